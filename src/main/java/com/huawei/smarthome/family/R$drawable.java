package com.huawei.smarthome.family;

/**
 * Each field is a drawable resource id that must match the compiled resource table packaged with
 * the app, so a value is only meaningful against that table and should not be edited by hand. An
 * Android resource id packs three parts: package in the top byte, type in the next byte and entry
 * index in the low 16 bits. For example, 0x7f080aa5 is package 0x7f, type 0x08 and entry 0x0aa5.
 */
public final class R$drawable {
        /**
         * Because these are compile-time constants, callers inline the number itself. A change
         * here reaches code that reads it only after that code is recompiled.
         */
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
         * Names ending in _v21 are separate entries with their own ids. Code that picks between a
         * plain name and its _v21 twin must reference each one explicitly.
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
         * The ids do not always step by one from field to field. Code must look each resource up
         * by its field and never compute one id from a neighbour by offset.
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
         * Light, _dark and _translucent variants of one drawable each have a distinct id. Choosing
         * a theme variant means choosing a different field, not adding a fixed offset.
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
         * The jump from 0x7f080b73 to 0x7f080bd5 shows that entry indices follow the resource
         * table, not this field list.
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
        public static final int hwlist_pattern_arrow_right_mirror = 0x7f080bef;
        public static final int hwlistdrawable_round_rectangle_active_layer = 0x7f080bf0;
        public static final int hwlistdrawable_round_rectangle_bg = 0x7f080bf1;
        public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 0x7f080bf2;
        public static final int hwlistdrawable_round_rectangle_card_active_layer = 0x7f080bf3;
        public static final int hwlistdrawable_round_rectangle_card_bg;
        public static final int hwlistdrawable_round_rectangle_card_focus_layer = 0x7f080bf6;
        public static final int hwlistdrawable_round_rectangle_card_hover_layer = 0x7f080bf7;
        public static final int hwlistdrawable_round_rectangle_card_padding_bg = 0x7f080bf8;
        public static final int hwlistdrawable_round_rectangle_card_press_layer = 0x7f080bf9;
        public static final int hwlistdrawable_round_rectangle_focus_layer = 0x7f080bfa;
        public static final int hwlistdrawable_round_rectangle_hover_layer = 0x7f080bfb;
        public static final int hwlistdrawable_round_rectangle_press_layer = 0x7f080bfc;
        public static final int hwlistpattern_arrow_down = 0x7f080bfd;
        public static final int hwlistpattern_arrow_down_img = 0x7f080bfe;
        public static final int hwlistpattern_arrow_right = 0x7f080bff;
        public static final int hwlistpattern_arrow_right_img = 0x7f080c00;
        public static final int hwnotes_ic_public_notes = 0x7f080c01;
        /**
         * Entry indices here skip values, for example 0x0c02 to 0x0c04. So sorting or iterating
         * over these fields gives no dense range of ids.
         */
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
        public static final int hwprogressbutton_bg_focus_shape = 0x7f080c1d;
        public static final int hwprogressbutton_bg_focus_shape_dark = 0x7f080c1e;
        public static final int hwprogressbutton_bg_focus_shape_translucent = 0x7f080c1f;
        public static final int hwprogressbutton_bgcolor = 0x7f080c20;
        public static final int hwprogressbutton_btn_disable_bg = 0x7f080c21;
        public static final int hwprogressbutton_btn_normal_bg = 0x7f080c22;
        public static final int hwprogressbutton_btn_pressed = 0x7f080c23;
        public static final int hwprogressbutton_item_shape = 0x7f080c24;
        public static final int hwprogressbutton_progressbar_bg_dark_shape = 0x7f080c25;
        public static final int hwprogressbutton_progressbar_bg_normal_shape = 0x7f080c26;
        public static final int hwprogressbutton_progressbar_bg_translucent_shape = 0x7f080c27;
        public static final int hwprogressbutton_progressbar_dark_layer = 0x7f080c28;
        public static final int hwprogressbutton_progressbar_normal_layer = 0x7f080c29;
        public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 0x7f080c2a;
        public static final int hwprogressbutton_progressbar_pressed_bg_shape = 0x7f080c2b;
        public static final int hwprogressbutton_progressbar_progress_dark_shape = 0x7f080c2c;
        public static final int hwprogressbutton_progressbar_progress_normal_shape = 0x7f080c2d;
        public static final int hwprogressbutton_progressbar_progress_translucent_shape = 0x7f080c2e;
        public static final int hwprogressbutton_progressbar_transparent_layer = 0x7f080c2f;
        public static final int hwprogressbutton_selector_btn_disable_bg_tint = 0x7f080c30;
        public static final int hwprogressbutton_selector_btn_normal_bg_tint = 0x7f080c31;
        public static final int hwprogressbutton_selector_item_bg = 0x7f080c32;
        public static final int hwprogressbutton_widget_layer = 0x7f080c33;
        public static final int hwradiobutton_checked_bg = 0x7f080c34;
        public static final int hwradiobutton_checked_bg_focused = 0x7f080c35;
        public static final int hwradiobutton_checked_bg_hover = 0x7f080c36;
        public static final int hwradiobutton_checked_dark_bg = 0x7f080c39;
        public static final int hwradiobutton_checked_dark_bg_focused = 0x7f080c3a;
        public static final int hwradiobutton_checked_dark_bg_hover = 0x7f080c3b;
        public static final int hwradiobutton_checked_disable_bg = 0x7f080c3c;
        public static final int hwradiobutton_checked_disable_dark_bg = 0x7f080c3f;
        public static final int hwradiobutton_checked_disable_translucent_bg = 0x7f080c40;
        public static final int hwradiobutton_checked_translucent_bg = 0x7f080c41;
        public static final int hwradiobutton_checked_translucent_bg_focused = 0x7f080c42;
        public static final int hwradiobutton_checked_translucent_bg_hover = 0x7f080c43;
        public static final int hwradiobutton_focused_bg = 0x7f080c44;
        public static final int hwradiobutton_focused_bg_dark = 0x7f080c45;
        public static final int hwradiobutton_focused_bg_translucent = 0x7f080c48;
        public static final int hwradiobutton_hovered_bg = 0x7f080c49;
}
