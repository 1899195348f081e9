package com.huawei.smarthome.operation;

/**
 * Table of color resource ids for this package. Each value is an id to pass to a resource lookup
 * such as Resources.getColor or ContextCompat.getColor, not a packed ARGB value, so painting with
 * the int directly draws a meaningless color.
 */
public final class R$color {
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
}
