package com.huawei.smarthome.hilink;

public final class R {

    public static final class anim {

        public static final int cubic_bezier_interpolator_type_20_80 = 2132213818;
        public static final int shake = 2132213933;

        private anim() {
        }
    }

    public static final class array {

        public static final int dst_time_zone_list = 2130903092;
        public static final int network_ipv4_ipv6 = 2130903152;
        public static final int security_array = 2130903164;

        private array() {
        }
    }

    /**
     * Holds the int ids of color resources. Each id is resolved to a color through the platform's
     * Resources or a compat helper. The numbers are ids, not ARGB values. Passing one straight to a
     * setter that takes a color, such as TextView.setTextColor(int), paints whatever color the id's
     * bits happen to form. Resolve it first with getColor or getColorStateList.
     */
    public static final class color {
        /**
         * Names sort by character code, so the upper-case CS_ entries come before every lower-case
         * name. This is why they hold the two smallest values.
         */
        public static final int CS_black_50_percent = 2131099650;
        public static final int CS_red_color = 2131099654;
        public static final int abc_background_cache_hint_selector_material_dark = 2131099664;
        public static final int abc_background_cache_hint_selector_material_light = 2131099665;
        public static final int abc_btn_colored_borderless_text_material = 2131099666;
        public static final int abc_btn_colored_text_material = 2131099667;
        public static final int abc_color_highlight_material = 2131099668;
        public static final int abc_decor_view_status_guard = 2131099669;
        public static final int abc_decor_view_status_guard_light = 2131099670;
        public static final int abc_hint_foreground_material_dark = 2131099671;
        public static final int abc_hint_foreground_material_light = 2131099672;
        public static final int abc_primary_text_disable_only_material_dark = 2131099673;
        public static final int abc_primary_text_disable_only_material_light = 2131099674;
        public static final int abc_primary_text_material_dark = 2131099675;
        public static final int abc_primary_text_material_light = 2131099676;
        public static final int abc_search_url_text = 2131099677;
        public static final int abc_search_url_text_normal = 2131099678;
        public static final int abc_search_url_text_pressed = 2131099679;
        public static final int abc_search_url_text_selected = 2131099680;
        public static final int abc_secondary_text_material_dark = 2131099681;
        public static final int abc_secondary_text_material_light = 2131099682;
        public static final int abc_tint_btn_checkable = 2131099683;
        public static final int abc_tint_default = 2131099684;
        public static final int abc_tint_edittext = 2131099685;
        public static final int abc_tint_seek_thumb = 2131099686;
        public static final int abc_tint_spinner = 2131099687;
        public static final int abc_tint_switch_track = 2131099688;
        public static final int accent_material_dark = 2131099695;
        public static final int accent_material_light = 2131099696;
        public static final int add_device_scan_btn = 2131099716;
        public static final int add_device_scan_enabled = 2131099717;
        public static final int add_device_scan_normal = 2131099719;
        public static final int androidx_core_ripple_material_light = 2131099796;
        public static final int androidx_core_secondary_text_default_material_light = 2131099797;
        public static final int background_floating_material_dark = 2131099813;
        public static final int background_floating_material_light = 2131099814;
        public static final int background_material_dark = 2131099815;
        public static final int background_material_light = 2131099816;
        public static final int bar_download_shape_stroke_color = 2131099826;
        public static final int black_10alpha = 2131099860;
        public static final int black_20alpha = 2131099865;
        public static final int black_50alpha = 2131099876;
        public static final int black_60alpha = 2131099881;
        public static final int black_65alpha = 2131099882;
        public static final int black_90alpha = 2131099891;
        public static final int blue_20alpha = 2131099923;
        public static final int blue_can_disable = 2131099924;
        public static final int bright_foreground_disabled_material_dark = 2131099949;
        public static final int bright_foreground_disabled_material_light = 2131099950;
        public static final int bright_foreground_inverse_material_dark = 2131099951;
        public static final int bright_foreground_inverse_material_light = 2131099952;
        public static final int bright_foreground_material_dark = 2131099953;
        public static final int bright_foreground_material_light = 2131099954;
        public static final int btn_normal_blue = 2131099960;
        public static final int button_material_dark = 2131099961;
        public static final int button_material_light = 2131099962;
        public static final int cardview_dark_background = 2131099970;
        public static final int cardview_light_background = 2131099971;
        public static final int cardview_shadow_end_color = 2131099972;
        public static final int cardview_shadow_start_color = 2131099973;
        public static final int cfg_backup_blue_text_color = 2131100005;
        public static final int cfg_backup_button_background_color = 2131100006;
        public static final int checkbox_themeable_attribute_color = 2131100027;
        /**
         * The value is a resource id like every other field. Resolve it before using it as a color.
         */
        public static final int color_007dff = 2131100060;
        public static final int color_d9d9d9 = 2131100151;
        public static final int color_dialog_title = 2131100157;
        public static final int color_harmon_button = 2131100184;
        public static final int color_harmon_button_20alpha = 2131100185;
        public static final int common_harmony_background_color = 2131100282;
        public static final int delete_click = 2131100347;
        public static final int design_bottom_navigation_shadow_color = 2131100348;
        public static final int design_box_stroke_color = 2131100349;
        public static final int design_dark_default_color_background = 2131100350;
        public static final int design_dark_default_color_error = 2131100351;
        public static final int design_dark_default_color_on_background = 2131100352;
        public static final int design_dark_default_color_on_error = 2131100353;
        public static final int design_dark_default_color_on_primary = 2131100354;
        public static final int design_dark_default_color_on_secondary = 2131100355;
        public static final int design_dark_default_color_on_surface = 2131100356;
        public static final int design_dark_default_color_primary = 2131100357;
        public static final int design_dark_default_color_primary_dark = 2131100358;
        public static final int design_dark_default_color_primary_variant = 2131100359;
        public static final int design_dark_default_color_secondary = 2131100360;
        public static final int design_dark_default_color_secondary_variant = 2131100361;
        public static final int design_dark_default_color_surface = 2131100362;
        public static final int design_default_color_background = 2131100363;
        public static final int design_default_color_error = 2131100364;
        public static final int design_default_color_on_background = 2131100365;
        public static final int design_default_color_on_error = 2131100366;
        public static final int design_default_color_on_primary = 2131100367;
        public static final int design_default_color_on_secondary = 2131100368;
        public static final int design_default_color_on_surface = 2131100369;
        public static final int design_default_color_primary = 2131100370;
        public static final int design_default_color_primary_dark = 2131100371;
        public static final int design_default_color_primary_variant = 2131100372;
        public static final int design_default_color_secondary = 2131100373;
        public static final int design_default_color_secondary_variant = 2131100374;
        public static final int design_default_color_surface = 2131100375;
        public static final int design_error = 2131100376;
        public static final int design_fab_shadow_end_color = 2131100377;
        public static final int design_fab_shadow_mid_color = 2131100378;
        public static final int design_fab_shadow_start_color = 2131100379;
        public static final int design_fab_stroke_end_inner_color = 2131100380;
        public static final int design_fab_stroke_end_outer_color = 2131100381;
        public static final int design_fab_stroke_top_inner_color = 2131100382;
        public static final int design_fab_stroke_top_outer_color = 2131100383;
        public static final int design_icon_tint = 2131100384;
        public static final int design_snackbar_background_color = 2131100385;
        /**
         * The dialog_background_color id is separate from the mbb_ and emui_ dialog entries further
         * down. Each has its own number, so changing one does not affect the others.
         */
        public static final int dialog_background_color = 2131100514;
        public static final int dim_foreground_disabled_material_dark = 2131100524;
        public static final int dim_foreground_disabled_material_light = 2131100525;
        public static final int dim_foreground_material_dark = 2131100526;
        public static final int dim_foreground_material_light = 2131100527;
        public static final int editor_cursor_dark = 2131100596;
        public static final int editor_cursor_dark_emphasize = 2131100597;
        public static final int editor_cursor_light = 2131100598;
        public static final int emui_accent = 2131100603;
        public static final int emui_accent_dark = 2131100605;
        public static final int emui_accent_inverse = 2131100606;
        public static final int emui_accent_inverse_dark = 2131100607;
        public static final int emui_accent_inverse_translucent = 2131100608;
        public static final int emui_accent_pressed = 2131100609;
        public static final int emui_accent_pressed_dark = 2131100610;
        public static final int emui_accent_pressed_translucent = 2131100611;
        public static final int emui_accent_translucent = 2131100612;
        public static final int emui_activated = 2131100613;
        public static final int emui_activated_dark = 2131100614;
        public static final int emui_activated_end = 2131100615;
        public static final int emui_activated_end_dark = 2131100616;
        public static final int emui_activated_end_translucent = 2131100617;
        public static final int emui_activated_start = 2131100618;
        public static final int emui_activated_start_dark = 2131100619;
        public static final int emui_activated_start_translucent = 2131100620;
        public static final int emui_activated_translucent = 2131100621;
        public static final int emui_appbar_bg = 2131100623;
        public static final int emui_appbar_bg_blur = 2131100624;
        public static final int emui_appbar_bg_blur_dark = 2131100625;
        public static final int emui_appbar_bg_blur_translucent = 2131100626;
        public static final int emui_appbar_bg_dark = 2131100627;
        public static final int emui_appbar_bg_translucent = 2131100628;
        public static final int emui_appbar_icon = 2131100629;
        public static final int emui_appbar_icon_dark = 2131100630;
        public static final int emui_appbar_icon_pressed = 2131100631;
        public static final int emui_appbar_icon_pressed_dark = 2131100632;
        public static final int emui_appbar_icon_pressed_translucent = 2131100633;
        public static final int emui_appbar_icon_translucent = 2131100634;
        public static final int emui_appbar_subbg = 2131100635;
        public static final int emui_appbar_subbg_dark = 2131100636;
        public static final int emui_appbar_subbg_translucent = 2131100637;
        public static final int emui_appbar_subtitle = 2131100638;
        public static final int emui_appbar_subtitle_dark = 2131100639;
        public static final int emui_appbar_subtitle_translucent = 2131100640;
        public static final int emui_appbar_title = 2131100641;
        public static final int emui_appbar_title_dark = 2131100642;
        public static final int emui_appbar_title_off = 2131100643;
        public static final int emui_appbar_title_off_dark = 2131100644;
        public static final int emui_appbar_title_off_translucent = 2131100645;
        public static final int emui_appbar_title_translucent = 2131100646;
        public static final int emui_badge_red = 2131100647;
        public static final int emui_badge_red_dark = 2131100648;
        public static final int emui_badge_red_translucent = 2131100649;
        public static final int emui_black = 2131100650;
        public static final int emui_bottombar_bg = 2131100653;
        public static final int emui_bottombar_bg_blur = 2131100654;
        public static final int emui_bottombar_bg_blur_dark = 2131100655;
        public static final int emui_bottombar_bg_blur_translucent = 2131100656;
        public static final int emui_bottombar_bg_dark = 2131100657;
        public static final int emui_bottombar_bg_translucent = 2131100658;
        public static final int emui_bottombar_icon_off = 2131100659;
        public static final int emui_bottombar_icon_off_auxcolor_01 = 2131100660;
        public static final int emui_bottombar_icon_off_auxcolor_01_dark = 2131100661;
        public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 2131100662;
        public static final int emui_bottombar_icon_off_auxcolor_02 = 2131100663;
        public static final int emui_bottombar_icon_off_auxcolor_02_dark = 2131100664;
        public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 2131100665;
        public static final int emui_bottombar_icon_off_dark = 2131100666;
        public static final int emui_bottombar_icon_off_translucent = 2131100667;
        public static final int emui_bottombar_icon_on = 2131100668;
        public static final int emui_bottombar_icon_on_auxcolor_01 = 2131100669;
        public static final int emui_bottombar_icon_on_auxcolor_01_dark = 2131100670;
        public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 2131100671;
        public static final int emui_bottombar_icon_on_auxcolor_02 = 2131100672;
        public static final int emui_bottombar_icon_on_auxcolor_02_dark = 2131100673;
        public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 2131100674;
        public static final int emui_bottombar_icon_on_dark = 2131100675;
        public static final int emui_bottombar_icon_on_translucent = 2131100676;
        public static final int emui_bottombar_subbg = 2131100677;
        public static final int emui_bottombar_subbg_blur = 2131100678;
        public static final int emui_bottombar_subbg_blur_dark = 2131100679;
        public static final int emui_bottombar_subbg_blur_translucent = 2131100680;
        public static final int emui_bottombar_subbg_dark = 2131100681;
        public static final int emui_bottombar_subbg_translucent = 2131100682;
        public static final int emui_bottombar_text_off = 2131100683;
        public static final int emui_bottombar_text_off_dark = 2131100684;
        public static final int emui_bottombar_text_off_translucent = 2131100685;
        public static final int emui_bottombar_text_on = 2131100686;
        public static final int emui_bottombar_text_on_dark = 2131100687;
        public static final int emui_bottombar_text_on_translucent = 2131100688;
        public static final int emui_bottomsheet_bg = 2131100689;
        public static final int emui_bottomsheet_bg_dark = 2131100690;
        public static final int emui_bottomsheet_bg_translucent = 2131100691;
        public static final int emui_button_default = 2131100693;
        public static final int emui_button_default_dark = 2131100694;
        public static final int emui_button_default_disabled = 2131100695;
        public static final int emui_button_default_disabled_dark = 2131100696;
        public static final int emui_button_default_disabled_translucent = 2131100697;
        public static final int emui_button_default_translucent = 2131100698;
        public static final int emui_card_bg = 2131100700;
        public static final int emui_card_bg_dark = 2131100701;
        public static final int emui_card_bg_translucent = 2131100702;
        public static final int emui_card_panel_bg = 2131100703;
        public static final int emui_card_panel_bg_dark = 2131100705;
        public static final int emui_card_panel_bg_translucent = 2131100706;
        public static final int emui_center_color = 2131100707;
        public static final int emui_center_color_dark = 2131100708;
        public static final int emui_center_color_translucent = 2131100709;
        public static final int emui_clickeffic_default_color = 2131100710;
        public static final int emui_clickeffic_default_color_dark = 2131100711;
        public static final int emui_clickeffic_default_color_translucent = 2131100712;
        /**
         * Names order by character, not by number. For example, emui_color_10 (2131100714) and
         * emui_color_11 (2131100717) come before emui_color_1_dark (2131100720). A loop that builds
         * these names from 1 to 11 would meet them out of id order.
         */
        public static final int emui_color_1 = 2131100713;
        public static final int emui_color_10 = 2131100714;
        public static final int emui_color_10_dark = 2131100715;
        public static final int emui_color_10_translucent = 2131100716;
        public static final int emui_color_11 = 2131100717;
        public static final int emui_color_11_dark = 2131100718;
        public static final int emui_color_11_translucent = 2131100719;
        public static final int emui_color_1_dark = 2131100720;
        public static final int emui_color_1_translucent = 2131100721;
        public static final int emui_color_2 = 2131100722;
        public static final int emui_color_2_dark = 2131100723;
        public static final int emui_color_2_translucent = 2131100724;
        public static final int emui_color_3 = 2131100725;
        public static final int emui_color_3_dark = 2131100726;
        public static final int emui_color_3_translucent = 2131100727;
        public static final int emui_color_4 = 2131100728;
        public static final int emui_color_4_dark = 2131100729;
        public static final int emui_color_4_translucent = 2131100730;
        public static final int emui_color_5 = 2131100731;
        public static final int emui_color_5_dark = 2131100732;
        public static final int emui_color_5_translucent = 2131100733;
        public static final int emui_color_6 = 2131100734;
        public static final int emui_color_6_dark = 2131100735;
        public static final int emui_color_6_translucent = 2131100736;
        public static final int emui_color_7 = 2131100737;
        public static final int emui_color_7_dark = 2131100738;
        public static final int emui_color_7_translucent = 2131100739;
        public static final int emui_color_8 = 2131100740;
        public static final int emui_color_8_dark = 2131100741;
        public static final int emui_color_8_translucent = 2131100742;
        public static final int emui_color_9 = 2131100743;
        public static final int emui_color_9_dark = 2131100744;
        public static final int emui_color_9_translucent = 2131100745;
        public static final int emui_color_badge = 2131100746;
        public static final int emui_color_badge_dark = 2131100747;
        public static final int emui_color_badge_translucent = 2131100748;
        public static final int emui_color_bg = 2131100749;
        public static final int emui_color_bg_dark = 2131100750;
        public static final int emui_color_bg_floating = 2131100751;
        public static final int emui_color_bg_floating_dark = 2131100752;
        public static final int emui_color_bg_floating_translucent = 2131100753;
        public static final int emui_color_bg_translucent = 2131100754;
        public static final int emui_color_connected = 2131100755;
        public static final int emui_color_connected_dark = 2131100756;
        public static final int emui_color_connected_translucent = 2131100757;
        public static final int emui_color_divider_horizontal = 2131100758;
        public static final int emui_color_divider_horizontal_dark = 2131100759;
        public static final int emui_color_divider_horizontal_translucent = 2131100760;
        public static final int emui_color_fg = 2131100761;
        /**
         * The fg series follows the same character order as the emui_color_ series. emui_color_fg_10
         * (2131100763) sits between emui_color_fg_1 (2131100762) and emui_color_fg_1_dark
         * (2131100769).
         */
        public static final int emui_color_fg_1 = 2131100762;
        public static final int emui_color_fg_10 = 2131100763;
        public static final int emui_color_fg_10_dark = 2131100764;
        public static final int emui_color_fg_10_translucent = 2131100765;
        public static final int emui_color_fg_11 = 2131100766;
        public static final int emui_color_fg_11_dark = 2131100767;
        public static final int emui_color_fg_11_translucent = 2131100768;
        public static final int emui_color_fg_1_dark = 2131100769;
        public static final int emui_color_fg_1_translucent = 2131100770;
        public static final int emui_color_fg_2 = 2131100771;
        public static final int emui_color_fg_2_dark = 2131100772;
        public static final int emui_color_fg_2_translucent = 2131100773;
        public static final int emui_color_fg_3 = 2131100774;
        public static final int emui_color_fg_3_dark = 2131100775;
        public static final int emui_color_fg_3_translucent = 2131100776;
        public static final int emui_color_fg_4 = 2131100777;
        public static final int emui_color_fg_4_dark = 2131100778;
        public static final int emui_color_fg_4_translucent = 2131100779;
        public static final int emui_color_fg_5 = 2131100780;
        public static final int emui_color_fg_5_dark = 2131100781;
        public static final int emui_color_fg_5_translucent = 2131100782;
        public static final int emui_color_fg_6 = 2131100783;
        public static final int emui_color_fg_6_dark = 2131100784;
        public static final int emui_color_fg_6_translucent = 2131100785;
        public static final int emui_color_fg_7 = 2131100786;
        public static final int emui_color_fg_7_dark = 2131100787;
        public static final int emui_color_fg_7_translucent = 2131100788;
        public static final int emui_color_fg_8 = 2131100789;
        public static final int emui_color_fg_8_dark = 2131100790;
        public static final int emui_color_fg_8_translucent = 2131100791;
        public static final int emui_color_fg_9 = 2131100792;
        public static final int emui_color_fg_9_dark = 2131100793;
        public static final int emui_color_fg_9_translucent = 2131100794;
        public static final int emui_color_fg_dark = 2131100795;
        public static final int emui_color_fg_inverse = 2131100796;
        public static final int emui_color_fg_inverse_dark = 2131100797;
        public static final int emui_color_fg_inverse_disable = 2131100798;
        public static final int emui_color_fg_inverse_disable_dark = 2131100799;
        public static final int emui_color_fg_inverse_disable_translucent = 2131100800;
        public static final int emui_color_fg_inverse_translucent = 2131100801;
        public static final int emui_color_fg_translucent = 2131100802;
        public static final int emui_color_fourth = 2131100803;
        public static final int emui_color_fourth_dark = 2131100804;
        public static final int emui_color_fourth_translucent = 2131100805;
        /**
         * This gray series has no _dark or _translucent companions. Code that appends a suffix to a
         * base name and looks up the result finds nothing for these.
         */
        public static final int emui_color_gray_1 = 2131100806;
        public static final int emui_color_gray_10 = 2131100807;
        public static final int emui_color_gray_2 = 2131100808;
        public static final int emui_color_gray_3 = 2131100809;
        public static final int emui_color_gray_4 = 2131100810;
        public static final int emui_color_gray_5 = 2131100811;
        public static final int emui_color_gray_6 = 2131100812;
        public static final int emui_color_gray_7 = 2131100813;
        public static final int emui_color_gray_8 = 2131100814;
        public static final int emui_color_gray_9 = 2131100815;
        public static final int emui_color_handup = 2131100816;
        public static final int emui_color_handup_dark = 2131100817;
        public static final int emui_color_handup_translucent = 2131100818;
        public static final int emui_color_list_divider = 2131100819;
        public static final int emui_color_list_divider_dark = 2131100820;
        public static final int emui_color_list_divider_translucent = 2131100821;
        public static final int emui_color_primary = 2131100823;
        public static final int emui_color_primary_dark = 2131100824;
        public static final int emui_color_primary_translucent = 2131100826;
        public static final int emui_color_progress = 2131100827;
        public static final int emui_color_progress_dark = 2131100828;
        public static final int emui_color_progress_translucent = 2131100829;
        public static final int emui_color_secondary = 2131100830;
        public static final int emui_color_secondary_dark = 2131100831;
        public static final int emui_color_secondary_translucent = 2131100832;
        public static final int emui_color_shadow = 2131100834;
        public static final int emui_color_shadow_dark = 2131100835;
        public static final int emui_color_shadow_translucent = 2131100836;
        public static final int emui_color_spinner_icon = 2131100837;
        public static final int emui_color_spinner_icon_dark = 2131100838;
        public static final int emui_color_spinner_icon_translucent = 2131100839;
        public static final int emui_color_subbg = 2131100840;
        public static final int emui_color_subbg_dark = 2131100841;
        public static final int emui_color_subbg_translucent = 2131100842;
        public static final int emui_color_subheader_divider = 2131100843;
        public static final int emui_color_subheader_divider_dark = 2131100844;
        public static final int emui_color_subheader_divider_translucent = 2131100845;
        public static final int emui_color_tertiary = 2131100846;
        public static final int emui_color_tertiary_dark = 2131100847;
        public static final int emui_color_tertiary_translucent = 2131100848;
        public static final int emui_color_text_highlight = 2131100849;
        public static final int emui_color_text_highlight_dark = 2131100850;
        public static final int emui_color_text_highlight_translucent = 2131100851;
        public static final int emui_color_text_primary = 2131100854;
        public static final int emui_color_text_primary_dark = 2131100855;
        public static final int emui_color_text_primary_translucent = 2131100856;
        public static final int emui_color_text_secondary = 2131100857;
        public static final int emui_color_text_secondary_dark = 2131100858;
        public static final int emui_color_text_secondary_translucent = 2131100859;
        public static final int emui_color_text_tertiary = 2131100860;
        public static final int emui_color_text_tertiary_dark = 2131100861;
        public static final int emui_color_text_tertiary_translucent = 2131100862;
        public static final int emui_color_tips_bg = 2131100863;
        public static final int emui_color_tips_bg_dark = 2131100864;
        public static final int emui_color_tips_bg_translucent = 2131100865;
        public static final int emui_color_tooltips_bg = 2131100866;
        public static final int emui_color_tooltips_bg_dark = 2131100867;
        public static final int emui_color_tooltips_bg_translucent = 2131100868;
        public static final int emui_color_warning = 2131100869;
        public static final int emui_color_warning_dark = 2131100870;
        public static final int emui_color_warning_translucent = 2131100871;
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
        public static final int emui_toolbar_text_translucent = 2131101127;
        public static final int emui_white = 2131101128;
        public static final int error_color_material_dark = 2131101167;
        public static final int error_color_material_light = 2131101168;
        public static final int fire_wall_black_3alpha = 2131101220;
        public static final int fire_wall_black_5alpha = 2131101221;
        public static final int fire_wall_black_60alpha = 2131101222;
        public static final int fire_wall_dialog_color = 2131101223;
        public static final int fire_wall_theme_color = 2131101224;
        public static final int foreground_material_dark = 2131101230;
        public static final int foreground_material_light = 2131101231;
        public static final int guide_background_corner_color = 2131101252;
        public static final int guide_connect_net_anim_bg_color = 2131101253;
        public static final int guide_connect_net_failed_anim_bg_color = 2131101254;
        public static final int guide_setting_background = 2131101255;
        public static final int guide_text_colors = 2131101256;
        public static final int guide_title_mode = 2131101257;
        public static final int guide_wifi_connect_tips_color = 2131101258;
        public static final int half_black = 2131101260;
        public static final int highlighted_text_material_dark = 2131101284;
        public static final int highlighted_text_material_light = 2131101285;
        public static final int hilink_theme_brand_color = 2131101287;
        public static final int home_color_007dff = 2131101412;
        public static final int home_color_7f000000 = 2131101413;
        public static final int home_color_ff1a1a1a = 2131101414;
        public static final int home_confirm_dialog_bg_color = 2131101417;
        public static final int home_connect_devices_block_orange_bg = 2131101418;
        public static final int home_connect_devices_text_orange_bg = 2131101419;
        public static final int home_guide_gray_blue = 2131101427;
        public static final int home_guide_internet_mode_flag_color = 2131101428;
        public static final int home_guide_tip_orange = 2131101429;
        public static final int home_page_network_quality_excellent = 2131101438;
        public static final int home_page_network_quality_poor = 2131101439;
        public static final int home_router_tip_bg_80alpha = 2131101444;
        public static final int hwadvancedcardview_background_color = 2131101497;
        public static final int hwclickeffic_default_color_emui = 2131101663;
        public static final int hwclickeffic_default_color_emui_dark = 2131101664;
        public static final int hwedittext_color_cursor = 2131101674;
        public static final int hwprogressbar_background_color = 2131101739;
        public static final int hwprogressbar_background_color_dark = 2131101740;
        public static final int hwprogressbar_background_color_translucent = 2131101741;
        public static final int hwprogressbar_first_progress_color = 2131101742;
        public static final int hwprogressbar_first_progress_color_dark = 2131101743;
        public static final int hwprogressbar_first_progress_color_transcent = 2131101744;
        public static final int hwprogressbar_flicker_color = 2131101745;
        public static final int hwprogressbar_indeterminate_color = 2131101746;
        public static final int hwprogressbar_indeterminate_color_dark = 2131101747;
        public static final int hwprogressbar_secondary_progress_color = 2131101748;
        public static final int hwprogressbar_secondary_progress_color_dark = 2131101749;
        public static final int hwprogressbar_secondary_progress_color_translucent = 2131101750;
        public static final int hyperlink_click_bg = 2131101905;
        public static final int id_fa_color_activated = 2131101906;
        public static final int id_fa_color_activated_dark = 2131101907;
        public static final int id_fa_color_alert = 2131101908;
        public static final int id_fa_color_alert_dark = 2131101909;
        public static final int id_fa_color_background = 2131101910;
        public static final int id_fa_color_background_blur = 2131101911;
        public static final int id_fa_color_background_blur_dark = 2131101912;
        public static final int id_fa_color_background_dark = 2131101913;
        public static final int id_fa_color_click_effect = 2131101914;
        public static final int id_fa_color_click_effect_dark = 2131101915;
        public static final int id_fa_color_component_normal = 2131101916;
        public static final int id_fa_color_component_normal_dark = 2131101917;
        public static final int id_fa_color_connected = 2131101918;
        public static final int id_fa_color_connected_dark = 2131101919;
        public static final int id_fa_color_emphasize = 2131101920;
        public static final int id_fa_color_emphasize_dark = 2131101921;
        public static final int id_fa_color_emphasize_outline = 2131101922;
        public static final int id_fa_color_emphasize_outline_dark = 2131101923;
        public static final int id_fa_color_foreground = 2131101924;
        public static final int id_fa_color_foreground_contrary = 2131101925;
        public static final int id_fa_color_foreground_contrary_dark = 2131101926;
        public static final int id_fa_color_foreground_dark = 2131101927;
        public static final int id_fa_color_handup = 2131101928;
        public static final int id_fa_color_handup_dark = 2131101929;
        public static final int id_fa_color_icon = 2131101930;
        public static final int id_fa_color_icon_dark = 2131101931;
        public static final int id_fa_color_icon_fourth = 2131101932;
        public static final int id_fa_color_icon_fourth_dark = 2131101933;
        public static final int id_fa_color_icon_primary = 2131101934;
        public static final int id_fa_color_icon_primary_contrary = 2131101935;
        public static final int id_fa_color_icon_primary_contrary_dark = 2131101936;
        public static final int id_fa_color_icon_primary_dark = 2131101937;
        public static final int id_fa_color_icon_secondary = 2131101938;
        public static final int id_fa_color_icon_secondary_dark = 2131101939;
        public static final int id_fa_color_icon_tertiary = 2131101940;
        public static final int id_fa_color_icon_tertiary_dark = 2131101941;
        public static final int id_fa_color_list_card_bg = 2131101942;
        public static final int id_fa_color_list_card_bg_blur = 2131101943;
        public static final int id_fa_color_list_card_bg_blur_dark = 2131101944;
        public static final int id_fa_color_list_card_bg_dark = 2131101945;
        public static final int id_fa_color_list_separator = 2131101946;
        public static final int id_fa_color_list_separator_dark = 2131101947;
        /**
         * Palette entries also order by character. id_fa_color_palette10 (2131101949) comes before
         * id_fa_color_palette1_dark (2131101955).
         */
        public static final int id_fa_color_palette1 = 2131101948;
        public static final int id_fa_color_palette10 = 2131101949;
        public static final int id_fa_color_palette10_dark = 2131101950;
        public static final int id_fa_color_palette11 = 2131101951;
        public static final int id_fa_color_palette11_dark = 2131101952;
        public static final int id_fa_color_palette12 = 2131101953;
        public static final int id_fa_color_palette12_dark = 2131101954;
        public static final int id_fa_color_palette1_dark = 2131101955;
        public static final int id_fa_color_palette2 = 2131101956;
        public static final int id_fa_color_palette2_dark = 2131101957;
        public static final int id_fa_color_palette3 = 2131101958;
        public static final int id_fa_color_palette3_dark = 2131101959;
        public static final int id_fa_color_palette4 = 2131101960;
        public static final int id_fa_color_palette4_dark = 2131101961;
        public static final int id_fa_color_palette5 = 2131101962;
        public static final int id_fa_color_palette5_dark = 2131101963;
        public static final int id_fa_color_palette6 = 2131101964;
        public static final int id_fa_color_palette6_dark = 2131101965;
        public static final int id_fa_color_palette7 = 2131101966;
        public static final int id_fa_color_palette7_dark = 2131101967;
        public static final int id_fa_color_palette8 = 2131101968;
        public static final int id_fa_color_palette8_dark = 2131101969;
        public static final int id_fa_color_palette9 = 2131101970;
        public static final int id_fa_color_palette9_dark = 2131101971;
        public static final int id_fa_color_sub_background = 2131101972;
        public static final int id_fa_color_sub_background_dark = 2131101973;
        public static final int id_fa_color_text = 2131101974;
        public static final int id_fa_color_text_activated = 2131101975;
        public static final int id_fa_color_text_activated_dark = 2131101976;
        public static final int id_fa_color_text_dark = 2131101977;
        public static final int id_fa_color_text_fourth = 2131101978;
        public static final int id_fa_color_text_fourth_dark = 2131101979;
        public static final int id_fa_color_text_primary = 2131101980;
        public static final int id_fa_color_text_primary_contrary = 2131101981;
        public static final int id_fa_color_text_primary_contrary_dark = 2131101982;
        public static final int id_fa_color_text_primary_dark = 2131101983;
        public static final int id_fa_color_text_secondary = 2131101984;
        public static final int id_fa_color_text_secondary_dark = 2131101985;
        public static final int id_fa_color_text_tertiary = 2131101986;
        public static final int id_fa_color_text_tertiary_dark = 2131101987;
        public static final int id_fa_color_warning = 2131101988;
        public static final int id_fa_color_warning_dark = 2131101989;
        public static final int ipv6_setting_item_selected_bg = 2131102030;
        public static final int list_item_default_color = 2131102088;
        public static final int main_tab_text_color = 2131102442;
        public static final int material_blue_grey_800 = 2131102447;
        public static final int material_blue_grey_900 = 2131102448;
        public static final int material_blue_grey_950 = 2131102449;
        public static final int material_cursor_color = 2131102450;
        public static final int material_deep_teal_200 = 2131102451;
        public static final int material_deep_teal_500 = 2131102452;
        public static final int material_grey_100 = 2131102519;
        public static final int material_grey_300 = 2131102520;
        public static final int material_grey_50 = 2131102521;
        public static final int material_grey_600 = 2131102522;
        public static final int material_grey_800 = 2131102523;
        public static final int material_grey_850 = 2131102524;
        public static final int material_grey_900 = 2131102525;
        public static final int material_on_background_disabled = 2131102530;
        public static final int material_on_background_emphasis_high_type = 2131102531;
        public static final int material_on_background_emphasis_medium = 2131102532;
        public static final int material_on_primary_disabled = 2131102533;
        public static final int material_on_primary_emphasis_high_type = 2131102534;
        public static final int material_on_primary_emphasis_medium = 2131102535;
        public static final int material_on_surface_disabled = 2131102536;
        public static final int material_on_surface_emphasis_high_type = 2131102537;
        public static final int material_on_surface_emphasis_medium = 2131102538;
        public static final int material_on_surface_stroke = 2131102539;
        public static final int material_slider_active_tick_marks_color = 2131102541;
        public static final int material_slider_active_track_color = 2131102542;
        public static final int material_slider_halo_color = 2131102543;
        public static final int material_slider_inactive_tick_marks_color = 2131102544;
        public static final int material_slider_inactive_track_color = 2131102545;
        public static final int material_slider_thumb_color = 2131102546;
        public static final int material_timepicker_button_background = 2131102547;
        public static final int material_timepicker_button_stroke = 2131102548;
        public static final int material_timepicker_clock_text_color = 2131102549;
        public static final int material_timepicker_clockface = 2131102550;
        public static final int material_timepicker_modebutton_tint = 2131102551;
        public static final int mbb_color_basic_black = 2131102553;
        public static final int mbb_color_basic_blue = 2131102554;
        public static final int mbb_color_basic_red = 2131102555;
        public static final int mbb_color_black_20alpha = 2131102556;
        public static final int mbb_color_black_50alpha = 2131102557;
        public static final int mbb_color_black_5alpha = 2131102558;
        public static final int mbb_color_black_60alpha = 2131102559;
        public static final int mbb_color_black_90alpha = 2131102560;
        public static final int mbb_color_button_background = 2131102561;
        public static final int mbb_color_button_textcolor_blue_emui10 = 2131102562;
        public static final int mbb_color_common_dialog_backgroud = 2131102563;
        public static final int mbb_color_connect_device_top_line = 2131102564;
        public static final int mbb_color_device_led_deep_black = 2131102565;
        public static final int mbb_color_dialog_background = 2131102566;
        public static final int mbb_color_dialog_textcolor1 = 2131102567;
        public static final int mbb_color_disable_red_background = 2131102568;
        public static final int mbb_color_disable_red_text = 2131102569;
        public static final int mbb_color_gray_white = 2131102570;
        public static final int mbb_color_list_divider = 2131102571;
        public static final int mbb_color_list_item_pressed = 2131102572;
        public static final int mbb_color_location_check_polyline_chart = 2131102573;
        public static final int mbb_color_location_check_polyline_chart_10alpha = 2131102574;
        public static final int mbb_color_location_check_polyline_chart_30alpha = 2131102575;
        public static final int mbb_color_location_check_single_text = 2131102576;
        public static final int mbb_color_location_install_guide = 2131102577;
        public static final int mbb_color_location_recommend = 2131102578;
        public static final int mbb_color_location_recommend_4g_single = 2131102579;
        public static final int mbb_color_location_recommend_5g_single = 2131102580;
        public static final int mbb_color_message_new_create_color = 2131102581;
        public static final int mbb_color_message_notice_number = 2131102582;
        public static final int mbb_color_normal_backgroud_emui = 2131102583;
        public static final int mbb_color_nps_card_background = 2131102584;
        public static final int mbb_color_qr_code_tips = 2131102585;
        public static final int mbb_color_qr_code_title = 2131102586;
        public static final int mbb_color_sub_header_divider = 2131102587;
        public static final int mbb_color_text_font = 2131102588;
        public static final int mbb_color_text_primary = 2131102589;
        public static final int mbb_color_text_score = 2131102590;
        public static final int mbb_color_text_secondary = 2131102591;
        public static final int mbb_color_tip_background = 2131102592;
        public static final int mbb_color_tip_mask_background = 2131102593;
        public static final int mbb_color_title_text_new = 2131102594;
        public static final int mbb_color_unclickable_gray_text = 2131102595;
        public static final int mbb_dialog_title = 2131102596;
        public static final int menu_endable = 2131102614;
        public static final int menu_text_color = 2131102615;
        public static final int menu_text_dis_color = 2131102616;
        public static final int menu_wifi_right_tv_color = 2131102617;
        public static final int mtrl_btn_bg_color_selector = 2131102635;
        public static final int mtrl_btn_ripple_color = 2131102636;
        public static final int mtrl_btn_stroke_color_selector = 2131102637;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2131102638;
        public static final int mtrl_btn_text_btn_ripple_color = 2131102639;
        public static final int mtrl_btn_text_color_disabled = 2131102640;
        public static final int mtrl_btn_text_color_selector = 2131102641;
        public static final int mtrl_btn_transparent_bg_color = 2131102642;
        public static final int mtrl_calendar_item_stroke_color = 2131102643;
        public static final int mtrl_calendar_selected_range = 2131102644;
        public static final int mtrl_card_view_foreground = 2131102645;
        public static final int mtrl_card_view_ripple = 2131102646;
        public static final int mtrl_chip_background_color = 2131102647;
        public static final int mtrl_chip_close_icon_tint = 2131102648;
        public static final int mtrl_chip_surface_color = 2131102649;
        public static final int mtrl_chip_text_color = 2131102650;
        public static final int mtrl_choice_chip_background_color = 2131102651;
        public static final int mtrl_choice_chip_ripple_color = 2131102652;
        public static final int mtrl_choice_chip_text_color = 2131102653;
        public static final int mtrl_error = 2131102654;
        public static final int mtrl_fab_bg_color_selector = 2131102655;
        public static final int mtrl_fab_icon_text_color_selector = 2131102656;
        public static final int mtrl_fab_ripple_color = 2131102657;
        public static final int mtrl_filled_background_color = 2131102658;
        public static final int mtrl_filled_icon_tint = 2131102659;
        public static final int mtrl_filled_stroke_color = 2131102660;
        public static final int mtrl_indicator_text_color = 2131102661;
        public static final int mtrl_navigation_item_background_color = 2131102666;
        public static final int mtrl_navigation_item_icon_tint = 2131102667;
        public static final int mtrl_navigation_item_text_color = 2131102668;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2131102669;
        public static final int mtrl_on_surface_ripple_color = 2131102670;
        public static final int mtrl_outlined_icon_tint = 2131102671;
        public static final int mtrl_outlined_stroke_color = 2131102672;
        public static final int mtrl_popupmenu_overlay_color = 2131102673;
        public static final int mtrl_scrim_color = 2131102674;
        public static final int mtrl_tabs_colored_ripple_color = 2131102675;
        public static final int mtrl_tabs_icon_color_selector = 2131102676;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131102677;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131102678;
        public static final int mtrl_tabs_ripple_color = 2131102679;
        public static final int mtrl_text_btn_text_color_selector = 2131102680;
        public static final int mtrl_textinput_default_box_stroke_color = 2131102681;
        public static final int mtrl_textinput_disabled_color = 2131102682;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131102683;
        public static final int mtrl_textinput_focused_box_stroke_color = 2131102684;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131102685;
        public static final int normal_backgroud_emui = 2131102723;
        public static final int notification_action_color_filter = 2131102727;
        public static final int notification_icon_bg_color = 2131102732;
        public static final int notification_material_background_media_default_color = 2131102733;
        public static final int online_course_card_background = 2131102743;
        public static final int online_course_router_black_50alpha = 2131102744;
        public static final int online_course_router_black_66alpha = 2131102745;
        public static final int parent_ctrl_model_time_txt_sel = 2131102755;
        public static final int parent_ctrl_model_time_txt_sel2 = 2131102756;
        public static final int plugin_upgrade_check_start = 2131102803;
        public static final int primary_dark_material_dark = 2131102824;
        public static final int primary_dark_material_light = 2131102825;
        public static final int primary_material_dark = 2131102826;
        public static final int primary_material_light = 2131102827;
        public static final int primary_text_default_material_dark = 2131102828;
        public static final int primary_text_default_material_light = 2131102829;
        public static final int primary_text_disabled_material_dark = 2131102830;
        public static final int primary_text_disabled_material_light = 2131102831;
        public static final int progress_bar_background_color = 2131102844;
        public static final int qos_setting_speed_color = 2131102855;
        public static final int qos_setting_speed_color_10_alpha = 2131102856;
        public static final int radiobutton_themeable_attribute_color = 2131102862;
        public static final int ripple_material_dark = 2131102897;
        public static final int ripple_material_light = 2131102898;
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
         * The name has two underscores and is a different field from the router_text_ names around it.
         * Since '_' sorts after digits, it comes after router_text_85alpha_85alpha (2131102988).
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
        public static final int scankit_mask = 2131103007;
        public static final int scankit_viewfinder_corner = 2131103008;
        public static final int scankit_viewfinder_frame = 2131103009;
        public static final int scankit_viewfinder_lasers = 2131103010;
        public static final int scankit_viewfinder_mask = 2131103011;
        public static final int scankit_viewfinder_result_point_color = 2131103012;
        public static final int scankit_viewfinder_text_color = 2131103013;
        public static final int scankit_viewfinder_translant = 2131103014;
        public static final int scene_temp_color = 2131103024;
        public static final int secondary_text_default_material_dark = 2131103116;
        public static final int secondary_text_default_material_light = 2131103117;
        public static final int secondary_text_disabled_material_dark = 2131103118;
        public static final int secondary_text_disabled_material_light = 2131103119;
        public static final int signal_quality_more_poor = 2131103210;
        public static final int smart_qos_tab_blue_color = 2131103226;
        public static final int statistics_edit_dialog_line = 2131103278;
        public static final int statistics_edit_dialog_title = 2131103279;
        public static final int super_terminal_more_item_white_bg_color = 2131103285;
        public static final int switch_thumb_disabled_material_dark = 2131103293;
        public static final int switch_thumb_disabled_material_light = 2131103294;
        public static final int switch_thumb_material_dark = 2131103295;
        public static final int switch_thumb_material_light = 2131103296;
        public static final int switch_thumb_normal_material_dark = 2131103297;
        public static final int switch_thumb_normal_material_light = 2131103298;
        public static final int ten_percent_opacity_black = 2131103336;
        public static final int test_mtrl_calendar_day = 2131103338;
        public static final int test_mtrl_calendar_day_selected = 2131103339;
        public static final int text_black_1A = 2131103342;
        public static final int text_first_level_black = 2131103350;
        public static final int text_first_level_white = 2131103351;
        public static final int text_second_level_black_50alpha = 2131103356;
        public static final int text_second_level_black_60alpha = 2131103357;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;
        public static final int transparent = 2131103383;
        public static final int warning_color = 2131103455;
        public static final int white = 2131103496;
        public static final int wifi_signal_weak_alert = 2131103529;
        public static final int wifi_test_dashboard_arc = 2131103530;
        public static final int wifi_test_dashboard_start_point = 2131103531;
        public static final int wifi_test_dashboard_text_black = 2131103532;
        public static final int wifi_test_dashboard_text_gray = 2131103533;

        /**
         * The private constructor blocks instances, because the class only carries static constants.
         * The class is final, so no subclass can add a way to create one.
         */
        private color() {
        }
    }

    public static final class dimen {

        public static final int back_btn_left_space = 2131165265;
        public static final int back_btn_left_space_emui5 = 2131165266;
        public static final int cs_12_dp = 2131165257;
        public static final int dimen_64 = 2131165267;
        public static final int host_device_list_devider_height = 2131165268;
        public static final int inspect_score_margin = 2131165269;
        public static final int list_divider_height = 2131165270;
        public static final int mbb_dimen_48 = 2131165271;
        public static final int mbb_dimen_64 = 2131165272;
        public static final int mbb_dimen_margin_320 = 2131165273;
        public static final int menu_btn_right_space = 2131165274;
        public static final int middle_menu_padding = 2131165275;
        public static final int parent_control_model_additional_item_space = 2131165276;
        public static final int parent_control_model_date_item_text_size = 2131165277;
        public static final int parent_control_model_emui8_label_offset = 2131165278;
        public static final int parent_control_model_item_tx_size = 2131165279;
        public static final int parent_control_model_padding = 2131165280;
        public static final int parent_control_model_sel_hw = 2131165281;
        public static final int parent_control_no_device_txt_size = 2131165282;
        public static final int title_btn_height = 2131165283;
        public static final int title_height = 2131165284;

        private dimen() {
        }
    }

    /**
     * Holder of drawable resource ids for this package. Every field is a public static final int.
     * Values rise in the listed order, but they are not contiguous, so an id must be looked up by its
     * field name and never computed from another id.
     */
    public static final class drawable {
        /**
         * An int constant initialised in its declaration is a compile-time constant. Other classes
         * copy its value in when they are compiled, so changing a value here leaves callers that were
         * not recompiled holding the old id. These fields can also be used as switch case labels. In
         * hex, 2131230729 is 0x7F080009, which puts the entry index in the low 16 bits (here 9).
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

        public static final int abc_action_bar_item_background_material = 2131230730;

        public static final int abc_btn_borderless_material = 2131230731;

        public static final int abc_btn_check_material = 2131230732;

        public static final int abc_btn_check_material_anim = 2131230733;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

        public static final int abc_btn_colored_material = 2131230736;

        public static final int abc_btn_default_mtrl_shape = 2131230737;

        public static final int abc_btn_radio_material = 2131230738;

        public static final int abc_btn_radio_material_anim = 2131230739;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

        public static final int abc_cab_background_internal_bg = 2131230744;

        public static final int abc_cab_background_top_material = 2131230745;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

        public static final int abc_control_background_material = 2131230747;

        public static final int abc_dialog_material_background = 2131230748;

        public static final int abc_edit_text_material = 2131230749;

        public static final int abc_ic_ab_back_material = 2131230750;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

        public static final int abc_ic_clear_material = 2131230752;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

        public static final int abc_ic_go_search_api_material = 2131230754;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

        public static final int abc_ic_menu_overflow_material = 2131230757;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

        public static final int abc_ic_search_api_material = 2131230761;

        public static final int abc_ic_voice_search_api_material = 2131230762;

        public static final int abc_item_background_holo_dark = 2131230763;

        public static final int abc_item_background_holo_light = 2131230764;

        public static final int abc_list_divider_material = 2131230765;

        public static final int abc_list_divider_mtrl_alpha = 2131230766;

        public static final int abc_list_focused_holo = 2131230767;

        public static final int abc_list_longpressed_holo = 2131230768;

        public static final int abc_list_pressed_holo_dark = 2131230769;

        public static final int abc_list_pressed_holo_light = 2131230770;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

        public static final int abc_list_selector_background_transition_holo_light = 2131230772;

        public static final int abc_list_selector_disabled_holo_dark = 2131230773;

        public static final int abc_list_selector_disabled_holo_light = 2131230774;

        public static final int abc_list_selector_holo_dark = 2131230775;

        public static final int abc_list_selector_holo_light = 2131230776;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

        public static final int abc_popup_background_mtrl_mult = 2131230778;

        public static final int abc_ratingbar_indicator_material = 2131230779;

        public static final int abc_ratingbar_material = 2131230780;

        public static final int abc_ratingbar_small_material = 2131230781;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

        public static final int abc_seekbar_thumb_material = 2131230787;

        public static final int abc_seekbar_tick_mark_material = 2131230788;

        public static final int abc_seekbar_track_material = 2131230789;

        public static final int abc_spinner_mtrl_am_alpha = 2131230790;

        public static final int abc_spinner_textfield_background_material = 2131230791;

        /**
         * The sequence skips from 2131230791 to 2131230794. Two ids in between have no field in this
         * class, so adding 1 to abc_spinner_textfield_background_material does not give
         * abc_switch_thumb_material.
         */
        public static final int abc_switch_thumb_material = 2131230794;

        public static final int abc_switch_track_mtrl_alpha = 2131230795;

        public static final int abc_tab_indicator_material = 2131230796;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230797;

        public static final int abc_text_cursor_material = 2131230798;

        /**
         * There is another skip here, from 2131230798 to 2131230802, which leaves three values unused
         * between abc_text_cursor_material and this field.
         */
        public static final int abc_textfield_activated_mtrl_alpha = 2131230802;

        public static final int abc_textfield_default_mtrl_alpha = 2131230803;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;

        public static final int abc_textfield_search_material = 2131230806;

        public static final int abc_vector_test = 2131230807;

        public static final int add_device_tip_radius_bg = 2131230825;

        public static final int app_logo = 2131231137;

        public static final int app_update_loading001 = 2131231138;

        public static final int app_update_loading002 = 2131231139;

        public static final int app_update_loading003 = 2131231140;

        public static final int app_update_loading004 = 2131231141;

        public static final int app_update_loading005 = 2131231142;

        public static final int app_update_loading006 = 2131231143;

        public static final int app_update_loading007 = 2131231144;

        public static final int app_update_loading008 = 2131231145;

        public static final int app_update_loading009 = 2131231146;

        /**
         * The loading frames are not spaced evenly. app_update_loading009 is 2131231146, but
         * app_update_loading010 is 2131231148, not 2131231147. A loop that adds a frame index to
         * app_update_loading001 would land on the wrong resource from frame 10 onward.
         */
        public static final int app_update_loading010 = 2131231148;

        public static final int app_update_loading011 = 2131231149;

        public static final int app_update_loading012 = 2131231150;

        public static final int app_update_loading013 = 2131231151;

        public static final int app_update_loading014 = 2131231152;

        public static final int avd_hide_password = 2131231180;

        public static final int avd_show_password = 2131231181;

        public static final int back_btn_arr = 2131231187;

        /**
         * This is a blank final. It gets its value in the static block at the end of the class, not
         * here, so it is not a compile-time constant. Callers read it at run time, and it cannot be
         * used as a switch case label. Here that value is 2131231229.
         */
        public static final int bg_device_switch_list;

        public static final int bg_home_off_device;

        public static final int black_circular = 2131231263;

        public static final int black_point = 2131231264;

        public static final int blue_round_ipv6_setting_select_bg;

        public static final int brand_online_device_lan;

        public static final int btn_appbar_save_press;

        public static final int btn_checkbox_checked_mtrl = 2131231291;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231292;

        public static final int btn_checkbox_unchecked_mtrl = 2131231293;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231294;

        public static final int btn_default_normal_emui = 2131231296;

        public static final int btn_default_pressed_emui = 2131231297;

        public static final int btn_radio_off_mtrl = 2131231314;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131231315;

        public static final int btn_radio_on_mtrl = 2131231316;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131231317;

        /**
         * The two cfg_icon_back_up fields get their values in the static block, while
         * cfg_icon_back_up_status and _status_line are constants. The group mixes both kinds, so code
         * that switches over all four ids will not compile.
         */
        public static final int cfg_icon_back_up_error;

        public static final int cfg_icon_back_up_right;

        public static final int cfg_icon_back_up_status = 2131231375;

        public static final int cfg_icon_back_up_status_line = 2131231376;

        public static final int cfg_icon_more_setting = 2131231377;

        public static final int cfg_icon_secure = 2131231378;

        public static final int cfg_icon_wan = 2131231379;

        public static final int cfg_icon_wifi = 2131231380;

        public static final int check_box_off = 2131231381;

        public static final int check_box_off_disable = 2131231382;

        public static final int check_box_on = 2131231383;

        public static final int checkbox_circle_style = 2131231385;

        public static final int checkbox_default_style = 2131231387;

        public static final int common_antenna_router;

        public static final int common_circle_router;

        public static final int common_default;

        public static final int common_dialog_user_comfirm_bg = 2131231456;

        public static final int common_harmony_card_background = 2131231459;

        public static final int common_harmony_gray_card_background = 2131231460;

        public static final int common_radio_button = 2131231461;

        public static final int common_rectangle_horizontal_router;

        public static final int common_rectangle_vertical_router;

        public static final int common_router_02;

        public static final int common_router_03;

        public static final int common_router_master;

        public static final int common_router_wrong;

        public static final int common_square_router;

        public static final int design_fab_background = 2131231603;

        public static final int design_ic_visibility = 2131231604;

        public static final int design_ic_visibility_off = 2131231605;

        public static final int design_password_eye = 2131231606;

        public static final int design_snackbar_background = 2131231607;

        /**
         * Ids follow name order, not step order. domestic_7100_black_03 is 2131231714,
         * domestic_7100_black_wrong is 2131231715 and domestic_7100_blcak_02 is 2131231716, so the 02
         * image has the highest id of the three.
         */
        public static final int domestic_7100_black_03;

        public static final int domestic_7100_black_wrong;

        public static final int domestic_7100_blcak_02;

        public static final int drawable_qos = 2131231720;

        public static final int emui_horizontal_bolded_divider = 2131231737;

        public static final int emui_horizontal_bolded_divider_dark = 2131231738;

        public static final int emui_horizontal_bolded_divider_no_padding = 2131231739;

        public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231740;

        public static final int emui_horizontal_divider = 2131231741;

        public static final int emui_horizontal_divider_dark = 2131231742;

        public static final int emui_horizontal_divider_nopadding = 2131231743;

        public static final int emui_horizontal_divider_nopadding_dark = 2131231744;

        public static final int gray_conner_text_back_ground = 2131231932;

        public static final int guide_checkbox_style = 2131231939;

        public static final int guide_complete_flower_type_four;

        public static final int guide_complete_flower_type_one;

        public static final int guide_complete_flower_type_three;

        public static final int guide_complete_flower_type_two;

        public static final int guide_config_ok = 2131231945;

        public static final int guide_configure_earth;

        public static final int guide_configure_gear;

        public static final int guide_connect_failed_shape_bg = 2131231948;

        public static final int guide_connect_shape_bg = 2131231949;

        public static final int guide_old_learn_bg = 2131231952;

        public static final int hi_ws851;

        public static final int hilink_device_online_air_cleaner;

        public static final int hilink_device_online_air_condition;

        public static final int hilink_device_online_camera;

        public static final int hilink_device_online_computer;

        public static final int hilink_device_online_controller;

        public static final int hilink_device_online_curtain;

        public static final int hilink_device_online_default_router;

        public static final int hilink_device_online_game_player;

        public static final int hilink_device_online_honor_cube;

        public static final int hilink_device_online_honor_hera;

        public static final int hilink_device_online_honor_router;

        public static final int hilink_device_online_huawei_router_four;

        public static final int hilink_device_online_huawei_router_one;

        public static final int hilink_device_online_huawei_router_three;

        public static final int hilink_device_online_huawei_router_two;

        public static final int hilink_device_online_lighting;

        public static final int hilink_device_online_mutilsocket;

        public static final int hilink_device_online_notebook;

        public static final int hilink_device_online_pad;

        public static final int hilink_device_online_phone;

        public static final int hilink_device_online_player;

        public static final int hilink_device_online_plc_modem;

        public static final int hilink_device_online_repeater;

        public static final int hilink_device_online_socket;

        public static final int hilink_device_online_switch;

        public static final int hilink_device_online_tv;

        public static final int hilink_device_online_tv_box;

        public static final int hilink_quality_ok;

        public static final int home_common_edit_text_bottom_line_error;

        public static final int home_common_edit_text_bottom_line_normal;

        public static final int home_guide_backup_datasync_error;

        public static final int home_guide_backup_lock_icon = 2131232552;

        public static final int home_guide_bg_round_corner_gray = 2131232553;

        public static final int home_guide_bg_round_corner_light_blue = 2131232554;

        public static final int home_guide_bg_round_corner_light_blue_deep = 2131232555;

        public static final int home_guide_bg_round_corner_light_gray = 2131232556;

        public static final int home_guide_bg_round_corner_orange = 2131232557;

        public static final int home_guide_bg_round_corner_recommend = 2131232558;

        public static final int home_guide_circle_detect_fail_no_conn_line;

        public static final int home_guide_circle_detect_fail_no_network;

        public static final int home_guide_circle_hi_connect_animation;

        public static final int home_guide_circle_hi_connect_complete_animation;

        /**
         * These 11 frames are numbered 01 to 11 and run from 2131232563 to 2131232573 with no gaps.
         * The three complete-animation frames that follow continue at 2131232574.
         */
        public static final int home_guide_circle_hi_key_animation_01 = 2131232563;

        public static final int home_guide_circle_hi_key_animation_02 = 2131232564;

        public static final int home_guide_circle_hi_key_animation_03 = 2131232565;

        public static final int home_guide_circle_hi_key_animation_04 = 2131232566;

        public static final int home_guide_circle_hi_key_animation_05 = 2131232567;

        public static final int home_guide_circle_hi_key_animation_06 = 2131232568;

        public static final int home_guide_circle_hi_key_animation_07 = 2131232569;

        public static final int home_guide_circle_hi_key_animation_08 = 2131232570;

        public static final int home_guide_circle_hi_key_animation_09 = 2131232571;

        public static final int home_guide_circle_hi_key_animation_10 = 2131232572;

        public static final int home_guide_circle_hi_key_animation_11 = 2131232573;

        public static final int home_guide_circle_hi_key_complete_animation_01 = 2131232574;

        public static final int home_guide_circle_hi_key_complete_animation_02 = 2131232575;

        public static final int home_guide_circle_hi_key_complete_animation_03 = 2131232576;

        public static final int home_guide_circle_img_guide_unwired;

        public static final int home_guide_circle_img_guide_wired;

        /**
         * The 22 modem_powered frames take 2131232579 through 2131232600, a difference of 21 between
         * _01 and _22. home_guide_circle_modem_powered_animation is set to 2131232601 in the static
         * block.
         */
        public static final int home_guide_circle_modem_powered_01 = 2131232579;

        public static final int home_guide_circle_modem_powered_02 = 2131232580;

        public static final int home_guide_circle_modem_powered_03 = 2131232581;

        public static final int home_guide_circle_modem_powered_04 = 2131232582;

        public static final int home_guide_circle_modem_powered_05 = 2131232583;

        public static final int home_guide_circle_modem_powered_06 = 2131232584;

        public static final int home_guide_circle_modem_powered_07 = 2131232585;

        public static final int home_guide_circle_modem_powered_08 = 2131232586;

        public static final int home_guide_circle_modem_powered_09 = 2131232587;

        public static final int home_guide_circle_modem_powered_10 = 2131232588;

        public static final int home_guide_circle_modem_powered_11 = 2131232589;

        public static final int home_guide_circle_modem_powered_12 = 2131232590;

        public static final int home_guide_circle_modem_powered_13 = 2131232591;

        public static final int home_guide_circle_modem_powered_14 = 2131232592;

        public static final int home_guide_circle_modem_powered_15 = 2131232593;

        public static final int home_guide_circle_modem_powered_16 = 2131232594;

        public static final int home_guide_circle_modem_powered_17 = 2131232595;

        public static final int home_guide_circle_modem_powered_18 = 2131232596;

        public static final int home_guide_circle_modem_powered_19 = 2131232597;

        public static final int home_guide_circle_modem_powered_20 = 2131232598;

        public static final int home_guide_circle_modem_powered_21 = 2131232599;

        public static final int home_guide_circle_modem_powered_22 = 2131232600;

        /**
         * This field sits in the middle of a run of constants but is assigned at run time. It cannot
         * stand in a case label beside the numbered frames around it.
         */
        public static final int home_guide_circle_modem_powered_animation;

        public static final int home_guide_circle_off_line_animation_01 = 2131232602;

        public static final int home_guide_circle_off_line_animation_02 = 2131232603;

        public static final int home_guide_circle_off_line_animation_03 = 2131232604;

        public static final int home_guide_circle_off_line_animation_04 = 2131232605;

        public static final int home_guide_circle_off_line_animation_05 = 2131232606;

        public static final int home_guide_circle_off_line_animation_06 = 2131232607;

        public static final int home_guide_circle_old_route_study_animation_2;

        public static final int home_guide_circle_old_route_study_animation_3;

        public static final int home_guide_circle_old_route_study_animation_4;

        public static final int home_guide_circle_old_router_study_connect_01 = 2131232611;

        public static final int home_guide_circle_old_router_study_connect_02 = 2131232612;

        public static final int home_guide_circle_old_router_study_connect_03 = 2131232613;

        public static final int home_guide_circle_old_router_study_connect_04 = 2131232614;

        public static final int home_guide_circle_old_router_study_connect_05 = 2131232615;

        public static final int home_guide_circle_old_router_study_connect_06 = 2131232616;

        public static final int home_guide_circle_old_router_study_connect_07 = 2131232617;

        public static final int home_guide_circle_old_router_study_connect_08 = 2131232618;

        public static final int home_guide_circle_old_router_study_connect_09 = 2131232619;

        public static final int home_guide_circle_old_router_study_get_01 = 2131232620;

        public static final int home_guide_circle_old_router_study_get_02 = 2131232621;

        public static final int home_guide_circle_old_router_study_get_03 = 2131232622;

        public static final int home_guide_circle_old_router_study_get_04 = 2131232623;

        public static final int home_guide_circle_old_router_study_get_05 = 2131232624;

        public static final int home_guide_circle_old_router_study_get_06 = 2131232625;

        public static final int home_guide_circle_old_router_study_get_07 = 2131232626;

        public static final int home_guide_circle_old_router_study_power_01 = 2131232627;

        public static final int home_guide_circle_old_router_study_power_02 = 2131232628;

        public static final int home_guide_circle_old_router_study_power_03 = 2131232629;

        public static final int home_guide_circle_old_router_study_power_04 = 2131232630;

        public static final int home_guide_circle_old_router_study_power_05 = 2131232631;

        public static final int home_guide_circle_old_router_study_power_06 = 2131232632;

        public static final int home_guide_circle_old_router_study_power_07 = 2131232633;

        public static final int home_guide_circle_search_line_connect_animation;

        public static final int home_guide_common_data_flow;

        public static final int home_guide_common_data_flow_01 = 2131232636;

        public static final int home_guide_common_data_flow_02 = 2131232637;

        public static final int home_guide_common_data_flow_03 = 2131232638;

        public static final int home_guide_common_data_flow_04 = 2131232639;

        public static final int home_guide_common_data_flow_05 = 2131232640;

        public static final int home_guide_common_data_flow_06 = 2131232641;

        public static final int home_guide_common_data_flow_07 = 2131232642;

        public static final int home_guide_common_icon_internet = 2131232643;

        public static final int home_guide_common_new_router = 2131232644;

        public static final int home_guide_common_old_route_study_animation_one;

        public static final int home_guide_common_old_router = 2131232646;

        public static final int home_guide_common_old_router_study_cut_01 = 2131232647;

        public static final int home_guide_common_old_router_study_cut_02 = 2131232648;

        public static final int home_guide_common_old_router_study_cut_03 = 2131232649;

        public static final int home_guide_common_wifi_left_signal_high_anim;

        public static final int home_guide_common_wifi_left_signal_low_anim;

        public static final int home_guide_common_wifi_right_signal_high_anim;

        public static final int home_guide_common_wifi_right_signal_low_anim;

        public static final int home_guide_default_detect_fail_no_conn_line;

        public static final int home_guide_default_detect_fail_no_network;

        public static final int home_guide_default_img_guide_unwired;

        public static final int home_guide_default_img_guide_wired;

        public static final int home_guide_default_modem_powered_01 = 2131232658;

        public static final int home_guide_default_modem_powered_02 = 2131232659;

        public static final int home_guide_default_modem_powered_03 = 2131232660;

        public static final int home_guide_default_modem_powered_04 = 2131232661;

        public static final int home_guide_default_modem_powered_05 = 2131232662;

        public static final int home_guide_default_modem_powered_06 = 2131232663;

        public static final int home_guide_default_modem_powered_07 = 2131232664;

        public static final int home_guide_default_modem_powered_08 = 2131232665;

        public static final int home_guide_default_modem_powered_09 = 2131232666;

        public static final int home_guide_default_modem_powered_10 = 2131232667;

        public static final int home_guide_default_modem_powered_11 = 2131232668;

        public static final int home_guide_default_modem_powered_12 = 2131232669;

        public static final int home_guide_default_modem_powered_13 = 2131232670;

        public static final int home_guide_default_modem_powered_14 = 2131232671;

        public static final int home_guide_default_modem_powered_15 = 2131232672;

        public static final int home_guide_default_modem_powered_16 = 2131232673;

        public static final int home_guide_default_modem_powered_17 = 2131232674;

        public static final int home_guide_default_modem_powered_18 = 2131232675;

        public static final int home_guide_default_modem_powered_19 = 2131232676;

        public static final int home_guide_default_modem_powered_20 = 2131232677;

        public static final int home_guide_default_modem_powered_21 = 2131232678;

        public static final int home_guide_default_modem_powered_22 = 2131232679;

        public static final int home_guide_default_modem_powered_animation;

        public static final int home_guide_default_off_line_animation_01 = 2131232681;

        public static final int home_guide_default_off_line_animation_02 = 2131232682;

        public static final int home_guide_default_off_line_animation_03 = 2131232683;

        public static final int home_guide_default_off_line_animation_04 = 2131232684;

        public static final int home_guide_default_off_line_animation_05 = 2131232685;

        public static final int home_guide_default_off_line_animation_06 = 2131232686;

        public static final int home_guide_default_old_route_study_animation_four;

        public static final int home_guide_default_old_route_study_animation_three;

        public static final int home_guide_default_old_route_study_animation_two;

        public static final int home_guide_default_old_router_study_connect_01 = 2131232690;

        public static final int home_guide_default_old_router_study_connect_02 = 2131232691;

        public static final int home_guide_default_old_router_study_connect_03 = 2131232692;

        public static final int home_guide_default_old_router_study_connect_04 = 2131232693;

        public static final int home_guide_default_old_router_study_connect_05 = 2131232694;

        public static final int home_guide_default_old_router_study_connect_06 = 2131232695;

        public static final int home_guide_default_old_router_study_connect_07 = 2131232696;

        public static final int home_guide_default_old_router_study_connect_08 = 2131232697;

        public static final int home_guide_default_old_router_study_connect_09 = 2131232698;

        public static final int home_guide_default_old_router_study_get_01 = 2131232699;

        public static final int home_guide_default_old_router_study_get_02 = 2131232700;

        public static final int home_guide_default_old_router_study_get_03 = 2131232701;

        public static final int home_guide_default_old_router_study_get_04 = 2131232702;

        public static final int home_guide_default_old_router_study_get_05 = 2131232703;

        public static final int home_guide_default_old_router_study_get_06 = 2131232704;

        public static final int home_guide_default_old_router_study_get_07 = 2131232705;

        public static final int home_guide_default_old_router_study_power_01 = 2131232706;

        public static final int home_guide_default_old_router_study_power_02 = 2131232707;

        public static final int home_guide_default_old_router_study_power_03 = 2131232708;

        public static final int home_guide_default_old_router_study_power_04 = 2131232709;

        public static final int home_guide_default_old_router_study_power_05 = 2131232710;

        public static final int home_guide_default_old_router_study_power_06 = 2131232711;

        public static final int home_guide_default_old_router_study_power_07 = 2131232712;

        public static final int home_guide_default_press_connect_animation;

        public static final int home_guide_default_press_connect_complete_animation;

        /**
         * This run is numbered from 000, not 01. Its 14 frames, 000 to 013, take 2131232715 through
         * 2131232728. Any name or index mapping must start at zero here, but at 01 for the hi_key runs
         * of the other guide styles.
         */
        public static final int home_guide_default_press_key_animation_000 = 2131232715;

        public static final int home_guide_default_press_key_animation_001 = 2131232716;

        public static final int home_guide_default_press_key_animation_002 = 2131232717;

        public static final int home_guide_default_press_key_animation_003 = 2131232718;

        public static final int home_guide_default_press_key_animation_004 = 2131232719;

        public static final int home_guide_default_press_key_animation_005 = 2131232720;

        public static final int home_guide_default_press_key_animation_006 = 2131232721;

        public static final int home_guide_default_press_key_animation_007 = 2131232722;

        public static final int home_guide_default_press_key_animation_008 = 2131232723;

        public static final int home_guide_default_press_key_animation_009 = 2131232724;

        public static final int home_guide_default_press_key_animation_010 = 2131232725;

        public static final int home_guide_default_press_key_animation_011 = 2131232726;

        public static final int home_guide_default_press_key_animation_012 = 2131232727;

        public static final int home_guide_default_press_key_animation_013 = 2131232728;

        /**
         * These complete frames are also numbered from 000. The three frames 000, 001 and 002 take
         * 2131232729, 2131232730 and 2131232731.
         */
        public static final int home_guide_default_press_key_complete_animation_000 = 2131232729;

        public static final int home_guide_default_press_key_complete_animation_001 = 2131232730;

        public static final int home_guide_default_press_key_complete_animation_002 = 2131232731;

        public static final int home_guide_default_search_line_connect_animation;

        public static final int home_guide_default_wifi_connect_img = 2131232733;

        public static final int home_guide_description_common;

        public static final int home_guide_description_pager_with_capacity;

        public static final int home_guide_pwd_lv_1;

        public static final int home_guide_pwd_lv_2;

        public static final int home_guide_pwd_lv_3;

        public static final int home_guide_pwd_lv_bg;

        public static final int home_guide_rhorizontal_detect_fail_no_conn_line;

        public static final int home_guide_rhorizontal_detect_fail_no_network;

        public static final int home_guide_rhorizontal_five_port_img_guide_unwired;

        public static final int home_guide_rhorizontal_five_port_img_guide_wired;

        public static final int home_guide_rhorizontal_five_port_old_route_study_animation_2;

        public static final int home_guide_rhorizontal_five_port_old_route_study_animation_4;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_01 = 2131232746;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_02 = 2131232747;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_03 = 2131232748;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_04 = 2131232749;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_05 = 2131232750;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_06 = 2131232751;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_07 = 2131232752;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_08 = 2131232753;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_09 = 2131232754;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_01 = 2131232755;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_02 = 2131232756;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_03 = 2131232757;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_04 = 2131232758;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_05 = 2131232759;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_06 = 2131232760;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_07 = 2131232761;

        public static final int home_guide_rhorizontal_fix_wan_fail_no_conn_line;

        public static final int home_guide_rhorizontal_fix_wan_unwired;

        public static final int home_guide_rhorizontal_fix_wan_wired;

        public static final int home_guide_rhorizontal_hi_connect_animation;

        public static final int home_guide_rhorizontal_hi_connect_complete_animation;

        public static final int home_guide_rhorizontal_hi_key_animation_01 = 2131232767;

        public static final int home_guide_rhorizontal_hi_key_animation_02 = 2131232768;

        public static final int home_guide_rhorizontal_hi_key_animation_03 = 2131232769;

        public static final int home_guide_rhorizontal_hi_key_animation_04 = 2131232770;

        public static final int home_guide_rhorizontal_hi_key_animation_05 = 2131232771;

        public static final int home_guide_rhorizontal_hi_key_animation_06 = 2131232772;

        public static final int home_guide_rhorizontal_hi_key_animation_07 = 2131232773;

        public static final int home_guide_rhorizontal_hi_key_animation_08 = 2131232774;

        public static final int home_guide_rhorizontal_hi_key_animation_09 = 2131232775;

        public static final int home_guide_rhorizontal_hi_key_animation_10 = 2131232776;

        public static final int home_guide_rhorizontal_hi_key_animation_11 = 2131232777;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 2131232778;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 2131232779;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 2131232780;

        public static final int home_guide_rhorizontal_img_guide_unwired;

        public static final int home_guide_rhorizontal_img_guide_wired;

        public static final int home_guide_rhorizontal_modem_powered_01 = 2131232783;

        public static final int home_guide_rhorizontal_modem_powered_02 = 2131232784;

        public static final int home_guide_rhorizontal_modem_powered_03 = 2131232785;

        public static final int home_guide_rhorizontal_modem_powered_04 = 2131232786;

        public static final int home_guide_rhorizontal_modem_powered_05 = 2131232787;

        public static final int home_guide_rhorizontal_modem_powered_06 = 2131232788;

        public static final int home_guide_rhorizontal_modem_powered_07 = 2131232789;

        public static final int home_guide_rhorizontal_modem_powered_08 = 2131232790;

        public static final int home_guide_rhorizontal_modem_powered_09 = 2131232791;

        public static final int home_guide_rhorizontal_modem_powered_10 = 2131232792;

        public static final int home_guide_rhorizontal_modem_powered_11 = 2131232793;

        public static final int home_guide_rhorizontal_modem_powered_12 = 2131232794;

        public static final int home_guide_rhorizontal_modem_powered_13 = 2131232795;

        public static final int home_guide_rhorizontal_modem_powered_14 = 2131232796;

        public static final int home_guide_rhorizontal_modem_powered_15 = 2131232797;

        public static final int home_guide_rhorizontal_modem_powered_16 = 2131232798;

        public static final int home_guide_rhorizontal_modem_powered_17 = 2131232799;

        public static final int home_guide_rhorizontal_modem_powered_18 = 2131232800;

        public static final int home_guide_rhorizontal_modem_powered_19 = 2131232801;

        public static final int home_guide_rhorizontal_modem_powered_20 = 2131232802;

        public static final int home_guide_rhorizontal_modem_powered_21 = 2131232803;

        public static final int home_guide_rhorizontal_modem_powered_22 = 2131232804;

        public static final int home_guide_rhorizontal_modem_powered_animation;

        public static final int home_guide_rhorizontal_off_line_animation_01 = 2131232806;

        public static final int home_guide_rhorizontal_off_line_animation_02 = 2131232807;

        public static final int home_guide_rhorizontal_off_line_animation_03 = 2131232808;

        public static final int home_guide_rhorizontal_off_line_animation_04 = 2131232809;

        public static final int home_guide_rhorizontal_off_line_animation_05 = 2131232810;

        public static final int home_guide_rhorizontal_off_line_animation_06 = 2131232811;

        public static final int home_guide_rhorizontal_old_route_study_animation_2;

        public static final int home_guide_rhorizontal_old_route_study_animation_3;

        public static final int home_guide_rhorizontal_old_route_study_animation_4;

        public static final int home_guide_rhorizontal_old_router_study_connect_01 = 2131232815;

        public static final int home_guide_rhorizontal_old_router_study_connect_02 = 2131232816;

        public static final int home_guide_rhorizontal_old_router_study_connect_03 = 2131232817;

        public static final int home_guide_rhorizontal_old_router_study_connect_04 = 2131232818;

        public static final int home_guide_rhorizontal_old_router_study_connect_05 = 2131232819;

        public static final int home_guide_rhorizontal_old_router_study_connect_06 = 2131232820;

        public static final int home_guide_rhorizontal_old_router_study_connect_07 = 2131232821;

        public static final int home_guide_rhorizontal_old_router_study_connect_08 = 2131232822;

        public static final int home_guide_rhorizontal_old_router_study_connect_09 = 2131232823;

        public static final int home_guide_rhorizontal_old_router_study_get_01 = 2131232824;

        public static final int home_guide_rhorizontal_old_router_study_get_02 = 2131232825;

        public static final int home_guide_rhorizontal_old_router_study_get_03 = 2131232826;

        public static final int home_guide_rhorizontal_old_router_study_get_04 = 2131232827;

        public static final int home_guide_rhorizontal_old_router_study_get_05 = 2131232828;

        public static final int home_guide_rhorizontal_old_router_study_get_06 = 2131232829;

        public static final int home_guide_rhorizontal_old_router_study_get_07 = 2131232830;

        public static final int home_guide_rhorizontal_old_router_study_power_01 = 2131232831;

        public static final int home_guide_rhorizontal_old_router_study_power_02 = 2131232832;

        public static final int home_guide_rhorizontal_old_router_study_power_03 = 2131232833;

        public static final int home_guide_rhorizontal_old_router_study_power_04 = 2131232834;

        public static final int home_guide_rhorizontal_old_router_study_power_05 = 2131232835;

        public static final int home_guide_rhorizontal_old_router_study_power_06 = 2131232836;

        public static final int home_guide_rhorizontal_old_router_study_power_07 = 2131232837;

        public static final int home_guide_rhorizontal_search_line_connect_animation;

        public static final int home_guide_rvertical_detect_fail_no_conn_line;

        public static final int home_guide_rvertical_detect_fail_no_network;

        public static final int home_guide_rvertical_hi_connect_animation;

        public static final int home_guide_rvertical_hi_connect_complete_animation;

        public static final int home_guide_rvertical_hi_key_animation_01 = 2131232843;

        public static final int home_guide_rvertical_hi_key_animation_02 = 2131232844;

        public static final int home_guide_rvertical_hi_key_animation_03 = 2131232845;

        public static final int home_guide_rvertical_hi_key_animation_04 = 2131232846;

        public static final int home_guide_rvertical_hi_key_animation_05 = 2131232847;

        public static final int home_guide_rvertical_hi_key_animation_06 = 2131232848;

        public static final int home_guide_rvertical_hi_key_animation_07 = 2131232849;

        public static final int home_guide_rvertical_hi_key_animation_08 = 2131232850;

        public static final int home_guide_rvertical_hi_key_animation_09 = 2131232851;

        public static final int home_guide_rvertical_hi_key_animation_10 = 2131232852;

        public static final int home_guide_rvertical_hi_key_animation_11 = 2131232853;

        public static final int home_guide_rvertical_hi_key_complete_animation_01 = 2131232854;

        public static final int home_guide_rvertical_hi_key_complete_animation_02 = 2131232855;

        public static final int home_guide_rvertical_hi_key_complete_animation_03 = 2131232856;

        public static final int home_guide_rvertical_img_guide_unwired;

        public static final int home_guide_rvertical_img_guide_wired;

        public static final int home_guide_rvertical_modem_powered_01 = 2131232859;

        public static final int home_guide_rvertical_modem_powered_02 = 2131232860;

        public static final int home_guide_rvertical_modem_powered_03 = 2131232861;

        public static final int home_guide_rvertical_modem_powered_04 = 2131232862;

        public static final int home_guide_rvertical_modem_powered_05 = 2131232863;

        public static final int home_guide_rvertical_modem_powered_06 = 2131232864;

        public static final int home_guide_rvertical_modem_powered_07 = 2131232865;

        public static final int home_guide_rvertical_modem_powered_08 = 2131232866;

        public static final int home_guide_rvertical_modem_powered_09 = 2131232867;

        public static final int home_guide_rvertical_modem_powered_10 = 2131232868;

        public static final int home_guide_rvertical_modem_powered_11 = 2131232869;

        public static final int home_guide_rvertical_modem_powered_12 = 2131232870;

        public static final int home_guide_rvertical_modem_powered_13 = 2131232871;

        public static final int home_guide_rvertical_modem_powered_14 = 2131232872;

        public static final int home_guide_rvertical_modem_powered_15 = 2131232873;

        public static final int home_guide_rvertical_modem_powered_16 = 2131232874;

        public static final int home_guide_rvertical_modem_powered_17 = 2131232875;

        public static final int home_guide_rvertical_modem_powered_18 = 2131232876;

        public static final int home_guide_rvertical_modem_powered_19 = 2131232877;

        public static final int home_guide_rvertical_modem_powered_20 = 2131232878;

        public static final int home_guide_rvertical_modem_powered_21 = 2131232879;

        public static final int home_guide_rvertical_modem_powered_22 = 2131232880;

        public static final int home_guide_rvertical_modem_powered_animation;

        public static final int home_guide_rvertical_off_line_animation_01 = 2131232882;

        public static final int home_guide_rvertical_off_line_animation_02 = 2131232883;

        public static final int home_guide_rvertical_off_line_animation_03 = 2131232884;

        public static final int home_guide_rvertical_off_line_animation_04 = 2131232885;

        public static final int home_guide_rvertical_off_line_animation_05 = 2131232886;

        public static final int home_guide_rvertical_off_line_animation_06 = 2131232887;

        public static final int home_guide_rvertical_old_route_study_animation_2;

        public static final int home_guide_rvertical_old_route_study_animation_3;

        public static final int home_guide_rvertical_old_route_study_animation_4;

        public static final int home_guide_rvertical_old_router_study_connect_01 = 2131232891;

        public static final int home_guide_rvertical_old_router_study_connect_02 = 2131232892;

        public static final int home_guide_rvertical_old_router_study_connect_03 = 2131232893;

        public static final int home_guide_rvertical_old_router_study_connect_04 = 2131232894;

        public static final int home_guide_rvertical_old_router_study_connect_05 = 2131232895;

        public static final int home_guide_rvertical_old_router_study_connect_06 = 2131232896;

        public static final int home_guide_rvertical_old_router_study_connect_07 = 2131232897;

        public static final int home_guide_rvertical_old_router_study_connect_08 = 2131232898;

        public static final int home_guide_rvertical_old_router_study_connect_09 = 2131232899;

        public static final int home_guide_rvertical_old_router_study_get_01 = 2131232900;

        public static final int home_guide_rvertical_old_router_study_get_02 = 2131232901;

        public static final int home_guide_rvertical_old_router_study_get_03 = 2131232902;

        public static final int home_guide_rvertical_old_router_study_get_04 = 2131232903;

        public static final int home_guide_rvertical_old_router_study_get_05 = 2131232904;

        public static final int home_guide_rvertical_old_router_study_get_06 = 2131232905;

        public static final int home_guide_rvertical_old_router_study_get_07 = 2131232906;

        public static final int home_guide_rvertical_old_router_study_power_01 = 2131232907;

        public static final int home_guide_rvertical_old_router_study_power_02 = 2131232908;

        public static final int home_guide_rvertical_old_router_study_power_03 = 2131232909;

        public static final int home_guide_rvertical_old_router_study_power_04 = 2131232910;

        public static final int home_guide_rvertical_old_router_study_power_05 = 2131232911;

        public static final int home_guide_rvertical_old_router_study_power_06 = 2131232912;

        public static final int home_guide_rvertical_old_router_study_power_07 = 2131232913;

        public static final int home_guide_rvertical_search_line_connect_animation;

        public static final int home_guide_square_detect_fail_no_conn_line;

        public static final int home_guide_square_detect_fail_no_network;

        public static final int home_guide_square_hi_connect_animation;

        public static final int home_guide_square_hi_connect_complete_animation;

        public static final int home_guide_square_hi_key_animation_01 = 2131232919;

        public static final int home_guide_square_hi_key_animation_02 = 2131232920;

        public static final int home_guide_square_hi_key_animation_03 = 2131232921;

        public static final int home_guide_square_hi_key_animation_04 = 2131232922;

        public static final int home_guide_square_hi_key_animation_05 = 2131232923;

        public static final int home_guide_square_hi_key_animation_06 = 2131232924;

        public static final int home_guide_square_hi_key_animation_07 = 2131232925;

        public static final int home_guide_square_hi_key_animation_08 = 2131232926;

        public static final int home_guide_square_hi_key_animation_09 = 2131232927;

        public static final int home_guide_square_hi_key_animation_10 = 2131232928;

        public static final int home_guide_square_hi_key_animation_11 = 2131232929;

        public static final int home_guide_square_hi_key_complete_animation_01 = 2131232930;

        public static final int home_guide_square_hi_key_complete_animation_02 = 2131232931;

        public static final int home_guide_square_hi_key_complete_animation_03 = 2131232932;

        public static final int home_guide_square_img_guide_unwired;

        public static final int home_guide_square_img_guide_wired;

        public static final int home_guide_square_modem_powered_01 = 2131232935;

        public static final int home_guide_square_modem_powered_02 = 2131232936;

        public static final int home_guide_square_modem_powered_03 = 2131232937;

        public static final int home_guide_square_modem_powered_04 = 2131232938;

        public static final int home_guide_square_modem_powered_05 = 2131232939;

        public static final int home_guide_square_modem_powered_06 = 2131232940;

        public static final int home_guide_square_modem_powered_07 = 2131232941;

        public static final int home_guide_square_modem_powered_08 = 2131232942;

        public static final int home_guide_square_modem_powered_09 = 2131232943;

        public static final int home_guide_square_modem_powered_10 = 2131232944;

        public static final int home_guide_square_modem_powered_11 = 2131232945;

        public static final int home_guide_square_modem_powered_12 = 2131232946;

        public static final int home_guide_square_modem_powered_13 = 2131232947;

        public static final int home_guide_square_modem_powered_14 = 2131232948;

        public static final int home_guide_square_modem_powered_15 = 2131232949;

        public static final int home_guide_square_modem_powered_16 = 2131232950;

        public static final int home_guide_square_modem_powered_17 = 2131232951;

        public static final int home_guide_square_modem_powered_18 = 2131232952;

        public static final int home_guide_square_modem_powered_19 = 2131232953;

        public static final int home_guide_square_modem_powered_20 = 2131232954;

        public static final int home_guide_square_modem_powered_21 = 2131232955;

        public static final int home_guide_square_modem_powered_22 = 2131232956;

        public static final int home_guide_square_modem_powered_animation;

        public static final int home_guide_square_off_line_animation_01 = 2131232958;

        public static final int home_guide_square_off_line_animation_02 = 2131232959;

        public static final int home_guide_square_off_line_animation_03 = 2131232960;

        public static final int home_guide_square_off_line_animation_04 = 2131232961;

        public static final int home_guide_square_off_line_animation_05 = 2131232962;

        public static final int home_guide_square_off_line_animation_06 = 2131232963;

        public static final int home_guide_square_old_route_study_animation_2;

        public static final int home_guide_square_old_route_study_animation_3;

        public static final int home_guide_square_old_route_study_animation_4;

        public static final int home_guide_square_old_router_study_connect_01 = 2131232967;

        public static final int home_guide_square_old_router_study_connect_02 = 2131232968;

        public static final int home_guide_square_old_router_study_connect_03 = 2131232969;

        public static final int home_guide_square_old_router_study_connect_04 = 2131232970;

        public static final int home_guide_square_old_router_study_connect_05 = 2131232971;

        public static final int home_guide_square_old_router_study_connect_06 = 2131232972;

        public static final int home_guide_square_old_router_study_connect_07 = 2131232973;

        public static final int home_guide_square_old_router_study_connect_08 = 2131232974;

        public static final int home_guide_square_old_router_study_connect_09 = 2131232975;

        public static final int home_guide_square_old_router_study_get_01 = 2131232976;

        public static final int home_guide_square_old_router_study_get_02 = 2131232977;

        public static final int home_guide_square_old_router_study_get_03 = 2131232978;

        public static final int home_guide_square_old_router_study_get_04 = 2131232979;

        public static final int home_guide_square_old_router_study_get_05 = 2131232980;

        public static final int home_guide_square_old_router_study_get_06 = 2131232981;

        public static final int home_guide_square_old_router_study_get_07 = 2131232982;

        public static final int home_guide_square_old_router_study_power_01 = 2131232983;

        public static final int home_guide_square_old_router_study_power_02 = 2131232984;

        public static final int home_guide_square_old_router_study_power_03 = 2131232985;

        public static final int home_guide_square_old_router_study_power_04 = 2131232986;

        public static final int home_guide_square_old_router_study_power_05 = 2131232987;

        public static final int home_guide_square_old_router_study_power_06 = 2131232988;

        public static final int home_guide_square_old_router_study_power_07 = 2131232989;

        public static final int home_guide_square_search_line_connect_animation;

        public static final int home_guide_start_edit_bg = 2131232991;

        public static final int home_guide_start_edit_error_bg;

        public static final int home_guide_step_bar_completed_step_round;

        public static final int home_guide_step_bar_current_step_round;

        public static final int home_guide_step_bar_progress_bar = 2131232995;

        public static final int home_guide_step_bar_uncompleted_step_round;

        public static final int home_guide_wifi_list_search_no_wifi = 2131232997;

        /**
         * The five left frames, 2131232998 to 2131233002, come directly before the five right frames,
         * 2131233003 to 2131233007. Frame n of the right side is therefore five ids above frame n of
         * the left side only within this run.
         */
        public static final int home_guide_wifi_signal_left_01 = 2131232998;

        public static final int home_guide_wifi_signal_left_02 = 2131232999;

        public static final int home_guide_wifi_signal_left_03 = 2131233000;

        public static final int home_guide_wifi_signal_left_04 = 2131233001;

        public static final int home_guide_wifi_signal_left_05 = 2131233002;

        public static final int home_guide_wifi_signal_right_01 = 2131233003;

        public static final int home_guide_wifi_signal_right_02 = 2131233004;

        public static final int home_guide_wifi_signal_right_03 = 2131233005;

        public static final int home_guide_wifi_signal_right_04 = 2131233006;

        public static final int home_guide_wifi_signal_right_05 = 2131233007;

        public static final int honor_2s_cd28;

        public static final int honor_behind;

        public static final int honor_router_cd35_10_02;

        public static final int honor_router_cd35_10_03;

        public static final int honor_router_cd35_10_wrong;

        public static final int honor_router_hunter_game;

        public static final int honor_router_pro_ws831;

        public static final int honor_router_pro_ws851_game;

        public static final int honor_router_x1_plus;

        public static final int honor_router_x1_s1;

        public static final int honor_router_xd20_10_02;

        public static final int honor_router_xd20_10_03;

        public static final int honor_router_xd20_10_wrong;

        public static final int honor_x2_cd15;

        public static final int huawei_behind;

        public static final int huawei_q1_router_son;

        public static final int huawei_repeater_ws331c_80_zqb_suite;

        public static final int huawei_router_a1_enjoy;

        public static final int huawei_router_domestic_ws7100_02;

        public static final int huawei_router_domestic_ws7100_03;

        public static final int huawei_router_domestic_ws7100_wrong;

        public static final int huawei_router_q1_ws833;

        public static final int huawei_router_q2_and_pro_son;

        public static final int huawei_router_q2_pro_ws5280_11;

        public static final int huawei_router_q2_ws5280_10;

        public static final int huawei_router_q2_ws5280_11_2;

        public static final int huawei_router_q2_ws5280_11_3;

        public static final int huawei_router_reset_common;

        public static final int huawei_router_tc5205_10_02;

        public static final int huawei_router_tc5205_10_03;

        public static final int huawei_router_tc5205_10_wrong;

        public static final int huawei_router_ws318_plus;

        public static final int huawei_router_ws5102_18_02;

        public static final int huawei_router_ws5102_18_03;

        public static final int huawei_router_ws5102_18_wrong;

        public static final int huawei_router_ws5200_oversea_02;

        public static final int huawei_router_ws5200_oversea_03;

        public static final int huawei_router_ws5200_oversea_wrong;

        public static final int huawei_router_ws5281_02;

        public static final int huawei_router_ws5281_03;

        public static final int huawei_router_ws5281_wrong;

        public static final int huawei_router_ws5800_02;

        public static final int huawei_router_ws5800_03;

        public static final int huawei_router_ws5800_wrong;

        public static final int huawei_router_ws6500_18_02;

        public static final int huawei_router_ws6500_18_03;

        public static final int huawei_router_ws6500_18_wrong;

        public static final int huawei_router_ws6506_icon_b;

        public static final int huawei_router_ws7290_10_02;

        public static final int huawei_router_ws7290_10_03;

        public static final int huawei_router_ws7290_10_wrong;

        public static final int huawei_router_ws8000_10_02;

        public static final int huawei_router_ws8000_10_03;

        public static final int huawei_router_ws8000_10_wrong;

        public static final int huawei_ws6500_10_black;

        public static final int hwbutton_default_emui_drawable = 2131233241;

        public static final int hwedittext_default_bubble_emui = 2131233568;

        public static final int hwedittext_default_bubble_emui_white = 2131233571;

        public static final int hwprogressbar_bg_common_emui = 2131233794;

        public static final int hwprogressbar_bg_emui = 2131233796;

        public static final int hwprogressbar_bg_emui_dark = 2131233797;

        public static final int hwprogressbar_bg_emui_translucent = 2131233799;

        public static final int hwprogressbar_horizontal_emui = 2131233801;

        public static final int hwprogressbar_horizontal_emui_dark = 2131233802;

        public static final int hwprogressbar_horizontal_emui_translucent = 2131233805;

        public static final int hwprogressbar_primary_common_emui = 2131233807;

        public static final int hwprogressbar_primary_emui = 2131233809;

        public static final int hwprogressbar_primary_emui_dark = 2131233810;

        public static final int hwprogressbar_primary_emui_translucent = 2131233812;

        public static final int hwprogressbar_secondary_common_emui = 2131233814;

        public static final int hwprogressbar_secondary_emui = 2131233816;

        public static final int hwprogressbar_secondary_emui_dark = 2131233817;

        public static final int hwprogressbar_secondary_emui_translucent = 2131233819;

        public static final int hwsearchview_shape_normal = 2131234038;

        public static final int hwsearchview_shape_normal_white = 2131234041;

        public static final int ic_accelerate_icon = 2131234283;

        public static final int ic_accelerate_icon_game;

        public static final int ic_accelerate_icon_meeting;

        public static final int ic_accelerate_icon_video;

        public static final int ic_app_bar_number;

        public static final int ic_arrow_right_black = 2131234325;

        public static final int ic_back_normal_arr = 2131234342;

        public static final int ic_back_white = 2131234347;

        public static final int ic_back_white_normal = 2131234348;

        public static final int ic_back_white_press = 2131234349;

        public static final int ic_cancel_normal = 2131234398;

        public static final int ic_cancel_pressed = 2131234399;

        public static final int ic_circle_checkbox_off = 2131234413;

        public static final int ic_circle_checkbox_on = 2131234414;

        public static final int ic_circle_choose;

        public static final int ic_clock_black_24dp = 2131234421;

        public static final int ic_edit_black = 2131234541;

        public static final int ic_enter;

        public static final int ic_expection = 2131234550;

        public static final int ic_guide_finish;

        public static final int ic_guide_offline;

        public static final int ic_home_warn = 2131234629;

        public static final int ic_huawei_wifi_extender_reset;

        public static final int ic_input_close = 2131234657;

        public static final int ic_input_display = 2131234658;

        public static final int ic_keyboard_black_24dp = 2131234664;

        public static final int ic_label_dot = 2131234667;

        public static final int ic_mbb_add_message;

        public static final int ic_mbb_bg_seekbar = 2131234703;

        public static final int ic_mbb_brand_online_device_usb;

        public static final int ic_mbb_button = 2131234705;

        public static final int ic_mbb_button_light_off = 2131234706;

        public static final int ic_mbb_button_light_on = 2131234707;

        public static final int ic_mbb_checkbox_checked = 2131234708;

        public static final int ic_mbb_checkbox_disable = 2131234709;

        public static final int ic_mbb_checkbox_unchecked = 2131234710;

        public static final int ic_mbb_delete = 2131234711;

        public static final int ic_mbb_dote_choose;

        public static final int ic_mbb_dote_normal;

        /**
         * The base install_pole id is a compile-time constant, 2131234714. Its _one to _four variants
         * are assigned in the static block as 2131234715 to 2131234718. Only the base can appear in a
         * case label.
         */
        public static final int ic_mbb_drawable_guide_install_pole = 2131234714;

        public static final int ic_mbb_drawable_guide_install_pole_four;

        public static final int ic_mbb_drawable_guide_install_pole_one;

        public static final int ic_mbb_drawable_guide_install_pole_three;

        public static final int ic_mbb_drawable_guide_install_pole_two;

        public static final int ic_mbb_drawable_guide_install_wall = 2131234719;

        public static final int ic_mbb_drawable_guide_install_wall_eight;

        public static final int ic_mbb_drawable_guide_install_wall_five;

        public static final int ic_mbb_drawable_guide_install_wall_four;

        public static final int ic_mbb_drawable_guide_install_wall_one;

        public static final int ic_mbb_drawable_guide_install_wall_seven;

        public static final int ic_mbb_drawable_guide_install_wall_six;

        public static final int ic_mbb_drawable_guide_install_wall_three;

        public static final int ic_mbb_drawable_guide_install_wall_two;

        public static final int ic_mbb_drawable_h352_guide_install_pole;

        public static final int ic_mbb_drawable_h352_guide_install_pole_four;

        public static final int ic_mbb_drawable_h352_guide_install_pole_one;

        public static final int ic_mbb_drawable_h352_guide_install_pole_three;

        public static final int ic_mbb_drawable_h352_guide_install_pole_two;

        public static final int ic_mbb_drawable_h352_guide_install_polo_six;

        public static final int ic_mbb_drawable_h352_guide_install_wall;

        public static final int ic_mbb_drawable_h352_guide_install_wall_eight;

        public static final int ic_mbb_drawable_h352_guide_install_wall_five;

        public static final int ic_mbb_drawable_h352_guide_install_wall_four;

        public static final int ic_mbb_drawable_h352_guide_install_wall_one;

        public static final int ic_mbb_drawable_h352_guide_install_wall_seven;

        public static final int ic_mbb_drawable_h352_guide_install_wall_six;

        public static final int ic_mbb_drawable_h352_guide_install_wall_three;

        public static final int ic_mbb_drawable_h352_guide_install_wall_two;

        /**
         * The ids do not follow the guide step order. _one is 2131234743, _three is 2131234744 and
         * _two is 2131234745. _two is also assigned at run time while the other two are constants.
         */
        public static final int ic_mbb_out_cpe_guide_one = 2131234743;

        public static final int ic_mbb_out_cpe_guide_three = 2131234744;

        public static final int ic_mbb_out_cpe_guide_two;

        public static final int ic_mbb_out_cpe_h352_guide_one;

        public static final int ic_mbb_out_cpe_h352_guide_three;

        public static final int ic_mbb_out_cpe_h352_guide_two;

        public static final int ic_mbb_out_cpe_ru201_guide_one;

        public static final int ic_mbb_pin_mismatch_hint = 2131234750;

        public static final int ic_mbb_point_blue;

        public static final int ic_mbb_point_gray;

        public static final int ic_mbb_public_close_normal = 2131234753;

        public static final int ic_mbb_public_ok = 2131234754;

        public static final int ic_mbb_radiobutton_normal = 2131234755;

        public static final int ic_mbb_radiobutton_select = 2131234756;

        public static final int ic_mbb_reset_back = 2131234757;

        public static final int ic_mbb_reset_front = 2131234758;

        public static final int ic_mbb_right_arrow = 2131234759;

        public static final int ic_mbb_selectall;

        public static final int ic_mbb_single_check_chart_vertical_line;

        public static final int ic_mbb_sm = 2131234762;

        /**
         * There are five signal levels, numbered 0 to 4. They are assigned in the static block as
         * 2131234763 to 2131234767. The ic_mbb_wifi_signal_0 to _4 set follows at 2131234768 to
         * 2131234772.
         */
        public static final int ic_mbb_wifi_look_signal_0;

        public static final int ic_mbb_wifi_look_signal_1;

        public static final int ic_mbb_wifi_look_signal_2;

        public static final int ic_mbb_wifi_look_signal_3;

        public static final int ic_mbb_wifi_look_signal_4;

        public static final int ic_mbb_wifi_signal_0;

        public static final int ic_mbb_wifi_signal_1;

        public static final int ic_mbb_wifi_signal_2;

        public static final int ic_mbb_wifi_signal_3;

        public static final int ic_mbb_wifi_signal_4;

        public static final int ic_mix_guide_login_tips = 2131234804;

        public static final int ic_mtrl_checked_circle = 2131234806;

        public static final int ic_mtrl_chip_checked_black = 2131234807;

        public static final int ic_mtrl_chip_checked_circle = 2131234808;

        public static final int ic_mtrl_chip_close_circle = 2131234809;

        public static final int ic_phone_black = 2131234889;

        public static final int ic_product_default;

        public static final int ic_public_arrow = 2131234916;

        public static final int ic_public_arrow_up;

        public static final int ic_public_back;

        public static final int ic_public_cancel;

        public static final int ic_public_checkbox;

        public static final int ic_public_checkbox_off;

        public static final int ic_public_down = 2131234947;

        public static final int ic_public_ok = 2131234976;

        public static final int ic_public_privacy = 2131234985;

        public static final int ic_public_radio_off = 2131234986;

        public static final int ic_public_radio_on = 2131234987;

        public static final int ic_public_tips_home = 2131235015;

        public static final int ic_remind;

        public static final int ic_router_cuboid = 2131235063;

        public static final int ic_scan_light_off;

        public static final int ic_scan_light_on;

        public static final int ic_setting_thumb = 2131235089;

        public static final int ic_spinner;

        public static final int ic_spinner2;

        public static final int ic_title;

        public static final int ic_wifi_00 = 2131235240;

        public static final int ic_wifi_test_ax3_luyouqi = 2131235242;

        public static final int ic_xingxing_default;

        public static final int ic_xingxing_selected;

        public static final int icon_add_device_outh_eye_selector = 2131235282;

        public static final int icon_arrow;

        public static final int icon_back_big = 2131235319;

        public static final int icon_iot_tips = 2131235445;

        public static final int icon_router_unknown;

        public static final int icon_success = 2131235599;

        public static final int icon_worning;

        public static final int im_forget_password = 2131235668;

        public static final int image_bg_big01 = 2131235678;

        public static final int image_hilink_router_002;

        public static final int image_hilink_router_01;

        public static final int image_huawei_router_a2;

        public static final int image_router_68 = 2131235758;

        public static final int image_state_access_failure;

        public static final int image_state_far;

        public static final int image_state_succeed;

        public static final int img_cesuyindao = 2131235799;

        public static final int img_cpe1 = 2131235800;

        public static final int img_cpe2 = 2131235801;

        public static final int img_example_isp_home = 2131235825;

        public static final int img_guide_internet_type_dhcp;

        public static final int img_guide_internet_type_pppoe;

        public static final int img_hand_connect = 2131235828;

        public static final int img_huawei_p40 = 2131235829;

        public static final int img_insert_sim = 2131235830;

        public static final int img_network_http_failure;

        public static final int img_network_static_ip_global = 2131235833;

        public static final int img_network_wan_down_success;

        public static final int img_new_dhcp = 2131235835;

        public static final int img_new_pppoe = 2131235836;

        public static final int img_new_static;

        public static final int img_pw = 2131235844;

        public static final int img_replace_318n_02;

        public static final int img_replace_318n_03;

        public static final int img_replace_318n__wrong00;

        public static final int img_replace_5200_02;

        public static final int img_replace_5200_03;

        public static final int img_replace_5200_12_02;

        public static final int img_replace_5200_12_03;

        public static final int img_replace_5200__wrong00;

        public static final int img_replace__pro2_02;

        public static final int img_replace__pro2_03;

        public static final int img_replace__pro2_04;

        public static final int img_replace_basics_02;

        public static final int img_replace_basics_03;

        public static final int img_replace_basics__wrong;

        public static final int img_replace_ct31_10_02;

        public static final int img_replace_ct31_10_03;

        public static final int img_replace_ct31_10_wrong;

        public static final int img_replace_honor_02;

        public static final int img_replace_honor_03;

        public static final int img_replace_honor_wrong;

        public static final int img_replace_q1_02;

        public static final int img_replace_q1_03;

        public static final int img_replace_q1_wrong;

        public static final int img_replace_q2_02;

        public static final int img_replace_q2_03;

        public static final int img_replace_q2__wrong;

        public static final int img_replace_q2pro_02;

        public static final int img_replace_q2pro_03;

        public static final int img_replace_q2pro_wrong;

        public static final int img_replace_ws5200_11_02;

        public static final int img_replace_ws5200_11_03;

        public static final int img_replace_ws5200_11_wrong;

        public static final int img_replace_ws5200_12_wrong;

        public static final int img_replace_ws6500_10_02;

        public static final int img_replace_ws6500_10_03;

        public static final int img_replace_ws6500_10_wrong;

        public static final int img_replace_ws6500_11_02;

        public static final int img_replace_ws6500_11_03;

        public static final int img_replace_ws6500_11_wrong;

        public static final int img_replace_x2_02;

        public static final int img_replace_x2_03;

        public static final int img_replace_x2_04;

        public static final int img_scan_connect = 2131235889;

        public static final int img_ssid = 2131235892;

        public static final int img_welcome_bg = 2131235895;

        public static final int img_wifi_test_jiantou = 2131235896;

        public static final int input_edit_normal;

        public static final int input_edit_wrong;

        public static final int input_focus_or_not;

        public static final int learn_failure_alert = 2131236028;

        public static final int learn_router_config_one_step;

        public static final int learn_router_config_success_failure_process;

        public static final int learn_success_alert = 2131236031;

        public static final int material_cursor_drawable = 2131236138;

        public static final int material_ic_calendar_black_24dp = 2131236139;

        public static final int material_ic_clear_black_24dp = 2131236140;

        public static final int material_ic_edit_black_24dp = 2131236141;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131236142;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131236143;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131236144;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131236145;

        public static final int material_ic_menu_arrow_down_black_24dp = 2131236146;

        public static final int material_ic_menu_arrow_up_black_24dp = 2131236147;

        public static final int mbb_guide_ic_warning = 2131236148;

        public static final int mbb_img_insert_sim;

        public static final int mbb_img_no_sim;

        public static final int mbb_selector_save_btn = 2131236151;

        public static final int mbb_shape_4g_signal_progress_bg = 2131236152;

        public static final int mbb_shape_4g_signal_score_progress = 2131236153;

        public static final int mbb_shape_5g_signal_progress_bg = 2131236154;

        public static final int mbb_shape_5g_signal_score_progress = 2131236155;

        public static final int mbb_shape_button_bg_emui10 = 2131236156;

        public static final int mbb_shape_location_bg_dialog = 2131236157;

        public static final int mbb_shape_location_divide_form = 2131236158;

        public static final int mbb_shape_popup_emui9 = 2131236159;

        public static final int mbb_shape_update_button_bg = 2131236160;

        public static final int mbb_shape_vertical_dotted_line = 2131236161;

        public static final int mbb_slave_router_icon;

        public static final int mbb_style_radio_button = 2131236163;

        public static final int medium_level;

        public static final int menu_layout_event = 2131236174;

        public static final int mix_guide_description;

        public static final int msg_state_failed = 2131236212;

        public static final int mtrl_dialog_background = 2131236213;

        public static final int mtrl_dropdown_arrow = 2131236214;

        public static final int mtrl_ic_arrow_drop_down = 2131236215;

        public static final int mtrl_ic_arrow_drop_up = 2131236216;

        public static final int mtrl_ic_cancel = 2131236217;

        public static final int mtrl_ic_error = 2131236218;

        public static final int mtrl_popupmenu_background = 2131236220;

        public static final int mtrl_tabs_default_indicator = 2131236222;

        public static final int navigation_empty_icon = 2131236233;

        public static final int network_select_arror;

        public static final int network_select_arror_up;

        public static final int network_select_background;

        public static final int notification_action_background = 2131236267;

        public static final int notification_bg = 2131236268;

        public static final int notification_bg_low = 2131236269;

        public static final int notification_bg_low_normal = 2131236270;

        public static final int notification_bg_low_pressed = 2131236271;

        public static final int notification_bg_normal = 2131236272;

        public static final int notification_bg_normal_pressed = 2131236273;

        public static final int notification_icon_background = 2131236274;

        public static final int notification_template_icon_bg = 2131236275;

        public static final int notification_template_icon_low_bg = 2131236276;

        public static final int notification_tile_bg = 2131236277;

        public static final int notify_panel_notification_icon_bg = 2131236278;

        public static final int online_course_dialog_bg = 2131236290;

        public static final int oversea_7100_white_02;

        public static final int oversea_7100_white_03;

        public static final int oversea_7100_white_wrong;

        /**
         * This group is also ordered by name, not by step. oversea_7200_black_03 is 2131236304,
         * oversea_7200_black_wrong is 2131236305 and oversea_7200_blcak_02 is 2131236306.
         */
        public static final int oversea_7200_black_03;

        public static final int oversea_7200_black_wrong;

        public static final int oversea_7200_blcak_02;

        public static final int oversea_xd20_white_02;

        public static final int oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong;

        public static final int password_excellent;

        public static final int password_good;

        public static final int password_poor;

        public static final int passwordcheckbox;

        public static final int phone_icon = 2131236347;

        public static final int picture_qr_router = 2131236355;

        public static final int plugin_icon;

        public static final int pool_level;

        public static final int pppoe_pager_image01;

        public static final int pppoe_pager_image01_not_wan_lan;

        public static final int pppoe_pager_image02;

        public static final int pppoe_pager_image02_not_wan_lan;

        public static final int pppoe_question_icon = 2131236382;

        public static final int privacy_update_detail_btn = 2131236387;

        public static final int pupup_bg_mbb;

        public static final int pwd_excellent;

        public static final int pwd_good;

        public static final int pwd_lv_1;

        public static final int pwd_lv_2;

        public static final int pwd_lv_3;

        public static final int pwd_lv_bg;

        public static final int pwd_poor;

        public static final int radio_on_new_style = 2131236427;

        public static final int router_back_btn_arr;

        public static final int router_btn_cancle_drawable;

        public static final int router_button_blue_standard_selector;

        public static final int router_button_gray_standard_selector;

        public static final int router_button_transparent_standard_selector = 2131236570;

        public static final int router_cancel_btn = 2131236571;

        public static final int router_cancel_edit_icon = 2131236572;

        public static final int router_checkbox_default_style = 2131236573;

        public static final int router_checkbox_home_style = 2131236574;

        public static final int router_common = 2131236575;

        public static final int router_common_btn = 2131236576;

        public static final int router_common_dialog_confirm_bg_new = 2131236577;

        public static final int router_common_dialog_process_gray_lr;

        public static final int router_common_dialog_process_gray_ud;

        public static final int router_common_dialog_user_comfirm_bg_home = 2131236580;

        public static final int router_common_radio_button = 2131236581;

        public static final int router_draw_dash_bg = 2131236582;

        public static final int router_edit_text_cursor_drawable = 2131236583;

        public static final int router_firewall_button_selector = 2131236584;

        public static final int router_game_img = 2131236585;

        public static final int router_get_data_fail;

        public static final int router_honor_cd20;

        public static final int router_honor_cd21;

        public static final int router_honor_cd30;

        public static final int router_honor_h1;

        public static final int router_honor_oversea_xd20;

        public static final int router_honor_s1;

        public static final int router_honor_ws831;

        public static final int router_honor_ws851;

        public static final int router_honor_x2;

        public static final int router_honor_xd20;

        public static final int router_huawei_cd13_10;

        public static final int router_huawei_cd35_10;

        public static final int router_huawei_ct31;

        public static final int router_huawei_oversea_ws5200;

        public static final int router_huawei_oversea_ws7100;

        public static final int router_huawei_oversea_ws7100_dark;

        public static final int router_huawei_oversea_ws7200;

        public static final int router_huawei_oversea_ws7200_dark;

        public static final int router_huawei_psdnax30_black;

        public static final int router_huawei_pt8020;

        public static final int router_huawei_pt8021_10;

        public static final int router_huawei_pt9030_10;

        public static final int router_huawei_q2;

        public static final int router_huawei_tc3031;

        public static final int router_huawei_tc5206_10;

        public static final int router_huawei_tc7001_black;

        public static final int router_huawei_tc7001_white;

        public static final int router_huawei_ws318n;

        public static final int router_huawei_ws331c;

        public static final int router_huawei_ws5100;

        public static final int router_huawei_ws5102;

        public static final int router_huawei_ws5102_18;

        public static final int router_huawei_ws5200;

        public static final int router_huawei_ws5200_12;

        public static final int router_huawei_ws5200_zqb;

        public static final int router_huawei_ws5281;

        public static final int router_huawei_ws5800;

        public static final int router_huawei_ws6500_10;

        public static final int router_huawei_ws6500_11;

        public static final int router_huawei_ws6500_18;

        public static final int router_huawei_ws7100;

        public static final int router_huawei_ws7100_dark;

        public static final int router_huawei_ws7200;

        public static final int router_huawei_ws7200_dark;

        public static final int router_huawei_ws7290_10;

        public static final int router_huawei_ws8000_10;

        public static final int router_huawei_ws832;

        public static final int router_huawei_ws833;

        public static final int router_huawei_ws8500_10;

        public static final int router_huawei_ws8501_10;

        public static final int router_huawei_ws852;

        public static final int router_huawei_wukun_be32;

        public static final int router_huawei_wukun_tc405_10;

        public static final int router_huawei_yangjian_be30_10;

        public static final int router_huawei_yangjian_be33_10;

        public static final int router_more_wifimanage = 2131236643;

        public static final int router_toast_shape = 2131236645;

        public static final int save_btn;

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

        public static final int seekbar_progress_drawable = 2131236734;

        public static final int selector_image_click_bg = 2131236823;

        public static final int selector_text_button_background = 2131236850;

        public static final int setting_bg;

        public static final int shape_button_background_round = 2131236898;

        public static final int shape_editext_input = 2131236954;

        public static final int shape_gray_device_configuration_icon_background = 2131236971;

        public static final int shape_popup_circle_router_connect = 2131237003;

        public static final int shape_progress_bar_background = 2131237006;

        public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;

        public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;

        public static final int shape_router_button_blue_standard_no_enable = 2131237024;

        public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;

        public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;

        public static final int shape_router_button_gray_standard_no_enable = 2131237027;

        public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;

        public static final int shape_router_button_transparent_standard_no_enable = 2131237029;

        public static final int shape_text_white_bg = 2131237081;

        public static final int skytone_apple_qr_code = 2131237105;

        public static final int state_normal;

        public static final int state_warn;

        public static final int strong_level;

        public static final int switch_bg_off_disable;

        public static final int switch_bg_on_disable;

        public static final int switch_nomal_bg_off;

        public static final int switch_nomal_bg_on;

        public static final int switch_thumb_disable;

        public static final int switch_thumb_nomal;

        public static final int test_custom_background = 2131237311;

        public static final int tooltip_frame_dark = 2131237331;

        public static final int tooltip_frame_light = 2131237332;

        public static final int traffic_setting_item_background = 2131237334;

        public static final int unsmart_router_connected = 2131237338;

        public static final int upgrade_style = 2131237341;

        public static final int wheelview_bg_line;

        public static final int wifi_channel_bar = 2131237466;

        /**
         * The private constructor stops callers from creating instances. Everything in the class is
         * static, and the class is final, so it cannot be subclassed either.
         */
        private drawable() {
        }

        static {
            // Each blank final declared above must be assigned exactly once in this block. Leaving one
            // out, or assigning it twice, is a compile error. No assignment reads another field, so
            // the order of these lines has no effect. The values become visible only once the class
            // has been initialised.
            bg_device_switch_list = 2131231229;
            bg_home_off_device = 2131231237;
            blue_round_ipv6_setting_select_bg = 2131231270;
            brand_online_device_lan = 2131231280;
            btn_appbar_save_press = 2131231290;
            cfg_icon_back_up_error = 2131231373;
            cfg_icon_back_up_right = 2131231374;
            common_antenna_router = 2131231435;
            common_circle_router = 2131231447;
            common_default = 2131231448;
            common_rectangle_horizontal_router = 2131231462;
            common_rectangle_vertical_router = 2131231463;
            common_router_02 = 2131231464;
            common_router_03 = 2131231465;
            common_router_master = 2131231466;
            common_router_wrong = 2131231467;
            common_square_router = 2131231468;
            domestic_7100_black_03 = 2131231714;
            domestic_7100_black_wrong = 2131231715;
            domestic_7100_blcak_02 = 2131231716;
            guide_complete_flower_type_four = 2131231941;
            guide_complete_flower_type_one = 2131231942;
            guide_complete_flower_type_three = 2131231943;
            guide_complete_flower_type_two = 2131231944;
            guide_configure_earth = 2131231946;
            guide_configure_gear = 2131231947;
            hi_ws851 = 2131231961;
            hilink_device_online_air_cleaner = 2131231965;
            hilink_device_online_air_condition = 2131231966;
            hilink_device_online_camera = 2131231967;
            hilink_device_online_computer = 2131231968;
            hilink_device_online_controller = 2131231969;
            hilink_device_online_curtain = 2131231970;
            hilink_device_online_default_router = 2131231971;
            hilink_device_online_game_player = 2131231972;
            hilink_device_online_honor_cube = 2131231973;
            hilink_device_online_honor_hera = 2131231974;
            hilink_device_online_honor_router = 2131231975;
            hilink_device_online_huawei_router_four = 2131231976;
            hilink_device_online_huawei_router_one = 2131231977;
            hilink_device_online_huawei_router_three = 2131231978;
            hilink_device_online_huawei_router_two = 2131231979;
            hilink_device_online_lighting = 2131231980;
            hilink_device_online_mutilsocket = 2131231981;
            hilink_device_online_notebook = 2131231982;
            hilink_device_online_pad = 2131231983;
            hilink_device_online_phone = 2131231984;
            hilink_device_online_player = 2131231985;
            hilink_device_online_plc_modem = 2131231986;
            hilink_device_online_repeater = 2131231987;
            hilink_device_online_socket = 2131231988;
            hilink_device_online_switch = 2131231989;
            hilink_device_online_tv = 2131231990;
            hilink_device_online_tv_box = 2131231991;
            hilink_quality_ok = 2131231992;
            home_common_edit_text_bottom_line_error = 2131232547;
            home_common_edit_text_bottom_line_normal = 2131232548;
            home_guide_backup_datasync_error = 2131232551;
            home_guide_circle_detect_fail_no_conn_line = 2131232559;
            home_guide_circle_detect_fail_no_network = 2131232560;
            home_guide_circle_hi_connect_animation = 2131232561;
            home_guide_circle_hi_connect_complete_animation = 2131232562;
            home_guide_circle_img_guide_unwired = 2131232577;
            home_guide_circle_img_guide_wired = 2131232578;
            home_guide_circle_modem_powered_animation = 2131232601;
            home_guide_circle_old_route_study_animation_2 = 2131232608;
            home_guide_circle_old_route_study_animation_3 = 2131232609;
            home_guide_circle_old_route_study_animation_4 = 2131232610;
            home_guide_circle_search_line_connect_animation = 2131232634;
            home_guide_common_data_flow = 2131232635;
            home_guide_common_old_route_study_animation_one = 2131232645;
            home_guide_common_wifi_left_signal_high_anim = 2131232650;
            home_guide_common_wifi_left_signal_low_anim = 2131232651;
            home_guide_common_wifi_right_signal_high_anim = 2131232652;
            home_guide_common_wifi_right_signal_low_anim = 2131232653;
            home_guide_default_detect_fail_no_conn_line = 2131232654;
            home_guide_default_detect_fail_no_network = 2131232655;
            home_guide_default_img_guide_unwired = 2131232656;
            home_guide_default_img_guide_wired = 2131232657;
            home_guide_default_modem_powered_animation = 2131232680;
            home_guide_default_old_route_study_animation_four = 2131232687;
            home_guide_default_old_route_study_animation_three = 2131232688;
            home_guide_default_old_route_study_animation_two = 2131232689;
            home_guide_default_press_connect_animation = 2131232713;
            home_guide_default_press_connect_complete_animation = 2131232714;
            home_guide_default_search_line_connect_animation = 2131232732;
            home_guide_description_common = 2131232734;
            home_guide_description_pager_with_capacity = 2131232735;
            home_guide_pwd_lv_1 = 2131232736;
            home_guide_pwd_lv_2 = 2131232737;
            home_guide_pwd_lv_3 = 2131232738;
            home_guide_pwd_lv_bg = 2131232739;
            home_guide_rhorizontal_detect_fail_no_conn_line = 2131232740;
            home_guide_rhorizontal_detect_fail_no_network = 2131232741;
            home_guide_rhorizontal_five_port_img_guide_unwired = 2131232742;
            home_guide_rhorizontal_five_port_img_guide_wired = 2131232743;
            home_guide_rhorizontal_five_port_old_route_study_animation_2 = 2131232744;
            home_guide_rhorizontal_five_port_old_route_study_animation_4 = 2131232745;
            home_guide_rhorizontal_fix_wan_fail_no_conn_line = 2131232762;
            home_guide_rhorizontal_fix_wan_unwired = 2131232763;
            home_guide_rhorizontal_fix_wan_wired = 2131232764;
            home_guide_rhorizontal_hi_connect_animation = 2131232765;
            home_guide_rhorizontal_hi_connect_complete_animation = 2131232766;
            home_guide_rhorizontal_img_guide_unwired = 2131232781;
            home_guide_rhorizontal_img_guide_wired = 2131232782;
            home_guide_rhorizontal_modem_powered_animation = 2131232805;
            home_guide_rhorizontal_old_route_study_animation_2 = 2131232812;
            home_guide_rhorizontal_old_route_study_animation_3 = 2131232813;
            home_guide_rhorizontal_old_route_study_animation_4 = 2131232814;
            home_guide_rhorizontal_search_line_connect_animation = 2131232838;
            home_guide_rvertical_detect_fail_no_conn_line = 2131232839;
            home_guide_rvertical_detect_fail_no_network = 2131232840;
            home_guide_rvertical_hi_connect_animation = 2131232841;
            home_guide_rvertical_hi_connect_complete_animation = 2131232842;
            home_guide_rvertical_img_guide_unwired = 2131232857;
            home_guide_rvertical_img_guide_wired = 2131232858;
            home_guide_rvertical_modem_powered_animation = 2131232881;
            home_guide_rvertical_old_route_study_animation_2 = 2131232888;
            home_guide_rvertical_old_route_study_animation_3 = 2131232889;
            home_guide_rvertical_old_route_study_animation_4 = 2131232890;
            home_guide_rvertical_search_line_connect_animation = 2131232914;
            home_guide_square_detect_fail_no_conn_line = 2131232915;
            home_guide_square_detect_fail_no_network = 2131232916;
            home_guide_square_hi_connect_animation = 2131232917;
            home_guide_square_hi_connect_complete_animation = 2131232918;
            home_guide_square_img_guide_unwired = 2131232933;
            home_guide_square_img_guide_wired = 2131232934;
            home_guide_square_modem_powered_animation = 2131232957;
            home_guide_square_old_route_study_animation_2 = 2131232964;
            home_guide_square_old_route_study_animation_3 = 2131232965;
            home_guide_square_old_route_study_animation_4 = 2131232966;
            home_guide_square_search_line_connect_animation = 2131232990;
            home_guide_start_edit_error_bg = 2131232992;
            home_guide_step_bar_completed_step_round = 2131232993;
            home_guide_step_bar_current_step_round = 2131232994;
            home_guide_step_bar_uncompleted_step_round = 2131232996;
            honor_2s_cd28 = 2131233038;
            honor_behind = 2131233039;
            honor_router_cd35_10_02 = 2131233040;
            honor_router_cd35_10_03 = 2131233041;
            honor_router_cd35_10_wrong = 2131233042;
            honor_router_hunter_game = 2131233043;
            honor_router_pro_ws831 = 2131233044;
            honor_router_pro_ws851_game = 2131233045;
            honor_router_x1_plus = 2131233046;
            honor_router_x1_s1 = 2131233047;
            honor_router_xd20_10_02 = 2131233048;
            honor_router_xd20_10_03 = 2131233049;
            honor_router_xd20_10_wrong = 2131233050;
            honor_x2_cd15 = 2131233051;
            huawei_behind = 2131233073;
            huawei_q1_router_son = 2131233074;
            huawei_repeater_ws331c_80_zqb_suite = 2131233075;
            huawei_router_a1_enjoy = 2131233076;
            huawei_router_domestic_ws7100_02 = 2131233077;
            huawei_router_domestic_ws7100_03 = 2131233078;
            huawei_router_domestic_ws7100_wrong = 2131233079;
            huawei_router_q1_ws833 = 2131233080;
            huawei_router_q2_and_pro_son = 2131233081;
            huawei_router_q2_pro_ws5280_11 = 2131233082;
            huawei_router_q2_ws5280_10 = 2131233083;
            huawei_router_q2_ws5280_11_2 = 2131233084;
            huawei_router_q2_ws5280_11_3 = 2131233085;
            huawei_router_reset_common = 2131233086;
            huawei_router_tc5205_10_02 = 2131233087;
            huawei_router_tc5205_10_03 = 2131233088;
            huawei_router_tc5205_10_wrong = 2131233089;
            huawei_router_ws318_plus = 2131233090;
            huawei_router_ws5102_18_02 = 2131233091;
            huawei_router_ws5102_18_03 = 2131233092;
            huawei_router_ws5102_18_wrong = 2131233093;
            huawei_router_ws5200_oversea_02 = 2131233094;
            huawei_router_ws5200_oversea_03 = 2131233095;
            huawei_router_ws5200_oversea_wrong = 2131233096;
            huawei_router_ws5281_02 = 2131233097;
            huawei_router_ws5281_03 = 2131233098;
            huawei_router_ws5281_wrong = 2131233099;
            huawei_router_ws5800_02 = 2131233100;
            huawei_router_ws5800_03 = 2131233101;
            huawei_router_ws5800_wrong = 2131233102;
            huawei_router_ws6500_18_02 = 2131233103;
            huawei_router_ws6500_18_03 = 2131233104;
            huawei_router_ws6500_18_wrong = 2131233105;
            huawei_router_ws6506_icon_b = 2131233106;
            huawei_router_ws7290_10_02 = 2131233107;
            huawei_router_ws7290_10_03 = 2131233108;
            huawei_router_ws7290_10_wrong = 2131233109;
            huawei_router_ws8000_10_02 = 2131233110;
            huawei_router_ws8000_10_03 = 2131233111;
            huawei_router_ws8000_10_wrong = 2131233112;
            huawei_ws6500_10_black = 2131233113;
            ic_accelerate_icon_game = 2131234284;
            ic_accelerate_icon_meeting = 2131234285;
            ic_accelerate_icon_video = 2131234286;
            ic_app_bar_number = 2131234310;
            ic_circle_choose = 2131234415;
            ic_enter = 2131234547;
            ic_guide_finish = 2131234609;
            ic_guide_offline = 2131234610;
            ic_huawei_wifi_extender_reset = 2131234635;
            ic_mbb_add_message = 2131234702;
            ic_mbb_brand_online_device_usb = 2131234704;
            ic_mbb_dote_choose = 2131234712;
            ic_mbb_dote_normal = 2131234713;
            ic_mbb_drawable_guide_install_pole_four = 2131234715;
            ic_mbb_drawable_guide_install_pole_one = 2131234716;
            ic_mbb_drawable_guide_install_pole_three = 2131234717;
            ic_mbb_drawable_guide_install_pole_two = 2131234718;
            ic_mbb_drawable_guide_install_wall_eight = 2131234720;
            ic_mbb_drawable_guide_install_wall_five = 2131234721;
            ic_mbb_drawable_guide_install_wall_four = 2131234722;
            ic_mbb_drawable_guide_install_wall_one = 2131234723;
            ic_mbb_drawable_guide_install_wall_seven = 2131234724;
            ic_mbb_drawable_guide_install_wall_six = 2131234725;
            ic_mbb_drawable_guide_install_wall_three = 2131234726;
            ic_mbb_drawable_guide_install_wall_two = 2131234727;
            ic_mbb_drawable_h352_guide_install_pole = 2131234728;
            ic_mbb_drawable_h352_guide_install_pole_four = 2131234729;
            ic_mbb_drawable_h352_guide_install_pole_one = 2131234730;
            ic_mbb_drawable_h352_guide_install_pole_three = 2131234731;
            ic_mbb_drawable_h352_guide_install_pole_two = 2131234732;
            ic_mbb_drawable_h352_guide_install_polo_six = 2131234733;
            ic_mbb_drawable_h352_guide_install_wall = 2131234734;
            ic_mbb_drawable_h352_guide_install_wall_eight = 2131234735;
            ic_mbb_drawable_h352_guide_install_wall_five = 2131234736;
            ic_mbb_drawable_h352_guide_install_wall_four = 2131234737;
            ic_mbb_drawable_h352_guide_install_wall_one = 2131234738;
            ic_mbb_drawable_h352_guide_install_wall_seven = 2131234739;
            ic_mbb_drawable_h352_guide_install_wall_six = 2131234740;
            ic_mbb_drawable_h352_guide_install_wall_three = 2131234741;
            ic_mbb_drawable_h352_guide_install_wall_two = 2131234742;
            ic_mbb_out_cpe_guide_two = 2131234745;
            ic_mbb_out_cpe_h352_guide_one = 2131234746;
            ic_mbb_out_cpe_h352_guide_three = 2131234747;
            ic_mbb_out_cpe_h352_guide_two = 2131234748;
            ic_mbb_out_cpe_ru201_guide_one = 2131234749;
            ic_mbb_point_blue = 2131234751;
            ic_mbb_point_gray = 2131234752;
            ic_mbb_selectall = 2131234760;
            ic_mbb_single_check_chart_vertical_line = 2131234761;
            ic_mbb_wifi_look_signal_0 = 2131234763;
            ic_mbb_wifi_look_signal_1 = 2131234764;
            ic_mbb_wifi_look_signal_2 = 2131234765;
            ic_mbb_wifi_look_signal_3 = 2131234766;
            ic_mbb_wifi_look_signal_4 = 2131234767;
            ic_mbb_wifi_signal_0 = 2131234768;
            ic_mbb_wifi_signal_1 = 2131234769;
            ic_mbb_wifi_signal_2 = 2131234770;
            ic_mbb_wifi_signal_3 = 2131234771;
            ic_mbb_wifi_signal_4 = 2131234772;
            ic_product_default = 2131234913;
            ic_public_arrow_up = 2131234918;
            ic_public_back = 2131234923;
            ic_public_cancel = 2131234929;
            ic_public_checkbox = 2131234930;
            ic_public_checkbox_off = 2131234931;
            ic_remind = 2131235052;
            ic_scan_light_off = 2131235067;
            ic_scan_light_on = 2131235068;
            ic_spinner = 2131235123;
            ic_spinner2 = 2131235124;
            ic_title = 2131235190;
            ic_xingxing_default = 2131235246;
            ic_xingxing_selected = 2131235247;
            icon_arrow = 2131235301;
            icon_router_unknown = 2131235559;
            icon_worning = 2131235658;
            image_hilink_router_002 = 2131235717;
            image_hilink_router_01 = 2131235718;
            image_huawei_router_a2 = 2131235719;
            image_state_access_failure = 2131235767;
            image_state_far = 2131235768;
            image_state_succeed = 2131235769;
            img_guide_internet_type_dhcp = 2131235826;
            img_guide_internet_type_pppoe = 2131235827;
            img_network_http_failure = 2131235832;
            img_network_wan_down_success = 2131235834;
            img_new_static = 2131235837;
            img_replace_318n_02 = 2131235847;
            img_replace_318n_03 = 2131235848;
            img_replace_318n__wrong00 = 2131235849;
            img_replace_5200_02 = 2131235850;
            img_replace_5200_03 = 2131235851;
            img_replace_5200_12_02 = 2131235852;
            img_replace_5200_12_03 = 2131235853;
            img_replace_5200__wrong00 = 2131235854;
            img_replace__pro2_02 = 2131235855;
            img_replace__pro2_03 = 2131235856;
            img_replace__pro2_04 = 2131235857;
            img_replace_basics_02 = 2131235858;
            img_replace_basics_03 = 2131235859;
            img_replace_basics__wrong = 2131235860;
            img_replace_ct31_10_02 = 2131235861;
            img_replace_ct31_10_03 = 2131235862;
            img_replace_ct31_10_wrong = 2131235863;
            img_replace_honor_02 = 2131235864;
            img_replace_honor_03 = 2131235865;
            img_replace_honor_wrong = 2131235866;
            img_replace_q1_02 = 2131235867;
            img_replace_q1_03 = 2131235868;
            img_replace_q1_wrong = 2131235869;
            img_replace_q2_02 = 2131235870;
            img_replace_q2_03 = 2131235871;
            img_replace_q2__wrong = 2131235872;
            img_replace_q2pro_02 = 2131235873;
            img_replace_q2pro_03 = 2131235874;
            img_replace_q2pro_wrong = 2131235875;
            img_replace_ws5200_11_02 = 2131235876;
            img_replace_ws5200_11_03 = 2131235877;
            img_replace_ws5200_11_wrong = 2131235878;
            img_replace_ws5200_12_wrong = 2131235879;
            img_replace_ws6500_10_02 = 2131235880;
            img_replace_ws6500_10_03 = 2131235881;
            img_replace_ws6500_10_wrong = 2131235882;
            img_replace_ws6500_11_02 = 2131235883;
            img_replace_ws6500_11_03 = 2131235884;
            img_replace_ws6500_11_wrong = 2131235885;
            img_replace_x2_02 = 2131235886;
            img_replace_x2_03 = 2131235887;
            img_replace_x2_04 = 2131235888;
            input_edit_normal = 2131235949;
            input_edit_wrong = 2131235950;
            input_focus_or_not = 2131235951;
            learn_router_config_one_step = 2131236029;
            learn_router_config_success_failure_process = 2131236030;
            mbb_img_insert_sim = 2131236149;
            mbb_img_no_sim = 2131236150;
            mbb_slave_router_icon = 2131236162;
            medium_level = 2131236172;
            mix_guide_description = 2131236206;
            network_select_arror = 2131236239;
            network_select_arror_up = 2131236240;
            network_select_background = 2131236241;
            oversea_7100_white_02 = 2131236301;
            oversea_7100_white_03 = 2131236302;
            oversea_7100_white_wrong = 2131236303;
            oversea_7200_black_03 = 2131236304;
            oversea_7200_black_wrong = 2131236305;
            oversea_7200_blcak_02 = 2131236306;
            oversea_xd20_white_02 = 2131236308;
            oversea_xd20_white_03 = 2131236309;
            oversea_xd20_white_wrong = 2131236310;
            password_excellent = 2131236315;
            password_good = 2131236316;
            password_poor = 2131236317;
            passwordcheckbox = 2131236318;
            plugin_icon = 2131236365;
            pool_level = 2131236366;
            pppoe_pager_image01 = 2131236378;
            pppoe_pager_image01_not_wan_lan = 2131236379;
            pppoe_pager_image02 = 2131236380;
            pppoe_pager_image02_not_wan_lan = 2131236381;
            pupup_bg_mbb = 2131236409;
            pwd_excellent = 2131236410;
            pwd_good = 2131236411;
            pwd_lv_1 = 2131236412;
            pwd_lv_2 = 2131236413;
            pwd_lv_3 = 2131236414;
            pwd_lv_bg = 2131236415;
            pwd_poor = 2131236416;
            router_back_btn_arr = 2131236566;
            router_btn_cancle_drawable = 2131236567;
            router_button_blue_standard_selector = 2131236568;
            router_button_gray_standard_selector = 2131236569;
            router_common_dialog_process_gray_lr = 2131236578;
            router_common_dialog_process_gray_ud = 2131236579;
            router_get_data_fail = 2131236586;
            router_honor_cd20 = 2131236587;
            router_honor_cd21 = 2131236588;
            router_honor_cd30 = 2131236589;
            router_honor_h1 = 2131236590;
            router_honor_oversea_xd20 = 2131236591;
            router_honor_s1 = 2131236592;
            router_honor_ws831 = 2131236593;
            router_honor_ws851 = 2131236594;
            router_honor_x2 = 2131236595;
            router_honor_xd20 = 2131236596;
            router_huawei_cd13_10 = 2131236597;
            router_huawei_cd35_10 = 2131236598;
            router_huawei_ct31 = 2131236599;
            router_huawei_oversea_ws5200 = 2131236601;
            router_huawei_oversea_ws7100 = 2131236602;
            router_huawei_oversea_ws7100_dark = 2131236603;
            router_huawei_oversea_ws7200 = 2131236604;
            router_huawei_oversea_ws7200_dark = 2131236605;
            router_huawei_psdnax30_black = 2131236606;
            router_huawei_pt8020 = 2131236607;
            router_huawei_pt8021_10 = 2131236608;
            router_huawei_pt9030_10 = 2131236609;
            router_huawei_q2 = 2131236610;
            router_huawei_tc3031 = 2131236611;
            router_huawei_tc5206_10 = 2131236612;
            router_huawei_tc7001_black = 2131236613;
            router_huawei_tc7001_white = 2131236614;
            router_huawei_ws318n = 2131236615;
            router_huawei_ws331c = 2131236616;
            router_huawei_ws5100 = 2131236617;
            router_huawei_ws5102 = 2131236618;
            router_huawei_ws5102_18 = 2131236619;
            router_huawei_ws5200 = 2131236620;
            router_huawei_ws5200_12 = 2131236621;
            router_huawei_ws5200_zqb = 2131236622;
            router_huawei_ws5281 = 2131236623;
            router_huawei_ws5800 = 2131236624;
            router_huawei_ws6500_10 = 2131236625;
            router_huawei_ws6500_11 = 2131236626;
            router_huawei_ws6500_18 = 2131236627;
            router_huawei_ws7100 = 2131236628;
            router_huawei_ws7100_dark = 2131236629;
            router_huawei_ws7200 = 2131236630;
            router_huawei_ws7200_dark = 2131236631;
            router_huawei_ws7290_10 = 2131236632;
            router_huawei_ws8000_10 = 2131236633;
            router_huawei_ws832 = 2131236634;
            router_huawei_ws833 = 2131236635;
            router_huawei_ws8500_10 = 2131236636;
            router_huawei_ws8501_10 = 2131236637;
            router_huawei_ws852 = 2131236638;
            router_huawei_wukun_be32 = 2131236639;
            router_huawei_wukun_tc405_10 = 2131236640;
            router_huawei_yangjian_be30_10 = 2131236641;
            router_huawei_yangjian_be33_10 = 2131236642;
            save_btn = 2131236648;
            setting_bg = 2131236864;
            state_normal = 2131237257;
            state_warn = 2131237258;
            strong_level = 2131237266;
            switch_bg_off_disable = 2131237281;
            switch_bg_on_disable = 2131237282;
            switch_nomal_bg_off = 2131237284;
            switch_nomal_bg_on = 2131237285;
            switch_thumb_disable = 2131237286;
            switch_thumb_nomal = 2131237287;
            wheelview_bg_line = 2131237463;
        }

        public static final int guide_connect_background = 2131237491;
    }

    public static final class id {

        public static final int about_push_label = 2131492979;
        public static final int about_push_label_2 = 2131492980;
        public static final int above_list_view_line = 2131492989;
        public static final int add_exist_net_desc_vew = 2131493241;
        public static final int agree_open_continue = 2131493327;
        public static final int alertTitle = 2131493407;
        public static final int alertTitle_ray = 2131493408;
        public static final int all_layout = 2131493445;
        public static final int apn_foramt_error = 2131493470;
        public static final int apn_line = 2131493471;
        public static final int apn_retry_layout = 2131493472;
        public static final int apn_retry_layout_button = 2131493473;
        public static final int app_accelerate_agree_btn = 2131493475;
        public static final int app_accelerate_cancel_btn = 2131493477;
        public static final int app_accelerate_guide_icon = 2131493479;
        public static final int app_accelerate_guide_privacy_desc = 2131493480;
        public static final int app_accelerate_guide_title = 2131493481;
        public static final int arrow = 2131493514;
        public static final int asiaPrivacyIcon = 2131493521;
        public static final int asiaPrivacyProtocolContent = 2131493522;
        public static final int asiaPrivacyProtocolHead = 2131493523;
        public static final int asiaPrivacyProtocolLayout = 2131493524;
        public static final int assistant_dns_edit_view = 2131493525;
        public static final int auth_edt_pwd = 2131493549;
        public static final int auth_fail_dhcp_layout = 2131493550;
        public static final int auth_fail_go_to_global_layout = 2131493551;
        public static final int auth_fail_go_to_hanld_config_layout = 2131493552;
        public static final int auth_fail_hilink_layout = 2131493553;
        public static final int auth_fail_layout = 2131493554;
        public static final int auto_or_manaully_update_explain = 2131493603;
        public static final int auto_revise_linearlayout = 2131493606;
        public static final int auto_revise_linearlayout_line = 2131493607;
        public static final int auto_revise_textview = 2131493608;
        public static final int backupAndWifiCipherSameCheckbox = 2131493690;
        public static final int backupAndWifiCipherSameLayout = 2131493691;
        public static final int backupAndWifiCipherSameSwitchBtn = 2131493692;
        public static final int backupCfgSwitchBtn = 2131493694;
        public static final int backupCfgTipDescView = 2131493695;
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
        public static final int backup_static_ip_dail_faile_rl = 2131493714;
        public static final int backup_static_ip_dail_faile_title = 2131493715;
        public static final int backup_static_ip_next_button = 2131493717;
        public static final int below_slipbutton_line = 2131493806;
        public static final int best_signal_polyline_chart = 2131493811;
        public static final int bottomConfigBtn = 2131493901;
        public static final int bottomPanel = 2131493902;
        public static final int bottom_layout = 2131493915;
        public static final int btn_cancel = 2131494001;
        public static final int btn_cancle = 2131494005;
        public static final int btn_confirm = 2131494009;
        public static final int btn_datetime_cancle = 2131494013;
        public static final int btn_datetime_sure = 2131494014;
        public static final int btn_install_mode_select_done = 2131494027;
        public static final int btn_install_mode_select_skip = 2131494028;
        public static final int btn_login = 2131494034;
        public static final int btn_middle_line_view = 2131494037;
        public static final int btn_next = 2131494040;
        public static final int btn_next_step = 2131494041;
        public static final int btn_sure = 2131494064;
        public static final int button_cancle = 2131494099;
        public static final int button_cancle_ray = 2131494100;
        public static final int button_gb = 2131494112;
        public static final int button_gb_only = 2131494113;
        public static final int button_gb_only_line = 2131494114;
        public static final int button_mb = 2131494119;
        public static final int button_next = 2131494122;
        public static final int button_ok = 2131494123;
        public static final int button_space = 2131494131;
        public static final int button_tb = 2131494132;
        public static final int cancel_speed_test_btn = 2131494165;
        public static final int cfg_5g_game_wifi_pwd_level = 2131494320;
        public static final int cfg_5g_wifi_pwd_level = 2131494321;
        public static final int cfg_back_up_content_scrollview = 2131494322;
        public static final int cfg_back_up_find_wifi_2g_pwd_title = 2131494323;
        public static final int cfg_back_up_find_wifi_2g_ssid_title = 2131494324;
        public static final int cfg_back_up_more_setting_dialog_btn_line = 2131494325;
        public static final int cfg_back_up_more_setting_dialog_cancel_btn = 2131494326;
        public static final int cfg_back_up_more_setting_dialog_cancel_btn_layout = 2131494327;
        public static final int cfg_back_up_more_setting_dialog_confirm_btn = 2131494328;
        public static final int cfg_back_up_more_setting_dialog_title = 2131494329;
        public static final int cfg_back_up_more_setting_ipv6_layout = 2131494331;
        public static final int cfg_back_up_more_setting_ipv6_slip_button = 2131494332;
        public static final int cfg_back_up_more_setting_loading_icon = 2131494333;
        public static final int cfg_back_up_more_setting_main_icon = 2131494334;
        public static final int cfg_back_up_more_setting_modify_button = 2131494335;
        public static final int cfg_back_up_more_setting_status_success_icon = 2131494336;
        public static final int cfg_back_up_more_setting_text_desc_one_describe = 2131494337;
        public static final int cfg_back_up_more_setting_text_desc_one_ll = 2131494338;
        public static final int cfg_back_up_more_setting_text_desc_two_describe = 2131494339;
        public static final int cfg_back_up_more_setting_text_desc_two_ll = 2131494340;
        public static final int cfg_back_up_more_setting_text_title = 2131494341;
        public static final int cfg_back_up_more_setting_wifi_signal_layout = 2131494342;
        public static final int cfg_back_up_more_setting_wifi_signal_standard_layout = 2131494343;
        public static final int cfg_back_up_more_setting_wifi_signal_through_wall_layout = 2131494344;
        public static final int cfg_back_up_next = 2131494345;
        public static final int cfg_back_up_next_ll = 2131494346;
        public static final int cfg_back_up_secure_loading_icon = 2131494348;
        public static final int cfg_back_up_secure_main_icon = 2131494349;
        public static final int cfg_back_up_secure_modify_button = 2131494350;
        public static final int cfg_back_up_secure_show_loginPw = 2131494351;
        public static final int cfg_back_up_secure_status_success_icon = 2131494352;
        public static final int cfg_back_up_secure_text_desc_one_describe = 2131494353;
        public static final int cfg_back_up_secure_text_desc_one_ll = 2131494354;
        public static final int cfg_back_up_secure_text_desc_two_describe = 2131494355;
        public static final int cfg_back_up_secure_text_desc_two_ll = 2131494356;
        public static final int cfg_back_up_secure_text_title = 2131494357;
        public static final int cfg_back_up_showPw_2g = 2131494358;
        public static final int cfg_back_up_showPw_5g = 2131494359;
        public static final int cfg_back_up_showPw_5g_game = 2131494360;
        public static final int cfg_back_up_wan_loading_icon = 2131494363;
        public static final int cfg_back_up_wan_main_icon = 2131494364;
        public static final int cfg_back_up_wan_modify_button = 2131494365;
        public static final int cfg_back_up_wan_status_success_icon = 2131494366;
        public static final int cfg_back_up_wan_text_desc_one_describe = 2131494367;
        public static final int cfg_back_up_wan_text_desc_one_ll = 2131494368;
        public static final int cfg_back_up_wan_text_desc_two_describe = 2131494369;
        public static final int cfg_back_up_wan_text_desc_two_ll = 2131494370;
        public static final int cfg_back_up_wan_text_desc_two_title = 2131494371;
        public static final int cfg_back_up_wan_text_other_ll = 2131494372;
        public static final int cfg_back_up_wan_text_other_title = 2131494373;
        public static final int cfg_back_up_wan_text_other_value = 2131494374;
        public static final int cfg_back_up_wan_text_title = 2131494375;
        public static final int cfg_back_up_wifi5_layout = 2131494376;
        public static final int cfg_back_up_wifi5_ssid_5g_ll = 2131494377;
        public static final int cfg_back_up_wifi5_ssid_5g_title = 2131494378;
        public static final int cfg_back_up_wifi5_ssid_5g_value = 2131494379;
        public static final int cfg_back_up_wifi5_ssid_ll = 2131494380;
        public static final int cfg_back_up_wifi5_ssid_title = 2131494381;
        public static final int cfg_back_up_wifi5_ssid_value = 2131494382;
        public static final int cfg_back_up_wifi6_checkbox = 2131494383;
        public static final int cfg_back_up_wifi6_info = 2131494384;
        public static final int cfg_back_up_wifi6_pwd_des = 2131494385;
        public static final int cfg_back_up_wifi6_ssid = 2131494386;
        public static final int cfg_back_up_wifi6_ssid_5g = 2131494387;
        public static final int cfg_back_up_wifi_info_2g_pwd_layout = 2131494389;
        public static final int cfg_back_up_wifi_info_2g_ssid_layout = 2131494390;
        public static final int cfg_back_up_wifi_info_modify_5g_game_layout = 2131494391;
        public static final int cfg_back_up_wifi_info_modify_5g_layout = 2131494392;
        public static final int cfg_back_up_wifi_info_modify_dialog_cancel_btn = 2131494393;
        public static final int cfg_back_up_wifi_info_modify_dialog_confirm_btn = 2131494394;
        public static final int cfg_back_up_wifi_loading_icon = 2131494395;
        public static final int cfg_back_up_wifi_main_icon = 2131494396;
        public static final int cfg_back_up_wifi_modify_button = 2131494397;
        public static final int cfg_back_up_wifi_pwd_5g_game_ll = 2131494398;
        public static final int cfg_back_up_wifi_pwd_5g_game_text_title = 2131494399;
        public static final int cfg_back_up_wifi_pwd_5g_game_text_value = 2131494400;
        public static final int cfg_back_up_wifi_ssid_5g_game_ll = 2131494401;
        public static final int cfg_back_up_wifi_ssid_5g_game_text_title = 2131494402;
        public static final int cfg_back_up_wifi_ssid_5g_game_text_value = 2131494403;
        public static final int cfg_back_up_wifi_status_success_icon = 2131494404;
        public static final int cfg_back_up_wifi_text_desc_four_describe = 2131494405;
        public static final int cfg_back_up_wifi_text_desc_four_ll = 2131494406;
        public static final int cfg_back_up_wifi_text_desc_four_title = 2131494407;
        public static final int cfg_back_up_wifi_text_desc_one_describe = 2131494408;
        public static final int cfg_back_up_wifi_text_desc_one_ll = 2131494409;
        public static final int cfg_back_up_wifi_text_desc_one_title = 2131494410;
        public static final int cfg_back_up_wifi_text_desc_three_describe = 2131494411;
        public static final int cfg_back_up_wifi_text_desc_three_ll = 2131494412;
        public static final int cfg_back_up_wifi_text_desc_three_title = 2131494413;
        public static final int cfg_back_up_wifi_text_desc_two_describe = 2131494414;
        public static final int cfg_back_up_wifi_text_desc_two_ll = 2131494415;
        public static final int cfg_back_up_wifi_text_desc_two_title = 2131494416;
        public static final int cfg_back_up_wifi_text_title = 2131494417;
        public static final int cfg_backup_24wifi_name_layout = 2131494418;
        public static final int cfg_backup_24wifi_pwd_layout = 2131494419;
        public static final int cfg_backup_5game_wifi_name_layout = 2131494420;
        public static final int cfg_backup_5game_wifi_pwd_layout = 2131494421;
        public static final int cfg_backup_5wifi_name_layout = 2131494422;
        public static final int cfg_backup_5wifi_pwd_layout = 2131494423;
        public static final int cfg_backup_ppoe_layout = 2131494424;
        public static final int cfg_backup_wan_type_layout = 2131494425;
        public static final int cfg_diagnose_find_account = 2131494426;
        public static final int cfg_diagnose_find_im = 2131494427;
        public static final int cfg_diagnose_find_name = 2131494429;
        public static final int cfg_diagnose_find_next_new = 2131494430;
        public static final int cfg_diagnose_find_pwd = 2131494432;
        public static final int cfg_diagnose_find_time = 2131494433;
        public static final int cfg_diagnose_find_title = 2131494434;
        public static final int cfg_diagnose_find_wan_name = 2131494436;
        public static final int cfg_diagnose_find_wifi_2g_pwd = 2131494437;
        public static final int cfg_diagnose_find_wifi_2g_ssid = 2131494438;
        public static final int cfg_diagnose_find_wifi_5g_game_pwd = 2131494439;
        public static final int cfg_diagnose_find_wifi_5g_game_pwd_title = 2131494440;
        public static final int cfg_diagnose_find_wifi_5g_game_ssid = 2131494441;
        public static final int cfg_diagnose_find_wifi_5g_game_ssid_title = 2131494442;
        public static final int cfg_diagnose_find_wifi_5g_pwd = 2131494443;
        public static final int cfg_diagnose_find_wifi_5g_pwd_title = 2131494444;
        public static final int cfg_diagnose_find_wifi_5g_ssid = 2131494445;
        public static final int cfg_diagnose_find_wifi_5g_ssid_title = 2131494446;
        public static final int cfg_diagnose_room_name_view = 2131494448;
        public static final int cfg_login_modify_dialog_cancel_btn = 2131494449;
        public static final int cfg_login_modify_dialog_confirm_btn = 2131494450;
        public static final int cfg_login_modify_dialog_password_edit_text = 2131494451;
        public static final int cfg_login_modify_dialog_password_error_tip = 2131494452;
        public static final int cfg_login_modify_dialog_pwd_level = 2131494453;
        public static final int cfg_login_modify_dialog_showPw = 2131494454;
        public static final int cfg_password = 2131494456;
        public static final int cfg_password_5g = 2131494457;
        public static final int cfg_pwd_title_tip_5g = 2131494458;
        public static final int cfg_recovery_save_btn = 2131494459;
        public static final int cfg_showPw = 2131494460;
        public static final int cfg_showPw_5g = 2131494461;
        public static final int cfg_wan_dhcp_obtain = 2131494462;
        public static final int cfg_wan_error = 2131494463;
        public static final int cfg_wan_forget_account = 2131494464;
        public static final int cfg_wan_forget_pwd_tips = 2131494465;
        public static final int cfg_wan_next_old_router = 2131494466;
        public static final int cfg_wan_pppoe_account_que = 2131494468;
        public static final int cfg_wan_pppoe_account_value = 2131494469;
        public static final int cfg_wan_pppoe_connect = 2131494470;
        public static final int cfg_wan_pppoe_pwd_value = 2131494471;
        public static final int cfg_wan_pppoe_pwd_value_checkbox = 2131494472;
        public static final int cfg_wan_static_obtain = 2131494473;
        public static final int cfg_wifi_name = 2131494474;
        public static final int cfg_wifi_name_5g = 2131494475;
        public static final int cfg_wifi_name_title_tx = 2131494476;
        public static final int cfg_wifi_name_title_tx_5g = 2131494477;
        public static final int cfg_wifi_password5g_error_tip = 2131494478;
        public static final int cfg_wifi_password_error_tip = 2131494479;
        public static final int cfg_wifi_pwd_game_5g_edit = 2131494480;
        public static final int cfg_wifi_pwd_game_5g_edit_checkbox = 2131494481;
        public static final int cfg_wifi_pwd_game_5g_error = 2131494482;
        public static final int cfg_wifi_pwd_game_title_5g = 2131494483;
        public static final int cfg_wifi_pwd_level = 2131494484;
        public static final int cfg_wifi_pwd_title = 2131494485;
        public static final int cfg_wifi_ssid_error_tip = 2131494486;
        public static final int cfg_wifi_ssid_error_tip_5g = 2131494487;
        public static final int cfg_wifi_ssid_game_5g_edit = 2131494488;
        public static final int cfg_wifi_ssid_game_5g_error = 2131494489;
        public static final int cfg_wifi_ssid_game_title_5g = 2131494490;
        public static final int checkReasonView = 2131494523;
        public static final int check_start = 2131494540;
        public static final int checkbox_layout = 2131494547;
        public static final int checkbox_user_experience = 2131494552;
        public static final int checking_tip_view = 2131494560;
        public static final int cipherPromptTextView = 2131494585;
        public static final int cipherViewEyeCheckBox = 2131494586;
        public static final int cipherViewTextView = 2131494587;
        public static final int clear_data__layout_line = 2131494605;
        public static final int clear_data_linearlayout = 2131494606;
        public static final int clear_data_tx = 2131494607;
        public static final int click_card_container = 2131494613;
        public static final int click_card_frameLayout = 2131494614;
        public static final int close_pin_checkbox = 2131494661;
        public static final int close_pin_layout = 2131494662;
        public static final int close_upgrade_btn = 2131494664;
        public static final int concel_backup_button = 2131494823;
        public static final int confirm = 2131494835;
        public static final int confirm_backup_button = 2131494836;
        public static final int confirm_new_pin_code_edit = 2131494843;
        public static final int confirm_new_pin_err = 2131494844;
        public static final int confirm_suit_router_disconnect_btn = 2131494845;
        public static final int connect_completed_detail_tv = 2131494849;
        public static final int connect_edt_uname = 2131494851;
        public static final int connect_tips = 2131494866;
        public static final int connect_txt_complete = 2131494867;
        public static final int connect_txt_finish = 2131494869;
        public static final int connect_type_radio_group = 2131494870;
        public static final int connect_warning_message = 2131494872;
        public static final int connect_wifi = 2131494873;
        public static final int connected_view = 2131494881;
        public static final int contact_operator_recyclerView = 2131494908;
        public static final int contentPanel = 2131494921;
        public static final int content_layout = 2131494938;
        public static final int create_net_data_flow_imgView = 2131495051;
        public static final int create_net_wifi_signal_imgView = 2131495052;
        public static final int custom = 2131495169;
        public static final int customPanel = 2131495171;
        public static final int customTitle = 2131495172;
        public static final int custom_title = 2131495207;
        public static final int custom_title_wifi_mode = 2131495211;
        public static final int custom_title_wifi_setting = 2131495212;
        public static final int custom_title_wifi_setting_mode = 2131495213;
        public static final int dashboard_view = 2131495243;
        public static final int data_flow_imgView = 2131495246;
        public static final int data_package_linearlayout = 2131495250;
        public static final int data_package_textview = 2131495251;
        public static final int data_traffic_setting_layout = 2131495254;
        public static final int data_traffic_switch = 2131495255;
        public static final int day = 2131495265;
        public static final int day_threshold_layout = 2131495266;
        public static final int day_threshold_seekbar = 2131495267;
        public static final int day_threshold_tv = 2131495268;
        public static final int default_gateway_edit_view = 2131495282;
        public static final int delete_btn_layout = 2131495302;
        public static final int device_cpe_and_e5 = 2131495498;
        public static final int device_lte_e5 = 2131495586;
        public static final int device_name = 2131495598;
        public static final int device_pw = 2131495644;
        public static final int dhcp_show_vlan_id_layout = 2131495789;
        public static final int dhcp_vlan_802ip_error_tip = 2131495790;
        public static final int dhcp_vlan_connect = 2131495791;
        public static final int dhcp_vlan_edt_802_1p = 2131495792;
        public static final int dhcp_vlan_edt_vlan_id = 2131495793;
        public static final int dhcp_vlan_id_error_tip = 2131495794;
        public static final int dhcp_vlan_mode_frame_layout = 2131495795;
        public static final int dhcp_vlan_switch_button = 2131495796;
        public static final int diagnose_auth_error_tip = 2131495800;
        public static final int diagnose_auth_fail_go_to_hanld_config_error_tip = 2131495801;
        public static final int diagnose_auth_learn_succeed = 2131495802;
        public static final int diagnose_chk_pwd = 2131495805;
        public static final int diagnose_complete_2g_wifi_name_layout = 2131495807;
        public static final int diagnose_complete_2g_wifi_name_title = 2131495808;
        public static final int diagnose_complete_2g_wifi_name_value = 2131495809;
        public static final int diagnose_complete_2g_wifi_pwd_layout = 2131495810;
        public static final int diagnose_complete_2g_wifi_pwd_title = 2131495811;
        public static final int diagnose_complete_2g_wifi_pwd_value = 2131495812;
        public static final int diagnose_complete_2g_wifi_showPw_2g = 2131495813;
        public static final int diagnose_complete_5g_game_wifi_name_layout = 2131495814;
        public static final int diagnose_complete_5g_game_wifi_name_title = 2131495815;
        public static final int diagnose_complete_5g_game_wifi_name_value = 2131495816;
        public static final int diagnose_complete_5g_game_wifi_pwd_layout = 2131495817;
        public static final int diagnose_complete_5g_game_wifi_pwd_title = 2131495818;
        public static final int diagnose_complete_5g_game_wifi_pwd_value = 2131495819;
        public static final int diagnose_complete_5g_game_wifi_showPw_5g_game = 2131495820;
        public static final int diagnose_complete_5g_wifi_name_layout = 2131495821;
        public static final int diagnose_complete_5g_wifi_name_title = 2131495822;
        public static final int diagnose_complete_5g_wifi_name_value = 2131495823;
        public static final int diagnose_complete_5g_wifi_pwd_layout = 2131495824;
        public static final int diagnose_complete_5g_wifi_pwd_title = 2131495825;
        public static final int diagnose_complete_5g_wifi_pwd_value = 2131495826;
        public static final int diagnose_complete_5g_wifi_showPw_5g = 2131495827;
        public static final int diagnose_complete_login_pwd_value = 2131495828;
        public static final int diagnose_complete_login_showPw = 2131495829;
        public static final int diagnose_dhcp_guide_set = 2131495854;
        public static final int diagnose_dhcp_jump = 2131495855;
        public static final int diagnose_handld_config_learn_old_router = 2131495866;
        public static final int diagnose_handld_config_next = 2131495867;
        public static final int diagnose_handld_go_to_config_img = 2131495868;
        public static final int diagnose_line_btn_connect = 2131495869;
        public static final int diagnose_line_btn_get_password_from_old_router = 2131495870;
        public static final int diagnose_line_btn_retry = 2131495871;
        public static final int diagnose_line_btn_retry_wan_down = 2131495872;
        public static final int diagnose_line_http_fail = 2131495873;
        public static final int diagnose_line_ppp_dialing = 2131495874;
        public static final int diagnose_line_ray_broken = 2131495875;
        public static final int diagnose_line_static_ip = 2131495876;
        public static final int diagnose_line_tv_nodialing = 2131495877;
        public static final int diagnose_line_tv_prompt = 2131495878;
        public static final int diagnose_line_tv_static_ip = 2131495879;
        public static final int diagnose_more_help_tip_img = 2131495881;
        public static final int diagnose_not_insert_jump = 2131495884;
        public static final int diagnose_not_insert_network_dhcp = 2131495885;
        public static final int diagnose_not_insert_network_dhcp_title = 2131495886;
        public static final int diagnose_not_insert_network_line = 2131495887;
        public static final int diagnose_not_insert_network_line_dhcp = 2131495888;
        public static final int diagnose_not_insert_network_promt_more_help = 2131495889;
        public static final int diagnose_not_insert_network_promt_ssid = 2131495890;
        public static final int diagnose_not_insert_network_promt_text_more_help_des = 2131495891;
        public static final int diagnose_not_insert_network_promt_text_one = 2131495892;
        public static final int diagnose_pppoe_guide_set = 2131495899;
        public static final int diagnose_pppoe_jump = 2131495900;
        public static final int diagnose_wifi5_5g2_name_layout = 2131495902;
        public static final int diagnose_wifi5_5g2_name_title = 2131495903;
        public static final int diagnose_wifi5_5g2_name_value = 2131495904;
        public static final int diagnose_wifi5_5g_name_layout = 2131495905;
        public static final int diagnose_wifi5_5g_name_title = 2131495906;
        public static final int diagnose_wifi5_5g_name_value = 2131495907;
        public static final int diagnose_wifi5_name_layout = 2131495908;
        public static final int diagnose_wifi5_name_title = 2131495909;
        public static final int diagnose_wifi5_name_value = 2131495910;
        public static final int diagnose_wifi_name = 2131495911;
        public static final int dialog_btn_cancel = 2131495928;
        public static final int dialog_btn_confirm = 2131495931;
        public static final int dialog_first_layout = 2131495977;
        public static final int dialog_title_view = 2131496026;
        public static final int disconnect_desc = 2131496045;
        public static final int disconnect_err_reason_tip_view = 2131496046;
        public static final int domestic_layout = 2131496140;
        public static final int dotLayout_ll = 2131496153;
        public static final int down_qos_et = 2131496166;
        public static final int edit_assistant_dns_edt = 2131496216;
        public static final int edit_clean_img_view = 2131496219;
        public static final int edit_default_gateway_edt = 2131496223;
        public static final int edit_ip_address_edt = 2131496227;
        public static final int edit_master_dns_edt = 2131496230;
        public static final int edit_subnet_mask_edt = 2131496237;
        public static final int edit_text_view = 2131496239;
        public static final int empty_wait = 2131496278;
        public static final int enable_and_continue_button = 2131496281;
        public static final int encrypt_lock_layout = 2131496285;
        public static final int error_tip_view = 2131496403;
        public static final int exist_setup_select_status = 2131496479;
        public static final int exist_wifi_signal_imgView = 2131496480;
        public static final int extra_strength_mode = 2131496543;
        public static final int finish_hook_view = 2131496790;
        public static final int float_hint_root_layout = 2131496858;
        public static final int forget_password_tips = 2131496933;
        public static final int get_started_layout = 2131497012;
        public static final int guideCancelBtn = 2131497083;
        public static final int guideConnectView = 2131497084;
        public static final int guideNextButton = 2131497086;
        public static final int guidePipaProtocolUpgradeConfigView = 2131497087;
        public static final int guideProtocolUpgradeConfigView = 2131497088;
        public static final int guide_agree_btn = 2131497091;
        public static final int guide_cancel_btn = 2131497101;
        public static final int guide_complete_flower = 2131497102;
        public static final int guide_complete_router = 2131497103;
        public static final int guide_connect_json_animation_view = 2131497105;
        public static final int guide_connect_tip_view = 2131497106;
        public static final int guide_connect_wifi_name_text = 2131497107;
        public static final int guide_connect_wifi_tips = 2131497108;
        public static final int guide_disconnect_tip_view = 2131497114;
        public static final int guide_hi_connect_image = 2131497119;
        public static final int guide_image_view = 2131497122;
        public static final int guide_incorrect_password = 2131497124;
        public static final int guide_item_img = 2131497125;
        public static final int guide_lottie_anim_finish_view = 2131497129;
        public static final int guide_modem_powered_image = 2131497131;
        public static final int guide_power_tips_layout = 2131497132;
        public static final int guide_restore_ll = 2131497134;
        public static final int guide_restore_state_switch = 2131497135;
        public static final int guide_save_wifi_settings_btn = 2131497136;
        public static final int guide_search_no_wifi_view = 2131497138;
        public static final int guide_state_switch = 2131497139;
        public static final int guide_step_barOne_View = 2131497140;
        public static final int guide_title = 2131497141;
        public static final int guide_upgrade_not_open_tips = 2131497142;
        public static final int guide_wan_setting_line = 2131497144;
        public static final int guide_wan_setting_title = 2131497145;
        public static final int guide_wan_setting_value = 2131497146;
        public static final int guide_wifi_hi_connect_ll = 2131497147;
        public static final int guide_wifi_list_scan_tv = 2131497148;
        public static final int guide_wifi_rv = 2131497149;
        public static final int guide_wifi_settings_choose_wifi_dialog_listview = 2131497150;
        public static final int hand_and_scan_button_layout = 2131497166;
        public static final int hand_connect = 2131497168;
        public static final int hand_connect_tv = 2131497170;
        public static final int hand_install = 2131497187;
        public static final int handle_config_new = 2131497192;
        public static final int hanlde_config_dhcp_vlan_layout = 2131497193;
        public static final int hanlde_config_network_btn = 2131497194;
        public static final int hanlde_config_network_dhcp = 2131497195;
        public static final int hanlde_config_network_jump = 2131497196;
        public static final int hanlde_config_network_mode_two = 2131497197;
        public static final int hanlde_config_network_pppoe = 2131497199;
        public static final int hanlde_config_network_promt = 2131497200;
        public static final int hanlde_config_network_static_ip = 2131497201;
        public static final int hanlde_config_network_title = 2131497202;
        public static final int hanlde_config_network_wifi_offline = 2131497203;
        public static final int hanlde_config_scrollview = 2131497204;
        public static final int hi_connect_button_title = 2131497262;
        public static final int hi_connect_complete = 2131497263;
        public static final int hi_connect_next = 2131497264;
        public static final int hilink_cap_score_button = 2131497295;
        public static final int hilink_salve_set_up_button = 2131497297;
        public static final int hilink_salve_set_up_text = 2131497298;
        public static final int hilink_salve_set_up_text_title = 2131497299;
        public static final int hilink_salve_set_up_text_title_01 = 2131497300;
        public static final int home_guide_2g_cipher_layout = 2131497422;
        public static final int home_guide_5g1_wifi_name_edit_pen = 2131497423;
        public static final int home_guide_5g2_wifi_name_edit_pen = 2131497424;
        public static final int home_guide_advanced_backup_config_layout = 2131497425;
        public static final int home_guide_advanced_backup_config_parent = 2131497426;
        public static final int home_guide_advanced_ipv6_edit_text = 2131497427;
        public static final int home_guide_advanced_ipv6_layout = 2131497428;
        public static final int home_guide_advanced_ipv6_sub_title = 2131497429;
        public static final int home_guide_advanced_power_mode_tip_view = 2131497430;
        public static final int home_guide_advanced_power_mode_title_view = 2131497431;
        public static final int home_guide_advanced_restore_divider = 2131497432;
        public static final int home_guide_advanced_restore_layout = 2131497433;
        public static final int home_guide_advanced_restore_slip_button = 2131497434;
        public static final int home_guide_advanced_wifi5_compatibility_content = 2131497435;
        public static final int home_guide_advanced_wifi5_compatibility_mode_layout = 2131497436;
        public static final int home_guide_advanced_wifi5_compatibility_mode_switch = 2131497437;
        public static final int home_guide_advanced_wifi_mode_layout = 2131497438;
        public static final int home_guide_advanced_wifi_settings_next_button = 2131497439;
        public static final int home_guide_device_line_connect = 2131497440;
        public static final int home_guide_hi_complete_image = 2131497441;
        public static final int home_guide_hi_first_item = 2131497442;
        public static final int home_guide_hi_second_item = 2131497443;
        public static final int home_guide_login_cipher_layout = 2131497444;
        public static final int home_guide_login_cipher_ll = 2131497445;
        public static final int home_guide_login_cipher_settings_next_btn = 2131497446;
        public static final int home_guide_login_cipher_settings_use_wifi_cipher_checkbox = 2131497448;
        public static final int home_guide_login_cipher_settings_use_wifi_cipher_layout = 2131497449;
        public static final int home_guide_login_cipher_settings_use_wifi_cipher_textview = 2131497450;
        public static final int home_guide_login_cipher_settings_wifi_cipher_layout = 2131497451;
        public static final int home_guide_old_learn_connection_img = 2131497453;
        public static final int home_guide_old_learn_power_up_img = 2131497454;
        public static final int home_guide_old_learn_remove_network_cable_img = 2131497455;
        public static final int home_guide_old_learn_step1_next_btn = 2131497457;
        public static final int home_guide_old_learn_step2_new_text = 2131497459;
        public static final int home_guide_old_learn_step2_next_btn = 2131497460;
        public static final int home_guide_old_learn_step2_old_text = 2131497461;
        public static final int home_guide_old_learn_step3_next_btn = 2131497463;
        public static final int home_guide_old_router_learning_back_title = 2131497464;
        public static final int home_guide_old_router_learning_get_old_router_data_tips = 2131497465;
        public static final int home_guide_old_router_learning_network_type_data = 2131497466;
        public static final int home_guide_old_router_learning_network_type_layout = 2131497467;
        public static final int home_guide_old_router_learning_next_btn = 2131497468;
        public static final int home_guide_old_router_learning_remove_network_cable_img = 2131497469;
        public static final int home_guide_old_router_learning_remove_network_cable_text = 2131497470;
        public static final int home_guide_old_router_learning_step_obtain = 2131497471;
        public static final int home_guide_old_router_learning_successView = 2131497472;
        public static final int home_guide_old_router_learning_user_data = 2131497473;
        public static final int home_guide_old_router_learning_user_data_account_data = 2131497474;
        public static final int home_guide_old_router_learning_user_data_account_layout = 2131497475;
        public static final int home_guide_old_router_learning_user_data_cipher_data = 2131497476;
        public static final int home_guide_old_router_learning_user_data_cipher_layout = 2131497477;
        public static final int home_guide_old_router_learning_waiting_progress_view = 2131497478;
        public static final int home_guide_old_router_show_cipher_checkbox = 2131497479;
        public static final int home_guide_open_wifi_tip = 2131497480;
        public static final int home_guide_power_mode_checkbox = 2131497481;
        public static final int home_guide_power_mode_layout = 2131497482;
        public static final int home_guide_pppoe_account_edit_text = 2131497484;
        public static final int home_guide_pppoe_account_image_view = 2131497485;
        public static final int home_guide_pppoe_cipher_layout = 2131497487;
        public static final int home_guide_pppoe_error_tips_text = 2131497488;
        public static final int home_guide_pppoe_learn_from_old_text = 2131497489;
        public static final int home_guide_pppoe_mac_clone_layout = 2131497490;
        public static final int home_guide_pppoe_next_btn = 2131497491;
        public static final int home_guide_pppoe_vlan_mode_config_layout = 2131497494;
        public static final int home_guide_setup_success_2g_wifi_cipher_title = 2131497495;
        public static final int home_guide_setup_success_2g_wifi_cipher_value = 2131497496;
        public static final int home_guide_setup_success_2g_wifi_name_title = 2131497497;
        public static final int home_guide_setup_success_2g_wifi_name_value = 2131497498;
        public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 2131497499;
        public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 2131497500;
        public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 2131497501;
        public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 2131497502;
        public static final int home_guide_setup_success_5g_game_wifi_name_layout = 2131497503;
        public static final int home_guide_setup_success_5g_game_wifi_name_title = 2131497504;
        public static final int home_guide_setup_success_5g_game_wifi_name_value = 2131497505;
        public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 2131497506;
        public static final int home_guide_setup_success_5g_wifi_cipher_layout = 2131497507;
        public static final int home_guide_setup_success_5g_wifi_cipher_title = 2131497508;
        public static final int home_guide_setup_success_5g_wifi_cipher_value = 2131497509;
        public static final int home_guide_setup_success_5g_wifi_name_layout = 2131497510;
        public static final int home_guide_setup_success_5g_wifi_name_title = 2131497511;
        public static final int home_guide_setup_success_5g_wifi_name_value = 2131497512;
        public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 2131497513;
        public static final int home_guide_setup_success_complete_view = 2131497514;
        public static final int home_guide_setup_success_config_view = 2131497515;
        public static final int home_guide_setup_success_login_cipher_value = 2131497516;
        public static final int home_guide_setup_success_login_show_cipher = 2131497517;
        public static final int home_guide_setup_success_next_button = 2131497518;
        public static final int home_guide_setup_success_suit_tv = 2131497519;
        public static final int home_guide_setup_success_wifi5_2g_name_layout = 2131497520;
        public static final int home_guide_setup_success_wifi5_5g_name_layout = 2131497521;
        public static final int home_guide_setup_success_wifi5_5g_name_title = 2131497522;
        public static final int home_guide_setup_success_wifi5_5g_name_value = 2131497523;
        public static final int home_guide_setup_success_wifi5_all_info_layout = 2131497524;
        public static final int home_guide_setup_success_wifi5_name_title = 2131497525;
        public static final int home_guide_setup_success_wifi5_name_value = 2131497526;
        public static final int home_guide_setup_success_wifi_info_container = 2131497527;
        public static final int home_guide_setup_success_wifi_info_text_view = 2131497528;
        public static final int home_guide_setup_success_wifi_title_text_view = 2131497529;
        public static final int home_guide_static_ip_layout = 2131497531;
        public static final int home_guide_static_ip_layout_checkbox = 2131497532;
        public static final int home_guide_step_bar_progress_bar = 2131497533;
        public static final int home_guide_step_bar_step_four_check_mark = 2131497534;
        public static final int home_guide_step_bar_step_four_prompt_text = 2131497535;
        public static final int home_guide_step_bar_step_four_round = 2131497536;
        public static final int home_guide_step_bar_step_four_text = 2131497537;
        public static final int home_guide_step_bar_step_one_check_mark = 2131497538;
        public static final int home_guide_step_bar_step_one_prompt_text = 2131497539;
        public static final int home_guide_step_bar_step_one_round = 2131497540;
        public static final int home_guide_step_bar_step_one_text = 2131497541;
        public static final int home_guide_step_bar_step_three_check_mark = 2131497542;
        public static final int home_guide_step_bar_step_three_prompt_text = 2131497543;
        public static final int home_guide_step_bar_step_three_round = 2131497544;
        public static final int home_guide_step_bar_step_three_text = 2131497545;
        public static final int home_guide_step_bar_step_two_check_mark = 2131497546;
        public static final int home_guide_step_bar_step_two_prompt_text = 2131497547;
        public static final int home_guide_step_bar_step_two_round = 2131497548;
        public static final int home_guide_step_bar_step_two_text = 2131497549;
        public static final int home_guide_step_view = 2131497550;
        public static final int home_guide_wifi_cipher_settings_next_btn = 2131497551;
        public static final int home_guide_wifi_connect_help_text = 2131497552;
        public static final int home_guide_wifi_name_layout_2g = 2131497553;
        public static final int home_guide_wifi_name_layout_5g1 = 2131497554;
        public static final int home_guide_wifi_name_layout_5g2 = 2131497555;
        public static final int home_guide_wifi_name_title_5g1 = 2131497556;
        public static final int home_guide_wifi_name_title_5g2 = 2131497557;
        public static final int home_guide_wifi_setting_2g = 2131497558;
        public static final int home_guide_wifi_setting_5g1 = 2131497559;
        public static final int home_guide_wifi_setting_5g2 = 2131497560;
        public static final int home_guide_wifi_settings_combine_description = 2131497561;
        public static final int home_guide_wifi_settings_combine_layout = 2131497562;
        public static final int home_guide_wifi_settings_combine_switch_button = 2131497563;
        public static final int home_guide_wifi_settings_combine_title = 2131497564;
        public static final int home_guide_wifi_settings_sub_title = 2131497566;
        public static final int home_guide_wifi_settings_title = 2131497567;
        public static final int home_guide_wifi_settings_wifi_cipher_layout = 2131497568;
        public static final int home_guide_wifi_settings_wifi_name = 2131497569;
        public static final int home_guide_wifi_settings_wifi_name_error_tip = 2131497570;
        public static final int home_guide_wire_connection_img = 2131497571;
        public static final int home_guide_wired_network_layout = 2131497572;
        public static final int home_guide_wired_network_layout_checkbox = 2131497573;
        public static final int home_guide_wired_network_tip = 2131497574;
        public static final int home_guide_wireless_network_layout = 2131497575;
        public static final int home_guide_wireless_network_layout_checkbox = 2131497576;
        public static final int home_guide_wireless_network_tip = 2131497577;
        public static final int homevision_remote_control_root_view = 2131497684;
        public static final int http_detect_cofirm = 2131497769;
        public static final int http_detect_des_operate = 2131497770;
        public static final int http_detect_three_des_operate = 2131497771;
        public static final int icon = 2131498216;
        public static final int icon_ray_ray = 2131498234;
        public static final int id_best_signal_sim_card_error_tip = 2131498241;
        public static final int id_double_mode_setting_title = 2131498247;
        public static final int id_double_net_mode_double_layout = 2131498248;
        public static final int id_double_net_mode_setting_next_button = 2131498249;
        public static final int id_double_net_mode_single_layout = 2131498250;
        public static final int id_double_net_single_check_box = 2131498251;
        public static final int id_double_net_smart_check_box = 2131498252;
        public static final int id_guide_install_mode_page_title = 2131498253;
        public static final int id_guide_pole_image_view = 2131498254;
        public static final int id_guide_start_connect_button = 2131498255;
        public static final int id_guide_wall_mode_image_view = 2131498256;
        public static final int id_linearlayout_way_one = 2131498259;
        public static final int id_login_forgot_password_textview = 2131498260;
        public static final int id_mbb_best_continue_check_button = 2131498261;
        public static final int id_mbb_best_jump_check_button = 2131498262;
        public static final int id_mbb_best_next_step = 2131498263;
        public static final int id_mbb_double_month_left_unit = 2131498264;
        public static final int id_mbb_double_month_left_value = 2131498265;
        public static final int id_mbb_double_month_used_unit = 2131498266;
        public static final int id_mbb_double_month_used_value = 2131498267;
        public static final int id_mbb_guide_install_pager = 2131498268;
        public static final int id_mbb_guide_install_point_layout = 2131498269;
        public static final int id_plugin_guide_outer_cpe_guide_one = 2131498271;
        public static final int id_plugin_guide_outer_cpe_guide_three = 2131498272;
        public static final int id_plugin_guide_outer_cpe_guide_two = 2131498273;
        public static final int id_plugin_guide_outer_cpe_power_tip_one = 2131498275;
        public static final int id_plugin_guide_outer_cpe_power_tip_three = 2131498276;
        public static final int id_plugin_guide_outer_cpe_power_tip_two = 2131498277;
        public static final int id_plugin_setting_qrcode_result_isconnect = 2131498279;
        public static final int id_plugin_setting_qrcode_result_textview = 2131498280;
        public static final int id_profile_custom_title = 2131498281;
        public static final int id_sim_card_error_tip = 2131498283;
        public static final int id_textview_line_down_or = 2131498285;
        public static final int image_cuboid_view = 2131498321;
        public static final int image_lte_e5 = 2131498329;
        public static final int image_suit_green_success1 = 2131498339;
        public static final int image_suit_green_success2 = 2131498340;
        public static final int image_suit_router1 = 2131498341;
        public static final int image_suit_router2 = 2131498342;
        public static final int image_suit_router_layout1 = 2131498343;
        public static final int image_suit_router_layout2 = 2131498344;
        public static final int img_install_step = 2131498370;
        public static final int img_router = 2131498379;
        public static final int img_step1 = 2131498386;
        public static final int img_step2 = 2131498387;
        public static final int img_v = 2131498392;
        public static final int indicator = 2131498422;
        public static final int init_view = 2131498447;
        public static final int install_success_router_img = 2131498462;
        public static final int internetModeValueView = 2131498476;
        public static final int ip_address_edit_view = 2131498481;
        public static final int isp_des = 2131498485;
        public static final int isp_list_view = 2131498486;
        public static final int isp_list_view_title = 2131498487;
        public static final int isp_phone = 2131498488;
        public static final int isp_sparate = 2131498489;
        public static final int item_bottom_line = 2131498528;
        public static final int item_operator_bottom = 2131498712;
        public static final int item_operator_name = 2131498713;
        public static final int item_operator_phone = 2131498714;
        public static final int iv_icon_close_mobile = 2131498911;
        public static final int iv_login_cipher_tip = 2131498936;
        public static final int last_line_view = 2131499131;
        public static final int layout_old_learn_in_hanlde_config = 2131499226;
        public static final int learn_from_old_router = 2131499269;
        public static final int learn_from_old_router_animaition = 2131499270;
        public static final int learn_from_old_router_failed_layout = 2131499272;
        public static final int learn_from_old_router_failed_tips = 2131499273;
        public static final int learn_from_old_router_layout = 2131499274;
        public static final int learn_from_old_router_success_button = 2131499276;
        public static final int learn_from_old_router_success_dhcp_layout = 2131499277;
        public static final int learning_from_old_layout = 2131499279;
        public static final int light_touch_tip = 2131499358;
        public static final int line = 2131499381;
        public static final int line_below_apn_retry_view = 2131499386;
        public static final int line_down_layout = 2131499400;
        public static final int linear_better_single = 2131499412;
        public static final int linear_check_current_single = 2131499413;
        public static final int linear_check_status_checking = 2131499414;
        public static final int linear_user_experience = 2131499426;
        public static final int loadingLayout = 2131499706;
        public static final int loading_progress_bar = 2131499717;
        public static final int location_master_router = 2131499766;
        public static final int location_suit_router1 = 2131499769;
        public static final int location_suit_router2 = 2131499770;
        public static final int login_custom_title = 2131499781;
        public static final int login_mix_guide_layout = 2131499784;
        public static final int login_pass_word_err_tips = 2131499785;
        public static final int login_pass_word_title = 2131499786;
        public static final int login_pass_word_warning_first = 2131499787;
        public static final int login_pass_word_warning_second = 2131499788;
        public static final int login_password_error_tip = 2131499789;
        public static final int login_password_error_tip_repeat = 2131499790;
        public static final int login_pwd_is_same_wifi_pwd_checkbox = 2131499791;
        public static final int login_pwd_layout = 2131499792;
        public static final int login_pwd_level_tip = 2131499793;
        public static final int login_too_many_user_erro_layout = 2131499796;
        public static final int login_username_layout = 2131499797;
        public static final int lv1 = 2131499895;
        public static final int lv1_login = 2131499896;
        public static final int lv2 = 2131499897;
        public static final int lv2_login = 2131499898;
        public static final int lv3 = 2131499899;
        public static final int lv3_login = 2131499900;
        public static final int mac_address_err_tip_view = 2131499923;
        public static final int mac_address_error_tip = 2131499924;
        public static final int mac_clone_address_edit_root_layout = 2131499925;
        public static final int mac_clone_address_edit_view = 2131499926;
        public static final int mac_clone_layout = 2131499927;
        public static final int mac_clone_switch_btn = 2131499928;
        public static final int manaully_install_button = 2131499960;
        public static final int manual_add_wifi_tip = 2131499962;
        public static final int manual_config_text = 2131499963;
        public static final int master_dns_edit_view = 2131499986;
        public static final int mb_or_gb_layout = 2131500010;
        public static final int mbb_auth_fail_layout = 2131500013;
        public static final int mbb_brodband_connect_type_layout = 2131500014;
        public static final int mbb_center_view = 2131500015;
        public static final int mbb_complete_login_cipherView = 2131500016;
        public static final int mbb_complete_wifi5g_2_cipherView = 2131500018;
        public static final int mbb_complete_wifi5g_cipherView = 2131500019;
        public static final int mbb_complete_wifi_cipherView = 2131500020;
        public static final int mbb_config_complete_layout = 2131500021;
        public static final int mbb_connect_band_password = 2131500022;
        public static final int mbb_connect_band_password_erro_tv = 2131500023;
        public static final int mbb_connect_band_uname = 2131500024;
        public static final int mbb_connect_band_username_erro_tv = 2131500025;
        public static final int mbb_connect_completed_detail_tv = 2131500026;
        public static final int mbb_connect_default_net_address_edt = 2131500027;
        public static final int mbb_connect_dns_server_edt = 2131500028;
        public static final int mbb_connect_img_finish = 2131500029;
        public static final int mbb_connect_net_address_edt = 2131500030;
        public static final int mbb_connect_subnet_address_edt = 2131500031;
        public static final int mbb_connect_txt_finish = 2131500032;
        public static final int mbb_connect_wifi_ssid_5g_2_tv = 2131500033;
        public static final int mbb_connect_wifi_ssid_5g_tv = 2131500034;
        public static final int mbb_connect_wifi_ssid_layout = 2131500035;
        public static final int mbb_connect_wifi_ssid_tv = 2131500036;
        public static final int mbb_default_net_erro_tv = 2131500038;
        public static final int mbb_device_name = 2131500039;
        public static final int mbb_diagnose_chk_pwd = 2131500040;
        public static final int mbb_diagnose_errer_info = 2131500041;
        public static final int mbb_diagnose_error_title = 2131500042;
        public static final int mbb_diagnose_input_tips = 2131500043;
        public static final int mbb_diagnose_line_btn_connect = 2131500044;
        public static final int mbb_diagnose_line_btn_retry = 2131500045;
        public static final int mbb_diagnose_line_tv_skip = 2131500046;
        public static final int mbb_diagnose_not_insert_network_line = 2131500047;
        public static final int mbb_diagnose_offline_setting_and_skip_layout = 2131500048;
        public static final int mbb_dns_server_erro_tv = 2131500049;
        public static final int mbb_guide_complete_next_btn = 2131500051;
        public static final int mbb_guide_diagnose_auth_error_tip = 2131500052;
        public static final int mbb_guide_diagnose_custom_title = 2131500053;
        public static final int mbb_guide_power_save_checkbox = 2131500054;
        public static final int mbb_guide_power_save_layout = 2131500055;
        public static final int mbb_guide_power_save_text = 2131500056;
        public static final int mbb_guide_wifi_setting_error_tip = 2131500057;
        public static final int mbb_line_down_layout = 2131500058;
        public static final int mbb_login_cipher_input_layout = 2131500059;
        public static final int mbb_login_password_error_tip = 2131500060;
        public static final int mbb_login_password_et = 2131500061;
        public static final int mbb_login_pwd_layout = 2131500062;
        public static final int mbb_net_address_erro_tv = 2131500063;
        public static final int mbb_offline_setting_btn = 2131500064;
        public static final int mbb_offline_skip_tv = 2131500065;
        public static final int mbb_procees_tx_welcom = 2131500066;
        public static final int mbb_progress_layout = 2131500067;
        public static final int mbb_pwd_issame_onoroff = 2131500068;
        public static final int mbb_pwd_issame_onoroff_tx = 2131500069;
        public static final int mbb_same_password_checkbox = 2131500070;
        public static final int mbb_save_without_login_pwd = 2131500071;
        public static final int mbb_show_login_pwd = 2131500072;
        public static final int mbb_show_wifi_pwd = 2131500073;
        public static final int mbb_sim_status_img = 2131500074;
        public static final int mbb_sim_status_layout = 2131500076;
        public static final int mbb_sim_status_title = 2131500077;
        public static final int mbb_skip_tv = 2131500078;
        public static final int mbb_static_ip_connect_type_layout = 2131500079;
        public static final int mbb_subnet_address_erro_tv = 2131500080;
        public static final int mbb_tx_welcom = 2131500081;
        public static final int mbb_wifi5g2_line = 2131505390;
        public static final int mbb_wifi5g2_name_layout = 2131505391;
        public static final int mbb_wifi_5G_and_24G_password = 2131500082;
        public static final int mbb_wifi_5g_2_name = 2131500085;
        public static final int mbb_wifi_5g_line = 2131500086;
        public static final int mbb_wifi_5g_name = 2131500087;
        public static final int mbb_wifi_5g_name_layout = 2131500088;
        public static final int mbb_wifi_name_title_tx = 2131500089;
        public static final int mbb_wifi_next = 2131500090;
        public static final int mbb_wifi_password_error_tip = 2131500091;
        public static final int mbb_wifi_password_et = 2131500092;
        public static final int mbb_wifi_pwd_tip = 2131500093;
        public static final int mbb_wifi_setting_2g_hint = 2131500094;
        public static final int mbb_wifi_setting_5g_2_hint = 2131500095;
        public static final int mbb_wifi_setting_5g_2_tv = 2131500096;
        public static final int mbb_wifi_setting_5g_hint = 2131500097;
        public static final int mbb_wifi_setting_5g_tv = 2131500098;
        public static final int mbb_wifi_setting_login_tips = 2131500099;
        public static final int mbb_wifi_ssid_error_tip = 2131500100;
        public static final int mbb_wifi_ssid_et = 2131500101;
        public static final int mbb_wlan_mode_list = 2131500102;
        public static final int mbb_wlan_settings_layout = 2131500103;
        public static final int message = 2131500137;
        public static final int mixGuideAgreeContinueBtn = 2131500222;
        public static final int mixGuideBtnLayout = 2131500223;
        public static final int mixGuideCancelBtn = 2131500224;
        public static final int mixGuideConfigContent = 2131500225;
        public static final int mixGuideConfigContentTipsOne = 2131500226;
        public static final int mixGuideConfigTitle = 2131500227;
        public static final int mixGuideHorizontalBtnLayout = 2131500228;
        public static final int mixGuideManualUpdateBtn = 2131500229;
        public static final int mixGuideNextButton = 2131500230;
        public static final int mixGuideProtocolLayout = 2131500231;
        public static final int mixGuideRootLayout = 2131500232;
        public static final int mixGuideVerticalBtnLayout = 2131500233;
        public static final int mobile_network_layout = 2131500238;
        public static final int modem_title_view = 2131500252;
        public static final int modify_password_tip = 2131500259;
        public static final int month_threshold_seekbar = 2131500270;
        public static final int month_threshold_tv = 2131500271;
        public static final int more_setting_wifi_signal_standard_select_imv = 2131500293;
        public static final int more_setting_wifi_signal_through_wall_select_imv = 2131500294;
        public static final int name_line = 2131500464;
        public static final int net_accout_title_imageview = 2131500491;
        public static final int network_item_layout = 2131500506;
        public static final int network_item_text = 2131500507;
        public static final int network_item_text_line = 2131500508;
        public static final int network_mode_select_next_btn = 2131500510;
        public static final int network_select_recyclerView = 2131500514;
        public static final int new_password_1 = 2131500541;
        public static final int new_password_1_tip = 2131500542;
        public static final int new_password_2 = 2131500543;
        public static final int new_pin_code_edit = 2131500544;
        public static final int new_pwd_level_tip = 2131500545;
        public static final int new_router_layout = 2131500547;
        public static final int new_router_left_wifi_signal_imgView = 2131500548;
        public static final int new_router_right_wifi_signal_imgView = 2131500549;
        public static final int new_router_text = 2131500550;
        public static final int new_setup_desc_vew = 2131500551;
        public static final int new_setup_select_status = 2131500553;
        public static final int nextConfigBtn = 2131500559;
        public static final int next_btn = 2131500563;
        public static final int next_step_button = 2131500567;
        public static final int normal_mode_describe = 2131500698;
        public static final int obtain_from_old_router_new = 2131500771;
        public static final int offload_add_password = 2131500804;
        public static final int offload_add_password_layout = 2131500805;
        public static final int offload_add_password_title = 2131500806;
        public static final int offload_add_secu = 2131500807;
        public static final int offload_add_secu_layout = 2131500808;
        public static final int offload_add_secu_title = 2131500809;
        public static final int offload_add_show_password = 2131500810;
        public static final int offload_add_ssid = 2131500811;
        public static final int old_password = 2131500823;
        public static final int old_password_tip = 2131500824;
        public static final int old_pwd_level_tip = 2131500825;
        public static final int old_router_learn_btn = 2131500826;
        public static final int old_router_text = 2131500827;
        public static final int open_upgrade_btn = 2131500850;
        public static final int operator_item_root_layout = 2131500862;
        public static final int other_internet_mode_layout = 2131500914;
        public static final int other_mode_content_layout = 2131500918;
        public static final int other_mode_text_layout = 2131500919;
        public static final int other_mode_title_view = 2131500920;
        public static final int outdoor_cpe_install_guide_step_one = 2131500925;
        public static final int outdoor_cpe_install_guide_step_two = 2131500926;
        public static final int outer_cpe_view_pager = 2131500927;
        public static final int overseaProtocolLayout = 2131500936;
        public static final int oversea_europe_update_layout = 2131500943;
        public static final int overseas_layout = 2131500951;
        public static final int page_title = 2131500974;
        public static final int pass_word_err_tips = 2131500993;
        public static final int pass_word_title = 2131500994;
        public static final int pass_word_warning_first = 2131500995;
        public static final int pass_word_warning_second = 2131500996;
        public static final int password = 2131501013;
        public static final int password_edit_bg = 2131501014;
        public static final int password_edit_et = 2131501015;
        public static final int password_edit_iv = 2131501016;
        public static final int password_edit_layout = 2131501017;
        public static final int password_login = 2131501018;
        public static final int password_login_repeat = 2131501019;
        public static final int passwordlayout = 2131501021;
        public static final int phone_icon = 2131501095;
        public static final int phone_point = 2131501100;
        public static final int pin_basic_layout = 2131501106;
        public static final int pin_code_edit = 2131501108;
        public static final int pin_modify_layout = 2131501114;
        public static final int power_mode_parent_layout = 2131501256;
        public static final int pppoe_auth_fail_vlan_mode = 2131501257;
        public static final int pppoe_pager_des = 2131501258;
        public static final int pppoe_vlan_layout = 2131501259;
        public static final int privacyIcon = 2131501300;
        public static final int privacyLayout = 2131501301;
        public static final int privacy_notice_dialog_message = 2131501308;
        public static final int privacy_notice_dialog_title = 2131501309;
        public static final int privacy_policy_html_layout = 2131501310;
        public static final int profile_add_btn = 2131501324;
        public static final int profile_add_image = 2131501325;
        public static final int profile_add_text = 2131501326;
        public static final int profile_checkbox = 2131501327;
        public static final int profile_item = 2131501328;
        public static final int profile_item_name = 2131501329;
        public static final int profile_manage_list = 2131501332;
        public static final int profile_name_repeat = 2131501333;
        public static final int profile_setting_apn = 2131501334;
        public static final int profile_setting_apn_tx = 2131501335;
        public static final int profile_setting_name = 2131501336;
        public static final int profile_setting_password = 2131501337;
        public static final int profile_setting_username = 2131501338;
        public static final int profile_usering = 2131501339;
        public static final int progress_4g_signal_strength = 2131501346;
        public static final int progress_5g_signal_strength = 2131501347;
        public static final int progress_customProgressView = 2131501350;
        public static final int progress_iv = 2131501355;
        public static final int progress_layout = 2131501356;
        public static final int progress_message = 2131501357;
        public static final int progress_message_percentage = 2131501358;
        public static final int progress_textView = 2131501360;
        public static final int progress_tv = 2131501362;
        public static final int protocolContent = 2131501371;
        public static final int protocolDescView = 2131501373;
        public static final int protocolQrCode = 2131501375;
        public static final int protocolUpgradeConfigView = 2131501376;
        public static final int puk_code_edit = 2131501383;
        public static final int puk_layout = 2131501384;
        public static final int pwd_err_tips = 2131501436;
        public static final int pwd_format_error = 2131501437;
        public static final int pwd_issame_onoroff = 2131501438;
        public static final int pwd_line = 2131501439;
        public static final int pwd_tip = 2131501440;
        public static final int pwd_tip_login = 2131501441;
        public static final int pwd_warning_first_guide = 2131501442;
        public static final int pwd_warning_first_guide_initial_version = 2131501443;
        public static final int pwd_warning_first_guide_login_initial_version = 2131501445;
        public static final int pwd_warning_first_login = 2131501446;
        public static final int pwd_warning_first_login_cipher_settings = 2131501447;
        public static final int pwd_warning_second_guide = 2131501448;
        public static final int pwd_warning_second_guide_initial_version = 2131501449;
        public static final int pwd_warning_second_guide_login_initial_version = 2131501450;
        public static final int pwd_warning_second_login = 2131501451;
        public static final int pwd_warning_second_login_cipher_settings = 2131501452;
        public static final int pwd_warning_title_guide = 2131501453;
        public static final int pwd_warning_title_guide_initial_version = 2131501454;
        public static final int pwd_warning_title_guide_login_initial_version = 2131501456;
        public static final int pwd_warning_title_login = 2131501457;
        public static final int pwd_warning_title_login_cipher_settings = 2131501458;
        public static final int pwdtip_login = 2131501459;
        public static final int qos_auto_btn = 2131501461;
        public static final int qos_completed_tip_iv = 2131501462;
        public static final int qos_completed_tip_layout = 2131501463;
        public static final int qos_completed_tip_tv = 2131501464;
        public static final int qos_down_error_tip = 2131501465;
        public static final int qos_hand_btn = 2131501466;
        public static final int qos_next_btn = 2131501467;
        public static final int qos_setting_tip_tv1 = 2131501468;
        public static final int qos_setting_tip_tv2 = 2131501469;
        public static final int qos_up_error_tip = 2131501470;
        public static final int qr_light_imageview = 2131501478;
        public static final int quick_menu_fail_ll = 2131501517;
        public static final int quick_menu_pppoe_fail_ll = 2131501523;
        public static final int recommend_mode_layout = 2131501603;
        public static final int reconfig_btn = 2131501623;
        public static final int reconnect_wifi_second = 2131501627;
        public static final int remain_times_hint = 2131501710;
        public static final int reminder_tip_view = 2131501713;
        public static final int remote_view_container = 2131501715;
        public static final int reset_back_image = 2131501763;
        public static final int reset_front_image = 2131501764;
        public static final int restart_time_layout = 2131501783;
        public static final int restart_time_tx = 2131501784;
        public static final int restore_state_layout = 2131501785;
        public static final int result_phone_delay_rate = 2131501790;
        public static final int result_phone_down_rate = 2131501791;
        public static final int result_phone_upLoad_rate = 2131501792;
        public static final int retry_learn_from_old_router = 2131501799;
        public static final int round_dot_container = 2131502077;
        public static final int routerImgView = 2131502079;
        public static final int routerNameView = 2131502081;
        public static final int routerRoomNameView = 2131502082;
        public static final int routerUpgradeCheckbox = 2131502083;
        public static final int routerUpgradeDescView = 2131502084;
        public static final int routerUpgradeLayout = 2131502085;
        public static final int router_backup_recylerview = 2131502088;
        public static final int router_connect_wifi = 2131502091;
        public static final int router_guide_checkbox = 2131502097;
        public static final int router_guide_overseas_checkbox = 2131502098;
        public static final int router_guide_overseas_tv = 2131502099;
        public static final int router_guide_tv = 2131502100;
        public static final int router_ipv6_edit = 2131502101;
        public static final int router_ipv6_ll = 2131502102;
        public static final int router_ipv6_sub_title = 2131502103;
        public static final int router_power_mode_tip_view = 2131502104;
        public static final int router_power_mode_title_view = 2131502105;
        public static final int router_reconnect_wifi = 2131502106;
        public static final int router_recovery_edit_pwd = 2131502107;
        public static final int router_recovery_edit_pwd_checkbox = 2131502108;
        public static final int router_recovery_pwd_error = 2131502109;
        public static final int router_restore_setting = 2131502110;
        public static final int router_restore_tip_one = 2131502111;
        public static final int router_title_view = 2131502113;
        public static final int router_upgrade_layout = 2131502115;
        public static final int router_upgrade_overseas_layout = 2131502116;
        public static final int router_userbehavior_checkbox = 2131502117;
        public static final int router_userbehavior_layout = 2131502118;
        public static final int router_userbehavior_overseas_checkbox = 2131502119;
        public static final int router_userbehavior_overseas_layout = 2131502120;
        public static final int router_userbehavior_overseas_tv = 2131502121;
        public static final int router_userbehavior_overseas_tv_content = 2131502122;
        public static final int router_userbehavior_tv = 2131502123;
        public static final int router_userbehavior_tv_content = 2131502124;
        public static final int same_password_checkbox = 2131502195;
        public static final int scan_button = 2131502209;
        public static final int scan_connect_tv = 2131502212;
        public static final int scan_layout = 2131502216;
        public static final int scan_mask = 2131502223;
        public static final int scrollView = 2131502373;
        public static final int security_radio_group = 2131502492;
        public static final int security_title = 2131502498;
        public static final int selectEsimCheckBox = 2131502508;
        public static final int selectEsimLayout = 2131502509;
        public static final int selectNextBtn = 2131502510;
        public static final int selectSimCheckBox = 2131502512;
        public static final int selectSimLayout = 2131502513;
        public static final int select_chose_title = 2131502526;
        public static final int select_connect_type_menu = 2131502530;
        public static final int select_cradle_type = 2131502531;
        public static final int select_type_button_cancle = 2131502546;
        public static final int setp2_hint = 2131502588;
        public static final int setting_pwd_lv = 2131502626;
        public static final int setting_pwd_lv_login = 2131502627;
        public static final int setupExistNetLayout = 2131502657;
        public static final int setup_mode_select_next_btn = 2131502658;
        public static final int showConfirmPw = 2131502758;
        public static final int showLoginPw = 2131502761;
        public static final int showPw = 2131502762;
        public static final int show_confirm_new_pin = 2131502764;
        public static final int show_new_pin = 2131502777;
        public static final int show_pin = 2131502779;
        public static final int show_puk = 2131502780;
        public static final int show_vlan_id_layout = 2131502782;
        public static final int sim_lock_check_code = 2131502793;
        public static final int simlock_code_edit = 2131502794;
        public static final int simlock_remain_times_hint = 2131502795;
        public static final int skip_test_button = 2131502854;
        public static final int skip_test_button_in_result = 2131502855;
        public static final int skytoneAgreeBtn = 2131502859;
        public static final int skytoneBackBtn = 2131502860;
        public static final int smart_sleep_tip = 2131502914;
        public static final int spread_view = 2131503079;
        public static final int standard_mode = 2131503092;
        public static final int startConfigBtn = 2131503098;
        public static final int start_date_linearlayout = 2131503104;
        public static final int start_date_textview = 2131503105;
        public static final int start_first_guide = 2131503109;
        public static final int start_mbb_guide_button = 2131503111;
        public static final int start_speed_test_btn = 2131503114;
        public static final int static_ip_clone_mac_checkbox = 2131503134;
        public static final int static_ip_clone_mac_edt = 2131503135;
        public static final int static_ip_clone_mac_input_layout = 2131503136;
        public static final int static_ip_diagnose_global_text = 2131503137;
        public static final int static_ip_global_next_button = 2131503138;
        public static final int static_ip_next = 2131503140;
        public static final int static_vlan_layout = 2131503141;
        public static final int statistic_chosetitle = 2131503142;
        public static final int statistic_revise_btn = 2131503145;
        public static final int statistics_setting_title = 2131503150;
        public static final int statistics_trafflic_limit = 2131503151;
        public static final int statistics_used_month_edittext = 2131503152;
        public static final int status_bar_view = 2131503157;
        public static final int subFieldLayout = 2131503203;
        public static final int subFieldTitleView = 2131503204;
        public static final int subFieldValueView = 2131503205;
        public static final int subnet_mask_edit_view = 2131503237;
        public static final int substep_back = 2131503238;
        public static final int substep_button = 2131503239;
        public static final int substep_textview = 2131503240;
        public static final int substep_viewpager = 2131503242;
        public static final int success_tip = 2131503252;
        public static final int suit_connect_txt_finish = 2131503255;
        public static final int text_4g_rsrp = 2131503504;
        public static final int text_4g_sinr = 2131503505;
        public static final int text_5g_rsrp = 2131503506;
        public static final int text_5g_sinr = 2131503507;
        public static final int text_check_status_no_data = 2131503513;
        public static final int text_current_signal_quality = 2131503516;
        public static final int text_current_signal_score = 2131503517;
        public static final int text_pole_mode_click_view = 2131503537;
        public static final int text_score_eighty = 2131503540;
        public static final int text_score_forty = 2131503541;
        public static final int text_score_hundred = 2131503542;
        public static final int text_score_sixty = 2131503543;
        public static final int text_score_twenty = 2131503544;
        public static final int text_score_zero = 2131503545;
        public static final int text_step1 = 2131503550;
        public static final int text_step2 = 2131503551;
        public static final int text_wall_mode_click_view = 2131503560;
        public static final int this_monthused_historytraffic = 2131503626;
        public static final int title_template = 2131503761;
        public static final int topPanel = 2131503783;
        public static final int top_permission_desc = 2131503796;
        public static final int top_permission_title = 2131503797;
        public static final int top_view_pager_layout = 2131503802;
        public static final int touch_light_layout = 2131503810;
        public static final int traffic_last_clear_textview = 2131503812;
        public static final int traffic_limit_line = 2131503813;
        public static final int traffic_monthused_line = 2131503814;
        public static final int traffic_out_of_range_line = 2131503815;
        public static final int traffic_out_of_range_linearlayout = 2131503816;
        public static final int traffic_out_of_range_switch = 2131503817;
        public static final int traffic_revise_layout = 2131503818;
        public static final int traffic_revise_layout_line = 2131503819;
        public static final int traffic_revise_linearlayout = 2131503820;
        public static final int traffic_revise_view = 2131503821;
        public static final int traffic_start_data_line = 2131503822;
        public static final int traffic_threshold_line = 2131503823;
        public static final int traffic_threshold_linearlayout = 2131503824;
        public static final int traffic_used_input_info = 2131503825;
        public static final int tv_login_tip = 2131504126;
        public static final int tv_password = 2131504175;
        public static final int tv_too_many_user_tip = 2131504398;
        public static final int tv_wifi_name = 2131504452;
        public static final int tx_restore_tip1 = 2131504466;
        public static final int tx_restore_tip2 = 2131504467;
        public static final int tx_welcom = 2131504468;
        public static final int tx_welcome_tip = 2131504469;
        public static final int txt_auto_update_notice = 2131504473;
        public static final int txt_check_tips = 2131504474;
        public static final int txt_install_step = 2131504475;
        public static final int txt_install_step_tips = 2131504476;
        public static final int txt_privacy_notice = 2131504480;
        public static final int txt_privacy_notice_agree_tip = 2131504481;
        public static final int txt_signal_score_unit_one = 2131504482;
        public static final int txt_signal_score_unit_two = 2131504483;
        public static final int txt_user_experience = 2131504484;
        public static final int up_qos_et = 2131504557;
        public static final int upgrade_not_open_tips_one = 2131504579;
        public static final int upgrade_not_open_tips_two = 2131504580;
        public static final int upgrade_path_tip_view = 2131504581;
        public static final int used_data_linearlayout = 2131504623;
        public static final int used_data_textview = 2131504624;
        public static final int userBehaviorCheckbox = 2131504625;
        public static final int userBehaviorDescView = 2131504626;
        public static final int userBehaviorJoinPrefixView = 2131504627;
        public static final int userBehaviorLayout = 2131504628;
        public static final int userPrivacyDescView = 2131504629;
        public static final int userProtocolCheckbox = 2131504630;
        public static final int userProtocolDescView = 2131504631;
        public static final int userProtocolLayout = 2131504632;
        public static final int user_name_line = 2131504680;
        public static final int user_protocol_agreement_tx = 2131504690;
        public static final int user_protocol_checkbox = 2131504691;
        public static final int user_protocol_layout = 2131504692;
        public static final int user_protocol_overseas_checkbox = 2131504693;
        public static final int user_protocol_overseas_layout = 2131504694;
        public static final int user_protocol_overseas_tv = 2131504695;
        public static final int user_protocol_tv = 2131504696;
        public static final int username_format_error = 2131504724;
        public static final int view_flipper = 2131504783;
        public static final int view_flipper_item_text = 2131504784;
        public static final int view_pager = 2131504796;
        public static final int view_pager_pppoe = 2131504800;
        public static final int vlan_802_1p_edit_view = 2131504830;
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
        public static final int wanFailModifyBtn = 2131504917;
        public static final int wanRetryOrModifyButton = 2131504918;
        public static final int wan_setting_default_gateway = 2131504919;
        public static final int wan_setting_ip_address = 2131504920;
        public static final int wan_setting_mac_clone = 2131504921;
        public static final int wan_setting_main_dns = 2131504922;
        public static final int wan_setting_standby_dns = 2131504923;
        public static final int wan_setting_sub_mask = 2131504924;
        public static final int web_view = 2131504966;
        public static final int webview_exception_iv = 2131504969;
        public static final int webview_exception_layout = 2131504970;
        public static final int webview_exception_tv = 2131504972;
        public static final int webview_exception_tv1 = 2131504973;
        public static final int webview_exception_tv2 = 2131504974;
        public static final int welcomeTipView = 2131504990;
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
        public static final int wifiCipherLayout = 2131505058;
        public static final int wifiCipherValueView = 2131505059;
        public static final int wifiCipherVisibleCheckbox = 2131505060;
        public static final int wifi_2g_ssid_tv = 2131505063;
        public static final int wifi_5g_game_ssid_tip = 2131505064;
        public static final int wifi_5g_game_ssid_tv = 2131505065;
        public static final int wifi_5g_ssid_tip = 2131505066;
        public static final int wifi_5g_ssid_tv = 2131505067;
        public static final int wifi_auth_type = 2131505069;
        public static final int wifi_better_tip = 2131505070;
        public static final int wifi_change_tips = 2131505071;
        public static final int wifi_combine_layout = 2131505073;
        public static final int wifi_combine_switchbutton = 2131505074;
        public static final int wifi_connect_title = 2131505075;
        public static final int wifi_info_layout = 2131505081;
        public static final int wifi_mode_1 = 2131505089;
        public static final int wifi_mode_1_layout = 2131505090;
        public static final int wifi_mode_2 = 2131505091;
        public static final int wifi_mode_2_layout = 2131505092;
        public static final int wifi_mode_next = 2131505093;
        public static final int wifi_name = 2131505095;
        public static final int wifi_name_s = 2131505097;
        public static final int wifi_name_title_tx = 2131505098;
        public static final int wifi_netlist_title = 2131505099;
        public static final int wifi_next = 2131505100;
        public static final int wifi_off_load_diagnose_button = 2131505101;
        public static final int wifi_off_load_diagnose_retry = 2131505103;
        public static final int wifi_offload_exception_layout = 2131505105;
        public static final int wifi_offload_exception_tip = 2131505106;
        public static final int wifi_offload_network_rl = 2131505107;
        public static final int wifi_offload_network_scanning = 2131505108;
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
        public static final int wifi_setting_choose_origin_wifi_text_view = 2131505132;
        public static final int wifi_setting_current_internet_mode_text = 2131505133;
        public static final int wifi_setting_login_tips = 2131505134;
        public static final int wifi_setting_router_image_view = 2131505135;
        public static final int wifi_setting_scrollview = 2131505136;
        public static final int wifi_setting_settings_icon_layout = 2131505137;
        public static final int wifi_setting_title = 2131505138;
        public static final int wifi_setting_title_auto_text = 2131505139;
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
        public static final int wifipowermode_layout = 2131505164;
        public static final int wire_connect_tip = 2131505168;
        public static final int wire_loadingLayout = 2131505169;
        public static final int wire_main_layout = 2131505170;
        public static final int wired_select_status = 2131505174;
        public static final int wireless_select_status = 2131505179;
        public static final int wlan_btn = 2131505188;
        public static final int wlan_detail_degree_con = 2131505189;
        public static final int wlan_encryption_type_text = 2131505191;
        public static final int wlan_list = 2131505192;

        public static final int item_status = 2131498790;
        public static final int mode_describe_view = 2131500242;
        public static final int mode_img_view = 2131500243;
        public static final int mode_recommend_tip_view = 2131500246;
        public static final int mode_title_View = 2131500248;
        public static final int radar_scan_finish_hook_view = 2131501529;
        public static final int radar_scan_finish_layout = 2131501530;
        public static final int radar_scan_scanning_layout = 2131501531;
        public static final int radar_scan_view = 2131501532;
        public static final int seek_bar_relative_layout_seek_bar = 2131502503;
        public static final int seek_bar_text_view = 2131502504;
        public static final int threshold_max = 2131503644;
        public static final int threshold_min = 2131503645;
        private id() {
        }
    }

    public static final class layout {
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
        public static final int acitivity_guide_step_bar = 2131689506;
        public static final int activity_animator_layout = 2131689541;
        public static final int activity_backup_wan_modify = 2131689545;
        public static final int activity_backup_wan_static_ip_modify = 2131689546;
        public static final int activity_cfg_backup = 2131689564;
        public static final int activity_cfg_backup_more_setting_item = 2131689565;
        public static final int activity_cfg_backup_secure_item = 2131689566;
        public static final int activity_cfg_backup_wan_item = 2131689567;
        public static final int activity_cfg_backup_wifi_item = 2131689568;
        public static final int activity_cfg_find_guide = 2131689569;
        public static final int activity_contact_operator = 2131689585;
        public static final int activity_device_restore_default_tip_hilink = 2131689629;
        public static final int activity_diagnose_guide_home_layout = 2131689659;
        public static final int activity_diagnose_wifi_list = 2131689662;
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
        public static final int activity_home_guide_advanced_wifi_settings = 2131689767;
        public static final int activity_home_guide_setup_success = 2131689768;
        public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;
        public static final int activity_home_guide_wifi_settings = 2131689770;
        public static final int activity_plugin_transiting = 2131689899;
        public static final int activity_router_restore = 2131689918;
        public static final int activtiy_guide_dialog_no_response = 2131689988;
        public static final int adapter_guide_view_pager = 2131689995;
        public static final int adapter_guide_wifi_list = 2131689996;
        public static final int alert_dialog_hilink = 2131690034;
        public static final int alert_dialog_hilink_full_screen = 2131690035;
        public static final int alert_dialog_ray_hilink = 2131690036;
        public static final int cipher_view_layout = 2131690133;
        public static final int connect_success = 2131690164;
        public static final int custom_dialog = 2131690217;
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
        public static final int device_expand_router_message_layout_hilink = 2131690293;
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
        public static final int dialog_backup_guide = 2131690369;
        public static final int dialog_detect_http = 2131690377;
        public static final int dialog_guide_radar_scan_layout = 2131690387;
        public static final int dialog_progress_bar_hilink = 2131690410;
        public static final int dialog_speed_test_guide = 2131690422;
        public static final int every_date_layout = 2131690537;
        public static final int example_layout = 2131690538;
        public static final int firstguide_activity = 2131690581;
        public static final int float_hint_layout_hilink = 2131690582;
        public static final int float_hint_layout_home = 2131690583;
        public static final int flow_threshold_layout = 2131690589;
        public static final int forgot_password_layout = 2131690593;
        public static final int guide_complete_view_layout = 2131690661;
        public static final int guide_configure_net_view_layout = 2131690662;
        public static final int guide_connect_net_view_layout = 2131690663;
        public static final int guide_dropdown_select_item = 2131690665;
        public static final int guide_dropdown_select_window = 2131690666;
        public static final int guide_oversea_protocol_config_layout = 2131690667;
        public static final int guide_pipa_protocol_upgrade_layout = 2131690668;
        public static final int guide_protocol_upgrade_layout = 2131690669;
        public static final int guide_wifi_setting_layout = 2131690670;
        public static final int guide_wifi_setting_mode_layout = 2131690671;
        public static final int hi_complete_activity = 2131690689;
        public static final int hi_connect_activity = 2131690690;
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
        public static final int home_router_backup_config_layout = 2131691201;
        public static final int home_router_guide_wan_setting = 2131691202;
        public static final int item_guide_choose_wifi_dialog = 2131691546;
        public static final int layout_guide_wifi_settings_dialog = 2131691763;
        public static final int list_divider = 2131691881;
        public static final int list_divider_hilink = 2131691882;
        public static final int login_layout = 2131691905;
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
        public static final int mix_guide_protocol_upgrade_layout = 2131691976;
        public static final int mtrl_alert_dialog = 2131691981;
        public static final int mtrl_alert_dialog_actions = 2131691982;
        public static final int mtrl_alert_dialog_title = 2131691983;
        public static final int mtrl_alert_select_dialog_item = 2131691984;
        public static final int mtrl_alert_select_dialog_multichoice = 2131691985;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131691986;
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
        public static final int network_connect_view = 2131692020;
        public static final int network_select_item = 2131692022;
        public static final int network_select_window = 2131692023;
        public static final int notification_action = 2131692035;
        public static final int notification_action_tombstone = 2131692036;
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
        public static final int operator_layout_item = 2131692067;
        public static final int password_layout = 2131692074;
        public static final int pin_puk_layout = 2131692106;
        public static final int pppoe_guide_set = 2131692117;
        public static final int profile_manage_item = 2131692128;
        public static final int profile_manage_layout = 2131692129;
        public static final int profile_setting_layout = 2131692130;
        public static final int progress_dialog_hilink = 2131692131;
        public static final int qos_auto_progress_dialog = 2131692132;
        public static final int qr_connect_wifi = 2131692133;
        public static final int qrcode = 2131692134;
        public static final int qrcode_scanresult_view = 2131692135;
        public static final int radio_button_hilink = 2131692138;
        public static final int recyclerview_backup_layout = 2131692150;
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
        public static final int seekbar_progess_title_hilink = 2131692238;
        public static final int select_connect_type_dialog = 2131692240;
        public static final int select_dialog_item_material = 2131692241;
        public static final int select_dialog_multichoice_material = 2131692242;
        public static final int select_dialog_singlechoice_material = 2131692243;
        public static final int select_security_layout = 2131692248;
        public static final int simlock_layout = 2131692269;
        public static final int statistics_setting_layout = 2131692314;
        public static final int statistics_used_and_month = 2131692315;
        public static final int substep_network_donfig_activity = 2131692320;
        public static final int support_simple_spinner_dropdown_item = 2131692321;
        public static final int test_action_chip = 2131692331;
        public static final int test_chip_zero_corner_radius = 2131692332;
        public static final int test_design_checkbox = 2131692333;
        public static final int test_design_radiobutton = 2131692334;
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
        public static final int time_down_wait_layout_hilink = 2131692361;
        public static final int top_permission_desc_dialog = 2131692371;
        public static final int upgrade_style = 2131692387;
        public static final int user_improve_plan_layout = 2131692400;
        public static final int view_flipper_item = 2131692405;
        public static final int view_pager_layout = 2131692420;
        public static final int vlan = 2131692432;
        public static final int vlan_mode_default = 2131692433;
        public static final int vlan_operator_item = 2131692434;
        public static final int vlan_operator_popupwindow = 2131692435;
        public static final int wait_dialog_new_hilink = 2131692447;
        public static final int wait_dialog_new_hilink_add_content = 2131692448;
        public static final int wait_dialog_new_hilink_dialog_text = 2131692449;
        public static final int webview_base_layout_hilink = 2131692453;
        public static final int wifi_add_item = 2131692467;
        public static final int wifi_connect = 2131692468;
        public static final int wifi_list_item = 2131692469;
        public static final int wifi_list_layout = 2131692470;
        public static final int wifi_off_load_diagnose = 2131692471;
        public static final int wlan_conn_line_down = 2131692479;
        public static final int wifi_speed_test_prepare = 2131692473;
        public static final int wifi_test_for_guide_new = 2131692474;

        private layout() {
        }

        public static final int diagnose_isp_activity = 2131692577;
        public static final int diagnose_isp_list_item = 2131692578;
    }

    public static final class plurals {

        public static final int IDS_main_login_error_chance_remain = 2131886083;
        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;
        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;
        public static final int IDS_mbb_message_selected_num = 2131886087;
        public static final int home_guide_backup_cipher_input_error_tip = 2131886189;
        public static final int home_guide_backup_cipher_input_retry_count = 2131886190;
        public static final int home_guide_backup_cipher_minute_later_retry = 2131886191;

        private plurals() {
        }
    }

    public static final class string {

        public static final int CS_back = 2131427330;
        public static final int Honor_Router_name = 2131427343;
        public static final int IDS_Broadcast_Address = 2131427371;
        public static final int IDS_Broadcast_subnetMast = 2131427372;
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 2131427374;
        public static final int IDS_Xml_External_DTD = 2131427376;
        public static final int IDS_Xml_External_Schema = 2131427377;
        public static final int IDS_browser_select = 2131427381;
        public static final int IDS_common_add_failed = 2131427382;
        public static final int IDS_common_attention = 2131427385;
        public static final int IDS_common_btn_back = 2131427386;
        public static final int IDS_common_cancel = 2131427388;
        public static final int IDS_common_check_contain_msg = 2131427389;
        public static final int IDS_common_connecting = 2131427392;
        public static final int IDS_common_failed = 2131427395;
        public static final int IDS_common_give_up_edit_mode_prompt = 2131427396;
        public static final int IDS_common_live_accelerate = 2131427399;
        public static final int IDS_common_loading_label = 2131427400;
        public static final int IDS_common_meeting_accelerate = 2131427401;
        public static final int IDS_common_modify_failed = 2131427403;
        public static final int IDS_common_modify_successful = 2131427404;
        public static final int IDS_common_ok = 2131427409;
        public static final int IDS_common_password = 2131427410;
        public static final int IDS_common_save = 2131427413;
        public static final int IDS_common_setting_failed = 2131427415;
        public static final int IDS_common_settings = 2131427416;
        public static final int IDS_common_settings_fail = 2131427417;
        public static final int IDS_common_success = 2131427418;
        public static final int IDS_common_system_busy = 2131427420;
        public static final int IDS_firstGuide_pppoe_password_empty = 2131427473;
        public static final int IDS_game_accelerate_agreement_desc = 2131427475;
        public static final int IDS_guide_login_too_many_user_error = 2131427476;
        public static final int IDS_home_iptv_switch_dialog_ok = 2131427487;
        public static final int IDS_main_disconnect_activity_handconnet = 2131427489;
        public static final int IDS_main_disconnect_activity_handconnet_second = 2131427490;
        public static final int IDS_main_disconnect_activity_sweep_connect = 2131427492;
        public static final int IDS_main_home_Config_Completed = 2131427495;
        public static final int IDS_main_home_download = 2131427497;
        public static final int IDS_main_login_error_chance = 2131427500;
        public static final int IDS_main_login_error_invalid_password = 2131427501;
        public static final int IDS_main_login_error_max_many = 2131427502;
        public static final int IDS_main_login_error_max_many_time_new = 2131427503;
        public static final int IDS_main_login_error_max_try_reached = 2131427504;
        public static final int IDS_main_login_guide_wifi_mode = 2131427510;
        public static final int IDS_main_login_hint_no_password = 2131427511;
        public static final int IDS_main_login_tip = 2131427513;
        public static final int IDS_main_login_unknown_error = 2131427515;
        public static final int IDS_main_menu_wifi = 2131427517;
        public static final int IDS_main_module_game_mode = 2131427518;
        public static final int IDS_main_puk_required = 2131427521;
        public static final int IDS_main_pull_to_refresh_nodevice_1 = 2131427522;
        public static final int IDS_main_qos_medium = 2131427525;
        public static final int IDS_main_sim_card_initialization = 2131427529;
        public static final int IDS_main_traffic_used = 2131427531;
        public static final int IDS_mbb_5g_1 = 2131427532;
        public static final int IDS_mbb_5g_2 = 2131427533;
        public static final int IDS_mbb_device_auto_update_description_new = 2131427535;
        public static final int IDS_mbb_device_free_update_and_hand_install = 2131427536;
        public static final int IDS_mbb_device_free_update_and_install = 2131427537;
        public static final int IDS_mbb_device_free_update_manually_install_updates = 2131427538;
        public static final int IDS_mbb_device_free_update_title = 2131427540;
        public static final int IDS_mbb_device_use_hand_install = 2131427541;
        public static final int IDS_mbb_double_net_dual_network_setting = 2131427542;
        public static final int IDS_mbb_placement_recommend_score1 = 2131427554;
        public static final int IDS_mbb_plugin_check_signal_score_nuit = 2131427557;
        public static final int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint = 2131427559;
        public static final int IDS_mbb_plugin_double_change_package = 2131427561;
        public static final int IDS_mbb_plugin_double_net_restart_device = 2131427564;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = 2131427565;
        public static final int IDS_mbb_plugin_double_not_set = 2131427566;
        public static final int IDS_mbb_plugin_double_set_month_statistics = 2131427567;
        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = 2131427569;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = 2131427571;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = 2131427574;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = 2131427576;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = 2131427577;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = 2131427578;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = 2131427581;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = 2131427582;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = 2131427583;
        public static final int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one = 2131427585;
        public static final int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one = 2131427586;
        public static final int IDS_mbb_plugin_guide_inserted_sim = 2131427587;
        public static final int IDS_mbb_plugin_guide_no_insert_sim = 2131427590;
        public static final int IDS_mbb_plugin_guide_notice_user_agreement_tip = 2131427591;
        public static final int IDS_mbb_plugin_guide_others_detecting_alert = 2131427592;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = 2131427595;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = 2131427596;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = 2131427597;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = 2131427598;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = 2131427599;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = 2131427600;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor = 2131427601;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = 2131427602;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = 2131427603;
        public static final int IDS_mbb_plugin_guide_please_insert_sim = 2131427605;
        public static final int IDS_mbb_plugin_guide_pole_mode_title = 2131427607;
        public static final int IDS_mbb_plugin_guide_privacy_hertz_asia_text = 2131427608;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_asia_text = 2131427609;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip = 2131427610;
        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = 2131427611;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title = 2131427612;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title_de_factor = 2131427613;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = 2131427614;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = 2131427615;
        public static final int IDS_mbb_plugin_guide_restart_success_massege = 2131427616;
        public static final int IDS_mbb_plugin_guide_route_install_step_eight = 2131427617;
        public static final int IDS_mbb_plugin_guide_route_install_step_five = 2131427618;
        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = 2131427619;
        public static final int IDS_mbb_plugin_guide_route_install_step_four = 2131427620;
        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = 2131427621;
        public static final int IDS_mbb_plugin_guide_route_install_step_one = 2131427622;
        public static final int IDS_mbb_plugin_guide_route_install_step_seven = 2131427623;
        public static final int IDS_mbb_plugin_guide_route_install_step_six = 2131427624;
        public static final int IDS_mbb_plugin_guide_route_install_step_three = 2131427625;
        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = 2131427626;
        public static final int IDS_mbb_plugin_guide_route_install_step_two = 2131427627;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = 2131427628;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = 2131427629;
        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = 2131427630;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = 2131427631;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = 2131427632;
        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = 2131427633;
        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = 2131427634;
        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = 2131427635;
        public static final int IDS_mbb_plugin_guide_user_experience = 2131427640;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = 2131427642;
        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = 2131427648;
        public static final int IDS_mbb_plugin_guide_wlan_not_open = 2131427650;
        public static final int IDS_mbb_plugin_guide_wlan_restarting = 2131427651;
        public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips = 2131427652;
        public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips = 2131427653;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips = 2131427654;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips = 2131427655;
        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = 2131427656;
        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = 2131427657;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips = 2131427658;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_tips = 2131427659;
        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = 2131427660;
        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = 2131427661;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = 2131427662;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = 2131427663;
        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 2131427664;
        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = 2131427665;
        public static final int IDS_mbb_plugin_onekey_diagnose_operator = 2131427666;
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = 2131427667;
        public static final int IDS_mbb_plugin_power_saving_mode_guide_tips = 2131427669;
        public static final int IDS_mbb_plugin_privacy_notice_title = 2131427671;
        public static final int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip = 2131427672;
        public static final int IDS_mbb_plugin_privacy_privacy_statement_third_company = 2131427673;
        public static final int IDS_mbb_plugin_privacy_user_agreement_third_company = 2131427674;
        public static final int IDS_mbb_plugin_setting_format_number = 2131427675;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title = 2131427677;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title_de_factor = 2131427678;
        public static final int IDS_mbb_plugin_setting_user_agreement_title = 2131427679;
        public static final int IDS_mbb_plugin_setting_user_agreement_title_de_factor = 2131427680;
        public static final int IDS_mbb_plugin_setting_wifi_title_tip = 2131427681;
        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = 2131427682;
        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = 2131427683;
        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = 2131427684;
        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = 2131427685;
        public static final int IDS_mbb_plugin_statistics_none_change_to_month = 2131427686;
        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = 2131427687;
        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = 2131427688;
        public static final int IDS_mbb_settings_wifi_passwork_key_error = 2131427690;
        public static final int IDS_mbb_wifimode_normal_subtitle = 2131427691;
        public static final int IDS_mbb_wlan_smart_sleep_guide_tip = 2131427694;
        public static final int IDS_mbb_wlan_smart_sleep_title = 2131427696;
        public static final int IDS_meeting_accelerate_agreement_desc = 2131427697;
        public static final int IDS_permission_goto_setup = 2131427715;
        public static final int IDS_plugin_appmng_info_erro = 2131427723;
        public static final int IDS_plugin_appmng_info_erro_1 = 2131427724;
        public static final int IDS_plugin_check_more = 2131427728;
        public static final int IDS_plugin_devicelist_gateway_login_password = 2131427755;
        public static final int IDS_plugin_devicelist_local_auth_error = 2131427756;
        public static final int IDS_plugin_devicelist_local_auth_loginout = 2131427757;
        public static final int IDS_plugin_devicelist_local_logining = 2131427758;
        public static final int IDS_plugin_devicelist_psw_login_remind = 2131427759;
        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = 2131427767;
        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = 2131427768;
        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = 2131427770;
        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = 2131427774;
        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = 2131427775;
        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = 2131427776;
        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = 2131427777;
        public static final int IDS_plugin_double_dual_Setting_title = 2131427779;
        public static final int IDS_plugin_double_mode_setting = 2131427781;
        public static final int IDS_plugin_double_mode_setting_step_three = 2131427782;
        public static final int IDS_plugin_examine_internet_connect_success = 2131427785;
        public static final int IDS_plugin_examine_login_pasword_this_router = 2131427787;
        public static final int IDS_plugin_first_guide_http_status_error = 2131427794;
        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = 2131427795;
        public static final int IDS_plugin_first_guide_unknown_mac = 2131427796;
        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = 2131427797;
        public static final int IDS_plugin_firstguide_userexperince = 2131427798;
        public static final int IDS_plugin_green_chanel_add_no = 2131427799;
        public static final int IDS_plugin_guide_confirm_router_info = 2131427804;
        public static final int IDS_plugin_guide_mbb_auto_cradle = 2131427806;
        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = 2131427807;
        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = 2131427808;
        public static final int IDS_plugin_guide_mbb_best_cradle_tip = 2131427810;
        public static final int IDS_plugin_guide_mbb_connect_cradle_type = 2131427812;
        public static final int IDS_plugin_guide_mbb_continue_configure = 2131427814;
        public static final int IDS_plugin_guide_mbb_default_gateway = 2131427815;
        public static final int IDS_plugin_guide_mbb_dns_sever = 2131427816;
        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = 2131427817;
        public static final int IDS_plugin_guide_mbb_input_broadband_ip = 2131427818;
        public static final int IDS_plugin_guide_mbb_input_invalid = 2131427821;
        public static final int IDS_plugin_guide_mbb_insert_sim_card = 2131427824;
        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = 2131427825;
        public static final int IDS_plugin_guide_mbb_ipgateway_err = 2131427826;
        public static final int IDS_plugin_guide_mbb_lan_only_cradle = 2131427827;
        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = 2131427828;
        public static final int IDS_plugin_guide_mbb_mobile_net_tip = 2131427829;
        public static final int IDS_plugin_guide_mbb_modify_config = 2131427830;
        public static final int IDS_plugin_guide_mbb_new_config = 2131427831;
        public static final int IDS_plugin_guide_mbb_no_sim_and_line = 2131427832;
        public static final int IDS_plugin_guide_mbb_offline_config_tip = 2131427833;
        public static final int IDS_plugin_guide_mbb_pppoe_cradle = 2131427834;
        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = 2131427835;
        public static final int IDS_plugin_guide_mbb_restart_device = 2131427836;
        public static final int IDS_plugin_guide_mbb_restart_wifi_str = 2131427837;
        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = 2131427838;
        public static final int IDS_plugin_guide_mbb_start_config_guide = 2131427839;
        public static final int IDS_plugin_guide_mbb_unlock_tip = 2131427840;
        public static final int IDS_plugin_guide_mbb_website_address = 2131427841;
        public static final int IDS_plugin_guide_mbb_welcome = 2131427842;
        public static final int IDS_plugin_guide_participate_hint_new = 2131427843;
        public static final int IDS_plugin_guide_router_about_user_privacy_statement = 2131427844;
        public static final int IDS_plugin_guide_router_network = 2131427847;
        public static final int IDS_plugin_guide_router_pipa_agree_button = 2131427849;
        public static final int IDS_plugin_guide_router_pipa_cancel_button = 2131427850;
        public static final int IDS_plugin_guide_router_privacy_accept_format_text_new = 2131427852;
        public static final int IDS_plugin_guide_router_user_eula = 2131427853;
        public static final int IDS_plugin_guide_save_config = 2131427854;
        public static final int IDS_plugin_guide_start = 2131427856;
        public static final int IDS_plugin_guide_user_experience_improvement_plan = 2131427860;
        public static final int IDS_plugin_guide_user_privacy_statement_title = 2131427873;
        public static final int IDS_plugin_guide_user_privacy_statement_title_honor = 2131427874;
        public static final int IDS_plugin_guide_user_protocol_agreement_msg = 2131427876;
        public static final int IDS_plugin_harddisk_storage_notice = 2131427877;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_error = 2131427878;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first = 2131427879;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first_case_two = 2131427880;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_five = 2131427881;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_four = 2131427882;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_one = 2131427883;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_three = 2131427884;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_two = 2131427885;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_spaces = 2131427886;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_title = 2131427887;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_update_version = 2131427888;
        public static final int IDS_plugin_inspection_line_fault = 2131427889;
        public static final int IDS_plugin_inspection_name_pwd_error = 2131427890;
        public static final int IDS_plugin_internet_config_saved = 2131427892;
        public static final int IDS_plugin_internet_diagnose_detect = 2131427897;
        public static final int IDS_plugin_internet_done = 2131427898;
        public static final int IDS_plugin_internet_errauth_maclimit = 2131427899;
        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = 2131427900;
        public static final int IDS_plugin_internet_errauth_noanswer = 2131427901;
        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = 2131427902;
        public static final int IDS_plugin_internet_errauth_userlimit = 2131427903;
        public static final int IDS_plugin_internet_errauth_wan_lan_failed = 2131427904;
        public static final int IDS_plugin_internet_forget_password_tips_1 = 2131427905;
        public static final int IDS_plugin_internet_guide_tips = 2131427908;
        public static final int IDS_plugin_internet_learn_net_config_faile_tips = 2131427911;
        public static final int IDS_plugin_internet_next = 2131427915;
        public static final int IDS_plugin_internet_no_dial = 2131427916;
        public static final int IDS_plugin_internet_not_connect = 2131427917;
        public static final int IDS_plugin_internet_one_prompt_dhcpv = 2131427919;
        public static final int IDS_plugin_internet_ppp_auth_failed = 2131427920;
        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = 2131427921;
        public static final int IDS_plugin_internet_ppp_auth_unknown = 2131427922;
        public static final int IDS_plugin_internet_ppp_dial = 2131427923;
        public static final int IDS_plugin_internet_retry = 2131427924;
        public static final int IDS_plugin_internet_return_to_home = 2131427925;
        public static final int IDS_plugin_internet_speedTest_autoTest_fail = 2131427928;
        public static final int IDS_plugin_internet_speedTest_autoTest_success = 2131427929;
        public static final int IDS_plugin_internet_speedTest_tip1 = 2131427937;
        public static final int IDS_plugin_internet_speedTest_tip2 = 2131427938;
        public static final int IDS_plugin_internet_speedTest_tip3 = 2131427939;
        public static final int IDS_plugin_internet_speedTest_tip4 = 2131427940;
        public static final int IDS_plugin_internet_speedTest_tip5 = 2131427941;
        public static final int IDS_plugin_internet_three_other_prompt_dhcp = 2131427942;
        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = 2131427944;
        public static final int IDS_plugin_internet_three_prompt_dhcp_new = 2131427945;
        public static final int IDS_plugin_internet_three_prompt_mac_limit = 2131427946;
        public static final int IDS_plugin_internet_tips = 2131427947;
        public static final int IDS_plugin_internet_title_prompt_dhcp = 2131427948;
        public static final int IDS_plugin_internet_two_other_prompt_dhcp = 2131427949;
        public static final int IDS_plugin_internet_two_prompt_dhcp = 2131427950;
        public static final int IDS_plugin_internet_welcome_huawei_extender = 2131427951;
        public static final int IDS_plugin_internet_welcome_tip = 2131427952;
        public static final int IDS_plugin_internet_welcome_tip_honor = 2131427953;
        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = 2131427954;
        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = 2131427955;
        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = 2131427956;
        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = 2131427957;
        public static final int IDS_plugin_isp = 2131427958;
        public static final int IDS_plugin_isp_china_broad_band = 2131427959;
        public static final int IDS_plugin_isp_china_broad_band_phone = 2131427960;
        public static final int IDS_plugin_isp_china_broad_band_phone_area_code = 2131427961;
        public static final int IDS_plugin_isp_china_cra = 2131427962;
        public static final int IDS_plugin_isp_china_cra_phone = 2131427963;
        public static final int IDS_plugin_isp_china_east_line = 2131427964;
        public static final int IDS_plugin_isp_china_east_line_phone = 2131427965;
        public static final int IDS_plugin_isp_china_east_line_phone_area_code = 2131427966;
        public static final int IDS_plugin_isp_china_gehua = 2131427967;
        public static final int IDS_plugin_isp_china_gehua_phone = 2131427968;
        public static final int IDS_plugin_isp_china_gehua_phone_area_code = 2131427969;
        public static final int IDS_plugin_isp_china_great_wall = 2131427970;
        public static final int IDS_plugin_isp_china_great_wall_phone = 2131427971;
        public static final int IDS_plugin_isp_china_huashu = 2131427972;
        public static final int IDS_plugin_isp_china_huashu_phone = 2131427973;
        public static final int IDS_plugin_isp_china_mobile = 2131427974;
        public static final int IDS_plugin_isp_china_mobile_phone = 2131427975;
        public static final int IDS_plugin_isp_china_telecommunications = 2131427976;
        public static final int IDS_plugin_isp_china_telecommunications_phone = 2131427977;
        public static final int IDS_plugin_isp_china_unicom = 2131427978;
        public static final int IDS_plugin_isp_china_unicom_phone = 2131427979;
        public static final int IDS_plugin_isp_count_passworld = 2131427980;
        public static final int IDS_plugin_isp_list = 2131427981;
        public static final int IDS_plugin_isp_sub_list = 2131427982;
        public static final int IDS_plugin_learn_network_config_firt_step_new = 2131427983;
        public static final int IDS_plugin_learn_network_config_second_step_new = 2131427984;
        public static final int IDS_plugin_learn_network_config_third_step = 2131427985;
        public static final int IDS_plugin_learn_network_config_third_step_default = 2131427986;
        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = 2131427987;
        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = 2131427988;
        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = 2131427989;
        public static final int IDS_plugin_manual_router_back_to_main_activity = 2131427994;
        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = 2131427996;
        public static final int IDS_plugin_network_down_text_one_other = 2131427998;
        public static final int IDS_plugin_network_down_text_two = 2131427999;
        public static final int IDS_plugin_network_down_text_two_new_new = 2131428000;
        public static final int IDS_plugin_network_down_text_two_not_wan_lan = 2131428001;
        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = 2131428002;
        public static final int IDS_plugin_offload_available_networks = 2131428005;
        public static final int IDS_plugin_offload_connect = 2131428006;
        public static final int IDS_plugin_offload_connected = 2131428007;
        public static final int IDS_plugin_offload_get_list_empty = 2131428008;
        public static final int IDS_plugin_offload_get_list_fail = 2131428009;
        public static final int IDS_plugin_offload_label_open = 2131428010;
        public static final int IDS_plugin_offload_label_scaning = 2131428012;
        public static final int IDS_plugin_offload_label_secure_mode = 2131428013;
        public static final int IDS_plugin_offload_label_security = 2131428014;
        public static final int IDS_plugin_offload_label_wep = 2131428016;
        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = 2131428017;
        public static final int IDS_plugin_offload_lable_interntet_wlan = 2131428018;
        public static final int IDS_plugin_offload_lable_interntet_wlan_home = 2131428019;
        public static final int IDS_plugin_offload_offload_disenable_home = 2131428020;
        public static final int IDS_plugin_offload_other_network = 2131428021;
        public static final int IDS_plugin_offload_repeater_blue = 2131428022;
        public static final int IDS_plugin_offload_repeater_cyan = 2131428023;
        public static final int IDS_plugin_offload_repeater_green = 2131428024;
        public static final int IDS_plugin_offload_repeater_new2_new = 2131428026;
        public static final int IDS_plugin_offload_repeater_orange = 2131428027;
        public static final int IDS_plugin_offload_repeater_purple = 2131428028;
        public static final int IDS_plugin_offload_repeater_red = 2131428029;
        public static final int IDS_plugin_offload_repeater_white = 2131428031;
        public static final int IDS_plugin_offload_repeater_yellow = 2131428032;
        public static final int IDS_plugin_offload_switch_off_description = 2131428033;
        public static final int IDS_plugin_offload_switch_on_description = 2131428034;
        public static final int IDS_plugin_offload_wifi_single_middle = 2131428037;
        public static final int IDS_plugin_offload_wifi_single_strong = 2131428038;
        public static final int IDS_plugin_offload_wifi_single_weak = 2131428039;
        public static final int IDS_plugin_onekey_diagnose_access_fail = 2131428040;
        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = 2131428041;
        public static final int IDS_plugin_onekey_diagnose_sim_card = 2131428042;
        public static final int IDS_plugin_onekey_diagnose_simlock_tip = 2131428043;
        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = 2131428044;
        public static final int IDS_plugin_onekey_diagnose_to_set_up = 2131428045;
        public static final int IDS_plugin_onekey_diagnose_unlock = 2131428046;
        public static final int IDS_plugin_pluginhtml_fail_tip = 2131428054;
        public static final int IDS_plugin_reconnect_wifi_manual_tip = 2131428056;
        public static final int IDS_plugin_remote_get_restful_failed = 2131428058;
        public static final int IDS_plugin_setting = 2131428061;
        public static final int IDS_plugin_setting_equipment_update = 2131428066;
        public static final int IDS_plugin_setting_eula = 2131428067;
        public static final int IDS_plugin_setting_management_router = 2131428074;
        public static final int IDS_plugin_setting_pin_code_validate_failed = 2131428075;
        public static final int IDS_plugin_setting_pin_validation_success_tip = 2131428076;
        public static final int IDS_plugin_setting_privacy_guide_tip = 2131428077;
        public static final int IDS_plugin_setting_puk_code_validate_failed = 2131428078;
        public static final int IDS_plugin_setting_puk_error_tens_tip = 2131428079;
        public static final int IDS_plugin_setting_puk_unlock_success_tip = 2131428080;
        public static final int IDS_plugin_setting_qrcode_camera_broken = 2131428081;
        public static final int IDS_plugin_setting_qrcode_connectnetwork = 2131428082;
        public static final int IDS_plugin_setting_qrcode_isconnected = 2131428083;
        public static final int IDS_plugin_setting_qrcode_light_touch_close_tip = 2131428084;
        public static final int IDS_plugin_setting_qrcode_light_touch_open_tip = 2131428085;
        public static final int IDS_plugin_setting_qrcode_title = 2131428086;
        public static final int IDS_plugin_setting_remaining_times = 2131428088;
        public static final int IDS_plugin_setting_simlock_code_hint_trip = 2131428090;
        public static final int IDS_plugin_setting_simlock_code_valid_type = 2131428091;
        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = 2131428092;
        public static final int IDS_plugin_setting_simlock_locked = 2131428094;
        public static final int IDS_plugin_setting_simlock_validate_failed = 2131428096;
        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = 2131428097;
        public static final int IDS_plugin_setting_step = 2131428098;
        public static final int IDS_plugin_setting_update_manager = 2131428104;
        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = 2131428106;
        public static final int IDS_plugin_setting_wifi_name = 2131428107;
        public static final int IDS_plugin_setting_wifi_name_chinese_tip = 2131428108;
        public static final int IDS_plugin_setting_wifi_name_ssid = 2131428110;
        public static final int IDS_plugin_setting_wifi_pwd = 2131428111;
        public static final int IDS_plugin_setting_wifi_ssid_same_error = 2131428112;
        public static final int IDS_plugin_setting_wifi_unity_title_1 = 2131428113;
        public static final int IDS_plugin_setting_wifi_unity_title_huawei = 2131428114;
        public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = 2131428115;
        public static final int IDS_plugin_setting_wifi_wpakey_same_error = 2131428116;
        public static final int IDS_plugin_settings_account_at_least_eight_char = 2131428117;
        public static final int IDS_plugin_settings_account_password_invalidate = 2131428124;
        public static final int IDS_plugin_settings_account_password_low = 2131428125;
        public static final int IDS_plugin_settings_account_password_same_as_oldpwd = 2131428127;
        public static final int IDS_plugin_settings_account_password_same_as_username = 2131428128;
        public static final int IDS_plugin_settings_account_wrong_msg = 2131428129;
        public static final int IDS_plugin_settings_device_wrong_password = 2131428137;
        public static final int IDS_plugin_settings_home_device_restart = 2131428141;
        public static final int IDS_plugin_settings_information_reboot_fail = 2131428147;
        public static final int IDS_plugin_settings_lansetting_connect_failed = 2131428150;
        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = 2131428151;
        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = 2131428152;
        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = 2131428153;
        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = 2131428154;
        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = 2131428155;
        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = 2131428156;
        public static final int IDS_plugin_settings_lansetting_no_connect = 2131428157;
        public static final int IDS_plugin_settings_lansetting_plugged_cable = 2131428158;
        public static final int IDS_plugin_settings_login_password_key_error = 2131428159;
        public static final int IDS_plugin_settings_network_setting_new = 2131428163;
        public static final int IDS_plugin_settings_passwork_key_error_home_1 = 2131428164;
        public static final int IDS_plugin_settings_passwork_key_error_home_range = 2131428165;
        public static final int IDS_plugin_settings_passwork_space_error = 2131428166;
        public static final int IDS_plugin_settings_passwork_tip = 2131428167;
        public static final int IDS_plugin_settings_passwork_wep_key_error = 2131428168;
        public static final int IDS_plugin_settings_passwork_wpa_key_error = 2131428169;
        public static final int IDS_plugin_settings_pin_puk_valid_length = 2131428177;
        public static final int IDS_plugin_settings_pinpuk_enter_pin = 2131428178;
        public static final int IDS_plugin_settings_pinpuk_enter_puk = 2131428179;
        public static final int IDS_plugin_settings_profile_checked_all = 2131428181;
        public static final int IDS_plugin_settings_profile_delete_confirm = 2131428182;
        public static final int IDS_plugin_settings_profile_delete_fail = 2131428183;
        public static final int IDS_plugin_settings_profile_delete_not_date = 2131428184;
        public static final int IDS_plugin_settings_profile_delete_success = 2131428185;
        public static final int IDS_plugin_settings_profile_deleting = 2131428186;
        public static final int IDS_plugin_settings_profile_load_fail = 2131428187;
        public static final int IDS_plugin_settings_profile_manage_title = 2131428188;
        public static final int IDS_plugin_settings_profile_name_has_exist = 2131428189;
        public static final int IDS_plugin_settings_profile_new = 2131428190;
        public static final int IDS_plugin_settings_profile_profilename_invalidate = 2131428191;
        public static final int IDS_plugin_settings_profile_setting_profilename_null = 2131428192;
        public static final int IDS_plugin_settings_profile_setting_username = 2131428194;
        public static final int IDS_plugin_settings_retain_config_error_1 = 2131428197;
        public static final int IDS_plugin_settings_retain_config_tip1_new = 2131428200;
        public static final int IDS_plugin_settings_retain_config_tip2 = 2131428201;
        public static final int IDS_plugin_settings_user_name_empty = 2131428208;
        public static final int IDS_plugin_settings_wif_begin_with_space = 2131428210;
        public static final int IDS_plugin_settings_wifi_change_tips = 2131428211;
        public static final int IDS_plugin_settings_wifi_connect_failed = 2131428214;
        public static final int IDS_plugin_settings_wifi_login_pwd_fail = 2131428216;
        public static final int IDS_plugin_settings_wifi_manager_pwd_got_it = 2131428217;
        public static final int IDS_plugin_settings_wifi_manager_pwd_tip = 2131428218;
        public static final int IDS_plugin_settings_wifi_manual_connect = 2131428219;
        public static final int IDS_plugin_settings_wifi_name = 2131428220;
        public static final int IDS_plugin_settings_wifi_name_5g = 2131428221;
        public static final int IDS_plugin_settings_wifi_name_game = 2131428222;
        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = 2131428225;
        public static final int IDS_plugin_settings_wifi_reconnect = 2131428226;
        public static final int IDS_plugin_settings_wifi_save_configure = 2131428231;
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = 2131428233;
        public static final int IDS_plugin_settings_wifi_ssid_empty = 2131428234;
        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = 2131428235;
        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = 2131428236;
        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = 2131428237;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char = 2131428239;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = 2131428240;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = 2131428241;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = 2131428242;
        public static final int IDS_plugin_signal_intensity_detection_pin_lock = 2131428245;
        public static final int IDS_plugin_signal_intensity_detection_simlock = 2131428246;
        public static final int IDS_plugin_skytone_agree_and_accept_format_one = 2131428247;
        public static final int IDS_plugin_skytone_agree_and_accept_format_two = 2131428248;
        public static final int IDS_plugin_skytone_not_agree = 2131428254;
        public static final int IDS_plugin_speedlimit_invalidstrtip4 = 2131428257;
        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = 2131428258;
        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = 2131428259;
        public static final int IDS_plugin_statistics_auto_revise_close = 2131428260;
        public static final int IDS_plugin_statistics_auto_revise_one_day = 2131428262;
        public static final int IDS_plugin_statistics_auto_revise_one_week = 2131428263;
        public static final int IDS_plugin_statistics_auto_revise_three_day = 2131428264;
        public static final int IDS_plugin_statistics_cleardata_content = 2131428267;
        public static final int IDS_plugin_statistics_home_display = 2131428268;
        public static final int IDS_plugin_statistics_input_invalid_prompt = 2131428269;
        public static final int IDS_plugin_statistics_input_remind = 2131428270;
        public static final int IDS_plugin_statistics_last_clear_time = 2131428271;
        public static final int IDS_plugin_statistics_month_setting = 2131428273;
        public static final int IDS_plugin_statistics_set_data_volume_mobile = 2131428275;
        public static final int IDS_plugin_statistics_startday_unit = 2131428278;
        public static final int IDS_plugin_statistics_three_days_packages = 2131428280;
        public static final int IDS_plugin_statistics_total_traffic_used_known = 2131428282;
        public static final int IDS_plugin_statistics_traffic_day_threshold_message = 2131428284;
        public static final int IDS_plugin_statistics_traffic_month_threshold_message = 2131428286;
        public static final int IDS_plugin_statistics_traffic_setting = 2131428289;
        public static final int IDS_plugin_statistics_traffic_used = 2131428291;
        public static final int IDS_plugin_storage_upload_file = 2131428292;
        public static final int IDS_plugin_tips_first = 2131428293;
        public static final int IDS_plugin_tips_second = 2131428294;
        public static final int IDS_plugin_twlan_user_agreement = 2131428296;
        public static final int IDS_plugin_update_prompt_title = 2131428298;
        public static final int IDS_plugin_wifi_cipher_prompt = 2131428300;
        public static final int IDS_plugin_wifi_close_time_login_watting = 2131428301;
        public static final int IDS_plugin_wifi_combine_honor_router_des = 2131428302;
        public static final int IDS_plugin_wifi_combine_huawei_router_name = 2131428304;
        public static final int IDS_plugin_wifi_triple_band_2g = 2131428305;
        public static final int IDS_plugin_wifi_triple_band_5g_1 = 2131428306;
        public static final int IDS_plugin_wifi_triple_band_5g_2 = 2131428307;
        public static final int IDS_plugin_wifi_triple_band_name = 2131428308;
        public static final int IDS_plugin_wifi_triple_band_tips = 2131428309;
        public static final int IDS_plugin_wifimode_choose_alert_guide = 2131428310;
        public static final int IDS_plugin_wifimode_chuanqiang_title = 2131428311;
        public static final int IDS_plugin_wifimode_max_mode = 2131428312;
        public static final int IDS_plugin_wifimode_middle_mode = 2131428313;
        public static final int IDS_plugin_wifimode_normal_subtitle = 2131428315;
        public static final int IDS_plugin_wifimode_not_save_dialog = 2131428316;
        public static final int IDS_plugin_wifimode_not_save_dialog_android = 2131428317;
        public static final int IDS_plugin_wifimode_passwall_subtitle_1 = 2131428320;
        public static final int IDS_plugin_wifimode_setting = 2131428321;
        public static final int IDS_plugin_wifimode_stand_title = 2131428322;
        public static final int IDS_plugin_ws851_reset_first = 2131428324;
        public static final int IDS_plugin_ws851_reset_second = 2131428325;
        public static final int IDS_smart_network_optimize_router_known = 2131428330;
        public static final int IDS_time_zone_dst_setting_sntp_time = 2131428346;
        public static final int IDS_video_accelerate_agreement_desc = 2131428347;
        public static final int IDS_vlanid_error_tip = 2131428354;
        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = 2131428363;
        public static final int add_device_location_config_dialog_msg = 2131428508;
        public static final int add_device_location_setting = 2131428510;
        public static final int add_device_scan_no_find_btn_text = 2131428551;
        public static final int already_closed = 2131428809;
        public static final int already_open = 2131428811;
        public static final int app_permission_camera_reason = 2131428845;
        public static final int app_permission_camera_title = 2131428846;
        public static final int app_permission_location_reason = 2131428648;
        public static final int app_router_permission_location_title = 2131428866;
        public static final int backup_empty_pwd = 2131428932;
        public static final int backup_empty_pwd_tipe = 2131428933;
        public static final int backup_upload_tip_reminder = 2131428936;
        public static final int band_combination_title = 2131428940;
        public static final int band_limit_prompts = 2131428941;
        public static final int button_ok = 2131429105;
        public static final int cancel = 2131429134;
        public static final int cfg_backup_empty_clone_pwd = 2131429184;
        public static final int cfg_backup_enter_name_huawei = 2131429185;
        public static final int cfg_backup_enter_password_content = 2131429186;
        public static final int cfg_backup_enter_telecom_wifi_name = 2131429190;
        public static final int cfg_backup_enter_telecom_wifi_name_5g_1 = 2131429191;
        public static final int cfg_backup_enter_telecom_wifi_name_5g_2 = 2131429192;
        public static final int cfg_backup_find_title = 2131429195;
        public static final int cfg_backup_internet_connect_fail_new = 2131429196;
        public static final int cfg_backup_modify_enable_sub_title = 2131429198;
        public static final int cfg_backup_modify_enable_sub_title_local = 2131429199;
        public static final int cfg_backup_more_setting_dialog_title_text_both = 2131429201;
        public static final int cfg_backup_more_setting_dialog_title_text_ipv6 = 2131429202;
        public static final int cfg_backup_more_setting_dialog_title_text_signal = 2131429203;
        public static final int cfg_backup_pppoe_connect_fail_new = 2131429204;
        public static final int cfg_backup_set_login_pwd = 2131429207;
        public static final int cfg_backup_static_ip_connect_fail = 2131429208;
        public static final int cfg_backup_sync_doing = 2131429209;
        public static final int cfg_backup_sync_fail = 2131429210;
        public static final int cfg_backup_sync_success = 2131429211;
        public static final int cfg_backup_type_more_setting = 2131429213;
        public static final int cfg_backup_type_wan_title_two = 2131429221;
        public static final int cfg_backup_type_wan_title_value = 2131429222;
        public static final int cfg_backup_type_wan_title_value_pppoe = 2131429223;
        public static final int cfg_backup_type_wan_title_value_static = 2131429224;
        public static final int cfg_backup_type_wifi_title = 2131429226;
        public static final int cfg_backup_type_wifi_title_two = 2131429227;
        public static final int cfg_backup_wan_connect_fail = 2131429228;
        public static final int cfg_backup_wan_connect_fail_down = 2131429229;
        public static final int cfg_backup_wan_connect_fail_static_pppoe_type = 2131429230;
        public static final int cfg_backup_wan_down_faile = 2131429231;
        public static final int cfg_backup_wan_modify = 2131429232;
        public static final int cfg_backup_wan_retry = 2131429235;
        public static final int cfg_backup_wan_static_ip_default_gateway = 2131429236;
        public static final int cfg_backup_wan_static_ip_ip_adress = 2131429237;
        public static final int cfg_backup_wan_static_ip_mac_clone = 2131429238;
        public static final int cfg_backup_wan_static_ip_main_dns = 2131429239;
        public static final int cfg_backup_wan_static_ip_sub_mask = 2131429240;
        public static final int cfg_backup_wifi_secure_modify = 2131429241;
        public static final int cfg_diagnose_ipv6_close = 2131429242;
        public static final int cfg_diagnose_ipv6_open = 2131429243;
        public static final int cfg_diagnose_wifi_mode_sleep = 2131429245;
        public static final int check_backup_pwd = 2131429261;
        public static final int diagnose_hanld_config_dhcp_flag = 2131430160;
        public static final int diagnose_hanld_config_mode = 2131430161;
        public static final int diagnose_hanld_config_pppoe = 2131430164;
        public static final int diagnose_hanld_config_pppoe_flag = 2131430165;
        public static final int diagnose_hanld_config_wifi_tiaoguo = 2131430168;
        public static final int diagnose_line_down_wlan_ssid_name = 2131430173;
        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 2131430175;
        public static final int double_pass_assistant_dns_error = 2131430485;
        public static final int double_pass_gateway_error = 2131430486;
        public static final int double_pass_ip_error = 2131430487;
        public static final int double_pass_ip_gateway_same_error = 2131430488;
        public static final int double_pass_mask_error = 2131430489;
        public static final int double_pass_master_dns_error = 2131430490;
        public static final int edit_double_changed_tip = 2131430515;
        public static final int edit_double_save_timeout = 2131430517;
        public static final int edit_network_mask = 2131430529;
        public static final int edit_network_static_ip = 2131430531;
        public static final int esim_skytone_protocol_close_tips = 2131430723;
        public static final int esim_skytone_protocol_content = 2131430724;
        public static final int esim_skytone_protocol_desc = 2131430725;
        public static final int guide_static_ip_same_error = 2131431432;
        public static final int hide_pwd = 2131431526;
        public static final int hilink_IDS_mbb_ipv4 = 2131431527;
        public static final int hilink_salve_set_up_button = 2131431531;
        public static final int hilink_salve_set_up_ing = 2131431532;
        public static final int hilink_salve_text = 2131431533;
        public static final int hilink_salve_text01 = 2131431534;
        public static final int hilink_salve_text_promt_new = 2131431536;
        public static final int home_guide_5g_wifi_name = 2131432662;
        public static final int home_guide_backup_broadband_account = 2131432664;
        public static final int home_guide_backup_card_backup_number = 2131432665;
        public static final int home_guide_backup_config_checking_tip = 2131432669;
        public static final int home_guide_backup_config_desc_backup_to_cloud = 2131432670;
        public static final int home_guide_backup_config_desc_backup_to_local = 2131432671;
        public static final int home_guide_backup_data_backup_cipher_input_hint = 2131432672;
        public static final int home_guide_backup_layer2_down_reason_desc = 2131432675;
        public static final int home_guide_common_detect_network_type = 2131432681;
        public static final int home_guide_common_detect_network_type_str = 2131432682;
        public static final int home_guide_common_edit_text_length_error_tips = 2131432683;
        public static final int home_guide_common_input_char_limit_tip = 2131432688;
        public static final int home_guide_common_key_value_segment = 2131432689;
        public static final int home_guide_common_modem_name = 2131432690;
        public static final int home_guide_common_net_access_lan = 2131432691;
        public static final int home_guide_common_net_access_lan_wan_self_adapter = 2131432692;
        public static final int home_guide_common_net_access_wan = 2131432693;
        public static final int home_guide_common_net_line_checking_later_on = 2131432694;
        public static final int home_guide_common_new_router_name = 2131432695;
        public static final int home_guide_common_text_first_device = 2131432698;
        public static final int home_guide_common_text_huawei_router = 2131432699;
        public static final int home_guide_common_text_replace = 2131432700;
        public static final int home_guide_config_from_old_router_learn = 2131432703;
        public static final int home_guide_game_wifi_name = 2131432706;
        public static final int home_guide_hi_complete_tip2 = 2131432708;
        public static final int home_guide_hi_status_tip_first = 2131432714;
        public static final int home_guide_hi_status_tip_second2 = 2131432716;
        public static final int home_guide_internet_mode_select_all = 2131432718;
        public static final int home_guide_link_toast = 2131432724;
        public static final int home_guide_login_cipher_content = 2131432725;
        public static final int home_guide_mac_address_format_err_tip = 2131432726;
        public static final int home_guide_mac_address_top_two_is_odd_err_tip = 2131432727;
        public static final int home_guide_network_cipher_check = 2131432729;
        public static final int home_guide_network_cipher_connect = 2131432730;
        public static final int home_guide_network_cipher_error_tip = 2131432731;
        public static final int home_guide_network_set_main = 2131432734;
        public static final int home_guide_network_wireless_choose_origin_wifi = 2131432739;
        public static final int home_guide_network_wireless_do_not_want_input = 2131432740;
        public static final int home_guide_old_router_learning_completed_to_get_data = 2131432747;
        public static final int home_guide_old_router_learning_failed_to_get_data = 2131432749;
        public static final int home_guide_old_router_learning_failed_to_get_data_tips = 2131432750;
        public static final int home_guide_old_router_learning_getting_old_router_data = 2131432751;
        public static final int home_guide_old_router_learning_old_router_name = 2131432754;
        public static final int home_guide_old_router_learning_title_synchronize_data = 2131432759;
        public static final int home_guide_please_enter = 2131432764;
        public static final int home_guide_pppoe_account_cipher_error = 2131432766;
        public static final int home_guide_pppoe_learn_from_old1 = 2131432768;
        public static final int home_guide_pppoe_learn_from_old2 = 2131432769;
        public static final int home_guide_pppoe_mac_limit_error = 2131432771;
        public static final int home_guide_pppoe_not_support_old_learn_prompt_text = 2131432772;
        public static final int home_guide_pppoe_user_limit_error = 2131432774;
        public static final int home_guide_pppoe_waiting_dialog_text = 2131432775;
        public static final int home_guide_press_key_connect = 2131432776;
        public static final int home_guide_relay_success_tip2_2 = 2131432779;
        public static final int home_guide_scanning_wifi = 2131432781;
        public static final int home_guide_setup_mode_setup_exist_net_desc2 = 2131432786;
        public static final int home_guide_setup_mode_setup_new_desc2 = 2131432787;
        public static final int home_guide_setup_success_tips = 2131432788;
        public static final int home_guide_start_hint_one = 2131432790;
        public static final int home_guide_staticip_assistant_dns_error = 2131432794;
        public static final int home_guide_upgrade_close_tip_desc = 2131432795;
        public static final int home_guide_upgrade_manual = 2131432796;
        public static final int home_guide_upgrade_open_tip_1 = 2131432798;
        public static final int home_guide_upgrade_open_tip_2 = 2131432799;
        public static final int home_guide_upgrade_open_tip_desc = 2131432800;
        public static final int home_guide_wifi_advanced_settings_backup_dialog_negative_btn_text = 2131432802;
        public static final int home_guide_wifi_advanced_settings_backup_dialog_positive_btn_text = 2131432803;
        public static final int home_guide_wifi_advanced_settings_wifi5_content = 2131432805;
        public static final int home_guide_wifi_advanced_settings_wifi5_content_new = 2131432806;
        public static final int home_guide_wifi_connect_goto_check_help_text = 2131432807;
        public static final int home_guide_wifi_connect_help_tips_text = 2131432809;
        public static final int home_guide_wifi_connect_warning_tips_text = 2131432813;
        public static final int home_guide_wifi_connect_wifi_not_found_text = 2131432814;
        public static final int home_guide_wifi_name_5g_1 = 2131432815;
        public static final int home_guide_wifi_name_5g_2 = 2131432816;
        public static final int home_guide_wifi_settings_click_to_change_mode = 2131432817;
        public static final int home_guide_wifi_settings_config_complete = 2131432818;
        public static final int home_guide_wifi_settings_current_mode_name = 2131432819;
        public static final int home_guide_wifi_settings_login_cipher_error = 2131432821;
        public static final int home_guide_wifi_settings_login_cipher_same_end = 2131432822;
        public static final int home_guide_wifi_settings_login_cipher_same_sub = 2131432823;
        public static final int home_guide_wifi_settings_remember_wifi_name_and_cipher = 2131432824;
        public static final int home_guide_wifi_settings_searching_wifi = 2131432828;
        public static final int home_guide_wifi_settings_success_slave_title = 2131432829;
        public static final int home_guide_wifi_settings_success_title = 2131432830;
        public static final int home_guide_wifi_settings_wifi_cipher_empty_error = 2131432831;
        public static final int home_guide_wifi_settings_wifi_cipher_error = 2131432832;
        public static final int home_guide_wifi_settings_wifi_cipher_limit = 2131432833;
        public static final int home_guide_wifi_settings_wifi_cipher_sub_title_bridge = 2131432835;
        public static final int home_guide_wifi_settings_wifi_cipher_sub_title_repeater = 2131432836;
        public static final int home_guide_wifi_settings_wifi_config = 2131432837;
        public static final int home_guide_wifi_settings_wifi_info_setting_tips = 2131432838;
        public static final int home_guide_wifi_settings_wifi_ssid_error = 2131432840;
        public static final int home_guide_wire_device_no_connect = 2131432842;
        public static final int home_guide_wire_device_no_connect_tips2 = 2131432844;
        public static final int home_ipv6_ds_lite = 2131432846;
        public static final int home_ipv6_dslite_content_china = 2131432847;
        public static final int home_ipv6_dslite_content_oversea = 2131432848;
        public static final int home_ipv6_dual_ipv4_and_ipv6_space = 2131432849;
        public static final int home_ipv6_map_e = 2131432850;
        public static final int home_privacy_protocol_asia_content = 2131432876;
        public static final int home_privacy_protocol_asia_head = 2131432877;
        public static final int home_router_guide_backup_manual_config = 2131432884;
        public static final int home_router_guide_backup_manual_config_tip = 2131432885;
        public static final int home_router_operate_link = 2131432887;
        public static final int home_webview_jump_others_tip = 2131432944;
        public static final int home_wifi_close_remind = 2131432946;
        public static final int hw_common_ui_custom_dialog_btn_i_know = 2131433375;
        public static final int hw_otherdevices_setting_not_choose = 2131433432;
        public static final int iptv_pop_dual_stack = 2131433558;
        public static final int iptv_pop_ocn = 2131433559;
        public static final int iptv_pop_transix = 2131433560;
        public static final int iptv_pop_v6option = 2131433561;
        public static final int iptv_pop_v6plus = 2131433562;
        public static final int iptv_pop_xpass = 2131433563;
        public static final int loaction_permission_description_add_background = 2131433402;
        public static final int location_state_permission = 2131433825;
        public static final int login_pwd_empty_pwd = 2131433841;
        public static final int main_router_name_default = 2131433927;
        public static final int mbb_url_consumer = 2131433982;
        public static final int mbb_url_huawei = 2131433983;
        public static final int mix_guide_change_wifi_tips = 2131434076;
        public static final int mix_guide_complete_remember_prompts = 2131434077;
        public static final int mix_guide_complete_wish_prompts = 2131434078;
        public static final int mix_guide_cpe_agreement_title = 2131434079;
        public static final int mix_guide_cpe_login_input_tips = 2131434081;
        public static final int mix_guide_cpe_privacy_agreement = 2131434083;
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
        public static final int mix_guide_wire_disconnect_tip = 2131434097;
        public static final int modify_device_location_room_custom_dialog_title = 2131434112;
        public static final int network_guide_mape_content = 2131434303;
        public static final int network_ipv4 = 2131434304;
        public static final int network_ipv4_content = 2131434305;
        public static final int network_ipv6_content_new = 2131434307;
        public static final int network_ipv6_oversea_content = 2131434308;
        public static final int network_unusual = 2131434317;
        public static final int plugin_about_statement_body_three_content_other = 2131434855;
        public static final int policy_elua_dialog_confirm = 2131434920;
        public static final int pppoe_guide_set_promote_one_new = 2131434935;
        public static final int pppoe_guide_set_promote_two_new = 2131434936;
        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = 2131434937;
        public static final int router_auto_upgrade_end_time = 2131435273;
        public static final int router_auto_upgrade_start_time = 2131435274;
        public static final int router_auto_upgrade_with_time = 2131435275;
        public static final int router_backup_recovery_pwd = 2131435277;
        public static final int router_backup_recovery_pwd_error = 2131435278;
        public static final int router_backup_recovery_pwd_title = 2131435279;
        public static final int router_backup_wifi_modify_game_pwd_5g = 2131435280;
        public static final int router_backup_wifi_modify_game_ssid_5g = 2131435281;
        public static final int router_backup_wifi_modify_pwd_2g = 2131435282;
        public static final int router_backup_wifi_modify_pwd_5g = 2131435284;
        public static final int router_backup_wifi_modify_pwd_5g_1 = 2131435285;
        public static final int router_backup_wifi_modify_pwd_5g_2 = 2131435286;
        public static final int router_backup_wifi_modify_ssid_2g = 2131435287;
        public static final int router_backup_wifi_modify_ssid_5g = 2131435289;
        public static final int router_backup_wifi_modify_ssid_5g_1 = 2131435290;
        public static final int router_backup_wifi_modify_ssid_5g_2 = 2131435291;
        public static final int router_network_setting = 2131435298;
        public static final int router_recovery_count_limit = 2131435299;
        public static final int router_recovery_pwd_error = 2131435300;
        public static final int search_house_location_permission_prompt_no = 2131435480;
        public static final int secret_key_part_client = 2131435494;
        public static final int secret_key_part_server = 2131435495;
        public static final int show_pwd = 2131435884;
        public static final int smart_diagnose_frequency_2g_text = 2131436048;
        public static final int smart_diagnose_frequency_5g_text = 2131436049;
        public static final int smart_diagnose_permission_not_granted_wifi_open_tips = 2131436050;
        public static final int static_ip_clone_mac_input_error = 2131436673;
        public static final int static_ip_diagnose_global_http_fail_one_new = 2131436675;
        public static final int static_ip_diagnose_global_http_fail_two_new = 2131436676;
        public static final int static_ip_diagnose_global_promte_new = 2131436678;
        public static final int switch_button = 2131436797;
        public static final int switch_wlan_failure_err_reset_tip = 2131436810;
        public static final int switch_wlan_failure_err_reset_tip_new = 2131436811;
        public static final int switch_wlan_failure_tiile = 2131436813;
        public static final int top_camera_permission_description2 = 2131436957;
        public static final int top_camera_permission_title = 2131436958;
        public static final int top_storage_permission_description1 = 2131436977;
        public static final int top_storage_permission_description2 = 2131436978;
        public static final int top_storage_permission_title = 2131436979;
        public static final int update_network_error = 2131437046;
        public static final int url_huawei = 2131437110;
        public static final int wan_type_static_default_gateway = 2131437236;
        public static final int wan_type_static_dial_fail = 2131437237;
        public static final int wan_type_static_dial_http_fail = 2131437238;
        public static final int wan_type_static_dial_success = 2131437239;
        public static final int wan_type_static_ip_address = 2131437240;
        public static final int wan_type_static_mac_clone = 2131437241;
        public static final int wan_type_static_main_dns = 2131437242;
        public static final int wan_type_static_standby_dns = 2131437243;
        public static final int wan_type_static_sub_mask = 2131437244;
        public static final int wifi5_compatibility_name_describe = 2131437371;
        public static final int wifi5_compatibility_name_describe_2g = 2131437372;
        public static final int wifi5_compatibility_name_describe_5g = 2131437373;
        public static final int wifi5_compatibility_name_describe_5g1 = 2131437374;
        public static final int wifi5_compatibility_name_describe_5g2 = 2131437375;
        public static final int wifi5_compatibility_name_pre = 2131437376;
        public static final int wifi5_compatibility_name_pre_2g = 2131437377;
        public static final int wifi5_compatibility_name_pre_5g = 2131437378;
        public static final int wifi5_compatibility_pwd_describe = 2131437381;
        public static final int wifi5_name_title_2g = 2131437382;
        public static final int wifi5_name_title_5g = 2131437383;
        public static final int wifi_guide_settings_complete = 2131437390;
        public static final int wifi_guide_settings_complete_wifi_connected = 2131437391;
        public static final int wifi_mode_standard = 2131437392;
        public static final int wifi_test_from_guide_test_result_tip_one = 2131437441;
        public static final int wifi_test_from_guide_test_result_tip_three = 2131437443;
        public static final int wifi_test_from_guide_test_result_tip_two = 2131437444;
        public static final int wifi_test_from_guide_test_wifi_disconnected = 2131437445;
        public static final int wifi_test_from_guide_test_wifi_prepare = 2131437446;
        public static final int wifi_test_more_device_error = 2131437447;
        public static final int wifi_test_running = 2131437450;
        public static final int wifimode_throughtwall = 2131437452;

        public static final int IDS_plugin_settings_wifi_pwd_fail = 2131428224;
        public static final int diagnose_handle_config_ppoe_new = 2131430156;
        public static final int diagnose_handle_config_static_ip_new = 2131430157;
        public static final int diagnose_hanld_config_dhcp = 2131430159;
        public static final int home_guide_common_has_detected_type = 2131432687;
        public static final int home_guide_common_user_selected_type = 2131432701;
        public static final int home_guide_config_mode_dhcp_type_desc = 2131432704;
        private string() {
        }
    }

    /**
     * Holds the integer identifiers of style resources, one public field per style name. The class is
     * final and its only constructor is private, so it cannot be subclassed or instantiated and serves
     * only as a namespace for these fields.
     */
    public static final class style {
        /**
         * This field is a blank final: it has no initializer here and gets its value once in the
         * static block at the bottom. Because it is not a compile-time constant, it cannot be used as
         * a switch case label or an annotation argument. Reads of it in other classes trigger
         * initialization of this class and see the value assigned there.
         */
        public static final int AlertDialogTheme;
        /**
         * Fields with an initializer are compile-time constants, so the compiler copies their values
         * into any class that uses them. Changing a number here does not reach such a class until that
         * class is compiled again.
         */
        public static final int AlertDialog_AppCompat = 2132017161;
        public static final int AlertDialog_AppCompat_Light = 2132017162;
        public static final int AndroidThemeColorAccentYellow = 2132017164;
        /**
         * The numbering has gaps: the entry above is 2132017164 and this one is 2132017168. Do not
         * work out a neighbouring style's id by adding or subtracting an offset from a known one.
         * Always refer to the named field.
         */
        public static final int Animation_AppCompat_Dialog = 2132017168;
        public static final int Animation_AppCompat_DropDownUp = 2132017169;
        public static final int Animation_AppCompat_Tooltip = 2132017170;
        public static final int Animation_Design_BottomSheetDialog = 2132017173;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017177;
        public static final int Base_AlertDialog_AppCompat = 2132017189;
        public static final int Base_AlertDialog_AppCompat_Light = 2132017190;
        public static final int Base_Animation_AppCompat_Dialog = 2132017191;
        public static final int Base_Animation_AppCompat_DropDownUp = 2132017192;
        public static final int Base_Animation_AppCompat_Tooltip = 2132017193;
        public static final int Base_CardView = 2132017194;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017196;
        /**
         * Listing order follows the character codes of the names, not the numbers. This entry sorts
         * after Base_DialogWindowTitleBackground_AppCompat because 'B' comes before '_', yet its
         * value, 2132017195, is one lower than that entry's 2132017196.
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
        /**
         * The Base_ThemeOverlay_ entries sort before Base_Theme_ because 'O' comes before '_'. Their
         * values start at 2132017291, while the Base_Theme_ entries listed further down start at
         * 2132017252. A value's position in this file says nothing about its numeric rank.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2132017291;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017292;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017293;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017294;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017295;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017296;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2132017297;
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
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017324;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017325;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017326;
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
        public static final int Base_Widget_AppCompat_Button_Borderless = 2132017371;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017372;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017373;
        public static final int Base_Widget_AppCompat_Button_Colored = 2132017374;
        public static final int Base_Widget_AppCompat_Button_Small = 2132017375;
        public static final int Base_Widget_AppCompat_ButtonBar = 2132017376;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017377;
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
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017436;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017437;
        public static final int Base_Widget_MaterialComponents_Chip = 2132017438;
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
        public static final int CardView = 2132017456;
        public static final int CardView_Dark = 2132017457;
        public static final int CardView_Light = 2132017458;
        public static final int CommonLineStyle = 2132017465;
        public static final int CommonLineViewStyle = 2132017466;
        /**
         * This is a blank final set in the static block below, like AlertDialogTheme. A switch over
         * style ids that needs this one must compare with if-else instead of a case label.
         */
        public static final int Custom_Dialog_Style;
        public static final int DialogWindowTitle = 2132017487;
        public static final int EmptyTheme = 2132017493;
        public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
        public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
        public static final int InputStyle_home = 2132017531;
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
        /**
         * This is a blank final assigned in the static block. The value it receives there, 2132017561,
         * falls between Platform entries' neighbours by name but is not visible from this line, so
         * search the static block when checking for a duplicate id.
         */
        public static final int OnlineCourseHelpDialog;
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
        public static final int SettingsFont = 2132017610;
        public static final int SettingsFontRight = 2132017611;
        public static final int SettingsFontandPadding = 2132017612;
        /**
         * A name that continues with a capital letter sorts before the same prefix followed by '_'.
         * For that reason ShapeAppearanceOverlay and its variants come ahead of
         * ShapeAppearance_MaterialComponents, even though their values, from 2132017642 up, are higher
         * than those entries' values, from 2132017636.
         */
        public static final int ShapeAppearanceOverlay = 2132017642;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017643;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017644;
        public static final int ShapeAppearanceOverlay_Cut = 2132017645;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017646;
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
        public static final int ShapeAppearance_MaterialComponents = 2132017636;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017637;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017638;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017639;
        public static final int ShapeAppearance_MaterialComponents_Test = 2132017640;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017641;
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
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017808;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017809;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017810;
        /**
         * This entry is listed first among the ThemeOverlay names because 'C' comes before '_'. Its
         * value, 2132018078, is larger than every ThemeOverlay_ value below it, which run from
         * 2132017979 to 2132018077.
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
        public static final int Theme_AppCompat_Light = 2132017829;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2132017830;
        public static final int Theme_AppCompat_Light_Dialog = 2132017831;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017834;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017832;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017833;
        public static final int Theme_AppCompat_Light_NoActionBar = 2132017835;
        public static final int Theme_AppCompat_NoActionBar = 2132017836;
        public static final int Theme_Design = 2132017844;
        public static final int Theme_Design_BottomSheetDialog = 2132017845;
        public static final int Theme_Design_Light = 2132017846;
        public static final int Theme_Design_Light_BottomSheetDialog = 2132017847;
        public static final int Theme_Design_Light_NoActionBar = 2132017848;
        public static final int Theme_Design_NoActionBar = 2132017849;
        public static final int Theme_Emui_HwProgressBar = 2132017874;
        public static final int Theme_Emui_HwTextView = 2132017889;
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
        /**
         * This is a blank final assigned in the static block. Its number there, 2132018089, sits just
         * below Widget_AppCompat_ActionBar's 2132018090 on the next line.
         */
        public static final int WaitDialogTheme;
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
        public static final int Widget_Emui_HwClickEffectStyle = 2132018315;
        public static final int Widget_Emui_HwClickEffectStyle_Dark = 2132018316;
        public static final int Widget_Emui_HwClickEffectStyle_Light = 2132018317;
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
        public static final int Widget_Emui_HwTextView = 2132018569;
        public static final int Widget_Emui_HwTextView_Dark = 2132018570;
        public static final int Widget_Emui_HwTextView_Light = 2132018571;
        public static final int Widget_Emui_HwTextView_TextAppearance = 2132018572;
        public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2132018573;
        public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2132018574;
        public static final int Widget_Emui_HwTextView_Translucent = 2132018575;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018735;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018736;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018737;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018738;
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
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018851;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018853;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018854;
        public static final int Widget_MaterialComponents_Toolbar = 2132018855;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018856;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018857;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018858;
        public static final int Widget_MaterialComponents_Tooltip = 2132018859;
        public static final int Widget_Support_CoordinatorLayout = 2132018860;
        /**
         * Names starting with a lowercase letter follow all uppercase-initial names, because lowercase
         * character codes are higher than both uppercase letters and '_'.
         */
        public static final int activity_delay_dialog_theme = 2132018863;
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
        public static final int bottomSheetStyleWrapper = 2132018898;
        public static final int commonErrorTip = 2132018901;
        public static final int emui5_alertTitle_default = 2132018924;
        public static final int emui5_btn_can_disable = 2132018925;
        public static final int emui8_alertTitle_default = 2132018927;
        /**
         * This is a blank final assigned in the static block. Code that needs it as a compile-time
         * constant will not compile.
         */
        public static final int exampleDialog;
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
        public static final int image_dark_alpha = 2132018976;
        public static final int layout_statistics_linearlayout = 2132018978;
        public static final int layout_statistics_scrollbar = 2132018979;
        public static final int linearlayout_menu_left_textview = 2132018988;
        public static final int linearlayout_menu_list_sub_item = 2132018989;
        public static final int linearlayout_menu_switch_button = 2132018990;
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
        public static final int new_blue_25sp_100alpha = 2132019013;
        public static final int new_blue_50sp_100alpha = 2132019014;
        /**
         * This is a blank final assigned in the static block. Like the other five, it takes its value
         * only when this class is initialized.
         */
        public static final int notice_dialog;
        public static final int red_14sp_96alpha = 2132019037;
        public static final int router_hand_add_text_style = 2132019051;
        public static final int router_middle_font = 2132019052;
        public static final int router_middle_font_blue = 2132019053;
        public static final int router_pic_style = 2132019054;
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
        public static final int white_13sp_100alpha = 2132019087;
        /**
         * This is the largest value listed, 2132019088. It is below Integer.MAX_VALUE, 2147483647, and
         * the smallest value is 2132017161, so every id is positive. Subtracting one id from another
         * therefore cannot overflow an int.
         */
        public static final int wifi_test_image_dark_alpha = 2132019088;

        // Assigned at class initialization so that other classes read them at run time instead of inlining
        static {
            // Each assignment here must run exactly once for its blank final. Removing one is a
            // compile error, and so is adding a second. The six statements do not depend on each
            // other, so their order does not matter. None of these values may repeat a value already
            // used by a constant field above.
            AlertDialogTheme = 2132017163;
            Custom_Dialog_Style = 2132017478;
            OnlineCourseHelpDialog = 2132017561;
            WaitDialogTheme = 2132018089;
            exampleDialog = 2132018930;
            notice_dialog = 2132019016;
        }

        /**
         * This constructor is private and empty, so nothing outside this class can create an instance.
         * There is no state to construct anyway.
         */
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AutoTextView = {0x7f04037e, 0x7f04037f};
        public static final int AutoTextView_hwAutoSizeMinTextSize = 0;
        public static final int AutoTextView_hwAutoSizeStepGranularity = 1;
        public static final int[] CustomViewGroup = {0x7f040150, 0x7f040151, 0x7f040152, 0x7f0401cd, 0x7f040646};
        public static final int CustomViewGroup_childViewMarginBottom = 0;
        public static final int CustomViewGroup_childViewMarginEachOther = 1;
        public static final int CustomViewGroup_childViewMarginTop = 2;
        public static final int CustomViewGroup_column = 3;
        public static final int CustomViewGroup_linePaintStrokeWidth = 4;
        public static final int[] GuideStepBarView = {0x7f0401d4, 0x7f04020d, 0x7f0408ea, 0x7f040a04};
        public static final int GuideStepBarView_completedStepTextColor = 0;
        public static final int GuideStepBarView_currentStep = 1;
        public static final int GuideStepBarView_stepBarTextSize = 2;
        public static final int GuideStepBarView_uncompletedStepTextColor = 3;
        public static final int[] RightTopCornerMarkView = {0x7f040693, 0x7f040694};
        public static final int RightTopCornerMarkView_markColor = 0;
        public static final int RightTopCornerMarkView_markRadius = 1;
        public static final int[] SwitchButton = {0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04059c, 0x7f04059d, 0x7f040914, 0x7f040915, 0x7f040916, 0x7f040918, 0x7f040919, 0x7f04091d};
        public static final int SwitchButton_disableFocusOffColor = 0;
        public static final int SwitchButton_disableFocusOnColor = 1;
        public static final int SwitchButton_disableOffBgColor = 2;
        public static final int SwitchButton_disableOnBgColor = 3;
        public static final int SwitchButton_isChecked = 4;
        public static final int SwitchButton_isEnable = 5;
        public static final int SwitchButton_switchFocusOffColor = 6;
        public static final int SwitchButton_switchFocusOnColor = 7;
        public static final int SwitchButton_switchHeight = 8;
        public static final int SwitchButton_switchOffBgColor = 9;
        public static final int SwitchButton_switchOnBgColor = 10;
        public static final int SwitchButton_switchWidth = 11;
        public static final int[] WaveScanView = {0x7f0408b2, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6, 0x7f0408b7};
        public static final int WaveScanView_spreadCenterColor = 0;
        public static final int WaveScanView_spreadDistance = 1;
        public static final int WaveScanView_spreadMaxRadius = 2;
        public static final int WaveScanView_spreadRadius = 3;
        public static final int WaveScanView_spreadSpreadColor = 4;
        public static final int[] chartView = {0x7f040098, 0x7f040099, 0x7f04013d, 0x7f0405a5, 0x7f040789, 0x7f040992, 0x7f040993};
        public static final int chartView_axis_color = 0;
        public static final int chartView_axis_width = 1;
        public static final int chartView_chart_color = 2;
        public static final int chartView_isScroll = 3;
        public static final int chartView_polyline_color = 4;
        public static final int chartView_text_color = 5;
        public static final int chartView_text_size = 6;
        public static final int[] common_ui_setting_attrs = {};
        public static final int[] custom_progress_view = {0x7f04007c};
        public static final int custom_progress_view_animationType = 0;
        public static final int[] custom_title = {0x7f04002e, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04009a, 0x7f04009d, 0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f0400a5, 0x7f0400ef, 0x7f040105, 0x7f040211, 0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04032c, 0x7f04059a, 0x7f0405a3, 0x7f0406d0, 0x7f0406d2, 0x7f0406d3, 0x7f0406d4, 0x7f0406d5, 0x7f0406d9, 0x7f0406da, 0x7f040856, 0x7f040857, 0x7f040858, 0x7f040859, 0x7f04085a};
        public static final int custom_title_TitleTextVisible = 0;
        public static final int custom_title_addBackground = 1;
        public static final int custom_title_addIcon = 2;
        public static final int custom_title_addMethod = 3;
        public static final int custom_title_addRightSpace = 4;
        public static final int custom_title_addText = 5;
        public static final int custom_title_backBackground = 6;
        public static final int custom_title_backIcon = 7;
        public static final int custom_title_backLeftSpace = 8;
        public static final int custom_title_backMethod = 9;
        public static final int custom_title_backText = 10;
        public static final int custom_title_back_content_descriptor = 11;
        public static final int custom_title_bottomLineVisible = 12;
        public static final int custom_title_btnpading = 13;
        public static final int custom_title_customBackVisible = 14;
        public static final int custom_title_customTitleColor = 15;
        public static final int custom_title_customTitleSize = 16;
        public static final int custom_title_customTitleText = 17;
        public static final int custom_title_gloableBackground = 18;
        public static final int custom_title_isAddTitleRightMargin = 19;
        public static final int custom_title_isNewVersion = 20;
        public static final int custom_title_menuBackground = 21;
        public static final int custom_title_menuIcon = 22;
        public static final int custom_title_menuMethod = 23;
        public static final int custom_title_menuRightSpace = 24;
        public static final int custom_title_menuText = 25;
        public static final int custom_title_menuVisible = 26;
        public static final int custom_title_menu_content_descriptor = 27;
        public static final int custom_title_secMenuBackground = 28;
        public static final int custom_title_secMenuIcon = 29;
        public static final int custom_title_secMenuMethod = 30;
        public static final int custom_title_secMenuVisible = 31;
        public static final int custom_title_secmenu_content_descriptor = 32;

        public static final int[] SuccessViewAttr = {0x7f040759};
        public static final int SuccessViewAttr_paintSize = 0;
        private styleable() {
        }
    }
}
