package com.huawei.smarthome.devicecontrol;

/**
 * Holds the view id constants for this package. Each value is an Android resource id, which packs
 * a package byte, a type byte and a 16-bit entry index. For example, 2131492886 is 0x7F0C0016:
 * package 0x7F, type 0x0C, entry 0x0016. Every value in this class carries type byte 0x0C, and the
 * entries rise with the names in alphabetical order. Editing one number by hand makes it point at
 * a different view id or at none, so layouts and lookups would no longer agree with these
 * constants.
 */
public final class R$id {
    /**
     * These fields are initialised in their declarations with literal values, so they are
     * compile-time constants. Code that reads them gets the number copied in when it is compiled.
     * Changing a value here does not reach code compiled against the old value until that code is
     * compiled again.
     */
    public static final int CustomViewPager = 2131492886;

    public static final int NavigationViewGroup = 2131492910;

    public static final int NavigationView_fan_Group = 2131492911;

    public static final int NavigationView_sweep_robot_Group = 2131492912;

    public static final int WeightTendencyChatView = 2131492962;

    public static final int abl_water_appBarLayout = 2131492967;

    public static final int about_copyright = 2131492972;

    public static final int acoustics_mode_layout = 2131493036;

    public static final int activity_speaker_list = 2131493129;

    public static final int activity_speaker_list_empty = 2131493130;

    public static final int activity_speaker_list_function_page = 2131493131;

    public static final int activity_speaker_list_function_scene = 2131493132;

    public static final int activity_speaker_list_function_sub_device = 2131493133;

    public static final int activity_speaker_list_new_title_back = 2131493134;

    public static final int activity_speaker_list_new_title_func = 2131493135;

    public static final int activity_speaker_list_sub_device_page = 2131493136;

    public static final int addSonDeviceRelativeLayout = 2131493159;

    public static final int add_bridge_subclass_device = 2131493168;

    public static final int add_group_device_bar = 2131493245;

    public static final int addtion_iv = 2131493306;

    public static final int air_add = 2131493355;

    public static final int air_add_bg = 2131493356;

    public static final int air_bg = 2131493357;

    public static final int air_cleaner_auto_layout_game_play = 2131493359;

    public static final int air_decrease = 2131493361;

    public static final int air_decrease_bg = 2131493362;

    public static final int air_level = 2131493363;

    public static final int air_purfier_circlepercent = 2131493364;

    public static final int air_purifier_humity = 2131493367;

    public static final int air_purifier_pm = 2131493368;

    public static final int air_purifier_temprature = 2131493369;

    public static final int air_status = 2131493370;

    public static final int aircleaner_filter_title = 2131493371;

    public static final int aircleaner_history_data_title = 2131493372;

    public static final int aircleaner_history_data_warning = 2131493373;

    public static final int aircleaner_replace_filter_title = 2131493374;

    public static final int aircleaner_smart_switch_title = 2131493375;

    public static final int aircleaner_wind_triangle = 2131493377;

    public static final int airclearner_auto_Layout = 2131493378;

    public static final int all_off_layout = 2131493446;

    public static final int all_on_layout = 2131493447;

    public static final int anion_mode_fuctioniem = 2131493465;

    public static final int app_bar_content = 2131493487;

    public static final int app_bar_layout = 2131493488;

    public static final int arButton = 2131493512;

    public static final int arrow_icon_image_view = 2131493517;

    public static final int arrow_iv = 2131493518;

    public static final int auto_mode_functionitem = 2131493602;

    public static final int auto_upgrade_switch = 2131493613;

    public static final int auto_upgrade_tip_one = 2131493615;

    public static final int auto_upgrade_tip_two = 2131493616;

    public static final int autoupgrade_switch_item = 2131493633;

    public static final int autoupgrade_switch_layout = 2131493634;

    public static final int avg_value = 2131493641;

    public static final int back = 2131493669;

    public static final int back_iv = 2131493677;

    public static final int banner_dots_container = 2131493724;

    public static final int banner_over_fl = 2131493729;

    public static final int banner_view_pager = 2131493732;

    public static final int base_device_conrtol_detection_insert_view = 2131493745;

    public static final int base_device_conrtol_detection_view = 2131493746;

    public static final int bass_layout = 2131493781;

    public static final int bath_heater_custom_view_group_top = 2131493783;

    public static final int bath_heater_standby = 2131493784;

    public static final int battery_energy_saving_list_view = 2131493789;

    public static final int battery_helper_appbar = 2131493793;

    public static final int battery_helper_detail = 2131493794;

    public static final int battery_helper_guide_view = 2131493795;

    public static final int battery_helper_lottie = 2131493796;

    public static final int battery_helper_title = 2131493797;

    public static final int bg_iv = 2131493814;

    public static final int ble_bt_switch = 2131493838;

    public static final int ble_speaker_bt_find_switch = 2131493848;

    public static final int ble_speaker_bt_ldac_switch = 2131493849;

    public static final int ble_speaker_bt_secure_switch = 2131493850;

    public static final int ble_speaker_bt_tone_switch = 2131493851;

    public static final int bluetooth_play_view = 2131493862;

    public static final int bodyweight_del_btn = 2131493871;

    public static final int bodyweight_detail = 2131493872;

    public static final int bodyweight_distribute = 2131493873;

    public static final int bodyweight_edt_btn = 2131493875;

    public static final int bodyweight_level = 2131493876;

    public static final int bodyweight_measure_time = 2131493877;

    public static final int bodyweight_outh_user_name = 2131493878;

    public static final int bodyweight_user_age = 2131493882;

    public static final int bodyweight_user_head = 2131493884;

    public static final int bodyweight_user_height = 2131493885;

    public static final int bodyweight_user_name = 2131493886;

    public static final int bodyweight_user_sex = 2131493887;

    public static final int bodyweight_user_sort_men_radio = 2131493889;

    public static final int bodyweight_user_sort_women_radio = 2131493891;

    public static final int bodyweight_user_spiner = 2131493892;

    public static final int bodyweight_user_wight = 2131493893;

    public static final int bodyweight_users_grid = 2131493894;

    public static final int bodyweight_value = 2131493895;

    public static final int bottom_area = 2131493904;

    public static final int bottom_padding = 2131493918;

    public static final int bottom_tips = 2131493929;

    public static final int bountiful_acoustics_layout = 2131493936;

    public static final int bountiful_acoustics_scroll = 2131493937;

    public static final int bridge_detail_content = 2131493943;

    public static final int bridge_device_list = 2131493944;

    public static final int bridge_device_list_item_icon = 2131493946;

    public static final int bridge_device_list_item_name = 2131493947;

    public static final int bridge_device_tool_bar = 2131493948;

    public static final int bridge_devices_list_no_equitment = 2131493949;

    public static final int bridge_devices_list_view = 2131493950;

    public static final int bridge_light_background_view = 2131493951;

    public static final int bridge_light_bg = 2131493952;

    public static final int bridge_light_colorpickerview = 2131493953;

    public static final int bridge_light_transparent_bg = 2131493955;

    public static final int bridge_subclass_device_help = 2131493962;

    public static final int bridge_tab = 2131493964;

    public static final int brightness_seekbar = 2131493969;

    public static final int bt_arButton = 2131493977;

    public static final int bt_make_dialog = 2131493984;

    public static final int bt_next = 2131493985;

    public static final int bt_send_status = 2131493987;

    public static final int bt_switch = 2131493989;

    public static final int btn_cancel = 2131494001;

    public static final int btn_check_version = 2131494007;

    public static final int card_bt = 2131494178;

    // Ids declared in the other parts of this class
    static {
        // These assignments run in textual order when the class is first initialised. No
        // assignment reads another field, so their order has no effect on the values. The entries
        // still follow alphabetical order, which keeps the numbers rising. For example,
        // btn_cancel_base_air_cleaner_dialog is 2131494002, one above btn_cancel at 2131494001.
        btn_cancel_base_air_cleaner_dialog = 2131494002;
        btn_forbid = 2131494024;
        btn_ok = 2131494044;
        btn_ok_base_air_cleaner_dialog = 2131494045;
        btn_reconnect_wlan = 2131494046;
        btn_siemens_air_detector_city = 2131494051;
        btn_siemens_air_detector_stat_chart_button_24hours = 2131494052;
        btn_siemens_air_detector_stat_chart_button_30days = 2131494053;
        btn_siemens_air_detector_stat_chart_button_7days = 2131494054;
        btn_upgrade = 2131494070;
        bubble_layout = 2131494076;
        card_bridge = 2131494177;
        card_devialet = 2131494188;
        card_dlna = 2131494190;
        card_first = 2131494191;
        card_first_cover = 2131494192;
        card_five = 2131494193;
        card_forth = 2131494194;
        card_forth_cover = 2131494195;
        card_hifi = 2131494196;
        card_mask = 2131494210;
        card_second = 2131494229;
        card_second_cover = 2131494230;
        card_simple_one = 2131494231;
        card_simple_two = 2131494232;
        card_status = 2131494235;
        card_third = 2131494236;
        card_third_cover = 2131494237;
        card_vocal = 2131494241;
        card_voice_skills = 2131494242;
        cav_ll = 2131494291;
        cav_tv = 2131494292;
        cb_dialogUpdate_noTip = 2131494294;
        cb_noTip = 2131494295;
        cb_waterStat_data30 = 2131494296;
        cb_waterStat_data7 = 2131494297;
        cb_waterStat_data90 = 2131494298;
        cb_water_temp_0 = 2131494299;
        cb_water_temp_1 = 2131494300;
        cb_water_temp_2 = 2131494301;
        cb_water_temp_self = 2131494302;
        cb_water_vol_big = 2131494303;
        cb_water_vol_midlle = 2131494304;
        cb_water_vol_self = 2131494305;
        cb_water_vol_small = 2131494306;
        change_log_line = 2131494498;
        chart_linear_gradient_histogram = 2131494501;
        checkBox = 2131494510;
        check_progress_bar = 2131494538;
        children_lock_mode_functionitem = 2131494562;
        clean_record_total_area = 2131494602;
        clean_record_total_time = 2131494603;
        clean_record_total_times = 2131494604;
        clear_moldy_ll = 2131494608;
        clear_moldy_selected_image = 2131494609;
        clear_moldy_selected_iv = 2131494610;
        close_View = 2131494657;
        clotheshanger_view = 2131494666;
        cmw_ll = 2131494687;
        cmw_tv = 2131494688;
        colorArcProgressBar = 2131494702;
        color_add_1 = 2131494706;
        color_add_2 = 2131494707;
        color_add_3 = 2131494708;
        color_add_4 = 2131494709;
        color_add_5 = 2131494710;
        color_picker_help_text = 2131494717;
        color_picker_plus = 2131494718;
        color_show_1 = 2131494720;
        color_show_2 = 2131494721;
        color_show_3 = 2131494722;
        color_show_4 = 2131494723;
        color_show_5 = 2131494724;
        colorpicker_exit = 2131494726;
        colortemp_exit = 2131494728;
        colortemp_plus = 2131494729;
        colortemp_save_1 = 2131494730;
        colortemp_save_2 = 2131494731;
        colortemp_save_3 = 2131494732;
        colortemp_save_4 = 2131494733;
        colortemp_save_5 = 2131494734;
        colortemp_tempshow = 2131494735;
        comm_custom_dialog_content_text = 2131494747;
        comm_custom_dialog_content_text_one = 2131494749;
        comm_custom_dialog_content_text_three = 2131494752;
        comm_custom_dialog_content_text_two = 2131494753;
        common_content_failure_layout = 2131494774;
        common_title_back = 2131494780;
        common_title_container = 2131494781;
        common_title_text = 2131494782;
        contaminated_tv = 2131494917;
        content_delete_device = 2131494926;
        content_device = 2131494927;
        content_device_set = 2131494930;
        coolplay_loading_progress = 2131494967;
        coolplay_tablayout = 2131494968;
        count_tv = 2131494985;
        cp_brightness_progress = 2131494991;
        cp_cancel = 2131494992;
        cp_city_recyclerview = 2131494993;
        cp_clear_all = 2131494994;
        cp_empty_view = 2131494995;
        cp_gird_item_name = 2131494996;
        cp_grid_item_layout = 2131494997;
        cp_hot_list = 2131494998;
        cp_list_item_location = 2131494999;
        cp_list_item_location_layout = 2131495001;
        cp_list_item_name = 2131495002;
        cp_overlay = 2131495004;
        cp_search_box = 2131495005;
        cp_side_index_bar = 2131495007;
        cur_time = 2131495115;
        cur_weight_level_high = 2131495116;
        cur_weight_level_low = 2131495117;
        cur_weight_level_normal = 2131495118;
        cur_weight_measuretime = 2131495119;
        cur_weight_value = 2131495121;
        current_product_name = 2131495134;
        current_product_status = 2131495135;
        current_product_status_layout = 2131495136;
        current_temp = 2131495145;
        current_temp_tv = 2131495146;
        curtain_control_close = 2131495157;
        curtain_control_close_img = 2131495158;
        curtain_control_close_text = 2131495159;
        curtain_control_full_open = 2131495160;
        curtain_control_open_img = 2131495161;
        curtain_control_open_text = 2131495162;
        curtain_control_pause = 2131495163;
        curtain_control_pause_img = 2131495164;
        curtain_control_pause_text = 2131495165;
        curtainl = 2131495166;
        curtainp = 2131495167;
        curtainr = 2131495168;
        customViewPager = 2131495173;
        custom_gallery_image_view = 2131495198;
        custom_gallery_view_pager = 2131495199;
        custom_view_pager = 2131495215;
        delay_view = 2131495299;
        delete = 2131495300;
        device = 2131495357;
        deviceImage = 2131495358;
        deviceName = 2131495360;
        device_aar_banner_bg = 2131495361;
        device_aar_icon_view = 2131495362;
        device_battery_state = 2131495379;
        device_battery_state_view = 2131495380;
        device_bottom_container = 2131495411;
        device_bridge_control_light_button_container = 2131495412;
        device_bridge_sub_category = 2131495413;
        device_bridge_sub_category_container = 2131495414;
        device_bridge_sub_item_container = 2131495415;
        device_control_air_purifier_button_container = 2131495432;
        device_control_air_purifier_pm_info = 2131495433;
        device_control_aircleaner_top_container = 2131495434;
        device_control_airconditioner_inner_temprature = 2131495435;
        device_control_airconditioner_target_temprature = 2131495436;
        device_control_btn2_arrow = 2131495437;
        device_control_btn2_title = 2131495439;
        device_control_btn2_unit = 2131495440;
        device_control_btn2_value = 2131495441;
        device_control_btn_arrow = 2131495442;
        device_control_btn_icon = 2131495443;
        device_control_btn_item_icon = 2131495444;
        device_control_btn_item_icon_view = 2131495445;
        device_control_btn_item_name = 2131495446;
        device_control_btn_title = 2131495447;
        device_control_delay_dialog_btn_horizontal = 2131495448;
        device_control_delay_dialog_btn_horizontal_cancle = 2131495449;
        device_control_delay_dialog_btn_horizontal_ok = 2131495450;
        device_control_delay_dialog_btn_vertical = 2131495451;
        device_control_delay_dialog_btn_vertical_ok = 2131495452;
        device_control_delay_dialog_btn_vertical_stop = 2131495453;
        device_control_delay_dialog_content = 2131495454;
        device_control_delay_dialog_hour = 2131495455;
        device_control_delay_dialog_min = 2131495456;
        device_control_delay_dialog_title = 2131495459;
        device_control_electric_oven_start_suspend = 2131495460;
        device_control_fan_bg = 2131495463;
        device_control_fan_button_container = 2131495464;
        device_control_fan_img = 2131495465;
        device_control_fan_state = 2131495466;
        device_control_fan_voice = 2131495467;
        device_control_fan_voice_tv = 2131495468;
        device_control_light_old_button_container = 2131495469;
        device_control_new_socket_bottom_container = 2131495470;
        device_control_new_socket_top_container = 2131495471;
        device_control_old_socket_bottom_container = 2131495472;
        device_control_old_socket_top_container = 2131495473;
        device_control_opple_new_light_button_container = 2131495474;
        device_control_opple_new_light_point_group = 2131495475;
        device_control_oven_bottom_container = 2131495476;
        device_control_oven_status = 2131495477;
        device_control_oven_title = 2131495478;
        device_control_oven_top_container = 2131495479;
        device_control_socket_indicator_point = 2131495480;
        device_control_socket_new_bg = 2131495481;
        device_control_socket_new_state = 2131495482;
        device_control_socket_old_bg = 2131495483;
        device_control_socket_old_state = 2131495484;
        device_control_sweep_robot_button_container = 2131495488;
        device_control_washer_top_container = 2131495494;
        device_control_wheel_view = 2131495495;
        device_describe = 2131495501;
        device_filter_buy = 2131495521;
        device_h5_filter_wbv = 2131495533;
        device_icon = 2131495540;
        device_id = 2131495542;
        device_mac_line = 2131495587;
        device_manual_content = 2131495590;
        device_manual_title_view = 2131495591;
        device_manual_web_view = 2131495592;
        device_manual_web_view_content = 2131495593;
        device_msg = 2131495595;
        device_multi_socket_switch_list = 2131495596;
        device_multi_socket_switch_text = 2131495597;
        device_new = 2131495609;
        device_off = 2131495613;
        device_oven_bg = 2131495642;
        device_serial_number_line = 2131495665;
        device_status = 2131495700;
        device_title_back_image = 2131495726;
        device_type_line = 2131495730;
        device_washer_view = 2131495756;
        devide_bg = 2131495778;
        deviec_iv = 2131495779;
        dialog_btn_allow = 2131495926;
        dialog_btn_always_allow = 2131495927;
        dialog_btn_cancle = 2131495929;
        dialog_btn_comfirm = 2131495930;
        dialog_btn_refuse = 2131495936;
        dialog_checkbox = 2131495946;
        dialog_comment = 2131495948;
        dialog_content = 2131495949;
        dialog_ifttt_log_calendarV = 2131495980;
        distribute = 2131496117;
        divide_line = 2131496118;
        down_ll = 2131496165;
        download_progress = 2131496171;
        dust_tip_picture_iv = 2131496205;
        dust_tip_picture_rl = 2131496206;
        dust_tip_tv = 2131496207;
        edit_name = 2131496234;
        effect_tv = 2131496254;
        empty = 2131496257;
        empty_image = 2131496262;
        empty_img = 2131496263;
        empty_text = 2131496270;
        empty_view = 2131496276;
        exchangeUserData = 2131496454;
        exchange_channel = 2131496457;
        extinguishing_screen_fuctionitem = 2131496542;
        filer_element_lefttime_tv = 2131496754;
        filterElement_leftPer_tv = 2131496762;
        filter_element_WanInfoView = 2131496767;
        filter_element_ll = 2131496769;
        filter_element_remiander = 2131496770;
        firmware_line = 2131496792;
        first_method_image = 2131496813;
        first_method_text = 2131496814;
        fl_device_tip = 2131496834;
        fl_siemens_air_detector_statistics_chart_container = 2131496842;
        fl_water_appBarContent = 2131496845;
        fl_water_winCover = 2131496847;
        for_delay = 2131496909;
        for_delay_cb = 2131496910;
        for_delay_status = 2131496912;
        for_power_light = 2131496913;
        for_power_light_cb = 2131496914;
        for_power_light_status = 2131496916;
        for_switch_for_cb = 2131496917;
        for_switch_for_layout = 2131496918;
        for_switch_layout = 2131496921;
        for_switch_three_cb = 2131496922;
        for_switch_three_layout = 2131496923;
        for_timer = 2131496926;
        for_timer_cb = 2131496927;
        for_timer_status = 2131496929;
        four_file_tv = 2131496935;
        fragemnt_siemens_air_detector_statistics_chart = 2131496938;
        function_name = 2131496990;
        function_time = 2131496991;
        function_time_layout = 2131496992;
        gap_line = 2131497005;
        gateway_device_list_bar = 2131497010;
        gif_light_delay_timer = 2131497019;
        grid_view = 2131497063;
        gv_gateway_content = 2131497153;
        gv_waterTempSet_common = 2131497156;
        gv_waterTempSet_other = 2131497157;
        head_view_content = 2131497218;
        hide_all_on_off_layout = 2131497292;
        hide_all_on_off_switch = 2131497293;
        history_air_volume_tv = 2131497358;
        history_dust_weight_tv = 2131497359;
        humidify_num = 2131497786;
        humiture_description = 2131497791;
        humiture_scope = 2131497792;
        hw_device_bridge_control_container = 2131497803;
        hw_device_curtain3_control_tb = 2131497806;
        hw_device_curtain_control_tb = 2131497807;
        hw_device_curtain_push_control_tb = 2131497808;
        hw_device_curtain_roll_control_tb = 2131497809;
        hw_olddevice_curtain_progressbar = 2131497813;
        hw_open_source_cardview = 2131497815;
        hw_open_source_licenses_name = 2131497816;
        hw_other_device_curtain3 = 2131497819;
        hw_other_device_curtain3_bg = 2131497820;
        hw_other_device_curtain3_image = 2131497821;
        hw_other_device_curtain3_rl = 2131497822;
        hw_other_device_curtain_progressbar3 = 2131497823;
        hw_other_device_curtain_push = 2131497824;
        hw_other_device_curtain_push_bg = 2131497825;
        hw_other_device_curtain_push_image = 2131497826;
        hw_other_device_curtain_push_progressbar = 2131497827;
        hw_other_device_curtain_push_rl = 2131497828;
        hw_other_device_curtain_roll = 2131497829;
        hw_other_device_curtain_roll_bg = 2131497830;
        hw_other_device_curtain_roll_image = 2131497831;
        hw_other_device_curtain_roll_progressbar = 2131497832;
        hw_other_device_curtain_roll_rl = 2131497833;
        hw_other_device_custom_view_group = 2131497834;
        hw_other_device_detail_back = 2131497835;
        hw_other_device_detail_info_mac = 2131497840;
        hw_other_device_detail_info_modelname = 2131497841;
        hw_other_device_detail_info_serial_number = 2131497843;
        hw_other_device_detail_info_type = 2131497845;
        hw_other_devices_clotheshanger_action_state_tv = 2131497851;
        hw_other_devices_clotheshanger_airdry_delay_info_dcb = 2131497852;
        hw_other_devices_clotheshanger_bottom_iv = 2131497853;
        hw_other_devices_clotheshanger_disinfection_delay_info_dcb = 2131497855;
        hw_other_devices_clotheshanger_drying_delay_info_dcb = 2131497856;
        hw_other_devices_clotheshanger_suspend_iv = 2131497858;
        hw_other_devices_clotheshanger_top_iv = 2131497859;
        hw_other_devices_washer_bg_iv = 2131497860;
        hw_other_devices_washer_dctb = 2131497861;
        hw_other_devices_washer_progress_tv = 2131497862;
        hw_other_devices_washer_start_iv = 2131497863;
        hw_other_devices_washer_timer_tv = 2131497864;
        hw_other_secondary_detail_info_devicemodel = 2131497865;
        hw_other_secondary_detail_info_mac = 2131497866;
        hw_other_secondary_detail_info_serial_number = 2131497867;
        hw_other_secondary_detail_info_type = 2131497868;
        hw_other_secondary_setting_firmware_version = 2131497869;
        hw_otherdevice_curtain_bg = 2131497871;
        hw_otherdevice_setting_device_cube_info = 2131497877;
        hw_otherdevice_setting_device_data_update_cube_in_dock = 2131497879;
        hw_otherdevice_setting_device_divider_cube_in_dock = 2131497882;
        hw_otherdevice_setting_device_divider_cube_or_dock = 2131497883;
        hw_otherdevice_setting_device_info = 2131497886;
        hw_otherdevice_setting_device_name = 2131497889;
        hw_otherdevice_setting_device_name_cube = 2131497890;
        hw_otherdevice_setting_device_screen_sleep = 2131497893;
        hw_otherdevice_setting_device_screen_sleep_cube_in_dock = 2131497894;
        hw_otherdevice_setting_device_troubleshooting = 2131497895;
        hw_otherdevice_setting_device_troubleshooting_cube_in_dock = 2131497896;
        hw_otherdevice_setting_firmware_version = 2131497902;
        hw_otherdevice_socket_open_state = 2131497910;
        hw_otherdevice_title_back = 2131497911;
        hw_otherdevice_window_bg = 2131497924;
        hw_react_device_personal_information_list = 2131497926;
        hw_react_device_setting_open_code_allow = 2131497927;
        hw_react_device_setting_safe_information = 2131497928;
        hw_react_device_third_sdk = 2131497929;
        hw_switch = 2131497934;
        ic_bluetooth_icon = 2131498209;
        icon_iv = 2131498226;
        icon_power = 2131498233;
        id_tool_bar_light = 2131498286;
        id_tool_bar_stoveswitch = 2131498287;
        id_tool_bar_switch = 2131498288;
        id_tool_bar_ventilatoremode = 2131498289;
        ihorn_home_night_light_layout = 2131498295;
        ihorn_home_show_image = 2131498296;
        ihorn_home_show_layout = 2131498297;
        ihorn_home_show_text = 2131498298;
        image = 2131498302;
        image_card = 2131498318;
        item_name = 2131498698;
        item_new = 2131498700;
        item_user_name = 2131498806;
        iv = 2131498817;
        ivIcon = 2131498820;
        iv_arrow = 2131498829;
        iv_back_light_description = 2131498833;
        iv_back_light_switch = 2131498835;
        iv_battery = 2131498837;
        iv_btn_right = 2131498838;
        iv_card_icon = 2131498840;
        iv_card_red_dot = 2131498841;
        iv_clear_edit = 2131498846;
        iv_combination_link = 2131498849;
        iv_combination_speakers = 2131498850;
        iv_connecting_loading = 2131498853;
        iv_device_image = 2131498871;
        iv_empty = 2131498882;
        iv_fold = 2131498889;
        iv_gateway_item_icon = 2131498898;
        iv_guide_bg = 2131498902;
        iv_header = 2131498903;
        iv_hifi = 2131498904;
        iv_ihorn_switch = 2131498913;
        iv_item_temperature_icon = 2131498919;
        iv_item_temperature_status = 2131498920;
        iv_light_delay_timer = 2131498926;
        iv_light_switch = 2131498927;
        iv_light_timer = 2131498928;
        iv_live = 2131498931;
        iv_loading = 2131498932;
        iv_make_finish_dialog = 2131498938;
        iv_multisocket_switch = 2131498940;
        iv_music_icon = 2131498941;
        iv_music_logo = 2131498942;
        iv_next = 2131498945;
        iv_night_light_switch = 2131498946;
        iv_onehop = 2131498947;
        iv_onehop_main = 2131498948;
        iv_play_pause = 2131498952;
        iv_previous = 2131498957;
        iv_reading_lamp_bg = 2131498958;
        iv_reading_lamp_logo = 2131498959;
        iv_reading_lamp_mode = 2131498960;
        iv_record_icon = 2131498963;
        iv_red_dot = 2131498965;
        iv_replace_filter_step_img1 = 2131498966;
        iv_reset = 2131498968;
        iv_select = 2131498984;
        iv_siemens_air_detector_cube_battery = 2131498993;
        iv_siemens_air_detector_device_pic = 2131498995;
        iv_siemens_air_detector_indicator_arrow = 2131498997;
        iv_siemens_air_detector_indicator_level_image = 2131498998;
        iv_sound = 2131499006;
        iv_speaker = 2131499007;
        iv_speaker_image = 2131499008;
        iv_standby_switch_smart_switch = 2131499011;
        iv_sunshine_dialog_cancel = 2131499012;
        iv_sunshine_switch = 2131499013;
        iv_switch = 2131499014;
        iv_title_back = 2131499019;
        iv_title_right = 2131499020;
        iv_voice = 2131499022;
        iv_water_fault_arrow = 2131499026;
        iv_water_fault_icon = 2131499027;
        iv_water_proIcon = 2131499028;
        iv_water_vol_set = 2131499029;
        keytone_fuctionitem = 2131499035;
        kitchenVentilator_airQuality_tv = 2131499037;
        kitchenVentilator_button_group = 2131499038;
        kitchenVentilator_close_tv = 2131499039;
        kitchenVentilator_container = 2131499040;
        kitchenVentilator_gear_tv = 2131499041;
        kitchenVentilator_on_layout = 2131499042;
        kitchenVentilator_open_layout = 2131499043;
        lamp_brightness_ll = 2131499057;
        lamp_brightness_progress = 2131499058;
        lamp_brightness_value_tv = 2131499060;
        lamp_data_big_star1 = 2131499061;
        lamp_data_big_star2 = 2131499062;
        lamp_data_big_star3 = 2131499063;
        lamp_data_big_star4 = 2131499064;
        lamp_data_first_using_time_tv = 2131499065;
        lamp_data_percentage_of_completion_tv = 2131499067;
        lamp_data_small_star1 = 2131499068;
        lamp_data_small_star2 = 2131499069;
        lamp_data_small_star3 = 2131499070;
        lamp_data_small_star4 = 2131499071;
        lamp_data_small_star5 = 2131499072;
        lamp_data_study_time_of_today_tv = 2131499073;
        lamp_data_study_time_tv = 2131499074;
        lamp_data_surpass_percentage_tv = 2131499075;
        lamp_data_tomato_data_ll = 2131499076;
        lamp_data_tomato_data_tv = 2131499077;
        lamp_data_total_date_tv = 2131499078;
        lamp_delayValue_tv = 2131499080;
        lamp_delay_rl = 2131499081;
        lamp_device_name = 2131499082;
        lamp_line_chart_study_time_date_30 = 2131499083;
        lamp_line_chart_study_time_date_60 = 2131499084;
        lamp_line_chart_study_time_date_7 = 2131499085;
        lamp_line_chart_study_time_date_90 = 2131499086;
        lamp_line_two = 2131499087;
        lamp_loading_iv = 2131499088;
        lamp_loading_tip_tv = 2131499089;
        lamp_most_love_tv = 2131499090;
        lamp_night_light_tv = 2131499091;
        lamp_page_ll = 2131499092;
        lamp_read_and_write_tv = 2131499093;
        lamp_screen_reading_tv = 2131499094;
        lamp_scroll_view = 2131499095;
        lamp_study_time_tablayout = 2131499096;
        lamp_sunlight_ll = 2131499097;
        lamp_sunlight_progress = 2131499098;
        lamp_sunlight_value_tv = 2131499100;
        lamp_switch_status = 2131499101;
        lamp_swtich_status_background_rl = 2131499102;
        lamp_swtich_tv = 2131499103;
        lamp_timerName_tv = 2131499104;
        lamp_timerValue_tv = 2131499105;
        lamp_timer_rl = 2131499106;
        lamp_tomatoClock_description_tv = 2131499107;
        lamp_tomatoClock_more_iv = 2131499108;
        lamp_tomatoClock_rl = 2131499110;
        lamp_tomatoClock_status_iv = 2131499111;
        lamp_tomato_clock_addtionAndSubtractionView = 2131499112;
        lamp_top_delayName_tv = 2131499115;
        lamp_top_delayValue_tv = 2131499116;
        laySoundEffect = 2131499142;
        laySoundEffectMark = 2131499143;
        lay_name = 2131499144;
        layout_advanced_content = 2131499149;
        layout_battery = 2131499151;
        layout_bluetooth_bottom = 2131499152;
        layout_new_version = 2131499225;
        layout_upgrade_tip = 2131499263;
        layout_upgrade_tips = 2131499264;
        layout_wheel_view_single = 2131499266;
        left = 2131499280;
        left_channel_battery = 2131499296;
        left_device_name = 2131499300;
        left_speaker_image = 2131499315;
        left_speaker_layout = 2131499317;
        left_speaker_name = 2131499318;
        light_effect_mask = 2131499348;
        light_light = 2131499352;
        light_statue_image = 2131499355;
        line_chart_air = 2131499388;
        line_chart_air_volume30 = 2131499389;
        line_chart_air_volume60 = 2131499390;
        line_chart_air_volume90 = 2131499391;
        line_chart_particulate_matter30 = 2131499393;
        line_chart_particulate_matter60 = 2131499394;
        line_chart_particulate_matter7 = 2131499395;
        line_chart_particulate_matter90 = 2131499396;
        linear_content = 2131499416;
        linechartview = 2131499429;
        list = 2131499436;
        list_item = 2131499447;
        list_view_footer = 2131499483;
        list_view_footer_content = 2131499484;
        list_view_footer_text = 2131499485;
        ll_bodyweight_user_sort_men = 2131499494;
        ll_bodyweight_user_sort_women = 2131499495;
        ll_colorpicker_dialog_time = 2131499508;
        ll_colortemp_dialog_time = 2131499509;
        ll_config = 2131499511;
        ll_delay_dialog_time = 2131499520;
        ll_delete = 2131499521;
        ll_description = 2131499523;
        ll_fault_servicePhone = 2131499548;
        ll_fold = 2131499555;
        ll_humidity_description = 2131499567;
        ll_item_choice = 2131499569;
        ll_item_layout = 2131499570;
        ll_item_temperature_content = 2131499572;
        ll_light_delay_timer = 2131499579;
        ll_light_timer = 2131499580;
        ll_lighteness = 2131499581;
        ll_multisocket_container = 2131499593;
        ll_no_child_devices = 2131499598;
        ll_paired_list = 2131499602;
        ll_pre_view = 2131499605;
        ll_reading_lamp_mode = 2131499614;
        ll_record = 2131499617;
        ll_record_layout = 2131499618;
        ll_recorder_item = 2131499619;
        ll_recorder_next = 2131499620;
        ll_show_time = 2131499641;
        ll_sound_new = 2131499647;
        ll_sound_old = 2131499648;
        ll_sound_simple = 2131499649;
        ll_speaker_device_setting = 2131499651;
        ll_speaker_feedback_device = 2131499652;
        ll_speaker_remove_device = 2131499653;
        ll_sunshine_view = 2131499655;
        ll_temperature_description = 2131499660;
        ll_version_detail = 2131499674;
        ll_water_chart_rightTip = 2131499679;
        ll_water_content = 2131499680;
        ll_water_fault = 2131499682;
        ll_water_temp = 2131499683;
        ll_wlan_info = 2131499685;
        loading_tv = 2131499725;
        logo = 2131499800;
        logo_iv = 2131499802;
        logout_service_btn = 2131499806;
        lv_dialog_container_list = 2131499910;
        lv_replace_filter_step = 2131499914;
        main_device_name = 2131499938;
        main_install_layout = 2131499945;
        main_install_status_progress = 2131499946;
        main_text = 2131499956;
        main_version_status = 2131499958;
        maskView = 2131499980;
        max_value = 2131500009;
        min_value = 2131500172;
        mine_sunshine_select_view = 2131500211;
        model_bg = 2131500249;
        model_iv = 2131500250;
        model_level_rl = 2131500251;
        multi_socket_bottom_vg = 2131500364;
        multi_socket_power_vg = 2131500367;
        multi_socket_switch_control_navi_ll = 2131500368;
        multi_socket_switch_control_vp = 2131500369;
        multi_socket_top_section_layout = 2131500370;
        multi_switch_control_progress_bar = 2131500371;
        multi_switch_layout = 2131500372;
        music_host_version_name = 2131500387;
        music_system_privacy_and_agreement = 2131500412;
        music_system_reauth_root = 2131500413;
        music_system_reboot_root = 2131500414;
        name = 2131500461;
        name_tv = 2131500469;
        new_light_bg = 2131500529;
        new_light_brightness_layout = 2131500530;
        new_light_brightnessregulator = 2131500531;
        new_light_colorpickerview = 2131500532;
        new_light_colortempregulateview = 2131500533;
        new_light_lamp_background = 2131500534;
        new_light_mode = 2131500536;
        new_light_off_circle = 2131500537;
        nimova_lamp_daily_makeup_switch = 2131500601;
        nimova_lamp_device_picture = 2131500602;
        nimova_lamp_dinner_makeup_switch = 2131500604;
        nimova_lamp_soft_light_selfie_switch = 2131500606;
        no_user = 2131500674;
        no_user_head_icon = 2131500675;
        no_weight_data_page = 2131500678;
        ns_home = 2131500757;
        nsb_otherdevice_setting_device_screen_sleep_open_switch = 2131500758;
        old_light_background_view = 2131500816;
        old_light_bg = 2131500817;
        old_light_colorpickerview = 2131500818;
        old_light_colortempregulateview = 2131500819;
        old_light_mode = 2131500820;
        old_light_off_circle = 2131500821;
        old_light_view_layout = 2131500822;
        one_file_tv = 2131500835;
        onlineState = 2131500840;
        opple_light_lamp_background = 2131500863;
        opple_light_lamp_background_press = 2131500864;
        opple_new_light_backlight = 2131500865;
        opple_new_light_backlight_layout = 2131500866;
        opple_new_light_bg = 2131500867;
        opple_new_light_brightness_layout = 2131500868;
        opple_new_light_hide_bg = 2131500869;
        opple_new_light_lamp_background = 2131500870;
        opple_new_light_lamp_background_press = 2131500871;
        opple_new_light_mode = 2131500872;
        other_devices_pinboard_consumption_text_today = 2131500906;
        other_devices_pinboard_consumption_text_yestday = 2131500907;
        other_devices_pinboard_pic = 2131500910;
        pair_device_name = 2131500979;
        pair_install_layout = 2131500980;
        pair_install_status_progress = 2131500981;
        pair_version_status = 2131500984;
        particulate_matter_tablayout = 2131500992;
        pb_progreess = 2131501035;
        pb_progress = 2131501036;
        phoenix_offline_tips = 2131501082;
        phoenix_solid_version = 2131501083;
        phoenix_solid_version_item_upgrade_btn = 2131501087;
        phoenix_solid_version_item_version = 2131501088;
        phoenix_update_done_ll = 2131501089;
        phoenix_update_progress_bar = 2131501090;
        phoenix_update_progress_ll = 2131501091;
        phoenix_update_tv_done_text = 2131501092;
        phoenix_update_tv_progress = 2131501093;
        pm2p5Level_tv = 2131501182;
        pm2p5Value_tv = 2131501183;
        pm2p5_ll = 2131501184;
        pop_window_second_root = 2131501201;
        power_light_view = 2131501255;
        profile_loading_error_view = 2131501330;
        profile_loading_view = 2131501331;
        prompt_sk_progress = 2131501369;
        purifier_bg = 2131501393;
        radiobtn_ion = 2131501544;
        rb_check = 2131501557;
        rb_hour = 2131501558;
        rb_month = 2131501559;
        rb_week = 2131501563;
        re_empty = 2131501576;
        react_device_safeInfo_layout = 2131501579;
        recommended_play_button = 2131501615;
        recommended_play_describe_one = 2131501616;
        recommended_play_describe_two = 2131501617;
        recommended_play_image = 2131501618;
        recommended_play_image_selected = 2131501619;
        record = 2131501628;
        refresh_animation = 2131501671;
        refresh_state_text_view = 2131501676;
        remind_cb = 2131501711;
        removal_of_smoke_and_dust_ll = 2131501718;
        removal_of_smoke_and_dust_selected_image = 2131501719;
        removal_of_smoke_and_dust_selected_iv = 2131501720;
        replace_filter_ll = 2131501740;
        reset = 2131501762;
        right = 2131501814;
        right_area = 2131501827;
        right_channel_battery = 2131501830;
        right_device_layout = 2131501833;
        right_device_name = 2131501834;
        right_speaker_image = 2131501854;
        right_speaker_layout = 2131501855;
        right_speaker_name = 2131501856;
        rl_auto_switch_off_smart_switch = 2131501874;
        rl_auto_switch_on_smart_switch = 2131501875;
        rl_content_layout = 2131501891;
        rl_delay_dialog_time = 2131501900;
        rl_delay_warn = 2131501901;
        rl_hifi_lite = 2131501910;
        rl_home_bg = 2131501911;
        rl_ihorn_alarm = 2131501914;
        rl_image_card = 2131501915;
        rl_inist_time = 2131501917;
        rl_item_temperature_itemView = 2131501920;
        rl_night_lamp = 2131501930;
        rl_otherdevice_setting_device_detect_cube = 2131501932;
        rl_otherdevice_setting_device_detect_dock = 2131501933;
        rl_ring = 2131501940;
        rl_ring_call = 2131501941;
        rl_ring_choice = 2131501942;
        rl_ring_time = 2131501943;
        rl_siemens_air_detector_hcho_view = 2131501958;
        rl_siemens_air_detector_indicator_container = 2131501960;
        rl_siemens_air_detector_name_container = 2131501961;
        rl_siemens_air_detector_pm25_view = 2131501962;
        rl_siemens_air_detector_statistics_chart_container_root = 2131501964;
        rl_switch_parent_view = 2131501976;
        rl_title_layout = 2131501980;
        rl_voice = 2131501986;
        rl_warn_device = 2131501987;
        rl_warn_end_time = 2131501988;
        rl_warn_repeat = 2131501989;
        rl_warn_start_time = 2131501990;
        rl_warning = 2131501991;
        rl_waterVolSet_big = 2131501992;
        rl_waterVolSet_middle = 2131501993;
        rl_waterVolSet_small = 2131501994;
        rl_water_current_info = 2131501995;
        rl_water_fault = 2131501996;
        rl_water_product_bg = 2131501997;
        rl_water_temp_sbRange = 2131501998;
        rl_water_vol_sbRange = 2131501999;
        room_sense_layout = 2131502053;
        root_rl = 2131502071;
        rv_device_record = 2131502180;
        rv_light_mode = 2131502182;
        sb_water_temp_sb = 2131502204;
        sb_water_vol_sb = 2131502205;
        scavenging_fumes_ll = 2131502252;
        scavenging_fumes_selected_image = 2131502253;
        scavenging_fumes_selected_iv = 2131502254;
        second_method_image = 2131502474;
        second_method_text = 2131502475;
        secondary_device_info = 2131502478;
        secondary_device_not_bound = 2131502479;
        secondary_firmware_line = 2131502481;
        secondary_mac_line = 2131502482;
        secondary_serial_number_line = 2131502484;
        secondary_type_line = 2131502485;
        seek_bar = 2131502502;
        seek_bar_volume = 2131502505;
        selected_item = 2131502551;
        setting_btn_receive_message = 2131502600;
        settings_about_music_system_notice = 2131502640;
        settings_instruction_divider = 2131502649;
        shining_brightness = 2131502720;
        shining_time = 2131502721;
        shiningmoon_appbarlayout = 2131502722;
        shiningmoon_brightness = 2131502723;
        shiningmoon_brightness_text = 2131502724;
        shiningmoon_color = 2131502725;
        shiningmoon_color_text = 2131502726;
        shiningmoon_colorarea = 2131502727;
        shiningmoon_delay_area = 2131502728;
        shiningmoon_delay_time = 2131502729;
        shiningmoon_delay_time_imagebutton = 2131502730;
        shiningmoon_delay_time_statue = 2131502731;
        shiningmoon_describe = 2131502732;
        shiningmoon_logo_image = 2131502733;
        shiningmoon_powerButton = 2131502734;
        shiningmoon_recyclerview = 2131502735;
        shiningmoon_status = 2131502736;
        shiningmoon_status_bar = 2131502737;
        shiningmoon_sun = 2131502738;
        shiningmoon_sun_text = 2131502739;
        shiningmoon_sunlightarea = 2131502740;
        shiningmoon_time = 2131502741;
        shiningmoon_time_status = 2131502742;
        shiningmoon_timer_area = 2131502745;
        shiningmoon_timer_time = 2131502746;
        shiningmoon_timer_time_imagebutton = 2131502747;
        shiningmoon_timer_time_statue = 2131502748;
        shiningmoon_top_view = 2131502749;
        shiningmoon_up_area = 2131502750;
        siemens_air_detector_stat_chart_title = 2131502786;
        siemens_cube_placeholder = 2131502791;
        siv_otherdevice_setting_device_screen_sleep_end_time = 2131502819;
        siv_otherdevice_setting_device_screen_sleep_start_time = 2131502820;
        siv_waterSet_instru = 2131502821;
        sk_progress = 2131502833;
        sk_ring = 2131502834;
        sleep_mode_functionitem = 2131502874;
        small_switch = 2131502896;
        smart_switch_fuctionitem = 2131502915;
        sonDeviceCount = 2131502976;
        sonDeviceRelativeLayout = 2131502977;
        sound_progress = 2131502991;
        space_view = 2131503007;
        speaker_bt_find_switch = 2131503015;
        speaker_bt_ldac_switch = 2131503016;
        speaker_bt_secure_switch = 2131503017;
        speaker_bt_switch = 2131503018;
        speaker_bt_tone_switch = 2131503019;
        speaker_card_bluetooth = 2131503022;
        speaker_card_channel_setting = 2131503023;
        speaker_card_combination = 2131503024;
        speaker_card_guide = 2131503025;
        speaker_card_light_effect = 2131503026;
        speaker_card_shutdown = 2131503027;
        speaker_card_upgrade = 2131503028;
        speaker_cards_view = 2131503029;
        speaker_changeLog_content_ll = 2131503030;
        speaker_combination_tab_bar = 2131503032;
        speaker_current_version = 2131503033;
        speaker_device_harmony_version = 2131503034;
        speaker_loading_text_view = 2131503044;
        speaker_paired = 2131503047;
        speaker_paired_name = 2131503049;
        speaker_role_tips = 2131503052;
        speaker_scroll = 2131503053;
        speaker_secondary_device_harmony_version = 2131503054;
        speaker_ui_new_title_back = 2131503057;
        speaker_ui_new_title_func = 2131503058;
        speaker_ui_new_title_name = 2131503059;
        speaker_version = 2131503060;
        speaker_version_item = 2131503061;
        speaker_wlan_switch = 2131503064;
        spinner_area = 2131503072;
        start_up_one_set_switch = 2131503118;
        start_up_one_status_item = 2131503119;
        start_up_one_time_set_item = 2131503120;
        start_up_three_set_switch = 2131503121;
        start_up_three_status_item = 2131503122;
        start_up_three_time_set_item = 2131503123;
        start_up_two_set_switch = 2131503124;
        start_up_two_status_item = 2131503125;
        start_up_two_time_set_item = 2131503126;
        statue_column = 2131503153;
        status_layout = 2131503159;
        status_select_cancel = 2131503160;
        status_tv = 2131503161;
        steamer_button_group = 2131503162;
        steamer_currenttemperature_tv = 2131503164;
        steamer_on_layout = 2131503165;
        steamer_play = 2131503166;
        steamer_remtime_tv_title = 2131503168;
        steamer_status_tv = 2131503169;
        steamer_targettemprature_icon = 2131503170;
        steamer_targettemprature_setting = 2131503171;
        steamer_targettemprature_tv = 2131503173;
        steamer_worktime_icon = 2131503174;
        steamer_worktime_setting = 2131503175;
        steamer_worktime_tv = 2131503177;
        step_description = 2131503179;
        step_image = 2131503180;
        step_num = 2131503181;
        step_recycler_view = 2131503182;
        stereo_battery = 2131503184;
        stereo_image_bg = 2131503186;
        sterilization_mode_fuctionitem = 2131503189;
        strong_formaldehyde_removal_ll = 2131503199;
        strong_formaldehyde_removal_selected_image = 2131503200;
        strong_formaldehyde_removal_selected_iv = 2131503201;
        subtraction_iv = 2131503250;
        super_easy_refresh_head_progress_bar = 2131503267;
        super_easy_refresh_text_view = 2131503268;
        sv_siemens_air_detector_refresh_scroll = 2131503284;
        sweep_robot_battery_quantity = 2131503288;
        sweep_robot_clean_record_area = 2131503289;
        sweep_robot_clean_record_cost_time = 2131503290;
        sweep_robot_clean_record_list_view = 2131503291;
        sweep_robot_clean_record_time = 2131503292;
        sweep_robot_consumable_circle = 2131503293;
        sweep_robot_consumable_item_percent = 2131503294;
        sweep_robot_consumable_item_reset_button = 2131503295;
        sweep_robot_consumable_item_title = 2131503296;
        sweep_robot_hand_control_layout = 2131503299;
        sweep_robot_hand_control_ui = 2131503300;
        sweep_robot_image = 2131503304;
        sweep_robot_running_hand_status = 2131503305;
        sweep_robot_running_hand_status_quantity = 2131503306;
        sweep_robot_running_show = 2131503307;
        sweep_robot_running_status = 2131503308;
        sweep_robot_setting_clean_record = 2131503309;
        sweep_robot_setting_clean_record_title = 2131503310;
        sweep_robot_setting_consumable = 2131503311;
        sweep_robot_setting_consumable_edge = 2131503312;
        sweep_robot_setting_consumable_hepa = 2131503313;
        sweep_robot_setting_consumable_roll = 2131503314;
        sweep_robot_setting_consumable_title = 2131503315;
        switch_all_off = 2131503325;
        switch_all_off_cb = 2131503326;
        switch_all_off_status = 2131503327;
        switch_all_on = 2131503328;
        switch_all_on_cb = 2131503329;
        switch_all_on_off_layout = 2131503330;
        switch_all_on_status = 2131503331;
        switch_ibtn = 2131503340;
        switch_item_line_one = 2131503342;
        switch_item_line_three = 2131503343;
        switch_item_line_top = 2131503344;
        switch_item_line_two = 2131503345;
        switch_light_effect_show = 2131503347;
        switch_one_cb = 2131503348;
        switch_one_delay = 2131503350;
        switch_one_layout = 2131503352;
        switch_one_name = 2131503353;
        switch_one_set_up = 2131503354;
        switch_one_status = 2131503355;
        switch_one_two_layout = 2131503356;
        switch_status_close_check_box = 2131503359;
        switch_status_dialog_title = 2131503360;
        switch_status_keep_last_check_box = 2131503362;
        switch_status_open_check_box = 2131503364;
        switch_status_tv = 2131503365;
        switch_three_and_for_layout = 2131503366;
        switch_three_cb = 2131503367;
        switch_three_delay = 2131503369;
        switch_three_layout = 2131503371;
        switch_three_name = 2131503372;
        switch_three_set_up = 2131503373;
        switch_three_status = 2131503374;
        switch_two_cb = 2131503377;
        switch_two_delay = 2131503379;
        switch_two_layout = 2131503381;
        switch_two_name = 2131503382;
        switch_two_set_up = 2131503383;
        switch_two_status = 2131503384;
        switch_upnp = 2131503388;
        switch_upnp_security = 2131503389;
        switch_widget = 2131503391;
        switch_wlan_cast = 2131503392;
        tab_item_text_view = 2131503417;
        target_tem_title = 2131503443;
        temperature_lay = 2131503479;
        temprature_setting_layout = 2131503481;
        text = 2131503490;
        text_tips = 2131503554;
        three_delay = 2131503627;
        three_delay_cb = 2131503628;
        three_delay_status = 2131503630;
        three_delay_view = 2131503631;
        three_file_tv = 2131503632;
        three_power_light = 2131503633;
        three_power_light_cb = 2131503634;
        three_power_light_status = 2131503636;
        three_power_light_view = 2131503637;
        three_switch_layout = 2131503638;
        three_timer = 2131503639;
        three_timer_cb = 2131503640;
        three_timer_status = 2131503642;
        three_timer_view = 2131503643;
        time = 2131503649;
        time_divider = 2131503657;
        time_hour = 2131503660;
        time_min = 2131503663;
        timer_functionitem = 2131503691;
        timer_title = 2131503693;
        timer_view = 2131503694;
        timing = 2131503696;
        timing_image = 2131503698;
        tip_iv = 2131503708;
        tip_picture_iv = 2131503711;
        tip_picture_rl = 2131503712;
        tip_tv = 2131503717;
        tip_tv1 = 2131503718;
        tip_tv2 = 2131503719;
        tips_frame_layout = 2131503728;
        title = 2131503732;
        title_back_icon = 2131503738;
        title_layout = 2131503748;
        tomato_dialog_i_known_tv = 2131503771;
        top_image = 2131503791;
        top_message = 2131503793;
        tree_ll = 2131503850;
        trouble_info = 2131503852;
        turn_down_gear_iv = 2131503858;
        turn_up_gear_iv = 2131503859;
        tv = 2131503862;
        tvRecorder = 2131503872;
        tv_air_condition_level_unit = 2131503895;
        tv_alert_des = 2131503897;
        tv_auto_off_title_smart_switch = 2131503902;
        tv_auto_on_title_smart_switch = 2131503903;
        tv_auto_upgrade_question = 2131503904;
        tv_back_light_description = 2131503905;
        tv_back_light_status = 2131503906;
        tv_back_light_switch = 2131503907;
        tv_back_light_text = 2131503908;
        tv_bass_adjust = 2131503910;
        tv_bass_weight = 2131503911;
        tv_battery = 2131503912;
        tv_begin_use = 2131503913;
        tv_blue = 2131503914;
        tv_bluetooth_status = 2131503916;
        tv_brightness_text = 2131503919;
        tv_bt_controls_tips = 2131503920;
        tv_card_description = 2131503923;
        tv_card_name = 2131503924;
        tv_check_status = 2131503932;
        tv_clean_records_title = 2131503939;
        tv_combination_step_tips = 2131503945;
        tv_common_name = 2131503946;
        tv_complete = 2131503947;
        tv_connect_tips = 2131503949;
        tv_content = 2131503952;
        tv_content_base_air_cleaner_dialog = 2131503953;
        tv_current_humidity = 2131503971;
        tv_current_temperature = 2131503973;
        tv_custom_status_function_item = 2131503980;
        tv_delay_title = 2131503983;
        tv_delay_warn_time = 2131503984;
        tv_description = 2131503987;
        tv_description_dialog_container_list_item = 2131503988;
        tv_device_name = 2131503997;
        tv_device_version = 2131504002;
        tv_dialogUpdate_cancel = 2131504003;
        tv_dialogUpdate_message = 2131504004;
        tv_dialogUpdate_title = 2131504005;
        tv_dialogUpdate_update = 2131504006;
        tv_dialogWaterFirstTip_btn = 2131504007;
        tv_dialogWaterVolSet_cancel = 2131504008;
        tv_dialogWaterVolSet_ok = 2131504009;
        tv_dialogWaterVolSet_title = 2131504010;
        tv_dialog_ok = 2131504013;
        tv_door_record_date = 2131504020;
        tv_door_record_title = 2131504021;
        tv_empty_word = 2131504026;
        tv_end_time = 2131504028;
        tv_fault_phone = 2131504044;
        tv_fault_reason = 2131504045;
        tv_fault_suggestion = 2131504046;
        tv_firmware_upgrade = 2131504059;
        tv_gateway_content = 2131504062;
        tv_gateway_content_count = 2131504063;
        tv_guide_top_first = 2131504077;
        tv_guide_top_second = 2131504078;
        tv_help_manual = 2131504080;
        tv_image_description = 2131504087;
        tv_insist_time = 2131504099;
        tv_item_name = 2131504100;
        tv_item_temperature_modeName = 2131504101;
        tv_item_temperature_temperature = 2131504102;
        tv_jump = 2131504105;
        tv_light_brightness = 2131504110;
        tv_light_delay_text = 2131504111;
        tv_light_delay_timer = 2131504112;
        tv_light_name = 2131504113;
        tv_light_status = 2131504114;
        tv_light_timer = 2131504115;
        tv_lighteness_num = 2131504117;
        tv_live = 2131504121;
        tv_make_finish_dialog = 2131504127;
        tv_more_setting = 2131504133;
        tv_music_name = 2131504134;
        tv_name = 2131504137;
        tv_new_version_code = 2131504144;
        tv_onehop = 2131504158;
        tv_onehop_description = 2131504159;
        tv_otherdevice_setting_device_detect_cube = 2131504170;
        tv_otherdevice_setting_device_detect_dock = 2131504171;
        tv_pair = 2131504173;
        tv_percentage = 2131504178;
        tv_playe_time = 2131504184;
        tv_pm_quality_tip = 2131504185;
        tv_pm_var = 2131504186;
        tv_progress = 2131504196;
        tv_pur_air_quality = 2131504204;
        tv_purchase_filter_core = 2131504205;
        tv_read_all_data = 2131504208;
        tv_reading_lamp_mode = 2131504209;
        tv_reconnect = 2131504216;
        tv_record_detail = 2131504217;
        tv_record_title = 2131504220;
        tv_repeat_txt = 2131504224;
        tv_replace_filter_step = 2131504225;
        tv_replace_filter_step_description = 2131504226;
        tv_reset_filter_core = 2131504230;
        tv_right_des = 2131504235;
        tv_ring_call = 2131504243;
        tv_ring_calls = 2131504244;
        tv_ring_times = 2131504246;
        tv_siemens_air_detector_city_pm25_name = 2131504293;
        tv_siemens_air_detector_city_pm25_unit = 2131504294;
        tv_siemens_air_detector_city_pm25_value = 2131504295;
        tv_siemens_air_detector_humidity_name = 2131504298;
        tv_siemens_air_detector_humidity_value = 2131504299;
        tv_siemens_air_detector_humidity_value_unit = 2131504300;
        tv_siemens_air_detector_indicator_level_text = 2131504301;
        tv_siemens_air_detector_indicator_name = 2131504302;
        tv_siemens_air_detector_indicator_unit = 2131504303;
        tv_siemens_air_detector_indicator_value = 2131504304;
        tv_siemens_air_detector_statistics_chart_avg_value = 2131504306;
        tv_siemens_air_detector_statistics_chart_data_comment = 2131504307;
        tv_siemens_air_detector_statistics_chart_max_value = 2131504309;
        tv_siemens_air_detector_statistics_chart_min_value = 2131504311;
        tv_siemens_air_detector_statistics_chart_unit = 2131504312;
        tv_siemens_air_detector_statistics_legend_good_value = 2131504313;
        tv_siemens_air_detector_statistics_legend_good_value_range = 2131504314;
        tv_siemens_air_detector_statistics_legend_moderate_value = 2131504315;
        tv_siemens_air_detector_statistics_legend_moderate_value_range = 2131504316;
        tv_siemens_air_detector_statistics_legend_title = 2131504317;
        tv_siemens_air_detector_statistics_legend_unhealthy_value = 2131504318;
        tv_siemens_air_detector_statistics_legend_unhealthy_value_range = 2131504319;
        tv_siemens_air_detector_statistics_stat_unit_text = 2131504320;
        tv_siemens_air_detector_temperature_name = 2131504321;
        tv_siemens_air_detector_temperature_value = 2131504322;
        tv_siemens_air_detector_temperature_value_unit = 2131504323;
        tv_sign_add_devices = 2131504324;
        tv_singer = 2131504328;
        tv_sound = 2131504337;
        tv_sound_effect = 2131504338;
        tv_sound_membership = 2131504339;
        tv_sound_music = 2131504340;
        tv_speaker_bt = 2131504342;
        tv_speaker_bt_status = 2131504343;
        tv_speaker_device_setting = 2131504344;
        tv_speaker_remove_device = 2131504347;
        tv_speaker_role = 2131504348;
        tv_speaker_status = 2131504349;
        tv_start_time = 2131504353;
        tv_sunshine_dialog_value = 2131504361;
        tv_sunshine_text = 2131504362;
        tv_sunshine_value = 2131504363;
        tv_switch_delay_text = 2131504367;
        tv_switch_delay_timer = 2131504368;
        tv_switch_off_smart_switch = 2131504369;
        tv_switch_on_smart_switch = 2131504370;
        tv_switch_state = 2131504371;
        tv_temp_unit = 2131504375;
        tv_time = 2131504381;
        tv_timer_text = 2131504382;
        tv_title = 2131504392;
        tv_title_base_air_cleaner_dialog = 2131504393;
        tv_title_description_dialog_container_list = 2131504394;
        tv_title_dialog_container_list = 2131504395;
        tv_title_name = 2131504396;
        tv_unit = 2131504404;
        tv_upgrade_hint = 2131504405;
        tv_upgrade_status = 2131504406;
        tv_upgrade_tips = 2131504408;
        tv_upnp = 2131504409;
        tv_upnp_description_one = 2131504410;
        tv_upnp_description_three = 2131504411;
        tv_upnp_description_two = 2131504412;
        tv_value_dialog_container_list_item = 2131504419;
        tv_version = 2131504420;
        tv_version_detail = 2131504422;
        tv_version_info = 2131504423;
        tv_voice = 2131504425;
        tv_volume = 2131504426;
        tv_volume_percent = 2131504427;
        tv_volume_value = 2131504428;
        tv_waterStat_average = 2131504431;
        tv_waterStat_max = 2131504432;
        tv_waterStat_tipMsg = 2131504433;
        tv_waterStat_tipVol = 2131504434;
        tv_waterStat_total = 2131504435;
        tv_waterStat_totalInfo = 2131504436;
        tv_waterVolSet_big = 2131504437;
        tv_waterVolSet_middle = 2131504438;
        tv_waterVolSet_small = 2131504439;
        tv_water_chart_tip = 2131504440;
        tv_water_current_status = 2131504441;
        tv_water_current_temp = 2131504442;
        tv_water_current_tempUnit = 2131504443;
        tv_water_current_vol = 2131504444;
        tv_water_current_volInfo = 2131504445;
        tv_water_fault_Info = 2131504446;
        tv_water_temp_more = 2131504447;
        tv_water_temp_tea = 2131504448;
        tv_wlan = 2131504455;
        tv_wlan_name = 2131504456;
        tv_wlan_status = 2131504458;
        tv_wlan_unconnect = 2131504460;
        two_file_tv = 2131504462;
        type = 2131504485;
        unfold_version_arrow = 2131504546;
        upgrade_status = 2131504582;
        upnp_gap_line = 2131504585;
        upnp_more_help = 2131504586;
        upnp_setting_view_pager_indicator = 2131504587;
        user_age_wheel = 2131504633;
        user_bg = 2131504643;
        user_chose_grally_view = 2131504647;
        user_chose_name = 2131504648;
        user_head_icon = 2131504653;
        user_height_wheel = 2131504661;
        user_item_head_icon = 2131504667;
        user_item_radio = 2131504668;
        user_list = 2131504672;
        user_manager_del = 2131504674;
        user_manager_edt = 2131504675;
        user_manager_icon = 2131504677;
        user_manager_name = 2131504678;
        user_name = 2131504679;
        user_sigle_value_wheel = 2131504704;
        user_sort_wheel = 2131504710;
        user_weight_wheel = 2131504713;
        v_alarmbox_status = 2131504725;
        v_line = 2131504728;
        view_changeLog = 2131504776;
        view_content = 2131504777;
        view_hide_back_light = 2131504785;
        view_main_version = 2131504794;
        view_pager_cast = 2131504798;
        view_pair_version = 2131504801;
        view_paper = 2131504802;
        view_siemens_air_detector_cube = 2131504805;
        view_siemens_air_detector_device_image_view = 2131504806;
        view_siemens_air_detector_dock = 2131504807;
        view_siemens_air_detector_refresh_layout = 2131504808;
        view_siemens_air_detector_statistics_chart_legend = 2131504809;
        view_siemens_air_detector_statistics_stat_result = 2131504810;
        view_speaker_feedback_line = 2131504811;
        view_sunshine_line = 2131504812;
        viewpager = 2131504823;
        vp_music_lyrics = 2131504890;
        warn_iv = 2131504929;
        warn_ll = 2131504930;
        warn_tv = 2131504932;
        washer_status = 2131504938;
        wbc_waterStat_barChart30 = 2131504953;
        wbc_waterStat_barChart7 = 2131504954;
        wbc_water_chart = 2131504955;
        web_view = 2131504966;
        wheelview1 = 2131504992;
        wheelview2 = 2131504993;
        wind_mode_fuctioniem = 2131505165;
        wlc_waterStat_lineChart90 = 2131505194;
        wv_dialogWaterVolSet_wheel = 2131505203;
        wv_otherdevice_setting_device_troubleshooting_content = 2131505206;
    }

    /**
     * The private constructor keeps instances from being created outside this class. The class is
     * only a holder for static constants.
     */
    private R$id() {}
}
