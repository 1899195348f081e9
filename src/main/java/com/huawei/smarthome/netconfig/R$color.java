package com.huawei.smarthome.netconfig;

/**
 * Colours.
 */
public final class R$color {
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
}
