package com.huawei.vmallsdk.uikit;

/**
 * Holds the drawable resource ids for this package as int fields. Each id packs three parts: the
 * top byte is the package id, the next byte is the resource type, and the low 16 bits are the
 * entry index. For example, 0x7f080009 splits into package 0x7f, type 0x08 and entry 0x0009. Every
 * field in this class shares the 0x7f08 prefix, so all of them belong to one package and one type.
 * Code should pass these ids to the platform resource APIs (such as getDrawable) and never read
 * them as plain numbers.
 */
public final class R$drawable {
    /**
     * Fields that get their value here are compile-time constants, so callers in other classes
     * copy the number into their own bytecode. If an id changes, every class that uses it must be
     * rebuilt, or it will keep the old number and load the wrong drawable.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    public static final int abc_btn_check_material_anim = 0x7f08000d;
    /**
     * The numeric suffixes such as 000 and 015 are part of the resource names. They carry no
     * arithmetic meaning here, and ids must not be derived from them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
    public static final int abc_btn_colored_material = 0x7f080010;
    public static final int abc_btn_default_mtrl_shape = 0x7f080011;
    public static final int abc_btn_radio_material = 0x7f080012;
    public static final int abc_btn_radio_material_anim = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
    /**
     * Entry indexes in this class are not contiguous: the next entry after 0x0017 is 0x0018, but
     * later entries skip large ranges. Never compute a neighbouring drawable's id by adding or
     * subtracting from a known id. Always refer to it by its field.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
    public static final int abc_cab_background_internal_bg = 0x7f080018;
    public static final int abc_cab_background_top_material = 0x7f080019;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    public static final int abc_control_background_material = 0x7f08001b;
    public static final int abc_dialog_material_background = 0x7f08001c;
    public static final int abc_edit_text_material = 0x7f08001d;
    public static final int abc_ic_ab_back_material = 0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
    public static final int abc_ic_clear_material = 0x7f080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_go_search_api_material = 0x7f080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_overflow_material = 0x7f080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_search_api_material = 0x7f080029;
    public static final int abc_ic_voice_search_api_material = 0x7f08002a;
    public static final int abc_item_background_holo_dark = 0x7f08002b;
    public static final int abc_item_background_holo_light = 0x7f08002c;
    public static final int abc_list_divider_material = 0x7f08002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
    public static final int abc_list_focused_holo = 0x7f08002f;
    public static final int abc_list_longpressed_holo = 0x7f080030;
    public static final int abc_list_pressed_holo_dark = 0x7f080031;
    public static final int abc_list_pressed_holo_light = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
    public static final int abc_list_selector_holo_dark = 0x7f080037;
    public static final int abc_list_selector_holo_light = 0x7f080038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;
    public static final int abc_ratingbar_material = 0x7f08003c;
    public static final int abc_ratingbar_small_material = 0x7f08003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
    public static final int abc_seekbar_thumb_material = 0x7f080043;
    public static final int abc_seekbar_tick_mark_material = 0x7f080044;
    public static final int abc_seekbar_track_material = 0x7f080045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
    public static final int abc_spinner_textfield_background_material = 0x7f080047;
    public static final int abc_star_black_48dp = 0x7f080048;
    public static final int abc_star_half_black_48dp = 0x7f080049;
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_material = 0x7f080056;
    /**
     * The entries from here to the end of the abc_ group follow one another without gaps, from
     * 0x0009 up to 0x0057. Even so, that run is a fact of the current values, not a rule the code
     * depends on.
     */
    public static final int abc_vector_test = 0x7f080057;
    /**
     * This field has no initializer, so it is a blank final. It is not a compile-time constant,
     * and other classes read its value at run time instead of copying it. Java requires it to be
     * assigned exactly once, in the static block below. Leaving it unassigned, or assigning it
     * twice, is a compile error.
     */
    public static final int activity_not_start_blue;
    public static final int activity_not_start_red;
    /**
     * This is another blank final set in the static block. Its id lies between those of the
     * neighbouring fields in name order (0x01a0, between 0x005e and 0x01be), so the value itself
     * follows the same numbering as the constant fields.
     */
    public static final int app_icon;
    public static final int arrow_down = 0x7f0801be;
    public static final int arrow_right = 0x7f0801c0;
    public static final int avd_hide_password = 0x7f0801cc;
    public static final int avd_show_password = 0x7f0801cd;
    public static final int back_black = 0x7f0801d2;
    public static final int back_icon;
    public static final int back_to_top = 0x7f0801d5;
    public static final int banner_indicator = 0x7f0801e2;
    public static final int banner_indicator_bg = 0x7f0801e3;
    public static final int bg_back_main = 0x7f0801f6;
    public static final int bg_circle_gray = 0x7f0801f8;
    public static final int bg_circle_transparent = 0x7f0801f9;
    public static final int bg_prd_more_center_tag = 0x7f08020b;
    public static final int bg_prd_more_tag = 0x7f08020c;
    /**
     * This blank final sits between two constant fields in the declaration, but its value comes
     * from the static block. When you change its id, edit the assignment there, because this line
     * holds no value.
     */
    public static final int bg_prd_promotion_labels;
    public static final int big_btn_orange = 0x7f08021d;
    public static final int big_btn_white = 0x7f08021e;
    public static final int blue_line;
    public static final int btn_checkbox_checked_mtrl = 0x7f08023b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08023d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023e;
    public static final int btn_disable = 0x7f080242;
    public static final int btn_mid_disable = 0x7f080244;
    public static final int btn_mid_normal = 0x7f080245;
    public static final int btn_mid_orange_disable = 0x7f080246;
    public static final int btn_mid_orange_normal = 0x7f080247;
    public static final int btn_mid_orange_pressed = 0x7f080248;
    public static final int btn_mid_pressed = 0x7f080249;
    public static final int btn_normal = 0x7f08024b;
    public static final int btn_orange_color_selector = 0x7f08024e;
    public static final int btn_pressed = 0x7f080250;
    public static final int btn_radio_off_mtrl = 0x7f080252;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080253;
    public static final int btn_radio_on_mtrl = 0x7f080254;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080255;
    public static final int btn_red_color_selector = 0x7f080258;
    public static final int btn_toggle_off_disable = 0x7f080261;
    public static final int btn_toggle_off_normal = 0x7f080262;
    public static final int btn_toggle_on_disable = 0x7f080263;
    public static final int btn_toggle_on_normal = 0x7f080264;
    public static final int car_icon_press_style = 0x7f08027f;
    public static final int cart_icon;
    public static final int circle_agreement = 0x7f0802a6;
    public static final int circle_hm_button = 0x7f0802a8;
    public static final int circle_red_button = 0x7f0802b1;
    public static final int circle_red_enable = 0x7f0802b2;
    public static final int circle_red_press = 0x7f0802b3;
    public static final int circle_red_unable = 0x7f0802b4;
    public static final int circle_watch_button = 0x7f0802b5;
    public static final int circle_white_rd_12 = 0x7f0802b6;
    public static final int circle_white_rd_16 = 0x7f0802b7;
    /**
     * The coupon_ fields from here through coupon_vip_postage_free_bg are all blank finals. Their
     * ids in the static block run without gaps, from 0x032f to 0x0339, one per field in name
     * order.
     */
    public static final int coupon_activity_end;
    public static final int coupon_activity_end_bg;
    public static final int coupon_bg;
    public static final int coupon_has_null_blue;
    public static final int coupon_has_null_red;
    public static final int coupon_postage_free_bg;
    public static final int coupon_receive_bg;
    public static final int coupon_receive_blue_bg;
    public static final int coupon_vip_bg;
    public static final int coupon_vip_end_bg;
    public static final int coupon_vip_postage_free_bg;
    /**
     * This returns to initialized constants. Mixing the two kinds in one class is legal, because
     * each field's kind is fixed by whether it has an initializer.
     */
    public static final int design_fab_background = 0x7f080373;
    public static final int design_ic_visibility = 0x7f080374;
    public static final int design_ic_visibility_off = 0x7f080375;
    public static final int design_password_eye = 0x7f080376;
    public static final int design_snackbar_background = 0x7f080377;
    public static final int dialog_btn_negative = 0x7f0803a7;
    public static final int dialog_btn_normal = 0x7f0803a8;
    public static final int dialog_btn_positive = 0x7f0803a9;
    public static final int dialog_btn_selector = 0x7f0803aa;
    public static final int dialog_btn_single = 0x7f0803ab;
    public static final int dialog_checkbox_toggle = 0x7f0803ac;
    public static final int empty_warn = 0x7f0803f0;
    public static final int emui_horizontal_bolded_divider = 0x7f0803f9;
    public static final int emui_horizontal_bolded_divider_dark = 0x7f0803fa;
    public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0803fb;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0803fc;
    public static final int emui_horizontal_divider = 0x7f0803fd;
    public static final int emui_horizontal_divider_dark = 0x7f0803fe;
    public static final int emui_horizontal_divider_nopadding = 0x7f0803ff;
    public static final int emui_horizontal_divider_nopadding_dark = 0x7f080400;
    public static final int gray_cornor_20 = 0x7f0804be;
    public static final int gray_line;
    public static final int has_receive_blue;
    public static final int has_receive_red;
    public static final int home_icon;
    /**
     * The dark variants here take the id one above their light counterpart (for example 0x0994 and
     * 0x0995). Code still has to pick the variant by field, not by adding 1.
     */
    public static final int hwbottomnavigationview_divider_horizontal = 0x7f080994;
    public static final int hwbottomnavigationview_divider_horizontal_dark = 0x7f080995;
    public static final int hwbottomnavigationview_divider_vertical = 0x7f080996;
    public static final int hwbottomnavigationview_divider_vertical_dark = 0x7f080997;
    public static final int hwbottomnavigationview_item_background_focus = 0x7f080998;
    public static final int hwbottomnavigationview_item_background_focus_dark = 0x7f080999;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 0x7f08099a;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 0x7f08099b;
    public static final int hwbottomnavigationview_item_background_press = 0x7f08099c;
    public static final int hwbottomnavigationview_item_background_press_dark = 0x7f08099d;
    public static final int hwbottomnavigationview_item_background_selector = 0x7f08099e;
    public static final int hwbottomnavigationview_item_background_selector_dark = 0x7f08099f;
    public static final int hwbutton_borderless = 0x7f0809bd;
    public static final int hwbutton_borderless_dark_focused = 0x7f0809be;
    public static final int hwbutton_borderless_dark_hovered_or_pressed = 0x7f0809bf;
    public static final int hwbutton_borderless_dark_pressed = 0x7f0809c0;
    public static final int hwbutton_borderless_focused = 0x7f0809c1;
    public static final int hwbutton_borderless_hovered_or_pressed = 0x7f0809c2;
    public static final int hwbutton_borderless_pressed = 0x7f0809c3;
    public static final int hwbutton_borderless_small = 0x7f0809c4;
    public static final int hwbutton_borderless_small_dark_focused = 0x7f0809c5;
    public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 0x7f0809c6;
    public static final int hwbutton_borderless_small_dark_pressed = 0x7f0809c7;
    public static final int hwbutton_borderless_small_focused = 0x7f0809c8;
    public static final int hwbutton_borderless_small_hovered_or_pressed = 0x7f0809c9;
    public static final int hwbutton_borderless_small_pressed = 0x7f0809ca;
    public static final int hwbutton_borderless_small_translucent_focused = 0x7f0809cb;
    public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 0x7f0809cc;
    public static final int hwbutton_borderless_small_translucent_pressed = 0x7f0809cd;
    public static final int hwbutton_borderless_translucent_focused = 0x7f0809ce;
    public static final int hwbutton_borderless_translucent_hovered_or_pressed = 0x7f0809cf;
    public static final int hwbutton_borderless_translucent_pressed = 0x7f0809d0;
    public static final int hwbutton_default_emui = 0x7f0809d4;
    public static final int hwbutton_default_emui_dark = 0x7f0809d5;
    public static final int hwbutton_default_emui_disable_drawable = 0x7f0809d6;
    public static final int hwbutton_default_emui_disable_drawable_dark = 0x7f0809d7;
    public static final int hwbutton_default_emui_disable_drawable_translucent = 0x7f0809d8;
    public static final int hwbutton_default_emui_drawable = 0x7f0809d9;
    public static final int hwbutton_default_emui_drawable_dark = 0x7f0809da;
    public static final int hwbutton_default_emui_drawable_translucent = 0x7f0809db;
    public static final int hwbutton_default_emui_pressed_layer = 0x7f0809dc;
    public static final int hwbutton_default_emui_pressed_layer_dark = 0x7f0809dd;
    /**
     * Gaps such as 0x09dd to 0x09e0 show that not every entry index in a range appears as a field
     * in this class.
     */
    public static final int hwbutton_default_emui_pressed_layer_translucent = 0x7f0809e0;
    public static final int hwbutton_default_emui_translucent = 0x7f0809e3;
    public static final int hwbutton_default_small_emui = 0x7f0809e4;
    public static final int hwbutton_default_small_emui_dark = 0x7f0809e5;
    public static final int hwbutton_default_small_emui_disable_drawable = 0x7f0809e6;
    public static final int hwbutton_default_small_emui_disable_drawable_dark = 0x7f0809e7;
    public static final int hwbutton_default_small_emui_disable_drawable_translucent = 0x7f0809e8;
    public static final int hwbutton_default_small_emui_drawable = 0x7f0809e9;
    public static final int hwbutton_default_small_emui_drawable_dark = 0x7f0809ea;
    public static final int hwbutton_default_small_emui_drawable_translucent = 0x7f0809eb;
    public static final int hwbutton_default_small_emui_pressed_layer = 0x7f0809ec;
    public static final int hwbutton_default_small_emui_pressed_layer_dark = 0x7f0809ed;
    public static final int hwbutton_default_small_emui_pressed_layer_translucent = 0x7f0809f0;
    public static final int hwbutton_default_small_emui_translucent = 0x7f0809f3;
    public static final int hwbutton_emphasize_emui = 0x7f0809f4;
    public static final int hwbutton_emphasize_emui_dark = 0x7f0809f5;
    public static final int hwbutton_emphasize_emui_disable_drawable = 0x7f0809f6;
    public static final int hwbutton_emphasize_emui_disable_drawable_dark = 0x7f0809f7;
    public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 0x7f0809f8;
    public static final int hwbutton_emphasize_emui_drawable = 0x7f0809f9;
    public static final int hwbutton_emphasize_emui_drawable_dark = 0x7f0809fa;
    public static final int hwbutton_emphasize_emui_drawable_translucent = 0x7f0809fb;
    public static final int hwbutton_emphasize_emui_pressed_layer = 0x7f0809fc;
    public static final int hwbutton_emphasize_emui_pressed_layer_dark = 0x7f0809fd;
    public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 0x7f0809fe;
    public static final int hwbutton_emphasize_emui_translucent = 0x7f080a01;
    public static final int hwbutton_emphasize_small_emui = 0x7f080a08;
    public static final int hwbutton_emphasize_small_emui_dark = 0x7f080a09;
    public static final int hwbutton_emphasize_small_emui_disable_drawable = 0x7f080a0a;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 0x7f080a0b;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 0x7f080a0c;
    public static final int hwbutton_emphasize_small_emui_drawable = 0x7f080a0d;
    public static final int hwbutton_emphasize_small_emui_drawable_dark = 0x7f080a0e;
    public static final int hwbutton_emphasize_small_emui_drawable_translucent = 0x7f080a0f;
    public static final int hwbutton_emphasize_small_emui_pressed_layer = 0x7f080a10;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 0x7f080a11;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 0x7f080a12;
    public static final int hwbutton_emphasize_small_emui_translucent = 0x7f080a15;
    public static final int hwbutton_focused_outer_stroke = 0x7f080a16;
    public static final int hwbutton_focused_outer_stroke_dark = 0x7f080a17;
    public static final int hwbutton_focused_outer_stroke_dark_small = 0x7f080a18;
    public static final int hwbutton_focused_outer_stroke_small = 0x7f080a19;
    public static final int hwbutton_focused_outer_stroke_translucent = 0x7f080a1a;
    public static final int hwbutton_focused_outer_stroke_translucent_small = 0x7f080a1b;
    public static final int hwbutton_selector_borderless_emui = 0x7f080a20;
    public static final int hwbutton_selector_borderless_emui_dark = 0x7f080a21;
    public static final int hwbutton_selector_borderless_emui_small = 0x7f080a22;
    public static final int hwbutton_selector_borderless_emui_small_dark = 0x7f080a23;
    public static final int hwbutton_selector_borderless_emui_small_translucent = 0x7f080a24;
    public static final int hwbutton_selector_borderless_emui_translucent = 0x7f080a27;
    public static final int hwcardview_header_action_info = 0x7f080a2c;
    public static final int hwcardview_header_action_more = 0x7f080a2d;
    public static final int hwcardview_header_action_notepad = 0x7f080a2e;
    public static final int hwcardview_ic_public_arrow_down = 0x7f080a2f;
    public static final int hwcardview_ic_public_arrow_up = 0x7f080a30;
    public static final int hwcardview_list_focused_emui = 0x7f080a31;
    public static final int hwcardview_selector_button = 0x7f080a32;
    public static final int hwcardview_selector_list_background_disabled_emui = 0x7f080a33;
    public static final int hwcardview_selector_list_background_emui = 0x7f080a34;
    public static final int hwcardview_selector_list_background_longpress_emui = 0x7f080a35;
    public static final int hwcardview_selector_list_background_pressed_emui = 0x7f080a36;
    public static final int hwcardview_selector_list_background_transition_emui = 0x7f080a37;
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
    public static final int hwsearchview_cancel_focused = 0x7f080c93;
    public static final int hwsearchview_cancel_focused_dark = 0x7f080c94;
    public static final int hwsearchview_cancel_focused_translucent = 0x7f080c95;
    public static final int hwsearchview_cancel_hovered_or_pressed = 0x7f080c96;
    public static final int hwsearchview_cancel_hovered_or_pressed_dark = 0x7f080c97;
    public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 0x7f080c98;
    public static final int hwsearchview_cancel_hovered_or_pressed_white = 0x7f080c99;
    public static final int hwsearchview_cancel_normal = 0x7f080c9a;
    public static final int hwsearchview_cancel_pressed = 0x7f080c9b;
    public static final int hwsearchview_cancel_pressed_dark = 0x7f080c9c;
    public static final int hwsearchview_cancel_pressed_translucent = 0x7f080c9d;
    public static final int hwsearchview_cancel_pressed_white = 0x7f080c9e;
    public static final int hwsearchview_ic_hivoice = 0x7f080c9f;
    public static final int hwsearchview_ic_hivoice_dark = 0x7f080ca0;
    public static final int hwsearchview_ic_hivoice_dark_translucent = 0x7f080ca1;
    public static final int hwsearchview_ic_hivoice_translucent = 0x7f080ca2;
    public static final int hwsearchview_ic_public_back = 0x7f080ca3;
    public static final int hwsearchview_ic_public_back_dark = 0x7f080ca4;
    public static final int hwsearchview_ic_public_back_translucent = 0x7f080ca5;
    public static final int hwsearchview_ic_public_cancel = 0x7f080ca6;
    public static final int hwsearchview_ic_public_cancel_dark = 0x7f080ca7;
    public static final int hwsearchview_ic_public_cancel_translucent = 0x7f080ca8;
    public static final int hwsearchview_ic_public_input_code = 0x7f080ca9;
    public static final int hwsearchview_ic_public_input_search = 0x7f080caa;
    public static final int hwsearchview_ic_public_input_search_dark = 0x7f080cab;
    public static final int hwsearchview_ic_public_input_search_translucent = 0x7f080cac;
    public static final int hwsearchview_ic_public_scan = 0x7f080cad;
    public static final int hwsearchview_ic_public_scan_dark = 0x7f080cae;
    public static final int hwsearchview_ic_public_scan_translucent = 0x7f080caf;
    /**
     * These two search icons are blank finals, while their neighbours, including the translucent
     * variant at 0x0cb2, are constants. Their values, 0x0cb0 and 0x0cb1, are assigned in the
     * static block and fill the space just before 0x0cb2.
     */
    public static final int hwsearchview_ic_public_search;
    public static final int hwsearchview_ic_public_search_dark;
    public static final int hwsearchview_ic_public_search_translucent = 0x7f080cb2;
    public static final int hwsearchview_ic_public_voice = 0x7f080cb3;
    public static final int hwsearchview_ic_public_voice_dark = 0x7f080cb4;
    public static final int hwsearchview_ic_public_voice_translucent = 0x7f080cb5;
    public static final int hwsearchview_ic_scan = 0x7f080cb6;
    public static final int hwsearchview_ic_scan_dark = 0x7f080cb7;
    /**
     * The spelling of this name is part of the public field name. Renaming it would break every
     * reference to it, both in code and in the matching resource.
     */
    public static final int hwsearchview_ic_scan_transluccent = 0x7f080cb8;
    public static final int hwsearchview_search_bg = 0x7f080cb9;
    public static final int hwsearchview_search_bg_actived = 0x7f080cba;
    public static final int hwsearchview_search_bg_actived_dark = 0x7f080cbb;
    public static final int hwsearchview_search_bg_actived_translucent = 0x7f080cbc;
    public static final int hwsearchview_search_bg_dark = 0x7f080cbd;
    public static final int hwsearchview_search_bg_translucent = 0x7f080cbe;
    public static final int hwsearchview_search_bg_white = 0x7f080cbf;
    public static final int hwsearchview_selector_button_clicked = 0x7f080cc0;
    public static final int hwsearchview_selector_button_clicked_dark = 0x7f080cc1;
    public static final int hwsearchview_selector_button_clicked_translucent = 0x7f080cc2;
    public static final int hwsearchview_selector_cancel_bg = 0x7f080cc3;
    public static final int hwsearchview_selector_cancel_bg_dark = 0x7f080cc4;
    public static final int hwsearchview_selector_cancel_bg_translucent = 0x7f080cc5;
    public static final int hwsearchview_selector_cancel_bg_white = 0x7f080cc6;
    public static final int hwsearchview_selector_cancel_white = 0x7f080cc7;
    public static final int hwsearchview_selector_ic_back_bg_translucent = 0x7f080cc8;
    public static final int hwsearchview_selector_ic_barcode_bg = 0x7f080cc9;
    public static final int hwsearchview_selector_ic_intelligent_bg = 0x7f080cca;
    public static final int hwsearchview_selector_ic_public_back = 0x7f080ccb;
    public static final int hwsearchview_selector_ic_public_back_dark = 0x7f080ccc;
    public static final int hwsearchview_selector_ic_public_back_translucent = 0x7f080ccd;
    public static final int hwsearchview_selector_ic_public_input_search = 0x7f080cce;
    public static final int hwsearchview_selector_ic_public_input_search_dark = 0x7f080ccf;
    public static final int hwsearchview_selector_ic_public_input_search_translucent = 0x7f080cd0;
    public static final int hwsearchview_selector_ic_public_search = 0x7f080cd1;
    public static final int hwsearchview_selector_ic_public_search_dark = 0x7f080cd2;
    public static final int hwsearchview_selector_ic_public_search_translucent = 0x7f080cd3;
    public static final int hwsearchview_selector_search_bg = 0x7f080cd4;
    public static final int hwsearchview_selector_search_bg_dark = 0x7f080cd5;
    public static final int hwsearchview_selector_search_bg_translucent = 0x7f080cd6;
    public static final int hwsearchview_selector_search_bg_white = 0x7f080cd7;
    public static final int hwsearchview_selector_search_bg_white_dark = 0x7f080cd8;
    public static final int hwsearchview_selector_search_bg_white_translucent = 0x7f080cd9;
    public static final int hwsearchview_selector_search_button = 0x7f080cda;
    public static final int hwsearchview_selector_search_button_dark = 0x7f080cdb;
    public static final int hwsearchview_selector_search_button_translucent = 0x7f080cdc;
    public static final int hwsearchview_shape_activated = 0x7f080cdd;
    public static final int hwsearchview_shape_button_focused = 0x7f080cde;
    public static final int hwsearchview_shape_button_focused_dark = 0x7f080cdf;
    public static final int hwsearchview_shape_button_focused_translucent = 0x7f080ce0;
    public static final int hwsearchview_shape_button_hovered_or_pressed = 0x7f080ce1;
    public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 0x7f080ce2;
    public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 0x7f080ce3;
    public static final int hwsearchview_shape_button_pressed = 0x7f080ce4;
    public static final int hwsearchview_shape_button_pressed_dark = 0x7f080ce5;
    public static final int hwsearchview_shape_button_pressed_translucent = 0x7f080ce6;
    public static final int hwsearchview_shape_enabled = 0x7f080ce7;
    public static final int hwsearchview_shape_enabled_dark = 0x7f080ce8;
    public static final int hwsearchview_shape_enabled_translucent = 0x7f080ce9;
    public static final int hwsearchview_shape_enabled_white_dark = 0x7f080cea;
    public static final int hwsearchview_shape_enabled_white_translucent = 0x7f080ceb;
    public static final int hwsearchview_shape_focused = 0x7f080cec;
    public static final int hwsearchview_shape_focused_dark = 0x7f080ced;
    public static final int hwsearchview_shape_focused_translucent = 0x7f080cee;
    public static final int hwsearchview_shape_focused_white = 0x7f080cef;
    public static final int hwsearchview_shape_hovered_or_pressed = 0x7f080cf0;
    public static final int hwsearchview_shape_hovered_or_pressed_dark = 0x7f080cf1;
    public static final int hwsearchview_shape_hovered_or_pressed_translucent = 0x7f080cf2;
    public static final int hwsearchview_shape_hovered_or_pressed_white = 0x7f080cf3;
    public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 0x7f080cf4;
    public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 0x7f080cf5;
    public static final int hwsearchview_shape_normal = 0x7f080cf6;
    public static final int hwsearchview_shape_normal_dark = 0x7f080cf7;
    public static final int hwsearchview_shape_normal_translucent = 0x7f080cf8;
    public static final int hwsearchview_shape_normal_white = 0x7f080cf9;
    public static final int hwsearchview_shape_normal_white_dark = 0x7f080cfa;
    public static final int hwsearchview_shape_normal_white_translucent = 0x7f080cfb;
    public static final int hwsearchview_shape_pressed = 0x7f080cfc;
    public static final int hwsearchview_shape_pressed_dark = 0x7f080cfd;
    public static final int hwsearchview_shape_pressed_translucent = 0x7f080cfe;
    public static final int hwsearchview_shape_pressed_white = 0x7f080cff;
    public static final int hwsearchview_shape_pressed_white_dark = 0x7f080d00;
    public static final int hwsearchview_shape_pressed_white_translucent = 0x7f080d01;
    public static final int hwsearchview_shape_search_button_focused = 0x7f080d02;
    public static final int hwsearchview_shape_search_button_focused_dark = 0x7f080d03;
    public static final int hwsearchview_shape_search_button_focused_translucent = 0x7f080d04;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed = 0x7f080d05;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 0x7f080d06;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 0x7f080d07;
    public static final int hwsearchview_shape_search_button_pressed = 0x7f080d08;
    public static final int hwsearchview_shape_search_button_pressed_dark = 0x7f080d09;
    public static final int hwsearchview_shape_search_button_pressed_translucent = 0x7f080d0a;
    public static final int hwsearchview_text_button = 0x7f080d0b;
    public static final int hwsearchview_text_button_dark = 0x7f080d0c;
    public static final int hwsearchview_text_button_translucent = 0x7f080d0d;
    public static final int hwsearchview_text_search_cursor_emui = 0x7f080d0e;
    public static final int hwsearchview_text_search_cursor_emui_dark = 0x7f080d0f;
    public static final int hwsearchview_text_search_cursor_emui_translucent = 0x7f080d10;
    public static final int hwspinner_bg_focused = 0x7f080d54;
    public static final int hwspinner_bg_focused_dark = 0x7f080d55;
    public static final int hwspinner_bg_focused_translucent = 0x7f080d56;
    public static final int hwspinner_bg_hovered_or_pressed = 0x7f080d57;
    public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7f080d58;
    public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7f080d59;
    public static final int hwspinner_default_emui = 0x7f080d5a;
    public static final int hwspinner_disabled_emui = 0x7f080d5b;
    public static final int hwspinner_divider_horizontal_gray_emui = 0x7f080d5c;
    public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7f080d5d;
    public static final int hwspinner_item_card_bg = 0x7f080d5e;
    public static final int hwspinner_item_card_bg_dark = 0x7f080d5f;
    public static final int hwspinner_list_selector_background_focused = 0x7f080d60;
    public static final int hwspinner_list_selector_background_focused_dark = 0x7f080d61;
    public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7f080d62;
    public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7f080d63;
    public static final int hwspinner_list_selector_background_pressed = 0x7f080d64;
    public static final int hwspinner_list_selector_background_pressed_dark = 0x7f080d65;
    public static final int hwspinner_list_selector_background_selected = 0x7f080d66;
    public static final int hwspinner_list_selector_background_selected_dark = 0x7f080d67;
    public static final int hwspinner_list_selector_emui = 0x7f080d68;
    public static final int hwspinner_list_selector_emui_dark = 0x7f080d69;
    public static final int hwspinner_menu = 0x7f080d6a;
    public static final int hwspinner_menu_bg = 0x7f080d6b;
    public static final int hwspinner_menu_bg_dark = 0x7f080d6c;
    public static final int hwspinner_menu_bg_translucent = 0x7f080d6d;
    public static final int hwspinner_menu_dark = 0x7f080d6e;
    public static final int hwspinner_menu_translucent = 0x7f080d6f;
    public static final int hwspinner_selector_background_emui = 0x7f080d70;
    public static final int hwspinner_selector_background_emui_dark = 0x7f080d71;
    public static final int hwspinner_selector_background_emui_translucent = 0x7f080d72;
    public static final int hwsubtab_imagespan = 0x7f080d7d;
    public static final int hwsubtab_item_focus = 0x7f080d7e;
    public static final int hwsubtab_item_focus_dark = 0x7f080d7f;
    public static final int hwsubtab_item_focus_translucent = 0x7f080d80;
    public static final int hwsubtab_item_hovered_or_pressed = 0x7f080d81;
    public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7f080d82;
    public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7f080d83;
    public static final int hwsubtab_item_shape = 0x7f080d84;
    public static final int hwsubtab_item_shape_dark = 0x7f080d85;
    public static final int hwsubtab_item_shape_translucent = 0x7f080d86;
    public static final int hwsubtab_selector_item_bg = 0x7f080d88;
    public static final int hwsubtab_selector_item_bg_dark = 0x7f080d89;
    public static final int hwsubtab_selector_item_bg_translucent = 0x7f080d8a;
    public static final int hwsubtab_underline = 0x7f080d8b;
    public static final int hwswitch_bg_disabled_emui = 0x7f080d8c;
    public static final int hwswitch_bg_disabled_emui_dark = 0x7f080d8d;
    public static final int hwswitch_bg_disabled_emui_translucent = 0x7f080d8e;
    public static final int hwswitch_bg_off_emui = 0x7f080d8f;
    public static final int hwswitch_bg_off_emui_dark = 0x7f080d90;
    public static final int hwswitch_bg_off_emui_translucent = 0x7f080d91;
    public static final int hwswitch_bg_on_disabled_emui = 0x7f080d92;
    public static final int hwswitch_bg_on_disabled_emui_dark = 0x7f080d93;
    public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7f080d94;
    public static final int hwswitch_bg_on_emui = 0x7f080d95;
    public static final int hwswitch_bg_on_emui_dark = 0x7f080d96;
    public static final int hwswitch_bg_on_emui_translucent = 0x7f080d97;
    public static final int hwswitch_checked_bg = 0x7f080d98;
    public static final int hwswitch_checked_bg_dark = 0x7f080d99;
    public static final int hwswitch_checked_bg_translucent = 0x7f080d9a;
    public static final int hwswitch_checked_disabled_emui = 0x7f080d9b;
    /**
     * As above, "cheked" is the field's actual name. Any lookup must use it exactly as written.
     */
    public static final int hwswitch_cheked_disable_emui_dark = 0x7f080d9c;
    public static final int hwswitch_cheked_disable_emui_translucent = 0x7f080d9d;
    public static final int hwswitch_hovered_bg = 0x7f080d9e;
    public static final int hwswitch_hovered_bg_dark = 0x7f080d9f;
    public static final int hwswitch_hovered_bg_translucent = 0x7f080da0;
    public static final int hwswitch_selector_hovered = 0x7f080da1;
    public static final int hwswitch_selector_hovered_dark = 0x7f080da2;
    public static final int hwswitch_selector_hovered_translucent = 0x7f080da3;
    public static final int hwswitch_selector_inner_emui = 0x7f080da4;
    /**
     * A suffix such as _17 is part of the resource name, like the other numeric suffixes. It is
     * not a number the code uses.
     */
    public static final int hwswitch_selector_inner_emui_17 = 0x7f080da5;
    public static final int hwswitch_selector_inner_emui_dark = 0x7f080da6;
    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f080da7;
    public static final int hwswitch_selector_inner_emui_translucent = 0x7f080da8;
    public static final int hwswitch_selector_track_emui = 0x7f080da9;
    public static final int hwswitch_selector_track_emui_17 = 0x7f080daa;
    public static final int hwswitch_selector_track_emui_dark = 0x7f080dab;
    public static final int hwswitch_selector_track_emui_dark_17 = 0x7f080dac;
    public static final int hwswitch_selector_track_emui_translucent = 0x7f080dad;
    public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f080dae;
    public static final int hwswitch_thumb = 0x7f080daf;
    public static final int hwswitch_thumb_dark = 0x7f080db0;
    public static final int hwswitch_thumb_disable_dark = 0x7f080db1;
    public static final int hwswitch_thumb_disable_emui = 0x7f080db2;
    public static final int hwswitch_thumb_disable_translucent = 0x7f080db3;
    public static final int hwswitch_thumb_emui = 0x7f080db4;
    public static final int hwswitch_thumb_emui_disable = 0x7f080db5;
    public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f080db6;
    public static final int hwswitch_thumb_translucent = 0x7f080db7;
    public static final int hwswitch_track_off2on = 0x7f080db8;
    public static final int hwswitch_track_off2on_dark = 0x7f080db9;
    public static final int hwswitch_track_off2on_translucent = 0x7f080dba;
    public static final int hwswitch_track_on2off = 0x7f080dbb;
    public static final int hwswitch_track_on2off_dark = 0x7f080dbc;
    public static final int hwswitch_track_on2off_translucent = 0x7f080dbd;
    public static final int hwswitch_unchecked_bg = 0x7f080dbe;
    public static final int hwswitch_unchecked_bg_dark = 0x7f080dbf;
    public static final int hwswitch_unchecked_bg_translucent = 0x7f080dc0;
    public static final int hwswitch_unchecked_disable_emui = 0x7f080dc1;
    public static final int hwswitch_unchecked_disable_emui_dark = 0x7f080dc2;
    public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080dc3;
    public static final int ic_clock_black_24dp = 0x7f080e75;
    public static final int ic_keyboard_black_24dp = 0x7f080f68;
    public static final int ic_mtrl_checked_circle = 0x7f080ff6;
    public static final int ic_mtrl_chip_checked_black = 0x7f080ff7;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080ff8;
    public static final int ic_mtrl_chip_close_circle = 0x7f080ff9;
    public static final int ic_placeholder = 0x7f08104c;
    public static final int ic_public_backtotop = 0x7f08106e;
    public static final int ico_add_cart = 0x7f0811b4;
    public static final int ico_add_cart_press = 0x7f0811b5;
    /**
     * These are more blank finals. They get their values only when the class is initialized, which
     * happens the first time any static member of this class is used.
     */
    public static final int icon_head_default;
    public static final int icon_no_pic;
    public static final int list_icon;
    public static final int loading_24dp_02 = 0x7f0814d9;
    public static final int loading_32dp_02 = 0x7f0814da;
    public static final int loading_32dp_02_tint_white = 0x7f0814db;
    public static final int loading_40dp_02 = 0x7f0814dc;
    public static final int loading_72dp_02 = 0x7f0814ec;
    public static final int loading_anim_24dp = 0x7f0814ed;
    public static final int loading_anim_32dp = 0x7f0814ee;
    public static final int loading_anim_32dp_white = 0x7f0814ef;
    public static final int loading_anim_40dp = 0x7f0814f0;
    public static final int loading_anim_72dp = 0x7f0814f1;
    public static final int login_net_error = 0x7f0814ff;
    public static final int material_cursor_drawable = 0x7f08152a;
    public static final int material_ic_calendar_black_24dp = 0x7f08152b;
    public static final int material_ic_clear_black_24dp = 0x7f08152c;
    public static final int material_ic_edit_black_24dp = 0x7f08152d;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08152e;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08152f;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f081530;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f081531;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f081532;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f081533;
    public static final int message_icon;
    public static final int mine_recommend_card_bg;
    public static final int more_icon;
    public static final int more_pop_bg = 0x7f081573;
    public static final int mtrl_dialog_background = 0x7f081575;
    public static final int mtrl_dropdown_arrow = 0x7f081576;
    public static final int mtrl_ic_arrow_drop_down = 0x7f081577;
    public static final int mtrl_ic_arrow_drop_up = 0x7f081578;
    public static final int mtrl_ic_cancel = 0x7f081579;
    public static final int mtrl_ic_error = 0x7f08157a;
    public static final int mtrl_navigation_bar_item_background = 0x7f08157b;
    public static final int mtrl_popupmenu_background = 0x7f08157c;
    public static final int mtrl_tabs_default_indicator = 0x7f08157e;
    public static final int navigation_empty_icon = 0x7f081589;
    public static final int no_network_wlan;
    public static final int notification_action_background = 0x7f0815ab;
    public static final int notification_bg = 0x7f0815ac;
    public static final int notification_bg_low = 0x7f0815ad;
    public static final int notification_bg_low_normal = 0x7f0815ae;
    public static final int notification_bg_low_pressed = 0x7f0815af;
    public static final int notification_bg_normal = 0x7f0815b0;
    public static final int notification_bg_normal_pressed = 0x7f0815b1;
    public static final int notification_icon_background = 0x7f0815b2;
    public static final int notification_template_icon_bg = 0x7f0815b3;
    public static final int notification_template_icon_low_bg = 0x7f0815b4;
    public static final int notification_tile_bg = 0x7f0815b5;
    public static final int notify_panel_notification_icon_bg = 0x7f0815b6;
    public static final int order_num_digit_bg;
    public static final int order_num_digits_bg;
    public static final int person_arrow_right = 0x7f0815f7;
    public static final int person_circle = 0x7f0815f8;
    public static final int prd_card_img_bg;
    public static final int prd_card_img_bg_h;
    public static final int prd_plus_n_gb_8 = 0x7f081621;
    public static final int prd_soldout_bg_shape = 0x7f081622;
    /**
     * The numbers in these names are part of the identifiers. The three ids assigned to them in
     * the static block are consecutive, from 0x1626 to 0x1628.
     */
    public static final int progress_crowd_test_100;
    public static final int progress_crowd_test_200;
    public static final int progress_crowd_test_300;
    public static final int reb_cornor_20 = 0x7f081671;
    public static final int red_line;
    public static final int right_grey = 0x7f081693;
    public static final int rushbuy_cutdown_bg = 0x7f081726;
    public static final int rushbuy_root_bg = 0x7f081727;
    public static final int search_bg = 0x7f081771;
    public static final int search_icon;
    public static final int shape_bg_coupon_circle_bottom = 0x7f081817;
    public static final int shape_bg_coupon_circle_top = 0x7f081818;
    public static final int shape_shadow_bg;
    public static final int subtab_textcolor_selector = 0x7f081994;
    public static final int subtab_textcolor_selector_cn = 0x7f081995;
    public static final int tangram_linearscrollview_indicator = 0x7f0819bc;
    public static final int tangram_linearscrollview_indicator_bg = 0x7f0819bd;
    public static final int test_custom_background = 0x7f0819bf;
    public static final int tooltip_frame_dark = 0x7f0819d3;
    public static final int tooltip_frame_light = 0x7f0819d4;
    public static final int upsdk_cancel_bg = 0x7f0819e0;
    public static final int upsdk_cancel_normal = 0x7f0819e1;
    public static final int upsdk_cancel_pressed_bg = 0x7f0819e2;
    /**
     * This is the last declared field, at the highest entry index in the class (0x19e3). A new
     * drawable needs a unique id with the same 0x7f08 prefix, and it must not collide with any
     * value used here or in the static block.
     */
    public static final int upsdk_third_download_bg = 0x7f0819e3;

    // Assigned at class init so these ids are not inlined as compile-time constants
    static {
        // Every blank final declared above must be assigned here exactly once. The order of these
        // assignments does not matter, because none of them reads another field.
        activity_not_start_blue = 0x7f08005d;
        activity_not_start_red = 0x7f08005e;
        app_icon = 0x7f0801a0;
        back_icon = 0x7f0801d4;
        bg_prd_promotion_labels = 0x7f08020d;
        blue_line = 0x7f080225;
        cart_icon = 0x7f080288;
        coupon_activity_end = 0x7f08032f;
        coupon_activity_end_bg = 0x7f080330;
        coupon_bg = 0x7f080331;
        coupon_has_null_blue = 0x7f080332;
        coupon_has_null_red = 0x7f080333;
        coupon_postage_free_bg = 0x7f080334;
        coupon_receive_bg = 0x7f080335;
        coupon_receive_blue_bg = 0x7f080336;
        coupon_vip_bg = 0x7f080337;
        coupon_vip_end_bg = 0x7f080338;
        coupon_vip_postage_free_bg = 0x7f080339;
        gray_line = 0x7f0804bf;
        has_receive_blue = 0x7f0804d3;
        has_receive_red = 0x7f0804d4;
        home_icon = 0x7f0808f0;
        // These two belong to the hwsearchview group but are assigned here. Keep them consistent
        // with the constant hwsearchview_ic_public_search_translucent, which holds the next id,
        // 0x0cb2.
        hwsearchview_ic_public_search = 0x7f080cb0;
        hwsearchview_ic_public_search_dark = 0x7f080cb1;
        icon_head_default = 0x7f081264;
        icon_no_pic = 0x7f0812b0;
        list_icon = 0x7f0814ca;
        message_icon = 0x7f081554;
        mine_recommend_card_bg = 0x7f08156a;
        more_icon = 0x7f081572;
        no_network_wlan = 0x7f0815a2;
        order_num_digit_bg = 0x7f0815c7;
        order_num_digits_bg = 0x7f0815c8;
        prd_card_img_bg = 0x7f08161f;
        prd_card_img_bg_h = 0x7f081620;
        progress_crowd_test_100 = 0x7f081626;
        progress_crowd_test_200 = 0x7f081627;
        progress_crowd_test_300 = 0x7f081628;
        red_line = 0x7f08167d;
        search_icon = 0x7f081774;
        // This is the final assignment. After the static block finishes, every field in the class
        // holds its id and, being final, cannot change.
        shape_shadow_bg = 0x7f0818c1;
    }

    /**
     * The private constructor stops instances from being created. All members are static, so an
     * instance would serve no purpose.
     */
    private R$drawable() {
    }
}
