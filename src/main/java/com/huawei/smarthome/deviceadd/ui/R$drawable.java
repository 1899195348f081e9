package com.huawei.smarthome.deviceadd.ui;

/**
 * Integer constants that identify drawable resources.
 */
public final class R$drawable {
  /**
   * Every value in this class has the form 0x7fTTEEEE. The top byte 0x7f is the application
   * package ID, the next byte is the resource type (0x08 here), and the low 16 bits are the entry
   * index. So hwbottomsheet_indicate_middle, 0x7f0809af, is entry 0x09af of type 0x08.
   */
  public static final int hwbottomsheet_indicate_middle = 0x7f0809af;

  public static final int hwbottomsheet_indicate_middle_big_with_anim = 0x7f0809b0;

  public static final int hwbottomsheet_indicate_middle_scale_big = 0x7f0809b1;

  public static final int hwbottomsheet_indicate_middle_scale_normal = 0x7f0809b2;

  public static final int hwbottomsheet_indicate_middle_with_anim = 0x7f0809b3;

  public static final int hwbottomsheet_indicate_up = 0x7f0809b4;

  public static final int hwbottomsheet_indicate_up_big_with_anim = 0x7f0809b5;

  public static final int hwbottomsheet_indicate_up_scale_big = 0x7f0809b6;

  public static final int hwbottomsheet_indicate_up_scale_normal = 0x7f0809b7;

  public static final int hwbottomsheet_indicate_up_with_anim = 0x7f0809b8;

  public static final int hwbottomsheet_middle_down_anim = 0x7f0809b9;

  public static final int hwbottomsheet_middle_up_anim = 0x7f0809ba;

  public static final int hwbottomsheet_up_down_anim = 0x7f0809bb;

  public static final int hwbottomsheet_up_middle_anim = 0x7f0809bc;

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

  public static final int hwbutton_custom_small_emui = 0x7f0809d1;

  public static final int hwbutton_custom_small_emui_drawable = 0x7f0809d2;

  public static final int hwbutton_custom_small_emui_pressed_layer = 0x7f0809d3;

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
   * The value jumps from 0x7f0809dd to 0x7f0809e0. The IDs are not contiguous, so never work out
   * one drawable from another by adding an offset, such as pressed_layer_dark + 1.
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

  /**
   * The same kind of jump appears here, from 0x7f0809fe to 0x7f080a01. The entry index crosses
   * from 0x09ff into 0x0a00 with no change to the package or type bytes.
   */
  public static final int hwbutton_emphasize_emui_translucent = 0x7f080a01;

  public static final int hwbutton_emphasize_fiji = 0x7f080a02;

  public static final int hwbutton_emphasize_fiji_dark = 0x7f080a03;

  public static final int hwbutton_emphasize_fiji_disable_drawable = 0x7f080a04;

  public static final int hwbutton_emphasize_fiji_disable_drawable_dark = 0x7f080a05;

  public static final int hwbutton_emphasize_fiji_drawable = 0x7f080a06;

  public static final int hwbutton_emphasize_fiji_drawable_dark = 0x7f080a07;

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

  /**
   * The four outer_stroke sizes are ordered plain, dark, dark_small, small, so they follow the
   * name sort and not a size-then-theme pattern. Look each one up by name rather than by its
   * position in the list.
   */
  public static final int hwbutton_focused_outer_stroke = 0x7f080a16;

  public static final int hwbutton_focused_outer_stroke_dark = 0x7f080a17;

  public static final int hwbutton_focused_outer_stroke_dark_small = 0x7f080a18;

  public static final int hwbutton_focused_outer_stroke_small = 0x7f080a19;

  public static final int hwbutton_focused_outer_stroke_translucent = 0x7f080a1a;

  public static final int hwbutton_focused_outer_stroke_translucent_small = 0x7f080a1b;

  /**
   * The value jumps from 0x7f080a1b to 0x7f080a20, so the selector IDs do not start directly after
   * the outer-stroke IDs.
   */
  public static final int hwbutton_selector_borderless_emui = 0x7f080a20;

  public static final int hwbutton_selector_borderless_emui_dark = 0x7f080a21;

  public static final int hwbutton_selector_borderless_emui_small = 0x7f080a22;

  public static final int hwbutton_selector_borderless_emui_small_dark = 0x7f080a23;

  public static final int hwbutton_selector_borderless_emui_small_translucent = 0x7f080a24;

  public static final int hwbutton_selector_borderless_emui_translucent = 0x7f080a27;

  /**
   * The checkbox IDs come in groups of three, a base, _dark and _translucent, for each of large,
   * normal and small. In 0x7f080a38 to 0x7f080a40, each variant is one entry above the one before
   * it.
   */
  public static final int hwcheckbox_focused_bg_large = 0x7f080a38;

  public static final int hwcheckbox_focused_bg_large_dark = 0x7f080a39;

  public static final int hwcheckbox_focused_bg_large_translucent = 0x7f080a3a;

  public static final int hwcheckbox_focused_bg_normal = 0x7f080a3b;

  public static final int hwcheckbox_focused_bg_normal_dark = 0x7f080a3c;

  public static final int hwcheckbox_focused_bg_normal_translucent = 0x7f080a3d;

  public static final int hwcheckbox_focused_bg_small = 0x7f080a3e;

  public static final int hwcheckbox_focused_bg_small_dark = 0x7f080a3f;

  public static final int hwcheckbox_focused_bg_small_translucent = 0x7f080a40;

  /**
   * Here the focused group ends at 0x7f080a40 and hovered starts at 0x7f080a43. A group boundary
   * can leave a gap of more than one.
   */
  public static final int hwcheckbox_hovered_bg_large = 0x7f080a43;

  public static final int hwcheckbox_hovered_bg_large_dark = 0x7f080a44;

  public static final int hwcheckbox_hovered_bg_large_translucent = 0x7f080a45;

  public static final int hwcheckbox_hovered_bg_normal = 0x7f080a46;

  public static final int hwcheckbox_hovered_bg_normal_dark = 0x7f080a47;

  public static final int hwcheckbox_hovered_bg_normal_translucent = 0x7f080a48;

  public static final int hwcheckbox_hovered_bg_small = 0x7f080a49;

  public static final int hwcheckbox_hovered_bg_small_dark = 0x7f080a4a;

  public static final int hwcheckbox_hovered_bg_small_translucent = 0x7f080a4b;

  public static final int hwcheckbox_off2on_large = 0x7f080a4c;

  public static final int hwcheckbox_off2on_large_dark = 0x7f080a4d;

  public static final int hwcheckbox_off2on_large_translucent = 0x7f080a4e;

  public static final int hwcheckbox_off2on_normal = 0x7f080a4f;

  public static final int hwcheckbox_off2on_normal_dark = 0x7f080a50;

  public static final int hwcheckbox_off2on_normal_translucent = 0x7f080a51;

  public static final int hwcheckbox_off2on_small = 0x7f080a52;

  public static final int hwcheckbox_off2on_small_dark = 0x7f080a53;

  public static final int hwcheckbox_off2on_small_translucent = 0x7f080a54;

  /**
   * The off_dark and off_disable_dark names put _dark before the size, unlike the focused and
   * hovered names. Any code that builds these names as strings has to follow each name exactly as
   * written.
   */
  public static final int hwcheckbox_off_dark_large = 0x7f080a57;

  public static final int hwcheckbox_off_dark_normal = 0x7f080a58;

  public static final int hwcheckbox_off_dark_small = 0x7f080a59;

  public static final int hwcheckbox_off_disable_dark_large = 0x7f080a5a;

  public static final int hwcheckbox_off_disable_dark_normal = 0x7f080a5b;

  public static final int hwcheckbox_off_disable_dark_small = 0x7f080a5c;

  public static final int hwcheckbox_off_disable_large = 0x7f080a5d;

  public static final int hwcheckbox_off_disable_large_translucent = 0x7f080a5e;

  public static final int hwcheckbox_off_disable_normal = 0x7f080a5f;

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

  /**
   * The plain off and on drawables, such as hwcheckbox_off_large, have only base and _translucent
   * forms with no _dark. A name built by adding _dark has no matching constant here.
   */
  public static final int hwcheckbox_off_large = 0x7f080a7e;

  public static final int hwcheckbox_off_large_translucent = 0x7f080a7f;

  public static final int hwcheckbox_off_normal = 0x7f080a80;

  public static final int hwcheckbox_off_normal_translucent = 0x7f080a81;

  public static final int hwcheckbox_off_small = 0x7f080a82;

  public static final int hwcheckbox_off_small_translucent = 0x7f080a83;

  public static final int hwcheckbox_on2off_large = 0x7f080a84;

  public static final int hwcheckbox_on2off_large_dark = 0x7f080a85;

  public static final int hwcheckbox_on2off_large_translucent = 0x7f080a86;

  public static final int hwcheckbox_on2off_normal = 0x7f080a87;

  public static final int hwcheckbox_on2off_normal_dark = 0x7f080a88;

  public static final int hwcheckbox_on2off_normal_translucent = 0x7f080a89;

  public static final int hwcheckbox_on2off_small = 0x7f080a8a;

  public static final int hwcheckbox_on2off_small_dark = 0x7f080a8b;

  public static final int hwcheckbox_on2off_small_translucent = 0x7f080a8c;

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
   * The _v21 names sit right next to the names without the suffix, for example 0x7f080abd and
   * 0x7f080abe. The two are separate IDs, and choosing between them is left to whichever code
   * reads them.
   */
  public static final int hwcheckbox_selector_emui_large = 0x7f080abc;

  public static final int hwcheckbox_selector_emui_large_dark = 0x7f080abd;

  public static final int hwcheckbox_selector_emui_large_dark_v21 = 0x7f080abe;

  public static final int hwcheckbox_selector_emui_large_translucent = 0x7f080abf;

  public static final int hwcheckbox_selector_emui_large_translucent_v21 = 0x7f080ac0;

  public static final int hwcheckbox_selector_emui_large_v21 = 0x7f080ac1;

  public static final int hwcheckbox_selector_emui_normal = 0x7f080ac2;

  /**
   * The action and action_square selectors exist only for the normal size. There are no large or
   * small versions of them here.
   */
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
   * The vector checkbox IDs repeat the three-by-three pattern of sizes and themes. The disable,
   * plain off, plain on and on-disable groups are each separated by gaps of two or three entries.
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
   * The datepicker dividers have only base and _dark forms, while the dialog background and line
   * title also have a _translucent form. Theme-switching code must handle the missing translucent
   * divider.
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

  /**
   * This is the highest ID in the class, 0x7f080b0f, and it is still inside type 0x08. All values
   * here share the 0x7f08 prefix, so a check on the upper 16 bits tells a drawable from this table
   * apart from another resource type.
   */
  public static final int hwedittext_bg_error_translucent = 0x7f080b0f;
}
