package com.huawei.smarthome.family;

public final class R {
    private R() {
    }

    /**
     * Colour resource ID constants.
     */
    public static final class color {

        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
         * a 16-bit entry index. For 0x7f06027f that is package 0x7f, type 0x06 and entry 0x027f (639).
         * Every constant in this class shares the 0x7f06 prefix, so only the low 16 bits tell the
         * colours apart. These values must match the compiled resource table the app ships with. A
         * changed number makes lookups fail or resolve to a different colour.
         */
        public static final int common_subtab_color_selector = 0x7f06027f;

        public static final int common_title_action_bar = 0x7f060280;

        public static final int common_ui_button_black_text = 0x7f060281;

        public static final int common_ui_button_normal_text = 0x7f060282;

        public static final int common_ui_button_pressed_text = 0x7f060283;

        /**
         * The jump from 0x7f060283 to 0x7f060285 is expected. IDs are assigned across the whole
         * resource table, and entries not listed in this class still take their slots. Callers must
         * not compute a neighbour's ID by adding or subtracting one. They must use the named constant.
         */
        public static final int common_ui_item_value_color = 0x7f060285;

        public static final int common_ui_setting_item_background_color_pressed = 0x7f060286;

        public static final int connect_soft_ap_line_color = 0x7f060287;

        public static final int connect_soft_ap_wifi_info_color = 0x7f060288;

        /**
         * The jump from 0x7f060288 to 0x7f06028d is another skipped range. IDs grow in name order, but
         * they are not contiguous in this class.
         */
        public static final int container_bg = 0x7f06028d;

        public static final int content_speaker_audio_shortcut_bg = 0x7f06028e;

        public static final int content_speaker_sound_effect_bg = 0x7f06028f;

        public static final int content_speaker_timer_pick = 0x7f060290;

        public static final int content_speaker_timer_shadow = 0x7f060291;

        /**
         * Values between neighbouring names can leave gaps, as here from 0x7f060291 to 0x7f060294. Any
         * code that stores these IDs must treat them as opaque keys, not as a dense range.
         */
        public static final int control_exe_done = 0x7f060294;

        public static final int control_exe_fail_color = 0x7f060295;

        public static final int control_exe_success_color = 0x7f060296;

        public static final int control_normal_color = 0x7f060297;

        public static final int corner_other_background_color = 0x7f06029a;

        public static final int corner_vip_background_color = 0x7f06029b;

        public static final int corner_vip_text_color = 0x7f06029c;

        public static final int current_speaker_status = 0x7f0602ac;

        public static final int curtain_push_title_background = 0x7f0602ad;

        public static final int curtain_title_background = 0x7f0602ae;

        public static final int custom_background_color = 0x7f0602af;

        public static final int custom_dialog_btn_blue = 0x7f0602b0;

        public static final int custom_dialog_ok_text = 0x7f0602b1;

        public static final int custom_dialog_text_color = 0x7f0602b2;

        public static final int custom_switch_on = 0x7f0602b4;

        public static final int custom_text_color = 0x7f0602b5;

        public static final int custom_title_color = 0x7f0602b6;

        public static final int custom_title_emui_teen_text_color = 0x7f0602b7;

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

        public static final int device_aar_status_off_color = 0x7f0602e2;

        public static final int device_bg_emui = 0x7f0602e3;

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

        /**
         * The heat map colours are numbered 0 to 99, but IDs follow text order of the names, not
         * numeric order. So _0 is 0x7f0602f1 and _1 is 0x7f0602f2, but _10 comes next at 0x7f0602f3
         * and _2 only appears at 0x7f0602fd. Code that picks a heat map colour by level must map each
         * level to its named constant. Adding the level to the _0 ID gives the wrong colour for every
         * level above 1.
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
         * This entry sits after _19 because "2" sorts after "19" as text. Its ID, 0x7f0602fd, is 12
         * slots past _0 rather than 2.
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

        public static final int diagnose_green_heat_map_color_62 = 0x7f06032c;

        public static final int diagnose_green_heat_map_color_63 = 0x7f06032d;

        public static final int diagnose_green_heat_map_color_64 = 0x7f06032e;

        public static final int diagnose_green_heat_map_color_65 = 0x7f06032f;

        public static final int diagnose_green_heat_map_color_66 = 0x7f060330;

        public static final int diagnose_green_heat_map_color_67 = 0x7f060331;

        public static final int diagnose_green_heat_map_color_68 = 0x7f060332;

        public static final int diagnose_green_heat_map_color_69 = 0x7f060333;

        /**
         * _7 lands at 0x7f060334, between _69 and _70, again because of text ordering.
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
         * _9 is 0x7f06034a, which is 89 entries after _0 at 0x7f0602f1 (0x34a - 0x2f1 = 0x59 = 89).
         * _90 to _99 then follow it.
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
         * After the 100 heat map entries, from 0x7f0602f1 to 0x7f060354, the IDs carry on in name
         * order with no reserved block for more levels. A new level would shift the IDs that follow
         * it.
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

        public static final int dialog_edit_input_bg_color = 0x7f060367;

        public static final int dialog_list_back = 0x7f060368;

        public static final int dialog_radio_group_divider_horizontal = 0x7f060369;

        public static final int dialog_speaker_content_bg = 0x7f06036a;

        public static final int dialog_text_color = 0x7f06036b;

        public static final int dim_foreground_disabled_material_dark = 0x7f06036c;

        public static final int dim_foreground_disabled_material_light = 0x7f06036d;

        public static final int dim_foreground_material_dark = 0x7f06036e;

        public static final int dim_foreground_material_light = 0x7f06036f;

        /**
         * IDs jump from 0x7f06036f to 0x7f0603a8 here, which leaves 56 unlisted slots. Entries that
         * sort between these names exist in the resource table but not in this class.
         */
        public static final int divide_line_gray = 0x7f0603a8;

        public static final int divider_line_color = 0x7f0603aa;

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
         * The emui_ colours come in base, _dark and _translucent forms as separate resources. Each
         * form has its own ID, so choosing a theme means choosing a different constant, not changing
         * an offset.
         */
        public static final int emui_50_black = 0x7f0603ba;

        /**
         * emui_accent is 0x7f0603bb but emui_accent_dark is 0x7f0603bd. The unlisted 0x7f0603bc in
         * between means a variant ID cannot be derived from its base ID.
         */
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

        /**
         * The auxcolor variants sort before _dark and _translucent, because "a" comes before "d" and
         * "t" as text. This places emui_bottombar_icon_off_dark at 0x7f0603fa, seven slots after its
         * base at 0x7f0603f3.
         */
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
         * The step from 0x7f06041a to 0x7f06041c skips one unlisted entry between the button and card
         * colours.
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

        /**
         * Text ordering puts emui_color_10 and _11 with their variants before emui_color_1_dark. So
         * emui_color_1 is 0x7f060429 while emui_color_1_dark is 0x7f060430, seven slots later.
         */
        public static final int emui_color_1 = 0x7f060429;

        public static final int emui_color_10 = 0x7f06042a;

        public static final int emui_color_10_dark = 0x7f06042b;

        public static final int emui_color_10_translucent = 0x7f06042c;

        public static final int emui_color_11 = 0x7f06042d;

        public static final int emui_color_11_dark = 0x7f06042e;

        public static final int emui_color_11_translucent = 0x7f06042f;

        /**
         * This is the dark form of emui_color_1 (0x7f060429). It is listed here only because "1_"
         * sorts after "11" as text.
         */
        public static final int emui_color_1_dark = 0x7f060430;

        public static final int emui_color_1_translucent = 0x7f060431;

        /**
         * From emui_color_2 onward, each number is directly followed by its _dark and _translucent
         * forms, three consecutive IDs apart. For example, _2 is 0x7f060432, _2_dark is 0x7f060433 and
         * _2_translucent is 0x7f060434. Callers should still use the named constants, since colours 1,
         * 10 and 11 break the pattern.
         */
        public static final int emui_color_2 = 0x7f060432;

        public static final int emui_color_2_dark = 0x7f060433;

        public static final int emui_color_2_translucent = 0x7f060434;

        public static final int emui_color_3 = 0x7f060435;

        public static final int emui_color_3_dark = 0x7f060436;

        public static final int emui_color_3_translucent = 0x7f060437;

        public static final int emui_color_4 = 0x7f060438;

        public static final int emui_color_4_dark = 0x7f060439;

        public static final int emui_color_4_translucent = 0x7f06043a;

        /**
         * emui_color_5 and its variants end this class at 0x7f06043d. Each constant is a static final
         * int with a constant value, so Java copies it into every class that reads it at compile time.
         * Changing a value here has no effect on classes compiled against the old value until they are
         * rebuilt.
         */
        public static final int emui_color_5 = 0x7f06043b;

        public static final int emui_color_5_dark = 0x7f06043c;

        public static final int emui_color_5_translucent = 0x7f06043d;
    /**
     * Colour resource identifiers.
     */
      /**
       * Each value is an Android resource id: the top byte 0x7f is the application package, the next
       * byte 0x06 is the colour type, and the low 16 bits are the entry index. For example, 0x7f06043e
       * is package 0x7f, type 0x06 and entry 0x043e.
       */
      public static final int emui_color_6=0x7f06043e;

      public static final int emui_color_6_dark=0x7f06043f;

      public static final int emui_color_6_translucent=0x7f060440;

      public static final int emui_color_7=0x7f060441;

      public static final int emui_color_7_dark=0x7f060442;

      public static final int emui_color_7_translucent=0x7f060443;

      public static final int emui_color_8=0x7f060444;

      public static final int emui_color_8_dark=0x7f060445;

      public static final int emui_color_8_translucent=0x7f060446;

      public static final int emui_color_9=0x7f060447;

      public static final int emui_color_9_dark=0x7f060448;

      public static final int emui_color_9_translucent=0x7f060449;

      public static final int emui_color_badge=0x7f06044a;

      public static final int emui_color_badge_dark=0x7f06044b;

      public static final int emui_color_badge_translucent=0x7f06044c;

      public static final int emui_color_bg=0x7f06044d;

      public static final int emui_color_bg_dark=0x7f06044e;

      public static final int emui_color_bg_floating=0x7f06044f;

      public static final int emui_color_bg_floating_dark=0x7f060450;

      public static final int emui_color_bg_floating_translucent=0x7f060451;

      public static final int emui_color_bg_translucent=0x7f060452;

      public static final int emui_color_connected=0x7f060453;

      public static final int emui_color_connected_dark=0x7f060454;

      public static final int emui_color_connected_translucent=0x7f060455;

      public static final int emui_color_divider_horizontal=0x7f060456;

      public static final int emui_color_divider_horizontal_dark=0x7f060457;

      public static final int emui_color_divider_horizontal_translucent=0x7f060458;

      public static final int emui_color_fg=0x7f060459;

      /**
       * The order is by string, so "fg_10" and "fg_11" sort before "fg_1_dark". Neighbouring ids
       * therefore do not follow numeric suffix order.
       */
      public static final int emui_color_fg_1=0x7f06045a;

      public static final int emui_color_fg_10=0x7f06045b;

      public static final int emui_color_fg_10_dark=0x7f06045c;

      public static final int emui_color_fg_10_translucent=0x7f06045d;

      public static final int emui_color_fg_11=0x7f06045e;

      public static final int emui_color_fg_11_dark=0x7f06045f;

      public static final int emui_color_fg_11_translucent=0x7f060460;

      public static final int emui_color_fg_1_dark=0x7f060461;

      public static final int emui_color_fg_1_translucent=0x7f060462;

      public static final int emui_color_fg_2=0x7f060463;

      public static final int emui_color_fg_2_dark=0x7f060464;

      public static final int emui_color_fg_2_translucent=0x7f060465;

      public static final int emui_color_fg_3=0x7f060466;

      public static final int emui_color_fg_3_dark=0x7f060467;

      public static final int emui_color_fg_3_translucent=0x7f060468;

      public static final int emui_color_fg_4=0x7f060469;

      public static final int emui_color_fg_4_dark=0x7f06046a;

      public static final int emui_color_fg_4_translucent=0x7f06046b;

      public static final int emui_color_fg_5=0x7f06046c;

      public static final int emui_color_fg_5_dark=0x7f06046d;

      public static final int emui_color_fg_5_translucent=0x7f06046e;

      public static final int emui_color_fg_6=0x7f06046f;

      public static final int emui_color_fg_6_dark=0x7f060470;

      public static final int emui_color_fg_6_translucent=0x7f060471;

      public static final int emui_color_fg_7=0x7f060472;

      public static final int emui_color_fg_7_dark=0x7f060473;

      public static final int emui_color_fg_7_translucent=0x7f060474;

      public static final int emui_color_fg_8=0x7f060475;

      public static final int emui_color_fg_8_dark=0x7f060476;

      public static final int emui_color_fg_8_translucent=0x7f060477;

      public static final int emui_color_fg_9=0x7f060478;

      public static final int emui_color_fg_9_dark=0x7f060479;

      public static final int emui_color_fg_9_translucent=0x7f06047a;

      public static final int emui_color_fg_dark=0x7f06047b;

      public static final int emui_color_fg_inverse=0x7f06047c;

      public static final int emui_color_fg_inverse_dark=0x7f06047d;

      public static final int emui_color_fg_inverse_disable=0x7f06047e;

      public static final int emui_color_fg_inverse_disable_dark=0x7f06047f;

      public static final int emui_color_fg_inverse_disable_translucent=0x7f060480;

      public static final int emui_color_fg_inverse_translucent=0x7f060481;

      public static final int emui_color_fg_translucent=0x7f060482;

      public static final int emui_color_fourth=0x7f060483;

      public static final int emui_color_fourth_dark=0x7f060484;

      public static final int emui_color_fourth_translucent=0x7f060485;

      /**
       * The gray entries have no "_dark" or "_translucent" variants, so a theme lookup that expects
       * all three must treat this family as a single value.
       */
      public static final int emui_color_gray_1=0x7f060486;

      public static final int emui_color_gray_10=0x7f060487;

      public static final int emui_color_gray_2=0x7f060488;

      public static final int emui_color_gray_3=0x7f060489;

      public static final int emui_color_gray_4=0x7f06048a;

      public static final int emui_color_gray_5=0x7f06048b;

      public static final int emui_color_gray_6=0x7f06048c;

      public static final int emui_color_gray_7=0x7f06048d;

      public static final int emui_color_gray_8=0x7f06048e;

      public static final int emui_color_gray_9=0x7f06048f;

      public static final int emui_color_handup=0x7f060490;

      public static final int emui_color_handup_dark=0x7f060491;

      public static final int emui_color_handup_translucent=0x7f060492;

      public static final int emui_color_list_divider=0x7f060493;

      public static final int emui_color_list_divider_dark=0x7f060494;

      public static final int emui_color_list_divider_translucent=0x7f060495;

      public static final int emui_color_list_scrollbar=0x7f060496;

      public static final int emui_color_primary=0x7f060497;

      public static final int emui_color_primary_dark=0x7f060498;

      /**
       * The ids here jump from 0x7f060498 to 0x7f06049a. Entries in this class are not always
       * consecutive, so an id cannot be derived from its neighbour by adding one.
       */
      public static final int emui_color_primary_translucent=0x7f06049a;

      public static final int emui_color_progress=0x7f06049b;

      public static final int emui_color_progress_dark=0x7f06049c;

      public static final int emui_color_progress_translucent=0x7f06049d;

      public static final int emui_color_secondary=0x7f06049e;

      public static final int emui_color_secondary_dark=0x7f06049f;

      public static final int emui_color_secondary_translucent=0x7f0604a0;

      /**
       * Only the "_dark" form exists for the selected colour, so it has no base or "_translucent"
       * entry to fall back to.
       */
      public static final int emui_color_selected_dark=0x7f0604a1;

      public static final int emui_color_shadow=0x7f0604a2;

      public static final int emui_color_shadow_dark=0x7f0604a3;

      public static final int emui_color_shadow_translucent=0x7f0604a4;

      public static final int emui_color_spinner_icon=0x7f0604a5;

      public static final int emui_color_spinner_icon_dark=0x7f0604a6;

      public static final int emui_color_spinner_icon_translucent=0x7f0604a7;

      public static final int emui_color_subbg=0x7f0604a8;

      public static final int emui_color_subbg_dark=0x7f0604a9;

      public static final int emui_color_subbg_translucent=0x7f0604aa;

      public static final int emui_color_subheader_divider=0x7f0604ab;

      public static final int emui_color_subheader_divider_dark=0x7f0604ac;

      public static final int emui_color_subheader_divider_translucent=0x7f0604ad;

      public static final int emui_color_tertiary=0x7f0604ae;

      public static final int emui_color_tertiary_dark=0x7f0604af;

      public static final int emui_color_tertiary_translucent=0x7f0604b0;

      public static final int emui_color_text_highlight=0x7f0604b1;

      public static final int emui_color_text_highlight_dark=0x7f0604b2;

      public static final int emui_color_text_highlight_translucent=0x7f0604b3;

      public static final int emui_color_text_link=0x7f0604b4;

      public static final int emui_color_text_pin=0x7f0604b5;

      public static final int emui_color_text_primary=0x7f0604b6;

      public static final int emui_color_text_primary_dark=0x7f0604b7;

      public static final int emui_color_text_primary_translucent=0x7f0604b8;

      public static final int emui_color_text_secondary;

      public static final int emui_color_text_secondary_dark=0x7f0604ba;

      public static final int emui_color_text_secondary_translucent=0x7f0604bb;

      public static final int emui_color_text_tertiary=0x7f0604bc;

      public static final int emui_color_text_tertiary_dark=0x7f0604bd;

      public static final int emui_color_text_tertiary_translucent=0x7f0604be;

      public static final int emui_color_tips_bg=0x7f0604bf;

      public static final int emui_color_tips_bg_dark=0x7f0604c0;

      public static final int emui_color_tips_bg_translucent=0x7f0604c1;

      public static final int emui_color_tooltips_bg=0x7f0604c2;

      public static final int emui_color_tooltips_bg_dark=0x7f0604c3;

      public static final int emui_color_tooltips_bg_translucent=0x7f0604c4;

      public static final int emui_color_warning=0x7f0604c5;

      public static final int emui_color_warning_dark=0x7f0604c6;

      public static final int emui_color_warning_translucent=0x7f0604c7;

      public static final int emui_common_background_primary=0x7f0604c8;

      public static final int emui_common_background_secondary=0x7f0604c9;

      public static final int emui_common_background_tertiary=0x7f0604ca;

      public static final int emui_common_color_divider_horizontal=0x7f0604cb;

      public static final int emui_common_color_text_highlight=0x7f0604cc;

      public static final int emui_control_focused=0x7f0604cd;

      public static final int emui_control_focused_dark=0x7f0604ce;

      public static final int emui_control_focused_outline=0x7f0604cf;

      public static final int emui_control_focused_outline_dark=0x7f0604d0;

      public static final int emui_control_focused_outline_translucent=0x7f0604d1;

      public static final int emui_control_focused_translucent=0x7f0604d2;

      public static final int emui_control_highlight=0x7f0604d3;

      public static final int emui_control_highlight_dark=0x7f0604d4;

      public static final int emui_control_highlight_translucent=0x7f0604d5;

      public static final int emui_control_hover=0x7f0604d6;

      public static final int emui_control_hover_dark=0x7f0604d7;

      public static final int emui_control_hover_translucent=0x7f0604d8;

      public static final int emui_control_normal=0x7f0604d9;

      public static final int emui_control_normal_dark=0x7f0604da;

      public static final int emui_control_normal_disabled=0x7f0604db;

      public static final int emui_control_normal_disabled_dark=0x7f0604dc;

      public static final int emui_control_normal_disabled_translucent=0x7f0604dd;

      public static final int emui_control_normal_translucent=0x7f0604de;

      public static final int emui_dialog_bg=0x7f0604df;

      public static final int emui_dialog_bg_dark=0x7f0604e0;

      public static final int emui_dialog_bg_translucent=0x7f0604e1;

      public static final int emui_dialog_red_text;

      public static final int emui_edit_bg=0x7f0604e3;

      public static final int emui_edittext_empty=0x7f0604e4;

      public static final int emui_end_color=0x7f0604e5;

      public static final int emui_end_color_dark=0x7f0604e6;

      public static final int emui_end_color_translucent=0x7f0604e7;

      public static final int emui_fab_bg_normal=0x7f0604e8;

      public static final int emui_fab_bg_normal_dark=0x7f0604e9;

      public static final int emui_fab_bg_normal_translucent=0x7f0604ea;

      public static final int emui_fab_bg_pressed=0x7f0604eb;

      public static final int emui_fab_bg_pressed_dark=0x7f0604ec;

      public static final int emui_fab_bg_pressed_translucent=0x7f0604ed;

      public static final int emui_fab_icon=0x7f0604ee;

      public static final int emui_fab_icon_dark=0x7f0604ef;

      public static final int emui_fab_icon_end=0x7f0604f0;

      public static final int emui_fab_icon_end_dark=0x7f0604f1;

      public static final int emui_fab_icon_end_translucent=0x7f0604f2;

      public static final int emui_fab_icon_start=0x7f0604f3;

      public static final int emui_fab_icon_start_dark=0x7f0604f4;

      public static final int emui_fab_icon_start_translucent=0x7f0604f5;

      public static final int emui_fab_icon_translucent=0x7f0604f6;

      public static final int emui_fab_shadow_end=0x7f0604f7;

      public static final int emui_fab_shadow_end_dark=0x7f0604f8;

      public static final int emui_fab_shadow_end_translucent=0x7f0604f9;

      public static final int emui_fab_shadow_start=0x7f0604fa;

      public static final int emui_fab_shadow_start_dark=0x7f0604fb;

      public static final int emui_fab_shadow_start_translucent=0x7f0604fc;

      /**
       * The ids jump again here, from 0x7f0604fc to 0x7f0604fe. This is another reason not to compute
       * ids arithmetically.
       */
      public static final int emui_focused_color_1=0x7f0604fe;

      public static final int emui_focused_color_1_dark=0x7f0604ff;

      public static final int emui_focused_color_1_translucent=0x7f060500;

      public static final int emui_focused_color_2=0x7f060501;

      public static final int emui_focused_color_2_dark=0x7f060502;

      public static final int emui_focused_color_2_translucent=0x7f060503;

      public static final int emui_focused_color_3=0x7f060504;

      public static final int emui_focused_color_3_dark=0x7f060505;

      public static final int emui_focused_color_3_translucent=0x7f060506;

      public static final int emui_functional_blue=0x7f060507;

      public static final int emui_functional_blue_dark=0x7f060508;

      public static final int emui_functional_blue_inverse=0x7f060509;

      public static final int emui_functional_blue_inverse_dark=0x7f06050a;

      public static final int emui_functional_blue_inverse_translucent=0x7f06050b;

      public static final int emui_functional_blue_translucent=0x7f06050c;

      /**
       * Only the base value exists for the functional green entry, unlike blue and red, which also
       * have "_dark" and "_translucent" forms.
       */
      public static final int emui_functional_green=0x7f06050d;

      public static final int emui_functional_red=0x7f06050e;

      public static final int emui_functional_red_dark=0x7f06050f;

      public static final int emui_functional_red_translucent=0x7f060510;

      public static final int emui_inputbox_bg=0x7f060511;

      public static final int emui_inputbox_bg_dark=0x7f060512;

      public static final int emui_inputbox_bg_translucent=0x7f060513;

      public static final int emui_inputbox_subbg=0x7f060514;

      public static final int emui_inputbox_subbg_dark=0x7f060515;

      public static final int emui_inputbox_subbg_translucent=0x7f060516;

      public static final int emui_list_separator_text=0x7f060517;

      public static final int emui_list_separator_text_dark=0x7f060518;

      public static final int emui_list_separator_text_translucent=0x7f060519;

      public static final int emui_mask_light=0x7f06051a;

      public static final int emui_mask_light_dark=0x7f06051b;

      public static final int emui_mask_light_translucent=0x7f06051c;

      public static final int emui_mask_regular=0x7f06051d;

      public static final int emui_mask_regular_dark=0x7f06051e;

      public static final int emui_mask_regular_translucent=0x7f06051f;

      public static final int emui_mask_thick=0x7f060520;

      public static final int emui_mask_thick_dark=0x7f060521;

      public static final int emui_mask_thick_translucent=0x7f060522;

      public static final int emui_mask_thin=0x7f060523;

      public static final int emui_mask_thin_dark=0x7f060524;

      public static final int emui_mask_thin_translucent=0x7f060525;

      public static final int emui_motion_detail_history_dot=0x7f060526;

      public static final int emui_motion_detail_today_dot=0x7f060527;

      public static final int emui_navigationbar_bg=0x7f060528;

      public static final int emui_navigationbar_bg_blur=0x7f060529;

      public static final int emui_navigationbar_bg_blur_dark=0x7f06052a;

      public static final int emui_navigationbar_bg_blur_translucent=0x7f06052b;

      public static final int emui_navigationbar_bg_dark=0x7f06052c;

      public static final int emui_navigationbar_bg_translucent=0x7f06052d;

      public static final int emui_picature_card_bg=0x7f06052e;

      public static final int emui_primary=0x7f06052f;

      public static final int emui_primary_dark=0x7f060530;

      public static final int emui_primary_inverse=0x7f060531;

      public static final int emui_primary_inverse_dark=0x7f060532;

      public static final int emui_primary_inverse_translucent=0x7f060533;

      public static final int emui_primary_translucent=0x7f060534;

      public static final int emui_selector_button_default=0x7f060535;

      public static final int emui_selector_button_default_dark=0x7f060536;

      public static final int emui_selector_button_default_translucent=0x7f060537;

      public static final int emui_selector_color_fourth=0x7f060538;

      public static final int emui_selector_color_fourth_dark=0x7f060539;

      public static final int emui_selector_color_fourth_translucent=0x7f06053a;

      public static final int emui_selector_color_primary=0x7f06053b;

      public static final int emui_selector_color_primary_dark=0x7f06053c;

      public static final int emui_selector_color_primary_translucent=0x7f06053d;

      public static final int emui_selector_color_secondary=0x7f06053e;

      public static final int emui_selector_color_secondary_dark=0x7f06053f;

      public static final int emui_selector_color_secondary_translucent=0x7f060540;

      public static final int emui_selector_color_tertiary=0x7f060541;

      public static final int emui_selector_color_tertiary_dark=0x7f060542;

      public static final int emui_selector_color_tertiary_translucent=0x7f060543;

      public static final int emui_selector_control_normal=0x7f060544;

      public static final int emui_selector_control_normal_dark=0x7f060545;

      public static final int emui_selector_control_normal_translucent=0x7f060546;

      public static final int emui_selector_text_color_highlight=0x7f060547;

      public static final int emui_selector_text_color_highlight_dark=0x7f060548;

      public static final int emui_selector_text_color_highlight_translucent=0x7f060549;

      public static final int emui_selector_text_primary=0x7f06054a;

      public static final int emui_selector_text_primary_dark=0x7f06054b;

      public static final int emui_selector_text_primary_disable_only=0x7f06054c;

      public static final int emui_selector_text_primary_disable_only_dark=0x7f06054d;

      public static final int emui_selector_text_primary_disable_only_translucent=0x7f06054e;

      public static final int emui_selector_text_primary_inverse_disable_only=0x7f06054f;

      public static final int emui_selector_text_primary_inverse_disable_only_dark=0x7f060550;

      public static final int emui_selector_text_primary_inverse_disable_only_translucent=0x7f060551;

      public static final int emui_selector_text_primary_nodisable=0x7f060552;

      public static final int emui_selector_text_primary_nodisable_dark=0x7f060553;

      public static final int emui_selector_text_primary_nodisable_translucent=0x7f060554;

      public static final int emui_selector_text_primary_translucent=0x7f060555;

      public static final int emui_selector_text_secondary=0x7f060556;

      public static final int emui_selector_text_secondary_dark=0x7f060557;

      public static final int emui_selector_text_secondary_nodisable=0x7f060558;

      public static final int emui_selector_text_secondary_nodisable_dark=0x7f060559;

      public static final int emui_selector_text_secondary_nodisable_translucent=0x7f06055a;

      public static final int emui_selector_text_secondary_translucent=0x7f06055b;

      public static final int emui_selector_text_tertiary=0x7f06055c;

      public static final int emui_selector_text_tertiary_dark=0x7f06055d;

      public static final int emui_selector_text_tertiary_translucent=0x7f06055e;

      public static final int emui_special_color_1=0x7f06055f;

      public static final int emui_special_color_11=0x7f060560;

      public static final int emui_special_color_11_dark=0x7f060561;

      public static final int emui_special_color_11_translucent=0x7f060562;

      public static final int emui_special_color_1_dark=0x7f060563;

      public static final int emui_special_color_1_translucent=0x7f060564;

      public static final int emui_special_color_2=0x7f060565;

      public static final int emui_special_color_2_dark=0x7f060566;

      public static final int emui_special_color_2_translucent=0x7f060567;

      public static final int emui_special_color_4=0x7f060568;

      public static final int emui_special_color_4_dark=0x7f060569;

      public static final int emui_special_color_4_translucent=0x7f06056a;

      public static final int emui_special_color_7=0x7f06056b;

      public static final int emui_special_color_7_dark=0x7f06056c;

      public static final int emui_special_color_7_translucent=0x7f06056d;

      public static final int emui_special_color_9=0x7f06056e;

      public static final int emui_special_color_9_dark=0x7f06056f;

      public static final int emui_special_color_9_translucent=0x7f060570;

      public static final int emui_start_color=0x7f060571;

      public static final int emui_start_color_dark=0x7f060572;

      public static final int emui_start_color_translucent=0x7f060573;

      public static final int emui_stroke_color=0x7f060574;

      public static final int emui_subtab_bg=0x7f060575;

      public static final int emui_subtab_bg_blur=0x7f060576;

      public static final int emui_subtab_bg_blur_dark=0x7f060577;

      public static final int emui_subtab_bg_blur_translucent=0x7f060578;

      public static final int emui_subtab_bg_dark=0x7f060579;

      public static final int emui_subtab_bg_translucent=0x7f06057a;

      public static final int emui_subtab_line_on=0x7f06057b;

      public static final int emui_subtab_line_on_dark=0x7f06057c;

      public static final int emui_subtab_line_on_translucent=0x7f06057d;

      public static final int emui_subtab_text_off=0x7f06057e;

      public static final int emui_subtab_text_off_dark=0x7f06057f;

      public static final int emui_subtab_text_off_translucent=0x7f060580;

      public static final int emui_subtab_text_on=0x7f060581;

      public static final int emui_subtab_text_on_dark=0x7f060582;

      public static final int emui_subtab_text_on_translucent=0x7f060583;

      public static final int emui_switch_bg_off=0x7f060584;

      public static final int emui_switch_bg_off_dark=0x7f060585;

      public static final int emui_switch_bg_off_translucent=0x7f060586;

      public static final int emui_switch_outline_off=0x7f060587;

      public static final int emui_switch_outline_off_dark=0x7f060588;

      public static final int emui_switch_outline_off_translucent=0x7f060589;

      /**
       * This entry has only a "_dark" form, with no base or "_translucent" partner, so a lookup that
       * strips the suffix to find a base name will find nothing here.
       */
      public static final int emui_text_alert_dialog_list_item_dark=0x7f06058a;

      public static final int emui_text_disabled=0x7f06058b;

      public static final int emui_text_disabled_dark=0x7f06058c;

      public static final int emui_text_disabled_translucent=0x7f06058d;

      public static final int emui_text_highlight_inverse=0x7f06058e;

      public static final int emui_text_highlight_inverse_dark=0x7f06058f;

      public static final int emui_text_highlight_inverse_translucent=0x7f060590;

      public static final int emui_text_hint=0x7f060591;

      public static final int emui_text_hint_dark=0x7f060592;

      public static final int emui_text_hint_inverse=0x7f060593;

      public static final int emui_text_hint_inverse_dark=0x7f060594;

      public static final int emui_text_hint_inverse_translucent=0x7f060595;

      public static final int emui_text_hint_translucent=0x7f060596;

      public static final int emui_text_inverse_disable=0x7f060597;

      public static final int emui_text_inverse_disable_dark=0x7f060598;

      public static final int emui_text_inverse_disable_translucent=0x7f060599;

      public static final int emui_text_primary=0x7f06059a;

      public static final int emui_text_primary_dark=0x7f06059b;

      public static final int emui_text_primary_inverse=0x7f06059c;

      public static final int emui_text_primary_inverse_dark=0x7f06059d;

      public static final int emui_text_primary_inverse_subtitle=0x7f06059e;

      public static final int emui_text_primary_inverse_translucent=0x7f06059f;

      public static final int emui_text_primary_translucent=0x7f0605a0;

      public static final int emui_text_secondary_inverse=0x7f0605a1;

      public static final int emui_text_secondary_inverse_dark=0x7f0605a2;

      public static final int emui_text_secondary_inverse_translucent=0x7f0605a3;

      public static final int emui_text_tertiary_inverse=0x7f0605a4;

      public static final int emui_text_tertiary_inverse_dark=0x7f0605a5;

      public static final int emui_text_tertiary_inverse_translucent=0x7f0605a6;

      public static final int emui_toast_bg=0x7f0605a7;

      public static final int emui_toast_bg_dark=0x7f0605a8;

      public static final int emui_toast_bg_translucent=0x7f0605a9;

      public static final int emui_toggle_bg=0x7f0605aa;
    /**
     * Colour resource identifiers.
     */
        /**
         * Each value here is a build-assigned resource identifier, not a colour value. Pass it to a
         * resource lookup to get the actual colour. Because the fields are static final compile-time
         * constants, callers inline the numbers when they compile, so any code that reads them must be
         * rebuilt whenever these values are regenerated. The numbers can change between builds, so
         * never store them in preferences, databases or messages, and don't compare them with values
         * saved earlier.
         */
        public static final int common_emui_background_color = 2131100271;

        /**
         * Field names must match the colour resource names exactly, because each field is looked up
         * under that name. Renaming a field here without renaming the resource breaks the link between
         * them.
         */

        /**
         * Fields are not kept in numeric order: this one sits among the earlier entries but has a
         * higher value than many that follow. Code must not assume the identifiers are sorted or
         * contiguous, and must not find a colour by adding an offset to a neighbouring field.
         */
        public static final int smarthome_functional_blue = 2131103231;

        public static final int secondary_text_default_material_light = 2131103117;

        public static final int secondary_text_disabled_material_dark = 2131103118;

        public static final int secondary_text_disabled_material_light = 2131103119;

        public static final int security_dialog_activity_bg = 2131103120;

        public static final int seek_bar_secondary_progress = 2131103122;

        public static final int seekbar_progress_color = 2131103123;

        public static final int seekbar_secondaryProgress_color = 2131103124;

        public static final int select_backgroud = 2131103125;

        public static final int select_text_color = 2131103126;

        public static final int selected_text_bg = 2131103128;

        public static final int selector_address_background = 2131103129;

        public static final int service_color = 2131103131;

        public static final int setting_item_background_pressed = 2131103132;

        public static final int seven_background_pressed = 2131103133;

        public static final int seven_night_light_color = 2131103134;

        public static final int seven_record_background = 2131103135;

        public static final int seven_record_button_touch = 2131103136;

        public static final int seven_record_failed = 2131103137;

        public static final int seven_record_line = 2131103138;

        public static final int seven_record_line_light = 2131103139;

        public static final int seven_record_pop_background = 2131103140;

        public static final int seven_record_sucess = 2131103141;

        public static final int seven_record_tab_background = 2131103142;

        public static final int seven_record_text = 2131103143;

        public static final int seven_record_text_light = 2131103144;

        public static final int shape_button_text = 2131103145;

        public static final int shape_circle_bg_red = 2131103146;

        public static final int share_bottom_text = 2131103147;

        public static final int share_bottom_white = 2131103148;

        /**
         * Values skip numbers (for example from 2131103148 to 2131103153), so a range check between
         * two fields does not cover only the colours listed here.
         */
        public static final int share_page_action_bar_text = 2131103153;

        public static final int share_page_background = 2131103154;

        public static final int shiningmoon_blue = 2131103156;

        public static final int shiningmoon_clear_delay_red = 2131103157;

        public static final int shiningmoon_delay_hint_gray = 2131103158;

        public static final int shiningmoon_status_close = 2131103159;

        public static final int shiningmoon_statusbar_black = 2131103160;

        public static final int shiningmoon_statusbar_white = 2131103161;

        public static final int siemens_air_detector_city_picker_color_gray = 2131103168;

        public static final int siemens_air_detector_city_picker_color_gray_dark = 2131103169;

        public static final int siemens_air_detector_city_picker_color_gray_deep = 2131103170;

        public static final int siemens_air_detector_city_picker_color_gray_light = 2131103171;

        public static final int siemens_air_detector_city_picker_color_index_bar_selected_text = 2131103172;

        public static final int siemens_air_detector_city_picker_color_list_item_default_text = 2131103173;

        public static final int siemens_air_detector_city_picker_color_list_item_hot_bg = 2131103174;

        public static final int siemens_air_detector_city_picker_color_list_item_location_text = 2131103175;

        public static final int siemens_air_detector_city_picker_color_overlay = 2131103176;

        public static final int siemens_air_detector_city_picker_color_overlay_text = 2131103177;

        public static final int siemens_air_detector_city_picker_color_section_bg = 2131103178;

        public static final int siemens_air_detector_city_picker_section_text_color = 2131103179;

        public static final int siemens_air_detector_cube_indicator_bg = 2131103180;

        public static final int siemens_air_detector_dock_indicator_bg = 2131103181;

        public static final int siemens_air_detector_historical_button = 2131103182;

        public static final int siemens_air_detector_historical_button_disabled = 2131103183;

        public static final int siemens_air_detector_historical_button_disabled_edge = 2131103184;

        public static final int siemens_air_detector_historical_button_edge = 2131103185;

        public static final int siemens_air_detector_historical_button_pressed = 2131103186;

        public static final int siemens_air_detector_historical_button_selected = 2131103187;

        public static final int siemens_air_detector_historical_button_text = 2131103188;

        public static final int siemens_air_detector_historical_button_text_active = 2131103189;

        public static final int siemens_air_detector_indicator_edge = 2131103190;

        public static final int siemens_air_detector_indicator_empty = 2131103191;

        public static final int siemens_air_detector_indicator_level = 2131103192;

        public static final int siemens_air_detector_indicator_level_good_color = 2131103193;

        public static final int siemens_air_detector_indicator_level_moderate_color = 2131103194;

        public static final int siemens_air_detector_indicator_level_unhealthy_color = 2131103195;

        public static final int siemens_air_detector_indicator_level_unknown_color = 2131103196;

        public static final int siemens_air_detector_indicator_name = 2131103197;

        public static final int siemens_air_detector_indicator_unit = 2131103198;

        public static final int siemens_air_detector_indicator_value = 2131103199;

        public static final int siemens_air_detector_name = 2131103200;

        public static final int siemens_air_detector_text_default_material_light = 2131103201;

        public static final int siemens_air_detector_text_opacity10_white = 2131103202;

        public static final int siemens_air_detector_text_opacity30_black = 2131103203;

        public static final int siemens_air_detector_text_opacity50_black = 2131103204;

        public static final int siemens_air_detector_text_opacity70_white = 2131103205;

        public static final int siemens_air_detector_title_background_end = 2131103206;

        public static final int siemens_air_detector_title_background_start = 2131103207;

        public static final int siemens_air_detector_title_tip_background = 2131103208;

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

        public static final int split_line_horizontal_middle_color = 2131103272;

        public static final int stable_white = 2131103273;

        public static final int stable_white_unclick = 2131103274;

        public static final int start_pair_color = 2131103275;

        public static final int startup_explain_color = 2131103276;

        public static final int startup_title_background = 2131103277;

        public static final int statistics_edit_dialog_line = 2131103278;

        public static final int statistics_edit_dialog_title = 2131103279;

        public static final int status_dot_off = 2131103282;

        /**
         * Some names overlap in meaning with others, such as text_color_secondary and
         * stereo_color_text_secondary. They are still separate identifiers and may resolve to
         * different colours, so choose by name, not by apparent equivalence.
         */
        public static final int stereo_color_text_secondary = 2131103283;

        public static final int super_terminal_more_item_white_bg_color = 2131103285;

        public static final int support_direct_ctrl_not_available = 2131103286;

        public static final int sweep_robot_hand_control_menu_background_color = 2131103288;

        public static final int sweep_robot_hand_control_menu_paint_color = 2131103289;

        public static final int swipelistview_item_del_bg = 2131103290;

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

        public static final int title_bg_color_online = 2131103374;

        public static final int tooltip_background_dark = 2131103376;

        public static final int tooltip_background_light = 2131103377;

        public static final int top_speaker_background = 2131103381;

        /**
         * trans and transparent are two distinct identifiers with different numbers. Swapping one for
         * the other is a behaviour change unless both resources define the same colour.
         */
        public static final int trans = 2131103382;

        public static final int transparent = 2131103383;

        public static final int unit_text_color = 2131103405;

        public static final int unselected_text_bg = 2131103406;

        /**
         * Misspelled names such as this one, select_backgroud, seven_record_sucess and write_100_alpha
         * are spelled the same way in the resource they refer to. Correct the spelling only together
         * with the resource and every caller.
         */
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

        public static final int white = 2131103496;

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

        /**
         * Names that include a hex-like suffix describe the resource only by name. The field itself
         * holds the identifier, and the colour it resolves to is whatever the resource currently
         * defines.
         */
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
         * The private constructor prevents instantiation. The class only groups constants and holds no
         * state, so all access goes through the static fields.
         */
        private color() {
        }

        public static final int qrcode_viewfinder_blue = 0x7f060f8a;

        static {
            emui_card_panel_bg = 0x7f06041f;
            emui_color_text_secondary = 0x7f0604b9;
            emui_dialog_red_text = 0x7f0604e2;
        }
    }

    public static final class dimen {

        public static final int cs_12_dp = 2131165257;
        public static final int cs_16_dp = 2131165202;
        public static final int cs_28_dp = 2131165258;
        public static final int cs_4_dp = 2131165205;
        public static final int cs_72_dp = 2131165259;
        public static final int dividing_0_25 = 2131165260;
        public static final int dp_1 = 2131165261;
        public static final int emui_text_size_body2 = 2131165262;
        public static final int hwappbarpattern_icon_padding = 2131165263;
        public static final int hwappbarpattern_icon_size = 2131165185;

        private dimen() {
        }
    }

    /**
     * Each field is a drawable resource id that must match the compiled resource table packaged with
     * the app, so a value is only meaningful against that table and should not be edited by hand. An
     * Android resource id packs three parts: package in the top byte, type in the next byte and entry
     * index in the low 16 bits. For example, 0x7f080aa5 is package 0x7f, type 0x08 and entry 0x0aa5.
     */
    public static final class drawable {
            /**
             * Because these are compile-time constants, callers inline the number itself. A change
             * here reaches code that reads it only after that code is recompiled.
             */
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
             * Names ending in _v21 are separate entries with their own ids. Code that picks between a
             * plain name and its _v21 twin must reference each one explicitly.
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
             * The ids do not always step by one from field to field. Code must look each resource up
             * by its field and never compute one id from a neighbour by offset.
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
             * Light, _dark and _translucent variants of one drawable each have a distinct id. Choosing
             * a theme variant means choosing a different field, not adding a fixed offset.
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
             * The jump from 0x7f080b73 to 0x7f080bd5 shows that entry indices follow the resource
             * table, not this field list.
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
            public static final int hwlist_pattern_arrow_right_light = 0x7f080bed;
            public static final int hwlist_pattern_arrow_right_light_mirror = 0x7f080bee;
            public static final int hwlist_pattern_arrow_right_mirror = 0x7f080bef;
            public static final int hwlistdrawable_round_rectangle_active_layer = 0x7f080bf0;
            public static final int hwlistdrawable_round_rectangle_bg = 0x7f080bf1;
            public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 0x7f080bf2;
            public static final int hwlistdrawable_round_rectangle_card_active_layer = 0x7f080bf3;
            public static final int hwlistdrawable_round_rectangle_card_bg;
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
            /**
             * Entry indices here skip values, for example 0x0c02 to 0x0c04. So sorting or iterating
             * over these fields gives no dense range of ids.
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
    /**
     * Generated table of drawable resource IDs for this package. Each constant is a key that Android
     * resource lookups resolve to an image, so do not edit the values by hand: the build assigns them
     * again and a hand-edited value would point at a different drawable or at none.
     */
        /**
         * Every ID packs three fields into an int. For example 0x7f080f5a splits into package 0x7f,
         * type 0x08 for drawables and entry 0x0f5a, which is index 3930 within that type. All
         * constants here share the 0x7f08 prefix, so only the low 16 bits tell them apart.
         */
        public static final int ic_index_weekly_report_back = 0x7f080f5a;

        /**
         * The dark variant sits right after its light counterpart (0x...5a, then 0x...5b) only because
         * the names sort next to each other. Code should pick the variant by name, not by adding 1 to
         * an ID.
         */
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

        public static final int ic_lights_off_nor = 0x7f080f75;

        public static final int ic_lights_on_nor = 0x7f080f76;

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

        public static final int ic_manual = 0x7f080f87;

        public static final int ic_manual_selected = 0x7f080f88;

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

        /**
         * Signal levels 0 to 4 each have their own constant with ascending IDs. Any mapping from a
         * level to an icon should refer to these names directly, because the build can renumber the
         * IDs.
         */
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
         * The entries are ordered by name as plain text, not by the number range in the name. That is
         * why ic_me_setup_prower_5_0 falls between 51_60 and 61_70, and 6_10 falls after 61_70.
         */
        public static final int ic_me_setup_prower_11_20 = 0x7f080fd5;

        public static final int ic_me_setup_prower_21_30 = 0x7f080fd6;

        public static final int ic_me_setup_prower_31_40 = 0x7f080fd7;

        public static final int ic_me_setup_prower_41_50 = 0x7f080fd8;

        public static final int ic_me_setup_prower_51_60 = 0x7f080fd9;

        public static final int ic_me_setup_prower_5_0 = 0x7f080fda;

        public static final int ic_me_setup_prower_61_70 = 0x7f080fdb;

        public static final int ic_me_setup_prower_6_10 = 0x7f080fdc;

        public static final int ic_me_setup_prower_71_80 = 0x7f080fdd;

        public static final int ic_me_setup_prower_81_90 = 0x7f080fde;

        public static final int ic_me_setup_prower_91_100 = 0x7f080fdf;

        public static final int ic_media_art_placeholder = 0x7f080fe0;

        public static final int ic_media_transfer = 0x7f080fe1;

        public static final int ic_menu_more = 0x7f080fe3;

        public static final int ic_message_new_tag = 0x7f080fe4;

        public static final int ic_mine_default_person_image;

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
         * The entry index rolls over from 0x0fff (4095) to 0x1000 (4096) here. It is still within the
         * 16-bit entry field, so the package and type bytes stay 0x7f08.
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

        public static final int ic_no_family = 0x7f08101a;

        public static final int ic_no_homes = 0x7f08101b;

        public static final int ic_no_location = 0x7f08101c;

        public static final int ic_no_receive = 0x7f08101e;

        public static final int ic_no_receive_family = 0x7f08101f;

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

        public static final int ic_pause = 0x7f081039;

        public static final int ic_pause_clock = 0x7f08103a;

        /**
         * Text ordering also puts ic_people_image10 straight after image1 and before image2. Do not
         * assume the numeric suffix matches the order of the IDs.
         */
        public static final int ic_people_image1 = 0x7f08103b;

        /**
         * The ID values can change whenever drawables are added or removed. Store or send the resource
         * name instead of the int when a choice must survive a rebuild.
         */
        public static final int ic_people_image10 = 0x7f08103c;

        public static final int ic_people_image2 = 0x7f08103d;

        public static final int ic_people_image3 = 0x7f08103e;

        public static final int ic_people_image4 = 0x7f08103f;

        public static final int ic_people_image5 = 0x7f081040;

        public static final int ic_people_image6 = 0x7f081041;

        public static final int ic_people_image7 = 0x7f081042;

        public static final int ic_people_image8 = 0x7f081043;

        public static final int ic_people_image9 = 0x7f081044;

        public static final int ic_phoenix_group = 0x7f081045;

        public static final int ic_phoenix_mini_group = 0x7f081046;

        public static final int ic_phoenix_s_black = 0x7f081047;

        public static final int ic_phoenixmini_black = 0x7f081048;

        public static final int ic_phone_black = 0x7f081049;

        public static final int ic_phone_incall_notepad = 0x7f08104a;

        public static final int ic_phone_incall_notepad_rtl = 0x7f08104b;

        public static final int ic_play = 0x7f08104d;

        public static final int ic_play_blue = 0x7f08104e;

        public static final int ic_play_clock = 0x7f08104f;

        public static final int ic_play_icon = 0x7f081050;

        public static final int ic_play_image = 0x7f081051;

        public static final int ic_play_list_gq = 0x7f081052;

        public static final int ic_play_list_hires = 0x7f081053;

        public static final int ic_play_list_sq = 0x7f081054;

        public static final int ic_play_song_black = 0x7f081055;

        public static final int ic_plus_non_pointable = 0x7f081058;

        public static final int ic_plus_nor = 0x7f081059;

        public static final int ic_point_light = 0x7f08105a;

        public static final int ic_preduce_non_pointable = 0x7f08105e;

        public static final int ic_prev = 0x7f08105f;

        public static final int ic_product_default = 0x7f081061;

        public static final int ic_public_add = 0x7f081063;

        public static final int ic_public_arrow = 0x7f081064;

        public static final int ic_public_arrow_right = 0x7f081065;

        public static final int ic_public_arrow_up = 0x7f081066;

        public static final int ic_public_arrow_up_0 = 0x7f081067;

        public static final int ic_public_arrow_up_dark_0 = 0x7f081068;

        public static final int ic_public_arrowdown01 = 0x7f081069;

        public static final int ic_public_arrowup = 0x7f08106a;

        public static final int ic_public_back = 0x7f08106b;

        public static final int ic_public_back_black = 0x7f08106c;

        public static final int ic_public_back_more = 0x7f08106d;

        public static final int ic_public_cancel = 0x7f081071;

        public static final int ic_public_checkbox = 0x7f081072;

        public static final int ic_public_checkbox_off = 0x7f081073;

        public static final int ic_public_checkbox_on = 0x7f081074;

        public static final int ic_public_close = 0x7f081075;

        public static final int ic_public_computer = 0x7f081079;

        public static final int ic_public_computer_blue = 0x7f08107a;

        public static final int ic_public_cutdown_off = 0x7f08107b;

        public static final int ic_public_cutdown_on = 0x7f08107c;

        public static final int ic_public_date = 0x7f08107d;

        public static final int ic_public_delete_icon = 0x7f08107e;

        public static final int ic_public_detail = 0x7f08107f;

        public static final int ic_public_detail_white = 0x7f081081;

        public static final int ic_public_down = 0x7f081083;

        public static final int ic_public_edit = 0x7f081084;

        public static final int ic_public_edit_new = 0x7f081085;

        public static final int ic_public_empty_message = 0x7f081086;

        public static final int ic_public_empty_record = 0x7f081087;

        public static final int ic_public_empty_subequipment = 0x7f081088;

        public static final int ic_public_empty_voice = 0x7f081089;

        public static final int ic_public_enlarge = 0x7f08108a;

        public static final int ic_public_error = 0x7f08108b;

        public static final int ic_public_fail = 0x7f08108c;

        public static final int ic_public_light_blue = 0x7f081093;

        public static final int ic_public_lightno = 0x7f081094;

        public static final int ic_public_local_edit = 0x7f081097;

        public static final int ic_public_love = 0x7f081098;

        public static final int ic_public_love_blue = 0x7f081099;

        public static final int ic_public_microphone = 0x7f08109a;

        public static final int ic_public_no_child_devices = 0x7f08109d;

        public static final int ic_public_no_device = 0x7f08109e;

        public static final int ic_public_notes = 0x7f08109f;

        public static final int ic_public_ok = 0x7f0810a0;

        public static final int ic_public_password_unvisible = 0x7f0810a2;

        public static final int ic_public_password_visible = 0x7f0810a3;

        public static final int ic_public_play = 0x7f0810a4;

        public static final int ic_public_playing = 0x7f0810a5;

        public static final int ic_public_power = 0x7f0810a6;

        public static final int ic_public_power_black = 0x7f0810a7;

        public static final int ic_public_power_white = 0x7f0810a8;

        public static final int ic_public_privacy = 0x7f0810a9;

        public static final int ic_public_radio_off = 0x7f0810aa;

        public static final int ic_public_radio_on = 0x7f0810ab;

        public static final int ic_public_read = 0x7f0810ac;

        public static final int ic_public_read_blue = 0x7f0810ad;

        public static final int ic_public_recording_add = 0x7f0810ae;

        public static final int ic_public_reduce = 0x7f0810af;

        public static final int ic_public_refresh = 0x7f0810b0;

        public static final int ic_public_revoke = 0x7f0810b2;

        public static final int ic_public_set_cancel = 0x7f0810b4;

        public static final int ic_public_share = 0x7f0810b5;

        public static final int ic_public_stop = 0x7f0810b9;

        public static final int ic_public_stopping = 0x7f0810ba;

        public static final int ic_public_sun_off = 0x7f0810bb;

        public static final int ic_public_sun_on = 0x7f0810bc;

        public static final int ic_public_sunlight = 0x7f0810bd;

        public static final int ic_public_sunlight_blue = 0x7f0810be;

        public static final int ic_public_switch_off = 0x7f0810bf;

        public static final int ic_public_switch_on = 0x7f0810c0;

        public static final int ic_public_ticking = 0x7f0810c1;

        public static final int ic_public_timer_off = 0x7f0810c2;

        public static final int ic_public_timer_on = 0x7f0810c3;

        public static final int ic_public_timing = 0x7f0810c4;

        public static final int ic_public_timing_blue = 0x7f0810c5;

        public static final int ic_public_tips = 0x7f0810c6;

        public static final int ic_public_tips_home = 0x7f0810c7;

        public static final int ic_public_triangle = 0x7f0810ca;

        public static final int ic_public_unsecurity = 0x7f0810cb;

        public static final int ic_public_water_detail = 0x7f0810cd;

        public static final int ic_public_write = 0x7f0810ce;

        public static final int ic_public_write_blue = 0x7f0810cf;

        public static final int ic_purifier_off = 0x7f0810d0;

        public static final int ic_purifier_on = 0x7f0810d1;

        public static final int ic_purify_off = 0x7f0810d2;

        public static final int ic_purify_on = 0x7f0810d3;

        public static final int ic_pyq = 0x7f0810d5;

        public static final int ic_qrscan_guide2 = 0x7f0810d7;

        public static final int ic_quality_hi_res = 0x7f0810d8;

        public static final int ic_quality_hq = 0x7f0810d9;

        public static final int ic_quality_sq = 0x7f0810da;

        public static final int ic_quck_nor = 0x7f0810db;

        public static final int ic_questionnaire_dark = 0x7f0810dd;

        public static final int ic_questionnaire_light = 0x7f0810de;

        public static final int ic_quxiao_skill = 0x7f0810df;

        public static final int ic_random = 0x7f0810e0;

        public static final int ic_rank_nd = 0x7f0810e1;

        public static final int ic_rank_rd = 0x7f0810e2;

        public static final int ic_rank_st = 0x7f0810e3;

        public static final int ic_rect_runtime_exception = 0x7f0810e5;

        public static final int ic_red_point = 0x7f0810e6;

        public static final int ic_reduce_nor = 0x7f0810e7;

        public static final int ic_refresh = 0x7f0810e8;

        public static final int ic_refrigeration_nor = 0x7f0810e9;

        public static final int ic_refrigeration_sel = 0x7f0810ea;

        public static final int ic_relocation = 0x7f0810eb;

        public static final int ic_remind = 0x7f0810ec;

        public static final int ic_remove = 0x7f0810ed;

        public static final int ic_rescan = 0x7f0810ee;

        public static final int ic_right_image = 0x7f0810f1;

        public static final int ic_robot = 0x7f0810f3;

        public static final int ic_rolling_curtain_off = 0x7f0810f4;

        public static final int ic_rolling_curtain_on = 0x7f0810f5;

        public static final int ic_round_arrow_forward_skill = 0x7f0810f6;

        public static final int ic_router_cuboid = 0x7f0810f7;

        public static final int ic_router_equi = 0x7f0810f8;

        public static final int ic_safe = 0x7f0810f9;

        public static final int ic_save = 0x7f0810fa;

        public static final int ic_scan_light_off = 0x7f0810fb;

        public static final int ic_scan_light_on = 0x7f0810fc;

        public static final int ic_scene_light_off = 0x7f0810fe;

        public static final int ic_scene_light_on = 0x7f0810ff;

        public static final int ic_scene_right_arrow = 0x7f081100;

        public static final int ic_score_white_bean = 0x7f081107;

        public static final int ic_search = 0x7f081108;

        public static final int ic_search_down = 0x7f081109;

        public static final int ic_search_up = 0x7f08110a;

        public static final int ic_security_guard_add_device_about = 0x7f08110b;

        public static final int ic_securtity_guard_add_device_light_about = 0x7f08110c;

        public static final int ic_select_all_filled = 0x7f08110d;

        public static final int ic_select_none = 0x7f08110e;

        public static final int ic_setting = 0x7f081110;

        public static final int ic_setting_thumb = 0x7f081111;

        public static final int ic_shanjian = 0x7f081113;

        public static final int ic_share = 0x7f081114;

        public static final int ic_share_en = 0x7f081115;

        public static final int ic_siemens_logo = 0x7f081118;

        public static final int ic_simple_phone = 0x7f08111d;

        public static final int ic_single_cycle = 0x7f08111e;

        public static final int ic_site = 0x7f08111f;

        public static final int ic_site_blue = 0x7f081120;

        public static final int ic_skill_agree = 0x7f081121;

        public static final int ic_skill_all_light_off = 0x7f081122;

        public static final int ic_skill_all_light_on = 0x7f081123;

        public static final int ic_skill_lite_bulb_off = 0x7f081124;

        public static final int ic_skill_lite_bulb_on = 0x7f081125;

        public static final int ic_skill_meetime = 0x7f081126;

        public static final int ic_sleep_card_bg = 0x7f081127;

        public static final int ic_smart_folders = 0x7f081129;

        public static final int ic_somg_abnormal = 0x7f08112c;

        public static final int ic_somg_light = 0x7f08112d;

        public static final int ic_somg_offline = 0x7f08112e;

        public static final int ic_sousuo_skill = 0x7f08112f;

        public static final int ic_speaker_bridge_add = 0x7f081131;

        public static final int ic_speaker_switch = 0x7f081132;

        public static final int ic_spinner = 0x7f081133;

        public static final int ic_spinner2 = 0x7f081134;

        public static final int ic_star = 0x7f081135;

        public static final int ic_stars = 0x7f081136;

        public static final int ic_stereo_bg = 0x7f08113d;

        public static final int ic_stereo_guide_top = 0x7f08113e;

        public static final int ic_stereo_step1 = 0x7f08113f;

    // Generated drawable resource identifiers.
      /**
       * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
       * 0x08 for drawables in this table, then a 16-bit entry index. For example, 0x7f081140 splits
       * into package 0x7f, type 0x08 and entry 0x1140. Compare or pass these only as opaque ids. Never
       * mask or shift them to recover meaning.
       */
      public static final int ic_stereo_step2_press=0x7f081140;
      public static final int ic_stereo_step3=0x7f081141;
      public static final int ic_stereo_success=0x7f081142;
      public static final int ic_sunbird_black=0x7f081143;
      /**
       * The plain and _s variants sit on adjacent ids: ic_sunlight_01 is 0x7f081144 and
       * ic_sunlight_01_s is 0x7f081145. That pairing holds only for the entries listed here. Look up
       * each name rather than adding 1 to a base id.
       */
      public static final int ic_sunlight_01=0x7f081144;
      public static final int ic_sunlight_01_s=0x7f081145;
      public static final int ic_sunlight_02=0x7f081146;
      public static final int ic_sunlight_02_s=0x7f081147;
      public static final int ic_sunlight_03=0x7f081148;
      public static final int ic_sunlight_03_s=0x7f081149;
      public static final int ic_sunlight_04=0x7f08114a;
      public static final int ic_sunlight_04_s=0x7f08114b;
      public static final int ic_sunlight_05=0x7f08114c;
      public static final int ic_sunlight_05_s=0x7f08114d;
      /**
       * The ids are not contiguous. ic_suspend is 0x7f08114e and ic_sweep_robot_bg is 0x7f08114f, but
       * the next field, ic_tahiti, jumps to 0x7f081166. Code must not walk a range of ids by adding 1
       * and expect to land on a neighbouring field.
       */
      public static final int ic_suspend=0x7f08114e;
      public static final int ic_sweep_robot_bg=0x7f08114f;
      public static final int ic_tahiti=0x7f081166;
      public static final int ic_temp=0x7f081168;
      public static final int ic_temp_add=0x7f081169;
      public static final int ic_temp_black=0x7f08116a;
      public static final int ic_temp_cut=0x7f08116b;
      public static final int ic_temperature_bitmap=0x7f08116c;
      public static final int ic_temperature_icon=0x7f08116d;
      public static final int ic_tencent_map=0x7f08116e;
      public static final int ic_thrush_black=0x7f081170;
      public static final int ic_tianjia=0x7f081171;
      public static final int ic_time=0x7f081172;
      public static final int ic_time_delete=0x7f081173;
      public static final int ic_tip_white=0x7f081175;
      public static final int ic_title=0x7f081176;
      public static final int ic_turn_left=0x7f08117c;
      public static final int ic_turn_off=0x7f08117d;
      public static final int ic_turn_on=0x7f08117e;
      public static final int ic_turn_right=0x7f08117f;
      public static final int ic_unfold=0x7f081180;
      public static final int ic_valve_light=0x7f081185;
      public static final int ic_valve_light_big=0x7f081186;
      public static final int ic_valve_off=0x7f081187;
      public static final int ic_valve_off_big=0x7f081188;
      public static final int ic_valve_offline=0x7f081189;
      public static final int ic_valve_offline_big=0x7f08118a;
      public static final int ic_verification_code=0x7f08118b;
      public static final int ic_vip_hi_res_on=0x7f08118e;
      public static final int ic_vip_hi_res_plus_on=0x7f08118f;
      public static final int ic_vip_hires_off=0x7f081190;
      public static final int ic_vip_hw=0x7f081191;
      public static final int ic_vip_kugou=0x7f081192;
      public static final int ic_vip_kugou_off=0x7f081193;
      public static final int ic_wallpaper_preparing=0x7f081197;
      public static final int ic_warn=0x7f081198;
      public static final int ic_warning=0x7f081199;
      public static final int ic_warning_red=0x7f08119a;
      public static final int ic_water_add=0x7f08119b;
      public static final int ic_waterdrop_abnormal=0x7f08119c;
      public static final int ic_waterdrop_light=0x7f08119d;
      public static final int ic_waterdrop_offline=0x7f08119e;
      public static final int ic_way_press=0x7f08119f;
      public static final int ic_way_shake=0x7f0811a0;
      public static final int ic_wechat=0x7f0811a1;
      public static final int ic_wifi=0x7f0811a2;
      /**
       * The numbered wifi icons run from 0x7f0811a3 to 0x7f0811a7 in order. Even so, index into them
       * through an explicit array of these fields, not by base + level, so that a reordered build
       * cannot pick the wrong drawable.
       */
      public static final int ic_wifi0=0x7f0811a3;
      public static final int ic_wifi1=0x7f0811a4;
      public static final int ic_wifi2=0x7f0811a5;
      public static final int ic_wifi3=0x7f0811a6;
      public static final int ic_wifi4=0x7f0811a7;
      public static final int ic_wifi_00=0x7f0811a8;
      public static final int ic_wifi_big=0x7f0811a9;
      public static final int ic_wifi_test_ax3_luyouqi=0x7f0811aa;
      public static final int ic_wlan120=0x7f0811ab;
      public static final int ic_wlan160=0x7f0811ac;
      public static final int ic_xialajiantou_skill=0x7f0811ad;
      public static final int ic_xingxing_default=0x7f0811ae;
      public static final int ic_xingxing_selected=0x7f0811af;
      public static final int ic_yoyo=0x7f0811b0;
      public static final int ic_zengjia_skill=0x7f0811b1;
      public static final int ic_zengzhang=0x7f0811b2;
      public static final int ic_zone_left_vip=0x7f0811b3;
      /**
       * Names starting with a digit after icon_ are valid Java identifiers only because of that
       * prefix. Keep the prefix on any renamed resource, or the generated field will not compile.
       */
      public static final int icon_0angle_selector=0x7f0811b6;
      public static final int icon_0wind_mode_dis=0x7f0811b7;
      public static final int icon_0wind_mode_nor=0x7f0811b8;
      public static final int icon_0wind_mode_pre=0x7f0811b9;
      /**
       * The angle groups do not all have the same members. The 120 group has _dis and _nor but no
       * _pre, while the 30, 60, 90, 180 and 360 groups have all three. For instance,
       * icon_30wind_mode_dis is 0x7f0811c2 and its _pre is 0x7f0811c4, two steps apart. In the 120
       * group the same offset from _dis (0x7f0811bb) lands on icon_180angle_selector (0x7f0811bd).
       * Select a variant by name, never by a fixed offset.
       */
      public static final int icon_120angle_selector=0x7f0811ba;
      public static final int icon_120wind_mode_dis=0x7f0811bb;
      public static final int icon_120wind_mode_nor=0x7f0811bc;
      public static final int icon_180angle_selector=0x7f0811bd;
      public static final int icon_180wind_mode_dis=0x7f0811be;
      public static final int icon_180wind_mode_nor=0x7f0811bf;
      public static final int icon_180wind_mode_pre=0x7f0811c0;
      public static final int icon_30angle_selector=0x7f0811c1;
      public static final int icon_30wind_mode_dis=0x7f0811c2;
      public static final int icon_30wind_mode_nor=0x7f0811c3;
      public static final int icon_30wind_mode_pre=0x7f0811c4;
      public static final int icon_360angle_selector=0x7f0811c5;
      public static final int icon_360wind_mode_dis=0x7f0811c6;
      public static final int icon_360wind_mode_nor=0x7f0811c7;
      public static final int icon_360wind_mode_pre=0x7f0811c8;
      public static final int icon_60angle_selector=0x7f0811c9;
      public static final int icon_60wind_mode_dis=0x7f0811ca;
      public static final int icon_60wind_mode_nor=0x7f0811cb;
      public static final int icon_60wind_mode_pre=0x7f0811cc;
      public static final int icon_90angle_selector=0x7f0811cd;
      public static final int icon_90wind_mode_dis=0x7f0811ce;
      public static final int icon_90wind_mode_nor=0x7f0811cf;
      public static final int icon_90wind_mode_pre=0x7f0811d0;
      public static final int icon_add_device_open_wifi_tips=0x7f0811d1;
      public static final int icon_add_device_outh_eye_selector=0x7f0811d2;
      /**
       * Many icons come as _dis, _nor and _pre triples, sometimes with a _selector beside them. Each
       * suffix is a separate drawable with its own id. Changing one of them does not change the
       * others.
       */
      public static final int icon_add_dis=0x7f0811d3;
      public static final int icon_add_nor=0x7f0811d4;
      public static final int icon_add_pre=0x7f0811d5;
      public static final int icon_addto=0x7f0811d6;
      public static final int icon_air_cleaner_night=0x7f0811d7;
      public static final int icon_air_cleaner_night_dis=0x7f0811d8;
      public static final int icon_air_mode_dis=0x7f0811d9;
      public static final int icon_air_mode_nor=0x7f0811da;
      public static final int icon_anion=0x7f0811db;
      public static final int icon_anion_dis=0x7f0811dc;
      public static final int icon_anion_mode_dis=0x7f0811dd;
      public static final int icon_anion_mode_nor=0x7f0811de;
      public static final int icon_anion_mode_pre=0x7f0811df;
      public static final int icon_anion_mode_selector=0x7f0811e0;
      public static final int icon_apoplexy_dis=0x7f0811e1;
      public static final int icon_apoplexy_nor=0x7f0811e2;
      public static final int icon_apoplexy_pre=0x7f0811e3;
      public static final int icon_apoplexy_selector=0x7f0811e4;
      public static final int icon_arrow=0x7f0811e5;
      public static final int icon_arrow_down=0x7f0811e6;
      public static final int icon_arrow_down_mps=0x7f0811e7;
      public static final int icon_arrow_right=0x7f0811e8;
      public static final int icon_arrow_scene_up=0x7f0811e9;
      public static final int icon_auto_24=0x7f0811ea;
      public static final int icon_auto_24_dis=0x7f0811eb;
      public static final int icon_auto_mode_dis=0x7f0811ec;
      public static final int icon_auto_mode_nor=0x7f0811ed;
      public static final int icon_auto_mode_pre=0x7f0811ee;
      public static final int icon_baby_mode_dis=0x7f0811ef;
      public static final int icon_baby_mode_nor=0x7f0811f0;
      public static final int icon_baby_mode_pre=0x7f0811f1;
      public static final int icon_baby_mode_selector=0x7f0811f2;
      public static final int icon_back2=0x7f0811f3;
      public static final int icon_back_arrow_nor=0x7f0811f4;
      public static final int icon_back_arrow_nor_new=0x7f0811f5;
      public static final int icon_back_arrow_pre=0x7f0811f6;
      public static final int icon_back_big=0x7f0811f7;
      public static final int icon_back_big_emui=0x7f0811f8;
      public static final int icon_back_cross=0x7f0811f9;
      public static final int icon_back_home=0x7f0811fa;
      public static final int icon_back_white=0x7f0811fb;
      public static final int icon_barbecue=0x7f0811fc;
      public static final int icon_bg_light_off=0x7f0811fd;
      public static final int icon_bg_light_on=0x7f0811fe;
      public static final int icon_bg_light_selector=0x7f0811ff;
      public static final int icon_bg_nor=0x7f081200;
      public static final int icon_bg_pre=0x7f081201;
      public static final int icon_bg_select_new=0x7f081202;
      public static final int icon_blue_light_selector=0x7f081203;
      public static final int icon_body_mode_dis=0x7f081204;
      public static final int icon_body_mode_nor=0x7f081205;
      public static final int icon_body_mode_pre=0x7f081206;
      public static final int icon_book_mode_dis=0x7f081207;
      public static final int icon_book_mode_nor=0x7f081208;
      public static final int icon_book_mode_pre=0x7f081209;
      public static final int icon_bottom=0x7f08120a;
      public static final int icon_bread=0x7f08120b;
      public static final int icon_breeze_dis=0x7f08120c;
      public static final int icon_breeze_nor=0x7f08120d;
      public static final int icon_cake_nor=0x7f08120e;
      public static final int icon_changing_mode_dis=0x7f08120f;
      public static final int icon_changing_mode_nor=0x7f081210;
      public static final int icon_changing_mode_pre=0x7f081211;
      public static final int icon_chicken_nor=0x7f081212;
      public static final int icon_childrencloth=0x7f081213;
      public static final int icon_childrencloth_dis=0x7f081214;
      public static final int icon_chuanglian_bankai=0x7f081215;
      public static final int icon_chuanglian_bankai_dis=0x7f081216;
      public static final int icon_chuanglian_close=0x7f081217;
      public static final int icon_chuanglian_close_dis=0x7f081218;
      public static final int icon_chuanglian_open=0x7f081219;
      public static final int icon_chuanglian_open_dis=0x7f08121a;
      public static final int icon_circle_seekbar_dial=0x7f08121b;
      public static final int icon_circle_seekbar_plus=0x7f08121c;
      public static final int icon_clean_mode_dis=0x7f08121d;
      public static final int icon_clean_mode_nor=0x7f08121e;
      public static final int icon_clean_mode_pre=0x7f08121f;
      public static final int icon_clear_edit_text=0x7f081220;
      public static final int icon_cold_mode_dis=0x7f081221;
      public static final int icon_cold_mode_nor=0x7f081222;
      public static final int icon_collapse_rooms=0x7f081223;
      public static final int icon_comfortable_mode_dis=0x7f081224;
      public static final int icon_comfortable_mode_nor=0x7f081225;
      public static final int icon_comfortable_mode_pre=0x7f081226;
      public static final int icon_comfortable_mode_selector=0x7f081227;
      public static final int icon_complete=0x7f081229;
      public static final int icon_convection_dis=0x7f08122a;
      public static final int icon_convection_nor=0x7f08122b;
      public static final int icon_cooker_closed=0x7f08122c;
      public static final int icon_cooker_dis=0x7f08122d;
      public static final int icon_cooker_off_line=0x7f08122e;
      public static final int icon_count_down_nor=0x7f08122f;
      public static final int icon_count_down_pre=0x7f081230;
      /**
       * The field names must match the resource file names exactly, including the spelling as it
       * stands here. Renaming a field by hand without renaming the resource breaks the link between
       * them.
       */
      public static final int icon_cricle_seekbar_minus=0x7f081231;
      public static final int icon_curtains_pause_disable=0x7f081232;
      public static final int icon_curtains_pause_normal=0x7f081233;
      public static final int icon_curtains_pause_pressed=0x7f081234;
      public static final int icon_custom_mode_dis=0x7f081235;
      public static final int icon_custom_mode_nor=0x7f081236;
      public static final int icon_custom_mode_pre=0x7f081237;
      public static final int icon_date_arrows_left=0x7f081238;
      public static final int icon_date_arrows_right=0x7f081239;
      public static final int icon_delayed1_mode_dis=0x7f08123a;
      public static final int icon_delayed1_mode_nor=0x7f08123b;
      public static final int icon_delayed1_mode_pre=0x7f08123c;
      public static final int icon_delayed1_selector=0x7f08123d;
      public static final int icon_delayed_mode_dis=0x7f08123e;
      public static final int icon_delayed_mode_nor=0x7f08123f;
      public static final int icon_delayed_mode_pre=0x7f081240;
      public static final int icon_delete_usermanager=0x7f081241;
      public static final int icon_dengnuan_dis=0x7f081242;
      public static final int icon_dengnuan_nor=0x7f081243;
      public static final int icon_dengnuan_pre=0x7f081244;
      public static final int icon_desiccant_mode_dis=0x7f081245;
      /**
       * Some mode icons appear here with only _dis and _nor entries. Code that builds a pressed-state
       * lookup for every mode has to treat a missing _pre as possible rather than assume a full
       * triple.
       */
      public static final int icon_desiccant_mode_nor=0x7f081246;
      public static final int icon_device_offline=0x7f081247;
      public static final int icon_downhot_dis=0x7f081248;
      public static final int icon_downhot_nor=0x7f081249;
      public static final int icon_downhot_pre=0x7f08124a;
      public static final int icon_dry_dis=0x7f08124b;
      public static final int icon_dry_nor=0x7f08124c;
      public static final int icon_dry_pre=0x7f08124d;
      public static final int icon_edit=0x7f08124e;
      public static final int icon_edit_nor=0x7f08124f;
      public static final int icon_edit_nor_white=0x7f081250;
      public static final int icon_equipment_if=0x7f081251;
      public static final int icon_events=0x7f081252;
      /**
       * As with every name in this class, this spelling is the resource's own name. Correcting the
       * name here alone would leave callers and the resource out of step.
       */
      public static final int icon_falut_image=0x7f081253;
      public static final int icon_fault=0x7f081254;
      public static final int icon_fermentation_dis=0x7f081255;
      public static final int icon_fermentation_nor=0x7f081256;
      public static final int icon_fermentation_pre=0x7f081257;
      public static final int icon_finsh1=0x7f081258;
      public static final int icon_fixed_mode_dis=0x7f081259;
      public static final int icon_fixed_mode_nor=0x7f08125a;
      public static final int icon_gale_dis=0x7f08125b;
      public static final int icon_gale_nor=0x7f08125c;
      public static final int icon_gantanhao=0x7f08125d;
      public static final int icon_general=0x7f08125e;
      public static final int icon_guest_mode_dis=0x7f08125f;
      public static final int icon_guest_mode_nor=0x7f081260;
      public static final int icon_guest_mode_pre=0x7f081261;
      public static final int icon_hand_mode_dis=0x7f081262;
      public static final int icon_hand_mode_nor=0x7f081263;
      public static final int icon_home_paging_fo_new=0x7f081265;
      public static final int icon_home_paging_new=0x7f081266;
      public static final int icon_hot_mode_dis=0x7f081267;
      public static final int icon_hot_mode_nor=0x7f081268;
      public static final int icon_hot_mode_pre=0x7f081269;
      public static final int icon_hotwind_dis=0x7f08126a;
      public static final int icon_hotwind_nor=0x7f08126b;
      public static final int icon_hotwind_pre=0x7f08126c;
      public static final int icon_huanfenghongpei=0x7f08126d;
      public static final int icon_huanfenghongpei_dis=0x7f08126e;
      public static final int icon_human_mode_selector=0x7f08126f;
      public static final int icon_intell_mode_dis=0x7f081271;
      public static final int icon_intell_mode_nor=0x7f081272;
      public static final int icon_intell_mode_pre=0x7f081273;
      public static final int icon_intell_mode_selector=0x7f081274;
      public static final int icon_iot_tips=0x7f081275;
      public static final int icon_juanlian_bankai=0x7f081276;
      public static final int icon_juanlian_close=0x7f081277;
      public static final int icon_juanlian_open=0x7f081278;
      public static final int icon_kuaixi=0x7f081279;
      public static final int icon_kuaixi_dis=0x7f08127a;
      public static final int icon_lamp_dis=0x7f08127b;
      public static final int icon_lamp_mode_dis=0x7f08127c;
      public static final int icon_lamp_mode_nor=0x7f08127d;
      public static final int icon_lamp_mode_pre=0x7f08127e;
      public static final int icon_lamp_mode_select=0x7f08127f;
      public static final int icon_lamp_night=0x7f081280;
      public static final int icon_lamp_nor=0x7f081281;
      /**
       * icon_lamp_norr and icon_lamp_pree are separate fields from icon_lamp_nor and icon_lamp_pre,
       * each with its own id. Referencing the wrong spelling still compiles but shows a different
       * drawable.
       */
      public static final int icon_lamp_norr=0x7f081282;
      public static final int icon_lamp_pre=0x7f081283;
      public static final int icon_lamp_pree=0x7f081284;
      public static final int icon_lamp_read=0x7f081285;
      public static final int icon_lrwind_mode_dis=0x7f081288;
      public static final int icon_lrwind_mode_nor=0x7f081289;
      public static final int icon_lrwind_mode_pre=0x7f08128a;
      public static final int icon_meals_mode_dis=0x7f08128b;
      public static final int icon_meals_mode_nor=0x7f08128c;
      public static final int icon_meals_mode_pre=0x7f08128d;
      public static final int icon_media_pause=0x7f08128e;
      public static final int icon_media_play=0x7f08128f;
      public static final int icon_menu_more=0x7f081290;
      public static final int icon_mijihongpei=0x7f081291;
      public static final int icon_mijihongpei_dis=0x7f081292;
      public static final int icon_mistakes=0x7f081293;
      public static final int icon_mixwash=0x7f081294;
      public static final int icon_mixwash_dis=0x7f081295;
      public static final int icon_mode_baby=0x7f081296;
      public static final int icon_mode_baby_dis=0x7f081297;
      public static final int icon_mode_baochao_dis=0x7f081298;
      public static final int icon_mode_baochao_nor=0x7f081299;
      public static final int icon_mode_write=0x7f08129a;
      public static final int icon_more_black=0x7f08129b;
      public static final int icon_more_blue=0x7f08129c;
      public static final int icon_more_blue_new=0x7f08129d;
      public static final int icon_more_rooms=0x7f08129e;
      public static final int icon_more_white=0x7f08129f;
      public static final int icon_movie_mode_dis=0x7f0812a0;
      public static final int icon_movie_mode_nor=0x7f0812a1;
      public static final int icon_movie_mode_pre=0x7f0812a2;
      public static final int icon_mute_mode_dis=0x7f0812a3;
      public static final int icon_mute_mode_nor=0x7f0812a4;
      public static final int icon_mute_mode_pre=0x7f0812a5;
      public static final int icon_mute_mode_selector=0x7f0812a6;
      public static final int icon_new=0x7f0812a7;
      public static final int icon_new_curtains_off_disable=0x7f0812a8;
      public static final int icon_new_curtains_off_normal=0x7f0812a9;
      public static final int icon_new_curtains_off_pressed=0x7f0812aa;
      public static final int icon_new_curtains_on_disable=0x7f0812ab;
      public static final int icon_new_curtains_on_normal=0x7f0812ac;
      public static final int icon_new_curtains_on_pressed=0x7f0812ad;
      public static final int icon_next_dark=0x7f0812ae;
      public static final int icon_next_light=0x7f0812af;
      public static final int icon_normal_mode_dis=0x7f0812b1;
      public static final int icon_normal_mode_nor=0x7f0812b2;
      public static final int icon_normal_mode_pre=0x7f0812b3;
      public static final int icon_normal_mode_selector=0x7f0812b4;
      public static final int icon_novoice=0x7f0812b6;
      public static final int icon_off_mode_humidification=0x7f0812b7;
      public static final int icon_on=0x7f0812b8;
      public static final int icon_on_l=0x7f0812b9;
      public static final int icon_on_mode_dis=0x7f0812ba;
      public static final int icon_on_mode_humidification=0x7f0812bb;
      public static final int icon_on_mode_normal=0x7f0812bc;
      public static final int icon_on_mode_select=0x7f0812bd;
      public static final int icon_out_home=0x7f0812be;
      public static final int icon_pause=0x7f0812bf;
      public static final int icon_pizza=0x7f0812c5;
      public static final int icon_play=0x7f0812c6;
      public static final int icon_play_list=0x7f0812c7;
      public static final int icon_play_list_pressed=0x7f0812c8;
      public static final int icon_point=0x7f0812c9;
      public static final int icon_potato=0x7f0812ca;
      public static final int icon_preheating_dis=0x7f0812cb;
      public static final int icon_preheating_nor=0x7f0812cc;
      public static final int icon_preheating_pre=0x7f0812cd;
      public static final int icon_prompt=0x7f0812ce;
      public static final int icon_public_arrow=0x7f0812cf;
      public static final int icon_public_switch_off=0x7f0812d0;
      public static final int icon_public_switch_on=0x7f0812d1;
      public static final int icon_purify_mode_dis=0x7f0812d2;
      public static final int icon_purify_mode_nor=0x7f0812d3;
      public static final int icon_quit=0x7f0812d4;
      public static final int icon_radio_off=0x7f0812d5;
      public static final int icon_radio_on=0x7f0812d6;
      public static final int icon_read_mode_dis=0x7f0812d7;
      public static final int icon_read_mode_nor=0x7f0812d8;
      public static final int icon_read_mode_pre=0x7f0812d9;
      public static final int icon_remind=0x7f0812da;
      public static final int icon_rest_mode_dis=0x7f0812db;
      public static final int icon_rest_mode_nor=0x7f0812dc;
      public static final int icon_rest_mode_pre=0x7f0812dd;
      public static final int icon_robot=0x7f0812de;
      public static final int icon_robot_pressed=0x7f0812df;
      public static final int icon_romantic_mode_dis=0x7f0812e0;
      public static final int icon_romantic_mode_nor=0x7f0812e1;
      public static final int icon_romantic_mode_pre=0x7f0812e2;
      public static final int icon_rotate_barbecue_dis=0x7f0812e3;
      public static final int icon_rotate_barbecue_nor=0x7f0812e4;
      public static final int icon_rotate_barbecue_pre=0x7f0812e5;
      public static final int icon_round=0x7f0812e6;
      public static final int icon_router_unknown=0x7f0812e7;
      public static final int icon_scales=0x7f0812e8;
      public static final int icon_setting_next=0x7f0812ea;
      public static final int icon_share_dialog_browser=0x7f0812eb;
      public static final int icon_share_dialog_complain=0x7f0812ec;
      public static final int icon_share_dialog_connected=0x7f0812ed;
      public static final int icon_share_dialog_dislike=0x7f0812ee;
      public static final int icon_share_dialog_friends=0x7f0812ef;
      public static final int icon_share_dialog_wechat=0x7f0812f0;
      public static final int icon_share_save=0x7f0812f1;
      public static final int icon_share_wechat=0x7f0812f2;
      public static final int icon_share_wechat_moments=0x7f0812f3;
      public static final int icon_sleep_mode_dis=0x7f0812f7;
      public static final int icon_sleep_mode_nor=0x7f0812f8;
      public static final int icon_sleep_mode_pre=0x7f0812f9;
      public static final int icon_sleep_mode_selector=0x7f0812fa;
      public static final int icon_small_socket_bg_close=0x7f0812fb;
      public static final int icon_small_socket_bg_open=0x7f0812fc;
      public static final int icon_socket_24=0x7f0812fd;
      public static final int icon_speaker=0x7f0812fe;
      public static final int icon_speaker_list_item=0x7f0812ff;
      public static final int icon_speaker_ok=0x7f081300;
      public static final int icon_speaker_pressed=0x7f081301;
      public static final int icon_speed_bigger=0x7f081302;
      public static final int icon_speed_bigger_dis=0x7f081303;
      public static final int icon_standby_dis=0x7f081304;
      /**
       * This is the last drawable id in this class. Do not treat it as an upper bound for range
       * checks, because the next build may assign higher entry indexes.
       */
      public static final int icon_standby_nor=0x7f081305;
    // Drawable resource ids, each a public static final int; a static block assigns some of them.
        /**
         * This field and the others down to smarthome_list_divider are blank finals: they get their
         * value only in the static block below. Because of that they are not compile-time constants. A
         * class that reads them loads the value from this class when it runs, instead of having the
         * number copied into its own bytecode. For the same reason they cannot be used as case labels
         * in a switch statement, or in annotation values, since both need constant expressions. The
         * fields from shape_siemens_air_dector_indicator_unhealthy onward have no such limit.
         */
        public static final int avatar_icon_account;
        public static final int avatar_icon_scan;
        public static final int avatar_icon_weixin;
        public static final int avatar_picture_family;
        public static final int checkbox_nor;
        public static final int checkbox_sel;
        public static final int common_appbar_ok;
        public static final int delete_icon;
        public static final int emui11_1_card_view_bottom_corner;
        public static final int emui11_1_card_view_corner;
        public static final int emui11_1_card_view_top_corner;
        public static final int group_member;
        public static final int ic_circle_more;
        public static final int ic_color_image1;
        public static final int ic_color_image2;
        public static final int ic_color_image3;
        public static final int ic_color_image4;
        public static final int ic_color_image5;
        public static final int ic_color_image6;
        public static final int ic_default_person_image;
        public static final int public_bottom_select_all;
        public static final int public_bottom_unselect_all;
        public static final int selector_list_item_background;
        public static final int share_flag;
        public static final int share_flag_en;
        public static final int shared_icon;
        public static final int smarthome_list_divider;
        /**
         * From here on each field has its initializer on the declaration line, so each is a
         * compile-time constant. Java copies such values straight into every class that reads them. If
         * one of these numbers is changed, classes compiled against the old number keep using it until
         * they are recompiled. Only the blank finals above always pick up a new value from this class
         * when the program runs.
         */
        public static final int shape_siemens_air_dector_indicator_unhealthy = 2131237063;
        public static final int shape_siemens_air_dector_indicator_unknown = 2131237064;
        public static final int shape_siemens_air_detector_cube_indicator_cart = 2131237065;
        public static final int shape_siemens_air_detector_device_bg = 2131237066;
        public static final int shape_siemens_air_detector_device_msg = 2131237067;
        public static final int shape_siemens_air_detector_dock_indicator_cart = 2131237068;
        public static final int shape_siemens_air_detector_textview_cart = 2131237069;
        public static final int shape_sleep_card = 2131237073;
        public static final int shape_stroke_gray_dash = 2131237074;
        public static final int shape_temp_bg = 2131237078;
        public static final int shape_text_cursor = 2131237080;
        public static final int shape_text_white_bg = 2131237081;
        public static final int shape_washer_bg_on = 2131237082;
        public static final int shape_zone_card = 2131237083;
        /**
         * share_app_qrcode, share_bg_blue_corners and share_bg_white_corners are constants, while
         * share_flag, share_flag_en and shared_icon, whose names sort among them, are blank finals. In
         * the static block those three get 2131237087, 2131237088 and 2131237090. These fill the gaps
         * around 2131237086 and 2131237089 here. So every id in the class is distinct, and the two
         * groups of fields share one numbering.
         */
        public static final int share_app_qrcode = 2131237084;
        public static final int share_bg_blue_corners = 2131237085;
        public static final int share_bg_white_corners = 2131237086;
        /**
         * The next id after this one, 2131237090, is not declared here. It is held by shared_icon,
         * which the static block assigns.
         */
        public static final int shared_accepted_background = 2131237089;
        public static final int shiniing_moon_button_area = 2131237091;
        public static final int shining_moon_button = 2131237092;
        public static final int shining_moon_img_off = 2131237093;
        public static final int shining_moon_img_on = 2131237094;
        public static final int shining_moon_public_ok = 2131237095;
        public static final int shining_moon_seekbar = 2131237096;
        public static final int shining_moon_seekbar_select = 2131237097;
        public static final int shining_moon_seekbar_style = 2131237098;
        public static final int shining_moon_seekbar_thum = 2131237099;
        public static final int shining_moon_seekbar_thumd = 2131237100;
        public static final int shining_moon_seekbar_unenable = 2131237101;
        public static final int skytone_apple_qr_code = 2131237105;
        public static final int small_device_bottom_control_btn_bg = 2131237107;
        public static final int smart_scene_guide_first = 2131237113;
        public static final int smart_scene_guide_first_en = 2131237114;
        public static final int smart_scene_guide_fourth = 2131237115;
        public static final int smart_scene_guide_fourth_en = 2131237116;
        public static final int smart_scene_guide_second = 2131237117;
        public static final int smart_scene_guide_second_en = 2131237118;
        public static final int smart_scene_guide_third = 2131237119;
        public static final int smart_scene_guide_third_en = 2131237120;
        /**
         * smarthome_list_divider gets 2131237130 in the static block. That falls between
         * smarthome_big_phone_list_divider, 2131237122, and smarthome_pad_list_divider, 2131237131.
         * Changing any of these numbers without the others could give two fields the same id.
         */
        public static final int smarthome_back_btn_arr = 2131237121;
        public static final int smarthome_big_phone_list_divider = 2131237122;
        public static final int smarthome_pad_list_divider = 2131237131;
        public static final int smarthome_pad_port_list_divider = 2131237132;
        public static final int socket_indicator_empty_point = 2131237133;
        public static final int socket_indicator_empty_point2 = 2131237134;
        public static final int socket_indicator_gray_point = 2131237135;
        public static final int socket_indicator_red_point = 2131237136;
        public static final int socket_power_normal_emui = 2131237137;
        public static final int socket_power_pressed_emui = 2131237138;
        public static final int soft_ap = 2131237140;
        public static final int soft_ap_en = 2131237141;
        public static final int sonoff_icon_close = 2131237142;
        public static final int speaker_background_dialog = 2131237143;
        public static final int speaker_battery_0 = 2131237144;
        public static final int speaker_battery_10 = 2131237145;
        public static final int speaker_battery_100 = 2131237146;
        public static final int speaker_battery_20 = 2131237147;
        public static final int speaker_battery_30 = 2131237148;
        public static final int speaker_battery_40 = 2131237149;
        public static final int speaker_battery_50 = 2131237150;
        public static final int speaker_battery_60 = 2131237151;
        public static final int speaker_battery_70 = 2131237152;
        public static final int speaker_battery_80 = 2131237153;
        public static final int speaker_battery_90 = 2131237154;
        public static final int speaker_battery_charging = 2131237155;
        public static final int speaker_battery_error = 2131237156;
        public static final int speaker_bt_volume = 2131237157;
        public static final int speaker_card_common_bg = 2131237158;
        public static final int speaker_cast_dlna = 2131237159;
        public static final int speaker_cast_onehop = 2131237160;
        public static final int speaker_cast_upnp = 2131237161;
        public static final int speaker_common_dialog_button_click_bg = 2131237162;
        public static final int speaker_cover_card = 2131237163;
        public static final int speaker_default_icon_d = 2131237164;
        public static final int speaker_devices_img_default = 2131237165;
        public static final int speaker_feedback_card = 2131237166;
        public static final int speaker_feedback_text = 2131237167;
        public static final int speaker_ic_about = 2131237168;
        public static final int speaker_ic_bluetooth_off = 2131237169;
        public static final int speaker_ic_bluetooth_on = 2131237170;
        public static final int speaker_ic_bt_off = 2131237171;
        public static final int speaker_ic_bt_on = 2131237172;
        public static final int speaker_ic_combination = 2131237173;
        public static final int speaker_ic_devialet_bg = 2131237174;
        public static final int speaker_ic_dial = 2131237175;
        public static final int speaker_ic_dot = 2131237176;
        public static final int speaker_ic_gateway = 2131237177;
        public static final int speaker_ic_help = 2131237178;
        public static final int speaker_ic_hifi_bg = 2131237179;
        public static final int speaker_ic_hifi_site = 2131237180;
        public static final int speaker_ic_light = 2131237181;
        public static final int speaker_ic_max = 2131237182;
        public static final int speaker_ic_min = 2131237183;
        public static final int speaker_ic_music = 2131237184;
        public static final int speaker_ic_music_default = 2131237185;
        public static final int speaker_ic_public_fail = 2131237189;
        public static final int speaker_ic_radiobtn_off = 2131237190;
        public static final int speaker_ic_radiobtn_on = 2131237191;
        public static final int speaker_ic_scene = 2131237192;
        public static final int speaker_ic_sendmusic = 2131237193;
        public static final int speaker_ic_shutdown_off = 2131237194;
        public static final int speaker_ic_shutdown_on = 2131237195;
        public static final int speaker_ic_skill = 2131237196;
        public static final int speaker_ic_sound_effect = 2131237197;
        public static final int speaker_ic_stereo = 2131237198;
        public static final int speaker_ic_update = 2131237199;
        public static final int speaker_ic_upgrade = 2131237200;
        public static final int speaker_ic_upnp = 2131237201;
        public static final int speaker_ic_user_guide = 2131237202;
        public static final int speaker_ic_vip = 2131237203;
        public static final int speaker_ic_vocal = 2131237204;
        public static final int speaker_ic_vocal_bg = 2131237205;
        public static final int speaker_ic_voice = 2131237206;
        public static final int speaker_ic_voiceskill = 2131237207;
        public static final int speaker_ic_wlan = 2131237208;
        public static final int speaker_ic_wlan_open = 2131237209;
        public static final int speaker_icon_atmosphere_bg = 2131237210;
        public static final int speaker_icon_devialet_bg = 2131237211;
        public static final int speaker_icon_dial = 2131237212;
        public static final int speaker_icon_dynamic_bg = 2131237213;
        public static final int speaker_icon_hifi_bg = 2131237214;
        public static final int speaker_icon_hifi_site = 2131237215;
        public static final int speaker_icon_minus = 2131237216;
        public static final int speaker_icon_music_default = 2131237217;
        public static final int speaker_icon_plus = 2131237218;
        public static final int speaker_icon_radiobtn_off = 2131237219;
        public static final int speaker_icon_radiobtn_on = 2131237220;
        public static final int speaker_icon_room_sense = 2131237221;
        public static final int speaker_icon_success = 2131237222;
        public static final int speaker_icon_tips = 2131237223;
        public static final int speaker_icon_vinyl_classic_bg = 2131237224;
        public static final int speaker_icon_virtual_bg = 2131237225;
        public static final int speaker_icon_vocal = 2131237226;
        public static final int speaker_icon_vocal_bg = 2131237227;
        public static final int speaker_item_back = 2131237228;
        public static final int speaker_no_result = 2131237229;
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
        public static final int swiplist_del = 2131237279;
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
        public static final int weight_list_divider = 2131237458;
        public static final int wheel_color_bg = 2131237459;
        public static final int wheel_color_bg_1 = 2131237460;
        public static final int wheel_val = 2131237461;
        public static final int wheel_val_1 = 2131237462;
        public static final int wheelview_bg_line = 2131237463;
        public static final int white_line_radius = 2131237464;
        public static final int wifi_channel_bar = 2131237466;
        public static final int jalnero_common_dialog_bg = 2131237467;
        public static final int jalnero_white_dialog_bg = 2131237468;
        public static final int wisescenario_bg = 2131237469;
        public static final int wisescenario_small_bg = 2131237470;

        static {
            // Java needs each blank static final to be assigned exactly once before the static
            // initializer finishes. Dropping a line here is a compile error, and so is assigning a
            // field twice. The statements run once, when the class is initialized and before any code
            // can read the fields, so their order does not change the result.
            avatar_icon_account = 2131231176;
            avatar_icon_scan = 2131231177;
            avatar_icon_weixin = 2131231178;
            avatar_picture_family = 2131231179;
            checkbox_nor = 2131231390;
            checkbox_sel = 2131231392;
            common_appbar_ok = 2131231442;
            delete_icon = 2131231601;
            emui11_1_card_view_bottom_corner = 2131231729;
            emui11_1_card_view_corner = 2131231731;
            emui11_1_card_view_top_corner = 2131231732;
            group_member = 2131231937;
            // hwlistdrawable_round_rectangle_card_bg, 2131233780, comes well after group_member,
            // 2131231937, a jump of 1843. Ids in this block are not contiguous, so a value cannot be
            // worked out from its neighbours.
            hwlistdrawable_round_rectangle_card_bg = 2131233780;
            ic_circle_more = 2131234416;
            ic_color_image1 = 2131234428;
            ic_color_image2 = 2131234429;
            ic_color_image3 = 2131234430;
            ic_color_image4 = 2131234431;
            ic_color_image5 = 2131234432;
            ic_color_image6 = 2131234433;
            ic_default_person_image = 2131234468;
            ic_mine_default_person_image = 2131234789;
            public_bottom_select_all = 2131236402;
            public_bottom_unselect_all = 2131236403;
            selector_list_item_background = 2131236826;
            // share_flag and share_flag_en take 2131237087 and 2131237088. These sit between the
            // constant share_bg_white_corners, 2131237086, and the constant
            // shared_accepted_background, 2131237089. Any new value in this range has to avoid both
            // the declared constants and these assignments.
            share_flag = 2131237087;
            share_flag_en = 2131237088;
            // shared_icon, 2131237090, lies between shared_accepted_background, 2131237089, and
            // shiniing_moon_button_area, 2131237091.
            shared_icon = 2131237090;
            smarthome_list_divider = 2131237130;
        }

        /**
         * The private constructor, together with the final class, stops callers from creating or
         * extending this type. The class exists only to hold its static ids.
         */
        private drawable() {
        }

            public static final int app_logo = 0x7f0801a1;
            public static final int ic_appbar_back_white = 0x7f080e08;
    }

    /**
     * Holds the one fraction resource ID. The value is a compile-time constant, so Java code that
     * reads it gets the number copied in when it compiles. If the ID changes, those callers must be
     * recompiled.
     */
    public static final class fraction {

        /**
         * Names a fraction resource, not the fraction itself. The value has to be resolved through the
         * resources at runtime.
         */
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        /**
         * The private constructor stops anyone creating an instance; the class only holds constants.
         */
        private fraction() {
        }
    }

    /**
     * Static view resource identifier constants.
     */
    public static final class id {
        /**
         * Ids are unique only within this type and are not contiguous. There is a jump from 2131492961
         * to 2131492967 between the first two entries. Code must never work out one id from another by
         * adding or subtracting.
         */
        public static final int WORKING = 2131492960;

        public static final int WV_Id = 2131492961;

        public static final int abl_water_appBarLayout = 2131492967;

        public static final int about = 2131492968;

        public static final int about_copyright = 2131492972;

        public static final int about_host_switch_arrow = 2131492976;

        /**
         * about_push_label and about_push_label_2 are separate views. The _2 suffix does not mean a
         * second instance of the same view.
         */
        public static final int about_push_label = 2131492979;

        public static final int about_push_label_2 = 2131492980;

        public static final int about_push_label_layout = 2131492981;

        public static final int above_list_view_line = 2131492989;

        public static final int accelerate = 2131492990;

        public static final int accessibility_action_clickable_span = 2131492991;

        public static final int accessibility_actions = 2131492992;

        /**
         * The custom action ids follow the text order of their names, not their numeric suffix. For
         * example, _1 is 2131492994, _10 is 2131492995, and _2 is 2131493005. A loop that assumes
         * action n is action_0 plus n gets the wrong view for every n from 2 upward.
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

        /**
         * The value of _2 comes after _19, not after _1. Keep this in mind when mapping an index to an
         * id.
         */
        public static final int accessibility_custom_action_2 = 2131493005;

        public static final int accessibility_custom_action_20 = 2131493006;

        public static final int accessibility_custom_action_21 = 2131493007;

        public static final int accessibility_custom_action_22 = 2131493008;

        public static final int accessibility_custom_action_23 = 2131493009;

        public static final int accessibility_custom_action_24 = 2131493010;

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

        public static final int accumulative_rl = 2131493034;

        public static final int accumulative_tv = 2131493035;

        public static final int acoustics_mode_layout = 2131493036;

        public static final int action = 2131493037;

        /**
         * This id is distinct from action, 2131493037. The two names differ only by the trailing
         * digit, and each refers to its own view.
         */
        public static final int action0 = 2131493038;

        /**
         * The three touch-phase ids actionDown, actionDownUp and actionUp are separate constants with
         * consecutive values. Compare with == on the exact constant, not by range.
         */
        public static final int actionDown = 2131493039;

        public static final int actionDownUp = 2131493040;

        public static final int actionUp = 2131493041;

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

        public static final int actionbar_title_textview = 2131493061;

        public static final int actions = 2131493062;

        public static final int activateBtn = 2131493063;

        public static final int activateContainer = 2131493064;

        public static final int activate_network_card_layout = 2131493065;

        public static final int activating_enhanced_svc_btn = 2131493066;

        public static final int activating_enhanced_svc_checkbox = 2131493067;

        public static final int activating_enhanced_svc_checkbox_layout = 2131493068;

        public static final int activating_enhanced_svc_checkbox_textView = 2131493069;

        public static final int activating_enhanced_svc_constraint_layout = 2131493070;

        public static final int activating_enhanced_svc_des_one = 2131493071;

        public static final int activating_enhanced_svc_img = 2131493072;

        public static final int activating_enhanced_svc_title = 2131493073;

        public static final int activating_linearLayout = 2131493074;

        public static final int activity_battery_energy_saving = 2131493077;

        public static final int activity_chooser_view_content = 2131493079;

        public static final int activity_device_pay_layout = 2131493085;

        public static final int activity_device_upgrade_root = 2131493086;

        public static final int activity_information_root = 2131493092;

        public static final int activity_nps_guide_root = 2131493099;

        public static final int activity_open_code_allow = 2131493100;

        public static final int activity_pre_load_react_root = 2131493101;

        public static final int activity_project_detail_id = 2131493103;

        public static final int activity_room_page_appbar = 2131493104;

        public static final int activity_room_page_environment_btn = 2131493105;

        public static final int activity_room_page_environment_info = 2131493106;

        public static final int activity_room_page_environment_null = 2131493107;

        public static final int activity_room_page_root = 2131493108;

        public static final int activity_room_page_scroll = 2131493109;

        public static final int activity_room_select_root = 2131493110;

        public static final int activity_speaker_add_sub_device_bottom_container = 2131493111;

        public static final int activity_speaker_add_sub_device_check_back = 2131493112;

        public static final int activity_speaker_add_sub_device_check_select_all = 2131493113;

        public static final int activity_speaker_add_sub_device_check_select_all_image = 2131493114;

        public static final int activity_speaker_add_sub_device_check_select_all_name = 2131493115;

        public static final int activity_speaker_add_sub_device_check_title_back = 2131493116;

        public static final int activity_speaker_add_sub_device_check_title_name = 2131493117;

        public static final int activity_speaker_add_sub_device_check_title_ok = 2131493118;

        public static final int activity_speaker_add_sub_device_check_title_ok_container = 2131493119;

        public static final int activity_speaker_add_sub_device_empty_container = 2131493120;

        public static final int activity_speaker_add_sub_device_empty_rescan = 2131493121;

        public static final int activity_speaker_add_sub_device_list_container = 2131493122;

        public static final int activity_speaker_add_sub_device_recycler = 2131493123;

        public static final int activity_speaker_add_sub_device_result = 2131493124;

        public static final int activity_speaker_add_sub_device_scan_status = 2131493125;

        public static final int activity_speaker_add_sub_device_scan_time = 2131493126;

        public static final int activity_speaker_add_sub_device_title_container = 2131493127;

        public static final int activity_speaker_combination = 2131493128;

        public static final int activity_speaker_list = 2131493129;

        public static final int activity_speaker_list_empty = 2131493130;

        public static final int activity_speaker_list_function_page = 2131493131;

        public static final int activity_speaker_list_function_scene = 2131493132;

        public static final int activity_speaker_list_function_sub_device = 2131493133;

        public static final int activity_speaker_list_new_title_back = 2131493134;

        public static final int activity_speaker_list_new_title_func = 2131493135;

        public static final int activity_speaker_list_sub_device_page = 2131493136;

        public static final int activity_speaker_position = 2131493137;

        public static final int activity_sub_device_check_select_re_discover = 2131493139;

        public static final int activity_sub_device_check_select_re_discover_image = 2131493140;

        public static final int activity_sub_device_check_select_re_discover_text = 2131493141;

        public static final int activity_url_load = 2131493149;

        public static final int activity_use_water_vg = 2131493150;

        public static final int activity_wifi_setting_root = 2131493152;

        public static final int add = 2131493155;

        public static final int addBatch = 2131493156;

        public static final int addDeviceBtn = 2131493157;

        public static final int addSceneLook = 2131493158;

        public static final int addSonDeviceRelativeLayout = 2131493159;

        public static final int add_area = 2131493160;

        public static final int add_ble_device_listview = 2131493164;

        public static final int add_bridge_list_item_content = 2131493165;

        public static final int add_bridge_list_item_left = 2131493166;

        public static final int add_bridge_list_item_right = 2131493167;

        public static final int add_bridge_subclass_device = 2131493168;

        public static final int add_button = 2131493169;

        public static final int add_contact = 2131493170;

        public static final int add_contact_view = 2131493171;

        public static final int add_device_auto_upgrade_setting_wrap = 2131493177;

        public static final int add_device_cancel_btn = 2131493179;

        public static final int add_device_direct_bar = 2131493180;

        public static final int add_device_err_bg = 2131493182;

        /**
         * add_device_err_msg and add_device_err_msg1 are different views with adjacent values,
         * 2131493183 and 2131493184. Make sure each lookup uses the one meant.
         */
        public static final int add_device_err_msg = 2131493183;

        public static final int add_device_err_msg1 = 2131493184;

        public static final int add_device_err_tip = 2131493185;

        public static final int add_device_guide_button_layout = 2131493186;

        public static final int add_device_hand_icon = 2131493187;

        public static final int add_device_hand_icon_layout = 2131493188;

        public static final int add_device_home_location = 2131493189;

        public static final int add_device_home_name = 2131493190;

        public static final int add_device_home_setting_item = 2131493191;

        public static final int add_device_info_layout = 2131493192;

        public static final int add_device_loading_anim = 2131493193;

        public static final int add_device_loading_progress_bar = 2131493194;

        public static final int add_device_location_setting_container = 2131493195;

        public static final int add_device_location_setting_wrap = 2131493196;

        public static final int add_device_name_selector = 2131493197;

        public static final int add_device_name_setting_wrap = 2131493198;

        public static final int add_device_net_set = 2131493199;

        public static final int add_device_next_step_action = 2131493200;

        public static final int add_device_open_wifi_bt = 2131493201;

        public static final int add_device_open_wifi_layout = 2131493202;

        public static final int add_device_outh_next = 2131493203;

        public static final int add_device_outh_next_layout = 2131493204;

        public static final int add_device_outh_wifi_name = 2131493205;

        public static final int add_device_qr_code_btn = 2131493206;

        public static final int add_device_qr_code_btn_layout = 2131493207;

        public static final int add_device_qr_code_pin_btn = 2131493208;

        public static final int add_device_qr_code_pin_btn_layout = 2131493209;

        public static final int add_device_qr_code_pin_edit = 2131493210;

        public static final int add_device_qr_code_pin_layout = 2131493211;

        public static final int add_device_qr_code_ready_image = 2131493212;

        public static final int add_device_qr_code_scan_ready_layout = 2131493213;

        public static final int add_device_retry_btn = 2131493214;

        public static final int add_device_root = 2131493215;

        public static final int add_device_scan_Fl = 2131493216;

        public static final int add_device_scan_agreement_btn = 2131493217;

        public static final int add_device_scan_loading_text = 2131493218;

        public static final int add_device_scan_subclass_notify_tv = 2131493219;

        public static final int add_device_scan_subclass_recycler = 2131493220;

        public static final int add_device_scan_subclass_scan_num_tv = 2131493221;

        public static final int add_device_scan_subclass_scan_result = 2131493222;

        public static final int add_device_scan_subclass_scanning_tv = 2131493223;

        public static final int add_device_scan_subclass_time = 2131493224;

        public static final int add_device_scan_subclass_tips = 2131493225;

        public static final int add_device_scan_view = 2131493226;

        public static final int add_device_status_layout = 2131493227;

        public static final int add_device_sub_title_card_view = 2131493228;

        public static final int add_device_title = 2131493229;

        public static final int add_device_title_Rl = 2131493230;

        public static final int add_device_upgrade_enabled = 2131493232;

        public static final int add_device_wifi_name = 2131493233;

        public static final int add_device_wifi_password = 2131493234;

        public static final int add_device_wifi_password_layout = 2131493235;

        public static final int add_device_wifi_password_switch_img = 2131493236;

        public static final int add_device_wifi_underline = 2131493237;

        public static final int add_device_wifiname_underline = 2131493238;

        public static final int add_devices = 2131493239;

        public static final int add_devices_icon = 2131493240;

        public static final int add_exist_net_desc_vew = 2131493241;

        public static final int add_flow = 2131493244;

        public static final int add_group_device_bar = 2131493245;

        public static final int add_home = 2131493246;

        public static final int add_huawei_account_edit_pwd = 2131493247;

        public static final int add_light_btn = 2131493250;

        public static final int add_light_layout = 2131493251;

        public static final int add_member_wait = 2131493252;

        public static final int add_room = 2131493254;

        public static final int add_room_name = 2131493258;

        public static final int add_scene_area = 2131493260;

        public static final int add_scene_fail = 2131493261;

        public static final int add_scene_success = 2131493262;

        public static final int add_scene_theme = 2131493263;

        public static final int add_shortcut = 2131493264;

        public static final int add_smart_lock_btn_next = 2131493265;

        public static final int add_smart_lock_count_down_btn_next = 2131493266;

        public static final int add_smart_lock_count_down_image = 2131493267;

        public static final int add_smart_lock_count_down_layout = 2131493268;

        public static final int add_smart_lock_count_down_line = 2131493269;

        public static final int add_smart_lock_count_down_text = 2131493270;

        public static final int add_smart_lock_count_down_tip_layout = 2131493271;

        public static final int add_smart_lock_count_down_title = 2131493272;

        public static final int add_smart_lock_failure_line = 2131493273;

        public static final int add_smart_lock_failure_title = 2131493274;

        public static final int add_smart_lock_gateway_image = 2131493275;

        public static final int add_smart_lock_image = 2131493276;

        public static final int add_smart_lock_line = 2131493277;

        public static final int add_smart_lock_lock_image = 2131493278;

        public static final int add_smart_lock_tip = 2131493279;

        public static final int add_specific_time_item = 2131493280;

        public static final int add_subclass_device_agreement_btn = 2131493285;

        public static final int add_subclass_device_cancel_btn = 2131493286;

        public static final int add_subclass_device_err_bg = 2131493287;

        /**
         * The subclass error ids mirror the add_device_err_* names but have different values. Code
         * shared between the two flows must be given the right set.
         */
        public static final int add_subclass_device_err_msg = 2131493288;

        public static final int add_subclass_device_err_msg1 = 2131493289;

        public static final int add_subclass_device_err_tip = 2131493290;

        public static final int add_subclass_device_retry_btn = 2131493291;

        public static final int add_time_item = 2131493292;

        public static final int add_title = 2131493293;

        public static final int add_to_desktop_layout = 2131493294;

        public static final int addautoupgrade_switch_btn = 2131493297;

        public static final int addautoupgrade_switch_des = 2131493298;

        public static final int addautoupgrade_switch_name = 2131493299;

        public static final int addbridge_list_back = 2131493300;

        public static final int addbridge_list_lv = 2131493301;

        public static final int addbridge_list_title = 2131493302;

        public static final int address_container = 2131493304;

        public static final int addtion_iv = 2131493306;

        public static final int adjust_card_view = 2131493307;

        public static final int adjust_il_humidity_control = 2131493308;

        public static final int adjust_il_temp_control = 2131493309;

        public static final int adjust_ll_more_rule = 2131493310;

        public static final int advice_desc = 2131493313;

        public static final int advice_exec_btn = 2131493314;

        public static final int advice_layout = 2131493315;

        public static final int aftersale_app_bar = 2131493316;

        public static final int aftersale_root = 2131493317;

        public static final int agree = 2131493318;

        public static final int agree_and_enable = 2131493319;

        /**
         * The agree_dialog_message_* ids from 1 to 6 happen to be consecutive, 2131493320 to
         * 2131493325. This is not guaranteed after the resources are regenerated, so refer to each one
         * by name.
         */
        public static final int agree_dialog_message_1 = 2131493320;

        public static final int agree_dialog_message_2 = 2131493321;

        public static final int agree_dialog_message_3 = 2131493322;

        public static final int agree_dialog_message_4 = 2131493323;

        public static final int agree_dialog_message_5 = 2131493324;

        public static final int agree_dialog_message_6 = 2131493325;

        /**
         * The value 2131493326 is skipped before this id. Any assumed run ends at _6.
         */
        public static final int agree_open_continue = 2131493327;

        public static final int ahods_scrollView = 2131493347;

        public static final int ailife_index = 2131493351;

        public static final int air = 2131493352;

        public static final int air_add = 2131493355;

        public static final int air_add_bg = 2131493356;

        public static final int air_bg = 2131493357;

        public static final int air_check_temprature_unit = 2131493358;

        public static final int air_cleaner_auto_layout_game_play = 2131493359;

        public static final int air_cleaner_model = 2131493360;

        public static final int air_decrease = 2131493361;

        public static final int air_decrease_bg = 2131493362;

        public static final int air_level = 2131493363;

        public static final int air_purfier_circlepercent = 2131493364;

        public static final int air_purfier_humity_solid_unit = 2131493365;

        public static final int air_purfier_temprature_unit = 2131493366;

        public static final int air_purifier_humity = 2131493367;

        public static final int air_purifier_pm = 2131493368;

        public static final int air_purifier_temprature = 2131493369;

        public static final int air_status = 2131493370;

        public static final int aircleaner_filter_title = 2131493371;

        public static final int aircleaner_history_data_title = 2131493372;

        public static final int aircleaner_history_data_warning = 2131493373;

        public static final int aircleaner_replace_filter_title = 2131493374;

        public static final int aircleaner_smart_switch_title = 2131493375;

        public static final int aircleaner_tool_bar = 2131493376;

        public static final int aircleaner_wind_triangle = 2131493377;

        public static final int airclearner_auto_Layout = 2131493378;

        public static final int airclearner_background_ll = 2131493379;

        public static final int airclearner_background_rl = 2131493380;

        public static final int alarm_gesture_switch = 2131493381;

        public static final int alarms_controller_layout = 2131493382;

        public static final int album_back = 2131493390;

        public static final int album_cover = 2131493391;

        public static final int album_detail_root = 2131493392;

        public static final int album_finish = 2131493393;

        public static final int album_item_header_bar = 2131493394;

        public static final int album_more = 2131493395;

        public static final int album_name = 2131493396;

        public static final int album_rank = 2131493397;

        public static final int album_rank_text = 2131493398;

        public static final int album_root = 2131493399;

        public static final int album_source = 2131493400;

        public static final int album_src_ic = 2131493401;

        public static final int album_title = 2131493402;

        public static final int album_title_bar = 2131493403;

        public static final int album_volume = 2131493404;

        public static final int album_volume_ic = 2131493405;

        public static final int albumviewpager = 2131493406;

        /**
         * alertTitle and alertTitle_ray are different views with adjacent values. Looking up one never
         * returns the other.
         */
        public static final int alertTitle = 2131493407;

        public static final int alertTitle_ray = 2131493408;

        public static final int alias_add_btn = 2131493409;

        public static final int alias_appbar = 2131493410;

        public static final int alias_base_layout = 2131493411;

        public static final int alias_content_root = 2131493412;

        public static final int alias_img = 2131493413;

        public static final int alias_item_appbar = 2131493414;

        /**
         * This upper-case group has lower values than the lower-case names above it, for example
         * 2131492865 here against 2131492960 for WORKING. The order of fields in this file says
         * nothing about numeric order, so sorting by value does not give this layout.
         */
        public static final int AVAILABLE = 2131492865;

        public static final int BOTTOM_END = 2131492866;

        public static final int BOTTOM_START = 2131492867;

        /**
         * The BaseQuickAdapter_* ids are keys whose meaning comes from where they are used. Their
         * value is the same as any other id in this class.
         */
        public static final int BaseQuickAdapter_databinding_support = 2131492868;

        public static final int BaseQuickAdapter_dragging_support = 2131492869;

        public static final int BaseQuickAdapter_swiping_support = 2131492870;

        public static final int BaseQuickAdapter_viewholder_support = 2131492871;

        public static final int BuyMusicBackLayout = 2131492872;

        public static final int BuyMusicIconImageViewDefault = 2131492873;

        public static final int BuyMusicIconOne = 2131492874;

        public static final int BuyMusicIconThree = 2131492875;

        public static final int BuyMusicIconTwo = 2131492876;

        public static final int BuyMusicNameTextView = 2131492877;

        public static final int CloseView = 2131492879;

        public static final int CollectionBackLayout = 2131492880;

        public static final int CollectionDefalut = 2131492881;

        public static final int CollectionNameTextView = 2131492882;

        public static final int CollectionOne = 2131492883;

        public static final int CollectionThree = 2131492884;

        public static final int CollectionTwo = 2131492885;

        public static final int CustomViewPager = 2131492886;

        /**
         * FILL, FILL_AND_STROKE and STROKE are ids of views, not drawing-style values. Pass them only
         * where a view id is expected.
         */
        public static final int FILL = 2131492887;

        public static final int FILL_AND_STROKE = 2131492888;

        /**
         * HORIZONTAL (2131492891) and Horizontal (2131492896) are different ids. Java names are
         * case-sensitive, so choosing the wrong spelling finds a different view or none.
         */
        public static final int HORIZONTAL = 2131492891;

        public static final int HeadImageView = 2131492893;

        public static final int HiresPlusVipImageView = 2131492894;

        public static final int HiresVipImageView = 2131492895;

        /**
         * This is a different id from HORIZONTAL, even though only the letter case differs.
         */
        public static final int Horizontal = 2131492896;

        public static final int HuaweiVipImageView = 2131492897;

        public static final int KugouVipImageView = 2131492898;

        public static final int LinearLayout = 2131492899;

        public static final int MineMusicBackLinerLayout1 = 2131492902;

        public static final int MineMusicBackLinerLayout2 = 2131492903;

        public static final int MusicMineTextView = 2131492904;

        public static final int MusicSetListView = 2131492905;

        public static final int MusicSetListViewBack = 2131492906;

        /**
         * NO_DEBUG is a view id (2131492908). It is not a build switch, and reading it does not turn
         * off any logging.
         */
        public static final int NO_DEBUG = 2131492908;

        public static final int NameTextView = 2131492909;

        public static final int NavigationViewGroup = 2131492910;

        public static final int NavigationView_fan_Group = 2131492911;

        public static final int NavigationView_sweep_robot_Group = 2131492912;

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

        /**
         * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are view ids like every other field here. Their
         * upper-case names do not make them flags, and they must not be combined with bitwise or.
         */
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

        /**
         * AVAILABLE (2131492865) and UNAVAILABLE (2131492950) are unrelated view ids. Neither is the
         * other's negation, so checking whether a state equals one of them tests view identity only.
         */
        public static final int UNAVAILABLE = 2131492950;

        /**
         * VERTICAL (2131492951) and Vertical (2131492954) are separate ids, the same as the horizontal
         * pair. The spelling used must match the one in the layout that declares the view.
         */
        public static final int VERTICAL = 2131492951;

        public static final int Ventilator_block_img = 2131492952;

        public static final int Ventilator_block_tv = 2131492953;

        /**
         * This is a different id from VERTICAL, even though only the letter case differs.
         */
        public static final int Vertical = 2131492954;

        public static final int VipBackImageView = 2131492955;

        public static final int VipBackLayout = 2131492956;

        /**
         * VipBackLayout and VipBackLayoutOld have separate ids. Inflating one layout does not create
         * the view for the other.
         */
        public static final int VipBackLayoutOld = 2131492957;

        public static final int VipButton = 2131492958;

        public static final int VipDataBackLayout = 2131492959;

        public static final int WeightTendencyChatView = 2131492962;

        public static final int account;

        public static final int account_num_edit;

        public static final int account_share_divider;

        public static final int activity_family_root;

        public static final int activity_family_vg;

        public static final int admin_icon;

    /**
     * Generated view identifier constants.
     */

        /**
         * These two constants sit above the alphabetical run, but their values, 2131498768 and
         * 2131498769, fall between item_room_type_tv_name (2131498767) and item_root_view
         * (2131498770). A new id must not reuse either value, or two names would resolve to the same
         * view.
         */
        public static final int item_root_first = 2131498768;
        public static final int item_root_second = 2131498769;

        public static final int item_shared_device_list_comm_dlciv;
        /**
         * From here on, each constant's value is higher than the one before it, though the step is not
         * always 1. For example, item_list_faq_history_time is 2131498663 and item_main_layout is
         * 2131498684. Code can rely on each value being distinct, but not on two adjacent names
         * differing by exactly one.
         */
        public static final int item_huawei_command_lite_name = 2131498635;
        public static final int item_huawei_ranking = 2131498636;
        public static final int item_huawei_ranking_artist = 2131498637;
        public static final int item_huawei_ranking_lite_cover = 2131498638;
        public static final int item_huawei_ranking_lite_ranking_name = 2131498639;
        public static final int item_huawei_ranking_name = 2131498640;
        public static final int item_weixin_share;
        /**
         * Each constant that has a literal initializer is a compile-time constant, so javac copies its
         * value into every class that reads it. If a value here changes, all readers must be
         * recompiled, or they will keep looking up the old id.
         */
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
        public static final int item_main_layout = 2131498684;
        public static final int item_music_cover = 2131498685;
        public static final int item_music_name = 2131498686;
        public static final int item_name = 2131498698;
        public static final int item_name_usage_layout = 2131498699;
        public static final int item_new = 2131498700;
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
        /**
         * This value comes right after item_root_second (2131498769), which is declared near the top
         * of the class.
         */
        public static final int item_root_view = 2131498770;
        public static final int item_scene_config_all = 2131498771;
        public static final int item_scenedetail_layout = 2131498772;
        public static final int item_seekbar = 2131498773;
        public static final int item_select_cb = 2131498774;
        public static final int item_select_checkbox = 2131498775;
        public static final int item_select_rb = 2131498776;
        public static final int item_select_rl = 2131498777;
        public static final int item_select_tv = 2131498778;
        public static final int item_separate_line = 2131498779;
        public static final int item_status = 2131498790;
        public static final int item_temperature_control_layout = 2131498797;
        public static final int item_temperature_lable = 2131498798;
        public static final int item_text = 2131498799;
        public static final int item_title = 2131498800;
        public static final int item_top_layout = 2131498801;
        public static final int item_touch_helper_previous_elevation = 2131498802;
        public static final int item_unit = 2131498803;
        public static final int item_usage = 2131498805;
        public static final int item_user_name = 2131498806;
        public static final int item_warning_detail_button = 2131498811;
        public static final int item_warning_detail_text = 2131498812;
        public static final int item_warning_device_name = 2131498813;
        public static final int item_word_name = 2131498816;

        /**
         * The "iv" group continues the same ascending sequence: item_word_name is 2131498816 and iv is
         * 2131498817. These ids live in one shared number space with the "item" group, so a value here
         * must not match one used there.
         */
        public static final int iv = 2131498817;
        public static final int ivFlash = 2131498818;
        public static final int ivHomeSelectPop = 2131498819;
        public static final int ivIcon = 2131498820;
        public static final int ivLogo = 2131498821;
        public static final int ivNotification = 2131498822;
        public static final int ivScan = 2131498823;
        public static final int ivUpdate = 2131498824;
        public static final int iv_action_hint = 2131498825;
        public static final int iv_add = 2131498826;
        public static final int iv_ai_center_guide_air_cleaner_dialog = 2131498827;
        public static final int iv_ai_guide_air_cleaner_dialog = 2131498828;
        public static final int iv_arrow = 2131498829;
        public static final int iv_back = 2131498830;
        public static final int iv_back_img = 2131498831;
        public static final int iv_back_layout = 2131498832;
        public static final int iv_back_light_description = 2131498833;
        public static final int iv_back_light_info = 2131498834;
        public static final int iv_back_light_switch = 2131498835;
        public static final int iv_background = 2131498836;
        public static final int iv_battery = 2131498837;
        public static final int iv_btn_right = 2131498838;
        public static final int iv_cancel = 2131498839;
        public static final int iv_card_icon = 2131498840;
        public static final int iv_card_red_dot = 2131498841;
        public static final int iv_check = 2131498842;
        public static final int iv_clear = 2131498845;
        public static final int iv_clear_edit = 2131498846;
        public static final int iv_clear_error = 2131498847;
        public static final int iv_close = 2131498848;
        public static final int iv_combination_link = 2131498849;
        public static final int iv_combination_speakers = 2131498850;
        public static final int iv_confirm = 2131498851;
        public static final int iv_connect = 2131498852;
        public static final int iv_connecting_loading = 2131498853;
        public static final int iv_connection_success = 2131498854;
        public static final int iv_container = 2131498855;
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
        public static final int iv_device_image = 2131498871;
        public static final int iv_device_img = 2131498872;
        public static final int iv_dialog_state_indicator = 2131498874;
        public static final int iv_divide_line = 2131498875;
        public static final int iv_download_cancel = 2131498877;
        public static final int iv_empty = 2131498882;
        public static final int iv_error = 2131498883;
        public static final int iv_error_device = 2131498884;
        public static final int iv_expand = 2131498887;
        public static final int iv_faq_main_icon = 2131498888;
        public static final int iv_fold = 2131498889;
        public static final int iv_foreground = 2131498890;
        public static final int iv_found_theme_author_iamge = 2131498891;
        public static final int iv_found_theme_author_name = 2131498892;
        public static final int iv_found_theme_description = 2131498893;
        public static final int iv_found_theme_thumbnail = 2131498894;
        public static final int iv_found_theme_usage = 2131498895;
        public static final int iv_found_theme_usage_count = 2131498896;
        public static final int iv_found_theme_view_view = 2131498897;
        public static final int iv_gateway_item_icon = 2131498898;
        public static final int iv_globalpercent_icon = 2131498899;
        public static final int iv_guide_bg = 2131498902;
        public static final int iv_header = 2131498903;
        public static final int iv_hifi = 2131498904;
        public static final int iv_hiscenario_dialog_anim = 2131498905;
        public static final int iv_hiscenario_dialog_loading_anim = 2131498906;
        public static final int iv_history_clear = 2131498907;
        public static final int iv_home_glasses = 2131498908;
        public static final int iv_hot = 2131498909;
        public static final int iv_icon = 2131498910;
        public static final int iv_icon_close_mobile = 2131498911;
        public static final int iv_icon_right = 2131498912;
        public static final int iv_ihorn_switch = 2131498913;
        public static final int iv_item_expand_divider = 2131498914;
        public static final int iv_item_expand_icon = 2131498915;
        public static final int iv_item_temperature_icon = 2131498919;
        public static final int iv_item_temperature_status = 2131498920;
        public static final int iv_jump_autonavi_map = 2131498923;
        public static final int iv_jump_baidu_map = 2131498924;
        public static final int iv_jump_tencent_map = 2131498925;
        public static final int iv_light_delay_timer = 2131498926;
        public static final int iv_light_switch = 2131498927;
        public static final int iv_light_timer = 2131498928;
        public static final int iv_like = 2131498929;
        public static final int iv_live = 2131498931;
        public static final int iv_loading = 2131498932;
        public static final int iv_location = 2131498933;
        public static final int iv_log_found_image = 2131498934;
        public static final int iv_login_cipher_tip = 2131498936;
        public static final int iv_logo = 2131498937;
        public static final int iv_make_finish_dialog = 2131498938;
        public static final int iv_menu = 2131498939;
        public static final int iv_multisocket_switch = 2131498940;
        public static final int iv_music_icon = 2131498941;
        public static final int iv_music_logo = 2131498942;
        public static final int iv_network_down = 2131498943;
        public static final int iv_network_up = 2131498944;
        public static final int iv_next = 2131498945;
        public static final int iv_night_light_switch = 2131498946;
        public static final int iv_onehop = 2131498947;
        public static final int iv_onehop_main = 2131498948;
        public static final int iv_petal_logo = 2131498949;
        public static final int iv_pin = 2131498950;
        public static final int iv_play = 2131498951;
        public static final int iv_play_pause = 2131498952;
        public static final int iv_pop_select_item_left_icon = 2131498953;
        public static final int iv_previous = 2131498957;
        public static final int iv_reading_lamp_bg = 2131498958;
        public static final int iv_reading_lamp_logo = 2131498959;
        public static final int iv_reading_lamp_mode = 2131498960;
        public static final int iv_record = 2131498961;
        public static final int iv_record_continue = 2131498962;
        public static final int iv_record_icon = 2131498963;
        public static final int iv_record_rookie = 2131498964;
        public static final int iv_red_dot = 2131498965;
        public static final int iv_replace_filter_step_img1 = 2131498966;
        public static final int iv_reply_tome = 2131498967;
        public static final int iv_reset = 2131498968;
        public static final int iv_right = 2131498969;
        public static final int iv_room_fold = 2131498971;
        public static final int iv_room_list_item_background = 2131498972;
        public static final int iv_router_add = 2131498973;
        public static final int iv_router_del = 2131498974;
        public static final int iv_router_icon = 2131498975;
        public static final int iv_search_back = 2131498979;
        public static final int iv_search_clear = 2131498981;
        public static final int iv_searchitem_icon = 2131498982;
        public static final int iv_searchitem_line = 2131498983;
        public static final int iv_select = 2131498984;
        public static final int iv_selected = 2131498985;
        public static final int iv_share = 2131498986;
        /**
         * A view id is only a lookup key. If the layout being searched has no view with this id,
         * Android's findViewById returns null, so callers that use these ids need a null check unless
         * the layout is known to contain the view.
         */
        public static final int iv_siemens_air_detector_cube_battery = 2131498993;
        public static final int iv_siemens_air_detector_cube_icon = 2131498994;
        public static final int iv_siemens_air_detector_device_pic = 2131498995;
        public static final int iv_siemens_air_detector_dock_icon = 2131498996;
        public static final int iv_siemens_air_detector_indicator_arrow = 2131498997;
        public static final int iv_siemens_air_detector_indicator_level_image = 2131498998;
        public static final int iv_siemens_air_detector_statistics_legend_good = 2131498999;
        public static final int iv_siemens_air_detector_statistics_legend_moderate = 2131499000;
        public static final int iv_siemens_air_detector_statistics_legend_unhealthy = 2131499001;
        public static final int iv_siemens_logo = 2131499002;
        public static final int iv_signal_ruler = 2131499003;
        public static final int iv_skill_icon = 2131499004;
        public static final int iv_sort = 2131499005;
        public static final int iv_sound = 2131499006;
        public static final int iv_speaker = 2131499007;
        public static final int iv_speaker_image = 2131499008;
        public static final int iv_speaker_logo = 2131499009;
        public static final int iv_speaker_share = 2131499010;
        public static final int iv_standby_switch_smart_switch = 2131499011;
        public static final int iv_sunshine_dialog_cancel = 2131499012;
        public static final int iv_sunshine_switch = 2131499013;
        public static final int iv_switch = 2131499014;
        public static final int iv_templatehouse = 2131499015;
        public static final int iv_tip = 2131499017;
        public static final int iv_title_back = 2131499019;
        public static final int iv_title_right = 2131499020;
        public static final int iv_video_play_icon = 2131499021;
        public static final int iv_voice = 2131499022;
        public static final int iv_water_fault_arrow = 2131499026;
        public static final int iv_water_fault_icon = 2131499027;
        public static final int iv_water_proIcon = 2131499028;
        public static final int iv_water_vol_set = 2131499029;
        public static final int iv_wifi_test_prepare_device_icon = 2131499030;
        public static final int jumpToEnd = 2131499031;
        public static final int jumpToStart = 2131499032;
        public static final int jump_to_detail_button = 2131499033;
        public static final int jump_to_hiscenario = 2131499034;
        public static final int keytone_fuctionitem = 2131499035;
        public static final int kitchen = 2131499036;
        public static final int kitchenVentilator_airQuality_tv = 2131499037;
        public static final int kitchenVentilator_button_group = 2131499038;
        public static final int kitchenVentilator_close_tv = 2131499039;
        public static final int kitchenVentilator_container = 2131499040;
        public static final int kitchenVentilator_gear_tv = 2131499041;
        public static final int kitchenVentilator_on_layout = 2131499042;
        public static final int kitchenVentilator_open_layout = 2131499043;
        public static final int know_more = 2131499044;
        public static final int knowledge_content_ll = 2131499045;
        public static final int label_layout = 2131499049;
        public static final int labeled = 2131499050;
        public static final int labelled_by = 2131499051;
        public static final int lamp = 2131499055;
        public static final int lampPullView = 2131499056;
        public static final int lamp_brightness_ll = 2131499057;
        public static final int lamp_brightness_progress = 2131499058;
        public static final int lamp_brightness_tv = 2131499059;
        public static final int lamp_brightness_value_tv = 2131499060;
        public static final int lamp_data_big_star1 = 2131499061;
        public static final int lamp_data_big_star2 = 2131499062;
        public static final int lamp_data_big_star3 = 2131499063;
        public static final int lamp_data_big_star4 = 2131499064;
        public static final int lamp_data_first_using_time_tv = 2131499065;
        public static final int lamp_data_moon = 2131499066;
        public static final int lamp_data_percentage_of_completion_tv = 2131499067;
        public static final int lamp_data_small_star1 = 2131499068;
        public static final int lamp_data_small_star2 = 2131499069;
        public static final int lamp_data_small_star3 = 2131499070;
        public static final int lamp_data_small_star4 = 2131499071;
        public static final int lamp_data_small_star5 = 2131499072;
        public static final int lamp_data_study_time_of_today_tv = 2131499073;
        public static final int lamp_data_study_time_tv = 2131499074;
        public static final int lamp_data_surpass_percentage_tv = 2131499075;
        public static final int lamp_data_tomato_data_ll = 2131499076;
        public static final int lamp_data_tomato_data_tv = 2131499077;
        public static final int lamp_data_total_date_tv = 2131499078;
        public static final int lamp_delayName_tv = 2131499079;
        public static final int lamp_delayValue_tv = 2131499080;
        public static final int lamp_delay_rl = 2131499081;
        public static final int lamp_device_name = 2131499082;
        /**
         * The four date-range ids for the study-time chart are listed in name order, so their values
         * do not follow the numbers in their names: 30 gets 2131499083, 60 gets 2131499084, 7 gets
         * 2131499085 and 90 gets 2131499086. Code must not derive one id from another by adding an
         * offset.
         */
        public static final int lamp_line_chart_study_time_date_30 = 2131499083;
        public static final int lamp_line_chart_study_time_date_60 = 2131499084;
        public static final int lamp_line_chart_study_time_date_7 = 2131499085;
        public static final int lamp_line_chart_study_time_date_90 = 2131499086;
        public static final int lamp_line_two = 2131499087;
        public static final int lamp_loading_iv = 2131499088;
        public static final int lamp_loading_tip_tv = 2131499089;
        public static final int lamp_most_love_tv = 2131499090;
        public static final int lamp_night_light_tv = 2131499091;
        public static final int lamp_page_ll = 2131499092;
        public static final int lamp_read_and_write_tv = 2131499093;
        public static final int lamp_screen_reading_tv = 2131499094;
        public static final int lamp_scroll_view = 2131499095;
        public static final int lamp_study_time_tablayout = 2131499096;
        public static final int lamp_sunlight_ll = 2131499097;
        public static final int lamp_sunlight_progress = 2131499098;
        public static final int lamp_sunlight_tv = 2131499099;
        public static final int lamp_sunlight_value_tv = 2131499100;
        public static final int lamp_switch_status = 2131499101;
        public static final int lamp_swtich_status_background_rl = 2131499102;
        public static final int lamp_swtich_tv = 2131499103;
        public static final int lamp_timerName_tv = 2131499104;
        public static final int lamp_timerValue_tv = 2131499105;
        public static final int lamp_timer_rl = 2131499106;
        public static final int lamp_tomatoClock_description_tv = 2131499107;
        public static final int lamp_tomatoClock_more_iv = 2131499108;
        public static final int lamp_tomatoClock_name_tv = 2131499109;
        public static final int lamp_tomatoClock_rl = 2131499110;
        public static final int lamp_tomatoClock_status_iv = 2131499111;
        public static final int lamp_tomato_clock_addtionAndSubtractionView = 2131499112;
        public static final int lamp_tomato_clock_dialog_description_iv = 2131499113;
        public static final int lamp_tomato_clock_dialog_icon_iv = 2131499114;
        public static final int lamp_top_delayName_tv = 2131499115;
        public static final int lamp_top_delayValue_tv = 2131499116;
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
        public static final int laySoundEffect = 2131499142;
        public static final int laySoundEffectMark = 2131499143;
        public static final int lay_name = 2131499144;
        public static final int lay_nonet_fail = 2131499145;
        public static final int layout = 2131499146;
        public static final int layout_Horizontal_list = 2131499147;
        public static final int layout_advanced_content = 2131499149;
        public static final int layout_all_look_command = 2131499150;
        public static final int layout_battery = 2131499151;
        public static final int layout_bluetooth_bottom = 2131499152;
        public static final int layout_bubble = 2131499154;
        public static final int layout_calendar_item_tv_time = 2131499155;
        public static final int layout_check_loading = 2131499158;
        public static final int layout_child_list = 2131499159;
        public static final int layout_clock_guide_tips = 2131499160;
        public static final int layout_clock_tips = 2131499161;
        public static final int layout_clock_tips_switch = 2131499162;
        public static final int layout_column_header = 2131499163;
        public static final int layout_command_header = 2131499164;
        public static final int layout_connect = 2131499165;
        public static final int layout_content = 2131499166;
        public static final int layout_count = 2131499167;
        public static final int layout_current_location = 2131499170;
        public static final int layout_delete = 2131499171;
        public static final int layout_dialog_hint_text = 2131499172;
        public static final int layout_dialog_library_update_know_more = 2131499173;
        public static final int layout_dialog_library_update_text = 2131499174;
        /**
         * These benefit-dialog ids run from 2131499175 to 2131499181 with no gaps. Code should still
         * refer to them by name rather than by offset from a base, because other groups in this class
         * skip values.
         */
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
    /**
     * Holds the view ID constants this module looks up in its inflated layouts. Each value is an
     * Android resource ID of the form 0xPPTTEEEE: package byte, type byte, then entry index. For
     * example, 2131493030 is 0x7F0C00A6, which is package 0x7F, type 0x0C and entry 0x00A6. Every ID
     * here carries the same package and type bytes. Code compares these values with IDs from views and
     * layouts, so a value that is changed must still match the generated resource table.
     */
        /**
         * The fields from here through shared_device_recyclerview are declared without an initializer
         * and assigned in the static block below. Because of that, they are not compile-time
         * constants. Other classes read them when this class initializes rather than copying the
         * number into their own bytecode. Each of these fields must be assigned exactly once in that
         * block, or the class will not compile.
         */
        public static final int bottom_layout;
        public static final int btn_share_bottom_icon;
        public static final int button_group_ll;
        public static final int cancel_btn;
        public static final int choice_shared_member_bar;
        public static final int choice_shared_member_layout;
        public static final int choice_shared_member_root;
        public static final int confirm_btn;
        public static final int device_checkbox_item;
        public static final int device_name_item;
        public static final int device_select_bar;
        public static final int device_share_header;
        public static final int device_share_header_div;
        public static final int device_share_list_delete_all_choose_ll;
        public static final int device_share_subheader;
        public static final int device_shared_iv_select_all;
        public static final int device_shared_list_all_choose_ll;
        public static final int device_shared_rl_selset_all;
        public static final int dialog_detail_message;
        public static final int dialog_list_view;
        public static final int dialog_title;
        public static final int family_and_share_device_bar;
        public static final int family_and_share_root;
        public static final int family_bar;
        public static final int family_manager_lv;
        public static final int family_manager_shared_view;
        public static final int family_manager_view;
        public static final int family_membermanager_lv;
        public static final int familyandsharedeviceactivity_accept;
        public static final int familyandsharedeviceactivity_account_ll;
        public static final int familyandsharedeviceactivity_add_device;
        public static final int familyandsharedeviceactivity_add_device_card_view;
        public static final int familyandsharedeviceactivity_confirm_layout;
        public static final int familyandsharedeviceactivity_del;
        public static final int familyandsharedeviceactivity_del_layout;
        public static final int familyandsharedeviceactivity_empty;
        public static final int familyandsharedeviceactivity_empty_adddevice;
        public static final int familyandsharedeviceactivity_hw;
        public static final int familyandsharedeviceactivity_lv;
        public static final int familyandsharedeviceactivity_refuse;
        public static final int group_title;
        public static final int home_manager_shared_view;
        public static final int home_manager_view;
        public static final int home_member_add;
        public static final int house_member_account;
        public static final int house_member_account_title;
        public static final int house_member_account_value;
        public static final int house_member_bar;
        public static final int house_member_detail_account_ll;
        public static final int house_member_detail_root;
        public static final int house_member_list_add_member;
        public static final int house_member_list_bar;
        public static final int house_member_list_lv;
        public static final int house_member_list_root;
        public static final int house_member_list_scroll_content;
        public static final int house_member_nickname;
        public static final int house_member_nickname_title;
        public static final int house_member_nickname_value;
        public static final int house_scroll_content;
        public static final int hw_account_title;
        public static final int hw_account_value;
        public static final int hwlistpattern_arrow;
        public static final int hwlistpattern_checkbox;
        public static final int hwlistpattern_icon;
        public static final int hwlistpattern_text1;
        public static final int hwlistpattern_text2;
        public static final int hwlistpattern_text_right;
        public static final int hwlistpattern_title;
        public static final int hwsubheader_action_right;
        public static final int hwsubheader_title_left;
        public static final int img_device_arrow;
        public static final int img_select_all;
        public static final int img_share_or_delete_icon;
        public static final int item_account_container;
        public static final int item_account_name;
        public static final int item_account_num;
        public static final int item_account_phone_container;
        public static final int item_account_phone_num;
        public static final int item_account_scan;
        public static final int item_divider;
        public static final int layout_share;
        public static final int list_divider;
        public static final int margin_view;
        public static final int member_account_name;
        public static final int member_checkbox_item;
        public static final int member_divider;
        public static final int member_header_image;
        public static final int member_icon;
        public static final int member_list_divider;
        public static final int member_name;
        public static final int member_name_item;
        public static final int member_select;
        public static final int member_status;
        public static final int multi_home_support_version;
        public static final int my_received_header;
        public static final int my_received_lv;
        public static final int my_shared_header;
        public static final int my_shared_lv;
        public static final int myfooterview;
        public static final int negative_btn;
        public static final int nick_name_item;
        public static final int num_select_btn;
        public static final int ok_btn;
        public static final int pager_tab;
        public static final int phone_member_bar;
        public static final int phone_member_root;
        public static final int positive_btn;
        public static final int rcy_member_list;
        public static final int reload_button;
        public static final int rl_selset_all;
        public static final int rl_share_or_delete;
        public static final int scan_share_divider;
        public static final int scroll_bar;
        public static final int scroll_content;
        public static final int scroll_view;
        public static final int select_account_bar;
        public static final int select_account_root;
        public static final int share_account_item;
        public static final int share_account_list;
        public static final int share_and_selet_all;
        public static final int share_device_container;
        public static final int share_device_select_root;
        public static final int share_info;
        public static final int share_scan_item;
        public static final int share_weixin_item;
        public static final int shared_device_recyclerview;
        /**
         * From here on, each field has a constant initializer, so it is a compile-time constant. Java
         * inlines these values into every class that references them. Changing one therefore takes
         * effect only after the referencing classes are recompiled as well. It also means these
         * constants can be used as switch case labels, which the blank finals above cannot.
         */
        public static final int white = 2131504996;
        /**
         * These values rise in step with the alphabetical order of the names, with gaps where entries
         * not listed here take an index. For example, white is 2131504996 and this one is 2131505002,
         * a gap of six entries. Code should not depend on that spacing or on adjacent IDs being
         * consecutive.
         */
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
        /**
         * The step from 2131505076 to 2131505080 skips three indices that no field here uses. No code
         * should compute one ID by adding an offset to another.
         */
        public static final int wifi_download_rate_text = 2131505080;
        public static final int wifi_info_layout = 2131505081;
        public static final int wifi_info_view = 2131505082;
        public static final int wifi_list_title_2Dot4G = 2131505083;
        public static final int wifi_list_title_5G = 2131505084;
        public static final int wifi_list_title_text_2Dot4G = 2131505085;
        public static final int wifi_list_title_text_5G = 2131505086;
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
        public static final int withinBounds = 2131505181;
        public static final int wlan_2g_mode_check = 2131505182;
        public static final int wlan_5g_mode_check = 2131505183;
        public static final int wlan_btn = 2131505188;
        public static final int wlan_detail_degree_con = 2131505189;
        public static final int wlan_encryption_type_text = 2131505191;
        public static final int wlan_list = 2131505192;
        public static final int wlan_switch_line = 2131505193;
        public static final int wlc_waterStat_lineChart90 = 2131505194;
        public static final int work_status = 2131505195;
        public static final int wrap = 2131505196;
        public static final int wrapFirst = 2131505197;
        public static final int wrap_content = 2131505198;
        public static final int wrap_content_constrained = 2131505199;
        public static final int wv_device_ble_guide = 2131505202;
        public static final int wv_dialogWaterVolSet_wheel = 2131505203;
        public static final int wv_faq_restart = 2131505204;
        public static final int wv_otherdevice_setting_device_troubleshooting_content = 2131505206;
        public static final int x_left = 2131505207;
        public static final int x_right = 2131505208;
        public static final int yearlyPickerView = 2131505209;
        public static final int yes_button = 2131505210;
        public static final int zero_corner_chip = 2131505211;
        public static final int zone_column_layout = 2131505214;
        public static final int zoom_in = 2131505220;
        public static final int zoom_out = 2131505221;

        /**
         * A private constructor keeps this holder of static constants from being instantiated.
         */
        private id() {
        }

        static {
            // Runs once, when the class first initializes, before any of the fields declared without
            // initializers can be read. Each assignment gives one of those blank finals its only
            // value. Removing a line leaves that field unassigned, which the compiler rejects for a
            // static final.
            account = 2131493030;
            // IDs here are assigned in the same alphabetical order as the declarations and stay
            // strictly increasing. For example, account is 2131493030 and this one is 2131493032.
            // Keeping new entries in that order keeps this block easy to check against the field list.
            account_num_edit = 2131493032;
            account_share_divider = 2131493033;
            activity_family_root = 2131493089;
            activity_family_vg = 2131493090;
            admin_icon = 2131493311;
            bottom_layout = 2131493915;
            btn_share_bottom_icon = 2131494050;
            button_group_ll = 2131494115;
            cancel_btn = 2131494161;
            choice_shared_member_bar = 2131494572;
            choice_shared_member_layout = 2131494573;
            choice_shared_member_root = 2131494574;
            confirm_btn = 2131494839;
            device_checkbox_item = 2131495420;
            device_name_item = 2131495600;
            device_select_bar = 2131495663;
            device_share_header = 2131495677;
            device_share_header_div = 2131495678;
            device_share_list_delete_all_choose_ll = 2131495682;
            device_share_subheader = 2131495685;
            device_shared_iv_select_all = 2131495687;
            device_shared_list_all_choose_ll = 2131495688;
            device_shared_rl_selset_all = 2131495689;
            dialog_detail_message = 2131495964;
            dialog_list_view = 2131495987;
            dialog_title = 2131496017;
            family_and_share_device_bar = 2131496565;
            family_and_share_root = 2131496566;
            family_bar = 2131496567;
            family_manager_lv = 2131496574;
            family_manager_shared_view = 2131496576;
            family_manager_view = 2131496577;
            family_membermanager_lv = 2131496581;
            familyandsharedeviceactivity_accept = 2131496583;
            familyandsharedeviceactivity_account_ll = 2131496584;
            familyandsharedeviceactivity_add_device = 2131496585;
            familyandsharedeviceactivity_add_device_card_view = 2131496586;
            familyandsharedeviceactivity_confirm_layout = 2131496589;
            familyandsharedeviceactivity_del = 2131496590;
            familyandsharedeviceactivity_del_layout = 2131496591;
            familyandsharedeviceactivity_empty = 2131496592;
            familyandsharedeviceactivity_empty_adddevice = 2131496593;
            familyandsharedeviceactivity_hw = 2131496595;
            familyandsharedeviceactivity_lv = 2131496596;
            familyandsharedeviceactivity_refuse = 2131496597;
            group_title = 2131497076;
            home_manager_shared_view = 2131497621;
            home_manager_view = 2131497623;
            home_member_add = 2131497625;
            house_member_account = 2131497729;
            house_member_account_title = 2131497730;
            house_member_account_value = 2131497731;
            house_member_bar = 2131497732;
            house_member_detail_account_ll = 2131497733;
            house_member_detail_root = 2131497734;
            house_member_list_add_member = 2131497735;
            house_member_list_bar = 2131497736;
            house_member_list_lv = 2131497738;
            house_member_list_root = 2131497739;
            house_member_list_scroll_content = 2131497740;
            house_member_nickname = 2131497741;
            house_member_nickname_title = 2131497742;
            house_member_nickname_value = 2131497743;
            house_scroll_content = 2131497752;
            hw_account_title = 2131497794;
            hw_account_value = 2131497795;
            hwlistpattern_arrow = 2131498068;
            hwlistpattern_checkbox = 2131498070;
            hwlistpattern_icon = 2131498075;
            hwlistpattern_text1 = 2131498120;
            hwlistpattern_text2 = 2131498121;
            hwlistpattern_text_right = 2131498123;
            hwlistpattern_title = 2131498125;
            hwsubheader_action_right = 2131498155;
            hwsubheader_title_left = 2131498179;
            img_device_arrow = 2131498363;
            img_select_all = 2131498380;
            img_share_or_delete_icon = 2131498382;
            item_account_container = 2131498501;
            item_account_name = 2131498502;
            item_account_num = 2131498503;
            item_account_phone_container = 2131498504;
            item_account_phone_num = 2131498505;
            item_account_scan = 2131498506;
            item_divider = 2131498627;
            item_shared_device_list_comm_dlciv = 2131498780;
            item_weixin_share = 2131498815;
            layout_share = 2131499254;
            list_divider = 2131499444;
            margin_view = 2131499977;
            member_account_name = 2131500116;
            member_checkbox_item = 2131500117;
            member_divider = 2131500118;
            member_header_image = 2131500119;
            member_icon = 2131500121;
            member_list_divider = 2131500123;
            member_name = 2131500126;
            member_name_item = 2131500127;
            member_select = 2131500128;
            member_status = 2131500129;
            multi_home_support_version = 2131500361;
            my_received_header = 2131500437;
            my_received_lv = 2131500438;
            my_shared_header = 2131500442;
            my_shared_lv = 2131500443;
            myfooterview = 2131500460;
            negative_btn = 2131500483;
            nick_name_item = 2131500599;
            num_select_btn = 2131500764;
            ok_btn = 2131500812;
            pager_tab = 2131500976;
            phone_member_bar = 2131501096;
            phone_member_root = 2131501097;
            positive_btn = 2131501222;
            rcy_member_list = 2131501574;
            reload_button = 2131501709;
            rl_selset_all = 2131501950;
            rl_share_or_delete = 2131501954;
            scan_share_divider = 2131502231;
            scroll_bar = 2131502374;
            scroll_content = 2131502375;
            scroll_view = 2131502380;
            select_account_bar = 2131502515;
            select_account_root = 2131502516;
            share_account_item = 2131502664;
            share_account_list = 2131502665;
            share_and_selet_all = 2131502666;
            share_device_container = 2131502674;
            share_device_select_root = 2131502679;
            share_info = 2131502687;
            share_scan_item = 2131502702;
            share_weixin_item = 2131502712;
            shared_device_recyclerview = 2131502715;
            // The show_my_qr group of IDs sits between shared_device_recyclerview and summary,
            // continuing the increasing sequence from 2131502715 to 2131502765.
            show_my_qr = 2131502765;
            show_my_qr_download_error = 2131502766;
            show_my_qr_error = 2131502768;
            show_my_qr_iv = 2131502769;
            show_my_qr_layout = 2131502770;
            show_my_qr_progressbar = 2131502771;
            show_my_qr_rl = 2131502772;
            show_my_qr_rla = 2131502773;
            show_my_qr_text = 2131502775;
            // The values from here to the end of the block stay below 2131504996, the first
            // constant-initialized ID. Every ID set in this block is therefore distinct from the ones
            // declared with initializers.
            summary = 2131503256;
            swipe_divider = 2131503318;
            swipelistview_item_del = 2131503323;
            text = 2131503490;
            tv_member_real_name = 2131504129;
            tv_no_accept_homes = 2131504148;
            tv_no_members = 2131504150;
            tv_shared_select_all = 2131504291;
            user_name_qr = 2131504683;
        }

        public static final int decode_failed = 2131495276;
        public static final int decode_succeeded = 2131495277;
        public static final int descripse = 2131505380;
        public static final int homegroup_flash = 2131505381;
        public static final int homegroup_flash_description = 2131505382;
        public static final int id_plugin_setting_qrcode_result_isconnect = 2131498279;
        public static final int id_plugin_setting_qrcode_result_textview = 2131498280;
        public static final int ll_flash = 2131505383;
        public static final int message = 2131500137;
        public static final int preview_view = 2131505384;
        public static final int qr_scan_title = 2131505385;
        public static final int quit = 2131501528;
        public static final int restart_preview = 2131501782;
        public static final int scan = 2131505386;
        public static final int scan_code_appbar = 2131505387;
        public static final int show_my_qr;
        public static final int show_my_qr_download_error;
        public static final int show_my_qr_error;
        public static final int show_my_qr_iv;
        public static final int show_my_qr_layout;
        public static final int show_my_qr_progressbar;
        public static final int show_my_qr_rl;
        public static final int show_my_qr_rla;
        public static final int show_my_qr_text;
        public static final int summary;
        public static final int support_version = 2131505388;
        public static final int swipe_divider;
        public static final int swipelistview_item_del;
        public static final int text;
        public static final int title = 2131503732;
        public static final int tv_member_real_name;
        public static final int tv_no_accept_homes;
        public static final int tv_no_members;
        public static final int tv_shared_select_all;
        public static final int user_name_qr;
        public static final int viewfinder_view = 2131505389;
    }

    /**
     * Holds integer resource IDs. Each field is a lookup key, not the configured number. A name such
     * as m3_sys_motion_duration_300 gives an ID like 2131558453, and the actual duration must be read
     * through the resources. All IDs in this class fall in one contiguous block starting at
     * 2131558400. Because the fields are static final compile-time constants, Java callers copy the
     * numbers into their own code. Any renumbering therefore needs every dependent module rebuilt, not
     * just this one.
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
        /**
         * The IDs jump from 2131558408 here to 2131558411 on the next line. The two numbers in between
         * belong to no field in this class, so no constant here may be given either of them.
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
         * These durations are ordered by name as text, not by number, so _1000 comes right after _100.
         * Their IDs rise with that text order, which means an ID says nothing about how long the
         * duration is.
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
         * These two entries are still resource IDs, not port numbers. Passing one straight to a socket
         * API would use the ID itself as the port.
         */
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        /**
         * Despite the name, this is an integer resource ID like the others and carries no angle in
         * degrees.
         */
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;
        /**
         * Despite the color-like name, this lives in the integer class. It has to be read as an
         * integer resource, not as a color.
         */
        public static final int title_bg_color = 2131558492;

        /**
         * The private constructor stops anyone creating an instance; the class only holds constants.
         */
        private integer() {
        }
    }

    /**
     * Holds interpolator resource IDs in the block starting at 2131623936, numbered with no gaps
     * through 2131623951. Each ID has to be loaded as an interpolator before it can drive an
     * animation.
     */
    public static final class interpolator {

        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
        /**
         * The digit pairs are part of the resource names and are used as they stand. They are not
         * parameters that this class reads or checks.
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
         * The private constructor stops anyone creating an instance; the class only holds constants.
         */
        private interpolator() {
        }
    }

    /**
     * Holds the layout resource ids for this package as static int fields. Each value must match the
     * id that the resource table assigns to the layout of the same name. A wrong value does not fail
     * at compile time; the lookup that uses it inflates a different layout or finds nothing. The class
     * is final and its only constructor is private, so it serves purely as a namespace: code reads the
     * fields and never creates or extends the class.
     */
    public static final class layout {
        /**
         * Android packs a resource id into one int as package byte, type byte and a 16-bit entry
         * index. Here 2131689472 is 0x7F0F0000: package 0x7F, type 0x0F, entry 0. Every value in this
         * class shares the 0x7F0F prefix, so the values differ only in their low 16 bits. Since
         * 0x7F0F0000 is below Integer.MAX_VALUE, every id is positive.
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
         * Numbering is not contiguous. abc_tooltip is 2131689499 and this entry is 2131689506, so no
         * field here holds 2131689500 through 2131689505. The value comes from the resource table, not
         * from the field's position. Closing such a gap by hand, or renumbering to make the list
         * dense, points the field at another entry.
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
        public static final int activity_add_group_device = 2131689525;
        public static final int activity_add_soft_ap_guide = 2131689526;
        public static final int activity_add_subclass_device_failure = 2131689527;
        public static final int activity_aftersales = 2131689528;
        public static final int activity_air_cleaner = 2131689536;
        public static final int activity_air_cleaner_smart_switch = 2131689537;
        public static final int activity_air_condition = 2131689538;
        public static final int activity_alias = 2131689539;
        public static final int activity_alias_show = 2131689540;
        public static final int activity_animator_layout = 2131689541;
        public static final int activity_auth_third_account = 2131689543;
        public static final int activity_backup_wan_modify = 2131689545;
        public static final int activity_backup_wan_static_ip_modify = 2131689546;
        public static final int activity_barcode_scan = 2131689547;
        public static final int activity_base_ifttt = 2131689548;
        public static final int activity_battery_helper = 2131689549;
        public static final int activity_ble_speaker_upgrade = 2131689550;
        public static final int activity_ble_speaker_version = 2131689551;
        public static final int activity_bluetooth_speaker = 2131689552;
        public static final int activity_bodyweight_edit_layout = 2131689553;
        public static final int activity_bodyweight_layout = 2131689554;
        public static final int activity_bodyweight_spinner_dropdown = 2131689555;
        public static final int activity_bodyweight_spinner_item = 2131689556;
        public static final int activity_bodyweight_tendency_layout = 2131689557;
        public static final int activity_bodyweight_usermanager_layout = 2131689558;
        public static final int activity_bridge_sub_device_list = 2131689559;
        public static final int activity_bt_stereo_guide = 2131689560;
        public static final int activity_cfg_backup = 2131689564;
        public static final int activity_cfg_backup_more_setting_item = 2131689565;
        public static final int activity_cfg_backup_secure_item = 2131689566;
        public static final int activity_cfg_backup_wan_item = 2131689567;
        public static final int activity_cfg_backup_wifi_item = 2131689568;
        public static final int activity_cfg_find_guide = 2131689569;
        public static final int activity_check_main = 2131689571;
        public static final int activity_city_list_jalnero = 2131689573;
        public static final int activity_click_guide = 2131689574;
        public static final int activity_common_react = 2131689582;
        public static final int activity_compare = 2131689583;
        public static final int activity_connect_softap_guide = 2131689584;
        public static final int activity_contact_operator = 2131689585;
        public static final int activity_create_step = 2131689589;
        public static final int activity_defense_detail = 2131689591;
        public static final int activity_defense_device_list = 2131689592;
        public static final int activity_defense_devices = 2131689593;
        public static final int activity_defense_devices_edit = 2131689594;
        public static final int activity_device_air_cleaner = 2131689595;
        public static final int activity_device_bath_heater = 2131689597;
        public static final int activity_device_ble = 2131689598;
        public static final int activity_device_ble_setting = 2131689599;
        public static final int activity_device_ble_upgrade = 2131689600;
        public static final int activity_device_ble_version_detail = 2131689601;
        public static final int activity_device_bridge_control = 2131689602;
        public static final int activity_device_bridge_detail = 2131689603;
        public static final int activity_device_bridge_sub_device_list = 2131689604;
        public static final int activity_device_bridge_subclass_add = 2131689605;
        public static final int activity_device_buy_filter = 2131689606;
        public static final int activity_device_control_light_new = 2131689609;
        public static final int activity_device_control_light_old = 2131689610;
        public static final int activity_device_delay_layout = 2131689611;
        public static final int activity_device_dimming_panel = 2131689612;
        public static final int activity_device_disclaimer = 2131689613;
        public static final int activity_device_h5_comm = 2131689617;
        public static final int activity_device_humidifier = 2131689618;
        public static final int activity_device_kitchen_ventilator = 2131689619;
        public static final int activity_device_light_shining_moon = 2131689620;
        public static final int activity_device_malfunction = 2131689621;
        public static final int activity_device_net_info = 2131689622;
        public static final int activity_device_open_code_allow = 2131689624;
        public static final int activity_device_pay = 2131689625;
        public static final int activity_device_phoenix_speaker = 2131689626;
        public static final int activity_device_reading_lamp_native = 2131689627;
        public static final int activity_device_replace_filter = 2131689628;
        public static final int activity_device_restore_default_tip_hilink = 2131689629;
        public static final int activity_device_senled_light = 2131689630;
        public static final int activity_device_setting = 2131689631;
        public static final int activity_device_share_layout = 2131689632;
        public static final int activity_device_siemens_air_detector = 2131689633;
        public static final int activity_device_siemens_air_detector_screen_sleep = 2131689634;
        public static final int activity_device_siemens_air_detector_setting_head = 2131689635;
        public static final int activity_device_siemens_air_detector_setting_middle = 2131689636;
        public static final int activity_device_siemens_air_detector_setting_tail = 2131689637;
        public static final int activity_device_siemens_air_detector_troubleshooting = 2131689638;
        public static final int activity_device_smart_speaker = 2131689642;
        public static final int activity_device_sonoff = 2131689643;
        public static final int activity_device_sonoff_expand_setting = 2131689644;
        public static final int activity_device_sweep_robot = 2131689645;
        public static final int activity_device_verify = 2131689650;
        public static final int activity_device_water = 2131689651;
        public static final int activity_device_water_expand_setting = 2131689652;
        public static final int activity_device_water_temperature_setting = 2131689653;
        public static final int activity_device_water_usage_statistics = 2131689654;
        public static final int activity_device_water_volume_setting = 2131689655;
        public static final int activity_device_webview = 2131689656;
        public static final int activity_devices_multisocket_new = 2131689657;
        public static final int activity_diagnose_guide_home_layout = 2131689659;
        public static final int activity_diagnose_wifi_list = 2131689662;
        public static final int activity_door_ring = 2131689685;
        public static final int activity_electric_oven = 2131689686;
        public static final int activity_electrical_socket_layout = 2131689687;
        public static final int activity_endisable_service = 2131689688;
        public static final int activity_environment_adjust = 2131689689;
        public static final int activity_environment_advice_desc = 2131689690;
        public static final int activity_environment_main = 2131689691;
        public static final int activity_environment_overview = 2131689692;
        public static final int activity_fan = 2131689697;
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
        public static final int activity_fault_detection = 2131689712;
        public static final int activity_feedback_result = 2131689715;
        public static final int activity_fiji_device_setting = 2131689716;
        public static final int activity_fiji_main_page = 2131689717;
        public static final int activity_fiji_pair_new_device = 2131689718;
        public static final int activity_filter_element = 2131689719;
        public static final int activity_filter_element_info = 2131689720;
        public static final int activity_footer = 2131689721;
        public static final int activity_fullhouse_fail = 2131689722;
        public static final int activity_function = 2131689724;
        public static final int activity_gateway_device_list = 2131689727;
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
        public static final int activity_history_data = 2131689764;
        public static final int activity_home_guide_advanced_wifi_settings = 2131689767;
        public static final int activity_home_guide_setup_success = 2131689768;
        public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;
        public static final int activity_home_guide_wifi_settings = 2131689770;
        public static final int activity_hw_other_devices_clotheshanger = 2131689781;
        public static final int activity_hw_other_devices_curtain_emui = 2131689782;
        public static final int activity_hw_other_devices_curtain_emui_new = 2131689783;
        public static final int activity_hw_other_devices_curtain_push = 2131689784;
        public static final int activity_hw_other_devices_curtain_roll = 2131689785;
        public static final int activity_hw_other_devices_electrical_socket = 2131689786;
        public static final int activity_hw_other_devices_info = 2131689787;
        public static final int activity_hw_other_devices_multisocket_emui = 2131689788;
        public static final int activity_hw_other_devices_related_scene = 2131689789;
        public static final int activity_hw_other_devices_setting = 2131689790;
        public static final int activity_hw_other_devices_steamer = 2131689791;
        public static final int activity_hw_other_devices_washer = 2131689792;
        public static final int activity_ifttt_listview_footer = 2131689794;
        public static final int activity_ifttt_listview_head = 2131689795;
        public static final int activity_index_history_weekly_list = 2131689796;
        public static final int activity_index_main = 2131689797;
        public static final int activity_index_weekly_report = 2131689798;
        public static final int activity_intellect_greet = 2131689801;
        public static final int activity_intellect_volume = 2131689802;
        public static final int activity_intellect_wear = 2131689803;
        public static final int activity_introduction_rule = 2131689804;
        public static final int activity_item_alias = 2131689805;
        public static final int activity_lamp_data = 2131689807;
        public static final int activity_language_setting = 2131689808;
        public static final int activity_layout_modify_room = 2131689810;
        public static final int activity_layout_note = 2131689811;
        public static final int activity_layout_wifi_coverage = 2131689812;
        public static final int activity_light_effect_show = 2131689813;
        public static final int activity_listview_footer = 2131689814;
        public static final int activity_lite_control = 2131689815;
        public static final int activity_login_via_web_view = 2131689821;
        public static final int activity_main_page_activity = 2131689829;
        public static final int activity_manager_phoenix_version = 2131689830;
        public static final int activity_map_manager = 2131689831;
        public static final int activity_msg_detail_recycle_view_footer = 2131689838;
        public static final int activity_multi_switch_delay = 2131689839;
        public static final int activity_multiple_devices_h5_base = 2131689840;
        public static final int activity_music_set = 2131689842;
        public static final int activity_music_set_top = 2131689843;
        public static final int activity_music_set_top_old = 2131689844;
        public static final int activity_nearby_medium_state = 2131689848;
        public static final int activity_new_socket_setting = 2131689849;
        public static final int activity_new_voice = 2131689850;
        public static final int activity_night_lamp = 2131689856;
        public static final int activity_nimova_lamp = 2131689857;
        public static final int activity_no_member = 2131689859;
        public static final int activity_no_received_home = 2131689860;
        public static final int activity_nps = 2131689861;
        public static final int activity_nps_layout = 2131689862;
        public static final int activity_oem_device_manage = 2131689863;
        public static final int activity_oem_scenario_manage = 2131689864;
        public static final int activity_opple_desk_lamp = 2131689867;
        public static final int activity_opple_new_light = 2131689868;
        public static final int activity_optimization_solution = 2131689869;
        public static final int activity_ota = 2131689870;
        public static final int activity_ota_check = 2131689871;
        public static final int activity_ota_fiji = 2131689872;
        public static final int activity_other_device_solid_version = 2131689873;
        public static final int activity_other_devices_h5_title = 2131689874;
        public static final int activity_other_devices_title = 2131689875;
        public static final int activity_other_devices_title_material_design = 2131689876;
        public static final int activity_other_devices_title_ui_plus = 2131689877;
        public static final int activity_ott = 2131689878;
        public static final int activity_oversea_phoenix_speaker = 2131689880;
        public static final int activity_passenger_name_item = 2131689881;
        public static final int activity_passengers_show_name = 2131689882;
        public static final int activity_phoenix_bt_manage = 2131689889;
        public static final int activity_phoenix_change_log = 2131689890;
        public static final int activity_phoenix_sound_effect = 2131689891;
        public static final int activity_phoenix_speaker_sound_effect = 2131689892;
        public static final int activity_phoenix_upnp_settings = 2131689893;
        public static final int activity_phoenix_webview = 2131689894;
        public static final int activity_phoenix_wlan_manage = 2131689895;
        public static final int activity_play_adevices = 2131689897;
        public static final int activity_plugin_transiting = 2131689899;
        public static final int activity_portal_net_work = 2131689900;
        public static final int activity_preload_react_native = 2131689901;
        public static final int activity_privacy_change_notice = 2131689903;
        public static final int activity_purifier = 2131689906;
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
        public static final int activity_siemens_air_detector_statistics_histogram = 2131689937;
        public static final int activity_simple_connect = 2131689938;
        public static final int activity_simple_wifi_setting = 2131689939;
        public static final int activity_socket_setting = 2131689943;
        public static final int activity_speaker_add_sub_device = 2131689945;
        public static final int activity_speaker_content = 2131689946;
        public static final int activity_speaker_device_info = 2131689947;
        public static final int activity_splash = 2131689948;
        public static final int activity_splash_one = 2131689949;
        public static final int activity_stereo_channel = 2131689950;
        public static final int activity_sub_device_offline_help = 2131689952;
        public static final int activity_sweep_robot_clean_record = 2131689955;
        public static final int activity_sweep_robot_consumable = 2131689956;
        public static final int activity_sweep_robot_setting = 2131689957;
        public static final int activity_temhum_summary = 2131689958;
        public static final int activity_template_house = 2131689959;
        public static final int activity_timer_config = 2131689967;
        public static final int activity_timer_list = 2131689968;
        public static final int activity_view_touchsettings = 2131689974;
        public static final int activity_voice = 2131689977;
        public static final int activity_voice_alias = 2131689978;
        public static final int activity_voice_control_instructions = 2131689980;
        public static final int activity_warning = 2131689981;
        public static final int activity_water = 2131689982;
        public static final int activity_water_pad_landscape = 2131689983;
        public static final int activity_wave_close_clock = 2131689984;
        public static final int activity_jalnero_search_household = 2131689987;
        /**
         * This field keeps the spelling of its resource entry character for character. Any code that
         * reads it uses this exact name. Changing the spelling here alone leaves that code and the
         * resource table out of step.
         */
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
        public static final int audio_placement_dialog_layout = 2131690043;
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
        public static final int battery_helper_item = 2131690066;
        public static final int bodyweight_history_data_list_item_layout = 2131690067;
        public static final int bodyweight_normal_merge_layout = 2131690068;
        public static final int bodyweight_user_grid_item_layout = 2131690069;
        public static final int bodyweight_user_info_dialog_content = 2131690070;
        public static final int bodyweight_user_item_layout = 2131690071;
        public static final int bodyweight_user_list_dialog_content = 2131690072;
        public static final int bodyweight_user_single_value_dialog_content = 2131690073;
        public static final int bodyweight_user_sort_dialog_content = 2131690074;
        public static final int bodyweight_user_vaule_dialog_content = 2131690075;
        public static final int bridge_device_item = 2131690077;
        public static final int bridge_device_item_layout = 2131690078;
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
        public static final int common_content_failure = 2131690146;
        public static final int common_custom_dialog_content = 2131690147;
        public static final int common_dialog_buttom_check_layout = 2131690148;
        public static final int common_dialog_buttom_layout = 2131690149;
        public static final int common_dialog_user_confirm_layout = 2131690150;
        public static final int common_load_failure = 2131690152;
        public static final int common_network_err_tips_layout = 2131690153;
        public static final int common_title_layout = 2131690159;
        public static final int common_ui_custom_dialog_new = 2131690161;
        public static final int complain_webview_command = 2131690162;
        public static final int connect_success = 2131690164;
        public static final int connecting = 2131690165;
        public static final int connection_failure = 2131690166;
        public static final int connection_success = 2131690167;
        public static final int content_layout_modify_location_item = 2131690172;
        public static final int content_msg_dialog_container_list = 2131690173;
        public static final int content_play_list_item = 2131690207;
        public static final int content_pop_window = 2131690208;
        public static final int content_speaker_audio_shortcut_dialog = 2131690209;
        public static final int content_speaker_sound_effect_card = 2131690210;
        public static final int content_speaker_sound_effect_layout = 2131690211;
        public static final int custom_button_alert_dialog = 2131690215;
        public static final int custom_clock_dialog_item = 2131690216;
        public static final int custom_dialog = 2131690217;
        /**
         * The sort puts custom_dialog2 (2131690218) straight after custom_dialog (2131690217) and
         * before custom_dialog_button_too_long (2131690219), because '2' (0x32) sorts before '_'
         * (0x5F) in character order.
         */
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
        public static final int custom_gallery_item = 2131690239;
        public static final int custom_gallery_layout = 2131690240;
        public static final int custom_list_dialog = 2131690242;
        public static final int custom_list_item = 2131690243;
        public static final int custom_marker_view = 2131690245;
        public static final int custom_new_plugin_version_dialog = 2131690246;
        public static final int custom_nfc_device_add_dialog = 2131690247;
        public static final int custom_two_line_left_img = 2131690248;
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
        public static final int device_add_sub_item = 2131690280;
        public static final int device_add_sub_layout = 2131690281;
        public static final int device_back_light_info_layout = 2131690282;
        public static final int device_bind_item = 2131690283;
        public static final int device_bind_layout = 2131690284;
        public static final int device_ble_guide_layout = 2131690285;
        public static final int device_bridge_sub_item_layout = 2131690286;
        public static final int device_command = 2131690289;
        public static final int device_common_manual = 2131690290;
        public static final int device_detail_item_layout = 2131690291;
        public static final int device_door_record_item = 2131690292;
        public static final int device_expand_router_message_layout_hilink = 2131690293;
        public static final int device_home_activity = 2131690298;
        public static final int device_hour_min_time_dialog_content_1 = 2131690299;
        public static final int device_hour_min_time_dialog_content_new = 2131690300;
        public static final int device_info_share = 2131690302;
        public static final int device_list = 2131690305;
        public static final int device_list_header = 2131690307;
        public static final int device_list_item = 2131690308;
        public static final int device_make_finsh_dialog = 2131690310;
        public static final int device_offline_dialog_activity = 2131690311;
        public static final int device_record = 2131690312;
        public static final int device_record_item = 2131690313;
        public static final int device_record_item_group = 2131690314;
        public static final int device_record_smart_child = 2131690315;
        public static final int device_setting_guide_layout_new = 2131690316;
        public static final int device_seven_title = 2131690317;
        public static final int device_single_time_dialog_content = 2131690318;
        public static final int device_steamer_dialog_content = 2131690320;
        public static final int device_switch_select_dialog_content = 2131690321;
        public static final int device_time_show = 2131690322;
        public static final int device_title_layout = 2131690323;
        public static final int device_voice_setting = 2131690324;
        public static final int device_wheel_dialog_content = 2131690325;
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
        public static final int dialog_auto_upgrade_phoenix = 2131690368;
        public static final int dialog_backup_guide = 2131690369;
        public static final int dialog_common_delete = 2131690374;
        public static final int dialog_container_list = 2131690375;
        public static final int dialog_control_page_content = 2131690376;
        public static final int dialog_detect_http = 2131690377;
        public static final int dialog_edittext_view = 2131690380;
        public static final int dialog_equity_content = 2131690381;
        public static final int dialog_excute_scene_fail = 2131690382;
        public static final int dialog_fa_waiting = 2131690383;
        public static final int dialog_guide_radar_scan_layout = 2131690387;
        public static final int dialog_house_auto_upgrade = 2131690391;
        public static final int dialog_house_import_loading = 2131690392;
        public static final int dialog_ifttt_log_calendar = 2131690393;
        public static final int dialog_lcd_list_item = 2131690394;
        public static final int dialog_list = 2131690395;
        public static final int dialog_list_check_item = 2131690396;
        public static final int dialog_list_radio_item = 2131690399;
        public static final int dialog_list_span_item = 2131690400;
        public static final int dialog_loading = 2131690401;
        public static final int dialog_mobile_plugin_download = 2131690402;
        public static final int dialog_phoenix_speaker_exception_layout = 2131690408;
        public static final int dialog_plugin_pause_layout = 2131690409;
        public static final int dialog_progress_bar_hilink = 2131690410;
        public static final int dialog_recorder = 2131690411;
        public static final int dialog_search_content = 2131690413;
        public static final int dialog_set_house_area_size = 2131690414;
        public static final int dialog_speaker_content = 2131690419;
        public static final int dialog_speaker_role_tips = 2131690420;
        public static final int dialog_speaker_upgrade = 2131690421;
        public static final int dialog_speed_test_guide = 2131690422;
        public static final int dialog_stringedit_view = 2131690424;
        public static final int dialog_sunshine_select = 2131690425;
        public static final int dialog_temperature_mode_select = 2131690426;
        public static final int dialog_template_show = 2131690427;
        public static final int dialog_text_view = 2131690428;
        public static final int dialog_title_message_button = 2131690429;
        public static final int dialog_update_tip = 2131690430;
        public static final int dialog_voice_contorl_guide = 2131690431;
        public static final int dialog_volume = 2131690432;
        public static final int dialog_water_jrysb_first_tip = 2131690433;
        public static final int dialog_water_jrysb_volume_setting = 2131690434;
        public static final int dialog_jalnero_bottom_loading = 2131690436;
        public static final int dialog_jalnero_two_btn_layout = 2131690437;
        public static final int dialog_jalnero_waitting = 2131690438;
        public static final int dialog_wlan_plugin_download = 2131690439;
        /**
         * Another gap: dialog_wlan_plugin_download is 2131690439 and dot is 2131690482. The 42 values
         * from 2131690440 to 2131690481 belong to no field in this class.
         */
        public static final int dot = 2131690482;
        public static final int edit_custom_dialog_content = 2131690485;
        public static final int edit_dialog_layout = 2131690486;
        public static final int education_bubble = 2131690487;
        public static final int education_time_pick_dialog = 2131690488;
        public static final int empty_data_layout = 2131690489;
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
        public static final int forgot_password_layout = 2131690593;
        public static final int fps_view = 2131690594;
        public static final int fragment_command = 2131690600;
        public static final int fragment_common = 2131690603;
        public static final int fragment_device_bridge_light = 2131690605;
        public static final int fragment_device_bridge_mode = 2131690606;
        public static final int fragment_device_bridge_sub_device_list = 2131690607;
        public static final int fragment_hand_item = 2131690615;
        public static final int fragment_hour_minute_dialog_content = 2131690619;
        public static final int fragment_oem_device_manage = 2131690633;
        public static final int fragment_preload_react_native = 2131690639;
        public static final int fragment_security_defense = 2131690642;
        public static final int fragment_security_media = 2131690643;
        public static final int fragment_siemens_air_detector_city_picker_empty_view = 2131690644;
        public static final int fragment_siemens_air_detector_city_picker_search_view = 2131690645;
        public static final int fragment_siemens_air_detector_statistics_chart = 2131690646;
        public static final int fragment_speaker_combination = 2131690649;
        public static final int fragment_touchsettings_double_click = 2131690650;
        public static final int fragment_touchsettings_short_press = 2131690651;
        public static final int fragment_touchsettings_slide = 2131690652;
        public static final int group_device_list_init_item = 2131690657;
        public static final int group_device_list_item = 2131690658;
        public static final int group_device_list_item_edit = 2131690659;
        public static final int guide_activity = 2131690660;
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
        public static final int gv_item_gateway = 2131690672;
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
        /**
         * From here to hiscenario_wisescenario_item_card_light_mode the values run without a gap, from
         * 2131690692 to 2131691166. That is 475 consecutive ids for 475 fields.
         */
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
        public static final int homeskill_loading_layout = 2131691207;
        public static final int homeskill_network_error_layout = 2131691208;
        public static final int humidity_progress = 2131691219;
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
        public static final int item_create_step = 2131691524;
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
        public static final int item_dialog_container_list = 2131691536;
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
        public static final int item_reading_lamp_mode = 2131691607;
        public static final int item_recommend_card = 2131691608;
        public static final int item_recommend_end_view = 2131691609;
        public static final int item_recommend_music_rank = 2131691610;
        public static final int item_recommend_rank = 2131691611;
        public static final int item_recommend_topics = 2131691612;
        public static final int item_recommend_zone_column = 2131691613;
        public static final int item_recommended_course = 2131691614;
        public static final int item_recommended_sub = 2131691615;
        public static final int item_record = 2131691616;
        public static final int item_record_bottom = 2131691617;
        public static final int item_record_rookie = 2131691618;
        public static final int item_record_veteran = 2131691619;
        public static final int item_recyclerview = 2131691620;
        public static final int item_replace_filter_step = 2131691621;
        public static final int item_report_title_layout = 2131691622;
        public static final int item_scene_sub = 2131691623;
        public static final int item_share_chooser = 2131691630;
        public static final int item_sound_effect_name = 2131691635;
        public static final int item_space_list = 2131691636;
        public static final int item_speaker_list = 2131691637;
        public static final int item_sub_title = 2131691638;
        public static final int item_subheader_singleline = 2131691639;
        public static final int item_temp_control_layout = 2131691640;
        public static final int item_test_checkall = 2131691641;
        public static final int item_water_heater_layout = 2131691651;
        public static final int item_water_temperature = 2131691652;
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
        /**
         * This is an ordinary layout id that happens to be named "layout". Inside this class the
         * simple name refers to the field, not to the class.
         */
        public static final int layout = 2131691666;
        public static final int layout_addition_and_subtraction_view = 2131691669;
        public static final int layout_aircleaner_ai_guide = 2131691670;
        public static final int layout_aircleaner_smart_switch_guide = 2131691671;
        public static final int layout_audio_cast_one = 2131691672;
        public static final int layout_audio_cast_two = 2131691673;
        public static final int layout_available_device_title = 2131691674;
        public static final int layout_base_dialog = 2131691675;
        public static final int layout_base_dialog_button_group = 2131691676;
        public static final int layout_battery_energy_saving = 2131691677;
        public static final int layout_battery_energy_saving_item = 2131691678;
        public static final int layout_blue_content_view = 2131691680;
        public static final int layout_bluetooth_audio = 2131691681;
        public static final int layout_bt_speaker_paired = 2131691682;
        public static final int layout_bt_stereo_guide_item = 2131691683;
        public static final int layout_bubble_detail = 2131691684;
        public static final int layout_bubble_tips = 2131691687;
        public static final int layout_calendar_item = 2131691688;
        public static final int layout_classics_ring_view = 2131691691;
        public static final int layout_clean_record_item = 2131691692;
        public static final int layout_clock_item_view = 2131691693;
        public static final int layout_clock_music = 2131691694;
        public static final int layout_clock_nursery_rhymes = 2131691695;
        public static final int layout_common_list = 2131691697;
        public static final int layout_content_audio_buy_dialog = 2131691698;
        public static final int layout_content_play_list_dialog = 2131691699;
        public static final int layout_curtain_control = 2131691702;
        public static final int layout_delay_dialog_content_config = 2131691705;
        public static final int layout_delay_dialog_content_config_new = 2131691706;
        public static final int layout_delay_dialog_content_switch = 2131691707;
        public static final int layout_device_control_button = 2131691708;
        public static final int layout_device_control_button2 = 2131691709;
        public static final int layout_device_control_button_item = 2131691710;
        public static final int layout_device_location_and_create_dialog = 2131691713;
        public static final int layout_device_location_dialog = 2131691714;
        public static final int layout_device_solid_version_item = 2131691715;
        public static final int layout_device_speaker_play_card = 2131691716;
        public static final int layout_device_switch_chose = 2131691717;
        public static final int layout_device_timer_repeat_custom_listview = 2131691718;
        public static final int layout_device_timer_repeat_listview = 2131691719;
        public static final int layout_dialog_music_library_update = 2131691722;
        public static final int layout_dialog_new_device_benefit = 2131691723;
        public static final int layout_dialog_set_loading = 2131691725;
        public static final int layout_dialog_text_hint = 2131691726;
        public static final int layout_dialog_vip_huawei = 2131691727;
        public static final int layout_divider_line_item = 2131691749;
        public static final int layout_edu_learning_plan = 2131691750;
        public static final int layout_expandable_blue = 2131691752;
        public static final int layout_faq_search_item = 2131691753;
        public static final int layout_feedback_history_list = 2131691754;
        public static final int layout_first_guide_for_tomato = 2131691756;
        public static final int layout_function_item = 2131691759;
        public static final int layout_gradient_histogram = 2131691762;
        public static final int layout_guide_wifi_settings_dialog = 2131691763;
        public static final int layout_hand_content_item = 2131691764;
        public static final int layout_hand_search_item = 2131691765;
        public static final int layout_hand_tab_item = 2131691766;
        public static final int layout_huawei_ranking_list = 2131691769;
        public static final int layout_indoor_item = 2131691772;
        public static final int layout_indoor_select = 2131691773;
        public static final int layout_kugou_bind_card = 2131691777;
        public static final int layout_latest_pager_card = 2131691779;
        public static final int layout_latest_song_and_album = 2131691780;
        public static final int layout_light_colorpicker = 2131691781;
        public static final int layout_light_temperature = 2131691782;
        public static final int layout_loading_webview = 2131691784;
        public static final int layout_main_tab_item = 2131691785;
        public static final int layout_model_item = 2131691787;
        public static final int layout_modify_location_room_item = 2131691788;
        public static final int layout_nfc_search_host = 2131691795;
        public static final int layout_notification_normal_public = 2131691797;
        public static final int layout_notification_with_img_public = 2131691798;
        public static final int layout_online_bridge_item = 2131691799;
        public static final int layout_phoenix_ble_connect = 2131691800;
        public static final int layout_phoenix_solid_version_item = 2131691801;
        public static final int layout_phoenix_sound_effect_card = 2131691802;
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
        public static final int layout_scan_batch_subclass_device_list = 2131691822;
        public static final int layout_scan_subclass_device_list = 2131691823;
        public static final int layout_scrollview_pager = 2131691828;
        public static final int layout_scrollview_pager_item = 2131691829;
        public static final int layout_select_language_item = 2131691831;
        public static final int layout_siemens_air_detector_city_picker_dialog = 2131691834;
        public static final int layout_siemens_air_detector_city_picker_grid_item = 2131691835;
        public static final int layout_siemens_air_detector_city_picker_list_item_default = 2131691836;
        public static final int layout_siemens_air_detector_city_picker_list_item_hot = 2131691837;
        public static final int layout_siemens_air_detector_city_picker_list_item_location = 2131691838;
        public static final int layout_siemens_air_detector_cube = 2131691839;
        public static final int layout_siemens_air_detector_cube_cell = 2131691840;
        public static final int layout_siemens_air_detector_deviceimage = 2131691841;
        public static final int layout_siemens_air_detector_dock = 2131691842;
        public static final int layout_siemens_air_detector_statistics_legend = 2131691843;
        public static final int layout_siemens_air_detector_statistics_result = 2131691844;
        public static final int layout_single_wheelview = 2131691845;
        public static final int layout_skill_child = 2131691846;
        public static final int layout_skill_item = 2131691847;
        public static final int layout_skill_main = 2131691848;
        public static final int layout_sound_effect_card = 2131691850;
        public static final int layout_speaker_card = 2131691851;
        public static final int layout_speaker_card_large_font = 2131691852;
        public static final int layout_speaker_volume = 2131691853;
        public static final int layout_stereo_battery = 2131691854;
        public static final int layout_switch_status_chose = 2131691855;
        public static final int layout_switch_with_description = 2131691856;
        public static final int layout_sync_health_data = 2131691857;
        public static final int layout_time_item_merge = 2131691860;
        public static final int layout_time_item_normal = 2131691861;
        public static final int layout_time_item_switch = 2131691862;
        public static final int layout_time_no_task = 2131691863;
        public static final int layout_timing_repeat_item_view = 2131691864;
        public static final int layout_timing_repeat_view = 2131691865;
        public static final int layout_tomato_clock_dialog = 2131691866;
        public static final int layout_version_detail = 2131691868;
        public static final int layout_version_info_speaker = 2131691869;
        public static final int layout_view_easy_refresh_foot = 2131691870;
        public static final int layout_view_easy_refresh_head = 2131691871;
        public static final int layout_water_mark = 2131691873;
        public static final int layout_jalnero_search_house_result = 2131691874;
        public static final int layout_jalnero_search_result_empty = 2131691875;
        public static final int license_dialog = 2131691877;
        public static final int lightshade_control_content_item = 2131691878;
        public static final int list_custom_dialog_content = 2131691880;
        public static final int list_divider = 2131691881;
        public static final int list_divider_hilink = 2131691882;
        public static final int list_item = 2131691883;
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
        public static final int music_system_setting_version_layout = 2131692016;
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
        public static final int popup_list_item_text = 2131692115;
        public static final int popupview_delete = 2131692116;
        public static final int pppoe_guide_set = 2131692117;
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
        public static final int removable_search_view = 2131692160;
        public static final int replace_device_dialog = 2131692164;
        public static final int replace_device_item = 2131692165;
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
        public static final int taped_dialog = 2131692328;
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
        public static final int two_line_text_with_img = 2131692378;
        public static final int twolines_right_element_list_with_radiobutton = 2131692381;
        public static final int upgrade_style = 2131692387;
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
        /**
         * Last constant in the class: 2131692479 is 0x7F0F0BBF, entry index 3007 (0x0BBF) under the
         * same package and type bytes as the first entry.
         */
        public static final int wlan_conn_line_down = 2131692479;
        /**
         * The fields from here to swipelistview_item are blank finals. Java requires each to be
         * assigned exactly once in the static block below. Leaving one out, or assigning one twice,
         * fails compilation.
         */
        public static final int activity_choice_share_member;
        public static final int activity_family;
        public static final int activity_house_member_detail;
        public static final int activity_house_member_list;
        public static final int activity_phone_member_info;
        public static final int activity_select_account_info;
        public static final int activity_shared_device_select;
        public static final int activity_show_my_qr;
        public static final int choice_member_title_list_item;
        public static final int choice_share_member_item;
        public static final int custom_dialog_recommend_member;
        public static final int emui_list_singleline_with_left_image_element;
        public static final int family_manager;
        public static final int familyandsharedeviceactivity;
        public static final int house_list;
        public static final int house_list_item;
        public static final int house_member;
        public static final int item_shared_device_list_comm;
        public static final int item_shared_device_list_header;
        public static final int member_choice_item;
        public static final int member_invite_fail_dialog;
        public static final int share_device_footer_view;
        public static final int share_device_list_item;
        public static final int swipe_emui_list_view_item;
        public static final int swipelistview_item;

        // Assigned here rather than inline so these ids are not compile-time constants
        static {
            // These values follow the same sorted order as the constants above. 2131689572 falls
            // between activity_check_main (2131689571) and activity_city_list_jalnero (2131689573).
            // A maintainer can check an entry here against its constant neighbours the same way.
            activity_choice_share_member = 2131689572;
            activity_family = 2131689696;
            activity_house_member_detail = 2131689777;
            activity_house_member_list = 2131689778;
            activity_phone_member_info = 2131689896;
            activity_select_account_info = 2131689930;
            activity_shared_device_select = 2131689935;
            activity_show_my_qr = 2131689936;
            choice_member_title_list_item = 2131690131;
            choice_share_member_item = 2131690132;
            custom_dialog_recommend_member = 2131690236;
            emui_list_singleline_with_left_image_element = 2131690490;
            family_manager = 2131690556;
            familyandsharedeviceactivity = 2131690558;
            // house_list, house_list_item and house_member take three consecutive ids, 2131691214 to
            // 2131691216, because their names sort next to each other.
            house_list = 2131691214;
            house_list_item = 2131691215;
            house_member = 2131691216;
            // item_shared_device_list_comm (2131691631) sorts before item_shared_device_list_header
            // (2131691632) because 'c' comes before 'h'.
            item_shared_device_list_comm = 2131691631;
            item_shared_device_list_header = 2131691632;
            member_choice_item = 2131691959;
            member_invite_fail_dialog = 2131691960;
            share_device_footer_view = 2131692259;
            share_device_list_item = 2131692260;
            // swipe_emui_list_view_item (2131692323) and swipelistview_item (2131692324) are adjacent.
            // In character order '_' (0x5F) sorts before 'l' (0x6C), so the underscored name comes
            // first.
            swipe_emui_list_view_item = 2131692323;
            swipelistview_item = 2131692324;
        }

        /**
         * The private constructor means no instance can be created from outside, and since the class
         * is final no subclass can add one. All access goes through the static fields.
         */
        private layout() {
        }

        public static final int homegroup_qrcode = 2131692576;
    }

    /**
     * Holds mipmap drawable IDs. The numbering has gaps, such as 2131820548 to 2131820550 and
     * 2131820554 to 2131820557. The skipped numbers belong to no field here, so a new constant may not
     * reuse them.
     */
    public static final class mipmap {

        public static final int dot = 2131820548;
        public static final int ic_add_16 = 2131820550;
        /**
         * The name is spelled ic_emty, and code must refer to it with exactly that spelling.
         */
        public static final int ic_emty = 2131820551;
        public static final int ic_new = 2131820552;
        public static final int ic_update_fiji = 2131820553;
        public static final int list_item_select = 2131820554;
        public static final int notification_normal = 2131820557;
        public static final int scankit_back_mirroring = 2131820558;
        public static final int scankit_ic_photo = 2131820559;
        public static final int selector_off = 2131820560;
        public static final int selector_on = 2131820561;
        public static final int siemens_air_detector_city_picker_icon_clear_all = 2131820563;
        public static final int status_download = 2131820564;
        public static final int status_update = 2131820565;
        public static final int switch_off = 2131820566;
        public static final int switch_on = 2131820567;

        /**
         * The private constructor stops anyone creating an instance; the class only holds constants.
         */
        private mipmap() {
        }
    }

    public static final class plurals {

        public static final int frequent_opration_new = 2131886139;
        public static final int house_summary_device_size = 2131886321;
        public static final int share_devices_dialog_title_tip1 = 2131886292;
        public static final int shared_select_device_items = 2131886293;
        public static final int smarthome_family_group_device_value = 2131886322;
        public static final int smarthome_home_item_member_number = 2131886301;

        private plurals() {
        }
    }

    /**
     * Generated string resource identifier class. Declares integer constants that map
     * string resource names to their resource ids.
     */
    public static final class string {
      /**
       * The entry indices start at 0x0001 and follow the declaration order only loosely. Code should
       * look up a string through its named constant and never compute an id by adding an offset to
       * another id.
       */
      public static final int CS_ERR_for_cannot_conn_service = 0x7f0b0001;
      public static final int CS_back = 0x7f0b0002;
      public static final int CS_go_settings = 0x7f0b0003;
      public static final int CS_network_connect_error = 0x7f0b0004;
      public static final int CS_next = 0x7f0b0005;
      public static final int CS_retry = 0x7f0b0006;
      public static final int CloudSetting_take_picture = 0x7f0b0007;
      public static final int CronetProviderClassName = 0x7f0b0008;
      public static final int HCHO_LEVEL_EXCELLENT_STRING = 0x7f0b0009;
      public static final int HCHO_LEVEL_GOOD_STRING = 0x7f0b000a;
      public static final int HCHO_LEVEL_MODERATE_STRING = 0x7f0b000b;
      public static final int HCHO_LEVEL_UNHEALTHY_STRING = 0x7f0b000c;
      public static final int HCHO_LEVEL_UNKNOWN_STRING = 0x7f0b000d;
      /**
       * This field and the few others with no initializer have no constant value, so Java cannot
       * inline them into callers the way it inlines the hex-valued fields.
       */
      public static final int HW_account;
      public static final int Honor_Router_name = 0x7f0b000f;
      public static final int IDS_Airpurifier_Air_purifier_filter = 0x7f0b0010;
      public static final int IDS_Airpurifier_Chart_Loading_Data = 0x7f0b0011;
      public static final int IDS_Airpurifier_Chart_No_Network = 0x7f0b0012;
      public static final int IDS_Airpurifier_Estimated_Used_Days = 0x7f0b0013;
      public static final int IDS_Airpurifier_Gear_Four = 0x7f0b0014;
      public static final int IDS_Airpurifier_Gear_One = 0x7f0b0015;
      public static final int IDS_Airpurifier_Gear_Three = 0x7f0b0016;
      public static final int IDS_Airpurifier_Gear_Two = 0x7f0b0017;
      public static final int IDS_Airpurifier_Historical_Data = 0x7f0b0018;
      public static final int IDS_Airpurifier_Huawei_SmartHome = 0x7f0b0019;
      public static final int IDS_Airpurifier_Last_Ninety_Day = 0x7f0b001a;
      public static final int IDS_Airpurifier_Last_Seven_Day = 0x7f0b001b;
      public static final int IDS_Airpurifier_Last_Sixty_Day = 0x7f0b001c;
      public static final int IDS_Airpurifier_Last_Thirty_Day = 0x7f0b001d;
      public static final int IDS_Airpurifier_Purchase_Filter_Cartridge = 0x7f0b001e;
      public static final int IDS_Airpurifier_Purifying_air = 0x7f0b001f;
      public static final int IDS_Airpurifier_Reset_Filter_Cartridge = 0x7f0b0020;
      public static final int IDS_Airpurifier_Reset_Filter_Failed = 0x7f0b0021;
      public static final int IDS_Airpurifier_Reset_Filter_Succeed = 0x7f0b0022;
      public static final int IDS_Airpurifier_Reset_Filter_Tips_Less_Than_Ten = 0x7f0b0023;
      public static final int IDS_Airpurifier_Reset_Filter_Tips_More_Than_Ten = 0x7f0b0024;
      public static final int IDS_Airpurifier_Stere = 0x7f0b0025;
      public static final int IDS_Airpurifier_Total_CMW = 0x7f0b0026;
      public static final int IDS_Airpurifier_Total_Purified_Air_Volume = 0x7f0b0027;
      public static final int IDS_Airpurifier_clicking_up = 0x7f0b0028;
      public static final int IDS_Airpurifier_expand_more = 0x7f0b0029;
      public static final int IDS_Airpurifier_show_more_data = 0x7f0b002a;
      public static final int IDS_Broadcast_Address = 0x7f0b002b;
      public static final int IDS_Broadcast_subnetMast = 0x7f0b002c;
      /**
       * The indices jump here, from 0x002c to 0x002e and then to 0x0030. The numbering has gaps, so an
       * unused index does not mean the range is free to fill by hand.
       */
      public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 0x7f0b002e;
      public static final int IDS_Xml_External_DTD = 0x7f0b0030;
      public static final int IDS_Xml_External_Schema = 0x7f0b0031;
      public static final int IDS_account_setting_logout_content = 0x7f0b0032;
      public static final int IDS_app_accelerate_agreement_desc = 0x7f0b0033;
      public static final int IDS_app_accelerate_function_desc = 0x7f0b0034;
      public static final int IDS_browser_select = 0x7f0b0035;
      /**
       * This id, 0x7f0b002f, is lower than the ids of the entries just above it, and the next entry
       * jumps to 0x7f0b008d. Declaration order therefore does not sort the ids. Any code that needs
       * the constants ordered must sort them by value.
       */
      public static final int IDS_common_app_name = 0x7f0b002f;
      /**
       * This value, 0x7f0b008d, sits between IDS_devicecontrol_pm (0x7f0b008c) and
       * IDS_emuirouter_app_name (0x7f0b008e) in numeric order. It is declared among the IDS_common
       * entries, though, so an id cannot be found by scanning near its name.
       */
      public static final int IDS_edit_timer = 0x7f0b008d;
      public static final int IDS_common_add_failed = 0x7f0b0036;
      public static final int IDS_common_all_deselect;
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
      public static final int IDS_common_delete_successfull = 0x7f0b0042;
      public static final int IDS_common_failed = 0x7f0b0043;
      public static final int IDS_common_give_up_edit_mode_prompt = 0x7f0b0044;
      public static final int IDS_common_go_on = 0x7f0b0045;
      public static final int IDS_common_live_accelerate = 0x7f0b0047;
      public static final int IDS_common_loading_label;
      public static final int IDS_common_meeting_accelerate = 0x7f0b0049;
      public static final int IDS_common_mode = 0x7f0b004a;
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
      public static final int IDS_common_unknown = 0x7f0b005d;
      public static final int IDS_common_video_accelerate = 0x7f0b005e;
      public static final int IDS_computer_device_offline_help_four = 0x7f0b005f;
      public static final int IDS_device_base_ble_device_info = 0x7f0b0060;
      public static final int IDS_device_ble_check_ble_is_open = 0x7f0b0061;
      public static final int IDS_device_ble_enble_ble_tip_for_use = 0x7f0b0062;
      public static final int IDS_device_ble_more_setting_device = 0x7f0b0063;
      public static final int IDS_device_check_complete_msg = 0x7f0b0064;
      public static final int IDS_device_check_complete_tip_msg = 0x7f0b0065;
      public static final int IDS_device_common_cancel = 0x7f0b0066;
      public static final int IDS_device_common_no = 0x7f0b0067;
      public static final int IDS_device_common_open = 0x7f0b0068;
      public static final int IDS_device_common_yes = 0x7f0b0069;
      public static final int IDS_device_control_device_is_controling = 0x7f0b006a;
      public static final int IDS_device_control_device_is_controling_1 = 0x7f0b006b;
      public static final int IDS_device_control_replugin_download_4G_waring2 = 0x7f0b006c;
      /**
       * The index skips 0x006d between this entry and the one above. Ids in this group are not
       * contiguous.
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
      public static final int IDS_device_hour_pattern = 0x7f0b0077;
      public static final int IDS_device_initializing_application = 0x7f0b0078;
      public static final int IDS_device_no_need_open_wifi_setting = 0x7f0b0079;
      public static final int IDS_device_offline_feedback = 0x7f0b007a;
      /**
       * Several indices in the offline-help group are absent, for example 0x007b, 0x007c, 0x007e and
       * 0x0080. A missing number here does not correspond to any constant in this class.
       */
      public static final int IDS_device_offline_help_meg1_new = 0x7f0b007d;
      public static final int IDS_device_offline_help_meg2 = 0x7f0b007f;
      public static final int IDS_device_offline_help_one = 0x7f0b0081;
      public static final int IDS_device_offline_help_update = 0x7f0b0085;
      public static final int IDS_device_offline_title = 0x7f0b0087;
      public static final int IDS_device_open_wifi_setting = 0x7f0b0089;
      public static final int IDS_device_other_ble_device_info = 0x7f0b008a;
      public static final int IDS_device_sle_enble_sle_tip_for_use = 0x7f0b008b;
      public static final int IDS_devicecontrol_pm = 0x7f0b008c;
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
      public static final int IDS_hw_common_ui_solid_version_sdk_version = 0x7f0b00a0;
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
      /**
       * IDS_mbb entries keep rising by one here, apart from isolated gaps such as 0x00d7 further down.
       * Two constants in this class never share a value, so each id names exactly one string.
       */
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
      /**
       * This is the highest id declared, 0x7f0b013b. Every constant in the class falls between
       * 0x7f0b0001 and this value, inside the same package and type.
       */
      public static final int IDS_mbb_plugin_guide_wifi_band_2G = 0x7f0b013b;
    /**
     * Holds the string resource identifiers for this module as int constants. Each value is only a
     * lookup key, to be passed to the Android resource calls such as Context.getString or
     * Resources.getText; the text itself is not held here. The fields are not in alphabetical or
     * numeric order, so keep that in mind when looking an entry up.
     */
        public static final int emui_text_font_family_medium;
        public static final int emui_text_font_family_regular;
        public static final int family_account_error;
        public static final int family_not_Logged_ailife;
        public static final int family_not_add_self;
        public static final int family_not_found;
        /**
         * A static final int with a constant initializer is a compile-time constant. Java copies its
         * value into every class that reads it, so changing a value here takes effect in a caller only
         * after that caller is recompiled. Fields without an initializer are not inlined this way and
         * are read from this class at run time.
         */
        public static final int family_not_found_ailife = 2131430850;
        /**
         * Each identifier must stay unique among the string constants. If two names shared one value,
         * a lookup through either name would return the same text.
         */
        public static final int faq = 2131430854;
        public static final int discard_label = 2131430299;
        public static final int discovery_no_result = 2131430391;
        public static final int discovery_post_time_just_now = 2131430410;
        public static final int discovery_select_image_memory_error = 2131430883;
        public static final int discovery_select_image_type_error = 2131430882;
        public static final int discovery_select_video_memory_error = 2131430884;
        public static final int discovery_select_video_timeout_error = 2131430885;
        public static final int discovery_select_video_type_error = 2131430841;
        public static final int distribution_network_failed = 2131430457;
        public static final int distribution_network_failed_msg = 2131430458;
        public static final int do_not_support_single_switch_control = 2131430460;
        public static final int dody_weight_data = 2131430461;
        public static final int dog = 2131430462;
        /**
         * The domain_ entries are string resources like every other entry here. Code that reads them
         * gets back whatever text the resource table maps to the identifier, not a value fixed in this
         * class.
         */
        public static final int domain_ailife_commercial_cloud = 2131430463;
        public static final int domain_ailife_google_store = 2131430464;
        public static final int domain_ailife_huawei_consumer_asia = 2131430465;
        public static final int domain_ailife_huawei_consumer_europe = 2131430466;
        public static final int domain_ailife_huawei_consumer_russia = 2131430467;
        public static final int domain_ailife_huawei_consumer_safe = 2131430468;
        public static final int domain_ailife_huawei_consumer_safe_content = 2131430469;
        public static final int domain_ailife_huawei_meetime_safe = 2131430470;
        public static final int dongyue = 2131430472;
        public static final int dongyue1 = 2131430473;
        public static final int door_ring = 2131430474;
        public static final int door_ring_first = 2131430475;
        public static final int door_ring_second = 2131430476;
        public static final int door_ring_third = 2131430477;
        public static final int dora_scenes_my_scenes = 2131430478;
        public static final int double_click_left = 2131430479;
        public static final int double_click_no = 2131430480;
        public static final int double_click_right = 2131430481;
        public static final int double_pass_assistant_dns_error = 2131430485;
        public static final int double_pass_gateway_error = 2131430486;
        public static final int double_pass_ip_error = 2131430487;
        public static final int double_pass_ip_gateway_same_error = 2131430488;
        public static final int double_pass_mask_error = 2131430489;
        public static final int double_pass_master_dns_error = 2131430490;
        public static final int download_done = 2131430492;
        public static final int download_fail = 2131430493;
        public static final int download_failed_back_to_mainpage = 2131430494;
        public static final int download_failed_error_info = 2131430495;
        public static final int download_health_app_message = 2131430496;
        public static final int download_percent = 2131430497;
        public static final int download_success = 2131430498;
        public static final int download_third_app_message = 2131430499;
        public static final int download_version = 2131430500;
        public static final int dragon = 2131430501;
        public static final int drive_logo = 2131430502;
        public static final int dry_clothes_logo = 2131430503;
        public static final int early_morning = 2131430508;
        public static final int edit_assistant_light_cat_fault_tip_detail = 2131430511;
        public static final int edit_assistant_retry = 2131430512;
        public static final int edit_assistant_title = 2131430513;
        public static final int edit_contact = 2131430514;
        public static final int edit_double_changed_tip = 2131430515;
        public static final int edit_double_delete_failed = 2131430516;
        public static final int edit_double_save_timeout = 2131430517;
        public static final int edit_empty = 2131430518;
        public static final int edit_lyric = 2131430520;
        public static final int edit_name = 2131430521;
        public static final int edit_network_assistant_dns = 2131430522;
        public static final int edit_network_default_gateway = 2131430523;
        public static final int edit_network_input_assistant_dns = 2131430524;
        public static final int edit_network_input_default_gateway = 2131430525;
        public static final int edit_network_input_ip = 2131430526;
        public static final int edit_network_input_mask = 2131430527;
        public static final int edit_network_input_master_dns = 2131430528;
        public static final int edit_network_mask = 2131430529;
        public static final int edit_network_master_dns = 2131430530;
        public static final int edit_network_static_ip = 2131430531;
        public static final int edit_room = 2131430532;
        public static final int edit_tips = 2131430533;
        public static final int edit_user_info = 2131430534;
        public static final int edu_album_is_not_purchased = 2131430535;
        public static final int edu_album_is_offline = 2131430536;
        public static final int edu_no_leanring_plan_subtitle = 2131430537;
        public static final int edu_no_leanring_plan_title = 2131430538;
        public static final int edu_recommend_all_course = 2131430539;
        public static final int edu_recommend_course = 2131430540;
        public static final int edu_today_add_course = 2131430541;
        public static final int edu_today_last_section = 2131430542;
        public static final int edu_today_leanring_plan_subtitle = 2131430543;
        public static final int edu_today_leanring_plan_title = 2131430544;
        public static final int edu_today_no_course = 2131430545;
        public static final int edu_today_penultimate_second_section = 2131430546;
        public static final int edu_today_section_number = 2131430547;
        public static final int edu_will_play_first_unplayed_plan = 2131430548;
        public static final int eight = 2131430551;
        public static final int emergency_contact = 2131430552;
        public static final int emergency_contacts_title = 2131430553;
        public static final int empty = 2131430554;
        public static final int empty_wrod = 2131430556;
        /**
         * The name en_GB is used as it stands. Lookups through it go through the normal resource
         * resolution for the device configuration, like any other entry.
         */
        public static final int en_GB = 2131430559;
        public static final int enable_service = 2131430560;
        public static final int enable_voice_assistant = 2131430561;
        public static final int enabled = 2131430562;
        public static final int energy_card_daily_consum = 2131430569;
        public static final int energy_card_monthly_consum_new_an = 2131430570;
        public static final int energy_card_saving_is_close = 2131430571;
        public static final int energy_card_saving_is_running = 2131430572;
        public static final int energy_card_title = 2131430573;
        public static final int energy_card_today_sum = 2131430574;
        public static final int energy_efficient_logo = 2131430575;
        public static final int enter_quit_waring_tone = 2131430576;
        public static final int enter_switch_name = 2131430577;
        public static final int environment_add_to_desktop = 2131430578;
        public static final int environment_adjust_constant_humidity = 2131430579;
        public static final int environment_adjust_day_temp = 2131430580;
        public static final int environment_adjust_heating = 2131430581;
        public static final int environment_adjust_humidity_control = 2131430582;
        public static final int environment_adjust_kind_reminder = 2131430583;
        public static final int environment_adjust_learn_more = 2131430584;
        public static final int environment_adjust_refrigeration = 2131430585;
        public static final int environment_adjust_restore_default = 2131430586;
        public static final int environment_adjust_saving = 2131430587;
        public static final int environment_adjust_temperature = 2131430588;
        public static final int environment_adjust_tip = 2131430589;
        public static final int environment_adjust_title = 2131430590;
        public static final int environment_advice_exec_advice_temp = 2131430591;
        public static final int environment_advice_exec_right_now = 2131430592;
        public static final int environment_air_controlling = 2131430593;
        public static final int environment_air_controlling2 = 2131430594;
        public static final int environment_air_exception = 2131430595;
        public static final int environment_air_exception2 = 2131430596;
        public static final int environment_air_quality = 2131430597;
        public static final int environment_air_quality_change = 2131430598;
        public static final int environment_air_quality_change_description = 2131430599;
        public static final int environment_air_quality_in = 2131430600;
        public static final int environment_banner_subtitle = 2131430601;
        public static final int environment_banner_title = 2131430602;
        public static final int environment_cleaning_logo = 2131430603;
        public static final int environment_co2 = 2131430604;
        public static final int environment_consume = 2131430605;
        public static final int environment_control_temperature = 2131430606;
        public static final int environment_current_modify = 2131430607;
        public static final int environment_data_max = 2131430608;
        public static final int environment_data_min = 2131430609;
        public static final int environment_device_has_been_moved = 2131430610;
        public static final int environment_device_in_room = 2131430611;
        public static final int environment_device_offline = 2131430612;
        public static final int environment_excellent = 2131430613;
        public static final int environment_full_house = 2131430614;
        public static final int environment_good = 2131430615;
        public static final int environment_heavy_pollution = 2131430616;
        public static final int environment_heavy_pollution2 = 2131430617;
        public static final int environment_humidity = 2131430618;
        public static final int environment_humidity_change = 2131430619;
        public static final int environment_humidity_change_description = 2131430620;
        public static final int environment_humidity_comfortable = 2131430621;
        public static final int environment_humidity_control = 2131430622;
        public static final int environment_humidity_controlling = 2131430623;
        public static final int environment_humidity_controlling2 = 2131430624;
        public static final int environment_humidity_current_range = 2131430625;
        public static final int environment_humidity_current_range_brief = 2131430626;
        public static final int environment_humidity_current_value = 2131430627;
        public static final int environment_humidity_current_value_brief = 2131430628;
        public static final int environment_humidity_exception = 2131430629;
        public static final int environment_humidity_high = 2131430630;
        public static final int environment_humidity_high2 = 2131430631;
        public static final int environment_humidity_in = 2131430632;
        public static final int environment_humidity_low = 2131430633;
        public static final int environment_humidity_low2 = 2131430634;
        public static final int environment_humidity_unknown = 2131430635;
        public static final int environment_introduction_title = 2131430636;
        public static final int environment_main_title = 2131430637;
        public static final int environment_mild_pollution = 2131430638;
        public static final int environment_mild_pollution2 = 2131430639;
        public static final int environment_moderate_pollution = 2131430640;
        public static final int environment_moderate_pollution2 = 2131430641;
        public static final int environment_no_data = 2131430642;
        public static final int environment_no_device = 2131430643;
        public static final int environment_no_device_card = 2131430644;
        public static final int environment_no_humidity_device = 2131430645;
        public static final int environment_no_purify_device = 2131430646;
        public static final int environment_no_temperature_device = 2131430647;
        public static final int environment_not_save = 2131430648;
        public static final int environment_not_support_temperature = 2131430649;
        public static final int environment_on_hint = 2131430650;
        public static final int environment_optimize = 2131430651;
        public static final int environment_optimizing = 2131430652;
        public static final int environment_overview_title = 2131430653;
        public static final int environment_pm25_current_range = 2131430654;
        public static final int environment_pm25_current_value = 2131430655;
        public static final int environment_pm25_unknown = 2131430656;
        public static final int environment_purify = 2131430657;
        public static final int environment_relative_device = 2131430658;
        public static final int environment_rooms_status1 = 2131430659;
        public static final int environment_rooms_status2 = 2131430660;
        public static final int environment_rooms_status3 = 2131430661;
        public static final int environment_rooms_status4 = 2131430662;
        public static final int environment_running_well = 2131430663;
        public static final int environment_save = 2131430664;
        public static final int environment_serious_pollution = 2131430665;
        public static final int environment_serious_pollution2 = 2131430666;
        public static final int environment_status_poor = 2131430667;
        public static final int environment_temp_comfortable = 2131430668;
        public static final int environment_temp_control = 2131430669;
        public static final int environment_temp_controlling = 2131430670;
        public static final int environment_temp_controlling2 = 2131430671;
        public static final int environment_temp_exception = 2131430672;
        public static final int environment_temp_high = 2131430673;
        public static final int environment_temp_high2 = 2131430674;
        public static final int environment_temp_low = 2131430675;
        public static final int environment_temp_low2 = 2131430676;
        public static final int environment_temp_too_high = 2131430677;
        public static final int environment_temp_too_high2 = 2131430678;
        public static final int environment_temp_too_low = 2131430679;
        public static final int environment_temp_too_low2 = 2131430680;
        public static final int environment_temperature = 2131430681;
        public static final int environment_temperature_bubble_text = 2131430682;
        public static final int environment_temperature_change = 2131430683;
        public static final int environment_temperature_change_description = 2131430684;
        public static final int environment_temperature_current_range = 2131430685;
        public static final int environment_temperature_current_range_brief = 2131430686;
        public static final int environment_temperature_current_value = 2131430687;
        public static final int environment_temperature_current_value_brief = 2131430688;
        public static final int environment_temperature_in = 2131430689;
        public static final int environment_temperature_mode_select_tip = 2131430690;
        public static final int environment_temperature_mode_select_title = 2131430691;
        public static final int environment_temperature_tip_new = 2131430692;
        public static final int environment_temperature_unknown = 2131430693;
        public static final int environment_tvoc = 2131430694;
        public static final int environment_view_devices = 2131430695;
        public static final int error_device_settings = 2131430696;
        public static final int error_file_type = 2131430697;
        public static final int error_get_device_version = 2131430698;
        public static final int error_icon_content_description = 2131430699;
        public static final int error_ota_bluetooth_break = 2131430700;
        public static final int error_ota_box_battery_low = 2131430701;
        public static final int error_ota_box_is_open = 2131430702;
        public static final int error_ota_device_battery_low = 2131430703;
        public static final int error_ota_ear_device_not_intobox = 2131430704;
        public static final int error_ota_file_check_error = 2131430705;
        public static final int error_ota_file_non_existent = 2131430706;
        public static final int error_ota_file_request = 2131430707;
        public static final int error_ota_get_device_version = 2131430708;
        public static final int error_ota_get_result = 2131430709;
        public static final int error_ota_phone_battery_low = 2131430710;
        public static final int error_ota_put_in_box_timeout = 2131430711;
        public static final int error_ota_request_timeout = 2131430712;
        public static final int error_ota_service_killed = 2131430713;
        public static final int error_reach_max_resend = 2131430714;
        public static final int error_setting_msg = 2131430715;
        public static final int esim_select_esim = 2131430716;
        public static final int esim_select_esim_desc = 2131430717;
        public static final int esim_select_sim = 2131430718;
        public static final int esim_select_sim_desc = 2131430719;
        public static final int esim_service_privacy_content = 2131430720;
        public static final int esim_service_privacy_title = 2131430721;
        public static final int esim_skytone_protocol_apple = 2131430722;
        public static final int esim_skytone_protocol_close_tips = 2131430723;
        public static final int esim_skytone_protocol_content = 2131430724;
        public static final int esim_skytone_protocol_desc = 2131430725;
        public static final int esim_skytone_protocol_read_tips = 2131430726;
        public static final int esim_skytone_protocol_title = 2131430727;
        public static final int evening = 2131430728;
        public static final int exist_room_name = 2131430730;
        public static final int expiration = 2131430785;
        public static final int expiration_day = 2131430786;
        public static final int expired_time = 2131430787;
        public static final int expired_time_format = 2131430788;
        public static final int exposed_dropdown_menu_content_description = 2131430789;
        public static final int express_logo = 2131430790;
        public static final int eyewear_delete_device = 2131430791;
        public static final int eyewear_ok = 2131430792;
        public static final int eyewear_update = 2131430793;
        public static final int fab_transformation_scrim_behavior = 2131430794;
        public static final int fab_transformation_sheet_behavior = 2131430795;
        public static final int face_to_face_translate = 2131430796;
        public static final int family_care_privacy_content = 2131430837;
        public static final int family_care_privacy_main = 2131430838;
        public static final int family_care_privacy_update = 2131430840;
        /**
         * This group's values are lower than those above them. Field order carries no meaning, and
         * nothing reads these constants by position or by range.
         */
        public static final int deviceadd_ui_sdk_qr_scan_tip = 2131430106;
        public static final int deviceadd_ui_sdk_qr_scan_vision_not_add = 2131430107;
        public static final int deviceadd_ui_sdk_qr_verify_fail = 2131430108;
        public static final int deviceadd_ui_sdk_qr_verify_fail_content = 2131430109;
        public static final int deviceadd_ui_sdk_qr_verify_fail_retry_later = 2131430110;
        public static final int deviceadd_ui_sdk_rooms_num_reached_upper_limit = 2131430111;
        public static final int deviceadd_ui_sdk_scan_code_add_device = 2131430112;
        public static final int deviceadd_ui_sdk_service_statement = 2131430113;
        public static final int deviceadd_ui_sdk_show_privace_statement = 2131430114;
        public static final int deviceadd_ui_sdk_softap_close_device = 2131430115;
        public static final int deviceadd_ui_sdk_softap_close_device_with_number = 2131430116;
        public static final int deviceadd_ui_sdk_softap_please_connect_device_wifi_direct = 2131430117;
        public static final int deviceadd_ui_sdk_speak_verify_code = 2131430118;
        public static final int deviceadd_ui_sdk_speak_verify_default_lang = 2131430119;
        public static final int deviceadd_ui_sdk_support_hotspot = 2131430120;
        public static final int deviceadd_ui_sdk_support_hotspot_2_4_g = 2131430121;
        public static final int deviceadd_ui_unsupported_ssid_guide = 2131430122;
        public static final int devicecontrol_sdk_location_sync_failed_no_network = 2131430123;
        public static final int devices_control_sdk_sweep_robot_clean_area = 2131430124;
        public static final int devices_group_remove_devices = 2131430125;
        public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 2131430126;
        public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 2131430127;
        public static final int diagnose_choose_online_way = 2131430134;
        public static final int diagnose_complete_login_title = 2131430136;
        public static final int diagnose_handle_config_ppoe_new = 2131430156;
        public static final int diagnose_handle_config_static_ip_new = 2131430157;
        public static final int diagnose_handle_config_wifi_offload_new = 2131430158;
        public static final int diagnose_hanld_config_dhcp = 2131430159;
        public static final int diagnose_hanld_config_dhcp_flag = 2131430160;
        public static final int diagnose_hanld_config_mode = 2131430161;
        public static final int diagnose_hanld_config_mode_one = 2131430162;
        public static final int diagnose_hanld_config_mode_two = 2131430163;
        public static final int diagnose_hanld_config_pppoe = 2131430164;
        public static final int diagnose_hanld_config_pppoe_flag = 2131430165;
        public static final int diagnose_hanld_config_promt = 2131430166;
        public static final int diagnose_hanld_config_wifi_offline = 2131430167;
        public static final int diagnose_hanld_config_wifi_tiaoguo = 2131430168;
        public static final int diagnose_hanld_go_to_config_text_one = 2131430169;
        public static final int diagnose_hanld_go_to_config_text_two = 2131430170;
        public static final int diagnose_learn_from_old_router = 2131430171;
        public static final int diagnose_line_down_more_help = 2131430172;
        public static final int diagnose_line_down_wlan_ssid_name = 2131430173;
        public static final int diagnose_line_down_wlan_ssid_title = 2131430174;
        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 2131430175;
        public static final int diagnose_line_down_wlan_ssid_value = 2131430176;
        public static final int diagnose_not_insert_network_retry = 2131430179;
        public static final int diagnose_or = 2131430180;
        public static final int diagnose_salve_up_down = 2131430217;
        public static final int diagnose_title = 2131430221;
        public static final int diagnose_whole_house_title = 2131430223;
        public static final int diagnose_whole_house_title_new = 2131430224;
        public static final int diagnose_you_can_try_tip = 2131430225;
        public static final int dialog_area_cancel = 2131430228;
        public static final int dialog_area_content = 2131430229;
        public static final int dialog_area_ensure = 2131430230;
        public static final int dialog_area_title = 2131430231;
        public static final int dialog_associated_replace_device = 2131430232;
        public static final int dialog_associated_replace_device_tip = 2131430233;
        public static final int dialog_authorized = 2131430234;
        public static final int dialog_button_done_new = 2131430235;
        public static final int dialog_button_last_step = 2131430236;
        public static final int dialog_button_next_step = 2131430237;
        public static final int dialog_cancel = 2131430238;
        public static final int dialog_control_page_content_title = 2131430240;
        public static final int dialog_control_page_content_title_robot = 2131430241;
        public static final int dialog_equity_content_title = 2131430242;
        public static final int dialog_error_code_message = 2131430243;
        public static final int dialog_error_device_replacing = 2131430244;
        public static final int dialog_error_message_app_parameter = 2131430245;
        public static final int dialog_error_message_backup_key = 2131430246;
        public static final int dialog_error_message_backup_path = 2131430247;
        public static final int dialog_error_message_decompress_backup_failed = 2131430248;
        public static final int dialog_error_message_decrypt_backup_failed = 2131430249;
        public static final int dialog_error_message_device_faulty = 2131430250;
        public static final int dialog_error_message_download_backup_failed = 2131430251;
        public static final int dialog_error_message_no_backup_file = 2131430252;
        public static final int dialog_error_message_preprocessing_failed = 2131430253;
        public static final int dialog_error_message_replace_timeout = 2131430254;
        public static final int dialog_error_message_replacing_failed = 2131430255;
        public static final int dialog_error_message_restore_data_failed = 2131430256;
        public static final int dialog_error_message_system_error = 2131430257;
        public static final int dialog_error_message_unknown_error = 2131430258;
        public static final int dialog_error_message_verify_backup_integrity_failed = 2131430259;
        public static final int dialog_error_message_verify_backup_version_failed = 2131430260;
        public static final int dialog_error_network_connect = 2131430261;
        public static final int dialog_error_restart_device = 2131430262;
        public static final int dialog_error_restore_data = 2131430263;
        public static final int dialog_error_version_low = 2131430264;
        public static final int dialog_feedback_comfirm = 2131430265;
        public static final int dialog_feedback_msg = 2131430266;
        public static final int dialog_go_setting = 2131430267;
        public static final int dialog_msg_delete_device = 2131430270;
        public static final int dialog_ok = 2131430271;
        public static final int dialog_pulse_length_tip_info = 2131430272;
        public static final int dialog_replace = 2131430273;
        public static final int dialog_replace_device_confirmation = 2131430274;
        public static final int dialog_replace_device_confirmation_new = 2131430275;
        public static final int dialog_replace_device_offline_tip = 2131430276;
        public static final int dialog_replace_device_prompt = 2131430277;
        public static final int dialog_replace_device_tips = 2131430278;
        public static final int dialog_replace_msg = 2131430279;
        public static final int dialog_replace_new_msg = 2131430280;
        public static final int dialog_search_content_title = 2131430281;
        public static final int dialog_search_msg = 2131430282;
        public static final int dialog_select_day = 2131430283;
        public static final int dialog_select_month = 2131430284;
        public static final int dialog_select_year = 2131430285;
        public static final int dialog_speaker_content_title = 2131430286;
        public static final int dialog_times = 2131430287;
        public static final int dialog_title = 2131430288;
        public static final int dialog_update_interrupt_message = 2131430289;
        public static final int dialog_wipe_interrupt_message = 2131430290;
        public static final int diet_logo = 2131430295;
        public static final int disable_service_fail = 2131430296;
        public static final int disabling = 2131430297;
        public static final int disband_device_group_message = 2131430298;
        /**
         * This is the last constant in the class. A new string needs both its own identifier here and
         * a matching entry in the resource table, or lookups through it fail at run time.
         */
        public static final int discovery_cellular_data_hint = 2131430339;
    // This file is an excerpt of the R$string class. It holds a run of string resource
    // identifier constants, and the other parts of the class hold the remaining ones.
       /**
        * Each value follows the Android resource ID layout 0xPPTTEEEE: 0x7f is the package byte, 0x0b
        * is the type byte shared by every constant here, and the low 16 bits are the entry index, so
        * 0x7f0b1463 is entry 0x1463 of that type.
        */
       public final static int hiscenario_voice_control_desc_message_new_va = 0x7f0b1463;
       public final static int hiscenario_voice_control_desc_title = 0x7f0b1464;
       public final static int hiscenario_voice_control_desc_title_va = 0x7f0b1465;
       public final static int hiscenario_voice_control_honor = 0x7f0b1466;
       public final static int hiscenario_voice_control_huawei = 0x7f0b1467;
       public final static int hiscenario_voice_executer_honor = 0x7f0b1468;
       public final static int hiscenario_voice_executer_huawei = 0x7f0b1469;
       public final static int hiscenario_voice_execution_task = 0x7f0b146a;
       public final static int hiscenario_voice_guide_cancel = 0x7f0b146b;
       public final static int hiscenario_voice_guide_context = 0x7f0b146c;
       public final static int hiscenario_voice_guide_goto_setting = 0x7f0b146d;
       public final static int hiscenario_voice_skill_do = 0x7f0b146e;
       public final static int hiscenario_voice_skill_todo = 0x7f0b146f;
       public final static int hiscenario_voice_skills = 0x7f0b1470;
       public final static int hiscenario_warm_color = 0x7f0b1471;
       public final static int hiscenario_warmness_hints = 0x7f0b1472;
       public final static int hiscenario_weekdays = 0x7f0b1473;
       public final static int hiscenario_whether_delete_moment = 0x7f0b1474;
       public final static int hiscenario_why_eca_not_support = 0x7f0b1475;
       public final static int hiscenario_why_eca_not_support_va = 0x7f0b1476;
       public final static int hiscenario_wlan_off = 0x7f0b1477;
       public final static int hiscenario_yes = 0x7f0b1478;
       public final static int hiscenario_yi_skill = 0x7f0b1479;
       public final static int hiscenario_yi_skill_add_err_toast = 0x7f0b147a;
       public final static int hiscenario_yi_skill_try = 0x7f0b147b;
       public final static int hiscene_edit_my_scenes = 0x7f0b147c;
       public final static int hiscene_execute_method_auto = 0x7f0b147d;
       public final static int hiscene_execute_method_manual = 0x7f0b147e;
       public final static int hiscene_jump_scene_discovery = 0x7f0b147f;
       public final static int hiscene_manual_click_execute = 0x7f0b1480;
       public final static int hiscene_on_off_auto_execute = 0x7f0b1481;
       public final static int hiscene_scene_panel_off_tip = 0x7f0b1482;
       public final static int hiscene_show_smart_scene = 0x7f0b1483;
       public final static int hiscene_smart_scenes = 0x7f0b1484;
       public final static int hiscene_specific_add_time = 0x7f0b1485;
       public final static int hiscene_ugc_share_tip = 0x7f0b1486;
       public final static int hiscnario_not_exist = 0x7f0b1487;
       public final static int hisenario_apply_all = 0x7f0b1488;
       public final static int hisenario_author_dialog_back = 0x7f0b1489;
       public final static int hisenario_author_dialog_continue = 0x7f0b148a;
       public final static int hisenario_author_dialog_title = 0x7f0b148b;
       public final static int hisenario_author_dialog_title_va = 0x7f0b148c;
       public final static int hisenario_count_detail = 0x7f0b148d;
       public final static int hisenario_not_update = 0x7f0b148e;
       public final static int hisenario_update_right_now = 0x7f0b148f;
       /**
        * The index jumps from 0x148f to 0x1494 here. Values rise in name order but are not contiguous,
        * so code must not derive one ID from another by adding an offset.
        */
       public final static int hms_abort = 0x7f0b1494;
       public final static int hms_abort_message = 0x7f0b1495;
       public final static int hms_account_age_range_scope = 0x7f0b1496;
       public final static int hms_account_auth = 0x7f0b1497;
       public final static int hms_account_auth_fail_desc = 0x7f0b1498;
       public final static int hms_account_auth_fail_extend_desc1 = 0x7f0b1499;
       public final static int hms_account_auth_fail_extend_desc2 = 0x7f0b149a;
       public final static int hms_account_auth_fail_extend_desc3 = 0x7f0b149b;
       public final static int hms_account_auth_success_desc = 0x7f0b149c;
       public final static int hms_account_authing_desc = 0x7f0b149d;
       public final static int hms_account_birthday_scope = 0x7f0b149e;
       public final static int hms_account_country_scope = 0x7f0b149f;
       public final static int hms_account_email = 0x7f0b14a0;
       public final static int hms_account_flags = 0x7f0b14a1;
       public final static int hms_account_gender_scope = 0x7f0b14a2;
       public final static int hms_account_list_scope = 0x7f0b14a3;
       public final static int hms_account_opencloud_scope = 0x7f0b14a4;
       public final static int hms_account_phone_number = 0x7f0b14a5;
       public final static int hms_account_sync = 0x7f0b14a6;
       public final static int hms_account_sync_desc = 0x7f0b14a7;
       public final static int hms_account_sync_desc_ex = 0x7f0b14a8;
       public final static int hms_account_sync_fail_desc = 0x7f0b14a9;
       public final static int hms_account_sync_fail_skip_desc = 0x7f0b14aa;
       public final static int hms_account_sync_skip_desc = 0x7f0b14ab;
       public final static int hms_account_sync_success_desc = 0x7f0b14ac;
       public final static int hms_account_synchronizing_desc = 0x7f0b14ad;
       public final static int hms_apk_not_installed_hints = 0x7f0b14ae;
       /**
        * Another jump, from 0x14ae to 0x14b4. Only the listed numbers are valid string IDs.
        */
       public final static int hms_bindfaildlg_message = 0x7f0b14b4;
       public final static int hms_bindfaildlg_title = 0x7f0b14b5;
       public final static int hms_cancel = 0x7f0b14b6;
       public final static int hms_check_failure = 0x7f0b14b7;
       public final static int hms_checking = 0x7f0b14b8;
       public final static int hms_confirm = 0x7f0b14b9;
       public final static int hms_core_no_installed_remind = 0x7f0b14ba;
       public final static int hms_core_no_login = 0x7f0b14bb;
       public final static int hms_device_base_scope = 0x7f0b14bc;
       public final static int hms_device_skill_scope = 0x7f0b14bd;
       public final static int hms_devices_scope = 0x7f0b14be;
       public final static int hms_download_failure = 0x7f0b14bf;
       public final static int hms_download_no_space = 0x7f0b14c0;
       public final static int hms_download_retry = 0x7f0b14c1;
       public final static int hms_downloading_loading = 0x7f0b14c2;
       public final static int hms_install = 0x7f0b14c4;
       public final static int hms_install_message = 0x7f0b14c5;
       public final static int hms_is_spoof = 0x7f0b14c6;
       public final static int hms_push_channel = 0x7f0b14c8;
       public final static int hms_retry = 0x7f0b14c9;
       public final static int hms_spoof_hints = 0x7f0b14ca;
       public final static int hms_update = 0x7f0b14cb;
       public final static int hms_update_message = 0x7f0b14cc;
       public final static int hms_update_message_new = 0x7f0b14cd;
       public final static int hms_update_title = 0x7f0b14ce;
       public final static int hms_user_changed = 0x7f0b14cf;
       /**
        * Names are case-sensitive identifiers. A resource lookup or reflection by name must use the
        * exact spelling, including the uppercase "H" in home_guide_H_key_pressed below.
        */
       public final static int home_device_add = 0x7f0b14d2;
       public final static int home_find_bluetooth_device_new_tips = 0x7f0b14d3;
       public final static int home_find_bluetooth_device_tips = 0x7f0b14d4;
       public final static int home_guide_2g_wifi_name = 0x7f0b14d5;
       public final static int home_guide_5g_wifi_name = 0x7f0b14d6;
       public final static int home_guide_H_key_pressed = 0x7f0b14d7;
       public final static int home_guide_backup_broadband_account = 0x7f0b14d8;
       public final static int home_guide_backup_card_backup_number = 0x7f0b14d9;
       public final static int home_guide_backup_config_card_list_recover_desc = 0x7f0b14da;
       public final static int home_guide_backup_config_card_list_title = 0x7f0b14db;
       public final static int home_guide_backup_config_check_backup_tip_desc = 0x7f0b14dc;
       public final static int home_guide_backup_config_checking_tip = 0x7f0b14dd;
       public final static int home_guide_backup_config_desc_backup_to_cloud = 0x7f0b14de;
       public final static int home_guide_backup_config_desc_backup_to_local = 0x7f0b14df;
       public final static int home_guide_backup_data_backup_cipher_input_hint = 0x7f0b14e0;
       public final static int home_guide_backup_data_backup_cipher_open_desc = 0x7f0b14e1;
       public final static int home_guide_backup_data_backup_cipher_title = 0x7f0b14e2;
       public final static int home_guide_backup_layer2_down_reason_desc = 0x7f0b14e3;
       public final static int home_guide_backup_login_cipher_set = 0x7f0b14e4;
       public final static int home_guide_backup_manual_config = 0x7f0b14e5;
       public final static int home_guide_backup_replace_device_backup_title = 0x7f0b14e6;
       public final static int home_guide_backup_wifi_cipher_as_backup_cipher = 0x7f0b14e7;
       public final static int home_guide_choose_network_type = 0x7f0b14e8;
       public final static int home_guide_common_detect_network_type = 0x7f0b14e9;
       public final static int home_guide_common_detect_network_type_str = 0x7f0b14ea;
       public final static int home_guide_common_edit_text_length_error_tips = 0x7f0b14eb;
       public final static int home_guide_common_existing_network = 0x7f0b14ec;
       public final static int home_guide_common_func_not_to_use = 0x7f0b14ed;
       public final static int home_guide_common_func_to_use = 0x7f0b14ee;
       public final static int home_guide_common_has_detected_type = 0x7f0b14ef;
       public final static int home_guide_common_input_char_limit_tip = 0x7f0b14f0;
       public final static int home_guide_common_key_value_segment = 0x7f0b14f1;
       public final static int home_guide_common_modem_name = 0x7f0b14f2;
       public final static int home_guide_common_net_access_lan = 0x7f0b14f3;
       public final static int home_guide_common_net_access_lan_wan_self_adapter = 0x7f0b14f4;
       public final static int home_guide_common_net_access_wan = 0x7f0b14f5;
       public final static int home_guide_common_net_line_checking_later_on = 0x7f0b14f6;
       public final static int home_guide_common_new_router_name = 0x7f0b14f7;
       public final static int home_guide_common_no_connect_netline = 0x7f0b14f8;
       public final static int home_guide_common_recommend = 0x7f0b14f9;
       public final static int home_guide_common_text_first_device = 0x7f0b14fa;
       public final static int home_guide_common_text_huawei_router = 0x7f0b14fb;
       public final static int home_guide_common_text_replace = 0x7f0b14fc;
       public final static int home_guide_common_user_selected_type = 0x7f0b14fd;
       public final static int home_guide_common_you_want = 0x7f0b14fe;
       public final static int home_guide_config_from_old_router_learn = 0x7f0b14ff;
       public final static int home_guide_config_mode_dhcp_type_desc = 0x7f0b1500;
       public final static int home_guide_device_connect_line_title = 0x7f0b1501;
       public final static int home_guide_game_wifi_name = 0x7f0b1502;
       public final static int home_guide_hi_complete_tip2 = 0x7f0b1504;
       public final static int home_guide_hi_connect = 0x7f0b1505;
       public final static int home_guide_hi_connect_info = 0x7f0b1506;
       public final static int home_guide_hi_connect_info_tip = 0x7f0b1507;
       public final static int home_guide_hi_led_tip = 0x7f0b1508;
       public final static int home_guide_hi_main_router_mark = 0x7f0b1509;
       public final static int home_guide_hi_status_tip_first = 0x7f0b150a;
       public final static int home_guide_hi_status_tip_second2 = 0x7f0b150c;
       public final static int home_guide_internet_mode_more_type_text = 0x7f0b150d;
       public final static int home_guide_internet_mode_select_all = 0x7f0b150e;
       public final static int home_guide_internet_mode_select_detect_result = 0x7f0b150f;
       public final static int home_guide_internet_mode_select_other_result = 0x7f0b1510;
       public final static int home_guide_key_pressed = 0x7f0b1511;
       public final static int home_guide_layer2_down_reason_no_old_learn_desc = 0x7f0b1512;
       public final static int home_guide_line_hilink_need_pc_manage_tip = 0x7f0b1513;
       public final static int home_guide_link_toast = 0x7f0b1514;
       public final static int home_guide_login_cipher_content = 0x7f0b1515;
       public final static int home_guide_mac_address_format_err_tip = 0x7f0b1516;
       public final static int home_guide_mac_address_top_two_is_odd_err_tip = 0x7f0b1517;
       public final static int home_guide_modem_to_router_connect_line = 0x7f0b1518;
       public final static int home_guide_network_cipher_check = 0x7f0b1519;
       public final static int home_guide_network_cipher_connect = 0x7f0b151a;
       public final static int home_guide_network_cipher_error_tip = 0x7f0b151b;
       public final static int home_guide_network_cipher_open = 0x7f0b151c;
       public final static int home_guide_network_detect_title = 0x7f0b151d;
       public final static int home_guide_network_set_main = 0x7f0b151e;
       public final static int home_guide_network_type_wired = 0x7f0b151f;
       public final static int home_guide_network_type_wired_tip = 0x7f0b1520;
       public final static int home_guide_network_type_wireless = 0x7f0b1521;
       public final static int home_guide_network_type_wireless_tip = 0x7f0b1522;
       public final static int home_guide_network_wireless_choose_origin_wifi = 0x7f0b1523;
       public final static int home_guide_network_wireless_do_not_want_input = 0x7f0b1524;
       public final static int home_guide_network_wireless_pull_out = 0x7f0b1525;
       public final static int home_guide_network_wireless_pull_out_tip = 0x7f0b1526;
       public final static int home_guide_no_network_reason_desc = 0x7f0b1527;
       public final static int home_guide_no_network_reason_no_old_learn_desc = 0x7f0b1528;
       public final static int home_guide_old_router_learning_btn_pulled_out = 0x7f0b1529;
       public final static int home_guide_old_router_learning_btn_start_syncing = 0x7f0b152a;
       public final static int home_guide_old_router_learning_completed_to_get_data = 0x7f0b152b;
       public final static int home_guide_old_router_learning_connect_old_new_routers = 0x7f0b152c;
       public final static int home_guide_old_router_learning_failed_to_get_data = 0x7f0b152d;
       public final static int home_guide_old_router_learning_failed_to_get_data_tips = 0x7f0b152e;
       public final static int home_guide_old_router_learning_getting_old_router_data = 0x7f0b152f;
       public final static int home_guide_old_router_learning_new_mark = 0x7f0b1530;
       public final static int home_guide_old_router_learning_old_mark = 0x7f0b1531;
       public final static int home_guide_old_router_learning_old_router_name = 0x7f0b1532;
       public final static int home_guide_old_router_learning_power_up_old_router = 0x7f0b1533;
       public final static int home_guide_old_router_learning_remove_network_cable = 0x7f0b1534;
       public final static int home_guide_old_router_learning_title_connecting_network_cables = 0x7f0b1535;
       public final static int home_guide_old_router_learning_title_power_up_the_old_router = 0x7f0b1536;
       public final static int home_guide_old_router_learning_title_synchronize_data = 0x7f0b1537;
       public final static int home_guide_old_router_learning_user_data_prompt = 0x7f0b1538;
       public final static int home_guide_pager1 = 0x7f0b1539;
       public final static int home_guide_pager2 = 0x7f0b153a;
       public final static int home_guide_pager3 = 0x7f0b153b;
       public final static int home_guide_please_enter = 0x7f0b153c;
       public final static int home_guide_pppoe_account_cipher_dialog = 0x7f0b153d;
       public final static int home_guide_pppoe_account_cipher_error = 0x7f0b153e;
       public final static int home_guide_pppoe_forget_account_cipher = 0x7f0b153f;
       public final static int home_guide_pppoe_learn_from_old1 = 0x7f0b1540;
       public final static int home_guide_pppoe_learn_from_old2 = 0x7f0b1541;
       public final static int home_guide_pppoe_mac_hint = 0x7f0b1542;
       public final static int home_guide_pppoe_mac_limit_error = 0x7f0b1543;
       public final static int home_guide_pppoe_not_support_old_learn_prompt_text = 0x7f0b1544;
       public final static int home_guide_pppoe_please_set_internet_info_text = 0x7f0b1545;
       public final static int home_guide_pppoe_user_limit_error = 0x7f0b1546;
       public final static int home_guide_pppoe_waiting_dialog_text = 0x7f0b1547;
       public final static int home_guide_press_key_connect = 0x7f0b1548;
       public final static int home_guide_press_key_connect_info = 0x7f0b1549;
       public final static int home_guide_relay_success_tip2_2 = 0x7f0b154b;
       public final static int home_guide_router_welcome_title = 0x7f0b154c;
       public final static int home_guide_scanning_wifi = 0x7f0b154d;
       public final static int home_guide_select_internet_type_title = 0x7f0b154e;
       public final static int home_guide_setup_mode_create_new_network = 0x7f0b154f;
       public final static int home_guide_setup_mode_expand_one_network = 0x7f0b1550;
       public final static int home_guide_setup_mode_select_title = 0x7f0b1551;
       public final static int home_guide_setup_mode_setup_exist_net_desc2 = 0x7f0b1552;
       public final static int home_guide_setup_mode_setup_new_desc2 = 0x7f0b1553;
       public final static int home_guide_setup_success_tips = 0x7f0b1554;
       public final static int home_guide_start_hint = 0x7f0b1555;
       public final static int home_guide_start_hint_one = 0x7f0b1556;
       public final static int home_guide_start_hint_two = 0x7f0b1557;
       public final static int home_guide_staticip_assistant_dns_error = 0x7f0b155a;
       public final static int home_guide_upgrade_close_tip_desc = 0x7f0b155b;
       public final static int home_guide_upgrade_manual = 0x7f0b155c;
       public final static int home_guide_upgrade_open_agress_goon = 0x7f0b155d;
       public final static int home_guide_upgrade_open_tip_1 = 0x7f0b155e;
       public final static int home_guide_upgrade_open_tip_2 = 0x7f0b155f;
       public final static int home_guide_upgrade_open_tip_desc = 0x7f0b1560;
       public final static int home_guide_upgrade_path_tip = 0x7f0b1561;
       public final static int home_guide_wifi_advanced_settings_backup_dialog_negative_btn_text = 0x7f0b1562;
       public final static int home_guide_wifi_advanced_settings_backup_dialog_positive_btn_text = 0x7f0b1563;
       public final static int home_guide_wifi_advanced_settings_restore_title = 0x7f0b1564;
       public final static int home_guide_wifi_advanced_settings_wifi5_content = 0x7f0b1565;
       public final static int home_guide_wifi_advanced_settings_wifi5_content_new = 0x7f0b1566;
       public final static int home_guide_wifi_connect_goto_check_help_text = 0x7f0b1567;
       public final static int home_guide_wifi_connect_goto_connect_wifi_text = 0x7f0b1568;
       public final static int home_guide_wifi_connect_help_tips_text = 0x7f0b1569;
       public final static int home_guide_wifi_connect_no_need_wire_connect_tips = 0x7f0b156a;
       public final static int home_guide_wifi_connect_tips = 0x7f0b156b;
       public final static int home_guide_wifi_connect_warning_tips = 0x7f0b156c;
       public final static int home_guide_wifi_connect_warning_tips_text = 0x7f0b156d;
       public final static int home_guide_wifi_connect_wifi_not_found_text = 0x7f0b156e;
       public final static int home_guide_wifi_name_5g_1 = 0x7f0b156f;
       public final static int home_guide_wifi_name_5g_2 = 0x7f0b1570;
       public final static int home_guide_wifi_settings_click_to_change_mode = 0x7f0b1571;
       public final static int home_guide_wifi_settings_config_complete = 0x7f0b1572;
       public final static int home_guide_wifi_settings_current_mode_name = 0x7f0b1573;
       public final static int home_guide_wifi_settings_dual_freq_desc = 0x7f0b1574;
       public final static int home_guide_wifi_settings_login_cipher_error = 0x7f0b1575;
       public final static int home_guide_wifi_settings_login_cipher_same_end = 0x7f0b1576;
       public final static int home_guide_wifi_settings_login_cipher_same_sub = 0x7f0b1577;
       public final static int home_guide_wifi_settings_remember_wifi_name_and_cipher = 0x7f0b1578;
       public final static int home_guide_wifi_settings_save_text = 0x7f0b1579;
       public final static int home_guide_wifi_settings_saving_settings = 0x7f0b157a;
       public final static int home_guide_wifi_settings_search_wifi = 0x7f0b157b;
       public final static int home_guide_wifi_settings_searching_wifi = 0x7f0b157c;
       public final static int home_guide_wifi_settings_success_slave_title = 0x7f0b157d;
       public final static int home_guide_wifi_settings_success_title = 0x7f0b157e;
       public final static int home_guide_wifi_settings_wifi_cipher_empty_error = 0x7f0b157f;
       public final static int home_guide_wifi_settings_wifi_cipher_error = 0x7f0b1580;
       public final static int home_guide_wifi_settings_wifi_cipher_limit = 0x7f0b1581;
       public final static int home_guide_wifi_settings_wifi_cipher_sub_title = 0x7f0b1582;
       public final static int home_guide_wifi_settings_wifi_cipher_sub_title_bridge = 0x7f0b1583;
       public final static int home_guide_wifi_settings_wifi_cipher_sub_title_repeater = 0x7f0b1584;
       public final static int home_guide_wifi_settings_wifi_config = 0x7f0b1585;
       public final static int home_guide_wifi_settings_wifi_info_setting_tips = 0x7f0b1586;
       public final static int home_guide_wifi_settings_wifi_list = 0x7f0b1587;
       public final static int home_guide_wifi_settings_wifi_ssid_error = 0x7f0b1588;
       public final static int home_guide_wire_connect_router_desc = 0x7f0b1589;
       public final static int home_guide_wire_device_no_connect = 0x7f0b158a;
       public final static int home_guide_wire_device_no_connect_tips2 = 0x7f0b158c;
       public final static int home_ipv6_ds_lite = 0x7f0b158e;
       public final static int home_ipv6_dslite_content_china = 0x7f0b158f;
       public final static int home_ipv6_dslite_content_oversea = 0x7f0b1590;
       public final static int home_ipv6_dual_ipv4_and_ipv6_space = 0x7f0b1591;
       public final static int home_ipv6_map_e = 0x7f0b1592;
       public final static int home_is_not_exist = 0x7f0b1593;
       public final static int home_list_summary = 0x7f0b1594;
       public final static int home_manager_create_home = 0x7f0b159b;
       public final static int home_manager_create_home_new = 0x7f0b159c;
       public final static int home_manager_home_number_upper_limit_hints = 0x7f0b159d;
       public final static int home_manager_switch = 0x7f0b159e;
       public final static int home_manager_switch_tips = 0x7f0b159f;
       public final static int home_manager_title = 0x7f0b15a0;
       public final static int home_mbb_offline_status = 0x7f0b15a3;
       public final static int home_member_add = 0x7f0b15a7;
       public final static int home_member_agree_join = 0x7f0b15a8;
       public final static int home_member_already_joined = 0x7f0b15a9;
       /**
        * The spelling "memeber" is part of the identifier. Correcting it here alone would break every
        * reference that uses this name.
        */
       public final static int home_memeber_invitation = 0x7f0b15aa;
       public final static int home_num_reach_max = 0x7f0b15ab;
       public final static int home_privacy_protocol_asia_content = 0x7f0b15ac;
       public final static int home_privacy_protocol_asia_head = 0x7f0b15ad;
       public final static int home_privacy_protocol_content_network_information_content = 0x7f0b15ae;
       public final static int home_privacy_protocol_device_information_content = 0x7f0b15af;
       public final static int home_privacy_protocol_europe_privacy_head = 0x7f0b15b0;
       public final static int home_privacy_protocol_europe_protocol_head = 0x7f0b15b1;
       public final static int home_router_guide_backup_manual_config = 0x7f0b15b4;
       public final static int home_router_guide_backup_manual_config_tip = 0x7f0b15b5;
       public final static int home_router_one_and_two_step = 0x7f0b15b6;
       public final static int home_router_operate_link = 0x7f0b15b7;
       public final static int home_router_wan_down = 0x7f0b15b8;
       public final static int home_sensitive_permission_top_tips_camera = 0x7f0b15ba;
       public final static int home_sensitive_permission_top_tips_location = 0x7f0b15bb;
       public final static int home_sensitive_permission_top_tips_storage = 0x7f0b15bd;
       public final static int home_sensitive_permission_top_title_camera = 0x7f0b15be;
       public final static int home_sensitive_permission_top_title_location = 0x7f0b15bf;
       public final static int home_sensitive_permission_top_title_storage = 0x7f0b15c0;
       /**
        * Mixed-case segments such as "IDS" are kept as they stand, because the field name is the
        * lookup key.
        */
       public final static int home_service_sdk_IDS_device_baby_cry = 0x7f0b15c1;
       public final static int home_service_sdk_IDS_device_click_to_view = 0x7f0b15c2;
       public final static int home_service_sdk_IDS_device_voip_call = 0x7f0b15c3;
       public final static int home_service_sdk_IDS_device_voip_call_title = 0x7f0b15c4;
       public final static int home_service_sdk_IDS_device_voip_message_title = 0x7f0b15c5;
       public final static int home_speed_test_guide_describe_1 = 0x7f0b15cb;
       /**
        * "targe" is the spelling of the identifier. Callers reference it exactly this way.
        */
       public final static int home_targe_temperature = 0x7f0b15ce;
       public final static int home_temperature = 0x7f0b15cf;
       public final static int home_vision_qr_code_download_success = 0x7f0b15d2;
       public final static int home_water_card_quality_not_standard = 0x7f0b15d4;
       public final static int home_water_card_quality_standard = 0x7f0b15d5;
       public final static int home_water_consumables_text = 0x7f0b15d6;
       public final static int home_water_device_filter_first_warning = 0x7f0b15d7;
       public final static int home_water_device_filter_second_warning = 0x7f0b15d8;
       public final static int home_water_device_filter_third_warning = 0x7f0b15d9;
       public final static int home_water_first_left_per = 0x7f0b15da;
       public final static int home_water_net_water = 0x7f0b15db;
       public final static int home_water_net_water_volume = 0x7f0b15dc;
       public final static int home_water_no_tds_device_tip = 0x7f0b15dd;
       public final static int home_water_product_water = 0x7f0b15de;
       public final static int home_water_product_water_volume = 0x7f0b15df;
       public final static int home_water_purifier_run_out = 0x7f0b15e0;
       public final static int home_water_quality_not_standard = 0x7f0b15e1;
       public final static int home_water_quality_standard = 0x7f0b15e2;
       public final static int home_water_second_left_per = 0x7f0b15e3;
       public final static int home_water_set_temperature = 0x7f0b15e4;
       public final static int home_water_soft_water = 0x7f0b15e5;
    /**
     * Holds integer identifiers for string resources, one constant per name, looked up at run time
     * through the platform's resource APIs. Each initialized field is a compile-time constant, so
     * classes that read it get the number copied into their own bytecode. Changing a value here does
     * nothing for those classes until they are recompiled too. Fields are listed in ascending name
     * order, and the assigned numbers rise in the same order.
     */
        /**
         * Every value sits in one block that starts at 2131432934 and rises by one per name. A value
         * that is reused or out of order would make a lookup by number return another string.
         */
        public final static int home_water_soft_water_volume = 2131432934;
        public final static int home_water_statistic_text = 2131432935;
        public final static int home_water_tds_device_offline = 2131432936;
        public final static int home_water_tds_water_tip = 2131432937;
        public final static int home_water_tds_water_tip_detail = 2131432938;
        public final static int home_water_third_left_per = 2131432939;
        public final static int home_water_title = 2131432940;
        public final static int home_water_today_lable = 2131432941;
        public final static int home_water_water_control_text = 2131432942;
        public final static int home_water_weekly_lable = 2131432943;
        public final static int home_webview_jump_others_tip = 2131432944;
        public final static int home_wechat_memeber_invitation = 2131432945;
        public final static int home_wifi_close_remind = 2131432946;
        public final static int homecommon_plugin_uninstall_and_install_text = 2131432947;
        public final static int homecommon_plugin_uninstall_ok_text = 2131432948;
        public final static int homecommon_plugin_uninstall_text = 2131432949;
        public final static int homecommon_sdk_IDS_device_control_network_error = 2131432950;
        public final static int homecommon_sdk_IDS_device_control_replugin_delete_download_warning = 2131432951;
        public final static int homecommon_sdk_IDS_device_control_replugin_download = 2131432952;
        public final static int homecommon_sdk_IDS_device_control_replugin_download_4G_waring = 2131432953;
        public final static int homecommon_sdk_IDS_device_control_replugin_download_error_2 = 2131432954;
        public final static int homecommon_sdk_IDS_device_control_replugin_download_success = 2131432955;
        public final static int homecommon_sdk_IDS_device_control_replugin_download_tip = 2131432956;
        public final static int homecommon_sdk_IDS_device_control_replugin_install_complete = 2131432957;
        public final static int homecommon_sdk_IDS_device_control_replugin_install_error = 2131432958;
        public final static int homecommon_sdk_IDS_device_control_replugin_install_error_2 = 2131432959;
        public final static int homecommon_sdk_IDS_device_control_replugin_status_1_tips = 2131432960;
        public final static int homecommon_sdk_IDS_device_control_replugin_status_2_tips = 2131432961;
        public final static int homecommon_sdk_IDS_device_control_replugin_status_3_tips = 2131432962;
        public final static int homecommon_sdk_IDS_device_control_replugin_status_4_tips = 2131432963;
        public final static int homecommon_sdk_IDS_device_control_replugin_status_5_tips = 2131432964;
        public final static int homecommon_sdk_IDS_device_control_replugin_verify_error = 2131432965;
        public final static int homecommon_sdk_IDS_device_control_replugin_wlan_auto_download = 2131432966;
        public final static int homecommon_sdk_IDS_device_haiQue_deviceId_null = 2131432967;
        /**
         * The sequence skips 2131432968 between the previous field and this one, so these numbers are
         * not dense. Code must not compute one identifier from another by adding an offset, such as
         * previous plus one.
         */
        public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_gateway_success_tip = 2131432969;
        public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_gateway_success_title = 2131432970;
        public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_smart_lock_button = 2131432971;
        public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_smart_lock_cancel_btn_text = 2131432972;
        public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_msg = 2131432973;
        public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_title = 2131432974;
        public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_count_down_title = 2131432975;
        public final static int homecommon_sdk_IDS_smarthome_timer_cancel = 2131432976;
        public final static int homecommon_sdk_add_device_ar_code = 2131432977;
        public final static int homecommon_sdk_add_device_ar_code_pin = 2131432978;
        public final static int homecommon_sdk_add_device_bind = 2131432979;
        public final static int homecommon_sdk_add_device_bind_failure = 2131432980;
        public final static int homecommon_sdk_add_device_bind_success = 2131432981;
        public final static int homecommon_sdk_add_device_bind_tips_pad = 2131432982;
        public final static int homecommon_sdk_add_device_bind_tips_phone = 2131432983;
        public final static int homecommon_sdk_add_device_check_guide_complete = 2131432984;
        public final static int homecommon_sdk_add_device_config_guide = 2131432985;
        public final static int homecommon_sdk_add_device_connect_device = 2131432986;
        public final static int homecommon_sdk_add_device_connect_tip = 2131432987;
        public final static int homecommon_sdk_add_device_done = 2131432988;
        public final static int homecommon_sdk_add_device_enter_pin_hint = 2131432989;
        public final static int homecommon_sdk_add_device_enter_pin_ready_tips = 2131432990;
        public final static int homecommon_sdk_add_device_enter_pin_tips = 2131432991;
        public final static int homecommon_sdk_add_device_expand = 2131432992;
        public final static int homecommon_sdk_add_device_fail_dialog_btn_text = 2131432993;
        public final static int homecommon_sdk_add_device_have_complete_guide = 2131432994;
        public final static int homecommon_sdk_add_device_password_hint = 2131432995;
        public final static int homecommon_sdk_add_device_process_status = 2131432996;
        public final static int homecommon_sdk_add_device_quit_confirm_cancel = 2131432997;
        public final static int homecommon_sdk_add_device_quit_confirm_ok = 2131432998;
        public final static int homecommon_sdk_add_device_register_tip = 2131432999;
        public final static int homecommon_sdk_add_device_scan_device_tip_description = 2131433000;
        public final static int homecommon_sdk_add_device_scan_failure = 2131433001;
        public final static int homecommon_sdk_add_device_send_to_device = 2131433002;
        public final static int homecommon_sdk_add_device_settings_device_name = 2131433003;
        public final static int homecommon_sdk_add_device_type_select = 2131433004;
        public final static int homecommon_sdk_add_device_user_confirm = 2131433005;
        public final static int homecommon_sdk_add_device_wifi_remind_password = 2131433006;
        public final static int homecommon_sdk_addbridgelist_content = 2131433007;
        public final static int homecommon_sdk_addbridgelist_title = 2131433008;
        public final static int homecommon_sdk_agreenment_tips = 2131433009;
        public final static int homecommon_sdk_bridge_sub_bridge_bind_fail = 2131433010;
        public final static int homecommon_sdk_bridge_sub_bridge_binding = 2131433011;
        public final static int homecommon_sdk_bridge_sub_bridge_binding_time = 2131433012;
        public final static int homecommon_sdk_bridge_sub_bridge_need_add = 2131433013;
        public final static int homecommon_sdk_bridge_sub_bridge_notify = 2131433014;
        public final static int homecommon_sdk_bridge_sub_bridge_offline = 2131433015;
        public final static int homecommon_sdk_bridge_sub_bridge_online_bridge = 2131433016;
        public final static int homecommon_sdk_bridge_sub_bridge_scan_result = 2131433017;
        public final static int homecommon_sdk_bridge_sub_rebind = 2131433018;
        public final static int homecommon_sdk_buy_filter_to_vmall = 2131433019;
        /**
         * 2131433020 is skipped here. This is another place where neighbouring names are not
         * consecutive numbers.
         */
        public final static int homecommon_sdk_delete_device_msg = 2131433021;
        public final static int homecommon_sdk_device_control_time_sunrise_switch = 2131433022;
        public final static int homecommon_sdk_device_control_time_sunset_switch = 2131433023;
        public final static int homecommon_sdk_device_legal_info_safeinformation = 2131433024;
        public final static int homecommon_sdk_device_timer_maxCount = 2131433025;
        public final static int homecommon_sdk_dialog_cancel_text = 2131433026;
        public final static int homecommon_sdk_dialog_ok_text;
        public final static int homecommon_sdk_editview_max_length_limit = 2131433028;
        public final static int homecommon_sdk_error_contact_title = 2131433029;
        public final static int homecommon_sdk_error_device_name = 2131433030;
        public final static int homecommon_sdk_error_reason = 2131433031;
        public final static int homecommon_sdk_error_solution = 2131433032;
        public final static int homecommon_sdk_error_title = 2131433033;
        public final static int homecommon_sdk_family_my_showqr_erro_tip = 2131433034;
        public final static int homecommon_sdk_family_my_showqr_reload = 2131433035;
        public final static int homecommon_sdk_feedback_delete_pic_message = 2131433036;
        public final static int homecommon_sdk_feedback_edit_decribe_content_hint = 2131433037;
        public final static int homecommon_sdk_forum_head_title = 2131433038;
        public final static int homecommon_sdk_guide_category = 2131433039;
        public final static int homecommon_sdk_guide_close_dialog = 2131433040;
        public final static int homecommon_sdk_guide_close_no = 2131433041;
        public final static int homecommon_sdk_guide_close_yes = 2131433042;
        public final static int homecommon_sdk_guide_device_add_small = 2131433043;
        public final static int homecommon_sdk_guide_device_group = 2131433044;
        public final static int homecommon_sdk_guide_device_login = 2131433045;
        public final static int homecommon_sdk_guide_join = 2131433046;
        public final static int homecommon_sdk_guide_mine_share = 2131433047;
        public final static int homecommon_sdk_guide_push_message = 2131433048;
        public final static int homecommon_sdk_guide_user_experience_project = 2131433049;
        public final static int homecommon_sdk_guide_welcome_close = 2131433050;
        public final static int homecommon_sdk_guide_welcome_login = 2131433051;
        public final static int homecommon_sdk_guide_welcome_sum = 2131433052;
        public final static int homecommon_sdk_home_intelligent_add = 2131433053;
        public final static int homecommon_sdk_hw_common_device_delay_zero_error_tip = 2131433054;
        public final static int homecommon_sdk_hw_otherdevices_setting_item_device_legal = 2131433055;
        public final static int homecommon_sdk_mine_guide_btn_known = 2131433056;
        public final static int homecommon_sdk_msg_delete_device_from_other_phone = 2131433057;
        /**
         * The sequence jumps from 2131433057 to 2131433060. Identifiers can only be compared for
         * equality, never by position.
         */
        public final static int homecommon_sdk_new_version_app_force_content = 2131433060;
        public final static int homecommon_sdk_offline_help_toast = 2131433061;
        public final static int homecommon_sdk_receive_The_first_page_notice = 2131433063;
        public final static int homecommon_sdk_replace_filter = 2131433064;
        public final static int homecommon_sdk_rest_devices = 2131433065;
        public final static int homecommon_sdk_select_date = 2131433066;
        /**
         * The sequence jumps from 2131433066 to 2131433071. Nearby names therefore do not map to
         * nearby numbers.
         */
        public final static int homecommon_sdk_settings_btn_discover_comment_remind = 2131433071;
        public final static int homecommon_sdk_settings_btn_discover_like_collect = 2131433072;
        public final static int homecommon_sdk_settings_btn_discovery_device_failed_to_close = 2131433073;
        public final static int homecommon_sdk_settings_btn_discovery_device_failed_to_open = 2131433074;
        public final static int homecommon_sdk_settings_btn_discovery_devices = 2131433075;
        public final static int homecommon_sdk_settings_btn_discovery_devices_des = 2131433076;
        public final static int homecommon_sdk_settings_btn_notification_manager = 2131433077;
        public final static int homecommon_sdk_settings_btn_push_msg = 2131433078;
        public final static int homecommon_sdk_settings_btn_push_msg_des = 2131433079;
        public final static int homecommon_sdk_settings_not_author_id_tip = 2131433080;
        public final static int homecommon_sdk_share_device_accept = 2131433081;
        public final static int homecommon_sdk_share_device_refuse = 2131433082;
        public final static int homecommon_sdk_smarthome_device_default_groupname = 2131433083;
        public final static int homecommon_sdk_sweep_robot_stowing_status_text = 2131433084;
        public final static int homecommon_upgrade_dialog_cancel_text = 2131433085;
        public final static int homecommon_upgrade_dialog_ok_text = 2131433086;
        public final static int homecommon_upgrade_dialog_title_new_text = 2131433087;
        public final static int homecommon_upgrade_dialog_title_text = 2131433088;
        public final static int homegroup_not_support;
        public final static int homeskill_ai_scene = 2131433090;
        public final static int homeskill_all_devices = 2131433091;
        public final static int homeskill_average_daily_execution = 2131433092;
        public final static int homeskill_average_times = 2131433093;
        public final static int homeskill_common_loading_label = 2131433094;
        public final static int homeskill_common_net_not_connect = 2131433095;
        public final static int homeskill_common_update_network_error = 2131433096;
        public final static int homeskill_detail = 2131433097;
        public final static int homeskill_device_on = 2131433099;
        public final static int homeskill_device_online = 2131433100;
        public final static int homeskill_device_usage = 2131433101;
        public final static int homeskill_device_usage_duration = 2131433102;
        public final static int homeskill_edit_room = 2131433103;
        public final static int homeskill_environment_devices = 2131433104;
        public final static int homeskill_exceeded_users = 2131433105;
        public final static int homeskill_execution_scenarios = 2131433106;
        public final static int homeskill_index_device_online = 2131433107;
        public final static int homeskill_index_device_use = 2131433108;
        public final static int homeskill_index_weekly_chart_label_zero = 2131433109;
        /**
         * The sequence jumps from 2131433109 to 2131433113, another gap in the numbering.
         */
        public final static int homeskill_intelligent_temp_conflict_with_subsystem = 2131433113;
        public final static int homeskill_kitchen_protected_alarm = 2131433114;
        public final static int homeskill_kitchen_protected_normal = 2131433115;
        public final static int homeskill_light = 2131433116;
        public final static int homeskill_light_all_close = 2131433117;
        public final static int homeskill_light_all_open = 2131433118;
        public final static int homeskill_light_brightness = 2131433119;
        public final static int homeskill_main_title = 2131433120;
        public final static int homeskill_mode_select_desc = 2131433121;
        public final static int homeskill_most_commonly_use = 2131433122;
        public final static int homeskill_most_device_online = 2131433123;
        public final static int homeskill_most_frequently_executed = 2131433124;
        public final static int homeskill_my_scene = 2131433126;
        public final static int homeskill_no_environment_info = 2131433128;
        public final static int homeskill_on = 2131433129;
        public final static int homeskill_preserving = 2131433130;
        public final static int homeskill_protect_Valves = 2131433131;
        public final static int homeskill_protect_gas = 2131433132;
        public final static int homeskill_protect_smog = 2131433133;
        public final static int homeskill_protect_status_alarms = 2131433134;
        public final static int homeskill_protect_status_close = 2131433135;
        public final static int homeskill_protect_status_close_all = 2131433136;
        public final static int homeskill_protect_status_normal = 2131433137;
        public final static int homeskill_protect_status_open = 2131433138;
        public final static int homeskill_protect_status_open_all = 2131433139;
        public final static int homeskill_protect_water = 2131433140;
        public final static int homeskill_purify = 2131433141;
        public final static int homeskill_purify_all_close = 2131433142;
        public final static int homeskill_purify_all_open = 2131433143;
        public final static int homeskill_recommend_card_tips = 2131433144;
        public final static int homeskill_review_detail = 2131433145;
        public final static int homeskill_room_edit_selected = 2131433146;
        public final static int homeskill_room_edit_unselected = 2131433147;
        public final static int homeskill_scenario_execution = 2131433148;
        public final static int homeskill_scene_all = 2131433149;
        public final static int homeskill_scene_execute = 2131433150;
        public final static int homeskill_scene_execute_ing = 2131433151;
        public final static int homeskill_scene_execute_scenario_log_fail = 2131433152;
        public final static int homeskill_scene_executed = 2131433153;
        public final static int homeskill_scene_times = 2131433154;
        public final static int homeskill_see_more = 2131433155;
        public final static int homeskill_shunshade_all_close = 2131433156;
        public final static int homeskill_sunshade = 2131433157;
        public final static int homeskill_sunshade_all_open = 2131433158;
        public final static int homeskill_system_adjust_toast = 2131433159;
        public final static int homeskill_temperature = 2131433160;
        public final static int homeskill_temperature_all_close = 2131433161;
        public final static int homeskill_temperature_all_open = 2131433162;
        public final static int homeskill_usage_ranking_description = 2131433163;
        public final static int homeskill_usage_ranking_title = 2131433164;
        public final static int homeskill_use_times = 2131433165;
        public final static int homeskill_window_shade_switch = 2131433166;
        public final static int homevision_add_device = 2131433167;
        public final static int homevision_click_too_fast = 2131433168;
        public final static int homevision_connection_failure_solution_1 = 2131433169;
        public final static int homevision_device_delete_tip_button = 2131433170;
        public final static int homevision_device_delete_tip_neutral = 2131433171;
        public final static int homevision_required_question_tip = 2131433172;
        public final static int honor_vmall_picvacy_statement = 2131433174;
        public final static int honor_vmall_server_agreement = 2131433175;
        public final static int horse = 2131433176;
        public final static int host_ok = 2131433177;
        public final static int hot_tab = 2131433180;
        public final static int hota_upgarde_gateway_sub_device_lable = 2131433181;
        /**
         * The sequence jumps from 2131433181 to 2131433202, the largest gap in this listing. The
         * position of a name in the list says nothing about its number.
         */
        public final static int hotline = 2131433202;
        public final static int hour = 2131433203;
        /**
         * The sequence jumps from 2131433203 to 2131433238, so every value after this point is well
         * apart from the one before it.
         */
        public final static int house_banner_ai_scene = 2131433238;
        public final static int house_banner_centercontrol = 2131433239;
        public final static int house_banner_doorwindow = 2131433240;
        public final static int house_banner_environment = 2131433241;
        public final static int house_banner_lightshade = 2131433242;
        public final static int house_banner_safe = 2131433243;
        public final static int house_banner_sense = 2131433244;
        public final static int house_banner_water = 2131433245;
        public final static int house_banner_wifi_center = 2131433246;
        public final static int house_guide_tab;
        public final static int house_hosts_auto_rules = 2131433254;
        public final static int house_hosts_manual_rules = 2131433255;
        public final static int house_hosts_scenario = 2131433256;
        public final static int house_invite_fail_reason_detail;
        public final static int house_member_add;
        public final static int house_member_already;
        public final static int house_member_current_user_des;
        public final static int house_member_delete_dialog_msg;
        public final static int house_member_detail_title;
        public final static int house_member_list_title;
        public final static int house_member_name_title_member;
        public final static int house_member_name_title_owner;
        public final static int house_member_remove;
        public final static int house_member_revoke;
        public final static int house_member_revoke_dialog_msg;
        public final static int house_member_revoke_invitation;
        public final static int house_member_revoke_toast;
        public final static int house_member_role_member;
        public final static int house_member_role_owner;
        public final static int house_name_fuzzy_str_ke = 2131433279;
        public final static int house_name_fuzzy_str_living = 2131433280;
        public final static int house_name_fuzzy_str_reading = 2131433281;
        public final static int house_name_fuzzy_str_room = 2131433282;
        public final static int house_number_has_reached_the_upper_limit = 2131433284;
        public final static int house_overview_plugin_download_retry = 2131433292;
        public final static int house_overview_title = 2131433293;
        public final static int house_skill_title = 2131433310;
        public final static int house_summary_desc;
        public final static int house_support_version;
        public final static int house_waitting_member;
        public final static int house_waitting_member_agree = 2131433321;
        public final static int house_wifi_better = 2131433325;
        public final static int house_wifi_good = 2131433327;
        public final static int house_wifi_poor = 2131433328;
        public final static int house_wifi_quality = 2131433329;
        public final static int house_wifi_title = 2131433331;
        public final static int household_water_know_toast = 2131433332;
        public final static int huawei_home_vision_display_name = 2131433333;
        public final static int huawei_music_library = 2131433334;
        public final static int huawei_self_developed_app_id = 2131433335;
        public final static int huawei_self_developed_scope = 2131433336;
        public final static int huawei_thrid_authroize_scope = 2131433337;
        public final static int humidifier_continuous_humidification = 2131433338;
        public final static int humidifier_current_humidity = 2131433339;
        public final static int humidifier_current_temperature = 2131433340;
        public final static int humidifier_faultDetection_code_1 = 2131433341;
        /**
         * Fault-code names sort as text, so code_10 comes before code_2. Their identifiers follow that
         * text order, not the numeric code. For example, code_2 is 2131433345, which is higher than
         * code_10 at 2131433342. A fault code can't be turned into an identifier by arithmetic; each
         * one has to be looked up by name.
         */
        public final static int humidifier_faultDetection_code_10 = 2131433342;
        public final static int humidifier_faultDetection_code_14 = 2131433343;
        public final static int humidifier_faultDetection_code_18 = 2131433344;
        public final static int humidifier_faultDetection_code_2 = 2131433345;
        public final static int humidifier_faultDetection_code_34 = 2131433346;
        public final static int humidifier_faultDetection_code_36 = 2131433347;
        public final static int humidifier_faultDetection_code_37 = 2131433348;
        public final static int humidifier_faultDetection_code_4 = 2131433349;
        public final static int humidifier_faultDetection_code_5 = 2131433350;
        public final static int humidifier_set_humidity = 2131433351;
        public final static int humidity = 2131433352;
        public final static int hw_ai_speaker = 2131433353;
        public final static int hw_cancel_edit_rule_tip = 2131433355;
        public final static int hw_common_device_control_time_create = 2131433357;
        public final static int hw_common_device_delay_custom_minute = 2131433358;
        public final static int hw_common_device_modify_location_fail_tip = 2131433359;
        public final static int hw_common_device_modify_location_modifing = 2131433360;
        public final static int hw_common_device_modify_location_not_support_device_tip = 2131433361;
        public final static int hw_common_device_modify_location_not_support_tip = 2131433362;
        public final static int hw_common_device_modify_location_success_tip = 2131433363;
        public final static int hw_common_device_modify_location_time_out_tip = 2131433364;
        public final static int hw_common_device_network_anomalies = 2131433365;
        public final static int hw_common_device_newest_version = 2131433366;
        public final static int hw_common_device_not_on_charging_stand = 2131433367;
        public final static int hw_common_device_timing_close_timing_text = 2131433368;
        public final static int hw_common_device_timing_open_timing_text = 2131433369;
        public final static int hw_common_device_timing_timing_repeat_text = 2131433370;
        public final static int hw_common_device_upgrade_failed = 2131433371;
        public final static int hw_common_device_version_abnormal = 2131433372;
        public final static int hw_common_ui_close_device_fail_tip = 2131433373;
        public final static int hw_common_ui_custom_dialog_btn_cancle = 2131433374;
        public final static int hw_common_ui_custom_dialog_btn_i_know;
        public final static int hw_common_ui_custom_dialog_btn_ok = 2131433376;
        public final static int hw_common_ui_custom_dialog_title = 2131433378;
        public final static int hw_common_ui_open_device_fail_tip = 2131433379;
        public final static int hw_common_ui_solid_version_hardware_version = 2131433380;
        public final static int hw_common_ui_solid_version_harmony_version = 2131433381;
        public final static int hw_common_ui_solid_version_name = 2131433382;
        public final static int hw_common_ui_solid_version_software_version = 2131433383;
        public final static int hw_custom = 2131433384;
        public final static int hw_devicecontrol_warning_switch_name_1 = 2131433385;
        public final static int hw_dialog_btn_i_know = 2131433386;
        public final static int hw_every_day = 2131433387;
        public final static int hw_ifttt_delete_rule_network_erro_tip;
        public final static int hw_not_support_delete = 2131433389;
        public final static int hw_once = 2131433390;
        public final static int hw_other_devices_pinboard_consumption = 2131433391;
        public final static int hw_other_devices_pinboard_consumption_unit = 2131433392;
    /**
     * Holds the integer IDs of this module's string resources, one constant per string name. Look
     * strings up through these names, never through the literal numbers, because the numbers can
     * change whenever the resource set is rebuilt.
     */
        /**
         * The private constructor stops anyone creating an instance, since the class only holds static
         * constants.
         */
        private string() {
        }

        /**
         * These fields are static final ints set to literal values, so the compiler copies each value
         * into any class that uses it. If a value changes here, every class that reads it must be
         * recompiled, or it keeps the old number.
         */

        /**
         * Each ID is meant to be passed to an Android resource lookup such as getString. A number with
         * no matching string in the loaded resources makes that lookup fail instead of returning an
         * empty text.
         */

        /**
         * Several of these constants have similar names but are separate IDs with separate values:
         * IDS_common_cancel here, app_cancel, cancel and jalnero_common_cancel. Using one in place
         * of another can show different text.
         */

        /**
         * IDS_common_ok, homecommon_sdk_dialog_ok_text and jalnero_common_ok also have distinct
         * values. Pick the one that belongs to the screen being changed.
         */

        public static final int IDS_plugin_setting_qrcode_title_new = 2131428087;

        public static final int IDS_plugin_share_share_failure = 2131428244;

        public static final int Later_on = 2131428355;

        public static final int add_assistant_unselecte = 2131428441;

        public static final int add_room_name_length_limit = 2131428593;

        public static final int app_cancel = 2131428822;

        public static final int app_go_to_seting = 2131428825;

        /**
         * The constants are listed alphabetically by name, but the numbers do not follow that order.
         * This value is lower than the app_cancel entry above it. Do not rely on the numeric order of
         * these IDs, for example for range checks or sorting.
         */
        public static final int app_permission_contacts = 2131428643;

        public static final int app_permission_contacts_title = 2131428848;

        public static final int cancel = 2131429134;

        /**
         * Names are case-sensitive Java identifiers and must match the resource names exactly,
         * including odd spellings such as add_assistant_unselecte, app_go_to_seting, share_faild,
         * smarthome_family_memnber_hw and wifi_skil_area_empty_hint. Correcting the spelling here
         * alone would break the link to the resource.
         */
        public static final int device_list_router_remote = 2131429917;

        /**
         * Mixed case in a name, as in family_not_Logged_ailife, is part of the identifier. A
         * differently cased name would be a different constant.
         */

        public static final int faq_personal_device_title = 2131430876;

        public static final int feedback_no_network_connection_prompt = 2131431000;

        public static final int group_add_by_phone_num = 2131431186;

        public static final int group_add_by_scan = 2131431187;

        public static final int group_add_by_weixin_tips = 2131431188;

        public static final int group_already_send_invitation = 2131431190;

        public static final int group_failed_invite_member = 2131431193;

        public static final int group_input_account_tips = 2131431194;

        public static final int group_member_invite_fail = 2131431202;

        public static final int group_old_version_qr_code = 2131431208;

        public static final int h5_network_error = 2131431441;

        public static final int hw_otherdevices_setting_not_choose = 2131433432;

        public static final int ifttt_select_all = 2131433477;

        public static final int modify_family_name_can_not_contains_special_characters = 2131434119;

        public static final int no_shared_device_toast = 2131434455;

        public static final int recommend_member_get_list_empty = 2131435045;

        public static final int recommend_member_get_list_error = 2131435046;

        public static final int recommend_member_invite_max = 2131435048;

        public static final int recommend_member_main_title = 2131435050;

        public static final int recommend_member_select_title = 2131435053;

        public static final int recommend_member_sub_title = 2131435054;

        public static final int remove_share_device_delete = 2131435098;

        public static final int router_successful_share_tip = 2131435301;

        public static final int share_ai_camera_tips = 2131435780;

        public static final int share_device_add_member_has_device_tip = 2131435787;

        public static final int share_device_add_member_no_device_tip = 2131435788;

        public static final int share_devices = 2131435794;

        public static final int share_devices_tab = 2131435795;

        public static final int share_faild = 2131435798;

        public static final int share_huawei_account = 2131435799;

        public static final int share_security_devices_dialog_title_tip = 2131435807;

        public static final int share_to_contacts_tips = 2131435811;

        public static final int share_to_last_member = 2131435812;

        public static final int share_to_member_succeed = 2131435813;

        public static final int share_to_phone_num = 2131435814;

        public static final int share_to_scan = 2131435815;

        public static final int share_to_scan_description = 2131435816;

        public static final int share_to_weixin_tips = 2131435817;

        public static final int smarthome_device_not_support_share = 2131436093;

        public static final int smarthome_family_add_member = 2131436102;

        public static final int smarthome_family_add_member_del = 2131436103;

        public static final int smarthome_family_add_member_descripe = 2131436104;

        public static final int smarthome_family_add_member_member = 2131436106;

        public static final int smarthome_family_add_member_sharename = 2131436108;

        public static final int smarthome_family_add_share = 2131436109;

        public static final int smarthome_family_add_share_devices = 2131436110;

        public static final int smarthome_family_delete_fail = 2131436112;

        public static final int smarthome_family_editmembername = 2131436114;

        public static final int smarthome_family_exit_fail = 2131436115;

        public static final int smarthome_family_family_group_tab = 2131436116;

        public static final int smarthome_family_member_already_exist = 2131436120;

        public static final int smarthome_family_member_management = 2131436121;

        public static final int smarthome_family_member_not_empty = 2131436122;

        public static final int smarthome_family_member_remove_device_title = 2131436124;

        public static final int smarthome_family_member_remove_member_title = 2131436126;

        public static final int smarthome_family_memnber_hw = 2131436127;

        public static final int smarthome_family_memnber_remove_memnber = 2131436130;

        public static final int smarthome_family_memnber_remove_share_des = 2131436131;

        public static final int smarthome_family_my_received_tab = 2131436133;

        public static final int smarthome_family_my_share = 2131436134;

        public static final int smarthome_family_my_share_account = 2131436135;

        public static final int smarthome_family_my_shared_tab = 2131436136;

        public static final int smarthome_family_no_shares = 2131436140;

        public static final int smarthome_family_qr_description = 2131436141;

        public static final int smarthome_family_qr_description_oversea = 2131436142;

        public static final int smarthome_family_remove_share = 2131436144;

        public static final int smarthome_family_share = 2131436145;

        public static final int smarthome_family_showqr_tips_faile = 2131436148;

        /**
         * Every value is a distinct int, so two names never share an ID. A duplicate value would make
         * two names resolve to the same string.
         */
        public static final int smarthome_family_toast_member_number_limited = 2131436150;

        public static final int wifi_password_illeage_1 = 2131437401;

        public static final int wifi_password_illeage_1_wlan = 2131437402;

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
         * Digits in these names, such as 120_140 or 60_90, are part of the identifier only. Code must
         * not parse them as numbers from the ID, because the ID itself holds no such range.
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

        public static final int wind_speed_auto = 2131437557;

        public static final int wind_speed_high = 2131437558;

        public static final int wind_speed_low = 2131437559;

        public static final int wind_speed_medium = 2131437560;

        public static final int wind_speed_static = 2131437561;

        public static final int wind_speed_stronger = 2131437562;

        /**
         * Short names such as wk2, zh and zh_CN are kept exactly as they stand. What the strings
         * contain comes from the resources, not from this class.
         */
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

        /**
         * This is the last declared constant. New constants should keep the same form, public static
         * final int with a literal value, so that callers can still use them as compile-time
         * constants.
         */
        public static final int zone_column_name = 2131437602;

        static {
            smarthome_family_unable_share_to_self = 2131436151;
            smarthome_group_showqr_tips_new = 2131436152;
            smarthome_group_showqr_tips_oversea_cloud = 2131436153;
            smarthome_share_management = 2131436256;
            toast_family_account_is_null = 2131436941;
            update_network_error = 2131437046;
        }

      public static final int IDS_plugin_examine_internet_connect_success = 0x7f0b01c9;
      public static final int IDS_plugin_setting_qrcode_isconnected = 0x7f0b02f3;
      public static final int IDS_plugin_setting_qrcode_title = 0x7f0b02f6;
      public static final int IDS_plugin_settings_wifi_manual_connect = 0x7f0b037b;
      public static final int app_permission_camear_reason = 0x7f0b2886;
      public static final int app_permission_camear_reason_title = 0x7f0b2887;
      public static final int app_refuse = 0x7f0b0601;
      public static final int common_ui_naming_prompt = 0x7f0b083e;
      public static final int flash_light_touch_close_tip = 0x7f0b0eb1;
      public static final int flash_light_touch_open_tip = 0x7f0b0eb2;
      public static final int seetings_nickname = 0x7f0b205d;
      public static final int smarthome_family_add_member_hint = 0x7f0b2249;
      public static final int smarthome_family_add_member_ofter = 0x7f0b224b;
      public static final int smarthome_family_unable_share_to_self;
      public static final int smarthome_group_showqr_tips_new;
      public static final int smarthome_group_showqr_tips_oversea_cloud;
      public static final int smarthome_settings_activity_descripse_new = 0x7f0b22de;
      public static final int smarthome_share_management;
      public static final int smarthome_url_error = 0x7f0b2888;
      public static final int toast_family_account_is_null;
      public static final int update_network_error;
      public static final int user_permission_ok = 0x7f0b2654;

      static {
          HW_account = 0x7f0b000e;
          IDS_common_all_deselect = 0x7f0b0037;
          IDS_common_cancel = 0x7f0b003c;
          IDS_common_loading_label = 0x7f0b0048;
          IDS_common_ok = 0x7f0b0051;
          emui_text_font_family_medium = 0x7f0b0c9d;
          emui_text_font_family_regular = 0x7f0b0c9e;
          family_account_error = 0x7f0b0d96;
          family_not_Logged_ailife = 0x7f0b0dbf;
          family_not_add_self = 0x7f0b0dc0;
          family_not_found = 0x7f0b0dc1;
          homecommon_sdk_dialog_ok_text = 0x7f0b1643;
          homegroup_not_support = 0x7f0b1681;
          house_guide_tab = 0x7f0b1723;
          house_invite_fail_reason_detail = 0x7f0b1729;
          house_member_add = 0x7f0b172c;
          house_member_already = 0x7f0b172d;
          house_member_current_user_des = 0x7f0b172e;
          house_member_delete_dialog_msg = 0x7f0b172f;
          house_member_detail_title = 0x7f0b1730;
          house_member_list_title = 0x7f0b1733;
          house_member_name_title_member = 0x7f0b1734;
          house_member_name_title_owner = 0x7f0b1735;
          house_member_remove = 0x7f0b1737;
          house_member_revoke = 0x7f0b1739;
          house_member_revoke_dialog_msg = 0x7f0b173a;
          house_member_revoke_invitation = 0x7f0b173b;
          house_member_revoke_toast = 0x7f0b173c;
          house_member_role_member = 0x7f0b173d;
          house_member_role_owner = 0x7f0b173e;
          house_summary_desc = 0x7f0b1764;
          house_support_version = 0x7f0b1765;
          house_waitting_member = 0x7f0b1768;
          hw_common_ui_custom_dialog_btn_i_know = 0x7f0b179f;
          hw_ifttt_delete_rule_network_erro_tip = 0x7f0b17ac;
      }
    }

    /**
     * Holds one int constant per style or theme resource, so code can name a style by field rather
     * than by number. Each value is a compile-time constant, so javac copies it into every class that
     * reads it. A changed number reaches only classes compiled again against this one. Entries are
     * sorted by name, not by value. Neighbouring fields need not hold consecutive numbers, as
     * Base_DialogWindowTitleBackground_AppCompat and Base_DialogWindowTitle_AppCompat show.
     */
    public static final class style {
        /**
         * Field names use underscores where the style names use dots, since a dot cannot appear in a
         * Java identifier.
         */
        public static final int ActionSheetDialogAnimation = 2132017154;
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
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017196;
        /**
         * This value is one lower than the entry above it, because the fields follow name order rather
         * than number order.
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
         * This number sits after the Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth values below
         * it. Do not compute one style's id from another's.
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
         * This value lies far outside the Base_ range around it. Treat each number as an opaque key
         * and never derive it from a field's position.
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
        public static final int CustomTheme = 2132017477;
        public static final int Custom_Dialog_Style = 2132017478;
        public static final int DeepLinkTheme = 2132017480;
        public static final int DialogAnimationFade = 2132017482;
        public static final int DialogAnimationSlide = 2132017483;
        public static final int DialogBottomAnim = 2132017484;
        public static final int DialogScaleAnimation = 2132017485;
        public static final int DialogWindowTitle = 2132017487;
        public static final int EditTextStyle_Alignment = 2132017492;
        public static final int EmptyTheme = 2132017493;
        public static final int EmuiDialog = 2132017494;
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
         * Theme and its Theme_ entries are far apart in number from ThemeOverlay_ entries, though
         * their names sort near each other.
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
        public static final int Theme_AudioDialog = 2132018079;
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
        public static final int bottomSheetDialogAnim = 2132018897;
        public static final int bottomSheetStyleWrapper = 2132018898;
        public static final int card_switch_bg_style = 2132018899;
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
        public static final int mytablayout_textsize = 2132019011;
        public static final int new_blue_25sp_100alpha = 2132019013;
        public static final int new_blue_50sp_100alpha = 2132019014;
        public static final int normal_theme = 2132019015;
        public static final int notice_dialog = 2132019016;
        public static final int pad_activity_delay_dialog_theme = 2132019018;
        public static final int pad_activity_dialog_theme = 2132019019;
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
        public static final int text_primary_style = 2132019074;
        public static final int topPermisionDialogTheme = 2132019080;
        public static final int translucent = 2132019081;
        public static final int transparentText = 2132019082;
        public static final int tv_reading_lamp_style = 2132019084;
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
         * The private constructor keeps the class from being created. It only carries static
         * constants.
         */
        private style() {}
    }

    public static final class styleable {
        public static final int[] swipelistviewstyle = {0x7f040a84};
        public static final int swipelistviewstyle_right_width = 0;

        private styleable() {
        }
    }
}
