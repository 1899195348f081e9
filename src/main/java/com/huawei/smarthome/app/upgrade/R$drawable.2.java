package com.huawei.smarthome.app.upgrade;

/**
 * Each field holds an Android resource id for a drawable, to be passed to calls such as
 * getDrawable or setImageResource. The fields are static final compile-time constants, so javac
 * copies the numbers into every class that reads them. Any class compiled against one set of
 * values keeps those numbers until it is rebuilt, even if this class changes. Editing a value here
 * without regenerating the resources will make lookups return the wrong drawable or throw
 * Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * An id is read as 0xPPTTEEEE: PP is the package (0x7f is the application's own package), TT
     * is the resource type (0x08 is the type slot drawables received in this build), and EEEE is
     * the entry index within that type. For example, 0x7f080ca7 is package 0x7f, type 0x08, entry
     * 0x0ca7 = 3239. Every field in this class shares the 0x7f08 prefix, so only the low 16 bits
     * differ.
     */
    public static final int hwsearchview_ic_public_cancel_dark=0x7f080ca7;

    public static final int hwsearchview_ic_public_cancel_translucent=0x7f080ca8;

    public static final int hwsearchview_ic_public_input_code=0x7f080ca9;

    public static final int hwsearchview_ic_public_input_search=0x7f080caa;

    public static final int hwsearchview_ic_public_input_search_dark=0x7f080cab;

    public static final int hwsearchview_ic_public_input_search_translucent=0x7f080cac;

    public static final int hwsearchview_ic_public_scan=0x7f080cad;

    public static final int hwsearchview_ic_public_scan_dark=0x7f080cae;

    public static final int hwsearchview_ic_public_scan_translucent=0x7f080caf;

    public static final int hwsearchview_ic_public_search=0x7f080cb0;

    public static final int hwsearchview_ic_public_search_dark=0x7f080cb1;

    public static final int hwsearchview_ic_public_search_translucent=0x7f080cb2;

    public static final int hwsearchview_ic_public_voice=0x7f080cb3;

    public static final int hwsearchview_ic_public_voice_dark=0x7f080cb4;

    public static final int hwsearchview_ic_public_voice_translucent=0x7f080cb5;

    public static final int hwsearchview_ic_scan=0x7f080cb6;

    public static final int hwsearchview_ic_scan_dark=0x7f080cb7;

    /**
     * This name is spelled differently from the sibling _translucent fields. Callers must use it
     * exactly as it stands here, because the constant is only reachable under this name.
     */
    public static final int hwsearchview_ic_scan_transluccent=0x7f080cb8;

    public static final int hwsearchview_search_bg=0x7f080cb9;

    public static final int hwsearchview_search_bg_actived=0x7f080cba;

    public static final int hwsearchview_search_bg_actived_dark=0x7f080cbb;

    public static final int hwsearchview_search_bg_actived_translucent=0x7f080cbc;

    public static final int hwsearchview_search_bg_dark=0x7f080cbd;

    public static final int hwsearchview_search_bg_translucent=0x7f080cbe;

    public static final int hwsearchview_search_bg_white=0x7f080cbf;

    public static final int hwsearchview_selector_button_clicked=0x7f080cc0;

    public static final int hwsearchview_selector_button_clicked_dark=0x7f080cc1;

    public static final int hwsearchview_selector_button_clicked_translucent=0x7f080cc2;

    public static final int hwsearchview_selector_cancel_bg=0x7f080cc3;

    public static final int hwsearchview_selector_cancel_bg_dark=0x7f080cc4;

    public static final int hwsearchview_selector_cancel_bg_translucent=0x7f080cc5;

    public static final int hwsearchview_selector_cancel_bg_white=0x7f080cc6;

    public static final int hwsearchview_selector_cancel_white=0x7f080cc7;

    public static final int hwsearchview_selector_ic_back_bg_translucent=0x7f080cc8;

    public static final int hwsearchview_selector_ic_barcode_bg=0x7f080cc9;

    public static final int hwsearchview_selector_ic_intelligent_bg=0x7f080cca;

    public static final int hwsearchview_selector_ic_public_back=0x7f080ccb;

    public static final int hwsearchview_selector_ic_public_back_dark=0x7f080ccc;

    public static final int hwsearchview_selector_ic_public_back_translucent=0x7f080ccd;

    public static final int hwsearchview_selector_ic_public_input_search=0x7f080cce;

    public static final int hwsearchview_selector_ic_public_input_search_dark=0x7f080ccf;

    public static final int hwsearchview_selector_ic_public_input_search_translucent=0x7f080cd0;

    public static final int hwsearchview_selector_ic_public_search=0x7f080cd1;

    public static final int hwsearchview_selector_ic_public_search_dark=0x7f080cd2;

    public static final int hwsearchview_selector_ic_public_search_translucent=0x7f080cd3;

    public static final int hwsearchview_selector_search_bg=0x7f080cd4;

    public static final int hwsearchview_selector_search_bg_dark=0x7f080cd5;

    public static final int hwsearchview_selector_search_bg_translucent=0x7f080cd6;

    public static final int hwsearchview_selector_search_bg_white=0x7f080cd7;

    public static final int hwsearchview_selector_search_bg_white_dark=0x7f080cd8;

    public static final int hwsearchview_selector_search_bg_white_translucent=0x7f080cd9;

    public static final int hwsearchview_selector_search_button=0x7f080cda;

    public static final int hwsearchview_selector_search_button_dark=0x7f080cdb;

    public static final int hwsearchview_selector_search_button_translucent=0x7f080cdc;

    public static final int hwsearchview_shape_activated=0x7f080cdd;

    public static final int hwsearchview_shape_button_focused=0x7f080cde;

    public static final int hwsearchview_shape_button_focused_dark=0x7f080cdf;

    public static final int hwsearchview_shape_button_focused_translucent=0x7f080ce0;

    public static final int hwsearchview_shape_button_hovered_or_pressed=0x7f080ce1;

    public static final int hwsearchview_shape_button_hovered_or_pressed_dark=0x7f080ce2;

    public static final int hwsearchview_shape_button_hovered_or_pressed_translucent=0x7f080ce3;

    public static final int hwsearchview_shape_button_pressed=0x7f080ce4;

    public static final int hwsearchview_shape_button_pressed_dark=0x7f080ce5;

    public static final int hwsearchview_shape_button_pressed_translucent=0x7f080ce6;

    public static final int hwsearchview_shape_enabled=0x7f080ce7;

    public static final int hwsearchview_shape_enabled_dark=0x7f080ce8;

    public static final int hwsearchview_shape_enabled_translucent=0x7f080ce9;

    public static final int hwsearchview_shape_enabled_white_dark=0x7f080cea;

    public static final int hwsearchview_shape_enabled_white_translucent=0x7f080ceb;

    public static final int hwsearchview_shape_focused=0x7f080cec;

    public static final int hwsearchview_shape_focused_dark=0x7f080ced;

    public static final int hwsearchview_shape_focused_translucent=0x7f080cee;

    public static final int hwsearchview_shape_focused_white=0x7f080cef;

    public static final int hwsearchview_shape_hovered_or_pressed=0x7f080cf0;

    public static final int hwsearchview_shape_hovered_or_pressed_dark=0x7f080cf1;

    public static final int hwsearchview_shape_hovered_or_pressed_translucent=0x7f080cf2;

    public static final int hwsearchview_shape_hovered_or_pressed_white=0x7f080cf3;

    public static final int hwsearchview_shape_hovered_or_pressed_white_dark=0x7f080cf4;

    public static final int hwsearchview_shape_hovered_or_pressed_white_translucent=0x7f080cf5;

    public static final int hwsearchview_shape_normal=0x7f080cf6;

    public static final int hwsearchview_shape_normal_dark=0x7f080cf7;

    public static final int hwsearchview_shape_normal_translucent=0x7f080cf8;

    public static final int hwsearchview_shape_normal_white=0x7f080cf9;

    public static final int hwsearchview_shape_normal_white_dark=0x7f080cfa;

    public static final int hwsearchview_shape_normal_white_translucent=0x7f080cfb;

    public static final int hwsearchview_shape_pressed=0x7f080cfc;

    public static final int hwsearchview_shape_pressed_dark=0x7f080cfd;

    public static final int hwsearchview_shape_pressed_translucent=0x7f080cfe;

    public static final int hwsearchview_shape_pressed_white=0x7f080cff;

    public static final int hwsearchview_shape_pressed_white_dark=0x7f080d00;

    public static final int hwsearchview_shape_pressed_white_translucent=0x7f080d01;

    public static final int hwsearchview_shape_search_button_focused=0x7f080d02;

    public static final int hwsearchview_shape_search_button_focused_dark=0x7f080d03;

    public static final int hwsearchview_shape_search_button_focused_translucent=0x7f080d04;

    public static final int hwsearchview_shape_search_button_hovered_or_pressed=0x7f080d05;

    public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark=0x7f080d06;

    public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent=0x7f080d07;

    public static final int hwsearchview_shape_search_button_pressed=0x7f080d08;

    public static final int hwsearchview_shape_search_button_pressed_dark=0x7f080d09;

    public static final int hwsearchview_shape_search_button_pressed_translucent=0x7f080d0a;

    public static final int hwsearchview_text_button=0x7f080d0b;

    public static final int hwsearchview_text_button_dark=0x7f080d0c;

    public static final int hwsearchview_text_button_translucent=0x7f080d0d;

    public static final int hwsearchview_text_search_cursor_emui=0x7f080d0e;

    public static final int hwsearchview_text_search_cursor_emui_dark=0x7f080d0f;

    public static final int hwsearchview_text_search_cursor_emui_translucent=0x7f080d10;

    /**
     * A new name prefix begins here, but the index simply continues on from the previous entry
     * (0x0d10 to 0x0d11). Entry indices are assigned across the whole drawable type, not per
     * widget prefix.
     */
    public static final int hwseekbar_circle_acetate_emui=0x7f080d11;

    public static final int hwseekbar_circle_dark_emui=0x7f080d12;

    public static final int hwseekbar_circle_emui=0x7f080d13;

    public static final int hwseekbar_default_oval_focused_dark_emui=0x7f080d14;

    public static final int hwseekbar_default_oval_focused_emui=0x7f080d15;

    public static final int hwseekbar_default_thumb_disable_dark_emui=0x7f080d16;

    public static final int hwseekbar_default_thumb_disable_emui=0x7f080d17;

    public static final int hwseekbar_default_thumb_normal_dark_emui=0x7f080d18;

    public static final int hwseekbar_default_thumb_normal_emui=0x7f080d19;

    public static final int hwseekbar_default_thumb_pressed_dark_emui=0x7f080d1a;

    public static final int hwseekbar_default_thumb_pressed_emui=0x7f080d1b;

    public static final int hwseekbar_default_track_bg_dark_emui=0x7f080d1c;

    public static final int hwseekbar_default_track_bg_emui=0x7f080d1d;

    public static final int hwseekbar_default_track_progress_dark_emui=0x7f080d1e;

    public static final int hwseekbar_default_track_progress_emui=0x7f080d1f;

    /**
     * As with every field, this name must be used verbatim. The id 0x7f080d20 belongs to this
     * spelling and is not shared with any similarly named entry.
     */
    public static final int hwseekbar_defualt_secondary_progress_dark_emui=0x7f080d20;

    public static final int hwseekbar_defualt_secondary_progress_emui=0x7f080d21;

    public static final int hwseekbar_oval_hover_dark_emui=0x7f080d22;

    public static final int hwseekbar_oval_hover_emui=0x7f080d23;

    public static final int hwseekbar_selector_thumb_dark_emui=0x7f080d24;

    public static final int hwseekbar_selector_thumb_emui=0x7f080d25;

    public static final int hwseekbar_selector_tip_bubble_dark_emui=0x7f080d26;

    public static final int hwseekbar_selector_tip_bubble_emui=0x7f080d27;

    public static final int hwseekbar_selector_tip_single_dark_emui=0x7f080d28;

    public static final int hwseekbar_selector_tip_single_emui=0x7f080d29;

    public static final int hwseekbar_slider_bg_foused_dark_emui=0x7f080d2a;

    public static final int hwseekbar_slider_bg_foused_emui=0x7f080d2b;

    public static final int hwseekbar_slider_focused_dark_emui=0x7f080d2c;

    public static final int hwseekbar_slider_focused_emui=0x7f080d2d;

    public static final int hwseekbar_slider_selector_bg_dark_emui=0x7f080d2e;

    public static final int hwseekbar_slider_selector_bg_emui=0x7f080d2f;

    public static final int hwseekbar_slider_selector_thumb_dark_emui=0x7f080d30;

    public static final int hwseekbar_slider_selector_thumb_emui=0x7f080d31;

    public static final int hwseekbar_slider_thumb_disable_dark_emui=0x7f080d32;

    public static final int hwseekbar_slider_thumb_disable_emui=0x7f080d33;

    public static final int hwseekbar_slider_thumb_normal_dark_emui=0x7f080d34;

    public static final int hwseekbar_slider_thumb_normal_emui=0x7f080d35;

    public static final int hwseekbar_slider_thumb_pressed_dark_emui=0x7f080d36;

    public static final int hwseekbar_slider_thumb_pressed_emui=0x7f080d37;

    public static final int hwseekbar_slider_track_bg_dark_emui=0x7f080d38;

    public static final int hwseekbar_slider_track_bg_emui=0x7f080d39;

    public static final int hwseekbar_slider_track_enabled_dark_emui=0x7f080d3a;

    public static final int hwseekbar_slider_track_enabled_emui=0x7f080d3b;

    public static final int hwseekbar_slider_track_progress_enable_dark_emui=0x7f080d3c;

    public static final int hwseekbar_slider_track_progress_enable_emui=0x7f080d3d;

    public static final int hwseekbar_tip_bubble_bg=0x7f080d3e;

    public static final int hwseekbar_tip_bubble_dark_bg=0x7f080d3f;

    public static final int hwseekbar_tip_single_bg=0x7f080d40;

    public static final int hwseekbar_tip_single_dark_bg=0x7f080d41;

    public static final int hwseekbar_touch_selector_bg_dark_emui=0x7f080d42;

    public static final int hwseekbar_touch_selector_bg_emui=0x7f080d43;

    public static final int hwseekbar_touch_selector_nothumb_dark_emui=0x7f080d44;

    public static final int hwseekbar_touch_selector_nothumb_emui=0x7f080d45;

    public static final int hwseekbar_touch_selector_thumb_dark_emui=0x7f080d46;

    public static final int hwseekbar_touch_selector_thumb_emui=0x7f080d47;

    public static final int hwseekbar_touch_track_bg_dark_emui=0x7f080d48;

    public static final int hwseekbar_touch_track_bg_emui=0x7f080d49;

    public static final int hwseekbar_touch_track_enable_dark_emui=0x7f080d4a;

    public static final int hwseekbar_touch_track_enable_emui=0x7f080d4b;

    public static final int hwseekbar_touch_track_nothumb_enable_dark_emui=0x7f080d4c;

    public static final int hwseekbar_touch_track_nothumb_enable_emui=0x7f080d4d;

    public static final int hwseekbar_touch_track_nothumb_progress_dark_emui=0x7f080d4e;

    public static final int hwseekbar_touch_track_nothumb_progress_emui=0x7f080d4f;

    public static final int hwseekbar_touch_track_progress_dark_emui=0x7f080d50;

    public static final int hwseekbar_touch_track_progress_emui=0x7f080d51;

    public static final int hwseekbar_track_enable_dark_emui=0x7f080d52;

    public static final int hwseekbar_track_enable_emui=0x7f080d53;

    /**
     * The hwspinner entries carry on in the same run (0x0d53 to 0x0d54). No per-widget range or
     * offset exists that code could compute an id from. Always reference the field by name.
     */
    public static final int hwspinner_bg_focused=0x7f080d54;

    public static final int hwspinner_bg_focused_dark=0x7f080d55;

    public static final int hwspinner_bg_focused_translucent=0x7f080d56;

    public static final int hwspinner_bg_hovered_or_pressed=0x7f080d57;

    public static final int hwspinner_bg_hovered_or_pressed_dark=0x7f080d58;

    public static final int hwspinner_bg_hovered_or_pressed_translucent=0x7f080d59;

    public static final int hwspinner_default_emui=0x7f080d5a;

    public static final int hwspinner_disabled_emui=0x7f080d5b;

    public static final int hwspinner_divider_horizontal_gray_emui=0x7f080d5c;

    public static final int hwspinner_divider_horizontal_gray_emui_dark=0x7f080d5d;

    public static final int hwspinner_item_card_bg=0x7f080d5e;

    public static final int hwspinner_item_card_bg_dark=0x7f080d5f;

    public static final int hwspinner_list_selector_background_focused=0x7f080d60;

    public static final int hwspinner_list_selector_background_focused_dark=0x7f080d61;

    public static final int hwspinner_list_selector_background_hovered_or_pressed=0x7f080d62;

    public static final int hwspinner_list_selector_background_hovered_or_pressed_dark=0x7f080d63;

    public static final int hwspinner_list_selector_background_pressed=0x7f080d64;

    public static final int hwspinner_list_selector_background_pressed_dark=0x7f080d65;

    public static final int hwspinner_list_selector_background_selected=0x7f080d66;

    public static final int hwspinner_list_selector_background_selected_dark=0x7f080d67;

    public static final int hwspinner_list_selector_emui=0x7f080d68;

    public static final int hwspinner_list_selector_emui_dark=0x7f080d69;

    public static final int hwspinner_menu=0x7f080d6a;

    public static final int hwspinner_menu_bg=0x7f080d6b;

    public static final int hwspinner_menu_bg_dark=0x7f080d6c;

    public static final int hwspinner_menu_bg_translucent=0x7f080d6d;

    public static final int hwspinner_menu_dark=0x7f080d6e;

    public static final int hwspinner_menu_translucent=0x7f080d6f;

    public static final int hwspinner_selector_background_emui=0x7f080d70;

    public static final int hwspinner_selector_background_emui_dark=0x7f080d71;

    public static final int hwspinner_selector_background_emui_translucent=0x7f080d72;

    public static final int hwsubheader_ic_public_arrow=0x7f080d73;

    public static final int hwsubheader_selector_more_state=0x7f080d74;

    public static final int hwsubheader_selector_more_state_focused=0x7f080d75;

    public static final int hwsubheader_selector_more_state_hovered_or_pressed=0x7f080d76;

    public static final int hwsubheader_selector_more_state_pressed=0x7f080d77;

    public static final int hwsubheader_selector_pressed=0x7f080d78;

    public static final int hwsubheader_selector_state=0x7f080d79;

    public static final int hwsubheader_selector_state_focused=0x7f080d7a;

    public static final int hwsubheader_selector_state_hovered_or_pressed=0x7f080d7b;

    public static final int hwsubheader_selector_state_pressed=0x7f080d7c;

    public static final int hwsubtab_imagespan=0x7f080d7d;

    public static final int hwsubtab_item_focus=0x7f080d7e;

    public static final int hwsubtab_item_focus_dark=0x7f080d7f;

    public static final int hwsubtab_item_focus_translucent=0x7f080d80;

    public static final int hwsubtab_item_hovered_or_pressed=0x7f080d81;

    public static final int hwsubtab_item_hovered_or_pressed_dark=0x7f080d82;

    public static final int hwsubtab_item_hovered_or_pressed_translucent=0x7f080d83;

    public static final int hwsubtab_item_shape=0x7f080d84;

    public static final int hwsubtab_item_shape_dark=0x7f080d85;

    public static final int hwsubtab_item_shape_translucent=0x7f080d86;

    /**
     * This index jumps from 0x0d86 to 0x0d88, so 0x7f080d87 is an entry in the same drawable type
     * that this class does not declare. Consecutive fields are therefore not guaranteed to have
     * consecutive ids. Code must not step through drawables by adding 1 to an id.
     */
    public static final int hwsubtab_selector_item_bg=0x7f080d88;

    public static final int hwsubtab_selector_item_bg_dark=0x7f080d89;

    public static final int hwsubtab_selector_item_bg_translucent=0x7f080d8a;

    /**
     * After the jump the run is consecutive again (0x0d88 through 0x0d8b). The skipped index does
     * not shift any of the entries that follow it.
     */
    public static final int hwsubtab_underline=0x7f080d8b;

    public static final int hwswitch_bg_disabled_emui=0x7f080d8c;

    public static final int hwswitch_bg_disabled_emui_dark=0x7f080d8d;

    public static final int hwswitch_bg_disabled_emui_translucent=0x7f080d8e;

    public static final int hwswitch_bg_off_emui=0x7f080d8f;

    public static final int hwswitch_bg_off_emui_dark=0x7f080d90;

    public static final int hwswitch_bg_off_emui_translucent=0x7f080d91;

    public static final int hwswitch_bg_on_disabled_emui=0x7f080d92;

    public static final int hwswitch_bg_on_disabled_emui_dark=0x7f080d93;

    public static final int hwswitch_bg_on_disabled_emui_translucent=0x7f080d94;

    public static final int hwswitch_bg_on_emui=0x7f080d95;

    public static final int hwswitch_bg_on_emui_dark=0x7f080d96;

    public static final int hwswitch_bg_on_emui_translucent=0x7f080d97;

    public static final int hwswitch_checked_bg=0x7f080d98;

    public static final int hwswitch_checked_bg_dark=0x7f080d99;

    public static final int hwswitch_checked_bg_translucent=0x7f080d9a;

    public static final int hwswitch_checked_disabled_emui=0x7f080d9b;

    /**
     * This name also differs in spelling from hwswitch_checked_disabled_emui above. Each is a
     * separate resource with its own id (0x0d9b versus 0x0d9c), not an alias for the other.
     */
    public static final int hwswitch_cheked_disable_emui_dark=0x7f080d9c;

    public static final int hwswitch_cheked_disable_emui_translucent=0x7f080d9d;

    public static final int hwswitch_hovered_bg=0x7f080d9e;

    public static final int hwswitch_hovered_bg_dark=0x7f080d9f;

    public static final int hwswitch_hovered_bg_translucent=0x7f080da0;

    public static final int hwswitch_selector_hovered=0x7f080da1;

    public static final int hwswitch_selector_hovered_dark=0x7f080da2;

    public static final int hwswitch_selector_hovered_translucent=0x7f080da3;

    public static final int hwswitch_selector_inner_emui=0x7f080da4;

    /**
     * The field name is the resource file name exactly as declared, including its numeric suffix
     * and spelling. A reference that uses a different spelling will not compile.
     */
    public static final int hwswitch_selector_inner_emui_17=0x7f080da5;

    public static final int hwswitch_selector_inner_emui_dark=0x7f080da6;

    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17=0x7f080da7;

    public static final int hwswitch_selector_inner_emui_translucent=0x7f080da8;

    public static final int hwswitch_selector_track_emui=0x7f080da9;

    public static final int hwswitch_selector_track_emui_17=0x7f080daa;

    public static final int hwswitch_selector_track_emui_dark=0x7f080dab;

    public static final int hwswitch_selector_track_emui_dark_17=0x7f080dac;

    public static final int hwswitch_selector_track_emui_translucent=0x7f080dad;

    public static final int hwswitch_selector_track_emui_translucent_17=0x7f080dae;

    public static final int hwswitch_thumb=0x7f080daf;

    public static final int hwswitch_thumb_dark=0x7f080db0;

    public static final int hwswitch_thumb_disable_dark=0x7f080db1;

    public static final int hwswitch_thumb_disable_emui=0x7f080db2;

    public static final int hwswitch_thumb_disable_translucent=0x7f080db3;

    public static final int hwswitch_thumb_emui=0x7f080db4;

    public static final int hwswitch_thumb_emui_disable=0x7f080db5;

    public static final int hwswitch_thumb_emui_disable_dark_or_translucent=0x7f080db6;

    public static final int hwswitch_thumb_translucent=0x7f080db7;

    public static final int hwswitch_track_off2on=0x7f080db8;

    public static final int hwswitch_track_off2on_dark=0x7f080db9;

    public static final int hwswitch_track_off2on_translucent=0x7f080dba;

    public static final int hwswitch_track_on2off=0x7f080dbb;

    public static final int hwswitch_track_on2off_dark=0x7f080dbc;

    public static final int hwswitch_track_on2off_translucent=0x7f080dbd;

    /**
     * Variants of one drawable, such as the plain, _dark and _translucent forms, are separate
     * resources with separate ids. Choosing a theme variant means choosing a different field, not
     * adding an offset to the base id.
     */
    public static final int hwswitch_unchecked_bg=0x7f080dbe;

    public static final int hwswitch_unchecked_bg_dark=0x7f080dbf;

    public static final int hwswitch_unchecked_bg_translucent=0x7f080dc0;

    public static final int hwswitch_unchecked_disable_emui=0x7f080dc1;

    public static final int hwswitch_unchecked_disable_emui_dark=0x7f080dc2;

    public static final int hwswitch_unchecked_disable_emui_translucent=0x7f080dc3;

    public static final int hwtimepicker_alert_dialog_background=0x7f080dc4;

    public static final int hwtimepicker_alert_dialog_background_dark=0x7f080dc5;

    public static final int hwtimepicker_alert_dialog_background_translucent=0x7f080dc6;

    public static final int hwtimepicker_divider_center=0x7f080dc7;

    public static final int hwtimepicker_divider_center_dark=0x7f080dc8;

    public static final int hwtimepicker_divider_left=0x7f080dc9;

    public static final int hwtimepicker_divider_left_dark=0x7f080dca;

    public static final int hwtimepicker_divider_right=0x7f080dcb;

    public static final int hwtimepicker_divider_right_dark=0x7f080dcc;

    /**
     * This is the last entry shown, at index 0x0dce. All other resource types (layouts, strings,
     * colors) live under different type bytes, so their ids never collide with the ones here even
     * when the entry numbers match.
     */
    public static final int hwtimepicker_line_title=0x7f080dcd;

    public static final int hwtimepicker_line_title_dark=0x7f080dce;
}
