package com.huawei.perrier;

public final class R {
    private R() {
    }

    /**
     * Integer IDs for the animation resources bundled with this package, one constant per resource.
     * The class is final and cannot be instantiated, so it serves only as a namespace for these
     * constants.
     */
    public static final class anim {
        /**
         * Values are not contiguous, as the gap between this group and the checkbox constants shows.
         * Refer to each resource by its field name rather than computing an ID from a neighbouring
         * value.
         */
        public static final int abc_fade_in = 2132213760;
        public static final int abc_fade_out = 2132213761;
        public static final int abc_grow_fade_in_from_bottom = 2132213762;
        public static final int abc_popup_enter = 2132213763;
        public static final int abc_popup_exit = 2132213764;
        public static final int abc_shrink_fade_out_from_bottom = 2132213765;
        public static final int abc_slide_in_bottom = 2132213766;
        public static final int abc_slide_in_top = 2132213767;
        public static final int abc_slide_out_bottom = 2132213768;
        public static final int abc_slide_out_top = 2132213769;
        public static final int abc_tooltip_enter = 2132213770;
        public static final int abc_tooltip_exit = 2132213771;
        /**
         * Checkbox and radio button transition animations follow. Each constant names one direction of
         * the transition, checked or unchecked and on or off, so the two directions are separate
         * resources.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2132213795;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2132213796;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2132213797;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2132213798;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2132213799;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2132213800;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2132213801;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2132213802;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2132213803;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2132213804;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2132213805;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2132213806;
        public static final int loading_anim = 2132213888;
        public static final int no_anim = 2132213892;
        public static final int perrier_add_subclass_device_loading = 2132213899;
        public static final int perrier_hwradiobutton_bg_enter = 2132213900;
        public static final int perrier_hwradiobutton_bg_exit = 2132213901;
        public static final int perrier_hwradiobutton_inner_bg_2_off = 2132213902;
        public static final int perrier_hwradiobutton_inner_bg_2_on = 2132213903;
        public static final int perrier_hwradiobutton_interpolator_type_20_90 = 2132213904;
        public static final int perrier_hwradiobutton_scale_enter = 2132213905;
        public static final int perrier_hwradiobutton_scale_exit = 2132213906;
        public static final int perrier_hwradiobutton_touch_scale = 2132213907;
        public static final int slide_in_from_right = 2132213937;
        public static final int slide_out_to_left = 2132213939;

        /**
         * The private constructor keeps this holder of static constants from being instantiated.
         */
        private anim() {
        }
    }

    /**
     * Integer IDs for array resources. Paired names such as language and language_content are separate
     * resources, each with its own ID.
     */
    public static final class array {
        public static final int language = 2130903135;
        public static final int language_content = 2130903136;
        public static final int language_content_fiji = 2130903137;
        public static final int language_fiji = 2130903140;
        public static final int psi_dft_eventid = 2130903155;
        public static final int psi_dft_op = 2130903156;
        public static final int psi_dft_type = 2130903157;
        public static final int system_country = 2130903170;
        public static final int system_language = 2130903171;

        /**
         * The private constructor prevents instantiation.
         */
        private array() {
        }
    }

    public static final class color {

        public static final int colorRed = 2131100057;
        public static final int color_activity_main = 2131100087;
        public static final int color_red_star = 2131100204;
        public static final int fiji_color_subbg = 2131101210;
        public static final int qa_color = 2131102854;
        public static final int text_color_primary = 2131103344;
        public static final int text_color_secondary = 2131103346;

        private color() {
        }
    }

    public static final class dimen {

        public static final int base_list_item_height = 2131165195;
        public static final int perrier_custom_dialog_min_width = 2131165196;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int fiji_divider_no_padding = 2131231921;
        public static final int ic_fiji_battery_10 = 2131234567;
        public static final int ic_fiji_battery_100 = 2131234568;
        public static final int ic_fiji_battery_15 = 2131234569;
        public static final int ic_fiji_battery_20 = 2131234570;
        public static final int ic_fiji_battery_30 = 2131234571;
        public static final int ic_fiji_battery_40 = 2131234572;
        public static final int ic_fiji_battery_5 = 2131234573;
        public static final int ic_fiji_battery_50 = 2131234574;
        public static final int ic_fiji_battery_60 = 2131234575;
        public static final int ic_fiji_battery_70 = 2131234576;
        public static final int ic_fiji_battery_80 = 2131234577;
        public static final int ic_fiji_battery_90 = 2131234578;
        public static final int ic_fiji_battery_95 = 2131234579;
        public static final int over_new = 2131236299;
        public static final int perrier_common_dialog_button_click_bg = 2131236325;

        private drawable() {
        }
    }

    public static final class id {

        public static final int answer_select_content = 2131493466;
        public static final int answer_select_image = 2131493467;
        public static final int battery = 2131493785;
        public static final int battery_box_p = 2131493786;
        public static final int battery_box_tx = 2131493788;
        public static final int battery_glasses_p = 2131493790;
        public static final int battery_glasses_tx = 2131493792;
        public static final int battery_p = 2131493798;
        public static final int battery_show = 2131493799;
        public static final int battery_x = 2131493800;
        public static final int btn_cancel_download = 2131494003;
        public static final int btn_cancel_update = 2131494004;
        public static final int btn_check_update = 2131494006;
        public static final int btn_download = 2131494017;
        public static final int btn_known = 2131494031;
        public static final int btn_success = 2131505223;
        public static final int btn_update = 2131505224;
        public static final int cardView = 2131494169;
        public static final int check_image = 2131494531;
        public static final int check_name = 2131494534;
        public static final int check_ota_info = 2131494537;
        public static final int check_sub_name = 2131494542;
        public static final int circle_check_view = 2131494590;
        public static final int click_card_container = 2131494613;
        public static final int click_card_framelayout = 2131494615;
        public static final int click_guide = 2131494617;
        public static final int club = 2131494672;
        public static final int column_layout = 2131494740;
        public static final int container = 2131494913;
        public static final int content_layout = 2131494938;
        public static final int count_btn = 2131494979;
        public static final int current_version_view = 2131495148;
        public static final int delete_device = 2131495305;
        public static final int delete_device_line = 2131495307;
        public static final int device_setting = 2131495666;
        public static final int device_settings = 2131495674;
        public static final int dialog_add_device_binding_image = 2131495913;
        public static final int dialog_add_device_binding_text = 2131495914;
        public static final int dialog_agreemessage = 2131495915;
        public static final int dialog_checkbox = 2131495946;
        public static final int dialog_content = 2131495949;
        public static final int dialog_device_title = 2131495968;
        public static final int dialog_message = 2131495994;
        public static final int dialog_message_dual_auth = 2131495998;
        public static final int dialog_message_key_guard = 2131495999;
        public static final int dialog_message_root = 2131496000;
        public static final int dialog_title = 2131496017;
        public static final int divider = 2131496119;
        public static final int dividing_line = 2131496130;
        public static final int double_click_left = 2131496157;
        public static final int double_click_left_content = 2131496158;
        public static final int double_click_right = 2131496159;
        public static final int double_click_right_content = 2131496160;
        public static final int faq = 2131496598;
        public static final int feeback_text = 2131496671;
        public static final int find_glasses = 2131496776;
        public static final int force_update = 2131496930;
        public static final int hd_record = 2131497211;
        public static final int hd_record_button = 2131497212;
        public static final int hd_record_switch = 2131497213;
        public static final int hd_recording = 2131497214;
        public static final int hdrecord_item = 2131497215;
        public static final int help = 2131497258;
        public static final int hw_cardview = 2131497801;
        public static final int image_margin = 2131498330;
        public static final int intellect_volume_button = 2131498464;
        public static final int intellect_volume_item = 2131498465;
        public static final int intellect_volume_switch = 2131498466;
        public static final int item_height_version = 2131498631;
        public static final int ivLogo = 2131498821;
        public static final int ivUpdate = 2131498824;
        public static final int iv_battery = 2131498837;
        public static final int language_listview = 2131499123;
        public static final int language_setting = 2131499124;
        public static final int language_setting_content = 2131499125;
        public static final int left_double_click_no = 2131499302;
        public static final int left_double_click_play_pause = 2131499303;
        public static final int left_double_click_voice = 2131499304;
        public static final int line_battery = 2131499385;
        public static final int linearlayout = 2131499427;
        public static final int list_content = 2131499440;
        public static final int list_item = 2131499447;
        public static final int loading_connect = 2131499708;
        public static final int long_hold_face_translate = 2131499816;
        public static final int long_hold_no = 2131499817;
        public static final int long_hold_voice_memo = 2131499818;
        public static final int main_page_title = 2131499948;
        public static final int message = 2131500137;
        public static final int more_info = 2131500286;
        public static final int more_setting = 2131500292;
        public static final int negative_btn = 2131500483;
        public static final int new_version_view = 2131500557;
        public static final int nps_recyclerview = 2131500755;
        public static final int nps_title_tv = 2131500756;
        public static final int option_button = 2131505225;
        public static final int ota_points_layout = 2131505226;
        public static final int ota_title = 2131505227;
        public static final int pair_device_des2 = 2131505228;
        public static final int pair_new_device = 2131505229;
        public static final int pbNotification = 2131505230;
        public static final int pb_ota = 2131505231;
        public static final int perception_button = 2131505232;
        public static final int perception_item = 2131505233;
        public static final int perception_switch = 2131505234;
        public static final int phone_call = 2131505235;
        public static final int positive_btn = 2131501222;
        public static final int radio_btn = 2131505236;
        public static final int reback = 2131505237;
        public static final int reback_layout = 2131505238;
        public static final int rebackfiji = 2131505239;
        public static final int reconnect = 2131505240;
        public static final int respect_button = 2131505241;
        public static final int respect_switch = 2131505242;
        public static final int right_double_click_no = 2131505243;
        public static final int right_double_click_play_pause = 2131505244;
        public static final int right_double_click_voice = 2131505245;
        public static final int ripple_view = 2131501864;
        public static final int rl_language_setting = 2131501921;
        public static final int rl_nps_tips = 2131501931;
        public static final int root_content_layout = 2131502065;
        public static final int saving_mode_button = 2131502201;
        public static final int select_view = 2131502547;
        public static final int size_new_version = 2131502831;
        public static final int smart_respect = 2131502913;
        public static final int state = 2131503127;
        public static final int telephone_hotline = 2131503467;
        public static final int title = 2131503732;
        public static final int title_divider = 2131503743;
        public static final int title_language = 2131503747;
        public static final int toolbar = 2131503776;
        public static final int tvLabel = 2131503867;
        public static final int tvStatus = 2131503873;
        public static final int tvTime = 2131503874;
        public static final int tvTip = 2131503875;
        public static final int tv_change_log_empty = 2131503927;
        public static final int tv_change_log_msg = 2131503928;
        public static final int tv_current_version = 2131503974;
        public static final int tv_new_version = 2131504143;
        public static final int tv_nps_tip_no = 2131504154;
        public static final int tv_nps_tip_ok = 2131504155;
        public static final int tv_ota_points1 = 2131504169;
        public static final int tv_progress_num = 2131504197;
        public static final int update = 2131504558;
        public static final int version_size_view = 2131504754;
        public static final int wating_dialog_msg = 2131504950;
        public static final int wear_detection = 2131504959;

        public static final int long_press_left = 2131499819;
        public static final int long_press_left_content = 2131499820;
        public static final int short_press_left = 2131502751;
        public static final int short_press_left_content = 2131502752;
        public static final int slide_left = 2131502881;
        public static final int slide_left_content = 2131502882;
        public static final int slide_right = 2131502883;
        public static final int slide_right_content = 2131502884;
        private id() {
        }
    }

    public static final class layout {

        public static final int activity_click_guide = 2131689574;
        public static final int activity_device_setting = 2131689631;
        public static final int activity_fiji_main_page = 2131689717;
        public static final int activity_fiji_pair_new_device = 2131689718;
        public static final int activity_hdrecord = 2131689762;
        public static final int activity_intellect_greet = 2131689801;
        public static final int activity_intellect_volume = 2131689802;
        public static final int activity_intellect_wear = 2131689803;
        public static final int activity_language_setting = 2131689808;
        public static final int activity_main_page_activity = 2131689829;
        public static final int activity_nps = 2131689861;
        public static final int activity_ota_check = 2131689871;
        public static final int activity_ota_fiji = 2131689872;
        public static final int activity_saving_mode = 2131689919;
        public static final int base_view_radiobutton = 2131690064;
        public static final int custom_list_dialog = 2131690242;
        public static final int custom_list_item = 2131690243;
        public static final int fiji_main_page_content = 2131690578;
        public static final int fiji_main_page_content_pad = 2131690579;
        public static final int fragment_touchsettings_double_click = 2131690650;
        public static final int fragment_touchsettings_short_press = 2131690651;
        public static final int more_info = 2131691979;
        public static final int notification_content_view = 2131692037;
        public static final int notification_update = 2131692053;
        public static final int nps_answer_layout = 2131692054;
        public static final int nps_anwser_item = 2131692055;
        public static final int nps_feedback_item = 2131692058;
        public static final int nps_list_diviver = 2131692060;
        public static final int nps_list_item_diviver = 2131692061;
        public static final int nps_title_item = 2131692063;
        public static final int perrier_custom_dialog = 2131692084;
        public static final int perrier_custom_dialog_item = 2131692085;
        public static final int perrier_custom_dialog_new = 2131692087;
        public static final int perrier_custom_dialog_user_nonentity = 2131692089;
        public static final int perrier_custom_whether_open_ble_dialog = 2131692090;
        public static final int perrier_dialog_add_device_binding = 2131692091;
        public static final int perrier_toast_hub = 2131692093;
        public static final int perrier_wait_dialog = 2131692095;
        public static final int widget_advanced_button_layout = 2131692460;

        public static final int activity_fiji_device_setting = 2131689716;
        private layout() {
        }
    }

    public static final class mipmap {

        public static final int notification_normal = 2131820557;
        public static final int selector_off = 2131820560;
        public static final int selector_on = 2131820561;
        public static final int status_download = 2131820564;
        public static final int status_update = 2131820565;
        public static final int switch_off = 2131820566;
        public static final int switch_on = 2131820567;

        private mipmap() {
        }
    }

    public static final class plurals {

        public static final int day_ago = 2131886104;
        public static final int fiji_pair_device_count = 2131886134;
        public static final int hour_ago = 2131886207;
        public static final int minutes = 2131886223;
        public static final int month_ago = 2131886224;
        public static final int week_ago = 2131886315;
        public static final int year_ago = 2131886320;

        private plurals() {
        }
    }

    public static final class string {

        public static final int app_name_eyewear = 2131437671;
        public static final int app_name_fiji = 2131437672;
        public static final int app_no_new_version = 2131437673;
        public static final int bluetooth_disconnected_try_again = 2131437674;
        public static final int btn_delete = 2131437675;
        public static final int btn_known = 2131437676;
        public static final int cancel = 2131429134;
        public static final int check_NewVersion_Failed = 2131429259;
        public static final int check_new_version_failed0 = 2131429265;
        public static final int checking_update = 2131429271;
        public static final int connect = 2131429470;
        public static final int connect_none = 2131429474;
        public static final int connect_time_out = 2131429478;
        public static final int connected = 2131429483;
        public static final int connecting = 2131429486;
        public static final int current_sw_version = 2131429626;
        public static final int device_forbidon_to_ota = 2131429890;
        public static final int dialog_msg_delete_device = 2131430270;
        public static final int dialog_update_interrupt_message = 2131430289;
        public static final int dialog_wipe_interrupt_message = 2131430290;
        public static final int double_click_left = 2131430479;
        public static final int double_click_no = 2131430480;
        public static final int double_click_right = 2131430481;
        public static final int download_done = 2131430492;
        public static final int download_fail = 2131430493;
        public static final int download_failed_back_to_mainpage = 2131430494;
        public static final int download_success = 2131430498;
        public static final int download_version = 2131430500;
        public static final int en_GB = 2131430559;
        public static final int enable_voice_assistant = 2131430561;
        public static final int error_get_device_version = 2131430698;
        public static final int error_ota_bluetooth_break = 2131430700;
        public static final int error_ota_box_battery_low = 2131430701;
        public static final int error_ota_file_check_error = 2131430705;
        public static final int error_ota_file_non_existent = 2131430706;
        public static final int error_ota_file_request = 2131430707;
        public static final int error_ota_get_device_version = 2131430708;
        public static final int error_ota_get_result = 2131430709;
        public static final int error_ota_phone_battery_low = 2131430710;
        public static final int error_ota_request_timeout = 2131430712;
        public static final int error_ota_service_killed = 2131430713;
        public static final int error_reach_max_resend = 2131430714;
        public static final int error_setting_msg = 2131430715;
        public static final int eyewear_delete_device = 2131430791;
        public static final int eyewear_ok = 2131430792;
        public static final int fiji_connect_fail = 2131431038;
        public static final int fiji_error_ota_bluetooth_download_fail = 2131431039;
        public static final int fiji_error_ota_error_param = 2131431040;
        public static final int fiji_error_ota_file_error = 2131431041;
        public static final int fiji_error_ota_file_verify_failed = 2131431042;
        public static final int fiji_error_ota_low_battery = 2131431043;
        public static final int fiji_error_ota_not_in_box = 2131431044;
        public static final int fiji_error_ota_refuse_update = 2131431045;
        public static final int fiji_error_ota_state_error = 2131431046;
        public static final int fiji_pair_device_des2 = 2131431052;
        public static final int fiji_pair_device_dialog_disconnect = 2131431054;
        public static final int fiji_pair_device_failed = 2131431055;
        public static final int fiji_pair_device_start = 2131431056;
        public static final int fiji_sub_title_enable = 2131431057;
        public static final int fiji_update_done = 2131431058;
        public static final int fiji_update_done_tips = 2131431059;
        public static final int fiji_update_screen = 2131431060;
        public static final int file_verify_failed = 2131431062;
        public static final int find_new_version = 2131431072;
        public static final int hd_record_tip = 2131431463;
        public static final int just_now = 2131433621;
        public static final int language_follow_system = 2131433753;
        public static final int language_follow_system_content = 2131433754;
        public static final int language_settings = 2131433758;
        public static final int not_set = 2131434484;
        public static final int not_update = 2131437677;
        public static final int not_update_tips = 2131437678;
        public static final int notification_download = 2131437679;
        public static final int notification_find_new_version = 2131437680;
        public static final int notification_update = 2131437681;
        public static final int notwifi_warning = 2131437682;
        public static final int open_system_bluetooth = 2131434608;
        public static final int play_pause = 2131434810;
        public static final int retry = 2131435117;
        public static final int update_failed = 2131437041;
        public static final int update_success = 2131437063;
        public static final int update_wait_device = 2131437068;
        public static final int wait_dialog_message = 2131437231;
        public static final int wifi_state = 2131437433;
        public static final int zh_CN = 2131437588;

        public static final int app_run_error = 2131438609;
        public static final int face_to_face_translate = 2131430796;
        public static final int fiji_pair = 2131431050;
        public static final int last_or_next = 2131433760;
        public static final int long_press_left = 2131433853;
        public static final int none_function = 2131438610;
        public static final int put_file_in_file_explore = 2131434989;
        public static final int reject_call = 2131435069;
        public static final int short_press_left = 2131435879;
        public static final int slide_left = 2131436040;
        public static final int slide_right = 2131436041;
        public static final int voice_memo = 2131437215;
        public static final int volume_control = 2131437229;
        private string() {
        }
    }

    public static final class style {

        public static final int perrier_CustomDialog = 2132019024;
        public static final int perrier_Widget_Emui_ProgressBar = 2132019027;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AdvancedButtonWidget = {0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2};
        public static final int AdvancedButtonWidget_fiji_fCloseIcon = 0;
        public static final int AdvancedButtonWidget_fiji_fIcon = 1;
        public static final int AdvancedButtonWidget_fiji_fText = 2;
        public static final int AdvancedButtonWidget_fiji_isShowUpdate = 3;
        public static final int[] accessory_CircleProgressBar = {0x7f04002f, 0x7f040030, 0x7f040031, 0x7f040032, 0x7f040033, 0x7f040034, 0x7f040035, 0x7f040036, 0x7f040037, 0x7f040038, 0x7f040039, 0x7f04003a, 0x7f04003b};
        public static final int accessory_CircleProgressBar_accessory_drawBackgroundOutsideProgress = 0;
        public static final int accessory_CircleProgressBar_accessory_line_count = 1;
        public static final int accessory_CircleProgressBar_accessory_line_width = 2;
        public static final int accessory_CircleProgressBar_accessory_progress_background_color = 3;
        public static final int accessory_CircleProgressBar_accessory_progress_end_color = 4;
        public static final int accessory_CircleProgressBar_accessory_progress_shader = 5;
        public static final int accessory_CircleProgressBar_accessory_progress_start_color = 6;
        public static final int accessory_CircleProgressBar_accessory_progress_start_degree = 7;
        public static final int accessory_CircleProgressBar_accessory_progress_stroke_cap = 8;
        public static final int accessory_CircleProgressBar_accessory_progress_stroke_width = 9;
        public static final int accessory_CircleProgressBar_accessory_progress_text_color = 10;
        public static final int accessory_CircleProgressBar_accessory_progress_text_size = 11;
        public static final int accessory_CircleProgressBar_accessory_style_circle = 12;
        public static final int[] base_view_radiobutton = {0x7f040141, 0x7f040142, 0x7f040143, 0x7f040144, 0x7f0405ad};
        public static final int base_view_radiobutton_check_id = 0;
        public static final int base_view_radiobutton_check_name = 1;
        public static final int base_view_radiobutton_check_state = 2;
        public static final int base_view_radiobutton_check_sub_name = 3;
        public static final int base_view_radiobutton_isShow_dividing = 4;
        public static final int[] perrier_HwProgressBar = {0x7f04076c};
        public static final int perrier_HwProgressBar_perrier_fillColor = 0;
        public static final int[] perrier_HwTextView = {0x7f04076f, 0x7f040770};
        public static final int perrier_HwTextView_perrier_hwAutoSizeMinTextSize = 0;
        public static final int perrier_HwTextView_perrier_hwAutoSizeStepGranularity = 1;

        private styleable() {
        }
    }
}
