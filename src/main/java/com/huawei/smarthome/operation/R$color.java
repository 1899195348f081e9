package com.huawei.smarthome.operation;

// Colour resource ids of the R.color class.
public final class R$color {
    /**
     * Each value is an Android resource id in the form 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x06 for every colour in this class, and a 16-bit entry index. For example, 0x7f060000 is
     * entry 0 of type 0x06 in package 0x7f.
     */
    public static final int CS_black_10_percent=0x7f060000;
    public static final int CS_black_15_percent=0x7f060001;
    public static final int CS_black_50_percent=0x7f060002;
    public static final int CS_blue_text=0x7f060003;
    public static final int CS_gray_color=0x7f060004;
    /**
     * The entry index jumps here from 0x0004 to 0x0006, so ids are not contiguous. Code must not
     * compute an id from a neighbour by adding an offset; it should always use the named constant.
     */
    public static final int CS_red_color=0x7f060006;
    public static final int CS_white=0x7f060007;
    public static final int CS_white_30_percent=0x7f060008;
    /**
     * These names keep their prefix and spelling exactly as written, because code and layout
     * lookups match the field name. Renaming a field breaks every reference to it.
     */
    public static final int aar_black=0x7f06000a;
    public static final int aar_gray=0x7f06000b;
    public static final int aar_kugou_permiss_dialog_color=0x7f06000c;
    public static final int aar_line_divide=0x7f06000d;
    public static final int aar_text_black=0x7f06000e;
    public static final int aar_white=0x7f06000f;
    /**
     * Entries that are grouped as _dark and _light pairs differ by one index, but nothing in this
     * class links the two ids. Code should pick the variant by name rather than by arithmetic.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f060010;
    public static final int abc_background_cache_hint_selector_material_light=0x7f060011;
    public static final int abc_btn_colored_borderless_text_material=0x7f060012;
    public static final int abc_btn_colored_text_material=0x7f060013;
    public static final int abc_color_highlight_material=0x7f060014;
    public static final int abc_decor_view_status_guard=0x7f060015;
    public static final int abc_decor_view_status_guard_light=0x7f060016;
    public static final int abc_hint_foreground_material_dark=0x7f060017;
    public static final int abc_hint_foreground_material_light=0x7f060018;
    public static final int abc_primary_text_disable_only_material_dark=0x7f060019;
    public static final int abc_primary_text_disable_only_material_light=0x7f06001a;
    public static final int abc_primary_text_material_dark=0x7f06001b;
    public static final int abc_primary_text_material_light=0x7f06001c;
    public static final int abc_search_url_text=0x7f06001d;
    public static final int abc_search_url_text_normal=0x7f06001e;
    public static final int abc_search_url_text_pressed=0x7f06001f;
    public static final int abc_search_url_text_selected=0x7f060020;
    public static final int abc_secondary_text_material_dark=0x7f060021;
    public static final int abc_secondary_text_material_light=0x7f060022;
    public static final int abc_tint_btn_checkable=0x7f060023;
    public static final int abc_tint_default=0x7f060024;
    public static final int abc_tint_edittext=0x7f060025;
    public static final int abc_tint_seek_thumb=0x7f060026;
    public static final int abc_tint_spinner=0x7f060027;
    public static final int abc_tint_switch_track=0x7f060028;
    public static final int ability_icon_default_white=0x7f060029;
    public static final int ability_search_grey_pressed=0x7f06002a;
    public static final int ability_search_hint_color=0x7f06002b;
    public static final int ability_search_history_bg_color=0x7f06002c;
    public static final int about_color=0x7f06002e;
    public static final int accent_material_dark=0x7f06002f;
    public static final int accent_material_light=0x7f060030;
    public static final int actionsheet_gray=0x7f060033;
    public static final int activity_dialog_bg=0x7f060034;
    public static final int add_device_blue_dot=0x7f060037;
    public static final int add_device_btn=0x7f060038;
    public static final int add_device_click_bg=0x7f060039;
    public static final int add_device_device_pin_input_tip_color=0x7f06003a;
    public static final int add_device_dialog_cancel_button_color=0x7f06003b;
    public static final int add_device_home_wifi_guide_apply_button_color=0x7f06003c;
    public static final int add_device_qrcode_bg_color=0x7f06003d;
    public static final int add_device_qrcode_click_color=0x7f06003e;
    public static final int add_device_qrcode_scan_activity_title_color=0x7f06003f;
    public static final int add_device_radar_end_color=0x7f060040;
    public static final int add_device_radar_start_color=0x7f060041;
    public static final int add_device_room_item_click_bg=0x7f060042;
    public static final int add_device_room_item_not_click_bg=0x7f060043;
    public static final int add_device_scan_btn=0x7f060044;
    public static final int add_device_scan_enabled=0x7f060045;
    public static final int add_device_scan_enabled_f=0x7f060046;
    public static final int add_device_scan_normal=0x7f060047;
    public static final int add_device_setting_device_name_layout=0x7f060048;
    public static final int add_device_text_color=0x7f060049;
    public static final int add_device_text_color_1=0x7f06004a;
    public static final int add_device_title_bg_color=0x7f06004b;
    public static final int add_room_dialog_bg=0x7f06004c;
    public static final int add_room_dialog_edit_bg=0x7f06004d;
    public static final int add_subclass_device_black=0x7f06004e;
    public static final int add_subclass_device_black_adapter=0x7f06004f;
    public static final int add_subclass_device_black_line=0x7f060050;
    public static final int add_subclass_device_blue_text=0x7f060051;
    /**
     * Another gap begins here: 0x7f060051 is followed by 0x7f060054. The values increase with
     * alphabetical order of the names, but they are not dense.
     */
    public static final int adjust_combined_chart_bar_bgd=0x7f060054;
    public static final int air_cleaner_close=0x7f060055;
    public static final int air_cleaner_excellent=0x7f060056;
    public static final int air_cleaner_good=0x7f060057;
    public static final int air_cleaner_gray=0x7f060058;
    public static final int air_cleaner_light=0x7f060059;
    public static final int air_cleaner_moderate=0x7f06005a;
    public static final int air_cleaner_serious=0x7f06005b;
    public static final int air_cleaner_severe=0x7f06005c;
    public static final int air_cleaner_title_close=0x7f06005d;
    public static final int air_cleaner_title_excellent=0x7f06005e;
    public static final int air_cleaner_title_good=0x7f06005f;
    public static final int air_cleaner_title_light=0x7f060060;
    public static final int air_cleaner_title_moderate=0x7f060061;
    public static final int air_cleaner_title_serious=0x7f060062;
    public static final int air_cleaner_title_severe=0x7f060063;
    public static final int air_cleaner_title_sleep=0x7f060064;
    public static final int air_condition_bg_color=0x7f060065;
    public static final int air_condition_close_bg_color=0x7f060066;
    public static final int air_condition_default_bg_color=0x7f060067;
    public static final int air_condition_default_text_color=0x7f060068;
    public static final int air_condition_text_color=0x7f060069;
    public static final int air_quality_better_color=0x7f06006a;
    public static final int air_quality_good_end_color=0x7f06006b;
    public static final int air_quality_medium_end_color=0x7f06006c;
    public static final int air_quality_poor_end_color=0x7f06006d;
    public static final int air_quality_start_color=0x7f06006e;
    public static final int aircleaner_button_action_background_color=0x7f06006f;
    public static final int aircleaner_button_action_pressed_color=0x7f060070;
    public static final int aircleaner_button_action_text_color=0x7f060071;
    public static final int aircleaner_button_circle_seleted_color=0x7f060072;
    public static final int aircleaner_button_normal_background_color=0x7f060073;
    public static final int aircleaner_button_normal_forbidden_background_color=0x7f060074;
    public static final int aircleaner_button_normal_pressed_color=0x7f060075;
    public static final int aircleaner_button_normal_text_color=0x7f060076;
    public static final int aircleaner_dialog_background=0x7f060077;
    public static final int aircleaner_dialog_content_subtitle_color=0x7f060078;
    public static final int aircleaner_dialog_content_title_color=0x7f060079;
    public static final int aircleaner_dialog_subtitle_color=0x7f06007a;
    public static final int aircleaner_dialog_title_color=0x7f06007b;
    public static final int aircleaner_divide_line_color=0x7f06007c;
    public static final int aircleaner_function_background_color=0x7f06007d;
    public static final int aircleaner_function_pressed_color=0x7f06007e;
    public static final int aircleaner_game_play_selected_background_color=0x7f06007f;
    public static final int aircleaner_guide_text_color=0x7f060080;
    public static final int aircleaner_historty_data_indicator_text_color=0x7f060081;
    public static final int aircleaner_mainpage_background_color=0x7f060082;
    public static final int aircleaner_normal_background=0x7f060083;
    public static final int aircleaner_paint_color=0x7f060084;
    public static final int aircleaner_pm25_level_bad_color=0x7f060085;
    public static final int aircleaner_pm25_level_excellent_color=0x7f060086;
    public static final int aircleaner_pm25_level_good_color=0x7f060087;
    public static final int aircleaner_progress1_color=0x7f060088;
    public static final int aircleaner_progress2_color=0x7f060089;
    public static final int aircleaner_progress3_color=0x7f06008a;
    public static final int aircleaner_progress4_color=0x7f06008b;
    public static final int aircleaner_text_color=0x7f06008c;
    public static final int aircleaner_tip_color=0x7f06008d;
    public static final int aircleaner_warn_text_color=0x7f06008e;
    public static final int aircleaner_warn_view_background=0x7f06008f;
    public static final int album_times_end_color=0x7f060090;
    public static final int album_times_start_color=0x7f060091;
    public static final int alert_text_color=0x7f060092;
    public static final int androidx_core_ripple_material_light=0x7f060094;
    public static final int androidx_core_secondary_text_default_material_light=0x7f060095;
    public static final int app_background=0x7f060096;
    public static final int app_font_color=0x7f060097;
    public static final int arc_progress_bar_color_low_first=0x7f060098;
    public static final int arc_progress_bar_color_low_second=0x7f060099;
    public static final int arc_progress_bar_color_normal_first=0x7f06009a;
    public static final int arc_progress_bar_color_normal_second=0x7f06009b;
    public static final int arc_progress_bar_color_warn_first=0x7f06009c;
    public static final int arc_progress_bar_color_warn_second=0x7f06009d;
    public static final int arc_progress_bar_color_warn_third=0x7f06009e;
    public static final int arc_progress_paint_color=0x7f06009f;
    /**
     * The index jumps from 0x009f to 0x00a5. Any table that maps these ids to array slots must
     * allow for the holes or use a map.
     */
    public static final int background_floating_material_dark=0x7f0600a5;
    public static final int background_floating_material_light=0x7f0600a6;
    public static final int background_material_dark=0x7f0600a7;
    public static final int background_material_light=0x7f0600a8;
    public static final int background_skill=0x7f0600ab;
    public static final int bad_color_in=0x7f0600ac;
    public static final int bad_color_middle=0x7f0600ad;
    public static final int bad_color_out=0x7f0600ae;
    public static final int banner_place_holder_bg=0x7f0600af;
    public static final int banner_select_white=0x7f0600b0;
    public static final int banner_white=0x7f0600b1;
    public static final int bar_download_shape_stroke_color=0x7f0600b2;
    public static final int base_dialog_button_text=0x7f0600b3;
    public static final int base_dialog_sub_title=0x7f0600b4;
    public static final int base_dialog_title=0x7f0600b5;
    public static final int base_subtablayout_bg_blur=0x7f0600b6;
    public static final int base_subtablayout_click_effect_color=0x7f0600b7;
    public static final int base_subtablayout_emui_accent=0x7f0600b8;
    public static final int base_subtablayout_emui_color_bg=0x7f0600b9;
    public static final int base_subtablayout_emui_subtab_text_off=0x7f0600ba;
    public static final int base_subtablayout_emui_subtab_text_on=0x7f0600bb;
    public static final int base_subtablayout_indicator_color=0x7f0600bc;
    public static final int base_subtablayout_title_fiji=0x7f0600bd;
    public static final int beta_develop_version_bg=0x7f0600c1;
    public static final int bg_dialog_guide_air_cleaner=0x7f0600c4;
    public static final int bg_reading_lamp_command=0x7f0600c8;
    public static final int bg_reading_lamp_switch=0x7f0600c9;
    public static final int black;
    /**
     * Several names here look alike but are separate resources with their own ids, such as
     * black_20_alpha and black_20alpha, or black_50, black_50_alpha and black_50alpha. Changing
     * one of them does not change the others.
     */
    public static final int black_05alpha=0x7f0600d0;
    public static final int black_10=0x7f0600d1;
    public static final int black_100=0x7f0600d2;
    public static final int black_100alpha=0x7f0600d3;
    public static final int black_10alpha=0x7f0600d4;
    public static final int black_15_percent=0x7f0600d5;
    public static final int black_15alpha=0x7f0600d6;
    public static final int black_1919=0x7f0600d7;
    public static final int black_20_alpha=0x7f0600d8;
    public static final int black_20alpha=0x7f0600d9;
    public static final int black_30alpha=0x7f0600da;
    public static final int black_38alpha=0x7f0600db;
    public static final int black_3alpha=0x7f0600dc;
    public static final int black_40_alpha=0x7f0600dd;
    public static final int black_40alpha=0x7f0600de;
    public static final int black_45alpha=0x7f0600df;
    public static final int black_47alpha=0x7f0600e0;
    public static final int black_50=0x7f0600e1;
    public static final int black_50_alpha=0x7f0600e2;
    public static final int black_50_transparent=0x7f0600e3;
    public static final int black_50alpha=0x7f0600e4;
    public static final int black_50alpha_can_disable=0x7f0600e5;
    public static final int black_5alpha=0x7f0600e6;
    public static final int black_5alpha_command=0x7f0600e7;
    public static final int black_60_alpha=0x7f0600e8;
    public static final int black_60alpha=0x7f0600e9;
    public static final int black_65alpha=0x7f0600ea;
    public static final int black_70alpha=0x7f0600eb;
    public static final int black_75=0x7f0600ec;
    public static final int black_75alpha=0x7f0600ed;
    public static final int black_85alpha=0x7f0600ef;
    public static final int black_8alpha=0x7f0600f1;
    public static final int black_90_alpha=0x7f0600f2;
    public static final int black_90alpha=0x7f0600f3;
    /**
     * From here on the gaps between entries grow wider, for example 0x00f7 to 0x00ff to 0x0101.
     * Code should not assume anything about the spacing.
     */
    public static final int black_color=0x7f0600f7;
    public static final int black_normal=0x7f0600ff;
    public static final int black_scene=0x7f060101;
    public static final int black_text=0x7f060107;
    public static final int black_text_name=0x7f060108;
    public static final int blacks=0x7f06010d;
    public static final int blue_005=0x7f060111;
    public static final int blue_100alpha=0x7f060112;
    public static final int blue_20alpha=0x7f060113;
    public static final int blue_can_disable=0x7f060114;
    public static final int blue_disable=0x7f060115;
    public static final int blue_link=0x7f060116;
    public static final int bluecard_bg=0x7f060118;
    public static final int blur_color=0x7f060119;
    public static final int blur_color_with_no_alpha=0x7f06011a;
    public static final int bodyweight_top_bg_color=0x7f06011b;
    public static final int bottom_color=0x7f06011c;
    public static final int box_battery_green=0x7f06011d;
    public static final int box_battery_red=0x7f06011e;
    public static final int box_battery_yellow=0x7f06011f;
    public static final int breath_view_color=0x7f060124;
    public static final int bridge_add_background=0x7f060125;
    public static final int bridge_add_background_emui=0x7f060126;
    public static final int bridge_add_line_grey=0x7f060127;
    public static final int bridge_add_text_color_high=0x7f060128;
    public static final int bridge_add_text_color_high_disable=0x7f060129;
    public static final int bridge_add_text_color_light=0x7f06012a;
    public static final int bridge_scene_line=0x7f06012b;
    public static final int bridge_speaker_bottom_button_background=0x7f06012c;
    public static final int bright_foreground_disabled_material_dark=0x7f06012d;
    public static final int bright_foreground_disabled_material_light=0x7f06012e;
    public static final int bright_foreground_inverse_material_dark=0x7f06012f;
    public static final int bright_foreground_inverse_material_light=0x7f060130;
    public static final int bright_foreground_material_dark=0x7f060131;
    public static final int bright_foreground_material_light=0x7f060132;
    public static final int bsp_circle_background=0x7f060133;
    public static final int bsp_date_picker_view_animator=0x7f060134;
    public static final int bsp_text_color_disabled_dark=0x7f060135;
    public static final int bsp_text_color_disabled_light=0x7f060136;
    public static final int bsp_text_color_primary_light=0x7f060137;
    public static final int btn_normal_blue=0x7f060138;
    public static final int button_material_dark=0x7f060139;
    public static final int button_material_light=0x7f06013a;
    public static final int cache_string_color=0x7f06013d;
    public static final int cancel_button_pressed=0x7f06013e;
    public static final int card_item_default_color=0x7f060140;
    public static final int cardview_dark_background=0x7f060142;
    public static final int cardview_light_background=0x7f060143;
    public static final int cardview_shadow_end_color=0x7f060144;
    public static final int cardview_shadow_start_color=0x7f060145;
    public static final int catalyst_logbox_background=0x7f060158;
    public static final int catalyst_redbox_background=0x7f060159;
    public static final int category_item_selected_color=0x7f06015a;
    public static final int category_item_selected_color_press=0x7f06015b;
    public static final int category_item_unselected_color=0x7f06015c;
    public static final int category_item_unselected_color_press=0x7f06015d;
    public static final int cfg_backup_blue_text_color=0x7f060165;
    public static final int cfg_backup_button_background_color=0x7f060166;
    /**
     * The chart start and end colours are listed by the alphabetical order of their names, not by
     * number: eight, five, four, nine, one, and so on. Code that needs the colours in numeric
     * order must pick each one by name rather than iterate over the declaration order.
     */
    public static final int chart_color_end_eight=0x7f060167;
    public static final int chart_color_end_five=0x7f060168;
    public static final int chart_color_end_four=0x7f060169;
    public static final int chart_color_end_nine=0x7f06016a;
    public static final int chart_color_end_one=0x7f06016b;
    public static final int chart_color_end_seven=0x7f06016c;
    public static final int chart_color_end_six=0x7f06016d;
    public static final int chart_color_end_ten=0x7f06016e;
    public static final int chart_color_end_three=0x7f06016f;
    public static final int chart_color_end_two=0x7f060170;
    public static final int chart_color_start_eight=0x7f060171;
    public static final int chart_color_start_five=0x7f060172;
    public static final int chart_color_start_four=0x7f060173;
    public static final int chart_color_start_nine=0x7f060174;
    public static final int chart_color_start_one=0x7f060175;
    public static final int chart_color_start_seven=0x7f060176;
    public static final int chart_color_start_six=0x7f060177;
    public static final int chart_color_start_ten=0x7f060178;
    public static final int chart_color_start_three=0x7f060179;
    public static final int chart_color_start_two=0x7f06017a;
    public static final int checkbox_themeable_attribute_color=0x7f06017b;
    /**
     * Names such as chencking_color0 and circle_defalut are the real identifiers. Fields must be
     * referred to by exactly these spellings.
     */
    public static final int chencking_color0=0x7f06017c;
    public static final int circle_defalut=0x7f06017d;
    public static final int circle_device_bg=0x7f06017e;
    public static final int circle_high_percent=0x7f06017f;
    public static final int circle_low_percent=0x7f060180;
    public static final int circle_percent_view_active_percent_color=0x7f060181;
    public static final int circle_percent_view_active_percent_offline_color=0x7f060182;
    public static final int circle_percent_view_background_line_color=0x7f060183;
    public static final int circle_percent_view_start_color=0x7f060184;
    public static final int circle_selected=0x7f060185;
    public static final int classify_tag_nomal_bg=0x7f060186;
    public static final int classify_tag_select_bg=0x7f060187;
    public static final int clock_content=0x7f060188;
    public static final int clock_dialog_background_color=0x7f060189;
    public static final int clock_line_divide=0x7f06018a;
    public static final int clock_search_history=0x7f06018b;
    public static final int clock_search_item_bg_color=0x7f06018c;
    public static final int clock_search_seperator=0x7f06018d;
    public static final int close_socket_bg=0x7f06018e;
    public static final int clothes_hanger_bg=0x7f06018f;
    public static final int colorAccent=0x7f060193;
    public static final int colorBar=0x7f060194;
    public static final int colorBlack=0x7f060195;
    public static final int colorBlue=0x7f060196;
    public static final int colorPrimary=0x7f060197;
    public static final int colorPrimaryDark=0x7f060198;
    public static final int colorRed=0x7f060199;
    public static final int colorWhite=0x7f06019a;
    /**
     * The hex digits in a name like this are only part of the identifier. The colour actually
     * drawn comes from the resolved resource, not from the name.
     */
    public static final int color_005bba=0x7f06019b;
    public static final int color_007dff=0x7f06019c;
    public static final int color_3_1a=0x7f0601a3;
    public static final int color_4dffffff=0x7f0601a4;
    public static final int color_activity_main=0x7f0601b7;
    public static final int color_add_sub_device_rescan_selector=0x7f0601b8;
    public static final int color_award_produce_detail=0x7f0601b9;
    public static final int color_black=0x7f0601ba;
    public static final int color_black_t20p=0x7f0601bc;
    public static final int color_black_t40p=0x7f0601bd;
    public static final int color_black_t90p=0x7f0601be;
    public static final int color_blue=0x7f0601bf;
    public static final int color_button_blue=0x7f0601c0;
    public static final int color_button_red;
    public static final int color_button_selected_foreground=0x7f0601c2;
    public static final int color_button_unselected_foreground=0x7f0601c3;
    /**
     * The index jumps from 0x01c3 to 0x01ef. A large gap is just as possible as a small one, so a
     * range check on ids cannot tell whether a value is a colour defined here.
     */
    public static final int color_card_bg=0x7f0601ef;
    public static final int color_cold=0x7f0601f1;
    public static final int color_comfortable=0x7f0601f2;
    public static final int color_cool=0x7f0601f3;
    public static final int color_d9d9d9=0x7f0601f7;
    public static final int color_default_transparent=0x7f0601f8;
    public static final int color_device_card_background=0x7f0601f9;
    public static final int color_device_card_cake=0x7f0601fa;
    public static final int color_devices_card=0x7f0601fb;
    public static final int color_dialog_bg=0x7f0601fc;
    public static final int color_dialog_title=0x7f0601fd;
    public static final int color_dialog_title_new=0x7f0601fe;
    public static final int color_diamond=0x7f0601ff;
    public static final int color_divider=0x7f060200;
    public static final int color_gray=0x7f060217;
    public static final int color_harmon_button=0x7f060218;
    public static final int color_harmon_button_20alpha=0x7f060219;
    public static final int color_hot=0x7f06021a;
    public static final int color_hotter=0x7f06021b;
    public static final int color_light_gray=0x7f06021c;
    public static final int color_line_activate=0x7f06021d;
    public static final int color_litter_dry=0x7f06021e;
    public static final int color_lottery_rule_title_white=0x7f06021f;
    public static final int color_navigation_bar;
    public static final int color_nps_list_diviver=0x7f060226;
    public static final int color_popwindow_background=0x7f060227;
    public static final int color_positive_30alpha_background=0x7f060228;
    public static final int color_positive_background=0x7f060229;
    public static final int color_red_star=0x7f06022c;
    /**
     * The score button colours come in base, pressed, start and end variants, and each has its own
     * id. Any drawable that refers to both a start id and an end id needs both to stay present.
     */
    public static final int color_score_button=0x7f06022f;
    public static final int color_score_button_end=0x7f060230;
    public static final int color_score_button_end_pressed=0x7f060231;
    public static final int color_score_button_light_end=0x7f060232;
    public static final int color_score_button_light_start=0x7f060233;
    public static final int color_score_button_pressed=0x7f060234;
    public static final int color_score_button_start=0x7f060235;
    public static final int color_score_button_start_pressed=0x7f060236;
    public static final int color_score_card_bg=0x7f060237;
    public static final int color_score_delta_add;
    public static final int color_score_delta_reduce;
    public static final int color_score_dialog_cancel;
    public static final int color_score_exchange_over_time=0x7f06023b;
    public static final int color_score_exchange_start_time=0x7f06023c;
    public static final int color_score_footer_text_secondary=0x7f06023d;
    public static final int color_score_main_bg=0x7f06023e;
    public static final int color_score_main_pic_bg=0x7f06023f;
    public static final int color_score_main_sign_bg=0x7f060240;
    public static final int color_score_more_discount_card_bg=0x7f060241;
    public static final int color_score_orange=0x7f060242;
    public static final int color_score_rule_bg=0x7f060243;
    public static final int color_score_task_unreceive_pressed=0x7f060244;
    public static final int color_score_white_alpha_10;
    public static final int color_score_white_disabled;
    public static final int color_score_white_primary;
    /**
     * The index jumps from 0x0249 to 0x024b. The last id in this class is 0x7f060252, so the count
     * of fields cannot be worked out from the highest index.
     */
    public static final int color_search_input_background=0x7f060249;
    public static final int color_text_blue=0x7f06024b;
    public static final int color_transparent=0x7f06024c;
    public static final int color_water_boiler_bar_normal=0x7f060250;
    public static final int color_water_boiler_bar_selected=0x7f060251;
    public static final int color_water_boiler_fault_bg=0x7f060252;
}
