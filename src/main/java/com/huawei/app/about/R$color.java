package com.huawei.app.about;

/**
 * Each field is an Android resource ID for a color, not a color value. Pass it to
 * Resources.getColor or ContextCompat.getColor to get the ARGB int. Passing the ID itself where a
 * color is expected paints an arbitrary color and raises no error.
 */
public final class R$color {

    /**
     * The field order does not follow the ID order. CS_white is listed first but holds 2131099655,
     * the value after CS_red_color. Look up an ID by its name, never by its position in this
     * class.
     */
    public static final int CS_white               = 2131099655;

    /**
     * 2131099648 is 0x7F060000 in hex. That is app package 0x7F, resource type 0x06, entry 0, so
     * this is the lowest ID in the table. Each other ID here is 0x7F060000 plus its entry index;
     * for example, CS_white at 2131099655 is entry 7.
     */
    public static final int CS_black_10_percent    = 2131099648;

    public static final int CS_black_15_percent    = 2131099649;

    public static final int CS_black_50_percent    = 2131099650;

    public static final int CS_blue_text           = 2131099651;

    public static final int CS_gray_color          = 2131099652;

    public static final int CS_red_10_percent      = 2131099653;

    public static final int CS_red_color           = 2131099654;

    public static final int CS_white_30_percent    = 2131099656;

    public static final int CS_yellow_10_percent   = 2131099657;

    public static final int aar_black              = 2131099658;

    public static final int aar_gray               = 2131099659;

    /**
     * These names use the table's single flat namespace, with a prefix in front of each one. Two
     * colors with the same name from different modules would merge into one entry, so keep the
     * prefixes unique.
     */
    public static final int aar_kugou_permiss_dialog_color = 2131099660;

    public static final int aar_line_divide        = 2131099661;

    public static final int aar_text_black         = 2131099662;

    public static final int aar_white              = 2131099663;

    public static final int abc_background_cache_hint_selector_material_dark = 2131099664;

    public static final int abc_background_cache_hint_selector_material_light = 2131099665;

    public static final int abc_btn_colored_borderless_text_material = 2131099666;

    public static final int abc_btn_colored_text_material = 2131099667;

    public static final int abc_color_highlight_material  = 2131099668;

    public static final int abc_decor_view_status_guard   = 2131099669;

    public static final int abc_decor_view_status_guard_light = 2131099670;

    public static final int abc_hint_foreground_material_dark = 2131099671;

    public static final int abc_hint_foreground_material_light = 2131099672;

    public static final int abc_primary_text_disable_only_material_dark = 2131099673;

    public static final int abc_primary_text_disable_only_material_light = 2131099674;

    public static final int abc_primary_text_material_dark = 2131099675;

    public static final int abc_primary_text_material_light = 2131099676;

    public static final int abc_search_url_text            = 2131099677;

    public static final int abc_search_url_text_normal     = 2131099678;

    public static final int abc_search_url_text_pressed    = 2131099679;

    public static final int abc_search_url_text_selected   = 2131099680;

    public static final int abc_secondary_text_material_dark = 2131099681;

    public static final int abc_secondary_text_material_light = 2131099682;

    public static final int abc_tint_btn_checkable         = 2131099683;

    public static final int abc_tint_default               = 2131099684;

    public static final int abc_tint_edittext              = 2131099685;

    public static final int abc_tint_seek_thumb            = 2131099686;

    public static final int abc_tint_spinner               = 2131099687;

    public static final int abc_tint_switch_track          = 2131099688;

    public static final int ability_icon_default_white     = 2131099689;

    public static final int ability_search_grey_pressed    = 2131099690;

    public static final int ability_search_hint_color      = 2131099691;

    public static final int ability_search_history_bg_color = 2131099692;

    public static final int about_blue                     = 2131099693;

    public static final int about_color                    = 2131099694;

    public static final int accent_material_dark           = 2131099695;

    public static final int accent_material_light          = 2131099696;

    public static final int act_limit_time_buy             = 2131099697;

    public static final int act_others                     = 2131099698;

    public static final int actionsheet_gray               = 2131099699;

    public static final int activity_dialog_bg             = 2131099700;

    public static final int adapter_night_color            = 2131099701;

    public static final int adapter_night_poster_divide    = 2131099702;

    public static final int add_device_blue_dot            = 2131099703;

    public static final int add_device_btn                 = 2131099704;

    public static final int add_device_click_bg            = 2131099705;

    public static final int add_device_device_pin_input_tip_color = 2131099706;

    public static final int add_device_dialog_cancel_button_color = 2131099707;

    public static final int add_device_home_wifi_guide_apply_button_color = 2131099708;

    public static final int add_device_qrcode_bg_color     = 2131099709;

    public static final int add_device_qrcode_click_color  = 2131099710;

    public static final int add_device_qrcode_scan_activity_title_color = 2131099711;

    public static final int add_device_radar_end_color     = 2131099712;

    public static final int add_device_radar_start_color   = 2131099713;

    public static final int add_device_room_item_click_bg  = 2131099714;

    public static final int add_device_room_item_not_click_bg = 2131099715;

    public static final int add_device_scan_btn            = 2131099716;

    public static final int add_device_scan_enabled        = 2131099717;

    public static final int add_device_scan_enabled_f      = 2131099718;

    public static final int add_device_scan_normal         = 2131099719;

    public static final int add_device_setting_device_name_layout = 2131099720;

    public static final int add_device_text_color          = 2131099721;

    public static final int add_device_text_color_1        = 2131099722;

    public static final int add_device_title_bg_color      = 2131099723;

    public static final int add_room_dialog_bg             = 2131099724;

    public static final int add_room_dialog_edit_bg        = 2131099725;

    public static final int add_subclass_device_black      = 2131099726;

    public static final int add_subclass_device_black_adapter = 2131099727;

    public static final int add_subclass_device_black_line = 2131099728;

    public static final int add_subclass_device_blue_text  = 2131099729;

    public static final int address_tip_back               = 2131099730;

    public static final int address_tip_text               = 2131099731;

    public static final int adjust_combined_chart_bar_bgd  = 2131099732;

    public static final int air_cleaner_close              = 2131099733;

    public static final int air_cleaner_excellent          = 2131099734;

    public static final int air_cleaner_good               = 2131099735;

    public static final int air_cleaner_gray               = 2131099736;

    public static final int air_cleaner_light              = 2131099737;

    public static final int air_cleaner_moderate           = 2131099738;

    public static final int air_cleaner_serious            = 2131099739;

    public static final int air_cleaner_severe             = 2131099740;

    public static final int air_cleaner_title_close        = 2131099741;

    public static final int air_cleaner_title_excellent    = 2131099742;

    public static final int air_cleaner_title_good         = 2131099743;

    public static final int air_cleaner_title_light        = 2131099744;

    public static final int air_cleaner_title_moderate     = 2131099745;

    public static final int air_cleaner_title_serious      = 2131099746;

    public static final int air_cleaner_title_severe       = 2131099747;

    public static final int air_cleaner_title_sleep        = 2131099748;

    public static final int air_condition_bg_color         = 2131099749;

    public static final int air_condition_close_bg_color   = 2131099750;

    public static final int air_condition_default_bg_color = 2131099751;

    public static final int air_condition_default_text_color = 2131099752;

    public static final int air_condition_text_color       = 2131099753;

    public static final int air_quality_better_color       = 2131099754;

    public static final int air_quality_good_end_color     = 2131099755;

    public static final int air_quality_medium_end_color   = 2131099756;

    public static final int air_quality_poor_end_color     = 2131099757;

    public static final int air_quality_start_color        = 2131099758;

    public static final int aircleaner_button_action_background_color = 2131099759;

    public static final int aircleaner_button_action_pressed_color = 2131099760;

    public static final int aircleaner_button_action_text_color = 2131099761;

    public static final int aircleaner_button_circle_seleted_color = 2131099762;

    public static final int aircleaner_button_normal_background_color = 2131099763;

    public static final int aircleaner_button_normal_forbidden_background_color = 2131099764;

    public static final int aircleaner_button_normal_pressed_color = 2131099765;

    public static final int aircleaner_button_normal_text_color = 2131099766;

    public static final int aircleaner_dialog_background   = 2131099767;

    public static final int aircleaner_dialog_content_subtitle_color = 2131099768;

    public static final int aircleaner_dialog_content_title_color = 2131099769;

    public static final int aircleaner_dialog_subtitle_color = 2131099770;

    public static final int aircleaner_dialog_title_color  = 2131099771;

    public static final int aircleaner_divide_line_color   = 2131099772;

    public static final int aircleaner_function_background_color = 2131099773;

    public static final int aircleaner_function_pressed_color = 2131099774;

    public static final int aircleaner_game_play_selected_background_color = 2131099775;

    public static final int aircleaner_guide_text_color    = 2131099776;

    public static final int aircleaner_historty_data_indicator_text_color = 2131099777;

    public static final int aircleaner_mainpage_background_color = 2131099778;

    public static final int aircleaner_normal_background   = 2131099779;

    public static final int aircleaner_paint_color         = 2131099780;

    public static final int aircleaner_pm25_level_bad_color = 2131099781;

    public static final int aircleaner_pm25_level_excellent_color = 2131099782;

    public static final int aircleaner_pm25_level_good_color = 2131099783;

    public static final int aircleaner_progress1_color     = 2131099784;

    public static final int aircleaner_progress2_color     = 2131099785;

    public static final int aircleaner_progress3_color     = 2131099786;

    public static final int aircleaner_progress4_color     = 2131099787;

    public static final int aircleaner_text_color          = 2131099788;

    public static final int aircleaner_tip_color           = 2131099789;

    public static final int aircleaner_warn_text_color     = 2131099790;

    public static final int aircleaner_warn_view_background = 2131099791;

    public static final int album_times_end_color          = 2131099792;

    public static final int album_times_start_color        = 2131099793;

    public static final int alert_text_color               = 2131099794;

    /**
     * The IDs skip 2131099795 here, between alert_text_color and this field. Entry numbers are not
     * contiguous within this class, so code must not step from one ID to the next with arithmetic.
     */
    public static final int androidx_core_ripple_material_light = 2131099796;

    public static final int androidx_core_secondary_text_default_material_light = 2131099797;

    public static final int app_background                 = 2131099798;

    public static final int app_font_color                 = 2131099799;

    public static final int arc_progress_bar_color_low_first = 2131099800;

    public static final int arc_progress_bar_color_low_second = 2131099801;

    public static final int arc_progress_bar_color_normal_first = 2131099802;

    public static final int arc_progress_bar_color_normal_second = 2131099803;

    public static final int arc_progress_bar_color_warn_first = 2131099804;

    public static final int arc_progress_bar_color_warn_second = 2131099805;

    public static final int arc_progress_bar_color_warn_third = 2131099806;

    public static final int arc_progress_paint_color        = 2131099807;

    public static final int awake_cyan                     = 2131099808;

    public static final int back_icon                      = 2131099809;

    public static final int back_icon_white                = 2131099810;

    public static final int background                     = 2131099811;

    public static final int background_fff                 = 2131099812;

    public static final int background_floating_material_dark = 2131099813;

    public static final int background_floating_material_light = 2131099814;

    public static final int background_material_dark       = 2131099815;

    public static final int background_material_light      = 2131099816;

    public static final int background_secondary           = 2131099817;

    public static final int background_secondary_activated = 2131099818;

    public static final int background_skill               = 2131099819;

    public static final int bad_color_in                   = 2131099820;

    public static final int bad_color_middle               = 2131099821;

    public static final int bad_color_out                  = 2131099822;

    public static final int banner_place_holder_bg         = 2131099823;

    public static final int banner_select_white            = 2131099824;

    public static final int banner_white                   = 2131099825;

    public static final int bar_download_shape_stroke_color = 2131099826;

    public static final int base_dialog_button_text        = 2131099827;

    public static final int base_dialog_sub_title          = 2131099828;

    public static final int base_dialog_title              = 2131099829;

    public static final int base_subtablayout_bg_blur      = 2131099830;

    public static final int base_subtablayout_click_effect_color = 2131099831;

    public static final int base_subtablayout_emui_accent  = 2131099832;

    public static final int base_subtablayout_emui_color_bg = 2131099833;

    public static final int base_subtablayout_emui_subtab_text_off = 2131099834;

    public static final int base_subtablayout_emui_subtab_text_on = 2131099835;

    public static final int base_subtablayout_indicator_color = 2131099836;

    public static final int base_subtablayout_title_fiji   = 2131099837;

    public static final int benfit_title_color             = 2131099838;

    public static final int benfit_title_stroke_color      = 2131099839;

    public static final int benfit_title_stroke_color2     = 2131099840;

    public static final int beta_develop_version_bg        = 2131099841;

    public static final int bg_S31                         = 2131099842;

    public static final int bg_S33                         = 2131099843;

    public static final int bg_dialog_guide_air_cleaner    = 2131099844;

    public static final int bg_enable_red                  = 2131099845;

    public static final int bg_pressed_orange              = 2131099846;

    public static final int bg_pressed_red                 = 2131099847;

    public static final int bg_reading_lamp_command        = 2131099848;

    public static final int bg_reading_lamp_switch         = 2131099849;

    public static final int bg_spell_1                     = 2131099850;

    public static final int bg_spell_2                     = 2131099851;

    public static final int bg_unable_orange               = 2131099852;

    public static final int bg_unable_red                  = 2131099853;

    public static final int black                          = 2131099854;

    /**
     * 2131099855 is skipped between black and black_05alpha, so black + 1 is not black_05alpha.
     */
    public static final int black_05alpha                  = 2131099856;

    public static final int black_10                       = 2131099857;

    public static final int black_100                      = 2131099858;

    public static final int black_100alpha                 = 2131099859;

    public static final int black_10alpha                  = 2131099860;

    public static final int black_15_percent               = 2131099861;

    public static final int black_15alpha                  = 2131099862;

    public static final int black_1919                     = 2131099863;

    /**
     * black_20_alpha and black_20alpha are separate entries with separate IDs. They may hold
     * different colors, so swapping one for the other is not a no-op.
     */
    public static final int black_20_alpha                 = 2131099864;

    public static final int black_20alpha                  = 2131099865;

    public static final int black_30alpha                  = 2131099866;

    public static final int black_38alpha                  = 2131099867;

    public static final int black_3alpha                   = 2131099868;

    /**
     * black_40_alpha and black_40alpha are also separate entries. The same applies to
     * black_50_alpha and black_50alpha, and to black_60_alpha and black_60alpha.
     */
    public static final int black_40_alpha                 = 2131099869;

    public static final int black_40alpha                  = 2131099870;

    public static final int black_45alpha                  = 2131099871;

    public static final int black_47alpha                  = 2131099872;

    public static final int black_50                       = 2131099873;

    public static final int black_50_alpha                 = 2131099874;

    public static final int black_50_transparent           = 2131099875;

    public static final int black_50alpha                  = 2131099876;

    public static final int black_50alpha_can_disable      = 2131099877;

    public static final int black_5alpha                   = 2131099878;

    public static final int black_5alpha_command           = 2131099879;

    public static final int black_60_alpha                 = 2131099880;

    public static final int black_60alpha                  = 2131099881;

    public static final int black_65alpha                  = 2131099882;

    public static final int black_70alpha                  = 2131099883;

    public static final int black_75                       = 2131099884;

    public static final int black_75alpha                  = 2131099885;

    /**
     * 2131099886 is skipped between black_75alpha and black_85alpha.
     */
    public static final int black_85alpha                  = 2131099887;

    public static final int black_86                       = 2131099888;

    public static final int black_8alpha                   = 2131099889;

    public static final int black_90_alpha                 = 2131099890;

    public static final int black_90alpha                  = 2131099891;

    public static final int black_F15                      = 2131099892;

    public static final int black_F33                      = 2131099893;

    public static final int black_F4D                      = 2131099894;

    public static final int black_color                    = 2131099895;

    public static final int black_eighty                   = 2131099896;

    public static final int black_eighty_five              = 2131099897;

    public static final int black_fifty                    = 2131099898;

    public static final int black_forty                    = 2131099899;

    public static final int black_ninety                   = 2131099900;

    public static final int black_ninety_five              = 2131099901;

    /**
     * black_ninty is a different entry from black_ninety above, and each has its own ID. Keep the
     * spelling that the layout or code refers to.
     */
    public static final int black_ninty                    = 2131099902;

    public static final int black_normal                   = 2131099903;

    public static final int black_one                      = 2131099904;

    public static final int black_scene                    = 2131099905;

    public static final int black_seventy                  = 2131099906;

    public static final int black_seventy_five             = 2131099907;

    public static final int black_sixty                    = 2131099908;

    public static final int black_sixty_five               = 2131099909;

    public static final int black_ten                      = 2131099910;

    public static final int black_text                     = 2131099911;

    public static final int black_text_name                = 2131099912;

    public static final int black_thirty_eight             = 2131099913;

    public static final int black_three                    = 2131099914;

    public static final int black_transparet_activity      = 2131099915;

    public static final int black_twenty                   = 2131099916;

    public static final int blacks                         = 2131099917;

    /**
     * The names blcak_thirty and blcak_twenty are spelled this way in the resource table. Renaming
     * a field here alone would not match the resource it stands for.
     */
    public static final int blcak_thirty                   = 2131099918;

    public static final int blcak_twenty                   = 2131099919;

    public static final int blue                           = 2131099920;

    public static final int blue_005                       = 2131099921;

    public static final int blue_100alpha                  = 2131099922;

    public static final int blue_20alpha                   = 2131099923;

    public static final int blue_can_disable               = 2131099924;

    public static final int blue_disable                   = 2131099925;

    public static final int blue_link                      = 2131099926;

    public static final int blue_video                     = 2131099927;

    public static final int bluecard_bg                    = 2131099928;

    public static final int blur_color                     = 2131099929;

    public static final int blur_color_with_no_alpha       = 2131099930;

    public static final int bodyweight_top_bg_color        = 2131099931;

    public static final int bottom_color                   = 2131099932;

    public static final int box_battery_green              = 2131099933;

    public static final int box_battery_red                = 2131099934;

    public static final int box_battery_yellow             = 2131099935;

    public static final int brand_color                    = 2131099936;

    public static final int breath_chart_bar_color         = 2131099937;

    public static final int breath_chart_bar_color_select  = 2131099938;

    public static final int breath_chart_line_color        = 2131099939;

    public static final int breath_view_color              = 2131099940;

    public static final int bridge_add_background          = 2131099941;

    public static final int bridge_add_background_emui     = 2131099942;

    public static final int bridge_add_line_grey           = 2131099943;

    public static final int bridge_add_text_color_high     = 2131099944;

    public static final int bridge_add_text_color_high_disable = 2131099945;

    public static final int bridge_add_text_color_light    = 2131099946;

    public static final int bridge_scene_line              = 2131099947;

    public static final int bridge_speaker_bottom_button_background = 2131099948;

    public static final int bright_foreground_disabled_material_dark = 2131099949;

    public static final int bright_foreground_disabled_material_light = 2131099950;

    public static final int bright_foreground_inverse_material_dark = 2131099951;

    public static final int bright_foreground_inverse_material_light = 2131099952;

    public static final int bright_foreground_material_dark = 2131099953;

    public static final int bright_foreground_material_light = 2131099954;

    public static final int bsp_circle_background          = 2131099955;

    public static final int bsp_date_picker_view_animator  = 2131099956;

    public static final int bsp_text_color_disabled_dark   = 2131099957;

    public static final int bsp_text_color_disabled_light  = 2131099958;

    public static final int bsp_text_color_primary_light   = 2131099959;

    public static final int btn_normal_blue                = 2131099960;

    public static final int button_material_dark           = 2131099961;

    public static final int button_material_light          = 2131099962;

    public static final int buy_success_bg                 = 2131099963;

    public static final int c14                            = 2131099964;

    public static final int cache_string_color             = 2131099965;

    public static final int cancel_button_pressed          = 2131099966;

    public static final int card_dialog_bottom             = 2131099967;

    public static final int card_item_default_color        = 2131099968;

    public static final int card_share_camear_title        = 2131099969;

    public static final int cardview_dark_background      = 2131099970;

    public static final int cardview_light_background     = 2131099971;

    public static final int cardview_shadow_end_color      = 2131099972;

    public static final int cardview_shadow_start_color    = 2131099973;

    public static final int cart_black3                    = 2131099974;

    public static final int cart_btn_similar_bg            = 2131099975;

    public static final int cart_bundle_tag_bg             = 2131099976;

    public static final int cart_bundle_tag_unable_bg      = 2131099977;

    public static final int cart_coupon_color              = 2131099978;

    public static final int cart_cover_color               = 2131099979;

    public static final int cart_delete_bg                 = 2131099980;

    public static final int cart_exception_status_color    = 2131099981;

    public static final int cart_exception_status_text_color = 2131099982;

    public static final int cart_exception_status_title_color = 2131099983;

    public static final int cart_flg_color                 = 2131099984;

    public static final int cart_flg_failure_color         = 2131099985;

    public static final int cart_gobuy                     = 2131099986;

    public static final int cart_like                      = 2131099987;

    public static final int cart_line_color                = 2131099988;

    public static final int cart_normal_status_color       = 2131099989;

    public static final int cart_text_color                = 2131099990;

    public static final int cart_top_title                 = 2131099991;

    public static final int catalyst_logbox_background    = 2131099992;

    public static final int catalyst_redbox_background     = 2131099993;

    public static final int category_item_selected_color   = 2131099994;

    public static final int category_item_selected_color_press = 2131099995;

    public static final int category_item_unselected_color = 2131099996;

    public static final int category_item_unselected_color_press = 2131099997;

    public static final int category_left_onclick_bg       = 2131099998;

    /**
     * 2131100000 follows 2131099998. The gap at 2131099999 is one more reason not to assume IDs
     * are sequential.
     */
    public static final int category_price_red             = 2131100000;

    public static final int category_right_bg              = 2131100001;

    public static final int category_right_onclick_bg      = 2131100002;

    public static final int category_text_color            = 2131100003;

    public static final int center_notice                  = 2131100004;

    public static final int cfg_backup_blue_text_color     = 2131100005;

    public static final int cfg_backup_button_background_color = 2131100006;

    public static final int chart_color_end_eight          = 2131100007;

    public static final int chart_color_end_five           = 2131100008;

    public static final int chart_color_end_four           = 2131100009;

    public static final int chart_color_end_nine           = 2131100010;

    public static final int chart_color_end_one            = 2131100011;

    public static final int chart_color_end_seven          = 2131100012;

    public static final int chart_color_end_six            = 2131100013;

    public static final int chart_color_end_ten            = 2131100014;

    public static final int chart_color_end_three          = 2131100015;

    public static final int chart_color_end_two            = 2131100016;

    public static final int chart_color_start_eight        = 2131100017;

    public static final int chart_color_start_five         = 2131100018;

    public static final int chart_color_start_four         = 2131100019;

    public static final int chart_color_start_nine         = 2131100020;

    public static final int chart_color_start_one          = 2131100021;

    public static final int chart_color_start_seven        = 2131100022;

    public static final int chart_color_start_six          = 2131100023;

    public static final int chart_color_start_ten          = 2131100024;

    public static final int chart_color_start_three        = 2131100025;

    public static final int chart_color_start_two          = 2131100026;

    public static final int checkbox_themeable_attribute_color = 2131100027;

    public static final int chencking_color0               = 2131100028;

    public static final int circle_defalut                 = 2131100029;

    public static final int circle_device_bg               = 2131100030;

    public static final int circle_high_percent            = 2131100031;

    public static final int circle_low_percent             = 2131100032;

    public static final int circle_percent_view_active_percent_color = 2131100033;

    public static final int circle_percent_view_active_percent_offline_color = 2131100034;

    public static final int circle_percent_view_background_line_color = 2131100035;

    public static final int circle_percent_view_start_color = 2131100036;

    public static final int circle_selected                = 2131100037;

    public static final int classify_tag_nomal_bg          = 2131100038;

    public static final int classify_tag_select_bg         = 2131100039;

    public static final int clock_content                  = 2131100040;

    public static final int clock_dialog_background_color  = 2131100041;

    public static final int clock_line_divide              = 2131100042;

    public static final int clock_search_history           = 2131100043;

    public static final int clock_search_item_bg_color     = 2131100044;

    public static final int clock_search_seperator         = 2131100045;

    /**
     * close_socket_bg holds 2131100046, the highest ID in this class. New entries are not
     * guaranteed to take the next number, because regeneration can renumber every field.
     */
    public static final int close_socket_bg                = 2131100046;
}
