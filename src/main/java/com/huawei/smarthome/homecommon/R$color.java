package com.huawei.smarthome.homecommon;

/**
 * Each field is a color resource id, used wherever the platform expects a color resource
 * reference. As static final ints they are compile-time constants, so Java copies the value into
 * every class that reads them. A changed value only reaches code that is recompiled against this
 * class.
 */
public final class R$color {

    /**
     * The ids follow the usual packed layout: package byte, then type byte, then a 16-bit entry
     * index. For example, 2131101942 is 0x7F0608F6, which gives package 0x7F, type 0x06 and entry
     * 0x08F6. Every field here shares the 0x7F06 prefix, so only the low 16 bits tell them apart.
     */
    public final static int id_fa_color_list_card_bg = 2131101942;

    public final static int id_fa_color_list_card_bg_blur = 2131101943;

    public final static int id_fa_color_list_card_bg_blur_dark = 2131101944;

    public final static int id_fa_color_list_card_bg_dark = 2131101945;

    public final static int id_fa_color_list_separator = 2131101946;

    public final static int id_fa_color_list_separator_dark = 2131101947;

    public final static int id_fa_color_palette1 = 2131101948;

    /**
     * palette10 (2131101949) comes right after palette1 (2131101948) and before palette2. Ordering
     * is by characters, not by the number in the name, so the numeric suffix says nothing about
     * the relative id.
     */
    public final static int id_fa_color_palette10 = 2131101949;

    public final static int id_fa_color_palette10_dark = 2131101950;

    public final static int id_fa_color_palette11 = 2131101951;

    public final static int id_fa_color_palette11_dark = 2131101952;

    public final static int id_fa_color_palette12 = 2131101953;

    public final static int id_fa_color_palette12_dark = 2131101954;

    /**
     * palette1_dark sits after palette12_dark (2131101955 versus 2131101954) because '_' sorts
     * after the digits. Code that pairs a light color with its dark one must look the dark field
     * up by name. It cannot reach it by adding an offset.
     */
    public final static int id_fa_color_palette1_dark = 2131101955;

    public final static int id_fa_color_palette2 = 2131101956;

    public final static int id_fa_color_palette2_dark = 2131101957;

    public final static int id_fa_color_palette3 = 2131101958;

    public final static int id_fa_color_palette3_dark = 2131101959;

    public final static int id_fa_color_palette4 = 2131101960;

    public final static int id_fa_color_palette4_dark = 2131101961;

    public final static int id_fa_color_palette5 = 2131101962;

    public final static int id_fa_color_palette5_dark = 2131101963;

    public final static int id_fa_color_palette6 = 2131101964;

    public final static int id_fa_color_palette6_dark = 2131101965;

    public final static int id_fa_color_palette7 = 2131101966;

    public final static int id_fa_color_palette7_dark = 2131101967;

    public final static int id_fa_color_palette8 = 2131101968;

    public final static int id_fa_color_palette8_dark = 2131101969;

    public final static int id_fa_color_palette9 = 2131101970;

    public final static int id_fa_color_palette9_dark = 2131101971;

    public final static int id_fa_color_sub_background = 2131101972;

    public final static int id_fa_color_sub_background_dark = 2131101973;

    public final static int id_fa_color_text = 2131101974;

    public final static int id_fa_color_text_activated = 2131101975;

    public final static int id_fa_color_text_activated_dark = 2131101976;

    public final static int id_fa_color_text_dark = 2131101977;

    public final static int id_fa_color_text_fourth = 2131101978;

    public final static int id_fa_color_text_fourth_dark = 2131101979;

    public final static int id_fa_color_text_primary = 2131101980;

    public final static int id_fa_color_text_primary_contrary = 2131101981;

    public final static int id_fa_color_text_primary_contrary_dark = 2131101982;

    public final static int id_fa_color_text_primary_dark = 2131101983;

    public final static int id_fa_color_text_secondary = 2131101984;

    public final static int id_fa_color_text_secondary_dark = 2131101985;

    public final static int id_fa_color_text_tertiary = 2131101986;

    public final static int id_fa_color_text_tertiary_dark = 2131101987;

    public final static int id_fa_color_warning = 2131101988;

    public final static int id_fa_color_warning_dark = 2131101989;

    /**
     * The values are not contiguous. The previous field ends at 2131101989 and this one is
     * 2131101996, so adding one to an id does not reliably give the next field.
     */
    public final static int ihorn_hint_text_color = 2131101996;

    /**
     * There is another jump here, from 2131101996 to 2131102030. Any range check over these ids
     * must use the actual field values, not a count of the fields.
     */
    public final static int ipv6_setting_item_selected_bg = 2131102030;

    public final static int item_play_list_cover_artist_name = 2131102032;

    public final static int item_play_list_cover_song_name = 2131102033;

    public final static int item_play_list_divider = 2131102034;

    public final static int item_play_list_divider_light = 2131102035;

    public final static int item_play_list_hi_res_artist_name = 2131102036;

    public final static int item_play_list_hi_res_index = 2131102037;

    public final static int item_play_list_hi_res_label = 2131102038;

    public final static int item_play_list_hi_res_song_name = 2131102039;

    public final static int item_play_list_normal_artist_name = 2131102040;

    public final static int item_play_list_normal_index = 2131102041;

    public final static int item_play_list_normal_song_name = 2131102042;

    public final static int item_play_list_vip_artist_name = 2131102043;

    public final static int latest_song_and_album_card_background = 2131102060;

    public final static int learning_plan_chapter = 2131102063;

    public final static int learning_plan_duration = 2131102064;

    public final static int learning_plan_no_plan = 2131102065;

    public final static int learning_plan_time = 2131102066;

    /**
     * list_devier (2131102086) and list_divider (2131102087) are two separate ids. Merging or
     * renaming one into the other changes which color every caller gets.
     */
    public final static int list_devier = 2131102086;

    public final static int list_divider = 2131102087;

    public final static int list_item_default_color = 2131102088;

    public final static int list_item_enable_text_color = 2131102089;

    public final static int list_item_selected_color = 2131102090;

    public final static int listview_bg_grey = 2131102093;

    public final static int loading_dialog_bg = 2131102100;

    public final static int location_dialog_background_color = 2131102101;

    public final static int lottery_sign_none_data_bgd = 2131102112;

    /**
     * The m3_ group starts at 2131102114. Inside it the ids increase by exactly one per field in
     * name order, up to the last field in this class.
     */
    public final static int m3_appbar_overlay_color = 2131102114;

    public final static int m3_assist_chip_icon_tint_color = 2131102115;

    public final static int m3_assist_chip_stroke_color = 2131102116;

    public final static int m3_button_background_color_selector = 2131102117;

    public final static int m3_button_foreground_color_selector = 2131102118;

    public final static int m3_button_outline_color_selector = 2131102119;

    public final static int m3_button_ripple_color = 2131102120;

    public final static int m3_button_ripple_color_selector = 2131102121;

    public final static int m3_calendar_item_disabled_text = 2131102122;

    public final static int m3_calendar_item_stroke_color = 2131102123;

    public final static int m3_card_foreground_color = 2131102124;

    public final static int m3_card_ripple_color = 2131102125;

    public final static int m3_card_stroke_color = 2131102126;

    public final static int m3_chip_assist_text_color = 2131102127;

    public final static int m3_chip_background_color = 2131102128;

    public final static int m3_chip_ripple_color = 2131102129;

    public final static int m3_chip_stroke_color = 2131102130;

    public final static int m3_chip_text_color = 2131102131;

    /**
     * Dark and default text colors are separate ids. Switching themes means choosing the other
     * field, not transforming the value.
     */
    public final static int m3_dark_default_color_primary_text = 2131102132;

    public final static int m3_dark_default_color_secondary_text = 2131102133;

    public final static int m3_dark_highlighted_text = 2131102134;

    public final static int m3_dark_hint_foreground = 2131102135;

    public final static int m3_dark_primary_text_disable_only = 2131102136;

    public final static int m3_default_color_primary_text = 2131102137;

    public final static int m3_default_color_secondary_text = 2131102138;

    /**
     * dynamic_ variants have their own ids, distinct from the matching non-dynamic names. For
     * example, m3_dynamic_default_color_primary_text is 2131102144 while
     * m3_default_color_primary_text is 2131102137.
     */
    public final static int m3_dynamic_dark_default_color_primary_text = 2131102139;

    public final static int m3_dynamic_dark_default_color_secondary_text = 2131102140;

    public final static int m3_dynamic_dark_highlighted_text = 2131102141;

    public final static int m3_dynamic_dark_hint_foreground = 2131102142;

    public final static int m3_dynamic_dark_primary_text_disable_only = 2131102143;

    public final static int m3_dynamic_default_color_primary_text = 2131102144;

    public final static int m3_dynamic_default_color_secondary_text = 2131102145;

    public final static int m3_dynamic_highlighted_text = 2131102146;

    public final static int m3_dynamic_hint_foreground = 2131102147;

    public final static int m3_dynamic_primary_text_disable_only = 2131102148;

    public final static int m3_elevated_chip_background_color = 2131102149;

    public final static int m3_highlighted_text = 2131102150;

    public final static int m3_hint_foreground = 2131102151;

    public final static int m3_navigation_bar_item_with_indicator_icon_tint = 2131102152;

    public final static int m3_navigation_bar_item_with_indicator_label_tint = 2131102153;

    public final static int m3_navigation_bar_ripple_color_selector = 2131102154;

    public final static int m3_navigation_item_background_color = 2131102155;

    public final static int m3_navigation_item_icon_tint = 2131102156;

    public final static int m3_navigation_item_ripple_color = 2131102157;

    public final static int m3_navigation_item_text_color = 2131102158;

    public final static int m3_popupmenu_overlay_color = 2131102159;

    public final static int m3_primary_text_disable_only = 2131102160;

    public final static int m3_radiobutton_ripple_tint = 2131102161;

    public final static int m3_ref_palette_black = 2131102162;

    /**
     * Tone suffixes sort as text: neutral0, neutral10, neutral100, then neutral20. The ids run in
     * that order (2131102163, 2131102164, 2131102165, 2131102166), so tone 100 does not carry the
     * largest id of its group.
     */
    public final static int m3_ref_palette_dynamic_neutral0 = 2131102163;

    public final static int m3_ref_palette_dynamic_neutral10 = 2131102164;

    public final static int m3_ref_palette_dynamic_neutral100 = 2131102165;

    public final static int m3_ref_palette_dynamic_neutral20 = 2131102166;

    public final static int m3_ref_palette_dynamic_neutral30 = 2131102167;

    public final static int m3_ref_palette_dynamic_neutral40 = 2131102168;

    public final static int m3_ref_palette_dynamic_neutral50 = 2131102169;

    public final static int m3_ref_palette_dynamic_neutral60 = 2131102170;

    public final static int m3_ref_palette_dynamic_neutral70 = 2131102171;

    public final static int m3_ref_palette_dynamic_neutral80 = 2131102172;

    public final static int m3_ref_palette_dynamic_neutral90 = 2131102173;

    public final static int m3_ref_palette_dynamic_neutral95 = 2131102174;

    public final static int m3_ref_palette_dynamic_neutral99 = 2131102175;

    /**
     * The neutral_variant group begins right after neutral99 (2131102175 to 2131102176). It is
     * still one continuous run, so inserting a field by hand would move every later id and would
     * no longer match the packaged resource table.
     */
    public final static int m3_ref_palette_dynamic_neutral_variant0 = 2131102176;

    public final static int m3_ref_palette_dynamic_neutral_variant10 = 2131102177;

    public final static int m3_ref_palette_dynamic_neutral_variant100 = 2131102178;

    public final static int m3_ref_palette_dynamic_neutral_variant20 = 2131102179;

    public final static int m3_ref_palette_dynamic_neutral_variant30 = 2131102180;

    public final static int m3_ref_palette_dynamic_neutral_variant40 = 2131102181;

    public final static int m3_ref_palette_dynamic_neutral_variant50 = 2131102182;

    public final static int m3_ref_palette_dynamic_neutral_variant60 = 2131102183;

    public final static int m3_ref_palette_dynamic_neutral_variant70 = 2131102184;

    public final static int m3_ref_palette_dynamic_neutral_variant80 = 2131102185;

    public final static int m3_ref_palette_dynamic_neutral_variant90 = 2131102186;

    public final static int m3_ref_palette_dynamic_neutral_variant95 = 2131102187;

    public final static int m3_ref_palette_dynamic_neutral_variant99 = 2131102188;

    public final static int m3_ref_palette_dynamic_primary0 = 2131102189;

    public final static int m3_ref_palette_dynamic_primary10 = 2131102190;

    public final static int m3_ref_palette_dynamic_primary100 = 2131102191;

    public final static int m3_ref_palette_dynamic_primary20 = 2131102192;

    public final static int m3_ref_palette_dynamic_primary30 = 2131102193;

    public final static int m3_ref_palette_dynamic_primary40 = 2131102194;

    public final static int m3_ref_palette_dynamic_primary50 = 2131102195;

    public final static int m3_ref_palette_dynamic_primary60 = 2131102196;

    public final static int m3_ref_palette_dynamic_primary70 = 2131102197;

    public final static int m3_ref_palette_dynamic_primary80 = 2131102198;

    public final static int m3_ref_palette_dynamic_primary90 = 2131102199;

    public final static int m3_ref_palette_dynamic_primary95 = 2131102200;

    public final static int m3_ref_palette_dynamic_primary99 = 2131102201;

    public final static int m3_ref_palette_dynamic_secondary0 = 2131102202;

    public final static int m3_ref_palette_dynamic_secondary10 = 2131102203;

    public final static int m3_ref_palette_dynamic_secondary100 = 2131102204;

    public final static int m3_ref_palette_dynamic_secondary20 = 2131102205;

    public final static int m3_ref_palette_dynamic_secondary30 = 2131102206;

    public final static int m3_ref_palette_dynamic_secondary40 = 2131102207;

    public final static int m3_ref_palette_dynamic_secondary50 = 2131102208;

    public final static int m3_ref_palette_dynamic_secondary60 = 2131102209;

    public final static int m3_ref_palette_dynamic_secondary70 = 2131102210;

    public final static int m3_ref_palette_dynamic_secondary80 = 2131102211;

    public final static int m3_ref_palette_dynamic_secondary90 = 2131102212;

    public final static int m3_ref_palette_dynamic_secondary95 = 2131102213;

    public final static int m3_ref_palette_dynamic_secondary99 = 2131102214;

    public final static int m3_ref_palette_dynamic_tertiary0 = 2131102215;

    public final static int m3_ref_palette_dynamic_tertiary10 = 2131102216;

    public final static int m3_ref_palette_dynamic_tertiary100 = 2131102217;

    public final static int m3_ref_palette_dynamic_tertiary20 = 2131102218;

    public final static int m3_ref_palette_dynamic_tertiary30 = 2131102219;

    public final static int m3_ref_palette_dynamic_tertiary40 = 2131102220;

    public final static int m3_ref_palette_dynamic_tertiary50 = 2131102221;

    public final static int m3_ref_palette_dynamic_tertiary60 = 2131102222;

    public final static int m3_ref_palette_dynamic_tertiary70 = 2131102223;

    public final static int m3_ref_palette_dynamic_tertiary80 = 2131102224;

    public final static int m3_ref_palette_dynamic_tertiary90 = 2131102225;

    public final static int m3_ref_palette_dynamic_tertiary95 = 2131102226;

    public final static int m3_ref_palette_dynamic_tertiary99 = 2131102227;

    /**
     * The error palette has no dynamic_ counterpart among these fields. It goes straight from
     * dynamic_tertiary99 (2131102227) to error0 (2131102228).
     */
    public final static int m3_ref_palette_error0 = 2131102228;

    public final static int m3_ref_palette_error10 = 2131102229;

    public final static int m3_ref_palette_error100 = 2131102230;

    public final static int m3_ref_palette_error20 = 2131102231;

    public final static int m3_ref_palette_error30 = 2131102232;

    public final static int m3_ref_palette_error40 = 2131102233;

    public final static int m3_ref_palette_error50 = 2131102234;

    public final static int m3_ref_palette_error60 = 2131102235;

    public final static int m3_ref_palette_error70 = 2131102236;

    public final static int m3_ref_palette_error80 = 2131102237;

    public final static int m3_ref_palette_error90 = 2131102238;

    public final static int m3_ref_palette_error95 = 2131102239;

    public final static int m3_ref_palette_error99 = 2131102240;

    public final static int m3_ref_palette_neutral0 = 2131102241;

    public final static int m3_ref_palette_neutral10 = 2131102242;

    public final static int m3_ref_palette_neutral100 = 2131102243;

    public final static int m3_ref_palette_neutral20 = 2131102244;

    public final static int m3_ref_palette_neutral30 = 2131102245;

    public final static int m3_ref_palette_neutral40 = 2131102246;

    public final static int m3_ref_palette_neutral50 = 2131102247;

    public final static int m3_ref_palette_neutral60 = 2131102248;

    public final static int m3_ref_palette_neutral70 = 2131102249;

    public final static int m3_ref_palette_neutral80 = 2131102250;

    public final static int m3_ref_palette_neutral90 = 2131102251;

    public final static int m3_ref_palette_neutral95 = 2131102252;

    public final static int m3_ref_palette_neutral99 = 2131102253;

    public final static int m3_ref_palette_neutral_variant0 = 2131102254;

    public final static int m3_ref_palette_neutral_variant10 = 2131102255;

    public final static int m3_ref_palette_neutral_variant100 = 2131102256;

    public final static int m3_ref_palette_neutral_variant20 = 2131102257;

    public final static int m3_ref_palette_neutral_variant30 = 2131102258;

    public final static int m3_ref_palette_neutral_variant40 = 2131102259;

    public final static int m3_ref_palette_neutral_variant50 = 2131102260;

    public final static int m3_ref_palette_neutral_variant60 = 2131102261;

    public final static int m3_ref_palette_neutral_variant70 = 2131102262;

    public final static int m3_ref_palette_neutral_variant80 = 2131102263;

    public final static int m3_ref_palette_neutral_variant90 = 2131102264;

    public final static int m3_ref_palette_neutral_variant95 = 2131102265;

    public final static int m3_ref_palette_neutral_variant99 = 2131102266;

    public final static int m3_ref_palette_primary0 = 2131102267;

    public final static int m3_ref_palette_primary10 = 2131102268;

    public final static int m3_ref_palette_primary100 = 2131102269;

    public final static int m3_ref_palette_primary20 = 2131102270;

    public final static int m3_ref_palette_primary30 = 2131102271;

    public final static int m3_ref_palette_primary40 = 2131102272;

    public final static int m3_ref_palette_primary50 = 2131102273;

    public final static int m3_ref_palette_primary60 = 2131102274;

    public final static int m3_ref_palette_primary70 = 2131102275;

    public final static int m3_ref_palette_primary80 = 2131102276;

    public final static int m3_ref_palette_primary90 = 2131102277;

    public final static int m3_ref_palette_primary95 = 2131102278;

    public final static int m3_ref_palette_primary99 = 2131102279;

    public final static int m3_ref_palette_secondary0 = 2131102280;

    public final static int m3_ref_palette_secondary10 = 2131102281;

    public final static int m3_ref_palette_secondary100 = 2131102282;

    public final static int m3_ref_palette_secondary20 = 2131102283;

    public final static int m3_ref_palette_secondary30 = 2131102284;

    public final static int m3_ref_palette_secondary40 = 2131102285;

    public final static int m3_ref_palette_secondary50 = 2131102286;

    public final static int m3_ref_palette_secondary60 = 2131102287;

    public final static int m3_ref_palette_secondary70 = 2131102288;

    public final static int m3_ref_palette_secondary80 = 2131102289;

    public final static int m3_ref_palette_secondary90 = 2131102290;

    public final static int m3_ref_palette_secondary95 = 2131102291;

    public final static int m3_ref_palette_secondary99 = 2131102292;

    public final static int m3_ref_palette_tertiary0 = 2131102293;

    public final static int m3_ref_palette_tertiary10 = 2131102294;

    public final static int m3_ref_palette_tertiary100 = 2131102295;

    public final static int m3_ref_palette_tertiary20 = 2131102296;

    public final static int m3_ref_palette_tertiary30 = 2131102297;

    public final static int m3_ref_palette_tertiary40 = 2131102298;

    public final static int m3_ref_palette_tertiary50 = 2131102299;

    public final static int m3_ref_palette_tertiary60 = 2131102300;

    public final static int m3_ref_palette_tertiary70 = 2131102301;

    public final static int m3_ref_palette_tertiary80 = 2131102302;

    public final static int m3_ref_palette_tertiary90 = 2131102303;

    public final static int m3_ref_palette_tertiary95 = 2131102304;

    public final static int m3_ref_palette_tertiary99 = 2131102305;

    /**
     * m3_ref_palette_white (2131102306) closes the ref palette run that m3_ref_palette_black
     * (2131102162) opens. That gives 145 consecutive ids between the two, inclusive.
     */
    public final static int m3_ref_palette_white = 2131102306;

    public final static int m3_selection_control_button_tint = 2131102307;

    public final static int m3_selection_control_ripple_color_selector = 2131102308;

    public final static int m3_slider_active_track_color = 2131102309;

    public final static int m3_slider_halo_color = 2131102310;

    public final static int m3_slider_inactive_track_color = 2131102311;

    public final static int m3_slider_thumb_color = 2131102312;

    public final static int m3_switch_thumb_tint = 2131102313;

    public final static int m3_switch_track_tint = 2131102314;

    /**
     * The m3_sys_color_dark_ fields cover both the error and container roles. The dynamic_dark_
     * run that follows has no error fields, so a lookup that builds names by pattern can fail for
     * error roles in the dynamic set.
     */
    public final static int m3_sys_color_dark_background = 2131102315;

    public final static int m3_sys_color_dark_error = 2131102316;

    public final static int m3_sys_color_dark_error_container = 2131102317;

    public final static int m3_sys_color_dark_inverse_on_surface = 2131102318;

    public final static int m3_sys_color_dark_inverse_primary = 2131102319;

    public final static int m3_sys_color_dark_inverse_surface = 2131102320;

    public final static int m3_sys_color_dark_on_background = 2131102321;

    public final static int m3_sys_color_dark_on_error = 2131102322;

    public final static int m3_sys_color_dark_on_error_container = 2131102323;

    public final static int m3_sys_color_dark_on_primary = 2131102324;

    public final static int m3_sys_color_dark_on_primary_container = 2131102325;

    public final static int m3_sys_color_dark_on_secondary = 2131102326;

    public final static int m3_sys_color_dark_on_secondary_container = 2131102327;

    public final static int m3_sys_color_dark_on_surface = 2131102328;

    public final static int m3_sys_color_dark_on_surface_variant = 2131102329;

    public final static int m3_sys_color_dark_on_tertiary = 2131102330;

    public final static int m3_sys_color_dark_on_tertiary_container = 2131102331;

    public final static int m3_sys_color_dark_outline = 2131102332;

    public final static int m3_sys_color_dark_primary = 2131102333;

    public final static int m3_sys_color_dark_primary_container = 2131102334;

    public final static int m3_sys_color_dark_secondary = 2131102335;

    public final static int m3_sys_color_dark_secondary_container = 2131102336;

    public final static int m3_sys_color_dark_surface = 2131102337;

    public final static int m3_sys_color_dark_surface_variant = 2131102338;

    public final static int m3_sys_color_dark_tertiary = 2131102339;

    public final static int m3_sys_color_dark_tertiary_container = 2131102340;

    public final static int m3_sys_color_dynamic_dark_background = 2131102341;

    public final static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131102342;

    public final static int m3_sys_color_dynamic_dark_inverse_primary = 2131102343;

    public final static int m3_sys_color_dynamic_dark_inverse_surface = 2131102344;

    public final static int m3_sys_color_dynamic_dark_on_background = 2131102345;

    public final static int m3_sys_color_dynamic_dark_on_primary = 2131102346;

    public final static int m3_sys_color_dynamic_dark_on_primary_container = 2131102347;

    public final static int m3_sys_color_dynamic_dark_on_secondary = 2131102348;

    public final static int m3_sys_color_dynamic_dark_on_secondary_container = 2131102349;

    public final static int m3_sys_color_dynamic_dark_on_surface = 2131102350;

    public final static int m3_sys_color_dynamic_dark_on_surface_variant = 2131102351;

    /**
     * This is the largest id in the class, 2131102352. All values are positive and far below
     * Integer.MAX_VALUE, so comparing or sorting them as int never overflows.
     */
    public final static int m3_sys_color_dynamic_dark_on_tertiary = 2131102352;

}
