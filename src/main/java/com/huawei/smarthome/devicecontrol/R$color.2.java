package com.huawei.smarthome.devicecontrol;

/**
 * Generated colour resource identifiers, from the emui text and toolbar colours through the
 * environment, fire wall, hiscenario, home and humidity colours.
 */
public final class R$color {

    /**
     * Every value has the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte 0x06
     * for colour, then a 16-bit entry index. These are static final int constants with
     * initialisers, so Java inlines them into every class that reads them. A class compiled
     * against an older value keeps that value until it is recompiled.
     */
    public static final int emui_text_highlight_inverse_translucent = 0x7f060590;

    public static final int emui_text_hint = 0x7f060591;

    public static final int emui_text_hint_dark = 0x7f060592;

    public static final int emui_text_hint_inverse = 0x7f060593;

    public static final int emui_text_hint_inverse_dark = 0x7f060594;

    public static final int emui_text_hint_inverse_translucent = 0x7f060595;

    public static final int emui_text_hint_translucent = 0x7f060596;

    public static final int emui_text_inverse_disable = 0x7f060597;

    public static final int emui_text_inverse_disable_dark = 0x7f060598;

    public static final int emui_text_inverse_disable_translucent = 0x7f060599;

    public static final int emui_text_primary = 0x7f06059a;

    public static final int emui_text_primary_dark = 0x7f06059b;

    public static final int emui_text_primary_inverse = 0x7f06059c;

    public static final int emui_text_primary_inverse_dark = 0x7f06059d;

    public static final int emui_text_primary_inverse_subtitle = 0x7f06059e;

    public static final int emui_text_primary_inverse_translucent = 0x7f06059f;

    public static final int emui_text_primary_translucent = 0x7f0605a0;

    public static final int emui_text_secondary_inverse = 0x7f0605a1;

    public static final int emui_text_secondary_inverse_dark = 0x7f0605a2;

    public static final int emui_text_secondary_inverse_translucent = 0x7f0605a3;

    public static final int emui_text_tertiary_inverse = 0x7f0605a4;

    public static final int emui_text_tertiary_inverse_dark = 0x7f0605a5;

    public static final int emui_text_tertiary_inverse_translucent = 0x7f0605a6;

    public static final int emui_toast_bg = 0x7f0605a7;

    public static final int emui_toast_bg_dark = 0x7f0605a8;

    public static final int emui_toast_bg_translucent = 0x7f0605a9;

    public static final int emui_toggle_bg = 0x7f0605aa;

    public static final int emui_toggle_bg_dark = 0x7f0605ab;

    public static final int emui_toggle_bg_translucent = 0x7f0605ac;

    public static final int emui_toolbar_bg = 0x7f0605ad;

    public static final int emui_toolbar_bg_blur = 0x7f0605ae;

    public static final int emui_toolbar_bg_blur_dark = 0x7f0605af;

    public static final int emui_toolbar_bg_blur_translucent = 0x7f0605b0;

    public static final int emui_toolbar_bg_dark = 0x7f0605b1;

    public static final int emui_toolbar_bg_translucent = 0x7f0605b2;

    public static final int emui_toolbar_icon = 0x7f0605b3;

    public static final int emui_toolbar_icon_actived = 0x7f0605b4;

    public static final int emui_toolbar_icon_actived_dark = 0x7f0605b5;

    public static final int emui_toolbar_icon_actived_translucent = 0x7f0605b6;

    public static final int emui_toolbar_icon_dark = 0x7f0605b7;

    public static final int emui_toolbar_icon_pressed = 0x7f0605b8;

    public static final int emui_toolbar_icon_pressed_dark = 0x7f0605b9;

    public static final int emui_toolbar_icon_pressed_translucent = 0x7f0605ba;

    public static final int emui_toolbar_icon_translucent = 0x7f0605bb;

    public static final int emui_toolbar_subbg = 0x7f0605bc;

    public static final int emui_toolbar_subbg_dark = 0x7f0605bd;

    public static final int emui_toolbar_subbg_translucent = 0x7f0605be;

    public static final int emui_toolbar_text = 0x7f0605bf;

    public static final int emui_toolbar_text_actived = 0x7f0605c0;

    public static final int emui_toolbar_text_actived_dark = 0x7f0605c1;

    public static final int emui_toolbar_text_actived_translucent = 0x7f0605c2;

    public static final int emui_toolbar_text_dark = 0x7f0605c3;

    public static final int emui_toolbar_text_pressed = 0x7f0605c4;

    public static final int emui_toolbar_text_pressed_dark = 0x7f0605c5;

    public static final int emui_toolbar_text_pressed_translucent = 0x7f0605c6;

    public static final int emui_toolbar_text_translucent = 0x7f0605c7;

    public static final int emui_white = 0x7f0605c8;

    /**
     * The index jumps here from 0x05c8 to 0x05cb. The ids follow the resource table, not this
     * file, so a gap does not free a number for reuse.
     */
    public static final int environment_excellent_back_circle_color = 0x7f0605cb;

    public static final int environment_excellent_bgd_color = 0x7f0605cc;

    public static final int environment_excellent_front_circle_color = 0x7f0605cd;

    public static final int environment_excellent_line_color = 0x7f0605ce;

    public static final int environment_excellent_mark_color = 0x7f0605cf;

    public static final int environment_excellent_text_color = 0x7f0605d0;

    public static final int environment_good_back_circle_color = 0x7f0605d1;

    public static final int environment_good_bgd_color = 0x7f0605d2;

    public static final int environment_good_front_circle_color = 0x7f0605d3;

    public static final int environment_good_line_color = 0x7f0605d4;

    public static final int environment_good_mark_color = 0x7f0605d5;

    public static final int environment_good_text_color = 0x7f0605d6;

    public static final int environment_pollution_heavy_back_circle_color = 0x7f0605d7;

    public static final int environment_pollution_heavy_bgd_color = 0x7f0605d8;

    public static final int environment_pollution_heavy_front_circle_color = 0x7f0605d9;

    public static final int environment_pollution_heavy_line_color = 0x7f0605da;

    public static final int environment_pollution_heavy_mark_color = 0x7f0605db;

    public static final int environment_pollution_heavy_text_color = 0x7f0605dc;

    public static final int environment_pollution_light_back_circle_color = 0x7f0605dd;

    public static final int environment_pollution_light_bgd_color = 0x7f0605de;

    public static final int environment_pollution_light_front_circle_color = 0x7f0605df;

    public static final int environment_pollution_light_line_color = 0x7f0605e0;

    public static final int environment_pollution_light_mark_color = 0x7f0605e1;

    public static final int environment_pollution_light_text_color = 0x7f0605e2;

    public static final int environment_pollution_moderately_back_circle_color = 0x7f0605e3;

    public static final int environment_pollution_moderately_bgd_color = 0x7f0605e4;

    public static final int environment_pollution_moderately_front_circle_color = 0x7f0605e5;

    public static final int environment_pollution_moderately_line_color = 0x7f0605e6;

    public static final int environment_pollution_moderately_mark_color = 0x7f0605e7;

    public static final int environment_pollution_moderately_text_color = 0x7f0605e8;

    public static final int environment_pollution_serious_back_circle_color = 0x7f0605e9;

    public static final int environment_pollution_serious_bgd_color = 0x7f0605ea;

    public static final int environment_pollution_serious_front_circle_color = 0x7f0605eb;

    public static final int environment_pollution_serious_line_color = 0x7f0605ec;

    public static final int environment_pollution_serious_mark_color = 0x7f0605ed;

    public static final int environment_pollution_serious_text_color = 0x7f0605ee;

    public static final int error_color_material_dark = 0x7f0605ef;

    public static final int error_color_material_light = 0x7f0605f0;

    /**
     * The excellent and good families each come as in, middle and out, with consecutive ids inside
     * each family. Only the names link them to the environment levels above.
     */
    public static final int excellent_color_in = 0x7f0605f3;

    public static final int excellent_color_middle = 0x7f0605f4;

    public static final int excellent_color_out = 0x7f0605f5;

    public static final int except_hw_phone_card_panel_bg = 0x7f0605f6;

    public static final int fake_card_tips_bg_color = 0x7f060601;

    public static final int fake_scene_icon_bg_color = 0x7f060602;

    public static final int faq_sdk_card_view_background = 0x7f060603;

    public static final int faq_sdk_list_item_hint_text_color_normal = 0x7f060604;

    public static final int faq_sdk_notice_view_background = 0x7f060605;

    public static final int faq_sdk_notice_view_pad_background = 0x7f060606;

    public static final int faq_text_color_50 = 0x7f060607;

    public static final int feedback_edit_bg = 0x7f060608;

    public static final int feedback_faq_detail_web_bg = 0x7f060609;

    public static final int feedback_item_selected_bg = 0x7f06060a;

    public static final int feedback_item_unselected_bg = 0x7f06060b;

    public static final int fiji_accent = 0x7f06060d;

    public static final int fiji_accent_dark = 0x7f06060e;

    public static final int fiji_appbar_icon = 0x7f06060f;

    public static final int fiji_card_bg = 0x7f060610;

    public static final int fiji_card_panel_bg = 0x7f060611;

    public static final int fiji_clickeffic_default_color = 0x7f060612;

    public static final int fiji_clickeffic_default_color_dark = 0x7f060613;

    public static final int fiji_color_fg_inverse_dark = 0x7f060614;

    public static final int fiji_color_fg_inverse_disable = 0x7f060615;

    public static final int fiji_color_fg_inverse_disable_dark = 0x7f060616;

    public static final int fiji_color_fg_inverse_disable_translucent = 0x7f060617;

    public static final int fiji_color_primary = 0x7f060618;

    public static final int fiji_color_secondary = 0x7f060619;

    public static final int fiji_color_subbg = 0x7f06061a;

    public static final int fiji_hwbutton_accent_dark_disable = 0x7f06061b;

    public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 0x7f06061c;

    public static final int fiji_nps_card_bg = 0x7f06061d;

    public static final int fiji_ota_tips_text_color = 0x7f06061e;

    public static final int filter_element_full = 0x7f060621;

    public static final int filter_element_half = 0x7f060622;

    public static final int filter_element_little = 0x7f060623;

    /**
     * Only the names state the alpha values here, such as 3alpha or 60alpha. The alpha actually
     * used comes from the colour resource behind each id, not from the id.
     */
    public static final int fire_wall_black_3alpha = 0x7f060624;

    public static final int fire_wall_black_5alpha = 0x7f060625;

    public static final int fire_wall_black_60alpha = 0x7f060626;

    public static final int fire_wall_dialog_color = 0x7f060627;

    public static final int fire_wall_theme_color = 0x7f060628;

    public static final int font_black_ai_control_instructions = 0x7f060629;

    public static final int force_dark_background = 0x7f06062a;

    public static final int force_dark_share_bottom = 0x7f06062b;

    public static final int force_dark_share_bottom_text = 0x7f06062c;

    public static final int force_title_color = 0x7f06062d;

    public static final int foreground_material_dark = 0x7f06062e;

    public static final int foreground_material_light = 0x7f06062f;

    public static final int fresh_air_button_off = 0x7f060630;

    public static final int fresh_air_button_on = 0x7f060631;

    public static final int good_color_in = 0x7f060635;

    public static final int good_color_middle = 0x7f060636;

    public static final int good_color_out = 0x7f060637;

    public static final int gray = 0x7f06063a;

    public static final int gray_3 = 0x7f06063b;

    public static final int gray_bg = 0x7f06063d;

    public static final int gray_dividing = 0x7f06063e;

    public static final int gray_text = 0x7f060642;

    public static final int guide_background_corner_color = 0x7f060644;

    public static final int guide_connect_net_anim_bg_color = 0x7f060645;

    public static final int guide_connect_net_failed_anim_bg_color = 0x7f060646;

    public static final int guide_setting_background = 0x7f060647;

    public static final int guide_text_colors = 0x7f060648;

    public static final int guide_title_mode = 0x7f060649;

    public static final int guide_wifi_connect_tips_color = 0x7f06064a;

    public static final int h5_loading_text_color_no_dark = 0x7f06064b;

    public static final int half_black = 0x7f06064c;

    public static final int hand_device_indicator_select = 0x7f06064e;

    public static final int handaddtitle = 0x7f06064f;

    public static final int harmony_divider_color = 0x7f060650;

    public static final int harmony_toast_bg = 0x7f060651;

    public static final int harmony_toast_text_color = 0x7f060652;

    public static final int health_service_home_warn = 0x7f06065a;

    public static final int health_service_warning_color = 0x7f06065b;

    public static final int hi_res_default = 0x7f06065c;

    public static final int hi_res_default_album_name_text = 0x7f06065d;

    public static final int hi_res_default_artist_name_text = 0x7f06065e;

    public static final int hi_res_default_background = 0x7f06065f;

    public static final int hi_res_tab_text_color = 0x7f060660;

    public static final int hi_res_tab_text_off = 0x7f060661;

    public static final int hi_res_tab_text_on = 0x7f060662;

    public static final int highlighted_text_material_dark = 0x7f060664;

    public static final int highlighted_text_material_light = 0x7f060665;

    public static final int hilink_theme_brand_color = 0x7f060667;

    public static final int hiscenario_action_bg = 0x7f060668;

    public static final int hiscenario_always_white_90 = 0x7f060669;

    public static final int hiscenario_author_black = 0x7f06066a;

    public static final int hiscenario_author_divi_black = 0x7f06066b;

    public static final int hiscenario_author_sub_black = 0x7f06066c;

    public static final int hiscenario_base_pop_bg = 0x7f06066d;

    public static final int hiscenario_black = 0x7f06066e;

    /**
     * For the numbered black, white and grey entries, the id order follows the text order of the
     * names, not the number. For example, black10 (0x06066f) comes before black3 (0x060672), and
     * black3 comes before black30 (0x060673). Do not treat the ids as a sorted scale.
     */
    public static final int hiscenario_black10 = 0x7f06066f;

    public static final int hiscenario_black15 = 0x7f060670;

    public static final int hiscenario_black20 = 0x7f060671;

    public static final int hiscenario_black3 = 0x7f060672;

    public static final int hiscenario_black30 = 0x7f060673;

    public static final int hiscenario_black38 = 0x7f060674;

    public static final int hiscenario_black40 = 0x7f060675;

    public static final int hiscenario_black5 = 0x7f060676;

    public static final int hiscenario_black60 = 0x7f060677;

    public static final int hiscenario_black7 = 0x7f060678;

    public static final int hiscenario_black80 = 0x7f060679;

    public static final int hiscenario_black90 = 0x7f06067a;

    public static final int hiscenario_blue = 0x7f06067b;

    public static final int hiscenario_blur_color = 0x7f06067c;

    public static final int hiscenario_bootom_sheet_pop_card_bg = 0x7f06067d;

    public static final int hiscenario_bottom_sheet_bg = 0x7f06067e;

    public static final int hiscenario_bottom_sheet_pop_bg = 0x7f06067f;

    public static final int hiscenario_bubbleColor = 0x7f060680;

    public static final int hiscenario_bubble_background_color = 0x7f060681;

    public static final int hiscenario_bubble_guide_text_background_color = 0x7f060682;

    public static final int hiscenario_buble_textview_white = 0x7f060683;

    public static final int hiscenario_button_disable = 0x7f060684;

    public static final int hiscenario_card_on_drag_bg = 0x7f060685;

    public static final int hiscenario_click_effect = 0x7f060686;

    public static final int hiscenario_colorAccent = 0x7f060687;

    public static final int hiscenario_colorAccent_disable = 0x7f060688;

    public static final int hiscenario_colorControlActivated = 0x7f060689;

    public static final int hiscenario_colorPrimary = 0x7f06068a;

    public static final int hiscenario_colorPrimaryDark = 0x7f06068b;

    public static final int hiscenario_colorThickLight = 0x7f06068c;

    public static final int hiscenario_color_accent = 0x7f06068d;

    public static final int hiscenario_color_aiscene_status_background = 0x7f06068e;

    public static final int hiscenario_color_blue = 0x7f06068f;

    public static final int hiscenario_color_dialog_title = 0x7f060690;

    public static final int hiscenario_color_foreground_inverse = 0x7f060691;

    public static final int hiscenario_color_search_blue = 0x7f060692;

    public static final int hiscenario_color_sub_background = 0x7f060693;

    public static final int hiscenario_color_ugc_background = 0x7f060694;

    public static final int hiscenario_control_normal = 0x7f060695;

    public static final int hiscenario_detail_mask = 0x7f060696;

    public static final int hiscenario_details_status_color = 0x7f060697;

    public static final int hiscenario_dialog_bg_color = 0x7f060698;

    public static final int hiscenario_dialog_delete = 0x7f060699;

    public static final int hiscenario_discovery_divider_hot = 0x7f06069a;

    public static final int hiscenario_discovery_rank_top_one = 0x7f06069b;

    public static final int hiscenario_discovery_rank_top_three = 0x7f06069c;

    public static final int hiscenario_discovery_rank_top_two = 0x7f06069d;

    public static final int hiscenario_enable_btn = 0x7f06069e;

    public static final int hiscenario_error_color = 0x7f06069f;

    public static final int hiscenario_gradient_color_high = 0x7f0606a0;

    public static final int hiscenario_gradient_color_low = 0x7f0606a1;

    public static final int hiscenario_grey15 = 0x7f0606a2;

    public static final int hiscenario_grey45 = 0x7f0606a3;

    public static final int hiscenario_grey50 = 0x7f0606a4;

    public static final int hiscenario_grey65 = 0x7f0606a5;

    public static final int hiscenario_grey75 = 0x7f0606a6;

    public static final int hiscenario_guide_dialog_bg = 0x7f0606a7;

    public static final int hiscenario_guide_showtips_bg = 0x7f0606a8;

    public static final int hiscenario_guide_view_bg_color = 0x7f0606a9;

    public static final int hiscenario_icon_defcolor = 0x7f0606aa;

    public static final int hiscenario_light_grey = 0x7f0606ab;

    public static final int hiscenario_manual_bg_color = 0x7f0606ac;

    public static final int hiscenario_manual_tip_white = 0x7f0606ad;

    public static final int hiscenario_map_white_bg = 0x7f0606ae;

    public static final int hiscenario_mine_order_selected_color = 0x7f0606af;

    public static final int hiscenario_musiclight_dot_color_select = 0x7f0606b0;

    public static final int hiscenario_musiclight_dot_color_unselect = 0x7f0606b1;

    public static final int hiscenario_network_error_color = 0x7f0606b2;

    public static final int hiscenario_no_blur_color = 0x7f0606b3;

    public static final int hiscenario_pure_white = 0x7f0606b4;

    public static final int hiscenario_rank_tab_color = 0x7f0606b5;

    public static final int hiscenario_recycler_view_bg = 0x7f0606b6;

    public static final int hiscenario_red = 0x7f0606b7;

    public static final int hiscenario_red_ugc = 0x7f0606b8;

    public static final int hiscenario_scene_data_sync_bg = 0x7f0606b9;

    public static final int hiscenario_scene_detail_bg = 0x7f0606ba;

    public static final int hiscenario_scene_detail_hover = 0x7f0606bb;

    public static final int hiscenario_search_create_blue = 0x7f0606bc;

    public static final int hiscenario_service_white = 0x7f0606bd;

    /**
     * shadow_color_15 to shadow_color_23 take consecutive ids, 0x06be to 0x06c6. Any loop that
     * adds an offset to shadow_color_15 depends on this numbering staying unbroken.
     */
    public static final int hiscenario_shadow_color_15 = 0x7f0606be;

    public static final int hiscenario_shadow_color_16 = 0x7f0606bf;

    public static final int hiscenario_shadow_color_17 = 0x7f0606c0;

    public static final int hiscenario_shadow_color_18 = 0x7f0606c1;

    public static final int hiscenario_shadow_color_19 = 0x7f0606c2;

    public static final int hiscenario_shadow_color_20 = 0x7f0606c3;

    public static final int hiscenario_shadow_color_21 = 0x7f0606c4;

    public static final int hiscenario_shadow_color_22 = 0x7f0606c5;

    public static final int hiscenario_shadow_color_23 = 0x7f0606c6;

    public static final int hiscenario_shadow_small = 0x7f0606c7;

    public static final int hiscenario_switch_track_bg = 0x7f0606c8;

    public static final int hiscenario_tab_color = 0x7f0606c9;

    public static final int hiscenario_temperature_color_high = 0x7f0606ca;

    public static final int hiscenario_temperature_color_low = 0x7f0606cb;

    public static final int hiscenario_textColorForbidden = 0x7f0606cc;

    public static final int hiscenario_textColorPrimary = 0x7f0606cd;

    public static final int hiscenario_textColorPrimaryInverse = 0x7f0606ce;

    public static final int hiscenario_textColorSecond = 0x7f0606cf;

    public static final int hiscenario_textColorSecondaryInverse = 0x7f0606d0;

    public static final int hiscenario_textColor_50 = 0x7f0606d1;

    public static final int hiscenario_text_red = 0x7f0606d2;

    public static final int hiscenario_theme_bg = 0x7f0606d3;

    public static final int hiscenario_theme_detail_white = 0x7f0606d4;

    public static final int hiscenario_theme_white = 0x7f0606d5;

    public static final int hiscenario_toast_bg_color = 0x7f0606d6;

    public static final int hiscenario_toast_text_color = 0x7f0606d7;

    public static final int hiscenario_transparent = 0x7f0606d8;

    public static final int hiscenario_va_scene_card_bg = 0x7f0606d9;

    public static final int hiscenario_white = 0x7f0606da;

    public static final int hiscenario_white0 = 0x7f0606db;

    public static final int hiscenario_white1 = 0x7f0606dc;

    public static final int hiscenario_white20 = 0x7f0606dd;

    public static final int hiscenario_white30 = 0x7f0606de;

    public static final int hiscenario_white38 = 0x7f0606df;

    public static final int hiscenario_white5 = 0x7f0606e0;

    public static final int hiscenario_white90 = 0x7f0606e1;

    public static final int hiscenario_white95 = 0x7f0606e2;

    /**
     * The hex part of these names, such as 007dff, is only part of the name. The id does not
     * encode a colour. The value a view shows is read from the resource at runtime.
     */
    public static final int home_color_007dff = 0x7f0606e4;

    public static final int home_color_7f000000 = 0x7f0606e5;

    public static final int home_color_ff1a1a1a = 0x7f0606e6;

    public static final int home_common_divider_color = 0x7f0606e8;

    public static final int home_confirm_dialog_bg_color = 0x7f0606e9;

    public static final int home_connect_devices_block_orange_bg = 0x7f0606ea;

    public static final int home_connect_devices_text_orange_bg = 0x7f0606eb;

    public static final int home_guide_gray_blue = 0x7f0606f3;

    public static final int home_guide_internet_mode_flag_color = 0x7f0606f4;

    public static final int home_guide_tip_orange = 0x7f0606f5;

    public static final int home_menu_sub_item_text_color = 0x7f0606fa;

    public static final int home_page_button_pressed_color = 0x7f0606fd;

    public static final int home_page_network_quality_excellent = 0x7f0606fe;

    public static final int home_page_network_quality_poor = 0x7f0606ff;

    public static final int home_router_tip_bg_80alpha = 0x7f060704;

    public static final int home_water_warning_circle = 0x7f060707;

    public static final int house_skill_title_color = 0x7f06071a;

    public static final int huawei_ranking_item_album_name = 0x7f06071d;

    /**
     * The humidity levels dry, high and moderate repeat the same six roles as the environment
     * levels. The ids for each level form a block of six: dry is 0x0720 to 0x0725.
     */
    public static final int humidity_dry_back_circle_color = 0x7f060720;

    public static final int humidity_dry_bgd_color = 0x7f060721;

    public static final int humidity_dry_front_circle_color = 0x7f060722;

    public static final int humidity_dry_line_color = 0x7f060723;

    public static final int humidity_dry_mark_color = 0x7f060724;

    public static final int humidity_dry_text_color = 0x7f060725;

    public static final int humidity_high_back_circle_color = 0x7f060726;

    public static final int humidity_high_bgd_color = 0x7f060727;

    public static final int humidity_high_front_circle_color = 0x7f060728;

    public static final int humidity_high_line_color = 0x7f060729;

    public static final int humidity_high_mark_color = 0x7f06072a;

    public static final int humidity_high_text_color = 0x7f06072b;

    public static final int humidity_moderate_back_circle_color = 0x7f06072c;

    public static final int humidity_moderate_bgd_color = 0x7f06072d;

    public static final int humidity_moderate_front_circle_color = 0x7f06072e;

    public static final int humidity_moderate_line_color = 0x7f06072f;

    public static final int humidity_moderate_mark_color = 0x7f060730;

    public static final int humidity_moderate_text_color = 0x7f060731;

    public static final int hw_navigation_focus_color = 0x7f060732;

    public static final int hcho_level_excellent_color;

    public static final int hcho_level_good_color;

    public static final int hcho_level_moderate_color;

    public static final int hcho_level_unhealthy_color;

    public static final int hcho_level_unknown_color;

    public static final int gradient_color_high;

    public static final int gradient_color_low;

    public static final int gray_line;

    public static final int hm_common_emui_background_color;
}
