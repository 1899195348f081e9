package com.huawei.smarthome.laboratory;

// Drawable resource identifiers.
public final class R$drawable {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x08 and entry index. For
     * example, 0x7f080a60 is package 0x7f, type 0x08 and entry 0x0a60, which is 2656. Every
     * constant in this class shares the 0x7f08 prefix, so only the low 16 bits tell entries apart.
     */
    public static final int hwcheckbox_off_disable_normal_translucent = 0x7f080a60;
    public static final int hwcheckbox_off_disable_small = 0x7f080a61;
    public static final int hwcheckbox_off_disable_small_translucent = 0x7f080a62;
    public static final int hwcheckbox_off_disabled_focused_large = 0x7f080a63;
    public static final int hwcheckbox_off_disabled_focused_large_dark = 0x7f080a64;
    public static final int hwcheckbox_off_disabled_focused_large_translucent = 0x7f080a65;
    public static final int hwcheckbox_off_disabled_focused_normal = 0x7f080a66;
    public static final int hwcheckbox_off_disabled_focused_normal_dark = 0x7f080a67;
    public static final int hwcheckbox_off_disabled_focused_normal_translucent = 0x7f080a68;
    public static final int hwcheckbox_off_disabled_focused_small = 0x7f080a69;
    public static final int hwcheckbox_off_disabled_focused_small_dark = 0x7f080a6a;
    public static final int hwcheckbox_off_disabled_focused_small_translucent = 0x7f080a6b;
    public static final int hwcheckbox_off_focused_large = 0x7f080a6c;
    public static final int hwcheckbox_off_focused_large_dark = 0x7f080a6d;
    public static final int hwcheckbox_off_focused_large_translucent = 0x7f080a6e;
    public static final int hwcheckbox_off_focused_normal = 0x7f080a6f;
    public static final int hwcheckbox_off_focused_normal_dark = 0x7f080a70;
    public static final int hwcheckbox_off_focused_normal_translucent = 0x7f080a71;
    public static final int hwcheckbox_off_focused_small = 0x7f080a72;
    public static final int hwcheckbox_off_focused_small_dark = 0x7f080a73;
    public static final int hwcheckbox_off_focused_small_translucent = 0x7f080a74;
    public static final int hwcheckbox_off_hover_large = 0x7f080a75;
    public static final int hwcheckbox_off_hover_large_dark = 0x7f080a76;
    public static final int hwcheckbox_off_hover_large_translucent = 0x7f080a77;
    public static final int hwcheckbox_off_hover_normal = 0x7f080a78;
    public static final int hwcheckbox_off_hover_normal_dark = 0x7f080a79;
    public static final int hwcheckbox_off_hover_normal_translucent = 0x7f080a7a;
    public static final int hwcheckbox_off_hover_small = 0x7f080a7b;
    public static final int hwcheckbox_off_hover_small_dark = 0x7f080a7c;
    public static final int hwcheckbox_off_hover_small_translucent = 0x7f080a7d;
    public static final int hwcheckbox_off_large = 0x7f080a7e;
    public static final int hwcheckbox_off_large_translucent = 0x7f080a7f;
    public static final int hwcheckbox_off_normal = 0x7f080a80;
    public static final int hwcheckbox_off_normal_translucent = 0x7f080a81;
    public static final int hwcheckbox_off_small = 0x7f080a82;
    public static final int hwcheckbox_off_small_translucent = 0x7f080a83;
    /**
     * The on2off entries sit between the off and on families only because of name order. Their
     * values carry no meaning about state order or animation direction.
     */
    public static final int hwcheckbox_on2off_large = 0x7f080a84;
    public static final int hwcheckbox_on2off_large_dark = 0x7f080a85;
    public static final int hwcheckbox_on2off_large_translucent = 0x7f080a86;
    public static final int hwcheckbox_on2off_normal = 0x7f080a87;
    public static final int hwcheckbox_on2off_normal_dark = 0x7f080a88;
    public static final int hwcheckbox_on2off_normal_translucent = 0x7f080a89;
    public static final int hwcheckbox_on2off_small = 0x7f080a8a;
    public static final int hwcheckbox_on2off_small_dark = 0x7f080a8b;
    public static final int hwcheckbox_on2off_small_translucent = 0x7f080a8c;
    /**
     * This ID is three above the one before it (0x7f080a8c to 0x7f080a8f), so the values are not
     * contiguous. Never reach a sibling resource by adding an offset to a known ID; always use the
     * named constant.
     */
    public static final int hwcheckbox_on_dark_large = 0x7f080a8f;
    public static final int hwcheckbox_on_dark_normal = 0x7f080a90;
    public static final int hwcheckbox_on_dark_small = 0x7f080a91;
    public static final int hwcheckbox_on_disable_dark_large = 0x7f080a92;
    public static final int hwcheckbox_on_disable_dark_normal = 0x7f080a93;
    public static final int hwcheckbox_on_disable_dark_small = 0x7f080a94;
    public static final int hwcheckbox_on_disable_large = 0x7f080a95;
    public static final int hwcheckbox_on_disable_large_translucent = 0x7f080a96;
    public static final int hwcheckbox_on_disable_normal = 0x7f080a97;
    public static final int hwcheckbox_on_disable_normal_translucent = 0x7f080a98;
    public static final int hwcheckbox_on_disable_small = 0x7f080a99;
    public static final int hwcheckbox_on_disable_small_translucent = 0x7f080a9a;
    public static final int hwcheckbox_on_disabled_focused_large = 0x7f080a9b;
    public static final int hwcheckbox_on_disabled_focused_large_dark = 0x7f080a9c;
    public static final int hwcheckbox_on_disabled_focused_large_translucent = 0x7f080a9d;
    public static final int hwcheckbox_on_disabled_focused_normal = 0x7f080a9e;
    public static final int hwcheckbox_on_disabled_focused_normal_dark = 0x7f080a9f;
    public static final int hwcheckbox_on_disabled_focused_normal_translucent = 0x7f080aa0;
    public static final int hwcheckbox_on_disabled_focused_small = 0x7f080aa1;
    public static final int hwcheckbox_on_disabled_focused_small_dark = 0x7f080aa2;
    public static final int hwcheckbox_on_disabled_focused_small_translucent = 0x7f080aa3;
    public static final int hwcheckbox_on_focused_large = 0x7f080aa4;
    public static final int hwcheckbox_on_focused_large_dark = 0x7f080aa5;
    public static final int hwcheckbox_on_focused_large_translucent = 0x7f080aa6;
    public static final int hwcheckbox_on_focused_normal = 0x7f080aa7;
    public static final int hwcheckbox_on_focused_normal_dark = 0x7f080aa8;
    public static final int hwcheckbox_on_focused_normal_translucent = 0x7f080aa9;
    public static final int hwcheckbox_on_focused_small = 0x7f080aaa;
    public static final int hwcheckbox_on_focused_small_dark = 0x7f080aab;
    public static final int hwcheckbox_on_focused_small_translucent = 0x7f080aac;
    public static final int hwcheckbox_on_hover_large = 0x7f080aad;
    public static final int hwcheckbox_on_hover_large_dark = 0x7f080aae;
    public static final int hwcheckbox_on_hover_large_translucent = 0x7f080aaf;
    public static final int hwcheckbox_on_hover_normal = 0x7f080ab0;
    public static final int hwcheckbox_on_hover_normal_dark = 0x7f080ab1;
    public static final int hwcheckbox_on_hover_normal_translucent = 0x7f080ab2;
    public static final int hwcheckbox_on_hover_small = 0x7f080ab3;
    public static final int hwcheckbox_on_hover_small_dark = 0x7f080ab4;
    public static final int hwcheckbox_on_hover_small_translucent = 0x7f080ab5;
    public static final int hwcheckbox_on_large = 0x7f080ab6;
    public static final int hwcheckbox_on_large_translucent = 0x7f080ab7;
    public static final int hwcheckbox_on_normal = 0x7f080ab8;
    public static final int hwcheckbox_on_normal_translucent = 0x7f080ab9;
    public static final int hwcheckbox_on_small = 0x7f080aba;
    public static final int hwcheckbox_on_small_translucent = 0x7f080abb;
    /**
     * The _v21 entries are separate IDs from their unsuffixed counterparts, such as 0x7f080abc
     * against 0x7f080ac1 for the large pair. Code that refers to one does not pick up the other.
     */
    public static final int hwcheckbox_selector_emui_large = 0x7f080abc;
    public static final int hwcheckbox_selector_emui_large_dark = 0x7f080abd;
    public static final int hwcheckbox_selector_emui_large_dark_v21 = 0x7f080abe;
    public static final int hwcheckbox_selector_emui_large_translucent = 0x7f080abf;
    public static final int hwcheckbox_selector_emui_large_translucent_v21 = 0x7f080ac0;
    public static final int hwcheckbox_selector_emui_large_v21 = 0x7f080ac1;
    public static final int hwcheckbox_selector_emui_normal = 0x7f080ac2;
    public static final int hwcheckbox_selector_emui_normal_action = 0x7f080ac3;
    public static final int hwcheckbox_selector_emui_normal_action_square = 0x7f080ac4;
    public static final int hwcheckbox_selector_emui_normal_dark = 0x7f080ac5;
    public static final int hwcheckbox_selector_emui_normal_dark_v21 = 0x7f080ac6;
    public static final int hwcheckbox_selector_emui_normal_translucent = 0x7f080ac7;
    public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 0x7f080ac8;
    public static final int hwcheckbox_selector_emui_normal_v21 = 0x7f080ac9;
    public static final int hwcheckbox_selector_emui_small = 0x7f080aca;
    public static final int hwcheckbox_selector_emui_small_dark = 0x7f080acb;
    public static final int hwcheckbox_selector_emui_small_dark_v21 = 0x7f080acc;
    public static final int hwcheckbox_selector_emui_small_translucent = 0x7f080acd;
    public static final int hwcheckbox_selector_emui_small_translucent_v21 = 0x7f080ace;
    public static final int hwcheckbox_selector_emui_small_v21 = 0x7f080acf;
    /**
     * This is another gap: the previous entry is 0x7f080acf and this one is 0x7f080ad2. Any range
     * check such as "first <= id <= last" across a family would match IDs that belong to none of
     * these names.
     */
    public static final int hwcheckbox_vector_off_disable_large = 0x7f080ad2;
    public static final int hwcheckbox_vector_off_disable_large_dark = 0x7f080ad3;
    public static final int hwcheckbox_vector_off_disable_large_translucent = 0x7f080ad4;
    public static final int hwcheckbox_vector_off_disable_normal = 0x7f080ad5;
    public static final int hwcheckbox_vector_off_disable_normal_dark = 0x7f080ad6;
    public static final int hwcheckbox_vector_off_disable_normal_translucent = 0x7f080ad7;
    public static final int hwcheckbox_vector_off_disable_small = 0x7f080ad8;
    public static final int hwcheckbox_vector_off_disable_small_dark = 0x7f080ad9;
    public static final int hwcheckbox_vector_off_disable_small_translucent = 0x7f080ada;
    public static final int hwcheckbox_vector_off_large = 0x7f080add;
    public static final int hwcheckbox_vector_off_large_dark = 0x7f080ade;
    public static final int hwcheckbox_vector_off_large_translucent = 0x7f080adf;
    public static final int hwcheckbox_vector_off_normal = 0x7f080ae0;
    public static final int hwcheckbox_vector_off_normal_dark = 0x7f080ae1;
    public static final int hwcheckbox_vector_off_normal_translucent = 0x7f080ae2;
    public static final int hwcheckbox_vector_off_small = 0x7f080ae3;
    public static final int hwcheckbox_vector_off_small_dark = 0x7f080ae4;
    public static final int hwcheckbox_vector_off_small_translucent = 0x7f080ae5;
    public static final int hwcheckbox_vector_on_disable_large = 0x7f080ae8;
    public static final int hwcheckbox_vector_on_disable_large_dark = 0x7f080ae9;
    public static final int hwcheckbox_vector_on_disable_large_translucent = 0x7f080aea;
    public static final int hwcheckbox_vector_on_disable_normal = 0x7f080aeb;
    public static final int hwcheckbox_vector_on_disable_normal_dark = 0x7f080aec;
    public static final int hwcheckbox_vector_on_disable_normal_translucent = 0x7f080aed;
    public static final int hwcheckbox_vector_on_disable_small = 0x7f080aee;
    public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f080aef;
    public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f080af0;
    public static final int hwcheckbox_vector_on_large = 0x7f080af3;
    public static final int hwcheckbox_vector_on_large_dark = 0x7f080af4;
    public static final int hwcheckbox_vector_on_large_translucent = 0x7f080af5;
    public static final int hwcheckbox_vector_on_normal = 0x7f080af6;
    public static final int hwcheckbox_vector_on_normal_dark = 0x7f080af7;
    public static final int hwcheckbox_vector_on_normal_translucent = 0x7f080af8;
    public static final int hwcheckbox_vector_on_small = 0x7f080af9;
    public static final int hwcheckbox_vector_on_small_dark = 0x7f080afa;
    public static final int hwcheckbox_vector_on_small_translucent = 0x7f080afb;
    /**
     * The date picker group begins after a jump from 0x7f080afb to 0x7f080afe. Each group's IDs
     * are bounded only by what is listed here, not by a fixed block size.
     */
    public static final int hwdatepicker_alert_dialog_background = 0x7f080afe;
    public static final int hwdatepicker_alert_dialog_background_dark = 0x7f080aff;
    public static final int hwdatepicker_alert_dialog_background_translucent = 0x7f080b00;
    public static final int hwdatepicker_divider_center = 0x7f080b01;
    public static final int hwdatepicker_divider_center_dark = 0x7f080b02;
    public static final int hwdatepicker_divider_left = 0x7f080b03;
    public static final int hwdatepicker_divider_left_dark = 0x7f080b04;
    public static final int hwdatepicker_divider_right = 0x7f080b05;
    public static final int hwdatepicker_divider_right_dark = 0x7f080b06;
    public static final int hwdatepicker_line_title = 0x7f080b07;
    public static final int hwdatepicker_line_title_dark = 0x7f080b08;
    public static final int hwdatepicker_line_title_translucent = 0x7f080b09;
    public static final int hwedittext_bg_error = 0x7f080b0d;
    public static final int hwedittext_bg_error_dark = 0x7f080b0e;
    public static final int hwedittext_bg_error_translucent = 0x7f080b0f;
    public static final int hwedittext_bg_error_white = 0x7f080b10;
    public static final int hwedittext_bg_error_white_dark = 0x7f080b11;
    public static final int hwedittext_bg_error_white_translucent = 0x7f080b12;
    public static final int hwedittext_bubble = 0x7f080b13;
    public static final int hwedittext_bubble_dark = 0x7f080b14;
    public static final int hwedittext_bubble_error = 0x7f080b15;
    public static final int hwedittext_bubble_error_dark = 0x7f080b16;
    public static final int hwedittext_bubble_error_translucent = 0x7f080b17;
    public static final int hwedittext_bubble_error_white = 0x7f080b18;
    public static final int hwedittext_bubble_error_white_dark = 0x7f080b19;
    public static final int hwedittext_bubble_error_white_translucent = 0x7f080b1a;
    public static final int hwedittext_bubble_translucent = 0x7f080b1b;
    public static final int hwedittext_bubble_white = 0x7f080b1c;
    public static final int hwedittext_bubble_white_dark = 0x7f080b1d;
    public static final int hwedittext_bubble_white_translucent = 0x7f080b1e;
    public static final int hwedittext_cursor = 0x7f080b1f;
    public static final int hwedittext_default_bubble_emui = 0x7f080b20;
    public static final int hwedittext_default_bubble_emui_dark = 0x7f080b21;
    public static final int hwedittext_default_bubble_emui_translucent = 0x7f080b22;
    public static final int hwedittext_default_bubble_emui_white = 0x7f080b23;
    public static final int hwedittext_default_bubble_emui_white_dark = 0x7f080b24;
    public static final int hwedittext_default_bubble_emui_white_translucent = 0x7f080b25;
    public static final int hwedittext_default_bubble_focus_emui = 0x7f080b26;
    public static final int hwedittext_default_bubble_focus_emui_dark = 0x7f080b27;
    public static final int hwedittext_default_bubble_focus_emui_translucent = 0x7f080b28;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 0x7f080b29;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 0x7f080b2a;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 0x7f080b2b;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 0x7f080b2c;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 0x7f080b2d;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 0x7f080b2e;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 0x7f080b2f;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 0x7f080b30;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 0x7f080b31;
    public static final int hwedittext_default_bubble_press_emui = 0x7f080b32;
    public static final int hwedittext_default_bubble_press_emui_dark = 0x7f080b33;
    public static final int hwedittext_default_bubble_press_emui_translucent = 0x7f080b34;
    public static final int hwedittext_default_bubble_press_white_error_emui = 0x7f080b35;
    public static final int hwedittext_default_bubble_press_white_error_emui_dark = 0x7f080b36;
    public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 0x7f080b37;
    public static final int hwedittext_default_linear_actived_bottom_line_emui = 0x7f080b38;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 0x7f080b39;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 0x7f080b3a;
    public static final int hwedittext_default_linear_actived_emui = 0x7f080b3b;
    public static final int hwedittext_default_linear_actived_emui_dark = 0x7f080b3c;
    public static final int hwedittext_default_linear_actived_emui_translucent = 0x7f080b3d;
    public static final int hwedittext_default_linear_bottom_line_emui = 0x7f080b3e;
    public static final int hwedittext_default_linear_bottom_line_emui_dark = 0x7f080b3f;
    public static final int hwedittext_default_linear_bottom_line_emui_translucent = 0x7f080b40;
    public static final int hwedittext_default_linear_emui = 0x7f080b41;
    public static final int hwedittext_default_linear_emui_dark = 0x7f080b42;
    public static final int hwedittext_default_linear_emui_translucent = 0x7f080b43;
    public static final int hwedittext_default_linear_error_bottom_line_emui = 0x7f080b44;
    public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 0x7f080b45;
    public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 0x7f080b46;
    public static final int hwedittext_default_linear_error_emui = 0x7f080b47;
    public static final int hwedittext_default_linear_error_emui_dark = 0x7f080b48;
    public static final int hwedittext_default_linear_error_emui_translucent = 0x7f080b49;
    public static final int hwedittext_default_linear_focus_emui = 0x7f080b4a;
    public static final int hwedittext_default_linear_focus_emui_dark = 0x7f080b4b;
    public static final int hwedittext_default_linear_focus_emui_translucent = 0x7f080b4c;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui = 0x7f080b4d;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 0x7f080b4e;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 0x7f080b4f;
    public static final int hwedittext_default_linear_icon_focus_emui = 0x7f080b50;
    public static final int hwedittext_default_linear_icon_focus_emui_dark = 0x7f080b51;
    public static final int hwedittext_default_linear_icon_focus_emui_translucent = 0x7f080b52;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 0x7f080b53;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 0x7f080b54;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 0x7f080b55;
    public static final int hwedittext_default_linear_icon_press_emui = 0x7f080b56;
    public static final int hwedittext_default_linear_icon_press_emui_dark = 0x7f080b57;
    public static final int hwedittext_default_linear_icon_press_emui_translucent = 0x7f080b58;
    public static final int hwedittext_default_linear_press_emui = 0x7f080b59;
    public static final int hwedittext_default_linear_press_emui_dark = 0x7f080b5a;
    public static final int hwedittext_default_linear_press_emui_translucent = 0x7f080b5b;
    public static final int hwedittext_ic_visibility_off_password = 0x7f080b5c;
    public static final int hwedittext_ic_visibility_off_password_dark = 0x7f080b5d;
    public static final int hwedittext_ic_visibility_off_password_translucent = 0x7f080b5e;
    public static final int hwedittext_ic_visibility_password = 0x7f080b5f;
    public static final int hwedittext_ic_visibility_password_dark = 0x7f080b60;
    public static final int hwedittext_ic_visibility_password_translucent = 0x7f080b61;
    public static final int hwedittext_icon_res_hot_bubble = 0x7f080b62;
    public static final int hwedittext_icon_res_hot_bubble_dark = 0x7f080b63;
    public static final int hwedittext_icon_res_hot_bubble_translucent = 0x7f080b64;
    public static final int hwedittext_icon_res_hot_linear = 0x7f080b65;
    public static final int hwedittext_icon_res_hot_linear_dark = 0x7f080b66;
    public static final int hwedittext_icon_res_hot_linear_translucent = 0x7f080b67;
    public static final int hwedittext_linear = 0x7f080b68;
    public static final int hwedittext_linear_dark = 0x7f080b69;
    public static final int hwedittext_linear_error = 0x7f080b6a;
    public static final int hwedittext_linear_error_dark = 0x7f080b6b;
    public static final int hwedittext_linear_error_translucent = 0x7f080b6c;
    public static final int hwedittext_linear_translucent = 0x7f080b6d;
    public static final int hwedittext_space = 0x7f080b6e;
    public static final int hwedittext_space_dark = 0x7f080b6f;
    public static final int hwedittext_space_translucent = 0x7f080b70;
    public static final int hwfab_background = 0x7f080b71;
    public static final int hwfab_icon_add = 0x7f080b72;
    public static final int hwfab_icon_add_gradient = 0x7f080b73;
    /**
     * This is a large jump from 0x7f080b73 to 0x7f080bd5, which is 98 entries. Never treat
     * consecutive lines here as consecutive resource IDs.
     */
    public static final int hwid_auth_button_background = 0x7f080bd5;
    public static final int hwid_auth_button_normal = 0x7f080bd6;
    public static final int hwid_auth_button_round_black = 0x7f080bd7;
    public static final int hwid_auth_button_round_normal = 0x7f080bd8;
    public static final int hwid_auth_button_round_white = 0x7f080bd9;
    public static final int hwid_auth_button_white = 0x7f080bda;
    public static final int hwid_auth_img_cancel = 0x7f080bdb;
    public static final int hwid_auth_progress_horizontal = 0x7f080bdc;
    public static final int hwid_auth_progress_horizontal_emui5 = 0x7f080bdd;
    /**
     * The spelling "secene" is part of the resource name and must match it exactly. Renaming the
     * field alone would break the link to the resource.
     */
    public static final int hwimage_secene_name_icon_drawable = 0x7f080bde;
    public static final int hwimage_secene_name_icon_item_drawable = 0x7f080bdf;
    public static final int hwimagebutton_capsule_default_emui = 0x7f080be0;
    public static final int hwimagebutton_capsule_default_emui_dark = 0x7f080be1;
    public static final int hwimagebutton_capsule_pressed_layer = 0x7f080be2;
    public static final int hwimagebutton_capsule_pressed_layer_dark = 0x7f080be3;
    public static final int hwimagebutton_circle_connected_emui = 0x7f080be4;
    public static final int hwimagebutton_circle_connected_emui_dark = 0x7f080be5;
    public static final int hwimagebutton_circle_default_emui = 0x7f080be6;
    public static final int hwimagebutton_circle_default_emui_dark = 0x7f080be7;
    public static final int hwimagebutton_circle_handup_emui = 0x7f080be8;
    public static final int hwimagebutton_circle_handup_emui_dark = 0x7f080be9;
    public static final int hwimagebutton_circle_pressed_layer = 0x7f080bea;
    public static final int hwimagebutton_circle_pressed_layer_dark = 0x7f080beb;
    public static final int hwlist_pattern_arrow_right = 0x7f080bec;
    public static final int hwlist_pattern_arrow_right_light = 0x7f080bed;
    public static final int hwlist_pattern_arrow_right_light_mirror = 0x7f080bee;
}
