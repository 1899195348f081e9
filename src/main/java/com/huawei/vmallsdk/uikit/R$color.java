package com.huawei.vmallsdk.uikit;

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
public final class R$color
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
    private R$color()
    {
    }
}
