package com.huawei.smarthome.deviceadd.ui;

import androidx.annotation.StringRes;

public final class R {
    private R() {
    }

    public static final class anim {

        public static final int scan_hilink_device = 2132213931;
        public static final int scan_hilink_device_small = 2132213932;

        private anim() {
        }
    }

    public static final class array {

        public static final int category_lv4 = 2130903061;
        public static final int category_lv4_translator = 2130903062;
        public static final int device_category = 2130903077;

        private array() {
        }
    }

    /*
     * Resource colour identifier constants covering the list item, listview, lite
     * control, loading, location, lottery and Material 3 colour entries.
     */
    public static final class color {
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
    /**
     * Integer handles for the color resources this module can resolve, for example through
     * Resources.getColor or ContextCompat.getColor. Each value follows the Android resource id layout
     * 0xPPTTEEEE: the package byte, then the type byte, then a 16-bit entry index. For 0x7f060ad8, the
     * package is 0x7f (the app's own package), the type is 0x06 (colors here), and the entry is
     * 0x0ad8. Refer to these fields by name and never copy the numbers, because the entry indices are
     * reassigned whenever the resource set changes.
     */
        /**
         * The entries run in ascending order, matching the alphabetical order of the names. That order
         * is what gives each name its entry index.
         */
        public static final int m3_timepicker_clock_text_color = 0x7f060ad8;

        public static final int m3_timepicker_display_background_color = 0x7f060ad9;

        public static final int m3_timepicker_display_ripple_color = 0x7f060ada;

        public static final int m3_timepicker_display_stroke_color = 0x7f060adb;

        public static final int m3_timepicker_display_text_color = 0x7f060adc;

        public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060add;

        public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060ade;

        public static final int m3_tonal_button_ripple_color_selector = 0x7f060adf;

        public static final int main_background = 0x7f060ae0;

        /**
         * The index skips 0x0ae1 between main_background and this field. That entry belongs to a color
         * not listed in this class, so the gap is expected and should not be closed by hand.
         */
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

        /**
         * 0x0aee is skipped here as well. Any gap in the sequence only means that entry is not exposed
         * through this class.
         */
        public static final int material_blue_grey_800 = 0x7f060aef;

        public static final int material_blue_grey_900 = 0x7f060af0;

        public static final int material_blue_grey_950 = 0x7f060af1;

        public static final int material_cursor_color = 0x7f060af2;

        public static final int material_deep_teal_200 = 0x7f060af3;

        public static final int material_deep_teal_500 = 0x7f060af4;

        public static final int material_divider_color = 0x7f060af5;

        /**
         * The dynamic tonal entries sort by their names as text, not by their numbers. So neutral100
         * (0x0af8) falls between neutral10 and neutral20, and code must not infer a tone from an id's
         * position.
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
         * Same rule of ordering by text: grey_50 comes after grey_300, because "5" sorts after "3".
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
         * 0x0b58 is not listed, so mbb_color_basic_black starts one index later than the previous
         * field plus one.
         */
        public static final int mbb_color_basic_black = 0x7f060b59;

        public static final int mbb_color_basic_blue = 0x7f060b5a;

        public static final int mbb_color_basic_red = 0x7f060b5b;

        public static final int mbb_color_black_20alpha = 0x7f060b5c;

        public static final int mbb_color_black_50alpha = 0x7f060b5d;

        /**
         * black_5alpha follows black_50alpha because of ordering by text, not by alpha value.
         */
        public static final int mbb_color_black_5alpha = 0x7f060b5e;

        public static final int mbb_color_black_60alpha = 0x7f060b5f;

        public static final int mbb_color_black_90alpha = 0x7f060b60;

        public static final int mbb_color_button_background = 0x7f060b61;

        public static final int mbb_color_button_textcolor_blue_emui10 = 0x7f060b62;

        public static final int mbb_color_common_dialog_backgroud = 0x7f060b63;

        public static final int mbb_color_connect_device_top_line = 0x7f060b64;

        public static final int mbb_color_device_led_deep_black = 0x7f060b65;

        public static final int mbb_color_dialog_background = 0x7f060b66;

        public static final int mbb_color_dialog_textcolor1 = 0x7f060b67;

        public static final int mbb_color_disable_red_background = 0x7f060b68;

        public static final int mbb_color_disable_red_text = 0x7f060b69;

        public static final int mbb_color_gray_white = 0x7f060b6a;

        public static final int mbb_color_list_divider = 0x7f060b6b;

        public static final int mbb_color_list_item_pressed = 0x7f060b6c;

        public static final int mbb_color_location_check_polyline_chart = 0x7f060b6d;

        public static final int mbb_color_location_check_polyline_chart_10alpha = 0x7f060b6e;

        public static final int mbb_color_location_check_polyline_chart_30alpha = 0x7f060b6f;

        public static final int mbb_color_location_check_single_text = 0x7f060b70;

        public static final int mbb_color_location_install_guide = 0x7f060b71;

        public static final int mbb_color_location_recommend = 0x7f060b72;

        public static final int mbb_color_location_recommend_4g_single = 0x7f060b73;

        public static final int mbb_color_location_recommend_5g_single = 0x7f060b74;

        public static final int mbb_color_message_new_create_color = 0x7f060b75;

        public static final int mbb_color_message_notice_number = 0x7f060b76;

        public static final int mbb_color_normal_backgroud_emui = 0x7f060b77;

        public static final int mbb_color_nps_card_background = 0x7f060b78;

        public static final int mbb_color_qr_code_tips = 0x7f060b79;

        public static final int mbb_color_qr_code_title = 0x7f060b7a;

        public static final int mbb_color_sub_header_divider = 0x7f060b7b;

        public static final int mbb_color_text_font = 0x7f060b7c;

        public static final int mbb_color_text_primary = 0x7f060b7d;

        public static final int mbb_color_text_score = 0x7f060b7e;

        public static final int mbb_color_text_secondary = 0x7f060b7f;

        public static final int mbb_color_tip_background = 0x7f060b80;

        public static final int mbb_color_tip_mask_background = 0x7f060b81;

        public static final int mbb_color_title_text_new = 0x7f060b82;

        public static final int mbb_color_unclickable_gray_text = 0x7f060b83;

        public static final int mbb_dialog_title = 0x7f060b84;

        public static final int media_card_bg = 0x7f060b85;

        /**
         * The index jumps from 0x0b85 to 0x0b8a, leaving four entries unlisted between media_card_bg
         * and this field.
         */
        public static final int member_center_tab_text_color = 0x7f060b8a;

        public static final int member_center_tab_text_off = 0x7f060b8b;

        public static final int member_center_tab_text_on = 0x7f060b8c;

        /**
         * Another jump, from 0x0b8c to 0x0b96; those entries are not reachable through this class.
         */
        public static final int menu_endable = 0x7f060b96;

        public static final int menu_text_color = 0x7f060b97;

        public static final int menu_text_dis_color = 0x7f060b98;

        public static final int menu_wifi_right_tv_color = 0x7f060b99;

        public static final int message_broad_item_time_alarm_color = 0x7f060b9a;

        public static final int mine_avatar_sub_text_primary_color = 0x7f060b9f;

        public static final int mine_avatar_sub_text_secondary_color = 0x7f060ba0;

        public static final int mine_avatar_text_color = 0x7f060ba1;

        public static final int mine_bg = 0x7f060ba2;

        public static final int mine_fragment_bg_color = 0x7f060ba5;

        public static final int mine_nested_scroll_view_bg_color = 0x7f060ba6;

        public static final int mode_button_text_color = 0x7f060baa;

        public static final int mtrl_btn_bg_color_selector = 0x7f060bab;

        public static final int mtrl_btn_ripple_color = 0x7f060bac;

        public static final int mtrl_btn_stroke_color_selector = 0x7f060bad;

        public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060bae;

        public static final int mtrl_btn_text_btn_ripple_color = 0x7f060baf;

        public static final int mtrl_btn_text_color_disabled = 0x7f060bb0;

        public static final int mtrl_btn_text_color_selector = 0x7f060bb1;

        public static final int mtrl_btn_transparent_bg_color = 0x7f060bb2;

        public static final int mtrl_calendar_item_stroke_color = 0x7f060bb3;

        public static final int mtrl_calendar_selected_range = 0x7f060bb4;

        public static final int mtrl_card_view_foreground = 0x7f060bb5;

        public static final int mtrl_card_view_ripple = 0x7f060bb6;

        public static final int mtrl_chip_background_color = 0x7f060bb7;

        public static final int mtrl_chip_close_icon_tint = 0x7f060bb8;

        public static final int mtrl_chip_surface_color = 0x7f060bb9;

        public static final int mtrl_chip_text_color = 0x7f060bba;

        public static final int mtrl_choice_chip_background_color = 0x7f060bbb;

        public static final int mtrl_choice_chip_ripple_color = 0x7f060bbc;

        public static final int mtrl_choice_chip_text_color = 0x7f060bbd;

        public static final int mtrl_error = 0x7f060bbe;

        public static final int mtrl_fab_bg_color_selector = 0x7f060bbf;

        public static final int mtrl_fab_icon_text_color_selector = 0x7f060bc0;

        public static final int mtrl_fab_ripple_color = 0x7f060bc1;

        public static final int mtrl_filled_background_color = 0x7f060bc2;

        public static final int mtrl_filled_icon_tint = 0x7f060bc3;

        public static final int mtrl_filled_stroke_color = 0x7f060bc4;

        public static final int mtrl_indicator_text_color = 0x7f060bc5;

        public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060bc6;

        public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060bc7;

        public static final int mtrl_navigation_bar_item_tint = 0x7f060bc8;

        public static final int mtrl_navigation_bar_ripple_color = 0x7f060bc9;

        public static final int mtrl_navigation_item_background_color = 0x7f060bca;

        public static final int mtrl_navigation_item_icon_tint = 0x7f060bcb;

        public static final int mtrl_navigation_item_text_color = 0x7f060bcc;

        public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060bcd;

        public static final int mtrl_on_surface_ripple_color = 0x7f060bce;

        public static final int mtrl_outlined_icon_tint = 0x7f060bcf;

        public static final int mtrl_outlined_stroke_color = 0x7f060bd0;

        public static final int mtrl_popupmenu_overlay_color = 0x7f060bd1;

        public static final int mtrl_scrim_color = 0x7f060bd2;

        public static final int mtrl_tabs_colored_ripple_color = 0x7f060bd3;

        public static final int mtrl_tabs_icon_color_selector = 0x7f060bd4;

        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060bd5;

        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060bd6;

        public static final int mtrl_tabs_ripple_color = 0x7f060bd7;

        public static final int mtrl_text_btn_text_color_selector = 0x7f060bd8;

        public static final int mtrl_textinput_default_box_stroke_color = 0x7f060bd9;

        public static final int mtrl_textinput_disabled_color = 0x7f060bda;

        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060bdb;

        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060bdc;

        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060bdd;

        public static final int multi_home_dialog_bg_except_hw = 0x7f060bde;

        public static final int multi_home_dialog_card_bg = 0x7f060bdf;

        public static final int multi_house_divider = 0x7f060be0;

        public static final int music_author_textcolor = 0x7f060be7;

        public static final int music_set_color_activity_back = 0x7f060bea;

        public static final int music_set_color_common_tip = 0x7f060beb;

        public static final int music_set_color_count_back = 0x7f060bec;

        public static final int music_set_color_count_name = 0x7f060bed;

        public static final int music_set_color_mine_music_tip = 0x7f060bee;

        public static final int music_set_color_music_count = 0x7f060bef;

        public static final int music_set_color_vip_button_back = 0x7f060bf0;

        public static final int music_set_color_vip_button_text = 0x7f060bf1;

        public static final int music_title_textcolor = 0x7f060bf2;

        public static final int net_config_bg = 0x7f060bf6;

        public static final int net_config_title = 0x7f060bf7;

        public static final int network_action_light_color_new = 0x7f060bfa;

        public static final int new_switch_button_checked = 0x7f060bfc;

        public static final int new_switch_button_unchecked = 0x7f060bfd;

        public static final int nfc_device_radar_end_color;

        public static final int nfc_device_radar_start_color;

        public static final int nfc_radar_view_background;

        /**
         * nfc_scan_item_name takes 0x0c01. The fields just above it give no number for a maintainer to
         * lean on, so do not work out their ids from this one.
         */
        public static final int nfc_scan_item_name = 0x7f060c01;

        public static final int nfc_scan_retry_item_name = 0x7f060c02;

        public static final int normal_backgroud_emui = 0x7f060c03;

        public static final int normal_divider_emui = 0x7f060c04;

        public static final int normal_text_color = 0x7f060c05;

        public static final int notification_action_color_filter = 0x7f060c07;

        public static final int notification_blue_color = 0x7f060c08;

        public static final int notification_color = 0x7f060c09;

        public static final int notification_color_background = 0x7f060c0a;

        public static final int notification_content_color = 0x7f060c0b;

        public static final int notification_icon_bg_color = 0x7f060c0c;

        public static final int notification_material_background_media_default_color = 0x7f060c0d;

        public static final int notification_title_color = 0x7f060c0e;

        public static final int nps_feedback_bg = 0x7f060c0f;

        public static final int off_color = 0x7f060c10;

        public static final int offline_help_following_color = 0x7f060c11;

        public static final int offline_help_unusual_color = 0x7f060c12;

        public static final int ok_button_pressed = 0x7f060c16;

        public static final int online_course_card_background = 0x7f060c17;

        public static final int online_course_router_black_50alpha = 0x7f060c18;

        public static final int online_course_router_black_66alpha = 0x7f060c19;

        public static final int ota_tips_color = 0x7f060c1e;

        public static final int pad_dialog_bg = 0x7f060c20;

        public static final int page_bg_color = 0x7f060c21;

        public static final int parent_ctrl_btm_bg = 0x7f060c22;

        public static final int parent_ctrl_model_time_txt_sel = 0x7f060c23;

        public static final int parent_ctrl_model_time_txt_sel2 = 0x7f060c24;

        public static final int permission_dlg_btn_color = 0x7f060c2a;

        public static final int permission_dlg_item_description_color = 0x7f060c2b;

        public static final int permission_dlg_title_color = 0x7f060c2c;

        public static final int perrier_black_70alpha = 0x7f060c2d;

        public static final int perrier_color_dialog_title = 0x7f060c2e;

        public static final int perrier_comm_base_dialog_divider_color = 0x7f060c2f;

        public static final int perrier_common_emui_dialog_background_color = 0x7f060c30;

        public static final int perrier_common_ui_button_black_text = 0x7f060c31;

        public static final int perrier_dialog_add_device_line = 0x7f060c32;

        public static final int perrier_dialog_add_device_message = 0x7f060c33;

        public static final int perrier_dialog_add_device_message_with_title = 0x7f060c34;

        public static final int perrier_dialog_add_device_title_bold = 0x7f060c35;

        public static final int perrier_dialog_btn_text_blue = 0x7f060c36;

        public static final int perrier_emui_button_default = 0x7f060c37;

        public static final int perrier_emui_color_fg_inverse = 0x7f060c38;

        public static final int perrier_emui_color_list_divider = 0x7f060c39;

        public static final int perrier_emui_color_primary = 0x7f060c3a;

        public static final int perrier_emui_color_text_primary = 0x7f060c3b;

        public static final int perrier_emui_primary = 0x7f060c3c;

        public static final int perrier_emui_selector_text_primary = 0x7f060c3d;

        public static final int perrier_gray_line = 0x7f060c3e;

        public static final int perrier_hwprogressbar_indeterminate_color = 0x7f060c3f;

        public static final int perrier_hwradiobutton_off_path_inner_bg = 0x7f060c40;

        public static final int perrier_hwradiobutton_off_stroke = 0x7f060c41;

        public static final int perrier_list_item_default_color = 0x7f060c42;

        public static final int perrier_toast_background = 0x7f060c43;

        public static final int picker_scroll_view_color_heavy = 0x7f060c44;

        public static final int picker_scroll_view_color_light = 0x7f060c45;

        public static final int play_control_artist_name_color = 0x7f060c46;

        public static final int play_control_divider_color = 0x7f060c47;

        public static final int play_control_list_title = 0x7f060c48;

        public static final int play_control_parent_color = 0x7f060c49;

        public static final int play_control_progress_color = 0x7f060c4a;

        public static final int play_control_round_color = 0x7f060c4b;

        public static final int play_control_title_color = 0x7f060c4c;

        public static final int player_card_primary_text = 0x7f060c4e;

        public static final int player_card_primary_text_color = 0x7f060c4f;

        public static final int player_card_primary_text_color_disabled = 0x7f060c50;

        public static final int player_card_secondary_text_color = 0x7f060c51;

        public static final int plugin_upgrade_check_start = 0x7f060c53;

        public static final int popup_dialog_background = 0x7f060c5a;

        public static final int pre_load_background = 0x7f060c63;

        public static final int pre_load_text_secondary = 0x7f060c64;

        public static final int press_color = 0x7f060c66;

        public static final int primary_dark_material_dark = 0x7f060c68;

        public static final int primary_dark_material_light = 0x7f060c69;

        public static final int primary_material_dark = 0x7f060c6a;

        public static final int primary_material_light = 0x7f060c6b;

        public static final int primary_text_default_material_dark = 0x7f060c6c;

        public static final int primary_text_default_material_light = 0x7f060c6d;

        public static final int primary_text_disabled_material_dark = 0x7f060c6e;

        public static final int primary_text_disabled_material_light = 0x7f060c6f;

        public static final int product_num_dialog_checked_color = 0x7f060c76;

        public static final int progress_bar_background_color = 0x7f060c7c;

        public static final int progress_color = 0x7f060c7e;

        public static final int progress_notification = 0x7f060c7f;

        public static final int progress_per = 0x7f060c80;

        public static final int qa_cancel = 0x7f060c85;

        public static final int qa_color = 0x7f060c86;

        public static final int qos_setting_speed_color = 0x7f060c87;

        public static final int qos_setting_speed_color_10_alpha = 0x7f060c88;

        public static final int radar_view_background_black;

        public static final int radar_view_background_blue;

        /**
         * As with the NFC fields, do not work out values for the radar background fields from their
         * neighbours.
         */
        public static final int radiobutton_themeable_attribute_color = 0x7f060c8e;

        public static final int react_native_search_cursor = 0x7f060c9d;

        public static final int red_bg = 0x7f060ca1;

        public static final int red_point_color = 0x7f060ca2;

        public static final int report_bg_color = 0x7f060cae;

        public static final int ripple_material_dark = 0x7f060cb1;

        public static final int ripple_material_light = 0x7f060cb2;

        public static final int room_boundary_background_no_heat_map = 0x7f060cb6;

        public static final int room_boundary_short_line_color = 0x7f060cb7;

        public static final int room_not_show_mode_no_heatmap_untouched_line_color = 0x7f060cb9;

        public static final int room_not_show_mode_untouched_line_color = 0x7f060cba;

        public static final int room_shadow_layer_background = 0x7f060cbb;

        public static final int room_show_mode_background = 0x7f060cbc;

        public static final int room_show_mode_height_path_color = 0x7f060cbd;

        public static final int room_show_mode_line_height_color = 0x7f060cbe;

        public static final int room_show_mode_top_line_color = 0x7f060cbf;

        public static final int room_show_mode_untouched_line_color = 0x7f060cc0;

        public static final int room_temp_layout_bg = 0x7f060cc1;

        public static final int room_touched_line_color = 0x7f060cc2;

        public static final int room_untouched_line_color = 0x7f060cc3;

        public static final int router_activity_card_background = 0x7f060cc4;

        public static final int router_activity_text_color = 0x7f060cc5;

        public static final int router_background = 0x7f060cc6;

        public static final int router_basic_text_color = 0x7f060cc7;

        public static final int router_black = 0x7f060cc8;

        public static final int router_black_10alpha = 0x7f060cc9;

        public static final int router_black_12sp_85alpha = 0x7f060cca;

        public static final int router_black_20alpha = 0x7f060ccb;

        public static final int router_black_20alpha_100alpha = 0x7f060ccc;

        /**
         * Every field is static final and the class is final, so a change to a value takes effect only
         * by rebuilding the code that uses it. Code built against one set of ids and run against
         * another will resolve the wrong color or fail to find the resource.
         */
        public static final int router_black_40alpha = 0x7f060ccd;

      public static final int add_device_dialog_cancel_button_color=0x7f06003b;
      public static final int add_device_home_wifi_guide_apply_button_color=0x7f06003c;
      public static final int add_device_scan_btn=0x7f060044;
      public static final int card_item_default_color=0x7f060140;
      public static final int common_emui_background_color=0x7f06026f;
      public static final int dialog_text_color=0x7f06036b;
      public static final int edit_dialog_bottom_line_focus_color=0x7f0603b1;
      public static final int emui_accent=0x7f0603bb;
      public static final int emui_appbar_title=0x7f0603e1;
      public static final int emui_black=0x7f0603ea;
      public static final int emui_color_bg=0x7f06044d;
      public static final int emui_color_list_divider=0x7f060493;
      public static final int emui_color_subbg=0x7f0604a8;
      public static final int emui_color_text_primary=0x7f0604b6;
      public static final int emui_color_text_secondary=0x7f0604b9;
      public static final int emui_dialog_red_text=0x7f0604e2;
      public static final int emui_functional_blue=0x7f060507;
      public static final int emui_functional_red=0x7f06050e;
      public static final int emui_selector_text_secondary=0x7f060556;
      public static final int handaddtitle=0x7f06064f;
      public static final int hwbutton_selector_text_normal_emui=0x7f0607a7;
      public static final int scene_list_text_color=0x7f060d2c;
      public static final int scene_name_edit_warning_text=0x7f060d2e;
      public static final int smarthome_functional_blue=0x7f060dff;
      public static final int transparent=0x7f060e97;
      public static final int wallpaper_item_background_color=0x7f060ed7;
      public static final int white=0x7f060f08;

      static {
          nfc_device_radar_end_color = 0x7f060bfe;
          nfc_device_radar_start_color = 0x7f060bff;
          nfc_radar_view_background = 0x7f060c00;
          radar_view_background_black = 0x7f060c8c;
          radar_view_background_blue = 0x7f060c8d;
      }

        private color() {
        }
    }

    public static final class dimen {

        public static final int cs_16_dp = 2131165202;
        public static final int cs_48_dp = 2131165224;
        public static final int cs_4_dp = 2131165205;
        public static final int hwlistpattern_item_left_element_margin_l = 2131165225;
        public static final int hwsubheader_padding_horizontal = 2131165226;
        public static final int margin_xl = 2131165227;

        private dimen() {
        }
    }

    /**
     * Integer constants that identify drawable resources.
     */
    public static final class drawable {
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
    /**
     * Drawable resource identifiers, declared as constants.
     */
        /**
         * Each value packs three fields into one int in the Android resource-id layout 0xPPTTEEEE:
         * package byte, type byte, then a 16-bit entry index. For example, 2131230811 is 0x7F08005B,
         * which splits into package 0x7F, type 0x08 and entry 0x005B (91). Every constant in this
         * class shares the 0x7F08 prefix, so only the low 16 bits differ.
         */
        public static final int activate_enhanced_svc = 2131230811;
        public static final int add_device_ic_blue_dot = 2131230819;
        public static final int add_device_room_item_click = 2131230822;
        public static final int add_device_room_item_not_click = 2131230823;
        public static final int add_device_wlan_item_bg = 2131230828;
        public static final int add_subclass_device_pin_edit_bg = 2131230832;
        public static final int add_subclass_device_pin_edit_enter_bg = 2131230833;
        public static final int background_dialog = 2131231194;
        public static final int choose_bridge_adapter_bg = 2131231397;
        public static final int common_appbar_cancel = 2131231437;
        public static final int device_img_default = 2131231637;
        /**
         * This value and device_img_default on the line above are two separate ids, 2131231645 and
         * 2131231637. Swapping one name for the other in a caller would load a different drawable.
         */
        public static final int devices_img_default = 2131231645;
        public static final int emui11_1_card_view_color = 2131231730;
        /**
         * The jump from 2131231730 on the line above to 2131232543 here shows that ids in this class
         * are not contiguous. Code must not step from one constant to the next by adding 1.
         */
        public static final int history_mbb_icon_d = 2131232543;
        public static final int home_list_item_bg = 2131233015;
        public static final int home_list_round_rectangle_card_bg = 2131233022;
        public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 2131233778;
        public static final int hwlistdrawable_round_rectangle_card_bg = 2131233780;
        public static final int hwlistdrawable_round_rectangle_card_padding_bg = 2131233784;
        public static final int ic_add_device_done = 2131234289;
        public static final int ic_add_device_fail = 2131234290;
        public static final int ic_back_white = 2131234347;
        public static final int ic_color_image1 = 2131234428;
        public static final int ic_color_image2 = 2131234429;
        public static final int ic_color_image3 = 2131234430;
        public static final int ic_color_image4 = 2131234431;
        public static final int ic_color_image5 = 2131234432;
        public static final int ic_color_image6 = 2131234433;
        public static final int ic_connect_wifi = 2131234448;
        public static final int ic_default_person_image = 2131234468;
        public static final int ic_help = 2131234617;
        public static final int ic_nfc = 2131234837;
        public static final int ic_pad = 2131234871;
        public static final int ic_pad_port = 2131234872;
        public static final int ic_qrscan_guide2 = 2131235031;
        public static final int ic_router_equi = 2131235064;
        public static final int ic_simple_phone = 2131235101;
        public static final int ic_tahiti = 2131235174;
        /**
         * ic_wifi0 through ic_wifi4 hold consecutive ids, 2131235235 to 2131235239. Only the values in
         * this class show that adjacency, so any code that indexes by offset from ic_wifi0 depends on
         * these five numbers staying in sequence.
         */
        public static final int ic_wifi0 = 2131235235;
        public static final int ic_wifi1 = 2131235236;
        public static final int ic_wifi2 = 2131235237;
        public static final int ic_wifi3 = 2131235238;
        public static final int ic_wifi4 = 2131235239;
        public static final int ic_wlan160 = 2131235244;
        public static final int icon_arrow_down_mps = 2131235303;
        public static final int icon_back_big = 2131235319;
        public static final int icon_collapse_rooms = 2131235363;
        public static final int icon_general = 2131235422;
        public static final int icon_more_rooms = 2131235486;
        public static final int img_quick_login_one = 2131235845;
        public static final int img_quick_login_two = 2131235846;
        public static final int input_code_click_bg = 2131235947;
        public static final int lcd_add_face_divider = 2131236027;
        public static final int member_add_icon = 2131236173;
        public static final int nfc_download_video_bg = 2131236248;
        public static final int nfc_scan_background = 2131236251;
        public static final int nfc_scan_card_view_color = 2131236252;
        public static final int public_bottom_select_all = 2131236402;
        public static final int public_bottom_unselect_all = 2131236403;
        /**
         * Across the class, ids rise in the same order as the field names sort alphabetically. A new
         * entry placed out of that order would still compile, but it would break the pattern that lets
         * a reader locate an id by name.
         */
        public static final int router_honor_h1 = 2131236590;
        public static final int router_honor_oversea_xd20 = 2131236591;
        public static final int router_honor_s1 = 2131236592;
        public static final int router_honor_ws831 = 2131236593;
        public static final int router_honor_ws851 = 2131236594;
        public static final int router_honor_x2 = 2131236595;
        public static final int router_honor_xd20 = 2131236596;
        public static final int router_huawei_cd13_10 = 2131236597;
        public static final int router_huawei_cd35_10 = 2131236598;
        public static final int router_huawei_ct31 = 2131236599;
        public static final int router_huawei_k1g3_10 = 2131236600;
        public static final int router_huawei_oversea_ws5200 = 2131236601;
        public static final int router_huawei_oversea_ws7100 = 2131236602;
        /**
         * This "_dark" entry sits one id above its base name, 2131236603 after 2131236602. The same
         * pairing holds for the ws7200 entries and the non-oversea ws7100 and ws7200 entries below.
         */
        public static final int router_huawei_oversea_ws7100_dark = 2131236603;
        public static final int router_huawei_oversea_ws7200 = 2131236604;
        public static final int router_huawei_oversea_ws7200_dark = 2131236605;
        public static final int router_huawei_psdnax30_black = 2131236606;
        public static final int router_huawei_pt8020 = 2131236607;
        public static final int router_huawei_pt8021_10 = 2131236608;
        public static final int router_huawei_pt9030_10 = 2131236609;
        public static final int router_huawei_q2 = 2131236610;
        public static final int router_huawei_tc3031 = 2131236611;
        public static final int router_huawei_tc5206_10 = 2131236612;
        /**
         * The black and white tc7001 entries are distinct ids, 2131236613 and 2131236614. Choosing
         * between them in code is a choice between two drawables, not a tint applied at runtime.
         */
        public static final int router_huawei_tc7001_black = 2131236613;
        public static final int router_huawei_tc7001_white = 2131236614;
        public static final int router_huawei_ws318n = 2131236615;
        public static final int router_huawei_ws331c = 2131236616;
        public static final int router_huawei_ws5100 = 2131236617;
        public static final int router_huawei_ws5102 = 2131236618;
        public static final int router_huawei_ws5102_18 = 2131236619;
        public static final int router_huawei_ws5200 = 2131236620;
        public static final int router_huawei_ws5200_12 = 2131236621;
        public static final int router_huawei_ws5200_zqb = 2131236622;
        public static final int router_huawei_ws5281 = 2131236623;
        public static final int router_huawei_ws5800 = 2131236624;
        public static final int router_huawei_ws6500_10 = 2131236625;
        public static final int router_huawei_ws6500_11 = 2131236626;
        public static final int router_huawei_ws6500_18 = 2131236627;
        public static final int router_huawei_ws7100 = 2131236628;
        public static final int router_huawei_ws7100_dark = 2131236629;
        public static final int router_huawei_ws7200 = 2131236630;
        public static final int router_huawei_ws7200_dark = 2131236631;
        public static final int router_huawei_ws7290_10 = 2131236632;
        public static final int router_huawei_ws8000_10 = 2131236633;
        public static final int router_huawei_ws832 = 2131236634;
        public static final int router_huawei_ws833 = 2131236635;
        public static final int router_huawei_ws8500_10 = 2131236636;
        public static final int router_huawei_ws8501_10 = 2131236637;
        public static final int router_huawei_ws852 = 2131236638;
        public static final int router_huawei_wukun_be32 = 2131236639;
        public static final int router_huawei_wukun_tc405_10 = 2131236640;
        public static final int router_huawei_yangjian_be30_10 = 2131236641;
        public static final int router_huawei_yangjian_be33_10 = 2131236642;
        public static final int router_more_wifimanage = 2131236643;
        public static final int router_round_bg = 2131236644;
        public static final int router_toast_shape = 2131236645;
        public static final int save_btn = 2131236648;
        public static final int scan_drawable = 2131236649;
        public static final int scan_light = 2131236650;
        public static final int scan_tail = 2131236651;
        /**
         * The scankit_ entries run without gaps from 2131236652 to 2131236671, which is twenty ids
         * covering twenty names.
         */
        public static final int scankit_appbar_pressed_selected = 2131236652;
        public static final int scankit_appbar_pressed_shape = 2131236653;
        public static final int scankit_back = 2131236654;
        public static final int scankit_dialog_bg = 2131236655;
        public static final int scankit_divider_h = 2131236656;
        public static final int scankit_flash_selected_selector2 = 2131236657;
        public static final int scankit_flash_selector = 2131236658;
        public static final int scankit_flashlight_layer_off = 2131236659;
        public static final int scankit_flashlight_layer_on = 2131236660;
        public static final int scankit_flashlight_off = 2131236661;
        public static final int scankit_flashlight_on = 2131236662;
        public static final int scankit_hivision_light = 2131236663;
        public static final int scankit_ic_back = 2131236664;
        public static final int scankit_ic_back_mirroring = 2131236665;
        public static final int scankit_ic_light_off = 2131236666;
        public static final int scankit_ic_light_on = 2131236667;
        public static final int scankit_ic_photo = 2131236668;
        public static final int scankit_photo = 2131236669;
        public static final int scankit_scan_light = 2131236670;
        public static final int scankit_scan_tail = 2131236671;
        public static final int scenario_default = 2131236672;
        public static final int scenario_execute_btn_bg = 2131236673;
        public static final int scenario_ic_all = 2131236674;
        public static final int scene_card = 2131236675;
        public static final int scene_filter = 2131236676;
        /**
         * The jump from 2131236676 on the line above to 2131236694 is another gap. Ids missing from
         * this range are not declared in this class.
         */
        public static final int score_foreground_to_exchange_big_bt = 2131236694;
        public static final int scrollbar_with_margin = 2131236719;
        public static final int scrollnar_view = 2131236720;
        public static final int search_click_arrow = 2131236722;
        public static final int search_house_tip = 2131236723;
        public static final int security_banner_bg = 2131236725;
        public static final int security_card_view_corner = 2131236726;
        public static final int security_circle_background = 2131236727;
        public static final int security_media_container_corner = 2131236728;
        public static final int security_media_mask_layer_corner = 2131236729;
        public static final int security_media_shadow = 2131236730;
        public static final int security_no_monitor_page_bkg = 2131236731;
        public static final int security_protect_default = 2131236732;
        public static final int security_service_upgrade = 2131236733;
        public static final int seekbar_progress_drawable = 2131236734;
        public static final int selected_device_button_bg = 2131236736;
        public static final int selected_device_button_pressed = 2131236737;
        public static final int selected_device_ok_button_bg = 2131236738;
        public static final int selector_add_device_outh_input = 2131236739;
        public static final int selector_add_device_scan_btn_new = 2131236740;
        public static final int selector_btn = 2131236743;
        public static final int selector_btn_big_bg = 2131236745;
        public static final int selector_btn_med_bg = 2131236746;
        public static final int selector_button_text_background = 2131236749;
        public static final int selector_common_button_emui = 2131236753;
        public static final int selector_feedback_btn = 2131236781;
        public static final int selector_foot_text_view_bg = 2131236784;
        public static final int selector_humidity_add_check = 2131236792;
        public static final int selector_humidity_minus_check = 2131236793;
        public static final int selector_icon_setting = 2131236816;
        public static final int selector_icon_setting_new = 2131236817;
        public static final int selector_image_click_bg = 2131236823;
        public static final int selector_item_background = 2131236824;
        public static final int selector_list_check = 2131236825;
        public static final int selector_list_item_background = 2131236826;
        public static final int selector_list_item_bg = 2131236827;
        public static final int selector_list_radio_check = 2131236828;
        public static final int selector_list_view_item_bottom_round_bg = 2131236829;
        public static final int selector_list_view_item_rect_bg = 2131236830;
        public static final int selector_list_view_item_round_bg = 2131236831;
        public static final int selector_list_view_item_top_round_bg = 2131236832;
        public static final int selector_off = 2131236837;
        public static final int selector_on = 2131236838;
        public static final int selector_search_input_background = 2131236843;
        public static final int selector_temp_cryogen_check = 2131236848;
        public static final int selector_temp_heating_check = 2131236849;
        public static final int selector_text_button_background = 2131236850;
        public static final int selector_title_back_new = 2131236852;
        public static final int selector_title_blue_back = 2131236853;
        public static final int selector_white_button = 2131236854;
        public static final int self_service_detection = 2131236856;
        public static final int seprator_list_view = 2131236860;
        public static final int seprator_list_view_16 = 2131236861;
        public static final int seprator_list_view_no = 2131236862;
        public static final int setting_bg = 2131236864;
        public static final int setting_card_bg = 2131236866;
        public static final int setting_item_background = 2131236867;
        public static final int setting_item_press_shape = 2131236868;
        public static final int shap_list_view = 2131236870;
        public static final int shape_album_times_gradation_veil = 2131236879;
        public static final int shape_album_times_gradation_veil16 = 2131236880;
        public static final int shape_background_circle = 2131236883;
        /**
         * Names such as shape_bg_19000000_r8 are used as they stand. The name is only a key, and only
         * the int value is used when the drawable is looked up.
         */
        public static final int shape_bg_19000000_r8 = 2131236886;
        public static final int shape_bg_ffffff_r32 = 2131236890;
        public static final int shape_bg_item_faq_history = 2131236891;
        public static final int shape_bg_white_corners_16 = 2131236892;
        public static final int shape_blue_line_oval = 2131236893;
        public static final int shape_blue_oval = 2131236894;
        public static final int shape_button_background_round = 2131236898;
        public static final int shape_button_disable_bg = 2131236899;
        public static final int shape_button_feedback_result = 2131236904;
        public static final int shape_card = 2131236908;
        public static final int shape_card_background = 2131236909;
        public static final int shape_card_background_except_hw = 2131236910;
        public static final int shape_card_content = 2131236911;
        public static final int shape_card_devices = 2131236912;
        public static final int shape_card_devices_low = 2131236913;
        public static final int shape_card_footer = 2131236914;
        public static final int shape_card_header = 2131236915;
        public static final int shape_card_one_data_bg = 2131236917;
        public static final int shape_chart_marker_bgd = 2131236920;
        public static final int shape_chart_marker_circle = 2131236921;
        public static final int shape_circle_bg_red = 2131236922;
        public static final int shape_circle_bg_white = 2131236924;
        public static final int shape_dialog_background_round24 = 2131236938;
        public static final int shape_editext_input = 2131236954;
        public static final int shape_exchange_big_button_bg = 2131236959;
        public static final int shape_feedback_edit = 2131236966;
        public static final int shape_feedback_image_bg = 2131236967;
        public static final int shape_feedback_input = 2131236968;
        public static final int shape_feedback_search_result = 2131236969;
        public static final int shape_gray_device_configuration_icon_background = 2131236971;
        public static final int shape_gray_point = 2131236972;
        public static final int shape_gray_text_bg = 2131236973;
        public static final int shape_hi_res_label = 2131236979;
        public static final int shape_indoor = 2131236981;
        public static final int shape_indoor_dark = 2131236982;
        public static final int shape_intent_background = 2131236983;
        public static final int shape_label_corners_8 = 2131236991;
        public static final int shape_main_tab_item_radius = 2131236992;
        public static final int shape_mine_tab_round = 2131236995;
        public static final int shape_permission_dialog_bg = 2131236999;
        public static final int shape_popup_circle = 2131237001;
        public static final int shape_popup_circle_16 = 2131237002;
        public static final int shape_popup_circle_router_connect = 2131237003;
        public static final int shape_popwindow_bg = 2131237004;
        public static final int shape_progress_bar_background = 2131237006;
        public static final int shape_rectangle_bottom_round_gray = 2131237013;
        public static final int shape_rectangle_gray = 2131237014;
        public static final int shape_rectangle_round_gray = 2131237015;
        public static final int shape_rectangle_top_round_gray = 2131237016;
        public static final int shape_rectangle_transparent = 2131237017;
        public static final int shape_red_dot = 2131237018;
        public static final int shape_round_blue_selector = 2131237020;
        public static final int shape_round_cake = 2131237021;
        /**
         * The shape_router_button_ entries run from 2131237022 to 2131237029 without gaps. They cover
         * the blue, gray and transparent variants in their enable and pressed combinations, as the
         * names list them.
         */
        public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;
        public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;
        public static final int shape_router_button_blue_standard_no_enable = 2131237024;
        public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;
        public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;
        public static final int shape_router_button_gray_standard_no_enable = 2131237027;
        public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;
        public static final int shape_router_button_transparent_standard_no_enable = 2131237029;
        public static final int shape_security_dialog_activity_bg = 2131237056;
        public static final int shape_share_preview_mask = 2131237058;
        public static final int shape_sleep_card = 2131237073;
        public static final int shape_temp_bg = 2131237078;
        public static final int shape_text_cursor = 2131237080;
        public static final int shape_text_white_bg = 2131237081;
        public static final int shape_zone_card = 2131237083;
        public static final int share_app_qrcode = 2131237084;
        public static final int share_bg_blue_corners = 2131237085;
        public static final int share_bg_white_corners = 2131237086;
        public static final int share_flag = 2131237087;
        public static final int skytone_apple_qr_code = 2131237105;
        public static final int smarthome_back_btn_arr = 2131237121;
        public static final int smarthome_big_phone_list_divider = 2131237122;
        public static final int smarthome_list_divider = 2131237130;
        public static final int smarthome_pad_list_divider = 2131237131;
        public static final int smarthome_pad_port_list_divider = 2131237132;
        public static final int soft_ap = 2131237140;
        public static final int soft_ap_en = 2131237141;
        public static final int speaker_background_dialog = 2131237143;
        public static final int speaker_common_dialog_button_click_bg = 2131237162;
        public static final int speaker_devices_img_default = 2131237165;
        public static final int speaker_ic_help = 2131237178;
        public static final int speaker_item_back = 2131237228;
        public static final int speaker_play_control_seekbar_thumb = 2131237232;
        public static final int speaker_pos_drawable_bg = 2131237233;
        public static final int speaker_volume_seek_bar_bg = 2131237245;
        public static final int speaker_volume_seekbar_thumb = 2131237246;
        public static final int spinner_menu = 2131237247;
        public static final int spinner_menu_no_dark = 2131237248;
        public static final int splash_timer_view_bg = 2131237250;
        public static final int squarebanner = 2131237251;
        public static final int star_focused_bkg = 2131237255;
        public static final int star_hovered_bkg = 2131237256;
        public static final int state_normal = 2131237257;
        public static final int state_warn = 2131237258;
        public static final int strong_level = 2131237266;
        public static final int switch_bg_off_disable = 2131237281;
        public static final int switch_bg_on_disable = 2131237282;
        public static final int switch_bottom_white = 2131237283;
        public static final int switch_nomal_bg_off = 2131237284;
        public static final int switch_nomal_bg_on = 2131237285;
        public static final int switch_thumb_disable = 2131237286;
        public static final int switch_thumb_nomal = 2131237287;
        public static final int switch_top_circle = 2131237288;
        public static final int tab_main_left_header = 2131237291;
        public static final int tab_main_left_normal = 2131237292;
        public static final int tab_main_left_press = 2131237293;
        public static final int tab_main_right_header = 2131237299;
        public static final int tab_main_right_normal = 2131237300;
        public static final int tab_main_right_press = 2131237301;
        public static final int table_dialog_close = 2131237307;
        public static final int test_custom_background = 2131237311;
        public static final int test_level_drawable = 2131237312;
        public static final int thumb_speaker_play_control = 2131237320;
        public static final int thumb_speaker_volume = 2131237321;
        public static final int time_wheel_divider = 2131237323;
        public static final int timer_list_view_divider = 2131237324;
        public static final int timer_list_view_divider_24 = 2131237325;
        /**
         * This constant is named simply toast, and it is a separate id from toast_new_bg and the
         * phone-specific toast backgrounds that follow.
         */
        public static final int toast = 2131237326;
        public static final int toast_new_bg = 2131237327;
        public static final int toast_other_phone_bg = 2131237328;
        public static final int toast_p_series_phone_bg = 2131237329;
        public static final int toolbar_background = 2131237330;
        public static final int tooltip_frame_dark = 2131237331;
        public static final int tooltip_frame_light = 2131237332;
        public static final int traffic_setting_item_background = 2131237334;
        public static final int turn_off_mode = 2131237337;
        public static final int unsmart_router_connected = 2131237338;
        public static final int upgrade_progressbar_color = 2131237340;
        public static final int upgrade_style = 2131237341;
        public static final int upgrade_tips_card_view_corner = 2131237342;
        public static final int upgrade_upgrading_tips_card_view_corner = 2131237343;
        public static final int upsdk_cancel_bg = 2131237344;
        public static final int upsdk_cancel_normal = 2131237345;
        public static final int upsdk_cancel_pressed_bg = 2131237346;
        public static final int upsdk_third_download_bg = 2131237347;
        public static final int user_explain_new = 2131237348;
        public static final int version_tips_bg = 2131237356;
        public static final int vertical_divider_shape = 2131237357;
        public static final int video_button_bkg = 2131237358;
        public static final int video_button_enable_bkg = 2131237359;
        public static final int video_hwbutton_default_small_emui_drawable_translucent = 2131237360;
        public static final int video_hwbutton_default_small_emui_translucent = 2131237361;
        public static final int view_pager_dot_normal = 2131237363;
        public static final int view_pager_dot_selected = 2131237364;
        public static final int water_default = 2131237429;
        public static final int weight_list_divider = 2131237458;
        public static final int wheel_color_bg = 2131237459;
        public static final int wheel_color_bg_1 = 2131237460;
        public static final int wheel_val = 2131237461;
        public static final int wheel_val_1 = 2131237462;
        public static final int wheelview_bg_line = 2131237463;
        public static final int wifi_channel_bar = 2131237466;
        public static final int jalnero_common_dialog_bg = 2131237467;
        public static final int jalnero_white_dialog_bg = 2131237468;
        public static final int wisescenario_bg = 2131237469;
        /**
         * This is the highest id in the class, 2131237470 or 0x7F08155E, so its entry index is 0x155E
         * (5470). Every other constant here is below it, and the lowest is activate_enhanced_svc with
         * index 91.
         */
        public static final int wisescenario_small_bg = 2131237470;

        /**
         * The private constructor stops instantiation, so the class serves only as a holder for the
         * constant ids. Because the class is final, it also cannot be subclassed to get around that.
         */
        private drawable() {
        }
    }

    /**
     * Holds view id constants for the device-add UI, one static final int per id name used in layouts
     * and code. Each value is a packed Android resource id, so callers compare ids only by equality,
     * never by arithmetic. Two names with the same value would make findViewById and click-switch
     * lookups ambiguous.
     */
    public static final class id {
        /**
         * A worked example of the packed format 0xPPTTEEEE: 2131495543 is 0x7F0C0A77. That gives
         * package byte 0x7F, type byte 0x0C and entry index 0x0A77. Every constant here shares the
         * 0x7F0C prefix, so only the low 16 bits differ between names.
         */
        public static final int device_image = 2131495543;
        public static final int device_info = 2131495544;
        public static final int device_info_appbar_rl = 2131495545;
        public static final int device_info_picture = 2131495551;
        public static final int device_info_share_title = 2131495552;
        public static final int device_info_sync_doing_img = 2131495553;
        public static final int device_info_sync_success_img = 2131495555;
        public static final int device_item = 2131495561;
        public static final int device_item_left_content = 2131495564;
        public static final int device_item_title = 2131495569;
        public static final int device_item_view = 2131495570;
        public static final int device_list_bar = 2131495576;
        public static final int device_list_recycle_view = 2131495579;
        public static final int device_list_viewpager = 2131495581;
        public static final int device_location_dialog_title = 2131495582;
        public static final int device_location_room_list = 2131495584;
        public static final int device_location_room_list_cancel = 2131495585;
        public static final int device_lte_e5 = 2131495586;
        public static final int device_mac_line = 2131495587;
        public static final int device_name_item = 2131495600;
        public static final int device_name_lable = 2131495601;
        public static final int device_net_info_appbar_rl = 2131495605;
        public static final int device_net_port_layout = 2131495606;
        public static final int device_off_line_desc = 2131495614;
        public static final int device_off_line_text = 2131495615;
        public static final int device_offline_dialog_root = 2131495616;
        public static final int device_offline_help_feedback = 2131495618;
        public static final int device_open_code_item = 2131495640;
        public static final int device_page = 2131495643;
        public static final int device_pw = 2131495644;
        public static final int device_reboot = 2131495645;
        public static final int device_register_progress_bar = 2131495646;
        public static final int device_select_all_column = 2131495660;
        public static final int device_select_arrow_icon = 2131495661;
        public static final int device_select_arrow_icon_view = 2131495662;
        public static final int device_select_filter = 2131495664;
        public static final int device_serial_number_line = 2131495665;
        public static final int device_setting = 2131495666;
        public static final int device_setting_music_system_reauth = 2131495669;
        public static final int device_setting_music_system_reboot = 2131495670;
        public static final int device_setting_relativelayout = 2131495671;
        public static final int device_setting_socket_memory_switch = 2131495672;
        public static final int device_settings = 2131495674;
        public static final int device_solid_version_appbar_rl = 2131495693;
        public static final int device_solid_version_arrow = 2131495694;
        public static final int device_solid_version_item = 2131495695;
        public static final int device_solid_version_item_name = 2131495696;
        public static final int device_solid_version_item_upgrade_btn = 2131495697;
        public static final int device_solid_version_item_version = 2131495698;
        public static final int device_support_viewPager = 2131495703;
        public static final int device_text = 2131495707;
        public static final int device_time_add = 2131495708;
        public static final int device_time_config_end_time = 2131495709;
        public static final int device_time_config_repeat = 2131495710;
        public static final int device_time_config_start_layout = 2131495711;
        public static final int device_time_config_start_time = 2131495712;
        public static final int device_time_config_sure_btn = 2131495713;
        public static final int device_time_list = 2131495714;
        public static final int device_timer_config_layout = 2131495715;
        public static final int device_timer_config_repeat_default_cancel_button = 2131495716;
        public static final int device_timer_config_repeat_default_list = 2131495717;
        public static final int device_timer_config_title = 2131495718;
        public static final int device_timer_custom_repeat_cancel_btn = 2131495719;
        public static final int device_timer_custom_repeat_finish_btn = 2131495720;
        public static final int device_timer_custom_repeat_listview = 2131495721;
        public static final int device_timer_list_title = 2131495722;
        public static final int device_timer_repeat_view_container = 2131495723;
        public static final int device_timer_repeat_view_title = 2131495724;
        public static final int device_title_layout = 2131495727;
        public static final int device_tv_desc = 2131495729;
        public static final int device_type_line = 2131495730;
        public static final int device_type_list = 2131495731;
        public static final int device_upgrade_warning = 2131495746;
        public static final int device_use_content = 2131495748;
        public static final int device_use_count = 2131495749;
        public static final int device_used = 2131495750;
        public static final int device_verify_view = 2131495754;
        /**
         * The values rise with the names in alphabetical order, but they are not consecutive:
         * 2131495754 jumps to 2131495759. An id is fixed per name, so nothing may assume that
         * neighbouring names differ by one.
         */
        public static final int deviceadd_faq_oversea_image_one = 2131495759;
        public static final int deviceadd_faq_oversea_image_two = 2131495760;
        public static final int devices_iv_red_tip = 2131495774;
        public static final int devices_recycler_view = 2131495775;
        public static final int devices_setting = 2131495777;
        public static final int devinfcontent_esisdncon = 2131495780;
        public static final int devinfcontent_esncon = 2131495781;
        public static final int devinfcontent_meidcon = 2131495782;
        public static final int devinfcontent_msisdncon = 2131495783;
        public static final int devinfcontent_ssisdncon = 2131495784;
        public static final int devinfcontent_wanipaddresscon = 2131495785;
        public static final int devinfcontent_wanipaddresscon_sim = 2131495786;
        public static final int devinfcontent_wanipv6addresscon = 2131495787;
        public static final int devinfcontent_wanipv6addresscon_sim = 2131495788;
        public static final int dhcp_show_vlan_id_layout = 2131495789;
        public static final int dhcp_vlan_802ip_error_tip = 2131495790;
        public static final int dhcp_vlan_connect = 2131495791;
        public static final int dhcp_vlan_edt_802_1p = 2131495792;
        public static final int dhcp_vlan_edt_vlan_id = 2131495793;
        public static final int dhcp_vlan_id_error_tip = 2131495794;
        public static final int dhcp_vlan_mode_frame_layout = 2131495795;
        public static final int dhcp_vlan_switch_button = 2131495796;
        /**
         * Some names, like diagnose_auth_fail_go_to_hanld_config_error_tip, are spelled exactly as the
         * layout XML spells them. Renaming one here without renaming its layout entry would detach
         * code from the view it looks up.
         */
        public static final int diagnose_auth_error_tip = 2131495800;
        public static final int diagnose_auth_fail_go_to_hanld_config_error_tip = 2131495801;
        public static final int diagnose_auth_learn_succeed = 2131495802;
        public static final int diagnose_chk_pwd = 2131495805;
        public static final int diagnose_complete = 2131495806;
        public static final int diagnose_complete_2g_wifi_name_layout = 2131495807;
        public static final int diagnose_complete_2g_wifi_name_title = 2131495808;
        public static final int diagnose_complete_2g_wifi_name_value = 2131495809;
        public static final int diagnose_complete_2g_wifi_pwd_layout = 2131495810;
        public static final int diagnose_complete_2g_wifi_pwd_title = 2131495811;
        public static final int diagnose_complete_2g_wifi_pwd_value = 2131495812;
        /**
         * The 2g, 5g and 5g_game groups each follow the same layout, title, value and showPw pattern.
         * Code that iterates bands by name should keep these groups in step when a band is added.
         */
        public static final int diagnose_complete_2g_wifi_showPw_2g = 2131495813;
        public static final int diagnose_complete_5g_game_wifi_name_layout = 2131495814;
        public static final int diagnose_complete_5g_game_wifi_name_title = 2131495815;
        public static final int diagnose_complete_5g_game_wifi_name_value = 2131495816;
        public static final int diagnose_complete_5g_game_wifi_pwd_layout = 2131495817;
        public static final int diagnose_complete_5g_game_wifi_pwd_title = 2131495818;
        public static final int diagnose_complete_5g_game_wifi_pwd_value = 2131495819;
        public static final int diagnose_complete_5g_game_wifi_showPw_5g_game = 2131495820;
        public static final int diagnose_complete_5g_wifi_name_layout = 2131495821;
        public static final int diagnose_complete_5g_wifi_name_title = 2131495822;
        public static final int diagnose_complete_5g_wifi_name_value = 2131495823;
        public static final int diagnose_complete_5g_wifi_pwd_layout = 2131495824;
        public static final int diagnose_complete_5g_wifi_pwd_title = 2131495825;
        public static final int diagnose_complete_5g_wifi_pwd_value = 2131495826;
        public static final int diagnose_complete_5g_wifi_showPw_5g = 2131495827;
        public static final int diagnose_complete_login_pwd_value = 2131495828;
        public static final int diagnose_complete_login_showPw = 2131495829;
        public static final int diagnose_dhcp_guide_set = 2131495854;
        public static final int diagnose_dhcp_jump = 2131495855;
        public static final int diagnose_dhcp_text = 2131495856;
        public static final int diagnose_handld_config_learn_old_router = 2131495866;
        public static final int diagnose_handld_config_next = 2131495867;
        public static final int diagnose_handld_go_to_config_img = 2131495868;
        public static final int diagnose_line_btn_connect = 2131495869;
        public static final int diagnose_line_btn_get_password_from_old_router = 2131495870;
        public static final int diagnose_line_btn_retry = 2131495871;
        public static final int diagnose_line_btn_retry_wan_down = 2131495872;
        public static final int diagnose_line_http_fail = 2131495873;
        public static final int diagnose_line_ppp_dialing = 2131495874;
        public static final int diagnose_line_ray_broken = 2131495875;
        public static final int diagnose_line_static_ip = 2131495876;
        public static final int diagnose_line_tv_nodialing = 2131495877;
        public static final int diagnose_line_tv_prompt = 2131495878;
        public static final int diagnose_line_tv_static_ip = 2131495879;
        public static final int diagnose_more_help_tip_img = 2131495881;
        public static final int diagnose_not_insert_jump = 2131495884;
        public static final int diagnose_not_insert_network_dhcp = 2131495885;
        public static final int diagnose_not_insert_network_dhcp_title = 2131495886;
        public static final int diagnose_not_insert_network_line = 2131495887;
        public static final int diagnose_not_insert_network_line_dhcp = 2131495888;
        public static final int diagnose_not_insert_network_promt_more_help = 2131495889;
        public static final int diagnose_not_insert_network_promt_ssid = 2131495890;
        public static final int diagnose_not_insert_network_promt_text_more_help_des = 2131495891;
        public static final int diagnose_not_insert_network_promt_text_one = 2131495892;
        public static final int diagnose_pppoe_guide_set = 2131495899;
        public static final int diagnose_pppoe_jump = 2131495900;
        public static final int diagnose_wifi5_5g2_name_layout = 2131495902;
        public static final int diagnose_wifi5_5g2_name_title = 2131495903;
        public static final int diagnose_wifi5_5g2_name_value = 2131495904;
        public static final int diagnose_wifi5_5g_name_layout = 2131495905;
        public static final int diagnose_wifi5_5g_name_title = 2131495906;
        public static final int diagnose_wifi5_5g_name_value = 2131495907;
        public static final int diagnose_wifi5_name_layout = 2131495908;
        public static final int diagnose_wifi5_name_title = 2131495909;
        public static final int diagnose_wifi5_name_value = 2131495910;
        public static final int diagnose_wifi_name = 2131495911;
        public static final int dialog_add_device_binding_image = 2131495913;
        public static final int dialog_add_device_binding_text = 2131495914;
        public static final int dialog_agreemessage = 2131495915;
        public static final int dialog_app_name = 2131495916;
        public static final int dialog_app_name_lable = 2131495917;
        public static final int dialog_background = 2131495918;
        public static final int dialog_big_picture = 2131495920;
        public static final int dialog_bottom_btn_layout = 2131495921;
        public static final int dialog_brightness_lamp_bg_iv = 2131495922;
        public static final int dialog_brightness_text_tv = 2131495923;
        public static final int dialog_btn_cancel = 2131495928;
        public static final int dialog_btn_confirm = 2131495931;
        public static final int dialog_btn_ok = 2131495935;
        public static final int dialog_btn_rl = 2131495937;
        public static final int dialog_btn_slip_view = 2131495939;
        public static final int dialog_button = 2131495940;
        public static final int dialog_button_area = 2131495941;
        public static final int dialog_check_item_ll = 2131495945;
        public static final int dialog_checkbox = 2131495946;
        public static final int dialog_checkbox_layout = 2131495947;
        public static final int dialog_content = 2131495949;
        public static final int dialog_content_area = 2131495950;
        public static final int dialog_content_et = 2131495951;
        public static final int dialog_content_message = 2131495952;
        public static final int dialog_content_title = 2131495953;
        public static final int dialog_content_tv_primary = 2131495954;
        public static final int dialog_content_tv_second_1 = 2131495955;
        public static final int dialog_content_tv_second_2 = 2131495956;
        public static final int dialog_content_tv_second_3 = 2131495957;
        public static final int dialog_content_tv_second_4 = 2131495958;
        public static final int dialog_content_underline = 2131495959;
        public static final int dialog_custom_content_layout = 2131495960;
        public static final int dialog_desc = 2131495961;
        public static final int dialog_description = 2131495962;
        public static final int dialog_detail_lable = 2131495963;
        public static final int dialog_detail_new_version = 2131495965;
        public static final int dialog_device_image = 2131495966;
        public static final int dialog_device_offline_prompt = 2131495967;
        public static final int dialog_device_title = 2131495968;
        public static final int dialog_edit_root = 2131495969;
        public static final int dialog_error_icon = 2131495970;
        public static final int dialog_error_layout = 2131495971;
        public static final int dialog_error_reason = 2131495972;
        public static final int dialog_error_text = 2131495973;
        public static final int dialog_first_layout = 2131495977;
        public static final int dialog_icon = 2131495979;
        /**
         * Mixed-case names such as dialog_ifttt_log_calendarV are kept as they stand. Resource names
         * are case-sensitive, so R$id lookups must match that case exactly.
         */
        public static final int dialog_ifttt_log_calendarV = 2131495980;
        public static final int dialog_image = 2131495981;
        public static final int dialog_install_tip = 2131495982;
        public static final int dialog_item_text = 2131495983;
        public static final int dialog_layout = 2131495984;
        public static final int dialog_list_check_item_divider = 2131495985;
        public static final int dialog_list_radio_item_divider = 2131495986;
        public static final int dialog_logic_meet_all = 2131495988;
        public static final int dialog_logic_meet_all_rb = 2131495989;
        public static final int dialog_logic_meet_all_text = 2131495990;
        public static final int dialog_logic_meet_any = 2131495991;
        public static final int dialog_logic_meet_any_rb = 2131495992;
        public static final int dialog_logic_meet_any_text = 2131495993;
        public static final int dialog_message = 2131495994;
        public static final int dialog_message_1 = 2131495995;
        public static final int dialog_message_2 = 2131495996;
        public static final int dialog_message_3 = 2131495997;
        public static final int dialog_message_dual_auth = 2131495998;
        public static final int dialog_message_key_guard = 2131495999;
        public static final int dialog_message_root = 2131496000;
        public static final int dialog_negative = 2131496001;
        public static final int dialog_outer_layout = 2131496003;
        public static final int dialog_positive = 2131496004;
        public static final int dialog_radio_item_ll = 2131496006;
        public static final int dialog_risk_confirm_checkbox = 2131496007;
        public static final int dialog_risk_confirm_checkbox_layout = 2131496008;
        public static final int dialog_root = 2131496009;
        public static final int dialog_sure_btn = 2131496014;
        public static final int dialog_tapped_layout = 2131496015;
        /**
         * dialog_tilte and dialog_title are two distinct ids with different values, 2131496016 and
         * 2131496017. A view tagged with one is not found by a lookup of the other.
         */
        public static final int dialog_tilte = 2131496016;
        public static final int dialog_title = 2131496017;
        public static final int dialog_title_area = 2131496018;
        public static final int dialog_title_message_button_bottom_layout = 2131496019;
        public static final int dialog_title_message_button_button_layout = 2131496020;
        public static final int dialog_title_message_button_middle_layout = 2131496021;
        public static final int dialog_title_message_button_title = 2131496022;
        public static final int dialog_title_message_negative_button = 2131496023;
        public static final int dialog_title_message_one_button = 2131496024;
        public static final int dialog_title_message_positive_button = 2131496025;
        public static final int dialog_title_view = 2131496026;
        public static final int dialog_update_remind_layout = 2131496028;
        public static final int dialog_version = 2131496029;
        public static final int dialog_version_lable = 2131496030;
        public static final int dimension_spinner = 2131496031;
        public static final int dis_tv_hot_content = 2131496034;
        public static final int disable_checked = 2131496039;
        public static final int disable_off = 2131496040;
        public static final int disable_on = 2131496041;
        public static final int disable_scene_recommend = 2131496042;
        public static final int disable_unchecked = 2131496043;
        public static final int disabled = 2131496044;
        public static final int disconnect_desc = 2131496045;
        public static final int disconnect_err_reason_tip_view = 2131496046;
        public static final int discovery_card_parent = 2131496077;
        public static final int discovery_hot_word = 2131496088;
        public static final int discovery_notice = 2131496090;
        public static final int discovery_notice_layout = 2131496091;
        public static final int discovery_recommend_recyclerview = 2131496095;
        public static final int discovery_search_tag = 2131496097;
        public static final int discovery_search_view = 2131496098;
        public static final int discovery_sv_search = 2131496099;
        public static final int discovery_view_search = 2131496114;
        public static final int disjoint = 2131496115;
        public static final int dismiss = 2131496116;
        public static final int divider = 2131496119;
        public static final int dividerTxtView = 2131496120;
        public static final int dividerView = 2131496121;
        public static final int divider_line = 2131496123;
        public static final int divider_title = 2131496128;
        public static final int divider_view = 2131496129;
        public static final int dividing_line = 2131496130;
        public static final int dlp_array_picker = 2131496134;
        public static final int dlp_delay_time_picker = 2131496135;
        public static final int dns_server = 2131496136;
        public static final int dns_server_assistant = 2131496137;
        public static final int dns_server_line = 2131496138;
        public static final int dns_server_line_assistant = 2131496139;
        public static final int domestic_layout = 2131496140;
        public static final int door_lock_line = 2131496141;
        public static final int dora_loading_timeout = 2131496142;
        public static final int dora_recycler_view = 2131496143;
        public static final int dora_scene = 2131496144;
        public static final int dora_scene_list = 2131496145;
        public static final int dora_scene_title = 2131496146;
        public static final int dora_scene_title_container = 2131496147;
        /**
         * Unlike most entries, this field and the block below carry no initializer on the declaration.
         * Their value comes from wherever the class assigns it rather than from the literal pattern
         * used above.
         */
        public static final int dot;
        public static final int dotLayout_ll = 2131496153;
        public static final int dots = 2131496155;
        public static final int double_click_left = 2131496157;
        public static final int double_click_left_content = 2131496158;
        public static final int double_click_right = 2131496159;
        public static final int double_click_right_content = 2131496160;
        public static final int downCenter = 2131496161;
        public static final int downRight = 2131496162;
        public static final int down_qos_et = 2131496166;
        public static final int download_loading_progress = 2131496169;
        public static final int download_percent = 2131496170;
        public static final int download_progress;
        public static final int download_progress_bar = 2131496172;
        public static final int download_progress_loading_bar = 2131496173;
        public static final int download_progress_loading_text = 2131496174;
        public static final int download_progressbar = 2131496175;
        public static final int download_status = 2131496176;
        public static final int dragAnticlockwise = 2131496186;
        public static final int dragClockwise = 2131496187;
        public static final int dragDown = 2131496188;
        public static final int dragEnd = 2131496189;
        public static final int dragLeft = 2131496190;
        public static final int dragRight = 2131496191;
        public static final int dragStart = 2131496192;
        public static final int dragUp = 2131496193;
        public static final int dragView = 2131496194;
        public static final int dragcontent = 2131496198;
        public static final int dropdown_editable = 2131496199;
        public static final int dropdown_menu = 2131496200;
        public static final int dropdown_noneditable = 2131496201;
        public static final int duratioPickerView = 2131496202;
        public static final int duratioStepPickerView = 2131496203;
        public static final int duration_switch_arrow = 2131496204;
        /**
         * easeIn, easeOut, dragUp and similar short names share the id space with view ids even though
         * they read like attribute values. Each one still needs a value that no other name in this
         * class uses.
         */
        public static final int easeIn = 2131496209;
        public static final int easeInOut = 2131496210;
        public static final int easeOut = 2131496211;
        public static final int east = 2131496212;
        public static final int editText_search = 2131496213;
        public static final int edit_add_new_input_message = 2131496214;
        public static final int edit_apply = 2131496215;
        public static final int edit_assistant_dns_edt = 2131496216;
        public static final int edit_clean_img_view = 2131496219;
        public static final int edit_custom_dialog_content_clearIv = 2131496220;
        public static final int edit_custom_dialog_content_edit = 2131496221;
        public static final int edit_custom_dialog_content_ll = 2131496222;
        public static final int edit_default_gateway_edt = 2131496223;
        public static final int edit_description = 2131496224;
        public static final int edit_error_tip = 2131496225;
        public static final int edit_input_text = 2131496226;
        public static final int edit_ip_address_edt = 2131496227;
        public static final int edit_lyric = 2131496229;
        public static final int edit_master_dns_edt = 2131496230;
        public static final int edit_mode_name = 2131496231;
        public static final int edit_msg_layout = 2131496232;
        public static final int edit_msg_layout_external = 2131496233;
        public static final int edit_query = 2131496235;
        public static final int edit_skill = 2131496236;
        /**
         * These later declarations are not in alphabetical order and have no literal value. Code must
         * not rely on their position in the file to infer an ordering or a numeric neighbour.
         */
        public static final int device_info_name;
        public static final int device_list_layout;
        public static final int device_list_view;
        public static final int device_name_wrap;
        public static final int device_status_title;
        public static final int device_registry_time_root;
        public static final int device_registry_time;
        public static final int device_info_layout;
        public static final int device_info_img;
        public static final int device_info_sync_doing_layout;
        public static final int device_info_sync_success_layout;
        public static final int deviceadd_faq_layout;
        public static final int deviceadd_faq_oversea_tip_one;
        public static final int deviceadd_faq_oversea_tip_two;
        public static final int deviceadd_faq_oversea_tip_three;
        public static final int deviceadd_faq_oversea_tip_four;
        public static final int deviceadd_faq_oversea_tip_five;
        public static final int deviceadd_faq_scroll_view;
        public static final int device_name;
        public static final int device_wifi_info;
        public static final int device_setting_device_name;
        public static final int device_switch_wlan_failure_title;
        public static final int device_setting_title;
        public static final int device_status_tv;
        public static final int dialog_list_view;
        public static final int device_open_wifi_title;
        public static final int device_setting_device_name_big_font;
        public static final int device_verify_title;
        public static final int device_reset_info;
        public static final int device_verify_makesure;
        public static final int device_verify_content;
        public static final int device_switch_wlan_loading;
        public static final int device_title;
        public static final int device_switch_wlan_reset_guide_title;
        public static final int device_share_guide_view;
        public static final int device_info_img_layout;
        public static final int device_room_info_list;
        public static final int device_location_info_list;
        public static final int device_room_name;
        public static final int dialog_extend_textview_1;
        public static final int dialog_extend_textview_2;
        public static final int device_share_ok_button;
        public static final int device_share_ok_layout;
        public static final int device_share_independent_layout;
        public static final int device_share_independent_card;
        public static final int device_share_independent_card_subText;
        public static final int device_layout;
        public static final int device_name_tv;
        public static final int device_notify_speak;
        public static final int device_share_title;
        /**
         * Since every initialized field is a compile-time constant, javac copies its value into each
         * referencing class. After any value changes, every user must be recompiled, or it will keep
         * the old number and look up the wrong view.
         */
        public static final int device_status;
    /**
     * View ID constants from tips_txt to user_bind_devices. Fields declared here
     * without a value are assigned elsewhere in the class.
     */
        /**
         * Every field without an initializer is a blank static final. It must be assigned exactly once
         * in this class's static initialization, or the class will not compile. Reading it before that
         * assignment runs would see 0.
         */
        public static final int title_bar;
        /**
         * Fields initialized with an int literal are compile-time constants. Java copies their values
         * into every class that reads them when that class is compiled. Changing a number here
         * therefore has no effect on already compiled callers until they are rebuilt, and a mismatch
         * would make their view lookups resolve to a different view or none.
         */
        public static final int tv_Time_Desc = 2131503884;
        /**
         * Unlike the literal-valued fields, blank finals like this one are not constant expressions.
         * Callers read them at run time, so they cannot be used as case labels in a switch statement.
         */
        public static final int tv_activating_enhanced_svc_help_one;
        public static final int tv_activating_enhanced_svc_help_two;
        public static final int tv_check_pwd_tip;
        public static final int tv_check_pwd_tip_2;
        public static final int tv_device_name;
        public static final int tv_find_nodevice_tip_two_for_connect;
        public static final int tv_find_nodevices_tip_one_for_power;
        public static final int tv_open_switch_des_one;
        public static final int tv_open_switch_des_two;
        public static final int tv_open_switch_remarks;
        public static final int tv_open_switch_title;
        public static final int tv_retry_scan_devices;
        public static final int tv_show_hints_text;
        public static final int under_line;
        public static final int unfinished_check;
        public static final int use_other_wifi;
        /**
         * Although listed among the blank finals, this field and tv_Time_Desc carry literal values.
         * They are constants like the fields that follow, not run-time reads.
         */
        public static final int user_bind_devices = 2131504644;
        /**
         * From here on every field has a literal value, listed in ascending numeric order. Keeping new
         * entries in that order makes a duplicate or gap easy to spot, since two views sharing one ID
         * would make lookups by that ID ambiguous.
         */
        public static final int tips_txt = 2131503731;
        public static final int titleDividerNoCustom = 2131503733;
        public static final int titleTextView = 2131503734;
        public static final int title_add_device = 2131503735;
        /**
         * A blank final placed among the constants. Its value comes from static initialization, so it
         * must not be assumed to fall between its neighbours' numbers.
         */
        public static final int title;
        public static final int title_container = 2131503740;
        public static final int title_content = 2131503741;
        public static final int title_divider = 2131503743;
        public static final int title_language = 2131503747;
        public static final int title_layout = 2131503748;
        public static final int title_left = 2131503749;
        public static final int title_left_text = 2131503750;
        public static final int title_ll = 2131503751;
        public static final int title_loading = 2131503752;
        public static final int title_multi_home_tv = 2131503753;
        public static final int title_pppoe = 2131503755;
        public static final int title_red_point = 2131503756;
        public static final int title_region = 2131503757;
        public static final int title_scan = 2131503758;
        public static final int title_scan_level_two = 2131503759;
        public static final int title_share = 2131503760;
        public static final int title_template = 2131503761;
        public static final int title_text = 2131503762;
        public static final int title_tv = 2131503763;
        public static final int title_view = 2131503764;
        public static final int toDown = 2131503768;
        public static final int toUp = 2131503769;
        public static final int tool_bar = 2131503772;
        public static final int toolbar = 2131503776;
        public static final int toolbar_title = 2131503779;
        /**
         * Short names such as top, up and update are plain identifiers like the rest. They must stay
         * unique within this class because a second declaration with the same name would not compile.
         */
        public static final int top = 2131503780;
        public static final int top1 = 2131503781;
        public static final int top2 = 2131503782;
        public static final int topPanel = 2131503783;
        public static final int top_bar_layout = 2131503785;
        public static final int top_icon = 2131503790;
        public static final int top_layout = 2131503792;
        public static final int top_permission_desc = 2131503796;
        public static final int top_permission_title = 2131503797;
        public static final int top_view = 2131503800;
        public static final int top_view_mark = 2131503801;
        public static final int top_view_pager_layout = 2131503802;
        public static final int touch_light_layout = 2131503810;
        public static final int touch_outside = 2131503811;
        public static final int traffic_last_clear_textview = 2131503812;
        public static final int traffic_limit_line = 2131503813;
        public static final int traffic_monthused_line = 2131503814;
        public static final int traffic_out_of_range_line = 2131503815;
        public static final int traffic_out_of_range_linearlayout = 2131503816;
        public static final int traffic_out_of_range_switch = 2131503817;
        public static final int traffic_revise_layout = 2131503818;
        public static final int traffic_revise_layout_line = 2131503819;
        public static final int traffic_revise_linearlayout = 2131503820;
        public static final int traffic_revise_view = 2131503821;
        public static final int traffic_start_data_line = 2131503822;
        public static final int traffic_threshold_line = 2131503823;
        public static final int traffic_threshold_linearlayout = 2131503824;
        public static final int traffic_used_input_info = 2131503825;
        public static final int transition_current_scene = 2131503844;
        public static final int transition_layout_save = 2131503845;
        public static final int transition_position = 2131503846;
        public static final int transition_scene_layoutid_cache = 2131503847;
        public static final int transition_transform = 2131503848;
        public static final int translucent = 2131503849;
        public static final int triangle = 2131503851;
        public static final int ttv_action_show = 2131503854;
        public static final int ttv_condition_item = 2131503855;
        public static final int ttv_condition_item_container = 2131503856;
        public static final int ttv_item_expand_text = 2131503857;
        public static final int tvArea = 2131503863;
        public static final int tvHomeSelectPop = 2131503865;
        public static final int tvHomeSelectPopSceneNum = 2131503866;
        public static final int tvLabel = 2131503867;
        public static final int tvPop_select_item_add = 2131503868;
        public static final int tvPop_select_item_all_update = 2131503869;
        public static final int tvPop_select_item_edit = 2131503870;
        public static final int tvPop_select_item_edit_title = 2131503871;
        public static final int tvStatus = 2131503873;
        public static final int tvTime = 2131503874;
        public static final int tvTip = 2131503875;
        public static final int tvTips = 2131503876;
        public static final int tvTitle = 2131503877;
        /**
         * These numeric-looking names are ordinary identifiers, so the number in the name does not
         * relate to the field's value.
         */
        public static final int tv_1000 = 2131503878;
        public static final int tv_500 = 2131503879;
        public static final int tv_600 = 2131503880;
        public static final int tv_700 = 2131503881;
        public static final int tv_800 = 2131503882;
        public static final int tv_900 = 2131503883;
        public static final int tv_add_device_pic_tip = 2131503888;
        public static final int tv_add_more_custom_content = 2131503893;
        public static final int tv_address = 2131503894;
        public static final int tv_albums = 2131503896;
        public static final int tv_all_select = 2131503898;
        public static final int tv_attr_1_value = 2131503899;
        public static final int tv_attr_2_value = 2131503900;
        public static final int tv_attr_3_value = 2131503901;
        public static final int tv_bottom_tip_public = 2131503918;
        public static final int tv_bt_manager = 2131503921;
        public static final int tv_change_log_empty = 2131503927;
        public static final int tv_change_log_msg = 2131503928;
        public static final int tv_check = 2131503929;
        public static final int tv_city = 2131503934;
        public static final int tv_city_character = 2131503935;
        public static final int tv_city_current = 2131503936;
        public static final int tv_city_currenttitle = 2131503937;
        public static final int tv_city_title = 2131503938;
        public static final int tv_clear_all_data = 2131503940;
        public static final int tv_click_refresh = 2131503941;
        public static final int tv_connection_success = 2131503951;
        public static final int tv_content = 2131503952;
        public static final int tv_content_count = 2131503954;
        public static final int tv_content_public = 2131503955;
        public static final int tv_content_tip = 2131503956;
        public static final int tv_count = 2131503957;
        public static final int tv_coverage_result = 2131503960;
        public static final int tv_coverage_unit = 2131503961;
        public static final int tv_create_add_action_text = 2131503962;
        public static final int tv_create_add_text = 2131503963;
        public static final int tv_create_add_trigger_text = 2131503964;
        public static final int tv_current_version = 2131503974;
        public static final int tv_current_volume = 2131503975;
        public static final int tv_delay_title = 2131503983;
        public static final int tv_des = 2131503985;
        public static final int tv_description = 2131503987;
        public static final int tv_description_guide_air_cleaner_dialog = 2131503989;
        public static final int tv_detail_back_alert = 2131503990;
        public static final int tv_device_event_item = 2131503994;
        public static final int tv_device_family_group = 2131503995;
        public static final int tv_device_record_del = 2131503998;
        public static final int tv_device_record_mark = 2131503999;
        public static final int tv_device_status_location = 2131504000;
        public static final int tv_dialog_create_next = 2131504011;
        public static final int tv_dialog_remotepc_ok = 2131504014;
        public static final int tv_dialog_subtitle_house_name = 2131504015;
        public static final int tv_download_progress = 2131504022;
        public static final int tv_duration_flag = 2131504025;
        public static final int tv_end = 2131504027;
        public static final int tv_end_time = 2131504028;
        public static final int tv_error_name = 2131504029;
        public static final int tv_error_notice = 2131504030;
        public static final int tv_error_tips = 2131504031;
        public static final int tv_event_description = 2131504032;
        public static final int tv_execute_status = 2131504037;
        public static final int tv_execute_time = 2131504038;
        public static final int tv_faq_knowledge_title = 2131504042;
        public static final int tv_faq_main_name = 2131504043;
        public static final int tv_faulty_no_device = 2131504047;
        public static final int tv_global_condition_desc = 2131504064;
        public static final int tv_globalpercent_result = 2131504065;
        public static final int tv_globalpercent_unit = 2131504066;
        public static final int tv_go_find_more = 2131504067;
        public static final int tv_goto_confirm = 2131504073;
        public static final int tv_group_title = 2131504074;
        public static final int tv_guide_hint = 2131504075;
        public static final int tv_guide_list_item = 2131504076;
        public static final int tv_header = 2131504079;
        public static final int tv_hint = 2131504081;
        public static final int tv_history_title = 2131504082;
        public static final int tv_hot_content = 2131504083;
        public static final int tv_hottest = 2131504085;
        public static final int tv_household_nearby = 2131504086;
        public static final int tv_indicator = 2131504092;
        public static final int tv_insert_wan_status = 2131504098;
        public static final int tv_jump_map_cancel = 2131504106;
        public static final int tv_language_title = 2131504107;
        public static final int tv_left = 2131504108;
        public static final int tv_like_count = 2131504118;
        public static final int tv_line_notice = 2131504119;
        public static final int tv_list_title = 2131504120;
        public static final int tv_loading = 2131504122;
        public static final int tv_login_tip = 2131504126;
        public static final int tv_message_toast = 2131504130;
        public static final int tv_name = 2131504137;
        public static final int tv_network_config = 2131504138;
        public static final int tv_network_err_tip = 2131504139;
        public static final int tv_network_operator = 2131504140;
        public static final int tv_network_tip = 2131504141;
        public static final int tv_new = 2131504142;
        public static final int tv_new_version = 2131504143;
        public static final int tv_next_talk = 2131504145;
        public static final int tv_no_ability_tip = 2131504147;
        public static final int tv_normal_content_public = 2131504151;
        public static final int tv_normal_title_public = 2131504152;
        public static final int tv_nps_tip_content = 2131504153;
        public static final int tv_nps_tip_no = 2131504154;
        public static final int tv_nps_tip_ok = 2131504155;
        public static final int tv_nps_tip_title = 2131504156;
        public static final int tv_onehop_description = 2131504159;
        public static final int tv_open_source_licenses = 2131504160;
        public static final int tv_operation_guide = 2131504165;
        public static final int tv_ota_points1 = 2131504169;
        public static final int tv_paired_devices = 2131504174;
        public static final int tv_password = 2131504175;
        public static final int tv_pic_area = 2131504180;
        public static final int tv_play_after_alarm = 2131504181;
        public static final int tv_play_record_header = 2131504182;
        public static final int tv_play_record_header_description = 2131504183;
        public static final int tv_pop_select_item_number = 2131504187;
        public static final int tv_pop_select_item_title = 2131504188;
        public static final int tv_preference = 2131504194;
        public static final int tv_product_name = 2131504195;
        public static final int tv_progress = 2131504196;
        public static final int tv_progress_num = 2131504197;
        public static final int tv_progress_rookie = 2131504198;
        public static final int tv_progress_veteran = 2131504199;
        public static final int tv_project_title = 2131504201;
        public static final int tv_prompt = 2131504203;
        public static final int tv_pwd = 2131504206;
        public static final int tv_radio_subtitle_house_name = 2131504207;
        public static final int tv_recent = 2131504211;
        public static final int tv_recommend_add_scene_add = 2131504212;
        public static final int tv_recommend_add_scene_cancel = 2131504213;
        public static final int tv_recommend_add_scene_tips = 2131504214;
        public static final int tv_recommended = 2131504215;
        public static final int tv_record_hint_rookie = 2131504218;
        public static final int tv_record_item = 2131504219;
        public static final int tv_recurrence = 2131504221;
        public static final int tv_reminder = 2131504222;
        public static final int tv_repeat = 2131504223;
        public static final int tv_reply_tip_head = 2131504227;
        public static final int tv_reply_tip_tip = 2131504228;
        public static final int tv_reply_value = 2131504229;
        public static final int tv_right = 2131504234;
        public static final int tv_right_txt = 2131504240;
        public static final int tv_right_txt_1 = 2131504241;
        public static final int tv_right_txt_2 = 2131504242;
        public static final int tv_ring_name = 2131504245;
        public static final int tv_ringtone = 2131504247;
        public static final int tv_room = 2131504249;
        public static final int tv_room_info = 2131504250;
        public static final int tv_room_info_scene_num = 2131504251;
        public static final int tv_room_list_item = 2131504252;
        public static final int tv_router_model_tip = 2131504253;
        public static final int tv_router_num = 2131504254;
        public static final int tv_routercount_title = 2131504255;
        public static final int tv_rule_name = 2131504256;
        public static final int tv_scale_text = 2131504257;
        public static final int tv_scene_data_sync_close_tip = 2131504260;
        public static final int tv_scene_data_sync_enable_btn = 2131504261;
        public static final int tv_scene_data_sync_tips_content = 2131504262;
        public static final int tv_scene_data_sync_tips_content_layout = 2131504263;
        public static final int tv_scene_data_sync_tips_title = 2131504264;
        public static final int tv_search = 2131504276;
        public static final int tv_search_city = 2131504277;
        public static final int tv_search_errorhint = 2131504278;
        public static final int tv_searchitem_desc = 2131504279;
        public static final int tv_searchitem_hint = 2131504280;
        public static final int tv_see_way = 2131504281;
        public static final int tv_select_all = 2131504282;
        public static final int tv_select_title = 2131504283;
        public static final int tv_selected = 2131504284;
        public static final int tv_selected_name = 2131504285;
        public static final int tv_setting_scan_code_text = 2131504287;
        public static final int tv_settings_title_application_text = 2131504288;
        public static final int tv_settings_title_device_text = 2131504289;
        public static final int tv_simulated_click_desc = 2131504325;
        public static final int tv_simulated_click_desc2 = 2131504326;
        public static final int tv_simulated_click_note = 2131504327;
        public static final int tv_skill_sign = 2131504329;
        public static final int tv_solution_addrouterdetail = 2131504331;
        public static final int tv_solution_currentresult = 2131504332;
        public static final int tv_solution_tabhint = 2131504333;
        public static final int tv_sort = 2131504334;
        public static final int tv_sort_tip = 2131504335;
        public static final int tv_sort_value = 2131504336;
        public static final int tv_sound = 2131504337;
        public static final int tv_sp_desc = 2131504341;
        public static final int tv_speaker_name = 2131504346;
        public static final int tv_start = 2131504352;
        public static final int tv_start_time = 2131504353;
        public static final int tv_status_text = 2131504355;
        public static final int tv_sub_name = 2131504356;
        public static final int tv_sub_title = 2131504357;
        public static final int tv_subtitle = 2131504358;
        public static final int tv_summary_ai_control = 2131504360;
        public static final int tv_system_ability_group_title = 2131504372;
        public static final int tv_template_selecttype = 2131504376;
        public static final int tv_templatehouse = 2131504377;
        public static final int tv_text = 2131504378;
        public static final int tv_text_area = 2131504379;
        public static final int tv_time = 2131504381;
        public static final int tv_tip = 2131504383;
        public static final int tv_tip_info = 2131504384;
        public static final int tv_tips = 2131504386;
        public static final int tv_tips_content = 2131504387;
        public static final int tv_tips_hint = 2131504388;
        public static final int tv_tips_title = 2131504391;
        public static final int tv_title = 2131504392;
        public static final int tv_title_public = 2131504397;
        public static final int tv_too_many_user_tip = 2131504398;
        public static final int tv_toolbar_title = 2131504399;
        public static final int tv_traffic_information = 2131504402;
        public static final int tv_usages = 2131504413;
        public static final int tv_user_name = 2131504418;
        public static final int tv_weather = 2131504450;
        public static final int tv_wifi_download_rate_unit = 2131504451;
        public static final int tv_wifi_name = 2131504452;
        public static final int tv_wifi_upload_rate_unit = 2131504453;
        public static final int tv_wificoverage_city = 2131504454;
        public static final int tv_wlan_onOff = 2131504457;
        public static final int tv_wlan_title = 2131504459;
        public static final int two_skill_info = 2131504463;
        public static final int tx_restore_tip1 = 2131504466;
        public static final int tx_restore_tip2 = 2131504467;
        public static final int tx_welcom = 2131504468;
        public static final int tx_welcome_tip = 2131504469;
        public static final int txt_4g_signal = 2131504471;
        public static final int txt_5g_signal = 2131504472;
        public static final int txt_auto_update_notice = 2131504473;
        public static final int txt_check_tips = 2131504474;
        public static final int txt_install_step = 2131504475;
        public static final int txt_install_step_tips = 2131504476;
        public static final int txt_item_content = 2131504477;
        public static final int txt_item_tab = 2131504478;
        public static final int txt_item_title = 2131504479;
        public static final int txt_privacy_notice = 2131504480;
        public static final int txt_privacy_notice_agree_tip = 2131504481;
        public static final int txt_signal_score_unit_one = 2131504482;
        public static final int txt_signal_score_unit_two = 2131504483;
        public static final int txt_user_experience = 2131504484;
        /**
         * Names keep their mixed case exactly as declared. Java identifiers are case-sensitive, so a
         * caller must match the spelling letter for letter.
         */
        public static final int ugc_appBar_Image = 2131504496;
        public static final int ugc_author_icon = 2131504497;
        public static final int ugc_author_name = 2131504498;
        public static final int ugc_community_sub_tab = 2131504499;
        public static final int ugc_complain_submit = 2131504500;
        public static final int ugc_complain_submit_layout = 2131504501;
        public static final int ugc_delete_post = 2131504502;
        public static final int ugc_edit_text_view = 2131504503;
        public static final int ugc_empty = 2131504504;
        public static final int ugc_full_layout = 2131504505;
        public static final int ugc_menu = 2131504506;
        public static final int ugc_menu_more = 2131504507;
        public static final int ugc_moment_sub_tab = 2131504508;
        public static final int ugc_my_moment = 2131504509;
        public static final int ugc_my_moment_layout = 2131504510;
        public static final int ugc_post_author_name = 2131504511;
        public static final int ugc_post_fragment = 2131504512;
        public static final int ugc_post_head_info_layout = 2131504513;
        public static final int ugc_post_info_content = 2131504514;
        public static final int ugc_post_info_content_layout = 2131504515;
        public static final int ugc_post_likes = 2131504516;
        public static final int ugc_post_likes_count = 2131504517;
        public static final int ugc_post_time = 2131504518;
        public static final int ugc_post_tips = 2131504519;
        public static final int ugc_post_views_count = 2131504520;
        public static final int ugc_review_status = 2131504521;
        public static final int ugc_scenario_head_layout = 2131504522;
        public static final int ugc_scenario_icon = 2131504523;
        public static final int ugc_scenario_layout = 2131504524;
        public static final int ugc_scenario_name = 2131504525;
        public static final int ugc_share_moment = 2131504526;
        public static final int ugc_view = 2131504527;
        public static final int ugc_view_pager = 2131504528;
        public static final int unchecked = 2131504541;
        public static final int uniform = 2131504547;
        public static final int unlabeled = 2131504550;
        public static final int unselect_layout = 2131504552;
        public static final int unselect_txt = 2131504553;
        public static final int unselect_view = 2131504554;
        public static final int up = 2131504556;
        public static final int up_qos_et = 2131504557;
        public static final int update = 2131504558;
        public static final int update_arrow = 2131504559;
        public static final int upgrade_not_open_tips_one = 2131504579;
        public static final int upgrade_not_open_tips_two = 2131504580;
        public static final int upgrade_path_tip_view = 2131504581;
        public static final int usageFlowContentLayout = 2131504588;
        public static final int usage_rank_layout = 2131504589;
        public static final int usage_ranking_background = 2131504590;
        public static final int usage_ranking_description_layout = 2131504591;
        public static final int usage_ranking_layout_card = 2131504592;
        public static final int usage_ranking_name = 2131504593;
        public static final int usage_ranking_name_times_layout = 2131504594;
        public static final int usage_ranking_number = 2131504595;
        public static final int usage_ranking_rl = 2131504596;
        public static final int usage_ranking_time_period = 2131504597;
        public static final int usage_ranking_times = 2131504598;
        public static final int usage_ranking_title = 2131504599;
        public static final int usage_ranking_top_1_description = 2131504600;
        public static final int usage_ranking_top_1_image = 2131504601;
        public static final int usage_ranking_top_2_description = 2131504602;
        public static final int usage_ranking_top_2_image = 2131504603;
        public static final int usage_ranking_top_3_description = 2131504604;
        public static final int usage_ranking_top_3_image = 2131504605;
        public static final int usage_region = 2131504606;
        public static final int use_all_service_description = 2131504608;
        public static final int use_all_service_title = 2131504609;
        public static final int use_not_water_image = 2131504613;
        public static final int use_not_water_layout = 2131504614;
        public static final int use_time_list_container = 2131504618;
        public static final int use_time_title = 2131504619;
        public static final int use_time_title_container = 2131504620;
        public static final int use_water_layout = 2131504621;
        public static final int use_water_root = 2131504622;
        public static final int used_data_linearlayout = 2131504623;
        public static final int used_data_textview = 2131504624;
        public static final int userBehaviorCheckbox = 2131504625;
        public static final int userBehaviorDescView = 2131504626;
        public static final int userBehaviorJoinPrefixView = 2131504627;
        public static final int userBehaviorLayout = 2131504628;
        public static final int userPrivacyDescView = 2131504629;
        public static final int userProtocolCheckbox = 2131504630;
        public static final int userProtocolDescView = 2131504631;
        public static final int userProtocolLayout = 2131504632;
        public static final int user_agreement_cb = 2131504634;
        public static final int user_agreement_desc = 2131504635;
        public static final int user_agreement_loading_layout = 2131504636;
        public static final int user_agreement_web_view = 2131504637;
        public static final int user_agreement_web_view_layout = 2131504638;
        public static final int user_aiscreen_experience_improve_agreement_log_cb = 2131504639;
        public static final int user_aiscreen_experience_improve_agreement_log_desc = 2131504640;
        /**
         * Because the constants are public, static and final, any class in the program may read them
         * without an instance of R$id. The class is final, so it cannot be subclassed to hide or
         * shadow them.
         */
        public static final int user_auth_switch = 2131504641;
    /**
     * Each field is a view id that layouts and code look up by value, so every value here must stay
     * unique within the class. The constant fields declared with initializers are inlined into the
     * classes that read them at compile time. Changing a value here without rebuilding those classes
     * leaves them holding the old number.
     */
        /**
         * The ids are listed alphabetically, and the numbers rise in the same order. The gaps in the
         * sequence, such as 2131493073 followed by 2131493110, are expected, so code must not compute
         * one id from another by adding an offset.
         */
        public static final int activating_enhanced_svc_btn = 2131493066;
        public static final int activating_enhanced_svc_checkbox = 2131493067;
        public static final int activating_enhanced_svc_checkbox_layout = 2131493068;
        public static final int activating_enhanced_svc_checkbox_textView = 2131493069;
        public static final int activating_enhanced_svc_constraint_layout = 2131493070;
        public static final int activating_enhanced_svc_des_one = 2131493071;
        public static final int activating_enhanced_svc_img = 2131493072;
        public static final int activating_enhanced_svc_title = 2131493073;
        public static final int activity_room_select_root = 2131493110;
        public static final int activity_speaker_add_sub_device_check_back = 2131493112;
        public static final int activity_speaker_add_sub_device_check_select_all = 2131493113;
        public static final int activity_speaker_add_sub_device_check_select_all_image = 2131493114;
        public static final int activity_speaker_add_sub_device_check_select_all_name = 2131493115;
        /**
         * The values 2131493116 and 2131493118 do not appear between the title ids here. Iterating
         * over a numeric range of ids would hit values that belong to no field in this class.
         */
        public static final int activity_speaker_add_sub_device_check_title_name = 2131493117;
        public static final int activity_speaker_add_sub_device_check_title_ok_container = 2131493119;
        public static final int activity_speaker_add_sub_device_empty_container = 2131493120;
        public static final int activity_speaker_add_sub_device_empty_rescan = 2131493121;
        public static final int activity_speaker_add_sub_device_list_container = 2131493122;
        public static final int activity_speaker_add_sub_device_recycler = 2131493123;
        public static final int activity_speaker_add_sub_device_scan_status = 2131493125;
        public static final int activity_speaker_add_sub_device_scan_time = 2131493126;
        public static final int activity_sub_device_check_select_re_discover = 2131493139;
        public static final int activity_sub_device_check_select_re_discover_image = 2131493140;
        public static final int activity_sub_device_check_select_re_discover_text = 2131493141;
        public static final int activity_wifi_setting_root = 2131493152;
        public static final int add_ble_device_listview = 2131493164;
        public static final int add_bridge_list_item_content = 2131493165;
        public static final int add_bridge_list_item_left = 2131493166;
        public static final int add_device_auto_upgrade_setting_wrap = 2131493177;
        public static final int add_device_cancel_btn = 2131493179;
        public static final int add_device_err_msg = 2131493183;
        public static final int add_device_err_msg1 = 2131493184;
        public static final int add_device_err_tip = 2131493185;
        public static final int add_device_guide_button_layout = 2131493186;
        public static final int add_device_hand_icon = 2131493187;
        public static final int add_device_info_layout = 2131493192;
        public static final int add_device_loading_anim = 2131493193;
        public static final int add_device_loading_progress_bar = 2131493194;
        public static final int add_device_location_setting_container = 2131493195;
        public static final int add_device_location_setting_wrap = 2131493196;
        public static final int add_device_name_setting_wrap = 2131493198;
        public static final int add_device_net_set = 2131493199;
        public static final int add_device_next_step_action = 2131493200;
        public static final int add_device_open_wifi_bt = 2131493201;
        public static final int add_device_outh_next = 2131493203;
        public static final int add_device_outh_next_layout = 2131493204;
        public static final int add_device_outh_wifi_name = 2131493205;
        public static final int add_device_qr_code_btn = 2131493206;
        public static final int add_device_qr_code_pin_btn = 2131493208;
        public static final int add_device_qr_code_pin_edit = 2131493210;
        public static final int add_device_retry_btn = 2131493214;
        public static final int add_device_scan_Fl = 2131493216;
        public static final int add_device_scan_agreement_btn = 2131493217;
        public static final int add_device_scan_loading_text = 2131493218;
        public static final int add_device_scan_subclass_notify_tv = 2131493219;
        public static final int add_device_scan_subclass_recycler = 2131493220;
        public static final int add_device_scan_subclass_scan_num_tv = 2131493221;
        public static final int add_device_scan_subclass_scan_result = 2131493222;
        public static final int add_device_scan_subclass_scanning_tv = 2131493223;
        public static final int add_device_scan_subclass_time = 2131493224;
        public static final int add_device_scan_subclass_tips = 2131493225;
        public static final int add_device_title = 2131493229;
        public static final int add_device_upgrade_enabled = 2131493232;
        public static final int add_device_wifi_name = 2131493233;
        public static final int add_device_wifi_password = 2131493234;
        public static final int add_device_wifi_password_layout = 2131493235;
        public static final int add_device_wifi_password_switch_img = 2131493236;
        public static final int add_device_wifi_underline = 2131493237;
        public static final int add_device_wifiname_underline = 2131493238;
        public static final int add_home = 2131493246;
        public static final int add_member_wait = 2131493252;
        public static final int add_room = 2131493254;
        public static final int add_smart_lock_btn_next = 2131493265;
        public static final int add_smart_lock_count_down_btn_next = 2131493266;
        public static final int add_smart_lock_count_down_image = 2131493267;
        public static final int add_smart_lock_count_down_text = 2131493270;
        public static final int add_smart_lock_count_down_tip_layout = 2131493271;
        public static final int add_smart_lock_count_down_title = 2131493272;
        public static final int add_smart_lock_failure_title = 2131493274;
        public static final int add_smart_lock_gateway_image = 2131493275;
        public static final int add_smart_lock_lock_image = 2131493278;
        public static final int add_subclass_device_agreement_btn = 2131493285;
        public static final int add_subclass_device_cancel_btn = 2131493286;
        public static final int add_subclass_device_err_msg1 = 2131493289;
        public static final int add_subclass_device_retry_btn = 2131493291;
        public static final int addautoupgrade_switch_btn = 2131493297;
        public static final int addautoupgrade_switch_des = 2131493298;
        public static final int addautoupgrade_switch_name = 2131493299;
        public static final int addbridge_list_back = 2131493300;
        public static final int addbridge_list_lv = 2131493301;
        public static final int addbridge_list_title = 2131493302;
        public static final int address_container = 2131493304;
        public static final int anim_circle = 2131493459;
        public static final int appbar = 2131493503;
        public static final int auto_upgrade_not_remind = 2131493611;
        public static final int auto_upgrade_topline_8dp = 2131493617;
        public static final int bind_process_info = 2131493833;
        public static final int bind_process_tips = 2131493834;
        public static final int ble_device_checkbox = 2131493839;
        public static final int ble_device_icon = 2131493840;
        public static final int ble_device_layout = 2131493841;
        public static final int ble_device_name = 2131493842;
        /**
         * This id is separate from the numbered tips bluetooth_headset_bind_tips_first through
         * _fourth, which take the next four values (2131493858 to 2131493861). Looking up this one
         * does not reach the individual tips.
         */
        public static final int bluetooth_headset_bind_tips = 2131493857;
        /**
         * bridge_device_list (2131493944) and bridge_device_list_item_icon (2131493946) are unrelated
         * ids despite sharing a prefix. A list item's views need their own ids.
         */
        public static final int bridge_device_list = 2131493944;

        // Ids declared in the other parts of this class.
        static {
            // These fields get their values in this static block, not in their declarations, so they
            // are not compile-time constants. Readers fetch them when this class is initialized
            // instead of inlining them. If a field here is final, it must be assigned exactly once
            // across all parts of the class.
            bluetooth_headset_bind_tips_first = 2131493858;
            bluetooth_headset_bind_tips_fourth = 2131493859;
            bluetooth_headset_bind_tips_second = 2131493860;
            bluetooth_headset_bind_tips_third = 2131493861;
            bridge_count_down_tip = 2131493942;
            bridge_device_list_item_icon = 2131493946;
            bridge_device_list_item_name = 2131493947;
            bridge_subclass_add_title = 2131493957;
            bridge_subclass_count_layout = 2131493958;
            bridge_subclass_count_text = 2131493959;
            bridge_subclass_device_btn_cancel = 2131493960;
            bridge_subclass_device_btn_next = 2131493961;
            bridge_subclass_device_help = 2131493962;
            bridge_subclass_device_pb = 2131493963;
            btn_faq_feedback = 2131494020;
            btn_set_network = 2131494049;
            // btn_slip_view and btn_slip_view2 are separate ids with consecutive values. A layout that
            // contains both views needs both lookups.
            btn_slip_view = 2131494055;
            btn_slip_view2 = 2131494056;
            button_bottom_tips = 2131494097;
            // button_cancle, cancel_btn, cancel_button and connect_cancel_btn are four distinct ids. A
            // lookup finds only the view whose layout uses that exact name, so they cannot be swapped
            // for one another.
            button_cancle = 2131494099;
            button_layout = 2131494116;
            button_ok = 2131494123;
            button_top_tips = 2131494134;
            campus_network_webview = 2131494152;
            campus_progress = 2131494153;
            cancel_btn = 2131494161;
            cancel_button = 2131494162;
            check_network = 2131494535;
            checkbox_root = 2131494548;
            checkbox_textView = 2131494549;
            choose_room_complete = 2131494578;
            circle_scale = 2131494592;
            common_title_back = 2131494780;
            common_title_text = 2131494782;
            complete_check = 2131494816;
            complete_check_text = 2131494818;
            connect_cancel_btn = 2131494848;
            connect_fail_title_view = 2131494852;
            connect_fail_view = 2131494853;
            connect_help_button = 2131494854;
            connect_info_title = 2131494855;
            connect_info_view = 2131494856;
            connect_layout = 2131494857;
            connect_reconnect_btn = 2131494860;
            connect_result = 2131494861;
            connect_soft_ap_fragment = 2131494862;
            connect_status_layout = 2131494864;
            connect_waiting_layout = 2131494871;
            connect_wifi = 2131494873;
            connect_wifi_name = 2131494876;
            connect_wifi_tip = 2131494877;
            connect_wifi_title = 2131494878;
            connecting_reminder_textView = 2131494883;
            connecting_syncing_textView = 2131494884;
            connection_failure_constraint_layout = 2131494885;
            connection_failure_device_iv = 2131494886;
            connection_failure_progress_tv = 2131494889;
            connection_failure_tv = 2131494890;
            connection_success_constraint_layout = 2131494891;
            connection_success_device_iv = 2131494892;
            content = 2131494918;
            content_view = 2131494952;
            current_connect_wifi = 2131495126;
            device_add_animation = 2131495364;
            device_add_failure = 2131495365;
            device_add_failure_layout = 2131495366;
            device_add_failure_tips = 2131495367;
            device_add_qr_guide_view = 2131495372;
            device_add_status = 2131495373;
            device_add_view = 2131495374;
            device_add_waiting = 2131495375;
            device_autoupgrade_layout = 2131495377;
            device_backup_time = 2131495378;
            device_ble_guide_title = 2131495381;
            device_checkbox = 2131495419;
            device_container = 2131495428;
            device_cover = 2131495497;
            device_discovery_btn_slip_view = 2131495511;
            device_fragment = 2131495522;
            device_icon = 2131495540;
            device_icon_iv = 2131495541;
            device_info_img = 2131495546;
            device_info_img_layout = 2131495547;
            device_info_layout = 2131495548;
            device_info_name = 2131495550;
            device_info_sync_doing_layout = 2131495554;
            device_info_sync_success_layout = 2131495556;
            device_layout = 2131495571;
            device_list_layout = 2131495578;
            device_list_view = 2131495580;
            device_location_info_list = 2131495583;
            device_name = 2131495598;
            device_name_tv = 2131495603;
            device_name_wrap = 2131495604;
            device_notify_speak = 2131495612;
            device_open_wifi_title = 2131495641;
            device_registry_time = 2131495647;
            device_registry_time_root = 2131495648;
            device_reset_info = 2131495653;
            device_room_info_list = 2131495658;
            device_room_name = 2131495659;
            device_setting_device_name = 2131495667;
            device_setting_device_name_big_font = 2131495668;
            device_setting_title = 2131495673;
            device_share_guide_view = 2131495676;
            device_share_independent_card = 2131495679;
            device_share_independent_card_subText = 2131495680;
            device_share_independent_layout = 2131495681;
            device_share_ok_button = 2131495683;
            device_share_ok_layout = 2131495684;
            device_share_title = 2131495686;
            device_status = 2131495700;
            device_status_title = 2131495701;
            device_status_tv = 2131495702;
            device_switch_wlan_failure_title = 2131495704;
            device_switch_wlan_loading = 2131495705;
            device_switch_wlan_reset_guide_title = 2131495706;
            device_title = 2131495725;
            device_verify_content = 2131495751;
            device_verify_makesure = 2131495752;
            device_verify_title = 2131495753;
            device_wifi_info = 2131495757;
            deviceadd_faq_layout = 2131495758;
            deviceadd_faq_oversea_tip_five = 2131495761;
            // The five oversea tip ids are sorted by their spelled-out names, not by tip order. For
            // example, tip_five has the lowest value (2131495761) and tip_two the highest
            // (2131495765).
            deviceadd_faq_oversea_tip_four = 2131495762;
            deviceadd_faq_oversea_tip_one = 2131495763;
            deviceadd_faq_oversea_tip_three = 2131495764;
            deviceadd_faq_oversea_tip_two = 2131495765;
            deviceadd_faq_scroll_view = 2131495766;
            dialog_extend_textview_1 = 2131495974;
            dialog_extend_textview_2 = 2131495975;
            dialog_list_view = 2131495987;
            dot = 2131496148;
            download_progress = 2131496171;
            extend_fragment = 2131496540;
            fail_tips_layout = 2131496558;
            faq_oversea_ok_btn = 2131496615;
            faq_pwd_next_btn = 2131496618;
            faq_webView_grad = 2131496633;
            faq_wifi_password = 2131496635;
            faq_wifi_password_switch_img = 2131496636;
            faulty_device_header = 2131496656;
            faulty_device_recycler_view = 2131496657;
            faulty_device_replace_title = 2131496658;
            faulty_device_root_view = 2131496659;
            faulty_no_device = 2131496660;
            feedback_entrance_layout = 2131496734;
            find_ble_device_rv = 2131496775;
            find_no_devices_tip_check_fourth = 2131496778;
            find_no_devices_tip_check_title = 2131496779;
            find_nodevices_check3 = 2131496780;
            find_nodevices_last = 2131496781;
            find_nodevices_message = 2131496782;
            find_result_tips = 2131496783;
            find_tag = 2131496785;
            floor_name = 2131496874;
            floor_room_list = 2131496875;
            go_to_setting = 2131497047;
            grid_share_member = 2131497062;
            guest_mode_switch_card = 2131497081;
            guest_mode_switch_layout = 2131497082;
            guide_view = 2131497143;
            hand_add_device = 2131497163;
            hand_add_scan = 2131497164;
            hand_add_success_rl = 2131497165;
            hand_ble_device_help = 2131497167;
            hand_device_add_status_layout = 2131497172;
            hand_device_btn_cancel = 2131497174;
            hand_device_btn_next = 2131497175;
            hand_device_btn_restart = 2131497176;
            hand_device_error = 2131497177;
            hand_device_failed_rl = 2131497178;
            hand_device_help = 2131497179;
            hand_device_margin_view = 2131497180;
            hand_device_next_layout = 2131497181;
            hand_device_pb = 2131497182;
            hand_device_result_layout = 2131497183;
            hand_device_scrollView = 2131497184;
            hand_device_text = 2131497185;
            hand_device_title = 2131497186;
            hand_searchView = 2131497188;
            hand_skip = 2131497190;
            hand_sync = 2131497191;
            help_webView_grad = 2131497259;
            hms_sync_desc1 = 2131497379;
            hms_sync_desc2 = 2131497380;
            hms_sync_desc_button_layout = 2131497381;
            hms_sync_desc_layout = 2131497382;
            hms_sync_desc_root_layout = 2131497383;
            hms_sync_doing_desc = 2131497384;
            hms_sync_doing_desc_layout = 2131497385;
            hms_sync_doing_root_layout = 2131497386;
            hms_sync_fail_btn_cancel = 2131497387;
            hms_sync_fail_btn_custom = 2131497388;
            hms_sync_fail_btn_custom_layout = 2131497389;
            hms_sync_fail_btn_retry = 2131497390;
            hms_sync_fail_button_layout = 2131497391;
            hms_sync_fail_des1_layout = 2131497392;
            hms_sync_fail_des2_layout = 2131497393;
            hms_sync_fail_desc1 = 2131497394;
            hms_sync_fail_desc2 = 2131497395;
            hms_sync_fail_img_layout = 2131497397;
            hms_sync_fail_root_layout = 2131497398;
            hms_sync_root_layout = 2131497399;
            hms_sync_scrollview = 2131497400;
            hms_sync_success_button_layout = 2131497401;
            hms_sync_success_desc = 2131497402;
            hms_sync_success_desc_layout = 2131497403;
            hms_sync_success_hand_finish = 2131497404;
            hms_sync_success_root_layout = 2131497405;
            hms_sync_title = 2131497406;
            home_address = 2131497412;
            home_name = 2131497648;
            home_name_address_wrapper = 2131497649;
            home_selector = 2131497661;
            home_setting_spinner = 2131497662;
            home_share_flag = 2131497663;
            homecommon_sdk_addbridgelist_content_title = 2131497678;
            hw_add_smart_lock_title = 2131497796;
            hwlistpattern_icon_right = 2131498083;
            hwlistpattern_text1 = 2131498120;
            hwlistpattern_text2 = 2131498121;
            hwsearchview_search_src_icon = 2131498148;
            hwsubheader_action_right_container = 2131498156;
            hwsubheader_title_left = 2131498179;
            icon = 2131498216;
            icon_enter_iv = 2131498220;
            icon_item_right = 2131498224;
            icon_item_type = 2131498225;
            icon_no_wifi = 2131498231;
            icon_wifi = 2131498239;
            id_campus_url = 2131498242;
            id_refresh = 2131498282;
            image_fail = 2131498323;
            image_wlan_info = 2131498352;
            imgView_icon = 2131498357;
            include_title_back = 2131498402;
            input_bottom_line = 2131498455;
            input_content = 2131498456;
            input_pin_on_device_next = 2131498458;
            input_pin_on_device_next_button = 2131498459;
            input_verify_code_tip = 2131498461;
            item_online_bridge_text = 2131498711;
            item_title = 2131498800;
            iv_device_img = 2131498872;
            iv_loading = 2131498932;
            language_item_name = 2131499119;
            language_item_selector = 2131499121;
            layout_scan_batch_subclass_device_category = 2131499238;
            layout_scan_batch_subclass_device_category_check = 2131499239;
            layout_scan_batch_subclass_device_category_name = 2131499240;
            layout_scan_batch_subclass_device_check = 2131499241;
            layout_scan_batch_subclass_device_container = 2131499242;
            layout_scan_batch_subclass_device_description = 2131499243;
            layout_scan_batch_subclass_device_icon = 2131499244;
            layout_scan_batch_subclass_device_line = 2131499245;
            layout_scan_batch_subclass_device_name = 2131499246;
            layout_scan_subclass_device_icon = 2131499247;
            layout_scan_subclass_device_line = 2131499248;
            layout_scan_subclass_device_name = 2131499249;
            lcd_device_choice = 2131499268;
            light_line = 2131499353;
            lin_fragment = 2131499376;
            line_divide_list_top = 2131499399;
            line_view = 2131499402;
            linear_layout_text = 2131499420;
            link_other_wifi = 2131499433;
            list_divider = 2131499444;
            ll_complete_check = 2131499510;
            ll_et_work_error = 2131499540;
            ll_hand_device_searching_result = 2131499562;
            ll_linearLayout = 2131499582;
            ll_mps_router_list = 2131499591;
            ll_outline = 2131499601;
            ll_pass_word = 2131499603;
            ll_right_space = 2131499622;
            ll_search_result = 2131499636;
            ll_show_more_or_less = 2131499640;
            location_status_ic = 2131499768;
            login_btn = 2131499780;
            login_layout = 2131499783;
            login_viewpager = 2131499798;
            manual_input_pin = 2131499966;
            margin_view = 2131499977;
            member_main_icon = 2131500124;
            member_main_name = 2131500125;
            more_or_less_arrow = 2131500288;
            mps_router_name = 2131500304;
            mps_router_ssid = 2131500305;
            negative_btn = 2131500483;
            network_config_title = 2131500497;
            network_list_layout = 2131500509;
            network_setting_root_layout = 2131500515;
            network_setting_title = 2131500516;
            new_address = 2131500521;
            nfc_device_add_root = 2131500572;
            nfc_register_button = 2131500584;
            nfc_scan_layout = 2131500585;
            nfc_scan_radar = 2131500586;
            nfc_scan_radar_layout = 2131500587;
            nfc_scan_result_list = 2131500588;
            nfc_scan_text = 2131500590;
            nfc_scan_text_layout = 2131500591;
            nfc_scan_tips = 2131500592;
            nfc_search_host_layout = 2131500594;
            no_device_layout = 2131500634;
            no_wifi_image = 2131500680;
            no_wifi_layout = 2131500681;
            no_wifi_permission = 2131500682;
            no_wifi_text = 2131500683;
            no_wlan_view_container = 2131500686;
            not_found_help = 2131500700;
            note_wifi = 2131500703;
            notice_layout = 2131500716;
            number = 2131500766;
            ok_btn = 2131500812;
            ok_button = 2131500813;
            operation_step_details = 2131500860;
            operational_guidance = 2131500861;
            permissoin_to_be_granted = 2131501070;
            pin_code = 2131501107;
            pin_code_verify_title = 2131501109;
            pin_input_checkbox = 2131501110;
            pin_input_checkbox_layout = 2131501111;
            pin_input_edit_text = 2131501112;
            pin_input_view = 2131501113;
            play_sound_checkbox = 2131501147;
            play_sound_tips = 2131501149;
            portal_network_title = 2131501217;
            positive_btn = 2131501222;
            printer_imgView_icon = 2131501293;
            printer_name = 2131501296;
            printer_view = 2131501298;
            privacy_scrollview = 2131501311;
            product_info_layout = 2131501317;
            product_name = 2131501318;
            product_pic = 2131501320;
            profile_loading_error_view = 2131501330;
            profile_loading_view = 2131501331;
            progressDotView = 2131501345;
            progress_bar = 2131501348;
            progress_text = 2131501359;
            progress_textView = 2131501360;
            qr_code_equipment_lottie = 2131501472;
            qr_code_equipment_view = 2131501473;
            qr_code_layout = 2131501474;
            qr_code_layout_cardview = 2131501475;
            qr_code_view = 2131501477;
            qr_scan_image = 2131501479;
            qrscan_pin = 2131501483;
            ratio_layout = 2131501555;
            recommend_room = 2131501607;
            reconnect_button = 2131501625;
            reconnect_desc = 2131501626;
            recycle_layout = 2131501638;
            // recyclerView and recyclerview differ only in letter case. Java names are case-sensitive,
            // so they are two fields with different values (2131501642 and 2131501657) and refer to
            // different views.
            recyclerView = 2131501642;
            recyclerview = 2131501657;
            // The 2.4 GHz and 5 GHz card lists each have their own id, as do their titles further
            // down. Code that fills one list must use the matching id for its title, or the two
            // sections get mixed.
            recyclerview2Dot4GCard = 2131501658;
            recyclerview5GCard = 2131501659;
            recyclerview_5G = 2131501660;
            red_dot = 2131501662;
            register_appbar = 2131501679;
            register_find_layout = 2131501680;
            register_home_name = 2131501682;
            register_home_tips = 2131501683;
            register_title = 2131501684;
            register_video = 2131501686;
            remind_cb = 2131501711;
            replace_device_list = 2131501736;
            replace_device_list_item = 2131501737;
            replace_device_recycle_tip = 2131501738;
            replace_device_tip = 2131501739;
            rescan_tip = 2131501761;
            rest_devices = 2131501780;
            retain_room = 2131501794;
            retry_scan_card_layout = 2131501800;
            retry_scan_layout_card = 2131501802;
            retry_scan_when_no_find = 2131501803;
            rl_activating_enhanced_svc = 2131501868;
            rl_activating_enhanced_svc_help = 2131501869;
            rl_connectiing = 2131501888;
            rl_connection_failure = 2131501889;
            rl_connection_success = 2131501890;
            rl_login = 2131501922;
            rl_network_error = 2131501928;
            room_detail_recyclerView = 2131502027;
            room_name = 2131502044;
            room_setting_outline = 2131502054;
            root = 2131502060;
            root_layout = 2131502068;
            router_desc = 2131502092;
            router_sub_title = 2131502112;
            router_type = 2131502114;
            rv_tabs = 2131502189;
            scan_button_layout = 2131502210;
            scan_code_add = 2131502211;
            scan_failed = 2131502214;
            scan_radar = 2131502225;
            scan_radar_layout = 2131502226;
            scan_result_layout = 2131502228;
            scan_result_list = 2131502229;
            scan_result_list_layout = 2131502230;
            scan_status = 2131502232;
            scan_status_layout = 2131502233;
            scan_tips = 2131502235;
            scroll_bar = 2131502374;
            scroll_view_root = 2131502382;
            scrollbar = 2131502386;
            search_close_btn = 2131502399;
            search_home_divider_line = 2131502409;
            search_host_tips = 2131502410;
            search_src_text = 2131502448;
            search_view = 2131502454;
            service_scrollview = 2131502573;
            setting_item_name = 2131502618;
            setting_item_right_img = 2131502619;
            setting_item_value = 2131502620;
            share_device_introduce = 2131502676;
            share_device_layout_card = 2131502678;
            show_short_name_notice = 2131502781;
            simple_connectl_root = 2131502796;
            sizechangeview = 2131502832;
            skip_pin_verify_text = 2131502853;
            skip_wifi_button = 2131502856;
            soft_ap_connect_guide = 2131502963;
            start_register = 2131503112;
            storage_device_name = 2131503194;
            storage_image_view_icon = 2131503196;
            storage_last_backup = 2131503197;
            sub_first_title = 2131503218;
            sub_second_title = 2131503224;
            success_image = 2131503251;
            summary = 2131503256;
            swipe_refresh_content = 2131503322;
            switch_wlan_failure_button = 2131503393;
            switch_wlan_failure_help_message = 2131503395;
            switch_wlan_failure_help_wifi_name = 2131503396;
            switch_wlan_reset_guide_btn_next = 2131503397;
            symbol = 2131503399;
            text_bind = 2131503509;
            text_show_more_or_less = 2131503546;
            tip_one = 2131503710;
            tip_three = 2131503715;
            tip_title = 2131503716;
            tip_two = 2131503720;
            title = 2131503732;
            title_bar = 2131503739;
            tv_activating_enhanced_svc_help_one = 2131503885;
            tv_activating_enhanced_svc_help_two = 2131503886;
            tv_check_pwd_tip = 2131503930;
            tv_check_pwd_tip_2 = 2131503931;
            tv_device_name = 2131503997;
            tv_find_nodevice_tip_two_for_connect = 2131504057;
            tv_find_nodevices_tip_one_for_power = 2131504058;
            tv_open_switch_des_one = 2131504161;
            tv_open_switch_des_two = 2131504162;
            tv_open_switch_remarks = 2131504163;
            tv_open_switch_title = 2131504164;
            tv_retry_scan_devices = 2131504231;
            tv_show_hints_text = 2131504292;
            under_line = 2131504542;
            unfinished_check = 2131504545;
            use_other_wifi = 2131504615;
            user_checkbox = 2131504646;
            user_device_room_info_list = 2131504650;
            video_foreground = 2131504761;
            video_foreground_bottom = 2131504762;
            view_pager_bottom_dot = 2131504797;
            view_pager_item_iv = 2131504799;
            voice_setting_device_img = 2131504878;
            voice_setting_ok_btn = 2131504880;
            voice_setting_play_sound_tips = 2131504881;
            voice_setting_title = 2131504883;
            waiting_for_login_view_pager = 2131504902;
            warning_text = 2131504937;
            wating_dialog_msg = 2131504950;
            web_view = 2131504966;
            wifi_account = 2131505068;
            // Like the card lists, the 2.4 GHz and 5 GHz title and title-text ids are four separate
            // values. The text id is not the title id plus an offset that code could rely on.
            wifi_list_title_2Dot4G = 2131505083;
            wifi_list_title_5G = 2131505084;
            wifi_list_title_text_2Dot4G = 2131505085;
            wifi_list_title_text_5G = 2131505086;
            wifi_name_pwd_underline = 2131505096;
            wifi_pull_down_refresh_layout = 2131505118;
            wifi_select_title = 2131505127;
            work_status = 2131505195;
            wv_device_ble_guide = 2131505202;
        }

        /**
         * The private constructor keeps this class from being instantiated. It only carries static ids
         * and has no instance state.
         */
        private id() {}

        public static final int bluetooth_headset_bind_tips_first;
        public static final int bluetooth_headset_bind_tips_fourth;
        public static final int bluetooth_headset_bind_tips_second;
        public static final int bluetooth_headset_bind_tips_third;
        public static final int bridge_count_down_tip;
        public static final int bridge_device_list_item_icon;
        public static final int bridge_device_list_item_name;
        public static final int bridge_subclass_add_title;
        public static final int bridge_subclass_count_layout;
        public static final int bridge_subclass_count_text;
        public static final int bridge_subclass_device_btn_cancel;
        public static final int bridge_subclass_device_btn_next;
        public static final int bridge_subclass_device_help;
        public static final int bridge_subclass_device_pb;
        public static final int btn_faq_feedback;
        public static final int btn_set_network;
        public static final int btn_slip_view;
        public static final int btn_slip_view2;
        public static final int button_bottom_tips;
        public static final int button_cancle;
        public static final int button_layout;
        public static final int button_ok;
        public static final int button_top_tips;
        public static final int campus_network_webview;
        public static final int campus_progress;
        public static final int cancel_btn;
        public static final int cancel_button;
        public static final int check_network;
        public static final int checkbox_root;
        public static final int checkbox_textView;
        public static final int choose_room_complete;
        public static final int circle_scale;
        public static final int common_title_back;
        public static final int common_title_text;
        public static final int complete_check;
        public static final int complete_check_text;
        public static final int connect_cancel_btn;
        public static final int connect_fail_title_view;
        public static final int connect_fail_view;
        public static final int connect_help_button;
        public static final int connect_info_title;
        public static final int connect_info_view;
        public static final int connect_layout;
        public static final int connect_reconnect_btn;
        public static final int connect_result;
        public static final int connect_soft_ap_fragment;
        public static final int connect_status_layout;
        public static final int connect_waiting_layout;
        public static final int connect_wifi;
        public static final int connect_wifi_name;
        public static final int connect_wifi_tip;
        public static final int connect_wifi_title;
        public static final int connecting_reminder_textView;
        public static final int connecting_syncing_textView;
        public static final int connection_failure_constraint_layout;
        public static final int connection_failure_device_iv;
        public static final int connection_failure_progress_tv;
        public static final int connection_failure_tv;
        public static final int connection_success_constraint_layout;
        public static final int connection_success_device_iv;
        public static final int content;
        public static final int content_view;
        public static final int current_connect_wifi;
        public static final int device_add_animation;
        public static final int device_add_failure;
        public static final int device_add_failure_layout;
        public static final int device_add_failure_tips;
        public static final int device_add_qr_guide_view;
        public static final int device_add_status;
        public static final int device_add_view;
        public static final int device_add_waiting;
        public static final int device_autoupgrade_layout;
        public static final int device_backup_time;
        public static final int device_ble_guide_title;
        public static final int device_checkbox;
        public static final int device_container;
        public static final int device_cover;
        public static final int device_discovery_btn_slip_view;
        public static final int device_fragment;
        public static final int device_icon;
        public static final int device_icon_iv;
        public static final int extend_fragment;
        public static final int fail_tips_layout;
        public static final int faq_oversea_ok_btn;
        public static final int faq_pwd_next_btn;
        public static final int faq_webView_grad;
        public static final int faq_wifi_password;
        public static final int faq_wifi_password_switch_img;
        public static final int faulty_device_header;
        public static final int faulty_device_recycler_view;
        public static final int faulty_device_replace_title;
        public static final int faulty_device_root_view;
        public static final int faulty_no_device;
        public static final int feedback_entrance_layout;
        public static final int find_ble_device_rv;
        public static final int find_no_devices_tip_check_fourth;
        public static final int find_no_devices_tip_check_title;
        public static final int find_nodevices_check3;
        public static final int find_nodevices_last;
        public static final int find_nodevices_message;
        public static final int find_result_tips;
        public static final int find_tag;
        public static final int floor_name;
        public static final int floor_room_list;
        public static final int go_to_setting;
        public static final int grid_share_member;
        public static final int guest_mode_switch_card;
        public static final int guest_mode_switch_layout;
        public static final int guide_view;
        public static final int hand_add_device;
        public static final int hand_add_scan;
        public static final int hand_add_success_rl;
        public static final int hand_ble_device_help;
        public static final int hand_device_add_status_layout;
        public static final int hand_device_btn_cancel;
        public static final int hand_device_btn_next;
        public static final int hand_device_btn_restart;
        public static final int hand_device_error;
        public static final int hand_device_failed_rl;
        public static final int hand_device_help;
        public static final int hand_device_margin_view;
        public static final int hand_device_next_layout;
        public static final int hand_device_pb;
        public static final int hand_device_result_layout;
        public static final int hand_device_scrollView;
        public static final int hand_device_text;
        public static final int hand_device_title;
        public static final int hand_searchView;
        public static final int hand_skip;
        public static final int hand_sync;
        public static final int help_webView_grad;
        public static final int hms_sync_desc1;
        public static final int hms_sync_desc2;
        public static final int hms_sync_desc_button_layout;
        public static final int hms_sync_desc_layout;
        public static final int hms_sync_desc_root_layout;
        public static final int hms_sync_doing_desc;
        public static final int hms_sync_doing_desc_layout;
        public static final int hms_sync_doing_root_layout;
        public static final int hms_sync_fail_btn_cancel;
        public static final int hms_sync_fail_btn_custom;
        public static final int hms_sync_fail_btn_custom_layout;
        public static final int hms_sync_fail_btn_retry;
        public static final int hms_sync_fail_button_layout;
        public static final int hms_sync_fail_des1_layout;
        public static final int hms_sync_fail_des2_layout;
        public static final int hms_sync_fail_desc1;
        public static final int hms_sync_fail_desc2;
        public static final int hms_sync_fail_img_layout;
        public static final int hms_sync_fail_root_layout;
        public static final int hms_sync_root_layout;
        public static final int hms_sync_scrollview;
        public static final int hms_sync_success_button_layout;
        public static final int hms_sync_success_desc;
        public static final int hms_sync_success_desc_layout;
        public static final int hms_sync_success_hand_finish;
        public static final int hms_sync_success_root_layout;
        public static final int hms_sync_title;
        public static final int home_address;
        public static final int home_name;
        public static final int home_name_address_wrapper;
        public static final int home_selector;
        public static final int home_setting_spinner;
        public static final int home_share_flag;
        public static final int homecommon_sdk_addbridgelist_content_title;
        public static final int house_searchView = 2131505370;
        public static final int hw_add_smart_lock_title;
        public static final int hwlistpattern_icon_right;
        public static final int hwlistpattern_text1;
        public static final int hwlistpattern_text2;
        public static final int hwsearchview_search_src_icon;
        public static final int hwsubheader_action_right_container;
        public static final int hwsubheader_title_left;
        public static final int icon;
        public static final int icon_enter_iv;
        public static final int icon_item_right;
        public static final int icon_item_type;
        public static final int icon_no_wifi;
        public static final int icon_wifi;
        public static final int id_campus_url;
        public static final int id_refresh;
        public static final int image_fail;
        public static final int image_wlan_info;
        public static final int imgView_icon;
        public static final int include_title_back;
        public static final int input_bottom_line;
        public static final int input_content;
        public static final int input_pin_on_device_next;
        public static final int input_pin_on_device_next_button;
        public static final int input_verify_code_tip;
        public static final int item_online_bridge_text;
        public static final int item_title;
        public static final int iv_device_img;
        public static final int iv_loading;
        public static final int language_item_name;
        public static final int language_item_selector;
        public static final int layout_scan_batch_subclass_device_category;
        public static final int layout_scan_batch_subclass_device_category_check;
        public static final int layout_scan_batch_subclass_device_category_name;
        public static final int layout_scan_batch_subclass_device_check;
        public static final int layout_scan_batch_subclass_device_container;
        public static final int layout_scan_batch_subclass_device_description;
        public static final int layout_scan_batch_subclass_device_icon;
        public static final int layout_scan_batch_subclass_device_line;
        public static final int layout_scan_batch_subclass_device_name;
        public static final int layout_scan_subclass_device_icon;
        public static final int layout_scan_subclass_device_line;
        public static final int layout_scan_subclass_device_name;
        public static final int lcd_device_choice;
        public static final int light_line;
        public static final int lin_fragment;
        public static final int line_divide_list_top;
        public static final int line_view;
        public static final int linear_layout_text;
        public static final int link_other_wifi;
        public static final int list_divider;
        public static final int ll_complete_check;
        public static final int ll_dialog = 2131499535;
        public static final int ll_et_work_error;
        public static final int ll_hand_device_searching_result;
        public static final int ll_linearLayout;
        public static final int ll_mps_router_list;
        public static final int ll_outline;
        public static final int ll_pass_word;
        public static final int ll_right_space;
        public static final int ll_search_empty = 2131505371;
        public static final int ll_search_result;
        public static final int ll_show_more_or_less;
        public static final int location_status_ic;
        public static final int login_btn;
        public static final int login_layout;
        public static final int login_viewpager;
        public static final int manual_input_pin;
        public static final int margin_view;
        public static final int member_main_icon;
        public static final int member_main_name;
        public static final int more_or_less_arrow;
        public static final int mps_router_name;
        public static final int mps_router_ssid;
        public static final int negative_btn;
        public static final int network_config_title;
        public static final int network_list_layout;
        public static final int network_setting_root_layout;
        public static final int network_setting_title;
        public static final int new_address;
        public static final int nfc_device_add_root;
        public static final int nfc_register_button;
        public static final int nfc_scan_layout;
        public static final int nfc_scan_radar;
        public static final int nfc_scan_radar_layout;
        public static final int nfc_scan_result_list;
        public static final int nfc_scan_text;
        public static final int nfc_scan_text_layout;
        public static final int nfc_scan_tips;
        public static final int nfc_search_host_layout;
        public static final int no_device_layout;
        public static final int no_wifi_image;
        public static final int no_wifi_layout;
        public static final int no_wifi_permission;
        public static final int no_wifi_text;
        public static final int no_wlan_view_container;
        public static final int not_found_help;
        public static final int note_wifi;
        public static final int notice_layout;
        public static final int number;
        public static final int ok_btn;
        public static final int ok_button;
        public static final int operation_step_details;
        public static final int operational_guidance;
        public static final int permissoin_to_be_granted;
        public static final int pin_code;
        public static final int pin_code_verify_title;
        public static final int pin_input_checkbox;
        public static final int pin_input_checkbox_layout;
        public static final int pin_input_edit_text;
        public static final int pin_input_view;
        public static final int play_sound_checkbox;
        public static final int play_sound_tips;
        public static final int portal_network_title;
        public static final int positive_btn;
        public static final int printer_imgView_icon;
        public static final int printer_name;
        public static final int printer_view;
        public static final int privacy_scrollview;
        public static final int product_info_layout;
        public static final int product_name;
        public static final int product_pic;
        public static final int profile_loading_error_view;
        public static final int profile_loading_view;
        public static final int progressDotView;
        public static final int progress_bar;
        public static final int progress_text;
        public static final int progress_textView;
        public static final int qr_code_equipment_lottie;
        public static final int qr_code_equipment_view;
        public static final int qr_code_layout;
        public static final int qr_code_layout_cardview;
        public static final int qr_code_view;
        public static final int qr_scan_image;
        public static final int qrscan_pin;
        public static final int ratio_layout;
        public static final int recommend_room;
        public static final int reconnect_button;
        public static final int reconnect_desc;
        public static final int recycle_layout;
        public static final int recyclerView;
        public static final int recyclerview;
        public static final int recyclerview2Dot4GCard;
        public static final int recyclerview5GCard;
        public static final int recyclerview_5G;
        public static final int red_dot;
        public static final int register_appbar;
        public static final int register_find_layout;
        public static final int register_home_name;
        public static final int register_home_tips;
        public static final int register_title;
        public static final int register_video;
        public static final int remind_cb;
        public static final int replace_device_list;
        public static final int replace_device_list_item;
        public static final int replace_device_recycle_tip;
        public static final int replace_device_tip;
        public static final int rescan_tip;
        public static final int rest_devices;
        public static final int retain_room;
        public static final int retry_scan_card_layout;
        public static final int retry_scan_layout_card;
        public static final int retry_scan_when_no_find;
        public static final int rl_activating_enhanced_svc;
        public static final int rl_activating_enhanced_svc_help;
        public static final int rl_connectiing;
        public static final int rl_connection_failure;
        public static final int rl_connection_success;
        public static final int rl_login;
        public static final int rl_network_error;
        public static final int room_detail_recyclerView;
        public static final int room_name;
        public static final int room_setting_outline;
        public static final int root;
        public static final int root_layout;
        public static final int router_desc;
        public static final int router_sub_title;
        public static final int router_type;
        public static final int rv_tabs;
        public static final int scan_button_layout;
        public static final int scan_code_add;
        public static final int scan_failed;
        public static final int scan_radar;
        public static final int scan_radar_layout;
        public static final int scan_result_layout;
        public static final int scan_result_list;
        public static final int scan_result_list_layout;
        public static final int scan_status;
        public static final int scan_status_layout;
        public static final int scan_tips;
        public static final int scroll_bar;
        public static final int scroll_view_root;
        public static final int scrollbar;
        public static final int search_close_btn;
        public static final int search_home_divider_line;
        public static final int search_host_tips;
        public static final int search_src_text;
        public static final int search_view;
        public static final int service_scrollview;
        public static final int setting_item_name;
        public static final int setting_item_right_img;
        public static final int setting_item_value;
        public static final int share_device_introduce;
        public static final int share_device_layout_card;
        public static final int show_short_name_notice;
        public static final int simple_connectl_root;
        public static final int sizechangeview;
        public static final int skip_pin_verify_text;
        public static final int skip_wifi_button;
        public static final int soft_ap_connect_guide;
        public static final int start_register;
        public static final int storage_device_name;
        public static final int storage_image_view_icon;
        public static final int storage_last_backup;
        public static final int sub_first_title;
        public static final int sub_second_title;
        public static final int success_image;
        public static final int summary;
        public static final int swipe_refresh_content;
        public static final int switch_wlan_failure_button;
        public static final int switch_wlan_failure_help_message;
        public static final int switch_wlan_failure_help_wifi_name;
        public static final int switch_wlan_reset_guide_btn_next;
        public static final int symbol;
        public static final int text_bind;
        public static final int text_show_more_or_less;
        public static final int tip_one;
        public static final int tip_three;
        public static final int tip_title;
        public static final int tip_two;
        public static final int user_checkbox;
        public static final int user_device_room_info_list;
        public static final int video_foreground;
        public static final int video_foreground_bottom;
        public static final int view_pager_bottom_dot;
        public static final int view_pager_item_iv;
        public static final int voice_setting_device_img;
        public static final int voice_setting_ok_btn;
        public static final int voice_setting_play_sound_tips;
        public static final int voice_setting_title;
        public static final int waiting_for_login_view_pager;
        public static final int warning_text;
        public static final int wating_dialog_msg;
        public static final int web_view;
        public static final int wifi_account;
        public static final int wifi_list_title_2Dot4G;
        public static final int wifi_list_title_5G;
        public static final int wifi_list_title_text_2Dot4G;
        public static final int wifi_list_title_text_5G;
        public static final int wifi_name_pwd_underline;
        public static final int wifi_pull_down_refresh_layout;
        public static final int wifi_select_title;
        public static final int work_status;
        public static final int wv_device_ble_guide;
    }

    /**
     * Integer resource IDs for this package, one constant per entry. Each value is only a handle to
     * pass to Resources.getInteger or to an integer attribute, never the configured number itself, so
     * arithmetic on these fields is meaningless. The values are consecutive but skip 2131558409 and
     * 2131558410, so code must not derive one ID from another by offset.
     */
    public static final class integer {

        /**
         * Lookup goes by name through this field, so renaming the constant without renaming the
         * resource breaks every call site that reads it.
         */
        public static final int abc_config_activityDefaultDur = 2131558400;

        public static final int abc_config_activityShortDur = 2131558401;

        public static final int app_bar_elevation_anim_duration = 2131558402;

        public static final int bottom_sheet_slide_duration = 2131558403;

        public static final int cancel_button_image_alpha = 2131558404;

        public static final int config_tooltipAnimTime = 2131558405;

        public static final int design_snackbar_text_max_lines = 2131558406;

        public static final int design_tab_indicator_anim_duration_ms = 2131558407;

        /**
         * Only the ID is fixed here; the integer it resolves to can differ per resource configuration,
         * so read it at runtime instead of caching a number.
         */
        public static final int emui_device_type = 2131558408;

        /**
         * Gap before this value: IDs are assigned by the resource build, not kept contiguous, so never
         * compute a neighbour by adding one.
         */
        public static final int hide_password_duration = 2131558411;

        public static final int hwanimations_hover_animation_duration = 2131558412;

        public static final int hwappbarpattern_split_menu_min_textsize = 2131558413;

        public static final int hwappbarpattern_split_menu_normal_textsize = 2131558414;

        public static final int hwappbarpattern_split_menu_textsize_step = 2131558415;

        public static final int hwappbarpattern_subtitle_min_textsize = 2131558416;

        public static final int hwappbarpattern_subtitle_normal_textsize = 2131558417;

        public static final int hwappbarpattern_title_min_textsize = 2131558418;

        public static final int hwappbarpattern_title_normal_textsize = 2131558419;

        public static final int hwappbarpattern_title_textsize_step = 2131558420;

        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 2131558421;

        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 2131558422;

        public static final int hwbottomnavigationview_icon_anim_duration = 2131558423;

        public static final int hwbottomnavigationview_item_land_textsize = 2131558424;

        public static final int hwbottomnavigationview_item_min_textsize = 2131558425;

        public static final int hwbottomnavigationview_space_thread = 2131558426;

        public static final int hwbottomnavigationview_text_stepgranularity = 2131558427;

        public static final int hwbutton_max_line_square = 2131558428;

        public static final int hwbutton_single_line = 2131558429;

        public static final int hwcheckbox_animation_duration = 2131558430;

        public static final int hwcheckbox_inner_animation_duration = 2131558431;

        public static final int hwprogressbar_background_ring_alpha = 2131558432;

        public static final int hwprogressbar_comet_range_degrees = 2131558433;

        public static final int hwprogressbar_comet_tail_count = 2131558434;

        public static final int hwprogressbar_duration = 2131558435;

        public static final int hwprogressbar_ring_alpha = 2131558436;

        public static final int hwradiobutton_animation_duration = 2131558437;

        public static final int hwradiobutton_touch_scale_duration = 2131558438;

        public static final int hwsubtab_bg_blur_type = 2131558439;

        public static final int hwswitch_animation_duration = 2131558440;

        public static final int hwswitch_inner_2_l_duration = 2131558441;

        public static final int hwswitch_inner_2_r_duration = 2131558442;

        public static final int m3_btn_anim_delay_ms = 2131558443;

        public static final int m3_btn_anim_duration_ms = 2131558444;

        public static final int m3_card_anim_delay_ms = 2131558445;

        public static final int m3_card_anim_duration_ms = 2131558446;

        public static final int m3_chip_anim_duration = 2131558447;

        /**
         * The numeric suffix in these names is part of the resource name only; the field value is
         * still an ID, so m3_sys_motion_duration_100 is not 100.
         */
        public static final int m3_sys_motion_duration_100 = 2131558448;

        public static final int m3_sys_motion_duration_1000 = 2131558449;

        public static final int m3_sys_motion_duration_150 = 2131558450;

        public static final int m3_sys_motion_duration_200 = 2131558451;

        public static final int m3_sys_motion_duration_250 = 2131558452;

        public static final int m3_sys_motion_duration_300 = 2131558453;

        public static final int m3_sys_motion_duration_350 = 2131558454;

        public static final int m3_sys_motion_duration_400 = 2131558455;

        public static final int m3_sys_motion_duration_450 = 2131558456;

        public static final int m3_sys_motion_duration_50 = 2131558457;

        public static final int m3_sys_motion_duration_500 = 2131558458;

        public static final int m3_sys_motion_duration_550 = 2131558459;

        public static final int m3_sys_motion_duration_600 = 2131558460;

        public static final int m3_sys_motion_duration_700 = 2131558461;

        public static final int m3_sys_motion_duration_800 = 2131558462;

        public static final int m3_sys_motion_duration_900 = 2131558463;

        public static final int m3_sys_motion_path = 2131558464;

        public static final int material_motion_duration_long_1 = 2131558465;

        public static final int material_motion_duration_long_2 = 2131558466;

        public static final int material_motion_duration_medium_1 = 2131558467;

        public static final int material_motion_duration_medium_2 = 2131558468;

        public static final int material_motion_duration_short_1 = 2131558469;

        public static final int material_motion_duration_short_2 = 2131558470;

        public static final int material_motion_path = 2131558471;

        public static final int mtrl_badge_max_character_count = 2131558472;

        public static final int mtrl_btn_anim_delay_ms = 2131558473;

        public static final int mtrl_btn_anim_duration_ms = 2131558474;

        public static final int mtrl_calendar_header_orientation = 2131558475;

        public static final int mtrl_calendar_selection_text_lines = 2131558476;

        public static final int mtrl_calendar_year_selector_span = 2131558477;

        public static final int mtrl_card_anim_delay_ms = 2131558478;

        public static final int mtrl_card_anim_duration_ms = 2131558479;

        public static final int mtrl_chip_anim_duration = 2131558480;

        public static final int mtrl_tab_indicator_anim_duration_ms = 2131558481;

        /**
         * These three are IDs of integer resources, not the View visibility constants themselves; pass
         * them to getInteger before comparing with View.GONE and the like.
         */
        public static final int mtrl_view_gone = 2131558482;

        public static final int mtrl_view_invisible = 2131558483;

        public static final int mtrl_view_visible = 2131558484;

        public static final int perrier_hwradiobutton_animation_duration = 2131558485;

        public static final int perrier_hwradiobutton_touch_scale_duration = 2131558486;

        /**
         * Reading this yields an ID; the port number comes only from resolving it through Resources.
         */
        public static final int react_native_dev_server_port = 2131558487;

        public static final int react_native_inspector_proxy_port = 2131558488;

        public static final int rotation = 2131558489;

        public static final int show_password_duration = 2131558490;

        public static final int status_bar_notification_info_maxnum = 2131558491;

        public static final int title_bg_color = 2131558492;

        /**
         * Private constructor: the class only holds static constants and is never instantiated.
         */
        private integer() {
        }
    }

    /**
     * Interpolator resource IDs, passed to AnimationUtils.loadInterpolator or an interpolator
     * attribute. The low half counts 0x0000 to 0x000f without gaps, but callers should still reference
     * fields by name instead of by offset.
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0e0000;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0e0001;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0e0002;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0e0003;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0e0004;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0e0005;
        /**
         * The digits in these names are part of the resource name; the field is an ID and carries no
         * curve parameters.
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0e0006;
        public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0e0007;
        public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0e0008;
        public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0e0009;
        public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0e000a;
        public static final int fast_out_slow_in = 0x7f0e000b;
        public static final int mtrl_fast_out_linear_in = 0x7f0e000c;
        public static final int mtrl_fast_out_slow_in = 0x7f0e000d;
        public static final int mtrl_linear = 0x7f0e000e;
        public static final int mtrl_linear_out_slow_in = 0x7f0e000f;

        /**
         * Not instantiable; static constants only.
         */
        private interpolator() {
        }
    }

    /**
     * Each field holds the integer identifier of one layout resource, looked up by name through these
     * constants rather than by value. Because every field is a static final int with a constant
     * initializer, Java inlines the value into every class that reads it. Changing a value here has no
     * effect on already-compiled callers until they are recompiled too. The values increase in the
     * same order as the names, so keep that pairing if entries are added or removed.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 2131689472;

        public static final int abc_action_bar_up_container = 2131689473;

        public static final int abc_action_menu_item_layout = 2131689474;

        public static final int abc_action_menu_layout = 2131689475;

        public static final int abc_action_mode_bar = 2131689476;

        public static final int abc_action_mode_close_item_material = 2131689477;

        public static final int abc_activity_chooser_view = 2131689478;

        public static final int abc_activity_chooser_view_list_item = 2131689479;

        public static final int abc_alert_dialog_button_bar_material = 2131689480;

        public static final int abc_alert_dialog_material = 2131689481;

        public static final int abc_alert_dialog_title_material = 2131689482;

        public static final int abc_cascading_menu_item_layout = 2131689483;

        public static final int abc_dialog_title_material = 2131689484;

        public static final int abc_expanded_menu_layout = 2131689485;

        public static final int abc_list_menu_item_checkbox = 2131689486;

        public static final int abc_list_menu_item_icon = 2131689487;

        public static final int abc_list_menu_item_layout = 2131689488;

        public static final int abc_list_menu_item_radio = 2131689489;

        public static final int abc_popup_menu_header_item_layout = 2131689490;

        public static final int abc_popup_menu_item_layout = 2131689491;

        public static final int abc_screen_content_include = 2131689492;

        public static final int abc_screen_simple = 2131689493;

        public static final int abc_screen_simple_overlay_action_mode = 2131689494;

        public static final int abc_screen_toolbar = 2131689495;

        public static final int abc_search_dropdown_item_icons_2line = 2131689496;

        public static final int abc_search_view = 2131689497;

        public static final int abc_select_dialog_material = 2131689498;

        public static final int abc_tooltip = 2131689499;

        public static final int acitivity_guide_step_bar = 2131689506;

        public static final int activate_network_card = 2131689507;

        public static final int activating_enhanced_svc = 2131689508;

        public static final int activating_enhanced_svc_help = 2131689509;

        public static final int activity_add_bridge_device_count_down = 2131689514;

        public static final int activity_add_bridge_device_failure = 2131689515;

        public static final int activity_add_bridge_list = 2131689516;

        public static final int activity_add_bridge_list_item = 2131689517;

        public static final int activity_add_bridge_subclass_device_list = 2131689518;

        public static final int activity_add_device_bridge_subclass = 2131689519;

        public static final int activity_add_device_scan_subclass_device = 2131689520;

        public static final int activity_add_device_status = 2131689521;

        public static final int activity_add_device_switch_wlan_failure = 2131689522;

        public static final int activity_add_device_switch_wlan_loading = 2131689523;

        public static final int activity_add_device_switch_wlan_reset_guide = 2131689524;

        public static final int activity_add_soft_ap_guide = 2131689526;

        public static final int activity_add_subclass_device_failure = 2131689527;

        public static final int activity_aftersales = 2131689528;

        public static final int activity_alias = 2131689539;

        public static final int activity_alias_show = 2131689540;

        public static final int activity_animator_layout = 2131689541;

        public static final int activity_auth_third_account = 2131689543;

        public static final int activity_backup_wan_modify = 2131689545;

        public static final int activity_backup_wan_static_ip_modify = 2131689546;

        public static final int activity_barcode_scan = 2131689547;

        public static final int activity_base_ifttt = 2131689548;

        public static final int activity_cfg_backup = 2131689564;

        public static final int activity_cfg_backup_more_setting_item = 2131689565;

        public static final int activity_cfg_backup_secure_item = 2131689566;

        public static final int activity_cfg_backup_wan_item = 2131689567;

        public static final int activity_cfg_backup_wifi_item = 2131689568;

        public static final int activity_cfg_find_guide = 2131689569;

        public static final int activity_check_main = 2131689571;

        public static final int activity_city_list_jalnero = 2131689573;

        public static final int activity_click_guide = 2131689574;

        public static final int activity_compare = 2131689583;

        public static final int activity_connect_softap_guide = 2131689584;

        public static final int activity_contact_operator = 2131689585;

        public static final int activity_defense_detail = 2131689591;

        public static final int activity_defense_device_list = 2131689592;

        public static final int activity_defense_devices = 2131689593;

        public static final int activity_defense_devices_edit = 2131689594;

        public static final int activity_device_ble = 2131689598;

        public static final int activity_device_ble_setting = 2131689599;

        public static final int activity_device_ble_upgrade = 2131689600;

        public static final int activity_device_ble_version_detail = 2131689601;

        public static final int activity_device_bridge_subclass_add = 2131689605;

        public static final int activity_device_delay_layout = 2131689611;

        public static final int activity_device_disclaimer = 2131689613;

        public static final int activity_device_h5_comm = 2131689617;

        public static final int activity_device_malfunction = 2131689621;

        public static final int activity_device_net_info = 2131689622;

        public static final int activity_device_open_code_allow = 2131689624;

        public static final int activity_device_pay = 2131689625;

        public static final int activity_device_restore_default_tip_hilink = 2131689629;

        public static final int activity_device_setting = 2131689631;

        public static final int activity_device_share_layout = 2131689632;

        public static final int activity_device_verify = 2131689650;

        public static final int activity_device_webview = 2131689656;

        public static final int activity_diagnose_guide_home_layout = 2131689659;

        public static final int activity_diagnose_wifi_list = 2131689662;

        public static final int activity_endisable_service = 2131689688;

        public static final int activity_environment_adjust = 2131689689;

        public static final int activity_environment_advice_desc = 2131689690;

        public static final int activity_environment_main = 2131689691;

        public static final int activity_environment_overview = 2131689692;

        public static final int activity_faq_category = 2131689699;

        public static final int activity_faq_check_pwd = 2131689700;

        public static final int activity_faq_detail_layout = 2131689701;

        public static final int activity_faq_device_restart = 2131689702;

        public static final int activity_faq_history = 2131689703;

        public static final int activity_faq_history_detail = 2131689704;

        public static final int activity_faq_hot_knowledge_title = 2131689705;

        public static final int activity_faq_house_category = 2131689706;

        public static final int activity_faq_main = 2131689707;

        public static final int activity_faq_more_layout = 2131689708;

        public static final int activity_faq_oversea_speaker = 2131689709;

        public static final int activity_faq_proxy_layout = 2131689710;

        public static final int activity_faq_speaker = 2131689711;

        public static final int activity_feedback_result = 2131689715;

        public static final int activity_fiji_device_setting = 2131689716;

        public static final int activity_fiji_main_page = 2131689717;

        public static final int activity_fiji_pair_new_device = 2131689718;

        public static final int activity_footer = 2131689721;

        public static final int activity_fullhouse_fail = 2131689722;

        public static final int activity_group_device_list = 2131689730;

        public static final int activity_group_device_list_edit = 2131689731;

        public static final int activity_group_init_list = 2131689732;

        public static final int activity_guest_main = 2131689733;

        public static final int activity_guide_backup_data_sync = 2131689734;

        public static final int activity_guide_backup_list = 2131689735;

        public static final int activity_guide_detect_fail = 2131689736;

        public static final int activity_guide_device_line = 2131689737;

        public static final int activity_guide_global_vlan_mode = 2131689738;

        public static final int activity_guide_home_layout = 2131689739;

        public static final int activity_guide_internet_mode_select = 2131689740;

        public static final int activity_guide_network_detect = 2131689741;

        public static final int activity_guide_old_learn_step1 = 2131689742;

        public static final int activity_guide_old_learn_step2 = 2131689743;

        public static final int activity_guide_old_learn_step3 = 2131689744;

        public static final int activity_guide_old_learn_step4 = 2131689745;

        public static final int activity_guide_operator = 2131689746;

        public static final int activity_guide_operator_list_item = 2131689747;

        public static final int activity_guide_pppoe = 2131689748;

        public static final int activity_guide_select_network_mode = 2131689749;

        public static final int activity_guide_setup_mode_select = 2131689750;

        public static final int activity_guide_sim_select = 2131689751;

        public static final int activity_guide_skytone_protocol = 2131689752;

        public static final int activity_guide_static_ip = 2131689753;

        public static final int activity_guide_upgrade_tip = 2131689754;

        public static final int activity_guide_wifi_advance_setting_layout = 2131689755;

        public static final int activity_guide_wifi_connect_layout = 2131689756;

        public static final int activity_guide_wifi_list = 2131689757;

        public static final int activity_guide_wifi_setting_save_layout = 2131689758;

        public static final int activity_guide_wire_connect_layout = 2131689759;

        public static final int activity_guide_wire_connect_layout_tip = 2131689760;

        public static final int activity_guide_wire_prepare = 2131689761;

        public static final int activity_hdrecord = 2131689762;

        public static final int activity_home_guide_advanced_wifi_settings = 2131689767;

        public static final int activity_home_guide_setup_success = 2131689768;

        public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;

        public static final int activity_home_guide_wifi_settings = 2131689770;

        public static final int activity_hw_other_devices_info = 2131689787;

        public static final int activity_hw_other_devices_related_scene = 2131689789;

        public static final int activity_hw_other_devices_setting = 2131689790;

        public static final int activity_index_history_weekly_list = 2131689796;

        public static final int activity_index_main = 2131689797;

        public static final int activity_index_weekly_report = 2131689798;

        public static final int activity_intellect_greet = 2131689801;

        public static final int activity_intellect_volume = 2131689802;

        public static final int activity_intellect_wear = 2131689803;

        public static final int activity_introduction_rule = 2131689804;

        public static final int activity_item_alias = 2131689805;

        public static final int activity_language_setting = 2131689808;

        public static final int activity_layout_modify_room = 2131689810;

        public static final int activity_layout_note = 2131689811;

        public static final int activity_layout_wifi_coverage = 2131689812;

        public static final int activity_listview_footer = 2131689814;

        public static final int activity_lite_control = 2131689815;

        public static final int activity_login_via_web_view = 2131689821;

        public static final int activity_main_page_activity = 2131689829;

        public static final int activity_map_manager = 2131689831;

        public static final int activity_msg_detail_recycle_view_footer = 2131689838;

        public static final int activity_multiple_devices_h5_base = 2131689840;

        public static final int activity_music_set = 2131689842;

        public static final int activity_music_set_top = 2131689843;

        public static final int activity_music_set_top_old = 2131689844;

        public static final int activity_nearby_medium_state = 2131689848;

        public static final int activity_new_socket_setting = 2131689849;

        public static final int activity_nps = 2131689861;

        public static final int activity_nps_layout = 2131689862;

        public static final int activity_oem_device_manage = 2131689863;

        public static final int activity_oem_scenario_manage = 2131689864;

        public static final int activity_optimization_solution = 2131689869;

        public static final int activity_ota = 2131689870;

        public static final int activity_ota_check = 2131689871;

        public static final int activity_ota_fiji = 2131689872;

        public static final int activity_other_device_solid_version = 2131689873;

        public static final int activity_other_devices_h5_title = 2131689874;

        public static final int activity_other_devices_title = 2131689875;

        public static final int activity_other_devices_title_material_design = 2131689876;

        public static final int activity_other_devices_title_ui_plus = 2131689877;

        public static final int activity_passenger_name_item = 2131689881;

        public static final int activity_passengers_show_name = 2131689882;

        public static final int activity_plugin_transiting = 2131689899;

        public static final int activity_portal_net_work = 2131689900;

        public static final int activity_preload_react_native = 2131689901;

        public static final int activity_privacy_change_notice = 2131689903;

        public static final int activity_react_device_open_code_allow = 2131689907;

        public static final int activity_react_page_loading = 2131689908;

        public static final int activity_recommend_set = 2131689909;

        public static final int activity_relative_device = 2131689911;

        public static final int activity_room_device = 2131689913;

        public static final int activity_room_edit = 2131689915;

        public static final int activity_room_page = 2131689916;

        public static final int activity_router_restore = 2131689918;

        public static final int activity_saving_mode = 2131689919;

        public static final int activity_security_license = 2131689926;

        public static final int activity_security_notification_detail = 2131689927;

        public static final int activity_security_skill = 2131689928;

        public static final int activity_security_skill_pad_landscape = 2131689929;

        public static final int activity_setting_experience_standard = 2131689933;

        public static final int activity_simple_connect = 2131689938;

        public static final int activity_simple_wifi_setting = 2131689939;

        public static final int activity_socket_setting = 2131689943;

        public static final int activity_speaker_add_sub_device = 2131689945;

        public static final int activity_speaker_content = 2131689946;

        public static final int activity_sub_device_offline_help = 2131689952;

        public static final int activity_template_house = 2131689959;

        public static final int activity_timer_config = 2131689967;

        public static final int activity_timer_list = 2131689968;

        public static final int activity_view_touchsettings = 2131689974;

        public static final int activity_voice_alias = 2131689978;

        public static final int activity_voice_control_instructions = 2131689980;

        public static final int activity_water = 2131689982;

        public static final int activity_water_pad_landscape = 2131689983;

        public static final int activity_wave_close_clock = 2131689984;

        public static final int activity_jalnero_search_household = 2131689987;

        public static final int activtiy_guide_dialog_no_response = 2131689988;

        public static final int adapter_check_intensity_item = 2131689989;

        public static final int adapter_check_item = 2131689990;

        public static final int adapter_check_jamming_item = 2131689991;

        public static final int adapter_check_speed_item = 2131689992;

        public static final int adapter_checking_layout = 2131689993;

        public static final int adapter_featured_item = 2131689994;

        public static final int adapter_guide_view_pager = 2131689995;

        public static final int adapter_guide_wifi_list = 2131689996;

        public static final int adapter_house_info_item = 2131689997;

        public static final int adapter_search_item_jalnero = 2131689999;

        public static final int adapter_template_view = 2131690000;

        public static final int add_contact_layout = 2131690001;

        public static final int add_device_button = 2131690002;

        public static final int add_device_choose_other_wifi_list_item = 2131690003;

        public static final int add_device_choose_other_wifi_list_item_big_font = 2131690004;

        public static final int add_device_common_title_layout = 2131690005;

        public static final int add_device_direct_bar = 2131690006;

        public static final int add_device_hms_sync_desc_layout = 2131690007;

        public static final int add_device_hms_sync_doing_layout = 2131690008;

        public static final int add_device_hms_sync_fail_layout = 2131690009;

        public static final int add_device_hms_sync_layout = 2131690010;

        public static final int add_device_hms_sync_success_layout = 2131690011;

        public static final int add_device_info_item_layout = 2131690012;

        public static final int add_device_info_item_layout_big_font = 2131690013;

        public static final int add_device_info_room_item_layout = 2131690014;

        public static final int add_device_location_setting_item_layout = 2131690015;

        public static final int add_device_open_wifi_layout = 2131690016;

        public static final int add_device_qrcode_pin = 2131690017;

        public static final int add_device_qrcode_scan_guide = 2131690018;

        public static final int add_device_qrcode_scan_ready = 2131690019;

        public static final int add_device_scan_layout = 2131690020;

        public static final int add_device_upgradeswitch_item_layout = 2131690021;

        public static final int add_device_wifi_selectlist = 2131690022;

        public static final int add_device_wifi_setting_layout = 2131690023;

        public static final int add_home_vision = 2131690025;

        public static final int add_smart_lock_count_down_layout = 2131690027;

        public static final int add_smart_lock_failure_layout = 2131690028;

        public static final int add_smart_lock_layout = 2131690029;

        public static final int alarm_type_item = 2131690031;

        public static final int album_item_header_bar = 2131690032;

        public static final int alert_dialog = 2131690033;

        public static final int alert_dialog_hilink = 2131690034;

        public static final int alert_dialog_hilink_full_screen = 2131690035;

        public static final int alert_dialog_ray_hilink = 2131690036;

        public static final int all_look_command = 2131690038;

        public static final int analyze_item_card = 2131690039;

        public static final int app_float_hint_layout_hilink = 2131690040;

        public static final int app_progress_dialog_hilink = 2131690041;

        public static final int app_wait_dialog_new_hilink = 2131690042;

        public static final int auth_agree_dialog = 2131690044;

        public static final int autofill_inline_suggestion = 2131690047;

        public static final int banner_child_page_layout = 2131690051;

        public static final int banner_common = 2131690052;

        public static final int banner_common_viewpager_item_image = 2131690053;

        public static final int banner_page_layout = 2131690056;

        public static final int base_custom_dialog = 2131690058;

        public static final int base_device_single_button_dialog = 2131690059;

        public static final int base_device_time_dialog = 2131690060;

        public static final int base_dialog_layout = 2131690061;

        public static final int base_layout = 2131690062;

        public static final int base_view_radiobutton = 2131690064;

        public static final int base_widget_subtablayout = 2131690065;

        public static final int bridge_device_item = 2131690077;

        public static final int bridge_subclass_device_item_header = 2131690079;

        public static final int brvah_quick_view_load_more = 2131690080;

        public static final int bsp_date_picker_dialog = 2131690081;

        public static final int bsp_date_picker_navigation_bar = 2131690082;

        public static final int bsp_date_picker_view_animator = 2131690083;

        public static final int bsp_day_picker_content = 2131690084;

        public static final int bubble_tds_tips_view = 2131690086;

        public static final int card_base_layout = 2131690090;

        public static final int card_command = 2131690091;

        public static final int card_common_title = 2131690092;

        public static final int card_energy_saving_layout = 2131690095;

        public static final int card_environment_item = 2131690096;

        public static final int card_environment_item_vertical = 2131690097;

        public static final int card_health_care_layout = 2131690098;

        public static final int card_health_care_sleep_item = 2131690099;

        public static final int card_home_lightshade_layout = 2131690100;

        public static final int card_house_environmen_layout = 2131690101;

        public static final int card_house_fake_layout = 2131690102;

        public static final int card_house_scenario_layout = 2131690103;

        public static final int card_house_security_camera_layout = 2131690104;

        public static final int card_house_security_layout = 2131690105;

        public static final int card_house_security_nocamera_layout = 2131690106;

        public static final int card_house_smart_index_layout = 2131690107;

        public static final int card_house_water_layout = 2131690108;

        public static final int card_inner_list = 2131690109;

        public static final int card_more_information_layout = 2131690110;

        public static final int card_one_information_layout = 2131690111;

        public static final int card_skill_meetime_layout = 2131690113;

        public static final int card_skill_offline_awareness_layout = 2131690114;

        public static final int card_space_common_layout = 2131690115;

        public static final int card_space_room_info_skill_layout = 2131690116;

        public static final int card_space_room_inner_double_skill = 2131690117;

        public static final int card_space_room_inner_single_skill = 2131690118;

        public static final int card_space_room_skill_layout = 2131690119;

        public static final int card_two_information_layout = 2131690120;

        public static final int chart_marker_layout = 2131690129;

        public static final int cipher_view_layout = 2131690133;

        public static final int clock_layout = 2131690134;

        public static final int clock_ringtone_layout = 2131690135;

        public static final int clock_search_autofill_item = 2131690136;

        public static final int clock_search_history_page = 2131690137;

        public static final int clock_search_home = 2131690138;

        public static final int clock_search_hotwords_grid_icon = 2131690139;

        public static final int clock_search_hotwords_layout = 2131690140;

        public static final int clock_search_list_item = 2131690141;

        public static final int clock_search_list_loading_item = 2131690142;

        public static final int co_animation_layout = 2131690143;

        public static final int common_custom_dialog_content = 2131690147;

        public static final int common_dialog_user_confirm_layout = 2131690150;

        public static final int common_load_failure = 2131690152;

        public static final int common_title_layout = 2131690159;

        public static final int common_ui_custom_dialog_new = 2131690161;

        public static final int complain_webview_command = 2131690162;

        public static final int connect_success = 2131690164;

        public static final int connecting = 2131690165;

        public static final int connection_failure = 2131690166;

        public static final int connection_success = 2131690167;

        public static final int content_layout_modify_location_item = 2131690172;

        public static final int content_play_list_item = 2131690207;

        public static final int content_speaker_audio_shortcut_dialog = 2131690209;

        public static final int content_speaker_sound_effect_card = 2131690210;

        public static final int content_speaker_sound_effect_layout = 2131690211;

        public static final int custom_button_alert_dialog = 2131690215;

        public static final int custom_clock_dialog_item = 2131690216;

        public static final int custom_dialog = 2131690217;

        public static final int custom_dialog2 = 2131690218;

        public static final int custom_dialog_button_too_long = 2131690219;

        public static final int custom_dialog_copy = 2131690220;

        public static final int custom_dialog_device_discovery = 2131690221;

        public static final int custom_dialog_device_group_guide = 2131690222;

        public static final int custom_dialog_edit = 2131690223;

        public static final int custom_dialog_item = 2131690224;

        public static final int custom_dialog_item_choose = 2131690225;

        public static final int custom_dialog_layout = 2131690226;

        public static final int custom_dialog_lcd_device_list = 2131690227;

        public static final int custom_dialog_list = 2131690228;

        public static final int custom_dialog_list_item = 2131690229;

        public static final int custom_dialog_multi_item = 2131690230;

        public static final int custom_dialog_nearby_find_device = 2131690231;

        public static final int custom_dialog_new = 2131690232;

        public static final int custom_dialog_new_item = 2131690233;

        public static final int custom_dialog_new_version = 2131690234;

        public static final int custom_dialog_prompt = 2131690235;

        public static final int custom_dialog_user_nonentity = 2131690237;

        public static final int custom_download_process_dialog = 2131690238;

        public static final int custom_list_dialog = 2131690242;

        public static final int custom_list_item = 2131690243;

        public static final int custom_new_plugin_version_dialog = 2131690246;

        public static final int custom_nfc_device_add_dialog = 2131690247;

        public static final int custom_waiting_dialog = 2131690249;

        public static final int custom_whether_open_ble_dialog = 2131690250;

        public static final int defense_days_view_item = 2131690253;

        public static final int defense_device_popup_window = 2131690254;

        public static final int defense_view = 2131690255;

        public static final int design_bottom_navigation_item = 2131690261;

        public static final int design_bottom_sheet_dialog = 2131690262;

        public static final int design_layout_snackbar = 2131690263;

        public static final int design_layout_snackbar_include = 2131690264;

        public static final int design_layout_tab_icon = 2131690265;

        public static final int design_layout_tab_text = 2131690266;

        public static final int design_menu_item_action_area = 2131690267;

        public static final int design_navigation_item = 2131690268;

        public static final int design_navigation_item_header = 2131690269;

        public static final int design_navigation_item_separator = 2131690270;

        public static final int design_navigation_item_subheader = 2131690271;

        public static final int design_navigation_menu = 2131690272;

        public static final int design_navigation_menu_item = 2131690273;

        public static final int design_text_input_end_icon = 2131690274;

        public static final int design_text_input_start_icon = 2131690275;

        public static final int dev_loading_view = 2131690276;

        public static final int device_add_command = 2131690278;

        public static final int device_add_item_command = 2131690279;

        public static final int device_ble_guide_layout = 2131690285;

        public static final int device_command = 2131690289;

        public static final int device_detail_item_layout = 2131690291;

        public static final int device_expand_router_message_layout_hilink = 2131690293;

        public static final int device_hour_min_time_dialog_content_1 = 2131690299;

        public static final int device_hour_min_time_dialog_content_new = 2131690300;

        public static final int device_info_share = 2131690302;

        public static final int device_list = 2131690305;

        public static final int device_list_header = 2131690307;

        public static final int device_list_item = 2131690308;

        public static final int device_offline_dialog_activity = 2131690311;

        public static final int device_setting_guide_layout_new = 2131690316;

        public static final int device_switch_select_dialog_content = 2131690321;

        public static final int device_voice_setting = 2131690324;

        public static final int dhcp_vlan_layout = 2131690326;

        public static final int diagnose_activity = 2131690327;

        public static final int diagnose_auth_fail_dhcp = 2131690328;

        public static final int diagnose_auth_fail_go_to_global = 2131690329;

        public static final int diagnose_auth_fail_go_to_hanld_config = 2131690330;

        public static final int diagnose_auth_fail_hilink_layout = 2131690331;

        public static final int diagnose_auth_fail_pppoe = 2131690332;

        public static final int diagnose_auth_hilink_salve_allow = 2131690333;

        public static final int diagnose_checking = 2131690335;

        public static final int diagnose_get_network_config_from_old_layout = 2131690348;

        public static final int diagnose_hanld_config_activity = 2131690349;

        public static final int diagnose_hilink_suit_completed = 2131690350;

        public static final int diagnose_mac_limit_dialog = 2131690352;

        public static final int diagnose_qos_select = 2131690355;

        public static final int diagnose_qos_setting = 2131690356;

        public static final int diagnose_static_ip_activity = 2131690365;

        public static final int dialog_add_device_binding = 2131690366;

        public static final int dialog_app_reboot_for_plugin_upgrade = 2131690367;

        public static final int dialog_backup_guide = 2131690369;

        public static final int dialog_common_delete = 2131690374;

        public static final int dialog_control_page_content = 2131690376;

        public static final int dialog_detect_http = 2131690377;

        public static final int dialog_edittext_view = 2131690380;

        public static final int dialog_equity_content = 2131690381;

        public static final int dialog_excute_scene_fail = 2131690382;

        public static final int dialog_guide_radar_scan_layout = 2131690387;

        public static final int dialog_house_auto_upgrade = 2131690391;

        public static final int dialog_house_import_loading = 2131690392;

        public static final int dialog_ifttt_log_calendar = 2131690393;

        public static final int dialog_lcd_list_item = 2131690394;

        public static final int dialog_list = 2131690395;

        public static final int dialog_list_check_item = 2131690396;

        public static final int dialog_list_radio_item = 2131690399;

        public static final int dialog_list_span_item = 2131690400;

        public static final int dialog_loading = 2131690401;

        public static final int dialog_mobile_plugin_download = 2131690402;

        public static final int dialog_plugin_pause_layout = 2131690409;

        public static final int dialog_progress_bar_hilink = 2131690410;

        public static final int dialog_search_content = 2131690413;

        public static final int dialog_set_house_area_size = 2131690414;

        public static final int dialog_speaker_content = 2131690419;

        public static final int dialog_speed_test_guide = 2131690422;

        public static final int dialog_stringedit_view = 2131690424;

        public static final int dialog_temperature_mode_select = 2131690426;

        public static final int dialog_template_show = 2131690427;

        public static final int dialog_text_view = 2131690428;

        public static final int dialog_title_message_button = 2131690429;

        public static final int dialog_voice_contorl_guide = 2131690431;

        public static final int dialog_volume = 2131690432;

        public static final int dialog_jalnero_bottom_loading = 2131690436;

        public static final int dialog_jalnero_two_btn_layout = 2131690437;

        public static final int dialog_jalnero_waitting = 2131690438;

        public static final int dialog_wlan_plugin_download = 2131690439;

        public static final int dot = 2131690482;

        public static final int edit_custom_dialog_content = 2131690485;

        public static final int education_bubble = 2131690487;

        public static final int education_time_pick_dialog = 2131690488;

        public static final int emui_list_singleline_with_left_image_element = 2131690490;

        public static final int emui_list_singleline_with_right_element_and_circle_red = 2131690491;

        public static final int emui_list_singleline_with_right_element_and_circle_red_bottom = 2131690492;

        public static final int emui_list_singleline_with_right_element_and_circle_red_center = 2131690493;

        public static final int emui_list_singleline_with_right_element_and_circle_red_top = 2131690494;

        public static final int emui_list_singleline_with_right_element_health = 2131690495;

        public static final int emui_list_singleline_with_right_element_recommended = 2131690496;

        public static final int emui_list_singleline_with_right_element_setting = 2131690497;

        public static final int emui_list_singleline_with_right_hwcheckbox = 2131690498;

        public static final int emui_list_singleline_with_right_hwradiobutton = 2131690499;

        public static final int emui_list_singleline_with_right_hwswitch = 2131690500;

        public static final int emui_list_singleline_with_right_hwswitch_invalid = 2131690501;

        public static final int emui_list_singleline_with_right_switch_with_divider = 2131690502;

        public static final int emui_list_singleline_with_right_video_setting = 2131690503;

        public static final int emui_list_singleline_with_rihgt_arrow = 2131690504;

        public static final int emui_list_singleline_with_two_btn = 2131690505;

        public static final int emui_list_twoline_item = 2131690506;

        public static final int emui_list_twoline_with_right_arrow = 2131690507;

        public static final int emui_list_twoline_with_right_arrow_large_three_fonts = 2131690508;

        public static final int emui_list_twoline_with_right_arrow_large_two_fonts = 2131690509;

        public static final int emui_list_twoline_with_right_arrow_three_part = 2131690510;

        public static final int emui_list_twoline_with_right_hwradiobutton = 2131690511;

        public static final int emui_list_twoline_with_right_hwswitch = 2131690512;

        public static final int emui_list_with_right_arrow = 2131690513;

        public static final int emui_list_with_right_arrow_family_group = 2131690514;

        public static final int emui_list_with_right_element_oversea_setting = 2131690515;

        public static final int environment_chart_dialog = 2131690521;

        public static final int environment_device_fragment = 2131690522;

        public static final int environment_device_list_item = 2131690523;

        public static final int environment_hint_confirm = 2131690524;

        public static final int environment_main_fragment = 2131690525;

        public static final int environment_main_fragment_pad_landscape = 2131690526;

        public static final int environment_main_information_layout = 2131690527;

        public static final int environment_main_information_layout_pad_landscape = 2131690528;

        public static final int environment_main_popup_window_layout = 2131690529;

        public static final int environment_operate_layout = 2131690530;

        public static final int environment_operate_view = 2131690531;

        public static final int environment_overview_list_item = 2131690532;

        public static final int environment_room_device_removed = 2131690533;

        public static final int environment_temperature_tips = 2131690534;

        public static final int environment_weekly_history_layout = 2131690535;

        public static final int error_info_item = 2131690536;

        public static final int every_date_layout = 2131690537;

        public static final int example_layout = 2131690538;

        public static final int execution_title_description = 2131690539;

        public static final int faq_adapter_hot_knowledge = 2131690559;

        public static final int faq_adapter_main = 2131690560;

        public static final int faq_adapter_main_classify = 2131690561;

        public static final int faq_adapter_main_large = 2131690562;

        public static final int faq_category_title = 2131690563;

        public static final int faq_more_adapter_hot_knowledge = 2131690564;

        public static final int faq_sdk_widget_notice_view = 2131690565;

        public static final int faulty_device_replace_item = 2131690566;

        public static final int faulty_device_replace_layout = 2131690567;

        public static final int feed_adapter_network_operator = 2131690568;

        public static final int feedback_check_box = 2131690569;

        public static final int feedback_flow_text = 2131690570;

        public static final int feedback_history_radio_item = 2131690571;

        public static final int feedback_local = 2131690574;

        public static final int feedback_radio_button = 2131690575;

        public static final int feedback_search_device = 2131690576;

        public static final int feedback_upload_local = 2131690577;

        public static final int fiji_main_page_content = 2131690578;

        public static final int fiji_main_page_content_pad = 2131690579;

        public static final int firstguide_activity = 2131690581;

        public static final int float_hint_layout_hilink = 2131690582;

        public static final int float_hint_layout_home = 2131690583;

        public static final int floors_room_item_layout = 2131690588;

        public static final int flow_threshold_layout = 2131690589;

        public static final int forgot_password_layout = 2131690593;

        public static final int fps_view = 2131690594;

        public static final int fragment_command = 2131690600;

        public static final int fragment_common = 2131690603;

        public static final int fragment_hand_item = 2131690615;

        public static final int fragment_hour_minute_dialog_content = 2131690619;

        public static final int fragment_oem_device_manage = 2131690633;

        public static final int fragment_preload_react_native = 2131690639;

        public static final int fragment_security_defense = 2131690642;

        public static final int fragment_security_media = 2131690643;

        public static final int fragment_touchsettings_double_click = 2131690650;

        public static final int fragment_touchsettings_short_press = 2131690651;

        public static final int fragment_touchsettings_slide = 2131690652;

        public static final int group_device_list_init_item = 2131690657;

        public static final int group_device_list_item = 2131690658;

        public static final int group_device_list_item_edit = 2131690659;

        public static final int guide_complete_view_layout = 2131690661;

        public static final int guide_configure_net_view_layout = 2131690662;

        public static final int guide_connect_net_view_layout = 2131690663;

        public static final int guide_dialog_content_view = 2131690664;

        public static final int guide_dropdown_select_item = 2131690665;

        public static final int guide_dropdown_select_window = 2131690666;

        public static final int guide_oversea_protocol_config_layout = 2131690667;

        public static final int guide_pipa_protocol_upgrade_layout = 2131690668;

        public static final int guide_protocol_upgrade_layout = 2131690669;

        public static final int guide_wifi_setting_layout = 2131690670;

        public static final int guide_wifi_setting_mode_layout = 2131690671;

        public static final int hand_device_add = 2131690673;

        public static final int hand_device_bind = 2131690674;

        public static final int hand_device_detail_layout = 2131690675;

        public static final int hand_device_info_setting_layout = 2131690676;

        public static final int hand_device_info_setting_layout_room_name_textview = 2131690677;

        public static final int hand_device_layout = 2131690678;

        public static final int hand_device_room_setting_layout = 2131690679;

        public static final int hand_device_title_layout = 2131690680;

        public static final int hand_search_device = 2131690682;

        public static final int harmony_style_base_dialog = 2131690683;

        public static final int headset_power_info_hor = 2131690685;

        public static final int headset_power_item = 2131690688;

        public static final int hi_complete_activity = 2131690689;

        public static final int hi_connect_activity = 2131690690;

        public static final int hiscenario_activity_action_item = 2131690692;

        public static final int hiscenario_activity_add_devices = 2131690693;

        public static final int hiscenario_activity_addactionevent = 2131690694;

        public static final int hiscenario_activity_app_select = 2131690695;

        public static final int hiscenario_activity_auto_resize_scenario = 2131690696;

        public static final int hiscenario_activity_auto_resize_toolbar = 2131690697;

        public static final int hiscenario_activity_check_update = 2131690698;

        public static final int hiscenario_activity_community_share = 2131690699;

        public static final int hiscenario_activity_cool_play = 2131690700;

        public static final int hiscenario_activity_create_scene = 2131690701;

        public static final int hiscenario_activity_data_sync = 2131690702;

        public static final int hiscenario_activity_discovery_second_page = 2131690703;

        public static final int hiscenario_activity_discovery_second_page_two = 2131690704;

        public static final int hiscenario_activity_event_detail = 2131690705;

        public static final int hiscenario_activity_faq = 2131690706;

        public static final int hiscenario_activity_guide_list = 2131690707;

        public static final int hiscenario_activity_hiscenario_vassistant = 2131690708;

        public static final int hiscenario_activity_linerlayout_base_ui = 2131690709;

        public static final int hiscenario_activity_move_space_list = 2131690710;

        public static final int hiscenario_activity_notice_remind = 2131690711;

        public static final int hiscenario_activity_notice_remind_reply = 2131690712;

        public static final int hiscenario_activity_permission_description = 2131690713;

        public static final int hiscenario_activity_phone_clone = 2131690714;

        public static final int hiscenario_activity_phone_clone_loading_shadow = 2131690715;

        public static final int hiscenario_activity_phone_switch = 2131690716;

        public static final int hiscenario_activity_project_detail = 2131690717;

        public static final int hiscenario_activity_project_detail_components = 2131690718;

        public static final int hiscenario_activity_scenario = 2131690719;

        public static final int hiscenario_activity_scenario_card_search = 2131690720;

        public static final int hiscenario_activity_scenario_search = 2131690721;

        public static final int hiscenario_activity_scene_config = 2131690722;

        public static final int hiscenario_activity_scene_linkage = 2131690723;

        public static final int hiscenario_activity_scene_list = 2131690724;

        public static final int hiscenario_activity_scene_recommendation = 2131690725;

        public static final int hiscenario_activity_scenes_details = 2131690726;

        public static final int hiscenario_activity_simulated_click = 2131690727;

        public static final int hiscenario_activity_single_device_scene = 2131690728;

        public static final int hiscenario_activity_space_theme = 2131690729;

        public static final int hiscenario_activity_space_theme_select = 2131690730;

        public static final int hiscenario_activity_specific_mutil_time = 2131690731;

        public static final int hiscenario_activity_specific_time = 2131690732;

        public static final int hiscenario_activity_system_action_list = 2131690733;

        public static final int hiscenario_activity_system_action_list_content = 2131690734;

        public static final int hiscenario_activity_system_capability_list = 2131690735;

        public static final int hiscenario_activity_system_url = 2131690736;

        public static final int hiscenario_activity_user_auth = 2131690737;

        public static final int hiscenario_activity_web_view = 2131690738;

        public static final int hiscenario_add_view_top = 2131690739;

        public static final int hiscenario_all_app_title = 2131690740;

        public static final int hiscenario_allhouse_filter_pop = 2131690741;

        public static final int hiscenario_author_detail = 2131690742;

        public static final int hiscenario_author_homepage = 2131690743;

        public static final int hiscenario_author_scenario = 2131690744;

        public static final int hiscenario_author_scenario_detail = 2131690745;

        public static final int hiscenario_authro_person = 2131690746;

        public static final int hiscenario_authro_theme_detail = 2131690747;

        public static final int hiscenario_background_device_empty = 2131690748;

        public static final int hiscenario_bsp_date_picker_dialog = 2131690749;

        public static final int hiscenario_bsp_date_picker_navigation_bar = 2131690750;

        public static final int hiscenario_bsp_date_picker_view_animator = 2131690751;

        public static final int hiscenario_bsp_day_picker_content = 2131690752;

        public static final int hiscenario_card_auto = 2131690753;

        public static final int hiscenario_card_condition_sicene_item = 2131690754;

        public static final int hiscenario_card_divider = 2131690755;

        public static final int hiscenario_card_dummy_header = 2131690756;

        public static final int hiscenario_card_manual = 2131690757;

        public static final int hiscenario_card_room_category = 2131690758;

        public static final int hiscenario_card_view_board = 2131690759;

        public static final int hiscenario_card_view_board_components = 2131690760;

        public static final int hiscenario_confirm_execute_notification_layout = 2131690761;

        public static final int hiscenario_control_mode_filter_pop = 2131690762;

        public static final int hiscenario_countrange_bubble_text = 2131690763;

        public static final int hiscenario_custom_dialog_cancel_delete = 2131690764;

        public static final int hiscenario_deeplink_activity = 2131690765;

        public static final int hiscenario_detail_have_repeat_tip = 2131690766;

        public static final int hiscenario_detail_item_pop_menu = 2131690767;

        public static final int hiscenario_detail_pop_menu = 2131690768;

        public static final int hiscenario_device_voice_skill = 2131690769;

        public static final int hiscenario_dialog_add_more = 2131690770;

        public static final int hiscenario_dialog_app_select = 2131690771;

        public static final int hiscenario_dialog_bluetooth_ca_empty = 2131690772;

        public static final int hiscenario_dialog_bluetooth_ca_set = 2131690773;

        public static final int hiscenario_dialog_bottom_share = 2131690774;

        public static final int hiscenario_dialog_bt_turn_off_tip = 2131690775;

        public static final int hiscenario_dialog_check_box_group_device_house = 2131690776;

        public static final int hiscenario_dialog_common_progressing = 2131690777;

        public static final int hiscenario_dialog_content_multi_create = 2131690778;

        public static final int hiscenario_dialog_create_fragment_event = 2131690779;

        public static final int hiscenario_dialog_delete_moment = 2131690780;

        public static final int hiscenario_dialog_detail_back = 2131690781;

        public static final int hiscenario_dialog_device_event_item = 2131690782;

        public static final int hiscenario_dialog_device_event_recycleview = 2131690783;

        public static final int hiscenario_dialog_door_lock_include = 2131690784;

        public static final int hiscenario_dialog_door_lock_layout = 2131690785;

        public static final int hiscenario_dialog_empty_lock_user = 2131690786;

        public static final int hiscenario_dialog_empty_shot = 2131690787;

        public static final int hiscenario_dialog_empty_shot_big = 2131690788;

        public static final int hiscenario_dialog_first_class_base = 2131690789;

        public static final int hiscenario_dialog_genarl_lamp_pull_view = 2131690790;

        public static final int hiscenario_dialog_general_array_picker = 2131690791;

        public static final int hiscenario_dialog_general_brightness = 2131690792;

        public static final int hiscenario_dialog_general_brightness_view = 2131690793;

        public static final int hiscenario_dialog_general_color_picker = 2131690794;

        public static final int hiscenario_dialog_general_color_picker_view = 2131690795;

        public static final int hiscenario_dialog_general_color_temperature_picker = 2131690796;

        public static final int hiscenario_dialog_general_color_temperature_picker_view = 2131690797;

        public static final int hiscenario_dialog_general_count_minute_range_picker_view = 2131690798;

        public static final int hiscenario_dialog_general_count_range_picker = 2131690799;

        public static final int hiscenario_dialog_general_count_range_picker_view = 2131690800;

        public static final int hiscenario_dialog_general_date_picker = 2131690801;

        public static final int hiscenario_dialog_general_date_picker_view = 2131690802;

        public static final int hiscenario_dialog_general_divider = 2131690803;

        public static final int hiscenario_dialog_general_divider_view = 2131690804;

        public static final int hiscenario_dialog_general_group = 2131690805;

        public static final int hiscenario_dialog_general_group_title = 2131690806;

        public static final int hiscenario_dialog_general_inner_more_choice = 2131690807;

        public static final int hiscenario_dialog_general_inner_more_choice_big = 2131690808;

        public static final int hiscenario_dialog_general_inputbox_seekbar = 2131690809;

        public static final int hiscenario_dialog_general_inputbox_seekbar_view = 2131690810;

        public static final int hiscenario_dialog_general_lamp_pull_background = 2131690811;

        public static final int hiscenario_dialog_general_monthly_picker_view = 2131690812;

        public static final int hiscenario_dialog_general_more_choice = 2131690813;

        public static final int hiscenario_dialog_general_more_choice_big = 2131690814;

        public static final int hiscenario_dialog_general_more_choice_with_color_drawable = 2131690815;

        public static final int hiscenario_dialog_general_more_choice_with_color_drawable_big = 2131690816;

        public static final int hiscenario_dialog_general_multiple_choice = 2131690817;

        public static final int hiscenario_dialog_general_multiple_choice_big = 2131690818;

        public static final int hiscenario_dialog_general_multiple_choice_w_bg = 2131690819;

        public static final int hiscenario_dialog_general_multiple_choice_w_img = 2131690820;

        public static final int hiscenario_dialog_general_multiple_choice_w_img_big = 2131690821;

        public static final int hiscenario_dialog_general_music_choose = 2131690822;

        public static final int hiscenario_dialog_general_music_main = 2131690823;

        public static final int hiscenario_dialog_general_normalized_sun_time = 2131690824;

        public static final int hiscenario_dialog_general_normalized_time = 2131690825;

        public static final int hiscenario_dialog_general_number_picker = 2131690826;

        public static final int hiscenario_dialog_general_radio_time_picker = 2131690827;

        public static final int hiscenario_dialog_general_ranage_date_picker = 2131690828;

        public static final int hiscenario_dialog_general_ranage_month_date_picker = 2131690829;

        public static final int hiscenario_dialog_general_range_date_picker_view = 2131690830;

        public static final int hiscenario_dialog_general_range_month_date_picker_view = 2131690831;

        public static final int hiscenario_dialog_general_record = 2131690832;

        public static final int hiscenario_dialog_general_record_seekbar = 2131690833;

        public static final int hiscenario_dialog_general_seekbar = 2131690834;

        public static final int hiscenario_dialog_general_seekbar_view = 2131690835;

        public static final int hiscenario_dialog_general_single_choice = 2131690836;

        public static final int hiscenario_dialog_general_single_choice_big = 2131690837;

        public static final int hiscenario_dialog_general_single_choice_with_img = 2131690838;

        public static final int hiscenario_dialog_general_single_choice_with_img_big = 2131690839;

        public static final int hiscenario_dialog_general_single_img_choice = 2131690840;

        public static final int hiscenario_dialog_general_switch = 2131690841;

        public static final int hiscenario_dialog_general_switch_big = 2131690842;

        public static final int hiscenario_dialog_general_temperature_picker = 2131690843;

        public static final int hiscenario_dialog_general_temperature_picker_view = 2131690844;

        public static final int hiscenario_dialog_general_time_length_flash = 2131690845;

        public static final int hiscenario_dialog_general_time_length_picker = 2131690846;

        public static final int hiscenario_dialog_general_time_length_picker_view = 2131690847;

        public static final int hiscenario_dialog_general_time_picker = 2131690848;

        public static final int hiscenario_dialog_general_time_picker_for_hms = 2131690849;

        public static final int hiscenario_dialog_general_time_picker_view = 2131690850;

        public static final int hiscenario_dialog_general_time_second_picker_view = 2131690851;

        public static final int hiscenario_dialog_general_yearly_picker = 2131690852;

        public static final int hiscenario_dialog_general_yearly_picker_view = 2131690853;

        public static final int hiscenario_dialog_go_vmall_app = 2131690854;

        public static final int hiscenario_dialog_guide_view = 2131690855;

        public static final int hiscenario_dialog_light_strip_component = 2131690856;

        public static final int hiscenario_dialog_low_hilinksvc_version = 2131690857;

        public static final int hiscenario_dialog_manual_icon = 2131690858;

        public static final int hiscenario_dialog_normalized_time_point_main_page = 2131690859;

        public static final int hiscenario_dialog_normalized_time_point_main_page_component = 2131690860;

        public static final int hiscenario_dialog_radio_button_house_tittle = 2131690861;

        public static final int hiscenario_dialog_scenario = 2131690862;

        public static final int hiscenario_dialog_scene_name_icon = 2131690863;

        public static final int hiscenario_dialog_second_number_picker = 2131690864;

        public static final int hiscenario_dialog_second_step_add_action_event = 2131690865;

        public static final int hiscenario_dialog_show_tips = 2131690866;

        public static final int hiscenario_dialog_single_textview = 2131690867;

        public static final int hiscenario_dialog_specific_time_picker = 2131690868;

        public static final int hiscenario_dialog_system_capability_tip = 2131690869;

        public static final int hiscenario_dialog_time_range_params = 2131690870;

        public static final int hiscenario_dialog_time_range_params_big = 2131690871;

        public static final int hiscenario_dialog_time_range_view = 2131690872;

        public static final int hiscenario_dialog_user_auth = 2131690873;

        public static final int hiscenario_dialog_video_play_tip = 2131690874;

        public static final int hiscenario_dialog_view_add_ask = 2131690875;

        public static final int hiscenario_dialog_view_add_template_ask = 2131690876;

        public static final int hiscenario_dialog_view_app_update = 2131690877;

        public static final int hiscenario_dialog_view_condition_check = 2131690878;

        public static final int hiscenario_dialog_view_condition_check_big = 2131690879;

        public static final int hiscenario_dialog_view_once_alert = 2131690880;

        public static final int hiscenario_dialog_view_quick_add = 2131690881;

        public static final int hiscenario_dialog_view_sence_setting = 2131690882;

        public static final int hiscenario_discovery_banner_view = 2131690883;

        public static final int hiscenario_discovery_card_banner = 2131690884;

        public static final int hiscenario_discovery_card_banner_pad = 2131690885;

        public static final int hiscenario_discovery_card_cool_play = 2131690886;

        public static final int hiscenario_discovery_card_full = 2131690887;

        public static final int hiscenario_discovery_card_full_ageing = 2131690888;

        public static final int hiscenario_discovery_card_half_color = 2131690889;

        public static final int hiscenario_discovery_card_half_color_ageing = 2131690890;

        public static final int hiscenario_discovery_card_half_color_big_pad = 2131690891;

        public static final int hiscenario_discovery_card_half_pic = 2131690892;

        public static final int hiscenario_discovery_card_recommended = 2131690893;

        public static final int hiscenario_discovery_card_view = 2131690894;

        public static final int hiscenario_discovery_card_view_big = 2131690895;

        public static final int hiscenario_discovery_custom_top_view = 2131690896;

        public static final int hiscenario_discovery_detail_activity = 2131690897;

        public static final int hiscenario_discovery_dynamic_rank_view = 2131690898;

        public static final int hiscenario_discovery_dynamic_rank_view_big = 2131690899;

        public static final int hiscenario_discovery_floating_layout = 2131690900;

        public static final int hiscenario_discovery_full_pic_layout = 2131690901;

        public static final int hiscenario_discovery_golden_region_item = 2131690902;

        public static final int hiscenario_discovery_list_card = 2131690903;

        public static final int hiscenario_discovery_novice_card = 2131690904;

        public static final int hiscenario_discovery_novice_card_item = 2131690905;

        public static final int hiscenario_discovery_pad_banner_view = 2131690906;

        public static final int hiscenario_discovery_pad_rank_item = 2131690907;

        public static final int hiscenario_discovery_pad_rank_item_big = 2131690908;

        public static final int hiscenario_discovery_pad_rank_view = 2131690909;

        public static final int hiscenario_discovery_rank_item = 2131690910;

        public static final int hiscenario_discovery_rank_item_bigger = 2131690911;

        public static final int hiscenario_discovery_rank_item_two = 2131690912;

        public static final int hiscenario_discovery_rank_one = 2131690913;

        public static final int hiscenario_discovery_rank_view = 2131690914;

        public static final int hiscenario_discovery_search_article_item = 2131690915;

        public static final int hiscenario_discovery_search_article_view = 2131690916;

        public static final int hiscenario_discovery_search_common_view = 2131690917;

        public static final int hiscenario_discovery_search_hot_words_view = 2131690918;

        public static final int hiscenario_discovery_search_hotword = 2131690919;

        public static final int hiscenario_discovery_search_scenario_view = 2131690920;

        public static final int hiscenario_discovery_second_phone_rank_item = 2131690921;

        public static final int hiscenario_discovery_second_rank_top_item = 2131690922;

        public static final int hiscenario_door_lock_base_activity = 2131690923;

        public static final int hiscenario_door_lock_custom_activity = 2131690924;

        public static final int hiscenario_eca_detection_invalid_layout = 2131690925;

        public static final int hiscenario_filter_device = 2131690926;

        public static final int hiscenario_filter_item = 2131690927;

        public static final int hiscenario_filter_subtitle = 2131690928;

        public static final int hiscenario_fragment_action = 2131690929;

        public static final int hiscenario_fragment_batch_edit = 2131690930;

        public static final int hiscenario_fragment_batch_edit_pad = 2131690931;

        public static final int hiscenario_fragment_create_add_action = 2131690932;

        public static final int hiscenario_fragment_create_add_trigger = 2131690933;

        public static final int hiscenario_fragment_create_device_multi_select = 2131690934;

        public static final int hiscenario_fragment_create_device_select = 2131690935;

        public static final int hiscenario_fragment_create_device_select_big = 2131690936;

        public static final int hiscenario_fragment_create_scene = 2131690937;

        public static final int hiscenario_fragment_create_scene_header = 2131690938;

        public static final int hiscenario_fragment_create_scene_header_big = 2131690939;

        public static final int hiscenario_fragment_create_yi_skill = 2131690940;

        public static final int hiscenario_fragment_dialog_baseview = 2131690941;

        public static final int hiscenario_fragment_dialog_header_with_no_indicator = 2131690942;

        public static final int hiscenario_fragment_dialog_recyclerview = 2131690943;

        public static final int hiscenario_fragment_dialog_time_range = 2131690944;

        public static final int hiscenario_fragment_discovery = 2131690945;

        public static final int hiscenario_fragment_execute_control_scene = 2131690946;

        public static final int hiscenario_fragment_execute_control_space_theme = 2131690947;

        public static final int hiscenario_fragment_individual_edit = 2131690948;

        public static final int hiscenario_fragment_individual_edit_pad = 2131690949;

        public static final int hiscenario_fragment_item_add_condition_title = 2131690950;

        public static final int hiscenario_fragment_item_add_trigger = 2131690951;

        public static final int hiscenario_fragment_item_add_trigger_title = 2131690952;

        public static final int hiscenario_fragment_mine = 2131690953;

        public static final int hiscenario_fragment_mine_scene = 2131690954;

        public static final int hiscenario_fragment_model_detail = 2131690955;

        public static final int hiscenario_fragment_scenario = 2131690956;

        public static final int hiscenario_fragment_scene_list = 2131690957;

        public static final int hiscenario_fragment_single_device = 2131690958;

        public static final int hiscenario_fragment_voice_skills = 2131690959;

        public static final int hiscenario_general_layout_header = 2131690960;

        public static final int hiscenario_guidance_bubble_text = 2131690961;

        public static final int hiscenario_guide_list_item = 2131690962;

        public static final int hiscenario_guide_list_text_item = 2131690963;

        public static final int hiscenario_guide_recycler_fragment = 2131690964;

        public static final int hiscenario_guideview_seetips = 2131690965;

        public static final int hiscenario_house_title_text = 2131690966;

        public static final int hiscenario_ifttt_listview_footer = 2131690967;

        public static final int hiscenario_ifttt_listview_head = 2131690968;

        public static final int hiscenario_indicator_dot = 2131690969;

        public static final int hiscenario_individual_edit_component = 2131690970;

        public static final int hiscenario_individual_edit_component_pad = 2131690971;

        public static final int hiscenario_item_auto_list_card = 2131690972;

        public static final int hiscenario_item_project_list = 2131690973;

        public static final int hiscenario_item_project_see_list = 2131690974;

        public static final int hiscenario_item_recycler_common = 2131690975;

        public static final int hiscenario_item_room_type = 2131690976;

        public static final int hiscenario_item_scene_config_type = 2131690977;

        public static final int hiscenario_item_scenecreate_add_action = 2131690978;

        public static final int hiscenario_item_scenecreate_add_flow = 2131690979;

        public static final int hiscenario_item_scenecreate_add_global_condition = 2131690980;

        public static final int hiscenario_item_scenecreate_add_trigger = 2131690981;

        public static final int hiscenario_item_scenecreate_addaction = 2131690982;

        public static final int hiscenario_item_scenecreate_addaction_head = 2131690983;

        public static final int hiscenario_item_scenecreate_addaction_head_hover = 2131690984;

        public static final int hiscenario_item_scenecreate_addtrigger = 2131690985;

        public static final int hiscenario_item_scenecreate_addtrigger_head = 2131690986;

        public static final int hiscenario_item_scenecreate_device_group_list = 2131690987;

        public static final int hiscenario_item_scenecreate_device_list = 2131690988;

        public static final int hiscenario_item_scenecreate_sub_device = 2131690989;

        public static final int hiscenario_item_scenecreate_systemability_group_title = 2131690990;

        public static final int hiscenario_item_scenedetail_action = 2131690991;

        public static final int hiscenario_item_scenedetail_addscene = 2131690992;

        public static final int hiscenario_item_scenedetail_addscene_big = 2131690993;

        public static final int hiscenario_item_scenedetail_author = 2131690994;

        public static final int hiscenario_item_scenedetail_author_big_font = 2131690995;

        public static final int hiscenario_item_scenedetail_execute_scene = 2131690996;

        public static final int hiscenario_item_scenedetail_expand = 2131690997;

        public static final int hiscenario_item_scenedetail_global_condition = 2131690998;

        public static final int hiscenario_item_scenedetail_process = 2131690999;

        public static final int hiscenario_item_scenedetail_show = 2131691000;

        public static final int hiscenario_item_scenedetail_trigger = 2131691001;

        public static final int hiscenario_item_simulated_click_desc = 2131691002;

        public static final int hiscenario_item_specific_mutil_time = 2131691003;

        public static final int hiscenario_item_system_action_list = 2131691004;

        public static final int hiscenario_itemview_discovery_notice_view = 2131691005;

        public static final int hiscenario_layout_common_title_dialog = 2131691006;

        public static final int hiscenario_layout_common_title_dialog_big = 2131691007;

        public static final int hiscenario_layout_custom_input = 2131691008;

        public static final int hiscenario_layout_dialog_appointed_range_time = 2131691009;

        public static final int hiscenario_layout_dialog_array_picker = 2131691010;

        public static final int hiscenario_layout_dialog_auto_navigation_map = 2131691011;

        public static final int hiscenario_layout_dialog_city = 2131691012;

        public static final int hiscenario_layout_dialog_connect_bt = 2131691013;

        public static final int hiscenario_layout_dialog_connect_ca = 2131691014;

        public static final int hiscenario_layout_dialog_custom_text = 2131691015;

        public static final int hiscenario_layout_dialog_delay_time = 2131691016;

        public static final int hiscenario_layout_dialog_editable = 2131691017;

        public static final int hiscenario_layout_dialog_editable_big = 2131691018;

        public static final int hiscenario_layout_dialog_editable_numeric = 2131691019;

        public static final int hiscenario_layout_dialog_flash_delay_time = 2131691020;

        public static final int hiscenario_layout_dialog_generic = 2131691021;

        public static final int hiscenario_layout_dialog_group_recyclerview = 2131691022;

        public static final int hiscenario_layout_dialog_range_time = 2131691023;

        public static final int hiscenario_layout_dialog_range_time_today_duration = 2131691024;

        public static final int hiscenario_layout_dialog_recyclerview = 2131691025;

        public static final int hiscenario_layout_dialog_recyclerview_big = 2131691026;

        public static final int hiscenario_layout_dialog_room_select = 2131691027;

        public static final int hiscenario_layout_dialog_sort = 2131691028;

        public static final int hiscenario_layout_dialog_time_range_components = 2131691029;

        public static final int hiscenario_layout_dialog_wlanlist_generic = 2131691030;

        public static final int hiscenario_layout_dialog_wlanlist_recyclerview = 2131691031;

        public static final int hiscenario_layout_double_line_text_radio_btn_view = 2131691032;

        public static final int hiscenario_layout_edit_text_view = 2131691033;

        public static final int hiscenario_layout_fence_view = 2131691034;

        public static final int hiscenario_layout_lcd_toast_add_scene_success = 2131691035;

        public static final int hiscenario_layout_map_bottom_view = 2131691036;

        public static final int hiscenario_layout_map_list_view = 2131691037;

        public static final int hiscenario_layout_map_search_view = 2131691038;

        public static final int hiscenario_layout_no_app_available = 2131691039;

        public static final int hiscenario_layout_no_device = 2131691040;

        public static final int hiscenario_layout_popup_delete_window = 2131691041;

        public static final int hiscenario_layout_popup_delete_window_non_harmony = 2131691042;

        public static final int hiscenario_layout_popup_first_guidance = 2131691043;

        public static final int hiscenario_layout_popup_first_guidance_non_harmony = 2131691044;

        public static final int hiscenario_layout_popup_tips = 2131691045;

        public static final int hiscenario_layout_popup_window = 2131691046;

        public static final int hiscenario_layout_popup_window_non_harmony = 2131691047;

        public static final int hiscenario_layout_recyclerview_cities = 2131691048;

        public static final int hiscenario_layout_recyclerview_cities_big = 2131691049;

        public static final int hiscenario_layout_recyclerview_cities_channel = 2131691050;

        public static final int hiscenario_layout_recyclerview_map_search = 2131691051;

        public static final int hiscenario_layout_recyclerview_media_picker = 2131691052;

        public static final int hiscenario_layout_recyclerview_room_list_item = 2131691053;

        public static final int hiscenario_layout_recyclerview_search_cities = 2131691054;

        public static final int hiscenario_layout_scenes_details_tool_bar = 2131691055;

        public static final int hiscenario_layout_search_input_view = 2131691056;

        public static final int hiscenario_layout_seekbar_indicator = 2131691057;

        public static final int hiscenario_layout_seekbar_text = 2131691058;

        public static final int hiscenario_layout_select_app_bottom_view = 2131691059;

        public static final int hiscenario_layout_single_line_text_more_view = 2131691060;

        public static final int hiscenario_layout_single_line_text_radio_btn_view = 2131691061;

        public static final int hiscenario_layout_title_view = 2131691062;

        public static final int hiscenario_layout_toast_add_scene_fail = 2131691063;

        public static final int hiscenario_layout_toast_add_scene_success = 2131691064;

        public static final int hiscenario_layout_toast_fgc_disable_privacy = 2131691065;

        public static final int hiscenario_layout_ugc_single_line_text_radio_view = 2131691066;

        public static final int hiscenario_layout_view_hot_search = 2131691067;

        public static final int hiscenario_layout_view_tag = 2131691068;

        public static final int hiscenario_layout_wlan_error = 2131691069;

        public static final int hiscenario_list_item_double_line_switch_button = 2131691070;

        public static final int hiscenario_list_item_single_line_switch_button = 2131691071;

        public static final int hiscenario_listview_app_info = 2131691072;

        public static final int hiscenario_lock_screen_notification_layout = 2131691073;

        public static final int hiscenario_log_action_result = 2131691074;

        public static final int hiscenario_log_date_picker = 2131691075;

        public static final int hiscenario_log_expand_empty_view = 2131691076;

        public static final int hiscenario_log_refresh_footer = 2131691077;

        public static final int hiscenario_log_title_item = 2131691078;

        public static final int hiscenario_loglist_screen = 2131691079;

        public static final int hiscenario_manual_pop = 2131691080;

        public static final int hiscenario_manual_pop_non_harmony = 2131691081;

        public static final int hiscenario_mine_card_auto = 2131691082;

        public static final int hiscenario_mine_card_manual = 2131691083;

        public static final int hiscenario_move_space_list = 2131691084;

        public static final int hiscenario_musiclight_activity_total = 2131691085;

        public static final int hiscenario_musiclight_fragment_modelist = 2131691086;

        public static final int hiscenario_musiclight_item_light = 2131691087;

        public static final int hiscenario_musiclight_item_light_new = 2131691088;

        public static final int hiscenario_musiclight_item_lightgroup = 2131691089;

        public static final int hiscenario_musiclight_item_lightgroup_big = 2131691090;

        public static final int hiscenario_musiclight_item_mode = 2131691091;

        public static final int hiscenario_musiclight_popmenu_more = 2131691092;

        public static final int hiscenario_network_no_connect = 2131691093;

        public static final int hiscenario_no_network_view = 2131691094;

        public static final int hiscenario_ongoing_execute_confirm_dialog = 2131691095;

        public static final int hiscenario_ongoing_execute_confirm_dialog_big = 2131691096;

        public static final int hiscenario_ongoing_notification_layout = 2131691097;

        public static final int hiscenario_permission_dialog = 2131691098;

        public static final int hiscenario_personal_info_report_layout = 2131691099;

        public static final int hiscenario_personal_recommend_privacy_layout = 2131691100;

        public static final int hiscenario_personalized_recommend_big_layout = 2131691101;

        public static final int hiscenario_personalized_recommend_layout = 2131691102;

        public static final int hiscenario_pop_select_scene_edit_item = 2131691103;

        public static final int hiscenario_pop_select_scene_item = 2131691104;

        public static final int hiscenario_pop_select_scene_layout = 2131691105;

        public static final int hiscenario_pop_up_detail_window = 2131691106;

        public static final int hiscenario_pop_up_item = 2131691107;

        public static final int hiscenario_pop_up_window = 2131691108;

        public static final int hiscenario_pre_execute_confirm_dialog = 2131691109;

        public static final int hiscenario_pre_execute_confirm_dialog_big = 2131691110;

        public static final int hiscenario_pull_progress_bar = 2131691111;

        public static final int hiscenario_recommend_app_dialog_add_multi_item = 2131691112;

        public static final int hiscenario_recommend_app_dialog_add_single_item = 2131691113;

        public static final int hiscenario_recommend_app_title = 2131691114;

        public static final int hiscenario_recommend_scene_adding_banner_view = 2131691115;

        public static final int hiscenario_recycler_switch = 2131691116;

        public static final int hiscenario_recyclerview_preference_big_layout = 2131691117;

        public static final int hiscenario_recycleview_preference_layout = 2131691118;

        public static final int hiscenario_scene_create_dialog_try = 2131691119;

        public static final int hiscenario_scene_data_sync_tips = 2131691120;

        public static final int hiscenario_scene_discovery_fragment = 2131691121;

        public static final int hiscenario_scene_personalized_recommend_big_layout = 2131691122;

        public static final int hiscenario_scene_personalized_recommend_layout = 2131691123;

        public static final int hiscenario_scene_personalized_recommend_retention_big_layout = 2131691124;

        public static final int hiscenario_scene_personalized_recommend_retention_layout = 2131691125;

        public static final int hiscenario_scene_user_privacy_dialog = 2131691126;

        public static final int hiscenario_scene_user_privacy_dialog_big = 2131691127;

        public static final int hiscenario_select_app = 2131691128;

        public static final int hiscenario_select_app_icon = 2131691129;

        public static final int hiscenario_settings = 2131691130;

        public static final int hiscenario_settings_big = 2131691131;

        public static final int hiscenario_single_option_with_arrow = 2131691132;

        public static final int hiscenario_single_option_with_switch = 2131691133;

        public static final int hiscenario_space_theme_card = 2131691134;

        public static final int hiscenario_system_ability_group_title = 2131691135;

        public static final int hiscenario_system_action_item = 2131691136;

        public static final int hiscenario_system_action_more_choice = 2131691137;

        public static final int hiscenario_system_action_single_choice = 2131691138;

        public static final int hiscenario_system_action_single_choice_expand = 2131691139;

        public static final int hiscenario_system_capability_multiple_choice = 2131691140;

        public static final int hiscenario_system_group_choice = 2131691141;

        public static final int hiscenario_theme_card_view = 2131691142;

        public static final int hiscenario_theme_detail_rank_view = 2131691143;

        public static final int hiscenario_toast = 2131691144;

        public static final int hiscenario_top_permission_desc_dialog = 2131691145;

        public static final int hiscenario_ugc_community_page = 2131691146;

        public static final int hiscenario_ugc_complain_page = 2131691147;

        public static final int hiscenario_ugc_edit_text_view = 2131691148;

        public static final int hiscenario_ugc_moment_display_page = 2131691149;

        public static final int hiscenario_ugc_moment_edit_page = 2131691150;

        public static final int hiscenario_ugc_post_fragment = 2131691151;

        public static final int hiscenario_ugc_release_community = 2131691152;

        public static final int hiscenario_ugc_release_moment = 2131691153;

        public static final int hiscenario_ugc_review_moment = 2131691154;

        public static final int hiscenario_voice_control = 2131691155;

        public static final int hiscenario_voice_control_error_notice = 2131691156;

        public static final int hiscenario_voice_control_item = 2131691157;

        public static final int hiscenario_voice_control_item_add = 2131691158;

        public static final int hiscenario_voice_control_title = 2131691159;

        public static final int hiscenario_voice_guide_dialog = 2131691160;

        public static final int hiscenario_wisescenario_card_color_range_view = 2131691161;

        public static final int hiscenario_wisescenario_card_light_mode_view = 2131691162;

        public static final int hiscenario_wisescenario_card_light_mode_view_new = 2131691163;

        public static final int hiscenario_wisescenario_card_range_bar_view = 2131691164;

        public static final int hiscenario_wisescenario_card_seek_bar_view = 2131691165;

        public static final int hiscenario_wisescenario_item_card_light_mode = 2131691166;

        public static final int hms_map_empty_layout_sdk = 2131691169;

        public static final int home_add_ble_device_dialog = 2131691170;

        public static final int home_ble_device_item = 2131691171;

        public static final int home_common_edit_text_clean_layout = 2131691172;

        public static final int home_dialog_two_btn_layout = 2131691174;

        public static final int home_guide_backup_config_layout = 2131691176;

        public static final int home_guide_backup_datasync_more_config = 2131691177;

        public static final int home_guide_backup_datasync_secure_config = 2131691178;

        public static final int home_guide_backup_datasync_wan_config = 2131691179;

        public static final int home_guide_backup_datasync_wifi_config = 2131691180;

        public static final int home_guide_backup_one_backup_item = 2131691181;

        public static final int home_guide_backup_wifi_config_normal = 2131691182;

        public static final int home_guide_config_mac_clone_layout = 2131691183;

        public static final int home_guide_config_vlan_mode_layout = 2131691184;

        public static final int home_guide_expand_anim_layout = 2131691185;

        public static final int home_guide_eye_cipher_layout = 2131691186;

        public static final int home_guide_eye_cipher_level = 2131691187;

        public static final int home_guide_internet_mode_one_net_item = 2131691188;

        public static final int home_menu_popup_layout_skill = 2131691194;

        public static final int home_menu_popup_sub_item_skill = 2131691195;

        public static final int home_router_backup_config_layout = 2131691201;

        public static final int home_router_guide_wan_setting = 2131691202;

        public static final int homeskill_loading_layout = 2131691207;

        public static final int homeskill_network_error_layout = 2131691208;

        public static final int hw_otherdevices_title2status_view = 2131691220;

        public static final int hw_otherdevices_title_emui10_view = 2131691221;

        public static final int hw_otherdevices_title_view = 2131691222;

        public static final int hwadvancednumberpicker = 2131691225;

        public static final int hwappbar = 2131691226;

        public static final int hwappbarpattern_cancel_icon_layout = 2131691227;

        public static final int hwappbarpattern_favorites_icon_layout = 2131691228;

        public static final int hwappbarpattern_first_button_layout = 2131691229;

        public static final int hwappbarpattern_logo_icon_layout = 2131691230;

        public static final int hwappbarpattern_menu_icon_layout = 2131691231;

        public static final int hwappbarpattern_navigation_icon_layout = 2131691232;

        public static final int hwappbarpattern_ok_icon_layout = 2131691233;

        public static final int hwappbarpattern_right_buttons_layout = 2131691234;

        public static final int hwappbarpattern_right_texts_layout = 2131691235;

        public static final int hwappbarpattern_right_without_texts_layout = 2131691236;

        public static final int hwappbarpattern_second_button_layout = 2131691237;

        public static final int hwappbarpattern_spinner_layout = 2131691238;

        public static final int hwappbarpattern_spinner_title_layout = 2131691239;

        public static final int hwappbarpattern_subtab_layout = 2131691240;

        public static final int hwappbarpattern_third_button_layout = 2131691241;

        public static final int hwappbarpattern_third_icon_layout = 2131691242;

        public static final int hwappbarpattern_title_item_layout = 2131691243;

        public static final int hwbottomnavigationview_auxiliary_popup_layout = 2131691244;

        public static final int hwbottomnavigationview_item_layout = 2131691245;

        public static final int hwbottomsheet_indicate_layout = 2131691246;

        public static final int hwdatepicker = 2131691253;

        public static final int hwdatepicker_dialog = 2131691254;

        public static final int hwedittext_help_text_layout_bubble = 2131691293;

        public static final int hwedittext_help_text_layout_bubble_dark = 2131691294;

        public static final int hwedittext_help_text_layout_bubble_translucent = 2131691295;

        public static final int hwedittext_help_text_layout_bubble_white = 2131691296;

        public static final int hwedittext_help_text_layout_bubble_white_dark = 2131691297;

        public static final int hwedittext_help_text_layout_bubble_white_translucent = 2131691298;

        public static final int hwedittext_help_text_layout_linear = 2131691299;

        public static final int hwedittext_help_text_layout_linear_dark = 2131691300;

        public static final int hwedittext_help_text_layout_linear_translucent = 2131691301;

        public static final int hwedittext_help_text_layout_space = 2131691302;

        public static final int hwedittext_help_text_layout_space_dark = 2131691303;

        public static final int hwedittext_help_text_layout_space_translucent = 2131691304;

        public static final int hwedittext_icon_text_layout_bubble = 2131691305;

        public static final int hwedittext_icon_text_layout_bubble_dark = 2131691306;

        public static final int hwedittext_icon_text_layout_bubble_translucent = 2131691307;

        public static final int hwedittext_icon_text_layout_bubble_white = 2131691308;

        public static final int hwedittext_icon_text_layout_bubble_white_dark = 2131691309;

        public static final int hwedittext_icon_text_layout_bubble_white_translucent = 2131691310;

        public static final int hwedittext_icon_text_layout_linear = 2131691311;

        public static final int hwedittext_icon_text_layout_linear_dark = 2131691312;

        public static final int hwedittext_icon_text_layout_linear_translucent = 2131691313;

        public static final int hwedittext_icon_text_layout_space = 2131691314;

        public static final int hwedittext_icon_text_layout_space_dark = 2131691315;

        public static final int hwedittext_icon_text_layout_space_translucent = 2131691316;

        public static final int hwid_auth_refuse_permission_dialog = 2131691317;

        public static final int hwid_auth_webview = 2131691318;

        public static final int hwlistpattern_expandablelistview_child = 2131691319;

        public static final int hwlistpattern_expandablelistview_group = 2131691320;

        public static final int hwlistpattern_img_24_down_text = 2131691321;

        public static final int hwlistpattern_img_40_down_text = 2131691322;

        public static final int hwlistpattern_left_image_96_text = 2131691323;

        public static final int hwlistpattern_left_img_16 = 2131691324;

        public static final int hwlistpattern_left_img_40 = 2131691325;

        public static final int hwlistpattern_left_img_64 = 2131691326;

        public static final int hwlistpattern_left_img_96 = 2131691327;

        public static final int hwlistpattern_left_lable_text = 2131691328;

        public static final int hwlistpattern_long_text = 2131691329;

        public static final int hwlistpattern_only_right_button = 2131691330;

        public static final int hwlistpattern_only_right_checkbox = 2131691331;

        public static final int hwlistpattern_only_right_image = 2131691332;

        public static final int hwlistpattern_only_right_image_24 = 2131691333;

        public static final int hwlistpattern_only_right_radiobutton = 2131691334;

        public static final int hwlistpattern_only_right_spinner = 2131691335;

        public static final int hwlistpattern_only_right_switch = 2131691336;

        public static final int hwlistpattern_only_right_text = 2131691337;

        public static final int hwlistpattern_only_right_text_arrow = 2131691338;

        public static final int hwlistpattern_only_right_text_arrow_vercial = 2131691339;

        public static final int hwlistpattern_only_right_text_imagebutton = 2131691340;

        public static final int hwlistpattern_only_right_text_imagebutton_vercial = 2131691341;

        public static final int hwlistpattern_only_two_right_imagebutton = 2131691342;

        public static final int hwlistpattern_progressbar_large = 2131691343;

        public static final int hwlistpattern_progressbar_small = 2131691344;

        public static final int hwlistpattern_right_only_arrow = 2131691345;

        public static final int hwlistpattern_seekbar_four = 2131691346;

        public static final int hwlistpattern_seekbar_one = 2131691347;

        public static final int hwlistpattern_seekbar_three = 2131691348;

        public static final int hwlistpattern_seekbar_two = 2131691349;

        public static final int hwlistpattern_simple_list_item_singleline = 2131691350;

        public static final int hwlistpattern_simple_list_item_threelines = 2131691351;

        public static final int hwlistpattern_simple_list_item_twolines = 2131691352;

        public static final int hwlistpattern_single_drag = 2131691353;

        public static final int hwlistpattern_single_img_24 = 2131691354;

        public static final int hwlistpattern_single_img_24_auxiliary = 2131691355;

        public static final int hwlistpattern_single_img_24_with_right_element = 2131691356;

        public static final int hwlistpattern_single_img_24_with_right_element_auxiliary = 2131691357;

        public static final int hwlistpattern_single_img_24_with_right_element_normal = 2131691358;

        public static final int hwlistpattern_single_img_40_with_right_element = 2131691359;

        public static final int hwlistpattern_single_img_40_with_right_element_auxiliary = 2131691360;

        public static final int hwlistpattern_single_img_40_with_right_element_normal = 2131691361;

        public static final int hwlistpattern_single_text_image_msg = 2131691362;

        public static final int hwlistpattern_single_text_new_msg = 2131691363;

        public static final int hwlistpattern_singleline_with_right_checkbox = 2131691364;

        public static final int hwlistpattern_singleline_with_right_element = 2131691365;

        public static final int hwlistpattern_singleline_with_right_element_auxiliary = 2131691366;

        public static final int hwlistpattern_singleline_with_right_element_normal = 2131691367;

        public static final int hwlistpattern_singleline_with_right_switch = 2131691368;

        public static final int hwlistpattern_special_1 = 2131691369;

        public static final int hwlistpattern_special_2 = 2131691370;

        public static final int hwlistpattern_special_3 = 2131691371;

        public static final int hwlistpattern_special_4 = 2131691372;

        public static final int hwlistpattern_special_5 = 2131691373;

        public static final int hwlistpattern_special_6 = 2131691374;

        public static final int hwlistpattern_swipe_item = 2131691375;

        public static final int hwlistpattern_swipe_item_four = 2131691376;

        public static final int hwlistpattern_text_expandable = 2131691377;

        public static final int hwlistpattern_threelines_with_right_element = 2131691378;

        public static final int hwlistpattern_two_line_left_img_40 = 2131691379;

        public static final int hwlistpattern_two_line_left_img_40_up = 2131691380;

        public static final int hwlistpattern_two_line_sub_two_left_img_40 = 2131691381;

        public static final int hwlistpattern_twolines_img_40_with_right_element = 2131691382;

        public static final int hwlistpattern_twolines_img_40_with_right_element_auxiliary = 2131691383;

        public static final int hwlistpattern_twolines_img_40_with_right_element_normal = 2131691384;

        public static final int hwlistpattern_twolines_with_right_element = 2131691385;

        public static final int hwprogressbutton_layout = 2131691386;

        public static final int hwprogressbuttonbar_layout = 2131691387;

        public static final int hwpush_trans_activity = 2131691388;

        public static final int hwsearchview_back_icon_hint_search_view = 2131691389;

        public static final int hwsearchview_back_icon_hint_search_view_translucent = 2131691390;

        public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 2131691391;

        public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131691392;

        public static final int hwsearchview_icon_hint_scan_search_view = 2131691393;

        public static final int hwsearchview_icon_hint_scan_search_view_translucent = 2131691394;

        public static final int hwsearchview_icon_hint_search_view = 2131691395;

        public static final int hwsearchview_icon_hint_search_view_dark = 2131691396;

        public static final int hwsearchview_icon_hint_search_view_translucent = 2131691397;

        public static final int hwsearchview_icon_hint_text_inner_search_view = 2131691398;

        public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131691399;

        public static final int hwsearchview_icon_hint_text_search_view = 2131691400;

        public static final int hwsearchview_icon_hint_text_search_view_translucent = 2131691401;

        public static final int hwsearchview_icon_hint_voice_search_view = 2131691402;

        public static final int hwsearchview_icon_hint_voice_search_view_dark = 2131691403;

        public static final int hwsearchview_icon_hint_voice_search_view_translucent = 2131691404;

        public static final int hwsearchview_one_icon_with_big_title_search_view = 2131691405;

        public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131691406;

        public static final int hwsearchview_spinner_icon_hint_search_view = 2131691407;

        public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 2131691408;

        public static final int hwsearchview_two_icon_with_big_title_search_view = 2131691409;

        public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131691410;

        public static final int hwsearchview_with_big_spinner_search_view = 2131691411;

        public static final int hwsearchview_with_big_spinner_search_view_translucent = 2131691412;

        public static final int hwsearchview_with_big_title_search_view = 2131691413;

        public static final int hwsearchview_with_big_title_search_view_translucent = 2131691414;

        public static final int hwspinner_dropdown_hint_emui = 2131691415;

        public static final int hwspinner_dropdown_item = 2131691416;

        public static final int hwspinner_dropdown_item_autotext = 2131691417;

        public static final int hwspinner_dropdown_item_autotext_dark = 2131691418;

        public static final int hwspinner_dropdown_item_autotext_translucent = 2131691419;

        public static final int hwspinner_dropdown_item_dark = 2131691420;

        public static final int hwspinner_dropdown_item_image = 2131691421;

        public static final int hwspinner_dropdown_item_image_dark = 2131691422;

        public static final int hwspinner_dropdown_item_image_translucent = 2131691423;

        public static final int hwspinner_dropdown_item_translucent = 2131691424;

        public static final int hwspinner_item = 2131691425;

        public static final int hwspinner_item_dark = 2131691426;

        public static final int hwspinner_item_translucent = 2131691427;

        public static final int hwsubheader_app_title = 2131691428;

        public static final int hwsubheader_icon_title_action = 2131691429;

        public static final int hwsubheader_icon_title_single_list = 2131691430;

        public static final int hwsubheader_layout = 2131691431;

        public static final int hwsubheader_progressbar = 2131691432;

        public static final int hwsubheader_progressbar_grid = 2131691433;

        public static final int hwsubheader_spinner_action_grid = 2131691434;

        public static final int hwsubheader_spinner_list = 2131691435;

        public static final int hwsubheader_spliter = 2131691436;

        public static final int hwsubheader_title = 2131691437;

        public static final int hwsubheader_title_action = 2131691438;

        public static final int hwsubheader_title_action_grid = 2131691439;

        public static final int hwsubheader_title_action_overlength = 2131691440;

        public static final int hwsubheader_title_action_with_right_element = 2131691441;

        public static final int hwsubheader_title_description = 2131691442;

        public static final int hwsubheader_title_description_action_grid = 2131691443;

        public static final int hwsubheader_title_description_more_grid = 2131691444;

        public static final int hwsubheader_title_description_more_grid_icon = 2131691445;

        public static final int hwsubheader_title_description_progress_grid = 2131691446;

        public static final int hwsubheader_title_description_three_icon_grid = 2131691447;

        public static final int hwsubheader_title_more = 2131691448;

        public static final int hwsubheader_title_more_grid = 2131691449;

        public static final int hwsubheader_title_more_grid_icon = 2131691450;

        public static final int hwsubheader_title_more_icon = 2131691451;

        public static final int hwsubheader_title_new = 2131691452;

        public static final int hwsubheader_title_single = 2131691454;

        public static final int hwsubheader_title_single_list = 2131691455;

        public static final int hwsubheader_title_single_skill_detail_page = 2131691456;

        public static final int hwsubheader_title_three_icon = 2131691457;

        public static final int hwsubheader_title_three_icon_grid = 2131691458;

        public static final int hwsubtab_content = 2131691459;

        public static final int hwsubtab_content_headline = 2131691460;

        public static final int hwswiperefreshlayout_headview_layout = 2131691461;

        public static final int hwtimepicker = 2131691462;

        public static final int hwtimepicker_dialog = 2131691463;

        public static final int ic_music_set_list_item = 2131691464;

        public static final int increment_agreement = 2131691465;

        public static final int index_empty_data_item_layout = 2131691466;

        public static final int index_empty_data_title_layout = 2131691467;

        public static final int index_main_drop_down_item_layout = 2131691468;

        public static final int index_main_more_popup_window = 2131691469;

        public static final int index_main_normal_layout = 2131691470;

        public static final int index_main_pad_land_layout = 2131691471;

        public static final int index_main_scenario_devices_layout = 2131691472;

        public static final int index_main_smart_living_days_about_bubble_layout = 2131691473;

        public static final int index_main_user_use_detail = 2131691474;

        public static final int index_popup_window = 2131691475;

        public static final int intent_double_item = 2131691483;

        public static final int intent_single_item = 2131691484;

        public static final int introduction_rule_item = 2131691486;

        public static final int item_album_list_horizontal = 2131691490;

        public static final int item_album_pager_local = 2131691491;

        public static final int item_albumfoler = 2131691492;

        public static final int item_audio_and_children = 2131691493;

        public static final int item_audio_and_children_sub = 2131691494;

        public static final int item_audio_child_classify = 2131691495;

        public static final int item_audio_child_rank = 2131691496;

        public static final int item_banner_view = 2131691498;

        public static final int item_binding_empty = 2131691503;

        public static final int item_brand_song_list = 2131691504;

        public static final int item_categorization_zone = 2131691506;

        public static final int item_chart_layout = 2131691510;

        public static final int item_child_view = 2131691511;

        public static final int item_classify_tag = 2131691512;

        public static final int item_column_header_tab = 2131691513;

        public static final int item_column_recyclerview = 2131691514;

        public static final int item_command_small = 2131691515;

        public static final int item_consumables_status_layout = 2131691516;

        public static final int item_container_layout = 2131691517;

        public static final int item_container_seekbar_big_font = 2131691518;

        public static final int item_container_seekbar_normal = 2131691519;

        public static final int item_description_left_layout = 2131691526;

        public static final int item_description_right_layout = 2131691527;

        public static final int item_device = 2131691528;

        public static final int item_device_card = 2131691529;

        public static final int item_device_delete_recycler = 2131691530;

        public static final int item_dialog_app_add = 2131691531;

        public static final int item_dialog_app_add_local = 2131691532;

        public static final int item_dialog_app_add_single = 2131691533;

        public static final int item_dialog_app_download = 2131691534;

        public static final int item_dialog_app_more = 2131691535;

        public static final int item_dialog_record_header = 2131691537;

        public static final int item_dialog_record_item = 2131691538;

        public static final int item_dialog_type = 2131691539;

        public static final int item_empty = 2131691543;

        public static final int item_end_margin = 2131691544;

        public static final int item_guide_choose_wifi_dialog = 2131691546;

        public static final int item_hot_vip_play_list = 2131691552;

        public static final int item_huawei_ranking_list = 2131691553;

        public static final int item_humidity_control_layout = 2131691554;

        public static final int item_hwid_auth_dialog_list = 2131691555;

        public static final int item_ifttt_log_list_time = 2131691557;

        public static final int item_index_history_weekly_list_month = 2131691558;

        public static final int item_index_history_weekly_list_week = 2131691559;

        public static final int item_learning_plan_course = 2131691563;

        public static final int item_list_custom_dialog_content = 2131691565;

        public static final int item_list_faq_history = 2131691566;

        public static final int item_list_map_search = 2131691567;

        public static final int item_log_list_data = 2131691574;

        public static final int item_log_list_data_big = 2131691575;

        public static final int item_music_horizontal_list = 2131691581;

        public static final int item_nps_layout = 2131691588;

        public static final int item_oem_device_manage = 2131691589;

        public static final int item_oem_scencario_manage = 2131691590;

        public static final int item_page_recyclerview = 2131691592;

        public static final int item_placeholder = 2131691595;

        public static final int item_play_list = 2131691596;

        public static final int item_preserving_horizontal_layout = 2131691597;

        public static final int item_preserving_layout = 2131691598;

        public static final int item_program_info_list_horizontal = 2131691603;

        public static final int item_program_info_sub = 2131691604;

        public static final int item_quick_navigation_sub = 2131691606;

        public static final int item_recommend_card = 2131691608;

        public static final int item_recommend_end_view = 2131691609;

        public static final int item_recommend_music_rank = 2131691610;

        public static final int item_recommend_rank = 2131691611;

        public static final int item_recommend_topics = 2131691612;

        public static final int item_recommend_zone_column = 2131691613;

        public static final int item_recommended_course = 2131691614;

        public static final int item_recommended_sub = 2131691615;

        public static final int item_record_bottom = 2131691617;

        public static final int item_record_rookie = 2131691618;

        public static final int item_record_veteran = 2131691619;

        public static final int item_recyclerview = 2131691620;

        public static final int item_report_title_layout = 2131691622;

        public static final int item_scene_sub = 2131691623;

        public static final int item_share_chooser = 2131691630;

        public static final int item_space_list = 2131691636;

        public static final int item_speaker_list = 2131691637;

        public static final int item_sub_title = 2131691638;

        public static final int item_subheader_singleline = 2131691639;

        public static final int item_temp_control_layout = 2131691640;

        public static final int item_water_heater_layout = 2131691651;

        public static final int item_jalnero_router_list = 2131691653;

        public static final int item_zone_column = 2131691654;

        public static final int item_zone_program_info_sub = 2131691655;

        public static final int item_zone_recyclerview = 2131691656;

        public static final int jssdk_actionbar_layout = 2131691659;

        public static final int jssdk_loading_progressbar = 2131691660;

        public static final int jssdk_nonet_fail_common = 2131691661;

        public static final int jssdk_webmain = 2131691662;

        public static final int jump_to_map_dialog = 2131691663;

        public static final int language_adapter = 2131691665;

        public static final int layout = 2131691666;

        public static final int layout_available_device_title = 2131691674;

        public static final int layout_base_dialog = 2131691675;

        public static final int layout_base_dialog_button_group = 2131691676;

        public static final int layout_bubble_detail = 2131691684;

        public static final int layout_bubble_tips = 2131691687;

        public static final int layout_calendar_item = 2131691688;

        public static final int layout_classics_ring_view = 2131691691;

        public static final int layout_clock_item_view = 2131691693;

        public static final int layout_clock_music = 2131691694;

        public static final int layout_clock_nursery_rhymes = 2131691695;

        public static final int layout_common_list = 2131691697;

        public static final int layout_content_audio_buy_dialog = 2131691698;

        public static final int layout_content_play_list_dialog = 2131691699;

        public static final int layout_delay_dialog_content_config = 2131691705;

        public static final int layout_delay_dialog_content_config_new = 2131691706;

        public static final int layout_delay_dialog_content_switch = 2131691707;

        public static final int layout_device_location_and_create_dialog = 2131691713;

        public static final int layout_device_location_dialog = 2131691714;

        public static final int layout_device_solid_version_item = 2131691715;

        public static final int layout_device_switch_chose = 2131691717;

        public static final int layout_device_timer_repeat_custom_listview = 2131691718;

        public static final int layout_device_timer_repeat_listview = 2131691719;

        public static final int layout_dialog_music_library_update = 2131691722;

        public static final int layout_dialog_new_device_benefit = 2131691723;

        public static final int layout_dialog_set_loading = 2131691725;

        public static final int layout_dialog_text_hint = 2131691726;

        public static final int layout_dialog_vip_huawei = 2131691727;

        public static final int layout_divider_line_item = 2131691749;

        public static final int layout_edu_learning_plan = 2131691750;

        public static final int layout_faq_search_item = 2131691753;

        public static final int layout_feedback_history_list = 2131691754;

        public static final int layout_guide_wifi_settings_dialog = 2131691763;

        public static final int layout_hand_content_item = 2131691764;

        public static final int layout_hand_search_item = 2131691765;

        public static final int layout_hand_tab_item = 2131691766;

        public static final int layout_huawei_ranking_list = 2131691769;

        public static final int layout_indoor_item = 2131691772;

        public static final int layout_indoor_select = 2131691773;

        public static final int layout_kugou_bind_card = 2131691777;

        public static final int layout_latest_pager_card = 2131691779;

        public static final int layout_latest_song_and_album = 2131691780;

        public static final int layout_main_tab_item = 2131691785;

        public static final int layout_modify_location_room_item = 2131691788;

        public static final int layout_nfc_search_host = 2131691795;

        public static final int layout_notification_normal_public = 2131691797;

        public static final int layout_notification_with_img_public = 2131691798;

        public static final int layout_online_bridge_item = 2131691799;

        public static final int layout_public_exception = 2131691807;

        public static final int layout_public_head = 2131691808;

        public static final int layout_react_device_safe_info = 2131691809;

        public static final int layout_recent_hot_header = 2131691810;

        public static final int layout_recent_hot_header_big_font = 2131691811;

        public static final int layout_recommend_card = 2131691812;

        public static final int layout_register_find_result_empty = 2131691813;

        public static final int layout_repeat_item = 2131691816;

        public static final int layout_retry_scan_when_find_device = 2131691817;

        public static final int layout_room_select_item = 2131691818;

        public static final int layout_scan_batch_subclass_device_list = 2131691822;

        public static final int layout_scan_subclass_device_list = 2131691823;

        public static final int layout_scrollview_pager = 2131691828;

        public static final int layout_scrollview_pager_item = 2131691829;

        public static final int layout_select_language_item = 2131691831;

        public static final int layout_skill_child = 2131691846;

        public static final int layout_skill_item = 2131691847;

        public static final int layout_skill_main = 2131691848;

        public static final int layout_speaker_volume = 2131691853;

        public static final int layout_sync_health_data = 2131691857;

        public static final int layout_time_item_merge = 2131691860;

        public static final int layout_time_item_normal = 2131691861;

        public static final int layout_time_item_switch = 2131691862;

        public static final int layout_time_no_task = 2131691863;

        public static final int layout_timing_repeat_item_view = 2131691864;

        public static final int layout_timing_repeat_view = 2131691865;

        public static final int layout_water_mark = 2131691873;

        public static final int layout_jalnero_search_house_result = 2131691874;

        public static final int layout_jalnero_search_result_empty = 2131691875;

        public static final int license_dialog = 2131691877;

        public static final int lightshade_control_content_item = 2131691878;

        public static final int list_custom_dialog_content = 2131691880;

        public static final int list_divider = 2131691881;

        public static final int list_divider_hilink = 2131691882;

        public static final int list_singleline_with_rihgt_arrow = 2131691885;

        public static final int list_view_item_layout = 2131691887;

        public static final int lite_control_base_layout = 2131691888;

        public static final int lite_control_content_item = 2131691889;

        public static final int lite_control_content_layout = 2131691890;

        public static final int ll_mps_router_item = 2131691891;

        public static final int loading_dialog_content = 2131691893;

        public static final int loading_view = 2131691895;

        public static final int local_album_detail_local = 2131691896;

        public static final int local_album_local = 2131691897;

        public static final int login = 2131691903;

        public static final int login_layout = 2131691905;

        public static final int lyric_layout = 2131691908;

        public static final int m3_alert_dialog = 2131691909;

        public static final int m3_alert_dialog_actions = 2131691910;

        public static final int m3_alert_dialog_title = 2131691911;

        public static final int m3_auto_complete_simple_item = 2131691912;

        public static final int main_speaker_list = 2131691913;

        public static final int material_chip_input_combo = 2131691914;

        public static final int material_clock_display = 2131691915;

        public static final int material_clock_display_divider = 2131691916;

        public static final int material_clock_period_toggle = 2131691917;

        public static final int material_clock_period_toggle_land = 2131691918;

        public static final int material_clockface_textview = 2131691919;

        public static final int material_clockface_view = 2131691920;

        public static final int material_radial_view_group = 2131691921;

        public static final int material_textinput_timepicker = 2131691922;

        public static final int material_time_chip = 2131691923;

        public static final int material_time_input = 2131691924;

        public static final int material_timepicker = 2131691925;

        public static final int material_timepicker_dialog = 2131691926;

        public static final int material_timepicker_textinput_display = 2131691927;

        public static final int mbb_diagnose_auth_fail = 2131691928;

        public static final int mbb_diagnose_checking = 2131691929;

        public static final int mbb_double_mode_setting_layout = 2131691930;

        public static final int mbb_guide_app_accelerate_layout = 2131691931;

        public static final int mbb_guide_complete_layout = 2131691932;

        public static final int mbb_guide_diagnose_layout = 2131691933;

        public static final int mbb_guide_install_mode_page_layout = 2131691934;

        public static final int mbb_guide_outer_cpe_layout = 2131691935;

        public static final int mbb_guide_pipa_privacy_notice_dialog = 2131691936;

        public static final int mbb_guide_privacy_notice = 2131691937;

        public static final int mbb_guide_privacy_notice_dialog = 2131691938;

        public static final int mbb_guide_select_install_layout = 2131691939;

        public static final int mbb_guide_sim_plug_layout = 2131691940;

        public static final int mbb_guide_welcome_layout = 2131691941;

        public static final int mbb_guide_wifi_mode_setting = 2131691942;

        public static final int mbb_guide_wifi_setting_layout = 2131691943;

        public static final int mbb_guide_wlan_mode_layout = 2131691944;

        public static final int mbb_layout_alert_dialog_hilink_only_content = 2131691945;

        public static final int mbb_layout_best_sginal_location_layout = 2131691946;

        public static final int mbb_layout_dialog_concise_emui9 = 2131691947;

        public static final int mbb_layout_double_net_show_month_statistics_layout = 2131691948;

        public static final int mbb_layout_function_disable_dialog = 2131691949;

        public static final int mbb_layout_guide_auto_upgrade = 2131691950;

        public static final int mbb_layout_guide_mode_selection = 2131691951;

        public static final int mbb_layout_install_mode_page = 2131691952;

        public static final int mbb_layout_pin_mismatch_hint_layout = 2131691953;

        public static final int mbb_out_cpe_first_view = 2131691954;

        public static final int mbb_out_cpe_second_view = 2131691955;

        public static final int mbb_out_cpe_third_view = 2131691956;

        public static final int mbb_privacy_policy_detail = 2131691957;

        public static final int mbb_wlan_conn_line_down = 2131691958;

        public static final int member_tip_bottom_layout = 2131691961;

        public static final int memory_switch_item_layout = 2131691962;

        public static final int message_dialog_content = 2131691965;

        public static final int message_loading_dialog_content = 2131691967;

        public static final int message_title_wait_dialog = 2131691968;

        public static final int mine_date_dialog_content = 2131691969;

        public static final int mirror_float_window = 2131691975;

        public static final int mix_guide_protocol_upgrade_layout = 2131691976;

        public static final int modify_name_dialog_layout = 2131691977;

        public static final int more_info = 2131691979;

        public static final int mtrl_alert_dialog = 2131691981;

        public static final int mtrl_alert_dialog_actions = 2131691982;

        public static final int mtrl_alert_dialog_title = 2131691983;

        public static final int mtrl_alert_select_dialog_item = 2131691984;

        public static final int mtrl_alert_select_dialog_multichoice = 2131691985;

        public static final int mtrl_alert_select_dialog_singlechoice = 2131691986;

        public static final int mtrl_auto_complete_simple_item = 2131691987;

        public static final int mtrl_calendar_day = 2131691988;

        public static final int mtrl_calendar_day_of_week = 2131691989;

        public static final int mtrl_calendar_days_of_week = 2131691990;

        public static final int mtrl_calendar_horizontal = 2131691991;

        public static final int mtrl_calendar_month = 2131691992;

        public static final int mtrl_calendar_month_labeled = 2131691993;

        public static final int mtrl_calendar_month_navigation = 2131691994;

        public static final int mtrl_calendar_months = 2131691995;

        public static final int mtrl_calendar_vertical = 2131691996;

        public static final int mtrl_calendar_year = 2131691997;

        public static final int mtrl_layout_snackbar = 2131691998;

        public static final int mtrl_layout_snackbar_include = 2131691999;

        public static final int mtrl_navigation_rail_item = 2131692000;

        public static final int mtrl_picker_actions = 2131692001;

        public static final int mtrl_picker_dialog = 2131692002;

        public static final int mtrl_picker_fullscreen = 2131692003;

        public static final int mtrl_picker_header_dialog = 2131692004;

        public static final int mtrl_picker_header_fullscreen = 2131692005;

        public static final int mtrl_picker_header_selection_text = 2131692006;

        public static final int mtrl_picker_header_title_text = 2131692007;

        public static final int mtrl_picker_header_toggle = 2131692008;

        public static final int mtrl_picker_text_input_date = 2131692009;

        public static final int mtrl_picker_text_input_date_range = 2131692010;

        public static final int multi_home_dialog_item = 2131692011;

        public static final int multi_house_dialog_content = 2131692012;

        public static final int multi_house_dialog_content_category = 2131692013;

        public static final int music_placard_layout = 2131692014;

        public static final int music_system_extend_layout = 2131692015;

        public static final int network_card = 2131692019;

        public static final int network_connect_view = 2131692020;

        public static final int network_select_item = 2131692022;

        public static final int network_select_window = 2131692023;

        public static final int new_custom_dialog_layout = 2131692024;

        public static final int no_network_h5 = 2131692026;

        public static final int no_network_vmall = 2131692028;

        public static final int noraml_list_nfc_scan_item = 2131692029;

        public static final int noraml_list_router_item = 2131692030;

        public static final int noraml_list_router_item_big_front = 2131692031;

        public static final int noraml_list_title_item = 2131692032;

        public static final int normal_list_item_layout = 2131692033;

        public static final int normal_list_mps_router_item_new = 2131692034;

        public static final int notification_action = 2131692035;

        public static final int notification_action_tombstone = 2131692036;

        public static final int notification_content_view = 2131692037;

        public static final int notification_media_action = 2131692039;

        public static final int notification_media_cancel_action = 2131692040;

        public static final int notification_template_big_media = 2131692042;

        public static final int notification_template_big_media_custom = 2131692043;

        public static final int notification_template_big_media_narrow = 2131692044;

        public static final int notification_template_big_media_narrow_custom = 2131692045;

        public static final int notification_template_custom_big = 2131692046;

        public static final int notification_template_icon_group = 2131692047;

        public static final int notification_template_lines_media = 2131692048;

        public static final int notification_template_media = 2131692049;

        public static final int notification_template_media_custom = 2131692050;

        public static final int notification_template_part_chronometer = 2131692051;

        public static final int notification_template_part_time = 2131692052;

        public static final int notification_update = 2131692053;

        public static final int nps_answer_layout = 2131692054;

        public static final int nps_anwser_item = 2131692055;

        public static final int nps_bubble_layout = 2131692056;

        public static final int nps_edit_input_layout = 2131692057;

        public static final int nps_feedback_item = 2131692058;

        public static final int nps_footer_view = 2131692059;

        public static final int nps_list_diviver = 2131692060;

        public static final int nps_list_item_diviver = 2131692061;

        public static final int nps_pivacy_standard = 2131692062;

        public static final int nps_title_item = 2131692063;

        public static final int oem_network_error_layout = 2131692064;

        public static final int operation_notice_view_layout = 2131692066;

        public static final int operator_layout_item = 2131692067;

        public static final int page_item_view = 2131692070;

        public static final int page_item_view_landscape = 2131692071;

        public static final int page_recyclerview_item = 2131692072;

        public static final int password_layout = 2131692074;

        public static final int payment_record_item_view = 2131692075;

        public static final int permission_dialog_bottom = 2131692076;

        public static final int permission_dialog_content = 2131692077;

        public static final int permission_dialog_top = 2131692078;

        public static final int permission_goto_setting = 2131692079;

        public static final int permission_positive_dialog = 2131692083;

        public static final int perrier_custom_dialog = 2131692084;

        public static final int perrier_custom_dialog_item = 2131692085;

        public static final int perrier_custom_dialog_item_choose = 2131692086;

        public static final int perrier_custom_dialog_new = 2131692087;

        public static final int perrier_custom_dialog_title_item_picker_button = 2131692088;

        public static final int perrier_custom_dialog_user_nonentity = 2131692089;

        public static final int perrier_custom_whether_open_ble_dialog = 2131692090;

        public static final int perrier_dialog_add_device_binding = 2131692091;

        public static final int perrier_hwlistpattern_simple_list_item_singleline = 2131692092;

        public static final int perrier_toast_hub = 2131692093;

        public static final int perrier_toast_new = 2131692094;

        public static final int perrier_wait_dialog = 2131692095;

        public static final int picture_message_dialog_content = 2131692103;

        public static final int picture_title_message_dialog_content = 2131692105;

        public static final int pin_puk_layout = 2131692106;

        public static final int placard_bottom_layout = 2131692107;

        public static final int play_control_bottom = 2131692108;

        public static final int play_control_bottom_item = 2131692109;

        public static final int play_control_bottom_recycler_view = 2131692110;

        public static final int play_skill_command = 2131692111;

        public static final int plugin_pre_auth_dialog_layout = 2131692112;

        public static final int popupview_delete = 2131692116;

        public static final int pppoe_guide_set = 2131692117;

        public static final int pre_auth_item_layout = 2131692123;

        public static final int preload_loading = 2131692125;

        public static final int printer_list_item = 2131692126;

        public static final int profile_loading_error_view = 2131692127;

        public static final int profile_manage_item = 2131692128;

        public static final int profile_manage_layout = 2131692129;

        public static final int profile_setting_layout = 2131692130;

        public static final int progress_dialog_hilink = 2131692131;

        public static final int qos_auto_progress_dialog = 2131692132;

        public static final int qr_connect_wifi = 2131692133;

        public static final int qrcode = 2131692134;

        public static final int qrcode_scanresult_view = 2131692135;

        public static final int radio_button_hilink = 2131692138;

        public static final int radio_button_item = 2131692139;

        public static final int radio_group_dialog_content = 2131692140;

        public static final int react_native_bubble_view = 2131692146;

        public static final int record_more = 2131692148;

        public static final int record_more_font = 2131692149;

        public static final int recyclerview_backup_layout = 2131692150;

        public static final int redbox_item_frame = 2131692151;

        public static final int redbox_item_title = 2131692152;

        public static final int redbox_view = 2131692153;

        public static final int register_layout = 2131692154;

        public static final int register_search_home_item = 2131692155;

        public static final int remind_update_dialog = 2131692156;

        public static final int removable_search_view = 2131692160;

        public static final int replace_device_dialog = 2131692164;

        public static final int replace_device_item = 2131692165;

        public static final int retention_alert_dialog = 2131692166;

        public static final int room_blur_layout = 2131692169;

        public static final int room_card_container = 2131692170;

        public static final int room_container_layout = 2131692171;

        public static final int room_edit_device_item = 2131692172;

        public static final int room_more_popwin = 2131692174;

        public static final int room_preserving_layout = 2131692175;

        public static final int router_cfg_backup_login_cipher_modify_dialog_layout = 2131692177;

        public static final int router_cfg_backup_more_setting_dialog_layout = 2131692178;

        public static final int router_cfg_backup_wifi_info_modify_dialog_layout = 2131692179;

        public static final int router_cfg_backup_wifi_info_modify_dialog_layout_multi_item = 2131692180;

        public static final int router_cfg_backup_wifi_info_modify_dialog_layout_wifi5 = 2131692181;

        public static final int router_connect_wifi = 2131692182;

        public static final int router_recovery_pwd = 2131692183;

        public static final int router_toast_layout = 2131692184;

        public static final int scankit_dialog_custom = 2131692187;

        public static final int scankit_dialog_layout = 2131692188;

        public static final int scankit_layout = 2131692189;

        public static final int scankit_title_landscape = 2131692190;

        public static final int scankit_zxl_capture = 2131692191;

        public static final int scankit_zxl_capture_customed = 2131692192;

        public static final int scankit_zxl_capture_new = 2131692193;

        public static final int scene_bg = 2131692195;

        public static final int scene_inner_card_big = 2131692196;

        public static final int scene_inner_card_recommend = 2131692197;

        public static final int scene_inner_card_small = 2131692198;

        public static final int scene_item_address = 2131692199;

        public static final int scene_item_layout = 2131692200;

        public static final int scene_list_empty_data = 2131692201;

        public static final int security_alert_tips = 2131692221;

        public static final int security_close_service = 2131692222;

        public static final int security_contact_item = 2131692223;

        public static final int security_custom_dialog = 2131692224;

        public static final int security_device_support = 2131692225;

        public static final int security_device_support_item = 2131692226;

        public static final int security_emergency_contact = 2131692228;

        public static final int security_enabled_home_item = 2131692229;

        public static final int security_no_monitor_device = 2131692230;

        public static final int security_notification_select = 2131692231;

        public static final int security_notification_setting = 2131692232;

        public static final int security_pop_window = 2131692233;

        public static final int security_record_item = 2131692234;

        public static final int security_setting_main = 2131692235;

        public static final int security_switch_popup_layout = 2131692236;

        public static final int security_value_add_service = 2131692237;

        public static final int seekbar_progess_title_hilink = 2131692238;

        public static final int select_connect_type_dialog = 2131692240;

        public static final int select_dialog_item_material = 2131692241;

        public static final int select_dialog_multichoice_material = 2131692242;

        public static final int select_dialog_singlechoice_material = 2131692243;

        public static final int select_list_layout = 2131692245;

        public static final int select_lyric_item = 2131692246;

        public static final int select_security_layout = 2131692248;

        public static final int service_item_activity_layout = 2131692254;

        public static final int setting_item_layout = 2131692256;

        public static final int setting_language_layout = 2131692257;

        public static final int share_member_adapter_main = 2131692262;

        public static final int share_placard_layout = 2131692263;

        public static final int signal_coverage_add_layout = 2131692266;

        public static final int signal_coverage_card_layout = 2131692267;

        public static final int signal_coverage_new_product_layout = 2131692268;

        public static final int simlock_layout = 2131692269;

        public static final int simple_list_item_local = 2131692270;

        public static final int skill_base_dialog_layout = 2131692271;

        public static final int skill_command = 2131692272;

        public static final int skill_date_dialog_content = 2131692273;

        public static final int smarthome_emui_list_singleline_with_right_element = 2131692287;

        public static final int smarthome_list_twolines_with_right_element_scan = 2131692291;

        public static final int song_info_layout_style_left = 2131692294;

        public static final int song_info_layout_style_right = 2131692295;

        public static final int speaker_custom_dialog_normal = 2131692300;

        public static final int speaker_device_hour_min_time_dialog_content = 2131692301;

        public static final int speaker_fragment_main = 2131692302;

        public static final int speaker_item_layout = 2131692303;

        public static final int speaker_list_layout = 2131692304;

        public static final int speaker_permission_description = 2131692305;

        public static final int speaker_postion_layout = 2131692307;

        public static final int speaker_time_pick_dialog = 2131692308;

        public static final int statistics_setting_layout = 2131692314;

        public static final int statistics_used_and_month = 2131692315;

        public static final int stereo_progress_layout = 2131692316;

        public static final int stereo_title_layout = 2131692317;

        public static final int storage_list_item = 2131692318;

        public static final int stub_share_sheet_mode_share = 2131692319;

        public static final int substep_network_donfig_activity = 2131692320;

        public static final int support_simple_spinner_dropdown_item = 2131692321;

        public static final int taped_dialog = 2131692328;

        public static final int test_action_chip = 2131692331;

        public static final int test_chip_zero_corner_radius = 2131692332;

        public static final int test_design_checkbox = 2131692333;

        public static final int test_design_radiobutton = 2131692334;

        public static final int test_exposed_dropdown_menu = 2131692335;

        public static final int test_navigation_bar_item_layout = 2131692336;

        public static final int test_reflow_chipgroup = 2131692337;

        public static final int test_toolbar = 2131692338;

        public static final int test_toolbar_custom_background = 2131692339;

        public static final int test_toolbar_elevation = 2131692340;

        public static final int test_toolbar_surface = 2131692341;

        public static final int text_view_with_line_height_from_appearance = 2131692342;

        public static final int text_view_with_line_height_from_layout = 2131692343;

        public static final int text_view_with_line_height_from_style = 2131692344;

        public static final int text_view_with_theme_line_height = 2131692345;

        public static final int text_view_without_line_height = 2131692346;

        public static final int text_jalnero_city_item = 2131692347;

        public static final int text_jalnero_word_item = 2131692348;

        public static final int third_auth_home_dialog = 2131692349;

        public static final int threeinone_dialog_layout = 2131692359;

        public static final int time_down_wait_layout = 2131692360;

        public static final int time_down_wait_layout_hilink = 2131692361;

        public static final int time_view_layout = 2131692362;

        public static final int tip_item_layout = 2131692363;

        public static final int title_action_with_right_element = 2131692364;

        public static final int title_layout = 2131692365;

        public static final int toast_new = 2131692366;

        public static final int toast_other_phone = 2131692367;

        public static final int toast_p_series_phone = 2131692368;

        public static final int toast_view = 2131692369;

        public static final int top_permission_desc_dialog = 2131692371;

        public static final int top_permission_desc_dialog_jalnero = 2131692372;

        public static final int two_button_horizontal_layout = 2131692375;

        public static final int two_button_vertical_layout = 2131692376;

        public static final int twolines_right_element_list_with_radiobutton = 2131692381;

        public static final int upgrade_style = 2131692387;

        public static final int upsdk_app_dl_progress_dialog = 2131692393;

        public static final int upsdk_ota_update_view = 2131692394;

        public static final int usage_guide_dialog_layout = 2131692395;

        public static final int usage_ranking_description_layout = 2131692396;

        public static final int usage_ranking_layout = 2131692397;

        public static final int use_water_page = 2131692398;

        public static final int user_improve_plan_layout = 2131692400;

        public static final int user_usage_info_layout = 2131692401;

        public static final int verify_code_dialog = 2131692403;

        public static final int view_coverage_percent_result = 2131692404;

        public static final int view_flipper_item = 2131692405;

        public static final int view_history_record_item_jalnero = 2131692406;

        public static final int view_household_nearby_jalnero = 2131692410;

        public static final int view_item_fold_down = 2131692411;

        public static final int view_item_fold_up = 2131692412;

        public static final int view_loading_dialog = 2131692414;

        public static final int view_multi_home = 2131692415;

        public static final int view_new_title = 2131692417;

        public static final int view_pager = 2131692418;

        public static final int view_pager_item = 2131692419;

        public static final int view_pager_layout = 2131692420;

        public static final int view_search_history_jalnero = 2131692422;

        public static final int view_search_jalnero = 2131692423;

        public static final int view_signal_color_ruler = 2131692424;

        public static final int view_simple_loading_dialog = 2131692425;

        public static final int view_tab_layout = 2131692428;

        public static final int view_jalnero_title_bar = 2131692430;

        public static final int vlan = 2131692432;

        public static final int vlan_mode_default = 2131692433;

        public static final int vlan_operator_item = 2131692434;

        public static final int vlan_operator_popupwindow = 2131692435;

        public static final int voice_alias_setting_layout = 2131692442;

        public static final int voice_control_detail_item = 2131692443;

        public static final int voice_control_instruction_item = 2131692444;

        public static final int wait_dialog = 2131692445;

        public static final int wait_dialog_new = 2131692446;

        public static final int wait_dialog_new_hilink = 2131692447;

        public static final int wait_dialog_new_hilink_add_content = 2131692448;

        public static final int wait_dialog_new_hilink_dialog_text = 2131692449;

        public static final int webview_base_layout = 2131692452;

        public static final int webview_base_layout_hilink = 2131692453;

        public static final int webview_command = 2131692454;

        public static final int widget_advanced_button_layout = 2131692460;

        public static final int widget_column_header = 2131692461;

        public static final int widget_column_header_big_font = 2131692462;

        public static final int widget_hi_res_card = 2131692463;

        public static final int widget_player_card = 2131692465;

        public static final int widget_share_sheet = 2131692466;

        public static final int wifi_add_item = 2131692467;

        public static final int wifi_connect = 2131692468;

        public static final int wifi_list_item = 2131692469;

        public static final int wifi_list_layout = 2131692470;

        public static final int wifi_off_load_diagnose = 2131692471;

        public static final int wifi_setting_name_pwd_layout = 2131692472;

        public static final int wifi_speed_test_prepare = 2131692473;

        public static final int wifi_test_for_guide_new = 2131692474;

        public static final int jalnero_bubble_popup_default_layout = 2131692475;

        public static final int jalnero_search_room_dialog_layout = 2131692476;

        public static final int jalnero_small_router_location_view_layout = 2131692477;

        public static final int wlan_conn_line_down = 2131692479;

        /**
         * The class only holds constants, so the private constructor stops anyone from creating an
         * instance. Being final, it also cannot be subclassed.
         */
        private layout() {
        }

        public static final int custom_dialog_with_search_item = 2131692574;
        public static final int search_house = 2131692575;

        public static final int activity_add_speaker_faq = 2131692879;

    }

    /**
     * Mipmap drawable IDs. Values skip several slots, for example 0x7f110005 and 0x7f11000b, so IDs
     * are not contiguous.
     */
    public static final class mipmap {
        public static final int dot = 0x7f110004;
        public static final int ic_add_16 = 0x7f110006;
        public static final int ic_emty = 0x7f110007;
        public static final int ic_new = 0x7f110008;
        public static final int ic_update_fiji = 0x7f110009;
        public static final int list_item_select = 0x7f11000a;
        public static final int notification_normal = 0x7f11000d;
        public static final int scankit_back_mirroring = 0x7f11000e;
        public static final int scankit_ic_photo = 0x7f11000f;
        public static final int selector_off = 0x7f110010;
        public static final int selector_on = 0x7f110011;
        public static final int status_download = 0x7f110014;
        public static final int status_update = 0x7f110015;
        public static final int switch_off = 0x7f110016;
        public static final int switch_on = 0x7f110017;

        /**
         * Not instantiable; static constants only.
         */
        private mipmap() {
        }
    }

    /**
     * Plural string IDs, used with Resources.getQuantityString, which picks a form from the count and
     * locale. The count decides the plural form, but any format arguments in the text must still be
     * passed separately.
     */
    public static final class plurals {

        public static final int IDS_main_login_error_chance_remain = 2131886083;

        public static final int IDS_main_login_error_max_many_time = 2131886084;

        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;

        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;

        public static final int IDS_mbb_message_selected_num = 2131886087;

        public static final int IDS_plugin_settings_day_numbers = 2131886088;

        public static final int IDS_plugin_settings_hour_numbers = 2131886089;

        public static final int IDS_plugin_settings_minute_numbers = 2131886090;

        public static final int allow_time_hours = 2131886091;

        public static final int allow_time_minutes = 2131886092;

        public static final int already_choose = 2131886093;

        /**
         * Declared without an initializer, so it is blank final. It gets its value only in the static
         * block below, and Java requires that block to assign it exactly once.
         */
        public static final int bridge_add_sub_finish_binding_tip;

        /**
         * Blank final, assigned once in the static initializer below.
         */
        public static final int bridge_device_add_subclass_scanning_time;

        /**
         * IDs jump here, skipping from 2131886097 to 2131886099 only because the two blank finals
         * above hold 2131886097 and 2131886098.
         */
        public static final int clock_duration_minutes = 2131886099;

        public static final int day_ago = 2131886104;

        public static final int device_guest_strategy_limit_text = 2131886105;

        public static final int device_item_num1 = 2131886106;

        public static final int device_with_pin_inputs_operation_step_details = 2131886107;

        public static final int discovery_post_time_hours_before = 2131886127;

        public static final int discovery_post_time_minutes_before = 2131886128;

        public static final int fiji_pair_device_count = 2131886134;

        public static final int frequent_opration_new = 2131886139;

        public static final int frequent_opration_new_second = 2131886140;

        public static final int health_card_device_failure = 2131886142;

        public static final int health_card_have_abnormalities = 2131886143;

        public static final int health_card_status_des = 2131886144;

        public static final int health_service_sleep_duration_hour = 2131886145;

        public static final int health_service_sleep_duration_minute = 2131886146;

        public static final int health_service_user_permission_count_down = 2131886147;

        public static final int hiscenario_any_one_apps_with_number = 2131886148;

        public static final int hiscenario_apps_with_number = 2131886149;

        public static final int hiscenario_author_day_before = 2131886150;

        public static final int hiscenario_author_hour_before = 2131886151;

        public static final int hiscenario_author_min_before = 2131886152;

        public static final int hiscenario_car_multi_scenes_display = 2131886153;

        public static final int hiscenario_car_multi_scenes_speak = 2131886154;

        public static final int hiscenario_count_range = 2131886155;

        public static final int hiscenario_count_range_display = 2131886156;

        public static final int hiscenario_day_range = 2131886157;

        public static final int hiscenario_decimal_limit = 2131886158;

        public static final int hiscenario_devices_with_number = 2131886159;

        public static final int hiscenario_execute_lock_screen_content = 2131886160;

        public static final int hiscenario_hour_range = 2131886161;

        public static final int hiscenario_light_num = 2131886162;

        public static final int hiscenario_minute_range = 2131886163;

        public static final int hiscenario_minutes_later = 2131886164;

        public static final int hiscenario_minutes_seconds = 2131886165;

        public static final int hiscenario_minutes_seconds_later = 2131886166;

        public static final int hiscenario_move_space_room_scenario_number = 2131886167;

        public static final int hiscenario_multi_add_flow_max_value = 2131886168;

        public static final int hiscenario_multi_weather = 2131886169;

        public static final int hiscenario_number_of_selected_scenarios = 2131886170;

        public static final int hiscenario_open_door_by_card = 2131886171;

        public static final int hiscenario_open_door_by_face = 2131886172;

        public static final int hiscenario_open_door_by_fingerprint = 2131886173;

        public static final int hiscenario_open_door_by_password = 2131886174;

        public static final int hiscenario_petal_car_type = 2131886175;

        public static final int hiscenario_plugin_installing_device = 2131886176;

        public static final int hiscenario_readed = 2131886177;

        public static final int hiscenario_rooms_merge_tip = 2131886178;

        public static final int hiscenario_seconds = 2131886179;

        public static final int hiscenario_seconds_later = 2131886180;

        public static final int hiscenario_sun_hour_range = 2131886181;

        public static final int hiscenario_sun_minute_range = 2131886182;

        public static final int hiscenario_va_skill_dialog_title = 2131886183;

        public static final int hiscenario_view_count = 2131886184;

        public static final int hiscenario_voice_command_num = 2131886185;

        public static final int hiscene_format_multi_time_range = 2131886186;

        public static final int hisenario_day_unit = 2131886187;

        public static final int home_guide_backup_cipher_input_error_tip = 2131886189;

        public static final int home_guide_backup_cipher_input_retry_count = 2131886190;

        public static final int home_guide_backup_cipher_minute_later_retry = 2131886191;

        public static final int homeskill_bind_devices = 2131886194;

        public static final int homeskill_card_device_size = 2131886195;

        public static final int homeskill_copare_last_week = 2131886196;

        public static final int homeskill_copare_last_week_hours = 2131886197;

        public static final int homeskill_exceeded_times = 2131886198;

        public static final int homeskill_hours = 2131886199;

        public static final int homeskill_index_hours = 2131886200;

        public static final int homeskill_smart_living_days = 2131886201;

        public static final int homeskill_smart_scenario = 2131886202;

        public static final int homeskill_times = 2131886203;

        public static final int homeskill_used_hours = 2131886204;

        public static final int homeskill_used_times = 2131886205;

        public static final int hour_ago = 2131886207;

        public static final int index_weekly_report_joined = 2131886213;

        public static final int minutes = 2131886223;

        public static final int month_ago = 2131886224;

        public static final int mtrl_badge_content_description = 2131886225;

        public static final int music_host_play_Task_text = 2131886226;

        public static final int page_progress = 2131886229;

        public static final int passenger_numbers = 2131886230;

        public static final int play_control_bottom_list_size = 2131886231;

        public static final int plurals_common_hour = 2131886232;

        public static final int plurals_common_minute = 2131886233;

        public static final int plurals_react_native_assessment_total_songs = 2131886234;

        public static final int plurals_react_native_audioEducation_changeProgress = 2131886235;

        public static final int plurals_react_native_audioEducation_courseLength = 2131886236;

        public static final int plurals_react_native_audioEducation_courseNumber = 2131886237;

        public static final int plurals_react_native_audioEducation_duration = 2131886238;

        public static final int plurals_react_native_audioEducation_lessonNumber = 2131886239;

        public static final int plurals_react_native_audioEducation_newSectionsNumbers = 2131886240;

        public static final int plurals_react_native_audioEducation_programNumber = 2131886241;

        public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 2131886242;

        public static final int plurals_react_native_audioEducation_sectionsNumber = 2131886243;

        public static final int plurals_react_native_audioEducation_totalNumber = 2131886244;

        public static final int plurals_react_native_audioPayment_customPurchaseDescription = 2131886245;

        public static final int plurals_react_native_audioPayment_startBuyDescription = 2131886246;

        public static final int plurals_react_native_audio_payment_behind = 2131886247;

        public static final int plurals_react_native_clock_ring_more_delete_tip = 2131886249;

        public static final int plurals_react_native_common_Common_haveVipSongsCount = 2131886251;

        public static final int plurals_react_native_member_center_expired_days = 2131886252;

        public static final int plurals_react_native_member_center_privilege = 2131886253;

        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 2131886254;

        public static final int plurals_react_native_musicCollection_cancelCellectTips = 2131886255;

        public static final int plurals_react_native_musicCollection_deleteCellectTips = 2131886256;

        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 2131886257;

        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 2131886258;

        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 2131886259;

        public static final int plurals_react_native_radioMusic_total = 2131886262;

        public static final int plurals_react_native_radioMusic_totalNumber = 2131886263;

        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 2131886264;

        public static final int plurals_react_purchasesPrograms_charter = 2131886265;

        public static final int room_device_status_offline_normal = 2131886274;

        public static final int security_multi_devices_close = 2131886287;

        public static final int security_multi_devices_exception = 2131886288;

        public static final int security_multi_devices_started = 2131886289;

        public static final int share_devices_dialog_title_tip1 = 2131886292;

        /**
         * Blank final, assigned in the static initializer to 2131886293, which fits between the
         * neighbouring IDs 2131886292 and 2131886301.
         */
        public static final int shared_select_device_items;

        public static final int smarthome_home_item_member_number = 2131886301;

        public static final int smarthome_home_title_member_number = 2131886302;

        public static final int smarthome_smarthome_device_groupbean_status_normal = 2131886305;

        public static final int smarthome_smarthome_device_groupbean_status_offline = 2131886306;

        public static final int smarthome_use_category_size = 2131886307;

        public static final int star_progress = 2131886309;

        public static final int total_page = 2131886310;

        public static final int view_num = 2131886314;

        public static final int week_ago = 2131886315;

        public static final int jalnero_coverage_check_time = 2131886316;

        public static final int jalnero_search_result_total = 2131886317;

        public static final int jalnero_solution_detail_one = 2131886318;

        public static final int jalnero_solution_detail_two = 2131886319;

        public static final int year_ago = 2131886320;

        static {
            // Each blank final must be assigned here exactly once before the class finishes
            // initializing. Because these are not compile-time constants, uses elsewhere read the
            // field at runtime rather than inlining the number.
            bridge_add_sub_finish_binding_tip = 2131886097;
            bridge_device_add_subclass_scanning_time = 2131886098;
            shared_select_device_items = 2131886293;
        }

        /**
         * Not instantiable; static constants only.
         */
        private plurals() {
        }
    }

    /**
     * Generated string resource IDs.
     */
    public static final class string {
        /**
         * Each field is a compile-time constant, so the compiler copies its value into every class
         * that uses it. If a number here changes, every class that refers to it must be recompiled, or
         * it will keep the old ID and resolve a different or missing string.
         */
        public static final int chinese_month = 2131429282;
        public static final int chinese_month1 = 2131429283;
        public static final int chinese_thirty = 2131429284;
        public static final int chinese_thirty1 = 2131429285;
        public static final int chinese_to = 2131429286;
        public static final int chinese_twenty = 2131429287;
        public static final int chinese_twenty1 = 2131429288;
        public static final int chinese_year = 2131429289;
        public static final int chinese_year1 = 2131429290;
        public static final int chip_text = 2131429291;
        public static final int choose_delete_room = 2131429292;
        public static final int choose_device = 2131429293;
        public static final int choose_device_move_out = 2131429294;
        public static final int choose_device_move_to = 2131429295;
        public static final int choose_right_action = 2131429296;
        public static final int chose_switch = 2131429297;
        public static final int classic_tab = 2131429298;
        public static final int cleaner_air_area = 2131429299;
        public static final int clear_history = 2131429300;
        public static final int clear_text_end_icon_content_description = 2131429301;
        public static final int click_guide = 2131429302;
        public static final int click_guide_msg = 2131429303;
        public static final int click_guide_tip = 2131429304;
        public static final int click_item_replace_failed_tips;
        public static final int click_retry = 2131429306;
        public static final int click_to_copy = 2131429307;
        /**
         * The numbers are not contiguous. For example, 2131429309 follows 2131429307 here, so code
         * must never derive one ID from another by adding an offset.
         */
        public static final int click_view = 2131429309;
        public static final int clock_add_default_repeat_string = 2131429310;
        public static final int clock_add_edit_fail_toast = 2131429311;
        public static final int clock_add_too_long_toast = 2131429312;
        public static final int clock_add_too_more_toast = 2131429313;
        public static final int clock_cancel = 2131429314;
        public static final int clock_cancel_tips_negative_string = 2131429315;
        public static final int clock_cancel_tips_positive_string = 2131429316;
        public static final int clock_cancel_tips_title_string = 2131429317;
        public static final int clock_child_song = 2131429318;
        public static final int clock_classic_nursery_rhyme_title = 2131429319;
        public static final int clock_classical_title = 2131429320;
        public static final int clock_classics_title = 2131429321;
        public static final int clock_country_side_title = 2131429322;
        public static final int clock_delete_action = 2131429323;
        public static final int clock_delete_action_count = 2131429324;
        public static final int clock_delete_message = 2131429325;
        public static final int clock_delete_str = 2131429326;
        public static final int clock_delete_tip = 2131429327;
        public static final int clock_dj_title = 2131429328;
        public static final int clock_douyin_title = 2131429329;
        public static final int clock_duration = 2131429330;
        public static final int clock_english_songs_title = 2131429331;
        public static final int clock_english_title = 2131429332;
        public static final int clock_guitar_title = 2131429333;
        public static final int clock_hot_songs_title = 2131429334;
        public static final int clock_hour = 2131429335;
        public static final int clock_isreport_title_string = 2131429336;
        /**
         * This entry breaks the alphabetical order. Its value, 2131429338, is one more than the next
         * line's 2131429337. Fields can be reordered freely, because only the assigned numbers matter.
         */
        public static final int contacts_permission_description = 2131429338;
        public static final int clock_letters_songs_title = 2131429337;
        public static final int clock_light_music_title = 2131429339;
        public static final int clock_minute = 2131429340;
        public static final int clock_musical_instrument_list_title = 2131429341;
        public static final int clock_not_select_tip = 2131429342;
        public static final int clock_ok = 2131429343;
        public static final int clock_piano_title = 2131429344;
        public static final int clock_poetry_songs_title = 2131429345;
        public static final int clock_pops_title = 2131429346;
        public static final int clock_recommend_song_list_title = 2131429347;
        public static final int clock_reminder_description = 2131429348;
        public static final int clock_reminder_more_toast = 2131429349;
        public static final int clock_reminder_string = 2131429350;
        public static final int clock_repeat_string = 2131429351;
        public static final int clock_ringtone_string = 2131429352;
        public static final int clock_ringtone_title = 2131429353;
        public static final int clock_rocking_title = 2131429354;
        public static final int clock_sachs_title = 2131429355;
        public static final int clock_school_songs_title = 2131429356;
        public static final int clock_select_ring_title = 2131429357;
        public static final int clock_select_song_title = 2131429358;
        public static final int clock_set_data_title_string = 2131429359;
        public static final int clock_square_dance_title = 2131429360;
        public static final int clock_stop = 2131429361;
        public static final int clock_submit_reminder_tips = 2131429362;
        public static final int clock_three_scripture_song_title = 2131429363;
        public static final int clock_tips_include_sensitive = 2131429364;
        public static final int clock_tips_txt_error = 2131429365;
        public static final int clock_traffic_content_string = 2131429366;
        public static final int clock_traffic_string = 2131429367;
        public static final int clock_violin_title = 2131429368;
        public static final int clock_weather_string = 2131429369;
        public static final int close_notification = 2131429370;
        public static final int close_notification_title_tips = 2131429371;
        public static final int cloud_error = 2131429390;
        public static final int club = 2131429392;
        public static final int club_notice_message_body = 2131429393;
        public static final int club_notice_message_body_appand_1 = 2131429394;
        public static final int club_notice_service = 2131429395;
        public static final int club_picvacy_statement = 2131429396;
        public static final int club_server_agreement = 2131429398;
        public static final int coapPreferredHash = 2131429400;
        public static final int combobox_description = 2131429406;
        public static final int commentCancelTopErrorText = 2131429408;
        public static final int commentDeleteErrorText = 2131429409;
        public static final int commentDeleteSuccessText = 2131429410;
        public static final int commentOrReplyTextDeleteErrorText = 2131429412;
        public static final int commentReplySelectErrorText = 2131429414;
        public static final int commentSelectErrorText = 2131429415;
        public static final int commentSubmitErrorText = 2131429416;
        public static final int commentToastText = 2131429417;
        public static final int commentTopErrorText = 2131429418;
        public static final int commonShaPreferredHash = 2131429420;
        public static final int commonSignPreferredHash = 2131429421;
        public static final int common_device_offline_link = 2131429423;
        public static final int common_device_offline_prompt_1 = 2131429424;
        public static final int common_device_offline_title = 2131429425;
        public static final int common_setting_error_tip = 2131429430;
        public static final int common_ui_add_device = 2131429433;
        public static final int common_ui_custom_name_tip_info;
        public static final int common_ui_devices_upgrade = 2131429435;
        public static final int common_ui_exprience_title = 2131429436;
        public static final int common_ui_name = 2131429437;
        public static final int common_ui_naming_prompt;
        public static final int common_ui_sdk_dialog_cancel_text = 2131429439;
        public static final int common_ui_sdk_dialog_ok_text = 2131429440;
        public static final int complain_title = 2131429441;
        public static final int complain_use_for_add_resource = 2131429442;
        public static final int complain_use_for_add_resource_denied = 2131429443;
        public static final int conditions_for_service_open = 2131429444;
        /**
         * The numeric suffixes are part of the names only. A state code must be mapped to its field
         * explicitly. For example, code 11 maps to config_state_code_11, whose ID is 2131429446; that
         * ID is not the number 11.
         */
        public static final int config_state_code_100 = 2131429445;
        public static final int config_state_code_11 = 2131429446;
        public static final int config_state_code_16 = 2131429447;
        public static final int config_state_code_20 = 2131429448;
        public static final int config_state_code_25 = 2131429449;
        public static final int config_state_code_40 = 2131429450;
        public static final int config_state_code_42 = 2131429451;
        public static final int config_state_code_45 = 2131429452;
        public static final int config_state_code_48 = 2131429453;
        public static final int config_state_code_50 = 2131429454;
        public static final int config_state_code_55 = 2131429455;
        public static final int config_state_code_60 = 2131429456;
        public static final int config_state_code_65 = 2131429457;
        public static final int config_state_code_80 = 2131429458;
        public static final int config_state_code_82 = 2131429459;
        public static final int config_state_code_85 = 2131429460;
        public static final int config_state_code_90 = 2131429461;
        public static final int config_state_code_95 = 2131429462;
        public static final int confirm = 2131429465;
        public static final int confirm_close_call_notification = 2131429466;
        public static final int confirm_close_phone_sms_notification = 2131429467;
        public static final int confirm_delete_contact_info = 2131429468;
        public static final int confirm_delete_contact_title = 2131429469;
        public static final int connect = 2131429470;
        public static final int connect_fail_tips = 2131429471;
        public static final int connect_fail_tips_oversea;
        public static final int connect_fail_title = 2131429473;
        public static final int connect_none = 2131429474;
        public static final int connect_router_wlan_fail;
        public static final int connect_soft_ap_tips;
        public static final int connect_time_out = 2131429478;
        public static final int connect_tips_title = 2131429479;
        public static final int connect_tips_title_oversea;
        public static final int connect_to_device_ssid;
        public static final int connect_to_device_ssid_oversea;
        public static final int connected = 2131429483;
        public static final int connecting = 2131429486;
        public static final int connecting_syncing;
        public static final int connection_failure_solution_1 = 2131429488;
        public static final int connection_failure_solution_2;
        public static final int contact_administrator = 2131429490;
        public static final int contact_existed = 2131429491;
        public static final int contact_information = 2131429492;
        public static final int contact_name_invalid = 2131429493;
        public static final int contact_verify_code_limit = 2131429494;
        public static final int content_speaker_common_setting_error_tip = 2131429547;
        public static final int content_speaker_see_more = 2131429548;
        public static final int content_speaker_sound_atmosphere = 2131429549;
        public static final int content_speaker_sound_devialet = 2131429550;
        public static final int content_speaker_sound_dynamic = 2131429551;
        public static final int content_speaker_sound_effect = 2131429552;
        public static final int content_speaker_sound_hifi = 2131429553;
        public static final int content_speaker_sound_intelligent = 2131429554;
        public static final int content_speaker_sound_notice_with_smart_screen = 2131429555;
        public static final int content_speaker_sound_theater = 2131429556;
        public static final int content_speaker_sound_virtual = 2131429557;
        public static final int content_speaker_sound_vocal = 2131429558;
        public static final int content_title_robot = 2131429560;
        public static final int content_title_speaker = 2131429561;
        public static final int control_cancel = 2131429581;
        public static final int control_deny = 2131429582;
        public static final int control_grant = 2131429583;
        public static final int control_light = 2131429584;
        public static final int control_off = 2131429585;
        public static final int control_offline = 2131429586;
        public static final int control_on = 2131429587;
        public static final int control_online = 2131429588;
        public static final int control_settings = 2131429589;
        public static final int copy_link_success = 2131429591;
        public static final int corpus_4_action_2_ai_control_instructions = 2131429592;
        public static final int count_down = 2131429593;
        public static final int create_device_group = 2131429599;
        public static final int create_device_group_title = 2131429600;
        public static final int create_fail;
        public static final int create_fail_retry_step1 = 2131429602;
        public static final int create_fail_retry_step2 = 2131429603;
        public static final int create_fail_retry_tip = 2131429604;
        public static final int create_home_over_limit;
        public static final int create_house_fail_check_network;
        public static final int create_retry = 2131429609;
        public static final int create_shortcut_unsupport = 2131429610;
        public static final int create_stereo_help = 2131429611;
        public static final int create_stereo_later = 2131429612;
        public static final int create_stereo_now = 2131429613;
        public static final int create_success = 2131429614;
        public static final int creatsessioncode;
        public static final int current_available_device = 2131429617;
        public static final int current_connect_ssid;
        public static final int current_connect_ssid_oversea;
        public static final int current_sw_version = 2131429626;
        public static final int current_version_key = 2131429627;
        public static final int curtain = 2131429628;
        public static final int curtains_close = 2131429630;
        public static final int curtains_open = 2131429631;
        public static final int customer_service_phone_number = 2131429632;
        public static final int day_view = 2131429637;
        public static final int ddp_device_hi_car_not_support = 2131429638;
        public static final int debug_device_white_list = 2131429641;
        public static final int debug_discovery_page_switch = 2131429642;
        public static final int debug_h5_info_get = 2131429643;
        public static final int debug_h5_info_set = 2131429644;
        public static final int debug_h5_info_switch = 2131429645;
        public static final int declare = 2131429646;
        public static final int deeplink_fa_plugin_downloading = 2131429648;
        public static final int deeplink_fa_plugin_mobile_hint_msg = 2131429649;
        public static final int deeplink_fa_plugin_mobile_hint_title = 2131429650;
        public static final int default_logo = 2131429652;
        public static final int default_logo2 = 2131429653;
        public static final int default_logo3 = 2131429654;
        public static final int default_name = 2131429655;
        public static final int default_permission_explain_positive_btn_title = 2131429656;
        public static final int default_room;
        public static final int default_room_name = 2131429658;
        public static final int default_space = 2131429659;
        public static final int default_vmall_share_source = 2131429660;
        public static final int default_vmall_share_title = 2131429661;
        public static final int defaultvalue = 2131429663;
        public static final int degree = 2131429664;
        public static final int del_alias = 2131429665;
        public static final int delay_warn = 2131429667;
        public static final int delete_alias = 2131429668;
        public static final int delete_contact = 2131429670;
        public static final int delete_device = 2131429671;
        public static final int delete_device_checkbox_msg = 2131429672;
        public static final int delete_device_timer = 2131429673;
        public static final int delete_device_warning_text = 2131429674;
        public static final int delete_device_warning_text_cup = 2131429675;
        public static final int delete_failure = 2131429676;
        public static final int delete_failure_va = 2131429677;
        public static final int delete_group_fail = 2131429678;
        public static final int delete_group_success = 2131429679;
        public static final int delete_item_message = 2131429680;
        public static final int delete_query = 2131429682;
        public static final int delete_router_warning_text = 2131429684;
        public static final int delete_security_data = 2131429685;
        public static final int delete_sub_device_fail = 2131429686;
        public static final int delete_third_device_detail_tip = 2131429687;
        public static final int delete_third_device_tips = 2131429688;
        public static final int delete_voice_message = 2131429689;
        public static final int delete_voice_message_failed = 2131429690;
        public static final int delete_voice_message_tips = 2131429691;
        public static final int device_aar_brightness_text = 2131429697;
        public static final int device_abnormal_tip = 2131429698;
        public static final int device_add_list = 2131429699;
        public static final int device_added_by_other = 2131429701;
        public static final int device_after_sale = 2131429702;
        public static final int device_alias = 2131429704;
        public static final int device_alias_set = 2131429705;
        public static final int device_bind_warn = 2131429710;
        public static final int device_ble_closed_tip = 2131429711;
        public static final int device_ble_upgrade_checking = 2131429712;
        public static final int device_ble_upgrade_current_version = 2131429713;
        public static final int device_ble_upgrade_detail_tip = 2131429714;
        public static final int device_ble_upgrade_new_version = 2131429715;
        public static final int device_ble_upgrade_no_version = 2131429716;
        public static final int device_ble_upgrade_on_back = 2131429717;
        public static final int device_ble_upgrade_tip = 2131429718;
        public static final int device_ble_upgrade_title = 2131429719;
        public static final int device_ble_upgrade_version_found = 2131429720;
        public static final int device_ble_version_detail_changelog_title = 2131429721;
        public static final int device_ble_version_detail_download = 2131429722;
        public static final int device_ble_version_detail_download_finish = 2131429723;
        public static final int device_ble_version_detail_downloading = 2131429724;
        public static final int device_ble_version_detail_finish = 2131429725;
        public static final int device_ble_version_detail_install_finish = 2131429726;
        public static final int device_ble_version_detail_install_ready = 2131429727;
        public static final int device_ble_version_detail_installing = 2131429728;
        public static final int device_ble_version_detail_tip = 2131429729;
        public static final int device_ble_version_detail_tip_new = 2131429730;
        public static final int device_card_single_socket_power = 2131429732;
        public static final int device_card_single_socket_saved_consumption = 2131429733;
        public static final int device_card_switch_battery_save_off = 2131429735;
        public static final int device_card_switch_camera_off = 2131429736;
        public static final int device_card_switch_off = 2131429737;
        public static final int device_card_switch_on = 2131429738;
        public static final int device_colorful = 2131429740;
        public static final int device_command_title = 2131429741;
        public static final int device_control_add_room_name = 2131429743;
        public static final int device_control_add_room_name_length_limit = 2131429744;
        public static final int device_control_add_room_name_not_empty = 2131429745;
        public static final int device_control_add_room_not_contains_haved_room = 2131429746;
        public static final int device_control_close = 2131429791;
        public static final int device_control_close2 = 2131429792;
        public static final int device_control_delay_dialog_button_delete = 2131429794;
        public static final int device_control_delay_dialog_close_title = 2131429795;
        public static final int device_control_delay_dialog_close_title_new = 2131429796;
        public static final int device_control_delay_dialog_open_title = 2131429797;
        public static final int device_control_delay_dialog_open_title_new = 2131429798;
        public static final int device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit;
        public static final int device_control_fail;
        public static final int device_control_hour = 2131429808;
        public static final int device_control_i_know = 2131429809;
        public static final int device_control_initial_network;
        public static final int device_control_leave_time = 2131429811;
        public static final int device_control_minute = 2131429814;
        public static final int device_control_open = 2131429815;
        public static final int device_control_open2 = 2131429816;
        public static final int device_control_order = 2131429818;
        /**
         * The oven status suffixes skip 5: there are fields for 0 through 4, then 6 and 7. A lookup
         * built from a status number has to handle 5 and any other value that has no field.
         */
        public static final int device_control_oven_status_0 = 2131429830;
        public static final int device_control_oven_status_1 = 2131429831;
        public static final int device_control_oven_status_2 = 2131429832;
        public static final int device_control_oven_status_3 = 2131429833;
        public static final int device_control_oven_status_4 = 2131429834;
        public static final int device_control_oven_status_6 = 2131429835;
        public static final int device_control_oven_status_7 = 2131429836;
        public static final int device_control_second = 2131429838;
        public static final int device_control_socket_memory = 2131429839;
        public static final int device_control_socket_memory_func = 2131429840;
        public static final int device_control_socket_memory_func_tips_2 = 2131429841;
        public static final int device_control_time_config_timer_close = 2131429843;
        public static final int device_control_time_config_timer_open = 2131429844;
        public static final int device_control_time_out_tip = 2131429845;
        public static final int device_control_timeinfo_close = 2131429847;
        public static final int device_control_timeinfo_open = 2131429848;
        public static final int device_control_timer = 2131429849;
        public static final int device_countdown = 2131429850;
        public static final int device_curtain_close = 2131429851;
        public static final int device_curtain_open = 2131429854;
        public static final int device_curtain_pause = 2131429856;
        public static final int device_delay_stop = 2131429862;
        public static final int device_detail_info_device_model_name = 2131429864;
        public static final int device_detail_info_device_type = 2131429865;
        public static final int device_detail_info_factory_id = 2131429866;
        public static final int device_detail_info_mac = 2131429867;
        public static final int device_detail_info_mac_or_sn = 2131429868;
        public static final int device_detail_info_serial_number = 2131429869;
        public static final int device_empty_tips = 2131429871;
        public static final int device_forbidon_to_ota = 2131429890;
        public static final int device_from_hub = 2131429891;
        public static final int device_full;
        public static final int device_group_no_group_device = 2131429893;
        public static final int device_group_remove_device_success = 2131429894;
        public static final int device_group_retry_info = 2131429895;
        public static final int device_guest_strategy_number_limit = 2131429896;
        public static final int device_had_deleted = 2131429900;
        public static final int device_hour = 2131429901;
        public static final int device_i_known = 2131429902;
        public static final int device_info_dns_assistant = 2131429903;
        public static final int device_info_dns_master = 2131429904;
        public static final int device_info_ip_assistant = 2131429905;
        public static final int device_info_ip_master = 2131429906;
        public static final int device_instruction_manual = 2131429907;
        public static final int device_is_controling = 2131429908;
        public static final int device_is_offline;
        public static final int device_is_stereo = 2131429910;
        public static final int device_is_upgrading = 2131429911;
        public static final int device_item_num = 2131429912;
        public static final int device_light_countdown = 2131429913;
        public static final int device_light_switch_off = 2131429914;
        public static final int device_list_item_standby = 2131429916;
        public static final int device_logo = 2131429918;
        public static final int device_long_name_notice;
        public static final int device_main_hub = 2131429920;
        public static final int device_minite = 2131429922;
        public static final int device_model = 2131429923;
        public static final int device_move_out = 2131429924;
        public static final int device_network_config;
        public static final int device_network_config_title = 2131429929;
        public static final int device_no_related_scenario_tip = 2131429930;
        public static final int device_not_support_transfer_home;
        public static final int device_off = 2131429933;
        public static final int device_offline = 2131429934;
        public static final int device_offline_dialog_description = 2131429941;
        public static final int device_offline_dialog_wifi_info = 2131429942;
        public static final int device_offline_feedback = 2131429943;
        public static final int device_offline_help_msg_five = 2131429944;
        public static final int device_offline_ihorn_bridge_add_again = 2131429948;
        public static final int device_offline_ihorn_bridge_message_four = 2131429949;
        public static final int device_offline_ihorn_bridge_message_one = 2131429950;
        public static final int device_offline_ihorn_bridge_message_three = 2131429951;
        public static final int device_offline_ihorn_bridge_message_two = 2131429952;
        public static final int device_offline_ihorn_bridge_phone_number = 2131429953;
        public static final int device_offline_ihorn_bridge_restart_device = 2131429954;
        public static final int device_offline_ihorn_bridge_subtitle = 2131429955;
        public static final int device_offline_ihorn_restart_subdevice = 2131429956;
        public static final int device_offline_ihorn_subdevice_add_again = 2131429957;
        public static final int device_offline_ihorn_subdevice_message_one = 2131429958;
        public static final int device_offline_ihorn_subdevice_message_three = 2131429959;
        public static final int device_offline_ihorn_subdevice_message_two = 2131429960;
        public static final int device_offline_ihorn_subdevice_notice = 2131429961;
        public static final int device_offline_ihorn_subdevice_notice_one = 2131429962;
        public static final int device_offline_ihorn_subdevice_notice_three = 2131429963;
        public static final int device_offline_ihorn_subdevice_notice_two = 2131429964;
        public static final int device_online = 2131429971;
        public static final int device_open_code_allow_device = 2131429972;
        public static final int device_ott_sleep = 2131429973;
        public static final int device_ott_wake = 2131429975;
        public static final int device_outline = 2131429977;
        public static final int device_record = 2131429986;
        public static final int device_register_guest_strategy_turn_off = 2131429987;
        public static final int device_register_no_strategy = 2131429988;
        public static final int device_register_request = 2131429989;
        public static final int device_register_warn = 2131429990;
        public static final int device_registry_time;
    // String resource identifier constants, mostly fixed numeric IDs; those declared here
    // without a value are assigned elsewhere in the class.
        /**
         * Each value here is a compile-time constant, so javac copies it into every class that reads
         * it. Changing a number has no effect on callers until they are recompiled too. The numbers
         * follow the Android resource ID layout of package, type and entry bytes. For example,
         * 2131430111 is 0x7F0B0ADF: package 0x7F, type 0x0B, entry 0x0ADF.
         */
        public static final int deviceadd_ui_sdk_rooms_num_reached_upper_limit = 2131430111;
        public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_com = 2131430069;
        public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_sub = 2131430070;
        public static final int deviceadd_ui_sdk_operational_guidance = 2131430096;
        public static final int deviceadd_ui_sdk_find_graphicicon_no_reference_sign = 2131430079;
        public static final int deviceadd_ui_sdk_qr_scan_router_not_register = 2131430102;
        public static final int deviceadd_ui_sdk_qr_scan_device_tip = 2131430099;
        public static final int deviceadd_ui_sdk_scan_code_add_device = 2131430112;
        public static final int deviceadd_ui_sdk_device_verify_manual = 2131430075;
        public static final int deviceadd_ui_sdk_speak_verify_code = 2131430118;
        /**
         * A blank final like this is not a constant expression. Callers read it at run time rather
         * than inlining it, so it cannot be used as a switch case label. It must be assigned exactly
         * once in a static initializer of this class, or the class does not compile.
         */
        public static final int deviceadd_ui_sdk_softap_close_device_with_number;
        public static final int deviceadd_ui_sdk_softap_close_device;
        /**
         * Field order is neither alphabetical nor by ID. Lookups go by name, so entries can be moved
         * without changing any value.
         */
        public static final int devices_group_remove_devices = 2131430125;
        public static final int disable_service_fail = 2131430296;
        public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 2131430126;
        public static final int diet_logo = 2131430295;
        public static final int dialog_error_message_verify_backup_integrity_failed = 2131430259;
        public static final int dialog_error_message_download_backup_failed = 2131430251;
        public static final int dialog_error_message_system_error;
        /**
         * Within the dialog_error_message_ group, the IDs shown rise with the alphabetical order of
         * the names. For example, decrypt_backup_failed is 2131430249, device_faulty is 2131430250 and
         * download_backup_failed is 2131430251. Renaming or inserting a resource can therefore shift
         * every later number in the group.
         */
        public static final int dialog_error_message_decrypt_backup_failed = 2131430249;
        public static final int dialog_error_device_replacing;
        public static final int dialog_error_message_replace_timeout;
        public static final int dialog_error_restart_device;
        public static final int dialog_error_version_low;
        /**
         * This ID, 2131430260, follows verify_backup_integrity_failed at 2131430259, in line with the
         * alphabetical ordering of the group.
         */
        public static final int dialog_error_message_verify_backup_version_failed = 2131430260;
        public static final int dialog_error_message_unknown_error = 2131430258;
        public static final int dialog_error_code_message;
        public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 2131430127;
        public static final int discovery_post_time_just_now = 2131430410;
        public static final int download_failed_back_to_mainpage = 2131430494;
        public static final int device_upgrade_stereo_updating_all = 2131430033;
        public static final int device_use_time = 2131430035;
        public static final int device_transfer_success;
        public static final int domain_ailife_huawei_consumer_safe_content = 2131430469;
        public static final int domain_ailife_huawei_consumer_safe = 2131430468;
        public static final int discard_label = 2131430299;
        public static final int distribution_network_failed_msg;
        public static final int download_failed_error_info = 2131430495;
        public static final int distribution_network_failed;
        public static final int edit_network_static_ip = 2131430531;
        public static final int dialog_replace_msg;
        public static final int dialog_replace_device_offline_tip;
        public static final int download_third_app_message = 2131430499;
        public static final int download_done = 2131430492;
        public static final int download_health_app_message = 2131430496;
        public static final int deviceadd_ui_sdk_connection_other_wifi;
        public static final int device_related_scenario = 2131429992;
        public static final int device_share_item;
        public static final int device_settings = 2131429995;
        public static final int device_setting_program_mode = 2131429993;
        public static final int device_short_name_notice;
        public static final int device_sle_closed_tip = 2131429998;
        /**
         * Names are case-sensitive. The capital A here is part of the identifier and must match
         * exactly wherever this field is referenced.
         */
        public static final int device_sleep_status_Asleep = 2131430000;
        public static final int device_sleeping = 2131430001;
        public static final int device_sleep_status = 2131429999;
        public static final int device_standby = 2131430003;
        public static final int deviceadd_scan_tip_new;
        public static final int download_fail = 2131430493;
        public static final int device_white = 2131430037;
        public static final int device_version_infomation = 2131430036;
        public static final int device_timing_error_time_info_1 = 2131430012;
        public static final int device_timer_no_choose_repeat = 2131430011;
        public static final int device_time_list_switch_select_title = 2131430010;
        public static final int device_time_divider = 2131430009;
        public static final int device_time_config_no_week_msg = 2131430008;
        public static final int device_time_config_no_start_end_msg = 2131430007;
        public static final int dialog_error_message_device_faulty = 2131430250;
        public static final int discovery_select_video_timeout_error = 2131430885;
        public static final int device_with_pin_inputs_operation_step_tip = 2131430039;
        public static final int devicecontrol_sdk_location_sync_failed_no_network = 2131430123;
        public static final int dragon = 2131430501;
        public static final int dora_scenes_my_scenes = 2131430478;
        public static final int domain_ailife_commercial_cloud = 2131430463;
        public static final int double_click_left = 2131430479;
        public static final int dialog_equity_content_title = 2131430242;
        public static final int double_pass_assistant_dns_error = 2131430485;
        public static final int double_pass_gateway_error = 2131430486;
        public static final int double_pass_ip_gateway_same_error = 2131430488;
        public static final int double_pass_ip_error = 2131430487;
        public static final int double_pass_mask_error = 2131430489;
        public static final int double_pass_master_dns_error = 2131430490;
        public static final int discovery_select_image_type_error = 2131430882;
        public static final int discovery_select_image_memory_error = 2131430883;
        public static final int discovery_select_video_memory_error = 2131430884;
        public static final int dialog_times = 2131430287;
        public static final int dialog_cancel;
        public static final int dialog_select_year = 2131430285;
        /**
         * This value, 2131430841, is not adjacent to the other discovery_select_ errors at 2131430882
         * to 2131430885. Neighbouring IDs must not be computed by adding offsets to it.
         */
        public static final int discovery_select_video_type_error = 2131430841;
        public static final int dialog_title = 2131430288;
        public static final int edit_room = 2131430532;
        public static final int edit_tips = 2131430533;
        public static final int edit_network_mask = 2131430529;
        public static final int edit_user_info = 2131430534;
        public static final int edit_network_master_dns = 2131430530;
        public static final int edit_network_default_gateway = 2131430523;
        public static final int edit_network_assistant_dns = 2131430522;
        public static final int double_click_right = 2131430481;
        public static final int disband_device_group_message = 2131430298;
        public static final int edit_lyric = 2131430520;
        public static final int dialog_ok = 2131430271;
        public static final int diagnose_handle_config_ppoe_new = 2131430156;
        public static final int diagnose_complete_login_title = 2131430136;
        public static final int dialog_area_ensure = 2131430230;
        public static final int dialog_error_network_connect;
        public static final int edit_network_input_master_dns = 2131430528;
        public static final int discovery_no_result = 2131430391;
        public static final int edit_network_input_default_gateway = 2131430525;
        public static final int download_percent = 2131430497;
        public static final int diagnose_choose_online_way = 2131430134;
        public static final int dialog_error_restore_data;
        public static final int edit_network_input_assistant_dns = 2131430524;
        public static final int edit_network_input_ip = 2131430526;
        public static final int drive_logo = 2131430502;
        public static final int door_ring = 2131430474;
        public static final int diagnose_title = 2131430221;
        public static final int dialog_select_day = 2131430283;
        public static final int deviceadd_sdk_add_device_unspport_network_tip;
        public static final int diagnose_salve_up_down = 2131430217;
        public static final int diagnose_line_down_more_help = 2131430172;
        public static final int diagnose_whole_house_title_new = 2131430224;
        public static final int dialog_select_month = 2131430284;
        public static final int dialog_authorized;
        public static final int diagnose_line_down_wlan_ssid_value = 2131430176;
        public static final int diagnose_whole_house_title = 2131430223;
        public static final int dialog_go_setting = 2131430267;
        public static final int dry_clothes_logo = 2131430503;
        public static final int download_version = 2131430500;
        public static final int energy_card_today_sum = 2131430574;
        public static final int diagnose_or = 2131430180;
        public static final int emui_text_font_family_regular = 2131430558;
        public static final int energy_efficient_logo = 2131430575;
        public static final int energy_card_monthly_consum_new_an = 2131430570;
        public static final int edit_name = 2131430521;
        public static final int energy_card_daily_consum = 2131430569;
        public static final int deviceadd_sdk_device_forbidden_network_by_route;
        /**
         * Blank finals sit next to constant fields of the same family, so some IDs in a group are
         * inlined at compile time and others are read at run time. Code that caches or compares these
         * values must not assume either behaviour for the whole group.
         */
        public static final int emui_text_font_family_medium;
        public static final int dialog_msg_delete_device = 2131430270;
        public static final int emergency_contacts_title = 2131430553;
        public static final int deviceadd_sdk_makesure_device_bind;
        public static final int edit_network_input_mask = 2131430527;
        public static final int diagnose_you_can_try_tip = 2131430225;
        public static final int deviceadd_sdk_config_network_fail;
        public static final int deviceadd_sdk_device_register_fail;
        public static final int deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad;
        public static final int deviceadd_sdk_add_device_code_changenamecode;
        public static final int deviceadd_sdk_add_device_confirm_area_tip;
        public static final int deviceadd_sdk_add_device_fail_no_reslove;
        public static final int deviceadd_sdk_add_device_fail_please_check;
        public static final int deviceadd_sdk_add_device_reset_bluetooth_tip;
        public static final int deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone;
        public static final int deviceadd_ui_sdk_connection_other_wifi_oversea;
        /**
         * Each resource has its own ID with no numeric relation to its meaning. A field named like a
         * number still holds an opaque identifier, so it must never be used as a count or a value.
         */
        public static final int eight = 2131430551;
        public static final int dog = 2131430462;
        public static final int edit_contact = 2131430514;
        public static final int empty_wrod = 2131430556;
        public static final int en_GB = 2131430559;
        public static final int energy_card_title = 2131430573;
        public static final int energy_card_saving_is_close = 2131430571;
        public static final int energy_card_saving_is_running = 2131430572;
        public static final int emergency_contact = 2131430552;
        public static final int early_morning = 2131430508;
        public static final int dialog_search_msg;
        public static final int deviceadd_ui_sdk_add_device_open_wifi_setting;
        public static final int diagnose_line_down_wlan_ssid_title = 2131430174;
        public static final int deviceadd_ui_sdk_device_verify;
        public static final int diagnose_hanld_config_wifi_tiaoguo = 2131430168;
        public static final int deviceadd_ui_sdk_eye_wear_tips_first;
        public static final int edu_today_add_course = 2131430541;
        public static final int edit_double_delete_failed = 2131430516;
        public static final int diagnose_hanld_config_dhcp_flag = 2131430160;
        public static final int diagnose_learn_from_old_router = 2131430171;
        public static final int deviceadd_ui_sdk_headset_tips_one;
        public static final int edu_album_is_not_purchased = 2131430535;
        public static final int edu_album_is_offline = 2131430536;
        public static final int edu_no_leanring_plan_subtitle = 2131430537;
        public static final int edu_no_leanring_plan_title = 2131430538;
        public static final int edu_recommend_all_course = 2131430539;
        public static final int edu_recommend_course = 2131430540;
        public static final int edu_today_leanring_plan_subtitle = 2131430543;
        public static final int edu_today_leanring_plan_title = 2131430544;
        public static final int edu_today_no_course = 2131430545;
        public static final int edu_today_penultimate_second_section = 2131430546;
        public static final int edu_today_section_number = 2131430547;
        public static final int edu_today_last_section = 2131430542;
        public static final int edu_will_play_first_unplayed_plan = 2131430548;
        public static final int edit_assistant_light_cat_fault_tip_detail = 2131430511;
        public static final int edit_empty = 2131430518;
        public static final int enable_voice_assistant = 2131430561;
        public static final int dialog_search_content_title = 2131430281;
        public static final int device_setting_switch_indicator_light_on = 2131429994;
        public static final int deviceadd_sdk_add_device_connect_wifi_tip;
        public static final int deviceadd_sdk_add_device_outh_err_tip_1;
        public static final int deviceadd_sdk_add_device_outh_err_tip_2;
        public static final int deviceadd_sdk_add_device_register_fail;
        public static final int deviceadd_sdk_add_device_register_timeout_tip_1;
        public static final int deviceadd_sdk_add_device_register_timeout_tip_3;
        public static final int deviceadd_sdk_add_device_register_timeout_verifyfailure;
        public static final int deviceadd_ui_sdk_add_device_device_wifi_warn;
        public static final int deviceadd_ui_sdk_add_device_device_wifi_warn_eap;
        public static final int deviceadd_ui_sdk_add_device_enable_wifi_tip;
        public static final int deviceadd_ui_sdk_add_device_forbidden;
        public static final int deviceadd_ui_sdk_add_device_no_need_open_wifi_setting;
        public static final int deviceadd_ui_sdk_add_device_outh_wifi_name_hint_1;
        public static final int deviceadd_ui_sdk_add_device_quit_confirm;
        public static final int deviceadd_ui_sdk_add_device_scan_no_sup_reg_hilink_title;
        public static final int deviceadd_ui_sdk_check_network;
        public static final int deviceadd_ui_sdk_eye_wear_tips_two;
        public static final int deviceadd_ui_sdk_eye_wear_tips_two_new;
        public static final int deviceadd_ui_sdk_headset_fourth_tips_pad;
        public static final int deviceadd_ui_sdk_headset_fourth_tips_phone;
        public static final int deviceadd_ui_sdk_headset_third_tips_pad;
        public static final int deviceadd_ui_sdk_headset_third_tips_phone;
        public static final int deviceadd_ui_sdk_headset_tips_title;
        public static final int deviceadd_ui_sdk_headset_tips_two;
        public static final int deviceadd_ui_sdk_input_speak_verify_code;
        public static final int deviceadd_ui_sdk_input_verification_code;
        public static final int deviceadd_ui_sdk_look_help;
        public static final int deviceadd_ui_sdk_neckband_headset_tips_one;
        public static final int deviceadd_ui_sdk_no_wifi_tips;
        public static final int deviceadd_ui_sdk_no_wifi_tips1;
        public static final int deviceadd_ui_sdk_no_wifi_tips2;
        public static final int deviceadd_ui_sdk_no_wlan_tips2;
        public static final int deviceadd_ui_sdk_not_support_qr_content;
        public static final int deviceadd_ui_sdk_prompt_input_verification;
        public static final int deviceadd_ui_sdk_qr_input_tip;
        public static final int deviceadd_ui_sdk_qr_scan_has_not_router;
        public static final int deviceadd_ui_sdk_qr_scan_other_register_router;
        public static final int deviceadd_ui_sdk_qr_scan_router_not_register_new;
        public static final int deviceadd_ui_sdk_qr_scan_router_offline;
        public static final int deviceadd_ui_sdk_qr_scan_router_plugin_low_version;
        public static final int deviceadd_ui_sdk_qr_scan_tip;
        public static final int deviceadd_ui_sdk_qr_scan_vision_not_add;
        public static final int deviceadd_ui_sdk_qr_verify_fail;
        public static final int deviceadd_ui_sdk_qr_verify_fail_content;
        public static final int deviceadd_ui_sdk_qr_verify_fail_retry_later;
        public static final int deviceadd_ui_sdk_service_statement;
        public static final int deviceadd_ui_sdk_show_privace_statement;
        public static final int deviceadd_ui_sdk_softap_please_connect_device_wifi_direct;
        public static final int deviceadd_ui_sdk_speak_verify_default_lang;
        public static final int deviceadd_ui_sdk_support_hotspot;
        public static final int deviceadd_ui_sdk_support_hotspot_2_4_g;
        public static final int deviceadd_ui_unsupported_ssid_guide;
        public static final int diagnose_handle_config_static_ip_new = 2131430157;
        public static final int diagnose_handle_config_wifi_offload_new = 2131430158;
        public static final int diagnose_hanld_config_dhcp = 2131430159;
        public static final int diagnose_hanld_config_mode = 2131430161;
        public static final int diagnose_hanld_config_mode_one = 2131430162;
        public static final int diagnose_hanld_config_mode_two = 2131430163;
        public static final int diagnose_hanld_config_pppoe = 2131430164;
        public static final int diagnose_hanld_config_pppoe_flag = 2131430165;
        public static final int diagnose_hanld_config_promt = 2131430166;
        public static final int diagnose_hanld_config_wifi_offline = 2131430167;
        public static final int diagnose_hanld_go_to_config_text_one = 2131430169;
        public static final int diagnose_hanld_go_to_config_text_two = 2131430170;
        public static final int diagnose_line_down_wlan_ssid_name = 2131430173;
        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 2131430175;
        public static final int diagnose_not_insert_network_retry = 2131430179;
        /**
         * The dialog_area_ entries hold 2131430228 and 2131430229, and dialog_area_ensure elsewhere
         * holds 2131430230. dialog_area_title is a blank final, so its value cannot be inferred from
         * these neighbours.
         */
        public static final int dialog_area_cancel = 2131430228;
        public static final int dialog_area_content = 2131430229;
        public static final int dialog_area_title;
        public static final int dialog_associated_replace_device;
        public static final int dialog_associated_replace_device_tip;
        public static final int dialog_button_done_new = 2131430235;
        public static final int dialog_button_last_step = 2131430236;
        public static final int dialog_button_next_step = 2131430237;
        public static final int dialog_control_page_content_title = 2131430240;
        public static final int dialog_control_page_content_title_robot = 2131430241;
        public static final int dialog_error_message_app_parameter = 2131430245;
        public static final int dialog_error_message_backup_key = 2131430246;
        public static final int dialog_error_message_backup_path = 2131430247;
        public static final int dialog_error_message_decompress_backup_failed = 2131430248;
        public static final int dialog_error_message_no_backup_file = 2131430252;
        public static final int dialog_error_message_preprocessing_failed = 2131430253;
        public static final int dialog_error_message_replacing_failed = 2131430255;
        public static final int dialog_error_message_restore_data_failed = 2131430256;
        public static final int dialog_replace;
        public static final int dialog_replace_device_confirmation;
        public static final int dialog_replace_device_confirmation_new;
        public static final int dialog_replace_device_prompt;
        public static final int dialog_replace_device_tips = 2131430278;
        public static final int dialog_replace_new_msg;
        public static final int dialog_speaker_content_title = 2131430286;
        public static final int dialog_update_interrupt_message = 2131430289;
        public static final int dialog_wipe_interrupt_message = 2131430290;
        public static final int disabling = 2131430297;
        public static final int discovery_cellular_data_hint = 2131430339;
        public static final int dody_weight_data = 2131430461;
        public static final int domain_ailife_google_store = 2131430464;
        public static final int domain_ailife_huawei_consumer_asia = 2131430465;
        public static final int domain_ailife_huawei_consumer_europe = 2131430466;
        public static final int domain_ailife_huawei_consumer_russia = 2131430467;
        public static final int domain_ailife_huawei_meetime_safe = 2131430470;
        public static final int dongyue = 2131430472;
        public static final int dongyue1 = 2131430473;
        public static final int door_ring_first = 2131430475;
        public static final int door_ring_second = 2131430476;
        public static final int door_ring_third = 2131430477;
        public static final int double_click_no = 2131430480;
        public static final int download_success = 2131430498;
        public static final int edit_assistant_retry = 2131430512;
        public static final int edit_assistant_title = 2131430513;
        public static final int edit_double_changed_tip = 2131430515;
        public static final int edit_double_save_timeout = 2131430517;
        /**
         * empty and empty_wrod are separate resources with distinct IDs, 2131430554 and 2131430556.
         * Code must not treat one as an alias of the other.
         */
        public static final int empty = 2131430554;
        public static final int enable_service = 2131430560;
        public static final int enabled = 2131430562;
        /**
         * The environment_ block runs from 2131430578 upward in steps of one, in alphabetical order.
         * Adding a resource inside this range in the resource sources shifts the numbers after it, and
         * any code compiled against the old numbers keeps the stale inlined values.
         */
        public static final int environment_add_to_desktop = 2131430578;
        public static final int environment_adjust_constant_humidity = 2131430579;
        public static final int environment_adjust_day_temp = 2131430580;
        public static final int environment_adjust_heating = 2131430581;
        public static final int environment_adjust_humidity_control = 2131430582;
        public static final int environment_adjust_kind_reminder = 2131430583;
        public static final int environment_adjust_learn_more = 2131430584;
        public static final int environment_adjust_refrigeration = 2131430585;
        public static final int environment_adjust_restore_default = 2131430586;
        public static final int environment_adjust_saving = 2131430587;
        public static final int environment_adjust_temperature = 2131430588;
        public static final int environment_adjust_tip = 2131430589;
        public static final int environment_adjust_title = 2131430590;
        public static final int environment_advice_exec_advice_temp = 2131430591;
        public static final int environment_advice_exec_right_now = 2131430592;
        public static final int environment_air_controlling = 2131430593;
        public static final int environment_air_controlling2 = 2131430594;
        public static final int environment_air_exception = 2131430595;
        public static final int environment_air_exception2 = 2131430596;
        public static final int environment_air_quality = 2131430597;
        public static final int environment_air_quality_change = 2131430598;
        public static final int environment_air_quality_change_description = 2131430599;
        public static final int environment_air_quality_in = 2131430600;
        public static final int environment_banner_subtitle = 2131430601;
        public static final int environment_banner_title = 2131430602;
        public static final int environment_cleaning_logo = 2131430603;
        public static final int environment_co2 = 2131430604;
        public static final int environment_consume = 2131430605;
        public static final int environment_control_temperature = 2131430606;
        public static final int environment_current_modify = 2131430607;
        /**
         * data_max is 2131430608 and data_min is 2131430609. These are two distinct labels, not a
         * range bound, and nothing here relates them arithmetically.
         */
        public static final int environment_data_max = 2131430608;
        public static final int environment_data_min = 2131430609;
        public static final int environment_device_has_been_moved = 2131430610;
        public static final int environment_device_in_room = 2131430611;
        public static final int environment_device_offline = 2131430612;
        public static final int environment_excellent = 2131430613;
        public static final int environment_full_house = 2131430614;
        public static final int environment_good = 2131430615;
        public static final int environment_heavy_pollution = 2131430616;
        public static final int environment_heavy_pollution2 = 2131430617;
        public static final int environment_humidity = 2131430618;
        public static final int environment_humidity_change = 2131430619;
        public static final int environment_humidity_change_description = 2131430620;
        public static final int environment_humidity_comfortable = 2131430621;
        public static final int environment_humidity_control = 2131430622;
        public static final int environment_humidity_controlling = 2131430623;
        public static final int environment_humidity_controlling2 = 2131430624;
        public static final int environment_humidity_current_range = 2131430625;
        public static final int environment_humidity_current_range_brief = 2131430626;
        public static final int environment_humidity_current_value = 2131430627;
        public static final int environment_humidity_current_value_brief = 2131430628;
        public static final int environment_humidity_exception = 2131430629;
        public static final int environment_humidity_high = 2131430630;
        public static final int environment_humidity_high2 = 2131430631;
        public static final int environment_humidity_in = 2131430632;
        public static final int environment_humidity_low = 2131430633;
        public static final int environment_humidity_low2 = 2131430634;
        public static final int environment_humidity_unknown = 2131430635;
        public static final int environment_introduction_title = 2131430636;
        public static final int environment_main_title = 2131430637;
        public static final int environment_mild_pollution = 2131430638;
        public static final int environment_mild_pollution2 = 2131430639;
        public static final int environment_moderate_pollution = 2131430640;
        public static final int environment_moderate_pollution2 = 2131430641;
        /**
         * Every field is public static final int. The class is final and has no instances, so it
         * serves only as a namespace for these IDs.
         */
        public static final int environment_no_data = 2131430642;
    /**
     * String resource ids.
     */
        /**
         * Fields without an initializer get their value elsewhere, so their ids cannot be read from
         * this file. The ids around them are consecutive, but that does not fix the value for these.
         */
        @StringRes
        public static final int homevision_connection_failure_solution_1;

        /**
         * Ids from here on are mostly consecutive in name order, with gaps where entries are absent.
         * Code that compares or adds to ids is only valid for values the resource table really holds,
         * not for numbers between two listed fields.
         */
        @StringRes
        public static final int homevision_device_delete_tip_button = 2131433170;

        @StringRes
        public static final int homevision_device_delete_tip_neutral = 2131433171;

        @StringRes
        public static final int homevision_required_question_tip = 2131433172;

        /**
         * The misspelling in this name is the name itself. Renaming the field without renaming the
         * string resource breaks every reference to it.
         */
        @StringRes
        public static final int honor_vmall_picvacy_statement = 2131433174;

        @StringRes
        public static final int honor_vmall_server_agreement = 2131433175;

        /**
         * A bare word like this is one resource key shared by every caller in the app. Changing its
         * text changes it on every screen that uses it.
         */
        @StringRes
        public static final int horse = 2131433176;

        @StringRes
        public static final int hot_tab = 2131433180;

        @StringRes
        public static final int hota_upgarde_gateway_sub_device_lable = 2131433181;

        @StringRes
        public static final int hotline = 2131433202;

        @StringRes
        public static final int hour = 2131433203;

        @StringRes
        public static final int house_banner_ai_scene = 2131433238;

        @StringRes
        public static final int house_banner_centercontrol = 2131433239;

        @StringRes
        public static final int house_banner_doorwindow = 2131433240;

        @StringRes
        public static final int house_banner_environment = 2131433241;

        @StringRes
        public static final int house_banner_lightshade = 2131433242;

        @StringRes
        public static final int house_banner_safe = 2131433243;

        @StringRes
        public static final int house_banner_sense = 2131433244;

        @StringRes
        public static final int house_banner_water = 2131433245;

        @StringRes
        public static final int house_banner_wifi_center = 2131433246;

        @StringRes
        public static final int house_hosts_auto_rules = 2131433254;

        @StringRes
        public static final int house_hosts_manual_rules = 2131433255;

        @StringRes
        public static final int house_hosts_scenario = 2131433256;

        /**
         * This has no initializer, like several other fields in this class. Any change to how those
         * fields get their values must keep each one distinct from the ids already listed.
         */
        @StringRes
        public static final int house_member_current_user_des;

        @StringRes
        public static final int house_member_role_member = 2131433277;

        @StringRes
        public static final int house_member_role_owner = 2131433278;

        @StringRes
        public static final int house_name_fuzzy_str_ke = 2131433279;

        @StringRes
        public static final int house_name_fuzzy_str_living = 2131433280;

        @StringRes
        public static final int house_name_fuzzy_str_reading = 2131433281;

        @StringRes
        public static final int house_name_fuzzy_str_room = 2131433282;

        @StringRes
        public static final int house_number_has_reached_the_upper_limit;

        @StringRes
        public static final int house_overview_plugin_download_retry = 2131433292;

        @StringRes
        public static final int house_overview_title = 2131433293;

        @StringRes
        public static final int house_skill_title = 2131433310;

        @StringRes
        public static final int house_support_version = 2131433317;

        @StringRes
        public static final int house_waitting_member = 2131433320;

        @StringRes
        public static final int house_waitting_member_agree;

        @StringRes
        public static final int house_wifi_better = 2131433325;

        @StringRes
        public static final int house_wifi_good = 2131433327;

        @StringRes
        public static final int house_wifi_poor = 2131433328;

        @StringRes
        public static final int house_wifi_quality = 2131433329;

        @StringRes
        public static final int house_wifi_title = 2131433331;

        @StringRes
        public static final int household_water_know_toast = 2131433332;

        @StringRes
        public static final int huawei_home_vision_display_name;

        @StringRes
        public static final int huawei_music_library = 2131433334;

        /**
         * Ids and scopes are plain string resources like the rest. Code gets their text through the
         * resource system with this id, not from the int itself.
         */
        @StringRes
        public static final int huawei_self_developed_app_id = 2131433335;

        @StringRes
        public static final int huawei_self_developed_scope = 2131433336;

        /**
         * The misspelled name is kept as it is, because the field name must match the resource name
         * exactly.
         */
        @StringRes
        public static final int huawei_thrid_authroize_scope = 2131433337;

        @StringRes
        public static final int humidifier_current_humidity = 2131433339;

        @StringRes
        public static final int humidity = 2131433352;

        @StringRes
        public static final int hw_ai_speaker = 2131433353;

        @StringRes
        public static final int hw_common_device_control_time_create;

        @StringRes
        public static final int hw_common_device_modify_location_fail_tip;

        @StringRes
        public static final int hw_common_device_modify_location_modifing = 2131433360;

        @StringRes
        public static final int hw_common_device_modify_location_not_support_device_tip;

        @StringRes
        public static final int hw_common_device_modify_location_not_support_tip;

        @StringRes
        public static final int hw_common_device_modify_location_success_tip = 2131433363;

        @StringRes
        public static final int hw_common_device_modify_location_time_out_tip;

        @StringRes
        public static final int hw_common_device_network_anomalies = 2131433365;

        @StringRes
        public static final int hw_common_device_newest_version = 2131433366;

        @StringRes
        public static final int hw_common_device_not_on_charging_stand = 2131433367;

        @StringRes
        public static final int hw_common_device_timing_close_timing_text = 2131433368;

        @StringRes
        public static final int hw_common_device_timing_open_timing_text = 2131433369;

        @StringRes
        public static final int hw_common_device_timing_timing_repeat_text = 2131433370;

        @StringRes
        public static final int hw_common_device_upgrade_failed = 2131433371;

        @StringRes
        public static final int hw_common_device_version_abnormal = 2131433372;

        @StringRes
        public static final int hw_common_ui_close_device_fail_tip;

        @StringRes
        public static final int hw_common_ui_custom_dialog_btn_cancle;

        @StringRes
        public static final int hw_common_ui_custom_dialog_btn_i_know;

        @StringRes
        public static final int hw_common_ui_custom_dialog_btn_ok;

        @StringRes
        public static final int hw_common_ui_custom_dialog_title = 2131433378;

        @StringRes
        public static final int hw_common_ui_open_device_fail_tip;

        @StringRes
        public static final int hw_common_ui_solid_version_hardware_version = 2131433380;

        @StringRes
        public static final int hw_common_ui_solid_version_harmony_version = 2131433381;

        @StringRes
        public static final int hw_common_ui_solid_version_name = 2131433382;

        @StringRes
        public static final int hw_common_ui_solid_version_software_version = 2131433383;

        @StringRes
        public static final int hw_custom = 2131433384;

        @StringRes
        public static final int hw_dialog_btn_i_know;

        @StringRes
        public static final int hw_every_day = 2131433387;

        @StringRes
        public static final int hw_ifttt_delete_rule_network_erro_tip = 2131433388;

        @StringRes
        public static final int hw_not_support_delete = 2131433389;

        @StringRes
        public static final int hw_once = 2131433390;

        @StringRes
        public static final int hw_otherdevices_delete_share_device = 2131433397;

        @StringRes
        public static final int hw_otherdevices_delete_share_device_tips = 2131433398;

        @StringRes
        public static final int hw_otherdevices_setting_autoupgrade_description;

        @StringRes
        public static final int hw_otherdevices_setting_custom_dialog_text_hint = 2131433401;

        @StringRes
        public static final int hw_otherdevices_setting_custom_dialog_title = 2131433404;

        @StringRes
        public static final int hw_otherdevices_setting_delete_device = 2131433405;

        @StringRes
        public static final int hw_otherdevices_setting_delete_device_fail = 2131433406;

        @StringRes
        public static final int hw_otherdevices_setting_delete_device_new = 2131433407;

        @StringRes
        public static final int hw_otherdevices_setting_delete_device_success = 2131433408;

        @StringRes
        public static final int hw_otherdevices_setting_delete_device_wait_tip = 2131433409;

        @StringRes
        public static final int hw_otherdevices_setting_delete_router_fail = 2131433410;

        @StringRes
        public static final int hw_otherdevices_setting_delete_router_success = 2131433411;

        @StringRes
        public static final int hw_otherdevices_setting_item_autoupgrade_description = 2131433412;

        @StringRes
        public static final int hw_otherdevices_setting_item_autoupgrade_title = 2131433413;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_add = 2131433414;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_desktop_shortcut = 2131433415;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_disclaimer = 2131433416;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_info = 2131433417;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_location = 2131433418;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_name = 2131433419;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_net_bssid = 2131433420;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_net_dens = 2131433421;

        /**
         * This and the other region variant sit right after their base keys. The ids are separate, so
         * choosing the region text is up to the caller, not the resource lookup.
         */
        @StringRes
        public static final int hw_otherdevices_setting_item_device_net_dens_china_region = 2131433422;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_net_ip = 2131433423;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_net_rssi = 2131433424;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_net_ssid = 2131433425;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_net_ssid_china_region = 2131433426;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_netinfo = 2131433427;

        @StringRes
        public static final int hw_otherdevices_setting_item_device_space = 2131433428;

        @StringRes
        public static final int hw_otherdevices_setting_modify_name_fail;

        @StringRes
        public static final int hw_otherdevices_setting_modify_name_success;

        @StringRes
        public static final int hw_otherdevices_setting_modify_name_wait_tip;

        @StringRes
        public static final int hw_otherdevices_setting_not_choose;

        @StringRes
        public static final int hw_otherdevices_setting_not_set = 2131433433;

        @StringRes
        public static final int hw_otherdevices_setting_reading_lamp_reset = 2131433434;

        @StringRes
        public static final int hw_otherdevices_setting_title_name = 2131433435;

        @StringRes
        public static final int hw_otherdevices_socket_delay_close = 2131433436;

        @StringRes
        public static final int hw_otherdevices_socket_delay_open = 2131433437;

        @StringRes
        public static final int hw_otherdevices_socket_timing = 2131433438;

        @StringRes
        public static final int hw_reboot_router = 2131433439;

        @StringRes
        public static final int hw_router_common_question = 2131433440;

        @StringRes
        public static final int hw_select_time = 2131433441;

        @StringRes
        public static final int hw_weekday = 2131433442;

        @StringRes
        public static final int hw_weekend = 2131433443;

        @StringRes
        public static final int hwadvancednumberpicker_increment_scroll_action = 2131433444;

        @StringRes
        public static final int hwadvancednumberpicker_increment_scroll_mode = 2131433445;

        @StringRes
        public static final int hwalphaindexerlistview_label = 2131433446;

        @StringRes
        public static final int hwalphaindexerlistview_text_medium = 2131433447;

        @StringRes
        public static final int hwalphaindexerlistview_text_regular = 2131433448;

        @StringRes
        public static final int hwbottomnavigationview_access_ability_message_text = 2131433449;

        @StringRes
        public static final int hwedittext_count_msg = 2131433450;

        @StringRes
        public static final int hwedittext_font_family = 2131433451;

        @StringRes
        public static final int hwid_huawei_login_button_text = 2131433452;

        /**
         * A numeric suffix is part of the resource name. Entries that differ only in suffix are
         * separate ids, and one cannot stand in for another.
         */
        @StringRes
        public static final int hwid_string_camera_permission_description_640 = 2131433453;

        @StringRes
        public static final int hwid_string_choose_from_gallery = 2131433454;

        @StringRes
        public static final int hwid_string_not_support_split = 2131433455;

        @StringRes
        public static final int hwid_string_permission_camera = 2131433456;

        @StringRes
        public static final int hwid_string_permission_ok_640 = 2131433457;

        @StringRes
        public static final int hwid_string_permission_storage = 2131433458;

        @StringRes
        public static final int hwid_string_permission_tip_640 = 2131433459;

        @StringRes
        public static final int hwid_string_permission_use_appeal = 2131433460;

        @StringRes
        public static final int hwid_string_pic_permission_and_520 = 2131433461;

        @StringRes
        public static final int hwid_string_pic_permission_show_520 = 2131433462;

        @StringRes
        public static final int hwid_string_storage_permission_description_640 = 2131433463;

        /**
         * These six share a prefix but have separate, consecutive ids. Nothing here lets a caller
         * compute one from another by adding an index.
         */
        @StringRes
        public static final int hwnumberpicker_change1 = 2131433464;

        @StringRes
        public static final int hwnumberpicker_change2 = 2131433465;

        @StringRes
        public static final int hwnumberpicker_change3 = 2131433466;

        @StringRes
        public static final int hwnumberpicker_change4 = 2131433467;

        @StringRes
        public static final int hwnumberpicker_change5 = 2131433468;

        @StringRes
        public static final int hwnumberpicker_change6 = 2131433469;

        @StringRes
        public static final int hwswitch_capital_off = 2131433470;

        @StringRes
        public static final int hwswitch_capital_on = 2131433471;

        @StringRes
        public static final int icon_content_description = 2131433473;

        @StringRes
        public static final int ifttt_no_data_hit = 2131433474;

        @StringRes
        public static final int ifttt_request_data_dialog_tips_content = 2131433475;

        @StringRes
        public static final int ifttt_request_data_toast_tips_content = 2131433476;

        @StringRes
        public static final int ifttt_select_all;

        @StringRes
        public static final int ifttt_smart_lock_no_user = 2131433478;

        @StringRes
        public static final int ifttt_status_executed = 2131433479;

        @StringRes
        public static final int ifttt_timeout_check_network = 2131433480;

        @StringRes
        public static final int ifttt_unknown_device_name = 2131433481;

        @StringRes
        public static final int ihorn_start_alert_hint = 2131433489;

        @StringRes
        public static final int image_description = 2131433491;

        @StringRes
        public static final int imagebutton_description = 2131433492;

        @StringRes
        public static final int immediately = 2131433493;

        @StringRes
        public static final int in_work = 2131433494;

        @StringRes
        public static final int increment_agreement_message_main = 2131433495;

        @StringRes
        public static final int increment_agreement_title = 2131433496;

        @StringRes
        public static final int increment_all_message_main = 2131433497;

        @StringRes
        public static final int increment_all_message_suber = 2131433498;

        @StringRes
        public static final int increment_all_title = 2131433499;

        @StringRes
        public static final int increment_message_suber = 2131433500;

        @StringRes
        public static final int increment_privacy_message_main = 2131433501;

        @StringRes
        public static final int increment_privacy_title = 2131433502;

        @StringRes
        public static final int index_card_data_empty = 2131433503;

        @StringRes
        public static final int index_device_use = 2131433504;

        @StringRes
        public static final int index_equipment_not_use = 2131433505;

        @StringRes
        public static final int index_history_weekly = 2131433506;

        @StringRes
        public static final int index_history_weekly_list_empty = 2131433507;

        @StringRes
        public static final int index_introduction_title = 2131433508;

        @StringRes
        public static final int index_scenarios_not_executed = 2131433509;

        @StringRes
        public static final int index_smart_life_days_about_description = 2131433510;

        @StringRes
        public static final int index_smart_no_weekly_report_generated = 2131433511;

        @StringRes
        public static final int index_weekly_chart_label_average = 2131433512;

        @StringRes
        public static final int index_weekly_chart_label_zero = 2131433513;

        @StringRes
        public static final int index_weekly_share_preview = 2131433514;

        @StringRes
        public static final int indicate_anchored = 2131433515;

        @StringRes
        public static final int indicate_button = 2131433516;

        @StringRes
        public static final int indicate_collapsed = 2131433517;

        @StringRes
        public static final int indicate_expanded = 2131433518;

        @StringRes
        public static final int init_process_not_complete = 2131433546;

        @StringRes
        public static final int input_alias = 2131433547;

        @StringRes
        public static final int input_name_tip = 2131433548;

        @StringRes
        public static final int input_right_phone_no = 2131433549;

        @StringRes
        public static final int insufficient_free_space = 2131433551;

        @StringRes
        public static final int intellect_volume = 2131433552;

        @StringRes
        public static final int intellect_volume_tip = 2131433553;

        @StringRes
        public static final int internet = 2131433554;

        @StringRes
        public static final int invading_notifications = 2131433555;

        @StringRes
        public static final int invalid_room_name = 2131433556;

        @StringRes
        public static final int iot_block_can_not_play = 2131433557;

        @StringRes
        public static final int iptv_pop_dual_stack = 2131433558;

        @StringRes
        public static final int iptv_pop_ocn = 2131433559;

        @StringRes
        public static final int iptv_pop_transix = 2131433560;

        @StringRes
        public static final int iptv_pop_v6option = 2131433561;

        @StringRes
        public static final int iptv_pop_v6plus = 2131433562;

        @StringRes
        public static final int iptv_pop_xpass = 2131433563;

        @StringRes
        public static final int item_play_list_hi_res_bitrate = 2131433572;

        @StringRes
        public static final int item_play_list_hi_res_sample_rate = 2131433573;

        @StringRes
        public static final int item_view_role_description = 2131433575;

        /**
         * These entries follow resource-name order, not any order of meaning. Code that needs a
         * sequence must list the fields itself and not rely on their ids being contiguous.
         */
        @StringRes
        public static final int jian_cattle = 2131433576;

        @StringRes
        public static final int jian_chicken = 2131433577;

        @StringRes
        public static final int jian_dog = 2131433578;

        @StringRes
        public static final int jian_dragon = 2131433579;

        @StringRes
        public static final int jian_eight = 2131433580;

        @StringRes
        public static final int jian_five = 2131433581;

        @StringRes
        public static final int jian_four = 2131433582;

        @StringRes
        public static final int jian_horse = 2131433583;

        @StringRes
        public static final int jian_monkey = 2131433584;

        @StringRes
        public static final int jian_mouse = 2131433585;

        @StringRes
        public static final int jian_nine = 2131433586;

        @StringRes
        public static final int jian_one = 2131433587;

        @StringRes
        public static final int jian_pig = 2131433588;

        @StringRes
        public static final int jian_rabbit = 2131433589;

        @StringRes
        public static final int jian_seven = 2131433590;

        @StringRes
        public static final int jian_sheep = 2131433591;

        @StringRes
        public static final int jian_six = 2131433592;

        @StringRes
        public static final int jian_snake = 2131433593;

        @StringRes
        public static final int jian_ten = 2131433594;

        @StringRes
        public static final int jian_three = 2131433595;

        @StringRes
        public static final int jian_tiger = 2131433596;

        @StringRes
        public static final int jian_two = 2131433597;

        @StringRes
        public static final int jian_zhi_chen = 2131433598;

        @StringRes
        public static final int jian_zhi_chu = 2131433599;

        @StringRes
        public static final int jian_zhi_hai = 2131433600;

        @StringRes
        public static final int jian_zhi_mao = 2131433601;

        @StringRes
        public static final int jian_zhi_shen = 2131433602;

        @StringRes
        public static final int jian_zhi_si = 2131433603;

        @StringRes
        public static final int jian_zhi_wei = 2131433604;

        @StringRes
        public static final int jian_zhi_wu = 2131433605;

        @StringRes
        public static final int jian_zhi_xu = 2131433606;

        @StringRes
        public static final int jian_zhi_yin = 2131433607;

        @StringRes
        public static final int jian_zhi_you = 2131433608;

        @StringRes
        public static final int jian_zhi_zi = 2131433609;

        @StringRes
        public static final int jssdk_loading = 2131433610;

        @StringRes
        public static final int jssdk_no_net_event_info = 2131433611;

        @StringRes
        public static final int jssdk_no_network_connection_prompt = 2131433612;

        @StringRes
        public static final int jssdk_permission_allow = 2131433613;

        @StringRes
        public static final int jssdk_permission_forbidden = 2131433614;

        @StringRes
        public static final int jssdk_permission_location_msg = 2131433615;

        @StringRes
        public static final int jssdk_permission_location_title = 2131433616;

        @StringRes
        public static final int jssdk_share = 2131433617;

        @StringRes
        public static final int jump;

        @StringRes
        public static final int jump_to_encyclopedia_err = 2131433619;

        @StringRes
        public static final int jumping = 2131433620;

        @StringRes
        public static final int just_now = 2131433621;

        @StringRes
        public static final int keep_network_connected;

        @StringRes
        public static final int keep_voice = 2131433623;

        @StringRes
        public static final int knowledge_title_device_regist_time_out = 2131433624;

        @StringRes
        public static final int knowledge_title_failed_to_apply_registration_code = 2131433625;

        @StringRes
        public static final int knowledge_title_failed_to_connect_network = 2131433626;

        @StringRes
        public static final int knowledge_title_failed_to_deliver_registration_code = 2131433627;

        @StringRes
        public static final int knowledge_title_unable_to_find_device = 2131433628;

        @StringRes
        public static final int known_detail = 2131433629;

        @StringRes
        public static final int kugou_bind_card_tips = 2131433630;

        @StringRes
        public static final int kugou_column_title = 2131433631;

        @StringRes
        public static final int kugou_default_example_corpus = 2131433632;

        @StringRes
        public static final int kugou_music = 2131433633;

        @StringRes
        public static final int kugou_music_library = 2131433634;

        /**
         * This and la_yue1, layue and layue1 are four separate ids. Each must be referenced by its own
         * name.
         */
        @StringRes
        public static final int la_yue = 2131433635;

        @StringRes
        public static final int la_yue1 = 2131433636;

        @StringRes
        public static final int label = 2131433643;

        @StringRes
        public static final int laboratory_about_user_license_agreement = 2131433645;

        @StringRes
        public static final int laboratory_about_user_privacy_statement = 2131433646;

        @StringRes
        public static final int language_follow_system = 2131433753;

        @StringRes
        public static final int language_follow_system_content = 2131433754;

        @StringRes
        public static final int language_setting = 2131433755;

        @StringRes
        public static final int language_setting_tips = 2131433756;

        @StringRes
        public static final int language_settings = 2131433758;

        @StringRes
        public static final int last_or_next = 2131433760;

        @StringRes
        public static final int last_step = 2131433761;

        @StringRes
        public static final int later = 2131433762;

        @StringRes
        public static final int latest_song_and_album = 2131433763;

        @StringRes
        public static final int latest_song_and_album_new_album = 2131433764;

        @StringRes
        public static final int latest_song_and_album_new_song = 2131433765;

        @StringRes
        public static final int layue = 2131433771;

        @StringRes
        public static final int layue1 = 2131433772;

        @StringRes
        public static final int lcd_adb_auth;

        @StringRes
        public static final int lcd_add_face_auth;

        @StringRes
        public static final int lcd_add_face_auth_description = 2131433775;

        @StringRes
        public static final int lcd_add_face_auth_title = 2131433776;

        @StringRes
        public static final int lcd_add_face_fail;

        @StringRes
        public static final int lcd_reset_pwd;

        @StringRes
        public static final int leave_bed_long = 2131433779;

        @StringRes
        public static final int leave_home_logo = 2131433780;

        @StringRes
        public static final int leisure_logo = 2131433782;

        @StringRes
        public static final int light_all_close = 2131433783;

        @StringRes
        public static final int light_all_open = 2131433784;

        @StringRes
        public static final int light_device_offline_tip = 2131433787;

        @StringRes
        public static final int light_shade_all_close = 2131433789;

        @StringRes
        public static final int light_shade_all_open = 2131433790;

        @StringRes
        public static final int light_shade_executed_faild = 2131433791;

        @StringRes
        public static final int light_shade_executed_success = 2131433792;

        @StringRes
        public static final int light_shade_executing = 2131433793;

        @StringRes
        public static final int light_shade_part_executed = 2131433794;

        @StringRes
        public static final int light_timer = 2131433795;

        @StringRes
        public static final int link_description = 2131433796;

        @StringRes
        public static final int linkage_record = 2131433797;

        @StringRes
        public static final int loaction;

        /**
         * This id is lower than its neighbours and lies inside the hw_otherdevices run. Ids follow the
         * generated resource table, not the order of the names, so no field's value can be inferred
         * from where it sits in this file.
         */
        @StringRes
        public static final int loaction_permission_description_add_background = 2131433402;

        @StringRes
        public static final int load_error = 2131433801;

        @StringRes
        public static final int load_fail_check_network;

        @StringRes
        public static final int loading_network_config;

        @StringRes
        public static final int loading_please_later = 2131433805;

        @StringRes
        public static final int loading_timeout_click_tip = 2131433806;

        @StringRes
        public static final int loading_timeout_refresh_tip = 2131433807;

        @StringRes
        public static final int location_fine_permission = 2131433821;

        @StringRes
        public static final int location_permission;

        @StringRes
        public static final int location_service;

        @StringRes
        public static final int location_state_permission = 2131433825;

        @StringRes
        public static final int login_account;

        @StringRes
        public static final int login_introduce = 2131433838;

        @StringRes
        public static final int login_now = 2131433840;

        @StringRes
        public static final int login_pwd_empty_pwd = 2131433841;

        @StringRes
        public static final int login_pwd_is_same_wifi_pwd_text = 2131433842;

        @StringRes
        public static final int login_st_auth_failed_relogin = 2131433843;

        @StringRes
        public static final int login_success_unnet;

        @StringRes
        public static final int logout_account = 2131433845;

        @StringRes
        public static final int logout_account_msg = 2131433846;

        @StringRes
        public static final int logout_service = 2131433847;

        @StringRes
        public static final int logout_service_msg = 2131433848;

        @StringRes
        public static final int logout_service_msg_new = 2131433849;

        @StringRes
        public static final int long_hold_tip = 2131433851;

        @StringRes
        public static final int long_press_left = 2131433853;

        @StringRes
        public static final int loop_flash_shell_logo = 2131433854;

        @StringRes
        public static final int loose_finger = 2131433855;

        @StringRes
        public static final int low_battery_alert = 2131433893;

        @StringRes
        public static final int low_battery_cannot_upgrade = 2131433894;

        @StringRes
        public static final int lunar_calendar = 2131433899;

        @StringRes
        public static final int lunar_month = 2131433900;

        @StringRes
        public static final int lunarcalendar = 2131433901;

        /**
         * These values come from a library's resource set merged into this class. Their ids follow the
         * same numbering as the app's own strings.
         */
        @StringRes
        public static final int m3_ref_typeface_brand_medium = 2131433902;

        @StringRes
        public static final int m3_ref_typeface_brand_regular = 2131433903;

        @StringRes
        public static final int m3_ref_typeface_plain_medium = 2131433904;

        @StringRes
        public static final int m3_ref_typeface_plain_regular = 2131433905;

        @StringRes
        public static final int m3_sys_motion_easing_emphasized = 2131433906;

        @StringRes
        public static final int m3_sys_motion_easing_emphasized_accelerate = 2131433907;

        @StringRes
        public static final int m3_sys_motion_easing_emphasized_decelerate = 2131433908;

        /**
         * Despite the name, this is still a string resource id. Code reading it gets its text through
         * the resource system.
         */
        @StringRes
        public static final int m3_sys_motion_easing_emphasized_path_data = 2131433909;

        @StringRes
        public static final int m3_sys_motion_easing_legacy = 2131433910;

        @StringRes
        public static final int m3_sys_motion_easing_legacy_accelerate = 2131433911;

        @StringRes
        public static final int m3_sys_motion_easing_legacy_decelerate = 2131433912;

        @StringRes
        public static final int m3_sys_motion_easing_linear = 2131433913;

        @StringRes
        public static final int m3_sys_motion_easing_standard = 2131433914;

        @StringRes
        public static final int m3_sys_motion_easing_standard_accelerate = 2131433915;

        @StringRes
        public static final int m3_sys_motion_easing_standard_decelerate = 2131433916;

        @StringRes
        public static final int main_audio = 2131433919;

        @StringRes
        public static final int main_child = 2131433920;

        @StringRes
        public static final int main_music = 2131433924;

        @StringRes
        public static final int main_recommend = 2131433926;

        @StringRes
        public static final int main_router_name_default = 2131433927;

        @StringRes
        public static final int main_skill = 2131433929;

        @StringRes
        public static final int main_tip_ofline = 2131433930;

        @StringRes
        public static final int main_tip_ofline_help = 2131433931;

        @StringRes
        public static final int make_sure_location_service_turn_on;

        @StringRes
        public static final int make_sure_location_service_turn_on_more_info;

        @StringRes
        public static final int make_sure_location_service_turn_on_more_info_new;

        @StringRes
        public static final int manual_diagnose_title = 2131433939;

        @StringRes
        public static final int manual_logo = 2131433940;

        @StringRes
        public static final int manual_scenario_description = 2131433941;

        @StringRes
        public static final int map_dialog_gps_cancel = 2131433943;

        @StringRes
        public static final int map_dialog_gps_confirm = 2131433944;

        @StringRes
        public static final int map_dialog_gps_content = 2131433945;

        @StringRes
        public static final int map_dialog_gps_title = 2131433946;

        @StringRes
        public static final int map_dialog_save_cancel = 2131433947;

        @StringRes
        public static final int map_dialog_save_confirm = 2131433948;

        @StringRes
        public static final int map_dialog_save_content = 2131433949;

        @StringRes
        public static final int map_dialog_setting_cancel = 2131433950;

        @StringRes
        public static final int map_dialog_setting_confirm = 2131433951;

        @StringRes
        public static final int map_dialog_setting_content = 2131433952;

        @StringRes
        public static final int map_dialog_setting_title = 2131433953;

        @StringRes
        public static final int map_manager_title = 2131433954;

        @StringRes
        public static final int map_permission_location_content = 2131433955;

        @StringRes
        public static final int map_permission_location_title = 2131433956;

        @StringRes
        public static final int master_surround_sound = 2131433957;

        @StringRes
        public static final int material_clock_display_divider = 2131433958;

        @StringRes
        public static final int material_clock_toggle_content_description = 2131433959;

        @StringRes
        public static final int material_hour_selection = 2131433960;

        @StringRes
        public static final int material_hour_suffix = 2131433961;

        @StringRes
        public static final int material_minute_selection = 2131433962;
    // String resource ids used by the device add UI.
        /**
         * The ids declared with an initializer are compile-time constants, so javac copies each value
         * into every class that reads it. Changing a value here has no effect on callers until they
         * are recompiled too.
         */
        public static final int CS_back = 2131427330;

        /**
         * Each value must match the id the resource table gives for the same name. Context.getString
         * and View.setText take whatever int is passed, so a wrong id fails or shows another string
         * only at runtime.
         */
        public static final int CS_next = 2131427333;

        public static final int CS_retry = 2131427334;

        /**
         * Fields are listed in name order, and the values rise with them. Keep that order when adding
         * an entry, so a missing or misplaced name is easy to spot.
         */
        public static final int IDS_common_all_deselect = 2131427383;

        public static final int IDS_common_cancel = 2131427388;

        public static final int IDS_common_modify_failed = 2131427403;

        public static final int IDS_common_not_save = 2131427408;

        public static final int IDS_common_ok = 2131427409;

        public static final int IDS_common_save = 2131427413;

        public static final int IDS_device_common_cancel = 2131427430;

        public static final int IDS_device_common_no = 2131427431;

        public static final int IDS_device_common_open = 2131427432;

        public static final int IDS_device_common_yes = 2131427433;

        public static final int IDS_device_offline_help_update = 2131427461;

        public static final int IDS_main_disconnect_activity_handconnet = 2131427489;

        public static final int IDS_main_router_menu_title = 2131427528;

        public static final int IDS_network_config_iot_connect_time_out_hint = 2131427698;

        public static final int IDS_network_config_iot_other_error_hint = 2131427699;

        public static final int IDS_network_config_session_error_hint = 2131427700;

        public static final int IDS_network_config_wifi_connect_error_hint = 2131427701;

        public static final int IDS_network_config_wifi_pw_error_hint = 2131427702;

        public static final int IDS_network_device_config_error = 2131427703;

        public static final int IDS_network_device_no_found_ssid_no_chiness = 2131427704;

        public static final int IDS_network_device_not_ip = 2131427705;

        public static final int IDS_network_device_reject_wlan_connect = 2131427706;

        public static final int IDS_network_device_user_cancel_hint = 2131427707;

        public static final int IDS_network_how_resolve = 2131427708;

        public static final int IDS_network_portal_certification_time_out = 2131427709;

        public static final int IDS_network_tip_connect_ble_failed_hint = 2131427710;

        public static final int IDS_network_tip_get_regmessage_failed_hint = 2131427711;

        public static final int IDS_network_tip_obtain_news_overtime = 2131427712;

        public static final int IDS_network_tip_send_ble_data_failed_hint = 2131427713;

        public static final int IDS_plugin_devicelist_remote_state_online = 2131427760;

        public static final int IDS_plugin_devicelist_remote_state_outline = 2131427761;

        public static final int IDS_plugin_guide_router_pipa_cancel_button = 2131427850;

        public static final int IDS_plugin_internet_conn_failed = 2131427893;

        public static final int IDS_plugin_scaning_select_one_device = 2131428060;

        /**
         * Resources.getString throws Resources.NotFoundException for an id with no string behind it. A
         * stale value here surfaces as that exception, not as a compile error.
         */
        public static final int IDS_plugin_setting_add_it_now = 2131428062;

        public static final int IDS_plugin_setting_qrcode_title_new = 2131428087;

        public static final int IDS_plugin_skytone_feedback_failed = 2131428250;

        public static final int IDS_plugin_update_prompt_title = 2131428298;

        public static final int account_auth = 2131428415;

        public static final int activating_enhanced_services = 2131428435;

        public static final int activating_enhanced_svc_help_one = 2131428436;

        public static final int activating_enhanced_svc_help_two = 2131428437;

        public static final int add_ble_config_device_time_out_solution_hint4 = 2131428442;

        public static final int add_ble_device_time_out_solution_hint1 = 2131428443;

        public static final int add_ble_device_time_out_solution_hint1_pad = 2131428444;

        public static final int add_ble_device_time_out_solution_hint2 = 2131428445;

        public static final int add_ble_device_time_out_solution_hint4 = 2131428446;

        public static final int add_device_2g_only_title = 2131428452;

        public static final int add_device_5g_only_title = 2131428454;

        public static final int add_device_5g_warn = 2131428456;

        public static final int add_device_associated = 2131428457;

        public static final int add_device_associating = 2131428458;

        public static final int add_device_associating_note = 2131428459;

        public static final int add_device_authentication_fail = 2131428460;

        public static final int add_device_button_manual_input = 2131428464;

        public static final int add_device_button_qrscan_again = 2131428465;

        public static final int add_device_check_2_4g = 2131428466;

        public static final int add_device_check_pin_right = 2131428467;

        public static final int add_device_choice_add_button_text = 2131428468;

        public static final int add_device_choice_title_name = 2131428469;

        public static final int add_device_config_failed_dialog_content = 2131428471;

        public static final int add_device_config_failed_dialog_ok = 2131428472;

        public static final int add_device_connected = 2131428473;

        public static final int add_device_connection_dialog_text_tip_4 = 2131428474;

        public static final int add_device_connection_dialog_text_tip_6 = 2131428475;

        public static final int add_device_connection_dialog_text_tip_7 = 2131428476;

        public static final int add_device_connection_dialog_text_tip_8 = 2131428477;

        public static final int add_device_custom_nfc_add_play = 2131428479;

        public static final int add_device_custom_nfc_add_play_tips = 2131428480;

        public static final int add_device_custom_nfc_cancel = 2131428481;

        public static final int add_device_dialog_btn_cancle = 2131428484;

        public static final int add_device_eap_security = 2131428488;

        public static final int add_device_failure_title = 2131428493;

        public static final int add_device_getverfiy_failed_dialog_ok = 2131428494;

        public static final int add_device_getverify_failed_dialog_content = 2131428495;

        public static final int add_device_getverify_failed_dialog_title = 2131428496;

        public static final int add_device_guide_pre_title = 2131428497;

        public static final int add_device_hand_device_statu_off_1 = 2131428499;

        public static final int add_device_hilink5G = 2131428501;

        public static final int add_device_home_location_setting = 2131428502;

        public static final int add_device_home_need_hub = 2131428503;

        public static final int add_device_home_wifi_guide_apply = 2131428504;

        public static final int add_device_loading_wifi_status = 2131428506;

        public static final int add_device_loading_wifi_status_oversea = 2131428507;

        public static final int add_device_location_permission_prompt_msg = 2131428509;

        public static final int add_device_location_setting = 2131428510;

        public static final int add_device_location_setting_dialog_msg = 2131428511;

        public static final int add_device_location_switch_dialog_msg = 2131428512;

        public static final int add_device_location_switch_fail_tips = 2131428513;

        public static final int add_device_name_setting = 2131428518;

        public static final int add_device_next_step = 2131428519;

        public static final int add_device_no_network = 2131428522;

        public static final int add_device_obtainip = 2131428525;

        public static final int add_device_open = 2131428526;

        public static final int add_device_open_location_permission = 2131428527;

        public static final int add_device_open_location_setting = 2131428528;

        /**
         * This is the last field given a value where it is declared. Every name after it gets its
         * value in the static block below.
         */
        public static final int add_member = 2131428586;

        static {
            // Values assigned in this static initializer are set when the class is initialized, not
            // where they are declared. Because of that they are not constant expressions: callers read
            // them at runtime, and they cannot be used as case labels in a switch.
            add_device_outh_err_title = 2131428529;
            // Reading one of these fields triggers initialization of the whole class, which runs the
            // entire static block once. Until then the field holds its default of 0, which a caller
            // must not pass on as a resource id.
            add_device_outh_title = 2131428530;
            // If a field assigned here is also declared final, it must be assigned exactly once on
            // every path through this block. A second assignment to the same name, or a missing one,
            // fails to compile.
            add_device_permission_fail_tips = 2131428532;
            add_device_rescan = 2131428538;
            add_device_retry = 2131428540;
            add_device_sae_security = 2131428543;
            add_device_saved_eap_security = 2131428544;
            add_device_saved_sae_security = 2131428545;
            add_device_saved_wep_security = 2131428546;
            add_device_saved_wpa_security = 2131428547;
            add_device_scan = 2131428548;
            add_device_scan_failed_dialog_canceltext = 2131428549;
            add_device_scan_failed_dialog_content = 2131428550;
            add_device_scan_no_sup_reg_hilink_msg = 2131428552;
            add_device_scan_status_change = 2131428553;
            add_device_scan_unlogin = 2131428554;
            add_device_scaning = 2131428555;
            add_device_settings_device_location_not_set = 2131428557;
            add_device_settings_device_name_not_set = 2131428558;
            add_device_skip = 2131428559;
            add_device_skip_pin_content = 2131428560;
            add_device_skip_pin_home_center_verify = 2131428561;
            add_device_skip_pin_verify = 2131428562;
            add_device_success_title = 2131428565;
            add_device_switch_wifi = 2131428566;
            add_device_switch_wifi_fail_tips = 2131428567;
            add_device_switch_wifi_fail_tips_oversea = 2131428568;
            add_device_switch_wifi_oversea = 2131428569;
            add_device_unknown = 2131428570;
            add_device_wep_security = 2131428571;
            add_device_wifi_status_err = 2131428574;
            add_device_wifisetting_tips_pad = 2131428576;
            add_device_wifisetting_tips_phone = 2131428577;
            add_device_wpa_security = 2131428578;
            add_norouter_device_no_confirm_solution_hint1 = 2131428588;
            add_norouter_device_time_out_solution_hint1 = 2131428589;
            add_norouter_device_time_out_solution_hint2 = 2131428590;
            add_room_name = 2131428592;
            add_room_name_not_empty = 2131428594;
            add_room_not_contains_haved_room = 2131428595;
            add_router_get_info_err = 2131428596;
            add_sle_device_time_out_solution_hint1 = 2131428598;
            add_sle_device_time_out_solution_hint1_pad = 2131428599;
            add_sle_device_time_out_solution_hint4 = 2131428600;
            add_soft_ap_device_connect_device_fail = 2131428601;
            add_soft_ap_device_get_hilink_wifi_info = 2131428602;
            add_soft_ap_device_get_hilink_wifi_info_fail = 2131428603;
            add_soft_ap_device_get_register = 2131428604;
            add_soft_ap_device_get_register_fail = 2131428605;
            add_soft_ap_device_net_set = 2131428606;
            add_soft_ap_device_not_support_wpa3 = 2131428607;
            add_soft_ap_device_only_support_2p4g = 2131428608;
            add_soft_ap_device_register_fail = 2131428609;
            add_soft_ap_device_time_out_solution = 2131428610;
            add_soft_ap_device_time_out_solution_hint1 = 2131428611;
            add_soft_ap_device_time_out_solution_hint1_pad = 2131428612;
            add_soft_ap_device_time_out_solution_hint2 = 2131428613;
            add_soft_ap_device_time_out_solution_hint3 = 2131428614;
            add_soft_ap_device_time_out_solution_hint4 = 2131428615;
            add_third_device_configuring = 2131428618;
            addtohomecode = 2131428625;
            app_allow = 2131428819;
            app_cancel = 2131428822;
            app_go_to_seting = 2131428825;
            app_permission_bt_reason = 2131428843;
            // This value is lower than the ids of the names around it, so name order and value order
            // do not line up at this point. Nothing in the shown code depends on that order.
            app_permission_location_reason = 2131428648;
            app_permission_location_reason_title = 2131428851;
            app_permission_location_title = 2131428852;
            app_permission_wifi_and_bt_reason = 2131428863;
            app_portal_certification = 2131428864;
            app_refuse = 2131428865;
            available_device_tile = 2131428908;
            base_dialog_left_button = 2131428945;
            bluetooth = 2131428979;
            bluetooth_scan_fail_check_1 = 2131428982;
            bluetooth_scan_fail_check_2 = 2131428983;
            bluetooth_scan_fail_check_3 = 2131428984;
            bonded_bluetooth_device = 2131429033;
            bridge_add_sub_binding_tip = 2131429047;
            bridge_add_sub_tip_stop_audio = 2131429048;
            bridge_add_sub_tip_stop_call = 2131429049;
            bridge_device_add_device = 2131429051;
            bridge_device_add_err_msg1_113E_sub = 2131429054;
            bridge_device_add_err_msg1_113L_new = 2131429055;
            bridge_device_add_err_msg1_new = 2131429056;
            bridge_device_add_err_msg_113L = 2131429057;
            bridge_device_add_method_1 = 2131429060;
            bridge_device_add_method_2 = 2131429061;
            bridge_device_add_reset_113L = 2131429062;
            bridge_device_add_reset_button = 2131429063;
            bridge_device_add_restore_113L = 2131429064;
            bridge_device_add_restore_button = 2131429065;
            bridge_device_add_status_113L = 2131429066;
            bridge_device_add_subclass_err_msg1_new = 2131429068;
            bridge_device_add_success_count = 2131429069;
            bridge_device_adding2 = 2131429071;
            bridge_device_general = 2131429073;
            bridge_sub_bridge_haoen_binding = 2131429077;
            can_not_found_ssid = 2131429129;
            can_not_found_ssid_oversea = 2131429130;
            can_not_replace_empty_data = 2131429132;
            can_replace_backup_time_data = 2131429133;
            cancel = 2131429134;
            changenamecode = 2131429255;
            check_box = 2131429262;
            click_item_replace_failed_tips = 2131429305;
            common_ui_custom_name_tip_info = 2131429434;
            common_ui_naming_prompt = 2131429438;
            connect_fail_tips_oversea = 2131429472;
            connect_router_wlan_fail = 2131429476;
            connect_soft_ap_tips = 2131429477;
            connect_tips_title_oversea = 2131429480;
            connect_to_device_ssid = 2131429481;
            connect_to_device_ssid_oversea = 2131429482;
            connecting_syncing = 2131429487;
            connection_failure_solution_2 = 2131429489;
            create_fail = 2131429601;
            create_home_over_limit = 2131429605;
            create_house_fail_check_network = 2131429608;
            creatsessioncode = 2131429615;
            current_connect_ssid = 2131429621;
            current_connect_ssid_oversea = 2131429622;
            default_room = 2131429657;
            // Names keep the same spelling as the resource entries they refer to, even where that
            // spelling is irregular. Renaming one here without renaming the resource breaks the match.
            device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit = 2131429799;
            device_control_fail = 2131429800;
            device_control_initial_network = 2131429810;
            device_full = 2131429892;
            device_is_offline = 2131429909;
            device_long_name_notice = 2131429919;
            device_network_config = 2131429928;
            device_not_support_transfer_home = 2131429932;
            device_registry_time = 2131429991;
            device_share_item = 2131429996;
            device_short_name_notice = 2131429997;
            device_transfer_success = 2131430013;
            deviceadd_scan_tip_new = 2131430040;
            deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad = 2131430041;
            deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone = 2131430042;
            deviceadd_sdk_add_device_code_changenamecode = 2131430043;
            deviceadd_sdk_add_device_confirm_area_tip = 2131430044;
            deviceadd_sdk_add_device_connect_wifi_tip = 2131430045;
            deviceadd_sdk_add_device_fail_no_reslove = 2131430046;
            deviceadd_sdk_add_device_fail_please_check = 2131430047;
            deviceadd_sdk_add_device_outh_err_tip_1 = 2131430048;
            deviceadd_sdk_add_device_outh_err_tip_2 = 2131430049;
            deviceadd_sdk_add_device_register_fail = 2131430050;
            deviceadd_sdk_add_device_register_timeout_tip_1 = 2131430051;
            deviceadd_sdk_add_device_register_timeout_tip_3 = 2131430052;
            deviceadd_sdk_add_device_register_timeout_verifyfailure = 2131430053;
            deviceadd_sdk_add_device_reset_bluetooth_tip = 2131430054;
            deviceadd_sdk_add_device_unspport_network_tip = 2131430055;
            deviceadd_sdk_config_network_fail = 2131430056;
            deviceadd_sdk_device_forbidden_network_by_route = 2131430057;
            deviceadd_sdk_device_register_fail = 2131430058;
            deviceadd_sdk_makesure_device_bind = 2131430059;
            deviceadd_ui_sdk_add_device_device_wifi_warn = 2131430060;
            deviceadd_ui_sdk_add_device_device_wifi_warn_eap = 2131430061;
            deviceadd_ui_sdk_add_device_enable_wifi_tip = 2131430062;
            deviceadd_ui_sdk_add_device_forbidden = 2131430063;
            deviceadd_ui_sdk_add_device_no_need_open_wifi_setting = 2131430064;
            deviceadd_ui_sdk_add_device_open_wifi_setting = 2131430065;
            deviceadd_ui_sdk_add_device_outh_wifi_name_hint_1 = 2131430066;
            deviceadd_ui_sdk_add_device_quit_confirm = 2131430067;
            deviceadd_ui_sdk_add_device_scan_no_sup_reg_hilink_title = 2131430068;
            deviceadd_ui_sdk_check_network = 2131430071;
            deviceadd_ui_sdk_connection_other_wifi = 2131430072;
            deviceadd_ui_sdk_connection_other_wifi_oversea = 2131430073;
            deviceadd_ui_sdk_device_verify = 2131430074;
            deviceadd_ui_sdk_eye_wear_tips_first = 2131430076;
            deviceadd_ui_sdk_eye_wear_tips_two = 2131430077;
            deviceadd_ui_sdk_eye_wear_tips_two_new = 2131430078;
            deviceadd_ui_sdk_headset_fourth_tips_pad = 2131430080;
            deviceadd_ui_sdk_headset_fourth_tips_phone = 2131430081;
            deviceadd_ui_sdk_headset_third_tips_pad = 2131430082;
            deviceadd_ui_sdk_headset_third_tips_phone = 2131430083;
            deviceadd_ui_sdk_headset_tips_one = 2131430084;
            deviceadd_ui_sdk_headset_tips_title = 2131430085;
            deviceadd_ui_sdk_headset_tips_two = 2131430086;
            deviceadd_ui_sdk_input_speak_verify_code = 2131430087;
            deviceadd_ui_sdk_input_verification_code = 2131430088;
            deviceadd_ui_sdk_look_help = 2131430089;
            deviceadd_ui_sdk_neckband_headset_tips_one = 2131430090;
            deviceadd_ui_sdk_no_wifi_tips = 2131430091;
            deviceadd_ui_sdk_no_wifi_tips1 = 2131430092;
            deviceadd_ui_sdk_no_wifi_tips2 = 2131430093;
            deviceadd_ui_sdk_no_wlan_tips2 = 2131430094;
            deviceadd_ui_sdk_not_support_qr_content = 2131430095;
            deviceadd_ui_sdk_prompt_input_verification = 2131430097;
            deviceadd_ui_sdk_qr_input_tip = 2131430098;
            deviceadd_ui_sdk_qr_scan_has_not_router = 2131430100;
            deviceadd_ui_sdk_qr_scan_other_register_router = 2131430101;
            deviceadd_ui_sdk_qr_scan_router_not_register_new = 2131430103;
            deviceadd_ui_sdk_qr_scan_router_offline = 2131430104;
            deviceadd_ui_sdk_qr_scan_router_plugin_low_version = 2131430105;
            deviceadd_ui_sdk_qr_scan_tip = 2131430106;
            deviceadd_ui_sdk_qr_scan_vision_not_add = 2131430107;
            deviceadd_ui_sdk_qr_verify_fail = 2131430108;
            deviceadd_ui_sdk_qr_verify_fail_content = 2131430109;
            deviceadd_ui_sdk_qr_verify_fail_retry_later = 2131430110;
            deviceadd_ui_sdk_service_statement = 2131430113;
            deviceadd_ui_sdk_show_privace_statement = 2131430114;
            deviceadd_ui_sdk_softap_close_device = 2131430115;
            deviceadd_ui_sdk_softap_close_device_with_number = 2131430116;
            deviceadd_ui_sdk_softap_please_connect_device_wifi_direct = 2131430117;
            deviceadd_ui_sdk_speak_verify_default_lang = 2131430119;
            deviceadd_ui_sdk_support_hotspot = 2131430120;
            deviceadd_ui_sdk_support_hotspot_2_4_g = 2131430121;
            deviceadd_ui_unsupported_ssid_guide = 2131430122;
            dialog_area_title = 2131430231;
            dialog_associated_replace_device = 2131430232;
            dialog_associated_replace_device_tip = 2131430233;
            dialog_authorized = 2131430234;
            dialog_cancel = 2131430238;
            dialog_error_code_message = 2131430243;
            dialog_error_device_replacing = 2131430244;
            dialog_error_message_replace_timeout = 2131430254;
            dialog_error_message_system_error = 2131430257;
            dialog_error_network_connect = 2131430261;
            dialog_error_restart_device = 2131430262;
            dialog_error_restore_data = 2131430263;
            dialog_error_version_low = 2131430264;
            dialog_replace = 2131430273;
            dialog_replace_device_confirmation = 2131430274;
            dialog_replace_device_confirmation_new = 2131430275;
            dialog_replace_device_offline_tip = 2131430276;
            dialog_replace_device_prompt = 2131430277;
            dialog_replace_msg = 2131430279;
            dialog_replace_new_msg = 2131430280;
            dialog_search_msg = 2131430282;
            distribution_network_failed = 2131430457;
            distribution_network_failed_msg = 2131430458;
            // Not every entry is user-facing text, but each is still read through the same string
            // lookup by id.
            emui_text_font_family_medium = 2131430557;
            faq_check_pwd_dialog_content = 2131430857;
            faq_check_pwd_sub_tip_oversea = 2131430859;
            faq_check_pwd_tip_oversea = 2131430861;
            faq_help_center = 2131430865;
            faq_sdk_common_loading = 2131430886;
            feedback_no_network_connection_prompt = 2131431000;
            feedback_toast_check_pwd = 2131431033;
            feedback_toast_check_pwd_oversea = 2131431034;
            find_nodevices_status = 2131431074;
            find_nodevices_tips = 2131431075;
            full_house_fail_subdevice_notice_four = 2131431119;
            full_house_fail_subdevice_notice_one = 2131431120;
            full_house_fail_subdevice_notice_three = 2131431121;
            full_house_fail_subdevice_notice_two = 2131431122;
            full_house_report_device_is_registering = 2131431124;
            full_house_report_device_is_registering_title = 2131431125;
            get_house_fail_check_network = 2131431154;
            getverifycode = 2131431161;
            hand_over_continue = 2131431442;
            hand_over_room_language_tips = 2131431443;
            hand_over_room_select_host = 2131431444;
            hand_over_room_select_house = 2131431445;
            hand_search_house_empty_tips = 2131431448;
            has_data_from_wallet = 2131431454;
            has_no_select = 2131431457;
            has_select = 2131431458;
            hms_account_auth = 2131432599;
            hms_account_auth_fail_desc = 2131432600;
            hms_account_auth_fail_extend_desc1 = 2131432601;
            hms_account_auth_fail_extend_desc2 = 2131432602;
            hms_account_auth_fail_extend_desc3 = 2131432603;
            hms_account_auth_success_desc = 2131432604;
            hms_account_authing_desc = 2131432605;
            hms_account_sync = 2131432614;
            hms_account_sync_desc_ex = 2131432616;
            homecommon_sdk_add_device_ar_code = 2131432977;
            homecommon_sdk_add_device_ar_code_pin = 2131432978;
            homecommon_sdk_add_device_bind = 2131432979;
            homecommon_sdk_add_device_bind_failure = 2131432980;
            homecommon_sdk_add_device_bind_success = 2131432981;
            homecommon_sdk_add_device_bind_tips_pad = 2131432982;
            homecommon_sdk_add_device_bind_tips_phone = 2131432983;
            homecommon_sdk_add_device_check_guide_complete = 2131432984;
            homecommon_sdk_add_device_config_guide = 2131432985;
            homecommon_sdk_add_device_connect_device = 2131432986;
            homecommon_sdk_add_device_connect_tip = 2131432987;
            homecommon_sdk_add_device_expand = 2131432992;
            homecommon_sdk_add_device_fail_dialog_btn_text = 2131432993;
            homecommon_sdk_add_device_have_complete_guide = 2131432994;
            homecommon_sdk_add_device_password_hint = 2131432995;
            homecommon_sdk_add_device_process_status = 2131432996;
            homecommon_sdk_add_device_quit_confirm_cancel = 2131432997;
            homecommon_sdk_add_device_quit_confirm_ok = 2131432998;
            homecommon_sdk_add_device_register_tip = 2131432999;
            homecommon_sdk_add_device_scan_device_tip_description = 2131433000;
            homecommon_sdk_add_device_scan_failure = 2131433001;
            homecommon_sdk_add_device_send_to_device = 2131433002;
            homecommon_sdk_add_device_settings_device_name = 2131433003;
            homecommon_sdk_add_device_type_select = 2131433004;
            homecommon_sdk_add_device_user_confirm = 2131433005;
            homecommon_sdk_bridge_sub_bridge_bind_fail = 2131433010;
            homecommon_sdk_bridge_sub_bridge_binding = 2131433011;
            homecommon_sdk_bridge_sub_bridge_binding_time = 2131433012;
            homecommon_sdk_bridge_sub_bridge_need_add = 2131433013;
            homecommon_sdk_bridge_sub_bridge_offline = 2131433015;
            homecommon_sdk_bridge_sub_bridge_online_bridge = 2131433016;
            homecommon_sdk_bridge_sub_bridge_scan_result = 2131433017;
            homecommon_sdk_bridge_sub_rebind = 2131433018;
            homecommon_sdk_dialog_ok_text = 2131433027;
            homegroup_not_support = 2131433089;
            homevision_add_device = 2131433167;
            homevision_click_too_fast = 2131433168;
            homevision_connection_failure_solution_1 = 2131433169;
            house_member_current_user_des = 2131433262;
            house_number_has_reached_the_upper_limit = 2131433284;
            house_waitting_member_agree = 2131433321;
            huawei_home_vision_display_name = 2131433333;
            hw_common_device_control_time_create = 2131433357;
            hw_common_device_modify_location_fail_tip = 2131433359;
            hw_common_device_modify_location_not_support_device_tip = 2131433361;
            hw_common_device_modify_location_not_support_tip = 2131433362;
            hw_common_device_modify_location_time_out_tip = 2131433364;
            hw_common_ui_close_device_fail_tip = 2131433373;
            hw_common_ui_custom_dialog_btn_cancle = 2131433374;
            hw_common_ui_custom_dialog_btn_i_know = 2131433375;
            hw_common_ui_custom_dialog_btn_ok = 2131433376;
            hw_common_ui_open_device_fail_tip = 2131433379;
            hw_dialog_btn_i_know = 2131433386;
            hw_otherdevices_setting_autoupgrade_description = 2131433400;
            hw_otherdevices_setting_modify_name_fail = 2131433429;
            hw_otherdevices_setting_modify_name_success = 2131433430;
            hw_otherdevices_setting_modify_name_wait_tip = 2131433431;
            hw_otherdevices_setting_not_choose = 2131433432;
            ifttt_select_all = 2131433477;
            jump = 2131433618;
            keep_network_connected = 2131433622;
            lcd_adb_auth = 2131433773;
            lcd_add_face_auth = 2131433774;
            lcd_add_face_fail = 2131433777;
            lcd_reset_pwd = 2131433778;
            loaction = 2131433799;
            load_fail_check_network = 2131433802;
            loading_network_config = 2131433804;
            location_permission = 2131433823;
            location_service = 2131433824;
            login_account = 2131433832;
            login_success_unnet = 2131433844;
            make_sure_location_service_turn_on = 2131433933;
            make_sure_location_service_turn_on_more_info = 2131433934;
            make_sure_location_service_turn_on_more_info_new = 2131433935;
            member_home_name = 2131434010;
            modify_device_location_room_irregularity_info_1 = 2131434113;
            modify_device_location_room_irregularity_info_allspace = 2131434114;
            modify_device_name_can_not_contains_special_characters = 2131434116;
            modify_device_name_max_word_limit_exceeded = 2131434117;
            modify_family_name_can_not_contains_special_characters = 2131434119;
            more_rooms = 2131434130;
            msg_cloud_login_fail = 2131434138;
            msg_no_network = 2131434147;
            nearby_device_permission = 2131434292;
            network_unusual = 2131434317;
            new_position = 2131434336;
            nfc_add = 2131434378;
            nfc_complete_register = 2131434385;
            nfc_confirm = 2131434386;
            nfc_move = 2131434390;
            nfc_my_ailife = 2131434391;
            nfc_need_install_wallet = 2131434392;
            nfc_new_house = 2131434393;
            nfc_ready_receive_title = 2131434394;
            nfc_register = 2131434395;
            nfc_register_complete_title = 2131434396;
            nfc_register_ing = 2131434397;
            nfc_set_config = 2131434398;
            nfc_start_register = 2131434401;
            nfc_welcom_animation = 2131434404;
            nfc_welcome_note = 2131434405;
            no_config_floor_rooms = 2131434423;
            no_data_from_wallet = 2131434426;
            no_login = 2131434436;
            no_select_name = 2131434454;
            no_wallet_license = 2131434465;
            not_found_device_help = 2131434475;
            not_found_devices_tips = 2131434476;
            not_found_devices_to_connect_tips = 2131434477;
            not_setting_home_address = 2131434485;
            notification_error_ssl_cert_dlg_ok = 2131434501;
            offline_computer_replace_device = 2131434570;
            offline_computer_replace_device_title = 2131434571;
            part_funtion_disabled = 2131434641;
            password_can_see = 2131434645;
            password_hind = 2131434646;
            phone_permission_denied_setting = 2131434784;
            please_check = 2131434814;
            please_rename_it = 2131434820;
            please_select_room = 2131434821;
            plugin_downloading_hint = 2131434889;
            plugin_not_install_for_jump = 2131434899;
            qrcode_login_fail = 2131434992;
            quick_enhanced_activate_desc = 2131434996;
            quick_login_tv_desc_one = 2131434997;
            quick_login_tv_desc_two = 2131434998;
            quick_scan_login = 2131435000;
            register_nfc_fail = 2131435065;
            register_nfc_ing = 2131435066;
            register_nfc_success = 2131435067;
            restore_defaults = 2131435106;
            room_collapse = 2131435267;
            save_current_modify = 2131435313;
            scan_device_not_supported = 2131435326;
            scan_fail_please_check_1 = 2131435327;
            scan_fail_please_check_2 = 2131435328;
            scan_fail_please_check_3 = 2131435329;
            scaning = 2131435330;
            scaning_ble_device_tip = 2131435331;
            scaning_status_tip_not_start = 2131435332;
            scanning_central_control_tips_all_pad = 2131435347;
            scanning_central_control_tips_all_phone = 2131435348;
            scanning_tips_all_pad = 2131435349;
            scanning_tips_all_phone = 2131435350;
            search_lite_host = 2131435481;
            search_nfc_fail = 2131435483;
            search_nfc_from_wallet = 2131435484;
            search_not_host = 2131435485;
            security_skill_media_play_retry = 2131435600;
            select_a_dest_location = 2131435614;
            select_house_host = 2131435632;
            select_lite_host = 2131435638;
            setting_modify_name_time_out = 2131435714;
            settings_faq_1 = 2131435738;
            settings_title_device_item = 2131435744;
            smarthome_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_msg1 = 2131436060;
            smarthome_activity_home_mange_name_not_empty = 2131436062;
            smarthome_activity_password_limit = 2131436066;
            smarthome_family_add_user_fail = 2131436111;
            smarthome_family_group_exprience = 2131436117;
            smarthome_not_logged_in = 2131436230;
            smarthome_switch_wlan_failure_err_tip = 2131436292;
            speaker_auth_text = 2131436363;
            ssl_error_certificate_tip = 2131436651;
            ssl_error_url_malformated_exception = 2131436652;
            str_cancel_portal = 2131436726;
            str_help_portal_content_one = 2131436728;
            str_help_portal_content_three = 2131436729;
            str_help_portal_content_two = 2131436730;
            str_portal_help = 2131436734;
            switch_wlan_failure_err_button_text = 2131436809;
            switch_wlan_failure_err_reset_tip = 2131436810;
            switch_wlan_failure_tiile = 2131436813;
            switch_wlan_failure_tip = 2131436814;
            switch_wlan_failure_wifi_name = 2131436815;
            target_location_setting = 2131436844;
            toast_dev_connecting_wifi = 2131436934;
            toast_dev_register_iot_ok = 2131436935;
            toast_dev_wifi_connect_fail = 2131436936;
            toast_dev_wifi_connected = 2131436937;
            toast_dev_wifi_wrong_key = 2131436938;
            toast_message_replace_failed = 2131436943;
            toast_message_replace_success = 2131436944;
            turn_on_security_service_loading = 2131436987;
            unknow_reason = 2131437010;
            user_permission_know = 2131437139;
            vmall_net_not_connect = 2131437203;
            voice_setting_play_sound_pad = 2131437223;
            voice_setting_play_sound_tips_pad = 2131437225;
            voice_setting_title = 2131437226;
            wallet_version_too_low = 2131437235;
            welcome_home = 2131437354;
            whole_home_device_host = 2131437365;
            wifi = 2131437368;
            wifi_and_bluetooth = 2131437384;
            wifi_name_warn_text = 2131437394;
            wifi_name_warn_text_oversea = 2131437395;
            wifi_password_illeage_1 = 2131437401;
            wifi_password_illeage_1_wlan = 2131437402;
            // This is the last assignment in the block. A new name must be assigned here or declared
            // with a value above, or it keeps the default 0.
            writeverifycode = 2131437569;
        }

        /**
         * The private constructor stops instances from being made. The class exists only to hold the
         * static ids.
         */
        private string() {
        }

        public static final int add_device_outh_err_title;
        public static final int add_device_outh_title;
        public static final int add_device_permission_fail_tips;
        public static final int add_device_rescan;
        public static final int add_device_retry;
        public static final int add_device_sae_security;
        public static final int add_device_saved_eap_security;
        public static final int add_device_saved_sae_security;
        public static final int add_device_saved_wep_security;
        public static final int add_device_saved_wpa_security;
        public static final int add_device_scan;
        public static final int add_device_scan_failed_dialog_canceltext;
        public static final int add_device_scan_failed_dialog_content;
        public static final int add_device_scan_no_sup_reg_hilink_msg;
        public static final int add_device_scan_status_change;
        public static final int add_device_scan_unlogin;
        public static final int add_device_scaning;
        public static final int add_device_settings_device_location_not_set;
        public static final int add_device_settings_device_name_not_set;
        public static final int add_device_skip;
        public static final int add_device_skip_pin_content;
        public static final int add_device_skip_pin_home_center_verify;
        public static final int add_device_skip_pin_verify;
        public static final int add_device_success_title;
        public static final int add_device_switch_wifi;
        public static final int add_device_switch_wifi_fail_tips;
        public static final int add_device_switch_wifi_fail_tips_oversea;
        public static final int add_device_switch_wifi_oversea;
        public static final int add_device_unknown;
        public static final int add_device_wep_security;
        public static final int add_device_wifi_status_err;
        public static final int add_device_wifisetting_tips_pad;
        public static final int add_device_wifisetting_tips_phone;
        public static final int add_device_wpa_security;
        public static final int add_norouter_device_no_confirm_solution_hint1;
        public static final int add_norouter_device_time_out_solution_hint1;
        public static final int add_norouter_device_time_out_solution_hint2;
        public static final int add_room_name;
        public static final int add_room_name_not_empty;
        public static final int add_room_not_contains_haved_room;
        public static final int add_router_get_info_err;
        public static final int add_sle_device_time_out_solution_hint1;
        public static final int add_sle_device_time_out_solution_hint1_pad;
        public static final int add_sle_device_time_out_solution_hint4;
        public static final int add_soft_ap_device_connect_device_fail;
        public static final int add_soft_ap_device_get_hilink_wifi_info;
        public static final int add_soft_ap_device_get_hilink_wifi_info_fail;
        public static final int add_soft_ap_device_get_register;
        public static final int add_soft_ap_device_get_register_fail;
        public static final int add_soft_ap_device_net_set;
        public static final int add_soft_ap_device_not_support_wpa3;
        public static final int add_soft_ap_device_only_support_2p4g;
        public static final int add_soft_ap_device_register_fail;
        public static final int add_soft_ap_device_time_out_solution;
        public static final int add_soft_ap_device_time_out_solution_hint1;
        public static final int add_soft_ap_device_time_out_solution_hint1_pad;
        public static final int add_soft_ap_device_time_out_solution_hint2;
        public static final int add_soft_ap_device_time_out_solution_hint3;
        public static final int add_soft_ap_device_time_out_solution_hint4;
        public static final int add_third_device_configuring;
        public static final int addtohomecode;
        public static final int app_allow;
        public static final int app_cancel;
        public static final int app_go_to_seting;
        public static final int app_permission_bt_reason;
        public static final int app_permission_location_reason;
        public static final int app_permission_location_reason_title;
        public static final int app_permission_location_title;
        public static final int app_permission_wifi_and_bt_reason;
        public static final int app_portal_certification;
        public static final int app_refuse;
        public static final int available_device_tile;
        public static final int base_dialog_left_button;
        public static final int bluetooth;
        public static final int bluetooth_scan_fail_check_1;
        public static final int bluetooth_scan_fail_check_2;
        public static final int bluetooth_scan_fail_check_3;
        public static final int bonded_bluetooth_device;
        public static final int bridge_add_sub_binding_tip;
        public static final int bridge_add_sub_tip_stop_audio;
        public static final int bridge_add_sub_tip_stop_call;
        public static final int bridge_device_add_device;
        public static final int bridge_device_add_err_msg1_113E_sub;
        public static final int bridge_device_add_err_msg1_113L_new;
        public static final int bridge_device_add_err_msg1_new;
        public static final int bridge_device_add_err_msg_113L;
        public static final int bridge_device_add_method_1;
        public static final int bridge_device_add_method_2;
        public static final int bridge_device_add_reset_113L;
        public static final int bridge_device_add_reset_button;
        public static final int bridge_device_add_restore_113L;
        public static final int bridge_device_add_restore_button;
        public static final int bridge_device_add_status_113L;
        public static final int bridge_device_add_subclass_err_msg1_new;
        public static final int bridge_device_add_success_count;
        public static final int bridge_device_adding2;
        public static final int bridge_device_general;
        public static final int bridge_sub_bridge_haoen_binding;
        public static final int can_not_found_ssid;
        public static final int can_not_found_ssid_oversea;
        public static final int can_not_replace_empty_data;
        public static final int can_replace_backup_time_data;
        public static final int cancel;
        public static final int changenamecode;
        public static final int check_box;
        public static final int faq_check_pwd_dialog_content;
        public static final int faq_check_pwd_sub_tip_oversea;
        public static final int faq_check_pwd_tip_oversea;
        public static final int faq_help_center;
        public static final int faq_sdk_common_loading;
        public static final int feedback_no_network_connection_prompt;
        public static final int feedback_toast_check_pwd;
        public static final int feedback_toast_check_pwd_oversea;
        public static final int find_nodevices_status;
        public static final int find_nodevices_tips;
        public static final int full_house_fail_subdevice_notice_four;
        public static final int full_house_fail_subdevice_notice_one;
        public static final int full_house_fail_subdevice_notice_three;
        public static final int full_house_fail_subdevice_notice_two;
        public static final int full_house_report_device_is_registering;
        public static final int full_house_report_device_is_registering_title;
        public static final int get_house_fail_check_network;
        public static final int getverifycode;
        public static final int hand_over_continue;
        public static final int hand_over_room_language_tips;
        public static final int hand_over_room_select_host;
        public static final int hand_over_room_select_house;
        public static final int hand_search_house_empty_tips;
        public static final int has_data_from_wallet;
        public static final int has_no_select;
        public static final int has_select;
        public static final int hms_account_auth;
        public static final int hms_account_auth_fail_desc;
        public static final int hms_account_auth_fail_extend_desc1;
        public static final int hms_account_auth_fail_extend_desc2;
        public static final int hms_account_auth_fail_extend_desc3;
        public static final int hms_account_auth_success_desc;
        public static final int hms_account_authing_desc;
        public static final int hms_account_sync;
        public static final int hms_account_sync_desc_ex;
        public static final int homecommon_sdk_add_device_ar_code;
        public static final int homecommon_sdk_add_device_ar_code_pin;
        public static final int homecommon_sdk_add_device_bind;
        public static final int homecommon_sdk_add_device_bind_failure;
        public static final int homecommon_sdk_add_device_bind_success;
        public static final int homecommon_sdk_add_device_bind_tips_pad;
        public static final int homecommon_sdk_add_device_bind_tips_phone;
        public static final int homecommon_sdk_add_device_check_guide_complete;
        public static final int homecommon_sdk_add_device_config_guide;
        public static final int homecommon_sdk_add_device_connect_device;
        public static final int homecommon_sdk_add_device_connect_tip;
        public static final int homecommon_sdk_add_device_expand;
        public static final int homecommon_sdk_add_device_fail_dialog_btn_text;
        public static final int homecommon_sdk_add_device_have_complete_guide;
        public static final int homecommon_sdk_add_device_password_hint;
        public static final int homecommon_sdk_add_device_process_status;
        public static final int homecommon_sdk_add_device_quit_confirm_cancel;
        public static final int homecommon_sdk_add_device_quit_confirm_ok;
        public static final int homecommon_sdk_add_device_register_tip;
        public static final int homecommon_sdk_add_device_scan_device_tip_description;
        public static final int homecommon_sdk_add_device_scan_failure;
        public static final int homecommon_sdk_add_device_send_to_device;
        public static final int homecommon_sdk_add_device_settings_device_name;
        public static final int homecommon_sdk_add_device_type_select;
        public static final int homecommon_sdk_add_device_user_confirm;
        public static final int homecommon_sdk_bridge_sub_bridge_bind_fail;
        public static final int homecommon_sdk_bridge_sub_bridge_binding;
        public static final int homecommon_sdk_bridge_sub_bridge_binding_time;
        public static final int homecommon_sdk_bridge_sub_bridge_need_add;
        public static final int homecommon_sdk_bridge_sub_bridge_offline;
        public static final int homecommon_sdk_bridge_sub_bridge_online_bridge;
        public static final int homecommon_sdk_bridge_sub_bridge_scan_result;
        public static final int homecommon_sdk_bridge_sub_rebind;
        public static final int homecommon_sdk_dialog_ok_text;
        public static final int homegroup_not_support;
        public static final int homevision_add_device;
        public static final int homevision_click_too_fast;
        public static final int member_home_name;
        public static final int modify_device_location_room_irregularity_info_1;
        public static final int modify_device_location_room_irregularity_info_allspace;
        public static final int modify_device_name_can_not_contains_special_characters;
        public static final int modify_device_name_max_word_limit_exceeded;
        public static final int modify_family_name_can_not_contains_special_characters;
        public static final int more_rooms;
        public static final int msg_cloud_login_fail;
        public static final int msg_no_network;
        public static final int nearby_device_permission;
        public static final int network_unusual;
        public static final int new_position;
        public static final int nfc_add;
        public static final int nfc_complete_register;
        public static final int nfc_confirm;
        public static final int nfc_move;
        public static final int nfc_my_ailife;
        public static final int nfc_need_install_wallet;
        public static final int nfc_new_house;
        public static final int nfc_ready_receive_title;
        public static final int nfc_register;
        public static final int nfc_register_complete_title;
        public static final int nfc_register_ing;
        public static final int nfc_set_config;
        public static final int nfc_start_register;
        public static final int nfc_welcom_animation;
        public static final int nfc_welcome_note;
        public static final int no_config_floor_rooms;
        public static final int no_data_from_wallet;
        public static final int no_login;
        public static final int no_select_name;
        public static final int no_wallet_license;
        public static final int not_found_device_help;
        public static final int not_found_devices_tips;
        public static final int not_found_devices_to_connect_tips;
        public static final int not_setting_home_address;
        public static final int notification_error_ssl_cert_dlg_ok;
        public static final int offline_computer_replace_device;
        public static final int offline_computer_replace_device_title;
        public static final int part_funtion_disabled;
        public static final int password_can_see;
        public static final int password_hind;
        public static final int phone_permission_denied_setting;
        public static final int please_check;
        public static final int please_rename_it;
        public static final int please_select_room;
        public static final int plugin_downloading_hint;
        public static final int plugin_not_install_for_jump;
        public static final int qrcode_login_fail;
        public static final int quick_enhanced_activate_desc;
        public static final int quick_login_tv_desc_one;
        public static final int quick_login_tv_desc_two;
        public static final int quick_scan_login;
        public static final int register_nfc_fail;
        public static final int register_nfc_ing;
        public static final int register_nfc_success;
        public static final int restore_defaults;
        public static final int room_collapse;
        public static final int save_current_modify;
        public static final int scan_device_not_supported;
        public static final int scan_fail_please_check_1;
        public static final int scan_fail_please_check_2;
        public static final int scan_fail_please_check_3;
        public static final int scaning;
        public static final int scaning_ble_device_tip;
        public static final int scaning_status_tip_not_start;
        public static final int scanning_central_control_tips_all_pad;
        public static final int scanning_central_control_tips_all_phone;
        public static final int scanning_tips_all_pad;
        public static final int scanning_tips_all_phone;
        public static final int search_lite_host;
        public static final int search_nfc_fail;
        public static final int search_nfc_from_wallet;
        public static final int search_not_host;
        public static final int security_skill_media_play_retry;
        public static final int select_a_dest_location;
        public static final int select_house_host;
        public static final int select_lite_host;
        public static final int setting_modify_name_time_out;
        public static final int settings_faq_1;
        public static final int settings_title_device_item;
        public static final int smarthome_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_msg1;
        public static final int smarthome_activity_home_mange_name_not_empty;
        public static final int smarthome_activity_password_limit;
        public static final int smarthome_family_add_user_fail;
        public static final int smarthome_family_group_exprience;
        public static final int smarthome_not_logged_in;
        public static final int smarthome_switch_wlan_failure_err_tip;
        public static final int speaker_auth_text;
        public static final int ssl_error_certificate_tip;
        public static final int ssl_error_url_malformated_exception;
        public static final int str_cancel_portal;
        public static final int str_help_portal_content_one;
        public static final int str_help_portal_content_three;
        public static final int str_help_portal_content_two;
        public static final int str_portal_help;
        public static final int switch_wlan_failure_err_button_text;
        public static final int switch_wlan_failure_err_reset_tip;
        public static final int switch_wlan_failure_tiile;
        public static final int switch_wlan_failure_tip;
        public static final int switch_wlan_failure_wifi_name;
        public static final int target_location_setting;
        public static final int toast_dev_connecting_wifi;
        public static final int toast_dev_register_iot_ok;
        public static final int toast_dev_wifi_connect_fail;
        public static final int toast_dev_wifi_connected;
        public static final int toast_dev_wifi_wrong_key;
        public static final int toast_message_replace_failed;
        public static final int toast_message_replace_success;
        public static final int turn_on_security_service_loading;
        public static final int unknow_reason;
        public static final int user_permission_know;
        public static final int vmall_net_not_connect;
        public static final int voice_setting_play_sound_pad;
        public static final int voice_setting_play_sound_tips_pad;
        public static final int voice_setting_title;
        public static final int wallet_version_too_low;
        public static final int welcome_home;
        public static final int whole_home_device_host;
        public static final int wifi;
        public static final int wifi_and_bluetooth;
        public static final int wifi_name_warn_text;
        public static final int wifi_name_warn_text_oversea;
        public static final int wifi_password_illeage_1;
        public static final int wifi_password_illeage_1_wlan;
        public static final int writeverifycode;

        @StringRes
        public static final int share_device_with_family_text = 2131435792;

        @StringRes
        public static final int share_device_with_family_title = 2131435793;
    }

    /**
     * Holder for the style resource IDs as int constants. The class is final and its constructor is
     * private, so it is never instantiated or subclassed; callers use only the static fields. Each
     * value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte, then a
     * 16-bit entry index. For example, the first field, 2132017154, is 0x7F140002: package 0x7F, type
     * 0x14, entry 2. Every field here shares the top 16 bits 0x7F14, so (id >>> 16) == 0x7F14 and (id
     * & 0xFFFF) yields the entry, which runs from 0x0002 to 0x0797 in this class. The package byte
     * 0x7F is below 0x80, so every value is a positive int and >> and >>> give the same result. A
     * value must match the resource table it is built with. An ID that names no entry makes a
     * Resources lookup throw Resources.NotFoundException. An ID that names a different entry applies
     * that other style without any error.
     */
    public static final class style {
       /**
        * Every field with an initializer is a compile-time constant. A class that reads one gets the
        * number copied into its own code when it is compiled. A changed value therefore reaches other
        * classes only after they are recompiled. Because these are constants, they can be used as
        * switch case labels and annotation values. Reading them does not trigger initialization of
        * this class. Numbering has gaps: this ID is 2132017154 but the next field is 2132017157, so a
        * missing value can't be inferred from its neighbours.
        */
       public static final int ActionSheetDialogAnimation = 2132017154;
       public static final int AddPopupAnimation = 2132017157;
       public static final int AddSceneDialog = 2132017158;
       /**
        * Fields are ordered by Java name, but the IDs rise in a different order. AlertDialogTheme is
        * 2132017163, yet AlertDialog_AppCompat and AlertDialog_AppCompat_Light on the next lines are
        * 2132017161 and 2132017162. Neighbours in this file need not have neighbouring IDs.
        */
       public static final int AlertDialogTheme = 2132017163;
       public static final int AlertDialog_AppCompat = 2132017161;
       public static final int AlertDialog_AppCompat_Light = 2132017162;
       public static final int AndroidThemeColorAccentYellow = 2132017164;
       public static final int AnimBottom = 2132017165;
       public static final int AnimLeft = 2132017166;
       public static final int AnimRight = 2132017167;
       public static final int Animation_AppCompat_Dialog = 2132017168;
       public static final int Animation_AppCompat_DropDownUp = 2132017169;
       public static final int Animation_AppCompat_Tooltip = 2132017170;
       public static final int Animation_Catalyst_LogBox = 2132017171;
       public static final int Animation_Catalyst_RedBox = 2132017172;
       public static final int Animation_Design_BottomSheetDialog = 2132017173;
       public static final int Animation_Emui_HwAlphaIndexerListView_PopupWindow = 2132017174;
       public static final int Animation_Emui_HwSeekBar_TipsPopupWindow = 2132017175;
       public static final int Animation_Emui_HwTimePickerDialog = 2132017176;
       public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017177;
       public static final int AppTheme = 2132017179;
       public static final int AppTheme_AppBarOverlay = 2132017180;
       public static final int AppTheme_Dialog = 2132017181;
       public static final int AppTheme_NoActionBar = 2132017182;
       public static final int AppTheme_NoActionBar_ReactNative = 2132017183;
       public static final int AppTheme_PopupOverlay = 2132017184;
       public static final int AudioShortcutStyle = 2132017185;
       public static final int BSP_BottomSheetDialogTheme = 2132017186;
       public static final int BSP_ModalStyle = 2132017187;
       public static final int BSP_SelectableButton = 2132017188;
       public static final int Base_AlertDialog_AppCompat = 2132017189;
       public static final int Base_AlertDialog_AppCompat_Light = 2132017190;
       public static final int Base_Animation_AppCompat_Dialog = 2132017191;
       public static final int Base_Animation_AppCompat_DropDownUp = 2132017192;
       public static final int Base_Animation_AppCompat_Tooltip = 2132017193;
       public static final int Base_CardView = 2132017194;
       public static final int Base_DialogWindowTitle_AppCompat = 2132017195;
       public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017196;
       public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017197;
       public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017198;
       public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017199;
       public static final int Base_TextAppearance_AppCompat = 2132017200;
       public static final int Base_TextAppearance_AppCompat_Body1 = 2132017201;
       public static final int Base_TextAppearance_AppCompat_Body2 = 2132017202;
       public static final int Base_TextAppearance_AppCompat_Button = 2132017203;
       public static final int Base_TextAppearance_AppCompat_Caption = 2132017204;
       public static final int Base_TextAppearance_AppCompat_Display1 = 2132017205;
       public static final int Base_TextAppearance_AppCompat_Display2 = 2132017206;
       public static final int Base_TextAppearance_AppCompat_Display3 = 2132017207;
       public static final int Base_TextAppearance_AppCompat_Display4 = 2132017208;
       public static final int Base_TextAppearance_AppCompat_Headline = 2132017209;
       public static final int Base_TextAppearance_AppCompat_Inverse = 2132017210;
       public static final int Base_TextAppearance_AppCompat_Large = 2132017211;
       public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017212;
       public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017213;
       public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017214;
       public static final int Base_TextAppearance_AppCompat_Medium = 2132017215;
       public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017216;
       public static final int Base_TextAppearance_AppCompat_Menu = 2132017217;
       public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017218;
       public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017219;
       public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017220;
       public static final int Base_TextAppearance_AppCompat_Small = 2132017221;
       public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017222;
       public static final int Base_TextAppearance_AppCompat_Subhead = 2132017223;
       public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017224;
       public static final int Base_TextAppearance_AppCompat_Title = 2132017225;
       public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017226;
       public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017227;
       public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017228;
       public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017229;
       public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017230;
       public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017231;
       public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017232;
       public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017233;
       public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017234;
       public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017235;
       public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017236;
       public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017237;
       public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017238;
       public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017239;
       public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017240;
       public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017241;
       public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017242;
       public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017243;
       public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017244;
       public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017245;
       public static final int Base_TextAppearance_MaterialComponents_Button = 2132017246;
       public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017247;
       public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017248;
       public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017249;
       public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017250;
       public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017251;
       public static final int Base_Theme_AppCompat = 2132017252;
       public static final int Base_Theme_AppCompat_CompactMenu = 2132017253;
       public static final int Base_Theme_AppCompat_Dialog = 2132017254;
       public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017255;
       public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017256;
       public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017257;
       public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017258;
       public static final int Base_Theme_AppCompat_Light = 2132017259;
       public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017260;
       public static final int Base_Theme_AppCompat_Light_Dialog = 2132017261;
       public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017262;
       public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017263;
       public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017264;
       public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017265;
       public static final int Base_Theme_Material3_Dark = 2132017266;
       public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017267;
       public static final int Base_Theme_Material3_Dark_Dialog = 2132017268;
       public static final int Base_Theme_Material3_Light = 2132017269;
       public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017270;
       public static final int Base_Theme_Material3_Light_Dialog = 2132017271;
       public static final int Base_Theme_MaterialComponents = 2132017272;
       public static final int Base_Theme_MaterialComponents_Bridge = 2132017273;
       public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017274;
       public static final int Base_Theme_MaterialComponents_Dialog = 2132017275;
       public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017276;
       public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017277;
       public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017278;
       public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017279;
       public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017280;
       public static final int Base_Theme_MaterialComponents_Light = 2132017281;
       public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017282;
       public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017283;
       public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017284;
       public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017285;
       public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017286;
       public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017287;
       public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017288;
       public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017289;
       public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017290;
       public static final int Base_ThemeOverlay_AppCompat = 2132017291;
       public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017292;
       public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017293;
       public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017294;
       public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017295;
       public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017296;
       public static final int Base_ThemeOverlay_AppCompat_Light = 2132017297;
       public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017298;
       public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017299;
       public static final int Base_ThemeOverlay_Material3_Dialog = 2132017300;
       public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017301;
       public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017302;
       public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017303;
       public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017304;
       public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017305;
       public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017306;
       /**
        * This entry is listed among the Base_T fields but holds 2132017450. That is one past
        * Base_Widget_MaterialComponents_TextView (2132017449) and one below BottomFullDialogStyle
        * (2132017451). By number it comes after every Base_Widget_ entry.
        */
       public static final int Base_Translucent = 2132017450;
       /**
        * The Base_V14_ThemeOverlay_ entries come first here, but their IDs (2132017322 to 2132017326)
        * are higher than every Base_V14_Theme_ entry below them (2132017307 to 2132017321).
        */
       public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017322;
       public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017323;
       public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017324;
       public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017325;
       public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017326;
       public static final int Base_V14_Theme_Material3_Dark = 2132017307;
       public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017308;
       public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017309;
       public static final int Base_V14_Theme_Material3_Light = 2132017310;
       public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017311;
       public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017312;
       public static final int Base_V14_Theme_MaterialComponents = 2132017313;
       public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017314;
       public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017315;
       public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017316;
       public static final int Base_V14_Theme_MaterialComponents_Light = 2132017317;
       public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017318;
       public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017319;
       public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017320;
       public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017321;
       /**
        * Same split as for V14: Base_V21_ThemeOverlay_ entries hold 2132017335 to 2132017337, above
        * the Base_V21_Theme_ entries listed after them (2132017327 to 2132017334).
        */
       public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017335;
       public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017336;
       public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017337;
       public static final int Base_V21_Theme_AppCompat = 2132017327;
       public static final int Base_V21_Theme_AppCompat_Dialog = 2132017328;
       public static final int Base_V21_Theme_AppCompat_Light = 2132017329;
       public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017330;
       public static final int Base_V21_Theme_MaterialComponents = 2132017331;
       public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017332;
       public static final int Base_V21_Theme_MaterialComponents_Light = 2132017333;
       public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017334;
       public static final int Base_V22_Theme_AppCompat = 2132017338;
       public static final int Base_V22_Theme_AppCompat_Light = 2132017339;
       public static final int Base_V23_Theme_AppCompat = 2132017340;
       public static final int Base_V23_Theme_AppCompat_Light = 2132017341;
       public static final int Base_V24_Theme_Material3_Dark = 2132017342;
       public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017343;
       public static final int Base_V24_Theme_Material3_Light = 2132017344;
       public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017345;
       public static final int Base_V26_Theme_AppCompat = 2132017346;
       public static final int Base_V26_Theme_AppCompat_Light = 2132017347;
       public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017348;
       public static final int Base_V28_Theme_AppCompat = 2132017349;
       public static final int Base_V28_Theme_AppCompat_Light = 2132017350;
       public static final int Base_V7_Theme_AppCompat = 2132017351;
       public static final int Base_V7_Theme_AppCompat_Dialog = 2132017352;
       public static final int Base_V7_Theme_AppCompat_Light = 2132017353;
       public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017354;
       public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017355;
       public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017356;
       public static final int Base_V7_Widget_AppCompat_EditText = 2132017357;
       public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017358;
       public static final int Base_Widget_AppCompat_ActionBar = 2132017359;
       public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017360;
       public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017361;
       public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017362;
       public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017363;
       public static final int Base_Widget_AppCompat_ActionButton = 2132017364;
       public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017365;
       public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017366;
       public static final int Base_Widget_AppCompat_ActionMode = 2132017367;
       public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017368;
       public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017369;
       public static final int Base_Widget_AppCompat_Button = 2132017370;
       public static final int Base_Widget_AppCompat_Button_Borderless = 2132017371;
       public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017372;
       public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017373;
       public static final int Base_Widget_AppCompat_Button_Colored = 2132017374;
       public static final int Base_Widget_AppCompat_Button_Small = 2132017375;
       public static final int Base_Widget_AppCompat_ButtonBar = 2132017376;
       public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017377;
       public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017378;
       public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017379;
       public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017380;
       public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017381;
       public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017382;
       public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017383;
       public static final int Base_Widget_AppCompat_EditText = 2132017384;
       public static final int Base_Widget_AppCompat_ImageButton = 2132017385;
       public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017386;
       public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017387;
       public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017388;
       public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017389;
       public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017390;
       public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017391;
       public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017392;
       public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017393;
       public static final int Base_Widget_AppCompat_ListMenuView = 2132017394;
       public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017395;
       public static final int Base_Widget_AppCompat_ListView = 2132017396;
       public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017397;
       public static final int Base_Widget_AppCompat_ListView_Menu = 2132017398;
       public static final int Base_Widget_AppCompat_PopupMenu = 2132017399;
       public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017400;
       public static final int Base_Widget_AppCompat_PopupWindow = 2132017401;
       public static final int Base_Widget_AppCompat_ProgressBar = 2132017402;
       public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017403;
       public static final int Base_Widget_AppCompat_RatingBar = 2132017404;
       public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017405;
       public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017406;
       public static final int Base_Widget_AppCompat_SearchView = 2132017407;
       public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017408;
       public static final int Base_Widget_AppCompat_SeekBar = 2132017409;
       public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017410;
       public static final int Base_Widget_AppCompat_Spinner = 2132017411;
       public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017412;
       public static final int Base_Widget_AppCompat_TextView = 2132017413;
       public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017414;
       public static final int Base_Widget_AppCompat_Toolbar = 2132017415;
       public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017416;
       public static final int Base_Widget_Design_TabLayout = 2132017417;
       public static final int Base_Widget_Material3_ActionBar_Solid = 2132017418;
       public static final int Base_Widget_Material3_ActionMode = 2132017419;
       public static final int Base_Widget_Material3_CardView = 2132017420;
       public static final int Base_Widget_Material3_Chip = 2132017421;
       public static final int Base_Widget_Material3_CollapsingToolbar = 2132017422;
       public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017423;
       public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017424;
       public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017425;
       public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017426;
       public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017427;
       public static final int Base_Widget_Material3_FloatingActionButton = 2132017428;
       public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017429;
       public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017430;
       public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017431;
       public static final int Base_Widget_Material3_Snackbar = 2132017432;
       public static final int Base_Widget_Material3_TabLayout = 2132017433;
       public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017434;
       public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017435;
       public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017436;
       public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017437;
       public static final int Base_Widget_MaterialComponents_Chip = 2132017438;
       public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017439;
       public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017440;
       public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017441;
       public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017442;
       public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017443;
       public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017444;
       public static final int Base_Widget_MaterialComponents_Slider = 2132017445;
       public static final int Base_Widget_MaterialComponents_Snackbar = 2132017446;
       public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017447;
       public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017448;
       public static final int Base_Widget_MaterialComponents_TextView = 2132017449;
       public static final int BottomFullDialogStyle = 2132017451;
       public static final int BottomSheetDialog = 2132017452;
       public static final int ButtonStyle = 2132017453;
       public static final int CalendarDatePickerDialog = 2132017454;
       public static final int CalendarDatePickerStyle = 2132017455;
       public static final int CardView = 2132017456;
       public static final int CardView_Dark = 2132017457;
       public static final int CardView_Light = 2132017458;
       public static final int CollapseTitleText = 2132017461;
       public static final int CollapseTitleTextLittle = 2132017462;
       public static final int CollapseTitleTextSmall = 2132017463;
       public static final int CommonHwAdvancedCardViewStyle = 2132017464;
       public static final int CommonLineStyle = 2132017465;
       public static final int CommonLineViewStyle = 2132017466;
       public static final int CreateFragmentEvent = 2132017468;
       public static final int CustomBottomSheetDialogTheme = 2132017469;
       public static final int CustomBottomSheetStyle = 2132017470;
       /**
        * This field has no initializer and gets its value in the static block at the end of the class.
        * As a blank final it must be assigned exactly once there, or the class does not compile.
        * Because it is not a compile-time constant, callers read it at run time rather than copying
        * the number. It cannot be a switch case label or an annotation value. Reading it initializes
        * this class, so the static block has already run and callers see 2132017471. That value is
        * 0x7F14013F, entry 319. It sits between CustomBottomSheetStyle (2132017470) and
        * CustomDialogAllTransparent (2132017472).
        */
       public static final int CustomDialog;
       public static final int CustomDialogAllTransparent = 2132017472;
       public static final int CustomDialogAnimation = 2132017473;
       public static final int CustomDialogDimDisable = 2132017474;
       /**
        * This is a separate style from CustomDialog, with its own ID 2132017475. The shared prefix
        * does not make one derive from the other in this class.
        */
       public static final int CustomDialog_button_bone = 2132017475;
       public static final int CustomShareStyle = 2132017476;
       public static final int Custom_Dialog_Style = 2132017478;
       public static final int DeepLinkTheme = 2132017480;
       public static final int DialogAnimationFade = 2132017482;
       public static final int DialogAnimationSlide = 2132017483;
       public static final int DialogScaleAnimation = 2132017485;
       public static final int DialogWindowTitle = 2132017487;
       public static final int EditTextStyle_Alignment = 2132017492;
       public static final int EmptyTheme = 2132017493;
       public static final int EmuiDialog = 2132017494;
       public static final int ExpandTitleText = 2132017527;
       public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
       public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
       public static final int InputStyle_home = 2132017531;
       public static final int LogBottomDialogTheme = 2132017533;
       public static final int LookUpColor = 2132017534;
       public static final int Main_Theme = 2132017535;
       public static final int Main_Theme_copy = 2132017536;
       public static final int MapDialogTheme = 2132017537;
       public static final int MaterialAlertDialog_Material3 = 2132017538;
       public static final int MaterialAlertDialog_Material3_Body_Text = 2132017539;
       public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017540;
       public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017541;
       public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017542;
       public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017543;
       public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017544;
       public static final int MaterialAlertDialog_Material3_Title_Text = 2132017545;
       public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017546;
       public static final int MaterialAlertDialog_MaterialComponents = 2132017547;
       public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017548;
       public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017549;
       public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017550;
       public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017551;
       public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017552;
       public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017553;
       public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017554;
       public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017555;
       public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017556;
       public static final int NoWindowPreviewStyle = 2132017560;
       public static final int OnlineCourseHelpDialog = 2132017561;
       public static final int PickerTimeDialog = 2132017562;
       public static final int Platform_AppCompat = 2132017563;
       public static final int Platform_AppCompat_Light = 2132017564;
       public static final int Platform_MaterialComponents = 2132017565;
       public static final int Platform_MaterialComponents_Dialog = 2132017566;
       public static final int Platform_MaterialComponents_Light = 2132017567;
       public static final int Platform_MaterialComponents_Light_Dialog = 2132017568;
       public static final int Platform_ThemeOverlay_AppCompat = 2132017569;
       public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017570;
       public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017571;
       public static final int Platform_V21_AppCompat = 2132017572;
       public static final int Platform_V21_AppCompat_Light = 2132017573;
       public static final int Platform_V25_AppCompat = 2132017574;
       public static final int Platform_V25_AppCompat_Light = 2132017575;
       public static final int Platform_Widget_AppCompat_Spinner = 2132017576;
       public static final int RadioGroupStyle = 2132017578;
       public static final int RouterButtonStyleBlueStandard = 2132017579;
       public static final int RouterButtonStyleBlueStandardForGuide = 2132017580;
       public static final int RouterButtonStyleGreySmall = 2132017581;
       public static final int RouterButtonStyleGreyStandard = 2132017582;
       public static final int RouterButtonStyleGreyStandardForGuide = 2132017583;
       public static final int RouterButtonStyleTransparentStandard = 2132017584;
       public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017585;
       public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017586;
       public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017587;
       public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017588;
       public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017589;
       public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017590;
       public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017591;
       public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017592;
       public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017593;
       public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017594;
       public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017595;
       public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017596;
       public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017597;
       public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017598;
       public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017599;
       public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017600;
       public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017601;
       public static final int Scankit_OnClick = 2132017602;
       public static final int SceneDetailTheme = 2132017603;
       public static final int SearchViewStatusWhiteStyle = 2132017608;
       public static final int SearchViewWhiteStyle = 2132017609;
       public static final int SettingsFont = 2132017610;
       public static final int SettingsFontRight = 2132017611;
       public static final int SettingsFontandPadding = 2132017612;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017613;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2132017614;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017615;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2132017616;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017617;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017618;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2132017619;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2132017620;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017621;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017622;
       public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017623;
       public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017624;
       public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017625;
       public static final int ShapeAppearance_Material3_Corner_Full = 2132017626;
       public static final int ShapeAppearance_Material3_Corner_Large = 2132017627;
       public static final int ShapeAppearance_Material3_Corner_Medium = 2132017628;
       public static final int ShapeAppearance_Material3_Corner_None = 2132017629;
       public static final int ShapeAppearance_Material3_Corner_Small = 2132017630;
       public static final int ShapeAppearance_Material3_LargeComponent = 2132017631;
       public static final int ShapeAppearance_Material3_MediumComponent = 2132017632;
       public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017633;
       public static final int ShapeAppearance_Material3_SmallComponent = 2132017634;
       public static final int ShapeAppearance_Material3_Tooltip = 2132017635;
       public static final int ShapeAppearance_MaterialComponents = 2132017636;
       public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017637;
       public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017638;
       public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017639;
       public static final int ShapeAppearance_MaterialComponents_Test = 2132017640;
       public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017641;
       public static final int ShapeAppearanceOverlay = 2132017642;
       public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017643;
       public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017644;
       public static final int ShapeAppearanceOverlay_Cut = 2132017645;
       public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017646;
       public static final int ShapeAppearanceOverlay_Material3_Button = 2132017647;
       public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017648;
       public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017649;
       public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017650;
       public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2132017651;
       public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017652;
       public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017653;
       public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017654;
       public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017655;
       public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017656;
       public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017657;
       public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017658;
       public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017659;
       public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017660;
       public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017661;
       public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017662;
       public static final int Share_ImageView_Style = 2132017665;
       public static final int Share_LinearLayout_Style = 2132017666;
       public static final int Share_TextView_Style = 2132017667;
       public static final int SpeakerAudioBuyStyle = 2132017669;
       public static final int SpeakerPlayListStyle = 2132017670;
       public static final int SpinnerDatePickerDialog = 2132017671;
       public static final int SpinnerDatePickerStyle = 2132017672;
       public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;
       public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;
       public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;
       public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;
       public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;
       public static final int TestStyleWithLineHeight = 2132017680;
       public static final int TestStyleWithLineHeightAppearance = 2132017681;
       public static final int TestStyleWithThemeLineHeightAttribute = 2132017682;
       public static final int TestStyleWithoutLineHeight = 2132017683;
       public static final int TestThemeWithLineHeight = 2132017684;
       public static final int TestThemeWithLineHeightDisabled = 2132017685;
       public static final int TextAppearance_AppCompat = 2132017686;
       public static final int TextAppearance_AppCompat_Body1 = 2132017687;
       public static final int TextAppearance_AppCompat_Body2 = 2132017688;
       public static final int TextAppearance_AppCompat_Button = 2132017689;
       public static final int TextAppearance_AppCompat_Caption = 2132017690;
       public static final int TextAppearance_AppCompat_Display1 = 2132017691;
       public static final int TextAppearance_AppCompat_Display2 = 2132017692;
       public static final int TextAppearance_AppCompat_Display3 = 2132017693;
       public static final int TextAppearance_AppCompat_Display4 = 2132017694;
       public static final int TextAppearance_AppCompat_Headline = 2132017695;
       public static final int TextAppearance_AppCompat_Inverse = 2132017696;
       public static final int TextAppearance_AppCompat_Large = 2132017697;
       public static final int TextAppearance_AppCompat_Large_Inverse = 2132017698;
       public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017699;
       public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017700;
       public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017701;
       public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017702;
       public static final int TextAppearance_AppCompat_Medium = 2132017703;
       public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017704;
       public static final int TextAppearance_AppCompat_Menu = 2132017705;
       public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017706;
       public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017707;
       public static final int TextAppearance_AppCompat_Small = 2132017708;
       public static final int TextAppearance_AppCompat_Small_Inverse = 2132017709;
       public static final int TextAppearance_AppCompat_Subhead = 2132017710;
       public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017711;
       public static final int TextAppearance_AppCompat_Title = 2132017712;
       public static final int TextAppearance_AppCompat_Title_Inverse = 2132017713;
       public static final int TextAppearance_AppCompat_Tooltip = 2132017714;
       public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017715;
       public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017716;
       public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017717;
       public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017718;
       public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017719;
       public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017720;
       public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017721;
       public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017722;
       public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017723;
       public static final int TextAppearance_AppCompat_Widget_Button = 2132017724;
       public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017725;
       public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017726;
       public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017727;
       public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017728;
       public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017729;
       public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017730;
       public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017731;
       public static final int TextAppearance_AppCompat_Widget_Switch = 2132017732;
       public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017733;
       public static final int TextAppearance_Compat_Notification = 2132017734;
       public static final int TextAppearance_Compat_Notification_Info = 2132017735;
       public static final int TextAppearance_Compat_Notification_Info_Media = 2132017736;
       public static final int TextAppearance_Compat_Notification_Line2 = 2132017737;
       public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017738;
       public static final int TextAppearance_Compat_Notification_Media = 2132017739;
       public static final int TextAppearance_Compat_Notification_Time = 2132017740;
       public static final int TextAppearance_Compat_Notification_Time_Media = 2132017741;
       public static final int TextAppearance_Compat_Notification_Title = 2132017742;
       public static final int TextAppearance_Compat_Notification_Title_Media = 2132017743;
       public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017744;
       public static final int TextAppearance_Design_Counter = 2132017745;
       public static final int TextAppearance_Design_Counter_Overflow = 2132017746;
       public static final int TextAppearance_Design_Error = 2132017747;
       public static final int TextAppearance_Design_HelperText = 2132017748;
       public static final int TextAppearance_Design_Hint = 2132017749;
       public static final int TextAppearance_Design_Placeholder = 2132017750;
       public static final int TextAppearance_Design_Prefix = 2132017751;
       public static final int TextAppearance_Design_Snackbar_Message = 2132017752;
       public static final int TextAppearance_Design_Suffix = 2132017753;
       public static final int TextAppearance_Design_Tab = 2132017754;
       public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017755;
       public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017756;
       public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017757;
       public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017758;
       public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017759;
       public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017760;
       public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017761;
       public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017762;
       public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017763;
       public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017764;
       public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017765;
       public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017766;
       public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017767;
       public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017768;
       public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017769;
       public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017770;
       public static final int TextAppearance_Material3_ActionBar_Title = 2132017771;
       public static final int TextAppearance_Material3_BodyLarge = 2132017772;
       public static final int TextAppearance_Material3_BodyMedium = 2132017773;
       public static final int TextAppearance_Material3_BodySmall = 2132017774;
       public static final int TextAppearance_Material3_DisplayLarge = 2132017775;
       public static final int TextAppearance_Material3_DisplayMedium = 2132017776;
       public static final int TextAppearance_Material3_DisplaySmall = 2132017777;
       public static final int TextAppearance_Material3_HeadlineLarge = 2132017778;
       public static final int TextAppearance_Material3_HeadlineMedium = 2132017779;
       public static final int TextAppearance_Material3_HeadlineSmall = 2132017780;
       public static final int TextAppearance_Material3_LabelLarge = 2132017781;
       public static final int TextAppearance_Material3_LabelMedium = 2132017782;
       public static final int TextAppearance_Material3_LabelSmall = 2132017783;
       public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017784;
       public static final int TextAppearance_Material3_TitleLarge = 2132017785;
       public static final int TextAppearance_Material3_TitleMedium = 2132017786;
       public static final int TextAppearance_Material3_TitleSmall = 2132017787;
       public static final int TextAppearance_MaterialComponents_Badge = 2132017788;
       public static final int TextAppearance_MaterialComponents_Body1 = 2132017789;
       public static final int TextAppearance_MaterialComponents_Body2 = 2132017790;
       public static final int TextAppearance_MaterialComponents_Button = 2132017791;
       public static final int TextAppearance_MaterialComponents_Caption = 2132017792;
       public static final int TextAppearance_MaterialComponents_Chip = 2132017793;
       public static final int TextAppearance_MaterialComponents_Headline1 = 2132017794;
       public static final int TextAppearance_MaterialComponents_Headline2 = 2132017795;
       public static final int TextAppearance_MaterialComponents_Headline3 = 2132017796;
       public static final int TextAppearance_MaterialComponents_Headline4 = 2132017797;
       public static final int TextAppearance_MaterialComponents_Headline5 = 2132017798;
       public static final int TextAppearance_MaterialComponents_Headline6 = 2132017799;
       public static final int TextAppearance_MaterialComponents_Overline = 2132017800;
       public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017801;
       public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017802;
       public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132017803;
       public static final int TextAppearance_MaterialComponents_Tooltip = 2132017804;
       public static final int TextAppearance_Test_NoTextSize = 2132017805;
       public static final int TextAppearance_Test_UsesDp = 2132017806;
       public static final int TextAppearance_Test_UsesSP = 2132017807;
       public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017808;
       public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017809;
       public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017810;
       public static final int TextViewStyle_TextDirection = 2132017811;
       /**
        * The plain Theme field is 2132017812. By number its next entry is Theme_AppCompat
        * (2132017813), more than a hundred lines further down. ThemeDetail on the next line is
        * 2132017977.
        */
       public static final int Theme = 2132017812;
       /**
        * Listed right after Theme, but its ID 2132017977 comes directly after
        * Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen (2132017976). It does not come
        * directly after Theme.
        */
       public static final int ThemeDetail = 2132017977;
       public static final int ThemeDetailActivityStyle = 2132017978;
       public static final int ThemeOverlay_AppCompat = 2132017979;
       public static final int ThemeOverlay_AppCompat_ActionBar = 2132017980;
       public static final int ThemeOverlay_AppCompat_Dark = 2132017981;
       public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017982;
       public static final int ThemeOverlay_AppCompat_DayNight = 2132017983;
       public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017984;
       public static final int ThemeOverlay_AppCompat_Dialog = 2132017985;
       public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132017986;
       public static final int ThemeOverlay_AppCompat_Light = 2132017987;
       public static final int ThemeOverlay_Design_TextInputEditText = 2132017988;
       public static final int ThemeOverlay_Material3 = 2132017989;
       public static final int ThemeOverlay_Material3_ActionBar = 2132017990;
       public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132017991;
       public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132017992;
       public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132017993;
       public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132017994;
       public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132017995;
       public static final int ThemeOverlay_Material3_BottomAppBar = 2132017996;
       public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132017997;
       public static final int ThemeOverlay_Material3_Button = 2132017998;
       public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132017999;
       public static final int ThemeOverlay_Material3_Button_TextButton = 2132018000;
       public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018001;
       public static final int ThemeOverlay_Material3_Button_TonalButton = 2132018002;
       public static final int ThemeOverlay_Material3_Chip = 2132018003;
       public static final int ThemeOverlay_Material3_Chip_Assist = 2132018004;
       public static final int ThemeOverlay_Material3_Dark = 2132018005;
       public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132018006;
       public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018007;
       public static final int ThemeOverlay_Material3_Dialog = 2132018008;
       public static final int ThemeOverlay_Material3_Dialog_Alert = 2132018009;
       public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018010;
       public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132018011;
       public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018012;
       public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132018013;
       public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018014;
       public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018015;
       public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018016;
       public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018017;
       public static final int ThemeOverlay_Material3_HarmonizedColors = 2132018018;
       public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018019;
       public static final int ThemeOverlay_Material3_Light = 2132018020;
       public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018021;
       public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132018022;
       public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018023;
       public static final int ThemeOverlay_Material3_MaterialCalendar = 2132018024;
       public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018025;
       public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018026;
       public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132018027;
       public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018028;
       public static final int ThemeOverlay_Material3_NavigationView = 2132018029;
       public static final int ThemeOverlay_Material3_Snackbar = 2132018030;
       public static final int ThemeOverlay_Material3_TextInputEditText = 2132018031;
       public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018032;
       public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018033;
       public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018034;
       public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018035;
       public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132018036;
       public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018037;
       public static final int ThemeOverlay_MaterialComponents = 2132018038;
       public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018039;
       public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018040;
       public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018041;
       public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018042;
       public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018043;
       public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018044;
       public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018045;
       public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018046;
       public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018047;
       public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018048;
       public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018049;
       public static final int ThemeOverlay_MaterialComponents_Dark = 2132018050;
       public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018051;
       public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018052;
       public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018053;
       public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018054;
       public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018055;
       public static final int ThemeOverlay_MaterialComponents_Light = 2132018056;
       public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018057;
       public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018058;
       public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018059;
       public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018060;
       public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018061;
       public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018062;
       public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018063;
       public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018064;
       public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018065;
       public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018066;
       public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018067;
       public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018068;
       public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018069;
       public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018070;
       public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018071;
       public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018072;
       public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018073;
       public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018074;
       public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018075;
       public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018076;
       public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018077;
       /**
        * This is the last of the ThemeOverlay IDs at 2132018078, one past
        * ThemeOverlay_MaterialComponents_Toolbar_Surface. Timer_Dialog_Style then jumps to 2132018081.
        */
       public static final int ThemeOverlayColorAccentRed = 2132018078;
       /**
        * A style declared in resource XML with dots, such as Theme.AppCompat, is reached in Java
        * through the same name with underscores. That is the form this field uses. Its ID 2132017813
        * follows Theme (2132017812). No field here holds 2132017814, so Theme_AppCompat_CompactMenu
        * skips to 2132017815.
        */
       public static final int Theme_AppCompat = 2132017813;
       public static final int Theme_AppCompat_CompactMenu = 2132017815;
       public static final int Theme_AppCompat_DayNight = 2132017816;
       public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017817;
       public static final int Theme_AppCompat_DayNight_Dialog = 2132017818;
       public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017819;
       public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017820;
       public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017821;
       public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017822;
       public static final int Theme_AppCompat_Dialog = 2132017823;
       public static final int Theme_AppCompat_Dialog_Alert = 2132017824;
       public static final int Theme_AppCompat_Dialog_MinWidth = 2132017825;
       public static final int Theme_AppCompat_DialogWhenLarge = 2132017826;
       public static final int Theme_AppCompat_Empty = 2132017827;
       public static final int Theme_AppCompat_HwSearchView = 2132017828;
       public static final int Theme_AppCompat_Light = 2132017829;
       public static final int Theme_AppCompat_Light_DarkActionBar = 2132017830;
       public static final int Theme_AppCompat_Light_Dialog = 2132017831;
       public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017832;
       public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017833;
       public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017834;
       public static final int Theme_AppCompat_Light_NoActionBar = 2132017835;
       public static final int Theme_AppCompat_NoActionBar = 2132017836;
       public static final int Theme_AppCompat_Translucent_NoActionBar = 2132017837;
       public static final int Theme_AutofillInlineSuggestion = 2132017840;
       public static final int Theme_Catalyst = 2132017841;
       public static final int Theme_Catalyst_LogBox = 2132017842;
       public static final int Theme_Catalyst_RedBox = 2132017843;
       public static final int Theme_Design = 2132017844;
       public static final int Theme_Design_BottomSheetDialog = 2132017845;
       public static final int Theme_Design_Light = 2132017846;
       public static final int Theme_Design_Light_BottomSheetDialog = 2132017847;
       public static final int Theme_Design_Light_NoActionBar = 2132017848;
       public static final int Theme_Design_NoActionBar = 2132017849;
       public static final int Theme_Emui_HwAdvancedCardView = 2132017851;
       public static final int Theme_Emui_HwAdvancedNumberPicker = 2132017852;
       public static final int Theme_Emui_HwAdvancedNumberPicker_Dark = 2132017853;
       public static final int Theme_Emui_HwAdvancedNumberPicker_Translucent = 2132017854;
       public static final int Theme_Emui_HwAlphaIndexerListView = 2132017855;
       public static final int Theme_Emui_HwBottomNavigationView = 2132017856;
       public static final int Theme_Emui_HwBubbleLayout = 2132017857;
       public static final int Theme_Emui_HwButton = 2132017858;
       public static final int Theme_Emui_HwChart = 2132017860;
       public static final int Theme_Emui_HwCheckBox = 2132017861;
       public static final int Theme_Emui_HwDatePicker = 2132017862;
       public static final int Theme_Emui_HwDatePicker_Dark = 2132017863;
       public static final int Theme_Emui_HwDatePicker_Translucent = 2132017864;
       public static final int Theme_Emui_HwDotsPageIndicator = 2132017865;
       public static final int Theme_Emui_HwEditText = 2132017866;
       public static final int Theme_Emui_HwEventBadge = 2132017867;
       public static final int Theme_Emui_HwFloatingActionButton = 2132017868;
       public static final int Theme_Emui_HwFloatingActionButton_Dark = 2132017869;
       public static final int Theme_Emui_HwFloatingActionButton_Light = 2132017870;
       public static final int Theme_Emui_HwFloatingActionButton_Translucent = 2132017871;
       public static final int Theme_Emui_HwHorizontalScrollView = 2132017872;
       public static final int Theme_Emui_HwImageButton = 2132017873;
       public static final int Theme_Emui_HwProgressBar = 2132017874;
       public static final int Theme_Emui_HwProgressButton = 2132017875;
       public static final int Theme_Emui_HwProgressIndicator = 2132017876;
       public static final int Theme_Emui_HwRadioButton = 2132017877;
       public static final int Theme_Emui_HwRatingBar = 2132017878;
       public static final int Theme_Emui_HwRecyclerView = 2132017879;
       public static final int Theme_Emui_HwScrollbarView = 2132017880;
       public static final int Theme_Emui_HwSearchView = 2132017881;
       public static final int Theme_Emui_HwSeekBar = 2132017882;
       public static final int Theme_Emui_HwSpinner = 2132017883;
       public static final int Theme_Emui_HwSpinner_Dark = 2132017884;
       public static final int Theme_Emui_HwSpinner_Translucent = 2132017885;
       public static final int Theme_Emui_HwSubTabWidget = 2132017886;
       public static final int Theme_Emui_HwSwipeRefreshLayout = 2132017887;
       public static final int Theme_Emui_HwSwitch = 2132017888;
       public static final int Theme_Emui_HwTextView = 2132017889;
       public static final int Theme_Emui_HwTimePicker = 2132017890;
       public static final int Theme_Emui_HwTimePicker_Dark = 2132017891;
       public static final int Theme_Emui_HwTimePicker_Translucent = 2132017892;
       public static final int Theme_Emui_HwTimePickerDialog = 2132017893;
       public static final int Theme_Emui_HwTimePickerDialog_Dark = 2132017894;
       public static final int Theme_Emui_HwTimePickerDialog_Light = 2132017895;
       public static final int Theme_Emui_HwTimePickerDialog_Translucent = 2132017896;
       public static final int Theme_Emui_HwToggle = 2132017897;
       public static final int Theme_Emui_HwViewPager = 2132017898;
       public static final int Theme_FullScreenDialog = 2132017899;
       public static final int Theme_FullScreenDialogAnimatedFade = 2132017900;
       public static final int Theme_FullScreenDialogAnimatedSlide = 2132017901;
       public static final int Theme_Material3_Dark = 2132017902;
       public static final int Theme_Material3_Dark_BottomSheetDialog = 2132017903;
       public static final int Theme_Material3_Dark_Dialog = 2132017904;
       public static final int Theme_Material3_Dark_Dialog_Alert = 2132017905;
       public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132017906;
       public static final int Theme_Material3_Dark_DialogWhenLarge = 2132017907;
       public static final int Theme_Material3_Dark_NoActionBar = 2132017908;
       public static final int Theme_Material3_DayNight = 2132017909;
       public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132017910;
       public static final int Theme_Material3_DayNight_Dialog = 2132017911;
       public static final int Theme_Material3_DayNight_Dialog_Alert = 2132017912;
       public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132017913;
       public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132017914;
       public static final int Theme_Material3_DayNight_NoActionBar = 2132017915;
       public static final int Theme_Material3_DynamicColors_Dark = 2132017916;
       public static final int Theme_Material3_DynamicColors_DayNight = 2132017917;
       public static final int Theme_Material3_DynamicColors_Light = 2132017918;
       public static final int Theme_Material3_Light = 2132017919;
       public static final int Theme_Material3_Light_BottomSheetDialog = 2132017920;
       public static final int Theme_Material3_Light_Dialog = 2132017921;
       public static final int Theme_Material3_Light_Dialog_Alert = 2132017922;
       public static final int Theme_Material3_Light_Dialog_MinWidth = 2132017923;
       public static final int Theme_Material3_Light_DialogWhenLarge = 2132017924;
       public static final int Theme_Material3_Light_NoActionBar = 2132017925;
       public static final int Theme_MaterialComponents = 2132017926;
       public static final int Theme_MaterialComponents_BottomSheetDialog = 2132017927;
       public static final int Theme_MaterialComponents_Bridge = 2132017928;
       public static final int Theme_MaterialComponents_CompactMenu = 2132017929;
       public static final int Theme_MaterialComponents_DayNight = 2132017930;
       public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017931;
       public static final int Theme_MaterialComponents_DayNight_Bridge = 2132017932;
       public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017933;
       public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017934;
       public static final int Theme_MaterialComponents_DayNight_Dialog = 2132017935;
       public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017936;
       public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017937;
       public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017938;
       public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017939;
       public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017940;
       public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017941;
       public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017942;
       public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017943;
       public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017944;
       public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017945;
       public static final int Theme_MaterialComponents_Dialog = 2132017946;
       public static final int Theme_MaterialComponents_Dialog_Alert = 2132017947;
       public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017948;
       public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017949;
       public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017950;
       public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017951;
       public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017952;
       public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017953;
       public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017954;
       public static final int Theme_MaterialComponents_Light = 2132017955;
       public static final int Theme_MaterialComponents_Light_BarSize = 2132017956;
       public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017957;
       public static final int Theme_MaterialComponents_Light_Bridge = 2132017958;
       public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017959;
       public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017960;
       public static final int Theme_MaterialComponents_Light_Dialog = 2132017961;
       public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017962;
       public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017963;
       public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017964;
       public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017965;
       public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017966;
       public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017967;
       public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017968;
       public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017969;
       public static final int Theme_MaterialComponents_Light_LargeTouch = 2132017970;
       public static final int Theme_MaterialComponents_Light_NoActionBar = 2132017971;
       public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017972;
       public static final int Theme_MaterialComponents_NoActionBar = 2132017973;
       public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132017974;
       public static final int Theme_ReactNative_AppCompat_Light = 2132017975;
       public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 2132017976;
       public static final int Timer_Dialog_Style = 2132018081;
       public static final int ToolBarTitleText = 2132018082;
       /**
        * Java names are case-sensitive, so this field and translucent further down are distinct
        * styles. This one is 2132018083 and the lowercase one is 2132019081. Picking the wrong case
        * compiles and applies the other style.
        */
       public static final int Translucent = 2132018083;
       public static final int TranslucentNoSplashTheme = 2132018084;
       /**
        * Translucent_Theme (2132018085) is yet another entry, separate from both Translucent and
        * translucent.
        */
       public static final int Translucent_Theme = 2132018085;
       public static final int Transparent_Theme = 2132018086;
       public static final int UpgradeTipsBg = 2132018087;
       public static final int Usage_Guide_Dialog_Style = 2132018088;
       public static final int WaitDialogTheme = 2132018089;
       public static final int Widget_AppCompat_ActionBar = 2132018090;
       public static final int Widget_AppCompat_ActionBar_Solid = 2132018091;
       public static final int Widget_AppCompat_ActionBar_TabBar = 2132018092;
       public static final int Widget_AppCompat_ActionBar_TabText = 2132018093;
       public static final int Widget_AppCompat_ActionBar_TabView = 2132018094;
       public static final int Widget_AppCompat_ActionButton = 2132018095;
       public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018096;
       public static final int Widget_AppCompat_ActionButton_Overflow = 2132018097;
       public static final int Widget_AppCompat_ActionMode = 2132018098;
       public static final int Widget_AppCompat_ActivityChooserView = 2132018099;
       public static final int Widget_AppCompat_AutoCompleteTextView = 2132018100;
       public static final int Widget_AppCompat_Button = 2132018101;
       public static final int Widget_AppCompat_Button_Borderless = 2132018102;
       public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018103;
       public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018104;
       public static final int Widget_AppCompat_Button_Colored = 2132018105;
       public static final int Widget_AppCompat_Button_Small = 2132018106;
       public static final int Widget_AppCompat_ButtonBar = 2132018107;
       public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018108;
       public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018109;
       public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018110;
       public static final int Widget_AppCompat_CompoundButton_Switch = 2132018111;
       public static final int Widget_AppCompat_DrawerArrowToggle = 2132018112;
       public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018113;
       public static final int Widget_AppCompat_EditText = 2132018114;
       public static final int Widget_AppCompat_ImageButton = 2132018115;
       public static final int Widget_AppCompat_Light_ActionBar = 2132018116;
       public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018117;
       public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018118;
       public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018119;
       public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018120;
       public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018121;
       public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018122;
       public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018123;
       public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018124;
       public static final int Widget_AppCompat_Light_ActionButton = 2132018125;
       public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018126;
       public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018127;
       public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018128;
       public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018129;
       public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018130;
       public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018131;
       public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018132;
       public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018133;
       public static final int Widget_AppCompat_Light_PopupMenu = 2132018134;
       public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018135;
       public static final int Widget_AppCompat_Light_SearchView = 2132018136;
       public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018137;
       public static final int Widget_AppCompat_ListMenuView = 2132018138;
       public static final int Widget_AppCompat_ListPopupWindow = 2132018139;
       public static final int Widget_AppCompat_ListView = 2132018140;
       public static final int Widget_AppCompat_ListView_DropDown = 2132018141;
       public static final int Widget_AppCompat_ListView_Menu = 2132018142;
       public static final int Widget_AppCompat_PopupMenu = 2132018143;
       public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018144;
       public static final int Widget_AppCompat_PopupWindow = 2132018145;
       public static final int Widget_AppCompat_ProgressBar = 2132018146;
       public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018147;
       public static final int Widget_AppCompat_RatingBar = 2132018148;
       public static final int Widget_AppCompat_RatingBar_Indicator = 2132018149;
       public static final int Widget_AppCompat_RatingBar_Small = 2132018150;
       public static final int Widget_AppCompat_SearchView = 2132018151;
       public static final int Widget_AppCompat_SearchView_ActionBar = 2132018152;
       public static final int Widget_AppCompat_SeekBar = 2132018153;
       public static final int Widget_AppCompat_SeekBar_Discrete = 2132018154;
       public static final int Widget_AppCompat_Spinner = 2132018155;
       public static final int Widget_AppCompat_Spinner_DropDown = 2132018156;
       public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018157;
       public static final int Widget_AppCompat_Spinner_Underlined = 2132018158;
       public static final int Widget_AppCompat_TextView = 2132018159;
       public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018160;
       public static final int Widget_AppCompat_Toolbar = 2132018161;
       public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018162;
       public static final int Widget_Autofill = 2132018163;
       public static final int Widget_Autofill_InlineSuggestionChip = 2132018164;
       public static final int Widget_Autofill_InlineSuggestionEndIconStyle = 2132018165;
       public static final int Widget_Autofill_InlineSuggestionStartIconStyle = 2132018166;
       public static final int Widget_Autofill_InlineSuggestionSubtitle = 2132018167;
       public static final int Widget_Autofill_InlineSuggestionTitle = 2132018168;
       public static final int Widget_Compat_NotificationActionContainer = 2132018169;
       public static final int Widget_Compat_NotificationActionText = 2132018170;
       public static final int Widget_Design_AppBarLayout = 2132018171;
       public static final int Widget_Design_BottomNavigationView = 2132018172;
       public static final int Widget_Design_BottomSheet_Modal = 2132018173;
       public static final int Widget_Design_CollapsingToolbar = 2132018174;
       public static final int Widget_Design_FloatingActionButton = 2132018175;
       public static final int Widget_Design_NavigationView = 2132018176;
       public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018177;
       public static final int Widget_Design_Snackbar = 2132018178;
       public static final int Widget_Design_TabLayout = 2132018179;
       public static final int Widget_Design_TextInputEditText = 2132018180;
       public static final int Widget_Design_TextInputLayout = 2132018181;
       public static final int Widget_Emui = 2132018182;
       public static final int Widget_Emui_HwAdvancedCardView = 2132018183;
       public static final int Widget_Emui_HwAdvancedCardView_Dark = 2132018184;
       public static final int Widget_Emui_HwAdvancedCardView_Light = 2132018185;
       public static final int Widget_Emui_HwAdvancedCardView_Translucent = 2132018186;
       public static final int Widget_Emui_HwAdvancedNumberPicker = 2132018187;
       public static final int Widget_Emui_HwAdvancedNumberPicker_Dark = 2132018188;
       public static final int Widget_Emui_HwAdvancedNumberPicker_Translucent = 2132018189;
       public static final int Widget_Emui_HwAlphaIndexerListView = 2132018190;
       public static final int Widget_Emui_HwAlphaIndexerListView_Dark = 2132018191;
       public static final int Widget_Emui_HwAlphaIndexerListView_Light = 2132018192;
       public static final int Widget_Emui_HwAlphaIndexerListView_Translucent = 2132018193;
       public static final int Widget_Emui_HwAppbarPattern_Subtab = 2132018194;
       public static final int Widget_Emui_HwAppbarPattern_Subtab_Dark = 2132018195;
       public static final int Widget_Emui_HwAppbarPattern_Subtab_Light = 2132018196;
       public static final int Widget_Emui_HwAppbarPattern_Subtab_Translucent = 2132018197;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu = 2132018198;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Dark = 2132018199;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Light = 2132018200;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Translucent = 2132018201;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle = 2132018202;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Dark = 2132018203;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Light = 2132018204;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Translucent = 2132018205;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title = 2132018206;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Dark = 2132018207;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Light = 2132018208;
       public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Translucent = 2132018209;
       public static final int Widget_Emui_HwBottomNavigationView = 2132018210;
       public static final int Widget_Emui_HwBottomNavigationView_Dark = 2132018211;
       public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub = 2132018212;
       public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub_Vertical = 2132018213;
       public static final int Widget_Emui_HwBottomNavigationView_Dark_Vertical = 2132018214;
       public static final int Widget_Emui_HwBottomNavigationView_Light = 2132018215;
       public static final int Widget_Emui_HwBottomNavigationView_Light_Sub = 2132018216;
       public static final int Widget_Emui_HwBottomNavigationView_Light_Sub_Vertical = 2132018217;
       public static final int Widget_Emui_HwBottomNavigationView_Light_Vertical = 2132018218;
       public static final int Widget_Emui_HwBubbleLayout = 2132018219;
       public static final int Widget_Emui_HwBubbleLayout_Dark = 2132018220;
       public static final int Widget_Emui_HwBubbleLayout_Light = 2132018221;
       public static final int Widget_Emui_HwBubbleLayout_Translucent = 2132018222;
       public static final int Widget_Emui_HwButton = 2132018223;
       public static final int Widget_Emui_HwButton_Borderless = 2132018224;
       public static final int Widget_Emui_HwButton_Borderless_Dark = 2132018225;
       public static final int Widget_Emui_HwButton_Borderless_Light = 2132018226;
       public static final int Widget_Emui_HwButton_Borderless_Small = 2132018227;
       public static final int Widget_Emui_HwButton_Borderless_Small_Dark = 2132018228;
       public static final int Widget_Emui_HwButton_Borderless_Small_Translucent = 2132018229;
       /**
        * The jump from 2132018229 on the previous line to 2132018234 leaves four IDs with no field in
        * this class.
        */
       public static final int Widget_Emui_HwButton_Borderless_Translucent = 2132018234;
       public static final int Widget_Emui_HwButton_Borderless_Warning = 2132018235;
       public static final int Widget_Emui_HwButton_Borderless_Warning_Dark = 2132018236;
       public static final int Widget_Emui_HwButton_Borderless_Warning_Light = 2132018237;
       public static final int Widget_Emui_HwButton_Borderless_Warning_Translucent = 2132018238;
       public static final int Widget_Emui_HwButton_Dark = 2132018239;
       public static final int Widget_Emui_HwButton_Emphasize = 2132018240;
       public static final int Widget_Emui_HwButton_Emphasize_Dark = 2132018241;
       public static final int Widget_Emui_HwButton_Emphasize_Light = 2132018242;
       /**
        * Another gap: Widget_Emui_HwButton_Emphasize_Light is 2132018242 and this is 2132018247.
        */
       public static final int Widget_Emui_HwButton_Emphasize_Translucent = 2132018247;
       public static final int Widget_Emui_HwButton_Light = 2132018248;
       public static final int Widget_Emui_HwButton_Small = 2132018249;
       public static final int Widget_Emui_HwButton_Small_Dark = 2132018250;
       public static final int Widget_Emui_HwButton_Small_Emphasize = 2132018251;
       public static final int Widget_Emui_HwButton_Small_Emphasize_Dark = 2132018252;
       public static final int Widget_Emui_HwButton_Small_Emphasize_Light = 2132018253;
       public static final int Widget_Emui_HwButton_Small_Emphasize_Translucent = 2132018258;
       public static final int Widget_Emui_HwButton_Small_Light = 2132018259;
       public static final int Widget_Emui_HwButton_Small_Translucent = 2132018264;
       public static final int Widget_Emui_HwButton_Translucent = 2132018277;
       public static final int Widget_Emui_HwButton_Warning = 2132018278;
       public static final int Widget_Emui_HwButton_Warning_Dark = 2132018279;
       public static final int Widget_Emui_HwButton_Warning_Light = 2132018280;
       public static final int Widget_Emui_HwButton_Warning_Translucent = 2132018285;
       public static final int Widget_Emui_HwChart = 2132018290;
       public static final int Widget_Emui_HwChart_Large_Dark = 2132018291;
       public static final int Widget_Emui_HwChart_Large_Light = 2132018292;
       public static final int Widget_Emui_HwChart_Middle_Dark = 2132018293;
       public static final int Widget_Emui_HwChart_Middle_Light = 2132018294;
       public static final int Widget_Emui_HwChart_Small_Dark = 2132018295;
       public static final int Widget_Emui_HwChart_Small_Light = 2132018296;
       public static final int Widget_Emui_HwCheckBox = 2132018297;
       public static final int Widget_Emui_HwCheckBox_Dark = 2132018298;
       public static final int Widget_Emui_HwCheckBox_Large = 2132018299;
       public static final int Widget_Emui_HwCheckBox_Large_Dark = 2132018300;
       public static final int Widget_Emui_HwCheckBox_Large_Light = 2132018301;
       public static final int Widget_Emui_HwCheckBox_Large_Translucent = 2132018302;
       public static final int Widget_Emui_HwCheckBox_Normal = 2132018303;
       public static final int Widget_Emui_HwCheckBox_Normal_Dark = 2132018304;
       public static final int Widget_Emui_HwCheckBox_Normal_Light = 2132018305;
       public static final int Widget_Emui_HwCheckBox_Normal_Translucent = 2132018306;
       public static final int Widget_Emui_HwCheckBox_Small = 2132018307;
       public static final int Widget_Emui_HwCheckBox_Small_Dark = 2132018308;
       public static final int Widget_Emui_HwCheckBox_Small_Light = 2132018309;
       public static final int Widget_Emui_HwCheckBox_Small_Translucent = 2132018310;
       public static final int Widget_Emui_HwCheckBox_Translucent = 2132018314;
       public static final int Widget_Emui_HwClickEffectStyle = 2132018315;
       public static final int Widget_Emui_HwClickEffectStyle_Dark = 2132018316;
       public static final int Widget_Emui_HwClickEffectStyle_Light = 2132018317;
       public static final int Widget_Emui_HwCounterTextLayout = 2132018318;
       public static final int Widget_Emui_HwCounterTextLayout_Dark = 2132018319;
       public static final int Widget_Emui_HwCounterTextLayout_Light = 2132018320;
       public static final int Widget_Emui_HwCounterTextLayout_Translucent = 2132018321;
       public static final int Widget_Emui_HwDatePicker = 2132018322;
       public static final int Widget_Emui_HwDatePicker_Dark = 2132018323;
       public static final int Widget_Emui_HwDatePicker_Translucent = 2132018324;
       public static final int Widget_Emui_HwDatePickerDialogAnim = 2132018325;
       public static final int Widget_Emui_HwDatePickerDialogStyle = 2132018326;
       public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 2132018327;
       public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 2132018328;
       public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 2132018329;
       public static final int Widget_Emui_HwDotsPageIndicator = 2132018343;
       public static final int Widget_Emui_HwDotsPageIndicator_Dark = 2132018344;
       public static final int Widget_Emui_HwDotsPageIndicator_Light = 2132018345;
       public static final int Widget_Emui_HwDotsPageIndicator_Translucent = 2132018346;
       public static final int Widget_Emui_HwEditText = 2132018347;
       public static final int Widget_Emui_HwEditText_Dark = 2132018348;
       public static final int Widget_Emui_HwEditText_Light = 2132018349;
       public static final int Widget_Emui_HwEditText_Linear = 2132018350;
       public static final int Widget_Emui_HwEditText_Linear_Dark = 2132018351;
       public static final int Widget_Emui_HwEditText_Linear_Light = 2132018352;
       public static final int Widget_Emui_HwEditText_Linear_Translucent = 2132018353;
       public static final int Widget_Emui_HwEditText_Space = 2132018354;
       public static final int Widget_Emui_HwEditText_Space_Dark = 2132018355;
       public static final int Widget_Emui_HwEditText_Space_Light = 2132018356;
       public static final int Widget_Emui_HwEditText_Space_Translucent = 2132018357;
       public static final int Widget_Emui_HwEditText_Translucent = 2132018358;
       public static final int Widget_Emui_HwEditText_White = 2132018359;
       public static final int Widget_Emui_HwEditText_White_Dark = 2132018360;
       public static final int Widget_Emui_HwEditText_White_Translucent = 2132018361;
       public static final int Widget_Emui_HwErrorTipTextLayout = 2132018362;
       public static final int Widget_Emui_HwErrorTipTextLayout_Dark = 2132018363;
       public static final int Widget_Emui_HwErrorTipTextLayout_Light = 2132018364;
       public static final int Widget_Emui_HwErrorTipTextLayout_Translucent = 2132018365;
       public static final int Widget_Emui_HwEventBadge = 2132018366;
       public static final int Widget_Emui_HwEventBadge_Light = 2132018367;
       public static final int Widget_Emui_HwFloatingActionButton = 2132018368;
       public static final int Widget_Emui_HwFloatingActionButton_ButtonStyle = 2132018369;
       public static final int Widget_Emui_HwFloatingActionButton_CustomShadowStyle = 2132018370;
       public static final int Widget_Emui_HwFloatingActionButton_MicroAnimationStyle = 2132018371;
       public static final int Widget_Emui_HwFloatingActionsMenu = 2132018372;
       public static final int Widget_Emui_HwFloatingActionsMenu_CenterHorizontal = 2132018373;
       public static final int Widget_Emui_HwFloatingActionsMenu_Label = 2132018374;
       public static final int Widget_Emui_HwHelpTextLayout = 2132018375;
       public static final int Widget_Emui_HwHelpTextLayout_Dark = 2132018376;
       public static final int Widget_Emui_HwHelpTextLayout_Light = 2132018377;
       public static final int Widget_Emui_HwHelpTextLayout_Translucent = 2132018378;
       public static final int Widget_Emui_HwHorizontalScrollView = 2132018379;
       public static final int Widget_Emui_HwHorizontalScrollView_Dark = 2132018380;
       public static final int Widget_Emui_HwHorizontalScrollView_Light = 2132018381;
       public static final int Widget_Emui_HwIconTextLayout = 2132018382;
       public static final int Widget_Emui_HwIconTextLayout_Dark = 2132018383;
       public static final int Widget_Emui_HwIconTextLayout_Light = 2132018384;
       public static final int Widget_Emui_HwIconTextLayout_Translucent = 2132018385;
       public static final int Widget_Emui_HwImageButton = 2132018386;
       public static final int Widget_Emui_HwImageButton_Capsule = 2132018387;
       public static final int Widget_Emui_HwImageButton_Capsule_Dark = 2132018388;
       public static final int Widget_Emui_HwImageButton_Capsule_Light = 2132018389;
       public static final int Widget_Emui_HwImageButton_Circle = 2132018390;
       public static final int Widget_Emui_HwImageButton_Circle_Connected = 2132018391;
       public static final int Widget_Emui_HwImageButton_Circle_Connected_Dark = 2132018392;
       public static final int Widget_Emui_HwImageButton_Circle_Connected_Large = 2132018393;
       public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Dark = 2132018394;
       public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Light = 2132018395;
       public static final int Widget_Emui_HwImageButton_Circle_Connected_Light = 2132018396;
       public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal = 2132018397;
       public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Dark = 2132018398;
       public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Light = 2132018399;
       public static final int Widget_Emui_HwImageButton_Circle_Default = 2132018400;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Dark = 2132018401;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Large = 2132018402;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Dark = 2132018403;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Light = 2132018404;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Light = 2132018405;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Normal = 2132018406;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Dark = 2132018407;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Light = 2132018408;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Small = 2132018409;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Dark = 2132018410;
       public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Light = 2132018411;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize = 2132018412;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Dark = 2132018413;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large = 2132018414;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Dark = 2132018415;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Light = 2132018416;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Light = 2132018417;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal = 2132018418;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Dark = 2132018419;
       public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Light = 2132018420;
       public static final int Widget_Emui_HwImageButton_Circle_Handup = 2132018421;
       public static final int Widget_Emui_HwImageButton_Circle_Handup_Dark = 2132018422;
       public static final int Widget_Emui_HwImageButton_Circle_Handup_Large = 2132018423;
       public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Dark = 2132018424;
       public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Light = 2132018425;
       public static final int Widget_Emui_HwImageButton_Circle_Handup_Light = 2132018426;
       public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal = 2132018427;
       public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Dark = 2132018428;
       public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Light = 2132018429;
       public static final int Widget_Emui_HwImageButton_Circle_Warning = 2132018430;
       public static final int Widget_Emui_HwImageButton_Circle_Warning_Dark = 2132018431;
       public static final int Widget_Emui_HwImageButton_Circle_Warning_Light = 2132018432;
       public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal = 2132018433;
       public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Dark = 2132018434;
       public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Light = 2132018435;
       public static final int Widget_Emui_HwImageButton_Light = 2132018436;
       public static final int Widget_Emui_HwProgressBar = 2132018437;
       public static final int Widget_Emui_HwProgressBar_Dark = 2132018438;
       public static final int Widget_Emui_HwProgressBar_FilledRing = 2132018439;
       public static final int Widget_Emui_HwProgressBar_FilledRing_Dark = 2132018440;
       public static final int Widget_Emui_HwProgressBar_FilledRing_Large = 2132018441;
       public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Dark = 2132018442;
       public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Light = 2132018443;
       public static final int Widget_Emui_HwProgressBar_FilledRing_Light = 2132018444;
       public static final int Widget_Emui_HwProgressBar_FilledRing_Small = 2132018445;
       public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Dark = 2132018446;
       public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Light = 2132018447;
       public static final int Widget_Emui_HwProgressBar_Horizontal = 2132018448;
       public static final int Widget_Emui_HwProgressBar_Horizontal_Dark = 2132018449;
       public static final int Widget_Emui_HwProgressBar_Horizontal_Light = 2132018450;
       public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 2132018455;
       public static final int Widget_Emui_HwProgressBar_Large = 2132018456;
       public static final int Widget_Emui_HwProgressBar_Large_Dark = 2132018457;
       public static final int Widget_Emui_HwProgressBar_Large_Light = 2132018458;
       public static final int Widget_Emui_HwProgressBar_Light = 2132018462;
       public static final int Widget_Emui_HwProgressBar_Small = 2132018463;
       public static final int Widget_Emui_HwProgressBar_Small_Dark = 2132018464;
       public static final int Widget_Emui_HwProgressBar_Small_Light = 2132018465;
       public static final int Widget_Emui_HwProgressBar_TickRing = 2132018469;
       public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 2132018470;
       public static final int Widget_Emui_HwProgressBar_TickRing_Light = 2132018471;
       public static final int Widget_Emui_HwProgressButton = 2132018472;
       public static final int Widget_Emui_HwProgressButton_Normal = 2132018473;
       public static final int Widget_Emui_HwProgressButton_Normal_Dark = 2132018474;
       public static final int Widget_Emui_HwProgressButton_Normal_Light = 2132018475;
       public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 2132018476;
       public static final int Widget_Emui_HwProgressButtonBar = 2132018477;
       public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 2132018478;
       public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 2132018479;
       public static final int Widget_Emui_HwProgressIndicator = 2132018480;
       public static final int Widget_Emui_HwProgressIndicator_Large_Dark = 2132018481;
       public static final int Widget_Emui_HwProgressIndicator_Large_Light = 2132018482;
       public static final int Widget_Emui_HwProgressIndicator_Middle_Dark = 2132018483;
       public static final int Widget_Emui_HwProgressIndicator_Middle_Light = 2132018484;
       public static final int Widget_Emui_HwProgressIndicator_Small_Dark = 2132018485;
       public static final int Widget_Emui_HwProgressIndicator_Small_Light = 2132018486;
       public static final int Widget_Emui_HwRadioButton = 2132018487;
       public static final int Widget_Emui_HwRadioButton_Dark = 2132018488;
       public static final int Widget_Emui_HwRadioButton_Light = 2132018489;
       public static final int Widget_Emui_HwRadioButton_Translucent = 2132018493;
       public static final int Widget_Emui_HwRatingBar = 2132018494;
       public static final int Widget_Emui_HwRatingBar_Dark = 2132018495;
       public static final int Widget_Emui_HwRatingBar_Indicator = 2132018496;
       public static final int Widget_Emui_HwRatingBar_Indicator_Dark = 2132018497;
       public static final int Widget_Emui_HwRatingBar_Indicator_Light = 2132018498;
       public static final int Widget_Emui_HwRatingBar_Indicator_Translucent = 2132018499;
       public static final int Widget_Emui_HwRatingBar_Light = 2132018500;
       public static final int Widget_Emui_HwRatingBar_Small = 2132018501;
       public static final int Widget_Emui_HwRatingBar_Small_Dark = 2132018502;
       public static final int Widget_Emui_HwRatingBar_Small_Light = 2132018503;
       public static final int Widget_Emui_HwRatingBar_Small_Translucent = 2132018504;
       public static final int Widget_Emui_HwRatingBar_Translucent = 2132018505;
       public static final int Widget_Emui_HwRecyclerView = 2132018506;
       public static final int Widget_Emui_HwRecyclerView_Dark = 2132018507;
       public static final int Widget_Emui_HwRecyclerView_Light = 2132018508;
       public static final int Widget_Emui_HwRecyclerView_Translucent = 2132018509;
       public static final int Widget_Emui_HwScrollbarDrawable = 2132018510;
       public static final int Widget_Emui_HwScrollbarView = 2132018511;
       public static final int Widget_Emui_HwScrollbarView_Arc = 2132018512;
       public static final int Widget_Emui_HwScrollbarView_Arc_Dark = 2132018513;
       public static final int Widget_Emui_HwScrollbarView_Arc_Light = 2132018514;
       public static final int Widget_Emui_HwScrollbarView_Dark = 2132018515;
       public static final int Widget_Emui_HwScrollbarView_Light = 2132018516;
       public static final int Widget_Emui_HwScrollbarView_Translucent = 2132018517;
       public static final int Widget_Emui_HwSearchView = 2132018518;
       public static final int Widget_Emui_HwSearchView_Dark = 2132018519;
       public static final int Widget_Emui_HwSearchView_Light = 2132018520;
       public static final int Widget_Emui_HwSearchView_Status = 2132018521;
       public static final int Widget_Emui_HwSearchView_Status_Dark = 2132018522;
       public static final int Widget_Emui_HwSearchView_Status_Light = 2132018523;
       public static final int Widget_Emui_HwSearchView_Status_Translucent = 2132018524;
       public static final int Widget_Emui_HwSearchView_Status_White = 2132018525;
       public static final int Widget_Emui_HwSearchView_Status_White_Dark = 2132018526;
       public static final int Widget_Emui_HwSearchView_Status_White_Translucent = 2132018527;
       public static final int Widget_Emui_HwSearchView_Translucent = 2132018528;
       public static final int Widget_Emui_HwSearchView_White = 2132018529;
       public static final int Widget_Emui_HwSearchView_White_Dark = 2132018530;
       public static final int Widget_Emui_HwSearchView_White_Translucent = 2132018531;
       public static final int Widget_Emui_HwSeekBar = 2132018532;
       public static final int Widget_Emui_HwSeekBar_Dark = 2132018533;
       public static final int Widget_Emui_HwSeekBar_Light = 2132018534;
       public static final int Widget_Emui_HwSeekBar_Slider = 2132018535;
       /**
        * This name ends in lowercase "_dark" and the next one in "_light", unlike the "_Dark" and
        * "_Light" suffixes elsewhere. A reference has to match this spelling exactly or it will not
        * compile.
        */
       public static final int Widget_Emui_HwSeekBar_Slider_dark = 2132018536;
       public static final int Widget_Emui_HwSeekBar_Slider_light = 2132018537;
       public static final int Widget_Emui_HwSeekBar_TouchMode = 2132018538;
       /**
        * Same lowercase suffix as the Slider variants; Widget_Emui_HwSeekBar_TouchMode_Dark does not
        * exist here.
        */
       public static final int Widget_Emui_HwSeekBar_TouchMode_dark = 2132018539;
       public static final int Widget_Emui_HwSeekBar_TouchMode_light = 2132018540;
       public static final int Widget_Emui_HwSpinner = 2132018541;
       public static final int Widget_Emui_HwSpinner_Dark = 2132018542;
       public static final int Widget_Emui_HwSpinner_HwDropDownItem = 2132018543;
       public static final int Widget_Emui_HwSpinner_HwDropDownItem_Dark = 2132018544;
       public static final int Widget_Emui_HwSpinner_HwDropDownItem_Light = 2132018545;
       public static final int Widget_Emui_HwSpinner_HwDropDownItem_Translucent = 2132018546;
       public static final int Widget_Emui_HwSpinner_HwSpinnerItem = 2132018547;
       public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Dark = 2132018548;
       public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Light = 2132018549;
       public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Translucent = 2132018550;
       public static final int Widget_Emui_HwSpinner_Light = 2132018551;
       public static final int Widget_Emui_HwSpinner_TextAppearance_DropDownHint = 2132018552;
       public static final int Widget_Emui_HwSpinner_Translucent = 2132018553;
       public static final int Widget_Emui_HwSubTabBar = 2132018554;
       public static final int Widget_Emui_HwSubTabBar_Dark = 2132018555;
       public static final int Widget_Emui_HwSubTabBar_Headline = 2132018556;
       public static final int Widget_Emui_HwSubTabBar_Headline_Dark = 2132018557;
       public static final int Widget_Emui_HwSubTabBar_Headline_Light = 2132018558;
       public static final int Widget_Emui_HwSubTabBar_Headline_Translucent = 2132018559;
       public static final int Widget_Emui_HwSubTabBar_Light = 2132018560;
       public static final int Widget_Emui_HwSubTabBar_Translucent = 2132018561;
       public static final int Widget_Emui_HwSubTabContentView = 2132018562;
       public static final int Widget_Emui_HwSwipeRefreshLayout = 2132018563;
       public static final int Widget_Emui_HwSwipeRefreshLayout_Light = 2132018564;
       public static final int Widget_Emui_HwSwitch = 2132018565;
       public static final int Widget_Emui_HwSwitch_Dark = 2132018566;
       public static final int Widget_Emui_HwSwitch_Light = 2132018567;
       public static final int Widget_Emui_HwSwitch_Translucent = 2132018568;
       public static final int Widget_Emui_HwTextView = 2132018569;
       public static final int Widget_Emui_HwTextView_Dark = 2132018570;
       public static final int Widget_Emui_HwTextView_Light = 2132018571;
       public static final int Widget_Emui_HwTextView_TextAppearance = 2132018572;
       public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2132018573;
       public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2132018574;
       public static final int Widget_Emui_HwTextView_Translucent = 2132018575;
       public static final int Widget_Emui_HwTimePicker = 2132018576;
       public static final int Widget_Emui_HwTimePicker_Dark = 2132018577;
       public static final int Widget_Emui_HwTimePicker_Translucent = 2132018578;
       public static final int Widget_Emui_HwToggle = 2132018579;
       public static final int Widget_Emui_HwToggle_Dark = 2132018580;
       public static final int Widget_Emui_HwToggle_Light = 2132018581;
       public static final int Widget_Emui_HwToggle_Translucent = 2132018582;
       public static final int Widget_Emui_HwViewPager = 2132018583;
       public static final int Widget_Emui_HwViewPager_Dark = 2132018584;
       public static final int Widget_Emui_HwViewPager_Light = 2132018585;
       public static final int Widget_Emui_SubTabLayoutBar = 2132018586;
       public static final int Widget_Emui_TextAppearance_HwCounterTextLayout = 2132018587;
       public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Dark = 2132018588;
       public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Translucent = 2132018589;
       public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout = 2132018590;
       public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Dark = 2132018591;
       public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Translucent = 2132018592;
       public static final int Widget_Emui_TextAppearance_HwHelpTextLayout = 2132018593;
       public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Dark = 2132018594;
       public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Translucent = 2132018595;
       public static final int Widget_Fiji_HwButton = 2132018596;
       public static final int Widget_Fiji_HwButton_Emphasize = 2132018597;
       public static final int Widget_Fiji_HwButton_Emphasize_Light = 2132018598;
       public static final int Widget_Material3_ActionBar_Solid = 2132018599;
       public static final int Widget_Material3_ActionMode = 2132018600;
       public static final int Widget_Material3_AppBarLayout = 2132018601;
       public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018602;
       public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018603;
       public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018604;
       public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018605;
       public static final int Widget_Material3_Badge = 2132018606;
       public static final int Widget_Material3_BottomAppBar = 2132018607;
       public static final int Widget_Material3_BottomNavigationView = 2132018608;
       public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018609;
       public static final int Widget_Material3_BottomSheet = 2132018610;
       public static final int Widget_Material3_BottomSheet_Modal = 2132018611;
       public static final int Widget_Material3_Button = 2132018612;
       public static final int Widget_Material3_Button_ElevatedButton = 2132018613;
       public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018614;
       public static final int Widget_Material3_Button_Icon = 2132018615;
       public static final int Widget_Material3_Button_IconButton = 2132018616;
       public static final int Widget_Material3_Button_OutlinedButton = 2132018617;
       public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018618;
       public static final int Widget_Material3_Button_TextButton = 2132018619;
       public static final int Widget_Material3_Button_TextButton_Dialog = 2132018620;
       public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018621;
       public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018622;
       public static final int Widget_Material3_Button_TextButton_Icon = 2132018623;
       public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018624;
       public static final int Widget_Material3_Button_TonalButton = 2132018625;
       public static final int Widget_Material3_Button_TonalButton_Icon = 2132018626;
       public static final int Widget_Material3_Button_UnelevatedButton = 2132018627;
       public static final int Widget_Material3_CardView_Elevated = 2132018628;
       public static final int Widget_Material3_CardView_Filled = 2132018629;
       public static final int Widget_Material3_CardView_Outlined = 2132018630;
       public static final int Widget_Material3_CheckedTextView = 2132018631;
       public static final int Widget_Material3_Chip_Assist = 2132018632;
       public static final int Widget_Material3_Chip_Assist_Elevated = 2132018633;
       public static final int Widget_Material3_Chip_Filter = 2132018634;
       public static final int Widget_Material3_Chip_Filter_Elevated = 2132018635;
       public static final int Widget_Material3_Chip_Input = 2132018636;
       public static final int Widget_Material3_Chip_Input_Elevated = 2132018637;
       public static final int Widget_Material3_Chip_Input_Icon = 2132018638;
       public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018639;
       public static final int Widget_Material3_Chip_Suggestion = 2132018640;
       public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018641;
       public static final int Widget_Material3_ChipGroup = 2132018642;
       public static final int Widget_Material3_CircularProgressIndicator = 2132018643;
       public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018644;
       public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018645;
       public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018646;
       public static final int Widget_Material3_CollapsingToolbar = 2132018647;
       public static final int Widget_Material3_CollapsingToolbar_Large = 2132018648;
       public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018649;
       public static final int Widget_Material3_CompoundButton_CheckBox = 2132018650;
       public static final int Widget_Material3_CompoundButton_RadioButton = 2132018651;
       public static final int Widget_Material3_CompoundButton_Switch = 2132018652;
       public static final int Widget_Material3_DrawerLayout = 2132018653;
       public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018654;
       public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018655;
       public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018656;
       public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018657;
       public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018658;
       public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018659;
       public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018660;
       public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018661;
       public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018662;
       public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018663;
       public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018664;
       public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018665;
       public static final int Widget_Material3_FloatingActionButton_Primary = 2132018666;
       public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018667;
       public static final int Widget_Material3_FloatingActionButton_Surface = 2132018668;
       public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018669;
       public static final int Widget_Material3_Light_ActionBar_Solid = 2132018670;
       public static final int Widget_Material3_LinearProgressIndicator = 2132018671;
       public static final int Widget_Material3_MaterialCalendar = 2132018672;
       public static final int Widget_Material3_MaterialCalendar_Day = 2132018673;
       public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018674;
       public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018675;
       public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018676;
       public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018677;
       public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018678;
       public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018679;
       public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018680;
       public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018681;
       public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018682;
       public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018683;
       public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018684;
       public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018685;
       public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018686;
       public static final int Widget_Material3_MaterialCalendar_Item = 2132018687;
       public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018688;
       public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018689;
       public static final int Widget_Material3_MaterialCalendar_Year = 2132018690;
       public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018691;
       public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018692;
       public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018693;
       public static final int Widget_Material3_MaterialDivider = 2132018694;
       public static final int Widget_Material3_MaterialDivider_Heavy = 2132018695;
       public static final int Widget_Material3_MaterialTimePicker = 2132018696;
       public static final int Widget_Material3_MaterialTimePicker_Button = 2132018697;
       public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018698;
       public static final int Widget_Material3_MaterialTimePicker_Display = 2132018699;
       public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018700;
       public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018701;
       public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018702;
       public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018703;
       public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018704;
       public static final int Widget_Material3_NavigationRailView = 2132018705;
       public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018706;
       public static final int Widget_Material3_NavigationView = 2132018707;
       public static final int Widget_Material3_PopupMenu = 2132018708;
       public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018709;
       public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018710;
       public static final int Widget_Material3_PopupMenu_Overflow = 2132018711;
       public static final int Widget_Material3_Slider = 2132018712;
       public static final int Widget_Material3_Snackbar = 2132018713;
       public static final int Widget_Material3_Snackbar_FullWidth = 2132018714;
       public static final int Widget_Material3_Snackbar_TextView = 2132018715;
       public static final int Widget_Material3_TabLayout = 2132018716;
       public static final int Widget_Material3_TabLayout_OnSurface = 2132018717;
       public static final int Widget_Material3_TabLayout_Secondary = 2132018718;
       public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018719;
       public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018720;
       public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018721;
       public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018722;
       public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018723;
       public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018724;
       public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018725;
       public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018726;
       public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018727;
       public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018728;
       public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018729;
       public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018730;
       public static final int Widget_Material3_Toolbar = 2132018731;
       public static final int Widget_Material3_Toolbar_OnSurface = 2132018732;
       public static final int Widget_Material3_Toolbar_Surface = 2132018733;
       public static final int Widget_Material3_Tooltip = 2132018734;
       public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018735;
       public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018736;
       public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018737;
       public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018738;
       public static final int Widget_MaterialComponents_ActionMode = 2132018739;
       public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018740;
       public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018741;
       public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018742;
       public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018743;
       public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018744;
       public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018745;
       public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018746;
       public static final int Widget_MaterialComponents_Badge = 2132018747;
       public static final int Widget_MaterialComponents_BottomAppBar = 2132018748;
       public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018749;
       public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018750;
       public static final int Widget_MaterialComponents_BottomNavigationView = 2132018751;
       public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018752;
       public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018753;
       public static final int Widget_MaterialComponents_BottomSheet = 2132018754;
       public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018755;
       public static final int Widget_MaterialComponents_Button = 2132018756;
       public static final int Widget_MaterialComponents_Button_Icon = 2132018757;
       public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018758;
       public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018759;
       public static final int Widget_MaterialComponents_Button_TextButton = 2132018760;
       public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018761;
       public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018762;
       public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018763;
       public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018764;
       public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018765;
       public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018766;
       public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018767;
       public static final int Widget_MaterialComponents_CardView = 2132018768;
       public static final int Widget_MaterialComponents_CheckedTextView = 2132018769;
       public static final int Widget_MaterialComponents_Chip_Action = 2132018770;
       public static final int Widget_MaterialComponents_Chip_Choice = 2132018771;
       public static final int Widget_MaterialComponents_Chip_Entry = 2132018772;
       public static final int Widget_MaterialComponents_Chip_Filter = 2132018773;
       public static final int Widget_MaterialComponents_ChipGroup = 2132018774;
       public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018775;
       public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018776;
       public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018777;
       public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018778;
       public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018779;
       public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018780;
       public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018781;
       public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018782;
       public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018783;
       public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018784;
       public static final int Widget_MaterialComponents_FloatingActionButton = 2132018785;
       public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018786;
       public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018787;
       public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018788;
       public static final int Widget_MaterialComponents_MaterialCalendar = 2132018789;
       public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018790;
       public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018791;
       public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018792;
       public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018793;
       public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018794;
       public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018795;
       public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018796;
       public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018797;
       public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018798;
       public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018799;
       public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018800;
       public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018801;
       public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018802;
       public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018803;
       public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018804;
       public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018805;
       public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018806;
       public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018807;
       public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018808;
       public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018809;
       public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018810;
       public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018811;
       public static final int Widget_MaterialComponents_MaterialDivider = 2132018812;
       public static final int Widget_MaterialComponents_NavigationRailView = 2132018813;
       public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018814;
       public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018815;
       public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018816;
       public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018817;
       public static final int Widget_MaterialComponents_NavigationView = 2132018818;
       public static final int Widget_MaterialComponents_PopupMenu = 2132018819;
       public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018820;
       public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018821;
       public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018822;
       public static final int Widget_MaterialComponents_ProgressIndicator = 2132018823;
       public static final int Widget_MaterialComponents_ShapeableImageView = 2132018824;
       public static final int Widget_MaterialComponents_Slider = 2132018825;
       public static final int Widget_MaterialComponents_Snackbar = 2132018826;
       public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018827;
       public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018828;
       public static final int Widget_MaterialComponents_TabLayout = 2132018829;
       public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018830;
       public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018831;
       public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018832;
       public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018833;
       public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018834;
       public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018835;
       public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018836;
       public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018837;
       public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018838;
       public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018839;
       public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018840;
       public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018841;
       public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018842;
       public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018843;
       public static final int Widget_MaterialComponents_TextView = 2132018844;
       public static final int Widget_MaterialComponents_TimePicker = 2132018845;
       public static final int Widget_MaterialComponents_TimePicker_Button = 2132018846;
       public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018847;
       public static final int Widget_MaterialComponents_TimePicker_Display = 2132018848;
       public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018849;
       public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018850;
       public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018851;
       public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018852;
       public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018853;
       public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018854;
       public static final int Widget_MaterialComponents_Toolbar = 2132018855;
       public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018856;
       public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018857;
       public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018858;
       public static final int Widget_MaterialComponents_Tooltip = 2132018859;
       public static final int Widget_Support_CoordinatorLayout = 2132018860;
       public static final int accessory_pad_theme = 2132018861;
       public static final int activity_delay_dialog_theme = 2132018863;
       public static final int activity_dialog_theme = 2132018864;
       public static final int activity_style_white = 2132018865;
       public static final int alertTitle_default = 2132018867;
       public static final int amu_Bubble_TextAppearance_Dark = 2132018868;
       public static final int amu_Bubble_TextAppearance_Light = 2132018869;
       public static final int amu_ClusterIcon_TextAppearance = 2132018870;
       public static final int anim_dialog = 2132018871;
       public static final int base_horizontal_divider = 2132018873;
       public static final int black_10sp_60alpha = 2132018874;
       public static final int black_11sp_65alpha = 2132018875;
       public static final int black_12sp = 2132018876;
       public static final int black_12sp_38alpha = 2132018877;
       public static final int black_12sp_60alpha = 2132018878;
       public static final int black_12sp_65alpha = 2132018879;
       public static final int black_12sp_85alpha = 2132018880;
       public static final int black_13sp_100alpha = 2132018881;
       public static final int black_13sp_50alpha = 2132018882;
       public static final int black_13sp_75alpha = 2132018883;
       public static final int black_13sp_80alpha = 2132018884;
       public static final int black_14sp = 2132018885;
       public static final int black_14sp_60alpha = 2132018886;
       public static final int black_14sp_65alpha = 2132018887;
       public static final int black_14sp_85alpha = 2132018888;
       public static final int black_15sp = 2132018889;
       public static final int black_15sp_100alpha = 2132018890;
       public static final int black_15sp_1a1a1a = 2132018891;
       public static final int black_16sp_90alpha = 2132018892;
       public static final int black_18sp_100alpha = 2132018893;
       public static final int black_20sp_90alpha = 2132018894;
       public static final int black_default = 2132018895;
       public static final int bottomSheetDialogAnim = 2132018897;
       public static final int bottomSheetStyleWrapper = 2132018898;
       public static final int check_update_horizontal_divider = 2132018900;
       public static final int commonErrorTip = 2132018901;
       public static final int custom_pop_up_window = 2132018913;
       public static final int device_controll_page_theme = 2132018914;
       public static final int device_offline_help_try_following = 2132018915;
       public static final int device_offline_help_unusual_phenomenon = 2132018916;
       public static final int dialog_btn_default = 2132018917;
       public static final int dialog_city_recommend_text = 2132018918;
       public static final int dialog_indicator_text = 2132018919;
       public static final int dialog_text = 2132018920;
       public static final int dividing_line_style = 2132018921;
       public static final int emphasize = 2132018922;
       public static final int emui11_1_advanced_card_view = 2132018923;
       public static final int emui5_alertTitle_default = 2132018924;
       public static final int emui5_btn_can_disable = 2132018925;
       public static final int emui5_dialog_btn_default = 2132018926;
       public static final int emui8_alertTitle_default = 2132018927;
       public static final int emui_list_twoline_item_style_fix = 2132018928;
       public static final int emui_white_button_bg = 2132018929;
       public static final int exampleDialog = 2132018930;
       public static final int fiji_Click_Theme = 2132018931;
       public static final int guest_auth_horizontal_divider = 2132018934;
       public static final int hiscenario_button = 2132018936;
       public static final int home_common_checkbox_password_base = 2132018937;
       public static final int home_common_content_child_title_black_first_level = 2132018938;
       public static final int home_common_content_title_black_big_size = 2132018939;
       public static final int home_common_content_title_black_center = 2132018940;
       public static final int home_common_custom_title = 2132018941;
       public static final int home_common_custom_title_black_back = 2132018942;
       public static final int home_common_custom_title_black_base = 2132018943;
       public static final int home_common_dialog_edit_text = 2132018944;
       public static final int home_common_edit_text_first_level = 2132018945;
       public static final int home_common_edit_text_gray_background_first_level = 2132018946;
       public static final int home_common_edit_text_gray_pwd_second_level = 2132018947;
       public static final int home_common_edit_text_password_first_level = 2132018948;
       public static final int home_common_edit_text_password_gray_background_first_level = 2132018949;
       public static final int home_common_edit_text_password_second_level = 2132018950;
       public static final int home_common_edit_text_second_level = 2132018951;
       public static final int home_common_edit_text_second_level_size_small = 2132018952;
       public static final int home_common_guide_black = 2132018953;
       public static final int home_common_line_black_horizontal = 2132018954;
       public static final int home_common_warning_item_text = 2132018955;
       public static final int home_common_warning_text_cipher_rule = 2132018956;
       public static final int home_common_warning_text_left = 2132018957;
       public static final int home_common_warning_tip_top = 2132018958;
       public static final int home_common_white_text_blue_background_button = 2132018959;
       public static final int home_emui5_dialog_btn_default = 2132018960;
       public static final int home_guide_backup_one_item_title_style = 2132018961;
       public static final int home_guide_backup_one_item_value_style = 2132018962;
       public static final int home_guide_edit_text_first_level = 2132018963;
       public static final int home_guide_edit_text_gray_background_first_level = 2132018964;
       public static final int home_guide_static_ip_field_title_style = 2132018965;
       public static final int home_guide_static_ip_field_value_style = 2132018966;
       public static final int horizontal_divider_margin_0 = 2132018969;
       public static final int horizontal_divider_margin_start_12 = 2132018970;
       public static final int horizontal_divider_margin_start_16 = 2132018971;
       public static final int horizontal_divider_margin_start_40 = 2132018972;
       public static final int horizontal_divider_margin_start_64 = 2132018973;
       public static final int hwcheckboxSelectAction = 2132018974;
       public static final int hwcheckboxSelectActionSquare = 2132018975;
       public static final int image_dark_alpha = 2132018976;
       public static final int item_horizontal_divider = 2132018977;
       public static final int layout_statistics_linearlayout = 2132018978;
       public static final int layout_statistics_scrollbar = 2132018979;
       public static final int line_below_navigation_bar = 2132018980;
       public static final int line_divider_horizontal = 2132018981;
       public static final int line_divider_horizontal_wide = 2132018982;
       public static final int line_horizontal_middle_gray = 2132018984;
       public static final int linearlayout_menu_left_textview = 2132018988;
       public static final int linearlayout_menu_list_sub_item = 2132018989;
       public static final int linearlayout_menu_switch_button = 2132018990;
       public static final int lite_control_dialog = 2132018991;
       public static final int lite_control_page = 2132018992;
       public static final int lite_dialog_style = 2132018993;
       public static final int lite_page_theme = 2132018994;
       public static final int loadingDialogStyle = 2132018995;
       public static final int mbb_dialog_two_btn_style_emui10 = 2132018996;
       public static final int mbb_menu_list_item_one_line_style_emui10 = 2132018997;
       public static final int mbb_menu_list_item_right_textview_emui10 = 2132018998;
       public static final int mbb_radio_button_style_emui10 = 2132018999;
       public static final int mbb_style_black_15dp_default = 2132019000;
       public static final int mbb_style_emui10_btn = 2132019001;
       public static final int mbb_style_settingsfont = 2132019002;
       public static final int mbb_style_single_text = 2132019003;
       public static final int mbb_style_statistics_left_text = 2132019004;
       public static final int mbb_style_text_primary = 2132019005;
       public static final int menu_left_textview_font = 2132019006;
       public static final int mine_collapsing_title_style = 2132019007;
       public static final int mytablayout_textsize = 2132019011;
       public static final int new_blue_25sp_100alpha = 2132019013;
       public static final int new_blue_50sp_100alpha = 2132019014;
       public static final int normal_theme = 2132019015;
       public static final int notice_dialog = 2132019016;
       public static final int pad_theme = 2132019020;
       public static final int pad_voice_contorl_guide_style = 2132019021;
       public static final int padding_item = 2132019022;
       public static final int permissionDialog = 2132019023;
       public static final int perrier_CustomDialog = 2132019024;
       public static final int perrier_Emui_RadioButton = 2132019025;
       public static final int perrier_Home_Custom_Dialog_Style = 2132019026;
       public static final int perrier_Widget_Emui_ProgressBar = 2132019027;
       public static final int popMenuStyle = 2132019028;
       public static final int popMenuText = 2132019029;
       public static final int rank_top_button_one = 2132019030;
       public static final int rank_top_button_three = 2132019031;
       public static final int rank_top_button_two = 2132019032;
       public static final int recommend_card_layout = 2132019033;
       public static final int recommend_item_layout = 2132019034;
       public static final int recommend_sub_title = 2132019035;
       public static final int recommend_title = 2132019036;
       public static final int red_14sp_96alpha = 2132019037;
       public static final int redboxButton = 2132019038;
       public static final int router_hand_add_text_style = 2132019051;
       public static final int router_middle_font = 2132019052;
       public static final int router_middle_font_blue = 2132019053;
       public static final int router_pic_style = 2132019054;
       public static final int setting_about_item_right_image = 2132019055;
       public static final int setting_about_item_text = 2132019056;
       public static final int setting_about_item_text0 = 2132019057;
       public static final int split_line_horizontal_middle_gray = 2132019060;
       public static final int stereoListTextStyle = 2132019061;
       public static final int stereoTextStyle = 2132019062;
       public static final int style_guide_cipher_checkbox = 2132019063;
       public static final int style_guide_cipher_item = 2132019064;
       public static final int style_guide_item_layout = 2132019065;
       public static final int style_guide_text_cipher_value = 2132019066;
       public static final int style_guide_text_wifi5_value = 2132019067;
       public static final int style_guide_text_wifi_line = 2132019068;
       public static final int style_guide_text_wifi_title = 2132019069;
       public static final int style_guide_text_wifi_value = 2132019070;
       public static final int text_describe_style = 2132019071;
       public static final int text_primary_style = 2132019074;
       public static final int topPermisionDialogTheme = 2132019080;
       /**
        * Lowercase twin of Translucent, with a different ID (2132019081 against 2132018083).
        */
       public static final int translucent = 2132019081;
       public static final int transparentText = 2132019082;
       public static final int voice_contorl_guide_style = 2132019086;
       public static final int white_13sp_100alpha = 2132019087;
       public static final int wifi_test_image_dark_alpha = 2132019088;
       public static final int jalnero_common_titlbar = 2132019089;
       public static final int jalnero_dialog_edit_text = 2132019090;
       public static final int jalnero_edit_text_style = 2132019091;
       public static final int jalnero_text_describe_style = 2132019092;
       public static final int jalnero_text_primary_style = 2132019093;
       public static final int jalnero_text_secondary_style = 2132019094;
       /**
        * Last and largest value in the class: 2132019095 is 0x7F140797, entry 1943. It is still far
        * below Integer.MAX_VALUE (2147483647), because only the low 16 bits vary between fields.
        */
       public static final int zoneSubColumnTitle = 2132019095;

       static {
          // This assignment is the only write to CustomDialog. It runs once, when the class is first
          // initialized. Moving the number into the declaration would make the field a compile-time
          // constant. Callers would then copy the value into their own code instead of reading it
          // here.
          CustomDialog = 2132017471;
       }

       /**
        * Private and empty so the class cannot be instantiated; it serves only as a namespace for the
        * constants.
        */
       private style() {
       }
    }
}
