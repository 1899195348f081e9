package com.huawei.smarthome.laboratory;

/**
 * Colour resource identifiers.
 */
public final class R$color {

    public static final int maximum_purple;
    /**
     * Every value here is an Android resource ID laid out as 0xPPTTEEEE: package byte, type byte,
     * then a 16-bit entry index. For example, 0x7f060a0a splits into package 0x7f, type 0x06 and
     * entry 0x0a0a, which is 2570. All fields in this class share the 0x7f06 prefix, so the lookup
     * depends only on the low 16 bits.
     */
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060a0a;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060a0b;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060a0c;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060a0d;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060a0e;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060a0f;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060a10;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060a11;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060a12;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060a13;
    /**
     * Palette tones sort as strings, so 100 comes right after 10 and before 20. The IDs follow
     * that text order, not the numeric tone, so tone 100 sits at 0x7f060a16, between tone 10 at
     * 0x7f060a15 and tone 20 at 0x7f060a17.
     */
    public static final int m3_ref_palette_error0 = 0x7f060a14;
    public static final int m3_ref_palette_error10 = 0x7f060a15;
    public static final int m3_ref_palette_error100 = 0x7f060a16;
    public static final int m3_ref_palette_error20 = 0x7f060a17;
    public static final int m3_ref_palette_error30 = 0x7f060a18;
    public static final int m3_ref_palette_error40 = 0x7f060a19;
    public static final int m3_ref_palette_error50 = 0x7f060a1a;
    public static final int m3_ref_palette_error60 = 0x7f060a1b;
    public static final int m3_ref_palette_error70 = 0x7f060a1c;
    public static final int m3_ref_palette_error80 = 0x7f060a1d;
    public static final int m3_ref_palette_error90 = 0x7f060a1e;
    public static final int m3_ref_palette_error95 = 0x7f060a1f;
    public static final int m3_ref_palette_error99 = 0x7f060a20;
    public static final int m3_ref_palette_neutral0 = 0x7f060a21;
    public static final int m3_ref_palette_neutral10 = 0x7f060a22;
    public static final int m3_ref_palette_neutral100 = 0x7f060a23;
    public static final int m3_ref_palette_neutral20 = 0x7f060a24;
    public static final int m3_ref_palette_neutral30 = 0x7f060a25;
    public static final int m3_ref_palette_neutral40 = 0x7f060a26;
    public static final int m3_ref_palette_neutral50 = 0x7f060a27;
    public static final int m3_ref_palette_neutral60 = 0x7f060a28;
    public static final int m3_ref_palette_neutral70 = 0x7f060a29;
    public static final int m3_ref_palette_neutral80 = 0x7f060a2a;
    public static final int m3_ref_palette_neutral90 = 0x7f060a2b;
    public static final int m3_ref_palette_neutral95 = 0x7f060a2c;
    public static final int m3_ref_palette_neutral99 = 0x7f060a2d;
    /**
     * The neutral_variant group comes right after neutral99 because the underscore sorts after the
     * digits. Its IDs carry on from 0x7f060a2e without a break.
     */
    public static final int m3_ref_palette_neutral_variant0 = 0x7f060a2e;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f060a2f;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f060a30;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f060a31;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f060a32;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f060a33;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060a34;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060a35;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060a36;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f060a37;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f060a38;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f060a39;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f060a3a;
    public static final int m3_ref_palette_primary0 = 0x7f060a3b;
    public static final int m3_ref_palette_primary10 = 0x7f060a3c;
    public static final int m3_ref_palette_primary100 = 0x7f060a3d;
    public static final int m3_ref_palette_primary20 = 0x7f060a3e;
    public static final int m3_ref_palette_primary30 = 0x7f060a3f;
    public static final int m3_ref_palette_primary40 = 0x7f060a40;
    public static final int m3_ref_palette_primary50 = 0x7f060a41;
    public static final int m3_ref_palette_primary60 = 0x7f060a42;
    public static final int m3_ref_palette_primary70 = 0x7f060a43;
    public static final int m3_ref_palette_primary80 = 0x7f060a44;
    public static final int m3_ref_palette_primary90 = 0x7f060a45;
    public static final int m3_ref_palette_primary95 = 0x7f060a46;
    public static final int m3_ref_palette_primary99 = 0x7f060a47;
    public static final int m3_ref_palette_secondary0 = 0x7f060a48;
    public static final int m3_ref_palette_secondary10 = 0x7f060a49;
    public static final int m3_ref_palette_secondary100 = 0x7f060a4a;
    public static final int m3_ref_palette_secondary20 = 0x7f060a4b;
    public static final int m3_ref_palette_secondary30 = 0x7f060a4c;
    public static final int m3_ref_palette_secondary40 = 0x7f060a4d;
    public static final int m3_ref_palette_secondary50 = 0x7f060a4e;
    public static final int m3_ref_palette_secondary60 = 0x7f060a4f;
    public static final int m3_ref_palette_secondary70 = 0x7f060a50;
    public static final int m3_ref_palette_secondary80 = 0x7f060a51;
    public static final int m3_ref_palette_secondary90 = 0x7f060a52;
    public static final int m3_ref_palette_secondary95 = 0x7f060a53;
    public static final int m3_ref_palette_secondary99 = 0x7f060a54;
    public static final int m3_ref_palette_tertiary0 = 0x7f060a55;
    public static final int m3_ref_palette_tertiary10 = 0x7f060a56;
    public static final int m3_ref_palette_tertiary100 = 0x7f060a57;
    public static final int m3_ref_palette_tertiary20 = 0x7f060a58;
    public static final int m3_ref_palette_tertiary30 = 0x7f060a59;
    public static final int m3_ref_palette_tertiary40 = 0x7f060a5a;
    public static final int m3_ref_palette_tertiary50 = 0x7f060a5b;
    public static final int m3_ref_palette_tertiary60 = 0x7f060a5c;
    public static final int m3_ref_palette_tertiary70 = 0x7f060a5d;
    public static final int m3_ref_palette_tertiary80 = 0x7f060a5e;
    public static final int m3_ref_palette_tertiary90 = 0x7f060a5f;
    public static final int m3_ref_palette_tertiary95 = 0x7f060a60;
    public static final int m3_ref_palette_tertiary99 = 0x7f060a61;
    /**
     * The white entry comes after all tone groups because "w" sorts after "t". Any ID arithmetic
     * over a palette group must therefore stop at tone 99 and not step into this entry.
     */
    public static final int m3_ref_palette_white = 0x7f060a62;
    public static final int m3_selection_control_button_tint = 0x7f060a63;
    public static final int m3_selection_control_ripple_color_selector = 0x7f060a64;
    public static final int m3_slider_active_track_color = 0x7f060a65;
    public static final int m3_slider_halo_color = 0x7f060a66;
    public static final int m3_slider_inactive_track_color = 0x7f060a67;
    public static final int m3_slider_thumb_color = 0x7f060a68;
    public static final int m3_switch_thumb_tint = 0x7f060a69;
    public static final int m3_switch_track_tint = 0x7f060a6a;
    /**
     * System colours come in separate dark, dynamic_dark, dynamic_light and light sets. Code that
     * picks a colour by theme has to select the matching field for each mode, because the IDs are
     * distinct and are not offsets of one another.
     */
    public static final int m3_sys_color_dark_background = 0x7f060a6b;
    public static final int m3_sys_color_dark_error = 0x7f060a6c;
    public static final int m3_sys_color_dark_error_container = 0x7f060a6d;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060a6e;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f060a6f;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f060a70;
    public static final int m3_sys_color_dark_on_background = 0x7f060a71;
    public static final int m3_sys_color_dark_on_error = 0x7f060a72;
    public static final int m3_sys_color_dark_on_error_container = 0x7f060a73;
    public static final int m3_sys_color_dark_on_primary = 0x7f060a74;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f060a75;
    public static final int m3_sys_color_dark_on_secondary = 0x7f060a76;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060a77;
    public static final int m3_sys_color_dark_on_surface = 0x7f060a78;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f060a79;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f060a7a;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f060a7b;
    public static final int m3_sys_color_dark_outline = 0x7f060a7c;
    public static final int m3_sys_color_dark_primary = 0x7f060a7d;
    public static final int m3_sys_color_dark_primary_container = 0x7f060a7e;
    public static final int m3_sys_color_dark_secondary = 0x7f060a7f;
    public static final int m3_sys_color_dark_secondary_container = 0x7f060a80;
    public static final int m3_sys_color_dark_surface = 0x7f060a81;
    public static final int m3_sys_color_dark_surface_variant = 0x7f060a82;
    public static final int m3_sys_color_dark_tertiary = 0x7f060a83;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f060a84;
    /**
     * The dynamic sets have no error, on_error or error container entries, unlike the static dark
     * and light sets. Error colours for a dynamic theme must come from one of the other fields.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f060a85;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060a86;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060a87;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060a88;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060a89;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060a8a;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060a8b;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060a8c;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060a8d;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060a8e;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060a8f;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060a90;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060a91;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f060a92;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f060a93;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060a94;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060a95;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060a96;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f060a97;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060a98;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060a99;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060a9a;
    public static final int m3_sys_color_dynamic_light_background = 0x7f060a9b;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060a9c;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060a9d;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060a9e;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f060a9f;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060aa0;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060aa1;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060aa2;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060aa3;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060aa4;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060aa5;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060aa6;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060aa7;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f060aa8;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f060aa9;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060aaa;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f060aab;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060aac;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f060aad;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060aae;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060aaf;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060ab0;
    public static final int m3_sys_color_light_background = 0x7f060ab1;
    public static final int m3_sys_color_light_error = 0x7f060ab2;
    public static final int m3_sys_color_light_error_container = 0x7f060ab3;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f060ab4;
    public static final int m3_sys_color_light_inverse_primary = 0x7f060ab5;
    public static final int m3_sys_color_light_inverse_surface = 0x7f060ab6;
    public static final int m3_sys_color_light_on_background = 0x7f060ab7;
    public static final int m3_sys_color_light_on_error = 0x7f060ab8;
    public static final int m3_sys_color_light_on_error_container = 0x7f060ab9;
    public static final int m3_sys_color_light_on_primary = 0x7f060aba;
    public static final int m3_sys_color_light_on_primary_container = 0x7f060abb;
    public static final int m3_sys_color_light_on_secondary = 0x7f060abc;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f060abd;
    public static final int m3_sys_color_light_on_surface = 0x7f060abe;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f060abf;
    public static final int m3_sys_color_light_on_tertiary = 0x7f060ac0;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f060ac1;
    public static final int m3_sys_color_light_outline = 0x7f060ac2;
    public static final int m3_sys_color_light_primary = 0x7f060ac3;
    public static final int m3_sys_color_light_primary_container = 0x7f060ac4;
    public static final int m3_sys_color_light_secondary = 0x7f060ac5;
    public static final int m3_sys_color_light_secondary_container = 0x7f060ac6;
    public static final int m3_sys_color_light_surface = 0x7f060ac7;
    public static final int m3_sys_color_light_surface_variant = 0x7f060ac8;
    public static final int m3_sys_color_light_tertiary = 0x7f060ac9;
    public static final int m3_sys_color_light_tertiary_container = 0x7f060aca;
    public static final int m3_tabs_icon_color = 0x7f060acb;
    public static final int m3_tabs_ripple_color = 0x7f060acc;
    public static final int m3_text_button_background_color_selector = 0x7f060acd;
    public static final int m3_text_button_foreground_color_selector = 0x7f060ace;
    public static final int m3_text_button_ripple_color_selector = 0x7f060acf;
    public static final int m3_textfield_filled_background_color = 0x7f060ad0;
    public static final int m3_textfield_indicator_text_color = 0x7f060ad1;
    public static final int m3_textfield_input_text_color = 0x7f060ad2;
    public static final int m3_textfield_label_color = 0x7f060ad3;
    public static final int m3_textfield_stroke_color = 0x7f060ad4;
    public static final int m3_timepicker_button_background_color = 0x7f060ad5;
    public static final int m3_timepicker_button_ripple_color = 0x7f060ad6;
    public static final int m3_timepicker_button_text_color = 0x7f060ad7;
    public static final int m3_timepicker_clock_text_color = 0x7f060ad8;
    public static final int m3_timepicker_display_background_color = 0x7f060ad9;
    public static final int m3_timepicker_display_ripple_color = 0x7f060ada;
    public static final int m3_timepicker_display_stroke_color = 0x7f060adb;
    public static final int m3_timepicker_display_text_color = 0x7f060adc;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060add;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060ade;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f060adf;
    /**
     * Entries from this point are named for this module's own screens rather than library widgets.
     * Only their values and order are fixed here; the colours they resolve to live in the resource
     * tables.
     */
    public static final int main_background = 0x7f060ae0;
    public static final int main_current_speaker_info_back = 0x7f060ae2;
    public static final int main_current_speaker_name = 0x7f060ae3;
    public static final int main_member_tip_background = 0x7f060ae4;
    public static final int main_speaker_list_back = 0x7f060ae6;
    public static final int main_speaker_list_status = 0x7f060ae7;
    public static final int main_speaker_list_title = 0x7f060ae8;
    public static final int main_tab_text = 0x7f060ae9;
    public static final int main_tab_text_color = 0x7f060aea;
    public static final int main_tab_text_selected = 0x7f060aeb;
    public static final int main_tip_background = 0x7f060aec;
    public static final int main_tip_text = 0x7f060aed;
    public static final int main_title_red = 0x7f060aee;
    public static final int material_blue_grey_800 = 0x7f060aef;
    public static final int material_blue_grey_900 = 0x7f060af0;
    public static final int material_blue_grey_950 = 0x7f060af1;
    public static final int material_cursor_color = 0x7f060af2;
    public static final int material_deep_teal_200 = 0x7f060af3;
    public static final int material_deep_teal_500 = 0x7f060af4;
    public static final int material_divider_color = 0x7f060af5;
    /**
     * The material_dynamic tonal groups follow the same string order as the m3 palettes, with tone
     * 100 placed after tone 10. Each group holds thirteen consecutive IDs, from 0x7f060af6 to
     * 0x7f060b02 for neutral.
     */
    public static final int material_dynamic_neutral0 = 0x7f060af6;
    public static final int material_dynamic_neutral10 = 0x7f060af7;
    public static final int material_dynamic_neutral100 = 0x7f060af8;
    public static final int material_dynamic_neutral20 = 0x7f060af9;
    public static final int material_dynamic_neutral30 = 0x7f060afa;
    public static final int material_dynamic_neutral40 = 0x7f060afb;
    public static final int material_dynamic_neutral50 = 0x7f060afc;
    public static final int material_dynamic_neutral60 = 0x7f060afd;
    public static final int material_dynamic_neutral70 = 0x7f060afe;
    public static final int material_dynamic_neutral80 = 0x7f060aff;
    public static final int material_dynamic_neutral90 = 0x7f060b00;
    public static final int material_dynamic_neutral95 = 0x7f060b01;
    public static final int material_dynamic_neutral99 = 0x7f060b02;
    public static final int material_dynamic_neutral_variant0 = 0x7f060b03;
    public static final int material_dynamic_neutral_variant10 = 0x7f060b04;
    public static final int material_dynamic_neutral_variant100 = 0x7f060b05;
    public static final int material_dynamic_neutral_variant20 = 0x7f060b06;
    public static final int material_dynamic_neutral_variant30 = 0x7f060b07;
    public static final int material_dynamic_neutral_variant40 = 0x7f060b08;
    public static final int material_dynamic_neutral_variant50 = 0x7f060b09;
    public static final int material_dynamic_neutral_variant60 = 0x7f060b0a;
    public static final int material_dynamic_neutral_variant70 = 0x7f060b0b;
    public static final int material_dynamic_neutral_variant80 = 0x7f060b0c;
    public static final int material_dynamic_neutral_variant90 = 0x7f060b0d;
    public static final int material_dynamic_neutral_variant95 = 0x7f060b0e;
    public static final int material_dynamic_neutral_variant99 = 0x7f060b0f;
    public static final int material_dynamic_primary0 = 0x7f060b10;
    public static final int material_dynamic_primary10 = 0x7f060b11;
    public static final int material_dynamic_primary100 = 0x7f060b12;
    public static final int material_dynamic_primary20 = 0x7f060b13;
    public static final int material_dynamic_primary30 = 0x7f060b14;
    public static final int material_dynamic_primary40 = 0x7f060b15;
    public static final int material_dynamic_primary50 = 0x7f060b16;
    public static final int material_dynamic_primary60 = 0x7f060b17;
    public static final int material_dynamic_primary70 = 0x7f060b18;
    public static final int material_dynamic_primary80 = 0x7f060b19;
    public static final int material_dynamic_primary90 = 0x7f060b1a;
    public static final int material_dynamic_primary95 = 0x7f060b1b;
    public static final int material_dynamic_primary99 = 0x7f060b1c;
    public static final int material_dynamic_secondary0 = 0x7f060b1d;
    public static final int material_dynamic_secondary10 = 0x7f060b1e;
    public static final int material_dynamic_secondary100 = 0x7f060b1f;
    public static final int material_dynamic_secondary20 = 0x7f060b20;
    public static final int material_dynamic_secondary30 = 0x7f060b21;
    public static final int material_dynamic_secondary40 = 0x7f060b22;
    public static final int material_dynamic_secondary50 = 0x7f060b23;
    public static final int material_dynamic_secondary60 = 0x7f060b24;
    public static final int material_dynamic_secondary70 = 0x7f060b25;
    public static final int material_dynamic_secondary80 = 0x7f060b26;
    public static final int material_dynamic_secondary90 = 0x7f060b27;
    public static final int material_dynamic_secondary95 = 0x7f060b28;
    public static final int material_dynamic_secondary99 = 0x7f060b29;
    public static final int material_dynamic_tertiary0 = 0x7f060b2a;
    public static final int material_dynamic_tertiary10 = 0x7f060b2b;
    public static final int material_dynamic_tertiary100 = 0x7f060b2c;
    public static final int material_dynamic_tertiary20 = 0x7f060b2d;
    public static final int material_dynamic_tertiary30 = 0x7f060b2e;
    public static final int material_dynamic_tertiary40 = 0x7f060b2f;
    public static final int material_dynamic_tertiary50 = 0x7f060b30;
    public static final int material_dynamic_tertiary60 = 0x7f060b31;
    public static final int material_dynamic_tertiary70 = 0x7f060b32;
    public static final int material_dynamic_tertiary80 = 0x7f060b33;
    public static final int material_dynamic_tertiary90 = 0x7f060b34;
    public static final int material_dynamic_tertiary95 = 0x7f060b35;
    public static final int material_dynamic_tertiary99 = 0x7f060b36;
    /**
     * Grey shades also sort as text, so 50 falls between 300 and 600. The IDs follow that order,
     * which puts 0x7f060b39 at shade 50.
     */
    public static final int material_grey_100 = 0x7f060b37;
    public static final int material_grey_300 = 0x7f060b38;
    public static final int material_grey_50 = 0x7f060b39;
    public static final int material_grey_600 = 0x7f060b3a;
    public static final int material_grey_800 = 0x7f060b3b;
    public static final int material_grey_850 = 0x7f060b3c;
    public static final int material_grey_900 = 0x7f060b3d;
    public static final int material_harmonized_color_error = 0x7f060b3e;
    public static final int material_harmonized_color_error_container = 0x7f060b3f;
    public static final int material_harmonized_color_on_error = 0x7f060b40;
    public static final int material_harmonized_color_on_error_container = 0x7f060b41;
    public static final int material_on_background_disabled = 0x7f060b42;
    public static final int material_on_background_emphasis_high_type = 0x7f060b43;
    public static final int material_on_background_emphasis_medium = 0x7f060b44;
    public static final int material_on_primary_disabled = 0x7f060b45;
    public static final int material_on_primary_emphasis_high_type = 0x7f060b46;
    public static final int material_on_primary_emphasis_medium = 0x7f060b47;
    public static final int material_on_surface_disabled = 0x7f060b48;
    public static final int material_on_surface_emphasis_high_type = 0x7f060b49;
    public static final int material_on_surface_emphasis_medium = 0x7f060b4a;
    public static final int material_on_surface_stroke = 0x7f060b4b;
    public static final int material_rad_color = 0x7f060b4c;
    public static final int material_slider_active_tick_marks_color = 0x7f060b4d;
    public static final int material_slider_active_track_color = 0x7f060b4e;
    public static final int material_slider_halo_color = 0x7f060b4f;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060b50;
    public static final int material_slider_inactive_track_color = 0x7f060b51;
    public static final int material_slider_thumb_color = 0x7f060b52;
    public static final int material_timepicker_button_background = 0x7f060b53;
    public static final int material_timepicker_button_stroke = 0x7f060b54;
    public static final int material_timepicker_clock_text_color = 0x7f060b55;
    public static final int material_timepicker_clockface = 0x7f060b56;
    public static final int material_timepicker_modebutton_tint = 0x7f060b57;
    /**
     * The alpha variants sort by text as well, so 5alpha comes after 50alpha. A lookup keyed on
     * numeric opacity cannot index into these IDs in sequence.
     */
    public static final int mbb_color_basic_black = 0x7f060b59;
    public static final int mbb_color_basic_blue = 0x7f060b5a;
    public static final int mbb_color_basic_red = 0x7f060b5b;
    public static final int mbb_color_black_20alpha = 0x7f060b5c;
    public static final int mbb_color_black_50alpha = 0x7f060b5d;
    public static final int mbb_color_black_5alpha = 0x7f060b5e;
    public static final int mbb_color_black_60alpha = 0x7f060b5f;
    public static final int mbb_color_black_90alpha = 0x7f060b60;
}
