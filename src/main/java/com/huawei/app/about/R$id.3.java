package com.huawei.app.about;

/**
 * Holds the integer identifiers that layouts and code use to look up views by name, one static
 * field per id. Every value here is an Android resource id of the form 0xPPTTEEEE: package byte,
 * type byte, then a 16-bit entry index. For example, about_app_bar = 2131492969 is 0x7F0C0069,
 * which gives package 0x7F, type 0x0C and entry 0x0069. All values in the class share the 0x7F0C
 * prefix, so they all belong to one resource type. Callers should treat each value as opaque and
 * compare it only for equality.
 */
public final class R$id {
    /**
     * Fields declared without an initializer are blank finals. Java requires the static block
     * below to assign each of them exactly once, otherwise the class does not compile. Because
     * such a field is not a compile-time constant, other classes read its value at run time when
     * this class is initialized.
     */
    public static final int about_app_bar;
    public static final int about_cloud_settings;
    public static final int about_cloud_settings_lines;
    public static final int about_copyright;
    public static final int about_device_white_list_divider;
    public static final int about_h5_info_divider;
    public static final int about_h5_url_divider;
    public static final int about_icp_beian_number;
    public static final int about_open_source_divider;
    public static final int about_reject_service_divider;
    public static final int about_security_check;
    public static final int about_security_divider;
    public static final int about_setting_list;
    public static final int about_user_help;
    public static final int about_user_help_divider;
    public static final int account_image;
    public static final int activity_device_upgrade_root;
    public static final int activity_environment_settings_root;
    public static final int activity_information_root;
    public static final int add_device_outh_wifi_name;
    public static final int add_device_wifi_password;
    public static final int add_device_wifi_password_layout;
    public static final int agree_id;
    public static final int agreement_detail_part_one;
    public static final int agreement_detail_part_two;
    public static final int agreement_global_cancel;
    public static final int agreement_global_next;
    public static final int agreement_local;
    public static final int agreement_local_linearLayout;
    public static final int agreement_local_permission;
    public static final int agreement_my;
    public static final int agreement_oversea_asia_pacific;
    public static final int agreement_oversea_common;
    public static final int agreement_oversea_europ;
    public static final int agreement_oversea_europe;
    public static final int agreement_oversea_linearLayout;
    public static final int agreement_permission_linearLayout;
    public static final int android_id_information;
    public static final int app_bar;
    public static final int app_check_update_tip;
    public static final int app_no_update_tip;
    public static final int app_no_update_tip_iv;
    public static final int auth_information;
    public static final int auth_information_divider;
    public static final int auth_list;
    public static final int authorize_app_icon;
    public static final int authorize_app_name;
    public static final int authorize_details;
    public static final int authorize_details_list;
    public static final int authorize_details_loading;
    public static final int authorize_home_name;
    public static final int authorize_item_divider;
    public static final int authorize_loading;
    public static final int authorize_management_list;
    public static final int authorize_selected;
    public static final int auto_upgrade_not_remind;
    public static final int auto_upgrade_switch_widget;
    public static final int body_asia_detail;
    public static final int body_asia_msg;
    public static final int bottom_btn;
    public static final int bubble_known;
    public static final int bubble_tip;
    public static final int bubble_tip_right_text;
    public static final int bubble_upgrade_plugin_i_know;
    public static final int bubble_upgrade_plugin_tips;
    public static final int button;
    public static final int button_agree;
    public static final int button_second;
    public static final int cancel;
    public static final int cancel_authorize_tips;
    public static final int chat_information;
    public static final int chat_information_divider;
    public static final int chat_list;
    public static final int check_sub_detail;
    public static final int check_upgrade_view_stub;
    public static final int checking_progress_number;
    public static final int cloud_setting_item_divider;
    public static final int cloud_setting_item_name;
    public static final int cloud_setting_item_selector;
    public static final int collect_information;
    public static final int common_text;
    public static final int content_five;
    public static final int content_four;
    public static final int content_one;
    public static final int content_seven;
    public static final int content_six;
    public static final int content_three;
    public static final int content_two;
    public static final int custom_cloud_recycler;
    public static final int custom_cloud_settings_app_bar;
    public static final int custom_cloud_settings_item;
    public static final int custom_cloud_settings_lines;
    public static final int custom_cloud_settings_root;
    public static final int custom_cloud_settings_save_btn;
    public static final int custom_environment_cloud_settings_root;
    public static final int custom_environment_recycler;
    public static final int custom_environment_settings_app_bar;
    public static final int custom_environment_settings_save_btn;
    public static final int customer_service_phone_number;
    public static final int customer_service_phone_number_divider;
    public static final int debug_device_white_list;
    public static final int debug_h5_info_RL;
    public static final int declare_not_uploading_the_server_link;
    public static final int deivce_information_appbar;
    public static final int des_region;
    public static final int device_checking_update_tip;
    public static final int device_dea;
    public static final int device_icon;
    public static final int device_info_list;
    public static final int device_information;
    public static final int device_information_appbar;
    public static final int device_information_list;
    public static final int device_informtion_divider;
    public static final int device_item;
    public static final int device_list;
    public static final int device_name;
    public static final int device_network_information;
    public static final int device_no_update_tip;
    public static final int device_no_update_tip_iv;
    public static final int device_solid_version_arrow;
    public static final int device_update_btn_all_update;
    public static final int device_update_btn_cancel;
    public static final int device_update_btn_check_update;
    public static final int device_update_network_error_layout;
    public static final int device_update_recycler_view;
    public static final int device_update_text;
    public static final int device_update_wait_btn;
    public static final int device_upgrade_app_bar;
    public static final int device_upgrade_setting_bar;
    public static final int device_upgrade_tip_image;
    public static final int device_upgrade_tips_layout;
    public static final int device_upgrade_warn_des;
    public static final int device_upgrade_warning;
    /**
     * Fields from here on have constant initializers, so they are compile-time constants. Java
     * copies their values into every class that reads them, such as switch labels and annotation
     * arguments. If one of these numbers changes, every class that uses it has to be recompiled,
     * or it will keep the old id. Example: wifi_setting_card = 2131505131 is 0x7F0C2FEB, with
     * entry 0x2FEB.
     */
    public static final int wifi_setting_card = 2131505131;
    public static final int wifi_setting_choose_origin_wifi_text_view = 2131505132;
    public static final int wifi_setting_current_internet_mode_text = 2131505133;
    public static final int wifi_setting_login_tips = 2131505134;
    public static final int wifi_setting_router_image_view = 2131505135;
    public static final int wifi_setting_scrollview = 2131505136;
    public static final int wifi_setting_settings_icon_layout = 2131505137;
    public static final int wifi_setting_title = 2131505138;
    public static final int wifi_setting_title_auto_text = 2131505139;
    public static final int wifi_setting_title_menu_layout = 2131505140;
    public static final int wifi_setting_title_title_layout = 2131505141;
    public static final int wifi_signal_icon = 2131505142;
    public static final int wifi_smart_sleep_layout = 2131505143;
    public static final int wifi_ssid_error_tip = 2131505144;
    public static final int wifi_ssid_layout = 2131505145;
    public static final int wifi_ssid_name = 2131505146;
    /**
     * Values rise with the alphabetical order of the names, but they are not consecutive:
     * wifi_ssid_name is 2131505146 and this field is 2131505148. Code must never derive one id by
     * adding an offset to another.
     */
    public static final int wifi_test_button_layout = 2131505148;
    public static final int wifi_test_current_status_tv = 2131505149;
    public static final int wifi_test_in_process_layout = 2131505150;
    public static final int wifi_test_phone_layout = 2131505151;
    public static final int wifi_test_prepare_radar_view = 2131505152;
    public static final int wifi_test_rating_layout = 2131505153;
    public static final int wifi_test_recommend_tip_text_view = 2131505154;
    public static final int wifi_test_router_img = 2131505155;
    /**
     * The five star ids happen to be consecutive, 2131505156 through 2131505160. Because numbering
     * can have gaps elsewhere, indexing from wifi_test_stars_1 by offset holds only as long as
     * these exact values stay unchanged.
     */
    public static final int wifi_test_stars_1 = 2131505156;
    public static final int wifi_test_stars_2 = 2131505157;
    public static final int wifi_test_stars_3 = 2131505158;
    public static final int wifi_test_stars_4 = 2131505159;
    public static final int wifi_test_stars_5 = 2131505160;
    public static final int wifi_test_start_again = 2131505161;
    public static final int wifi_upload_rate_text = 2131505162;
    public static final int wifilistview = 2131505163;
    public static final int wifipowermode_layout = 2131505164;
    public static final int wind_mode_fuctioniem = 2131505165;
    public static final int window_fl = 2131505166;
    public static final int wire_connect_text_tips = 2131505167;
    public static final int wire_connect_tip = 2131505168;
    public static final int wire_loadingLayout = 2131505169;
    public static final int wire_main_layout = 2131505170;
    public static final int wired_net_main_router_img_view = 2131505171;
    public static final int wired_net_main_router_right_wifi_signal_imgView = 2131505172;
    public static final int wired_net_new_router_img_view = 2131505173;
    public static final int wired_select_status = 2131505174;
    public static final int wireless_main_router_imgView = 2131505175;
    public static final int wireless_main_router_left_wifi_signal_imgView = 2131505176;
    public static final int wireless_new_router_imgView = 2131505177;
    public static final int wireless_new_router_left_wifi_signal_imgView = 2131505178;
    public static final int wireless_select_status = 2131505179;
    public static final int withinBounds = 2131505181;
    public static final int wlan_2g_mode_check = 2131505182;
    public static final int wlan_5g_mode_check = 2131505183;
    /**
     * Unlike its neighbours, this field has no initializer, so it is not a compile-time constant.
     * Its value, 2131505186, is assigned in the static block. That value fits between
     * wlan_5g_mode_check (2131505183) and wlan_auto_upgrade_plugin_msg (2131505187), which keeps
     * the ascending order.
     */
    public static final int wlan_auto_upgrade_plugin_checkbox;
    public static final int wlan_auto_upgrade_plugin_msg = 2131505187;
    public static final int wlan_btn = 2131505188;
    public static final int wlan_detail_degree_con = 2131505189;
    public static final int wlan_encryption_type_text = 2131505191;
    public static final int wlan_list = 2131505192;
    public static final int wlan_switch_line = 2131505193;
    public static final int wlc_waterStat_lineChart90 = 2131505194;
    public static final int work_status = 2131505195;
    public static final int wrap = 2131505196;
    public static final int wrapFirst = 2131505197;
    public static final int wrap_content = 2131505198;
    public static final int wrap_content_constrained = 2131505199;
    public static final int wv_award_description = 2131505200;
    public static final int wv_device_ble_guide = 2131505202;
    public static final int wv_dialogWaterVolSet_wheel = 2131505203;
    public static final int wv_faq_restart = 2131505204;
    public static final int wv_hot_events = 2131505205;
    public static final int wv_otherdevice_setting_device_troubleshooting_content = 2131505206;
    public static final int x_left = 2131505207;
    public static final int x_right = 2131505208;
    public static final int yearlyPickerView = 2131505209;
    public static final int yes_button = 2131505210;
    public static final int zero_corner_chip = 2131505211;
    public static final int zone_column_layout = 2131505214;
    public static final int zoom = 2131505219;
    public static final int zoom_in = 2131505220;
    public static final int zoom_out = 2131505221;

    /**
     * The private constructor keeps the class from being instantiated. It exists only as a holder
     * for static ids.
     */
    private R$id() {
    }

    static {
        // Runs once, on first use of the class, and assigns every blank-final id declared above.
        // Each value must be unique across the class, because view lookups and click handlers use
        // these ids to tell views apart. Two fields with the same number would resolve to the same
        // view.
        about_app_bar = 2131492969;
        about_cloud_settings = 2131492970;
        about_cloud_settings_lines = 2131492971;
        about_copyright = 2131492972;
        about_device_white_list_divider = 2131492973;
        about_h5_info_divider = 2131492974;
        about_h5_url_divider = 2131492975;
        // The step from about_h5_url_divider (2131492975) to 2131492977 skips one value. Ids are
        // assigned in name order, and not every number in the range belongs to a field listed
        // here.
        about_icp_beian_number = 2131492977;
        about_open_source_divider = 2131492978;
        about_reject_service_divider = 2131492982;
        about_security_check = 2131492983;
        about_security_divider = 2131492984;
        about_setting_list = 2131492985;
        about_user_help = 2131492987;
        about_user_help_divider = 2131492988;
        account_image = 2131493031;
        activity_device_upgrade_root = 2131493086;
        activity_environment_settings_root = 2131493087;
        activity_information_root = 2131493092;
        add_device_outh_wifi_name = 2131493205;
        add_device_wifi_password = 2131493234;
        add_device_wifi_password_layout = 2131493235;
        agree_id = 2131493326;
        agreement_detail_part_one = 2131493328;
        agreement_detail_part_two = 2131493329;
        agreement_global_cancel = 2131493331;
        agreement_global_next = 2131493334;
        agreement_local = 2131493336;
        agreement_local_linearLayout = 2131493337;
        agreement_local_permission = 2131493338;
        agreement_my = 2131493339;
        agreement_oversea_asia_pacific = 2131493340;
        agreement_oversea_common = 2131493341;
        // agreement_oversea_europ and agreement_oversea_europe are separate ids, 2131493342 and
        // 2131493343. Code that refers to one of them does not reach the view behind the other.
        agreement_oversea_europ = 2131493342;
        agreement_oversea_europe = 2131493343;
        agreement_oversea_linearLayout = 2131493344;
        agreement_permission_linearLayout = 2131493345;
        android_id_information = 2131493458;
        app_bar = 2131493485;
        app_check_update_tip = 2131493489;
        app_no_update_tip = 2131493499;
        app_no_update_tip_iv = 2131493500;
        auth_information = 2131493555;
        auth_information_divider = 2131493556;
        auth_list = 2131493557;
        authorize_app_icon = 2131493578;
        authorize_app_name = 2131493579;
        authorize_details = 2131493580;
        authorize_details_list = 2131493581;
        authorize_details_loading = 2131493582;
        authorize_home_name = 2131493584;
        authorize_item_divider = 2131493586;
        authorize_loading = 2131493587;
        authorize_management_list = 2131493588;
        authorize_selected = 2131493589;
        auto_upgrade_not_remind = 2131493611;
        auto_upgrade_switch_widget = 2131493614;
        body_asia_detail = 2131493867;
        body_asia_msg = 2131493868;
        bottom_btn = 2131493905;
        bubble_known = 2131494075;
        bubble_tip = 2131494080;
        bubble_tip_right_text = 2131494083;
        bubble_upgrade_plugin_i_know = 2131494087;
        bubble_upgrade_plugin_tips = 2131494088;
        button = 2131494094;
        button_agree = 2131494096;
        button_second = 2131494128;
        cancel = 2131494156;
        cancel_authorize_tips = 2131494159;
        chat_information = 2131494507;
        chat_information_divider = 2131494508;
        chat_list = 2131494509;
        check_sub_detail = 2131494541;
        check_upgrade_view_stub = 2131494544;
        checking_progress_number = 2131494556;
        cloud_setting_item_divider = 2131494667;
        cloud_setting_item_name = 2131494668;
        cloud_setting_item_selector = 2131494669;
        collect_information = 2131494698;
        common_text = 2131494778;
        // The content_* ids follow alphabetical order, not the order of the numbers in their
        // names. content_five (2131494932) sorts before content_one (2131494940). Do not assume
        // that id order matches display order.
        content_five = 2131494932;
        content_four = 2131494933;
        content_one = 2131494940;
        content_seven = 2131494944;
        content_six = 2131494945;
        content_three = 2131494948;
        content_two = 2131494950;
        custom_cloud_recycler = 2131495183;
        custom_cloud_settings_app_bar = 2131495185;
        custom_cloud_settings_item = 2131495186;
        custom_cloud_settings_lines = 2131495187;
        custom_cloud_settings_root = 2131495188;
        custom_cloud_settings_save_btn = 2131495189;
        custom_environment_cloud_settings_root = 2131495193;
        custom_environment_recycler = 2131495194;
        custom_environment_settings_app_bar = 2131495196;
        custom_environment_settings_save_btn = 2131495197;
        customer_service_phone_number = 2131495221;
        customer_service_phone_number_divider = 2131495222;
        debug_device_white_list = 2131495269;
        debug_h5_info_RL = 2131495270;
        declare_not_uploading_the_server_link = 2131495274;
        // The name is used exactly as written. It is a different field from
        // device_information_appbar (2131495558), with its own id, 2131495294.
        deivce_information_appbar = 2131495294;
        des_region = 2131495320;
        device_checking_update_tip = 2131495421;
        device_dea = 2131495499;
        device_icon = 2131495540;
        device_info_list = 2131495549;
        device_information = 2131495557;
        device_information_appbar = 2131495558;
        device_information_list = 2131495559;
        device_informtion_divider = 2131495560;
        device_item = 2131495561;
        device_list = 2131495575;
        device_name = 2131495598;
        device_network_information = 2131495607;
        device_no_update_tip = 2131495610;
        device_no_update_tip_iv = 2131495611;
        device_solid_version_arrow = 2131495694;
        device_update_btn_all_update = 2131495732;
        device_update_btn_cancel = 2131495733;
        device_update_btn_check_update = 2131495734;
        device_update_network_error_layout = 2131495736;
        device_update_recycler_view = 2131495737;
        device_update_text = 2131495738;
        device_update_wait_btn = 2131495739;
        device_upgrade_app_bar = 2131495740;
        device_upgrade_setting_bar = 2131495742;
        device_upgrade_tip_image = 2131495743;
        device_upgrade_tips_layout = 2131495744;
        device_upgrade_warn_des = 2131495745;
        device_upgrade_warning = 2131495746;
        device_upgrade_warning_image = 2131495747;
        edit_authorize_button = 2131496217;
        environment_list_view = 2131496376;
        environment_settings_app_bar = 2131496383;
        environment_title_view = 2131496388;
        error_desc_view = 2131496391;
        family_group_location = 2131496570;
        family_information = 2131496571;
        family_list = 2131496572;
        family_name = 2131496582;
        faq_root = 2131496623;
        faq_title_back = 2131496631;
        faq_webcontent = 2131496634;
        firmware_upgrade_switch_checkbox = 2131496793;
        h5_url = 2131497158;
        hand_device_pb = 2131497182;
        history_first_text = 2131497362;
        history_second_text = 2131497367;
        history_time = 2131497368;
        history_view = 2131497369;
        history_zero_text = 2131497372;
        home_list_view = 2131497598;
        home_name_tx = 2131497655;
        hota_upgrade_description_bar = 2131497707;
        hota_upgrade_description_content = 2131497708;
        hota_upgrade_description_root = 2131497709;
        huawei_id = 2131497781;
        hwlistpattern_icon_right = 2131498083;
        hwlistpattern_text1 = 2131498120;
        hwlistpattern_text2 = 2131498121;
        hwsubheader_action_right = 2131498155;
        hwsubheader_title_left = 2131498179;
        icon1 = 2131498217;
        image_information = 2131498325;
        information_appbar = 2131498431;
        // The same alphabetical rule applies to the information_*, purpose_*, scene_* and
        // situation_* groups. For example, information_five (2131498432) is lower than
        // information_one (2131498442).
        information_five = 2131498432;
        information_four = 2131498433;
        information_name_five = 2131498435;
        information_name_four = 2131498436;
        information_name_one = 2131498437;
        information_name_seven = 2131498438;
        information_name_six = 2131498439;
        information_name_three = 2131498440;
        information_name_two = 2131498441;
        information_one = 2131498442;
        information_seven = 2131498443;
        information_six = 2131498444;
        information_three = 2131498445;
        information_two = 2131498446;
        item_app_download_cancel = 2131498514;
        item_app_update_icon = 2131498515;
        item_app_update_iv_tips = 2131498516;
        item_app_update_name = 2131498517;
        item_app_update_progress_bar = 2131498518;
        item_app_update_size = 2131498519;
        item_app_update_version = 2131498520;
        item_device_info_ll = 2131498582;
        item_device_update_home_name = 2131498587;
        item_device_update_icon = 2131498588;
        item_device_update_iv_tips = 2131498589;
        item_device_update_mcu_version = 2131498590;
        item_device_update_name = 2131498591;
        item_device_update_progress_bar = 2131498592;
        item_device_update_rl = 2131498594;
        item_device_update_sta_version = 2131498596;
        item_device_update_sub_dev_num = 2131498597;
        item_device_update_version = 2131498602;
        item_device_update_version_ll = 2131498604;
        item_low_power_device_desc = 2131498683;
        item_sub_device_update_iv_tips = 2131498791;
        item_sub_device_update_name = 2131498792;
        item_sub_device_update_progress_bar = 2131498793;
        item_sub_device_update_room_name = 2131498794;
        item_sub_device_update_version = 2131498795;
        item_sub_device_update_version_ll = 2131498796;
        item_upgrade_apps_line = 2131498804;
        item_version_region = 2131498807;
        like_information = 2131499365;
        line_divide_list_top = 2131499399;
        ll_version_des = 2131499673;
        load_progress = 2131499700;
        local_layout = 2131499731;
        location_information = 2131499761;
        location_information_divider = 2131499762;
        location_list = 2131499764;
        log_list = 2131499773;
        logo = 2131499800;
        logout_service_btn = 2131499806;
        margin_view = 2131499977;
        meetime_item = 2131500112;
        meetime_item_divider = 2131500113;
        negative_btn = 2131500483;
        network_configure_view = 2131500498;
        network_error_icon = 2131500500;
        new_version = 2131500554;
        new_version_des_title = 2131500555;
        next_view = 2131500569;
        nick_name = 2131500597;
        no_device_layout = 2131500634;
        oversea_bottom_btn = 2131500937;
        oversea_cancel = 2131500938;
        oversea_title_app_slogan = 2131500948;
        oversea_useragreement_start = 2131500950;
        permission_agree_description = 2131501043;
        permission_global_content = 2131501052;
        permission_global_icon = 2131501053;
        permission_global_title = 2131501054;
        permission_lv = 2131501060;
        permission_oversea_linearLayout = 2131501065;
        permission_start = 2131501068;
        plugin_about_statement_description_body_four = 2131501168;
        plugin_override_pkgInfo_get = 2131501177;
        plugin_override_pkgInfo_get_divider = 2131501178;
        positive_btn = 2131501222;
        precise_location = 2131501278;
        progress_bar = 2131501348;
        purpose_five = 2131501394;
        purpose_four = 2131501396;
        purpose_one = 2131501398;
        purpose_seven = 2131501400;
        purpose_six = 2131501402;
        purpose_three = 2131501404;
        purpose_two = 2131501406;
        push_hms_member_checkbox = 2131501409;
        push_hms_member_item = 2131501411;
        push_personalized_checkbox = 2131501423;
        push_score_lottery_checkbox = 2131501428;
        recycle_wrap = 2131501640;
        reject_servcie_root = 2131501687;
        reject_service_message_1 = 2131501690;
        reject_service_tip_layout_2 = 2131501696;
        reject_service_tip_layout_3 = 2131501697;
        retention_scroll_view = 2131501795;
        rl_blank = 2131501879;
        rl_bottum_not_app = 2131501883;
        rl_top_not_app = 2131501981;
        rlyt_b1 = 2131502003;
        room_name = 2131502044;
        scenarios_description = 2131502268;
        scene_five = 2131502278;
        scene_four = 2131502280;
        scene_one = 2131502294;
        scene_seven = 2131502304;
        scene_six = 2131502306;
        scene_three = 2131502309;
        scene_two = 2131502316;
        scroll_bar = 2131502374;
        select_services_title = 2131502543;
        services = 2131502580;
        setting_about_version = 2131502593;
        setting_reject_service = 2131502629;
        settings_about_open_source_licenses = 2131502641;
        settings_about_smarthome_notice = 2131502642;
        sharing_authorize_appbar = 2131502716;
        sharing_authorize_details_appbar = 2131502717;
        // Each situation_* id is directly followed by its own _divider id, one higher:
        // situation_five is 2131502805 and situation_five_divider is 2131502806. That pairing
        // holds only for the values shown. Look up a divider by its own field rather than adding
        // one.
        situation_five = 2131502805;
        situation_five_divider = 2131502806;
        situation_four = 2131502807;
        situation_four_divider = 2131502808;
        situation_one = 2131502809;
        situation_one_divider = 2131502810;
        situation_seven = 2131502811;
        situation_seven_divider = 2131502812;
        situation_six = 2131502813;
        situation_six_divider = 2131502814;
        situation_three = 2131502815;
        situation_three_divider = 2131502816;
        situation_two = 2131502817;
        situation_two_divider = 2131502818;
        software_update_recycler_view = 2131502970;
        software_update_root = 2131502971;
        standard_scroll_view = 2131503093;
        sub_device_update_recycler_ll = 2131503213;
        sub_device_update_recycler_view = 2131503214;
        sub_device_view_stub = 2131503215;
        switch_widget = 2131503391;
        text = 2131503490;
        text_header = 2131503523;
        text_information = 2131503526;
        title = 2131503732;
        title_app_slogan = 2131503737;
        tv_right_txt = 2131504240;
        tv_version_des = 2131504421;
        unfold_version_arrow = 2131504546;
        update_check_progress = 2131504560;
        update_error_detail_desc = 2131504561;
        upgrade_app_bar = 2131504575;
        upgrade_button = 2131504576;
        upgrade_device_list = 2131504577;
        upgrade_device_list_view_stub = 2131504578;
        use_other_wifi = 2131504615;
        use_scenarios = 2131504617;
        user_permission_protocol = 2131504687;
        user_service_title = 2131504703;
        useragreement_log_cb = 2131504720;
        useragreement_log_desc = 2131504721;
        useragreement_start = 2131504723;
        video_information = 2131504763;
        warning_root = 2131504936;
        web_view = 2131504966;
        wifi_account = 2131505068;
        wifi_list_view = 2131505087;
        wifi_name_pwd_underline = 2131505096;
        wifi_select_region = 2131505126;
        // This assignment supplies the value for the blank final declared among the
        // constant-initialized wlan fields. Removing it would leave that field unassigned and stop
        // the class from compiling.
        wlan_auto_upgrade_plugin_checkbox = 2131505186;
    }
}
