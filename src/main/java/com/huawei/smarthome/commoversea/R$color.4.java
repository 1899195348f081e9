package com.huawei.smarthome.commoversea;

/**
 * Colour resource identifiers.
 */
public final class R$color {
    public static final int global_about_link_text_color;

    /**
     * Declaration order does not follow id order. These three home_color_* ids (0x7f0606e4 to e6)
     * sit numerically between hm_common_emui_background_color (0x7f0606e3) and
     * home_common_divider_color (0x7f0606e8). Sorting or moving fields has no effect on lookup,
     * but a new id must be checked against the whole class, not just its neighbours.
     */
    public static final int home_color_007dff = 0x7f0606e4;

    public static final int home_color_7f000000 = 0x7f0606e5;

    public static final int home_color_ff1a1a1a = 0x7f0606e6;

    public static final int home_color_text_primary;

    /**
     * The environment_pollution_* block takes consecutive indices 0x5e4 to 0x5ee. Other blocks
     * follow the same pattern, so a field added in the middle of a run would collide with the next
     * entry's id.
     */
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

    public static final int eval_more_btn_bg = 0x7f0605f1;

    public static final int evaluate_dialog_bg = 0x7f0605f2;

    public static final int excellent_color_in = 0x7f0605f3;

    public static final int excellent_color_middle = 0x7f0605f4;

    public static final int excellent_color_out = 0x7f0605f5;

    public static final int except_hw_phone_card_panel_bg = 0x7f0605f6;

    public static final int exist_device = 0x7f0605f7;

    /**
     * The exo_* ids are also out of order. exo_black_opacity_60 and exo_black_opacity_70
     * (0x7f0605f8, 0x7f0605f9) come before exo_bottom_bar_background (0x7f0605fa) numerically,
     * even though they are declared after exo_error_message_background_color (0x7f0605fc).
     */
    public static final int exo_bottom_bar_background = 0x7f0605fa;

    public static final int exo_edit_mode_background_color = 0x7f0605fb;

    public static final int exo_error_message_background_color = 0x7f0605fc;

    public static final int exo_black_opacity_60 = 0x7f0605f8;

    public static final int exo_black_opacity_70 = 0x7f0605f9;

    public static final int exo_styled_error_message_background = 0x7f0605fd;

    public static final int exo_white = 0x7f0605fe;

    public static final int exo_white_opacity_70 = 0x7f0605ff;

    /**
     * The field name is used as it stands. Code refers to the id by this exact name, so renaming
     * it breaks every reference.
     */
    public static final int faede5 = 0x7f060600;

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

    public static final int feedback_radius_solid = 0x7f06060c;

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

    public static final int filer_text_enable_color = 0x7f06061f;

    public static final int fill_color_primary = 0x7f060620;

    public static final int filter_element_full = 0x7f060621;

    public static final int filter_element_half = 0x7f060622;

    public static final int filter_element_little = 0x7f060623;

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

    public static final int gift_title = 0x7f060632;

    /**
     * No field in this class holds 0x7f060634. The ids jump from 0x633 here to 0x635 on the next
     * line.
     */
    public static final int give_up_result_color = 0x7f060633;

    /**
     * The good_color_* triple mirrors the excellent_color_* triple (in, middle, out). Code that
     * picks a colour by level needs all three names present for each level.
     */
    public static final int good_color_in = 0x7f060635;

    public static final int good_color_middle = 0x7f060636;

    public static final int good_color_out = 0x7f060637;

    public static final int gradient_color_high = 0x7f060638;

    public static final int gradient_color_low = 0x7f060639;

    public static final int gray = 0x7f06063a;

    public static final int gray_3 = 0x7f06063b;

    /**
     * The mixed-case suffix is part of the identifier and is kept exactly, because lookups match
     * names exactly.
     */
    public static final int gray_F80 = 0x7f06063c;

    public static final int gray_bg = 0x7f06063d;

    public static final int gray_dividing = 0x7f06063e;

    public static final int gray_line = 0x7f06063f;

    public static final int gray_middle = 0x7f060640;

    public static final int gray_share_channel = 0x7f060641;

    public static final int gray_text = 0x7f060642;

    public static final int grey_litely = 0x7f060643;

    public static final int guide_background_corner_color = 0x7f060644;

    public static final int guide_connect_net_anim_bg_color = 0x7f060645;

    public static final int guide_connect_net_failed_anim_bg_color = 0x7f060646;

    public static final int guide_setting_background = 0x7f060647;

    public static final int guide_text_colors = 0x7f060648;

    public static final int guide_title_mode = 0x7f060649;

    public static final int guide_wifi_connect_tips_color = 0x7f06064a;

    public static final int h5_loading_text_color_no_dark = 0x7f06064b;

    public static final int half_black = 0x7f06064c;

    public static final int half_translucent = 0x7f06064d;

    public static final int hand_device_indicator_select = 0x7f06064e;

    public static final int handaddtitle = 0x7f06064f;

    public static final int harmony_divider_color = 0x7f060650;

    public static final int harmony_toast_bg = 0x7f060651;

    public static final int harmony_toast_text_color = 0x7f060652;

    /**
     * The hcho_level_* ids run in a fixed sequence from 0x7f060653 to 0x7f060657, with unknown
     * last. Code that relies on their relative order must be updated together with these values.
     */
    public static final int hcho_level_excellent_color = 0x7f060653;

    public static final int hcho_level_good_color = 0x7f060654;

    public static final int hcho_level_moderate_color = 0x7f060655;

    public static final int hcho_level_unhealthy_color = 0x7f060656;

    public static final int hcho_level_unknown_color = 0x7f060657;

    public static final int headline_line_color = 0x7f060658;

    public static final int headline_more_color = 0x7f060659;

    public static final int health_service_home_warn = 0x7f06065a;

    public static final int health_service_warning_color = 0x7f06065b;

    public static final int hi_res_default = 0x7f06065c;

    public static final int hi_res_default_album_name_text = 0x7f06065d;

    public static final int hi_res_default_artist_name_text = 0x7f06065e;

    public static final int hi_res_default_background = 0x7f06065f;

    public static final int hi_res_tab_text_color = 0x7f060660;

    public static final int hi_res_tab_text_off = 0x7f060661;

    public static final int hi_res_tab_text_on = 0x7f060662;

    public static final int highlight_line_color = 0x7f060663;

    public static final int highlighted_text_material_dark = 0x7f060664;

    public static final int highlighted_text_material_light = 0x7f060665;

    public static final int hilink_suit_distance_far = 0x7f060666;

    public static final int hilink_theme_brand_color = 0x7f060667;

    public static final int hiscenario_action_bg = 0x7f060668;

    public static final int hiscenario_always_white_90 = 0x7f060669;

    public static final int hiscenario_author_black = 0x7f06066a;

    public static final int hiscenario_author_divi_black = 0x7f06066b;

    public static final int hiscenario_author_sub_black = 0x7f06066c;

    public static final int hiscenario_base_pop_bg = 0x7f06066d;

    public static final int hiscenario_black = 0x7f06066e;

    /**
     * The numeric suffixes in the hiscenario_black*, grey* and white* names are sorted as text,
     * not by number. That is why black3 (0x672) comes after black20 (0x671), and black5 after
     * black40. The ids still increase by one down the list.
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
     * The hiscenario_shadow_color_15 to _23 ids are consecutive (0x6be to 0x6c6). The number in
     * each name goes up by one for each id, so shadow_color_N equals 0x7f0606be + (N - 15). For
     * example, _20 is 0x7f0606be + 5 = 0x7f0606c3.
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

    public static final int hm_common_emui_background_color = 0x7f0606e3;

    /**
     * No field here holds 0x7f0606e7, between home_color_ff1a1a1a (0x6e6) and this entry (0x6e8).
     */
    public static final int home_common_divider_color = 0x7f0606e8;

    public static final int home_confirm_dialog_bg_color = 0x7f0606e9;

    public static final int home_connect_devices_block_orange_bg = 0x7f0606ea;

    public static final int home_connect_devices_text_orange_bg = 0x7f0606eb;

    /**
     * The id 0x7f0606ed is not used by any field in this class. The next entry continues at 0x6ee.
     */
    public static final int home_floor_title = 0x7f0606ec;

    public static final int home_goods_description_color = 0x7f0606ee;

    public static final int home_goods_hot_bg_color = 0x7f0606ef;

    public static final int home_goods_line_color = 0x7f0606f0;

    public static final int home_goods_price_color = 0x7f0606f1;

    public static final int home_goods_title_color = 0x7f0606f2;

    public static final int home_guide_gray_blue = 0x7f0606f3;

    public static final int home_guide_internet_mode_flag_color = 0x7f0606f4;

    public static final int home_guide_tip_orange = 0x7f0606f5;

    /**
     * After this entry the ids skip 0x7f0606f7 to 0x7f0606f9, and the next field resumes at 0x6fa.
     */
    public static final int home_main_bg = 0x7f0606f6;

    /**
     * The id 0x7f0606fb is not held by any field, so the next entry starts at 0x6fc.
     */
    public static final int home_menu_sub_item_text_color = 0x7f0606fa;

    public static final int home_no_device_card_bg = 0x7f0606fc;

    public static final int home_page_button_pressed_color = 0x7f0606fd;

    public static final int home_page_network_quality_excellent = 0x7f0606fe;

    public static final int home_page_network_quality_poor = 0x7f0606ff;

    public static final int home_prom_main_bg = 0x7f060700;

    public static final int home_prom_main_text_color = 0x7f060701;

    public static final int home_region_more_color = 0x7f060702;

    public static final int home_region_more_text_color = 0x7f060703;

    public static final int home_router_tip_bg_80alpha = 0x7f060704;

    public static final int home_title_text_color = 0x7f060705;

    public static final int home_unit_price = 0x7f060706;

    public static final int home_water_warning_circle = 0x7f060707;

    public static final int honor_activity_border_color = 0x7f060708;

    public static final int honor_searchbar_bg = 0x7f060709;

    public static final int hot_recommend_big_card_blue_bg = 0x7f06070a;

    public static final int hot_recommend_card_blue_bg = 0x7f06070b;

    public static final int hot_recommend_card_yellow_bg = 0x7f06070c;

    public static final int hot_search_default_color = 0x7f06070d;

    public static final int hotevent_color_black = 0x7f06070e;

    public static final int hotevent_color_black_trans = 0x7f06070f;

    public static final int hotevent_color_content_text = 0x7f060710;

    public static final int hotevent_color_event_bg = 0x7f060711;

    public static final int hotevent_color_event_text = 0x7f060712;

    public static final int hotevent_color_grey = 0x7f060713;

    public static final int hotevent_color_orange = 0x7f060714;

    public static final int hotevent_color_register_tv = 0x7f060715;

    public static final int hotevent_color_score_tv = 0x7f060716;

    public static final int hotevent_color_time_text = 0x7f060717;

    public static final int hotevent_color_title_text = 0x7f060718;

    public static final int hotevent_color_white = 0x7f060719;

    public static final int house_skill_title_color = 0x7f06071a;

    public static final int huawei_active_color = 0x7f06071b;

    public static final int huawei_green = 0x7f06071c;

    public static final int huawei_ranking_item_album_name = 0x7f06071d;

    public static final int huawei_red = 0x7f06071e;

    public static final int huawei_yellow = 0x7f06071f;

    /**
     * The humidity_* fields come in groups of six per level: back_circle, bgd, front_circle, line,
     * mark, text. Each level spans six consecutive ids, so dry starts at 0x720, high at 0x726 and
     * moderate at 0x72c. Adding a seventh role to one level would shift every id after it.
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

    public static final int hw_watch_navigation_bg_end_color = 0x7f060733;

    public static final int hw_watch_navigation_bg_start_color = 0x7f060734;

    public static final int hw_watch_navigation_point_color = 0x7f060735;

    /**
     * Many hw* widget colours come in plain, _dark and _translucent variants with adjacent ids.
     * Adding or removing one variant changes the ids of the entries that follow.
     */
    public static final int hwadvancedcardview_Shadow_Color_dark = 0x7f060736;

    public static final int hwadvancedcardview_Shadow_Color_light = 0x7f060737;

    public static final int hwadvancedcardview_Shadow_Color_translucent = 0x7f060738;

    public static final int hwadvancedcardview_background_color = 0x7f060739;

    public static final int hwadvancednumberpicker_selector_color_foreground = 0x7f06073a;

    public static final int hwalphaindexerlistview_label_shadow_color = 0x7f06073b;

    public static final int hwalphaindexerlistview_label_shadow_color_dark = 0x7f06073c;

    public static final int hwalphaindexerlistview_label_shadow_color_translucent = 0x7f06073d;

    public static final int hwalphaindexerlistview_text_bg_color = 0x7f06073e;

    public static final int hwalphaindexerlistview_text_bg_color_dark = 0x7f06073f;

    public static final int hwalphaindexerlistview_text_bg_color_translucent = 0x7f060740;

    public static final int hwappbarpattern_bg_blur = 0x7f060741;

    public static final int hwappbarpattern_color_disable = 0x7f060742;

    public static final int hwappbarpattern_color_disable_dark = 0x7f060743;

    public static final int hwappbarpattern_color_disable_translucent = 0x7f060744;

    public static final int hwappbarpattern_selector_icon_emui = 0x7f060745;

    public static final int hwappbarpattern_selector_icon_emui_dark = 0x7f060746;

    public static final int hwappbarpattern_selector_icon_emui_translucent = 0x7f060747;

    public static final int hwappbarpattern_selector_menu_icon_emui = 0x7f060748;

    public static final int hwappbarpattern_selector_menu_icon_emui_dark = 0x7f060749;

    public static final int hwappbarpattern_selector_menu_icon_emui_translucent = 0x7f06074a;

    public static final int hwappbarpattern_selector_menu_text_color_emui = 0x7f06074b;

    public static final int hwappbarpattern_selector_menu_text_color_emui_dark = 0x7f06074c;

    /**
     * This is the highest id in the class (0x7f06074d). A new trailing entry would take 0x7f06074e
     * unless an unused index from the gaps above is chosen.
     */
    public static final int hwappbarpattern_selector_menu_text_color_emui_translucent = 0x7f06074d;
}
