package com.huawei.vmallsdk.uikit;

public final class R {
    private R() {
    }

    /**
     * Holds int identifiers for color resources, one static field per name, and nothing else. The
     * class is final and its constructor is private, so it has no instances and no subclasses and is
     * used only through its static fields. Every value here has the upper half 0x7f06; only the lower
     * sixteen bits tell one field from another. Most fields have an initializer, which makes them
     * compile-time constants: other classes copy the number into their own bytecode when they are
     * compiled. The fourteen fields declared without one get their values in the static block and are
     * read at run time instead. The $ is an ordinary identifier character in Java, but it is also the
     * separator in the binary names of nested classes, so a nested class color inside a class R in
     * this package would have the same binary name as this class.
     */
    public static final class color
    {

        /**
         * Only the numbers matter to callers; field order carries no meaning. The capitalised names
         * come first here and also hold the lowest values, from 0x7f060005 to 0x7f060009, against
         * 0x7f060010 for the first abc_ field.
         */
        public static final int CS_red_10_percent = 0x7f060005;
        public static final int CS_white = 0x7f060007;
        public static final int CS_yellow_10_percent = 0x7f060009;
        /**
         * Blank final, assigned 0x7f06002d in the static block. Its value falls between
         * abc_tint_switch_track (0x7f060028) and accent_material_dark (0x7f06002f), not next to the
         * fields it is declared beside. With no initializer it is not a constant variable, so it
         * cannot be a case label in a switch and callers are not compiled with its number inlined.
         */
        public static final int about_blue;
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060010;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060011;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060012;
        public static final int abc_btn_colored_text_material = 0x7f060013;
        public static final int abc_color_highlight_material = 0x7f060014;
        public static final int abc_decor_view_status_guard = 0x7f060015;
        public static final int abc_decor_view_status_guard_light = 0x7f060016;
        public static final int abc_hint_foreground_material_dark = 0x7f060017;
        public static final int abc_hint_foreground_material_light = 0x7f060018;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060019;
        public static final int abc_primary_text_disable_only_material_light = 0x7f06001a;
        public static final int abc_primary_text_material_dark = 0x7f06001b;
        public static final int abc_primary_text_material_light = 0x7f06001c;
        public static final int abc_search_url_text = 0x7f06001d;
        public static final int abc_search_url_text_normal = 0x7f06001e;
        public static final int abc_search_url_text_pressed = 0x7f06001f;
        public static final int abc_search_url_text_selected = 0x7f060020;
        public static final int abc_secondary_text_material_dark = 0x7f060021;
        public static final int abc_secondary_text_material_light = 0x7f060022;
        public static final int abc_tint_btn_checkable = 0x7f060023;
        public static final int abc_tint_default = 0x7f060024;
        public static final int abc_tint_edittext = 0x7f060025;
        public static final int abc_tint_seek_thumb = 0x7f060026;
        public static final int abc_tint_spinner = 0x7f060027;
        public static final int abc_tint_switch_track = 0x7f060028;
        public static final int accent_material_dark = 0x7f06002f;
        public static final int accent_material_light = 0x7f060030;
        public static final int act_limit_time_buy = 0x7f060031;
        public static final int act_others = 0x7f060032;
        public static final int adapter_night_color = 0x7f060035;
        public static final int adapter_night_poster_divide = 0x7f060036;
        public static final int address_tip_back = 0x7f060052;
        public static final int address_tip_text = 0x7f060053;
        public static final int androidx_core_ripple_material_light = 0x7f060094;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f060095;
        public static final int back_icon = 0x7f0600a1;
        public static final int back_icon_white = 0x7f0600a2;
        public static final int background = 0x7f0600a3;
        public static final int background_fff = 0x7f0600a4;
        public static final int background_floating_material_dark = 0x7f0600a5;
        public static final int background_floating_material_light = 0x7f0600a6;
        public static final int background_material_dark = 0x7f0600a7;
        public static final int background_material_light = 0x7f0600a8;
        public static final int benfit_title_color = 0x7f0600be;
        public static final int benfit_title_stroke_color = 0x7f0600bf;
        public static final int benfit_title_stroke_color2 = 0x7f0600c0;
        public static final int bg_S31 = 0x7f0600c2;
        public static final int bg_S33 = 0x7f0600c3;
        public static final int bg_enable_red = 0x7f0600c5;
        public static final int bg_pressed_orange = 0x7f0600c6;
        public static final int bg_pressed_red = 0x7f0600c7;
        public static final int bg_spell_1 = 0x7f0600ca;
        public static final int bg_spell_2 = 0x7f0600cb;
        public static final int bg_unable_orange = 0x7f0600cc;
        public static final int bg_unable_red = 0x7f0600cd;
        /**
         * Values are not contiguous. After black at 0x7f0600ce the next field is black_86 at
         * 0x7f0600f0, so the 33 values from 0x7f0600cf to 0x7f0600ef have no field here. Nothing in
         * this class shows that those numbers are free, so a gap is no basis for choosing a new value.
         */
        public static final int black = 0x7f0600ce;
        public static final int black_86 = 0x7f0600f0;
        public static final int black_F15 = 0x7f0600f4;
        public static final int black_F33 = 0x7f0600f5;
        public static final int black_F4D = 0x7f0600f6;
        public static final int black_eighty = 0x7f0600f8;
        public static final int black_eighty_five = 0x7f0600f9;
        public static final int black_fifty = 0x7f0600fa;
        public static final int black_forty = 0x7f0600fb;
        /**
         * black_ninety (0x7f0600fc) and black_ninty two lines below (0x7f0600fe) are separate fields
         * with different values. Swapping one name for the other in calling code selects a different
         * resource.
         */
        public static final int black_ninety = 0x7f0600fc;
        public static final int black_ninety_five = 0x7f0600fd;
        public static final int black_ninty = 0x7f0600fe;
        public static final int black_one = 0x7f060100;
        public static final int black_seventy = 0x7f060102;
        public static final int black_seventy_five = 0x7f060103;
        public static final int black_sixty = 0x7f060104;
        public static final int black_sixty_five = 0x7f060105;
        public static final int black_ten = 0x7f060106;
        public static final int black_thirty_eight = 0x7f060109;
        public static final int black_three = 0x7f06010a;
        public static final int black_transparet_activity = 0x7f06010b;
        public static final int black_twenty = 0x7f06010c;
        /**
         * blcak_thirty (0x7f06010e) and blcak_twenty (0x7f06010f) are fields of their own.
         * blcak_twenty and black_twenty (0x7f06010c) are not interchangeable.
         */
        public static final int blcak_thirty = 0x7f06010e;
        public static final int blcak_twenty = 0x7f06010f;
        public static final int blue = 0x7f060110;
        public static final int blue_link = 0x7f060116;
        public static final int blue_video = 0x7f060117;
        public static final int brand_color = 0x7f060120;
        public static final int bright_foreground_disabled_material_dark = 0x7f06012d;
        public static final int bright_foreground_disabled_material_light = 0x7f06012e;
        public static final int bright_foreground_inverse_material_dark = 0x7f06012f;
        public static final int bright_foreground_inverse_material_light = 0x7f060130;
        public static final int bright_foreground_material_dark = 0x7f060131;
        public static final int bright_foreground_material_light = 0x7f060132;
        public static final int button_material_dark = 0x7f060139;
        public static final int button_material_light = 0x7f06013a;
        public static final int buy_success_bg = 0x7f06013b;
        public static final int c14 = 0x7f06013c;
        public static final int card_dialog_bottom = 0x7f06013f;
        public static final int card_share_camear_title = 0x7f060141;
        /**
         * Blank final, assigned 0x7f060164 in the static block. It is declared among the card_ fields,
         * between 0x7f060141 and 0x7f060142, but its value comes right after category_text_color
         * (0x7f060163). Like the other blank finals it is not usable as a switch case label.
         */
        public static final int center_notice;
        public static final int cardview_dark_background = 0x7f060142;
        public static final int cardview_light_background = 0x7f060143;
        public static final int cardview_shadow_end_color = 0x7f060144;
        public static final int cardview_shadow_start_color = 0x7f060145;
        public static final int cart_black3 = 0x7f060146;
        public static final int cart_btn_similar_bg = 0x7f060147;
        public static final int cart_bundle_tag_bg = 0x7f060148;
        public static final int cart_bundle_tag_unable_bg = 0x7f060149;
        public static final int cart_coupon_color = 0x7f06014a;
        public static final int cart_cover_color = 0x7f06014b;
        public static final int cart_delete_bg = 0x7f06014c;
        public static final int cart_exception_status_color = 0x7f06014d;
        public static final int cart_exception_status_text_color = 0x7f06014e;
        public static final int cart_exception_status_title_color = 0x7f06014f;
        public static final int cart_flg_color = 0x7f060150;
        public static final int cart_flg_failure_color = 0x7f060151;
        public static final int cart_gobuy = 0x7f060152;
        public static final int cart_like = 0x7f060153;
        public static final int cart_line_color = 0x7f060154;
        public static final int cart_normal_status_color = 0x7f060155;
        public static final int cart_text_color = 0x7f060156;
        public static final int cart_top_title = 0x7f060157;
        public static final int category_left_onclick_bg = 0x7f06015e;
        public static final int category_right_bg = 0x7f060161;
        public static final int category_right_onclick_bg = 0x7f060162;
        public static final int category_text_color = 0x7f060163;
        public static final int checkbox_themeable_attribute_color = 0x7f06017b;
        public static final int color1 = 0x7f060191;
        public static final int color2 = 0x7f060192;
        public static final int color_0dff6a6e = 0x7f06019d;
        public static final int color_19000000 = 0x7f06019e;
        public static final int color_252728 = 0x7f06019f;
        public static final int color_26cf0a2c = 0x7f0601a0;
        public static final int color_333333 = 0x7f0601a1;
        public static final int color_3368beff = 0x7f0601a2;
        public static final int color_57000000 = 0x7f0601a6;
        public static final int color_60E20024 = 0x7f0601a7;
        public static final int color_66000000 = 0x7f0601a8;
        public static final int color_666666 = 0x7f0601a9;
        public static final int color_68beff = 0x7f0601aa;
        public static final int color_777777 = 0x7f0601ab;
        public static final int color_7f000000 = 0x7f0601ac;
        public static final int color_80999999 = 0x7f0601ad;
        public static final int color_858383 = 0x7f0601ae;
        public static final int color_99191919 = 0x7f0601af;
        public static final int color_999999 = 0x7f0601b0;
        public static final int color_99ffffff = 0x7f0601b1;
        public static final int color_D0021B = 0x7f0601b2;
        public static final int color_E20024 = 0x7f0601b3;
        public static final int color_E5E5E5 = 0x7f0601b4;
        public static final int color_FA3040 = 0x7f0601b5;
        public static final int color_FFCF0A2C = 0x7f0601b6;
        public static final int color_c11 = 0x7f0601c4;
        public static final int color_c12 = 0x7f0601c5;
        /**
         * Blank final, assigned 0x7f0601c6 in the static block, which fills the slot between color_c12
         * (0x7f0601c5) and color_c14 (0x7f0601c7). Because it is not a compile-time constant, it is
         * read from this class at run time rather than copied into callers.
         */
        public static final int color_c13;
        public static final int color_c14 = 0x7f0601c7;
        /**
         * Blank final, assigned 0x7f0601c8, the slot between color_c14 (0x7f0601c7) and color_c16
         * (0x7f0601c9). It is not a compile-time constant.
         */
        public static final int color_c15;
        public static final int color_c16 = 0x7f0601c9;
        public static final int color_c17 = 0x7f0601ca;
        public static final int color_c18 = 0x7f0601cb;
        public static final int color_c21 = 0x7f0601cc;
        public static final int color_c22 = 0x7f0601cd;
        public static final int color_c23 = 0x7f0601ce;
        public static final int color_c24 = 0x7f0601cf;
        public static final int color_c25 = 0x7f0601d0;
        public static final int color_c25_40 = 0x7f0601d1;
        public static final int color_c31 = 0x7f0601d2;
        public static final int color_c32 = 0x7f0601d3;
        public static final int color_c33 = 0x7f0601d4;
        public static final int color_c34 = 0x7f0601d5;
        public static final int color_c35 = 0x7f0601d6;
        public static final int color_c35_28 = 0x7f0601d7;
        public static final int color_c35_30 = 0x7f0601d8;
        public static final int color_c35_38 = 0x7f0601d9;
        public static final int color_c35_sel = 0x7f0601da;
        public static final int color_c36 = 0x7f0601db;
        public static final int color_c38 = 0x7f0601dc;
        public static final int color_c38_bg = 0x7f0601dd;
        public static final int color_c39 = 0x7f0601de;
        public static final int color_c43 = 0x7f0601df;
        public static final int color_c43_80 = 0x7f0601e0;
        public static final int color_c70 = 0x7f0601e1;
        /**
         * Blank final, assigned 0x7f0601e2, between color_c70 (0x7f0601e1) and color_c80 (0x7f0601e3).
         * It is not a compile-time constant.
         */
        public static final int color_c76;
        public static final int color_c80 = 0x7f0601e3;
        public static final int color_c81 = 0x7f0601e4;
        public static final int color_c82 = 0x7f0601e5;
        public static final int color_c83 = 0x7f0601e6;
        /**
         * Blank final, assigned 0x7f0601e7, between color_c83 (0x7f0601e6) and color_c92 (0x7f0601e8).
         * It is not a compile-time constant.
         */
        public static final int color_c91;
        public static final int color_c92 = 0x7f0601e8;
        public static final int color_c93 = 0x7f0601e9;
        public static final int color_c94 = 0x7f0601ea;
        /**
         * Blank final, assigned 0x7f0601eb, between color_c94 (0x7f0601ea) and color_c96 (0x7f0601ec).
         * It is not a compile-time constant.
         */
        public static final int color_c95;
        public static final int color_c96 = 0x7f0601ec;
        public static final int color_c97 = 0x7f0601ed;
        public static final int color_c98 = 0x7f0601ee;
        public static final int color_copy_bg = 0x7f0601f4;
        public static final int color_coupon_hintcolor = 0x7f0601f5;
        public static final int color_coupon_more = 0x7f0601f6;
        public static final int color_e0e0e0 = 0x7f060201;
        public static final int color_e5000000 = 0x7f060202;
        public static final int color_e6000000 = 0x7f060203;
        public static final int color_e64566 = 0x7f060204;
        public static final int color_e6e6e6 = 0x7f060205;
        public static final int color_ebebeb = 0x7f060206;
        public static final int color_f1f3f5 = 0x7f060207;
        public static final int color_f24f35 = 0x7f060208;
        public static final int color_f6eded = 0x7f060209;
        public static final int color_f7e7b2 = 0x7f06020a;
        public static final int color_fd7e46 = 0x7f06020b;
        public static final int color_ff000000 = 0x7f06020c;
        public static final int color_ff191919 = 0x7f06020d;
        public static final int color_ff3451 = 0x7f06020e;
        public static final int color_ff6a6e = 0x7f06020f;
        public static final int color_ff6f3d = 0x7f060210;
        public static final int color_ffdedede = 0x7f060211;
        public static final int color_fff6eb = 0x7f060212;
        public static final int color_product_gift_title = 0x7f06022a;
        public static final int color_product_gift_title_hm = 0x7f06022b;
        public static final int color_search_hint = 0x7f060248;
        public static final int color_ugc_line = 0x7f06024d;
        public static final int comment_color = 0x7f06026b;
        public static final int consultation_select_color = 0x7f060289;
        public static final int consultation_tip_color = 0x7f06028a;
        public static final int consultation_tip_hm_color = 0x7f06028b;
        public static final int consultation_title_color = 0x7f06028c;
        public static final int content_time_color = 0x7f060292;
        public static final int contentview_img_backcolor = 0x7f060293;
        public static final int corlor_3e5 = 0x7f060299;
        public static final int coupon_bg_blue_color = 0x7f06029d;
        public static final int coupon_bg_color = 0x7f06029e;
        public static final int coupon_corlor1 = 0x7f06029f;
        public static final int coupon_corlor2 = 0x7f0602a0;
        public static final int coupon_corlor3 = 0x7f0602a1;
        public static final int coupon_end_bg_color = 0x7f0602a2;
        public static final int coupon_receive_corlor1 = 0x7f0602a3;
        public static final int coupon_receive_corlor2 = 0x7f0602a4;
        public static final int coupon_receive_corlor3 = 0x7f0602a5;
        public static final int coupon_tag = 0x7f0602a6;
        public static final int coupon_tag_free_mail = 0x7f0602a7;
        /**
         * Blank final, assigned 0x7f0602a8, between coupon_tag_free_mail (0x7f0602a7) and
         * coupon_type_corlor1 (0x7f0602a9). It is not a compile-time constant.
         */
        public static final int coupon_title_color;
        public static final int coupon_type_corlor1 = 0x7f0602a9;
        public static final int coupon_type_corlor2 = 0x7f0602aa;
        public static final int coupon_type_corlor3 = 0x7f0602ab;
        public static final int custom_progressbar = 0x7f0602b3;
        public static final int dark_model_normal_main_index_fragment_1 = 0x7f0602b9;
        public static final int design_bottom_navigation_shadow_color = 0x7f0602bc;
        public static final int design_box_stroke_color = 0x7f0602bd;
        public static final int design_dark_default_color_background = 0x7f0602be;
        public static final int design_dark_default_color_error = 0x7f0602bf;
        public static final int design_dark_default_color_on_background = 0x7f0602c0;
        public static final int design_dark_default_color_on_error = 0x7f0602c1;
        public static final int design_dark_default_color_on_primary = 0x7f0602c2;
        public static final int design_dark_default_color_on_secondary = 0x7f0602c3;
        public static final int design_dark_default_color_on_surface = 0x7f0602c4;
        public static final int design_dark_default_color_primary = 0x7f0602c5;
        public static final int design_dark_default_color_primary_dark = 0x7f0602c6;
        public static final int design_dark_default_color_primary_variant = 0x7f0602c7;
        public static final int design_dark_default_color_secondary = 0x7f0602c8;
        public static final int design_dark_default_color_secondary_variant = 0x7f0602c9;
        public static final int design_dark_default_color_surface = 0x7f0602ca;
        public static final int design_default_color_background = 0x7f0602cb;
        public static final int design_default_color_error = 0x7f0602cc;
        public static final int design_default_color_on_background = 0x7f0602cd;
        public static final int design_default_color_on_error = 0x7f0602ce;
        public static final int design_default_color_on_primary = 0x7f0602cf;
        public static final int design_default_color_on_secondary = 0x7f0602d0;
        public static final int design_default_color_on_surface = 0x7f0602d1;
        public static final int design_default_color_primary = 0x7f0602d2;
        public static final int design_default_color_primary_dark = 0x7f0602d3;
        public static final int design_default_color_primary_variant = 0x7f0602d4;
        public static final int design_default_color_secondary = 0x7f0602d5;
        public static final int design_default_color_secondary_variant = 0x7f0602d6;
        public static final int design_default_color_surface = 0x7f0602d7;
        public static final int design_error = 0x7f0602d8;
        public static final int design_fab_shadow_end_color = 0x7f0602d9;
        public static final int design_fab_shadow_mid_color = 0x7f0602da;
        public static final int design_fab_shadow_start_color = 0x7f0602db;
        public static final int design_fab_stroke_end_inner_color = 0x7f0602dc;
        public static final int design_fab_stroke_end_outer_color = 0x7f0602dd;
        public static final int design_fab_stroke_top_inner_color = 0x7f0602de;
        public static final int design_fab_stroke_top_outer_color = 0x7f0602df;
        public static final int design_icon_tint = 0x7f0602e0;
        public static final int design_snackbar_background_color = 0x7f0602e1;
        public static final int dim_foreground_disabled_material_dark = 0x7f06036c;
        public static final int dim_foreground_disabled_material_light = 0x7f06036d;
        public static final int dim_foreground_material_dark = 0x7f06036e;
        public static final int dim_foreground_material_light = 0x7f06036f;
        public static final int discount_title_background_color = 0x7f060370;
        public static final int discount_title_color = 0x7f060371;
        public static final int discover_shape_stroke = 0x7f060375;
        public static final int discover_transparent = 0x7f060376;
        public static final int divided_line = 0x7f0603a9;
        public static final int done_btn_color = 0x7f0603ae;
        public static final int edit_text_bg = 0x7f0603b3;
        public static final int empty_msg = 0x7f0603b9;
        public static final int emui_accent = 0x7f0603bb;
        public static final int emui_accent_dark = 0x7f0603bd;
        public static final int emui_accent_inverse = 0x7f0603be;
        public static final int emui_accent_inverse_dark = 0x7f0603bf;
        public static final int emui_accent_inverse_translucent = 0x7f0603c0;
        public static final int emui_accent_pressed = 0x7f0603c1;
        public static final int emui_accent_pressed_dark = 0x7f0603c2;
        public static final int emui_accent_pressed_translucent = 0x7f0603c3;
        public static final int emui_accent_translucent = 0x7f0603c4;
        public static final int emui_activated = 0x7f0603c5;
        public static final int emui_activated_dark = 0x7f0603c6;
        public static final int emui_activated_end = 0x7f0603c7;
        public static final int emui_activated_end_dark = 0x7f0603c8;
        public static final int emui_activated_end_translucent = 0x7f0603c9;
        public static final int emui_activated_start = 0x7f0603ca;
        public static final int emui_activated_start_dark = 0x7f0603cb;
        public static final int emui_activated_start_translucent = 0x7f0603cc;
        public static final int emui_activated_translucent = 0x7f0603cd;
        public static final int emui_appbar_bg = 0x7f0603cf;
        public static final int emui_appbar_bg_blur = 0x7f0603d0;
        public static final int emui_appbar_bg_blur_dark = 0x7f0603d1;
        public static final int emui_appbar_bg_blur_translucent = 0x7f0603d2;
        public static final int emui_appbar_bg_dark = 0x7f0603d3;
        public static final int emui_appbar_bg_translucent = 0x7f0603d4;
        public static final int emui_appbar_icon = 0x7f0603d5;
        public static final int emui_appbar_icon_dark = 0x7f0603d6;
        public static final int emui_appbar_icon_pressed = 0x7f0603d7;
        public static final int emui_appbar_icon_pressed_dark = 0x7f0603d8;
        public static final int emui_appbar_icon_pressed_translucent = 0x7f0603d9;
        public static final int emui_appbar_icon_translucent = 0x7f0603da;
        public static final int emui_appbar_subbg = 0x7f0603db;
        public static final int emui_appbar_subbg_dark = 0x7f0603dc;
        public static final int emui_appbar_subbg_translucent = 0x7f0603dd;
        public static final int emui_appbar_subtitle = 0x7f0603de;
        public static final int emui_appbar_subtitle_dark = 0x7f0603df;
        public static final int emui_appbar_subtitle_translucent = 0x7f0603e0;
        public static final int emui_appbar_title = 0x7f0603e1;
        public static final int emui_appbar_title_dark = 0x7f0603e2;
        public static final int emui_appbar_title_off = 0x7f0603e3;
        public static final int emui_appbar_title_off_dark = 0x7f0603e4;
        public static final int emui_appbar_title_off_translucent = 0x7f0603e5;
        public static final int emui_appbar_title_translucent = 0x7f0603e6;
        public static final int emui_badge_red = 0x7f0603e7;
        public static final int emui_badge_red_dark = 0x7f0603e8;
        public static final int emui_badge_red_translucent = 0x7f0603e9;
        public static final int emui_black = 0x7f0603ea;
        public static final int emui_bottombar_bg = 0x7f0603ed;
        public static final int emui_bottombar_bg_blur = 0x7f0603ee;
        public static final int emui_bottombar_bg_blur_dark = 0x7f0603ef;
        public static final int emui_bottombar_bg_blur_translucent = 0x7f0603f0;
        public static final int emui_bottombar_bg_dark = 0x7f0603f1;
        public static final int emui_bottombar_bg_translucent = 0x7f0603f2;
        public static final int emui_bottombar_icon_off = 0x7f0603f3;
        public static final int emui_bottombar_icon_off_auxcolor_01 = 0x7f0603f4;
        public static final int emui_bottombar_icon_off_auxcolor_01_dark = 0x7f0603f5;
        public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 0x7f0603f6;
        public static final int emui_bottombar_icon_off_auxcolor_02 = 0x7f0603f7;
        public static final int emui_bottombar_icon_off_auxcolor_02_dark = 0x7f0603f8;
        public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 0x7f0603f9;
        public static final int emui_bottombar_icon_off_dark = 0x7f0603fa;
        public static final int emui_bottombar_icon_off_translucent = 0x7f0603fb;
        public static final int emui_bottombar_icon_on = 0x7f0603fc;
        public static final int emui_bottombar_icon_on_auxcolor_01 = 0x7f0603fd;
        public static final int emui_bottombar_icon_on_auxcolor_01_dark = 0x7f0603fe;
        public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 0x7f0603ff;
        public static final int emui_bottombar_icon_on_auxcolor_02 = 0x7f060400;
        public static final int emui_bottombar_icon_on_auxcolor_02_dark = 0x7f060401;
        public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 0x7f060402;
        public static final int emui_bottombar_icon_on_dark = 0x7f060403;
        public static final int emui_bottombar_icon_on_translucent = 0x7f060404;
        public static final int emui_bottombar_subbg = 0x7f060405;
        public static final int emui_bottombar_subbg_blur = 0x7f060406;
        public static final int emui_bottombar_subbg_blur_dark = 0x7f060407;
        public static final int emui_bottombar_subbg_blur_translucent = 0x7f060408;
        public static final int emui_bottombar_subbg_dark = 0x7f060409;
        public static final int emui_bottombar_subbg_translucent = 0x7f06040a;
        public static final int emui_bottombar_text_off = 0x7f06040b;
        public static final int emui_bottombar_text_off_dark = 0x7f06040c;
        public static final int emui_bottombar_text_off_translucent = 0x7f06040d;
        public static final int emui_bottombar_text_on = 0x7f06040e;
        public static final int emui_bottombar_text_on_dark = 0x7f06040f;
        public static final int emui_bottombar_text_on_translucent = 0x7f060410;
        public static final int emui_bottomsheet_bg = 0x7f060411;
        public static final int emui_bottomsheet_bg_dark = 0x7f060412;
        public static final int emui_bottomsheet_bg_translucent = 0x7f060413;
        public static final int emui_button_default = 0x7f060415;
        public static final int emui_button_default_dark = 0x7f060416;
        public static final int emui_button_default_disabled = 0x7f060417;
        public static final int emui_button_default_disabled_dark = 0x7f060418;
        public static final int emui_button_default_disabled_translucent = 0x7f060419;
        public static final int emui_button_default_translucent = 0x7f06041a;
        public static final int emui_card_bg = 0x7f06041c;
        public static final int emui_card_bg_dark = 0x7f06041d;
        public static final int emui_card_bg_translucent = 0x7f06041e;
        public static final int emui_card_panel_bg = 0x7f06041f;
        /**
         * The base, _dark and _translucent triples are not always consecutive. emui_card_panel_bg is
         * 0x7f06041f and its _dark is 0x7f060421, and 0x7f060420 has no field here.
         */
        public static final int emui_card_panel_bg_dark = 0x7f060421;
        public static final int emui_card_panel_bg_translucent = 0x7f060422;
        public static final int emui_center_color = 0x7f060423;
        public static final int emui_center_color_dark = 0x7f060424;
        public static final int emui_center_color_translucent = 0x7f060425;
        public static final int emui_clickeffic_default_color = 0x7f060426;
        public static final int emui_clickeffic_default_color_dark = 0x7f060427;
        public static final int emui_clickeffic_default_color_translucent = 0x7f060428;
        /**
         * Declaration order and numeric order disagree in this group. emui_color_1 is 0x7f060429, but
         * emui_color_1_dark (0x7f060430) and _translucent (0x7f060431) come after emui_color_10
         * through emui_color_11_translucent (0x7f06042a to 0x7f06042f). A field's value cannot be
         * worked out from where it is declared.
         */
        public static final int emui_color_1 = 0x7f060429;
        public static final int emui_color_1_dark = 0x7f060430;
        public static final int emui_color_1_translucent = 0x7f060431;
        public static final int emui_color_10 = 0x7f06042a;
        public static final int emui_color_10_dark = 0x7f06042b;
        public static final int emui_color_10_translucent = 0x7f06042c;
        public static final int emui_color_11 = 0x7f06042d;
        public static final int emui_color_11_dark = 0x7f06042e;
        public static final int emui_color_11_translucent = 0x7f06042f;
        public static final int emui_color_2 = 0x7f060432;
        public static final int emui_color_2_dark = 0x7f060433;
        public static final int emui_color_2_translucent = 0x7f060434;
        public static final int emui_color_3 = 0x7f060435;
        public static final int emui_color_3_dark = 0x7f060436;
        public static final int emui_color_3_translucent = 0x7f060437;
        public static final int emui_color_4 = 0x7f060438;
        public static final int emui_color_4_dark = 0x7f060439;
        public static final int emui_color_4_translucent = 0x7f06043a;
        public static final int emui_color_5 = 0x7f06043b;
        public static final int emui_color_5_dark = 0x7f06043c;
        public static final int emui_color_5_translucent = 0x7f06043d;
        public static final int emui_color_6 = 0x7f06043e;
        public static final int emui_color_6_dark = 0x7f06043f;
        public static final int emui_color_6_translucent = 0x7f060440;
        public static final int emui_color_7 = 0x7f060441;
        public static final int emui_color_7_dark = 0x7f060442;
        public static final int emui_color_7_translucent = 0x7f060443;
        public static final int emui_color_8 = 0x7f060444;
        public static final int emui_color_8_dark = 0x7f060445;
        public static final int emui_color_8_translucent = 0x7f060446;
        public static final int emui_color_9 = 0x7f060447;
        public static final int emui_color_9_dark = 0x7f060448;
        public static final int emui_color_9_translucent = 0x7f060449;
        public static final int emui_color_badge = 0x7f06044a;
        public static final int emui_color_badge_dark = 0x7f06044b;
        public static final int emui_color_badge_translucent = 0x7f06044c;
        public static final int emui_color_bg = 0x7f06044d;
        public static final int emui_color_bg_dark = 0x7f06044e;
        public static final int emui_color_bg_floating = 0x7f06044f;
        public static final int emui_color_bg_floating_dark = 0x7f060450;
        public static final int emui_color_bg_floating_translucent = 0x7f060451;
        public static final int emui_color_bg_translucent = 0x7f060452;
        public static final int emui_color_connected = 0x7f060453;
        public static final int emui_color_connected_dark = 0x7f060454;
        public static final int emui_color_connected_translucent = 0x7f060455;
        public static final int emui_color_divider_horizontal = 0x7f060456;
        public static final int emui_color_divider_horizontal_dark = 0x7f060457;
        public static final int emui_color_divider_horizontal_translucent = 0x7f060458;
        public static final int emui_color_fg = 0x7f060459;
        /**
         * The same split applies here. emui_color_fg_1 is 0x7f06045a, then fg_10 and fg_11 with their
         * variants take 0x7f06045b to 0x7f060460, and only then does emui_color_fg_1_dark follow at
         * 0x7f060461.
         */
        public static final int emui_color_fg_1 = 0x7f06045a;
        public static final int emui_color_fg_10 = 0x7f06045b;
        public static final int emui_color_fg_10_dark = 0x7f06045c;
        public static final int emui_color_fg_10_translucent = 0x7f06045d;
        public static final int emui_color_fg_11 = 0x7f06045e;
        public static final int emui_color_fg_11_dark = 0x7f06045f;
        public static final int emui_color_fg_11_translucent = 0x7f060460;
        public static final int emui_color_fg_1_dark = 0x7f060461;
        public static final int emui_color_fg_1_translucent = 0x7f060462;
        public static final int emui_color_fg_2 = 0x7f060463;
        public static final int emui_color_fg_2_dark = 0x7f060464;
        public static final int emui_color_fg_2_translucent = 0x7f060465;
        public static final int emui_color_fg_3 = 0x7f060466;
        public static final int emui_color_fg_3_dark = 0x7f060467;
        public static final int emui_color_fg_3_translucent = 0x7f060468;
        public static final int emui_color_fg_4 = 0x7f060469;
        public static final int emui_color_fg_4_dark = 0x7f06046a;
        public static final int emui_color_fg_4_translucent = 0x7f06046b;
        public static final int emui_color_fg_5 = 0x7f06046c;
        public static final int emui_color_fg_5_dark = 0x7f06046d;
        public static final int emui_color_fg_5_translucent = 0x7f06046e;
        public static final int emui_color_fg_6 = 0x7f06046f;
        public static final int emui_color_fg_6_dark = 0x7f060470;
        public static final int emui_color_fg_6_translucent = 0x7f060471;
        public static final int emui_color_fg_7 = 0x7f060472;
        public static final int emui_color_fg_7_dark = 0x7f060473;
        public static final int emui_color_fg_7_translucent = 0x7f060474;
        public static final int emui_color_fg_8 = 0x7f060475;
        public static final int emui_color_fg_8_dark = 0x7f060476;
        public static final int emui_color_fg_8_translucent = 0x7f060477;
        public static final int emui_color_fg_9 = 0x7f060478;
        public static final int emui_color_fg_9_dark = 0x7f060479;
        public static final int emui_color_fg_9_translucent = 0x7f06047a;
        public static final int emui_color_fg_dark = 0x7f06047b;
        public static final int emui_color_fg_inverse = 0x7f06047c;
        public static final int emui_color_fg_inverse_dark = 0x7f06047d;
        public static final int emui_color_fg_inverse_disable = 0x7f06047e;
        public static final int emui_color_fg_inverse_disable_dark = 0x7f06047f;
        public static final int emui_color_fg_inverse_disable_translucent = 0x7f060480;
        public static final int emui_color_fg_inverse_translucent = 0x7f060481;
        public static final int emui_color_fg_translucent = 0x7f060482;
        public static final int emui_color_fourth = 0x7f060483;
        public static final int emui_color_fourth_dark = 0x7f060484;
        public static final int emui_color_fourth_translucent = 0x7f060485;
        public static final int emui_color_gray_1 = 0x7f060486;
        public static final int emui_color_gray_10 = 0x7f060487;
        public static final int emui_color_gray_2 = 0x7f060488;
        public static final int emui_color_gray_3 = 0x7f060489;
        public static final int emui_color_gray_4 = 0x7f06048a;
        public static final int emui_color_gray_5 = 0x7f06048b;
        public static final int emui_color_gray_6 = 0x7f06048c;
        public static final int emui_color_gray_7 = 0x7f06048d;
        public static final int emui_color_gray_8 = 0x7f06048e;
        public static final int emui_color_gray_9 = 0x7f06048f;
        public static final int emui_color_handup = 0x7f060490;
        public static final int emui_color_handup_dark = 0x7f060491;
        public static final int emui_color_handup_translucent = 0x7f060492;
        public static final int emui_color_list_divider = 0x7f060493;
        public static final int emui_color_list_divider_dark = 0x7f060494;
        public static final int emui_color_list_divider_translucent = 0x7f060495;
        public static final int emui_color_primary = 0x7f060497;
        public static final int emui_color_primary_dark = 0x7f060498;
        public static final int emui_color_primary_translucent = 0x7f06049a;
        public static final int emui_color_progress = 0x7f06049b;
        public static final int emui_color_progress_dark = 0x7f06049c;
        public static final int emui_color_progress_translucent = 0x7f06049d;
        public static final int emui_color_secondary = 0x7f06049e;
        public static final int emui_color_secondary_dark = 0x7f06049f;
        public static final int emui_color_secondary_translucent = 0x7f0604a0;
        public static final int emui_color_spinner_icon = 0x7f0604a5;
        public static final int emui_color_spinner_icon_dark = 0x7f0604a6;
        public static final int emui_color_spinner_icon_translucent = 0x7f0604a7;
        public static final int emui_color_subbg = 0x7f0604a8;
        public static final int emui_color_subbg_dark = 0x7f0604a9;
        public static final int emui_color_subbg_translucent = 0x7f0604aa;
        public static final int emui_color_subheader_divider = 0x7f0604ab;
        public static final int emui_color_subheader_divider_dark = 0x7f0604ac;
        public static final int emui_color_subheader_divider_translucent = 0x7f0604ad;
        public static final int emui_color_tertiary = 0x7f0604ae;
        public static final int emui_color_tertiary_dark = 0x7f0604af;
        public static final int emui_color_tertiary_translucent = 0x7f0604b0;
        public static final int emui_color_text_highlight = 0x7f0604b1;
        public static final int emui_color_text_highlight_dark = 0x7f0604b2;
        public static final int emui_color_text_highlight_translucent = 0x7f0604b3;
        public static final int emui_color_text_primary = 0x7f0604b6;
        public static final int emui_color_text_primary_dark = 0x7f0604b7;
        public static final int emui_color_text_primary_translucent = 0x7f0604b8;
        public static final int emui_color_text_secondary = 0x7f0604b9;
        public static final int emui_color_text_secondary_dark = 0x7f0604ba;
        public static final int emui_color_text_secondary_translucent = 0x7f0604bb;
        public static final int emui_color_text_tertiary = 0x7f0604bc;
        public static final int emui_color_text_tertiary_dark = 0x7f0604bd;
        public static final int emui_color_text_tertiary_translucent = 0x7f0604be;
        public static final int emui_color_tips_bg = 0x7f0604bf;
        public static final int emui_color_tips_bg_dark = 0x7f0604c0;
        public static final int emui_color_tips_bg_translucent = 0x7f0604c1;
        public static final int emui_color_tooltips_bg = 0x7f0604c2;
        public static final int emui_color_tooltips_bg_dark = 0x7f0604c3;
        public static final int emui_color_tooltips_bg_translucent = 0x7f0604c4;
        public static final int emui_color_warning = 0x7f0604c5;
        public static final int emui_color_warning_dark = 0x7f0604c6;
        public static final int emui_color_warning_translucent = 0x7f0604c7;
        public static final int emui_control_focused = 0x7f0604cd;
        public static final int emui_control_focused_dark = 0x7f0604ce;
        public static final int emui_control_focused_outline = 0x7f0604cf;
        public static final int emui_control_focused_outline_dark = 0x7f0604d0;
        public static final int emui_control_focused_outline_translucent = 0x7f0604d1;
        public static final int emui_control_focused_translucent = 0x7f0604d2;
        public static final int emui_control_highlight = 0x7f0604d3;
        public static final int emui_control_highlight_dark = 0x7f0604d4;
        public static final int emui_control_highlight_translucent = 0x7f0604d5;
        public static final int emui_control_hover = 0x7f0604d6;
        public static final int emui_control_hover_dark = 0x7f0604d7;
        public static final int emui_control_hover_translucent = 0x7f0604d8;
        public static final int emui_control_normal = 0x7f0604d9;
        public static final int emui_control_normal_dark = 0x7f0604da;
        public static final int emui_control_normal_disabled = 0x7f0604db;
        public static final int emui_control_normal_disabled_dark = 0x7f0604dc;
        public static final int emui_control_normal_disabled_translucent = 0x7f0604dd;
        public static final int emui_control_normal_translucent = 0x7f0604de;
        public static final int emui_dialog_bg = 0x7f0604df;
        public static final int emui_dialog_bg_dark = 0x7f0604e0;
        public static final int emui_dialog_bg_translucent = 0x7f0604e1;
        public static final int emui_end_color = 0x7f0604e5;
        public static final int emui_end_color_dark = 0x7f0604e6;
        public static final int emui_end_color_translucent = 0x7f0604e7;
        public static final int emui_fab_bg_normal = 0x7f0604e8;
        public static final int emui_fab_bg_normal_dark = 0x7f0604e9;
        public static final int emui_fab_bg_normal_translucent = 0x7f0604ea;
        public static final int emui_fab_bg_pressed = 0x7f0604eb;
        public static final int emui_fab_bg_pressed_dark = 0x7f0604ec;
        public static final int emui_fab_bg_pressed_translucent = 0x7f0604ed;
        public static final int emui_fab_icon = 0x7f0604ee;
        public static final int emui_fab_icon_dark = 0x7f0604ef;
        public static final int emui_fab_icon_end = 0x7f0604f0;
        public static final int emui_fab_icon_end_dark = 0x7f0604f1;
        public static final int emui_fab_icon_end_translucent = 0x7f0604f2;
        public static final int emui_fab_icon_start = 0x7f0604f3;
        public static final int emui_fab_icon_start_dark = 0x7f0604f4;
        public static final int emui_fab_icon_start_translucent = 0x7f0604f5;
        public static final int emui_fab_icon_translucent = 0x7f0604f6;
        public static final int emui_fab_shadow_end = 0x7f0604f7;
        public static final int emui_fab_shadow_end_dark = 0x7f0604f8;
        public static final int emui_fab_shadow_end_translucent = 0x7f0604f9;
        public static final int emui_fab_shadow_start = 0x7f0604fa;
        public static final int emui_fab_shadow_start_dark = 0x7f0604fb;
        public static final int emui_fab_shadow_start_translucent = 0x7f0604fc;
        public static final int emui_focused_color_1 = 0x7f0604fe;
        public static final int emui_focused_color_1_dark = 0x7f0604ff;
        public static final int emui_focused_color_1_translucent = 0x7f060500;
        public static final int emui_focused_color_2 = 0x7f060501;
        public static final int emui_focused_color_2_dark = 0x7f060502;
        public static final int emui_focused_color_2_translucent = 0x7f060503;
        public static final int emui_focused_color_3 = 0x7f060504;
        public static final int emui_focused_color_3_dark = 0x7f060505;
        public static final int emui_focused_color_3_translucent = 0x7f060506;
        public static final int emui_functional_blue = 0x7f060507;
        public static final int emui_functional_blue_dark = 0x7f060508;
        public static final int emui_functional_blue_inverse = 0x7f060509;
        public static final int emui_functional_blue_inverse_dark = 0x7f06050a;
        public static final int emui_functional_blue_inverse_translucent = 0x7f06050b;
        public static final int emui_functional_blue_translucent = 0x7f06050c;
        public static final int emui_functional_green = 0x7f06050d;
        public static final int emui_functional_red = 0x7f06050e;
        public static final int emui_functional_red_dark = 0x7f06050f;
        public static final int emui_functional_red_translucent = 0x7f060510;
        public static final int emui_inputbox_bg = 0x7f060511;
        public static final int emui_inputbox_bg_dark = 0x7f060512;
        public static final int emui_inputbox_bg_translucent = 0x7f060513;
        public static final int emui_inputbox_subbg = 0x7f060514;
        public static final int emui_inputbox_subbg_dark = 0x7f060515;
        public static final int emui_inputbox_subbg_translucent = 0x7f060516;
        public static final int emui_list_separator_text = 0x7f060517;
        public static final int emui_list_separator_text_dark = 0x7f060518;
        public static final int emui_list_separator_text_translucent = 0x7f060519;
        public static final int emui_mask_light = 0x7f06051a;
        public static final int emui_mask_light_dark = 0x7f06051b;
        public static final int emui_mask_light_translucent = 0x7f06051c;
        public static final int emui_mask_regular = 0x7f06051d;
        public static final int emui_mask_regular_dark = 0x7f06051e;
        public static final int emui_mask_regular_translucent = 0x7f06051f;
        public static final int emui_mask_thick = 0x7f060520;
        public static final int emui_mask_thick_dark = 0x7f060521;
        public static final int emui_mask_thick_translucent = 0x7f060522;
        public static final int emui_mask_thin = 0x7f060523;
        public static final int emui_mask_thin_dark = 0x7f060524;
        public static final int emui_mask_thin_translucent = 0x7f060525;
        public static final int emui_navigationbar_bg = 0x7f060528;
        public static final int emui_navigationbar_bg_blur = 0x7f060529;
        public static final int emui_navigationbar_bg_blur_dark = 0x7f06052a;
        public static final int emui_navigationbar_bg_blur_translucent = 0x7f06052b;
        public static final int emui_navigationbar_bg_dark = 0x7f06052c;
        public static final int emui_navigationbar_bg_translucent = 0x7f06052d;
        public static final int emui_primary = 0x7f06052f;
        public static final int emui_primary_dark = 0x7f060530;
        public static final int emui_primary_inverse = 0x7f060531;
        public static final int emui_primary_inverse_dark = 0x7f060532;
        public static final int emui_primary_inverse_translucent = 0x7f060533;
        public static final int emui_primary_translucent = 0x7f060534;
        public static final int emui_selector_button_default = 0x7f060535;
        public static final int emui_selector_button_default_dark = 0x7f060536;
        public static final int emui_selector_button_default_translucent = 0x7f060537;
        public static final int emui_selector_color_fourth = 0x7f060538;
        public static final int emui_selector_color_fourth_dark = 0x7f060539;
        public static final int emui_selector_color_fourth_translucent = 0x7f06053a;
        public static final int emui_selector_color_primary = 0x7f06053b;
        public static final int emui_selector_color_primary_dark = 0x7f06053c;
        public static final int emui_selector_color_primary_translucent = 0x7f06053d;
        public static final int emui_selector_color_secondary = 0x7f06053e;
        public static final int emui_selector_color_secondary_dark = 0x7f06053f;
        public static final int emui_selector_color_secondary_translucent = 0x7f060540;
        public static final int emui_selector_color_tertiary = 0x7f060541;
        public static final int emui_selector_color_tertiary_dark = 0x7f060542;
        public static final int emui_selector_color_tertiary_translucent = 0x7f060543;
        public static final int emui_selector_control_normal = 0x7f060544;
        public static final int emui_selector_control_normal_dark = 0x7f060545;
        public static final int emui_selector_control_normal_translucent = 0x7f060546;
        public static final int emui_selector_text_color_highlight = 0x7f060547;
        public static final int emui_selector_text_color_highlight_dark = 0x7f060548;
        public static final int emui_selector_text_color_highlight_translucent = 0x7f060549;
        public static final int emui_selector_text_primary = 0x7f06054a;
        public static final int emui_selector_text_primary_dark = 0x7f06054b;
        public static final int emui_selector_text_primary_disable_only = 0x7f06054c;
        public static final int emui_selector_text_primary_disable_only_dark = 0x7f06054d;
        public static final int emui_selector_text_primary_disable_only_translucent = 0x7f06054e;
        public static final int emui_selector_text_primary_inverse_disable_only = 0x7f06054f;
        public static final int emui_selector_text_primary_inverse_disable_only_dark = 0x7f060550;
        public static final int emui_selector_text_primary_inverse_disable_only_translucent = 0x7f060551;
        public static final int emui_selector_text_primary_nodisable = 0x7f060552;
        public static final int emui_selector_text_primary_nodisable_dark = 0x7f060553;
        public static final int emui_selector_text_primary_nodisable_translucent = 0x7f060554;
        public static final int emui_selector_text_primary_translucent = 0x7f060555;
        public static final int emui_selector_text_secondary = 0x7f060556;
        public static final int emui_selector_text_secondary_dark = 0x7f060557;
        public static final int emui_selector_text_secondary_nodisable = 0x7f060558;
        public static final int emui_selector_text_secondary_nodisable_dark = 0x7f060559;
        public static final int emui_selector_text_secondary_nodisable_translucent = 0x7f06055a;
        public static final int emui_selector_text_secondary_translucent = 0x7f06055b;
        public static final int emui_selector_text_tertiary = 0x7f06055c;
        public static final int emui_selector_text_tertiary_dark = 0x7f06055d;
        public static final int emui_selector_text_tertiary_translucent = 0x7f06055e;
        /**
         * The same split applies here too. emui_special_color_1 is 0x7f06055f, the _11 trio takes
         * 0x7f060560 to 0x7f060562, and emui_special_color_1_dark is 0x7f060563.
         */
        public static final int emui_special_color_1 = 0x7f06055f;
        public static final int emui_special_color_11 = 0x7f060560;
        public static final int emui_special_color_11_dark = 0x7f060561;
        public static final int emui_special_color_11_translucent = 0x7f060562;
        public static final int emui_special_color_1_dark = 0x7f060563;
        public static final int emui_special_color_1_translucent = 0x7f060564;
        public static final int emui_special_color_2 = 0x7f060565;
        public static final int emui_special_color_2_dark = 0x7f060566;
        public static final int emui_special_color_2_translucent = 0x7f060567;
        public static final int emui_special_color_4 = 0x7f060568;
        public static final int emui_special_color_4_dark = 0x7f060569;
        public static final int emui_special_color_4_translucent = 0x7f06056a;
        public static final int emui_special_color_7 = 0x7f06056b;
        public static final int emui_special_color_7_dark = 0x7f06056c;
        public static final int emui_special_color_7_translucent = 0x7f06056d;
        public static final int emui_special_color_9 = 0x7f06056e;
        public static final int emui_special_color_9_dark = 0x7f06056f;
        public static final int emui_special_color_9_translucent = 0x7f060570;
        public static final int emui_start_color = 0x7f060571;
        public static final int emui_start_color_dark = 0x7f060572;
        public static final int emui_start_color_translucent = 0x7f060573;
        public static final int emui_subtab_bg = 0x7f060575;
        public static final int emui_subtab_bg_blur = 0x7f060576;
        public static final int emui_subtab_bg_blur_dark = 0x7f060577;
        public static final int emui_subtab_bg_blur_translucent = 0x7f060578;
        public static final int emui_subtab_bg_dark = 0x7f060579;
        public static final int emui_subtab_bg_translucent = 0x7f06057a;
        public static final int emui_subtab_line_on = 0x7f06057b;
        public static final int emui_subtab_line_on_dark = 0x7f06057c;
        public static final int emui_subtab_line_on_translucent = 0x7f06057d;
        public static final int emui_subtab_text_off = 0x7f06057e;
        public static final int emui_subtab_text_off_dark = 0x7f06057f;
        public static final int emui_subtab_text_off_translucent = 0x7f060580;
        public static final int emui_subtab_text_on = 0x7f060581;
        public static final int emui_subtab_text_on_dark = 0x7f060582;
        public static final int emui_subtab_text_on_translucent = 0x7f060583;
        public static final int emui_switch_bg_off = 0x7f060584;
        public static final int emui_switch_bg_off_dark = 0x7f060585;
        public static final int emui_switch_bg_off_translucent = 0x7f060586;
        public static final int emui_switch_outline_off = 0x7f060587;
        public static final int emui_switch_outline_off_dark = 0x7f060588;
        public static final int emui_switch_outline_off_translucent = 0x7f060589;
        public static final int emui_text_alert_dialog_list_item_dark = 0x7f06058a;
        public static final int emui_text_disabled = 0x7f06058b;
        public static final int emui_text_disabled_dark = 0x7f06058c;
        public static final int emui_text_disabled_translucent = 0x7f06058d;
        public static final int emui_text_highlight_inverse = 0x7f06058e;
        public static final int emui_text_highlight_inverse_dark = 0x7f06058f;
        public static final int emui_text_highlight_inverse_translucent = 0x7f060590;
        public static final int emui_text_hint = 0x7f060591;
        public static final int emui_text_hint_dark = 0x7f060592;
        public static final int emui_text_hint_inverse = 0x7f060593;
        public static final int emui_text_hint_inverse_dark = 0x7f060594;
        public static final int emui_text_hint_inverse_translucent = 0x7f060595;
        public static final int emui_text_hint_translucent = 0x7f060596;
        public static final int emui_text_inverse_disable = 0x7f060597;
        public static final int emui_text_inverse_disable_dark = 0x7f060598;
        public static final int emui_text_inverse_disable_translucent = 0x7f060599;
        public static final int emui_text_primary = 0x7f06059a;
        public static final int emui_text_primary_dark = 0x7f06059b;
        public static final int emui_text_primary_inverse = 0x7f06059c;
        public static final int emui_text_primary_inverse_dark = 0x7f06059d;
        /**
         * Here the triple has a hole. emui_text_primary_inverse_dark is 0x7f06059d and _translucent is
         * 0x7f06059f, and 0x7f06059e has no field.
         */
        public static final int emui_text_primary_inverse_translucent = 0x7f06059f;
        public static final int emui_text_primary_translucent = 0x7f0605a0;
        public static final int emui_text_secondary_inverse = 0x7f0605a1;
        public static final int emui_text_secondary_inverse_dark = 0x7f0605a2;
        public static final int emui_text_secondary_inverse_translucent = 0x7f0605a3;
        public static final int emui_text_tertiary_inverse = 0x7f0605a4;
        public static final int emui_text_tertiary_inverse_dark = 0x7f0605a5;
        public static final int emui_text_tertiary_inverse_translucent = 0x7f0605a6;
        public static final int emui_toast_bg = 0x7f0605a7;
        public static final int emui_toast_bg_dark = 0x7f0605a8;
        public static final int emui_toast_bg_translucent = 0x7f0605a9;
        public static final int emui_toolbar_bg = 0x7f0605ad;
        public static final int emui_toolbar_bg_blur = 0x7f0605ae;
        public static final int emui_toolbar_bg_blur_dark = 0x7f0605af;
        public static final int emui_toolbar_bg_blur_translucent = 0x7f0605b0;
        public static final int emui_toolbar_bg_dark = 0x7f0605b1;
        public static final int emui_toolbar_bg_translucent = 0x7f0605b2;
        public static final int emui_toolbar_icon = 0x7f0605b3;
        public static final int emui_toolbar_icon_actived = 0x7f0605b4;
        public static final int emui_toolbar_icon_actived_dark = 0x7f0605b5;
        public static final int emui_toolbar_icon_actived_translucent = 0x7f0605b6;
        public static final int emui_toolbar_icon_dark = 0x7f0605b7;
        public static final int emui_toolbar_icon_pressed = 0x7f0605b8;
        public static final int emui_toolbar_icon_pressed_dark = 0x7f0605b9;
        public static final int emui_toolbar_icon_pressed_translucent = 0x7f0605ba;
        public static final int emui_toolbar_icon_translucent = 0x7f0605bb;
        public static final int emui_toolbar_subbg = 0x7f0605bc;
        public static final int emui_toolbar_subbg_dark = 0x7f0605bd;
        public static final int emui_toolbar_subbg_translucent = 0x7f0605be;
        public static final int emui_toolbar_text = 0x7f0605bf;
        public static final int emui_toolbar_text_actived = 0x7f0605c0;
        public static final int emui_toolbar_text_actived_dark = 0x7f0605c1;
        public static final int emui_toolbar_text_actived_translucent = 0x7f0605c2;
        public static final int emui_toolbar_text_dark = 0x7f0605c3;
        public static final int emui_toolbar_text_pressed = 0x7f0605c4;
        public static final int emui_toolbar_text_pressed_dark = 0x7f0605c5;
        public static final int emui_toolbar_text_pressed_translucent = 0x7f0605c6;
        public static final int emui_toolbar_text_translucent = 0x7f0605c7;
        public static final int emui_white = 0x7f0605c8;
        public static final int enter_back_begin_color = 0x7f0605c9;
        public static final int enter_back_end_color = 0x7f0605ca;
        public static final int error_color_material_dark = 0x7f0605ef;
        public static final int error_color_material_light = 0x7f0605f0;
        public static final int eval_more_btn_bg = 0x7f0605f1;
        public static final int faede5 = 0x7f060600;
        public static final int feedback_radius_solid = 0x7f06060c;
        public static final int filer_text_enable_color = 0x7f06061f;
        public static final int foreground_material_dark = 0x7f06062e;
        public static final int foreground_material_light = 0x7f06062f;
        public static final int gift_title = 0x7f060632;
        public static final int give_up_result_color = 0x7f060633;
        public static final int gray_F80 = 0x7f06063c;
        public static final int gray_middle = 0x7f060640;
        public static final int gray_share_channel = 0x7f060641;
        public static final int gray_text = 0x7f060642;
        public static final int grey_litely = 0x7f060643;
        public static final int headline_line_color = 0x7f060658;
        public static final int headline_more_color = 0x7f060659;
        public static final int highlighted_text_material_dark = 0x7f060664;
        public static final int highlighted_text_material_light = 0x7f060665;
        public static final int home_goods_description_color = 0x7f0606ee;
        public static final int home_goods_hot_bg_color = 0x7f0606ef;
        public static final int home_goods_line_color = 0x7f0606f0;
        public static final int home_goods_price_color = 0x7f0606f1;
        public static final int home_goods_title_color = 0x7f0606f2;
        public static final int home_main_bg = 0x7f0606f6;
        public static final int home_prom_main_bg = 0x7f060700;
        public static final int home_prom_main_text_color = 0x7f060701;
        public static final int home_region_more_color = 0x7f060702;
        public static final int home_region_more_text_color = 0x7f060703;
        public static final int home_title_text_color = 0x7f060705;
        public static final int honor_activity_border_color = 0x7f060708;
        public static final int honor_searchbar_bg = 0x7f060709;
        public static final int hot_search_default_color = 0x7f06070d;
        public static final int huawei_active_color = 0x7f06071b;
        public static final int huawei_green = 0x7f06071c;
        public static final int huawei_red = 0x7f06071e;
        public static final int huawei_yellow = 0x7f06071f;
        public static final int hwbottomnavigationview_bg = 0x7f06074e;
        public static final int hwbottomnavigationview_bg_dark = 0x7f06074f;
        public static final int hwbottomnavigationview_bg_translucent = 0x7f060750;
        public static final int hwbottomnavigationview_blur_color = 0x7f060751;
        public static final int hwbottomnavigationview_blur_color_dark = 0x7f060752;
        public static final int hwbottomnavigationview_blur_color_invalid = 0x7f060753;
        public static final int hwbottomnavigationview_blur_color_translucent = 0x7f060754;
        public static final int hwbottomnavigationview_divider_color = 0x7f060755;
        public static final int hwbottomnavigationview_divider_color_dark = 0x7f060756;
        public static final int hwbottomnavigationview_item_active = 0x7f060757;
        public static final int hwbottomnavigationview_item_active_dark = 0x7f060758;
        public static final int hwbottomnavigationview_item_active_translucent = 0x7f060759;
        public static final int hwbottomnavigationview_item_default = 0x7f06075a;
        public static final int hwbottomnavigationview_item_default_dark = 0x7f06075b;
        public static final int hwbottomnavigationview_item_default_translucent = 0x7f06075c;
        public static final int hwbottomnavigationview_item_title_active = 0x7f06075d;
        public static final int hwbottomnavigationview_item_title_active_dark = 0x7f06075e;
        public static final int hwbottomnavigationview_item_title_active_translucent = 0x7f06075f;
        public static final int hwbottomnavigationview_item_title_default = 0x7f060760;
        public static final int hwbottomnavigationview_item_title_default_dark = 0x7f060761;
        public static final int hwbottomnavigationview_item_title_default_translucent = 0x7f060762;
        public static final int hwbottomnavigationview_message_bg = 0x7f060763;
        public static final int hwbottomnavigationview_message_bg_dark = 0x7f060764;
        public static final int hwbottomnavigationview_message_bg_translucent = 0x7f060765;
        public static final int hwbottomnavigationview_sub_bg = 0x7f060766;
        public static final int hwbottomnavigationview_sub_bg_dark = 0x7f060767;
        public static final int hwbottomnavigationview_sub_bg_translucent = 0x7f060768;
        public static final int hwbottomnavigationview_sub_blur_color = 0x7f060769;
        public static final int hwbottomnavigationview_sub_blur_color_dark = 0x7f06076a;
        public static final int hwbottomnavigationview_sub_blur_color_translucent = 0x7f06076b;
        public static final int hwbutton_accent_dark_disable = 0x7f06076f;
        public static final int hwbutton_accent_disable = 0x7f060770;
        public static final int hwbutton_bg_stroked_color_translucent = 0x7f060771;
        public static final int hwbutton_bg_stroked_color_translucent_disable = 0x7f060772;
        public static final int hwbutton_color_emui_accent_disable = 0x7f060773;
        public static final int hwbutton_color_emui_accent_disable_dark = 0x7f060774;
        public static final int hwbutton_color_emui_accent_disable_translucent = 0x7f060775;
        public static final int hwbutton_color_emui_disable_translucent = 0x7f060776;
        public static final int hwbutton_color_fg_inverse_dark_disable = 0x7f060777;
        public static final int hwbutton_color_fg_inverse_disable_translucent_disable = 0x7f060778;
        public static final int hwbutton_color_fg_inverse_text_disable = 0x7f060779;
        public static final int hwbutton_color_fg_inverse_translucent = 0x7f06077a;
        public static final int hwbutton_default_disable_translucent = 0x7f06077c;
        public static final int hwbutton_default_functional_blue_dark_disable = 0x7f06077d;
        public static final int hwbutton_default_functional_blue_disable = 0x7f06077e;
        public static final int hwbutton_default_pressed_color_layer = 0x7f06077f;
        public static final int hwbutton_default_pressed_color_layer_dark = 0x7f060780;
        public static final int hwbutton_default_pressed_color_layer_translucent = 0x7f060781;
        public static final int hwbutton_default_translucent_disable = 0x7f060782;
        public static final int hwbutton_emphasize_emui_press_translucent = 0x7f060783;
        public static final int hwbutton_emphasize_pressed_color_layer = 0x7f060786;
        public static final int hwbutton_emphasize_pressed_color_layer_dark = 0x7f060787;
        public static final int hwbutton_emphasize_pressed_color_layer_translucent = 0x7f060788;
        public static final int hwbutton_focused_path_color = 0x7f060789;
        public static final int hwbutton_focused_path_color_dark = 0x7f06078a;
        public static final int hwbutton_focused_path_color_translucent = 0x7f06078b;
        public static final int hwbutton_functional_blue_dark_disable = 0x7f06078c;
        public static final int hwbutton_functional_blue_disable = 0x7f06078d;
        public static final int hwbutton_functional_blue_translucent_disable = 0x7f06078e;
        public static final int hwbutton_functional_red_dark_disable = 0x7f06078f;
        public static final int hwbutton_functional_red_disable = 0x7f060790;
        public static final int hwbutton_functional_red_translucent_disable = 0x7f060791;
        public static final int hwbutton_selector_color_default_emui = 0x7f060796;
        public static final int hwbutton_selector_color_default_emui_dark = 0x7f060797;
        public static final int hwbutton_selector_color_emphasize_emui = 0x7f060798;
        public static final int hwbutton_selector_color_emphasize_emui_dark = 0x7f060799;
        public static final int hwbutton_selector_color_emphasize_emui_translucent = 0x7f06079a;
        public static final int hwbutton_selector_text_emphasize_emui = 0x7f0607a1;
        public static final int hwbutton_selector_text_emphasize_emui_dark = 0x7f0607a2;
        public static final int hwbutton_selector_text_emphasize_emui_translucent = 0x7f0607a3;
        public static final int hwbutton_selector_text_normal_emui = 0x7f0607a7;
        public static final int hwbutton_selector_text_normal_emui_dark = 0x7f0607a8;
        public static final int hwbutton_selector_text_normal_emui_translucent = 0x7f0607a9;
        public static final int hwbutton_selector_text_warning = 0x7f0607ac;
        public static final int hwbutton_selector_text_warning_dark = 0x7f0607ad;
        public static final int hwbutton_selector_text_warning_translucent = 0x7f0607b0;
        public static final int hwbutton_text_emphasize_emui_translucent = 0x7f0607b3;
        public static final int hwbutton_text_emphasize_emui_translucent_disable = 0x7f0607b4;
        public static final int hwbutton_text_primary_inverse_translucent_disable = 0x7f0607b7;
        public static final int hwclickeffic_default_color_emui = 0x7f0607df;
        public static final int hwclickeffic_default_color_emui_dark = 0x7f0607e0;
        public static final int hwprogressbar_background_color = 0x7f06082b;
        public static final int hwprogressbar_background_color_dark = 0x7f06082c;
        public static final int hwprogressbar_background_color_translucent = 0x7f06082d;
        public static final int hwprogressbar_first_progress_color = 0x7f06082e;
        public static final int hwprogressbar_first_progress_color_dark = 0x7f06082f;
        public static final int hwprogressbar_first_progress_color_transcent = 0x7f060830;
        public static final int hwprogressbar_flicker_color = 0x7f060831;
        public static final int hwprogressbar_indeterminate_color = 0x7f060832;
        public static final int hwprogressbar_indeterminate_color_dark = 0x7f060833;
        public static final int hwprogressbar_secondary_progress_color = 0x7f060834;
        public static final int hwprogressbar_secondary_progress_color_dark = 0x7f060835;
        public static final int hwprogressbar_secondary_progress_color_translucent = 0x7f060836;
        public static final int hwsearchview_color_control_highlight = 0x7f060862;
        public static final int hwsearchview_color_plate_bg = 0x7f060863;
        public static final int hwsearchview_color_plate_bg_click = 0x7f060864;
        public static final int hwsearchview_color_plate_bg_click_dark = 0x7f060865;
        public static final int hwsearchview_color_plate_bg_click_translucent = 0x7f060866;
        public static final int hwsearchview_color_plate_bg_dark = 0x7f060867;
        public static final int hwsearchview_color_plate_bg_translucent = 0x7f060868;
        public static final int hwsearchview_focused_path_color = 0x7f060869;
        public static final int hwsearchview_focused_path_color_dark = 0x7f06086a;
        public static final int hwsearchview_focused_path_color_translucent = 0x7f06086b;
        public static final int hwspinner_item_disabled = 0x7f06087c;
        public static final int hwspinner_item_disabled_dark = 0x7f06087d;
        public static final int hwspinner_list_selector_bg_activated_emui = 0x7f06087e;
        public static final int hwspinner_list_selector_bg_activated_emui_dark = 0x7f06087f;
        public static final int hwspinner_list_selector_bg_activated_emui_translucent = 0x7f060880;
        public static final int hwspinner_list_selector_bg_focused_emui = 0x7f060881;
        public static final int hwspinner_list_shadow_color = 0x7f060882;
        public static final int hwspinner_list_shadow_color_dark = 0x7f060883;
        public static final int hwspinner_list_shadow_color_translucent = 0x7f060884;
        public static final int hwspinner_selector_dropdown_item = 0x7f060885;
        public static final int hwspinner_selector_dropdown_item_dark = 0x7f060886;
        public static final int hwspinner_selector_dropdown_item_translucent = 0x7f060887;
        public static final int hwspinner_selector_item_emui = 0x7f060888;
        public static final int hwspinner_selector_item_emui_dark = 0x7f060889;
        public static final int hwsubtab_accent = 0x7f06088a;
        public static final int hwsubtab_bg_blur = 0x7f06088b;
        public static final int hwsubtab_click_effect_color = 0x7f06088c;
        public static final int hwsubtab_click_effect_color_dark = 0x7f06088d;
        public static final int hwsubtab_click_effect_color_translucent = 0x7f06088e;
        public static final int hwsubtab_color_bg = 0x7f06088f;
        public static final int hwsubtab_color_bg_dark = 0x7f060890;
        public static final int hwsubtab_color_bg_translucent = 0x7f060891;
        public static final int hwsubtab_focused_path_color = 0x7f060895;
        public static final int hwsubtab_focused_path_color_dark = 0x7f060896;
        public static final int hwsubtab_focused_path_color_translucent = 0x7f060897;
        public static final int hwsubtab_indicator_color = 0x7f060898;
        public static final int hwsubtab_indicator_color_dark = 0x7f060899;
        public static final int hwsubtab_indicator_color_translucent = 0x7f06089a;
        public static final int hwsubtab_selector_title_emui = 0x7f06089b;
        public static final int hwsubtab_selector_title_emui_dark = 0x7f06089c;
        public static final int hwsubtab_selector_title_emui_headline = 0x7f06089d;
        public static final int hwsubtab_selector_title_emui_headline_dark = 0x7f06089e;
        public static final int hwsubtab_selector_title_emui_headline_translucent = 0x7f06089f;
        public static final int hwsubtab_selector_title_emui_translucent = 0x7f0608a0;
        public static final int hwsubtab_subtab_text_off = 0x7f0608a1;
        public static final int hwsubtab_subtab_text_off_dark = 0x7f0608a2;
        public static final int hwsubtab_subtab_text_off_translucent = 0x7f0608a3;
        public static final int hwsubtab_subtab_text_on = 0x7f0608a4;
        public static final int hwsubtab_subtab_text_on_dark = 0x7f0608a5;
        public static final int hwsubtab_subtab_text_on_translucent = 0x7f0608a6;
        public static final int hwswitch_accent_dark_disable = 0x7f0608a7;
        public static final int hwswitch_accent_disable = 0x7f0608a8;
        public static final int hwswitch_accent_translucent_disable = 0x7f0608a9;
        public static final int hwswitch_bg_off_translucent_disable = 0x7f0608aa;
        public static final int hwswitch_color_fg_inverse_disable = 0x7f0608ab;
        public static final int hwswitch_emui_accent = 0x7f0608ac;
        public static final int hwswitch_emui_accent_dark = 0x7f0608ad;
        public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
        public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
        public static final int hwswitch_off_disable_emphasize_emui = 0x7f0608b0;
        public static final int hwswitch_off_normal_emphasize_emui = 0x7f0608b1;
        public static final int hwswitch_off_track_bg = 0x7f0608b2;
        public static final int hwswitch_on_disable_emphasize_emui = 0x7f0608b3;
        public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
        public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
        public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
        public static final int hwswitch_thumb_disable = 0x7f0608b7;
        public static final int hwswitch_thumb_disable_emui_emphasize = 0x7f0608b8;
        public static final int hwswitch_thumb_emui_emphasize = 0x7f0608b9;
        public static final int label_color = 0x7f060960;
        public static final int left_online_pre_offline_take = 0x7f060973;
        public static final int level_five = 0x7f060974;
        public static final int level_line = 0x7f060975;
        public static final int level_ten = 0x7f060976;
        public static final int light_gray_color = 0x7f060977;
        public static final int listcolor1 = 0x7f06098b;
        public static final int listcolor2 = 0x7f06098c;
        public static final int live_coupon_receive_bg = 0x7f060990;
        public static final int live_coupon_to_use_bg = 0x7f060991;
        public static final int live_main_coupon_receive_text_color = 0x7f060992;
        public static final int live_user_enter = 0x7f060993;
        public static final int logistic_left_divider_color = 0x7f060998;
        public static final int logistics_bg_color = 0x7f060999;
        public static final int logistics_item_current_time_text_color = 0x7f06099a;
        public static final int logistics_text_black_color = 0x7f06099b;
        public static final int logistics_text_blue_color = 0x7f06099c;
        public static final int lotter_result_80_color = 0x7f06099d;
        public static final int lotter_result_backgroud_color = 0x7f06099e;
        public static final int main_title_red = 0x7f060aee;
        public static final int material_blue_grey_800 = 0x7f060aef;
        public static final int material_blue_grey_900 = 0x7f060af0;
        public static final int material_blue_grey_950 = 0x7f060af1;
        public static final int material_cursor_color = 0x7f060af2;
        public static final int material_deep_teal_200 = 0x7f060af3;
        public static final int material_deep_teal_500 = 0x7f060af4;
        public static final int material_grey_100 = 0x7f060b37;
        public static final int material_grey_300 = 0x7f060b38;
        public static final int material_grey_50 = 0x7f060b39;
        public static final int material_grey_600 = 0x7f060b3a;
        public static final int material_grey_800 = 0x7f060b3b;
        public static final int material_grey_850 = 0x7f060b3c;
        public static final int material_grey_900 = 0x7f060b3d;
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
        public static final int member_black = 0x7f060b86;
        public static final int member_blue = 0x7f060b87;
        public static final int member_blue_back = 0x7f060b88;
        public static final int member_blue_light = 0x7f060b89;
        public static final int member_grey = 0x7f060b8d;
        public static final int member_grey_back = 0x7f060b8e;
        public static final int member_normal_blue = 0x7f060b8f;
        public static final int member_normal_red = 0x7f060b90;
        public static final int member_red = 0x7f060b91;
        public static final int member_red_back = 0x7f060b92;
        public static final int member_red_light = 0x7f060b93;
        public static final int member_start_blue = 0x7f060b94;
        public static final int member_start_red = 0x7f060b95;
        public static final int message_left = 0x7f060b9b;
        public static final int message_line_color = 0x7f060b9c;
        public static final int message_main_bg = 0x7f060b9d;
        public static final int message_right = 0x7f060b9e;
        public static final int mine_dialog_confim_color = 0x7f060ba3;
        public static final int mine_dialog_view_more_color = 0x7f060ba4;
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
        public static final int multiple_chose_color = 0x7f060be3;
        public static final int multiple_chose_color_blue = 0x7f060be4;
        public static final int multiple_chose_frame_color = 0x7f060be5;
        public static final int multiple_chose_frame_color_blue = 0x7f060be6;
        public static final int net_error_ret = 0x7f060bf8;
        public static final int notification_action_color_filter = 0x7f060c07;
        public static final int notification_icon_bg_color = 0x7f060c0c;
        public static final int notification_material_background_media_default_color = 0x7f060c0d;
        public static final int offline_store_background_color = 0x7f060c13;
        public static final int offline_store_city_color = 0x7f060c14;
        public static final int offline_store_province_color = 0x7f060c15;
        public static final int orange_color = 0x7f060c1d;
        public static final int other_goods_description_color = 0x7f060c1f;
        public static final int pop_prd_detail_line = 0x7f060c59;
        public static final int prd_addr_hint_bg = 0x7f060c5b;
        public static final int prd_addr_hint_color = 0x7f060c5c;
        public static final int prd_hot_tag_bg = 0x7f060c5d;
        public static final int prd_limit_tag_bg = 0x7f060c5e;
        public static final int prd_price = 0x7f060c5f;
        public static final int prd_promotion_color = 0x7f060c60;
        public static final int prd_service_detail = 0x7f060c61;
        public static final int prd_view_bottom_right_tag_stroke_color = 0x7f060c62;
        public static final int pre_sale_button_new_bg = 0x7f060c65;
        public static final int price_color = 0x7f060c67;
        public static final int primary_dark_material_dark = 0x7f060c68;
        public static final int primary_dark_material_light = 0x7f060c69;
        public static final int primary_material_dark = 0x7f060c6a;
        public static final int primary_material_light = 0x7f060c6b;
        public static final int primary_text_default_material_dark = 0x7f060c6c;
        public static final int primary_text_default_material_light = 0x7f060c6d;
        public static final int primary_text_disabled_material_dark = 0x7f060c6e;
        public static final int primary_text_disabled_material_light = 0x7f060c6f;
        public static final int product_coupon = 0x7f060c70;
        public static final int product_coupon_title = 0x7f060c71;
        public static final int product_detail = 0x7f060c72;
        public static final int product_detail_coupon = 0x7f060c73;
        public static final int product_giftinfo_title = 0x7f060c74;
        public static final int product_giftinfo_title_hm = 0x7f060c75;
        public static final int product_preferential_color = 0x7f060c77;
        public static final int product_serviceinfo_color = 0x7f060c78;
        public static final int product_serviceinfo_title = 0x7f060c79;
        public static final int product_text_3a = 0x7f060c7a;
        public static final int product_watermark_bg = 0x7f060c7b;
        public static final int prom_bg_color = 0x7f060c81;
        public static final int prom_text_color = 0x7f060c82;
        public static final int prom_title_color = 0x7f060c83;
        public static final int q_and_a_btn = 0x7f060c84;
        public static final int radiobutton_themeable_attribute_color = 0x7f060c8e;
        public static final int radius_alpha_gray_color = 0x7f060c8f;
        public static final int radius_alpha_red_end_color = 0x7f060c90;
        public static final int radius_alpha_red_start_color = 0x7f060c91;
        public static final int radius_orange_end_color = 0x7f060c92;
        public static final int radius_orange_end_color_alpha = 0x7f060c93;
        public static final int radius_orange_start_color = 0x7f060c94;
        public static final int radius_orange_start_color_alpha = 0x7f060c95;
        public static final int radius_red_end_color = 0x7f060c96;
        public static final int radius_red_end_color_alpha = 0x7f060c97;
        public static final int radius_red_start_color = 0x7f060c98;
        public static final int radius_red_start_color_alpha = 0x7f060c99;
        public static final int recommend_time_color = 0x7f060c9f;
        public static final int refersh_text_color = 0x7f060ca3;
        public static final int relate_prd_bg = 0x7f060ca4;
        public static final int release_time_text_color = 0x7f060ca5;
        public static final int relocation_color = 0x7f060ca6;
        public static final int remark_reply_color = 0x7f060ca7;
        public static final int remark_size_color = 0x7f060ca8;
        public static final int right_online_pre_offline_take = 0x7f060caf;
        public static final int right_slide_item_color = 0x7f060cb0;
        public static final int ripple_material_dark = 0x7f060cb1;
        public static final int ripple_material_light = 0x7f060cb2;
        public static final int rn_title_bg = 0x7f060cb3;
        /**
         * Blank final, assigned 0x7f060d16, which is one below rush_buy_title (0x7f060d17). The
         * previous field, rn_title_bg, is far lower at 0x7f060cb3. It is not a compile-time constant.
         */
        public static final int rush_buy_bg;
        public static final int rush_buy_title = 0x7f060d17;
        public static final int s13 = 0x7f060d18;
        public static final int search_bar_bg_normal_color = 0x7f060d85;
        public static final int search_bar_bg_transvestite_color = 0x7f060d86;
        public static final int search_hint = 0x7f060d87;
        public static final int search_hint_color = 0x7f060d88;
        public static final int search_menu = 0x7f060d89;
        public static final int search_span_color = 0x7f060d8a;
        public static final int seckill_title_color = 0x7f060d8b;
        public static final int secondary_text_default_material_dark = 0x7f060d8c;
        public static final int secondary_text_default_material_light = 0x7f060d8d;
        public static final int secondary_text_disabled_material_dark = 0x7f060d8e;
        public static final int secondary_text_disabled_material_light = 0x7f060d8f;
        public static final int share_cancel = 0x7f060dad;
        public static final int share_card_text = 0x7f060dae;
        public static final int share_card_text_other = 0x7f060daf;
        public static final int share_card_text_top = 0x7f060db0;
        public static final int share_transparent_background = 0x7f060db3;
        public static final int shop_address_pop = 0x7f060dba;
        public static final int shopcart_exception_color = 0x7f060dbb;
        public static final int shopcart_normal_color = 0x7f060dbc;
        public static final int shopcart_red = 0x7f060dbd;
        public static final int shopcart_text_color_black3 = 0x7f060dbe;
        public static final int shopcart_text_color_red = 0x7f060dbf;
        public static final int sincerity_buy_color = 0x7f060deb;
        public static final int splash_bg_color = 0x7f060e27;
        public static final int switch_off_disable_emui_dark = 0x7f060e3b;
        public static final int switch_off_disable_emui_translucent = 0x7f060e3c;
        public static final int switch_thumb_disabled_material_dark = 0x7f060e3d;
        public static final int switch_thumb_disabled_material_light = 0x7f060e3e;
        public static final int switch_thumb_material_dark = 0x7f060e3f;
        public static final int switch_thumb_material_light = 0x7f060e40;
        public static final int switch_thumb_normal_material_dark = 0x7f060e41;
        public static final int switch_thumb_normal_material_light = 0x7f060e42;
        public static final int switch_track_off_bg_emui = 0x7f060e43;
        public static final int switch_track_off_bg_emui_dark = 0x7f060e44;
        public static final int switch_track_off_bg_emui_disable = 0x7f060e45;
        public static final int switch_track_off_bg_emui_translucent = 0x7f060e46;
        public static final int t = 0x7f060e47;
        public static final int tab_text_color_narmal = 0x7f060e4a;
        public static final int tab_titile_corlor = 0x7f060e4b;
        public static final int tab_view_normal_color = 0x7f060e4d;
        public static final int tab_view_select_color = 0x7f060e4e;
        public static final int tab_view_transvestite_color = 0x7f060e4f;
        public static final int tab_view_underline_color = 0x7f060e50;
        public static final int tag_color = 0x7f060e51;
        public static final int test_mtrl_calendar_day = 0x7f060e6a;
        public static final int test_mtrl_calendar_day_selected = 0x7f060e6b;
        public static final int text_herf = 0x7f060e79;
        public static final int thirty_333_black = 0x7f060e85;
        public static final int time_title = 0x7f060e87;
        public static final int time_title_alpha = 0x7f060e88;
        public static final int title_bar_unnormal_color = 0x7f060e8c;
        public static final int tooltip_background_dark = 0x7f060e90;
        public static final int tooltip_background_light = 0x7f060e91;
        public static final int top_content_big_publishtime_color = 0x7f060e92;
        public static final int top_content_big_summary_color = 0x7f060e93;
        public static final int top_content_small_bg = 0x7f060e94;
        /**
         * Blank final, assigned 0x7f060e97. It sits between top_content_small_bg (0x7f060e94) and
         * ugc_background_color (0x7f060e98), so 0x7f060e95 and 0x7f060e96 have no field here. It is
         * not a compile-time constant.
         */
        public static final int transparent;
        public static final int ugc_background_color = 0x7f060e98;
        public static final int uikit_color_secondary = 0x7f060e99;
        public static final int uikit_color_text_primary = 0x7f060e9a;
        public static final int uikit_contentView_bg = 0x7f060e9b;
        public static final int uikit_crowd_test_price_red = 0x7f060e9c;
        public static final int uikit_footer_bg = 0x7f060e9d;
        public static final int uikit_item_bg = 0x7f060e9e;
        public static final int uikit_main_bg = 0x7f060e9f;
        public static final int uikit_mine_text1 = 0x7f060ea0;
        public static final int uikit_mine_text2 = 0x7f060ea1;
        public static final int uikit_page_bg = 0x7f060ea2;
        /**
         * Blank final, assigned 0x7f060ea3, between uikit_page_bg (0x7f060ea2) and the also blank
         * uikit_price_color_red (0x7f060ea4).
         */
        public static final int uikit_picanddouble_line;
        /**
         * Blank final, assigned 0x7f060ea4. It is directly followed in value by uikit_search_hint
         * (0x7f060ea5). It is not a compile-time constant.
         */
        public static final int uikit_price_color_red;
        public static final int uikit_search_hint = 0x7f060ea5;
        public static final int uikit_search_pic = 0x7f060ea6;
        public static final int uikit_subTab_bg = 0x7f060ea7;
        public static final int uikit_subTab_text1 = 0x7f060ea8;
        public static final int uikit_tab_bg = 0x7f060ea9;
        /**
         * Blank final, assigned 0x7f060eaa, between uikit_tab_bg (0x7f060ea9) and uikit_text_right
         * (0x7f060eab). It is not a compile-time constant.
         */
        public static final int uikit_text_pic;
        public static final int uikit_text_right = 0x7f060eab;
        public static final int uikit_topic_bg = 0x7f060eac;
        public static final int update_dialog_color = 0x7f060eaf;
        public static final int upsdk_color_gray_1 = 0x7f060eb8;
        public static final int upsdk_color_gray_10 = 0x7f060eb9;
        public static final int upsdk_color_gray_7 = 0x7f060eba;
        public static final int user_bg_center = 0x7f060ebb;
        public static final int user_bg_end = 0x7f060ebc;
        public static final int user_bg_start = 0x7f060ebd;
        public static final int view_shopcart_bottom_bg = 0x7f060ec7;
        public static final int vmall_default_red = 0x7f060eca;
        public static final int vmall_default_red_hm = 0x7f060ecb;
        public static final int vmall_default_red_hm_five = 0x7f060ecc;
        public static final int vmall_default_red_hm_forty = 0x7f060ecd;
        public static final int vmall_default_red_hm_ten = 0x7f060ece;
        public static final int vmall_disabled_text_color = 0x7f060ecf;
        public static final int vmall_filter_tv_endcolor = 0x7f060ed0;
        public static final int vmall_reply_red = 0x7f060ed2;
        /**
         * Blank final, assigned 0x7f060ed4, between vmall_reply_red (0x7f060ed2) and
         * vote_count_layout_bg (0x7f060ed5). It is not a compile-time constant.
         */
        public static final int vmall_white;
        public static final int vote_count_layout_bg = 0x7f060ed5;
        public static final int white_eight = 0x7f060f18;
        public static final int white_fifty = 0x7f060f1a;
        public static final int white_net_error = 0x7f060f1b;
        public static final int white_ninty = 0x7f060f1c;
        public static final int white_sixty = 0x7f060f1e;
        public static final int white_thirty = 0x7f060f20;
        public static final int white_trans = 0x7f060f21;
        public static final int white_twenty = 0x7f060f22;
        public static final int window_info_divider_color = 0x7f060f61;
        public static final int without_product = 0x7f060f62;
        public static final int you_might_like_blue = 0x7f060f65;

        /**
         * Gives each of the fourteen blank finals its one and only value. Java requires every static
         * final without an initializer to be assigned exactly once here, so dropping a line or
         * assigning a field twice is a compile error. The block runs on first active use of the class,
         * and the language ensures it finishes before another class can read these fields, so outside
         * code never sees the default 0. If any of these values moved back onto its declaration, the
         * field would become a constant again. Callers compiled against it would then keep the old
         * number after a later change until they too were recompiled.
         */
        static
        {
            // Each value here is the only place its number appears in this class. It must agree with
            // the resource table the identifiers index, since nothing in Java checks that.
            about_blue = 0x7f06002d;
            // This value lies outside the range of the fields it is declared among. Its numeric
            // neighbours are category_text_color (0x7f060163) and checkbox_themeable_attribute_color
            // (0x7f06017b).
            center_notice = 0x7f060164;
            // These five color_c values each fill a one-wide gap in the inline sequence. Together they
            // make 0x7f0601c4 to 0x7f0601ee a run with no missing numbers.
            color_c13 = 0x7f0601c6;
            color_c15 = 0x7f0601c8;
            color_c76 = 0x7f0601e2;
            color_c91 = 0x7f0601e7;
            color_c95 = 0x7f0601eb;
            // This value closes the single-number gap between 0x7f0602a7 and 0x7f0602a9.
            coupon_title_color = 0x7f0602a8;
            rush_buy_bg = 0x7f060d16;
            transparent = 0x7f060e97;
            // These two are consecutive, 0x7f060ea3 and 0x7f060ea4. Together with the inline fields on
            // each side they form an unbroken run from uikit_main_bg (0x7f060e9f) to uikit_topic_bg
            // (0x7f060eac).
            uikit_picanddouble_line = 0x7f060ea3;
            uikit_price_color_red = 0x7f060ea4;
            uikit_text_pic = 0x7f060eaa;
            vmall_white = 0x7f060ed4;
        }

        /**
         * Private and empty, so the class cannot be instantiated from outside. No code shown creates
         * an instance from inside either.
         */
        private color()
        {
        }
    }

    public static final class dimen {

        public static final int font0 = 2131165352;
        public static final int font10 = 2131165353;
        public static final int font56 = 2131165354;

        private dimen() {
        }
    }

    /**
     * Holds the drawable resource ids for this package as int fields. Each id packs three parts: the
     * top byte is the package id, the next byte is the resource type, and the low 16 bits are the
     * entry index. For example, 0x7f080009 splits into package 0x7f, type 0x08 and entry 0x0009. Every
     * field in this class shares the 0x7f08 prefix, so all of them belong to one package and one type.
     * Code should pass these ids to the platform resource APIs (such as getDrawable) and never read
     * them as plain numbers.
     */
    public static final class drawable {
        /**
         * Fields that get their value here are compile-time constants, so callers in other classes
         * copy the number into their own bytecode. If an id changes, every class that uses it must be
         * rebuilt, or it will keep the old number and load the wrong drawable.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
        public static final int abc_action_bar_item_background_material = 0x7f08000a;
        public static final int abc_btn_borderless_material = 0x7f08000b;
        public static final int abc_btn_check_material = 0x7f08000c;
        public static final int abc_btn_check_material_anim = 0x7f08000d;
        /**
         * The numeric suffixes such as 000 and 015 are part of the resource names. They carry no
         * arithmetic meaning here, and ids must not be derived from them.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
        public static final int abc_btn_colored_material = 0x7f080010;
        public static final int abc_btn_default_mtrl_shape = 0x7f080011;
        public static final int abc_btn_radio_material = 0x7f080012;
        public static final int abc_btn_radio_material_anim = 0x7f080013;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
        /**
         * Entry indexes in this class are not contiguous: the next entry after 0x0017 is 0x0018, but
         * later entries skip large ranges. Never compute a neighbouring drawable's id by adding or
         * subtracting from a known id. Always refer to it by its field.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
        public static final int abc_cab_background_internal_bg = 0x7f080018;
        public static final int abc_cab_background_top_material = 0x7f080019;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
        public static final int abc_control_background_material = 0x7f08001b;
        public static final int abc_dialog_material_background = 0x7f08001c;
        public static final int abc_edit_text_material = 0x7f08001d;
        public static final int abc_ic_ab_back_material = 0x7f08001e;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
        public static final int abc_ic_clear_material = 0x7f080020;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
        public static final int abc_ic_go_search_api_material = 0x7f080022;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
        public static final int abc_ic_menu_overflow_material = 0x7f080025;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
        public static final int abc_ic_search_api_material = 0x7f080029;
        public static final int abc_ic_voice_search_api_material = 0x7f08002a;
        public static final int abc_item_background_holo_dark = 0x7f08002b;
        public static final int abc_item_background_holo_light = 0x7f08002c;
        public static final int abc_list_divider_material = 0x7f08002d;
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
        public static final int abc_list_focused_holo = 0x7f08002f;
        public static final int abc_list_longpressed_holo = 0x7f080030;
        public static final int abc_list_pressed_holo_dark = 0x7f080031;
        public static final int abc_list_pressed_holo_light = 0x7f080032;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
        public static final int abc_list_selector_holo_dark = 0x7f080037;
        public static final int abc_list_selector_holo_light = 0x7f080038;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
        public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
        public static final int abc_ratingbar_indicator_material = 0x7f08003b;
        public static final int abc_ratingbar_material = 0x7f08003c;
        public static final int abc_ratingbar_small_material = 0x7f08003d;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
        public static final int abc_seekbar_thumb_material = 0x7f080043;
        public static final int abc_seekbar_tick_mark_material = 0x7f080044;
        public static final int abc_seekbar_track_material = 0x7f080045;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
        public static final int abc_spinner_textfield_background_material = 0x7f080047;
        public static final int abc_star_black_48dp = 0x7f080048;
        public static final int abc_star_half_black_48dp = 0x7f080049;
        public static final int abc_switch_thumb_material = 0x7f08004a;
        public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
        public static final int abc_tab_indicator_material = 0x7f08004c;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
        public static final int abc_text_cursor_material = 0x7f08004e;
        public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
        public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
        public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
        public static final int abc_textfield_search_material = 0x7f080056;
        /**
         * The entries from here to the end of the abc_ group follow one another without gaps, from
         * 0x0009 up to 0x0057. Even so, that run is a fact of the current values, not a rule the code
         * depends on.
         */
        public static final int abc_vector_test = 0x7f080057;
        /**
         * This field has no initializer, so it is a blank final. It is not a compile-time constant,
         * and other classes read its value at run time instead of copying it. Java requires it to be
         * assigned exactly once, in the static block below. Leaving it unassigned, or assigning it
         * twice, is a compile error.
         */
        public static final int activity_not_start_blue;
        public static final int activity_not_start_red;
        /**
         * This is another blank final set in the static block. Its id lies between those of the
         * neighbouring fields in name order (0x01a0, between 0x005e and 0x01be), so the value itself
         * follows the same numbering as the constant fields.
         */
        public static final int app_icon;
        public static final int arrow_down = 0x7f0801be;
        public static final int arrow_right = 0x7f0801c0;
        public static final int avd_hide_password = 0x7f0801cc;
        public static final int avd_show_password = 0x7f0801cd;
        public static final int back_black = 0x7f0801d2;
        public static final int back_icon;
        public static final int back_to_top = 0x7f0801d5;
        public static final int banner_indicator = 0x7f0801e2;
        public static final int banner_indicator_bg = 0x7f0801e3;
        public static final int bg_back_main = 0x7f0801f6;
        public static final int bg_circle_gray = 0x7f0801f8;
        public static final int bg_circle_transparent = 0x7f0801f9;
        public static final int bg_prd_more_center_tag = 0x7f08020b;
        public static final int bg_prd_more_tag = 0x7f08020c;
        /**
         * This blank final sits between two constant fields in the declaration, but its value comes
         * from the static block. When you change its id, edit the assignment there, because this line
         * holds no value.
         */
        public static final int bg_prd_promotion_labels;
        public static final int big_btn_orange = 0x7f08021d;
        public static final int big_btn_white = 0x7f08021e;
        public static final int blue_line;
        public static final int btn_checkbox_checked_mtrl = 0x7f08023b;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023c;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f08023d;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023e;
        public static final int btn_disable = 0x7f080242;
        public static final int btn_mid_disable = 0x7f080244;
        public static final int btn_mid_normal = 0x7f080245;
        public static final int btn_mid_orange_disable = 0x7f080246;
        public static final int btn_mid_orange_normal = 0x7f080247;
        public static final int btn_mid_orange_pressed = 0x7f080248;
        public static final int btn_mid_pressed = 0x7f080249;
        public static final int btn_normal = 0x7f08024b;
        public static final int btn_orange_color_selector = 0x7f08024e;
        public static final int btn_pressed = 0x7f080250;
        public static final int btn_radio_off_mtrl = 0x7f080252;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080253;
        public static final int btn_radio_on_mtrl = 0x7f080254;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080255;
        public static final int btn_red_color_selector = 0x7f080258;
        public static final int btn_toggle_off_disable = 0x7f080261;
        public static final int btn_toggle_off_normal = 0x7f080262;
        public static final int btn_toggle_on_disable = 0x7f080263;
        public static final int btn_toggle_on_normal = 0x7f080264;
        public static final int car_icon_press_style = 0x7f08027f;
        public static final int cart_icon;
        public static final int circle_agreement = 0x7f0802a6;
        public static final int circle_hm_button = 0x7f0802a8;
        public static final int circle_red_button = 0x7f0802b1;
        public static final int circle_red_enable = 0x7f0802b2;
        public static final int circle_red_press = 0x7f0802b3;
        public static final int circle_red_unable = 0x7f0802b4;
        public static final int circle_watch_button = 0x7f0802b5;
        public static final int circle_white_rd_12 = 0x7f0802b6;
        public static final int circle_white_rd_16 = 0x7f0802b7;
        /**
         * The coupon_ fields from here through coupon_vip_postage_free_bg are all blank finals. Their
         * ids in the static block run without gaps, from 0x032f to 0x0339, one per field in name
         * order.
         */
        public static final int coupon_activity_end;
        public static final int coupon_activity_end_bg;
        public static final int coupon_bg;
        public static final int coupon_has_null_blue;
        public static final int coupon_has_null_red;
        public static final int coupon_postage_free_bg;
        public static final int coupon_receive_bg;
        public static final int coupon_receive_blue_bg;
        public static final int coupon_vip_bg;
        public static final int coupon_vip_end_bg;
        public static final int coupon_vip_postage_free_bg;
        /**
         * This returns to initialized constants. Mixing the two kinds in one class is legal, because
         * each field's kind is fixed by whether it has an initializer.
         */
        public static final int design_fab_background = 0x7f080373;
        public static final int design_ic_visibility = 0x7f080374;
        public static final int design_ic_visibility_off = 0x7f080375;
        public static final int design_password_eye = 0x7f080376;
        public static final int design_snackbar_background = 0x7f080377;
        public static final int dialog_btn_negative = 0x7f0803a7;
        public static final int dialog_btn_normal = 0x7f0803a8;
        public static final int dialog_btn_positive = 0x7f0803a9;
        public static final int dialog_btn_selector = 0x7f0803aa;
        public static final int dialog_btn_single = 0x7f0803ab;
        public static final int dialog_checkbox_toggle = 0x7f0803ac;
        public static final int empty_warn = 0x7f0803f0;
        public static final int emui_horizontal_bolded_divider = 0x7f0803f9;
        public static final int emui_horizontal_bolded_divider_dark = 0x7f0803fa;
        public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0803fb;
        public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0803fc;
        public static final int emui_horizontal_divider = 0x7f0803fd;
        public static final int emui_horizontal_divider_dark = 0x7f0803fe;
        public static final int emui_horizontal_divider_nopadding = 0x7f0803ff;
        public static final int emui_horizontal_divider_nopadding_dark = 0x7f080400;
        public static final int gray_cornor_20 = 0x7f0804be;
        public static final int gray_line;
        public static final int has_receive_blue;
        public static final int has_receive_red;
        public static final int home_icon;
        /**
         * The dark variants here take the id one above their light counterpart (for example 0x0994 and
         * 0x0995). Code still has to pick the variant by field, not by adding 1.
         */
        public static final int hwbottomnavigationview_divider_horizontal = 0x7f080994;
        public static final int hwbottomnavigationview_divider_horizontal_dark = 0x7f080995;
        public static final int hwbottomnavigationview_divider_vertical = 0x7f080996;
        public static final int hwbottomnavigationview_divider_vertical_dark = 0x7f080997;
        public static final int hwbottomnavigationview_item_background_focus = 0x7f080998;
        public static final int hwbottomnavigationview_item_background_focus_dark = 0x7f080999;
        public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 0x7f08099a;
        public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 0x7f08099b;
        public static final int hwbottomnavigationview_item_background_press = 0x7f08099c;
        public static final int hwbottomnavigationview_item_background_press_dark = 0x7f08099d;
        public static final int hwbottomnavigationview_item_background_selector = 0x7f08099e;
        public static final int hwbottomnavigationview_item_background_selector_dark = 0x7f08099f;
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
         * Gaps such as 0x09dd to 0x09e0 show that not every entry index in a range appears as a field
         * in this class.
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
        public static final int hwbutton_emphasize_emui_translucent = 0x7f080a01;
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
        public static final int hwbutton_focused_outer_stroke = 0x7f080a16;
        public static final int hwbutton_focused_outer_stroke_dark = 0x7f080a17;
        public static final int hwbutton_focused_outer_stroke_dark_small = 0x7f080a18;
        public static final int hwbutton_focused_outer_stroke_small = 0x7f080a19;
        public static final int hwbutton_focused_outer_stroke_translucent = 0x7f080a1a;
        public static final int hwbutton_focused_outer_stroke_translucent_small = 0x7f080a1b;
        public static final int hwbutton_selector_borderless_emui = 0x7f080a20;
        public static final int hwbutton_selector_borderless_emui_dark = 0x7f080a21;
        public static final int hwbutton_selector_borderless_emui_small = 0x7f080a22;
        public static final int hwbutton_selector_borderless_emui_small_dark = 0x7f080a23;
        public static final int hwbutton_selector_borderless_emui_small_translucent = 0x7f080a24;
        public static final int hwbutton_selector_borderless_emui_translucent = 0x7f080a27;
        public static final int hwcardview_header_action_info = 0x7f080a2c;
        public static final int hwcardview_header_action_more = 0x7f080a2d;
        public static final int hwcardview_header_action_notepad = 0x7f080a2e;
        public static final int hwcardview_ic_public_arrow_down = 0x7f080a2f;
        public static final int hwcardview_ic_public_arrow_up = 0x7f080a30;
        public static final int hwcardview_list_focused_emui = 0x7f080a31;
        public static final int hwcardview_selector_button = 0x7f080a32;
        public static final int hwcardview_selector_list_background_disabled_emui = 0x7f080a33;
        public static final int hwcardview_selector_list_background_emui = 0x7f080a34;
        public static final int hwcardview_selector_list_background_longpress_emui = 0x7f080a35;
        public static final int hwcardview_selector_list_background_pressed_emui = 0x7f080a36;
        public static final int hwcardview_selector_list_background_transition_emui = 0x7f080a37;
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
        public static final int hwsearchview_cancel_focused = 0x7f080c93;
        public static final int hwsearchview_cancel_focused_dark = 0x7f080c94;
        public static final int hwsearchview_cancel_focused_translucent = 0x7f080c95;
        public static final int hwsearchview_cancel_hovered_or_pressed = 0x7f080c96;
        public static final int hwsearchview_cancel_hovered_or_pressed_dark = 0x7f080c97;
        public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 0x7f080c98;
        public static final int hwsearchview_cancel_hovered_or_pressed_white = 0x7f080c99;
        public static final int hwsearchview_cancel_normal = 0x7f080c9a;
        public static final int hwsearchview_cancel_pressed = 0x7f080c9b;
        public static final int hwsearchview_cancel_pressed_dark = 0x7f080c9c;
        public static final int hwsearchview_cancel_pressed_translucent = 0x7f080c9d;
        public static final int hwsearchview_cancel_pressed_white = 0x7f080c9e;
        public static final int hwsearchview_ic_hivoice = 0x7f080c9f;
        public static final int hwsearchview_ic_hivoice_dark = 0x7f080ca0;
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
        public static final int hwsearchview_ic_public_input_search_dark = 0x7f080cab;
        public static final int hwsearchview_ic_public_input_search_translucent = 0x7f080cac;
        public static final int hwsearchview_ic_public_scan = 0x7f080cad;
        public static final int hwsearchview_ic_public_scan_dark = 0x7f080cae;
        public static final int hwsearchview_ic_public_scan_translucent = 0x7f080caf;
        /**
         * These two search icons are blank finals, while their neighbours, including the translucent
         * variant at 0x0cb2, are constants. Their values, 0x0cb0 and 0x0cb1, are assigned in the
         * static block and fill the space just before 0x0cb2.
         */
        public static final int hwsearchview_ic_public_search;
        public static final int hwsearchview_ic_public_search_dark;
        public static final int hwsearchview_ic_public_search_translucent = 0x7f080cb2;
        public static final int hwsearchview_ic_public_voice = 0x7f080cb3;
        public static final int hwsearchview_ic_public_voice_dark = 0x7f080cb4;
        public static final int hwsearchview_ic_public_voice_translucent = 0x7f080cb5;
        public static final int hwsearchview_ic_scan = 0x7f080cb6;
        public static final int hwsearchview_ic_scan_dark = 0x7f080cb7;
        /**
         * The spelling of this name is part of the public field name. Renaming it would break every
         * reference to it, both in code and in the matching resource.
         */
        public static final int hwsearchview_ic_scan_transluccent = 0x7f080cb8;
        public static final int hwsearchview_search_bg = 0x7f080cb9;
        public static final int hwsearchview_search_bg_actived = 0x7f080cba;
        public static final int hwsearchview_search_bg_actived_dark = 0x7f080cbb;
        public static final int hwsearchview_search_bg_actived_translucent = 0x7f080cbc;
        public static final int hwsearchview_search_bg_dark = 0x7f080cbd;
        public static final int hwsearchview_search_bg_translucent = 0x7f080cbe;
        public static final int hwsearchview_search_bg_white = 0x7f080cbf;
        public static final int hwsearchview_selector_button_clicked = 0x7f080cc0;
        public static final int hwsearchview_selector_button_clicked_dark = 0x7f080cc1;
        public static final int hwsearchview_selector_button_clicked_translucent = 0x7f080cc2;
        public static final int hwsearchview_selector_cancel_bg = 0x7f080cc3;
        public static final int hwsearchview_selector_cancel_bg_dark = 0x7f080cc4;
        public static final int hwsearchview_selector_cancel_bg_translucent = 0x7f080cc5;
        public static final int hwsearchview_selector_cancel_bg_white = 0x7f080cc6;
        public static final int hwsearchview_selector_cancel_white = 0x7f080cc7;
        public static final int hwsearchview_selector_ic_back_bg_translucent = 0x7f080cc8;
        public static final int hwsearchview_selector_ic_barcode_bg = 0x7f080cc9;
        public static final int hwsearchview_selector_ic_intelligent_bg = 0x7f080cca;
        public static final int hwsearchview_selector_ic_public_back = 0x7f080ccb;
        public static final int hwsearchview_selector_ic_public_back_dark = 0x7f080ccc;
        public static final int hwsearchview_selector_ic_public_back_translucent = 0x7f080ccd;
        public static final int hwsearchview_selector_ic_public_input_search = 0x7f080cce;
        public static final int hwsearchview_selector_ic_public_input_search_dark = 0x7f080ccf;
        public static final int hwsearchview_selector_ic_public_input_search_translucent = 0x7f080cd0;
        public static final int hwsearchview_selector_ic_public_search = 0x7f080cd1;
        public static final int hwsearchview_selector_ic_public_search_dark = 0x7f080cd2;
        public static final int hwsearchview_selector_ic_public_search_translucent = 0x7f080cd3;
        public static final int hwsearchview_selector_search_bg = 0x7f080cd4;
        public static final int hwsearchview_selector_search_bg_dark = 0x7f080cd5;
        public static final int hwsearchview_selector_search_bg_translucent = 0x7f080cd6;
        public static final int hwsearchview_selector_search_bg_white = 0x7f080cd7;
        public static final int hwsearchview_selector_search_bg_white_dark = 0x7f080cd8;
        public static final int hwsearchview_selector_search_bg_white_translucent = 0x7f080cd9;
        public static final int hwsearchview_selector_search_button = 0x7f080cda;
        public static final int hwsearchview_selector_search_button_dark = 0x7f080cdb;
        public static final int hwsearchview_selector_search_button_translucent = 0x7f080cdc;
        public static final int hwsearchview_shape_activated = 0x7f080cdd;
        public static final int hwsearchview_shape_button_focused = 0x7f080cde;
        public static final int hwsearchview_shape_button_focused_dark = 0x7f080cdf;
        public static final int hwsearchview_shape_button_focused_translucent = 0x7f080ce0;
        public static final int hwsearchview_shape_button_hovered_or_pressed = 0x7f080ce1;
        public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 0x7f080ce2;
        public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 0x7f080ce3;
        public static final int hwsearchview_shape_button_pressed = 0x7f080ce4;
        public static final int hwsearchview_shape_button_pressed_dark = 0x7f080ce5;
        public static final int hwsearchview_shape_button_pressed_translucent = 0x7f080ce6;
        public static final int hwsearchview_shape_enabled = 0x7f080ce7;
        public static final int hwsearchview_shape_enabled_dark = 0x7f080ce8;
        public static final int hwsearchview_shape_enabled_translucent = 0x7f080ce9;
        public static final int hwsearchview_shape_enabled_white_dark = 0x7f080cea;
        public static final int hwsearchview_shape_enabled_white_translucent = 0x7f080ceb;
        public static final int hwsearchview_shape_focused = 0x7f080cec;
        public static final int hwsearchview_shape_focused_dark = 0x7f080ced;
        public static final int hwsearchview_shape_focused_translucent = 0x7f080cee;
        public static final int hwsearchview_shape_focused_white = 0x7f080cef;
        public static final int hwsearchview_shape_hovered_or_pressed = 0x7f080cf0;
        public static final int hwsearchview_shape_hovered_or_pressed_dark = 0x7f080cf1;
        public static final int hwsearchview_shape_hovered_or_pressed_translucent = 0x7f080cf2;
        public static final int hwsearchview_shape_hovered_or_pressed_white = 0x7f080cf3;
        public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 0x7f080cf4;
        public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 0x7f080cf5;
        public static final int hwsearchview_shape_normal = 0x7f080cf6;
        public static final int hwsearchview_shape_normal_dark = 0x7f080cf7;
        public static final int hwsearchview_shape_normal_translucent = 0x7f080cf8;
        public static final int hwsearchview_shape_normal_white = 0x7f080cf9;
        public static final int hwsearchview_shape_normal_white_dark = 0x7f080cfa;
        public static final int hwsearchview_shape_normal_white_translucent = 0x7f080cfb;
        public static final int hwsearchview_shape_pressed = 0x7f080cfc;
        public static final int hwsearchview_shape_pressed_dark = 0x7f080cfd;
        public static final int hwsearchview_shape_pressed_translucent = 0x7f080cfe;
        public static final int hwsearchview_shape_pressed_white = 0x7f080cff;
        public static final int hwsearchview_shape_pressed_white_dark = 0x7f080d00;
        public static final int hwsearchview_shape_pressed_white_translucent = 0x7f080d01;
        public static final int hwsearchview_shape_search_button_focused = 0x7f080d02;
        public static final int hwsearchview_shape_search_button_focused_dark = 0x7f080d03;
        public static final int hwsearchview_shape_search_button_focused_translucent = 0x7f080d04;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed = 0x7f080d05;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 0x7f080d06;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 0x7f080d07;
        public static final int hwsearchview_shape_search_button_pressed = 0x7f080d08;
        public static final int hwsearchview_shape_search_button_pressed_dark = 0x7f080d09;
        public static final int hwsearchview_shape_search_button_pressed_translucent = 0x7f080d0a;
        public static final int hwsearchview_text_button = 0x7f080d0b;
        public static final int hwsearchview_text_button_dark = 0x7f080d0c;
        public static final int hwsearchview_text_button_translucent = 0x7f080d0d;
        public static final int hwsearchview_text_search_cursor_emui = 0x7f080d0e;
        public static final int hwsearchview_text_search_cursor_emui_dark = 0x7f080d0f;
        public static final int hwsearchview_text_search_cursor_emui_translucent = 0x7f080d10;
        public static final int hwspinner_bg_focused = 0x7f080d54;
        public static final int hwspinner_bg_focused_dark = 0x7f080d55;
        public static final int hwspinner_bg_focused_translucent = 0x7f080d56;
        public static final int hwspinner_bg_hovered_or_pressed = 0x7f080d57;
        public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7f080d58;
        public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7f080d59;
        public static final int hwspinner_default_emui = 0x7f080d5a;
        public static final int hwspinner_disabled_emui = 0x7f080d5b;
        public static final int hwspinner_divider_horizontal_gray_emui = 0x7f080d5c;
        public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7f080d5d;
        public static final int hwspinner_item_card_bg = 0x7f080d5e;
        public static final int hwspinner_item_card_bg_dark = 0x7f080d5f;
        public static final int hwspinner_list_selector_background_focused = 0x7f080d60;
        public static final int hwspinner_list_selector_background_focused_dark = 0x7f080d61;
        public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7f080d62;
        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7f080d63;
        public static final int hwspinner_list_selector_background_pressed = 0x7f080d64;
        public static final int hwspinner_list_selector_background_pressed_dark = 0x7f080d65;
        public static final int hwspinner_list_selector_background_selected = 0x7f080d66;
        public static final int hwspinner_list_selector_background_selected_dark = 0x7f080d67;
        public static final int hwspinner_list_selector_emui = 0x7f080d68;
        public static final int hwspinner_list_selector_emui_dark = 0x7f080d69;
        public static final int hwspinner_menu = 0x7f080d6a;
        public static final int hwspinner_menu_bg = 0x7f080d6b;
        public static final int hwspinner_menu_bg_dark = 0x7f080d6c;
        public static final int hwspinner_menu_bg_translucent = 0x7f080d6d;
        public static final int hwspinner_menu_dark = 0x7f080d6e;
        public static final int hwspinner_menu_translucent = 0x7f080d6f;
        public static final int hwspinner_selector_background_emui = 0x7f080d70;
        public static final int hwspinner_selector_background_emui_dark = 0x7f080d71;
        public static final int hwspinner_selector_background_emui_translucent = 0x7f080d72;
        public static final int hwsubtab_imagespan = 0x7f080d7d;
        public static final int hwsubtab_item_focus = 0x7f080d7e;
        public static final int hwsubtab_item_focus_dark = 0x7f080d7f;
        public static final int hwsubtab_item_focus_translucent = 0x7f080d80;
        public static final int hwsubtab_item_hovered_or_pressed = 0x7f080d81;
        public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7f080d82;
        public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7f080d83;
        public static final int hwsubtab_item_shape = 0x7f080d84;
        public static final int hwsubtab_item_shape_dark = 0x7f080d85;
        public static final int hwsubtab_item_shape_translucent = 0x7f080d86;
        public static final int hwsubtab_selector_item_bg = 0x7f080d88;
        public static final int hwsubtab_selector_item_bg_dark = 0x7f080d89;
        public static final int hwsubtab_selector_item_bg_translucent = 0x7f080d8a;
        public static final int hwsubtab_underline = 0x7f080d8b;
        public static final int hwswitch_bg_disabled_emui = 0x7f080d8c;
        public static final int hwswitch_bg_disabled_emui_dark = 0x7f080d8d;
        public static final int hwswitch_bg_disabled_emui_translucent = 0x7f080d8e;
        public static final int hwswitch_bg_off_emui = 0x7f080d8f;
        public static final int hwswitch_bg_off_emui_dark = 0x7f080d90;
        public static final int hwswitch_bg_off_emui_translucent = 0x7f080d91;
        public static final int hwswitch_bg_on_disabled_emui = 0x7f080d92;
        public static final int hwswitch_bg_on_disabled_emui_dark = 0x7f080d93;
        public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7f080d94;
        public static final int hwswitch_bg_on_emui = 0x7f080d95;
        public static final int hwswitch_bg_on_emui_dark = 0x7f080d96;
        public static final int hwswitch_bg_on_emui_translucent = 0x7f080d97;
        public static final int hwswitch_checked_bg = 0x7f080d98;
        public static final int hwswitch_checked_bg_dark = 0x7f080d99;
        public static final int hwswitch_checked_bg_translucent = 0x7f080d9a;
        public static final int hwswitch_checked_disabled_emui = 0x7f080d9b;
        /**
         * As above, "cheked" is the field's actual name. Any lookup must use it exactly as written.
         */
        public static final int hwswitch_cheked_disable_emui_dark = 0x7f080d9c;
        public static final int hwswitch_cheked_disable_emui_translucent = 0x7f080d9d;
        public static final int hwswitch_hovered_bg = 0x7f080d9e;
        public static final int hwswitch_hovered_bg_dark = 0x7f080d9f;
        public static final int hwswitch_hovered_bg_translucent = 0x7f080da0;
        public static final int hwswitch_selector_hovered = 0x7f080da1;
        public static final int hwswitch_selector_hovered_dark = 0x7f080da2;
        public static final int hwswitch_selector_hovered_translucent = 0x7f080da3;
        public static final int hwswitch_selector_inner_emui = 0x7f080da4;
        /**
         * A suffix such as _17 is part of the resource name, like the other numeric suffixes. It is
         * not a number the code uses.
         */
        public static final int hwswitch_selector_inner_emui_17 = 0x7f080da5;
        public static final int hwswitch_selector_inner_emui_dark = 0x7f080da6;
        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f080da7;
        public static final int hwswitch_selector_inner_emui_translucent = 0x7f080da8;
        public static final int hwswitch_selector_track_emui = 0x7f080da9;
        public static final int hwswitch_selector_track_emui_17 = 0x7f080daa;
        public static final int hwswitch_selector_track_emui_dark = 0x7f080dab;
        public static final int hwswitch_selector_track_emui_dark_17 = 0x7f080dac;
        public static final int hwswitch_selector_track_emui_translucent = 0x7f080dad;
        public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f080dae;
        public static final int hwswitch_thumb = 0x7f080daf;
        public static final int hwswitch_thumb_dark = 0x7f080db0;
        public static final int hwswitch_thumb_disable_dark = 0x7f080db1;
        public static final int hwswitch_thumb_disable_emui = 0x7f080db2;
        public static final int hwswitch_thumb_disable_translucent = 0x7f080db3;
        public static final int hwswitch_thumb_emui = 0x7f080db4;
        public static final int hwswitch_thumb_emui_disable = 0x7f080db5;
        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f080db6;
        public static final int hwswitch_thumb_translucent = 0x7f080db7;
        public static final int hwswitch_track_off2on = 0x7f080db8;
        public static final int hwswitch_track_off2on_dark = 0x7f080db9;
        public static final int hwswitch_track_off2on_translucent = 0x7f080dba;
        public static final int hwswitch_track_on2off = 0x7f080dbb;
        public static final int hwswitch_track_on2off_dark = 0x7f080dbc;
        public static final int hwswitch_track_on2off_translucent = 0x7f080dbd;
        public static final int hwswitch_unchecked_bg = 0x7f080dbe;
        public static final int hwswitch_unchecked_bg_dark = 0x7f080dbf;
        public static final int hwswitch_unchecked_bg_translucent = 0x7f080dc0;
        public static final int hwswitch_unchecked_disable_emui = 0x7f080dc1;
        public static final int hwswitch_unchecked_disable_emui_dark = 0x7f080dc2;
        public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080dc3;
        public static final int ic_clock_black_24dp = 0x7f080e75;
        public static final int ic_keyboard_black_24dp = 0x7f080f68;
        public static final int ic_mtrl_checked_circle = 0x7f080ff6;
        public static final int ic_mtrl_chip_checked_black = 0x7f080ff7;
        public static final int ic_mtrl_chip_checked_circle = 0x7f080ff8;
        public static final int ic_mtrl_chip_close_circle = 0x7f080ff9;
        public static final int ic_placeholder = 0x7f08104c;
        public static final int ic_public_backtotop = 0x7f08106e;
        public static final int ico_add_cart = 0x7f0811b4;
        public static final int ico_add_cart_press = 0x7f0811b5;
        /**
         * These are more blank finals. They get their values only when the class is initialized, which
         * happens the first time any static member of this class is used.
         */
        public static final int icon_head_default;
        public static final int icon_no_pic;
        public static final int list_icon;
        public static final int loading_24dp_02 = 0x7f0814d9;
        public static final int loading_32dp_02 = 0x7f0814da;
        public static final int loading_32dp_02_tint_white = 0x7f0814db;
        public static final int loading_40dp_02 = 0x7f0814dc;
        public static final int loading_72dp_02 = 0x7f0814ec;
        public static final int loading_anim_24dp = 0x7f0814ed;
        public static final int loading_anim_32dp = 0x7f0814ee;
        public static final int loading_anim_32dp_white = 0x7f0814ef;
        public static final int loading_anim_40dp = 0x7f0814f0;
        public static final int loading_anim_72dp = 0x7f0814f1;
        public static final int login_net_error = 0x7f0814ff;
        public static final int material_cursor_drawable = 0x7f08152a;
        public static final int material_ic_calendar_black_24dp = 0x7f08152b;
        public static final int material_ic_clear_black_24dp = 0x7f08152c;
        public static final int material_ic_edit_black_24dp = 0x7f08152d;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08152e;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08152f;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f081530;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f081531;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f081532;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f081533;
        public static final int message_icon;
        public static final int mine_recommend_card_bg;
        public static final int more_icon;
        public static final int more_pop_bg = 0x7f081573;
        public static final int mtrl_dialog_background = 0x7f081575;
        public static final int mtrl_dropdown_arrow = 0x7f081576;
        public static final int mtrl_ic_arrow_drop_down = 0x7f081577;
        public static final int mtrl_ic_arrow_drop_up = 0x7f081578;
        public static final int mtrl_ic_cancel = 0x7f081579;
        public static final int mtrl_ic_error = 0x7f08157a;
        public static final int mtrl_navigation_bar_item_background = 0x7f08157b;
        public static final int mtrl_popupmenu_background = 0x7f08157c;
        public static final int mtrl_tabs_default_indicator = 0x7f08157e;
        public static final int navigation_empty_icon = 0x7f081589;
        public static final int no_network_wlan;
        public static final int notification_action_background = 0x7f0815ab;
        public static final int notification_bg = 0x7f0815ac;
        public static final int notification_bg_low = 0x7f0815ad;
        public static final int notification_bg_low_normal = 0x7f0815ae;
        public static final int notification_bg_low_pressed = 0x7f0815af;
        public static final int notification_bg_normal = 0x7f0815b0;
        public static final int notification_bg_normal_pressed = 0x7f0815b1;
        public static final int notification_icon_background = 0x7f0815b2;
        public static final int notification_template_icon_bg = 0x7f0815b3;
        public static final int notification_template_icon_low_bg = 0x7f0815b4;
        public static final int notification_tile_bg = 0x7f0815b5;
        public static final int notify_panel_notification_icon_bg = 0x7f0815b6;
        public static final int order_num_digit_bg;
        public static final int order_num_digits_bg;
        public static final int person_arrow_right = 0x7f0815f7;
        public static final int person_circle = 0x7f0815f8;
        public static final int prd_card_img_bg;
        public static final int prd_card_img_bg_h;
        public static final int prd_plus_n_gb_8 = 0x7f081621;
        public static final int prd_soldout_bg_shape = 0x7f081622;
        /**
         * The numbers in these names are part of the identifiers. The three ids assigned to them in
         * the static block are consecutive, from 0x1626 to 0x1628.
         */
        public static final int progress_crowd_test_100;
        public static final int progress_crowd_test_200;
        public static final int progress_crowd_test_300;
        public static final int reb_cornor_20 = 0x7f081671;
        public static final int red_line;
        public static final int right_grey = 0x7f081693;
        public static final int rushbuy_cutdown_bg = 0x7f081726;
        public static final int rushbuy_root_bg = 0x7f081727;
        public static final int search_bg = 0x7f081771;
        public static final int search_icon;
        public static final int shape_bg_coupon_circle_bottom = 0x7f081817;
        public static final int shape_bg_coupon_circle_top = 0x7f081818;
        public static final int shape_shadow_bg;
        public static final int subtab_textcolor_selector = 0x7f081994;
        public static final int subtab_textcolor_selector_cn = 0x7f081995;
        public static final int tangram_linearscrollview_indicator = 0x7f0819bc;
        public static final int tangram_linearscrollview_indicator_bg = 0x7f0819bd;
        public static final int test_custom_background = 0x7f0819bf;
        public static final int tooltip_frame_dark = 0x7f0819d3;
        public static final int tooltip_frame_light = 0x7f0819d4;
        public static final int upsdk_cancel_bg = 0x7f0819e0;
        public static final int upsdk_cancel_normal = 0x7f0819e1;
        public static final int upsdk_cancel_pressed_bg = 0x7f0819e2;
        /**
         * This is the last declared field, at the highest entry index in the class (0x19e3). A new
         * drawable needs a unique id with the same 0x7f08 prefix, and it must not collide with any
         * value used here or in the static block.
         */
        public static final int upsdk_third_download_bg = 0x7f0819e3;

        // Assigned at class init so these ids are not inlined as compile-time constants
        static {
            // Every blank final declared above must be assigned here exactly once. The order of these
            // assignments does not matter, because none of them reads another field.
            activity_not_start_blue = 0x7f08005d;
            activity_not_start_red = 0x7f08005e;
            app_icon = 0x7f0801a0;
            back_icon = 0x7f0801d4;
            bg_prd_promotion_labels = 0x7f08020d;
            blue_line = 0x7f080225;
            cart_icon = 0x7f080288;
            coupon_activity_end = 0x7f08032f;
            coupon_activity_end_bg = 0x7f080330;
            coupon_bg = 0x7f080331;
            coupon_has_null_blue = 0x7f080332;
            coupon_has_null_red = 0x7f080333;
            coupon_postage_free_bg = 0x7f080334;
            coupon_receive_bg = 0x7f080335;
            coupon_receive_blue_bg = 0x7f080336;
            coupon_vip_bg = 0x7f080337;
            coupon_vip_end_bg = 0x7f080338;
            coupon_vip_postage_free_bg = 0x7f080339;
            gray_line = 0x7f0804bf;
            has_receive_blue = 0x7f0804d3;
            has_receive_red = 0x7f0804d4;
            home_icon = 0x7f0808f0;
            // These two belong to the hwsearchview group but are assigned here. Keep them consistent
            // with the constant hwsearchview_ic_public_search_translucent, which holds the next id,
            // 0x0cb2.
            hwsearchview_ic_public_search = 0x7f080cb0;
            hwsearchview_ic_public_search_dark = 0x7f080cb1;
            icon_head_default = 0x7f081264;
            icon_no_pic = 0x7f0812b0;
            list_icon = 0x7f0814ca;
            message_icon = 0x7f081554;
            mine_recommend_card_bg = 0x7f08156a;
            more_icon = 0x7f081572;
            no_network_wlan = 0x7f0815a2;
            order_num_digit_bg = 0x7f0815c7;
            order_num_digits_bg = 0x7f0815c8;
            prd_card_img_bg = 0x7f08161f;
            prd_card_img_bg_h = 0x7f081620;
            progress_crowd_test_100 = 0x7f081626;
            progress_crowd_test_200 = 0x7f081627;
            progress_crowd_test_300 = 0x7f081628;
            red_line = 0x7f08167d;
            search_icon = 0x7f081774;
            // This is the final assignment. After the static block finishes, every field in the class
            // holds its id and, being final, cannot change.
            shape_shadow_bg = 0x7f0818c1;
        }

        /**
         * The private constructor stops instances from being created. All members are static, so an
         * instance would serve no purpose.
         */
        private drawable() {
        }
    }

    /**
     * Holds view and tag identifiers as compile-time int constants. Java copies such constants into
     * every class that reads them, so changing a value here has no effect on code compiled earlier
     * against it. Callers must be rebuilt together with this class.
     */
    public static final class id {
        /**
         * Values rise in the same order as the names sort, with upper-case names first. Adding or
         * removing an entry can therefore shift the values of every entry after it.
         */
        public static final int BOTTOM_END = 2131492866;
        public static final int BOTTOM_START = 2131492867;
        /**
         * Full and Half are separate identifiers from any lower-case names nearby. Each one has its
         * own value.
         */
        public static final int Full = 2131492890;
        public static final int Half = 2131492892;
        public static final int MULTI = 2131492901;
        /**
         * NONE and the lower-case none further down have different values. Looking up one name will
         * never find a view tagged with the other.
         */
        public static final int NONE = 2131492907;
        public static final int NO_DEBUG = 2131492908;
        public static final int SHOW_ALL = 2131492924;
        public static final int SHOW_PATH = 2131492925;
        public static final int SHOW_PROGRESS = 2131492926;
        public static final int SINGLE = 2131492927;
        public static final int SINGLE_IRREVOCABLY = 2131492928;
        /**
         * SurfaceRenderView and TextureRenderView are independent identifiers. Code that picks one
         * must compare against the exact constant it means.
         */
        public static final int SurfaceRenderView = 2131492937;
        public static final int TANGRAM_BANNER_FOOTER_ID = 2131492938;
        public static final int TANGRAM_BANNER_HEADER_ID = 2131492939;
        public static final int TANGRAM_BANNER_ID = 2131492940;
        public static final int TANGRAM_BANNER_INDICATOR_POS = 2131492941;
        /**
         * The TANGRAM_ tag keys sit on consecutive values, but nothing here requires that. Address
         * each key by its name, never by adding an offset to another key.
         */
        public static final int TANGRAM_ENGINE_TAG = 2131492942;
        public static final int TANGRAM_LINEAR_SCROLL_POS = 2131492943;
        public static final int TANGRAM_MSG_COUNT = 2131492944;
        public static final int TANGRAM_VIEW_CONTAINER_ID = 2131492945;
        public static final int TANGRAM_VIEW_HOLDER_TAG = 2131492946;
        public static final int TOP_END = 2131492947;
        public static final int TOP_START = 2131492948;
        public static final int TextureRenderView = 2131492949;
        public static final int accelerate = 2131492990;
        public static final int accessibility_action_clickable_span = 2131492991;
        /**
         * The numbered accessibility actions sort by their text, not their number. That puts _10
         * through _19 between _1 and _2, so the value for action n cannot be worked out from action 0.
         * Map the index to each constant by name.
         */
        public static final int accessibility_custom_action_0 = 2131492993;
        public static final int accessibility_custom_action_1 = 2131492994;
        public static final int accessibility_custom_action_10 = 2131492995;
        public static final int accessibility_custom_action_11 = 2131492996;
        public static final int accessibility_custom_action_12 = 2131492997;
        public static final int accessibility_custom_action_13 = 2131492998;
        public static final int accessibility_custom_action_14 = 2131492999;
        public static final int accessibility_custom_action_15 = 2131493000;
        public static final int accessibility_custom_action_16 = 2131493001;
        public static final int accessibility_custom_action_17 = 2131493002;
        public static final int accessibility_custom_action_18 = 2131493003;
        public static final int accessibility_custom_action_19 = 2131493004;
        /**
         * _2 has a higher value than _19 because of the text sort noted above.
         */
        public static final int accessibility_custom_action_2 = 2131493005;
        public static final int accessibility_custom_action_20 = 2131493006;
        public static final int accessibility_custom_action_21 = 2131493007;
        public static final int accessibility_custom_action_22 = 2131493008;
        public static final int accessibility_custom_action_23 = 2131493009;
        public static final int accessibility_custom_action_24 = 2131493010;
        public static final int accessibility_custom_action_25 = 2131493011;
        public static final int accessibility_custom_action_26 = 2131493012;
        public static final int accessibility_custom_action_27 = 2131493013;
        public static final int accessibility_custom_action_28 = 2131493014;
        public static final int accessibility_custom_action_29 = 2131493015;
        /**
         * _3 follows _30's neighbours in text order, so the values do not step in numeric order here
         * either.
         */
        public static final int accessibility_custom_action_3 = 2131493016;
        public static final int accessibility_custom_action_30 = 2131493017;
        public static final int accessibility_custom_action_31 = 2131493018;
        public static final int accessibility_custom_action_4 = 2131493019;
        public static final int accessibility_custom_action_5 = 2131493020;
        public static final int accessibility_custom_action_6 = 2131493021;
        public static final int accessibility_custom_action_7 = 2131493022;
        public static final int accessibility_custom_action_8 = 2131493023;
        public static final int accessibility_custom_action_9 = 2131493024;
        /**
         * The values are not contiguous. Gaps such as the one between action and action0's neighbours
         * mean no range check or array sized from two constants will cover only these ids.
         */
        public static final int action = 2131493037;
        public static final int action0 = 2131493038;
        public static final int action_bar = 2131493042;
        public static final int action_bar_activity_content = 2131493043;
        public static final int action_bar_container = 2131493044;
        public static final int action_bar_root = 2131493045;
        public static final int action_bar_spinner = 2131493046;
        public static final int action_bar_subtitle = 2131493047;
        public static final int action_bar_title = 2131493048;
        public static final int action_container = 2131493049;
        public static final int action_context_bar = 2131493050;
        public static final int action_divider = 2131493052;
        public static final int action_image = 2131493053;
        public static final int action_menu_divider = 2131493054;
        public static final int action_menu_presenter = 2131493055;
        public static final int action_mode_bar = 2131493056;
        public static final int action_mode_bar_stub = 2131493057;
        public static final int action_mode_close_button = 2131493058;
        public static final int action_text = 2131493060;
        public static final int actions = 2131493062;
        public static final int activity_chooser_view_content = 2131493079;
        public static final int add = 2131493155;
        public static final int alertTitle = 2131493407;
        public static final int aligned = 2131493432;
        public static final int allsize_textview = 2131493452;
        public static final int always = 2131493453;
        public static final int animateToEnd = 2131493460;
        public static final int animateToStart = 2131493461;
        public static final int appsize_textview = 2131493511;
        public static final int arc = 2131493513;
        public static final int asConfigured = 2131493520;
        public static final int async = 2131493526;
        public static final int auto = 2131493593;
        public static final int autoComplete = 2131493594;
        public static final int autoCompleteToEnd = 2131493595;
        public static final int autoCompleteToStart = 2131493596;
        public static final int backward = 2131493718;
        public static final int barrier = 2131493735;
        public static final int baseline = 2131493780;
        public static final int behind = 2131493803;
        public static final int big = 2131493816;
        /**
         * The big suffixes follow the same text ordering: big14, big15 and big16 sit between big1 and
         * big2.
         */
        public static final int big0 = 2131493817;
        public static final int big1 = 2131493818;
        public static final int big14 = 2131493819;
        public static final int big15 = 2131493820;
        public static final int big16 = 2131493821;
        public static final int big2 = 2131493822;
        public static final int big3 = 2131493823;
        public static final int big4 = 2131493824;
        public static final int big5 = 2131493825;
        public static final int big6 = 2131493826;
        public static final int big7 = 2131493827;
        public static final int big_img = 2131493831;
        public static final int black = 2131493836;
        public static final int blocking = 2131493854;
        public static final int bottom = 2131493899;
        public static final int bounce = 2131493932;
        public static final int btn_back_to_top = 2131494000;
        public static final int buttonPanel = 2131494095;
        public static final int button_layout = 2131494116;
        public static final int button_line = 2131494117;
        public static final int button_negative = 2131494121;
        public static final int button_positive = 2131494125;
        public static final int cancel_action = 2131494157;
        public static final int cancel_bg = 2131494160;
        public static final int cancel_button = 2131494162;
        public static final int cancel_imageview = 2131494163;
        public static final int cardview = 2131494244;
        public static final int category = 2131494255;
        public static final int center = 2131494308;
        public static final int chain = 2131494491;
        public static final int changeSizeFirst = 2131494494;
        public static final int checkbox = 2131494545;
        public static final int checkbox_tips = 2131494550;
        public static final int checkbox_txt = 2131494551;
        public static final int checked = 2131494553;
        public static final int chip = 2131494566;
        public static final int chip1 = 2131494567;
        public static final int chip2 = 2131494568;
        public static final int chip3 = 2131494569;
        public static final int chip_group = 2131494570;
        public static final int chronometer = 2131494580;
        public static final int circle_center = 2131494589;
        public static final int classic = 2131494600;
        public static final int clear_text = 2131494612;
        public static final int clockwise = 2131494656;
        public static final int confirm_button = 2131494840;
        public static final int container = 2131494913;
        public static final int content = 2131494918;
        public static final int contentPanel = 2131494921;
        public static final int content_first = 2131494931;
        public static final int content_layout = 2131494938;
        public static final int content_second = 2131494943;
        public static final int content_textview = 2131494947;
        public static final int contiguous = 2131494958;
        public static final int coordinator = 2131494969;
        public static final int cos = 2131494975;
        public static final int counterclockwise = 2131494986;
        public static final int crowd_more_tv = 2131495071;
        /**
         * crowd_test_img1 to img5 happen to be consecutive, and so are the matching prd, name and
         * price groups. Only the shown values guarantee this, and it can change if entries are added.
         */
        public static final int crowd_test_img = 2131495072;
        public static final int crowd_test_img1 = 2131495073;
        public static final int crowd_test_img2 = 2131495074;
        public static final int crowd_test_img3 = 2131495075;
        public static final int crowd_test_img4 = 2131495076;
        public static final int crowd_test_img5 = 2131495077;
        public static final int crowd_test_left_ifm = 2131495078;
        public static final int crowd_test_left_layout = 2131495079;
        public static final int crowd_test_left_percent_layout = 2131495080;
        public static final int crowd_test_left_percent_sk = 2131495081;
        public static final int crowd_test_left_percent_tv = 2131495082;
        public static final int crowd_test_left_prd_img = 2131495083;
        public static final int crowd_test_left_prd_name = 2131495084;
        public static final int crowd_test_left_prd_price = 2131495085;
        public static final int crowd_test_left_prd_promo = 2131495086;
        public static final int crowd_test_left_sup_day = 2131495087;
        public static final int crowd_test_left_sup_num = 2131495088;
        public static final int crowd_test_prd = 2131495089;
        public static final int crowd_test_prd1 = 2131495090;
        public static final int crowd_test_prd2 = 2131495091;
        public static final int crowd_test_prd3 = 2131495092;
        public static final int crowd_test_prd4 = 2131495093;
        public static final int crowd_test_prd5 = 2131495094;
        public static final int crowd_test_prd_ll = 2131495095;
        public static final int crowd_test_prd_name = 2131495096;
        public static final int crowd_test_prd_name1 = 2131495097;
        public static final int crowd_test_prd_name2 = 2131495098;
        public static final int crowd_test_prd_name3 = 2131495099;
        public static final int crowd_test_prd_name4 = 2131495100;
        public static final int crowd_test_prd_name5 = 2131495101;
        public static final int crowd_test_prd_price = 2131495102;
        public static final int crowd_test_prd_price1 = 2131495103;
        public static final int crowd_test_prd_price2 = 2131495104;
        public static final int crowd_test_prd_price3 = 2131495105;
        public static final int crowd_test_prd_price4 = 2131495106;
        public static final int crowd_test_prd_price5 = 2131495107;
        public static final int crowd_three_more_root = 2131495108;
        public static final int crowd_three_sub_title_tv = 2131495109;
        public static final int crowd_three_title_root = 2131495110;
        public static final int crowd_three_title_tv = 2131495111;
        public static final int custom = 2131495169;
        public static final int customPanel = 2131495171;
        public static final int cut = 2131495224;
        public static final int dark = 2131495241;
        public static final int date_picker_actions = 2131495260;
        public static final int decelerate = 2131495272;
        public static final int decelerateAndComplete = 2131495273;
        public static final int decor_content_parent = 2131495278;
        public static final int default_activity_button = 2131495281;
        public static final int define = 2131495293;
        public static final int deltaRelative = 2131495316;
        public static final int design_bottom_sheet = 2131495324;
        public static final int design_menu_item_action_area = 2131495325;
        public static final int design_menu_item_action_area_stub = 2131495326;
        public static final int design_menu_item_text = 2131495327;
        public static final int design_navigation_view = 2131495328;
        public static final int dialog = 2131495912;
        public static final int dialog_big = 2131495919;
        public static final int dialog_btn_0 = 2131495924;
        public static final int dialog_btn_1 = 2131495925;
        public static final int dialog_btn_empty = 2131495932;
        public static final int dialog_btn_grey_80 = 2131495933;
        public static final int dialog_btn_no_background = 2131495934;
        public static final int dialog_btn_single = 2131495938;
        public static final int dialog_button = 2131495940;
        public static final int dialog_layout = 2131495984;
        public static final int dialog_message = 2131495994;
        public static final int dialog_small = 2131496013;
        public static final int dialog_title = 2131496017;
        public static final int disjoint = 2131496115;
        public static final int divider = 2131496119;
        public static final int dot = 2131496148;
        public static final int dottedLine = 2131496156;
        public static final int dragDown = 2131496188;
        public static final int dragEnd = 2131496189;
        public static final int dragLeft = 2131496190;
        public static final int dragRight = 2131496191;
        public static final int dragStart = 2131496192;
        public static final int dragUp = 2131496193;
        public static final int dropdown_menu = 2131496200;
        public static final int easeIn = 2131496209;
        public static final int easeInOut = 2131496210;
        public static final int easeOut = 2131496211;
        public static final int edit_query = 2131496235;
        public static final int elastic = 2131496255;
        public static final int enable_service_text = 2131496283;
        public static final int end = 2131496328;
        public static final int endToStart = 2131496329;
        public static final int end_padder = 2131496333;
        public static final int error_ensure = 2131496393;
        public static final int error_info = 2131496395;
        public static final int error_layout = 2131496398;
        public static final int expand_activities_button = 2131496532;
        public static final int expanded_menu = 2131496535;
        public static final int fade = 2131496552;
        public static final int fast = 2131496639;
        public static final int fill = 2131496755;
        public static final int filled = 2131496759;
        public static final int filledRing = 2131496760;
        public static final int fixed = 2131496826;
        public static final int flip = 2131496857;
        public static final int floating = 2131496860;
        public static final int floating_large = 2131496861;
        public static final int floating_medium = 2131496862;
        public static final int floating_small = 2131496863;
        public static final int fm_prd_name_nom = 2131496887;
        public static final int fm_prd_name_one = 2131496888;
        public static final int forever = 2131496932;
        public static final int forward = 2131496934;
        public static final int fragment_container_view_tag = 2131496947;
        public static final int front = 2131496976;
        public static final int ghost_view = 2131497017;
        public static final int ghost_view_holder = 2131497018;
        public static final int glide_custom_view_target_tag = 2131497032;
        public static final int gone = 2131497049;
        public static final int gray = 2131497055;
        public static final int grid_icon_view_column = 2131497059;
        public static final int grid_icon_view_row = 2131497060;
        public static final int group_divider = 2131497074;
        public static final int guideline = 2131497151;
        public static final int header_title = 2131497229;
        public static final int headline = 2131497236;
        public static final int home = 2131497408;
        public static final int honorRequest = 2131497685;
        public static final int honor_channel_network_error = 2131497686;
        public static final int honor_channel_server_error = 2131497687;
        public static final int horizontal = 2131497691;
        public static final int hot_tip_pic_and_double_text_view_column = 2131497702;
        public static final int hot_tip_pic_and_double_text_view_row = 2131497703;
        public static final int hwcardview_action_expand = 2131497987;
        public static final int hwcardview_action_info = 2131497988;
        public static final int hwcardview_action_more = 2131497989;
        public static final int hwcardview_btn_negative = 2131497990;
        public static final int hwcardview_btn_neutral = 2131497991;
        public static final int hwcardview_btn_positive = 2131497992;
        public static final int hwcardview_card = 2131497993;
        public static final int hwcardview_content_stub = 2131497994;
        public static final int hwcardview_footer_stub = 2131497995;
        public static final int hwcardview_header_stub = 2131497996;
        public static final int hwcardview_icon = 2131497997;
        public static final int hwcardview_layout = 2131497998;
        public static final int hwcardview_text = 2131497999;
        public static final int hwcardview_title = 2131498000;
        public static final int hwsearchview_back_button = 2131498142;
        public static final int hwsearchview_barcode_button = 2131498143;
        public static final int hwsearchview_intelligent_button = 2131498144;
        public static final int hwsearchview_search_bar = 2131498145;
        public static final int hwsearchview_search_plate_container = 2131498147;
        public static final int hwsearchview_search_src_icon = 2131498148;
        public static final int hwsearchview_search_text_button = 2131498149;
        public static final int hwsearchview_spinner = 2131498150;
        public static final int hwsearchview_start_title = 2131498151;
        public static final int hwsearchview_voice_button = 2131498152;
        public static final int hwsubtab = 2131498182;
        public static final int hwsubtab_function_icon = 2131498183;
        public static final int hwsubtab_view_container = 2131498184;
        public static final int hwswiperefreshlayout_headview = 2131498185;
        public static final int hwswiperefreshlayout_layout = 2131498186;
        public static final int hwswiperefreshlayout_progressbar = 2131498187;
        public static final int hwswiperefreshlayout_textview = 2131498188;
        public static final int icon = 2131498216;
        public static final int iconRelative = 2131498219;
        public static final int icon_group = 2131498222;
        public static final int icon_imageview = 2131498223;
        public static final int ignore = 2131498293;
        public static final int ignoreRequest = 2131498294;
        public static final int image = 2131498302;
        public static final int imageView_left = 2131498308;
        public static final int imageView_right_fifth = 2131498309;
        public static final int imageView_right_first = 2131498310;
        public static final int imageView_right_forth = 2131498311;
        public static final int imageView_right_more = 2131498312;
        public static final int imageView_right_second = 2131498313;
        public static final int imageView_right_sixth = 2131498314;
        public static final int imageView_right_third = 2131498315;
        public static final int imageView_right_third_more = 2131498316;
        public static final int image_tag_in_recyclerview = 2131498345;
        public static final int imageview = 2131498353;
        public static final int include_price = 2131498401;
        public static final int info = 2131498429;
        public static final int invisible = 2131498479;
        public static final int inward = 2131498480;
        public static final int italic = 2131498490;
        public static final int item_ll_fixed_buoys_view = 2131498677;
        public static final int item_touch_helper_previous_elevation = 2131498802;
        /**
         * iv_circle1 and iv_circle2 are adjacent values. Each should still be referenced individually.
         */
        public static final int iv_circle1 = 2131498843;
        public static final int iv_circle2 = 2131498844;
        public static final int iv_coupon_status = 2131498856;
        public static final int iv_down_more = 2131498876;
        public static final int iv_line = 2131498930;
        public static final int iv_prd = 2131498954;
        public static final int iv_prd_nom = 2131498955;
        public static final int iv_prd_one = 2131498956;
        public static final int iv_right_more = 2131498970;
        public static final int iv_scenes = 2131498976;
        public static final int iv_title = 2131499018;
        public static final int jumpToEnd = 2131499031;
        public static final int jumpToStart = 2131499032;
        public static final int labeled = 2131499050;
        public static final int large = 2131499127;
        public static final int layout = 2131499146;
        public static final int left = 2131499280;
        public static final int leftToRight = 2131499290;
        public static final int left_btn = 2131499295;
        public static final int light = 2131499334;
        public static final int line1 = 2131499382;
        public static final int line3 = 2131499383;
        public static final int linear = 2131499403;
        public static final int linear_arrow = 2131499411;
        public static final int linear_text = 2131499424;
        public static final int listMode = 2131499437;
        public static final int list_item = 2131499447;
        public static final int ll_container = 2131499512;
        public static final int ll_fixed_buoys = 2131499554;
        public static final int ll_left = 2131499576;
        public static final int ll_more = 2131499590;
        public static final int ll_product_layout = 2131499606;
        public static final int ll_root = 2131499623;
        public static final int masked = 2131499985;
        public static final int material_clock_display = 2131499989;
        public static final int material_clock_face = 2131499990;
        public static final int material_clock_hand = 2131499991;
        public static final int material_clock_period_am_button = 2131499992;
        public static final int material_clock_period_pm_button = 2131499993;
        public static final int material_clock_period_toggle = 2131499994;
        public static final int material_hour_text_input = 2131499995;
        public static final int material_hour_tv = 2131499996;
        public static final int material_label = 2131499997;
        public static final int material_minute_text_input = 2131499998;
        public static final int material_minute_tv = 2131499999;
        public static final int material_textinput_timepicker = 2131500000;
        public static final int material_timepicker_cancel_button = 2131500001;
        public static final int material_timepicker_container = 2131500002;
        public static final int material_timepicker_edit_text = 2131500003;
        public static final int material_timepicker_mode_button = 2131500004;
        public static final int material_timepicker_ok_button = 2131500005;
        public static final int material_timepicker_view = 2131500006;
        public static final int material_value_index = 2131500007;
        public static final int media_actions = 2131500104;
        public static final int medium = 2131500111;
        public static final int message = 2131500137;
        public static final int message_dot = 2131500148;
        public static final int middle = 2131500170;
        public static final int mini = 2131500220;
        public static final int month_grid = 2131500265;
        public static final int month_navigation_bar = 2131500266;
        public static final int month_navigation_fragment_toggle = 2131500267;
        public static final int month_navigation_next = 2131500268;
        public static final int month_navigation_previous = 2131500269;
        public static final int month_title = 2131500272;
        public static final int motion_base = 2131500301;
        public static final int mtrl_anchor_parent = 2131500336;
        public static final int mtrl_calendar_day_selector_frame = 2131500337;
        public static final int mtrl_calendar_days_of_week = 2131500338;
        public static final int mtrl_calendar_frame = 2131500339;
        public static final int mtrl_calendar_main_pane = 2131500340;
        public static final int mtrl_calendar_months = 2131500341;
        public static final int mtrl_calendar_selection_frame = 2131500342;
        public static final int mtrl_calendar_text_input_frame = 2131500343;
        public static final int mtrl_calendar_year_selector_frame = 2131500344;
        public static final int mtrl_card_checked_layer_id = 2131500345;
        public static final int mtrl_child_content_container = 2131500346;
        public static final int mtrl_internal_children_alpha_tag = 2131500347;
        public static final int mtrl_motion_snapshot_view = 2131500348;
        public static final int mtrl_picker_fullscreen = 2131500349;
        public static final int mtrl_picker_header = 2131500350;
        public static final int mtrl_picker_header_selection_text = 2131500351;
        public static final int mtrl_picker_header_title_and_selection = 2131500352;
        public static final int mtrl_picker_header_toggle = 2131500353;
        public static final int mtrl_picker_text_input_date = 2131500354;
        public static final int mtrl_picker_text_input_range_end = 2131500355;
        public static final int mtrl_picker_text_input_range_start = 2131500356;
        public static final int mtrl_picker_title_text = 2131500357;
        public static final int mtrl_view_tag_bottom_padding = 2131500358;
        public static final int multiply = 2131500380;
        public static final int name_layout = 2131500463;
        public static final int name_textview = 2131500468;
        public static final int navigation_bar_item_icon_view = 2131500473;
        public static final int navigation_bar_item_labels_group = 2131500474;
        public static final int navigation_bar_item_large_label_view = 2131500475;
        public static final int navigation_bar_item_small_label_view = 2131500476;
        public static final int navigation_header_container = 2131500477;
        public static final int never = 2131500518;
        public static final int noRing = 2131500612;
        public static final int none = 2131500694;
        public static final int normal = 2131500696;
        public static final int notice_img = 2131500714;
        public static final int notice_info_tv = 2131500715;
        public static final int notification_background = 2131500729;
        public static final int notification_main_column = 2131500730;
        public static final int notification_main_column_container = 2131500731;
        public static final int off = 2131500787;
        public static final int on = 2131500828;
        public static final int outline = 2131500929;
        public static final int outward = 2131500931;
        public static final int packed = 2131500962;
        public static final int parallax = 2131500985;
        public static final int parent = 2131500986;
        public static final int parentPanel = 2131500987;
        public static final int parentRelative = 2131500988;
        public static final int parent_matrix = 2131500991;
        public static final int password_toggle = 2131501020;
        public static final int path = 2131501022;
        public static final int pathRelative = 2131501023;
        public static final int percent = 2131501039;
        public static final int pin = 2131501105;
        public static final int popup_first_line = 2131501204;
        public static final int popup_forth_line = 2131501205;
        public static final int popup_second_line = 2131501209;
        public static final int popup_third_line = 2131501210;
        public static final int position = 2131501218;
        public static final int postLayout = 2131501225;
        public static final int post_num = 2131501241;
        public static final int prd_plus_n_nom = 2131501272;
        public static final int prd_plus_n_one = 2131501273;
        public static final int prd_tag_nom = 2131501275;
        public static final int prd_tag_one = 2131501276;
        public static final int price_signal = 2131501288;
        public static final int progress_circular = 2131501349;
        public static final int progress_horizontal = 2131501352;
        public static final int progressbar = 2131501365;
        public static final int promo_labels_ll = 2131501367;
        public static final int promotion_placeholder = 2131501368;
        public static final int radio = 2131501534;
        public static final int re_root = 2131501577;
        public static final int read_num = 2131501584;
        public static final int rectangle = 2131501636;
        public static final int rectangles = 2131501637;
        public static final int refresh = 2131501669;
        public static final int reverseSawtooth = 2131501809;
        public static final int right = 2131501814;
        public static final int rightToLeft = 2131501824;
        public static final int right_icon = 2131501839;
        public static final int right_layout = 2131501842;
        public static final int right_side = 2131501848;
        public static final int rl_back_to_top = 2131501876;
        public static final int rl_discount = 2131501904;
        public static final int rl_full_minus = 2131501909;
        public static final int rl_img = 2131501916;
        public static final int rl_more = 2131501923;
        public static final int rl_move_buoys = 2131501925;
        public static final int rl_postage_free = 2131501936;
        public static final int rl_review = 2131501939;
        public static final int rl_sold_out = 2131501973;
        public static final int round = 2131502076;
        public static final int rounded = 2131502078;
        public static final int row_index_key = 2131502125;
        /**
         * The six rushbuy groups (current price, image, original price, promo, soldOut, view) each run
         * 1 to 6 on consecutive values. Index-to-id mapping by arithmetic depends on that staying
         * true.
         */
        public static final int rushbuy_current_price_1 = 2131502130;
        public static final int rushbuy_current_price_2 = 2131502131;
        public static final int rushbuy_current_price_3 = 2131502132;
        public static final int rushbuy_current_price_4 = 2131502133;
        public static final int rushbuy_current_price_5 = 2131502134;
        public static final int rushbuy_current_price_6 = 2131502135;
        public static final int rushbuy_cutdowm_day = 2131502136;
        public static final int rushbuy_cutdowm_day_ll = 2131502137;
        public static final int rushbuy_cutdowm_hour = 2131502138;
        public static final int rushbuy_cutdowm_min = 2131502139;
        public static final int rushbuy_cutdowm_sec = 2131502140;
        public static final int rushbuy_image_1 = 2131502141;
        public static final int rushbuy_image_2 = 2131502142;
        public static final int rushbuy_image_3 = 2131502143;
        public static final int rushbuy_image_4 = 2131502144;
        public static final int rushbuy_image_5 = 2131502145;
        public static final int rushbuy_image_6 = 2131502146;
        public static final int rushbuy_more_root = 2131502147;
        public static final int rushbuy_more_tv = 2131502148;
        public static final int rushbuy_original_price_1 = 2131502149;
        public static final int rushbuy_original_price_2 = 2131502150;
        public static final int rushbuy_original_price_3 = 2131502151;
        public static final int rushbuy_original_price_4 = 2131502152;
        public static final int rushbuy_original_price_5 = 2131502153;
        public static final int rushbuy_original_price_6 = 2131502154;
        public static final int rushbuy_promo_1 = 2131502155;
        public static final int rushbuy_promo_2 = 2131502156;
        public static final int rushbuy_promo_3 = 2131502157;
        public static final int rushbuy_promo_4 = 2131502158;
        public static final int rushbuy_promo_5 = 2131502159;
        public static final int rushbuy_promo_6 = 2131502160;
        public static final int rushbuy_root = 2131502161;
        public static final int rushbuy_soldOut_ll_1 = 2131502162;
        public static final int rushbuy_soldOut_ll_2 = 2131502163;
        public static final int rushbuy_soldOut_ll_3 = 2131502164;
        public static final int rushbuy_soldOut_ll_4 = 2131502165;
        public static final int rushbuy_soldOut_ll_5 = 2131502166;
        public static final int rushbuy_soldOut_ll_6 = 2131502167;
        public static final int rushbuy_subtitle = 2131502168;
        public static final int rushbuy_title = 2131502169;
        public static final int rushbuy_title_root = 2131502170;
        public static final int rushbuy_view_1 = 2131502171;
        public static final int rushbuy_view_2 = 2131502172;
        public static final int rushbuy_view_3 = 2131502173;
        public static final int rushbuy_view_4 = 2131502174;
        public static final int rushbuy_view_5 = 2131502175;
        public static final int rushbuy_view_6 = 2131502176;
        public static final int save_non_transition_alpha = 2131502199;
        public static final int save_overlay_view = 2131502200;
        public static final int sawtooth = 2131502202;
        public static final int scale = 2131502206;
        public static final int screen = 2131502369;
        public static final int scrollIndicatorDown = 2131502371;
        public static final int scrollIndicatorUp = 2131502372;
        public static final int scrollView = 2131502373;
        public static final int scroll_layout = 2131502376;
        public static final int scrollable = 2131502383;
        public static final int sdk_search_icon = 2131502388;
        public static final int sdk_search_text = 2131502389;
        public static final int search = 2131502390;
        public static final int search_badge = 2131502395;
        public static final int search_bar = 2131502396;
        public static final int search_button = 2131502398;
        public static final int search_close_btn = 2131502399;
        public static final int search_edit_frame = 2131502401;
        public static final int search_go_btn = 2131502404;
        public static final int search_mag_icon = 2131502421;
        public static final int search_plate = 2131502430;
        public static final int search_src_text = 2131502448;
        public static final int search_view = 2131502454;
        public static final int search_voice_btn = 2131502457;
        public static final int select_dialog_listview = 2131502534;
        public static final int selected = 2131502548;
        public static final int selection_type = 2131502554;
        public static final int shortcut = 2131502753;
        public static final int sin = 2131502798;
        public static final int single_icon = 2131502803;
        public static final int size_18dp = 2131502822;
        public static final int size_24dp = 2131502823;
        public static final int size_24dp_new = 2131502824;
        public static final int size_32dp = 2131502825;
        public static final int size_40dp = 2131502826;
        public static final int size_40dp_new = 2131502827;
        public static final int size_50dp = 2131502828;
        public static final int size_72dp = 2131502829;
        public static final int size_layout = 2131502830;
        public static final int slide = 2131502880;
        public static final int slow = 2131502888;
        public static final int small = 2131502889;
        public static final int small_img = 2131502892;
        public static final int smallest = 2131502897;
        public static final int snackbar_action = 2131502959;
        public static final int snackbar_text = 2131502960;
        public static final int spacer = 2131503008;
        public static final int special_effects_controller_view_tag = 2131503065;
        public static final int spline = 2131503073;
        public static final int split_action_bar = 2131503075;
        public static final int spread = 2131503077;
        public static final int spread_inside = 2131503078;
        public static final int square = 2131503081;
        public static final int src_atop = 2131503082;
        public static final int src_in = 2131503083;
        public static final int src_over = 2131503084;
        public static final int standard = 2131503091;
        public static final int start = 2131503096;
        public static final int startHorizontal = 2131503099;
        public static final int startToEnd = 2131503100;
        public static final int startVertical = 2131503101;
        public static final int start_icon = 2131503110;
        public static final int staticLayout = 2131503132;
        public static final int staticPostLayout = 2131503133;
        public static final int status_bar_latest_event_content = 2131503155;
        public static final int stop = 2131503191;
        public static final int stretch = 2131503198;
        /**
         * subTitle, sub_title and sub_title_style2 are three distinct ids. A layout using one will not
         * match a lookup for another.
         */
        public static final int subTitle = 2131503208;
        public static final int sub_title = 2131503230;
        public static final int sub_title_style2 = 2131503231;
        public static final int submenuarrow = 2131503234;
        public static final int submit_area = 2131503235;
        public static final int switch_checked = 2131503335;
        public static final int switch_checked_dark = 2131503336;
        public static final int switch_checked_translucent = 2131503337;
        public static final int switch_unchecked = 2131503385;
        public static final int switch_unchecked_dark = 2131503386;
        public static final int switch_unchecked_translucent = 2131503387;
        public static final int system_busy = 2131503404;
        public static final int tabMode = 2131503411;
        public static final int tag_accessibility_actions = 2131503424;
        public static final int tag_accessibility_clickable_spans = 2131503425;
        public static final int tag_accessibility_heading = 2131503426;
        public static final int tag_accessibility_pane_title = 2131503427;
        public static final int tag_layout_helper_bg = 2131503429;
        public static final int tag_on_apply_window_listener = 2131503430;
        public static final int tag_on_receive_content_listener = 2131503431;
        public static final int tag_on_receive_content_mime_types = 2131503432;
        public static final int tag_screen_reader_focusable = 2131503433;
        public static final int tag_state_description = 2131503434;
        public static final int tag_transition_group = 2131503435;
        public static final int tag_unhandled_key_event_manager = 2131503436;
        public static final int tag_unhandled_key_listeners = 2131503437;
        public static final int tag_window_insets_animation_callback = 2131503439;
        public static final int tangram_linearscrollview_container = 2131503440;
        public static final int tangram_linearscrollview_indicator = 2131503441;
        public static final int tangram_linearscrollview_indicator_container = 2131503442;
        public static final int test_checkbox_android_button_tint = 2131503486;
        public static final int test_checkbox_app_button_tint = 2131503487;
        public static final int test_radiobutton_android_button_tint = 2131503488;
        public static final int test_radiobutton_app_button_tint = 2131503489;
        public static final int text = 2131503490;
        public static final int text2 = 2131503492;
        public static final int textSpacerNoButtons = 2131503495;
        public static final int textSpacerNoTitle = 2131503496;
        public static final int text_input_end_icon = 2131503528;
        public static final int text_input_error_icon = 2131503529;
        public static final int text_input_start_icon = 2131503530;
        public static final int textinput_counter = 2131503561;
        public static final int textinput_error = 2131503562;
        public static final int textinput_helper_text = 2131503563;
        public static final int textinput_placeholder = 2131503564;
        public static final int textinput_prefix_text = 2131503565;
        public static final int textinput_suffix_text = 2131503566;
        public static final int third_app_dl_progress_text = 2131503574;
        public static final int third_app_dl_progressbar = 2131503575;
        public static final int third_app_warn_text = 2131503576;
        public static final int tickRing = 2131503646;
        public static final int time = 2131503649;
        public static final int title = 2131503732;
        public static final int titleDividerNoCustom = 2131503733;
        public static final int title_template = 2131503761;
        public static final int tk_banner = 2131503767;
        public static final int top = 2131503780;
        public static final int topPanel = 2131503783;
        public static final int top_icon = 2131503790;
        public static final int top_text_layout = 2131503799;
        public static final int touch_outside = 2131503811;
        public static final int transition_current_scene = 2131503844;
        public static final int transition_layout_save = 2131503845;
        public static final int transition_position = 2131503846;
        public static final int transition_scene_layoutid_cache = 2131503847;
        public static final int transition_transform = 2131503848;
        public static final int translucent = 2131503849;
        public static final int triangle = 2131503851;
        public static final int try_again_later = 2131503853;
        public static final int tv_bottom_right_tag = 2131503917;
        public static final int tv_coupon_money = 2131503958;
        public static final int tv_coupon_title = 2131503959;
        public static final int tv_current_price = 2131503972;
        public static final int tv_discount = 2131504018;
        public static final int tv_discount_text = 2131504019;
        public static final int tv_free_postage = 2131504061;
        public static final int tv_loading = 2131504122;
        public static final int tv_more = 2131504132;
        /**
         * tv_origin_price and tv_original_price are different identifiers with different values.
         */
        public static final int tv_origin_price = 2131504166;
        public static final int tv_original_price = 2131504167;
        public static final int tv_original_price_right = 2131504168;
        public static final int tv_prd_name = 2131504189;
        public static final int tv_prd_name_nom = 2131504190;
        public static final int tv_prd_name_one = 2131504191;
        public static final int tv_prd_promotion_nom = 2131504192;
        public static final int tv_prd_promotion_one = 2131504193;
        public static final int tv_promotion = 2131504202;
        public static final int tv_receive = 2131504210;
        public static final int tv_review_count = 2131504232;
        public static final int tv_review_rate = 2131504233;
        public static final int tv_right_fifth = 2131504236;
        public static final int tv_right_forth = 2131504237;
        public static final int tv_right_sixth = 2131504238;
        public static final int tv_right_third_more = 2131504239;
        public static final int tv_rmb = 2131504248;
        public static final int tv_sold_out_tag = 2131504330;
        public static final int tv_sub_title = 2131504357;
        public static final int tv_time = 2131504381;
        public static final int tv_title = 2131504392;
        public static final int tv_top_right_tag = 2131504401;
        public static final int tv_use_requirement = 2131504414;
        public static final int tv_vip_exclusive = 2131504424;
        public static final int txt = 2131504470;
        /**
         * type_16_9 and type_4_3 sort so that the "1" entry comes before the "4" entry. Their order
         * reflects the names, not the ratios.
         */
        public static final int type_16_9 = 2131504486;
        public static final int type_4_3 = 2131504487;
        public static final int type_center_crop = 2131504488;
        public static final int type_default = 2131504489;
        public static final int type_match_parent = 2131504492;
        public static final int type_original = 2131504493;
        public static final int uikit_fragment_exception_layout = 2131504529;
        public static final int uikit_fragment_recycler_view = 2131504530;
        public static final int uikit_fragment_refresh_layout = 2131504531;
        public static final int uikit_fragment_sub_tab = 2131504532;
        public static final int uikit_fragment_title = 2131504533;
        public static final int uikit_fragment_title_container = 2131504534;
        public static final int uikit_fragment_viewpager = 2131504535;
        public static final int uikit_fragment_webview = 2131504536;
        public static final int uikit_progress_bar = 2131504537;
        public static final int ultraviewpager_page_container = 2131504538;
        public static final int unchecked = 2131504541;
        public static final int uniform = 2131504547;
        public static final int unlabeled = 2131504550;
        public static final int up = 2131504556;
        public static final int use_height = 2131504612;
        public static final int use_padding_top = 2131504616;
        public static final int v_indicator = 2131504727;
        public static final int version_layout = 2131504753;
        public static final int version_textview = 2131504755;
        public static final int vertical = 2131504756;
        public static final int verticalOffset = 2131504757;
        public static final int view_offset_helper = 2131504795;
        public static final int view_tree_lifecycle_owner = 2131504817;
        public static final int view_tree_saved_state_registry_owner = 2131504819;
        public static final int view_tree_view_model_store_owner = 2131504820;
        public static final int visible = 2131504828;
        public static final int visible_removing_fragment_view_tag = 2131504829;
        public static final int watch_dialog = 2131504939;
        public static final int white = 2131504996;
        public static final int withinBounds = 2131505181;
        public static final int wrap = 2131505196;
        public static final int wrapFirst = 2131505197;
        public static final int wrap_content = 2131505198;
        public static final int zero_corner_chip = 2131505211;

        /**
         * The private constructor means this holder is never instantiated. All access goes through the
         * static fields.
         */
        private id() {
        }
    }

    /**
     * Holds the integer ids of layout resources, one per field, for passing to layout inflation or
     * setContentView. Every field is a static final int constant, so Java copies its value into each
     * class that reads it at compile time. If a value here changes, callers built against the old
     * value keep the stale number until they are recompiled too. These ids must therefore match the
     * resource table packaged with the app, and should not be edited by hand.
     */
    public static final class layout {
        /**
         * The values rise in the same order as the names sort, so a new or renamed layout shifts the
         * numbers of the entries after it. Code should refer to layouts by field name, never by a
         * stored or hard-coded number.
         */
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
        /**
         * The numbers jump here and at several later entries. The skipped ids belong to layouts that
         * this class does not list, so the id range is shared and cannot be treated as a dense index.
         */
        public static final int activity_endisable_service = 2131689688;
        public static final int banner_indicator = 2131690055;
        public static final int base_ui_fragment = 2131690063;
        public static final int common_exception_alert_include = 2131690151;
        public static final int common_network_error_alert_include = 2131690154;
        public static final int common_server_error_alert_include = 2131690155;
        public static final int common_sub_tab_layout = 2131690156;
        public static final int common_sub_tab_layout_account = 2131690157;
        public static final int common_sub_tab_layout_cn = 2131690158;
        public static final int common_title_view_layout = 2131690160;
        public static final int crowd_test_prd_left_view = 2131690213;
        public static final int crowd_test_prd_view = 2131690214;
        public static final int custom_dialog = 2131690217;
        public static final int define_toast = 2131690256;
        public static final int define_toast_hm = 2131690257;
        public static final int define_toast_transparent = 2131690258;
        public static final int define_toast_video = 2131690259;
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
        public static final int dialog_have_title = 2131690388;
        public static final int dialog_list_check_items = 2131690397;
        public static final int dialog_list_items = 2131690398;
        public static final int dialog_no_title = 2131690404;
        public static final int hwbottomnavigationview_item_layout = 2131691245;
        public static final int hwcardview_footer_three_button = 2131691247;
        public static final int hwcardview_header_no_button = 2131691248;
        public static final int hwcardview_header_with_one_button = 2131691249;
        public static final int hwcardview_header_with_two_button = 2131691250;
        public static final int hwcardview_layout_stubs = 2131691251;
        public static final int hwcardview_template_full = 2131691252;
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
        public static final int hwsubtab_content = 2131691459;
        public static final int hwsubtab_content_headline = 2131691460;
        public static final int hwswiperefreshlayout_headview_layout = 2131691461;
        /**
         * A layout named just "item" still gets its own id. Two layouts with the same name would
         * collide on one field, so each name must be unique.
         */
        public static final int item = 2131691487;
        public static final int item_add_buoy = 2131691488;
        public static final int item_icon_view = 2131691556;
        public static final int item_layout_footer_view = 2131691560;
        public static final int item_layout_header_view = 2131691561;
        public static final int item_layout_header_view_cn = 2131691562;
        public static final int item_pic_and_double_text_view = 2131691593;
        public static final int item_pic_view = 2131691594;
        public static final int item_product_horizontal_view = 2131691599;
        public static final int item_product_simple_view = 2131691600;
        public static final int item_product_vertical_view = 2131691601;
        public static final int item_product_vertical_view_wrap = 2131691602;
        public static final int item_three_product_vertical_view = 2131691644;
        public static final int layout_coupon_scroll_view = 2131691700;
        public static final int layout_coupon_view = 2131691701;
        public static final int layout_two_col_coupon_view = 2131691867;
        public static final int login_error_toast = 2131691904;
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
        public static final int mtrl_alert_dialog = 2131691981;
        public static final int mtrl_alert_dialog_actions = 2131691982;
        public static final int mtrl_alert_dialog_title = 2131691983;
        public static final int mtrl_alert_select_dialog_item = 2131691984;
        public static final int mtrl_alert_select_dialog_multichoice = 2131691985;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131691986;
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
        public static final int notification_action = 2131692035;
        public static final int notification_action_tombstone = 2131692036;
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
        public static final int popup_common_title_view_detail = 2131692114;
        public static final int prd_more_progress = 2131692118;
        public static final int prd_more_progress_cn = 2131692119;
        public static final int prd_plus_n = 2131692120;
        public static final int prd_plus_n_price = 2131692121;
        public static final int prd_price = 2131692122;
        public static final int rush_buy_view_mobile = 2131692185;
        public static final int rush_buy_view_pad = 2131692186;
        public static final int sdk_search_view = 2131692213;
        public static final int select_dialog_item_material = 2131692241;
        public static final int select_dialog_multichoice_material = 2131692242;
        public static final int select_dialog_singlechoice_material = 2131692243;
        public static final int support_simple_spinner_dropdown_item = 2131692321;
        public static final int tangram_linearscrollview = 2131692326;
        public static final int tangram_linearscrollview_parent = 2131692327;
        /**
         * These test_ entries are ordinary layout ids like the rest. Removing one breaks any code that
         * references its field at compile time.
         */
        public static final int test_action_chip = 2131692331;
        public static final int test_chip_zero_corner_radius = 2131692332;
        public static final int test_design_checkbox = 2131692333;
        public static final int test_design_radiobutton = 2131692334;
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
        public static final int uikit_loading_progress = 2131692384;
        public static final int uikit_webview_fragment = 2131692385;
        public static final int upsdk_app_dl_progress_dialog = 2131692393;
        public static final int upsdk_ota_update_view = 2131692394;
        public static final int vmall_tangram_linearscrollview = 2131692436;

        /**
         * The private constructor stops instances from being created. The class is only a holder for
         * constants.
         */
        private layout() {
        }
    }

    /**
     * Holds the ids of plural string resources. Resolve them with a quantity, for example via
     * getQuantityString, rather than as plain strings.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131886225;
        public static final int my_success_info = 2131886227;
        public static final int remark_percent = 2131886266;
        public static final int remark_totoalcount = 2131886267;

        /**
         * The private constructor stops this constant holder from being instantiated.
         */
        private plurals() {
        }
    }

    /**
     * Holds int handles for string resources, not the text itself. The fields are static final int
     * constants, so javac copies each value into every class that reads it. A caller compiled against
     * a different copy of this class keeps its old numbers. The values therefore have to match the
     * resource table packaged with the same build.
     */
    public static final class string {
        /**
         * Resolve a handle through Resources.getString or Context.getString. An id that is absent from
         * the loaded resource table makes that lookup throw Resources.NotFoundException rather than
         * return null.
         */
        public static final int CS_go_settings = 2131427331;
        public static final int CS_network_connect_error = 2131427332;
        public static final int CloudSetting_take_picture = 2131427335;
        public static final int IDS_plugin_no_network_try_again = 2131428003;
        public static final int abc_action_bar_home_description = 2131428366;
        public static final int abc_action_bar_up_description = 2131428367;
        public static final int abc_action_menu_overflow_description = 2131428368;
        public static final int abc_action_mode_done = 2131428369;
        public static final int abc_activity_chooser_view_see_all = 2131428370;
        public static final int abc_activitychooserview_choose_application = 2131428371;
        public static final int abc_capital_off = 2131428372;
        public static final int abc_capital_on = 2131428373;
        public static final int abc_menu_alt_shortcut_label = 2131428374;
        public static final int abc_menu_ctrl_shortcut_label = 2131428375;
        public static final int abc_menu_delete_shortcut_label = 2131428376;
        public static final int abc_menu_enter_shortcut_label = 2131428377;
        public static final int abc_menu_function_shortcut_label = 2131428378;
        public static final int abc_menu_meta_shortcut_label = 2131428379;
        public static final int abc_menu_shift_shortcut_label = 2131428380;
        public static final int abc_menu_space_shortcut_label = 2131428381;
        public static final int abc_menu_sym_shortcut_label = 2131428382;
        public static final int abc_prepend_shortcut_label = 2131428383;
        public static final int abc_search_hint = 2131428384;
        public static final int abc_searchview_description_clear = 2131428385;
        public static final int abc_searchview_description_query = 2131428386;
        public static final int abc_searchview_description_search = 2131428387;
        public static final int abc_searchview_description_submit = 2131428388;
        public static final int abc_searchview_description_voice = 2131428389;
        public static final int abc_shareactionprovider_share_with = 2131428390;
        public static final int abc_shareactionprovider_share_with_application = 2131428391;
        public static final int abc_toolbar_collapse_description = 2131428392;
        /**
         * The five numbered entries have consecutive values here, but nothing in this class guarantees
         * that. Look each one up by its own field instead of adding an offset to the first.
         */
        public static final int alipay_302_url1 = 2131428795;
        public static final int alipay_302_url2 = 2131428796;
        public static final int alipay_302_url3 = 2131428797;
        public static final int alipay_302_url4 = 2131428798;
        public static final int alipay_302_url5 = 2131428799;
        public static final int already_finish = 2131428810;
        public static final int already_support = 2131428812;
        /**
         * Fields are listed by name, not by value; this one is lower than the fields around it. Code
         * must not assume that id order follows name order.
         */
        public static final int app_name = 2131427328;
        public static final int appbar_scrolling_view_behavior = 2131428871;
        public static final int authoring_articles = 2131428889;
        public static final int back_main_fragment = 2131428930;
        public static final int bottom_sheet_behavior = 2131429034;
        public static final int bottomsheet_action_expand_halfway = 2131429035;
        public static final int camera_no_permission = 2131429124;
        public static final int camera_record_no_permission = 2131429125;
        public static final int campaign_browser_type = 2131429127;
        public static final int cancel = 2131429134;
        public static final int category_view_more = 2131429182;
        public static final int change_notice_autolink_new = 2131429252;
        public static final int change_notice_content_new = 2131429253;
        public static final int change_notice_title = 2131429254;
        public static final int character_counter_content_description = 2131429256;
        public static final int character_counter_overflowed_content_description = 2131429257;
        public static final int character_counter_pattern = 2131429258;
        public static final int chip_text = 2131429291;
        public static final int clear_text_end_icon_content_description = 2131429301;
        public static final int common_cny_signal = 2131429422;
        public static final int common_percent_sign = 2131429429;
        public static final int common_title_view_search = 2131429431;
        public static final int common_title_view_search_hint = 2131429432;
        public static final int contacts = 2131429495;
        public static final int coupon_get = 2131429594;
        public static final int coupon_no_name = 2131429595;
        public static final int coupon_success = 2131429596;
        public static final int coupon_unbound_phone = 2131429597;
        public static final int coupon_use = 2131429598;
        public static final int delete_query = 2131429682;
        public static final int do_not_remind_again_new = 2131430459;
        public static final int ehaoyao_login = 2131430549;
        public static final int emui_text_font_family_medium = 2131430557;
        public static final int emui_text_font_family_regular = 2131430558;
        public static final int error_icon_content_description = 2131430699;
        public static final int exposed_dropdown_menu_content_description = 2131430789;
        public static final int fab_transformation_scrim_behavior = 2131430794;
        public static final int fab_transformation_sheet_behavior = 2131430795;
        public static final int feedback_no_network_connection_prompt = 2131431000;
        public static final int follow = 2131431100;
        public static final int get = 2131431151;
        public static final int get_version_error = 2131431159;
        public static final int hide_bottom_view_on_scroll_behavior = 2131431525;
        public static final int hms_abort = 2131432596;
        public static final int hms_abort_message = 2131432597;
        public static final int hms_bindfaildlg_message = 2131432628;
        public static final int hms_bindfaildlg_title = 2131432629;
        public static final int hms_cancel = 2131432630;
        public static final int hms_check_failure = 2131432631;
        public static final int hms_checking = 2131432632;
        public static final int hms_confirm = 2131432633;
        public static final int hms_download_failure = 2131432639;
        public static final int hms_download_no_space = 2131432640;
        public static final int hms_download_retry = 2131432641;
        public static final int hms_downloading_loading = 2131432642;
        public static final int hms_install = 2131432644;
        public static final int hms_install_message = 2131432645;
        public static final int hms_is_spoof = 2131432646;
        public static final int hms_retry = 2131432649;
        public static final int hms_spoof_hints = 2131432650;
        public static final int hms_update = 2131432651;
        public static final int hms_update_message = 2131432652;
        public static final int hms_update_message_new = 2131432653;
        public static final int hms_update_title = 2131432654;
        public static final int hwbottomnavigationview_access_ability_message_text = 2131433449;
        public static final int hwid_string_choose_from_gallery = 2131433454;
        public static final int hwid_string_not_support_split = 2131433455;
        public static final int hwid_string_permission_camera = 2131433456;
        public static final int hwid_string_permission_storage = 2131433458;
        public static final int hwid_string_permission_use_appeal = 2131433460;
        public static final int hwswitch_capital_off = 2131433470;
        public static final int hwswitch_capital_on = 2131433471;
        public static final int icon_content_description = 2131433473;
        public static final int item_view_role_description = 2131433575;
        public static final int left_btn_description = 2131433781;
        public static final int login_net_error = 2131433839;
        public static final int mall_country = 2131433936;
        public static final int mall_device = 2131433937;
        public static final int many_color = 2131433942;
        public static final int material_clock_display_divider = 2131433958;
        public static final int material_clock_toggle_content_description = 2131433959;
        public static final int material_hour_selection = 2131433960;
        public static final int material_hour_suffix = 2131433961;
        public static final int material_minute_selection = 2131433962;
        public static final int material_minute_suffix = 2131433963;
        public static final int material_motion_easing_accelerated = 2131433964;
        public static final int material_motion_easing_decelerated = 2131433965;
        public static final int material_motion_easing_emphasized = 2131433966;
        public static final int material_motion_easing_linear = 2131433967;
        public static final int material_motion_easing_standard = 2131433968;
        public static final int material_slider_range_end = 2131433969;
        public static final int material_slider_range_start = 2131433970;
        public static final int material_timepicker_am = 2131433971;
        public static final int material_timepicker_clock_mode_description = 2131433972;
        public static final int material_timepicker_hour = 2131433973;
        public static final int material_timepicker_minute = 2131433974;
        public static final int material_timepicker_pm = 2131433975;
        public static final int material_timepicker_select_time = 2131433976;
        public static final int material_timepicker_text_input_mode_description = 2131433977;
        public static final int message_center = 2131434017;
        public static final int msg_send_time_month = 2131434149;
        public static final int msg_send_time_today = 2131434150;
        public static final int msg_send_time_yesterday = 2131434151;
        public static final int mtrl_badge_numberless_content_description = 2131434154;
        public static final int mtrl_chip_close_icon_content_description = 2131434155;
        public static final int mtrl_exceed_max_badge_number_content_description = 2131434156;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131434157;
        public static final int mtrl_picker_a11y_next_month = 2131434158;
        public static final int mtrl_picker_a11y_prev_month = 2131434159;
        public static final int mtrl_picker_announce_current_selection = 2131434160;
        public static final int mtrl_picker_cancel = 2131434161;
        public static final int mtrl_picker_confirm = 2131434162;
        public static final int mtrl_picker_date_header_selected = 2131434163;
        public static final int mtrl_picker_date_header_title = 2131434164;
        public static final int mtrl_picker_date_header_unselected = 2131434165;
        public static final int mtrl_picker_day_of_week_column_header = 2131434166;
        public static final int mtrl_picker_invalid_format = 2131434167;
        public static final int mtrl_picker_invalid_format_example = 2131434168;
        public static final int mtrl_picker_invalid_format_use = 2131434169;
        public static final int mtrl_picker_invalid_range = 2131434170;
        public static final int mtrl_picker_navigate_to_year_description = 2131434171;
        public static final int mtrl_picker_out_of_range = 2131434172;
        public static final int mtrl_picker_range_header_only_end_selected = 2131434173;
        public static final int mtrl_picker_range_header_only_start_selected = 2131434174;
        public static final int mtrl_picker_range_header_selected = 2131434175;
        public static final int mtrl_picker_range_header_title = 2131434176;
        public static final int mtrl_picker_range_header_unselected = 2131434177;
        public static final int mtrl_picker_save = 2131434178;
        public static final int mtrl_picker_text_input_date_hint = 2131434179;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2131434180;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2131434181;
        public static final int mtrl_picker_text_input_day_abbr = 2131434182;
        public static final int mtrl_picker_text_input_month_abbr = 2131434183;
        public static final int mtrl_picker_text_input_year_abbr = 2131434184;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131434185;
        public static final int mtrl_picker_toggle_to_day_selection = 2131434186;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2131434187;
        public static final int mtrl_picker_toggle_to_year_selection = 2131434188;
        public static final int mw_vmall_url = 2131434270;
        public static final int net_error = 2131434298;
        public static final int networkkit_dnkeeper_domain = 2131434319;
        public static final int networkkit_httpdns_domain = 2131434320;
        public static final int new_message = 2131434332;
        public static final int no_wifi_tip = 2131434468;
        public static final int password_toggle_content_description = 2131434647;
        public static final int path_password_eye = 2131434648;
        public static final int path_password_eye_mask_strike_through = 2131434649;
        public static final int path_password_eye_mask_visible = 2131434650;
        public static final int path_password_strike_through = 2131434651;
        public static final int pay_icon = 2131434652;
        public static final int pay_icon_no_blank = 2131434653;
        public static final int permission_deny_msg = 2131434669;
        public static final int permission_location = 2131434686;
        public static final int permission_multiple = 2131434690;
        public static final int permission_phone = 2131434692;
        public static final int permission_setting = 2131434706;
        public static final int permission_storage = 2131434710;
        public static final int personal_center = 2131434769;
        public static final int pop_auth = 2131434922;
        public static final int pop_bind = 2131434923;
        public static final int pop_cancel = 2131434924;
        public static final int prd_more_tag = 2131434939;
        public static final int privacy_change_notice_autolink_new = 2131434951;
        public static final int privacy_change_notice_content_new = 2131434952;
        public static final int privacy_change_notice_title = 2131434953;
        public static final int product_sockout = 2131434957;
        public static final int protocol_change_notice_autolink_new = 2131434959;
        public static final int protocol_change_notice_content_new = 2131434960;
        public static final int protocol_change_notice_title = 2131434961;
        public static final int refresh = 2131435061;
        public static final int rush_sold_out = 2131435310;
        public static final int search_menu_title = 2131435482;
        public static final int shop_cart_update_info = 2131435869;
        public static final int sign_know = 2131435962;
        /**
         * Read each of the three numbered entries by its field. Their values sit one apart here, but
         * that spacing is not a rule this class keeps.
         */
        public static final int spec_ip_0 = 2131436642;
        public static final int spec_ip_1 = 2131436643;
        public static final int spec_ip_2 = 2131436644;
        public static final int status_bar_notification_info_overflow = 2131436683;
        public static final int support_project = 2131436750;
        public static final int surplus_day = 2131436751;
        public static final int system_busy = 2131436824;
        public static final int tips = 2131436912;
        public static final int try_again_later = 2131436985;
        public static final int txt_click_load_failed = 2131436997;
        public static final int txt_load_end = 2131436998;
        public static final int txt_load_failed = 2131436999;
        public static final int txt_load_more = 2131437000;
        public static final int upsdk_app_download_info_new = 2131437087;
        public static final int upsdk_app_download_installing = 2131437088;
        public static final int upsdk_app_size = 2131437089;
        public static final int upsdk_app_version = 2131437090;
        public static final int upsdk_appstore_install = 2131437091;
        public static final int upsdk_cancel = 2131437092;
        public static final int upsdk_checking_update_prompt = 2131437093;
        public static final int upsdk_choice_update = 2131437094;
        public static final int upsdk_detail = 2131437095;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131437096;
        public static final int upsdk_mobile_dld_warn = 2131437097;
        public static final int upsdk_no_available_network_prompt_toast = 2131437098;
        public static final int upsdk_ota_app_name = 2131437099;
        public static final int upsdk_ota_cancel = 2131437100;
        public static final int upsdk_ota_force_cancel_new = 2131437101;
        public static final int upsdk_ota_notify_updatebtn = 2131437102;
        public static final int upsdk_ota_title = 2131437103;
        public static final int upsdk_storage_utils = 2131437104;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131437105;
        public static final int upsdk_third_app_dl_install_failed = 2131437106;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131437107;
        public static final int upsdk_update_check_no_new_version = 2131437108;
        public static final int without_price = 2131437563;

        /**
         * Only static constants live here; the private constructor stops instances from being created.
         */
        private string() {
        }
    }

    public static final class styleable {
        public static final int[] RoundedTextView = {0x7f040813, 0x7f040819};
        public static final int RoundedTextView_roundBackground = 0;
        public static final int RoundedTextView_roundCornerSize = 1;

        private styleable() {
        }
    }

    /**
     * Holds int handles for XML resources, used with Resources.getXml. Like the string ids, these
     * constants are copied into callers, so callers must be built together with the matching resource
     * table.
     */
    public static final class xml {
        public static final int standalone_badge = 2132148234;
        public static final int standalone_badge_gravity_bottom_end = 2132148235;
        public static final int standalone_badge_gravity_bottom_start = 2132148236;
        public static final int standalone_badge_gravity_top_start = 2132148237;
        public static final int standalone_badge_offset = 2132148238;

        /**
         * Only static constants live here; the private constructor stops instances from being created.
         */
        private xml() {
        }
    }
}
