package com.huawei.smarthome.common.rn;

/**
 * This class holds the integer ids of color resources, not color values. `R$color` is the binary
 * name of a nested class `color` inside `R`. Every field is a `static final int` initialised with
 * a literal, so it is a compile-time constant. Java copies such a constant into each class that
 * reads it. Editing a number here therefore does not reach callers that are already compiled; they
 * keep the old id until they are rebuilt.
 */
public final class R$color {
  /**
   * Each id packs three fields as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
   * For 0x7f06067f the package is 0x7f, the type is 0x06, and the entry is 0x067f. Every field in
   * this class shares the 0x7f06 prefix. A value with a different prefix would point at another
   * resource type or package.
   */
  public static final int hiscenario_bottom_sheet_pop_bg=0x7f06067f;
  public static final int hiscenario_bubbleColor=0x7f060680;
  public static final int hiscenario_bubble_background_color=0x7f060681;
  public static final int hiscenario_bubble_guide_text_background_color=0x7f060682;
  public static final int hiscenario_buble_textview_white=0x7f060683;
  public static final int hiscenario_button_disable=0x7f060684;
  public static final int hiscenario_card_on_drag_bg=0x7f060685;
  public static final int hiscenario_click_effect=0x7f060686;
  public static final int hiscenario_colorAccent=0x7f060687;
  public static final int hiscenario_colorAccent_disable=0x7f060688;
  public static final int hiscenario_colorControlActivated=0x7f060689;
  public static final int hiscenario_colorPrimary=0x7f06068a;
  public static final int hiscenario_colorPrimaryDark=0x7f06068b;
  public static final int hiscenario_colorThickLight=0x7f06068c;
  public static final int hiscenario_color_accent=0x7f06068d;
  public static final int hiscenario_color_aiscene_status_background=0x7f06068e;
  public static final int hiscenario_color_blue=0x7f06068f;
  public static final int hiscenario_color_dialog_title=0x7f060690;
  public static final int hiscenario_color_foreground_inverse=0x7f060691;
  public static final int hiscenario_color_search_blue=0x7f060692;
  public static final int hiscenario_color_sub_background=0x7f060693;
  public static final int hiscenario_color_ugc_background=0x7f060694;
  public static final int hiscenario_control_normal=0x7f060695;
  public static final int hiscenario_detail_mask=0x7f060696;
  public static final int hiscenario_details_status_color=0x7f060697;
  public static final int hiscenario_dialog_bg_color=0x7f060698;
  public static final int hiscenario_dialog_delete=0x7f060699;
  public static final int hiscenario_discovery_divider_hot=0x7f06069a;
  public static final int hiscenario_discovery_rank_top_one=0x7f06069b;
  public static final int hiscenario_discovery_rank_top_three=0x7f06069c;
  public static final int hiscenario_discovery_rank_top_two=0x7f06069d;
  public static final int hiscenario_enable_btn=0x7f06069e;
  public static final int hiscenario_error_color=0x7f06069f;
  public static final int hiscenario_gradient_color_high=0x7f0606a0;
  public static final int hiscenario_gradient_color_low=0x7f0606a1;
  public static final int hiscenario_grey15=0x7f0606a2;
  public static final int hiscenario_grey45=0x7f0606a3;
  public static final int hiscenario_grey50=0x7f0606a4;
  public static final int hiscenario_grey65=0x7f0606a5;
  public static final int hiscenario_grey75=0x7f0606a6;
  public static final int hiscenario_guide_dialog_bg=0x7f0606a7;
  public static final int hiscenario_guide_showtips_bg=0x7f0606a8;
  public static final int hiscenario_guide_view_bg_color=0x7f0606a9;
  public static final int hiscenario_icon_defcolor=0x7f0606aa;
  public static final int hiscenario_light_grey=0x7f0606ab;
  public static final int hiscenario_manual_bg_color=0x7f0606ac;
  public static final int hiscenario_manual_tip_white=0x7f0606ad;
  public static final int hiscenario_map_white_bg=0x7f0606ae;
  public static final int hiscenario_mine_order_selected_color=0x7f0606af;
  public static final int hiscenario_musiclight_dot_color_select=0x7f0606b0;
  public static final int hiscenario_musiclight_dot_color_unselect=0x7f0606b1;
  public static final int hiscenario_network_error_color=0x7f0606b2;
  public static final int hiscenario_no_blur_color=0x7f0606b3;
  public static final int hiscenario_pure_white=0x7f0606b4;
  public static final int hiscenario_rank_tab_color=0x7f0606b5;
  public static final int hiscenario_recycler_view_bg=0x7f0606b6;
  public static final int hiscenario_red=0x7f0606b7;
  public static final int hiscenario_red_ugc=0x7f0606b8;
  public static final int hiscenario_scene_data_sync_bg=0x7f0606b9;
  public static final int hiscenario_scene_detail_bg=0x7f0606ba;
  public static final int hiscenario_scene_detail_hover=0x7f0606bb;
  public static final int hiscenario_search_create_blue=0x7f0606bc;
  public static final int hiscenario_service_white=0x7f0606bd;
  public static final int hiscenario_shadow_color_15=0x7f0606be;
  public static final int hiscenario_shadow_color_16=0x7f0606bf;
  public static final int hiscenario_shadow_color_17=0x7f0606c0;
  public static final int hiscenario_shadow_color_18=0x7f0606c1;
  public static final int hiscenario_shadow_color_19=0x7f0606c2;
  public static final int hiscenario_shadow_color_20=0x7f0606c3;
  public static final int hiscenario_shadow_color_21=0x7f0606c4;
  public static final int hiscenario_shadow_color_22=0x7f0606c5;
  public static final int hiscenario_shadow_color_23=0x7f0606c6;
  public static final int hiscenario_shadow_small=0x7f0606c7;
  public static final int hiscenario_switch_track_bg=0x7f0606c8;
  public static final int hiscenario_tab_color=0x7f0606c9;
  public static final int hiscenario_temperature_color_high=0x7f0606ca;
  public static final int hiscenario_temperature_color_low=0x7f0606cb;
  public static final int hiscenario_textColorForbidden=0x7f0606cc;
  public static final int hiscenario_textColorPrimary=0x7f0606cd;
  public static final int hiscenario_textColorPrimaryInverse=0x7f0606ce;
  public static final int hiscenario_textColorSecond=0x7f0606cf;
  public static final int hiscenario_textColorSecondaryInverse=0x7f0606d0;
  public static final int hiscenario_textColor_50=0x7f0606d1;
  public static final int hiscenario_text_red=0x7f0606d2;
  public static final int hiscenario_theme_bg=0x7f0606d3;
  public static final int hiscenario_theme_detail_white=0x7f0606d4;
  public static final int hiscenario_theme_white=0x7f0606d5;
  public static final int hiscenario_toast_bg_color=0x7f0606d6;
  public static final int hiscenario_toast_text_color=0x7f0606d7;
  public static final int hiscenario_transparent=0x7f0606d8;
  public static final int hiscenario_va_scene_card_bg=0x7f0606d9;
  public static final int hiscenario_white=0x7f0606da;
  public static final int hiscenario_white0=0x7f0606db;
  public static final int hiscenario_white1=0x7f0606dc;
  public static final int hiscenario_white20=0x7f0606dd;
  public static final int hiscenario_white30=0x7f0606de;
  public static final int hiscenario_white38=0x7f0606df;
  public static final int hiscenario_white5=0x7f0606e0;
  public static final int hiscenario_white90=0x7f0606e1;
  public static final int hiscenario_white95=0x7f0606e2;
  /**
   * The fields are listed in name order, and the ids rise in that same order. This holds across
   * the change of prefix here, from 0x7f0606e2 to 0x7f0606e3. A field added in the middle of the
   * list takes an id between its neighbours. It must not reuse a number that is already taken,
   * because two names with one id would resolve to the same resource.
   */
  public static final int hm_common_emui_background_color=0x7f0606e3;
  /**
   * Despite the hex digits in its name, this field's value is the resource id 0x7f0606e4, not an
   * ARGB color. Passing it straight to a method that expects a color int would paint with the id's
   * bit pattern. Resolve it first through the context's resources, for example with `getColor`.
   */
  public static final int home_color_007dff=0x7f0606e4;
  /**
   * As with the field above, the digits in the name are not the value. The int stored here is the
   * id 0x7f0606e5, and it has to be resolved to get an actual color.
   */
  public static final int home_color_7f000000=0x7f0606e5;
  /**
   * The next field jumps from 0x7f0606e6 to 0x7f0606e8. Entry indices are not contiguous in this
   * class, so code must never derive one color id from another by adding or subtracting. Always
   * name the field itself.
   */
  public static final int home_color_ff1a1a1a=0x7f0606e6;
  public static final int home_common_divider_color=0x7f0606e8;
  public static final int home_confirm_dialog_bg_color=0x7f0606e9;
  public static final int home_connect_devices_block_orange_bg=0x7f0606ea;
  public static final int home_connect_devices_text_orange_bg=0x7f0606eb;
  /**
   * Another gap follows: 0x7f0606eb jumps to 0x7f0606f3, skipping seven entries. Those numbers are
   * not declared in this class.
   */
  public static final int home_guide_gray_blue=0x7f0606f3;
  public static final int home_guide_internet_mode_flag_color=0x7f0606f4;
  public static final int home_guide_tip_orange=0x7f0606f5;
  /**
   * The ids jump from 0x7f0606f5 to 0x7f0606fa and then to 0x7f0606fd. Adjacent names here are not
   * adjacent entries.
   */
  public static final int home_menu_sub_item_text_color=0x7f0606fa;
  public static final int home_page_button_pressed_color=0x7f0606fd;
  public static final int home_page_network_quality_excellent=0x7f0606fe;
  public static final int home_page_network_quality_poor=0x7f0606ff;
  /**
   * The id jumps from 0x7f0606ff to 0x7f060704.
   */
  public static final int home_router_tip_bg_80alpha=0x7f060704;
  /**
   * The id jumps from 0x7f060704 to 0x7f06071d, then to 0x7f060732 on the following field. The
   * widest gaps in the class fall here.
   */
  public static final int huawei_ranking_item_album_name=0x7f06071d;
  public static final int hw_navigation_focus_color=0x7f060732;
  public static final int hw_watch_navigation_bg_end_color=0x7f060733;
  public static final int hw_watch_navigation_bg_start_color=0x7f060734;
  public static final int hw_watch_navigation_point_color=0x7f060735;
  /**
   * From this field on, many names come in groups with the same stem and `_dark`, `_translucent`
   * or `_light` suffixes. Each variant has its own distinct id. A lookup made with one variant
   * never returns the resource of another variant, so callers must choose the field explicitly.
   */
  public static final int hwadvancedcardview_Shadow_Color_dark=0x7f060736;
  public static final int hwadvancedcardview_Shadow_Color_light=0x7f060737;
  public static final int hwadvancedcardview_Shadow_Color_translucent=0x7f060738;
  public static final int hwadvancedcardview_background_color=0x7f060739;
  public static final int hwadvancednumberpicker_selector_color_foreground=0x7f06073a;
  public static final int hwalphaindexerlistview_label_shadow_color=0x7f06073b;
  public static final int hwalphaindexerlistview_label_shadow_color_dark=0x7f06073c;
  public static final int hwalphaindexerlistview_label_shadow_color_translucent=0x7f06073d;
  public static final int hwalphaindexerlistview_text_bg_color=0x7f06073e;
  public static final int hwalphaindexerlistview_text_bg_color_dark=0x7f06073f;
  public static final int hwalphaindexerlistview_text_bg_color_translucent=0x7f060740;
  public static final int hwappbarpattern_bg_blur=0x7f060741;
  public static final int hwappbarpattern_color_disable=0x7f060742;
  public static final int hwappbarpattern_color_disable_dark=0x7f060743;
  public static final int hwappbarpattern_color_disable_translucent=0x7f060744;
  public static final int hwappbarpattern_selector_icon_emui=0x7f060745;
  public static final int hwappbarpattern_selector_icon_emui_dark=0x7f060746;
  public static final int hwappbarpattern_selector_icon_emui_translucent=0x7f060747;
  public static final int hwappbarpattern_selector_menu_icon_emui=0x7f060748;
  public static final int hwappbarpattern_selector_menu_icon_emui_dark=0x7f060749;
  public static final int hwappbarpattern_selector_menu_icon_emui_translucent=0x7f06074a;
  public static final int hwappbarpattern_selector_menu_text_color_emui=0x7f06074b;
  public static final int hwappbarpattern_selector_menu_text_color_emui_dark=0x7f06074c;
  public static final int hwappbarpattern_selector_menu_text_color_emui_translucent=0x7f06074d;
  public static final int hwbottomnavigationview_bg=0x7f06074e;
  public static final int hwbottomnavigationview_bg_dark=0x7f06074f;
  public static final int hwbottomnavigationview_bg_translucent=0x7f060750;
  public static final int hwbottomnavigationview_blur_color=0x7f060751;
  public static final int hwbottomnavigationview_blur_color_dark=0x7f060752;
  public static final int hwbottomnavigationview_blur_color_invalid=0x7f060753;
  public static final int hwbottomnavigationview_blur_color_translucent=0x7f060754;
  public static final int hwbottomnavigationview_divider_color=0x7f060755;
  public static final int hwbottomnavigationview_divider_color_dark=0x7f060756;
  public static final int hwbottomnavigationview_item_active=0x7f060757;
  public static final int hwbottomnavigationview_item_active_dark=0x7f060758;
  public static final int hwbottomnavigationview_item_active_translucent=0x7f060759;
  public static final int hwbottomnavigationview_item_default=0x7f06075a;
  public static final int hwbottomnavigationview_item_default_dark=0x7f06075b;
  public static final int hwbottomnavigationview_item_default_translucent=0x7f06075c;
  public static final int hwbottomnavigationview_item_title_active=0x7f06075d;
  public static final int hwbottomnavigationview_item_title_active_dark=0x7f06075e;
  public static final int hwbottomnavigationview_item_title_active_translucent=0x7f06075f;
  public static final int hwbottomnavigationview_item_title_default=0x7f060760;
  public static final int hwbottomnavigationview_item_title_default_dark=0x7f060761;
  public static final int hwbottomnavigationview_item_title_default_translucent=0x7f060762;
  public static final int hwbottomnavigationview_message_bg=0x7f060763;
  public static final int hwbottomnavigationview_message_bg_dark=0x7f060764;
  public static final int hwbottomnavigationview_message_bg_translucent=0x7f060765;
  public static final int hwbottomnavigationview_sub_bg=0x7f060766;
  public static final int hwbottomnavigationview_sub_bg_dark=0x7f060767;
  public static final int hwbottomnavigationview_sub_bg_translucent=0x7f060768;
  public static final int hwbottomnavigationview_sub_blur_color=0x7f060769;
  public static final int hwbottomnavigationview_sub_blur_color_dark=0x7f06076a;
  public static final int hwbottomnavigationview_sub_blur_color_translucent=0x7f06076b;
  public static final int hwbubblelayout_shadow_color_dark=0x7f06076c;
  public static final int hwbubblelayout_shadow_color_light=0x7f06076d;
  public static final int hwbubblelayout_shadow_color_translucent=0x7f06076e;
  public static final int hwbutton_accent_dark_disable=0x7f06076f;
  public static final int hwbutton_accent_disable=0x7f060770;
  public static final int hwbutton_bg_stroked_color_translucent=0x7f060771;
  public static final int hwbutton_bg_stroked_color_translucent_disable=0x7f060772;
  public static final int hwbutton_color_emui_accent_disable=0x7f060773;
  public static final int hwbutton_color_emui_accent_disable_dark=0x7f060774;
  public static final int hwbutton_color_emui_accent_disable_translucent=0x7f060775;
  public static final int hwbutton_color_emui_disable_translucent=0x7f060776;
  public static final int hwbutton_color_fg_inverse_dark_disable=0x7f060777;
  public static final int hwbutton_color_fg_inverse_disable_translucent_disable=0x7f060778;
  public static final int hwbutton_color_fg_inverse_text_disable=0x7f060779;
  public static final int hwbutton_color_fg_inverse_translucent=0x7f06077a;
  public static final int hwbutton_custom_pressed_color_layer=0x7f06077b;
  public static final int hwbutton_default_disable_translucent=0x7f06077c;
  public static final int hwbutton_default_functional_blue_dark_disable=0x7f06077d;
  public static final int hwbutton_default_functional_blue_disable=0x7f06077e;
  public static final int hwbutton_default_pressed_color_layer=0x7f06077f;
  public static final int hwbutton_default_pressed_color_layer_dark=0x7f060780;
  public static final int hwbutton_default_pressed_color_layer_translucent=0x7f060781;
  public static final int hwbutton_default_translucent_disable=0x7f060782;
  public static final int hwbutton_emphasize_emui_press_translucent=0x7f060783;
  /**
   * The id jumps from 0x7f060783 to 0x7f060786, skipping two entries.
   */
  public static final int hwbutton_emphasize_pressed_color_layer=0x7f060786;
  public static final int hwbutton_emphasize_pressed_color_layer_dark=0x7f060787;
  public static final int hwbutton_emphasize_pressed_color_layer_translucent=0x7f060788;
  public static final int hwbutton_focused_path_color=0x7f060789;
  public static final int hwbutton_focused_path_color_dark=0x7f06078a;
  public static final int hwbutton_focused_path_color_translucent=0x7f06078b;
  public static final int hwbutton_functional_blue_dark_disable=0x7f06078c;
  public static final int hwbutton_functional_blue_disable=0x7f06078d;
  public static final int hwbutton_functional_blue_translucent_disable=0x7f06078e;
  public static final int hwbutton_functional_red_dark_disable=0x7f06078f;
  public static final int hwbutton_functional_red_disable=0x7f060790;
  public static final int hwbutton_functional_red_translucent_disable=0x7f060791;
  /**
   * The id jumps from 0x7f060791 to 0x7f060796.
   */
  public static final int hwbutton_selector_color_default_emui=0x7f060796;
  public static final int hwbutton_selector_color_default_emui_dark=0x7f060797;
  public static final int hwbutton_selector_color_emphasize_emui=0x7f060798;
  public static final int hwbutton_selector_color_emphasize_emui_dark=0x7f060799;
  public static final int hwbutton_selector_color_emphasize_emui_translucent=0x7f06079a;
  /**
   * The id jumps from 0x7f06079a to 0x7f0607a1.
   */
  public static final int hwbutton_selector_text_emphasize_emui=0x7f0607a1;
  public static final int hwbutton_selector_text_emphasize_emui_dark=0x7f0607a2;
  public static final int hwbutton_selector_text_emphasize_emui_translucent=0x7f0607a3;
  public static final int hwbutton_selector_text_emphasize_fiji=0x7f0607a4;
  public static final int hwbutton_selector_text_emphasize_fiji_dark=0x7f0607a5;
  public static final int hwbutton_selector_text_emphasize_fiji_translucent=0x7f0607a6;
  public static final int hwbutton_selector_text_normal_emui=0x7f0607a7;
  public static final int hwbutton_selector_text_normal_emui_dark=0x7f0607a8;
  public static final int hwbutton_selector_text_normal_emui_translucent=0x7f0607a9;
  /**
   * The ids jump from 0x7f0607a9 to 0x7f0607ac, and then from 0x7f0607ad to 0x7f0607b0 on the
   * field after next.
   */
  public static final int hwbutton_selector_text_warning=0x7f0607ac;
  public static final int hwbutton_selector_text_warning_dark=0x7f0607ad;
  public static final int hwbutton_selector_text_warning_translucent=0x7f0607b0;
  /**
   * The id jumps from 0x7f0607b0 to 0x7f0607b3.
   */
  public static final int hwbutton_text_emphasize_emui_translucent=0x7f0607b3;
  public static final int hwbutton_text_emphasize_emui_translucent_disable=0x7f0607b4;
  public static final int hwbutton_text_emphasize_fiji_translucent=0x7f0607b5;
  public static final int hwbutton_text_emphasize_fiji_translucent_disable=0x7f0607b6;
  public static final int hwbutton_text_primary_inverse_translucent_disable=0x7f0607b7;
  /**
   * The chart colors come in pairs: each numbered color is followed by its `_dark` form at the
   * next entry index. For example, `hwchart_begin_color1` is 0x7f0607ba and
   * `hwchart_begin_color1_dark` is 0x7f0607bb. This pairing is only observed in the shown values;
   * code should still name each field rather than adding 1 to an id.
   */
  public static final int hwchart_background_color=0x7f0607b8;
  public static final int hwchart_background_color_dark=0x7f0607b9;
  /**
   * The begin colors are numbered 1 to 9, with no 0 and no 10. An index computed outside that
   * range has no matching field.
   */
  public static final int hwchart_begin_color1=0x7f0607ba;
  public static final int hwchart_begin_color1_dark=0x7f0607bb;
  public static final int hwchart_begin_color2=0x7f0607bc;
  public static final int hwchart_begin_color2_dark=0x7f0607bd;
  public static final int hwchart_begin_color3=0x7f0607be;
  public static final int hwchart_begin_color3_dark=0x7f0607bf;
  public static final int hwchart_begin_color4=0x7f0607c0;
  public static final int hwchart_begin_color4_dark=0x7f0607c1;
  public static final int hwchart_begin_color5=0x7f0607c2;
  public static final int hwchart_begin_color5_dark=0x7f0607c3;
  public static final int hwchart_begin_color6=0x7f0607c4;
  public static final int hwchart_begin_color6_dark=0x7f0607c5;
  public static final int hwchart_begin_color7=0x7f0607c6;
  public static final int hwchart_begin_color7_dark=0x7f0607c7;
  public static final int hwchart_begin_color8=0x7f0607c8;
  public static final int hwchart_begin_color8_dark=0x7f0607c9;
  public static final int hwchart_begin_color9=0x7f0607ca;
  public static final int hwchart_begin_color9_dark=0x7f0607cb;
  /**
   * The end colors follow the same scheme as the begin colors, numbered 1 to 9, each with a
   * `_dark` pair. `hwchart_end_color1` is 0x7f0607cc, which comes right after
   * `hwchart_begin_color9_dark` at 0x7f0607cb.
   */
  public static final int hwchart_end_color1=0x7f0607cc;
  public static final int hwchart_end_color1_dark=0x7f0607cd;
  public static final int hwchart_end_color2=0x7f0607ce;
  public static final int hwchart_end_color2_dark=0x7f0607cf;
  public static final int hwchart_end_color3=0x7f0607d0;
  public static final int hwchart_end_color3_dark=0x7f0607d1;
  public static final int hwchart_end_color4=0x7f0607d2;
  public static final int hwchart_end_color4_dark=0x7f0607d3;
  public static final int hwchart_end_color5=0x7f0607d4;
  public static final int hwchart_end_color5_dark=0x7f0607d5;
  public static final int hwchart_end_color6=0x7f0607d6;
  public static final int hwchart_end_color6_dark=0x7f0607d7;
  public static final int hwchart_end_color7=0x7f0607d8;
  public static final int hwchart_end_color7_dark=0x7f0607d9;
  public static final int hwchart_end_color8=0x7f0607da;
  public static final int hwchart_end_color8_dark=0x7f0607db;
  public static final int hwchart_end_color9=0x7f0607dc;
  public static final int hwchart_end_color9_dark=0x7f0607dd;
  public static final int hwcheckbox_focused_path_color=0x7f0607de;
  public static final int hwclickeffic_default_color_emui=0x7f0607df;
  public static final int hwclickeffic_default_color_emui_dark=0x7f0607e0;
  public static final int hwdatepicker_middle_color=0x7f0607e1;
  public static final int hwdatepicker_non_middle_color=0x7f0607e2;
  public static final int hwdotspageindicator_default_bg_start_color=0x7f0607e3;
  public static final int hwdotspageindicator_unselected_focus_color=0x7f0607e4;
  public static final int hwedittext_bubble_error_stroke_color=0x7f0607e5;
  public static final int hwedittext_bubble_error_stroke_color_dark=0x7f0607e6;
  public static final int hwedittext_bubble_error_stroke_color_translucent=0x7f0607e7;
  public static final int hwedittext_color_click=0x7f0607e8;
  public static final int hwedittext_color_control_highlight=0x7f0607e9;
  public static final int hwedittext_color_cursor=0x7f0607ea;
  public static final int hwedittext_color_cursor_dark=0x7f0607eb;
  public static final int hwedittext_color_cursor_translucent=0x7f0607ec;
  public static final int hwedittext_color_error=0x7f0607ed;
  public static final int hwedittext_color_error_dark=0x7f0607ee;
  public static final int hwedittext_color_error_translucent=0x7f0607ef;
  public static final int hwedittext_color_hint_dark=0x7f0607f0;
  public static final int hwedittext_linear_actived_color=0x7f0607f1;
  public static final int hwedittext_linear_actived_color_dark=0x7f0607f2;
  public static final int hwedittext_linear_actived_color_translucent=0x7f0607f3;
  public static final int hwedittext_selector_text_color=0x7f0607f4;
  public static final int hwedittext_selector_text_color_dark=0x7f0607f5;
  public static final int hwedittext_selector_text_color_hint=0x7f0607f6;
  public static final int hwedittext_selector_text_color_hint_dark=0x7f0607f7;
  public static final int hwedittext_selector_text_color_hint_translucent=0x7f0607f8;
  public static final int hwedittext_selector_text_color_translucent=0x7f0607f9;
  public static final int hwfab_bg=0x7f0607fa;
  public static final int hwfab_bg_dark=0x7f0607fb;
  /**
   * This is the last and highest id in the class, 0x7f0607fc. The shown range runs from 0x7f06067f
   * to 0x7f0607fc, with gaps. All of these values stay below the entry limit of 0xffff.
   */
  public static final int hwfab_bg_translucent=0x7f0607fc;
}
