package com.huawei.smarthome.netconfig;

public final class R {
    private R() {
    }

    /**
     * Colours.
     */
    public static final class color {
        /**
         * These fields hold resource ids, not colour values. Resolve one through the resources (for
         * example with getColor) to get the actual ARGB colour.
         */
        public final static int diagnose_green_heat_map_color_63 = 2131100461;
        public final static int diagnose_green_heat_map_color_64 = 2131100462;
        public final static int diagnose_green_heat_map_color_65 = 2131100463;
        public final static int diagnose_green_heat_map_color_66 = 2131100464;
        public final static int diagnose_green_heat_map_color_67 = 2131100465;
        public final static int diagnose_green_heat_map_color_68 = 2131100466;
        public final static int diagnose_green_heat_map_color_69 = 2131100467;
        /**
         * Ids rise in string order of the names, not numeric order. That is why heat map colour _7
         * falls between _69 and _70, and _8 and _9 follow the same rule. Do not compute a heat map
         * entry's id from its index.
         */
        public final static int diagnose_green_heat_map_color_7 = 2131100468;
        public final static int diagnose_green_heat_map_color_70 = 2131100469;
        public final static int diagnose_green_heat_map_color_71 = 2131100470;
        public final static int diagnose_green_heat_map_color_72 = 2131100471;
        public final static int diagnose_green_heat_map_color_73 = 2131100472;
        public final static int diagnose_green_heat_map_color_74 = 2131100473;
        public final static int diagnose_green_heat_map_color_75 = 2131100474;
        public final static int diagnose_green_heat_map_color_76 = 2131100475;
        public final static int diagnose_green_heat_map_color_77 = 2131100476;
        public final static int diagnose_green_heat_map_color_78 = 2131100477;
        public final static int diagnose_green_heat_map_color_79 = 2131100478;
        /**
         * Heat map colour _8 comes after _79 and before _80 for the same string-order reason.
         */
        public final static int diagnose_green_heat_map_color_8 = 2131100479;
        public final static int diagnose_green_heat_map_color_80 = 2131100480;
        public final static int diagnose_green_heat_map_color_81 = 2131100481;
        public final static int diagnose_green_heat_map_color_82 = 2131100482;
        public final static int diagnose_green_heat_map_color_83 = 2131100483;
        public final static int diagnose_green_heat_map_color_84 = 2131100484;
        public final static int diagnose_green_heat_map_color_85 = 2131100485;
        public final static int diagnose_green_heat_map_color_86 = 2131100486;
        public final static int diagnose_green_heat_map_color_87 = 2131100487;
        public final static int diagnose_green_heat_map_color_88 = 2131100488;
        public final static int diagnose_green_heat_map_color_89 = 2131100489;
        /**
         * Heat map colour _9 comes after _89 and before _90.
         */
        public final static int diagnose_green_heat_map_color_9 = 2131100490;
        public final static int diagnose_green_heat_map_color_90 = 2131100491;
        public final static int diagnose_green_heat_map_color_91 = 2131100492;
        public final static int diagnose_green_heat_map_color_92 = 2131100493;
        public final static int diagnose_green_heat_map_color_93 = 2131100494;
        public final static int diagnose_green_heat_map_color_94 = 2131100495;
        public final static int diagnose_green_heat_map_color_95 = 2131100496;
        public final static int diagnose_green_heat_map_color_96 = 2131100497;
        public final static int diagnose_green_heat_map_color_97 = 2131100498;
        public final static int diagnose_green_heat_map_color_98 = 2131100499;
        public final static int diagnose_green_heat_map_color_99 = 2131100500;
        /**
         * Consecutive fields are not always consecutive integers. Code must not step from one id to
         * the next by adding one.
         */
        public final static int diagnose_house_mask_color = 2131100501;
        /**
         * The three signal level colours are sorted by name: middle, strength, weaker. Their id order
         * therefore says nothing about signal strength.
         */
        public final static int diagnose_signal_level_color_middle = 2131100502;
        public final static int diagnose_signal_level_color_strength = 2131100503;
        public final static int diagnose_signal_level_color_weaker = 2131100504;
        public final static int dialog_add_device_button = 2131100506;
        public final static int dialog_add_device_line = 2131100507;
        public final static int dialog_add_device_message = 2131100508;
        public final static int dialog_add_device_message_gray = 2131100509;
        public final static int dialog_add_device_message_with_title = 2131100510;
        public final static int dialog_add_device_title_bold = 2131100511;
        public final static int dialog_area_cancel_button_color = 2131100512;
        public final static int dialog_background = 2131100513;
        public final static int dialog_background_color = 2131100514;
        public final static int dialog_btn_text_blue = 2131100516;
        public final static int dialog_confirm_button = 2131100517;
        public final static int dialog_container_bg = 2131100518;
        public final static int dialog_list_back = 2131100520;
        public final static int dialog_radio_group_divider_horizontal = 2131100521;
        public final static int dialog_speaker_content_bg = 2131100522;
        public final static int dialog_text_color = 2131100523;
        public final static int dim_foreground_disabled_material_dark = 2131100524;
        public final static int dim_foreground_disabled_material_light = 2131100525;
        public final static int dim_foreground_material_dark = 2131100526;
        public final static int dim_foreground_material_light = 2131100527;
        public final static int diviver_color = 2131100587;
        public final static int edit_dialog_bottom_line_color = 2131100592;
        public final static int edit_dialog_bottom_line_focus_color = 2131100593;
        public final static int edit_dialog_line_black = 2131100594;
        public final static int editor_cursor_dark = 2131100596;
        public final static int editor_cursor_dark_emphasize = 2131100597;
        public final static int editor_cursor_light = 2131100598;
        public final static int empty_desc_color = 2131100599;
        /**
         * Many emui colours come in a base, _dark and _translucent trio. Each member has its own
         * distinct id, so choose the right one explicitly for the current theme.
         */
        public final static int emui_50_black = 2131100602;
        public final static int emui_accent = 2131100603;
        public final static int emui_accent_dark = 2131100605;
        public final static int emui_accent_inverse = 2131100606;
        public final static int emui_accent_inverse_dark = 2131100607;
        public final static int emui_accent_inverse_translucent = 2131100608;
        public final static int emui_accent_pressed = 2131100609;
        public final static int emui_accent_pressed_dark = 2131100610;
        public final static int emui_accent_pressed_translucent = 2131100611;
        public final static int emui_accent_translucent = 2131100612;
        public final static int emui_activated = 2131100613;
        public final static int emui_activated_dark = 2131100614;
        public final static int emui_activated_end = 2131100615;
        public final static int emui_activated_end_dark = 2131100616;
        public final static int emui_activated_end_translucent = 2131100617;
        public final static int emui_activated_start = 2131100618;
        public final static int emui_activated_start_dark = 2131100619;
        public final static int emui_activated_start_translucent = 2131100620;
        public final static int emui_activated_translucent = 2131100621;
        public final static int emui_agreement_text_bg = 2131100622;
        public final static int emui_appbar_bg = 2131100623;
        public final static int emui_appbar_bg_blur = 2131100624;
        public final static int emui_appbar_bg_blur_dark = 2131100625;
        public final static int emui_appbar_bg_blur_translucent = 2131100626;
        public final static int emui_appbar_bg_dark = 2131100627;
        public final static int emui_appbar_bg_translucent = 2131100628;
        public final static int emui_appbar_icon = 2131100629;
        public final static int emui_appbar_icon_dark = 2131100630;
        public final static int emui_appbar_icon_pressed = 2131100631;
        public final static int emui_appbar_icon_pressed_dark = 2131100632;
        public final static int emui_appbar_icon_pressed_translucent = 2131100633;
        public final static int emui_appbar_icon_translucent = 2131100634;
        public final static int emui_appbar_subbg = 2131100635;
        public final static int emui_appbar_subbg_dark = 2131100636;
        public final static int emui_appbar_subbg_translucent = 2131100637;
        public final static int emui_appbar_subtitle = 2131100638;
        public final static int emui_appbar_subtitle_dark = 2131100639;
        public final static int emui_appbar_subtitle_translucent = 2131100640;
        public final static int emui_appbar_title = 2131100641;
        public final static int emui_appbar_title_dark = 2131100642;
        public final static int emui_appbar_title_off = 2131100643;
        public final static int emui_appbar_title_off_dark = 2131100644;
        public final static int emui_appbar_title_off_translucent = 2131100645;
        public final static int emui_appbar_title_translucent = 2131100646;
        public final static int emui_badge_red = 2131100647;
        public final static int emui_badge_red_dark = 2131100648;
        public final static int emui_badge_red_translucent = 2131100649;
        public final static int emui_black = 2131100650;
        public final static int emui_blue = 2131100651;
        public final static int emui_border_bg = 2131100652;
        public final static int emui_bottombar_bg = 2131100653;
        public final static int emui_bottombar_bg_blur = 2131100654;
        public final static int emui_bottombar_bg_blur_dark = 2131100655;
        public final static int emui_bottombar_bg_blur_translucent = 2131100656;
        public final static int emui_bottombar_bg_dark = 2131100657;
        public final static int emui_bottombar_bg_translucent = 2131100658;
        public final static int emui_bottombar_icon_off = 2131100659;
        public final static int emui_bottombar_icon_off_auxcolor_01 = 2131100660;
        public final static int emui_bottombar_icon_off_auxcolor_01_dark = 2131100661;
        public final static int emui_bottombar_icon_off_auxcolor_01_translucent = 2131100662;
        public final static int emui_bottombar_icon_off_auxcolor_02 = 2131100663;
        public final static int emui_bottombar_icon_off_auxcolor_02_dark = 2131100664;
        public final static int emui_bottombar_icon_off_auxcolor_02_translucent = 2131100665;
        public final static int emui_bottombar_icon_off_dark = 2131100666;
        public final static int emui_bottombar_icon_off_translucent = 2131100667;
        public final static int emui_bottombar_icon_on = 2131100668;
        public final static int emui_bottombar_icon_on_auxcolor_01 = 2131100669;
        public final static int emui_bottombar_icon_on_auxcolor_01_dark = 2131100670;
        public final static int emui_bottombar_icon_on_auxcolor_01_translucent = 2131100671;
        public final static int emui_bottombar_icon_on_auxcolor_02 = 2131100672;
        public final static int emui_bottombar_icon_on_auxcolor_02_dark = 2131100673;
        public final static int emui_bottombar_icon_on_auxcolor_02_translucent = 2131100674;
        public final static int emui_bottombar_icon_on_dark = 2131100675;
        public final static int emui_bottombar_icon_on_translucent = 2131100676;
        public final static int emui_bottombar_subbg = 2131100677;
        public final static int emui_bottombar_subbg_blur = 2131100678;
        public final static int emui_bottombar_subbg_blur_dark = 2131100679;
        public final static int emui_bottombar_subbg_blur_translucent = 2131100680;
        public final static int emui_bottombar_subbg_dark = 2131100681;
        public final static int emui_bottombar_subbg_translucent = 2131100682;
        public final static int emui_bottombar_text_off = 2131100683;
        public final static int emui_bottombar_text_off_dark = 2131100684;
        public final static int emui_bottombar_text_off_translucent = 2131100685;
        public final static int emui_bottombar_text_on = 2131100686;
        public final static int emui_bottombar_text_on_dark = 2131100687;
        public final static int emui_bottombar_text_on_translucent = 2131100688;
        public final static int emui_bottomsheet_bg = 2131100689;
        public final static int emui_bottomsheet_bg_dark = 2131100690;
        public final static int emui_bottomsheet_bg_translucent = 2131100691;
        public final static int emui_button_custom = 2131100692;
        public final static int emui_button_default = 2131100693;
        public final static int emui_button_default_dark = 2131100694;
        public final static int emui_button_default_disabled = 2131100695;
        public final static int emui_button_default_disabled_dark = 2131100696;
        public final static int emui_button_default_disabled_translucent = 2131100697;
        public final static int emui_button_default_translucent = 2131100698;
        public final static int emui_card_bg = 2131100700;
        public final static int emui_card_bg_dark = 2131100701;
        public final static int emui_card_bg_translucent = 2131100702;
        public final static int emui_card_panel_bg = 2131100703;
        public final static int emui_card_panel_bg_dark = 2131100705;
        public final static int emui_card_panel_bg_translucent = 2131100706;
        public final static int emui_center_color = 2131100707;
        public final static int emui_center_color_dark = 2131100708;
        public final static int emui_center_color_translucent = 2131100709;
        public final static int emui_clickeffic_default_color = 2131100710;
        public final static int emui_clickeffic_default_color_dark = 2131100711;
        public final static int emui_clickeffic_default_color_translucent = 2131100712;
        /**
         * Here too, names sort as strings. emui_color_10 and _11 come before emui_color_1_dark, so the
         * numeric suffix cannot be used to work out an id.
         */
        public final static int emui_color_1 = 2131100713;
        public final static int emui_color_10 = 2131100714;
        public final static int emui_color_10_dark = 2131100715;
        public final static int emui_color_10_translucent = 2131100716;
        public final static int emui_color_11 = 2131100717;
        public final static int emui_color_11_dark = 2131100718;
        public final static int emui_color_11_translucent = 2131100719;
        public final static int emui_color_1_dark = 2131100720;
        public final static int emui_color_1_translucent = 2131100721;
        public final static int emui_color_2 = 2131100722;
        public final static int emui_color_2_dark = 2131100723;
        public final static int emui_color_2_translucent = 2131100724;
        public final static int emui_color_3 = 2131100725;
        public final static int emui_color_3_dark = 2131100726;
        public final static int emui_color_3_translucent = 2131100727;
        public final static int emui_color_4 = 2131100728;
        public final static int emui_color_4_dark = 2131100729;
        public final static int emui_color_4_translucent = 2131100730;
        public final static int emui_color_5 = 2131100731;
        public final static int emui_color_5_dark = 2131100732;
        public final static int emui_color_5_translucent = 2131100733;
        public final static int emui_color_6 = 2131100734;
        public final static int emui_color_6_dark = 2131100735;
        public final static int emui_color_6_translucent = 2131100736;
        public final static int emui_color_7 = 2131100737;
        public final static int emui_color_7_dark = 2131100738;
        public final static int emui_color_7_translucent = 2131100739;
        public final static int emui_color_8 = 2131100740;
        public final static int emui_color_8_dark = 2131100741;
        public final static int emui_color_8_translucent = 2131100742;
        public final static int emui_color_9 = 2131100743;
        public final static int emui_color_9_dark = 2131100744;
        public final static int emui_color_9_translucent = 2131100745;
        public final static int emui_color_badge = 2131100746;
        public final static int emui_color_badge_dark = 2131100747;
        public final static int emui_color_badge_translucent = 2131100748;
        public final static int emui_color_bg = 2131100749;
        public final static int emui_color_bg_dark = 2131100750;
        public final static int emui_color_bg_floating = 2131100751;
        public final static int emui_color_bg_floating_dark = 2131100752;
        public final static int emui_color_bg_floating_translucent = 2131100753;
        public final static int emui_color_bg_translucent = 2131100754;
        public final static int emui_color_connected = 2131100755;
        public final static int emui_color_connected_dark = 2131100756;
        public final static int emui_color_connected_translucent = 2131100757;
        public final static int emui_color_divider_horizontal = 2131100758;
        public final static int emui_color_divider_horizontal_dark = 2131100759;
        public final static int emui_color_divider_horizontal_translucent = 2131100760;
        public final static int emui_color_fg = 2131100761;
        /**
         * The fg series follows the same string ordering: fg_10 and fg_11 sit between fg_1 and
         * fg_1_dark.
         */
        public final static int emui_color_fg_1 = 2131100762;
        public final static int emui_color_fg_10 = 2131100763;
        public final static int emui_color_fg_10_dark = 2131100764;
        public final static int emui_color_fg_10_translucent = 2131100765;
        public final static int emui_color_fg_11 = 2131100766;
        public final static int emui_color_fg_11_dark = 2131100767;
        public final static int emui_color_fg_11_translucent = 2131100768;
        public final static int emui_color_fg_1_dark = 2131100769;
        public final static int emui_color_fg_1_translucent = 2131100770;
        public final static int emui_color_fg_2 = 2131100771;
        public final static int emui_color_fg_2_dark = 2131100772;
        public final static int emui_color_fg_2_translucent = 2131100773;
        public final static int emui_color_fg_3 = 2131100774;
        public final static int emui_color_fg_3_dark = 2131100775;
        public final static int emui_color_fg_3_translucent = 2131100776;
        public final static int emui_color_fg_4 = 2131100777;
        public final static int emui_color_fg_4_dark = 2131100778;
        public final static int emui_color_fg_4_translucent = 2131100779;
        public final static int emui_color_fg_5 = 2131100780;
        public final static int emui_color_fg_5_dark = 2131100781;
        public final static int emui_color_fg_5_translucent = 2131100782;
        public final static int emui_color_fg_6 = 2131100783;
        public final static int emui_color_fg_6_dark = 2131100784;
        public final static int emui_color_fg_6_translucent = 2131100785;
        public final static int emui_color_fg_7 = 2131100786;
        public final static int emui_color_fg_7_dark = 2131100787;
        public final static int emui_color_fg_7_translucent = 2131100788;
        public final static int emui_color_fg_8 = 2131100789;
        public final static int emui_color_fg_8_dark = 2131100790;
        public final static int emui_color_fg_8_translucent = 2131100791;
        public final static int emui_color_fg_9 = 2131100792;
        public final static int emui_color_fg_9_dark = 2131100793;
        public final static int emui_color_fg_9_translucent = 2131100794;
        public final static int emui_color_fg_dark = 2131100795;
        public final static int emui_color_fg_inverse = 2131100796;
        public final static int emui_color_fg_inverse_dark = 2131100797;
        public final static int emui_color_fg_inverse_disable = 2131100798;
        public final static int emui_color_fg_inverse_disable_dark = 2131100799;
        public final static int emui_color_fg_inverse_disable_translucent = 2131100800;
        public final static int emui_color_fg_inverse_translucent = 2131100801;
        public final static int emui_color_fg_translucent = 2131100802;
        public final static int emui_color_fourth = 2131100803;
        public final static int emui_color_fourth_dark = 2131100804;
        public final static int emui_color_fourth_translucent = 2131100805;
        public final static int emui_color_gray_1 = 2131100806;
        /**
         * emui_color_gray_10 directly follows gray_1 and precedes gray_2, again because of string
         * sorting.
         */
        public final static int emui_color_gray_10 = 2131100807;
        public final static int emui_color_gray_2 = 2131100808;
        public final static int emui_color_gray_3 = 2131100809;
        public final static int emui_color_gray_4 = 2131100810;
        public final static int emui_color_gray_5 = 2131100811;
        public final static int emui_color_gray_6 = 2131100812;
        public final static int emui_color_gray_7 = 2131100813;
        public final static int emui_color_gray_8 = 2131100814;
        public final static int emui_color_gray_9 = 2131100815;
        public final static int emui_color_handup = 2131100816;
        public final static int emui_color_handup_dark = 2131100817;
        public final static int emui_color_handup_translucent = 2131100818;
        public final static int emui_color_list_divider = 2131100819;
        public final static int emui_color_list_divider_dark = 2131100820;
        public final static int emui_color_list_divider_translucent = 2131100821;
        public final static int emui_color_list_scrollbar = 2131100822;
        public final static int emui_color_primary = 2131100823;
        public final static int emui_color_primary_dark = 2131100824;
        public final static int emui_color_primary_translucent = 2131100826;
        public final static int emui_color_progress = 2131100827;
        public final static int emui_color_progress_dark = 2131100828;
        public final static int emui_color_progress_translucent = 2131100829;
        public final static int emui_color_secondary = 2131100830;
        public final static int emui_color_secondary_dark = 2131100831;
        public final static int emui_color_secondary_translucent = 2131100832;
        public final static int emui_color_selected_dark = 2131100833;
        public final static int emui_color_shadow = 2131100834;
        public final static int emui_color_shadow_dark = 2131100835;
        public final static int emui_color_shadow_translucent = 2131100836;
        public final static int emui_color_spinner_icon = 2131100837;
        public final static int emui_color_spinner_icon_dark = 2131100838;
        public final static int emui_color_spinner_icon_translucent = 2131100839;
        public final static int emui_color_subbg = 2131100840;
        public final static int emui_color_subbg_dark = 2131100841;
        public final static int emui_color_subbg_translucent = 2131100842;
        public final static int emui_color_subheader_divider = 2131100843;
        public final static int emui_color_subheader_divider_dark = 2131100844;
        public final static int emui_color_subheader_divider_translucent = 2131100845;
        public final static int emui_color_tertiary = 2131100846;
        public final static int emui_color_tertiary_dark = 2131100847;
        public final static int emui_color_tertiary_translucent = 2131100848;
        public final static int emui_color_text_highlight = 2131100849;
        public final static int emui_color_text_highlight_dark = 2131100850;
        public final static int emui_color_text_highlight_translucent = 2131100851;
        public final static int emui_color_text_link = 2131100852;
        public final static int emui_color_text_pin = 2131100853;
        public final static int emui_color_text_primary = 2131100854;
        public final static int emui_color_text_primary_dark = 2131100855;
        public final static int emui_color_text_primary_translucent = 2131100856;
        public final static int emui_color_text_secondary = 2131100857;
        public final static int emui_color_text_secondary_dark = 2131100858;
        public final static int emui_color_text_secondary_translucent = 2131100859;
        public final static int emui_color_text_tertiary = 2131100860;
        public final static int emui_color_text_tertiary_dark = 2131100861;
        public final static int emui_color_text_tertiary_translucent = 2131100862;
        public final static int emui_color_tips_bg = 2131100863;
        public final static int emui_color_tips_bg_dark = 2131100864;
        public final static int emui_color_tips_bg_translucent = 2131100865;

        private color() {
        }
    }

    /**
     * Each constant is an Android resource ID for a drawable, passed to calls such as getDrawable or
     * setImageResource rather than used as a number. The values must match the resource table packaged
     * with the app, so a constant only stays valid while the drawable with that name exists in the
     * build. Editing one here does not move the resource; it only makes the lookup point at a
     * different entry or at none.
     */
    public static final class drawable {

        /**
         * IDs follow the usual Android layout 0xPPTTEEEE: package byte 0x7f marks the app's own
         * resources, type byte 0x08 is the drawable type here, and the low 16 bits are the entry
         * index. For example, 0x7f0804cd has entry index 0x04cd, which is 1229.
         */
        public static final int guide_connect_shape_bg = 0x7f0804cd;

        public static final int guide_delete_dark = 0x7f0804ce;

        public static final int guide_delete_light = 0x7f0804cf;

        public static final int guide_old_learn_bg = 0x7f0804d0;

        /**
         * The sequence skips 0x7f0804d1 before this entry, so code must not assume IDs are contiguous
         * or derive one ID from another by adding an offset.
         */
        public static final int harmony_style_dialog_button_click_bg = 0x7f0804d2;

        /**
         * Entries 0x7f0804d3 through 0x7f0804d8 do not appear in this class. Neighbouring names can be
         * far apart in value, and values can be absent here while still in use elsewhere in the
         * resource table.
         */
        public static final int hi_ws851 = 0x7f0804d9;

        /**
         * This run of constants runs in one alphabetical block from 0x7f0804dd to 0x7f0804f7, one per
         * device icon. Any lookup table keyed by device type should reference these names, not a base
         * ID plus an index, because adding a drawable shifts every later value.
         */
        public static final int hilink_device_online_air_cleaner = 0x7f0804dd;

        public static final int hilink_device_online_air_condition = 0x7f0804de;

        public static final int hilink_device_online_camera = 0x7f0804df;

        public static final int hilink_device_online_computer = 0x7f0804e0;

        public static final int hilink_device_online_controller = 0x7f0804e1;

        public static final int hilink_device_online_curtain = 0x7f0804e2;

        public static final int hilink_device_online_default_router = 0x7f0804e3;

        public static final int hilink_device_online_game_player = 0x7f0804e4;

        public static final int hilink_device_online_honor_cube = 0x7f0804e5;

        public static final int hilink_device_online_honor_hera = 0x7f0804e6;

        public static final int hilink_device_online_honor_router = 0x7f0804e7;

        /**
         * These four router entries are sorted alphabetically by suffix, so "four" comes before "one"
         * in value. Their numeric order does not follow the number in the name.
         */
        public static final int hilink_device_online_huawei_router_four = 0x7f0804e8;

        public static final int hilink_device_online_huawei_router_one = 0x7f0804e9;

        public static final int hilink_device_online_huawei_router_three = 0x7f0804ea;

        public static final int hilink_device_online_huawei_router_two = 0x7f0804eb;

        public static final int hilink_device_online_lighting = 0x7f0804ec;

        /**
         * The spelling in this name has to match the drawable file name exactly; renaming the constant
         * alone breaks the lookup.
         */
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
         * The double underscore is part of the resource name and has to be kept as written.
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
         * The suffix in these names is part of each resource name. The integer value of the constant
         * is an ID, not a colour, and must not be used as one.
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
         * The numeric suffixes _1 and _2 are just names. The two IDs are adjacent only because of
         * their sorting position.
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
         * This name is spelled as the resource file is, so the constant must be referenced with this
         * exact spelling.
         */
        public static final int hiscenario_discovery_card_darwable = 0x7f080565;

        public static final int hiscenario_discovery_ic_like_new = 0x7f080566;

        public static final int hiscenario_discovery_ic_sample = 0x7f080567;

        public static final int hiscenario_discovery_ic_seen = 0x7f080568;

        public static final int hiscenario_discovery_ic_seen_black = 0x7f080569;

        public static final int hiscenario_discovery_mask = 0x7f08056a;

        public static final int hiscenario_discovery_pic_mask = 0x7f08056b;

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

        public static final int hiscenario_general_black_ico_confirm = 0x7f080584;

        /**
         * Many icons come in plain, _normal and _selected variants with consecutive IDs. Code that
         * swaps between states should refer to each name, because inserting a variant renumbers the
         * entries after it.
         */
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

        public static final int hiscenario_ic_back_black = 0x7f08059e;

        /**
         * The _always variants are separate drawables with their own IDs. Choosing between a variant
         * and its _always form is up to the calling code, not this class.
         */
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

        /**
         * The size in this name is part of the resource name only; the ID says nothing about the image
         * dimensions.
         */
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
         * Light-mode icons come in threes: base, _sel and _unsel, with consecutive IDs. For example,
         * aurora_colorful takes entries 0x05ec, 0x05ed and 0x05ee. This adjacency holds only while no
         * new drawable sorts between them.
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
         * This class has no instances and is final. It only groups the constants, all of which are
         * compile-time int constants. Code that reads them may have the values inlined, so a caller
         * built against old values has to be rebuilt when these change.
         */
        public static final int hiscenario_ic_light_mode_pulse_overlap = 0x7f08060a;

        private drawable() {
        }
    }

    /**
     * Each field is an Android resource id, not the resource's value. An id has the form 0xPPTTEEEE:
     * package 0x7f, type 0x0d for every integer here, and the entry index in the low 16 bits. Read the
     * actual number with Resources.getInteger(id).
     */
    public static final class integer {
        /**
         * These are static final int fields set from literals, so they are compile-time constants and
         * are copied into every class that uses them. A changed id only reaches callers once those
         * callers are recompiled.
         */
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
         * The entry index jumps from 0x0008 to 0x000b. The ids are not a dense range, so never loop
         * from the first constant to the last to enumerate resources.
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
         * The number at the end of the name is only part of the name. This id is 0x7f0d0030, and its
         * value still has to be read through Resources.getInteger.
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
        /**
         * These three are resource ids, not View.GONE, View.INVISIBLE or View.VISIBLE. Passing them
         * straight to setVisibility would hand it a resource id instead of a visibility value.
         */
        public static final int mtrl_view_gone = 0x7f0d0052;
        public static final int mtrl_view_invisible = 0x7f0d0053;
        public static final int mtrl_view_visible = 0x7f0d0054;
        public static final int perrier_hwradiobutton_animation_duration = 0x7f0d0055;
        public static final int perrier_hwradiobutton_touch_scale_duration = 0x7f0d0056;
        /**
         * These are port resource ids, not port numbers. Resolve them with getInteger before using
         * them as a port.
         */
        public static final int react_native_dev_server_port = 0x7f0d0057;
        public static final int react_native_inspector_proxy_port = 0x7f0d0058;
        public static final int rotation = 0x7f0d0059;
        public static final int show_password_duration = 0x7f0d005a;
        public static final int status_bar_notification_info_maxnum = 0x7f0d005b;

        /**
         * The constructor is private so the class cannot be instantiated; it only holds constants.
         */
        private integer() {
        }
    }

    /**
     * Ids of type 0x0e for interpolator resources. Turn one into an Interpolator with
     * AnimationUtils.loadInterpolator(context, id).
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0e0000;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0e0001;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0e0002;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0e0003;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0e0004;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0e0005;
        /**
         * The digits in these names are part of the names, not parameters. This id is just 0x7f0e0006.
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

        private interpolator() {
        }
    }

    /**
     * Ids of type 0x11 for mipmap images; load them through Resources or ContextCompat.getDrawable.
     * The indices skip values, for example 0x0004 to 0x0006, so they are not contiguous.
     */
    public static final class mipmap {
        public static final int dot = 0x7f110004;
        public static final int ic_add_16 = 0x7f110006;
        public static final int ic_emty = 0x7f110007;
        public static final int ic_new = 0x7f110008;
        public static final int ic_update_fiji = 0x7f110009;
        public static final int list_item_select = 0x7f11000a;
        public static final int notification_normal = 0x7f11000d;
        public static final int scankit_back_mirroring = 0x7f11000e;
        public static final int scankit_ic_photo = 0x7f11000f;
        public static final int selector_off = 0x7f110010;
        public static final int selector_on = 0x7f110011;
        public static final int status_download = 0x7f110014;
        public static final int status_update = 0x7f110015;
        public static final int switch_off = 0x7f110016;
        public static final int switch_on = 0x7f110017;

        private mipmap() {
        }
    }

    /**
     * Ids of type 0x12 for plural string resources. Resolve them with Resources.getQuantityString(id,
     * quantity, formatArgs...). The quantity only picks which form is used and is not inserted into
     * the text. A string with a number placeholder therefore needs the count again as a format
     * argument, for example getQuantityString(minutes, 3, 3).
     */
    public static final class plurals {
        /**
         * The form is chosen by the device locale's plural rules. In English 1 selects "one" while 0
         * and 2 select "other", and other languages add categories such as "few" or "many". Pass the
         * real count and let the platform choose; do not pick a form by comparing the count in code.
         */
        public static final int IDS_main_login_error_chance_remain = 0x7f120003;
        public static final int IDS_main_login_error_max_many_time = 0x7f120004;
        /**
         * part_one and part_two are separate ids. Each needs its own getQuantityString call with its
         * own quantity.
         */
        public static final int IDS_main_login_error_max_many_time_part_one = 0x7f120005;
        public static final int IDS_main_login_error_max_many_time_part_two = 0x7f120006;
        public static final int IDS_mbb_message_selected_num = 0x7f120007;
        public static final int IDS_plugin_settings_day_numbers = 0x7f120008;
        public static final int IDS_plugin_settings_hour_numbers = 0x7f120009;
        public static final int IDS_plugin_settings_minute_numbers = 0x7f12000a;
        public static final int already_choose = 0x7f12000d;
        public static final int bridge_add_sub_finish_binding_tip = 0x7f120011;
        public static final int clock_duration_minutes = 0x7f120013;
        public static final int day_ago = 0x7f120018;
        public static final int device_item_num1 = 0x7f12001a;
        public static final int fiji_pair_device_count = 0x7f120036;
        public static final int frequent_opration_new = 0x7f12003b;
        public static final int frequent_opration_new_second = 0x7f12003c;
        public static final int health_service_user_permission_count_down = 0x7f120043;
        public static final int hiscenario_any_one_apps_with_number = 0x7f120044;
        public static final int hiscenario_apps_with_number = 0x7f120045;
        public static final int hiscenario_author_day_before = 0x7f120046;
        public static final int hiscenario_author_hour_before = 0x7f120047;
        public static final int hiscenario_author_min_before = 0x7f120048;
        public static final int hiscenario_car_multi_scenes_display = 0x7f120049;
        public static final int hiscenario_car_multi_scenes_speak = 0x7f12004a;
        public static final int hiscenario_count_range = 0x7f12004b;
        public static final int hiscenario_count_range_display = 0x7f12004c;
        public static final int hiscenario_day_range = 0x7f12004d;
        /**
         * getQuantityString takes an int quantity, so a fractional value such as 1.5 cannot select a
         * form as is. It has to be converted to an int first.
         */
        public static final int hiscenario_decimal_limit = 0x7f12004e;
        public static final int hiscenario_devices_with_number = 0x7f12004f;
        public static final int hiscenario_execute_lock_screen_content = 0x7f120050;
        public static final int hiscenario_hour_range = 0x7f120051;
        public static final int hiscenario_light_num = 0x7f120052;
        public static final int hiscenario_minute_range = 0x7f120053;
        public static final int hiscenario_minutes_later = 0x7f120054;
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
        public static final int home_guide_backup_cipher_input_error_tip = 0x7f12006d;
        public static final int home_guide_backup_cipher_input_retry_count = 0x7f12006e;
        public static final int home_guide_backup_cipher_minute_later_retry = 0x7f12006f;
        /**
         * getQuantityString does no date arithmetic. The quantity is whatever elapsed count the caller
         * passes, for example 2 for two units.
         */
        public static final int hour_ago = 0x7f12007f;
        public static final int minutes = 0x7f12008f;
        public static final int month_ago = 0x7f120090;
        public static final int mtrl_badge_content_description = 0x7f120091;
        public static final int music_host_play_Task_text = 0x7f120092;
        public static final int page_progress = 0x7f120095;
        public static final int play_control_bottom_list_size = 0x7f120097;
        public static final int plurals_common_hour = 0x7f120098;
        public static final int plurals_common_minute = 0x7f120099;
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
         * The index jumps from 0x00b9 to 0x00d4. As in the other resource classes, the ids here are
         * not a contiguous range.
         */
        public static final int share_devices_dialog_title_tip1 = 0x7f1200d4;
        public static final int shared_select_device_items = 0x7f1200d5;
        public static final int smarthome_home_item_member_number = 0x7f1200dd;
        public static final int smarthome_home_title_member_number = 0x7f1200de;
        public static final int smarthome_smarthome_device_groupbean_status_normal = 0x7f1200e1;
        public static final int smarthome_smarthome_device_groupbean_status_offline = 0x7f1200e2;
        public static final int smarthome_use_category_size = 0x7f1200e3;
        public static final int star_progress = 0x7f1200e5;
        public static final int total_page = 0x7f1200e6;
        public static final int week_ago = 0x7f1200eb;
        public static final int jalnero_coverage_check_time = 0x7f1200ec;
        public static final int jalnero_search_result_total = 0x7f1200ed;
        public static final int jalnero_solution_detail_one = 0x7f1200ee;
        public static final int jalnero_solution_detail_two = 0x7f1200ef;
        public static final int year_ago = 0x7f1200f0;

        /**
         * The constructor is private so this constant holder is never instantiated.
         */
        private plurals() {
        }
    }

    /**
     * String resource identifier constants, each mapped to a fixed integer value.
     */
    public static final class string {
        /**
         * Each value must equal the id the resource table assigns to the string of the same name; if
         * the two differ, a lookup returns some other string or fails. The numbers rise with the names
         * in alphabetical order, so a new entry goes at its sorted place, not at the end.
         */
        public static final int IDS_mbb_plugin_pin_mismatch_hint = 0x7f0b0154;

        public static final int IDS_mbb_plugin_power_saving_mode_guide_tips = 0x7f0b0155;

        public static final int IDS_mbb_plugin_preferred_close_hint = 0x7f0b0156;

        public static final int IDS_mbb_plugin_privacy_notice_title = 0x7f0b0157;

        public static final int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip = 0x7f0b0158;

        public static final int IDS_mbb_plugin_privacy_privacy_statement_third_company = 0x7f0b0159;

        public static final int IDS_mbb_plugin_privacy_user_agreement_third_company = 0x7f0b015a;

        public static final int IDS_mbb_plugin_setting_format_number = 0x7f0b015b;

        /**
         * The step from 0x7f0b015b to 0x7f0b015d skips one id. Ids not listed here are not declared in
         * this class, so the gaps must not be filled with new constants by hand.
         */
        public static final int IDS_mbb_plugin_setting_privacy_statement_title = 0x7f0b015d;

        public static final int IDS_mbb_plugin_setting_privacy_statement_title_de_factor = 0x7f0b015e;

        public static final int IDS_mbb_plugin_setting_user_agreement_title = 0x7f0b015f;

        public static final int IDS_mbb_plugin_setting_user_agreement_title_de_factor = 0x7f0b0160;

        public static final int IDS_mbb_plugin_setting_wifi_title_tip = 0x7f0b0161;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = 0x7f0b0162;

        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = 0x7f0b0163;

        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = 0x7f0b0164;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = 0x7f0b0165;

        public static final int IDS_mbb_plugin_statistics_none_change_to_month = 0x7f0b0166;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = 0x7f0b0167;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = 0x7f0b0168;

        public static final int IDS_mbb_setting_qr_descripse = 0x7f0b0169;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = 0x7f0b016a;

        public static final int IDS_mbb_wifimode_normal_subtitle = 0x7f0b016b;

        public static final int IDS_mbb_wifimode_passwall_subtitle = 0x7f0b016c;

        public static final int IDS_mbb_wifimode_power_model_router = 0x7f0b016d;

        public static final int IDS_mbb_wlan_smart_sleep_guide_tip = 0x7f0b016e;

        public static final int IDS_mbb_wlan_smart_sleep_massege = 0x7f0b016f;

        public static final int IDS_mbb_wlan_smart_sleep_title = 0x7f0b0170;

        public static final int IDS_meeting_accelerate_agreement_desc = 0x7f0b0171;

        /**
         * The step from 0x7f0b0171 to 0x7f0b0182 skips sixteen ids. Neighbouring constants must not be
         * renumbered to close the gap, because each one has to keep the exact id of its own string.
         */
        public static final int IDS_permission_camera_content = 0x7f0b0182;

        public static final int IDS_permission_goto_setup = 0x7f0b0183;

        public static final int IDS_permission_location_content = 0x7f0b0184;

        public static final int IDS_plugin_about_privacy = 0x7f0b0185;

        public static final int IDS_plugin_agreenment_bold_net_tips = 0x7f0b0187;

        public static final int IDS_plugin_agreenment_bold_phone_tips = 0x7f0b0188;

        public static final int IDS_plugin_agreenment_bold_storage_tips = 0x7f0b0189;

        public static final int IDS_plugin_agreenment_result = 0x7f0b018a;

        public static final int IDS_plugin_appmng_info_erro = 0x7f0b018b;

        public static final int IDS_plugin_appmng_info_erro_1 = 0x7f0b018c;

        public static final int IDS_plugin_appmng_version = 0x7f0b018d;

        public static final int IDS_plugin_battery_power_low = 0x7f0b018e;

        public static final int IDS_plugin_battery_smart_saving = 0x7f0b018f;

        public static final int IDS_plugin_check_more = 0x7f0b0190;

        public static final int IDS_plugin_cloud_logout = 0x7f0b0191;

        public static final int IDS_plugin_common_web_login = 0x7f0b0192;

        public static final int IDS_plugin_content_recommendation = 0x7f0b0193;

        public static final int IDS_plugin_device_contact_no = 0x7f0b0194;

        /**
         * The ids jump from 0x7f0b0194 to 0x7f0b0199 and later to 0x7f0b01a3. Only the numbers written
         * here count; a value must never be computed from a neighbour by adding an offset.
         */
        public static final int IDS_plugin_device_reason_no = 0x7f0b0199;

        public static final int IDS_plugin_device_suggestion_no = 0x7f0b01a3;

        public static final int IDS_plugin_devicelist_gateway_login_password = 0x7f0b01ab;

        public static final int IDS_plugin_devicelist_local_auth_error = 0x7f0b01ac;

        public static final int IDS_plugin_devicelist_local_auth_loginout = 0x7f0b01ad;

        public static final int IDS_plugin_devicelist_local_logining = 0x7f0b01ae;

        public static final int IDS_plugin_devicelist_psw_login_remind = 0x7f0b01af;

        public static final int IDS_plugin_devicelist_remote_state_online = 0x7f0b01b0;

        public static final int IDS_plugin_devicelist_remote_state_outline = 0x7f0b01b1;

        public static final int IDS_plugin_diagnose_completed_game_tip = 0x7f0b01b2;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = 0x7f0b01b3;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = 0x7f0b01b4;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = 0x7f0b01b5;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = 0x7f0b01b7;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = 0x7f0b01b8;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = 0x7f0b01b9;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = 0x7f0b01ba;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = 0x7f0b01bb;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = 0x7f0b01bc;

        public static final int IDS_plugin_dignose_hilink_master_router_title = 0x7f0b01bd;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = 0x7f0b01be;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = 0x7f0b01bf;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = 0x7f0b01c0;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = 0x7f0b01c1;

        public static final int IDS_plugin_double_double_mode_smart = 0x7f0b01c2;

        /**
         * The capital letter in this name is part of the identifier and must match the resource name
         * exactly, since Java names are case-sensitive.
         */
        public static final int IDS_plugin_double_dual_Setting_title = 0x7f0b01c3;

        public static final int IDS_plugin_double_dual_pass = 0x7f0b01c4;

        public static final int IDS_plugin_double_mode_setting = 0x7f0b01c5;

        public static final int IDS_plugin_double_mode_setting_step_three = 0x7f0b01c6;

        public static final int IDS_plugin_double_single_mode_manu = 0x7f0b01c7;

        public static final int IDS_plugin_examine_inspection_fireware_isnew = 0x7f0b01c8;

        public static final int IDS_plugin_examine_internet_connect_success = 0x7f0b01c9;

        public static final int IDS_plugin_examine_login_pasword = 0x7f0b01ca;

        public static final int IDS_plugin_examine_login_pasword_this_router = 0x7f0b01cb;

        public static final int IDS_plugin_feedback_submit_fail = 0x7f0b01ce;

        public static final int IDS_plugin_feedback_submit_onprogress = 0x7f0b01d0;

        public static final int IDS_plugin_feedback_submit_suc = 0x7f0b01d1;

        public static final int IDS_plugin_first_guide_http_status_error = 0x7f0b01d2;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = 0x7f0b01d3;

        public static final int IDS_plugin_first_guide_unknown_mac = 0x7f0b01d4;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = 0x7f0b01d5;

        public static final int IDS_plugin_firstguide_userexperince = 0x7f0b01d6;

        public static final int IDS_plugin_green_chanel_add_no = 0x7f0b01d7;

        public static final int IDS_plugin_guide_auto_update_router = 0x7f0b01da;

        public static final int IDS_plugin_guide_auto_upgrade_tip1 = 0x7f0b01db;

        public static final int IDS_plugin_guide_confirm_router_info = 0x7f0b01dc;

        public static final int IDS_plugin_guide_internet_conn_failed = 0x7f0b01dd;

        public static final int IDS_plugin_guide_mbb_auto_cradle = 0x7f0b01de;

        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = 0x7f0b01df;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = 0x7f0b01e0;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = 0x7f0b01e1;

        public static final int IDS_plugin_guide_mbb_best_cradle_tip = 0x7f0b01e2;

        public static final int IDS_plugin_guide_mbb_config_successful = 0x7f0b01e3;

        public static final int IDS_plugin_guide_mbb_connect_cradle_type = 0x7f0b01e4;

        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = 0x7f0b01e5;

        public static final int IDS_plugin_guide_mbb_continue_configure = 0x7f0b01e6;

        public static final int IDS_plugin_guide_mbb_default_gateway = 0x7f0b01e7;

        public static final int IDS_plugin_guide_mbb_dns_sever = 0x7f0b01e8;

        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = 0x7f0b01e9;

        public static final int IDS_plugin_guide_mbb_input_broadband_ip = 0x7f0b01ea;

        public static final int IDS_plugin_guide_mbb_input_default_gateway = 0x7f0b01eb;

        public static final int IDS_plugin_guide_mbb_input_dns_server = 0x7f0b01ec;

        public static final int IDS_plugin_guide_mbb_input_invalid = 0x7f0b01ed;

        public static final int IDS_plugin_guide_mbb_input_subnet_mask = 0x7f0b01ee;

        public static final int IDS_plugin_guide_mbb_input_website_address = 0x7f0b01ef;

        public static final int IDS_plugin_guide_mbb_insert_sim_card = 0x7f0b01f0;

        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = 0x7f0b01f1;

        public static final int IDS_plugin_guide_mbb_ipgateway_err = 0x7f0b01f2;

        public static final int IDS_plugin_guide_mbb_lan_only_cradle = 0x7f0b01f3;

        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = 0x7f0b01f4;

        public static final int IDS_plugin_guide_mbb_mobile_net_tip = 0x7f0b01f5;

        public static final int IDS_plugin_guide_mbb_modify_config = 0x7f0b01f6;

        public static final int IDS_plugin_guide_mbb_new_config = 0x7f0b01f7;

        public static final int IDS_plugin_guide_mbb_no_sim_and_line = 0x7f0b01f8;

        public static final int IDS_plugin_guide_mbb_offline_config_tip = 0x7f0b01f9;

        public static final int IDS_plugin_guide_mbb_pppoe_cradle = 0x7f0b01fa;

        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = 0x7f0b01fb;

        public static final int IDS_plugin_guide_mbb_restart_device = 0x7f0b01fc;

        public static final int IDS_plugin_guide_mbb_restart_wifi_str = 0x7f0b01fd;

        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = 0x7f0b01fe;

        public static final int IDS_plugin_guide_mbb_start_config_guide = 0x7f0b01ff;

        public static final int IDS_plugin_guide_mbb_unlock_tip = 0x7f0b0200;

        public static final int IDS_plugin_guide_mbb_website_address = 0x7f0b0201;

        public static final int IDS_plugin_guide_mbb_welcome = 0x7f0b0202;

        public static final int IDS_plugin_guide_participate_hint_new = 0x7f0b0203;

        public static final int IDS_plugin_guide_router_about_user_privacy_statement = 0x7f0b0204;

        public static final int IDS_plugin_guide_router_account_information = 0x7f0b0205;

        public static final int IDS_plugin_guide_router_device_information = 0x7f0b0206;

        public static final int IDS_plugin_guide_router_network = 0x7f0b0207;

        public static final int IDS_plugin_guide_router_network_information = 0x7f0b0208;

        public static final int IDS_plugin_guide_router_pipa_agree_button = 0x7f0b0209;

        public static final int IDS_plugin_guide_router_pipa_cancel_button = 0x7f0b020a;

        /**
         * This is one of several skipped ids (0x7f0b020b is absent). The spacing between constants
         * carries no meaning for code that uses them.
         */
        public static final int IDS_plugin_guide_router_privacy_accept_format_text_new = 0x7f0b020c;

        public static final int IDS_plugin_guide_router_user_eula = 0x7f0b020d;

        public static final int IDS_plugin_guide_save_config = 0x7f0b020e;

        public static final int IDS_plugin_guide_settings_mbb_device_pwd = 0x7f0b020f;

        public static final int IDS_plugin_guide_start = 0x7f0b0210;

        public static final int IDS_plugin_guide_user_experience_aiscreen_project = 0x7f0b0211;

        public static final int IDS_plugin_guide_user_experience_aiscreen_project_description = 0x7f0b0212;

        public static final int IDS_plugin_guide_user_experience_aiscreen_project_title = 0x7f0b0213;

        public static final int IDS_plugin_guide_user_experience_improvement_plan = 0x7f0b0214;

        public static final int IDS_plugin_guide_user_experience_meetime_project = 0x7f0b0215;

        public static final int IDS_plugin_guide_user_experience_meetime_project_description = 0x7f0b0216;

        public static final int IDS_plugin_guide_user_experience_musichost_project = 0x7f0b0217;

        public static final int IDS_plugin_guide_user_experience_musichost_project_description = 0x7f0b0218;

        public static final int IDS_plugin_guide_user_experience_project = 0x7f0b0219;

        public static final int IDS_plugin_guide_user_experience_project_join = 0x7f0b021a;

        public static final int IDS_plugin_guide_user_experience_robot_project = 0x7f0b021b;

        public static final int IDS_plugin_guide_user_experience_robot_project_description = 0x7f0b021c;

        public static final int IDS_plugin_guide_user_experience_speaker_project = 0x7f0b021d;

        public static final int IDS_plugin_guide_user_experience_speaker_project_description = 0x7f0b021e;

        public static final int IDS_plugin_guide_user_experience_speaker_project_title = 0x7f0b021f;

        public static final int IDS_plugin_guide_user_experience_voice_panel_project_description = 0x7f0b0220;

        public static final int IDS_plugin_guide_user_privacy_statement_title = 0x7f0b0221;

        public static final int IDS_plugin_guide_user_privacy_statement_title_honor = 0x7f0b0222;

        public static final int IDS_plugin_guide_user_protocal_title = 0x7f0b0223;

        public static final int IDS_plugin_guide_user_protocol_agreement_msg = 0x7f0b0224;

        public static final int IDS_plugin_harddisk_storage_notice = 0x7f0b0225;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_error = 0x7f0b0226;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first = 0x7f0b0227;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first_case_two = 0x7f0b0228;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_five = 0x7f0b0229;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_four = 0x7f0b022a;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_one = 0x7f0b022b;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_three = 0x7f0b022c;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_two = 0x7f0b022d;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_spaces = 0x7f0b022e;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_title = 0x7f0b022f;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_update_version = 0x7f0b0230;

        public static final int IDS_plugin_inspection_line_fault = 0x7f0b0231;

        public static final int IDS_plugin_inspection_name_pwd_error = 0x7f0b0232;

        public static final int IDS_plugin_internet_config_retry = 0x7f0b0233;

        public static final int IDS_plugin_internet_config_saved = 0x7f0b0234;

        public static final int IDS_plugin_internet_conn_failed = 0x7f0b0235;

        public static final int IDS_plugin_internet_dhcp_change_ray = 0x7f0b0236;

        public static final int IDS_plugin_internet_dhcp_ray = 0x7f0b0237;

        public static final int IDS_plugin_internet_dhcp_ray_is_boken = 0x7f0b0238;

        public static final int IDS_plugin_internet_diagnose_detect = 0x7f0b0239;

        public static final int IDS_plugin_internet_done = 0x7f0b023a;

        public static final int IDS_plugin_internet_errauth_maclimit = 0x7f0b023b;

        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = 0x7f0b023c;

        public static final int IDS_plugin_internet_errauth_noanswer = 0x7f0b023d;

        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = 0x7f0b023e;

        public static final int IDS_plugin_internet_errauth_userlimit = 0x7f0b023f;

        public static final int IDS_plugin_internet_errauth_wan_lan_failed = 0x7f0b0240;

        public static final int IDS_plugin_internet_forget_password_tips_1 = 0x7f0b0241;

        public static final int IDS_plugin_internet_get_from_old = 0x7f0b0242;

        public static final int IDS_plugin_internet_get_password_from_old_router = 0x7f0b0243;

        public static final int IDS_plugin_internet_guide_tips = 0x7f0b0244;

        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = 0x7f0b0245;

        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = 0x7f0b0246;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips = 0x7f0b0247;

        public static final int IDS_plugin_internet_learn_succeed = 0x7f0b0248;

        public static final int IDS_plugin_internet_learning_from_old_router_1 = 0x7f0b0249;

        public static final int IDS_plugin_internet_mac_limit_dialog = 0x7f0b024a;

        public static final int IDS_plugin_internet_next = 0x7f0b024b;

        public static final int IDS_plugin_internet_no_dial = 0x7f0b024c;

        public static final int IDS_plugin_internet_not_connect = 0x7f0b024d;

        public static final int IDS_plugin_internet_offline_config_new = 0x7f0b024e;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = 0x7f0b024f;

        public static final int IDS_plugin_internet_ppp_auth_failed = 0x7f0b0250;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = 0x7f0b0251;

        public static final int IDS_plugin_internet_ppp_auth_unknown = 0x7f0b0252;

        public static final int IDS_plugin_internet_ppp_dial = 0x7f0b0253;

        public static final int IDS_plugin_internet_retry = 0x7f0b0254;

        public static final int IDS_plugin_internet_return_to_home = 0x7f0b0255;

        /**
         * Names in this group mix camel case with underscores; they are kept exactly as written,
         * because renaming a constant breaks every reference to it.
         */
        public static final int IDS_plugin_internet_speedTest = 0x7f0b0256;

        public static final int IDS_plugin_internet_speedTest_autoTest = 0x7f0b0257;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = 0x7f0b0258;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = 0x7f0b0259;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = 0x7f0b025a;

        public static final int IDS_plugin_internet_speedTest_mode1 = 0x7f0b025b;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = 0x7f0b025c;

        public static final int IDS_plugin_internet_speedTest_mode1_way = 0x7f0b025d;

        public static final int IDS_plugin_internet_speedTest_mode2 = 0x7f0b025e;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = 0x7f0b025f;

        public static final int IDS_plugin_internet_speedTest_mode2_way = 0x7f0b0260;

        public static final int IDS_plugin_internet_speedTest_tip1 = 0x7f0b0261;

        public static final int IDS_plugin_internet_speedTest_tip2 = 0x7f0b0262;

        public static final int IDS_plugin_internet_speedTest_tip3 = 0x7f0b0263;

        public static final int IDS_plugin_internet_speedTest_tip4 = 0x7f0b0264;

        public static final int IDS_plugin_internet_speedTest_tip5 = 0x7f0b0265;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = 0x7f0b0266;

        public static final int IDS_plugin_internet_three_prompt_dhcp = 0x7f0b0267;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = 0x7f0b0268;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = 0x7f0b0269;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = 0x7f0b026a;

        public static final int IDS_plugin_internet_tips = 0x7f0b026b;

        public static final int IDS_plugin_internet_title_prompt_dhcp = 0x7f0b026c;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = 0x7f0b026d;

        public static final int IDS_plugin_internet_two_prompt_dhcp = 0x7f0b026e;

        public static final int IDS_plugin_internet_welcome_huawei_extender = 0x7f0b026f;

        public static final int IDS_plugin_internet_welcome_tip = 0x7f0b0270;

        public static final int IDS_plugin_internet_welcome_tip_honor = 0x7f0b0271;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = 0x7f0b0272;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = 0x7f0b0273;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = 0x7f0b0274;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = 0x7f0b0275;

        public static final int IDS_plugin_isp = 0x7f0b0276;

        public static final int IDS_plugin_isp_china_broad_band = 0x7f0b0277;

        public static final int IDS_plugin_isp_china_broad_band_phone = 0x7f0b0278;

        public static final int IDS_plugin_isp_china_broad_band_phone_area_code = 0x7f0b0279;

        public static final int IDS_plugin_isp_china_cra = 0x7f0b027a;

        public static final int IDS_plugin_isp_china_cra_phone = 0x7f0b027b;

        public static final int IDS_plugin_isp_china_east_line = 0x7f0b027c;

        public static final int IDS_plugin_isp_china_east_line_phone = 0x7f0b027d;

        public static final int IDS_plugin_isp_china_east_line_phone_area_code = 0x7f0b027e;

        public static final int IDS_plugin_isp_china_gehua = 0x7f0b027f;

        public static final int IDS_plugin_isp_china_gehua_phone = 0x7f0b0280;

        public static final int IDS_plugin_isp_china_gehua_phone_area_code = 0x7f0b0281;

        public static final int IDS_plugin_isp_china_great_wall = 0x7f0b0282;

        public static final int IDS_plugin_isp_china_great_wall_phone = 0x7f0b0283;

        public static final int IDS_plugin_isp_china_huashu = 0x7f0b0284;

        public static final int IDS_plugin_isp_china_huashu_phone = 0x7f0b0285;

        public static final int IDS_plugin_isp_china_mobile = 0x7f0b0286;

        public static final int IDS_plugin_isp_china_mobile_phone = 0x7f0b0287;

        public static final int IDS_plugin_isp_china_telecommunications = 0x7f0b0288;

        public static final int IDS_plugin_isp_china_telecommunications_phone = 0x7f0b0289;

        public static final int IDS_plugin_isp_china_unicom = 0x7f0b028a;

        public static final int IDS_plugin_isp_china_unicom_phone = 0x7f0b028b;

        /**
         * This is the highest id declared in this class. A string added after it in sort order takes
         * the next id in the resource table, which may not be 0x7f0b028d if unlisted entries come in
         * between.
         */
        public static final int IDS_plugin_isp_count_passworld = 0x7f0b028c;
    /**
     * String resource identifiers used by the netconfig plugin's user-facing text.
     */
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
         * entry index. For example, 0x7f0b028d is package 0x7f, type 0x0b and entry 0x028d. Every
         * constant in this class shares the 0x7f0b prefix, so only the low 16 bits tell them apart.
         */
        public static final int IDS_plugin_isp_list = 0x7f0b028d;
        public static final int IDS_plugin_isp_sub_list = 0x7f0b028e;
        /**
         * Names are kept exactly as they appear in the resource sources, including spellings such as
         * "firt", "watting" and "scaning". Correcting a spelling here alone breaks the link to the
         * generated resource, so any rename must change both sides together.
         */
        public static final int IDS_plugin_learn_network_config_firt_step_new = 0x7f0b028f;
        public static final int IDS_plugin_learn_network_config_second_step_new = 0x7f0b0290;
        public static final int IDS_plugin_learn_network_config_third_step = 0x7f0b0291;
        public static final int IDS_plugin_learn_network_config_third_step_default = 0x7f0b0292;
        /**
         * Several names differ only by a suffix such as _new, _new_new, _newest or _version5. Each is
         * a separate entry with its own id. Choosing one over another selects different text and never
         * falls back to a sibling.
         */
        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = 0x7f0b0293;
        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = 0x7f0b0294;
        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = 0x7f0b0295;
        public static final int IDS_plugin_learn_network_config_title = 0x7f0b0296;
        public static final int IDS_plugin_loading_error = 0x7f0b0297;
        public static final int IDS_plugin_login_cipher_prompt = 0x7f0b0298;
        public static final int IDS_plugin_login_main_activity_watting = 0x7f0b0299;
        public static final int IDS_plugin_manual_router_back_to_main_activity = 0x7f0b029a;
        public static final int IDS_plugin_mbb_help_and_feedback = 0x7f0b029b;
        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = 0x7f0b029c;
        public static final int IDS_plugin_message_tip_yesterday = 0x7f0b029d;
        public static final int IDS_plugin_network_down_text_one_other = 0x7f0b029e;
        public static final int IDS_plugin_network_down_text_two = 0x7f0b029f;
        /**
         * The _new_new suffix is a distinct entry at 0x7f0b02a0, separate from the plain _two entry at
         * 0x7f0b029f.
         */
        public static final int IDS_plugin_network_down_text_two_new_new = 0x7f0b02a0;
        public static final int IDS_plugin_network_down_text_two_not_wan_lan = 0x7f0b02a1;
        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = 0x7f0b02a2;
        public static final int IDS_plugin_no_network_try_again = 0x7f0b02a3;
        public static final int IDS_plugin_not_agreen_notice = 0x7f0b02a4;
        public static final int IDS_plugin_offload_available_networks = 0x7f0b02a5;
        public static final int IDS_plugin_offload_connect = 0x7f0b02a6;
        public static final int IDS_plugin_offload_connected = 0x7f0b02a7;
        public static final int IDS_plugin_offload_get_list_empty = 0x7f0b02a8;
        public static final int IDS_plugin_offload_get_list_fail = 0x7f0b02a9;
        public static final int IDS_plugin_offload_label_open = 0x7f0b02aa;
        public static final int IDS_plugin_offload_label_scan = 0x7f0b02ab;
        public static final int IDS_plugin_offload_label_scaning = 0x7f0b02ac;
        public static final int IDS_plugin_offload_label_secure_mode = 0x7f0b02ad;
        public static final int IDS_plugin_offload_label_security = 0x7f0b02ae;
        public static final int IDS_plugin_offload_label_ssid = 0x7f0b02af;
        public static final int IDS_plugin_offload_label_wep = 0x7f0b02b0;
        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = 0x7f0b02b1;
        public static final int IDS_plugin_offload_lable_interntet_wlan = 0x7f0b02b2;
        public static final int IDS_plugin_offload_lable_interntet_wlan_home = 0x7f0b02b3;
        public static final int IDS_plugin_offload_offload_disenable_home = 0x7f0b02b4;
        public static final int IDS_plugin_offload_other_network = 0x7f0b02b5;
        public static final int IDS_plugin_offload_repeater_blue = 0x7f0b02b6;
        public static final int IDS_plugin_offload_repeater_cyan = 0x7f0b02b7;
        public static final int IDS_plugin_offload_repeater_green = 0x7f0b02b8;
        public static final int IDS_plugin_offload_repeater_new = 0x7f0b02b9;
        public static final int IDS_plugin_offload_repeater_new2_new = 0x7f0b02ba;
        public static final int IDS_plugin_offload_repeater_orange = 0x7f0b02bb;
        public static final int IDS_plugin_offload_repeater_purple = 0x7f0b02bc;
        public static final int IDS_plugin_offload_repeater_red = 0x7f0b02bd;
        public static final int IDS_plugin_offload_repeater_tip1 = 0x7f0b02be;
        public static final int IDS_plugin_offload_repeater_white = 0x7f0b02bf;
        public static final int IDS_plugin_offload_repeater_yellow = 0x7f0b02c0;
        public static final int IDS_plugin_offload_switch_off_description = 0x7f0b02c1;
        public static final int IDS_plugin_offload_switch_on_description = 0x7f0b02c2;
        public static final int IDS_plugin_offload_wifi_encryp_type = 0x7f0b02c3;
        public static final int IDS_plugin_offload_wifi_single = 0x7f0b02c4;
        public static final int IDS_plugin_offload_wifi_single_middle = 0x7f0b02c5;
        public static final int IDS_plugin_offload_wifi_single_strong = 0x7f0b02c6;
        public static final int IDS_plugin_offload_wifi_single_weak = 0x7f0b02c7;
        public static final int IDS_plugin_onekey_diagnose_access_fail = 0x7f0b02c8;
        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = 0x7f0b02c9;
        public static final int IDS_plugin_onekey_diagnose_sim_card = 0x7f0b02ca;
        public static final int IDS_plugin_onekey_diagnose_simlock_tip = 0x7f0b02cb;
        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = 0x7f0b02cc;
        public static final int IDS_plugin_onekey_diagnose_to_set_up = 0x7f0b02cd;
        public static final int IDS_plugin_onekey_diagnose_unlock = 0x7f0b02ce;
        public static final int IDS_plugin_online_course_help_dialog_button_text = 0x7f0b02cf;
        public static final int IDS_plugin_optimize_ntwk_get_data_fail = 0x7f0b02d0;
        public static final int IDS_plugin_optimize_ntwk_router_first_step = 0x7f0b02d1;
        public static final int IDS_plugin_optimize_ntwk_router_next_btn = 0x7f0b02d2;
        public static final int IDS_plugin_optimize_ntwk_router_second = 0x7f0b02d3;
        public static final int IDS_plugin_parent_control_repeat = 0x7f0b02d4;
        public static final int IDS_plugin_parent_control_time_model_weekend = 0x7f0b02d5;
        public static final int IDS_plugin_pluginhtml_fail_tip = 0x7f0b02d6;
        public static final int IDS_plugin_qr_code_disable_tips = 0x7f0b02d7;
        public static final int IDS_plugin_reconnect_wifi_manual_tip = 0x7f0b02d8;
        public static final int IDS_plugin_remote_Conn_TimeOut = 0x7f0b02d9;
        public static final int IDS_plugin_remote_get_restful_failed = 0x7f0b02da;
        public static final int IDS_plugin_reset_tips_for_lte_e5 = 0x7f0b02db;
        /**
         * The entry indices are not contiguous: 0x02dc is skipped before this field. Code must not
         * derive one id by adding an offset to another; always reference the named field.
         */
        public static final int IDS_plugin_setting = 0x7f0b02dd;
        public static final int IDS_plugin_setting_add_it_now = 0x7f0b02de;
        public static final int IDS_plugin_setting_auto_upgrade = 0x7f0b02df;
        public static final int IDS_plugin_setting_detail_label = 0x7f0b02e0;
        public static final int IDS_plugin_setting_equipment_list = 0x7f0b02e1;
        public static final int IDS_plugin_setting_equipment_update = 0x7f0b02e2;
        public static final int IDS_plugin_setting_eula = 0x7f0b02e3;
        /**
         * The indices jump from 0x02e3 to 0x02e7 here, another reason ids cannot be computed by
         * position in this list.
         */
        public static final int IDS_plugin_setting_hota_upgrade_description_content = 0x7f0b02e7;
        public static final int IDS_plugin_setting_hota_upgrade_description_title = 0x7f0b02e8;
        public static final int IDS_plugin_setting_logout = 0x7f0b02e9;
        public static final int IDS_plugin_setting_management_router = 0x7f0b02ea;
        public static final int IDS_plugin_setting_pin_code_validate_failed = 0x7f0b02eb;
        public static final int IDS_plugin_setting_pin_validation_success_tip = 0x7f0b02ec;
        public static final int IDS_plugin_setting_privacy_guide_tip = 0x7f0b02ed;
        public static final int IDS_plugin_setting_puk_code_validate_failed = 0x7f0b02ee;
        public static final int IDS_plugin_setting_puk_error_tens_tip = 0x7f0b02ef;
        public static final int IDS_plugin_setting_puk_unlock_success_tip = 0x7f0b02f0;
        public static final int IDS_plugin_setting_qrcode_camera_broken = 0x7f0b02f1;
        public static final int IDS_plugin_setting_qrcode_connectnetwork = 0x7f0b02f2;
        public static final int IDS_plugin_setting_qrcode_isconnected = 0x7f0b02f3;
        public static final int IDS_plugin_setting_qrcode_light_touch_close_tip = 0x7f0b02f4;
        public static final int IDS_plugin_setting_qrcode_light_touch_open_tip = 0x7f0b02f5;
        public static final int IDS_plugin_setting_qrcode_title = 0x7f0b02f6;
        public static final int IDS_plugin_setting_qrcode_title_new = 0x7f0b02f7;
        public static final int IDS_plugin_setting_remaining_times = 0x7f0b02f8;
        public static final int IDS_plugin_setting_simlock_code = 0x7f0b02f9;
        public static final int IDS_plugin_setting_simlock_code_hint_trip = 0x7f0b02fa;
        public static final int IDS_plugin_setting_simlock_code_valid_type = 0x7f0b02fb;
        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = 0x7f0b02fc;
        public static final int IDS_plugin_setting_simlock_discription = 0x7f0b02fd;
        public static final int IDS_plugin_setting_simlock_locked = 0x7f0b02fe;
        public static final int IDS_plugin_setting_simlock_unlock_device = 0x7f0b02ff;
        public static final int IDS_plugin_setting_simlock_validate_failed = 0x7f0b0300;
        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = 0x7f0b0301;
        public static final int IDS_plugin_setting_step = 0x7f0b0302;
        public static final int IDS_plugin_setting_sweep = 0x7f0b0303;
        /**
         * The indices skip 0x0304 before this field and 0x0306 after it, so neighbouring names do not
         * imply neighbouring ids.
         */
        public static final int IDS_plugin_setting_temporarily_add = 0x7f0b0305;
        public static final int IDS_plugin_setting_topologoy_internet = 0x7f0b0307;
        public static final int IDS_plugin_setting_update_manager = 0x7f0b0308;
        public static final int IDS_plugin_setting_wifi = 0x7f0b0309;
        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = 0x7f0b030a;
        public static final int IDS_plugin_setting_wifi_name = 0x7f0b030b;
        public static final int IDS_plugin_setting_wifi_name_chinese_tip = 0x7f0b030c;
        public static final int IDS_plugin_setting_wifi_name_invalid = 0x7f0b030d;
        public static final int IDS_plugin_setting_wifi_name_ssid = 0x7f0b030e;
        public static final int IDS_plugin_setting_wifi_pwd = 0x7f0b030f;
        public static final int IDS_plugin_setting_wifi_ssid_same_error = 0x7f0b0310;
        /**
         * Numeric suffixes such as _1 and _tip_1 are part of the resource name. They do not index into
         * a list and cannot be built by string concatenation against this class.
         */
        public static final int IDS_plugin_setting_wifi_unity_title_1 = 0x7f0b0311;
        public static final int IDS_plugin_setting_wifi_unity_title_huawei = 0x7f0b0312;
        public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = 0x7f0b0313;
        public static final int IDS_plugin_setting_wifi_wpakey_same_error = 0x7f0b0314;
        public static final int IDS_plugin_settings_account_at_least_eight_char = 0x7f0b0315;
        public static final int IDS_plugin_settings_account_confirm_new_password = 0x7f0b0316;
        public static final int IDS_plugin_settings_account_current_password = 0x7f0b0317;
        public static final int IDS_plugin_settings_account_current_password_empty = 0x7f0b0318;
        public static final int IDS_plugin_settings_account_input_agin = 0x7f0b0319;
        public static final int IDS_plugin_settings_account_modify_password = 0x7f0b031a;
        public static final int IDS_plugin_settings_account_new_password = 0x7f0b031b;
        public static final int IDS_plugin_settings_account_password_invalidate = 0x7f0b031c;
        public static final int IDS_plugin_settings_account_password_low = 0x7f0b031d;
        public static final int IDS_plugin_settings_account_password_low_tip = 0x7f0b031e;
        public static final int IDS_plugin_settings_account_password_same_as_oldpwd = 0x7f0b031f;
        public static final int IDS_plugin_settings_account_password_same_as_username = 0x7f0b0320;
        public static final int IDS_plugin_settings_account_wrong_msg = 0x7f0b0321;
        public static final int IDS_plugin_settings_apn = 0x7f0b0322;
        public static final int IDS_plugin_settings_apn_retry_swith_label = 0x7f0b0323;
        public static final int IDS_plugin_settings_apn_retry_swith_prompt = 0x7f0b0324;
        public static final int IDS_plugin_settings_app_accelerate = 0x7f0b0325;
        public static final int IDS_plugin_settings_close_pin = 0x7f0b0326;
        public static final int IDS_plugin_settings_close_pin_tip = 0x7f0b0327;
        public static final int IDS_plugin_settings_device_information = 0x7f0b0328;
        public static final int IDS_plugin_settings_device_wrong_password = 0x7f0b0329;
        public static final int IDS_plugin_settings_dns_server = 0x7f0b032a;
        public static final int IDS_plugin_settings_esisdn = 0x7f0b032b;
        public static final int IDS_plugin_settings_esn = 0x7f0b032c;
        public static final int IDS_plugin_settings_home_device_restart = 0x7f0b032d;
        public static final int IDS_plugin_settings_imsi = 0x7f0b032e;
        public static final int IDS_plugin_settings_info_wanipaddress = 0x7f0b032f;
        public static final int IDS_plugin_settings_info_wanipaddress_sim = 0x7f0b0330;
        public static final int IDS_plugin_settings_info_wanipv6address = 0x7f0b0331;
        public static final int IDS_plugin_settings_info_wanipv6address_sim = 0x7f0b0332;
        public static final int IDS_plugin_settings_information_reboot_fail = 0x7f0b0333;
        public static final int IDS_plugin_settings_inter_type = 0x7f0b0334;
        public static final int IDS_plugin_settings_internet_online = 0x7f0b0335;
        public static final int IDS_plugin_settings_lansetting_connect_failed = 0x7f0b0336;
        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = 0x7f0b0337;
        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = 0x7f0b0338;
        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = 0x7f0b0339;
        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = 0x7f0b033a;
        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = 0x7f0b033b;
        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = 0x7f0b033c;
        public static final int IDS_plugin_settings_lansetting_no_connect = 0x7f0b033d;
        public static final int IDS_plugin_settings_lansetting_plugged_cable = 0x7f0b033e;
        public static final int IDS_plugin_settings_login_password_key_error = 0x7f0b033f;
        public static final int IDS_plugin_settings_manual_add_wifi_tip = 0x7f0b0340;
        public static final int IDS_plugin_settings_meid = 0x7f0b0341;
        public static final int IDS_plugin_settings_msisdn = 0x7f0b0342;
        public static final int IDS_plugin_settings_network_setting_new = 0x7f0b0343;
        public static final int IDS_plugin_settings_passwork_key_error_home_1 = 0x7f0b0344;
        public static final int IDS_plugin_settings_passwork_key_error_home_range = 0x7f0b0345;
        public static final int IDS_plugin_settings_passwork_space_error = 0x7f0b0346;
        public static final int IDS_plugin_settings_passwork_tip = 0x7f0b0347;
        public static final int IDS_plugin_settings_passwork_wep_key_error = 0x7f0b0348;
        public static final int IDS_plugin_settings_passwork_wpa_key_error = 0x7f0b0349;
        public static final int IDS_plugin_settings_pin = 0x7f0b034a;
        public static final int IDS_plugin_settings_pin_confirm_and_new_same = 0x7f0b034b;
        public static final int IDS_plugin_settings_pin_confirm_pin = 0x7f0b034c;
        public static final int IDS_plugin_settings_pin_new_pin = 0x7f0b034d;
        public static final int IDS_plugin_settings_pin_pin_code = 0x7f0b034e;
        public static final int IDS_plugin_settings_pin_pin_code_valid_length = 0x7f0b034f;
        public static final int IDS_plugin_settings_pin_puk_code = 0x7f0b0350;
        public static final int IDS_plugin_settings_pin_puk_valid_length = 0x7f0b0351;
        public static final int IDS_plugin_settings_pinpuk_enter_pin = 0x7f0b0352;
        public static final int IDS_plugin_settings_pinpuk_enter_puk = 0x7f0b0353;
        public static final int IDS_plugin_settings_profile_apn_name_invalidate = 0x7f0b0354;
        public static final int IDS_plugin_settings_profile_checked_all = 0x7f0b0355;
        public static final int IDS_plugin_settings_profile_delete_confirm = 0x7f0b0356;
        public static final int IDS_plugin_settings_profile_delete_fail = 0x7f0b0357;
        public static final int IDS_plugin_settings_profile_delete_not_date = 0x7f0b0358;
        public static final int IDS_plugin_settings_profile_delete_success = 0x7f0b0359;
        public static final int IDS_plugin_settings_profile_deleting = 0x7f0b035a;
        public static final int IDS_plugin_settings_profile_load_fail = 0x7f0b035b;
        public static final int IDS_plugin_settings_profile_manage_title = 0x7f0b035c;
        public static final int IDS_plugin_settings_profile_name_has_exist = 0x7f0b035d;
        public static final int IDS_plugin_settings_profile_new = 0x7f0b035e;
        public static final int IDS_plugin_settings_profile_profilename_invalidate = 0x7f0b035f;
        public static final int IDS_plugin_settings_profile_setting_profilename_null = 0x7f0b0360;
        public static final int IDS_plugin_settings_profile_setting_title = 0x7f0b0361;
        public static final int IDS_plugin_settings_profile_setting_username = 0x7f0b0362;
        public static final int IDS_plugin_settings_profile_username_invalidate = 0x7f0b0363;
        public static final int IDS_plugin_settings_retain_config_close = 0x7f0b0364;
        public static final int IDS_plugin_settings_retain_config_error_1 = 0x7f0b0365;
        public static final int IDS_plugin_settings_retain_config_open = 0x7f0b0366;
        public static final int IDS_plugin_settings_retain_config_tip1 = 0x7f0b0367;
        public static final int IDS_plugin_settings_retain_config_tip1_new = 0x7f0b0368;
        public static final int IDS_plugin_settings_retain_config_tip2 = 0x7f0b0369;
        public static final int IDS_plugin_settings_retain_config_title_1 = 0x7f0b036a;
        /**
         * The one, two and three running-time strings are assigned in alphabetical name order:
         * one=0x036b, three=0x036c, two=0x036d. Their ids therefore do not rise with the number in the
         * name.
         */
        public static final int IDS_plugin_settings_runningtime_one_str = 0x7f0b036b;
        public static final int IDS_plugin_settings_runningtime_three_str = 0x7f0b036c;
        public static final int IDS_plugin_settings_runningtime_two_str = 0x7f0b036d;
        public static final int IDS_plugin_settings_second_numbers = 0x7f0b036e;
        public static final int IDS_plugin_settings_ssisdn = 0x7f0b036f;
        public static final int IDS_plugin_settings_user_name_empty = 0x7f0b0370;
        public static final int IDS_plugin_settings_wanipaddress = 0x7f0b0371;
        public static final int IDS_plugin_settings_wif_begin_with_space = 0x7f0b0372;
        public static final int IDS_plugin_settings_wifi_change_tips = 0x7f0b0373;
        public static final int IDS_plugin_settings_wifi_confirm_pwd = 0x7f0b0374;
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = 0x7f0b0375;
        public static final int IDS_plugin_settings_wifi_connect_failed = 0x7f0b0376;
        public static final int IDS_plugin_settings_wifi_create_manager_pwd = 0x7f0b0377;
        public static final int IDS_plugin_settings_wifi_login_pwd_fail = 0x7f0b0378;
        public static final int IDS_plugin_settings_wifi_manager_pwd_got_it = 0x7f0b0379;
        public static final int IDS_plugin_settings_wifi_manager_pwd_tip = 0x7f0b037a;
        public static final int IDS_plugin_settings_wifi_manual_connect = 0x7f0b037b;
        public static final int IDS_plugin_settings_wifi_name = 0x7f0b037c;
        public static final int IDS_plugin_settings_wifi_name_5g = 0x7f0b037d;
        public static final int IDS_plugin_settings_wifi_name_game = 0x7f0b037e;
        public static final int IDS_plugin_settings_wifi_pwd_atypism = 0x7f0b037f;
        public static final int IDS_plugin_settings_wifi_pwd_fail = 0x7f0b0380;
        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = 0x7f0b0381;
        public static final int IDS_plugin_settings_wifi_reconnect = 0x7f0b0382;
        public static final int IDS_plugin_settings_wifi_relogin = 0x7f0b0383;
        public static final int IDS_plugin_settings_wifi_remember_manager_pwd = 0x7f0b0384;
        public static final int IDS_plugin_settings_wifi_router_password = 0x7f0b0385;
        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = 0x7f0b0386;
        public static final int IDS_plugin_settings_wifi_save_configure = 0x7f0b0387;
        /**
         * These two names differ only by a trailing digit and map to consecutive entries 0x0388 and
         * 0x0389. That adjacency comes from the sorted order in which ids are assigned, not from any
         * relation the code can rely on.
         */
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = 0x7f0b0388;
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = 0x7f0b0389;
        public static final int IDS_plugin_settings_wifi_ssid_empty = 0x7f0b038a;
        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = 0x7f0b038b;
        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = 0x7f0b038c;
        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = 0x7f0b038d;
        public static final int IDS_plugin_settings_wifi_ssid_tip = 0x7f0b038e;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char = 0x7f0b038f;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = 0x7f0b0390;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = 0x7f0b0391;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = 0x7f0b0392;
        public static final int IDS_plugin_sh_smarthome_local_manager = 0x7f0b0393;
        public static final int IDS_plugin_share_share_failure = 0x7f0b0394;
        public static final int IDS_plugin_signal_intensity_detection_pin_lock = 0x7f0b0395;
        public static final int IDS_plugin_signal_intensity_detection_simlock = 0x7f0b0396;
        public static final int IDS_plugin_skytone_agree_and_accept_format_one = 0x7f0b0397;
        public static final int IDS_plugin_skytone_agree_and_accept_format_two = 0x7f0b0398;
        public static final int IDS_plugin_skytone_click_view = 0x7f0b0399;
        public static final int IDS_plugin_skytone_feedback_failed = 0x7f0b039a;
        public static final int IDS_plugin_skytone_loading_failed = 0x7f0b039b;
        public static final int IDS_plugin_skytone_network_timeout = 0x7f0b039c;
        public static final int IDS_plugin_skytone_no_install_wx = 0x7f0b039d;
        public static final int IDS_plugin_skytone_not_agree = 0x7f0b039e;
        public static final int IDS_plugin_skytone_redetect = 0x7f0b039f;
        public static final int IDS_plugin_smarthome_safe_Info_network_error = 0x7f0b03a0;
        public static final int IDS_plugin_speedlimit_invalidstrtip4 = 0x7f0b03a1;
        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = 0x7f0b03a2;
        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = 0x7f0b03a3;
        public static final int IDS_plugin_statistics_auto_revise_close = 0x7f0b03a4;
        public static final int IDS_plugin_statistics_auto_revise_frequency = 0x7f0b03a5;
        public static final int IDS_plugin_statistics_auto_revise_one_day = 0x7f0b03a6;
        public static final int IDS_plugin_statistics_auto_revise_one_week = 0x7f0b03a7;
        public static final int IDS_plugin_statistics_auto_revise_three_day = 0x7f0b03a8;

        private string() {
        }
    }
}
