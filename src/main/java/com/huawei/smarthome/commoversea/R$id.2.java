package com.huawei.smarthome.commoversea;

/**
 * Resource ID table for views declared with android:id in this module's layouts. The Android build
 * tools assign the values, so a hand edit is lost on the next build and can point code at the
 * wrong view.
 */
public final class R$id {
    /**
     * The value follows the Android 0xPPTTEEEE layout. 2131496532 is 0x7F0C0E54: package byte 0x7F
     * (the app's own package), type byte 0x0C, and entry index 0x0E54 (3668). All IDs in this
     * class share the 0x7F0C prefix.
     */
    public static final int expand_activities_button = 2131496532;

    public static final int expand_add_your_layout = 2131496533;

    public static final int expanded = 2131496534;

    public static final int expanded_menu = 2131496535;

    public static final int experience_image_layout = 2131496536;

    public static final int experience_title_layout = 2131496537;

    public static final int expired_root = 2131496538;

    public static final int expires_title = 2131496539;

    public static final int extend_fragment = 2131496540;

    public static final int extend_info = 2131496541;

    public static final int extinguishing_screen_fuctionitem = 2131496542;

    public static final int extra_strength_mode = 2131496543;

    /**
     * The numbers jump from 2131496543 to 2131496545. Consecutive names do not have consecutive
     * IDs, so code must never find a neighbouring view by adding or subtracting from an ID.
     */
    public static final int fa_waiting_default_ll = 2131496545;

    public static final int fa_waiting_hw_progress = 2131496546;

    public static final int fa_waiting_plugin_mobile_hint_btn_cancel = 2131496547;

    public static final int fa_waiting_plugin_mobile_hint_btn_ok = 2131496548;

    public static final int fa_waiting_plugin_mobile_hint_ll = 2131496549;

    public static final int fa_waiting_progress_ll = 2131496550;

    public static final int fa_waiting_progress_tv = 2131496551;

    public static final int fade = 2131496552;

    public static final int fag_category_title_root = 2131496554;

    /**
     * The mixed case in the name is deliberate. The field name must match the android:id string in
     * the layout XML exactly, including case, or the reference stops compiling.
     */
    public static final int fail_img_bg_Layout = 2131496555;

    public static final int fail_tips_layout = 2131496558;

    public static final int fake_card_image = 2131496560;

    public static final int fake_card_root = 2131496561;

    public static final int fall_asleep_time_data = 2131496562;

    public static final int fall_asleep_time_layout = 2131496563;

    public static final int fall_asleep_time_text = 2131496564;

    /**
     * The gap from 2131496564 to 2131496570 is another break in the numbering. An ID range check
     * such as id >= family_group_location cannot be used to pick out views of one kind.
     */
    public static final int family_group_location = 2131496570;

    public static final int family_information = 2131496571;

    public static final int family_list = 2131496572;

    public static final int family_name = 2131496582;

    public static final int faq = 2131496598;

    public static final int faq_category_root = 2131496599;

    public static final int faq_detail = 2131496600;

    public static final int faq_detail_root = 2131496601;

    public static final int faq_history_detail_description = 2131496602;

    public static final int faq_history_detail_id = 2131496603;

    public static final int faq_history_detail_time = 2131496604;

    public static final int faq_history_detail_title_bar = 2131496605;

    public static final int faq_history_empty = 2131496606;

    public static final int faq_history_recycler = 2131496607;

    public static final int faq_history_title_bar = 2131496608;

    public static final int faq_house_category_root = 2131496609;

    public static final int faq_main_root = 2131496610;

    public static final int faq_more_layout = 2131496611;

    public static final int faq_more_multihome_recyclerView = 2131496612;

    public static final int faq_more_not_device_problem = 2131496613;

    public static final int faq_notice_view = 2131496614;

    public static final int faq_oversea_ok_btn = 2131496615;

    public static final int faq_proxy_notice_view = 2131496616;

    public static final int faq_proxy_root = 2131496617;

    public static final int faq_pwd_next_btn = 2131496618;

    public static final int faq_restart_pb = 2131496619;

    public static final int faq_restart_title_bar = 2131496620;

    public static final int faq_restart_view = 2131496621;

    public static final int faq_restart_view_root = 2131496622;

    public static final int faq_root = 2131496623;

    public static final int faq_scroll_root = 2131496624;

    public static final int faq_search_item_container = 2131496625;

    public static final int faq_search_list = 2131496626;

    public static final int faq_search_notice_view = 2131496627;

    public static final int faq_search_view = 2131496628;

    public static final int faq_text_view = 2131496629;

    public static final int faq_title = 2131496630;

    public static final int faq_title_back = 2131496631;

    public static final int faq_webView = 2131496632;

    public static final int faq_webView_grad = 2131496633;

    public static final int faq_webcontent = 2131496634;

    public static final int faq_wifi_password = 2131496635;

    public static final int faq_wifi_password_switch_img = 2131496636;

    public static final int faqsdkerror = 2131496637;

    public static final int faqsdkprogress = 2131496638;

    public static final int fast = 2131496639;

    public static final int fast_app_terms_and_privacy = 2131496640;

    public static final int fault_activity_bar = 2131496641;

    public static final int fault_content = 2131496642;

    public static final int fault_device_offline_current_rssi = 2131496643;

    public static final int fault_device_offline_duration = 2131496644;

    public static final int fault_device_offline_network = 2131496645;

    public static final int fault_device_offline_times = 2131496646;

    public static final int fault_device_offline_worst_rssi = 2131496647;

    public static final int fault_list = 2131496648;

    public static final int fault_list_content = 2131496649;

    public static final int fault_list_recycler_view = 2131496650;

    public static final int fault_list_rl = 2131496651;

    public static final int fault_list_title = 2131496652;

    public static final int fault_name = 2131496653;

    public static final int fault_root = 2131496654;

    public static final int fault_root_content_layout = 2131496655;

    public static final int faulty_device_header = 2131496656;

    public static final int faulty_device_recycler_view = 2131496657;

    public static final int faulty_device_replace_title = 2131496658;

    public static final int faulty_device_root_view = 2131496659;

    public static final int faulty_no_device = 2131496660;

    public static final int featuredAdapterDesc = 2131496661;

    public static final int featuredAdapterIcon = 2131496662;

    public static final int featuredDeviceDesc = 2131496663;

    public static final int featuredDeviceIcon = 2131496664;

    public static final int featuredDeviceLayout = 2131496665;

    public static final int featuredDeviceName = 2131496666;

    public static final int featuredEffect = 2131496667;

    public static final int featuredHighRate = 2131496668;

    public static final int featuredMainBIView = 2131496669;

    public static final int featuredRecyclerView = 2131496670;

    /**
     * The spelling must stay as it is. Renaming the field without renaming the XML id breaks every
     * R$id.feeback_text reference.
     */
    public static final int feeback_text = 2131496671;

    /**
     * Used as a key for View.setTag(int, Object). A tag key must be a real resource ID, so an
     * arbitrary int literal cannot replace it.
     */
    public static final int feed_animation_tag_id = 2131496672;

    public static final int feed_banner_background = 2131496674;

    public static final int feed_banner_bottom_shadow = 2131496675;

    public static final int feed_banner_cover = 2131496679;

    public static final int feed_banner_image_ads = 2131496681;

    /**
     * This is a tag key like feed_animation_tag_id. Two different tags on the same view must use
     * different IDs, or one silently overwrites the other.
     */
    public static final int feed_holder_tag_id = 2131496684;

    public static final int feed_hot_topics_all = 2131496685;

    public static final int feed_hot_topics_all_icon = 2131496686;

    public static final int feed_hot_topics_recycler = 2131496687;

    public static final int feed_item_container = 2131496688;

    public static final int feed_likes_img = 2131496689;

    public static final int feed_likes_root = 2131496690;

    public static final int feed_likes_txt = 2131496691;

    public static final int feed_operate_left_area = 2131496692;

    public static final int feed_operate_right_area = 2131496693;

    public static final int feed_selected_background = 2131496694;

    public static final int feed_selected_cover = 2131496695;

    public static final int feed_selected_image = 2131496696;

    public static final int feed_selected_recycler = 2131496697;

    public static final int feed_selected_title = 2131496698;

    public static final int feed_swiper_refresh = 2131496699;

    public static final int feed_title = 2131496700;

    public static final int feed_topics_all = 2131496701;

    public static final int feed_topics_all_icon = 2131496702;

    public static final int feed_topics_recycler = 2131496703;

    public static final int feed_topics_title = 2131496704;

    public static final int feedback_add_pic_layout = 2131496705;

    public static final int feedback_add_pic_title = 2131496706;

    public static final int feedback_category_title = 2131496707;

    public static final int feedback_click = 2131496708;

    public static final int feedback_content_text = 2131496709;

    public static final int feedback_device_name = 2131496710;

    public static final int feedback_edit_activity_contact_edittext = 2131496711;

    public static final int feedback_edit_activity_contact_textview = 2131496712;

    public static final int feedback_edit_activity_content_edittext = 2131496713;

    public static final int feedback_edit_activity_descrption_textview = 2131496714;

    public static final int feedback_edit_activity_descrption_textview_1 = 2131496715;

    public static final int feedback_edit_activity_device_name = 2131496716;

    public static final int feedback_edit_activity_fourth_category = 2131496717;

    public static final int feedback_edit_activity_frequence_textView = 2131496718;

    public static final int feedback_edit_activity_home_vision_add = 2131496719;

    public static final int feedback_edit_activity_issuedevice_textView = 2131496720;

    public static final int feedback_edit_activity_issuedevice_view = 2131496721;

    public static final int feedback_edit_activity_log_checkbox = 2131496722;

    public static final int feedback_edit_activity_send_btn = 2131496723;

    public static final int feedback_edit_activity_setreporttimestamp_textview = 2131496724;

    public static final int feedback_edit_activity_showdate = 2131496725;

    public static final int feedback_edit_activity_third_category = 2131496726;

    public static final int feedback_edit_activity_third_category_title = 2131496727;

    public static final int feedback_edit_content = 2131496728;

    public static final int feedback_edit_content_container = 2131496729;

    public static final int feedback_edit_count = 2131496730;

    public static final int feedback_edit_layout = 2131496731;

    public static final int feedback_edit_layout_text = 2131496732;

    public static final int feedback_edit_router = 2131496733;

    public static final int feedback_entrance_layout = 2131496734;

    public static final int feedback_flow_control = 2131496735;

    public static final int feedback_flow_view = 2131496736;

    public static final int feedback_fourth_category_title = 2131496737;

    public static final int feedback_frequency_appear = 2131496738;

    public static final int feedback_frequency_appear_1 = 2131496739;

    public static final int feedback_frequency_appear_2 = 2131496740;

    public static final int feedback_frequency_appear_3 = 2131496741;

    public static final int feedback_frequency_appear_4 = 2131496742;

    public static final int feedback_from_history = 2131496743;

    public static final int feedback_from_record = 2131496744;

    public static final int feedback_from_record_1 = 2131496745;

    public static final int feedback_history_list = 2131496746;

    public static final int feedback_result_id = 2131496747;

    public static final int feedback_result_ok = 2131496748;

    public static final int feedback_root = 2131496749;

    public static final int feedback_time = 2131496750;

    public static final int feedback_title_bar = 2131496751;

    public static final int fence_view = 2131496752;

    public static final int fflayout_crowd_funding_price = 2131496753;

    public static final int filer_element_lefttime_tv = 2131496754;

    public static final int fill = 2131496755;

    public static final int fill_view = 2131496758;

    public static final int filled = 2131496759;

    public static final int filledRing = 2131496760;

    public static final int filling_view = 2131496761;

    /**
     * The camelCase and underscore mix in this name and its neighbours comes from the XML id. Keep
     * it exactly as written.
     */
    public static final int filterElement_leftPer_tv = 2131496762;

    public static final int filterElement_leftPer_unit_tv = 2131496763;

    public static final int filterElement_leftTime_tv = 2131496764;

    public static final int filter_add_router_pic = 2131496765;

    public static final int filter_detail_layout = 2131496766;

    public static final int filter_element_WanInfoView = 2131496767;

    public static final int filter_element_back = 2131496768;

    public static final int filter_element_ll = 2131496769;

    public static final int filter_element_remiander = 2131496770;

    public static final int filter_item = 2131496771;

    public static final int filter_layout = 2131496772;

    public static final int filter_warning_layout = 2131496773;

    public static final int findMore = 2131496774;

    public static final int find_ble_device_rv = 2131496775;

    public static final int find_glasses = 2131496776;

    public static final int find_more = 2131496777;

    public static final int find_no_devices_tip_check_fourth = 2131496778;

    public static final int find_no_devices_tip_check_title = 2131496779;

    public static final int find_nodevices_check3 = 2131496780;

    public static final int find_nodevices_last = 2131496781;

    public static final int find_nodevices_message = 2131496782;

    public static final int find_result_tips = 2131496783;

    public static final int find_supported_apps = 2131496784;

    public static final int find_tag = 2131496785;

    public static final int finish_animation_view = 2131496786;

    public static final int finish_btn = 2131496787;

    public static final int finish_button = 2131496788;

    public static final int finish_desc = 2131496789;

    public static final int finish_hook_view = 2131496790;

    public static final int finish_image = 2131496791;

    public static final int firmware_line = 2131496792;

    public static final int firmware_upgrade_switch_checkbox = 2131496793;

    public static final int firmware_upgrade_switch_description = 2131496794;

    public static final int firmware_upgrade_switch_item = 2131496795;

    public static final int firmware_upgrade_switch_layout = 2131496796;

    public static final int firmware_upgrade_switch_title = 2131496797;

    public static final int first_btn = 2131496798;

    public static final int first_btn_animation = 2131496799;

    public static final int first_contact = 2131496800;

    public static final int first_contact_item = 2131496801;

    public static final int first_contact_layout = 2131496802;

    public static final int first_contact_titile = 2131496803;

    public static final int first_desc = 2131496804;

    public static final int first_information_layout = 2131496805;

    public static final int first_information_text_first = 2131496806;

    public static final int first_information_text_second = 2131496807;

    public static final int first_information_text_third = 2131496808;

    public static final int first_item_name = 2131496809;

    public static final int first_item_summery = 2131496810;

    public static final int first_layout = 2131496811;

    public static final int first_line = 2131496812;

    public static final int first_method_image = 2131496813;

    public static final int first_method_text = 2131496814;

    public static final int first_title = 2131496815;

    public static final int first_value = 2131496816;

    /**
     * This name is spelled "fisrt", unlike the "first_" entries above. The two are different
     * identifiers, so code looking for a first_filter_layout will not resolve to this field.
     */
    public static final int fisrt_filter_layout = 2131496817;

    public static final int fisrt_filter_text = 2131496818;

    /**
     * Names such as fit, fitCenter and fitXY look like enum-style values. They are still just view
     * IDs here, with the same 0x7F0C prefix as every other field.
     */
    public static final int fit = 2131496819;

    public static final int fitBottomStart = 2131496820;

    public static final int fitCenter = 2131496821;

    public static final int fitEnd = 2131496822;

    public static final int fitStart = 2131496823;

    /**
     * The numbers skip 2131496824 between fitStart and fitXY. Treat each ID as an opaque key.
     */
    public static final int fitXY = 2131496825;

    public static final int fixed = 2131496826;

    public static final int fixed_height = 2131496827;

    public static final int fixed_width = 2131496828;

    public static final int flContent = 2131496829;

    public static final int fl_add_fragment = 2131496830;

    public static final int fl_container = 2131496831;

    public static final int fl_content_layout = 2131496832;

    public static final int fl_content_view = 2131496833;

    public static final int fl_device_tip = 2131496834;

    public static final int fl_guide_content = 2131496835;

    public static final int fl_history_content = 2131496836;

    public static final int fl_layout_ranking = 2131496837;

    public static final int fl_mine_page = 2131496838;

    public static final int fl_reply = 2131496840;

    public static final int fl_room_list_item = 2131496841;

    public static final int fl_siemens_air_detector_statistics_chart_container = 2131496842;

    public static final int fl_top = 2131496843;

    public static final int fl_user_auth = 2131496844;

    public static final int fl_water_appBarContent = 2131496845;

    public static final int fl_water_proIconCover = 2131496846;

    public static final int fl_water_winCover = 2131496847;

    public static final int flag_light_effect_show = 2131496848;

    public static final int flash_light_layout = 2131496849;

    public static final int flash_light_ll = 2131496850;

    public static final int flash_light_text = 2131496851;

    public static final int flash_nums = 2131496852;

    public static final int flash_nums_and_flash_second = 2131496853;

    public static final int flash_nums_desc = 2131496854;

    public static final int flash_second = 2131496855;

    public static final int flash_second_desc = 2131496856;

    public static final int flip = 2131496857;

    public static final int float_hint_root_layout = 2131496858;

    public static final int float_layout = 2131496859;

    public static final int floating = 2131496860;

    public static final int floating_large = 2131496861;

    public static final int floating_medium = 2131496862;

    public static final int floating_small = 2131496863;

    /**
     * The gap from 2131496863 to 2131496874 is the widest in this stretch. Any map keyed by these
     * IDs should use a hash map, not an array indexed by id minus a base, because the spacing is
     * irregular.
     */
    public static final int floor_name = 2131496874;

    public static final int floor_room_list = 2131496875;

    public static final int floors_room_item_view = 2131496882;

    public static final int flt_action = 2131496883;

    public static final int flt_create_device_detail_content = 2131496884;

    public static final int flt_event = 2131496885;

    public static final int flt_scene_create = 2131496886;

    public static final int fm_prd_name_nom = 2131496887;

    public static final int fm_prd_name_one = 2131496888;

    public static final int focusCrop = 2131496889;

    public static final int focused_checked = 2131496890;

    public static final int focused_unchecked = 2131496891;

    /**
     * The numbers jump from 2131496891 to 2131496898. The same rule applies: compare IDs only for
     * equality.
     */
    public static final int follow = 2131496898;

    public static final int follow_center = 2131496899;

    public static final int follow_placeholder = 2131496900;

    public static final int font_image = 2131496901;

    public static final int foot_layout = 2131496902;

    public static final int foot_pb = 2131496903;

    public static final int foot_tipsTextView = 2131496904;

    public static final int footer = 2131496905;

    public static final int footer_land = 2131496907;

    public static final int footview = 2131496908;

    public static final int for_delay = 2131496909;

    public static final int for_delay_cb = 2131496910;

    public static final int for_delay_layout = 2131496911;

    public static final int for_delay_status = 2131496912;

    public static final int for_power_light = 2131496913;

    public static final int for_power_light_cb = 2131496914;

    public static final int for_power_light_layout = 2131496915;

    public static final int for_power_light_status = 2131496916;

    public static final int for_switch_for_cb = 2131496917;

    public static final int for_switch_for_layout = 2131496918;

    public static final int for_switch_for_name = 2131496919;

    public static final int for_switch_for_status = 2131496920;

    public static final int for_switch_layout = 2131496921;

    public static final int for_switch_three_cb = 2131496922;

    public static final int for_switch_three_layout = 2131496923;

    public static final int for_switch_three_name = 2131496924;

    public static final int for_switch_three_status = 2131496925;

    public static final int for_timer = 2131496926;

    public static final int for_timer_cb = 2131496927;

    public static final int for_timer_layout = 2131496928;

    public static final int for_timer_status = 2131496929;

    public static final int force_update = 2131496930;

    public static final int foreground = 2131496931;

    public static final int forever = 2131496932;

    public static final int forget_password_tips = 2131496933;

    public static final int forward = 2131496934;

    public static final int four_file_tv = 2131496935;

    public static final int fps_text = 2131496936;

    public static final int fr_user_date_fusion = 2131496937;

    public static final int fragemnt_siemens_air_detector_statistics_chart = 2131496938;

    public static final int fragment = 2131496939;

    public static final int fragmentGlobalHome = 2131496940;

    public static final int fragment_banner_recycler_view = 2131496941;

    public static final int fragment_clock_tab_layout = 2131496942;

    public static final int fragment_clock_view_pager = 2131496943;

    public static final int fragment_comment_recycler_view = 2131496944;

    public static final int fragment_common_recycler_view = 2131496945;

    public static final int fragment_container_global;

    /**
     * This ID is used as a tag key on a view. Its number must stay unique within the package so it
     * cannot collide with layout view IDs.
     */
    public static final int fragment_container_view_tag = 2131496947;

    public static final int fragment_defense = 2131496948;

    public static final int fragment_device_log_list_elv = 2131496949;

    public static final int fragment_device_log_list_no_data_hint_ll = 2131496950;

    public static final int fragment_dialog_layout = 2131496951;

    public static final int fragment_edit_devices = 2131496952;

    public static final int fragment_main_add_comment = 2131496953;

    public static final int fragment_main_image_view_search = 2131496954;

    public static final int fragment_main_search = 2131496955;

    public static final int fragment_main_settings = 2131496956;

    public static final int fragment_main_tab_layout = 2131496957;

    public static final int fragment_main_view_pager = 2131496958;

    public static final int fragment_main_view_red_dot = 2131496959;

    public static final int fragment_media = 2131496961;

    public static final int fragment_preload_react_native_loading = 2131496963;

    public static final int fragment_preload_react_native_root = 2131496964;

    public static final int frameLayoutAdd = 2131496965;

    public static final int frameLayoutContainer = 2131496966;

    public static final int frameLayoutMore = 2131496967;

    public static final int frameLayout_content = 2131496968;

    public static final int frame_content_root = 2131496969;

    public static final int frame_delete = 2131496970;

    public static final int frame_layout = 2131496971;

    public static final int frame_one = 2131496972;

    public static final int frame_three = 2131496973;

    public static final int frame_two = 2131496974;

    public static final int fresco_image = 2131496975;

    public static final int front = 2131496976;

    public static final int frost = 2131496981;

    public static final int full_house_title = 2131496983;

    public static final int full_id = 2131496984;

    public static final int full_pic_author_head = 2131496985;

    public static final int full_video = 2131496986;

    public static final int fullscreen = 2131496987;

    public static final int fullscreen_header = 2131496988;

    public static final int function_items = 2131496989;

    public static final int function_name = 2131496990;

    public static final int function_time = 2131496991;

    public static final int function_time_layout = 2131496992;

    public static final int g_leftprice_tv = 2131496993;

    public static final int g_no_price_tv = 2131496994;

    public static final int g_picture_view = 2131496995;

    public static final int g_prdStatus_view = 2131496996;

    public static final int g_price_tv = 2131496997;

    public static final int g_product_detail = 2131496998;

    public static final int g_product_name = 2131496999;

    public static final int gallery_Layout = 2131497000;

    public static final int gallery_Layout_landscape = 2131497001;

    public static final int game_image_view = 2131497002;

    public static final int game_layout = 2131497003;

    public static final int gap_between_buttons = 2131497004;

    public static final int gap_line = 2131497005;

    public static final int gatetory_fragment_view = 2131497006;

    public static final int gateway_device_fault_content = 2131497007;

    public static final int gateway_device_fault_des = 2131497008;

    public static final int gateway_device_fault_image = 2131497009;

    public static final int gateway_device_list_bar = 2131497010;

    public static final int get_info_tv = 2131497011;

    public static final int get_started_layout = 2131497012;

    public static final int get_verify_code_btn = 2131497013;

    public static final int get_verify_code_btn_error = 2131497014;

    public static final int get_verify_code_phoneno_error = 2131497015;

    public static final int get_verify_view = 2131497016;

    /**
     * As with the other tag-style IDs, this name must stay stable. Code that reads the tag and
     * code that writes it must both use this same constant.
     */
    public static final int ghost_view = 2131497017;

    public static final int ghost_view_holder = 2131497018;

    public static final int gif_light_delay_timer = 2131497019;

    public static final int gift_Buy = 2131497020;

    public static final int gift_exchange_deliver = 2131497021;

    public static final int gift_iv_close = 2131497022;

    public static final int gift_left = 2131497023;

    public static final int gift_num_left = 2131497024;

    public static final int gift_page_bg_iv = 2131497025;

    public static final int gift_type = 2131497026;

    public static final int gird_issue_sort = 2131497027;

    public static final int gird_single_checkbox = 2131497028;

    public static final int gird_single_image = 2131497029;

    public static final int gird_single_name = 2131497030;

    public static final int gird_single_root = 2131497031;

    /**
     * Image-loading code can use this ID as a View tag key. View.setTag(int, Object) requires a
     * resource ID, and this 0x7F value meets that requirement.
     */
    public static final int glide_custom_view_target_tag = 2131497032;

    public static final int global_recycle_view;

    public static final int global_setting;

    public static final int global_about;

    public static final int global_about_cloud_settings;

    public static final int global_about_cloud_settings_lines;

    public static final int global_setting_app_bar;

    public static final int global_setting_content;

    public static final int global_settings_title_application = 2131497040;

    public static final int glv_title_view = 2131497041;

    public static final int go_back = 2131497042;

    public static final int go_defense = 2131497043;

    public static final int go_download = 2131497044;

    public static final int go_nodefense = 2131497045;

    public static final int go_team_buy = 2131497046;

    public static final int go_to_setting = 2131497047;

    public static final int gone = 2131497049;

    public static final int good_rate_layout = 2131497050;

    public static final int goods_description = 2131497051;

    public static final int goods_title = 2131497052;

    public static final int gray = 2131497055;

    public static final int grid = 2131497056;

    public static final int grid_faq_classify = 2131497057;

    public static final int grid_faq_full_house_classify = 2131497058;
}
