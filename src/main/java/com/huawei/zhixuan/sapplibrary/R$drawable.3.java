package com.huawei.zhixuan.sapplibrary;

/**
 * Drawable resource ID constants for the sapplibrary package.
 * Each field maps a drawable name to its resource ID.
 */
public final class R$drawable {
  /**
   * Each ID follows the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x08 for
   * drawables, then a 16-bit entry index. For example, 0x7f080aef is package 0x7f, type 0x08,
   * entry 0x0aef (2799). Because every field is a static final int with a constant initializer,
   * callers compile the literal value in. Changing a value here does not update classes compiled
   * against the old one.
   */
  public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f080aef;
  public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f080af0;
  /**
   * The IDs jump from 0x0af0 to 0x0af3, so entries 0x0af1 and 0x0af2 belong to drawables not
   * listed in this class. Do not assume consecutive names have consecutive IDs.
   */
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
   * Names are in alphabetical order and IDs rise with them, since the resource table numbers
   * entries in sorted name order. Adding or renaming a drawable can therefore shift every later
   * ID, so these values are only valid for the build that produced them.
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
  /**
   * The entry index skips 0x0b0a to 0x0b0c between the date picker and edit text groups, again for
   * entries outside this class.
   */
  public static final int hwedittext_bg_error = 0x7f080b0d;
  public static final int hwedittext_bg_error_dark = 0x7f080b0e;
  public static final int hwedittext_bg_error_translucent = 0x7f080b0f;
  public static final int hwedittext_bg_error_white = 0x7f080b10;
  public static final int hwedittext_bg_error_white_dark = 0x7f080b11;
  public static final int hwedittext_bg_error_white_translucent = 0x7f080b12;
  /**
   * Most edit text drawables come as a base name plus _dark and _translucent variants with
   * adjacent IDs, for example 0x0b13 and 0x0b14 here. Code that picks a variant should reference
   * each field by name, not by adding an offset to the base ID, because some groups also have
   * _white variants and the spacing is not uniform.
   */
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
  /**
   * This field has no _dark or _translucent sibling, so a theme lookup that appends a suffix to
   * this name will find no field.
   */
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
  /**
   * The floating action button drawables end at 0x0b73, and the next field starts at 0x0bd5. The
   * 97 entries in between (0x0b74 to 0x0bd4) are not listed here.
   */
  public static final int hwfab_background = 0x7f080b71;
  public static final int hwfab_icon_add = 0x7f080b72;
  public static final int hwfab_icon_add_gradient = 0x7f080b73;
  /**
   * The entries from here to 0x0bdd carry no _dark or _translucent suffix. Light and dark styling
   * for this group is handled by separate round_black and round_white entries instead.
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
  /**
   * Image button drawables offer only the base and _dark forms, with no _translucent variant,
   * unlike the edit text and search view groups.
   */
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
  /**
   * The plain and _light arrows each have a _mirror counterpart for layouts that draw in the
   * opposite direction. The mirrored plain arrow follows the light mirror in sort order.
   */
  public static final int hwlist_pattern_arrow_right = 0x7f080bec;
  public static final int hwlist_pattern_arrow_right_light = 0x7f080bed;
  public static final int hwlist_pattern_arrow_right_light_mirror = 0x7f080bee;
  public static final int hwlist_pattern_arrow_right_mirror;
  /**
   * The round rectangle card entries skip 0x0bf5, between card_bg (0x0bf4) and card_focus_layer
   * (0x0bf6).
   */
  public static final int hwlistdrawable_round_rectangle_active_layer = 0x7f080bf0;
  public static final int hwlistdrawable_round_rectangle_bg = 0x7f080bf1;
  public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 0x7f080bf2;
  public static final int hwlistdrawable_round_rectangle_card_active_layer = 0x7f080bf3;
  public static final int hwlistdrawable_round_rectangle_card_bg = 0x7f080bf4;
  public static final int hwlistdrawable_round_rectangle_card_focus_layer = 0x7f080bf6;
  public static final int hwlistdrawable_round_rectangle_card_hover_layer = 0x7f080bf7;
  public static final int hwlistdrawable_round_rectangle_card_padding_bg = 0x7f080bf8;
  public static final int hwlistdrawable_round_rectangle_card_press_layer = 0x7f080bf9;
  public static final int hwlistdrawable_round_rectangle_focus_layer = 0x7f080bfa;
  public static final int hwlistdrawable_round_rectangle_hover_layer = 0x7f080bfb;
  public static final int hwlistdrawable_round_rectangle_press_layer = 0x7f080bfc;
  /**
   * Both hwlist_pattern_* and hwlistpattern_* prefixes exist, and they are distinct resources with
   * different IDs. For example, hwlist_pattern_arrow_right is 0x0bec and hwlistpattern_arrow_right
   * is 0x0bff.
   */
  public static final int hwlistpattern_arrow_down = 0x7f080bfd;
  public static final int hwlistpattern_arrow_down_img = 0x7f080bfe;
  public static final int hwlistpattern_arrow_right = 0x7f080bff;
  public static final int hwlistpattern_arrow_right_img = 0x7f080c00;
  public static final int hwnotes_ic_public_notes = 0x7f080c01;
  /**
   * The progress bar IDs skip roughly every other index in this range, for example 0x0c03 and
   * 0x0c06. The unlisted entries are drawables not listed in this class.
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
  /**
   * Radio button backgrounds combine three independent axes: checked or unchecked, theme (none,
   * dark or translucent), and state (none, focused or hover). The jumps at 0x0c37 and 0x0c38 come
   * from entries not listed here.
   */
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
  public static final int hwradiobutton_hovered_bg_dark = 0x7f080c4a;
  public static final int hwradiobutton_hovered_bg_translucent = 0x7f080c4b;
  public static final int hwradiobutton_off = 0x7f080c4c;
  /**
   * off2on and on2off name transition drawables between the two checked states. They sort between
   * the off and on base names, which is why they sit here rather than next to each other.
   */
  public static final int hwradiobutton_off2on = 0x7f080c4d;
  public static final int hwradiobutton_off2on_dark = 0x7f080c4e;
  public static final int hwradiobutton_off2on_translucent = 0x7f080c51;
  public static final int hwradiobutton_off_dark = 0x7f080c52;
  public static final int hwradiobutton_off_disable = 0x7f080c53;
  public static final int hwradiobutton_off_disable_dark = 0x7f080c54;
  public static final int hwradiobutton_off_disable_focused = 0x7f080c55;
  public static final int hwradiobutton_off_disable_focused_dark = 0x7f080c56;
  public static final int hwradiobutton_off_disable_focused_translucent = 0x7f080c57;
  public static final int hwradiobutton_off_disable_translucent = 0x7f080c58;
  public static final int hwradiobutton_off_focused = 0x7f080c59;
  public static final int hwradiobutton_off_focused_dark = 0x7f080c5a;
  public static final int hwradiobutton_off_focused_translucent = 0x7f080c5b;
  public static final int hwradiobutton_off_hover = 0x7f080c5c;
  public static final int hwradiobutton_off_hover_dark = 0x7f080c5d;
  public static final int hwradiobutton_off_hover_translucent = 0x7f080c5e;
  public static final int hwradiobutton_off_translucent = 0x7f080c5f;
  /**
   * The on group mirrors the off group above entry for entry. Its IDs are offset by 0x14 (20), for
   * example off_dark 0x0c52 and on_dark 0x0c66.
   */
  public static final int hwradiobutton_on = 0x7f080c60;
  public static final int hwradiobutton_on2off = 0x7f080c61;
  public static final int hwradiobutton_on2off_dark = 0x7f080c62;
  public static final int hwradiobutton_on2off_translucent = 0x7f080c65;
  public static final int hwradiobutton_on_dark = 0x7f080c66;
  public static final int hwradiobutton_on_disable = 0x7f080c67;
  public static final int hwradiobutton_on_disable_dark = 0x7f080c68;
  public static final int hwradiobutton_on_disable_focused = 0x7f080c69;
  public static final int hwradiobutton_on_disable_focused_dark = 0x7f080c6a;
  public static final int hwradiobutton_on_disable_focused_translucent = 0x7f080c6b;
  public static final int hwradiobutton_on_disable_translucent = 0x7f080c6c;
  public static final int hwradiobutton_on_focused = 0x7f080c6d;
  public static final int hwradiobutton_on_focused_dark = 0x7f080c6e;
  public static final int hwradiobutton_on_focused_translucent = 0x7f080c6f;
  public static final int hwradiobutton_on_hover = 0x7f080c70;
  public static final int hwradiobutton_on_hover_dark = 0x7f080c71;
  public static final int hwradiobutton_on_hover_translucent = 0x7f080c72;
  public static final int hwradiobutton_on_translucent = 0x7f080c73;
  public static final int hwradiobutton_selector_emui = 0x7f080c74;
  public static final int hwradiobutton_selector_emui_dark = 0x7f080c75;
  public static final int hwradiobutton_selector_emui_translucent = 0x7f080c78;
  public static final int hwradiobutton_unchecked_bg = 0x7f080c79;
  public static final int hwradiobutton_unchecked_bg_focused = 0x7f080c7a;
  public static final int hwradiobutton_unchecked_bg_hover = 0x7f080c7b;
  public static final int hwradiobutton_unchecked_dark_bg = 0x7f080c7e;
  public static final int hwradiobutton_unchecked_dark_bg_focused = 0x7f080c7f;
  public static final int hwradiobutton_unchecked_dark_bg_hover = 0x7f080c80;
  public static final int hwradiobutton_unchecked_disable_bg = 0x7f080c81;
  public static final int hwradiobutton_unchecked_disable_dark_bg = 0x7f080c84;
  public static final int hwradiobutton_unchecked_disable_translucent_bg = 0x7f080c85;
  public static final int hwradiobutton_unchecked_translucent_bg = 0x7f080c86;
  public static final int hwradiobutton_unchecked_translucent_bg_focused = 0x7f080c87;
  public static final int hwradiobutton_unchecked_translucent_bg_hover = 0x7f080c88;
  /**
   * Rating bar drawables use an _emui suffix and come in big and small star sizes, with no theme
   * variants in this list.
   */
  public static final int hwratingbar_btn_rating_star_off_normal_emui = 0x7f080c89;
  public static final int hwratingbar_btn_rating_star_on_normal_emui = 0x7f080c8a;
  public static final int hwratingbar_emui = 0x7f080c8b;
  public static final int hwratingbar_full_emui = 0x7f080c8c;
  public static final int hwratingbar_rate_star_big_off_emui = 0x7f080c8d;
  public static final int hwratingbar_rate_star_big_on_emui = 0x7f080c8e;
  public static final int hwratingbar_rate_star_small_off_emui = 0x7f080c8f;
  public static final int hwratingbar_rate_star_small_on_emui = 0x7f080c90;
  public static final int hwratingbar_small_emui = 0x7f080c91;
  public static final int hwscrollbarview_selector_thumb = 0x7f080c92;
  public static final int hwsearchview_cancel_focused = 0x7f080c93;
  public static final int hwsearchview_cancel_focused_dark = 0x7f080c94;
  public static final int hwsearchview_cancel_focused_translucent = 0x7f080c95;
  public static final int hwsearchview_cancel_hovered_or_pressed = 0x7f080c96;
  public static final int hwsearchview_cancel_hovered_or_pressed_dark = 0x7f080c97;
  public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 0x7f080c98;
  /**
   * The search view cancel icons add a _white variant alongside _dark and _translucent for some
   * states, but not for focused or normal.
   */
  public static final int hwsearchview_cancel_hovered_or_pressed_white = 0x7f080c99;
  public static final int hwsearchview_cancel_normal = 0x7f080c9a;
  public static final int hwsearchview_cancel_pressed = 0x7f080c9b;
  public static final int hwsearchview_cancel_pressed_dark = 0x7f080c9c;
  public static final int hwsearchview_cancel_pressed_translucent = 0x7f080c9d;
  public static final int hwsearchview_cancel_pressed_white = 0x7f080c9e;
  public static final int hwsearchview_ic_hivoice = 0x7f080c9f;
  public static final int hwsearchview_ic_hivoice_dark = 0x7f080ca0;
  /**
   * hivoice is the only entry here with a combined _dark_translucent suffix. It is a separate
   * resource from both the _dark and _translucent forms.
   */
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
  /**
   * The search view input icon has only base and _dark forms listed. Requesting a translucent
   * variant by name has no matching field in this class.
   */
  public static final int hwsearchview_ic_public_input_search_dark = 0x7f080cab;
}
