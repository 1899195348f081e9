package com.huawei.vmallsdk.framework;

/**
 * Holds the integer ids of the drawable resources this package can reference. Each id follows the
 * Android resource id layout 0xPPTTEEEE: package byte 0x7F, type byte 0x08 for drawables, then a
 * 16-bit entry index. The values must match the compiled resource table, so editing one by hand
 * makes lookups return a different drawable or fail with a not-found error.
 */
public final class R$drawable {
    /**
     * For example, 0x7F080009 is package 0x7F, type 0x08 and entry 0x0009. Every field in this
     * class shares the 0x7F08 prefix, so only the low 16 bits tell the entries apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080009;
    public static final int abc_action_bar_item_background_material = 0x7F08000A;
    public static final int abc_btn_borderless_material = 0x7F08000B;
    public static final int abc_btn_check_material = 0x7F08000C;
    public static final int abc_btn_check_material_anim = 0x7F08000D;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08000E;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08000F;
    public static final int abc_btn_colored_material = 0x7F080010;
    public static final int abc_btn_default_mtrl_shape = 0x7F080011;
    public static final int abc_btn_radio_material = 0x7F080012;
    public static final int abc_btn_radio_material_anim = 0x7F080013;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080014;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080016;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080017;
    public static final int abc_cab_background_internal_bg = 0x7F080018;
    public static final int abc_cab_background_top_material = 0x7F080019;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7F08001A;
    public static final int abc_control_background_material = 0x7F08001B;
    public static final int abc_dialog_material_background = 0x7F08001C;
    public static final int abc_edit_text_material = 0x7F08001D;
    public static final int abc_ic_ab_back_material = 0x7F08001E;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08001F;
    public static final int abc_ic_clear_material = 0x7F080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F080021;
    public static final int abc_ic_go_search_api_material = 0x7F080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080024;
    public static final int abc_ic_menu_overflow_material = 0x7F080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080027;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080028;
    public static final int abc_ic_search_api_material = 0x7F080029;
    public static final int abc_ic_voice_search_api_material = 0x7F08002A;
    public static final int abc_item_background_holo_dark = 0x7F08002B;
    public static final int abc_item_background_holo_light = 0x7F08002C;
    public static final int abc_list_divider_material = 0x7F08002D;
    public static final int abc_list_divider_mtrl_alpha = 0x7F08002E;
    public static final int abc_list_focused_holo = 0x7F08002F;
    public static final int abc_list_longpressed_holo = 0x7F080030;
    public static final int abc_list_pressed_holo_dark = 0x7F080031;
    public static final int abc_list_pressed_holo_light = 0x7F080032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F080033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F080034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F080035;
    public static final int abc_list_selector_disabled_holo_light = 0x7F080036;
    public static final int abc_list_selector_holo_dark = 0x7F080037;
    public static final int abc_list_selector_holo_light = 0x7F080038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F080039;
    public static final int abc_popup_background_mtrl_mult = 0x7F08003A;
    public static final int abc_ratingbar_indicator_material = 0x7F08003B;
    public static final int abc_ratingbar_material = 0x7F08003C;
    public static final int abc_ratingbar_small_material = 0x7F08003D;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08003E;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08003F;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F080042;
    public static final int abc_seekbar_thumb_material = 0x7F080043;
    public static final int abc_seekbar_tick_mark_material = 0x7F080044;
    public static final int abc_seekbar_track_material = 0x7F080045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7F080046;
    public static final int abc_spinner_textfield_background_material = 0x7F080047;
    public static final int abc_star_black_48dp = 0x7F080048;
    public static final int abc_star_half_black_48dp = 0x7F080049;
    public static final int abc_switch_thumb_material = 0x7F08004A;
    public static final int abc_switch_track_mtrl_alpha = 0x7F08004B;
    public static final int abc_tab_indicator_material = 0x7F08004C;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F08004D;
    public static final int abc_text_cursor_material = 0x7F08004E;
    public static final int abc_text_select_handle_left_mtrl = 0x7F08004F;
    public static final int abc_text_select_handle_middle_mtrl = 0x7F080050;
    public static final int abc_text_select_handle_right_mtrl = 0x7F080051;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7F080052;
    public static final int abc_textfield_default_mtrl_alpha = 0x7F080053;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080054;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080055;
    public static final int abc_textfield_search_material = 0x7F080056;
    public static final int abc_vector_test = 0x7F080057;
    /**
     * The entry index jumps here from 0x0057 to 0x01D2. The ids are not contiguous, so no id can
     * be worked out by adding an offset to its neighbour.
     */
    public static final int back_black = 0x7F0801D2;
    public static final int back_to_top = 0x7F0801D5;
    public static final int bg_back_main = 0x7F0801F6;
    public static final int bg_circle_gray = 0x7F0801F8;
    public static final int bg_circle_transparent = 0x7F0801F9;
    /**
     * Blank final with no initializer, assigned once in the static block below. It is not a
     * compile-time constant, so the compiler does not inline it into callers and it cannot be used
     * as a switch case label, unlike the fields given a literal value here.
     */
    public static final int big_btn_orange;
    public static final int big_btn_white;
    public static final int btn_checkbox_checked_mtrl = 0x7F08023B;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F08023C;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F08023D;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08023E;
    public static final int btn_disable = 0x7F080242;
    public static final int btn_mid_disable = 0x7F080244;
    public static final int btn_mid_normal = 0x7F080245;
    public static final int btn_mid_orange_disable = 0x7F080246;
    public static final int btn_mid_orange_normal = 0x7F080247;
    public static final int btn_mid_orange_pressed = 0x7F080248;
    public static final int btn_mid_pressed = 0x7F080249;
    public static final int btn_normal = 0x7F08024B;
    /**
     * Another blank final filled in by the static initializer. Code that reads it before this
     * class finishes initializing would see 0, which is never a valid resource id.
     */
    public static final int btn_orange_color_selector;
    public static final int btn_pressed = 0x7F080250;
    public static final int btn_radio_off_mtrl = 0x7F080252;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080253;
    public static final int btn_radio_on_mtrl = 0x7F080254;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F080255;
    /**
     * Blank final set in the static block, under the same rules as btn_orange_color_selector.
     */
    public static final int btn_red_color_selector;
    public static final int btn_toggle_off_disable = 0x7F080261;
    public static final int btn_toggle_off_normal = 0x7F080262;
    public static final int btn_toggle_on_disable = 0x7F080263;
    public static final int btn_toggle_on_normal = 0x7F080264;
    public static final int circle_agreement = 0x7F0802A6;
    /**
     * Blank final set in the static block. Its value 0x7F0802A8 falls between circle_agreement and
     * circle_red_enable, in keeping with the order of the names.
     */
    public static final int circle_hm_button;
    public static final int circle_red_enable = 0x7F0802B2;
    /**
     * Blank final set in the static block. Its value 0x7F0802B3 sits exactly between
     * circle_red_enable (0x7F0802B2) and circle_red_unable (0x7F0802B4).
     */
    public static final int circle_red_press;
    public static final int circle_red_unable = 0x7F0802B4;
    public static final int circle_watch_button;
    /**
     * The five dialog_btn_* fields are blank finals, assigned 0x7F0803A7 through 0x7F0803AB in the
     * static block. dialog_checkbox_toggle then continues the run at 0x7F0803AC.
     */
    public static final int dialog_btn_negative;
    public static final int dialog_btn_normal;
    public static final int dialog_btn_positive;
    public static final int dialog_btn_selector;
    public static final int dialog_btn_single;
    public static final int dialog_checkbox_toggle = 0x7F0803AC;
    public static final int empty_warn = 0x7F0803F0;
    public static final int emui_horizontal_bolded_divider = 0x7F0803F9;
    public static final int emui_horizontal_bolded_divider_dark = 0x7F0803FA;
    public static final int emui_horizontal_bolded_divider_no_padding = 0x7F0803FB;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7F0803FC;
    public static final int emui_horizontal_divider = 0x7F0803FD;
    public static final int emui_horizontal_divider_dark = 0x7F0803FE;
    public static final int emui_horizontal_divider_nopadding = 0x7F0803FF;
    public static final int emui_horizontal_divider_nopadding_dark = 0x7F080400;
    /**
     * Blank final set in the static block to 0x7F0804BE.
     */
    public static final int gray_cornor_20;
    public static final int hwbottomnavigationview_divider_horizontal = 0x7F080994;
    public static final int hwbottomnavigationview_divider_horizontal_dark = 0x7F080995;
    public static final int hwbottomnavigationview_divider_vertical = 0x7F080996;
    public static final int hwbottomnavigationview_divider_vertical_dark = 0x7F080997;
    public static final int hwbottomnavigationview_item_background_focus = 0x7F080998;
    public static final int hwbottomnavigationview_item_background_focus_dark = 0x7F080999;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 0x7F08099A;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 0x7F08099B;
    public static final int hwbottomnavigationview_item_background_press = 0x7F08099C;
    public static final int hwbottomnavigationview_item_background_press_dark = 0x7F08099D;
    public static final int hwbottomnavigationview_item_background_selector = 0x7F08099E;
    public static final int hwbottomnavigationview_item_background_selector_dark = 0x7F08099F;
    public static final int hwbutton_borderless = 0x7F0809BD;
    public static final int hwbutton_borderless_dark_focused = 0x7F0809BE;
    public static final int hwbutton_borderless_dark_hovered_or_pressed = 0x7F0809BF;
    public static final int hwbutton_borderless_dark_pressed = 0x7F0809C0;
    public static final int hwbutton_borderless_focused = 0x7F0809C1;
    public static final int hwbutton_borderless_hovered_or_pressed = 0x7F0809C2;
    public static final int hwbutton_borderless_pressed = 0x7F0809C3;
    public static final int hwbutton_borderless_small = 0x7F0809C4;
    public static final int hwbutton_borderless_small_dark_focused = 0x7F0809C5;
    public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 0x7F0809C6;
    public static final int hwbutton_borderless_small_dark_pressed = 0x7F0809C7;
    public static final int hwbutton_borderless_small_focused = 0x7F0809C8;
    public static final int hwbutton_borderless_small_hovered_or_pressed = 0x7F0809C9;
    public static final int hwbutton_borderless_small_pressed = 0x7F0809CA;
    public static final int hwbutton_borderless_small_translucent_focused = 0x7F0809CB;
    public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 0x7F0809CC;
    public static final int hwbutton_borderless_small_translucent_pressed = 0x7F0809CD;
    public static final int hwbutton_borderless_translucent_focused = 0x7F0809CE;
    public static final int hwbutton_borderless_translucent_hovered_or_pressed = 0x7F0809CF;
    public static final int hwbutton_borderless_translucent_pressed = 0x7F0809D0;
    public static final int hwbutton_default_emui = 0x7F0809D4;
    public static final int hwbutton_default_emui_dark = 0x7F0809D5;
    public static final int hwbutton_default_emui_disable_drawable = 0x7F0809D6;
    public static final int hwbutton_default_emui_disable_drawable_dark = 0x7F0809D7;
    public static final int hwbutton_default_emui_disable_drawable_translucent = 0x7F0809D8;
    public static final int hwbutton_default_emui_drawable = 0x7F0809D9;
    public static final int hwbutton_default_emui_drawable_dark = 0x7F0809DA;
    public static final int hwbutton_default_emui_drawable_translucent = 0x7F0809DB;
    public static final int hwbutton_default_emui_pressed_layer = 0x7F0809DC;
    public static final int hwbutton_default_emui_pressed_layer_dark = 0x7F0809DD;
    public static final int hwbutton_default_emui_pressed_layer_translucent = 0x7F0809E0;
    public static final int hwbutton_default_emui_translucent = 0x7F0809E3;
    public static final int hwbutton_default_small_emui = 0x7F0809E4;
    public static final int hwbutton_default_small_emui_dark = 0x7F0809E5;
    public static final int hwbutton_default_small_emui_disable_drawable = 0x7F0809E6;
    public static final int hwbutton_default_small_emui_disable_drawable_dark = 0x7F0809E7;
    public static final int hwbutton_default_small_emui_disable_drawable_translucent = 0x7F0809E8;
    public static final int hwbutton_default_small_emui_drawable = 0x7F0809E9;
    public static final int hwbutton_default_small_emui_drawable_dark = 0x7F0809EA;
    public static final int hwbutton_default_small_emui_drawable_translucent = 0x7F0809EB;
    public static final int hwbutton_default_small_emui_pressed_layer = 0x7F0809EC;
    public static final int hwbutton_default_small_emui_pressed_layer_dark = 0x7F0809ED;
    public static final int hwbutton_default_small_emui_pressed_layer_translucent = 0x7F0809F0;
    public static final int hwbutton_default_small_emui_translucent = 0x7F0809F3;
    public static final int hwbutton_emphasize_emui = 0x7F0809F4;
    public static final int hwbutton_emphasize_emui_dark = 0x7F0809F5;
    public static final int hwbutton_emphasize_emui_disable_drawable = 0x7F0809F6;
    public static final int hwbutton_emphasize_emui_disable_drawable_dark = 0x7F0809F7;
    public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 0x7F0809F8;
    public static final int hwbutton_emphasize_emui_drawable = 0x7F0809F9;
    public static final int hwbutton_emphasize_emui_drawable_dark = 0x7F0809FA;
    public static final int hwbutton_emphasize_emui_drawable_translucent = 0x7F0809FB;
    public static final int hwbutton_emphasize_emui_pressed_layer = 0x7F0809FC;
    public static final int hwbutton_emphasize_emui_pressed_layer_dark = 0x7F0809FD;
    public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 0x7F0809FE;
    public static final int hwbutton_emphasize_emui_translucent = 0x7F080A01;
    public static final int hwbutton_emphasize_small_emui = 0x7F080A08;
    public static final int hwbutton_emphasize_small_emui_dark = 0x7F080A09;
    public static final int hwbutton_emphasize_small_emui_disable_drawable = 0x7F080A0A;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 0x7F080A0B;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 0x7F080A0C;
    public static final int hwbutton_emphasize_small_emui_drawable = 0x7F080A0D;
    public static final int hwbutton_emphasize_small_emui_drawable_dark = 0x7F080A0E;
    public static final int hwbutton_emphasize_small_emui_drawable_translucent = 0x7F080A0F;
    public static final int hwbutton_emphasize_small_emui_pressed_layer = 0x7F080A10;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 0x7F080A11;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 0x7F080A12;
    public static final int hwbutton_emphasize_small_emui_translucent = 0x7F080A15;
    public static final int hwbutton_focused_outer_stroke = 0x7F080A16;
    public static final int hwbutton_focused_outer_stroke_dark = 0x7F080A17;
    public static final int hwbutton_focused_outer_stroke_dark_small = 0x7F080A18;
    public static final int hwbutton_focused_outer_stroke_small = 0x7F080A19;
    public static final int hwbutton_focused_outer_stroke_translucent = 0x7F080A1A;
    public static final int hwbutton_focused_outer_stroke_translucent_small = 0x7F080A1B;
    public static final int hwbutton_selector_borderless_emui = 0x7F080A20;
    public static final int hwbutton_selector_borderless_emui_dark = 0x7F080A21;
    public static final int hwbutton_selector_borderless_emui_small = 0x7F080A22;
    public static final int hwbutton_selector_borderless_emui_small_dark = 0x7F080A23;
    public static final int hwbutton_selector_borderless_emui_small_translucent = 0x7F080A24;
    public static final int hwbutton_selector_borderless_emui_translucent = 0x7F080A27;
    public static final int hwcardview_header_action_info = 0x7F080A2C;
    public static final int hwcardview_header_action_more = 0x7F080A2D;
    public static final int hwcardview_header_action_notepad = 0x7F080A2E;
    public static final int hwcardview_ic_public_arrow_down = 0x7F080A2F;
    public static final int hwcardview_ic_public_arrow_up = 0x7F080A30;
    public static final int hwcardview_list_focused_emui = 0x7F080A31;
    public static final int hwcardview_selector_button = 0x7F080A32;
    public static final int hwcardview_selector_list_background_disabled_emui = 0x7F080A33;
    public static final int hwcardview_selector_list_background_emui = 0x7F080A34;
    public static final int hwcardview_selector_list_background_longpress_emui = 0x7F080A35;
    public static final int hwcardview_selector_list_background_pressed_emui = 0x7F080A36;
    public static final int hwcardview_selector_list_background_transition_emui = 0x7F080A37;
    public static final int hwprogressbar_bg_common_emui = 0x7F080C02;
    public static final int hwprogressbar_bg_emui = 0x7F080C04;
    public static final int hwprogressbar_bg_emui_dark = 0x7F080C05;
    public static final int hwprogressbar_bg_emui_translucent = 0x7F080C07;
    public static final int hwprogressbar_horizontal_emui = 0x7F080C09;
    public static final int hwprogressbar_horizontal_emui_dark = 0x7F080C0A;
    public static final int hwprogressbar_horizontal_emui_translucent = 0x7F080C0D;
    public static final int hwprogressbar_primary_common_emui = 0x7F080C0F;
    public static final int hwprogressbar_primary_emui = 0x7F080C11;
    public static final int hwprogressbar_primary_emui_dark = 0x7F080C12;
    public static final int hwprogressbar_primary_emui_translucent = 0x7F080C14;
    public static final int hwprogressbar_secondary_common_emui = 0x7F080C16;
    public static final int hwprogressbar_secondary_emui = 0x7F080C18;
    public static final int hwprogressbar_secondary_emui_dark = 0x7F080C19;
    public static final int hwprogressbar_secondary_emui_translucent = 0x7F080C1B;
    public static final int hwsearchview_cancel_focused = 0x7F080C93;
    public static final int hwsearchview_cancel_focused_dark = 0x7F080C94;
    public static final int hwsearchview_cancel_focused_translucent = 0x7F080C95;
    public static final int hwsearchview_cancel_hovered_or_pressed = 0x7F080C96;
    public static final int hwsearchview_cancel_hovered_or_pressed_dark = 0x7F080C97;
    public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 0x7F080C98;
    public static final int hwsearchview_cancel_hovered_or_pressed_white = 0x7F080C99;
    public static final int hwsearchview_cancel_normal = 0x7F080C9A;
    public static final int hwsearchview_cancel_pressed = 0x7F080C9B;
    public static final int hwsearchview_cancel_pressed_dark = 0x7F080C9C;
    public static final int hwsearchview_cancel_pressed_translucent = 0x7F080C9D;
    public static final int hwsearchview_cancel_pressed_white = 0x7F080C9E;
    public static final int hwsearchview_ic_hivoice = 0x7F080C9F;
    public static final int hwsearchview_ic_hivoice_dark = 0x7F080CA0;
    public static final int hwsearchview_ic_hivoice_dark_translucent = 0x7F080CA1;
    public static final int hwsearchview_ic_hivoice_translucent = 0x7F080CA2;
    public static final int hwsearchview_ic_public_back = 0x7F080CA3;
    public static final int hwsearchview_ic_public_back_dark = 0x7F080CA4;
    public static final int hwsearchview_ic_public_back_translucent = 0x7F080CA5;
    public static final int hwsearchview_ic_public_cancel = 0x7F080CA6;
    public static final int hwsearchview_ic_public_cancel_dark = 0x7F080CA7;
    public static final int hwsearchview_ic_public_cancel_translucent = 0x7F080CA8;
    public static final int hwsearchview_ic_public_input_code = 0x7F080CA9;
    public static final int hwsearchview_ic_public_input_search = 0x7F080CAA;
    public static final int hwsearchview_ic_public_input_search_dark = 0x7F080CAB;
    public static final int hwsearchview_ic_public_input_search_translucent = 0x7F080CAC;
    public static final int hwsearchview_ic_public_scan = 0x7F080CAD;
    public static final int hwsearchview_ic_public_scan_dark = 0x7F080CAE;
    public static final int hwsearchview_ic_public_scan_translucent = 0x7F080CAF;
    public static final int hwsearchview_ic_public_search = 0x7F080CB0;
    public static final int hwsearchview_ic_public_search_dark = 0x7F080CB1;
    public static final int hwsearchview_ic_public_search_translucent = 0x7F080CB2;
    public static final int hwsearchview_ic_public_voice = 0x7F080CB3;
    public static final int hwsearchview_ic_public_voice_dark = 0x7F080CB4;
    public static final int hwsearchview_ic_public_voice_translucent = 0x7F080CB5;
    public static final int hwsearchview_ic_scan = 0x7F080CB6;
    public static final int hwsearchview_ic_scan_dark = 0x7F080CB7;
    public static final int hwsearchview_ic_scan_transluccent = 0x7F080CB8;
    public static final int hwsearchview_search_bg = 0x7F080CB9;
    public static final int hwsearchview_search_bg_actived = 0x7F080CBA;
    public static final int hwsearchview_search_bg_actived_dark = 0x7F080CBB;
    public static final int hwsearchview_search_bg_actived_translucent = 0x7F080CBC;
    public static final int hwsearchview_search_bg_dark = 0x7F080CBD;
    public static final int hwsearchview_search_bg_translucent = 0x7F080CBE;
    public static final int hwsearchview_search_bg_white = 0x7F080CBF;
    public static final int hwsearchview_selector_button_clicked = 0x7F080CC0;
    public static final int hwsearchview_selector_button_clicked_dark = 0x7F080CC1;
    public static final int hwsearchview_selector_button_clicked_translucent = 0x7F080CC2;
    public static final int hwsearchview_selector_cancel_bg = 0x7F080CC3;
    public static final int hwsearchview_selector_cancel_bg_dark = 0x7F080CC4;
    public static final int hwsearchview_selector_cancel_bg_translucent = 0x7F080CC5;
    public static final int hwsearchview_selector_cancel_bg_white = 0x7F080CC6;
    public static final int hwsearchview_selector_cancel_white = 0x7F080CC7;
    public static final int hwsearchview_selector_ic_back_bg_translucent = 0x7F080CC8;
    public static final int hwsearchview_selector_ic_barcode_bg = 0x7F080CC9;
    public static final int hwsearchview_selector_ic_intelligent_bg = 0x7F080CCA;
    public static final int hwsearchview_selector_ic_public_back = 0x7F080CCB;
    public static final int hwsearchview_selector_ic_public_back_dark = 0x7F080CCC;
    public static final int hwsearchview_selector_ic_public_back_translucent = 0x7F080CCD;
    public static final int hwsearchview_selector_ic_public_input_search = 0x7F080CCE;
    public static final int hwsearchview_selector_ic_public_input_search_dark = 0x7F080CCF;
    public static final int hwsearchview_selector_ic_public_input_search_translucent = 0x7F080CD0;
    public static final int hwsearchview_selector_ic_public_search = 0x7F080CD1;
    public static final int hwsearchview_selector_ic_public_search_dark = 0x7F080CD2;
    public static final int hwsearchview_selector_ic_public_search_translucent = 0x7F080CD3;
    public static final int hwsearchview_selector_search_bg = 0x7F080CD4;
    public static final int hwsearchview_selector_search_bg_dark = 0x7F080CD5;
    public static final int hwsearchview_selector_search_bg_translucent = 0x7F080CD6;
    public static final int hwsearchview_selector_search_bg_white = 0x7F080CD7;
    public static final int hwsearchview_selector_search_bg_white_dark = 0x7F080CD8;
    public static final int hwsearchview_selector_search_bg_white_translucent = 0x7F080CD9;
    public static final int hwsearchview_selector_search_button = 0x7F080CDA;
    public static final int hwsearchview_selector_search_button_dark = 0x7F080CDB;
    public static final int hwsearchview_selector_search_button_translucent = 0x7F080CDC;
    public static final int hwsearchview_shape_activated = 0x7F080CDD;
    public static final int hwsearchview_shape_button_focused = 0x7F080CDE;
    public static final int hwsearchview_shape_button_focused_dark = 0x7F080CDF;
    public static final int hwsearchview_shape_button_focused_translucent = 0x7F080CE0;
    public static final int hwsearchview_shape_button_hovered_or_pressed = 0x7F080CE1;
    public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 0x7F080CE2;
    public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 0x7F080CE3;
    public static final int hwsearchview_shape_button_pressed = 0x7F080CE4;
    public static final int hwsearchview_shape_button_pressed_dark = 0x7F080CE5;
    public static final int hwsearchview_shape_button_pressed_translucent = 0x7F080CE6;
    public static final int hwsearchview_shape_enabled = 0x7F080CE7;
    public static final int hwsearchview_shape_enabled_dark = 0x7F080CE8;
    public static final int hwsearchview_shape_enabled_translucent = 0x7F080CE9;
    public static final int hwsearchview_shape_enabled_white_dark = 0x7F080CEA;
    public static final int hwsearchview_shape_enabled_white_translucent = 0x7F080CEB;
    public static final int hwsearchview_shape_focused = 0x7F080CEC;
    public static final int hwsearchview_shape_focused_dark = 0x7F080CED;
    public static final int hwsearchview_shape_focused_translucent = 0x7F080CEE;
    public static final int hwsearchview_shape_focused_white = 0x7F080CEF;
    public static final int hwsearchview_shape_hovered_or_pressed = 0x7F080CF0;
    public static final int hwsearchview_shape_hovered_or_pressed_dark = 0x7F080CF1;
    public static final int hwsearchview_shape_hovered_or_pressed_translucent = 0x7F080CF2;
    public static final int hwsearchview_shape_hovered_or_pressed_white = 0x7F080CF3;
    public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 0x7F080CF4;
    public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 0x7F080CF5;
    public static final int hwsearchview_shape_normal = 0x7F080CF6;
    public static final int hwsearchview_shape_normal_dark = 0x7F080CF7;
    public static final int hwsearchview_shape_normal_translucent = 0x7F080CF8;
    public static final int hwsearchview_shape_normal_white = 0x7F080CF9;
    public static final int hwsearchview_shape_normal_white_dark = 0x7F080CFA;
    public static final int hwsearchview_shape_normal_white_translucent = 0x7F080CFB;
    public static final int hwsearchview_shape_pressed = 0x7F080CFC;
    public static final int hwsearchview_shape_pressed_dark = 0x7F080CFD;
    public static final int hwsearchview_shape_pressed_translucent = 0x7F080CFE;
    public static final int hwsearchview_shape_pressed_white = 0x7F080CFF;
    public static final int hwsearchview_shape_pressed_white_dark = 0x7F080D00;
    public static final int hwsearchview_shape_pressed_white_translucent = 0x7F080D01;
    public static final int hwsearchview_shape_search_button_focused = 0x7F080D02;
    public static final int hwsearchview_shape_search_button_focused_dark = 0x7F080D03;
    public static final int hwsearchview_shape_search_button_focused_translucent = 0x7F080D04;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed = 0x7F080D05;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 0x7F080D06;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 0x7F080D07;
    public static final int hwsearchview_shape_search_button_pressed = 0x7F080D08;
    public static final int hwsearchview_shape_search_button_pressed_dark = 0x7F080D09;
    public static final int hwsearchview_shape_search_button_pressed_translucent = 0x7F080D0A;
    public static final int hwsearchview_text_button = 0x7F080D0B;
    public static final int hwsearchview_text_button_dark = 0x7F080D0C;
    public static final int hwsearchview_text_button_translucent = 0x7F080D0D;
    public static final int hwsearchview_text_search_cursor_emui = 0x7F080D0E;
    public static final int hwsearchview_text_search_cursor_emui_dark = 0x7F080D0F;
    public static final int hwsearchview_text_search_cursor_emui_translucent = 0x7F080D10;
    public static final int hwspinner_bg_focused = 0x7F080D54;
    public static final int hwspinner_bg_focused_dark = 0x7F080D55;
    public static final int hwspinner_bg_focused_translucent = 0x7F080D56;
    public static final int hwspinner_bg_hovered_or_pressed = 0x7F080D57;
    public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7F080D58;
    public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7F080D59;
    public static final int hwspinner_default_emui = 0x7F080D5A;
    public static final int hwspinner_disabled_emui = 0x7F080D5B;
    public static final int hwspinner_divider_horizontal_gray_emui = 0x7F080D5C;
    public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7F080D5D;
    public static final int hwspinner_item_card_bg = 0x7F080D5E;
    public static final int hwspinner_item_card_bg_dark = 0x7F080D5F;
    public static final int hwspinner_list_selector_background_focused = 0x7F080D60;
    public static final int hwspinner_list_selector_background_focused_dark = 0x7F080D61;
    public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7F080D62;
    public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7F080D63;
    public static final int hwspinner_list_selector_background_pressed = 0x7F080D64;
    public static final int hwspinner_list_selector_background_pressed_dark = 0x7F080D65;
    public static final int hwspinner_list_selector_background_selected = 0x7F080D66;
    public static final int hwspinner_list_selector_background_selected_dark = 0x7F080D67;
    public static final int hwspinner_list_selector_emui = 0x7F080D68;
    public static final int hwspinner_list_selector_emui_dark = 0x7F080D69;
    public static final int hwspinner_menu = 0x7F080D6A;
    public static final int hwspinner_menu_bg = 0x7F080D6B;
    public static final int hwspinner_menu_bg_dark = 0x7F080D6C;
    public static final int hwspinner_menu_bg_translucent = 0x7F080D6D;
    public static final int hwspinner_menu_dark = 0x7F080D6E;
    public static final int hwspinner_menu_translucent = 0x7F080D6F;
    public static final int hwspinner_selector_background_emui = 0x7F080D70;
    public static final int hwspinner_selector_background_emui_dark = 0x7F080D71;
    public static final int hwspinner_selector_background_emui_translucent = 0x7F080D72;
    public static final int hwsubtab_imagespan = 0x7F080D7D;
    public static final int hwsubtab_item_focus = 0x7F080D7E;
    public static final int hwsubtab_item_focus_dark = 0x7F080D7F;
    public static final int hwsubtab_item_focus_translucent = 0x7F080D80;
    public static final int hwsubtab_item_hovered_or_pressed = 0x7F080D81;
    public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7F080D82;
    public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7F080D83;
    public static final int hwsubtab_item_shape = 0x7F080D84;
    public static final int hwsubtab_item_shape_dark = 0x7F080D85;
    public static final int hwsubtab_item_shape_translucent = 0x7F080D86;
    public static final int hwsubtab_selector_item_bg = 0x7F080D88;
    public static final int hwsubtab_selector_item_bg_dark = 0x7F080D89;
    public static final int hwsubtab_selector_item_bg_translucent = 0x7F080D8A;
    public static final int hwsubtab_underline = 0x7F080D8B;
    public static final int hwswitch_bg_disabled_emui = 0x7F080D8C;
    public static final int hwswitch_bg_disabled_emui_dark = 0x7F080D8D;
    public static final int hwswitch_bg_disabled_emui_translucent = 0x7F080D8E;
    public static final int hwswitch_bg_off_emui = 0x7F080D8F;
    public static final int hwswitch_bg_off_emui_dark = 0x7F080D90;
    public static final int hwswitch_bg_off_emui_translucent = 0x7F080D91;
    public static final int hwswitch_bg_on_disabled_emui = 0x7F080D92;
    public static final int hwswitch_bg_on_disabled_emui_dark = 0x7F080D93;
    public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7F080D94;
    public static final int hwswitch_bg_on_emui = 0x7F080D95;
    public static final int hwswitch_bg_on_emui_dark = 0x7F080D96;
    public static final int hwswitch_bg_on_emui_translucent = 0x7F080D97;
    public static final int hwswitch_checked_bg = 0x7F080D98;
    public static final int hwswitch_checked_bg_dark = 0x7F080D99;
    public static final int hwswitch_checked_bg_translucent = 0x7F080D9A;
    public static final int hwswitch_checked_disabled_emui = 0x7F080D9B;
    public static final int hwswitch_cheked_disable_emui_dark = 0x7F080D9C;
    public static final int hwswitch_cheked_disable_emui_translucent = 0x7F080D9D;
    public static final int hwswitch_hovered_bg = 0x7F080D9E;
    public static final int hwswitch_hovered_bg_dark = 0x7F080D9F;
    public static final int hwswitch_hovered_bg_translucent = 0x7F080DA0;
    public static final int hwswitch_selector_hovered = 0x7F080DA1;
    public static final int hwswitch_selector_hovered_dark = 0x7F080DA2;
    public static final int hwswitch_selector_hovered_translucent = 0x7F080DA3;
    public static final int hwswitch_selector_inner_emui = 0x7F080DA4;
    public static final int hwswitch_selector_inner_emui_17 = 0x7F080DA5;
    public static final int hwswitch_selector_inner_emui_dark = 0x7F080DA6;
    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7F080DA7;
    public static final int hwswitch_selector_inner_emui_translucent = 0x7F080DA8;
    public static final int hwswitch_selector_track_emui = 0x7F080DA9;
    public static final int hwswitch_selector_track_emui_17 = 0x7F080DAA;
    public static final int hwswitch_selector_track_emui_dark = 0x7F080DAB;
    public static final int hwswitch_selector_track_emui_dark_17 = 0x7F080DAC;
    public static final int hwswitch_selector_track_emui_translucent = 0x7F080DAD;
    public static final int hwswitch_selector_track_emui_translucent_17 = 0x7F080DAE;
    public static final int hwswitch_thumb = 0x7F080DAF;
    public static final int hwswitch_thumb_dark = 0x7F080DB0;
    public static final int hwswitch_thumb_disable_dark = 0x7F080DB1;
    public static final int hwswitch_thumb_disable_emui = 0x7F080DB2;
    public static final int hwswitch_thumb_disable_translucent = 0x7F080DB3;
    public static final int hwswitch_thumb_emui = 0x7F080DB4;
    public static final int hwswitch_thumb_emui_disable = 0x7F080DB5;
    public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7F080DB6;
    public static final int hwswitch_thumb_translucent = 0x7F080DB7;
    public static final int hwswitch_track_off2on = 0x7F080DB8;
    public static final int hwswitch_track_off2on_dark = 0x7F080DB9;
    public static final int hwswitch_track_off2on_translucent = 0x7F080DBA;
    public static final int hwswitch_track_on2off = 0x7F080DBB;
    public static final int hwswitch_track_on2off_dark = 0x7F080DBC;
    public static final int hwswitch_track_on2off_translucent = 0x7F080DBD;
    public static final int hwswitch_unchecked_bg = 0x7F080DBE;
    public static final int hwswitch_unchecked_bg_dark = 0x7F080DBF;
    public static final int hwswitch_unchecked_bg_translucent = 0x7F080DC0;
    public static final int hwswitch_unchecked_disable_emui = 0x7F080DC1;
    public static final int hwswitch_unchecked_disable_emui_dark = 0x7F080DC2;
    public static final int hwswitch_unchecked_disable_emui_translucent = 0x7F080DC3;
    public static final int ic_placeholder = 0x7F08104C;
    public static final int ic_public_backtotop = 0x7F08106E;
    public static final int icon_head_default = 0x7F081264;
    public static final int icon_no_pic = 0x7F0812B0;
    public static final int loading_24dp_02 = 0x7F0814D9;
    public static final int loading_32dp_02 = 0x7F0814DA;
    public static final int loading_32dp_02_tint_white = 0x7F0814DB;
    public static final int loading_40dp_02 = 0x7F0814DC;
    public static final int loading_72dp_02 = 0x7F0814EC;
    /**
     * The loading_anim_* fields are blank finals, assigned 0x7F0814ED through 0x7F0814F1 in the
     * static block. They follow loading_72dp_02 at 0x7F0814EC.
     */
    public static final int loading_anim_24dp;
    public static final int loading_anim_32dp;
    public static final int loading_anim_32dp_white;
    public static final int loading_anim_40dp;
    public static final int loading_anim_72dp;
    public static final int login_net_error = 0x7F0814FF;
    public static final int mine_recommend_card_bg = 0x7F08156A;
    public static final int notification_action_background = 0x7F0815AB;
    public static final int notification_bg = 0x7F0815AC;
    public static final int notification_bg_low = 0x7F0815AD;
    public static final int notification_bg_low_normal = 0x7F0815AE;
    public static final int notification_bg_low_pressed = 0x7F0815AF;
    public static final int notification_bg_normal = 0x7F0815B0;
    public static final int notification_bg_normal_pressed = 0x7F0815B1;
    public static final int notification_icon_background = 0x7F0815B2;
    public static final int notification_template_icon_bg = 0x7F0815B3;
    public static final int notification_template_icon_low_bg = 0x7F0815B4;
    public static final int notification_tile_bg = 0x7F0815B5;
    public static final int notify_panel_notification_icon_bg = 0x7F0815B6;
    public static final int order_num_digit_bg = 0x7F0815C7;
    public static final int order_num_digits_bg = 0x7F0815C8;
    /**
     * Blank final set in the static block to 0x7F081671.
     */
    public static final int reb_cornor_20;
    public static final int search_icon = 0x7F081774;
    public static final int tooltip_frame_dark = 0x7F0819D3;
    public static final int tooltip_frame_light = 0x7F0819D4;
    public static final int upsdk_cancel_bg = 0x7F0819E0;
    public static final int upsdk_cancel_normal = 0x7F0819E1;
    public static final int upsdk_cancel_pressed_bg = 0x7F0819E2;
    public static final int upsdk_third_download_bg = 0x7F0819E3;

    static {
        // Each blank final field above must be assigned exactly once here, or the class does not
        // compile. These writes run once, when the class is initialized, before any code can read
        // the fields.
        big_btn_orange = 0x7F08021D;
        big_btn_white = 0x7F08021E;
        btn_orange_color_selector = 0x7F08024E;
        btn_red_color_selector = 0x7F080258;
        circle_hm_button = 0x7F0802A8;
        circle_red_press = 0x7F0802B3;
        circle_watch_button = 0x7F0802B5;
        dialog_btn_negative = 0x7F0803A7;
        dialog_btn_normal = 0x7F0803A8;
        dialog_btn_positive = 0x7F0803A9;
        dialog_btn_selector = 0x7F0803AA;
        dialog_btn_single = 0x7F0803AB;
        gray_cornor_20 = 0x7F0804BE;
        // These five values are consecutive, one per loading_anim_* field, taken in name order.
        loading_anim_24dp = 0x7F0814ED;
        loading_anim_32dp = 0x7F0814EE;
        loading_anim_32dp_white = 0x7F0814EF;
        loading_anim_40dp = 0x7F0814F0;
        loading_anim_72dp = 0x7F0814F1;
        reb_cornor_20 = 0x7F081671;
    }

    /**
     * Private and empty, so no instances are created. The class is used only for its static
     * fields.
     */
    private R$drawable() {
    }
}
