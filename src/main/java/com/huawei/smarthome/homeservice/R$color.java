package com.huawei.smarthome.homeservice;

/**
 * Holds color resource identifiers as int constants. Because each one is static final with a
 * constant initializer, callers copy the number into their own compiled code. Changing a value
 * here has no effect on code that was compiled against the old value until that code is rebuilt.
 */
public final class R$color {

    /**
     * These identifiers are compared as plain ints, so each value must stay unique within this
     * class. Two names sharing one number would make them resolve to the same color.
     */
    public static final int learning_plan_chapter = 2131102063;
    public static final int learning_plan_duration = 2131102064;
    public static final int learning_plan_no_plan = 2131102065;
    public static final int learning_plan_time = 2131102066;
    /**
     * The name list_devier is used exactly as spelled. Code that refers to it must use the same
     * spelling, separate from list_divider just below.
     */
    public static final int list_devier = 2131102086;
    public static final int list_divider = 2131102087;
    public static final int list_item_default_color = 2131102088;
    public static final int list_item_enable_text_color = 2131102089;
    public static final int list_item_selected_color = 2131102090;
    public static final int lottery_sign_none_data_bgd;
    /**
     * Declaration order is not strictly numeric here. This entry and the ones after it are still
     * kept unique and increasing relative to each other.
     */
    public static final int listview_bg_grey = 2131102093;
    public static final int loading_dialog_bg = 2131102100;
    public static final int location_dialog_background_color = 2131102101;

    /**
     * The m3_ entries take consecutive values, rising by exactly one per line from 2131102114 to
     * 2131102294. That is 181 names over 181 numbers. Inserting a name in the middle of this run
     * would shift every later number by one.
     */
    public static final int m3_appbar_overlay_color = 2131102114;
    public static final int m3_assist_chip_icon_tint_color = 2131102115;
    public static final int m3_assist_chip_stroke_color = 2131102116;
    public static final int m3_button_background_color_selector = 2131102117;
    public static final int m3_button_foreground_color_selector = 2131102118;
    public static final int m3_button_outline_color_selector = 2131102119;
    public static final int m3_button_ripple_color = 2131102120;
    public static final int m3_button_ripple_color_selector = 2131102121;
    public static final int m3_calendar_item_disabled_text = 2131102122;
    public static final int m3_calendar_item_stroke_color = 2131102123;
    public static final int m3_card_foreground_color = 2131102124;
    public static final int m3_card_ripple_color = 2131102125;
    public static final int m3_card_stroke_color = 2131102126;
    public static final int m3_chip_assist_text_color = 2131102127;
    public static final int m3_chip_background_color = 2131102128;
    public static final int m3_chip_ripple_color = 2131102129;
    public static final int m3_chip_stroke_color = 2131102130;
    public static final int m3_chip_text_color = 2131102131;
    public static final int m3_dark_default_color_primary_text = 2131102132;
    public static final int m3_dark_default_color_secondary_text = 2131102133;
    public static final int m3_dark_highlighted_text = 2131102134;
    public static final int m3_dark_hint_foreground = 2131102135;
    public static final int m3_dark_primary_text_disable_only = 2131102136;
    public static final int m3_default_color_primary_text = 2131102137;
    public static final int m3_default_color_secondary_text = 2131102138;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131102139;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131102140;
    public static final int m3_dynamic_dark_highlighted_text = 2131102141;
    public static final int m3_dynamic_dark_hint_foreground = 2131102142;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131102143;
    public static final int m3_dynamic_default_color_primary_text = 2131102144;
    public static final int m3_dynamic_default_color_secondary_text = 2131102145;
    public static final int m3_dynamic_highlighted_text = 2131102146;
    public static final int m3_dynamic_hint_foreground = 2131102147;
    public static final int m3_dynamic_primary_text_disable_only = 2131102148;
    public static final int m3_elevated_chip_background_color = 2131102149;
    public static final int m3_highlighted_text = 2131102150;
    public static final int m3_hint_foreground = 2131102151;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131102152;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131102153;
    public static final int m3_navigation_bar_ripple_color_selector = 2131102154;
    public static final int m3_navigation_item_background_color = 2131102155;
    public static final int m3_navigation_item_icon_tint = 2131102156;
    public static final int m3_navigation_item_ripple_color = 2131102157;
    public static final int m3_navigation_item_text_color = 2131102158;
    public static final int m3_popupmenu_overlay_color = 2131102159;
    public static final int m3_primary_text_disable_only = 2131102160;
    public static final int m3_radiobutton_ripple_tint = 2131102161;
    /**
     * Entries are sorted by name as text, not by the number inside the name. That is why
     * neutral100 sits between neutral10 and neutral20. For example, dynamic_neutral0 is
     * 2131102163, dynamic_neutral10 is 2131102164, dynamic_neutral100 is 2131102165, and
     * dynamic_neutral20 is 2131102166.
     */
    public static final int m3_ref_palette_black = 2131102162;
    /**
     * Each dynamic palette family has thirteen tone entries: 0, 10, 100, 20, 30, 40, 50, 60, 70,
     * 80, 90, 95 and 99. Each family therefore covers thirteen consecutive values. For example,
     * dynamic_neutral runs from 2131102163 to 2131102175.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131102163;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131102164;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131102165;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131102166;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131102167;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131102168;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131102169;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131102170;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131102171;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131102172;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131102173;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131102174;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131102175;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131102176;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131102177;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131102178;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131102179;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131102180;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131102181;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131102182;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131102183;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131102184;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131102185;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131102186;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131102187;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131102188;
    public static final int m3_ref_palette_dynamic_primary0 = 2131102189;
    public static final int m3_ref_palette_dynamic_primary10 = 2131102190;
    public static final int m3_ref_palette_dynamic_primary100 = 2131102191;
    public static final int m3_ref_palette_dynamic_primary20 = 2131102192;
    public static final int m3_ref_palette_dynamic_primary30 = 2131102193;
    public static final int m3_ref_palette_dynamic_primary40 = 2131102194;
    public static final int m3_ref_palette_dynamic_primary50 = 2131102195;
    public static final int m3_ref_palette_dynamic_primary60 = 2131102196;
    public static final int m3_ref_palette_dynamic_primary70 = 2131102197;
    public static final int m3_ref_palette_dynamic_primary80 = 2131102198;
    public static final int m3_ref_palette_dynamic_primary90 = 2131102199;
    public static final int m3_ref_palette_dynamic_primary95 = 2131102200;
    public static final int m3_ref_palette_dynamic_primary99 = 2131102201;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131102202;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131102203;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131102204;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131102205;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131102206;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131102207;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131102208;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131102209;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131102210;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131102211;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131102212;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131102213;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131102214;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131102215;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131102216;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131102217;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131102218;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131102219;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131102220;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131102221;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131102222;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131102223;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131102224;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131102225;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131102226;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131102227;
    /**
     * The non-dynamic palette families follow the same thirteen-tone pattern. The error family
     * runs from 2131102228 to 2131102240.
     */
    public static final int m3_ref_palette_error0 = 2131102228;
    public static final int m3_ref_palette_error10 = 2131102229;
    public static final int m3_ref_palette_error100 = 2131102230;
    public static final int m3_ref_palette_error20 = 2131102231;
    public static final int m3_ref_palette_error30 = 2131102232;
    public static final int m3_ref_palette_error40 = 2131102233;
    public static final int m3_ref_palette_error50 = 2131102234;
    public static final int m3_ref_palette_error60 = 2131102235;
    public static final int m3_ref_palette_error70 = 2131102236;
    public static final int m3_ref_palette_error80 = 2131102237;
    public static final int m3_ref_palette_error90 = 2131102238;
    public static final int m3_ref_palette_error95 = 2131102239;
    public static final int m3_ref_palette_error99 = 2131102240;
    public static final int m3_ref_palette_neutral0 = 2131102241;
    public static final int m3_ref_palette_neutral10 = 2131102242;
    public static final int m3_ref_palette_neutral100 = 2131102243;
    public static final int m3_ref_palette_neutral20 = 2131102244;
    public static final int m3_ref_palette_neutral30 = 2131102245;
    public static final int m3_ref_palette_neutral40 = 2131102246;
    public static final int m3_ref_palette_neutral50 = 2131102247;
    public static final int m3_ref_palette_neutral60 = 2131102248;
    public static final int m3_ref_palette_neutral70 = 2131102249;
    public static final int m3_ref_palette_neutral80 = 2131102250;
    public static final int m3_ref_palette_neutral90 = 2131102251;
    public static final int m3_ref_palette_neutral95 = 2131102252;
    public static final int m3_ref_palette_neutral99 = 2131102253;
    public static final int m3_ref_palette_neutral_variant0 = 2131102254;
    public static final int m3_ref_palette_neutral_variant10 = 2131102255;
    public static final int m3_ref_palette_neutral_variant100 = 2131102256;
    public static final int m3_ref_palette_neutral_variant20 = 2131102257;
    public static final int m3_ref_palette_neutral_variant30 = 2131102258;
    public static final int m3_ref_palette_neutral_variant40 = 2131102259;
    public static final int m3_ref_palette_neutral_variant50 = 2131102260;
    public static final int m3_ref_palette_neutral_variant60 = 2131102261;
    public static final int m3_ref_palette_neutral_variant70 = 2131102262;
    public static final int m3_ref_palette_neutral_variant80 = 2131102263;
    public static final int m3_ref_palette_neutral_variant90 = 2131102264;
    public static final int m3_ref_palette_neutral_variant95 = 2131102265;
    public static final int m3_ref_palette_neutral_variant99 = 2131102266;
    public static final int m3_ref_palette_primary0 = 2131102267;
    public static final int m3_ref_palette_primary10 = 2131102268;
    public static final int m3_ref_palette_primary100 = 2131102269;
    public static final int m3_ref_palette_primary20 = 2131102270;
    public static final int m3_ref_palette_primary30 = 2131102271;
    public static final int m3_ref_palette_primary40 = 2131102272;
    public static final int m3_ref_palette_primary50 = 2131102273;
    public static final int m3_ref_palette_primary60 = 2131102274;
    public static final int m3_ref_palette_primary70 = 2131102275;
    public static final int m3_ref_palette_primary80 = 2131102276;
    public static final int m3_ref_palette_primary90 = 2131102277;
    public static final int m3_ref_palette_primary95 = 2131102278;
    public static final int m3_ref_palette_primary99 = 2131102279;
    public static final int m3_ref_palette_secondary0 = 2131102280;
    public static final int m3_ref_palette_secondary10 = 2131102281;
    public static final int m3_ref_palette_secondary100 = 2131102282;
    public static final int m3_ref_palette_secondary20 = 2131102283;
    public static final int m3_ref_palette_secondary30 = 2131102284;
    public static final int m3_ref_palette_secondary40 = 2131102285;
    public static final int m3_ref_palette_secondary50 = 2131102286;
    public static final int m3_ref_palette_secondary60 = 2131102287;
    public static final int m3_ref_palette_secondary70 = 2131102288;
    public static final int m3_ref_palette_secondary80 = 2131102289;
    public static final int m3_ref_palette_secondary90 = 2131102290;
    public static final int m3_ref_palette_secondary95 = 2131102291;
    public static final int m3_ref_palette_secondary99 = 2131102292;
    public static final int m3_ref_palette_tertiary0 = 2131102293;
    public static final int m3_ref_palette_tertiary10 = 2131102294;
    public static final int m3_ref_palette_tertiary100 = 2131102295;
    public static final int m3_ref_palette_tertiary20 = 2131102296;
    public static final int m3_ref_palette_tertiary30 = 2131102297;
    public static final int m3_ref_palette_tertiary40 = 2131102298;
    public static final int m3_ref_palette_tertiary50 = 2131102299;
    public static final int m3_ref_palette_tertiary60 = 2131102300;
    public static final int m3_ref_palette_tertiary70 = 2131102301;
    public static final int m3_ref_palette_tertiary80 = 2131102302;
    public static final int m3_ref_palette_tertiary90 = 2131102303;
    public static final int m3_ref_palette_tertiary95 = 2131102304;
    public static final int m3_ref_palette_tertiary99 = 2131102305;
    /**
     * The white entry sorts after all the tertiary tones, so its value, 2131102306, directly
     * follows tertiary99 at 2131102305.
     */
    public static final int m3_ref_palette_white = 2131102306;
    public static final int m3_selection_control_button_tint = 2131102307;
    public static final int m3_selection_control_ripple_color_selector = 2131102308;
    public static final int m3_slider_active_track_color = 2131102309;
    public static final int m3_slider_halo_color = 2131102310;
    public static final int m3_slider_inactive_track_color = 2131102311;
    public static final int m3_slider_thumb_color = 2131102312;
    public static final int m3_switch_thumb_tint = 2131102313;
    public static final int m3_switch_track_tint = 2131102314;
    /**
     * The system color names are grouped by prefix: dark, then dynamic_dark, then dynamic_light,
     * then light. This order comes from text sorting, where "dark" sorts before "dynamic" and
     * "dynamic" before "light". The dark set has 26 entries, from 2131102315 to 2131102340.
     */
    public static final int m3_sys_color_dark_background = 2131102315;
    public static final int m3_sys_color_dark_error = 2131102316;
    public static final int m3_sys_color_dark_error_container = 2131102317;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131102318;
    public static final int m3_sys_color_dark_inverse_primary = 2131102319;
    public static final int m3_sys_color_dark_inverse_surface = 2131102320;
    public static final int m3_sys_color_dark_on_background = 2131102321;
    public static final int m3_sys_color_dark_on_error = 2131102322;
    public static final int m3_sys_color_dark_on_error_container = 2131102323;
    public static final int m3_sys_color_dark_on_primary = 2131102324;
    public static final int m3_sys_color_dark_on_primary_container = 2131102325;
    public static final int m3_sys_color_dark_on_secondary = 2131102326;
    public static final int m3_sys_color_dark_on_secondary_container = 2131102327;
    public static final int m3_sys_color_dark_on_surface = 2131102328;
    public static final int m3_sys_color_dark_on_surface_variant = 2131102329;
    public static final int m3_sys_color_dark_on_tertiary = 2131102330;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131102331;
    public static final int m3_sys_color_dark_outline = 2131102332;
    public static final int m3_sys_color_dark_primary = 2131102333;
    public static final int m3_sys_color_dark_primary_container = 2131102334;
    public static final int m3_sys_color_dark_secondary = 2131102335;
    public static final int m3_sys_color_dark_secondary_container = 2131102336;
    public static final int m3_sys_color_dark_surface = 2131102337;
    public static final int m3_sys_color_dark_surface_variant = 2131102338;
    public static final int m3_sys_color_dark_tertiary = 2131102339;
    public static final int m3_sys_color_dark_tertiary_container = 2131102340;
    /**
     * The dynamic_dark set has no error, on_error or error_container entries. It therefore has 22
     * entries, from 2131102341 to 2131102362, four fewer than the dark set above. Code that looks
     * up a dynamic counterpart for an error color by name will find none here.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131102341;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131102342;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131102343;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131102344;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131102345;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131102346;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131102347;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131102348;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131102349;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131102350;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131102351;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131102352;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131102353;
    public static final int m3_sys_color_dynamic_dark_outline = 2131102354;
    public static final int m3_sys_color_dynamic_dark_primary = 2131102355;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131102356;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131102357;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131102358;
    public static final int m3_sys_color_dynamic_dark_surface = 2131102359;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131102360;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131102361;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131102362;
    /**
     * The dynamic_light set mirrors dynamic_dark name for name, also with 22 entries, running from
     * 2131102363 to 2131102384. A name in one set has its counterpart exactly 22 values later or
     * earlier.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131102363;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131102364;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131102365;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131102366;
    public static final int m3_sys_color_dynamic_light_on_background = 2131102367;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131102368;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131102369;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131102370;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131102371;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131102372;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131102373;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131102374;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131102375;
    public static final int m3_sys_color_dynamic_light_outline = 2131102376;
    public static final int m3_sys_color_dynamic_light_primary = 2131102377;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131102378;
    public static final int m3_sys_color_dynamic_light_secondary = 2131102379;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131102380;
    public static final int m3_sys_color_dynamic_light_surface = 2131102381;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131102382;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131102383;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131102384;
    /**
     * The light set starts at 2131102385, directly after the last dynamic_light value. Its first
     * four entries are background, error, error_container and inverse_on_surface.
     */
    public static final int m3_sys_color_light_background = 2131102385;
    public static final int m3_sys_color_light_error = 2131102386;
    public static final int m3_sys_color_light_error_container = 2131102387;
    public static final int m3_sys_color_light_inverse_on_surface = 2131102388;

}
