package com.huawei.zhixuan.sapplibrary;

// Colour resource identifiers.
public final class R$color {
  /**
   * Each value packs three fields in the standard Android resource ID layout: the top byte 0x7f is
   * the app package, the next byte 0x06 is the color type, and the low 16 bits are the entry
   * index. For example, 0x7f060881 is package 0x7f, type 0x06 and entry 0x0881. These fields are
   * public static final int constants, so javac inlines them into any class that reads them. If a
   * value here changes, every class compiled against the old value keeps the old number until it
   * is rebuilt.
   */
  public static final int hwspinner_list_selector_bg_focused_emui = 0x7f060881;
  public static final int hwspinner_list_shadow_color = 0x7f060882;
  public static final int hwspinner_list_shadow_color_dark = 0x7f060883;
  public static final int hwspinner_list_shadow_color_translucent = 0x7f060884;
  /**
   * The plain, _dark and _translucent forms are separate resources, each with its own ID. Picking
   * a variant means choosing a different constant, because no single ID changes value with the
   * theme.
   */
  public static final int hwspinner_selector_dropdown_item = 0x7f060885;
  public static final int hwspinner_selector_dropdown_item_dark = 0x7f060886;
  public static final int hwspinner_selector_dropdown_item_translucent = 0x7f060887;
  public static final int hwspinner_selector_item_emui = 0x7f060888;
  public static final int hwspinner_selector_item_emui_dark = 0x7f060889;
  public static final int hwsubtab_accent = 0x7f06088a;
  public static final int hwsubtab_bg_blur = 0x7f06088b;
  public static final int hwsubtab_click_effect_color = 0x7f06088c;
  public static final int hwsubtab_click_effect_color_dark = 0x7f06088d;
  public static final int hwsubtab_click_effect_color_translucent = 0x7f06088e;
  public static final int hwsubtab_color_bg = 0x7f06088f;
  public static final int hwsubtab_color_bg_dark = 0x7f060890;
  public static final int hwsubtab_color_bg_translucent = 0x7f060891;
  public static final int hwsubtab_color_pressed_dark = 0x7f060892;
  public static final int hwsubtab_emui_subtab_text_off = 0x7f060893;
  public static final int hwsubtab_emui_subtab_text_on = 0x7f060894;
  public static final int hwsubtab_focused_path_color = 0x7f060895;
  public static final int hwsubtab_focused_path_color_dark = 0x7f060896;
  public static final int hwsubtab_focused_path_color_translucent = 0x7f060897;
  public static final int hwsubtab_indicator_color = 0x7f060898;
  public static final int hwsubtab_indicator_color_dark = 0x7f060899;
  public static final int hwsubtab_indicator_color_translucent = 0x7f06089a;
  public static final int hwsubtab_selector_title_emui = 0x7f06089b;
  public static final int hwsubtab_selector_title_emui_dark = 0x7f06089c;
  public static final int hwsubtab_selector_title_emui_headline = 0x7f06089d;
  public static final int hwsubtab_selector_title_emui_headline_dark = 0x7f06089e;
  public static final int hwsubtab_selector_title_emui_headline_translucent = 0x7f06089f;
  public static final int hwsubtab_selector_title_emui_translucent = 0x7f0608a0;
  public static final int hwsubtab_subtab_text_off = 0x7f0608a1;
  public static final int hwsubtab_subtab_text_off_dark = 0x7f0608a2;
  public static final int hwsubtab_subtab_text_off_translucent = 0x7f0608a3;
  public static final int hwsubtab_subtab_text_on = 0x7f0608a4;
  public static final int hwsubtab_subtab_text_on_dark = 0x7f0608a5;
  public static final int hwsubtab_subtab_text_on_translucent = 0x7f0608a6;
  public static final int hwswitch_accent_dark_disable = 0x7f0608a7;
  public static final int hwswitch_accent_disable = 0x7f0608a8;
  public static final int hwswitch_accent_translucent_disable = 0x7f0608a9;
  public static final int hwswitch_bg_off_translucent_disable = 0x7f0608aa;
  public static final int hwswitch_color_fg_inverse_disable = 0x7f0608ab;
  public static final int hwswitch_emui_accent = 0x7f0608ac;
  public static final int hwswitch_emui_accent_dark = 0x7f0608ad;
  public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
  public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
  public static final int hwswitch_off_disable_emphasize_emui = 0x7f0608b0;
  public static final int hwswitch_off_normal_emphasize_emui = 0x7f0608b1;
  public static final int hwswitch_off_track_bg = 0x7f0608b2;
  public static final int hwswitch_on_disable_emphasize_emui = 0x7f0608b3;
  public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
  public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
  public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
  public static final int hwswitch_thumb_disable = 0x7f0608b7;
  public static final int hwswitch_thumb_disable_emui_emphasize = 0x7f0608b8;
  public static final int hwswitch_thumb_emui_emphasize = 0x7f0608b9;
  public static final int hwtimepicker_middle_color = 0x7f0608ba;
  public static final int hwtimepicker_non_middle_color = 0x7f0608bb;
  public static final int hwtoggle_checked_bg_color = 0x7f0608bc;
  public static final int hwtoggle_checked_bg_color_dark = 0x7f0608bd;
  public static final int hwtoggle_checked_bg_color_dark_disable = 0x7f0608be;
  public static final int hwtoggle_checked_bg_color_disable = 0x7f0608bf;
  public static final int hwtoggle_checked_bg_color_translucent = 0x7f0608c0;
  public static final int hwtoggle_checked_bg_color_translucent_disable = 0x7f0608c1;
  public static final int hwtoggle_checked_disable_txt_color = 0x7f0608c2;
  public static final int hwtoggle_checked_disable_txt_color_dark = 0x7f0608c3;
  public static final int hwtoggle_normal_disable_bg = 0x7f0608c4;
  public static final int hwtoggle_normal_disable_bg_dark = 0x7f0608c5;
  public static final int hwtoggle_normal_disable_bg_translucent = 0x7f0608c6;
  public static final int hwtoggle_selector_checked_bg_color = 0x7f0608c7;
  public static final int hwtoggle_selector_checked_bg_color_dark = 0x7f0608c8;
  public static final int hwtoggle_selector_checked_bg_color_translucent = 0x7f0608c9;
  public static final int hwtoggle_selector_checked_disable_bg_color = 0x7f0608ca;
  public static final int hwtoggle_selector_checked_disable_bg_color_dark = 0x7f0608cb;
  public static final int hwtoggle_selector_checked_disable_bg_color_translucent = 0x7f0608cc;
  public static final int hwtoggle_selector_normal_disable_bg = 0x7f0608cd;
  public static final int hwtoggle_selector_normal_disable_bg_dark = 0x7f0608ce;
  public static final int hwtoggle_selector_normal_disable_bg_translucent = 0x7f0608cf;
  public static final int hwviewpager_shadow_color = 0x7f0608d0;
  public static final int hyperlink_click_bg = 0x7f0608d1;
  public static final int id_fa_color_activated = 0x7f0608d2;
  public static final int id_fa_color_activated_dark = 0x7f0608d3;
  public static final int id_fa_color_alert = 0x7f0608d4;
  public static final int id_fa_color_alert_dark = 0x7f0608d5;
  public static final int id_fa_color_background = 0x7f0608d6;
  public static final int id_fa_color_background_blur = 0x7f0608d7;
  public static final int id_fa_color_background_blur_dark = 0x7f0608d8;
  public static final int id_fa_color_background_dark = 0x7f0608d9;
  public static final int id_fa_color_click_effect = 0x7f0608da;
  public static final int id_fa_color_click_effect_dark = 0x7f0608db;
  public static final int id_fa_color_component_normal = 0x7f0608dc;
  public static final int id_fa_color_component_normal_dark = 0x7f0608dd;
  public static final int id_fa_color_connected = 0x7f0608de;
  public static final int id_fa_color_connected_dark = 0x7f0608df;
  public static final int id_fa_color_emphasize = 0x7f0608e0;
  public static final int id_fa_color_emphasize_dark = 0x7f0608e1;
  public static final int id_fa_color_emphasize_outline = 0x7f0608e2;
  public static final int id_fa_color_emphasize_outline_dark = 0x7f0608e3;
  public static final int id_fa_color_foreground = 0x7f0608e4;
  public static final int id_fa_color_foreground_contrary = 0x7f0608e5;
  public static final int id_fa_color_foreground_contrary_dark = 0x7f0608e6;
  public static final int id_fa_color_foreground_dark = 0x7f0608e7;
  public static final int id_fa_color_handup = 0x7f0608e8;
  public static final int id_fa_color_handup_dark = 0x7f0608e9;
  public static final int id_fa_color_icon = 0x7f0608ea;
  public static final int id_fa_color_icon_dark = 0x7f0608eb;
  public static final int id_fa_color_icon_fourth = 0x7f0608ec;
  public static final int id_fa_color_icon_fourth_dark = 0x7f0608ed;
  public static final int id_fa_color_icon_primary = 0x7f0608ee;
  public static final int id_fa_color_icon_primary_contrary = 0x7f0608ef;
  public static final int id_fa_color_icon_primary_contrary_dark = 0x7f0608f0;
  public static final int id_fa_color_icon_primary_dark = 0x7f0608f1;
  public static final int id_fa_color_icon_secondary = 0x7f0608f2;
  public static final int id_fa_color_icon_secondary_dark = 0x7f0608f3;
  public static final int id_fa_color_icon_tertiary = 0x7f0608f4;
  public static final int id_fa_color_icon_tertiary_dark = 0x7f0608f5;
  public static final int id_fa_color_list_card_bg = 0x7f0608f6;
  public static final int id_fa_color_list_card_bg_blur = 0x7f0608f7;
  public static final int id_fa_color_list_card_bg_blur_dark = 0x7f0608f8;
  public static final int id_fa_color_list_card_bg_dark = 0x7f0608f9;
  public static final int id_fa_color_list_separator = 0x7f0608fa;
  public static final int id_fa_color_list_separator_dark = 0x7f0608fb;
  /**
   * Because the order is by name as a string, palette10, palette11 and palette12 come directly
   * after palette1 (0x7f0608fc), and palette1_dark only follows at 0x7f060903. No code should
   * assume that paletteN and paletteN_dark are adjacent IDs.
   */
  public static final int id_fa_color_palette1 = 0x7f0608fc;
  public static final int id_fa_color_palette10 = 0x7f0608fd;
  public static final int id_fa_color_palette10_dark = 0x7f0608fe;
  public static final int id_fa_color_palette11 = 0x7f0608ff;
  public static final int id_fa_color_palette11_dark = 0x7f060900;
  public static final int id_fa_color_palette12 = 0x7f060901;
  public static final int id_fa_color_palette12_dark = 0x7f060902;
  /**
   * This ID is seven entries after palette1, not one, because the names between them sort ahead of
   * it. Offsetting from one constant to reach another gives the wrong resource.
   */
  public static final int id_fa_color_palette1_dark = 0x7f060903;
  public static final int id_fa_color_palette2 = 0x7f060904;
  public static final int id_fa_color_palette2_dark = 0x7f060905;
  public static final int id_fa_color_palette3 = 0x7f060906;
  public static final int id_fa_color_palette3_dark = 0x7f060907;
  public static final int id_fa_color_palette4 = 0x7f060908;
  public static final int id_fa_color_palette4_dark = 0x7f060909;
  public static final int id_fa_color_palette5 = 0x7f06090a;
  public static final int id_fa_color_palette5_dark = 0x7f06090b;
  public static final int id_fa_color_palette6 = 0x7f06090c;
  public static final int id_fa_color_palette6_dark = 0x7f06090d;
  public static final int id_fa_color_palette7 = 0x7f06090e;
  public static final int id_fa_color_palette7_dark = 0x7f06090f;
  public static final int id_fa_color_palette8 = 0x7f060910;
  public static final int id_fa_color_palette8_dark = 0x7f060911;
  public static final int id_fa_color_palette9 = 0x7f060912;
  public static final int id_fa_color_palette9_dark = 0x7f060913;
  public static final int id_fa_color_sub_background = 0x7f060914;
  public static final int id_fa_color_sub_background_dark = 0x7f060915;
  public static final int id_fa_color_text = 0x7f060916;
  public static final int id_fa_color_text_activated = 0x7f060917;
  public static final int id_fa_color_text_activated_dark = 0x7f060918;
  public static final int id_fa_color_text_dark = 0x7f060919;
  public static final int id_fa_color_text_fourth = 0x7f06091a;
  public static final int id_fa_color_text_fourth_dark = 0x7f06091b;
  public static final int id_fa_color_text_primary = 0x7f06091c;
  public static final int id_fa_color_text_primary_contrary = 0x7f06091d;
  public static final int id_fa_color_text_primary_contrary_dark = 0x7f06091e;
  public static final int id_fa_color_text_primary_dark = 0x7f06091f;
  public static final int id_fa_color_text_secondary = 0x7f060920;
  public static final int id_fa_color_text_secondary_dark = 0x7f060921;
  public static final int id_fa_color_text_tertiary = 0x7f060922;
  public static final int id_fa_color_text_tertiary_dark = 0x7f060923;
  public static final int id_fa_color_warning = 0x7f060924;
  public static final int id_fa_color_warning_dark = 0x7f060925;
  /**
   * The index jumps here from 0x925 to 0x92c, and similar jumps appear further down. The IDs
   * listed in this class do not form a gap-free run, so no code should loop over a numeric range
   * to visit them.
   */
  public static final int ihorn_hint_text_color = 0x7f06092c;
  public static final int index_card_chart_device_use_from_color = 0x7f060934;
  public static final int index_card_chart_device_use_to_color = 0x7f060935;
  public static final int index_card_chart_empty_color = 0x7f060936;
  public static final int index_card_chart_scene_trigger_from_color = 0x7f060937;
  public static final int index_card_chart_scene_trigger_to_color = 0x7f060938;
  public static final int index_card_device_use_color = 0x7f060939;
  public static final int index_card_scene_trigger_color = 0x7f06093a;
  public static final int index_main_drop_down_bg = 0x7f06093b;
  public static final int index_main_drop_down_divider_white = 0x7f06093c;
  public static final int index_main_drop_down_item_touch = 0x7f06093d;
  public static final int index_main_drop_down_text_touch = 0x7f06093e;
  public static final int index_main_drop_down_text_white = 0x7f06093f;
  public static final int index_pad_weekly_activity_bg = 0x7f060940;
  public static final int index_sub_title_bg_end_color = 0x7f060941;
  public static final int index_sub_title_bg_start_color = 0x7f060942;
  public static final int index_times_color = 0x7f060943;
  public static final int index_times_compare_color = 0x7f060944;
  public static final int index_weekly_chart_bar_from_color = 0x7f060945;
  public static final int index_weekly_chart_bar_to_color = 0x7f060946;
  public static final int index_weekly_chart_limit_line_color = 0x7f060947;
  public static final int index_weekly_report_bg = 0x7f060948;
  public static final int indicator_not_selected = 0x7f060949;
  public static final int inner_card_bg_color = 0x7f06094a;
  public static final int inner_card_bg_tranparent = 0x7f06094b;
  public static final int intent_view_bg_color = 0x7f06094d;
  public static final int ipv6_setting_item_selected_bg = 0x7f06094e;
  public static final int item_mask = 0x7f06094f;
  public static final int item_play_list_cover_artist_name = 0x7f060950;
  public static final int item_play_list_cover_song_name = 0x7f060951;
  public static final int item_play_list_divider = 0x7f060952;
  public static final int item_play_list_divider_light = 0x7f060953;
  public static final int item_play_list_hi_res_artist_name = 0x7f060954;
  public static final int item_play_list_hi_res_index = 0x7f060955;
  public static final int item_play_list_hi_res_label = 0x7f060956;
  public static final int item_play_list_hi_res_song_name = 0x7f060957;
  public static final int item_play_list_normal_artist_name = 0x7f060958;
  public static final int item_play_list_normal_index = 0x7f060959;
  public static final int item_play_list_normal_song_name = 0x7f06095a;
  public static final int item_play_list_vip_artist_name = 0x7f06095b;
  public static final int item_text_color_1 = 0x7f06095c;
  public static final int item_text_color_2 = 0x7f06095d;
  public static final int js_black = 0x7f06095e;
  public static final int label_color = 0x7f060960;
  public static final int laboratory_main_bg = 0x7f060961;
  public static final int language_select_color = 0x7f06096b;
  public static final int latest_song_and_album_card_background = 0x7f06096c;
  public static final int layout_online_bridge_item_line_color = 0x7f06096d;
  public static final int layout_online_bridge_item_text_color = 0x7f06096e;
  public static final int learning_plan_chapter = 0x7f06096f;
  public static final int learning_plan_duration = 0x7f060970;
  public static final int learning_plan_no_plan = 0x7f060971;
  public static final int learning_plan_time = 0x7f060972;
  public static final int left_online_pre_offline_take = 0x7f060973;
  public static final int level_five = 0x7f060974;
  public static final int level_line = 0x7f060975;
  public static final int level_ten = 0x7f060976;
  public static final int light_gray_color = 0x7f060977;
  /**
   * list_devier and list_divider are two distinct resources with different IDs, 0x7f060986 and
   * 0x7f060987. Renaming one to match the other would merge or collide the names, and every
   * reference would need checking.
   */
  public static final int list_devier = 0x7f060986;
  public static final int list_divider = 0x7f060987;
  public static final int list_item_default_color = 0x7f060988;
  public static final int list_item_enable_text_color = 0x7f060989;
  public static final int list_item_selected_color = 0x7f06098a;
  /**
   * listcolor1 and listcolor2 are separate entries with consecutive IDs only because their names
   * sort next to each other. Their adjacency is not a guarantee.
   */
  public static final int listcolor1 = 0x7f06098b;
  public static final int listcolor2 = 0x7f06098c;
  public static final int listview_bg_grey = 0x7f06098d;
  public static final int lite_control_btn_bg = 0x7f06098e;
  public static final int lite_control_press_bg = 0x7f06098f;
  public static final int live_coupon_receive_bg = 0x7f060990;
  public static final int live_coupon_to_use_bg = 0x7f060991;
  public static final int live_main_coupon_receive_text_color = 0x7f060992;
  public static final int live_user_enter = 0x7f060993;
  public static final int loading_dialog_bg = 0x7f060994;
  public static final int location_dialog_background_color = 0x7f060995;
  public static final int logistic_left_divider_color = 0x7f060998;
  public static final int logistics_bg_color = 0x7f060999;
  public static final int logistics_item_current_time_text_color = 0x7f06099a;
  public static final int logistics_text_black_color = 0x7f06099b;
  public static final int logistics_text_blue_color = 0x7f06099c;
  public static final int lotter_result_80_color = 0x7f06099d;
  public static final int lotter_result_backgroud_color = 0x7f06099e;
  public static final int lottery_rule_title_bar_color = 0x7f06099f;
  public static final int lottery_sign_none_data_bgd = 0x7f0609a0;
  /**
   * The m3_ entries follow the same ID scheme as the rest of this class, with no separate
   * numbering. Their indexes depend on where m3_ sorts among all color names in this package.
   */
  public static final int m3_appbar_overlay_color = 0x7f0609a2;
  public static final int m3_assist_chip_icon_tint_color = 0x7f0609a3;
  public static final int m3_assist_chip_stroke_color = 0x7f0609a4;
  public static final int m3_button_background_color_selector = 0x7f0609a5;
  public static final int m3_button_foreground_color_selector = 0x7f0609a6;
  public static final int m3_button_outline_color_selector = 0x7f0609a7;
  public static final int m3_button_ripple_color = 0x7f0609a8;
  public static final int m3_button_ripple_color_selector = 0x7f0609a9;
  public static final int m3_calendar_item_disabled_text = 0x7f0609aa;
  public static final int m3_calendar_item_stroke_color = 0x7f0609ab;
  public static final int m3_card_foreground_color = 0x7f0609ac;
  public static final int m3_card_ripple_color = 0x7f0609ad;
  public static final int m3_card_stroke_color = 0x7f0609ae;
  public static final int m3_chip_assist_text_color = 0x7f0609af;
  public static final int m3_chip_background_color = 0x7f0609b0;
  public static final int m3_chip_ripple_color = 0x7f0609b1;
  public static final int m3_chip_stroke_color = 0x7f0609b2;
  public static final int m3_chip_text_color = 0x7f0609b3;
  public static final int m3_dark_default_color_primary_text = 0x7f0609b4;
  public static final int m3_dark_default_color_secondary_text = 0x7f0609b5;
  public static final int m3_dark_highlighted_text = 0x7f0609b6;
  public static final int m3_dark_hint_foreground = 0x7f0609b7;
  public static final int m3_dark_primary_text_disable_only = 0x7f0609b8;
  public static final int m3_default_color_primary_text = 0x7f0609b9;
  public static final int m3_default_color_secondary_text = 0x7f0609ba;
  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0609bb;
  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0609bc;
  public static final int m3_dynamic_dark_highlighted_text = 0x7f0609bd;
  public static final int m3_dynamic_dark_hint_foreground = 0x7f0609be;
  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0609bf;
  public static final int m3_dynamic_default_color_primary_text = 0x7f0609c0;
  public static final int m3_dynamic_default_color_secondary_text = 0x7f0609c1;
  public static final int m3_dynamic_highlighted_text = 0x7f0609c2;
  public static final int m3_dynamic_hint_foreground = 0x7f0609c3;
  public static final int m3_dynamic_primary_text_disable_only = 0x7f0609c4;
  public static final int m3_elevated_chip_background_color = 0x7f0609c5;
  public static final int m3_highlighted_text = 0x7f0609c6;
  public static final int m3_hint_foreground = 0x7f0609c7;
  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0609c8;
  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0609c9;
  public static final int m3_navigation_bar_ripple_color_selector = 0x7f0609ca;
  public static final int m3_navigation_item_background_color = 0x7f0609cb;
  public static final int m3_navigation_item_icon_tint = 0x7f0609cc;
  public static final int m3_navigation_item_ripple_color = 0x7f0609cd;
  public static final int m3_navigation_item_text_color = 0x7f0609ce;
  public static final int m3_popupmenu_overlay_color = 0x7f0609cf;
  public static final int m3_primary_text_disable_only = 0x7f0609d0;
  public static final int m3_radiobutton_ripple_tint = 0x7f0609d1;
  public static final int m3_ref_palette_black = 0x7f0609d2;
  /**
   * In the palette tone names, the number is part of the name, so tones sort as text: 0, 10, 100,
   * 20 and so on. That is why neutral100 (0x7f0609d5) sits between neutral10 and neutral20. Code
   * that steps through tones must look each one up by name or constant, not by adding to an ID.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0609d3;
  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0609d4;
  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0609d5;
  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0609d6;
  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0609d7;
  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0609d8;
  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0609d9;
  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0609da;
  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0609db;
  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0609dc;
  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0609dd;
  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0609de;
  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0609df;
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0609e0;
  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0609e1;
  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0609e2;
  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0609e3;
  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0609e4;
  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0609e5;
  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0609e6;
  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0609e7;
  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0609e8;
  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0609e9;
  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0609ea;
  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0609eb;
  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0609ec;
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f0609ed;
  public static final int m3_ref_palette_dynamic_primary10 = 0x7f0609ee;
  public static final int m3_ref_palette_dynamic_primary100 = 0x7f0609ef;
  public static final int m3_ref_palette_dynamic_primary20 = 0x7f0609f0;
  public static final int m3_ref_palette_dynamic_primary30 = 0x7f0609f1;
  public static final int m3_ref_palette_dynamic_primary40 = 0x7f0609f2;
  public static final int m3_ref_palette_dynamic_primary50 = 0x7f0609f3;
  public static final int m3_ref_palette_dynamic_primary60 = 0x7f0609f4;
  public static final int m3_ref_palette_dynamic_primary70 = 0x7f0609f5;
  public static final int m3_ref_palette_dynamic_primary80 = 0x7f0609f6;
  public static final int m3_ref_palette_dynamic_primary90 = 0x7f0609f7;
  public static final int m3_ref_palette_dynamic_primary95 = 0x7f0609f8;
  public static final int m3_ref_palette_dynamic_primary99 = 0x7f0609f9;
  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0609fa;
  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0609fb;
  /**
   * The class is final, and every member is a constant, so nothing here holds state. Reading these
   * fields is free of side effects at any time.
   */
  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0609fc;
}
