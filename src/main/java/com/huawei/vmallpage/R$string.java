package com.huawei.vmallpage;

/**
 * Each constant is a string resource id in the Android 0xPPTTEEEE layout, where 0x7f is the app
 * package and the next byte is the resource type. For example, 2131427331 is 0x7f0b0003, which is
 * type 0x0b, entry 3. Every value in this class falls in the 0x7f0b range, so all of them refer to
 * the same resource type.
 */
public final class R$string {

    /**
     * These are compile-time constant ints, so javac copies the number straight into any class
     * that reads them. If an id changes, every user must be recompiled. Otherwise it keeps the old
     * number and, at runtime, resolves a different string or throws Resources.NotFoundException.
     */
    public static final int CS_go_settings = 2131427331;
    public static final int CS_network_connect_error = 2131427332;
    public static final int CloudSetting_take_picture = 2131427335;
    public static final int IDS_plugin_no_network_try_again = 2131428003;

    /**
     * The numbers are not consecutive; for example, CS_network_connect_error is ...332 and
     * CloudSetting_take_picture is ...335. Code must never compute one id from another by offset
     * or iterate over a range. Look each one up by name.
     */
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
    public static final int add_evaluate_success_prefix = 2131428580;
    /**
     * Entries named *_url, *_host and *_domain hold only the id. The actual address is whatever
     * the string resource holds at runtime for the current configuration, obtained through
     * getString, so a locale or build-flavor resource can change it without touching this
     * constant.
     */
    public static final int address_url = 2131428624;
    public static final int aeasy_host = 2131428629;
    public static final int ahs_host = 2131428669;
    public static final int aitumi_host = 2131428775;
    public static final int alipay_302_url1 = 2131428795;
    public static final int alipay_302_url2 = 2131428796;
    public static final int alipay_302_url3 = 2131428797;
    public static final int alipay_302_url4 = 2131428798;
    public static final int alipay_302_url5 = 2131428799;
    public static final int already_finish = 2131428810;
    public static final int already_support = 2131428812;
    /**
     * Ids named *_appid, *_appkey and *_client_id also resolve through getString at runtime. This
     * constant is only a lookup key and never the value itself.
     */
    public static final int amap_appid = 2131428813;
    public static final int ams_url = 2131428814;
    /**
     * app_name is 2131427328, which is 0x7f0b0000, entry 0 of the string type. It is the lowest id
     * in the class even though it appears out of alphabetical order here.
     */
    public static final int app_name = 2131427328;
    public static final int app_sign = 2131428868;
    public static final int appbar_scrolling_view_behavior = 2131428871;
    public static final int applinksrushbuyhost_url = 2131428872;
    public static final int applinkswaphost_url = 2131428873;
    public static final int asale_vmall_points_url = 2131428874;
    public static final int asale_vmall_rushbuy_url = 2131428875;
    public static final int authoring_articles = 2131428889;

    public static final int back_main_fragment = 2131428930;
    public static final int base_host = 2131428947;
    public static final int base_url = 2131428948;
    public static final int bi_url = 2131428970;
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
    /**
     * Entries like this are format patterns and take arguments. Call getString(id, args...) with
     * the number and types of arguments the resource expects, or String.format throws at runtime.
     */
    public static final int character_counter_content_description = 2131429256;
    public static final int character_counter_overflowed_content_description = 2131429257;
    public static final int character_counter_pattern = 2131429258;
    public static final int chip_text = 2131429291;
    public static final int clear_text_end_icon_content_description = 2131429301;
    /**
     * Currency and percent signs are kept as resources so that the symbol can vary by locale
     * instead of being hard-coded in the code that formats the text.
     */
    public static final int common_cny_signal = 2131429422;
    public static final int common_percent_sign = 2131429429;
    public static final int common_title_view_search = 2131429431;
    public static final int common_title_view_search_hint = 2131429432;
    public static final int contacts = 2131429495;
    public static final int coop_aihuishou_host = 2131429590;
    public static final int coupon_get = 2131429594;
    public static final int coupon_no_name = 2131429595;
    public static final int coupon_success = 2131429596;
    public static final int coupon_unbound_phone = 2131429597;
    public static final int coupon_use = 2131429598;
    public static final int dap_url = 2131429633;
    public static final int defaultimagerootpath_url = 2131429662;
    public static final int delete_query = 2131429682;
    public static final int do_not_remind_again_new = 2131430459;
    public static final int down_load_bds_host = 2131430491;
    public static final int duiba_activity_url = 2131430504;
    public static final int easy_buy_url = 2131430509;
    public static final int ehaoyao_login = 2131430549;
    public static final int ehaoyao_tenpay_referer = 2131430550;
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
    public static final int grs_service_name = 2131431420;
    public static final int hide_bottom_view_on_scroll_behavior = 2131431525;
    public static final int hms_abort = 2131432596;
    public static final int hms_abort_message = 2131432597;
    public static final int hms_appid = 2131432623;
    public static final int hms_appid_for_lite = 2131432624;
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
    public static final int honor_sign = 2131433173;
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
    public static final int literedirect_url = 2131433798;
    public static final int login_back_asale_host = 2131433835;
    public static final int login_net_error = 2131433839;

    public static final int ma_vmall_host = 2131433917;
    public static final int magic_window_home_pageid = 2131433918;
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
    public static final int mcp_url = 2131433984;
    public static final int message_center = 2131434017;
    /**
     * The three message time labels are separate ids. Whoever formats a send time chooses which id
     * to use, and the resource supplies only the text.
     */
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
    public static final int offlineline_store_url = 2131434585;
    public static final int online_robot_domain_url = 2131434595;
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
    public static final int pic_url = 2131434794;
    public static final int pic_url2 = 2131434795;
    public static final int pic_url3 = 2131434796;
    public static final int point_rule_url = 2131434918;
    public static final int pop_auth = 2131434922;
    public static final int pop_bind = 2131434923;
    public static final int pop_cancel = 2131434924;
    public static final int prd_more_tag = 2131434939;
    public static final int privacy_change_notice_autolink_new = 2131434951;
    public static final int privacy_change_notice_content_new = 2131434952;
    public static final int privacy_change_notice_title = 2131434953;
    public static final int privacy_statement = 2131434954;
    public static final int product_sockout = 2131434957;
    public static final int protocol_change_notice_autolink_new = 2131434959;
    public static final int protocol_change_notice_content_new = 2131434960;
    public static final int protocol_change_notice_title = 2131434961;
    public static final int protocol_type = 2131434962;

    public static final int public_key_client_id = 2131434963;
    public static final int public_key_url = 2131434964;
    public static final int qq_share = 2131434991;
    public static final int refresh = 2131435061;
    public static final int remark_url_new = 2131435088;
    public static final int rush_buy2_url = 2131435308;
    public static final int rush_buy_url = 2131435309;
    public static final int rush_sold_out = 2131435310;
    public static final int search_menu_title = 2131435482;
    public static final int shop_cart_update_info = 2131435869;
    public static final int shopdc_url = 2131435870;
    public static final int sign_activity_default_code = 2131435960;
    public static final int sign_know = 2131435962;
    /**
     * spec_ip_0, spec_ip_1 and spec_ip_2 are independent ids whose numbers happen to be
     * consecutive, 2131436642 to 2131436644. Any code that treats them as a list should name each
     * one, because a resource rebuild may separate them.
     */
    public static final int spec_ip_0 = 2131436642;
    public static final int spec_ip_1 = 2131436643;
    public static final int spec_ip_2 = 2131436644;
    public static final int status_bar_notification_info_overflow = 2131436683;
    public static final int support_project = 2131436750;
    public static final int surplus_day = 2131436751;
    public static final int system_busy = 2131436824;
    public static final int tips = 2131436912;
    public static final int tms_sevice_url = 2131436927;
    public static final int try_again_later = 2131436985;
    public static final int txt_click_load_failed = 2131436997;
    public static final int txt_load_end = 2131436998;
    public static final int txt_load_failed = 2131436999;
    public static final int txt_load_more = 2131437000;
    public static final int up_host = 2131437016;
    public static final int up_url = 2131437017;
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
    public static final int voice_search_apikey = 2131437221;
    public static final int voucher_url = 2131437230;
    public static final int wap_url = 2131437245;
    public static final int wap_url_https = 2131437246;
    public static final int web_url = 2131437341;
    public static final int weibo_share_appkey = 2131437352;
    public static final int weibo_wap_url = 2131437353;
    public static final int without_price = 2131437563;
    public static final int wx_mini_pro_appid = 2131437570;
    public static final int wx_open_account_name = 2131437571;
    public static final int wx_pay_appid = 2131437572;
    public static final int wx_share = 2131437573;
    public static final int wx_url = 2131437574;

    public static final int yy_url = 2131437585;
    /**
     * The private constructor prevents instantiation. The class is only a holder for static ids.
     */
    private R$string() {
    }
}
