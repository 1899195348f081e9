package com.huawei.smarthome.deviceadd.ui;

/*
 * Resource colour identifier constants covering the list item, listview, lite
 * control, loading, location, lottery and Material 3 colour entries.
 */
public final class R$color {
  /**
   * Each value packs three fields in the usual Android resource layout: the top byte 0x7f is the
   * application package, the next byte 0x06 is the resource type shared by every entry in this
   * class, and the low 16 bits are the entry index. For example, 0x7f060988 splits into 0x7f, 0x06
   * and 0x0988.
   */
  public static final int list_item_default_color=0x7f060988;

  public static final int list_item_enable_text_color=0x7f060989;

  public static final int list_item_selected_color=0x7f06098a;

  /**
   * Ids are not always consecutive: this one follows 0x7f06098a with 0x7f06098d. Code must not
   * derive one colour id from another by adding or subtracting.
   */
  public static final int listview_bg_grey=0x7f06098d;

  public static final int lite_control_btn_bg=0x7f06098e;

  public static final int lite_control_press_bg=0x7f06098f;

  /**
   * The jump from 0x7f06098f to 0x7f060994 is another gap. Treat each constant as an opaque key
   * for resource lookups, not as a position in an array.
   */
  public static final int loading_dialog_bg=0x7f060994;

  public static final int location_dialog_background_color=0x7f060995;

  public static final int lottery_rule_title_bar_color=0x7f06099f;

  public static final int lottery_sign_none_data_bgd=0x7f0609a0;

  public static final int m3_appbar_overlay_color=0x7f0609a2;

  public static final int m3_assist_chip_icon_tint_color=0x7f0609a3;

  public static final int m3_assist_chip_stroke_color=0x7f0609a4;

  /**
   * Entries whose names end in "selector" are resolved through the same colour lookups as the
   * plain colours, since they all share the 0x06 type byte.
   */
  public static final int m3_button_background_color_selector=0x7f0609a5;

  public static final int m3_button_foreground_color_selector=0x7f0609a6;

  public static final int m3_button_outline_color_selector=0x7f0609a7;

  public static final int m3_button_ripple_color=0x7f0609a8;

  public static final int m3_button_ripple_color_selector=0x7f0609a9;

  public static final int m3_calendar_item_disabled_text=0x7f0609aa;

  public static final int m3_calendar_item_stroke_color=0x7f0609ab;

  public static final int m3_card_foreground_color=0x7f0609ac;

  public static final int m3_card_ripple_color=0x7f0609ad;

  public static final int m3_card_stroke_color=0x7f0609ae;

  public static final int m3_chip_assist_text_color=0x7f0609af;

  public static final int m3_chip_background_color=0x7f0609b0;

  public static final int m3_chip_ripple_color=0x7f0609b1;

  public static final int m3_chip_stroke_color=0x7f0609b2;

  public static final int m3_chip_text_color=0x7f0609b3;

  public static final int m3_dark_default_color_primary_text=0x7f0609b4;

  public static final int m3_dark_default_color_secondary_text=0x7f0609b5;

  public static final int m3_dark_highlighted_text=0x7f0609b6;

  public static final int m3_dark_hint_foreground=0x7f0609b7;

  public static final int m3_dark_primary_text_disable_only=0x7f0609b8;

  public static final int m3_default_color_primary_text=0x7f0609b9;

  public static final int m3_default_color_secondary_text=0x7f0609ba;

  public static final int m3_dynamic_dark_default_color_primary_text=0x7f0609bb;

  public static final int m3_dynamic_dark_default_color_secondary_text=0x7f0609bc;

  public static final int m3_dynamic_dark_highlighted_text=0x7f0609bd;

  public static final int m3_dynamic_dark_hint_foreground=0x7f0609be;

  public static final int m3_dynamic_dark_primary_text_disable_only=0x7f0609bf;

  public static final int m3_dynamic_default_color_primary_text=0x7f0609c0;

  public static final int m3_dynamic_default_color_secondary_text=0x7f0609c1;

  public static final int m3_dynamic_highlighted_text=0x7f0609c2;

  public static final int m3_dynamic_hint_foreground=0x7f0609c3;

  public static final int m3_dynamic_primary_text_disable_only=0x7f0609c4;

  public static final int m3_elevated_chip_background_color=0x7f0609c5;

  public static final int m3_highlighted_text=0x7f0609c6;

  public static final int m3_hint_foreground=0x7f0609c7;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x7f0609c8;

  public static final int m3_navigation_bar_item_with_indicator_label_tint=0x7f0609c9;

  public static final int m3_navigation_bar_ripple_color_selector=0x7f0609ca;

  public static final int m3_navigation_item_background_color=0x7f0609cb;

  public static final int m3_navigation_item_icon_tint=0x7f0609cc;

  public static final int m3_navigation_item_ripple_color=0x7f0609cd;

  public static final int m3_navigation_item_text_color=0x7f0609ce;

  public static final int m3_popupmenu_overlay_color=0x7f0609cf;

  public static final int m3_primary_text_disable_only=0x7f0609d0;

  public static final int m3_radiobutton_ripple_tint=0x7f0609d1;

  public static final int m3_ref_palette_black=0x7f0609d2;

  /**
   * The dynamic reference palette and the fixed reference palette starting at
   * m3_ref_palette_error0 are separate ids. Swapping one for the other changes which resource is
   * looked up, even when the names differ only by "dynamic".
   */
  public static final int m3_ref_palette_dynamic_neutral0=0x7f0609d3;

  public static final int m3_ref_palette_dynamic_neutral10=0x7f0609d4;

  public static final int m3_ref_palette_dynamic_neutral100=0x7f0609d5;

  public static final int m3_ref_palette_dynamic_neutral20=0x7f0609d6;

  public static final int m3_ref_palette_dynamic_neutral30=0x7f0609d7;

  public static final int m3_ref_palette_dynamic_neutral40=0x7f0609d8;

  public static final int m3_ref_palette_dynamic_neutral50=0x7f0609d9;

  public static final int m3_ref_palette_dynamic_neutral60=0x7f0609da;

  public static final int m3_ref_palette_dynamic_neutral70=0x7f0609db;

  public static final int m3_ref_palette_dynamic_neutral80=0x7f0609dc;

  public static final int m3_ref_palette_dynamic_neutral90=0x7f0609dd;

  public static final int m3_ref_palette_dynamic_neutral95=0x7f0609de;

  public static final int m3_ref_palette_dynamic_neutral99=0x7f0609df;

  public static final int m3_ref_palette_dynamic_neutral_variant0=0x7f0609e0;

  public static final int m3_ref_palette_dynamic_neutral_variant10=0x7f0609e1;

  public static final int m3_ref_palette_dynamic_neutral_variant100=0x7f0609e2;

  public static final int m3_ref_palette_dynamic_neutral_variant20=0x7f0609e3;

  public static final int m3_ref_palette_dynamic_neutral_variant30=0x7f0609e4;

  public static final int m3_ref_palette_dynamic_neutral_variant40=0x7f0609e5;

  public static final int m3_ref_palette_dynamic_neutral_variant50=0x7f0609e6;

  public static final int m3_ref_palette_dynamic_neutral_variant60=0x7f0609e7;

  public static final int m3_ref_palette_dynamic_neutral_variant70=0x7f0609e8;

  public static final int m3_ref_palette_dynamic_neutral_variant80=0x7f0609e9;

  public static final int m3_ref_palette_dynamic_neutral_variant90=0x7f0609ea;

  public static final int m3_ref_palette_dynamic_neutral_variant95=0x7f0609eb;

  public static final int m3_ref_palette_dynamic_neutral_variant99=0x7f0609ec;

  public static final int m3_ref_palette_dynamic_primary0=0x7f0609ed;

  public static final int m3_ref_palette_dynamic_primary10=0x7f0609ee;

  public static final int m3_ref_palette_dynamic_primary100=0x7f0609ef;

  public static final int m3_ref_palette_dynamic_primary20=0x7f0609f0;

  public static final int m3_ref_palette_dynamic_primary30=0x7f0609f1;

  public static final int m3_ref_palette_dynamic_primary40=0x7f0609f2;

  public static final int m3_ref_palette_dynamic_primary50=0x7f0609f3;

  public static final int m3_ref_palette_dynamic_primary60=0x7f0609f4;

  public static final int m3_ref_palette_dynamic_primary70=0x7f0609f5;

  public static final int m3_ref_palette_dynamic_primary80=0x7f0609f6;

  public static final int m3_ref_palette_dynamic_primary90=0x7f0609f7;

  public static final int m3_ref_palette_dynamic_primary95=0x7f0609f8;

  public static final int m3_ref_palette_dynamic_primary99=0x7f0609f9;

  public static final int m3_ref_palette_dynamic_secondary0=0x7f0609fa;

  public static final int m3_ref_palette_dynamic_secondary10=0x7f0609fb;

  public static final int m3_ref_palette_dynamic_secondary100=0x7f0609fc;

  public static final int m3_ref_palette_dynamic_secondary20=0x7f0609fd;

  public static final int m3_ref_palette_dynamic_secondary30=0x7f0609fe;

  public static final int m3_ref_palette_dynamic_secondary40=0x7f0609ff;

  /**
   * The entry index rolls past 0x09ff to 0x0a00 here, and the type byte stays 0x06. Only the low
   * 16 bits carry the index.
   */
  public static final int m3_ref_palette_dynamic_secondary50=0x7f060a00;

  public static final int m3_ref_palette_dynamic_secondary60=0x7f060a01;

  public static final int m3_ref_palette_dynamic_secondary70=0x7f060a02;

  public static final int m3_ref_palette_dynamic_secondary80=0x7f060a03;

  public static final int m3_ref_palette_dynamic_secondary90=0x7f060a04;

  public static final int m3_ref_palette_dynamic_secondary95=0x7f060a05;

  public static final int m3_ref_palette_dynamic_secondary99=0x7f060a06;

  public static final int m3_ref_palette_dynamic_tertiary0=0x7f060a07;

  public static final int m3_ref_palette_dynamic_tertiary10=0x7f060a08;

  public static final int m3_ref_palette_dynamic_tertiary100=0x7f060a09;

  public static final int m3_ref_palette_dynamic_tertiary20=0x7f060a0a;

  public static final int m3_ref_palette_dynamic_tertiary30=0x7f060a0b;

  public static final int m3_ref_palette_dynamic_tertiary40=0x7f060a0c;

  public static final int m3_ref_palette_dynamic_tertiary50=0x7f060a0d;

  public static final int m3_ref_palette_dynamic_tertiary60=0x7f060a0e;

  public static final int m3_ref_palette_dynamic_tertiary70=0x7f060a0f;

  public static final int m3_ref_palette_dynamic_tertiary80=0x7f060a10;

  public static final int m3_ref_palette_dynamic_tertiary90=0x7f060a11;

  public static final int m3_ref_palette_dynamic_tertiary95=0x7f060a12;

  public static final int m3_ref_palette_dynamic_tertiary99=0x7f060a13;

  public static final int m3_ref_palette_error0=0x7f060a14;

  public static final int m3_ref_palette_error10=0x7f060a15;

  public static final int m3_ref_palette_error100=0x7f060a16;

  public static final int m3_ref_palette_error20=0x7f060a17;

  public static final int m3_ref_palette_error30=0x7f060a18;

  public static final int m3_ref_palette_error40=0x7f060a19;

  public static final int m3_ref_palette_error50=0x7f060a1a;

  public static final int m3_ref_palette_error60=0x7f060a1b;

  public static final int m3_ref_palette_error70=0x7f060a1c;

  public static final int m3_ref_palette_error80=0x7f060a1d;

  public static final int m3_ref_palette_error90=0x7f060a1e;

  public static final int m3_ref_palette_error95=0x7f060a1f;

  public static final int m3_ref_palette_error99=0x7f060a20;

  public static final int m3_ref_palette_neutral0=0x7f060a21;

  public static final int m3_ref_palette_neutral10=0x7f060a22;

  public static final int m3_ref_palette_neutral100=0x7f060a23;

  public static final int m3_ref_palette_neutral20=0x7f060a24;

  public static final int m3_ref_palette_neutral30=0x7f060a25;

  public static final int m3_ref_palette_neutral40=0x7f060a26;

  public static final int m3_ref_palette_neutral50=0x7f060a27;

  public static final int m3_ref_palette_neutral60=0x7f060a28;

  public static final int m3_ref_palette_neutral70=0x7f060a29;

  public static final int m3_ref_palette_neutral80=0x7f060a2a;

  public static final int m3_ref_palette_neutral90=0x7f060a2b;

  public static final int m3_ref_palette_neutral95=0x7f060a2c;

  public static final int m3_ref_palette_neutral99=0x7f060a2d;

  public static final int m3_ref_palette_neutral_variant0=0x7f060a2e;

  public static final int m3_ref_palette_neutral_variant10=0x7f060a2f;

  public static final int m3_ref_palette_neutral_variant100=0x7f060a30;

  public static final int m3_ref_palette_neutral_variant20=0x7f060a31;

  public static final int m3_ref_palette_neutral_variant30=0x7f060a32;

  public static final int m3_ref_palette_neutral_variant40=0x7f060a33;

  public static final int m3_ref_palette_neutral_variant50=0x7f060a34;

  public static final int m3_ref_palette_neutral_variant60=0x7f060a35;

  public static final int m3_ref_palette_neutral_variant70=0x7f060a36;

  public static final int m3_ref_palette_neutral_variant80=0x7f060a37;

  public static final int m3_ref_palette_neutral_variant90=0x7f060a38;

  public static final int m3_ref_palette_neutral_variant95=0x7f060a39;

  public static final int m3_ref_palette_neutral_variant99=0x7f060a3a;

  public static final int m3_ref_palette_primary0=0x7f060a3b;

  public static final int m3_ref_palette_primary10=0x7f060a3c;

  public static final int m3_ref_palette_primary100=0x7f060a3d;

  public static final int m3_ref_palette_primary20=0x7f060a3e;

  public static final int m3_ref_palette_primary30=0x7f060a3f;

  public static final int m3_ref_palette_primary40=0x7f060a40;

  public static final int m3_ref_palette_primary50=0x7f060a41;

  public static final int m3_ref_palette_primary60=0x7f060a42;

  public static final int m3_ref_palette_primary70=0x7f060a43;

  public static final int m3_ref_palette_primary80=0x7f060a44;

  public static final int m3_ref_palette_primary90=0x7f060a45;

  public static final int m3_ref_palette_primary95=0x7f060a46;

  public static final int m3_ref_palette_primary99=0x7f060a47;

  public static final int m3_ref_palette_secondary0=0x7f060a48;

  public static final int m3_ref_palette_secondary10=0x7f060a49;

  public static final int m3_ref_palette_secondary100=0x7f060a4a;

  public static final int m3_ref_palette_secondary20=0x7f060a4b;

  public static final int m3_ref_palette_secondary30=0x7f060a4c;

  public static final int m3_ref_palette_secondary40=0x7f060a4d;

  public static final int m3_ref_palette_secondary50=0x7f060a4e;

  public static final int m3_ref_palette_secondary60=0x7f060a4f;

  public static final int m3_ref_palette_secondary70=0x7f060a50;

  public static final int m3_ref_palette_secondary80=0x7f060a51;

  public static final int m3_ref_palette_secondary90=0x7f060a52;

  public static final int m3_ref_palette_secondary95=0x7f060a53;

  public static final int m3_ref_palette_secondary99=0x7f060a54;

  public static final int m3_ref_palette_tertiary0=0x7f060a55;

  public static final int m3_ref_palette_tertiary10=0x7f060a56;

  public static final int m3_ref_palette_tertiary100=0x7f060a57;

  public static final int m3_ref_palette_tertiary20=0x7f060a58;

  public static final int m3_ref_palette_tertiary30=0x7f060a59;

  public static final int m3_ref_palette_tertiary40=0x7f060a5a;

  public static final int m3_ref_palette_tertiary50=0x7f060a5b;

  public static final int m3_ref_palette_tertiary60=0x7f060a5c;

  public static final int m3_ref_palette_tertiary70=0x7f060a5d;

  public static final int m3_ref_palette_tertiary80=0x7f060a5e;

  public static final int m3_ref_palette_tertiary90=0x7f060a5f;

  public static final int m3_ref_palette_tertiary95=0x7f060a60;

  public static final int m3_ref_palette_tertiary99=0x7f060a61;

  public static final int m3_ref_palette_white=0x7f060a62;

  public static final int m3_selection_control_button_tint=0x7f060a63;

  public static final int m3_selection_control_ripple_color_selector=0x7f060a64;

  public static final int m3_slider_active_track_color=0x7f060a65;

  public static final int m3_slider_halo_color=0x7f060a66;

  public static final int m3_slider_inactive_track_color=0x7f060a67;

  public static final int m3_slider_thumb_color=0x7f060a68;

  public static final int m3_switch_thumb_tint=0x7f060a69;

  public static final int m3_switch_track_tint=0x7f060a6a;

  /**
   * The dark and light system colour groups each include error, on_error and error_container
   * entries. The dynamic dark and dynamic light groups have no such entries. Code that picks
   * between a fixed and a dynamic set by building the name must not expect an error entry in the
   * dynamic sets.
   */
  public static final int m3_sys_color_dark_background=0x7f060a6b;

  public static final int m3_sys_color_dark_error=0x7f060a6c;

  public static final int m3_sys_color_dark_error_container=0x7f060a6d;

  public static final int m3_sys_color_dark_inverse_on_surface=0x7f060a6e;

  public static final int m3_sys_color_dark_inverse_primary=0x7f060a6f;

  public static final int m3_sys_color_dark_inverse_surface=0x7f060a70;

  public static final int m3_sys_color_dark_on_background=0x7f060a71;

  public static final int m3_sys_color_dark_on_error=0x7f060a72;

  public static final int m3_sys_color_dark_on_error_container=0x7f060a73;

  public static final int m3_sys_color_dark_on_primary=0x7f060a74;

  public static final int m3_sys_color_dark_on_primary_container=0x7f060a75;

  public static final int m3_sys_color_dark_on_secondary=0x7f060a76;

  public static final int m3_sys_color_dark_on_secondary_container=0x7f060a77;

  public static final int m3_sys_color_dark_on_surface=0x7f060a78;

  public static final int m3_sys_color_dark_on_surface_variant=0x7f060a79;

  public static final int m3_sys_color_dark_on_tertiary=0x7f060a7a;

  public static final int m3_sys_color_dark_on_tertiary_container=0x7f060a7b;

  public static final int m3_sys_color_dark_outline=0x7f060a7c;

  public static final int m3_sys_color_dark_primary=0x7f060a7d;

  public static final int m3_sys_color_dark_primary_container=0x7f060a7e;

  public static final int m3_sys_color_dark_secondary=0x7f060a7f;

  public static final int m3_sys_color_dark_secondary_container=0x7f060a80;

  public static final int m3_sys_color_dark_surface=0x7f060a81;

  public static final int m3_sys_color_dark_surface_variant=0x7f060a82;

  public static final int m3_sys_color_dark_tertiary=0x7f060a83;

  public static final int m3_sys_color_dark_tertiary_container=0x7f060a84;

  /**
   * The dynamic dark system colours run from 0x7f060a85 to 0x7f060a9a. The dynamic light ones
   * follow at once, from 0x7f060a9b to 0x7f060ab0. Since the groups touch, any range check on ids
   * would mix them up, so compare against the named constants.
   */
  public static final int m3_sys_color_dynamic_dark_background=0x7f060a85;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f060a86;

  public static final int m3_sys_color_dynamic_dark_inverse_primary=0x7f060a87;

  public static final int m3_sys_color_dynamic_dark_inverse_surface=0x7f060a88;

  public static final int m3_sys_color_dynamic_dark_on_background=0x7f060a89;

  public static final int m3_sys_color_dynamic_dark_on_primary=0x7f060a8a;

  public static final int m3_sys_color_dynamic_dark_on_primary_container=0x7f060a8b;

  public static final int m3_sys_color_dynamic_dark_on_secondary=0x7f060a8c;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container=0x7f060a8d;

  public static final int m3_sys_color_dynamic_dark_on_surface=0x7f060a8e;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant=0x7f060a8f;

  public static final int m3_sys_color_dynamic_dark_on_tertiary=0x7f060a90;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f060a91;

  public static final int m3_sys_color_dynamic_dark_outline=0x7f060a92;

  public static final int m3_sys_color_dynamic_dark_primary=0x7f060a93;

  public static final int m3_sys_color_dynamic_dark_primary_container=0x7f060a94;

  public static final int m3_sys_color_dynamic_dark_secondary=0x7f060a95;

  public static final int m3_sys_color_dynamic_dark_secondary_container=0x7f060a96;

  public static final int m3_sys_color_dynamic_dark_surface=0x7f060a97;

  public static final int m3_sys_color_dynamic_dark_surface_variant=0x7f060a98;

  public static final int m3_sys_color_dynamic_dark_tertiary=0x7f060a99;

  public static final int m3_sys_color_dynamic_dark_tertiary_container=0x7f060a9a;

  public static final int m3_sys_color_dynamic_light_background=0x7f060a9b;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface=0x7f060a9c;

  public static final int m3_sys_color_dynamic_light_inverse_primary=0x7f060a9d;

  public static final int m3_sys_color_dynamic_light_inverse_surface=0x7f060a9e;

  public static final int m3_sys_color_dynamic_light_on_background=0x7f060a9f;

  public static final int m3_sys_color_dynamic_light_on_primary=0x7f060aa0;

  public static final int m3_sys_color_dynamic_light_on_primary_container=0x7f060aa1;

  public static final int m3_sys_color_dynamic_light_on_secondary=0x7f060aa2;

  public static final int m3_sys_color_dynamic_light_on_secondary_container=0x7f060aa3;

  public static final int m3_sys_color_dynamic_light_on_surface=0x7f060aa4;

  public static final int m3_sys_color_dynamic_light_on_surface_variant=0x7f060aa5;

  public static final int m3_sys_color_dynamic_light_on_tertiary=0x7f060aa6;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container=0x7f060aa7;

  public static final int m3_sys_color_dynamic_light_outline=0x7f060aa8;

  public static final int m3_sys_color_dynamic_light_primary=0x7f060aa9;

  public static final int m3_sys_color_dynamic_light_primary_container=0x7f060aaa;

  public static final int m3_sys_color_dynamic_light_secondary=0x7f060aab;

  public static final int m3_sys_color_dynamic_light_secondary_container=0x7f060aac;

  public static final int m3_sys_color_dynamic_light_surface=0x7f060aad;

  public static final int m3_sys_color_dynamic_light_surface_variant=0x7f060aae;

  public static final int m3_sys_color_dynamic_light_tertiary=0x7f060aaf;

  public static final int m3_sys_color_dynamic_light_tertiary_container=0x7f060ab0;

  public static final int m3_sys_color_light_background=0x7f060ab1;

  public static final int m3_sys_color_light_error=0x7f060ab2;

  public static final int m3_sys_color_light_error_container=0x7f060ab3;

  public static final int m3_sys_color_light_inverse_on_surface=0x7f060ab4;

  public static final int m3_sys_color_light_inverse_primary=0x7f060ab5;

  public static final int m3_sys_color_light_inverse_surface=0x7f060ab6;

  public static final int m3_sys_color_light_on_background=0x7f060ab7;

  public static final int m3_sys_color_light_on_error=0x7f060ab8;

  public static final int m3_sys_color_light_on_error_container=0x7f060ab9;

  public static final int m3_sys_color_light_on_primary=0x7f060aba;

  public static final int m3_sys_color_light_on_primary_container=0x7f060abb;

  public static final int m3_sys_color_light_on_secondary=0x7f060abc;

  public static final int m3_sys_color_light_on_secondary_container=0x7f060abd;

  public static final int m3_sys_color_light_on_surface=0x7f060abe;

  public static final int m3_sys_color_light_on_surface_variant=0x7f060abf;

  public static final int m3_sys_color_light_on_tertiary=0x7f060ac0;

  public static final int m3_sys_color_light_on_tertiary_container=0x7f060ac1;

  public static final int m3_sys_color_light_outline=0x7f060ac2;

  public static final int m3_sys_color_light_primary=0x7f060ac3;

  public static final int m3_sys_color_light_primary_container=0x7f060ac4;

  public static final int m3_sys_color_light_secondary=0x7f060ac5;

  public static final int m3_sys_color_light_secondary_container=0x7f060ac6;

  public static final int m3_sys_color_light_surface=0x7f060ac7;

  public static final int m3_sys_color_light_surface_variant=0x7f060ac8;

  public static final int m3_sys_color_light_tertiary=0x7f060ac9;

  public static final int m3_sys_color_light_tertiary_container=0x7f060aca;

  public static final int m3_tabs_icon_color=0x7f060acb;

  public static final int m3_tabs_ripple_color=0x7f060acc;

  public static final int m3_text_button_background_color_selector=0x7f060acd;

  public static final int m3_text_button_foreground_color_selector=0x7f060ace;

  public static final int m3_text_button_ripple_color_selector=0x7f060acf;

  public static final int m3_textfield_filled_background_color=0x7f060ad0;

  public static final int m3_textfield_indicator_text_color=0x7f060ad1;

  public static final int m3_textfield_input_text_color=0x7f060ad2;

  public static final int m3_textfield_label_color=0x7f060ad3;

  public static final int m3_textfield_stroke_color=0x7f060ad4;

  public static final int m3_timepicker_button_background_color=0x7f060ad5;

  public static final int m3_timepicker_button_ripple_color=0x7f060ad6;

  /**
   * This is the largest value in the class at 0x7f060ad7. The 16-bit entry field still has plenty
   * of room, so more colours can be added without changing the package or type bytes.
   */
  public static final int m3_timepicker_button_text_color=0x7f060ad7;
}
