package com.huawei.smarthome.devicecontrolh5;

/**
 * Holds the integer ids of the view resources that this module's layouts declare. Code passes
 * these ids to calls like findViewById, so each value must match the id that was packed into the
 * built resource table. If the two disagree, the lookup returns a different view or no view at
 * all.
 */
public final class R$id {
    /**
     * This is a compile-time constant, so javac copies the number into every class that reads it.
     * If the value changes here, any caller compiled against the old value keeps using the old
     * number until it is recompiled too.
     */
    public static final int activity_device_pay_layout = 2131493085;

    /**
     * Values rise in the same order as the names sort. Gaps between neighbours, such as 2131493085
     * to 2131493149, belong to ids that this class does not list. They are not free numbers to
     * reuse.
     */
    public static final int activity_url_load = 2131493149;

    public static final int addDeviceBtn = 2131493157;

    public static final int add_room_name = 2131493258;

    public static final int aftersale_app_bar = 2131493316;

    public static final int allow_time = 2131493450;

    public static final int allow_time_list = 2131493451;

    public static final int app_bar = 2131493485;

    public static final int audio_plugin_about = 2131493543;

    public static final int audio_plugin_about_cardview = 2131493544;

    public static final int autoupgrade_switch_btn = 2131493631;

    public static final int autoupgrade_switch_des = 2131493632;

    public static final int autoupgrade_switch_item = 2131493633;

    public static final int autoupgrade_switch_layout = 2131493634;

    public static final int autoupgrade_switch_line = 2131493635;

    /**
     * The misspelt forms in these names have to match the ids in the layout XML exactly. Renaming
     * one here alone breaks the generated link between the layout and the code.
     */
    public static final int base_device_conrtol_detection_insert_view = 2131493745;

    public static final int base_device_conrtol_detection_view = 2131493746;

    public static final int base_device_dialog_btn_cancle = 2131493747;

    public static final int base_device_dialog_btn_ok = 2131493748;

    public static final int base_device_dialog_container = 2131493750;

    public static final int base_device_dialog_left_title = 2131493751;

    public static final int base_device_dialog_subtitle = 2131493752;

    public static final int base_device_dialog_title = 2131493753;

    public static final int base_device_layout_title_nps = 2131493754;

    public static final int base_device_layout_title_setting = 2131493755;

    public static final int base_device_single_btn_dialog_btn = 2131493756;

    public static final int base_device_single_btn_dialog_container = 2131493757;

    public static final int base_device_single_btn_dialog_title = 2131493758;

    public static final int bottom_wifi_info = 2131493931;

    public static final int btn_download_plugin = 2131494018;

    public static final int btn_i_see_ai_guide_air_cleaner_dialog = 2131494026;

    public static final int btn_switch_indicator_light = 2131494065;

    public static final int button_cancel = 2131494098;

    public static final int button_ok = 2131494123;

    public static final int cancel_view = 2131494167;

    public static final int card_container = 2131494180;

    public static final int check_box = 2131494529;

    public static final int check_network = 2131494535;

    public static final int click_card_container = 2131494613;

    public static final int click_card_frameLayout = 2131494614;

    public static final int common_app_info = 2131494773;

    public static final int common_title_back = 2131494780;

    public static final int common_ui_new_title_back_lt = 2131494792;

    public static final int common_webView_title_Rl = 2131494801;

    public static final int common_web_view_root = 2131494802;

    public static final int complete_icon = 2131494819;

    public static final int consumer_hotline = 2131494901;

    public static final int container = 2131494913;

    public static final int content_text = 2131494946;

    public static final int coolplay_img_back = 2131494966;

    public static final int current_device_image = 2131495128;

    public static final int current_device_text = 2131495130;

    public static final int customLinearlearLayout = 2131495170;

    public static final int custom_btn_cancle = 2131495175;

    public static final int custom_btn_ok = 2131495176;

    public static final int custom_dialog_error_info = 2131495191;

    public static final int custom_dialog_title = 2131495192;

    public static final int custom_text = 2131495205;

    public static final int custom_text_cancle_img = 2131495206;

    public static final int debug_info_LL = 2131495271;

    public static final int default_message = 2131495283;

    public static final int delete = 2131495300;

    public static final int delete_timer = 2131495314;

    /**
     * Near-duplicate names such as deviceImage and current_device_image, or deviceName and
     * device_name_item, are separate ids with separate values. They are not interchangeable when
     * looking up views.
     */
    public static final int deviceImage = 2131495358;

    public static final int deviceName = 2131495360;

    public static final int device_ble_upgrade_app_bar = 2131495382;

    public static final int device_ble_upgrade_check_button = 2131495383;

    public static final int device_ble_upgrade_current_version_layout = 2131495384;

    public static final int device_ble_upgrade_current_version_text = 2131495385;

    public static final int device_ble_upgrade_device_image = 2131495387;

    public static final int device_ble_upgrade_new_version_layout = 2131495390;

    public static final int device_ble_upgrade_new_version_red_tip = 2131495391;

    public static final int device_ble_upgrade_new_version_text = 2131495392;

    public static final int device_ble_upgrade_progress_bar = 2131495394;

    public static final int device_ble_upgrade_status_text = 2131495395;

    public static final int device_ble_version_detail_app_bar = 2131495396;

    public static final int device_ble_version_detail_app_bar_layout = 2131495397;

    public static final int device_ble_version_detail_device_image = 2131495398;

    public static final int device_ble_version_detail_download_button = 2131495399;

    public static final int device_ble_version_detail_introduction_text = 2131495400;

    public static final int device_ble_version_detail_progress_bar = 2131495401;

    public static final int device_ble_version_detail_progress_layout = 2131495402;

    public static final int device_ble_version_detail_progress_text = 2131495403;

    public static final int device_ble_version_detail_progress_text_layout = 2131495404;

    public static final int device_ble_version_detail_size_text = 2131495405;

    public static final int device_ble_version_detail_status_text = 2131495406;

    public static final int device_ble_version_detail_tip_layout = 2131495407;

    public static final int device_ble_version_detail_tips = 2131495408;

    public static final int device_ble_version_detail_version_layout = 2131495409;

    public static final int device_ble_version_detail_version_text = 2131495410;

    public static final int device_chose_switch_item = 2131495422;

    public static final int device_contorl_loading = 2131495430;

    public static final int device_contorl_tiele = 2131495431;

    /**
     * The horizontal and vertical button ids belong to different button rows of the same dialog.
     * Code that looks up a row's buttons must use the ids of that row, or the lookup finds
     * nothing.
     */
    public static final int device_control_delay_dialog_btn_horizontal = 2131495448;

    public static final int device_control_delay_dialog_btn_horizontal_cancle = 2131495449;

    public static final int device_control_delay_dialog_btn_horizontal_ok = 2131495450;

    public static final int device_control_delay_dialog_btn_vertical = 2131495451;

    public static final int device_control_delay_dialog_btn_vertical_ok = 2131495452;

    public static final int device_control_delay_dialog_btn_vertical_stop = 2131495453;

    public static final int device_control_delay_dialog_content = 2131495454;

    public static final int device_control_delay_dialog_hour = 2131495455;

    public static final int device_control_delay_dialog_min = 2131495456;

    public static final int device_control_delay_dialog_switch_cancle = 2131495457;

    public static final int device_control_delay_dialog_switch_list = 2131495458;

    public static final int device_control_delay_dialog_title = 2131495459;

    public static final int device_control_status = 2131495485;

    public static final int device_control_sunrise_switch = 2131495486;

    public static final int device_control_sunset_switch = 2131495487;

    public static final int device_control_time_config_close_switch = 2131495490;

    public static final int device_control_time_config_open_switch = 2131495491;

    public static final int device_control_time_sunrise_layout = 2131495492;

    public static final int device_control_time_sunset_layout = 2131495493;

    /**
     * This id's value is far above its neighbours, yet it is still a compile-time constant. It is
     * inlined into callers and can serve as a switch case label, just like the fields above it.
     */
    public static final int summary = 2131503256;

    // Ids declared in the other parts of this class.
    static {
        // These fields are declared in other parts of this class and get their values here, once,
        // when the class initializes. Since they are set in a static initializer and not by
        // constant expressions, they are not compile-time constants. Callers read them at run
        // time, and they cannot appear as switch case labels.
        device_detail_item_name = 2131495503;
        device_detail_item_value = 2131495504;
        device_disclaimer_title = 2131495510;
        device_factory_line = 2131495514;
        device_h5_comm_loading_progress = 2131495528;
        device_h5_comm_loading_text = 2131495530;
        device_h5_comm_processbar = 2131495531;
        device_h5_comm_wbv = 2131495532;
        device_h5_framelayout = 2131495534;
        device_h5_share_web_view = 2131495535;
        device_h5_space = 2131495536;
        // The hour and minute wheels have separate ids, so one dialog layout can hold both pickers
        // and code can read each wheel's value on its own.
        device_hour_min_dialog_hour_wheel = 2131495538;
        device_hour_min_dialog_minute_wheel = 2131495539;
        device_icon = 2131495540;
        device_info_appbar_rl = 2131495545;
        device_info_share_title = 2131495552;
        device_item_left_content = 2131495564;
        device_list_bar = 2131495576;
        device_location_dialog_title = 2131495582;
        device_location_room_list = 2131495584;
        device_location_room_list_cancel = 2131495585;
        device_mac_line = 2131495587;
        device_name_item = 2131495600;
        device_net_info_appbar_rl = 2131495605;
        device_net_port_layout = 2131495606;
        device_offline_help_feedback = 2131495618;
        device_open_code_item = 2131495640;
        device_reboot = 2131495645;
        device_serial_number_line = 2131495665;
        device_setting_socket_memory_switch = 2131495672;
        device_solid_version_appbar_rl = 2131495693;
        device_solid_version_arrow = 2131495694;
        device_solid_version_item_name = 2131495696;
        device_solid_version_item_upgrade_btn = 2131495697;
        device_solid_version_item_version = 2131495698;
        // The device_time_* and device_timer_* groups are distinct id families. Swapping a name
        // from one family for its look-alike in the other points the code at a different view.
        device_time_add = 2131495708;
        device_time_config_end_time = 2131495709;
        device_time_config_repeat = 2131495710;
        device_time_config_start_layout = 2131495711;
        device_time_config_start_time = 2131495712;
        device_time_config_sure_btn = 2131495713;
        device_time_list = 2131495714;
        device_timer_config_layout = 2131495715;
        device_timer_config_repeat_default_cancel_button = 2131495716;
        device_timer_config_repeat_default_list = 2131495717;
        device_timer_config_title = 2131495718;
        device_timer_custom_repeat_cancel_btn = 2131495719;
        device_timer_custom_repeat_finish_btn = 2131495720;
        device_timer_custom_repeat_listview = 2131495721;
        device_timer_list_title = 2131495722;
        device_timer_repeat_view_container = 2131495723;
        device_timer_repeat_view_title = 2131495724;
        device_type_line = 2131495730;
        device_upgrade_warning = 2131495746;
        devices_iv_red_tip = 2131495774;
        devices_setting = 2131495777;
        // The "con" ids and the "_line" ids further down, such as esncon_line or meidcon_line,
        // come in pairs. Each text field appears to have a matching row, but the values differ, so
        // hiding a row needs the _line id, not the content id.
        devinfcontent_esisdncon = 2131495780;
        devinfcontent_esncon = 2131495781;
        devinfcontent_meidcon = 2131495782;
        devinfcontent_msisdncon = 2131495783;
        devinfcontent_ssisdncon = 2131495784;
        devinfcontent_wanipaddresscon = 2131495785;
        // The _sim variants are separate ids from their plain counterparts. Both versions of a row
        // can sit in one layout and be shown or hidden independently.
        devinfcontent_wanipaddresscon_sim = 2131495786;
        devinfcontent_wanipv6addresscon = 2131495787;
        devinfcontent_wanipv6addresscon_sim = 2131495788;
        dialog_agreemessage = 2131495915;
        dialog_checkbox = 2131495946;
        dialog_content = 2131495949;
        dialog_device_title = 2131495968;
        dialog_layout = 2131495984;
        dialog_message = 2131495994;
        dialog_message_dual_auth = 2131495998;
        dialog_message_key_guard = 2131495999;
        dialog_message_root = 2131496000;
        dialog_risk_confirm_checkbox = 2131496007;
        dialog_title = 2131496017;
        dns_server = 2131496136;
        dns_server_assistant = 2131496137;
        dns_server_line = 2131496138;
        dns_server_line_assistant = 2131496139;
        dora_loading_timeout = 2131496142;
        dora_recycler_view = 2131496143;
        dora_scene = 2131496144;
        dora_scene_list = 2131496145;
        dora_scene_title_container = 2131496147;
        download_loading_progress = 2131496169;
        download_percent = 2131496170;
        download_progress_bar = 2131496172;
        download_progressbar = 2131496175;
        download_status = 2131496176;
        error_detail = 2131496392;
        error_info_item_root = 2131496396;
        error_item_list = 2131496397;
        error_title = 2131496404;
        esisdncon_line = 2131496407;
        esncon_line = 2131496408;
        expand_add_your_layout = 2131496533;
        faq_notice_view = 2131496614;
        firmware_line = 2131496792;
        fl_device_tip = 2131496834;
        frameLayoutContainer = 2131496966;
        full_video = 2131496986;
        get_info_tv = 2131497011;
        global_settings_title_application = 2131497040;
        group_device_bottom_bar = 2131497066;
        group_device_buttons = 2131497067;
        group_device_complete = 2131497068;
        group_device_list_add_devices = 2131497069;
        group_device_list_quick_select = 2131497070;
        group_device_list_recyclerview = 2131497071;
        group_device_list_remove_devices = 2131497072;
        group_device_retry = 2131497073;
        hand_device_pb = 2131497182;
        hardware_line = 2131497206;
        hw_ble_device_setting_device_name = 2131497798;
        hw_ble_device_setting_program_mode = 2131497799;
        hw_device_common_manual_item = 2131497804;
        hw_device_network_config = 2131497810;
        hw_device_other_title_name = 2131497811;
        hw_mbb_common_question_faq_item = 2131497812;
        hw_other_device_common_title = 2131497817;
        hw_other_device_content = 2131497818;
        hw_other_device_detail_info_bssid = 2131497836;
        hw_other_device_detail_info_factory = 2131497837;
        hw_other_device_detail_info_intensity = 2131497838;
        hw_other_device_detail_info_ip = 2131497839;
        hw_other_device_detail_info_mac = 2131497840;
        hw_other_device_detail_info_rssi = 2131497842;
        hw_other_device_detail_info_serial_number = 2131497843;
        hw_other_device_detail_info_ssid = 2131497844;
        hw_other_device_detail_info_type = 2131497845;
        hw_other_device_solid_version_info_firmware = 2131497847;
        hw_other_device_solid_version_info_hardware = 2131497848;
        hw_other_device_solid_version_info_harmony = 2131497849;
        hw_other_device_solid_version_info_software = 2131497850;
        hw_otherdevice_battery_helper = 2131497870;
        hw_otherdevice_experience = 2131497872;
        hw_otherdevice_related_scene = 2131497873;
        hw_otherdevice_setting_Q2V2_device = 2131497874;
        hw_otherdevice_setting_delete_device = 2131497875;
        hw_otherdevice_setting_device_create_shortcut = 2131497876;
        hw_otherdevice_setting_device_disclaimer = 2131497880;
        hw_otherdevice_setting_device_disclaimer_line = 2131497881;
        hw_otherdevice_setting_device_error = 2131497884;
        hw_otherdevice_setting_device_guest_mode = 2131497885;
        hw_otherdevice_setting_device_info = 2131497886;
        hw_otherdevice_setting_device_legal = 2131497887;
        hw_otherdevice_setting_device_location = 2131497888;
        hw_otherdevice_setting_device_name = 2131497889;
        hw_otherdevice_setting_device_netinfo = 2131497891;
        hw_otherdevice_setting_device_replace = 2131497892;
        hw_otherdevice_setting_device_update = 2131497897;
        hw_otherdevice_setting_device_voice_control = 2131497898;
        // These container ids are distinct, so items can be inserted at different points in the
        // settings list. Adding a view to the wrong container changes where it appears.
        hw_otherdevice_setting_expand_before_delete_device_container = 2131497899;
        hw_otherdevice_setting_expand_container = 2131497900;
        hw_otherdevice_setting_expand_first_item_container = 2131497901;
        hw_otherdevice_setting_instruction_manual = 2131497903;
        hw_otherdevice_setting_logout = 2131497904;
        hw_otherdevice_setting_more_setting = 2131497905;
        hw_otherdevice_setting_solid_version = 2131497906;
        hw_otherdevice_setting_title = 2131497907;
        hw_otherdevice_setting_update_manager = 2131497908;
        hw_otherdevice_setting_web_login = 2131497909;
        hw_otherdevice_title_back = 2131497911;
        hw_otherdevice_title_back_image = 2131497912;
        hw_otherdevice_title_expericence_name = 2131497914;
        hw_otherdevice_title_name = 2131497915;
        hw_otherdevice_title_nps_tip = 2131497916;
        hw_otherdevice_title_red_point = 2131497917;
        hw_otherdevice_title_setting = 2131497918;
        hw_otherdevice_title_status = 2131497919;
        hw_otherdevice_title_tip = 2131497920;
        hw_otherdevice_title_tip_icon1 = 2131497921;
        hw_otherdevice_title_tip_icon2 = 2131497922;
        hw_router_common_question = 2131497932;
        hw_voice_control_title = 2131497937;
        hwlistpattern_layout_linear = 2131498089;
        hwlistpattern_radiobutton = 2131498100;
        hwlistpattern_text_right = 2131498123;
        hwlistpattern_title = 2131498125;
        hwsubheader_title_left = 2131498179;
        img_selected_language = 2131498381;
        imsi_line = 2131498396;
        imsi_texiview = 2131498397;
        instruction_items_ai_control = 2131498463;
        intensity_line = 2131498467;
        ip_line = 2131498482;
        item_device_update_done_ll = 2131498586;
        item_device_update_progress_bar = 2131498592;
        item_device_update_progress_ll = 2131498593;
        item_device_update_tv_done_image = 2131498599;
        item_device_update_tv_done_text = 2131498600;
        item_device_update_tv_progress = 2131498601;
        item_select_checkbox = 2131498775;
        iv_ai_guide_air_cleaner_dialog = 2131498828;
        iv_back_img = 2131498831;
        iv_close = 2131498848;
        iv_device = 2131498869;
        iv_download_cancel = 2131498877;
        language_item_divider = 2131499117;
        layout_network_error = 2131499224;
        layout_time_item_normal_line = 2131499258;
        layout_time_item_switch_line = 2131499259;
        ll_ble_setting_all_more_other_info = 2131499493;
        ll_delay_dialog_time = 2131499520;
        ll_device_indicator_light = 2131499529;
        ll_loading_progress = 2131499585;
        ll_loading_timeout = 2131499586;
        ll_no_scene = 2131499599;
        ll_show_time = 2131499641;
        ll_tips_net_config = 2131499664;
        load_dialog_progress_bar = 2131499692;
        loading_content = 2131499710;
        loading_timeout = 2131499724;
        margin_view = 2131499977;
        meidcon_line = 2131500115;
        msisdncon_line = 2131500335;
        // The multiple_devices_h5_base_* ids are separate from the device_h5_comm_* ids above,
        // even where the roles look alike. Each set refers to views in its own layout.
        multiple_devices_h5_base_loading_progress = 2131500374;
        multiple_devices_h5_base_tip_layout = 2131500377;
        multiple_devices_h5_base_title = 2131500378;
        multiple_devices_h5_base_webView = 2131500379;
        my_scroll_view = 2131500441;
        nearby_activity_bar = 2131500479;
        negative_btn = 2131500483;
        nest_container_view = 2131500487;
        network_error_layout = 2131500502;
        network_problem = 2131500511;
        network_state_text = 2131500517;
        no_network = 2131500647;
        no_network_refresh = 2131500653;
        no_scene = 2131500671;
        notice_title_text = 2131500725;
        oem_device_manage_appbar = 2131500772;
        oem_device_manage_btn_layout = 2131500773;
        oem_device_manage_recycler_view = 2131500774;
        oem_device_no_device_added_layout = 2131500775;
        oem_finish_button = 2131500776;
        oem_pager_tab = 2131500777;
        oem_scenario_manage_appbar = 2131500778;
        oem_scenario_manage_btn = 2131500779;
        oem_scenario_manage_btn_layout = 2131500780;
        oem_scenario_manage_recycler_ll = 2131500781;
        oem_scenario_manage_recycler_view = 2131500783;
        oem_scenario_manage_root = 2131500784;
        oem_scenario_no_scenario_added_layout = 2131500785;
        oem_view_pager = 2131500786;
        offline_help_title = 2131500802;
        online_time = 2131500842;
        online_time_line = 2131500843;
        other_iv = 2131500916;
        other_ll = 2131500917;
        out_address = 2131500921;
        out_address_assistant = 2131500922;
        out_address_line = 2131500923;
        out_address_line_assistant = 2131500924;
        // All passenger_* ids share one contiguous range of values with no other ids in between.
        // That range reflects the sort order of the names, not a grouping code can rely on.
        passenger_delete = 2131500997;
        passenger_expire_time = 2131500998;
        passenger_horizontal_divider = 2131500999;
        passenger_icon = 2131501000;
        passenger_list_item = 2131501001;
        passenger_model_free = 2131501002;
        passenger_model_request = 2131501003;
        passenger_model_switch = 2131501004;
        passenger_model_switch_view = 2131501006;
        passenger_name = 2131501007;
        passenger_name_title = 2131501008;
        passenger_nobody = 2131501009;
        passenger_nobody_icon = 2131501010;
        passenger_show_view = 2131501012;
        phoenix_ll = 2131501081;
        plc_loading_timeout = 2131501161;
        plc_recycler_view = 2131501162;
        plc_scene = 2131501163;
        plc_scene_list = 2131501164;
        plc_scene_title_container = 2131501166;
        plugin_del_data_msg = 2131501169;
        plugin_del_data_tips = 2131501170;
        plugin_download_content_textview = 2131501171;
        plugin_download_set_path = 2131501173;
        plugin_not_remind = 2131501176;
        plugin_wlan_download_set_path = 2131501179;
        plugins_open_code_item = 2131501181;
        positive_btn = 2131501222;
        problems_and_suggestions = 2131501312;
        progress_bar = 2131501348;
        radiobutton_widget = 2131501545;
        recommed_info = 2131501593;
        recyclerView = 2131501642;
        refresh_layout = 2131501673;
        related_scene = 2131501702;
        retry_info = 2131501798;
        rl_Top = 2131501867;
        rl_delay_dialog_time = 2131501900;
        rl_setting_scan_code = 2131501951;
        rl_settings_title_device_item = 2131501953;
        roomName = 2131502020;
        router_beta_plan = 2131502089;
        rssi_line = 2131502126;
        scenario_btn = 2131502256;
        scenario_horizontal_divider = 2131502260;
        scenario_image = 2131502261;
        scenario_title = 2131502267;
        scene_item = 2131502284;
        scene_item_arrow = 2131502285;
        scene_item_content = 2131502286;
        scene_item_line = 2131502287;
        scene_item_name = 2131502288;
        scene_list = 2131502291;
        schedule_turn_off_layout = 2131502319;
        select_all_devices = 2131502518;
        select_all_devices_icon = 2131502519;
        select_devices_sub_title = 2131502532;
        select_devices_sub_title_tip = 2131502533;
        self_message = 2131502557;
        set_info_tv = 2131502587;
        setting_about = 2131502589;
        setting_about_software_item_tips = 2131502592;
        setting_app_update_line = 2131502595;
        setting_device_privacy_protection = 2131502604;
        setting_faq = 2131502611;
        setting_item = 2131502615;
        setting_item_arrow = 2131502616;
        setting_item_line = 2131502617;
        setting_item_name = 2131502618;
        setting_item_value = 2131502620;
        setting_language = 2131502621;
        setting_language_value = 2131502622;
        setting_software_upgrade = 2131502633;
        share_lyout_content = 2131502689;
        share_to_moments = 2131502705;
        share_to_wechat = 2131502706;
        shortcut_underline = 2131502756;
        software_line = 2131502969;
        solid_version_line = 2131502974;
        ssid_line = 2131503089;
        ssisdncon_line = 2131503090;
        sub_header_title = 2131503219;
        sure_view = 2131503275;
        switch_divide_line = 2131503339;
        // The switch_one_*, switch_two_* and switch_three_* ids follow the same pattern of
        // checkbox, item and name. A handler that tells the three rows apart by id must check all
        // three values of the row it means.
        switch_one_check_box = 2131503349;
        switch_one_item = 2131503351;
        switch_one_name = 2131503353;
        switch_select_cancel = 2131503357;
        switch_three_check_box = 2131503368;
        switch_three_item = 2131503370;
        switch_three_name = 2131503372;
        switch_two_check_box = 2131503378;
        switch_two_item = 2131503380;
        switch_two_name = 2131503382;
        switch_widget = 2131503391;
        switches = 2131503398;
        text = 2131503490;
        time_delete_layout = 2131503656;
        time_item_divider = 2131503661;
        time_normal_item_repeat = 2131503664;
        time_normal_item_switch_button = 2131503665;
        time_normal_item_time = 2131503666;
        time_switch_item_repeat = 2131503681;
        time_switch_item_switch = 2131503682;
        time_switch_item_switch_button = 2131503683;
        time_switch_item_time = 2131503684;
        timer_list_layout = 2131503692;
        title = 2131503732;
        title_divider = 2131503743;
        title_loading = 2131503752;
        title_view = 2131503764;
        tv_delay_title = 2131503983;
        tv_download_progress = 2131504022;
        tv_language_title = 2131504107;
        tv_network_config = 2131504138;
        tv_new = 2131504142;
        tv_open_source_licenses = 2131504160;
        tv_settings_title_device_text = 2131504289;
        tv_summary_ai_control = 2131504360;
        tv_time = 2131504381;
        use_time_list_container = 2131504618;
        use_time_title_container = 2131504620;
        user_agreement_cb = 2131504634;
        user_agreement_desc = 2131504635;
        user_item_radio = 2131504668;
        user_name = 2131504679;
        user_pic = 2131504688;
        view_content = 2131504777;
        view_device_indicator_light_line = 2131504779;
        voice_alias_setting = 2131504863;
        voice_control_action_detail = 2131504868;
        voice_control_action_ll = 2131504869;
        voice_control_details = 2131504872;
        voice_control_subTitle = 2131504875;
        voice_control_title = 2131504876;
        wanipaddresscon_line = 2131504925;
        wanipaddresscon_line_sim = 2131504926;
        wanipv6addresscon_line = 2131504927;
        wanipv6addresscon_line_sim = 2131504928;
        wating_dialog_msg = 2131504950;
        // webView, web_content and web_view are three different ids. A lookup with the wrong one
        // returns null, or a different view, because none of them is an alias of another.
        webView = 2131504964;
        web_content = 2131504965;
        web_view = 2131504966;
        wifi_connection_name = 2131505076;
    }
}
