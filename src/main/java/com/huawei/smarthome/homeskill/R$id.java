package com.huawei.smarthome.homeskill;

/**
 * 视图ID
 *
 */
public final class R$id {
    /**
     * close_mode
     */
    public static final int close_mode;

    /**
     * close_service_btn
     */
    public static final int close_service_btn;

    /**
     * color_description_image
     */
    public static final int color_description_image;

    /**
     * color_description_text
     */
    public static final int color_description_text;

    /**
     * co_lottie_animation_view
     */
    public static final int co_lottie_animation_view;

    /**
     * cold_item
     */
    public static final int cold_item;

    /**
     * cold_radio_button
     */
    public static final int cold_radio_button;

    /**
     * combined_chart_layout
     */
    public static final int combined_chart_layout;

    /**
     * consumables_status_recycler_view
     */
    public static final int consumables_status_recycler_view;

    /**
     * contact_info_add_view
     */
    public static final int contact_info_add_view;

    /**
     * contact_info_edit_view
     */
    public static final int contact_info_edit_view;

    /**
     * contact_info_view
     */
    public static final int contact_info_view;

    /**
     * contact_name
     */
    public static final int contact_name;

    /**
     * contact_name_divider
     */
    public static final int contact_name_divider;

    /**
     * contact_name_error
     */
    public static final int contact_name_error;

    /**
     * contact_phone_no
     */
    public static final int contact_phone_no;

    /**
     * contact_root_view
     */
    public static final int contact_root_view;

    /**
     * contact_verify_code
     */
    public static final int contact_verify_code;

    /**
     * content_layout
     */
    public static final int content_layout;

    /**
     * cover_view
     */
    public static final int cover_view;

    /**
     * current_device_list
     */
    public static final int current_device_list;

    /**
     * curtain_btn_off
     */
    public static final int curtain_btn_off;

    /**
     * curtain_btn_off_area
     */
    public static final int curtain_btn_off_area;

    /**
     * curtain_btn_off_desc
     */
    public static final int curtain_btn_off_desc;

    /**
     * curtain_btn_on
     */
    public static final int curtain_btn_on;

    /**
     * curtain_btn_on_area
     */
    public static final int curtain_btn_on_area;

    /**
     * curtain_btn_on_desc
     */
    public static final int curtain_btn_on_desc;

    /**
     * curtain_card_root
     */
    public static final int curtain_card_root;

    /**
     * curtain_control_area
     */
    public static final int curtain_control_area;

    /**
     * data_container
     */
    public static final int data_container;

    /**
     * data_layout
     */
    public static final int data_layout;

    /**
     * date_range
     */
    public static final int date_range;

    /**
     * date_text_view
     */
    public static final int date_text_view;

    /**
     * defense_device_list_recyclerView
     */
    public static final int defense_device_list_recyclerView;

    /**
     * defense_mine_red_pot
     */
    public static final int defense_mine_red_pot;

    /**
     * defense_record
     */
    public static final int defense_record;

    /**
     * defense_record_day
     */
    public static final int defense_record_day;

    /**
     * defense_record_parent
     */
    public static final int defense_record_parent;

    /**
     * defense_record_recyclerView
     */
    public static final int defense_record_recyclerView;

    /**
     * defense_status
     */
    public static final int defense_status;

    /**
     * delete_contact_btn
     */
    public static final int delete_contact_btn;

    /**
     * desc_tv
     */
    public static final int desc_tv;

    /**
     * detail_button
     */
    public static final int detail_button;

    /**
     * device_content
     */
    public static final int device_content;

    /**
     * device_group_layout
     */
    public static final int device_group_layout;

    /**
     * device_group_off
     */
    public static final int device_group_off;

    /**
     * device_group_off_button
     */
    public static final int device_group_off_button;

    /**
     * device_group_on
     */
    public static final int device_group_on;

    /**
     * device_group_on_button
     */
    public static final int device_group_on_button;

    /**
     * device_has_been_moved_layout
     */
    public static final int device_has_been_moved_layout;

    /**
     * device_icon
     */
    public static final int device_icon;

    /**
     * device_image
     */
    public static final int device_image;

    /**
     * device_list_recycle_view
     */
    public static final int device_list_recycle_view;

    /**
     * device_list_view
     */
    public static final int device_list_view;

    /**
     * device_list_viewpager
     */
    public static final int device_list_viewpager;

    /**
     * device_name
     */
    public static final int device_name;

    /**
     * device_page
     */
    public static final int device_page;

    /**
     * device_support_viewPager
     */
    public static final int device_support_viewPager;

    /**
     * device_text
     */
    public static final int device_text;

    /**
     * device_title
     */
    public static final int device_title;

    /**
     * device_type_list
     */
    public static final int device_type_list;

    /**
     * device_use_content
     */
    public static final int device_use_content;

    /**
     * device_use_count
     */
    public static final int device_use_count;

    /**
     * device_used
     */
    public static final int device_used;

    /**
     * Each numbered field here is a compile-time constant (a static final int with a literal
     * value), so javac copies the number into every class that reads it. Changing a value here
     * does not reach classes compiled earlier until they are rebuilt. The values rise strictly in
     * declaration order, and all of them share the upper 16 bits 0x7F0C. For example, 2131494525
     * is 0x7F0C067D. In the standard Android resource id layout, that is package byte 0x7F, type
     * byte 0x0C and entry 0x067D.
     */
    public static final int checkResultTime = 2131494525;

    /**
     * Neighbouring values are often one apart: checkSpeed + 1 = 2131494527, which is
     * checkSpeedMark. That is a property of these particular numbers, not a rule, so no id should
     * be computed from another by arithmetic.
     */
    public static final int checkSpeed = 2131494526;

    public static final int checkSpeedMark = 2131494527;

    public static final int checkSpeedUnit = 2131494528;

    /**
     * Every value in this block is distinct and constant, so any group of these fields can serve
     * together as switch case labels without a duplicate-label error. Giving two fields the same
     * number would break such a switch at compile time.
     */
    public static final int check_box = 2131494529;

    public static final int check_box_scene_selected = 2131494530;

    public static final int check_image = 2131494531;

    public static final int check_info_layout = 2131494532;

    public static final int check_layout = 2131494533;

    public static final int check_name = 2131494534;

    public static final int check_network = 2131494535;

    public static final int check_network_ll = 2131494536;

    /**
     * Here the sequence skips a value: check_ota_info + 1 = 2131494538 matches no field, and the
     * next one, check_retry_btn, is 2131494539. Code that steps from one id to the next would land
     * on an unknown id.
     */
    public static final int check_ota_info = 2131494537;

    public static final int check_retry_btn = 2131494539;

    public static final int check_start = 2131494540;

    public static final int check_sub_name = 2131494542;

    public static final int check_try = 2131494543;

    /**
     * checkbox (2131494545) and check_box (2131494529) are separate fields with separate values.
     * Writing one name in place of the other still compiles, but it addresses a different view.
     */
    public static final int checkbox = 2131494545;

    public static final int checkbox_item = 2131494546;

    public static final int checkbox_layout = 2131494547;

    public static final int checkbox_user_experience = 2131494552;

    public static final int checked = 2131494553;

    public static final int checking_layout = 2131494554;

    public static final int checking_time = 2131494559;

    public static final int checking_tip_view = 2131494560;

    public static final int child_mode_layout = 2131494561;

    public static final int children_mode_radio = 2131494563;

    public static final int children_mode_sub_title = 2131494564;

    public static final int children_mode_title = 2131494565;

    public static final int chip = 2131494566;

    /**
     * chip1, chip2 and chip3 happen to be consecutive (2131494567 to 2131494569), while chip is
     * 2131494566. The run holds only for the values shown and does not justify indexing them as
     * chip1 + i.
     */
    public static final int chip1 = 2131494567;

    public static final int chip2 = 2131494568;

    public static final int chip3 = 2131494569;

    public static final int chip_group = 2131494570;

    public static final int choice = 2131494571;

    public static final int choose_one_title = 2131494576;

    public static final int choose_radio = 2131494577;

    public static final int chronometer = 2131494580;

    public static final int cipherEditView = 2131494581;

    public static final int cipherErrorTipView = 2131494582;

    public static final int cipherEyeCheckBox = 2131494583;

    public static final int cipherLevelViewStub = 2131494584;

    public static final int cipherPromptTextView = 2131494585;

    public static final int cipherViewEyeCheckBox = 2131494586;

    public static final int cipherViewTextView = 2131494587;

    public static final int circle = 2131494588;

    public static final int circle_center = 2131494589;

    public static final int circle_check_view = 2131494590;

    public static final int circle_current_version = 2131494591;

    public static final int cl_error = 2131494593;

    public static final int cl_exception_view = 2131494594;

    public static final int cl_reply_ctl = 2131494595;

    public static final int cl_sort1 = 2131494597;

    public static final int classic = 2131494600;

    public static final int classifyRecyclerView = 2131494601;

    public static final int clear_data__layout_line = 2131494605;

    public static final int clear_data_linearlayout = 2131494606;

    public static final int clear_data_tx = 2131494607;

    public static final int clear_text = 2131494612;

    public static final int click_card_container = 2131494613;

    /**
     * Java identifiers are case-sensitive, so click_card_frameLayout (2131494614) and
     * click_card_framelayout (2131494615) are two distinct ids. A lookup that uses the wrong case
     * finds a different view or none.
     */
    public static final int click_card_frameLayout = 2131494614;

    public static final int click_card_framelayout = 2131494615;

    public static final int click_guide = 2131494617;

    public static final int click_guide_msg = 2131494618;

    public static final int click_item_map = 2131494619;

    public static final int clock_duration_layout = 2131494638;

    public static final int clock_duration_text = 2131494639;

    public static final int clock_gap_line = 2131494640;

    public static final int clock_history_delete = 2131494641;

    public static final int clock_img_ok = 2131494642;

    public static final int clock_reminder_layout = 2131494643;

    public static final int clock_reminder_text = 2131494644;

    public static final int clock_reminder_words_count = 2131494645;

    public static final int clock_repeat_layout = 2131494646;

    public static final int clock_repeat_text = 2131494647;

    public static final int clock_ring_page_loading = 2131494648;

    public static final int clock_ringtone_layout = 2131494649;

    public static final int clock_ringtone_text = 2131494650;

    public static final int clock_search = 2131494651;

    public static final int clock_search_back = 2131494652;

    public static final int clock_search_grid = 2131494653;

    public static final int clock_search_icon = 2131494654;

    public static final int clock_usage_delete = 2131494655;

    public static final int clockwise = 2131494656;

    public static final int close_image = 2131494658;

    public static final int close_notification = 2131494660;

    public static final int close_pin_checkbox = 2131494661;

    public static final int close_pin_layout = 2131494662;

    public static final int close_upgrade_btn = 2131494664;

    public static final int closest = 2131494665;

    public static final int club = 2131494672;

    public static final int collapsed = 2131494694;

    /**
     * collapsingToolbar, collapsingToolbarLayout and collapsing_toolbar are three different ids
     * (2131494695, 2131494696, 2131494697), not aliases of one another.
     */
    public static final int collapsingToolbar = 2131494695;

    public static final int collapsingToolbarLayout = 2131494696;

    public static final int collapsing_toolbar = 2131494697;

    public static final int colorPickerView = 2131494703;

    public static final int colorTemperatureView = 2131494704;

    public static final int colorTemperatureViewPlus = 2131494705;

    public static final int color_black = 2131494712;

    public static final int color_description_layout = 2131494714;

    public static final int color_picker = 2131494716;

    public static final int color_range_seek_bar = 2131494719;

    public static final int color_white = 2131494725;

    public static final int colortemp_tempshow = 2131494735;

    public static final int column_header = 2131494739;

    public static final int column_layout = 2131494740;

    public static final int column_more = 2131494741;

    public static final int column_more_icon = 2131494742;

    public static final int column_title = 2131494743;

    public static final int comm_custom_dialog_content_icon = 2131494745;

    public static final int comm_custom_dialog_content_icon_desc = 2131494746;

    public static final int comm_custom_dialog_content_text = 2131494747;

    public static final int comm_custom_dialog_content_text2 = 2131494748;

    public static final int comm_custom_dialog_content_text_second = 2131494750;

    public static final int comm_custom_dialog_content_text_third = 2131494751;

    public static final int command_card = 2131494754;

    public static final int command_item_list = 2131494755;

    public static final int common_network_error_layout = 2131494775;

    public static final int common_title_back = 2131494780;

    public static final int common_title_text = 2131494782;

    public static final int common_ui_name_cancle_btn = 2131494783;

    public static final int common_ui_name_edittext = 2131494784;

    public static final int common_ui_name_edittext_input_bar = 2131494785;

    public static final int common_ui_name_edittext_view = 2131494786;

    public static final int common_ui_name_ok_btn = 2131494787;

    public static final int common_ui_name_title = 2131494788;

    public static final int common_ui_name_warning_text = 2131494789;

    public static final int common_ui_name_warning_view = 2131494790;

    public static final int common_ui_new_title_back = 2131494791;

    public static final int common_ui_new_title_back_lt = 2131494792;

    public static final int common_ui_new_title_func = 2131494793;

    public static final int common_ui_new_title_name = 2131494794;

    public static final int common_user_confirm_dialog_btn_cancle = 2131494795;

    public static final int common_user_confirm_dialog_btn_comfirm = 2131494796;

    public static final int common_user_confirm_dialog_btn_delete = 2131494797;

    public static final int common_user_confirm_dialog_comment = 2131494798;

    public static final int common_user_confirm_dialog_title = 2131494799;

    public static final int community = 2131494803;

    public static final int community_layout = 2131494804;

    public static final int compareModifyRoomStyle = 2131494805;

    public static final int compareSignalDesc = 2131494806;

    public static final int compareSignalDescLayout = 2131494807;

    public static final int compareSignalRate = 2131494808;

    public static final int compareSignalTest = 2131494809;

    public static final int compareSignalTitle = 2131494810;

    public static final int compareTab = 2131494811;

    public static final int compass = 2131494812;

    public static final int compress = 2131494822;

    public static final int concel_backup_button = 2131494823;

    public static final int config_status_other_tip = 2131494828;

    public static final int config_status_other_tip_textview = 2131494829;

    public static final int config_status_other_tip_textview_two = 2131494830;

    public static final int configure_binaryView = 2131494831;

    public static final int configure_bottomView = 2131494832;

    public static final int configure_mark = 2131494833;

    public static final int configure_router = 2131494834;

    public static final int confirm = 2131494835;

    public static final int confirm_backup_button = 2131494836;

    public static final int confirm_before_exec = 2131494837;

    public static final int confirm_before_exec_tip = 2131494838;

    public static final int confirm_button = 2131494840;

    public static final int confirm_button_progress = 2131494841;

    public static final int confirm_new_pin_code_edit = 2131494843;

    public static final int confirm_new_pin_err = 2131494844;

    public static final int confirm_suit_router_disconnect_btn = 2131494845;

    public static final int connect_completed_detail_tv = 2131494849;

    public static final int connect_completed_text = 2131494850;

    public static final int connect_edt_uname = 2131494851;

    public static final int connect_net_anim_bg_failed = 2131494858;

    public static final int connect_net_anim_bg_success = 2131494859;

    public static final int connect_state = 2131494863;

    public static final int connect_tips = 2131494866;

    public static final int connect_txt_complete = 2131494867;

    public static final int connect_txt_complete_layout = 2131494868;

    public static final int connect_txt_finish = 2131494869;

    public static final int connect_type_radio_group = 2131494870;

    public static final int connect_warning_message = 2131494872;

    public static final int connect_wifi = 2131494873;

    public static final int connected_view = 2131494881;

    public static final int constrain_lack = 2131494893;

    public static final int constrain_no_result = 2131494894;

    public static final int constrain_none = 2131494895;

    public static final int constraint = 2131494896;

    public static final int constraint_dialog_icon = 2131494897;

    public static final int contact_operator_recyclerView = 2131494908;

    public static final int contacts_setting_divider = 2131494912;

    public static final int container = 2131494913;

    public static final int container_multi_home_ll = 2131494914;

    public static final int container_of_press = 2131494915;

    public static final int container_of_scenario = 2131494916;

    /**
     * content (2131494918) belongs to this class and differs from the platform's
     * android.R.id.content, whose id carries package byte 0x01 rather than 0x7F. The two are not
     * interchangeable in findViewById.
     */
    public static final int content = 2131494918;

    public static final int contentHead = 2131494920;

    public static final int contentPanel = 2131494921;

    public static final int content_author = 2131494925;

    public static final int content_menu_layout = 2131494939;

    public static final int content_recyclerView = 2131494941;

    public static final int content_text = 2131494946;

    public static final int content_textview = 2131494947;

    public static final int content_title = 2131494949;

    public static final int content_type = 2131494951;

    public static final int contiguous = 2131494958;

    public static final int continue_to_use = 2131494959;

    public static final int continuousVelocity = 2131494960;

    public static final int control_mode_list = 2131494962;

    public static final int control_page_text_confirm = 2131494963;

    public static final int control_page_text_tips = 2131494964;

    public static final int cool_warm_hint = 2131494965;

    public static final int coordinator = 2131494969;

    /**
     * coordinator (2131494969) and coordinator_Layout (2131494970) are separate ids even though
     * the names overlap.
     */
    public static final int coordinator_Layout = 2131494970;

    public static final int copyLinkBtn = 2131494973;

    public static final int copyLinkShareView = 2131494974;

    public static final int cos = 2131494975;

    public static final int countRangePickerView = 2131494978;

    public static final int count_btn = 2131494979;

    public static final int count_indicator = 2131494980;

    public static final int count_picker_unit = 2131494982;

    public static final int count_range_duration = 2131494983;

    public static final int count_range_time = 2131494984;

    public static final int counterclockwise = 2131494986;

    public static final int coverage_bottom_btn_layout = 2131494990;

    public static final int crate_new_scenario = 2131495008;

    public static final int create_add_action_device_icon = 2131495010;

    public static final int create_add_action_item_device = 2131495011;

    public static final int create_add_action_item_device_arrow = 2131495012;

    public static final int create_add_action_item_device_arrow_container = 2131495013;

    public static final int create_add_action_item_device_check_box = 2131495014;

    public static final int create_add_action_item_device_check_box_hot_area = 2131495015;

    public static final int create_add_action_item_device_group_count = 2131495016;

    public static final int create_add_action_item_device_icon = 2131495017;

    public static final int create_add_action_item_device_icon_back = 2131495018;

    public static final int create_add_action_item_device_icon_container = 2131495019;

    public static final int create_add_action_item_device_icon_front = 2131495020;

    public static final int create_add_action_item_device_location = 2131495021;

    public static final int create_add_action_item_device_name = 2131495022;

    public static final int create_add_action_item_device_offline = 2131495023;

    public static final int create_add_action_item_device_radio_btn = 2131495024;

    public static final int create_add_action_item_device_search_icon = 2131495025;

    public static final int create_add_action_item_device_search_icon_container = 2131495026;

    public static final int create_add_action_item_device_text_container = 2131495027;

    public static final int create_add_action_item_executeScene_icon = 2131495028;

    public static final int create_add_action_item_execute_auto_scene = 2131495029;

    public static final int create_add_action_item_execute_manual_scene = 2131495030;

    public static final int create_add_action_item_execute_space_theme = 2131495031;

    public static final int create_add_action_item_family_group = 2131495032;

    public static final int create_add_action_item_stopAllSpaceTheme_icon = 2131495033;

    public static final int create_add_action_item_stopScene_icon = 2131495034;

    public static final int create_add_action_item_stopSpaceTheme_icon = 2131495035;

    public static final int create_add_action_item_stop_all_space_theme = 2131495036;

    public static final int create_add_action_item_stop_scene = 2131495037;

    public static final int create_add_action_item_stop_space_theme = 2131495038;

    public static final int create_add_action_item_system = 2131495039;

    public static final int create_add_action_item_system_icon = 2131495040;

    public static final int create_add_action_item_system_tip = 2131495041;

    public static final int create_add_action_item_system_title = 2131495042;

    public static final int create_add_trigger_item_click_icon = 2131495043;

    public static final int create_container = 2131495044;

    public static final int create_door_user = 2131495048;

    public static final int create_home_icon = 2131495050;

    public static final int create_net_data_flow_imgView = 2131495051;

    public static final int create_net_wifi_signal_imgView = 2131495052;

    public static final int create_new_home_tv = 2131495054;

    public static final int create_scene_device_select = 2131495055;

    public static final int create_scene_device_select_desc = 2131495056;

    public static final int create_scene_device_select_sub_title = 2131495057;

    public static final int create_scene_icon = 2131495058;

    public static final int create_scene_icon_bg = 2131495059;

    public static final int create_scene_name = 2131495060;

    public static final int create_stereo = 2131495061;

    public static final int create_stereo_button_layout = 2131495062;

    public static final int create_stereo_error_tip_layout = 2131495063;

    public static final int create_stereo_progress = 2131495064;

    public static final int create_stereo_retry_button = 2131495065;

    public static final int create_stereo_tip_text = 2131495066;

    public static final int create_stereo_title_text = 2131495067;

    public static final int currentState = 2131495123;

    public static final int current_choice_speaker = 2131495124;

    public static final int current_device = 2131495127;

    public static final int current_status_text = 2131495144;

    public static final int current_use_linear = 2131495147;

    public static final int current_version_view = 2131495148;

    public static final int custom = 2131495169;

    public static final int customPanel = 2131495171;

    public static final int customTitle = 2131495172;

    public static final int custom_area_view = 2131495174;

    public static final int custom_button_alert_dialog_first_button = 2131495177;

    public static final int custom_button_alert_dialog_message = 2131495178;

    public static final int custom_button_alert_dialog_second_button = 2131495179;

    public static final int custom_button_alert_dialog_third_button = 2131495180;

    public static final int custom_button_alert_dialog_title = 2131495181;

    public static final int custom_desc_message = 2131495190;

    public static final int custom_message = 2131495202;

    public static final int custom_progressing_text = 2131495203;

    public static final int custom_title = 2131495207;

    public static final int custom_title_guest_wifi_setting = 2131495208;

    public static final int custom_title_wan_setting = 2131495209;

    public static final int custom_title_wan_setting_ll = 2131495210;

    public static final int custom_title_wifi_mode = 2131495211;

    public static final int custom_title_wifi_setting = 2131495212;

    public static final int custom_title_wifi_setting_mode = 2131495213;

    public static final int custom_view = 2131495214;

    public static final int custom_voice_command = 2131495216;

    public static final int custom_voice_title_area = 2131495217;

    public static final int custom_waiting_dialog_content = 2131495218;

    public static final int custom_waiting_dialog_progress_bar = 2131495219;

    public static final int customer_title = 2131495223;

    public static final int cut = 2131495224;

    public static final int cv_search_article = 2131495226;

    public static final int cv_solution_rate = 2131495227;

    public static final int dark = 2131495241;

    public static final int dashboard_view = 2131495243;

    public static final int dataBinding = 2131495244;

    public static final int data_flow_imgView = 2131495246;

    public static final int data_package_linearlayout = 2131495250;

    public static final int data_package_textview = 2131495251;

    public static final int data_sync_switch = 2131495253;

    public static final int data_traffic_setting_layout = 2131495254;

    public static final int data_traffic_switch = 2131495255;

    public static final int datePickerView = 2131495258;

    public static final int date_picker = 2131495259;

    public static final int date_picker_actions = 2131495260;

    public static final int date_picker_end = 2131495261;

    public static final int date_picker_start = 2131495262;

    public static final int day = 2131495265;

    public static final int day_threshold_layout = 2131495266;

    public static final int day_threshold_seekbar = 2131495267;

    public static final int day_threshold_tv = 2131495268;

    public static final int decelerate = 2131495272;

    public static final int decelerateAndComplete = 2131495273;

    public static final int decode = 2131495275;

    public static final int decode_failed = 2131495276;

    public static final int decode_succeeded = 2131495277;

    public static final int decor_content_parent = 2131495278;

    public static final int defaultRoomStyle = 2131495280;

    public static final int default_activity_button = 2131495281;

    public static final int default_gateway_edit_view = 2131495282;

    public static final int default_notice_cancel = 2131495284;

    public static final int default_notice_icon = 2131495285;

    public static final int del_flow = 2131495295;

    public static final int del_time = 2131495296;

    public static final int delete_btn_layout = 2131495302;

    public static final int delete_device = 2131495305;

    public static final int delete_device_line = 2131495307;

    public static final int delete_like_zone = 2131495311;

    public static final int delete_word = 2131495315;

    public static final int deltaRelative = 2131495316;

    public static final int denfense_days_view = 2131495318;

    public static final int design_bottom_sheet = 2131495324;

    public static final int design_menu_item_action_area = 2131495325;

    public static final int design_menu_item_action_area_stub = 2131495326;

    public static final int design_menu_item_text = 2131495327;

    public static final int design_navigation_view = 2131495328;

    public static final int detail_authorAttention = 2131495329;

    public static final int detail_authorHeadImage = 2131495330;

    public static final int detail_authorLabel = 2131495331;

    public static final int detail_authorName = 2131495332;

    public static final int detail_authorTitle = 2131495333;

    public static final int detail_content = 2131495335;

    public static final int detail_header = 2131495337;

    public static final int detail_imv_logo = 2131495338;

    public static final int detail_process_action_image = 2131495340;

    public static final int detail_process_action_text = 2131495341;

    public static final int detail_theme_background = 2131495342;

    public static final int detail_theme_image_background = 2131495343;

    public static final int detail_theme_image_upper = 2131495344;

    public static final int detail_toolbar_back = 2131495345;

    public static final int detail_toolbar_more = 2131495346;

    public static final int detail_toolbar_share = 2131495347;

    public static final int detail_ttv_desc = 2131495348;

    public static final int detail_ttv_title = 2131495349;

    public static final int detail_view_back = 2131495350;

    public static final int detail_view_more = 2131495351;

    public static final int deviceImageView = 2131495359;

    public static final int device_add = 2131495363;

    public static final int device_add_icon = 2131495368;

    public static final int device_add_item_list = 2131495369;

    public static final int device_add_item_skill = 2131495370;

    public static final int device_arrow = 2131495376;

    public static final int device_command_root = 2131495423;

    public static final int device_connect_back = 2131495427;

    public static final int device_cpe_and_e5 = 2131495498;

    public static final int device_describe = 2131495501;

    public static final int device_discovery_dialog = 2131495512;

    /**
     * The hour wheel and minute wheel ids are consecutive (2131495538, 2131495539). As elsewhere,
     * that adjacency is not something to rely on.
     */
    public static final int device_hour_min_dialog_hour_wheel = 2131495538;

    public static final int device_hour_min_dialog_minute_wheel = 2131495539;

    public static final int device_info = 2131495544;

    public static final int device_item_title = 2131495569;

    public static final int device_item_view = 2131495570;

    public static final int device_lte_e5 = 2131495586;

    public static final int device_name_lable = 2131495601;

    public static final int device_pw = 2131495644;

    public static final int device_select_all_column = 2131495660;

    public static final int device_select_arrow_icon = 2131495661;

    public static final int device_select_arrow_icon_view = 2131495662;

    public static final int device_select_filter = 2131495664;

    /**
     * device_setting (2131495666) and device_settings (2131495674) differ by one letter and also
     * by value, so each refers to its own view.
     */
    public static final int device_setting = 2131495666;

    public static final int device_settings = 2131495674;

    public static final int device_tv_desc = 2131495729;

    public static final int devices_recycler_view = 2131495775;

    /**
     * This is the highest value in the class: 2131495789 is 0x7F0C0B6D. Every value here stays
     * between 2131494525 and 2131495789, so all of them are positive and below Integer.MAX_VALUE
     * (2147483647). None equals 0 or View.NO_ID (-1), so none can be mistaken for "no id".
     */
    public static final int dhcp_show_vlan_id_layout = 2131495789;
}
