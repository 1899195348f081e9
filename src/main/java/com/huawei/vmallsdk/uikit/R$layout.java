package com.huawei.vmallsdk.uikit;

/**
 * Holds the integer ids of layout resources, one per field, for passing to layout inflation or
 * setContentView. Every field is a static final int constant, so Java copies its value into each
 * class that reads it at compile time. If a value here changes, callers built against the old
 * value keep the stale number until they are recompiled too. These ids must therefore match the
 * resource table packaged with the app, and should not be edited by hand.
 */
public final class R$layout {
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
    private R$layout() {
    }
}
