package com.huawei.hwdiagnosis;

/**
 * Each constant is an Android resource ID in the standard 0xPPTTEEEE layout: package byte, type
 * byte, then a 16-bit entry index. Every value here shares the prefix 0x7f08, so they all sit in
 * one package (0x7f) and one resource type (0x08). For example, 0x7f080af8 splits into package
 * 0x7f, type 0x08 and entry 0x0af8, which is 2808. These values must match the resource table
 * packaged with the app. Resources.getDrawable and similar lookups resolve by this number, not by
 * name. A hand-edited value therefore loads a different drawable, or fails with
 * Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * The fields are static final ints initialised with constants, so Java inlines them into every
     * class that reads them. If a value here changes, code already built against the old number
     * keeps using the old number until that code is rebuilt too.
     */
    public static final int hwcheckbox_vector_on_normal_translucent=0x7f080af8;
    public static final int hwcheckbox_vector_on_small=0x7f080af9;
    public static final int hwcheckbox_vector_on_small_dark=0x7f080afa;
    public static final int hwcheckbox_vector_on_small_translucent=0x7f080afb;
    public static final int hwcheckbox_vector_on_spacious=0x7f080afc;
    public static final int hwcheckbox_vector_on_spacious_dark=0x7f080afd;
    /**
     * The _dark and _translucent suffixes name separate resources, each with its own ID. Choosing
     * between them is done by whatever code reads these fields, not by the resource lookup itself.
     */
    public static final int hwdatepicker_alert_dialog_background=0x7f080afe;
    public static final int hwdatepicker_alert_dialog_background_dark=0x7f080aff;
    public static final int hwdatepicker_alert_dialog_background_translucent=0x7f080b00;
    public static final int hwdatepicker_divider_center=0x7f080b01;
    public static final int hwdatepicker_divider_center_dark=0x7f080b02;
    public static final int hwdatepicker_divider_left=0x7f080b03;
    public static final int hwdatepicker_divider_left_dark=0x7f080b04;
    public static final int hwdatepicker_divider_right=0x7f080b05;
    public static final int hwdatepicker_divider_right_dark=0x7f080b06;
    public static final int hwdatepicker_line_title=0x7f080b07;
    public static final int hwdatepicker_line_title_dark=0x7f080b08;
    public static final int hwdatepicker_line_title_translucent=0x7f080b09;
    public static final int hwdialogpattern_ic_close=0x7f080b0a;
    public static final int hwdialogpattern_selector_icon_bg=0x7f080b0b;
    public static final int hwdialogpattern_selector_item_bg=0x7f080b0c;
    public static final int hwedittext_bg_error=0x7f080b0d;
    public static final int hwedittext_bg_error_dark=0x7f080b0e;
    public static final int hwedittext_bg_error_translucent=0x7f080b0f;
    public static final int hwedittext_bg_error_white=0x7f080b10;
    public static final int hwedittext_bg_error_white_dark=0x7f080b11;
    public static final int hwedittext_bg_error_white_translucent=0x7f080b12;
    public static final int hwedittext_bubble=0x7f080b13;
    public static final int hwedittext_bubble_dark=0x7f080b14;
    public static final int hwedittext_bubble_error=0x7f080b15;
    public static final int hwedittext_bubble_error_dark=0x7f080b16;
    public static final int hwedittext_bubble_error_translucent=0x7f080b17;
    public static final int hwedittext_bubble_error_white=0x7f080b18;
    public static final int hwedittext_bubble_error_white_dark=0x7f080b19;
    public static final int hwedittext_bubble_error_white_translucent=0x7f080b1a;
    public static final int hwedittext_bubble_translucent=0x7f080b1b;
    public static final int hwedittext_bubble_white=0x7f080b1c;
    public static final int hwedittext_bubble_white_dark=0x7f080b1d;
    public static final int hwedittext_bubble_white_translucent=0x7f080b1e;
    public static final int hwedittext_cursor=0x7f080b1f;
    public static final int hwedittext_default_bubble_emui=0x7f080b20;
    public static final int hwedittext_default_bubble_emui_dark=0x7f080b21;
    public static final int hwedittext_default_bubble_emui_translucent=0x7f080b22;
    public static final int hwedittext_default_bubble_emui_white=0x7f080b23;
    public static final int hwedittext_default_bubble_emui_white_dark=0x7f080b24;
    public static final int hwedittext_default_bubble_emui_white_translucent=0x7f080b25;
    public static final int hwedittext_default_bubble_focus_emui=0x7f080b26;
    public static final int hwedittext_default_bubble_focus_emui_dark=0x7f080b27;
    public static final int hwedittext_default_bubble_focus_emui_translucent=0x7f080b28;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui=0x7f080b29;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark=0x7f080b2a;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent=0x7f080b2b;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui=0x7f080b2c;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark=0x7f080b2d;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent=0x7f080b2e;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui=0x7f080b2f;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark=0x7f080b30;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent=0x7f080b31;
    public static final int hwedittext_default_bubble_press_emui=0x7f080b32;
    public static final int hwedittext_default_bubble_press_emui_dark=0x7f080b33;
    public static final int hwedittext_default_bubble_press_emui_translucent=0x7f080b34;
    public static final int hwedittext_default_bubble_press_white_error_emui=0x7f080b35;
    public static final int hwedittext_default_bubble_press_white_error_emui_dark=0x7f080b36;
    public static final int hwedittext_default_bubble_press_white_error_emui_translucent=0x7f080b37;
    public static final int hwedittext_default_linear_actived_bottom_line_emui=0x7f080b38;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_dark=0x7f080b39;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent=0x7f080b3a;
    public static final int hwedittext_default_linear_actived_emui=0x7f080b3b;
    public static final int hwedittext_default_linear_actived_emui_dark=0x7f080b3c;
    public static final int hwedittext_default_linear_actived_emui_translucent=0x7f080b3d;
    public static final int hwedittext_default_linear_bottom_line_emui=0x7f080b3e;
    public static final int hwedittext_default_linear_bottom_line_emui_dark=0x7f080b3f;
    public static final int hwedittext_default_linear_bottom_line_emui_translucent=0x7f080b40;
    public static final int hwedittext_default_linear_emui=0x7f080b41;
    public static final int hwedittext_default_linear_emui_dark=0x7f080b42;
    public static final int hwedittext_default_linear_emui_translucent=0x7f080b43;
    public static final int hwedittext_default_linear_error_bottom_line_emui=0x7f080b44;
    public static final int hwedittext_default_linear_error_bottom_line_emui_dark=0x7f080b45;
    public static final int hwedittext_default_linear_error_bottom_line_emui_translucent=0x7f080b46;
    public static final int hwedittext_default_linear_error_emui=0x7f080b47;
    public static final int hwedittext_default_linear_error_emui_dark=0x7f080b48;
    public static final int hwedittext_default_linear_error_emui_translucent=0x7f080b49;
    public static final int hwedittext_default_linear_focus_emui=0x7f080b4a;
    public static final int hwedittext_default_linear_focus_emui_dark=0x7f080b4b;
    public static final int hwedittext_default_linear_focus_emui_translucent=0x7f080b4c;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui=0x7f080b4d;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark=0x7f080b4e;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent=0x7f080b4f;
    public static final int hwedittext_default_linear_icon_focus_emui=0x7f080b50;
    public static final int hwedittext_default_linear_icon_focus_emui_dark=0x7f080b51;
    public static final int hwedittext_default_linear_icon_focus_emui_translucent=0x7f080b52;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui=0x7f080b53;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark=0x7f080b54;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent=0x7f080b55;
    public static final int hwedittext_default_linear_icon_press_emui=0x7f080b56;
    public static final int hwedittext_default_linear_icon_press_emui_dark=0x7f080b57;
    public static final int hwedittext_default_linear_icon_press_emui_translucent=0x7f080b58;
    public static final int hwedittext_default_linear_press_emui=0x7f080b59;
    public static final int hwedittext_default_linear_press_emui_dark=0x7f080b5a;
    public static final int hwedittext_default_linear_press_emui_translucent=0x7f080b5b;
    public static final int hwedittext_ic_visibility_off_password=0x7f080b5c;
    public static final int hwedittext_ic_visibility_off_password_dark=0x7f080b5d;
    public static final int hwedittext_ic_visibility_off_password_translucent=0x7f080b5e;
    public static final int hwedittext_ic_visibility_password=0x7f080b5f;
    public static final int hwedittext_ic_visibility_password_dark=0x7f080b60;
    public static final int hwedittext_ic_visibility_password_translucent=0x7f080b61;
    public static final int hwedittext_icon_res_hot_bubble=0x7f080b62;
    public static final int hwedittext_icon_res_hot_bubble_dark=0x7f080b63;
    public static final int hwedittext_icon_res_hot_bubble_translucent=0x7f080b64;
    public static final int hwedittext_icon_res_hot_linear=0x7f080b65;
    public static final int hwedittext_icon_res_hot_linear_dark=0x7f080b66;
    public static final int hwedittext_icon_res_hot_linear_translucent=0x7f080b67;
    public static final int hwedittext_linear=0x7f080b68;
    public static final int hwedittext_linear_dark=0x7f080b69;
    public static final int hwedittext_linear_error=0x7f080b6a;
    public static final int hwedittext_linear_error_dark=0x7f080b6b;
    public static final int hwedittext_linear_error_translucent=0x7f080b6c;
    public static final int hwedittext_linear_translucent=0x7f080b6d;
    public static final int hwedittext_space=0x7f080b6e;
    public static final int hwedittext_space_dark=0x7f080b6f;
    public static final int hwedittext_space_translucent=0x7f080b70;
    /**
     * The entry index jumps here from 0x0b73 to 0x0bd5, leaving 97 indices that this class does
     * not declare.
     */
    public static final int hwfab_background=0x7f080b71;
    public static final int hwfab_icon_add=0x7f080b72;
    public static final int hwfab_icon_add_gradient=0x7f080b73;
    /**
     * Resumes at entry 0x0bd5, which is 3029. Code that computes an ID by adding an offset to a
     * neighbouring constant would fail across a gap like this. Refer to each drawable by its own
     * field instead.
     */
    public static final int hwid_auth_button_background=0x7f080bd5;
    public static final int hwid_auth_button_normal=0x7f080bd6;
    public static final int hwid_auth_button_round_black=0x7f080bd7;
    public static final int hwid_auth_button_round_normal=0x7f080bd8;
    public static final int hwid_auth_button_round_white=0x7f080bd9;
    public static final int hwid_auth_button_white=0x7f080bda;
    public static final int hwid_auth_img_cancel=0x7f080bdb;
    public static final int hwid_auth_progress_horizontal=0x7f080bdc;
    public static final int hwid_auth_progress_horizontal_emui5=0x7f080bdd;
    public static final int hwimage_secene_name_icon_drawable=0x7f080bde;
    public static final int hwimage_secene_name_icon_item_drawable=0x7f080bdf;
    public static final int hwimagebutton_capsule_default_emui=0x7f080be0;
    public static final int hwimagebutton_capsule_default_emui_dark=0x7f080be1;
    public static final int hwimagebutton_capsule_pressed_layer=0x7f080be2;
    public static final int hwimagebutton_capsule_pressed_layer_dark=0x7f080be3;
    public static final int hwimagebutton_circle_connected_emui=0x7f080be4;
    public static final int hwimagebutton_circle_connected_emui_dark=0x7f080be5;
    public static final int hwimagebutton_circle_default_emui=0x7f080be6;
    public static final int hwimagebutton_circle_default_emui_dark=0x7f080be7;
    public static final int hwimagebutton_circle_handup_emui=0x7f080be8;
    public static final int hwimagebutton_circle_handup_emui_dark=0x7f080be9;
    public static final int hwimagebutton_circle_pressed_layer=0x7f080bea;
    public static final int hwimagebutton_circle_pressed_layer_dark=0x7f080beb;
    public static final int hwlist_pattern_arrow_right=0x7f080bec;
    /**
     * Follows 0x0bec with 0x0bef, so the two indices 0x0bed and 0x0bee are not declared in this
     * class.
     */
    public static final int hwlist_pattern_arrow_right_mirror=0x7f080bef;
    public static final int hwlistdrawable_round_rectangle_active_layer=0x7f080bf0;
    public static final int hwlistdrawable_round_rectangle_bg=0x7f080bf1;
    public static final int hwlistdrawable_round_rectangle_buttom_padding_bg=0x7f080bf2;
    public static final int hwlistdrawable_round_rectangle_card_active_layer=0x7f080bf3;
    public static final int hwlistdrawable_round_rectangle_card_bg=0x7f080bf4;
    /**
     * Follows 0x0bf4 with 0x0bf6, so index 0x0bf5 is not declared in this class.
     */
    public static final int hwlistdrawable_round_rectangle_card_focus_layer=0x7f080bf6;
    public static final int hwlistdrawable_round_rectangle_card_hover_layer=0x7f080bf7;
    public static final int hwlistdrawable_round_rectangle_card_padding_bg=0x7f080bf8;
    public static final int hwlistdrawable_round_rectangle_card_press_layer=0x7f080bf9;
    public static final int hwlistdrawable_round_rectangle_focus_layer=0x7f080bfa;
    public static final int hwlistdrawable_round_rectangle_hover_layer=0x7f080bfb;
    public static final int hwlistdrawable_round_rectangle_press_layer=0x7f080bfc;
    public static final int hwlistpattern_arrow_down=0x7f080bfd;
    public static final int hwlistpattern_arrow_down_img=0x7f080bfe;
    public static final int hwlistpattern_arrow_right=0x7f080bff;
    public static final int hwlistpattern_arrow_right_img=0x7f080c00;
    public static final int hwnotes_ic_public_notes=0x7f080c01;
    public static final int hwprogressbar_bg_common_emui=0x7f080c02;
    public static final int hwprogressbar_bg_common_emui_spacious=0x7f080c03;
    public static final int hwprogressbar_bg_emui=0x7f080c04;
    public static final int hwprogressbar_bg_emui_dark=0x7f080c05;
    public static final int hwprogressbar_bg_emui_dark_spacious=0x7f080c06;
    public static final int hwprogressbar_bg_emui_translucent=0x7f080c07;
    public static final int hwprogressbar_bg_emui_translucent_spacious=0x7f080c08;
    public static final int hwprogressbar_horizontal_emui=0x7f080c09;
    public static final int hwprogressbar_horizontal_emui_dark=0x7f080c0a;
    public static final int hwprogressbar_horizontal_emui_dark_spacious=0x7f080c0b;
    public static final int hwprogressbar_horizontal_emui_spacious=0x7f080c0c;
    public static final int hwprogressbar_horizontal_emui_translucent=0x7f080c0d;
    public static final int hwprogressbar_horizontal_emui_translucent_spacious=0x7f080c0e;
    public static final int hwprogressbar_primary_common_emui=0x7f080c0f;
    public static final int hwprogressbar_primary_common_emui_spacious=0x7f080c10;
    public static final int hwprogressbar_primary_emui=0x7f080c11;
    public static final int hwprogressbar_primary_emui_dark=0x7f080c12;
    public static final int hwprogressbar_primary_emui_dark_spacious=0x7f080c13;
    public static final int hwprogressbar_primary_emui_translucent=0x7f080c14;
    public static final int hwprogressbar_primary_emui_translucent_spacious=0x7f080c15;
    public static final int hwprogressbar_secondary_common_emui=0x7f080c16;
    public static final int hwprogressbar_secondary_common_emui_spacious=0x7f080c17;
    public static final int hwprogressbar_secondary_emui=0x7f080c18;
    public static final int hwprogressbar_secondary_emui_dark=0x7f080c19;
    public static final int hwprogressbar_secondary_emui_dark_spacious=0x7f080c1a;
    public static final int hwprogressbar_secondary_emui_translucent=0x7f080c1b;
    public static final int hwprogressbar_secondary_emui_translucent_spacious=0x7f080c1c;
    public static final int hwprogressbutton_bg_focus_shape=0x7f080c1d;
    public static final int hwprogressbutton_bg_focus_shape_dark=0x7f080c1e;
    public static final int hwprogressbutton_bg_focus_shape_translucent=0x7f080c1f;
    /**
     * Follows 0x0c1f with 0x0c21, so index 0x0c20 is not declared in this class.
     */
    public static final int hwprogressbutton_btn_disable_bg=0x7f080c21;
    public static final int hwprogressbutton_btn_normal_bg=0x7f080c22;
    public static final int hwprogressbutton_btn_pressed=0x7f080c23;
    public static final int hwprogressbutton_item_shape=0x7f080c24;
    public static final int hwprogressbutton_progressbar_bg_dark_shape=0x7f080c25;
    public static final int hwprogressbutton_progressbar_bg_normal_shape=0x7f080c26;
    public static final int hwprogressbutton_progressbar_bg_translucent_shape=0x7f080c27;
    public static final int hwprogressbutton_progressbar_dark_layer=0x7f080c28;
    public static final int hwprogressbutton_progressbar_normal_layer=0x7f080c29;
    public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape=0x7f080c2a;
    public static final int hwprogressbutton_progressbar_pressed_bg_shape=0x7f080c2b;
    public static final int hwprogressbutton_progressbar_progress_dark_shape=0x7f080c2c;
    public static final int hwprogressbutton_progressbar_progress_normal_shape=0x7f080c2d;
    public static final int hwprogressbutton_progressbar_progress_translucent_shape=0x7f080c2e;
    public static final int hwprogressbutton_progressbar_transparent_layer=0x7f080c2f;
    public static final int hwprogressbutton_selector_btn_disable_bg_tint=0x7f080c30;
    public static final int hwprogressbutton_selector_btn_normal_bg_tint=0x7f080c31;
    public static final int hwprogressbutton_selector_item_bg=0x7f080c32;
    public static final int hwprogressbutton_widget_layer=0x7f080c33;
    public static final int hwradiobutton_checked_bg=0x7f080c34;
    public static final int hwradiobutton_checked_bg_focused=0x7f080c35;
    public static final int hwradiobutton_checked_bg_hover=0x7f080c36;
    public static final int hwradiobutton_checked_bg_spacious=0x7f080c37;
    public static final int hwradiobutton_checked_bg_spacious_dark=0x7f080c38;
    public static final int hwradiobutton_checked_dark_bg=0x7f080c39;
    public static final int hwradiobutton_checked_dark_bg_focused=0x7f080c3a;
    public static final int hwradiobutton_checked_dark_bg_hover=0x7f080c3b;
    public static final int hwradiobutton_checked_disable_bg=0x7f080c3c;
    public static final int hwradiobutton_checked_disable_bg_spacious=0x7f080c3d;
    public static final int hwradiobutton_checked_disable_bg_spacious_dark=0x7f080c3e;
    public static final int hwradiobutton_checked_disable_dark_bg=0x7f080c3f;
    public static final int hwradiobutton_checked_disable_translucent_bg=0x7f080c40;
    public static final int hwradiobutton_checked_translucent_bg=0x7f080c41;
    public static final int hwradiobutton_checked_translucent_bg_focused=0x7f080c42;
    public static final int hwradiobutton_checked_translucent_bg_hover=0x7f080c43;
    public static final int hwradiobutton_focused_bg=0x7f080c44;
    public static final int hwradiobutton_focused_bg_dark=0x7f080c45;
    public static final int hwradiobutton_focused_bg_spacious=0x7f080c46;
    public static final int hwradiobutton_focused_bg_spacious_dark=0x7f080c47;
    public static final int hwradiobutton_focused_bg_translucent=0x7f080c48;
    public static final int hwradiobutton_hovered_bg=0x7f080c49;
    public static final int hwradiobutton_hovered_bg_dark=0x7f080c4a;
    public static final int hwradiobutton_hovered_bg_translucent=0x7f080c4b;
    public static final int hwradiobutton_off=0x7f080c4c;
    /**
     * The off2on and on2off names differ from the plain off and on names, and each has its own ID.
     * A field cannot stand in for another just because the names look related.
     */
    public static final int hwradiobutton_off2on=0x7f080c4d;
    public static final int hwradiobutton_off2on_dark=0x7f080c4e;
    public static final int hwradiobutton_off2on_spacious=0x7f080c4f;
    public static final int hwradiobutton_off2on_spacious_dark=0x7f080c50;
    public static final int hwradiobutton_off2on_translucent=0x7f080c51;
    public static final int hwradiobutton_off_dark=0x7f080c52;
    public static final int hwradiobutton_off_disable=0x7f080c53;
    public static final int hwradiobutton_off_disable_dark=0x7f080c54;
    public static final int hwradiobutton_off_disable_focused=0x7f080c55;
    public static final int hwradiobutton_off_disable_focused_dark=0x7f080c56;
    public static final int hwradiobutton_off_disable_focused_translucent=0x7f080c57;
    public static final int hwradiobutton_off_disable_translucent=0x7f080c58;
    public static final int hwradiobutton_off_focused=0x7f080c59;
    public static final int hwradiobutton_off_focused_dark=0x7f080c5a;
    public static final int hwradiobutton_off_focused_translucent=0x7f080c5b;
    public static final int hwradiobutton_off_hover=0x7f080c5c;
    public static final int hwradiobutton_off_hover_dark=0x7f080c5d;
    public static final int hwradiobutton_off_hover_translucent=0x7f080c5e;
    public static final int hwradiobutton_off_translucent=0x7f080c5f;
    public static final int hwradiobutton_on=0x7f080c60;
    public static final int hwradiobutton_on2off=0x7f080c61;
    public static final int hwradiobutton_on2off_dark=0x7f080c62;
    public static final int hwradiobutton_on2off_spacious=0x7f080c63;
    public static final int hwradiobutton_on2off_spacious_dark=0x7f080c64;
    public static final int hwradiobutton_on2off_translucent=0x7f080c65;
    public static final int hwradiobutton_on_dark=0x7f080c66;
    public static final int hwradiobutton_on_disable=0x7f080c67;
    public static final int hwradiobutton_on_disable_dark=0x7f080c68;
    public static final int hwradiobutton_on_disable_focused=0x7f080c69;
    public static final int hwradiobutton_on_disable_focused_dark=0x7f080c6a;
    public static final int hwradiobutton_on_disable_focused_translucent=0x7f080c6b;
    public static final int hwradiobutton_on_disable_translucent=0x7f080c6c;
    public static final int hwradiobutton_on_focused=0x7f080c6d;
    public static final int hwradiobutton_on_focused_dark=0x7f080c6e;
    public static final int hwradiobutton_on_focused_translucent=0x7f080c6f;
    public static final int hwradiobutton_on_hover=0x7f080c70;
    public static final int hwradiobutton_on_hover_dark=0x7f080c71;
    public static final int hwradiobutton_on_hover_translucent=0x7f080c72;
    public static final int hwradiobutton_on_translucent=0x7f080c73;
    public static final int hwradiobutton_selector_emui=0x7f080c74;
    public static final int hwradiobutton_selector_emui_dark=0x7f080c75;
    public static final int hwradiobutton_selector_emui_spacious=0x7f080c76;
    public static final int hwradiobutton_selector_emui_spacious_dark=0x7f080c77;
    public static final int hwradiobutton_selector_emui_translucent=0x7f080c78;
    public static final int hwradiobutton_unchecked_bg=0x7f080c79;
    public static final int hwradiobutton_unchecked_bg_focused=0x7f080c7a;
    public static final int hwradiobutton_unchecked_bg_hover=0x7f080c7b;
    public static final int hwradiobutton_unchecked_bg_spacious=0x7f080c7c;
    public static final int hwradiobutton_unchecked_bg_spacious_dark=0x7f080c7d;
    public static final int hwradiobutton_unchecked_dark_bg=0x7f080c7e;
    public static final int hwradiobutton_unchecked_dark_bg_focused=0x7f080c7f;
    public static final int hwradiobutton_unchecked_dark_bg_hover=0x7f080c80;
    public static final int hwradiobutton_unchecked_disable_bg=0x7f080c81;
    public static final int hwradiobutton_unchecked_disable_bg_spacious=0x7f080c82;
    public static final int hwradiobutton_unchecked_disable_bg_spacious_dark=0x7f080c83;
    /**
     * The last ID shown is 0x7f080c84, entry 3204. The class is final and holds only constants, so
     * it carries no state and nothing here needs an instance.
     */
    public static final int hwradiobutton_unchecked_disable_dark_bg=0x7f080c84;
}
