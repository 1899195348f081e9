package com.huawei.app.login;

/**
 * Each constant is a view ID used with calls such as findViewById. An ID only has meaning against
 * the resource table it was built with, so values must not be edited by hand or reused across
 * builds.
 */
public final class R$id {

    /**
     * Every final field here is a compile-time constant, so javac copies the number into each
     * class that reads it. Changing a value here does not change already compiled callers until
     * they are rebuilt too.
     */
    public static final int edit_mode_name=2131496231;
    /**
     * IDs follow the Android 0xPPTTEEEE layout. For example, 2131496231 is 0x7F0C0D27: package
     * 0x7F, type 0x0C and entry 0x0D27 (3367). Every final constant in this class shares the
     * 0x7F0C prefix.
     */
    public static final int edit_msg_layout=2131496232;
    public static final int edit_msg_layout_external=2131496233;
    /**
     * Values rise with the names in sort order, but not every number is used. 2131496234 is
     * skipped here, so code must not compute one ID from another by adding an offset.
     */
    public static final int edit_query=2131496235;
    public static final int edit_skill=2131496236;
    public static final int edit_subnet_mask_edt=2131496237;
    public static final int edit_text=2131496238;
    public static final int edit_text_view=2131496239;
    public static final int edit_tips_text=2131496240;
    public static final int edit_try=2131496241;
    public static final int edit_url=2131496242;
    public static final int edittext_dropdown_editable=2131496243;
    public static final int edittext_dropdown_noneditable=2131496244;
    public static final int education_btn_cancel=2131496245;
    public static final int education_btn_ok=2131496246;
    public static final int education_bubble=2131496247;
    public static final int education_bubble_text_view=2131496248;
    public static final int education_number_picker=2131496249;
    public static final int effectCardButton=2131496250;
    public static final int effectCardDeviceDesc=2131496251;
    public static final int effectCardDeviceIcon=2131496252;
    public static final int effectCardDeviceName=2131496253;
    public static final int elastic=2131496255;
    public static final int emergency_contacts=2131496256;
    public static final int empty=2131496257;
    public static final int empty_container=2131496258;
    public static final int empty_dialog_tip=2131496260;
    public static final int empty_image=2131496262;
    public static final int empty_iv=2131496264;
    public static final int empty_ll_view=2131496266;
    public static final int empty_page=2131496267;
    public static final int empty_scene_layout=2131496268;
    public static final int empty_text=2131496270;
    public static final int empty_tv=2131496271;
    public static final int empty_user_parent=2131496275;
    public static final int empty_view=2131496276;
    public static final int empty_view_map=2131496277;
    public static final int empty_wait=2131496278;
    public static final int empty_word=2131496279;
    public static final int enable_and_continue_button=2131496281;
    public static final int enable_scene_recommend=2131496282;
    public static final int enable_service_text=2131496283;
    public static final int enabled=2131496284;
    public static final int encrypt_lock_layout=2131496285;
    /**
     * The jump from 2131496285 to 2131496328 is another unused range. Neighbouring names do not
     * imply neighbouring numbers.
     */
    public static final int end=2131496328;
    public static final int endToStart=2131496329;
    public static final int end_defense=2131496330;
    public static final int end_defense_tip=2131496331;
    public static final int end_description=2131496332;
    public static final int end_padder=2131496333;
    public static final int end_time=2131496334;
    public static final int end_time_picker_day=2131496335;
    public static final int end_time_picker_month=2131496336;
    public static final int energy_card_desc=2131496337;
    public static final int energy_card_status=2131496338;
    public static final int energy_saving_card_root=2131496339;
    public static final int energy_used_monthly=2131496340;
    public static final int energy_used_today=2131496341;
    /**
     * Names are matched to layout XML exactly, including case and spelling. Renaming a field
     * without renaming the XML id leaves lookups resolving to nothing.
     */
    public static final int entire_watermark=2131496345;
    public static final int env_icon=2131496346;
    public static final int env_layout=2131496347;
    public static final int env_unit=2131496348;
    public static final int env_value=2131496349;
    public static final int env_value_rtl=2131496350;
    public static final int environment_big_card=2131496351;
    public static final int environment_big_card_out_bg=2131496352;
    public static final int environment_card_root=2131496353;
    public static final int environment_data_area=2131496354;
    public static final int environment_halo_effect=2131496356;
    public static final int environment_info1=2131496357;
    public static final int environment_info1_iv=2131496358;
    public static final int environment_info1_tv=2131496359;
    public static final int environment_info1_unit_tv=2131496360;
    public static final int environment_info2=2131496361;
    public static final int environment_info2_iv=2131496362;
    public static final int environment_info2_tv=2131496363;
    public static final int environment_info2_tv_rtl=2131496364;
    public static final int environment_info2_unit_tv=2131496365;
    public static final int environment_info3=2131496366;
    public static final int environment_info3_iv=2131496367;
    public static final int environment_info3_tv=2131496368;
    public static final int environment_info3_tv_rtl=2131496369;
    public static final int environment_info3_unit_tv=2131496370;
    public static final int environment_info4=2131496371;
    public static final int environment_info4_iv=2131496372;
    public static final int environment_info4_tv=2131496373;
    public static final int environment_info_layout=2131496374;
    public static final int environment_light=2131496375;
    public static final int environment_main_viewpager=2131496377;
    public static final int environment_no_data_notice=2131496378;
    public static final int environment_no_monitor_device=2131496379;
    public static final int environment_operate_layout=2131496380;
    public static final int environment_overview_recycleview=2131496381;
    public static final int environment_relative_device_tv=2131496382;
    public static final int environment_temperature_tips_content_layout=2131496384;
    public static final int environment_temperature_tips_description=2131496385;
    public static final int environment_temperature_tips_root_layout=2131496386;
    public static final int error_button=2131496390;
    public static final int error_detail=2131496392;
    public static final int error_info_item_root=2131496396;
    public static final int error_item_list=2131496397;
    public static final int error_tip_view=2131496403;
    public static final int error_title=2131496404;
    /**
     * Mixed-case names such as error_type_View are kept as they stand. The field name must match
     * the XML id character for character.
     */
    public static final int error_type_View=2131496405;
    public static final int error_type_desc_view=2131496406;
    public static final int esisdncon_line=2131496407;
    public static final int esncon_line=2131496408;
    public static final int et_clock_reminder=2131496409;
    public static final int et_common_ui_name_edittext=2131496410;
    public static final int et_edit_text=2131496411;
    public static final int et_search_input=2131496414;
    public static final int exception_icon=2131496447;
    public static final int exception_image=2131496448;
    public static final int exception_notice=2131496450;
    public static final int exception_text=2131496451;
    public static final int exception_word=2131496452;
    public static final int exchangePosition=2131496453;
    public static final int exec_status_notify=2131496471;
    public static final int exec_status_notify_tip=2131496472;
    public static final int execute_notice_name=2131496473;
    public static final int execute_repeat_interval=2131496474;
    public static final int execute_repeat_interval_layout=2131496475;
    public static final int execute_repeat_times=2131496476;
    public static final int execute_repeat_times_layout=2131496477;
    public static final int execute_space_theme_icon=2131496478;
    public static final int exist_setup_select_status=2131496479;
    public static final int exist_wifi_signal_imgView=2131496480;
    public static final int exit_alert_view=2131496482;
    public static final int expand_activities_button=2131496532;
    public static final int expand_add_your_layout=2131496533;
    public static final int expanded=2131496534;
    public static final int expanded_menu=2131496535;
    public static final int experience_image_layout=2131496536;
    public static final int experience_title_layout=2131496537;
    public static final int expires_title=2131496539;
    public static final int extend_fragment=2131496540;
    public static final int extra_strength_mode=2131496543;
    public static final int fade=2131496552;
    public static final int fag_category_title_root=2131496554;
    public static final int fail_img_bg_Layout=2131496555;
    public static final int fail_tips_layout=2131496558;
    public static final int fake_card_image=2131496560;
    public static final int fake_card_root=2131496561;
    public static final int faq=2131496598;
    public static final int faq_category_root=2131496599;
    public static final int faq_detail=2131496600;
    public static final int faq_detail_root=2131496601;
    public static final int faq_history_detail_description=2131496602;
    public static final int faq_history_detail_id=2131496603;
    public static final int faq_history_detail_time=2131496604;
    public static final int faq_history_detail_title_bar=2131496605;
    public static final int faq_history_empty=2131496606;
    public static final int faq_history_recycler=2131496607;
    public static final int faq_history_title_bar=2131496608;
    public static final int faq_house_category_root=2131496609;
    public static final int faq_main_root=2131496610;
    public static final int faq_more_layout=2131496611;
    public static final int faq_more_multihome_recyclerView=2131496612;
    public static final int faq_more_not_device_problem=2131496613;
    public static final int faq_notice_view=2131496614;
    public static final int faq_oversea_ok_btn=2131496615;
    public static final int faq_proxy_notice_view=2131496616;
    public static final int faq_proxy_root=2131496617;
    public static final int faq_pwd_next_btn=2131496618;
    public static final int faq_restart_pb=2131496619;
    public static final int faq_restart_title_bar=2131496620;
    public static final int faq_restart_view=2131496621;
    public static final int faq_restart_view_root=2131496622;
    public static final int faq_scroll_root=2131496624;
    public static final int faq_search_item_container=2131496625;
    public static final int faq_search_list=2131496626;
    public static final int faq_search_notice_view=2131496627;
    public static final int faq_search_view=2131496628;
    public static final int faq_text_view=2131496629;
    public static final int faq_title=2131496630;
    public static final int faq_title_back=2131496631;
    public static final int faq_webView=2131496632;
    public static final int faq_webView_grad=2131496633;
    public static final int faq_wifi_password=2131496635;
    public static final int faq_wifi_password_switch_img=2131496636;
    public static final int faqsdkerror=2131496637;
    public static final int faqsdkprogress=2131496638;
    public static final int fast=2131496639;
    public static final int faulty_device_header=2131496656;
    public static final int faulty_device_recycler_view=2131496657;
    public static final int faulty_device_replace_title=2131496658;
    public static final int faulty_device_root_view=2131496659;
    public static final int faulty_no_device=2131496660;
    public static final int featuredAdapterDesc=2131496661;
    public static final int featuredAdapterIcon=2131496662;
    public static final int featuredDeviceDesc=2131496663;
    public static final int featuredDeviceIcon=2131496664;
    public static final int featuredDeviceLayout=2131496665;
    public static final int featuredDeviceName=2131496666;
    public static final int featuredEffect=2131496667;
    public static final int featuredHighRate=2131496668;
    public static final int featuredMainBIView=2131496669;
    public static final int featuredRecyclerView=2131496670;
    public static final int feeback_text=2131496671;
    public static final int feedback_add_pic_layout=2131496705;
    public static final int feedback_add_pic_title=2131496706;
    public static final int feedback_category_title=2131496707;
    public static final int feedback_content_text=2131496709;
    public static final int feedback_device_name=2131496710;
    public static final int feedback_edit_activity_contact_edittext=2131496711;
    public static final int feedback_edit_activity_contact_textview=2131496712;
    public static final int feedback_edit_activity_content_edittext=2131496713;
    public static final int feedback_edit_activity_descrption_textview=2131496714;
    public static final int feedback_edit_activity_descrption_textview_1=2131496715;
    public static final int feedback_edit_activity_device_name=2131496716;
    public static final int feedback_edit_activity_fourth_category=2131496717;
    public static final int feedback_edit_activity_frequence_textView=2131496718;
    public static final int feedback_edit_activity_home_vision_add=2131496719;
    public static final int feedback_edit_activity_issuedevice_textView=2131496720;
    public static final int feedback_edit_activity_issuedevice_view=2131496721;
    public static final int feedback_edit_activity_log_checkbox=2131496722;
    public static final int feedback_edit_activity_send_btn=2131496723;
    public static final int feedback_edit_activity_setreporttimestamp_textview=2131496724;
    public static final int feedback_edit_activity_showdate=2131496725;
    public static final int feedback_edit_activity_third_category=2131496726;
    public static final int feedback_edit_activity_third_category_title=2131496727;
    public static final int feedback_edit_content=2131496728;
    public static final int feedback_edit_content_container=2131496729;
    public static final int feedback_edit_count=2131496730;
    public static final int feedback_edit_layout=2131496731;
    public static final int feedback_edit_layout_text=2131496732;
    public static final int feedback_edit_router=2131496733;
    public static final int feedback_entrance_layout=2131496734;
    public static final int feedback_flow_control=2131496735;
    public static final int feedback_flow_view=2131496736;
    public static final int feedback_fourth_category_title=2131496737;
    public static final int feedback_frequency_appear=2131496738;
    public static final int feedback_frequency_appear_1=2131496739;
    public static final int feedback_frequency_appear_2=2131496740;
    public static final int feedback_frequency_appear_3=2131496741;
    public static final int feedback_frequency_appear_4=2131496742;
    public static final int feedback_from_history=2131496743;
    public static final int feedback_from_record=2131496744;
    public static final int feedback_from_record_1=2131496745;
    public static final int feedback_history_list=2131496746;
    public static final int feedback_result_id=2131496747;
    public static final int feedback_result_ok=2131496748;
    public static final int feedback_root=2131496749;
    public static final int feedback_time=2131496750;
    public static final int feedback_title_bar=2131496751;
    public static final int fence_view=2131496752;
    public static final int fill=2131496755;
    public static final int fill_view=2131496758;
    public static final int filled=2131496759;
    public static final int filledRing=2131496760;
    public static final int filling_view=2131496761;
    public static final int filter_add_router_pic=2131496765;
    public static final int filter_detail_layout=2131496766;
    public static final int filter_item=2131496771;
    public static final int filter_layout=2131496772;
    public static final int filter_warning_layout=2131496773;
    public static final int findMore=2131496774;
    public static final int find_ble_device_rv=2131496775;
    public static final int find_glasses=2131496776;
    public static final int find_more=2131496777;
    public static final int find_no_devices_tip_check_fourth=2131496778;
    public static final int find_no_devices_tip_check_title=2131496779;
    public static final int find_nodevices_check3=2131496780;
    public static final int find_nodevices_last=2131496781;
    public static final int find_nodevices_message=2131496782;
    public static final int find_result_tips=2131496783;
    public static final int find_supported_apps=2131496784;
    public static final int find_tag=2131496785;
    public static final int finish_animation_view=2131496786;
    public static final int finish_hook_view=2131496790;
    public static final int firmware_line=2131496792;
    public static final int first_btn=2131496798;
    public static final int first_btn_animation=2131496799;
    public static final int first_contact=2131496800;
    public static final int first_contact_item=2131496801;
    public static final int first_contact_layout=2131496802;
    public static final int first_contact_titile=2131496803;
    public static final int first_desc=2131496804;
    public static final int first_information_layout=2131496805;
    public static final int first_information_text_first=2131496806;
    public static final int first_information_text_second=2131496807;
    public static final int first_information_text_third=2131496808;
    public static final int first_item_name=2131496809;
    public static final int first_item_summery=2131496810;
    public static final int first_line=2131496812;
    public static final int first_title=2131496815;
    public static final int first_value=2131496816;
    /**
     * The spelling fisrt_filter_layout differs from first_*, but it is still the key the layout
     * uses, so it must stay unchanged.
     */
    public static final int fisrt_filter_layout=2131496817;
    public static final int fisrt_filter_text=2131496818;
    public static final int fitBottomStart=2131496820;
    public static final int fitCenter=2131496821;
    public static final int fitEnd=2131496822;
    public static final int fitStart=2131496823;
    public static final int fitXY=2131496825;
    public static final int fixed=2131496826;
    public static final int flContent=2131496829;
    public static final int fl_add_fragment=2131496830;
    public static final int fl_container=2131496831;
    public static final int fl_content_layout=2131496832;
    public static final int fl_content_view=2131496833;
    public static final int fl_device_tip=2131496834;
    public static final int fl_guide_content=2131496835;
    public static final int fl_history_content=2131496836;
    public static final int fl_layout_ranking=2131496837;
    public static final int fl_mine_page=2131496838;
    public static final int fl_reply=2131496840;
    public static final int fl_room_list_item=2131496841;
    public static final int fl_top=2131496843;
    public static final int fl_user_auth=2131496844;
    public static final int flash_light_layout=2131496849;
    public static final int flash_light_ll=2131496850;
    public static final int flash_light_text=2131496851;
    public static final int flash_nums=2131496852;
    public static final int flash_nums_and_flash_second=2131496853;
    public static final int flash_nums_desc=2131496854;
    public static final int flash_second=2131496855;
    public static final int flash_second_desc=2131496856;
    public static final int flip=2131496857;
    public static final int float_hint_root_layout=2131496858;
    public static final int float_layout=2131496859;
    public static final int floating=2131496860;
    public static final int floating_large=2131496861;
    public static final int floating_medium=2131496862;
    public static final int floating_small=2131496863;
    public static final int floor_name=2131496874;
    public static final int floor_room_list=2131496875;
    public static final int floors_room_item_view=2131496882;
    public static final int flt_action=2131496883;
    public static final int flt_create_device_detail_content=2131496884;
    public static final int flt_event=2131496885;
    public static final int flt_scene_create=2131496886;
    public static final int focusCrop=2131496889;
    public static final int focused_checked=2131496890;
    public static final int focused_unchecked=2131496891;
    public static final int follow=2131496898;
    public static final int follow_center=2131496899;
    public static final int follow_placeholder=2131496900;
    public static final int font_image=2131496901;
    public static final int footer=2131496905;
    public static final int footer_land=2131496907;
    public static final int force_update=2131496930;
    public static final int foreground=2131496931;
    public static final int forever=2131496932;
    public static final int forget_password_tips=2131496933;
    public static final int fps_text=2131496936;
    public static final int fr_user_date_fusion=2131496937;
    public static final int fragment=2131496939;
    public static final int fragment_banner_recycler_view=2131496941;
    public static final int fragment_clock_tab_layout=2131496942;
    public static final int fragment_clock_view_pager=2131496943;
    public static final int fragment_common_recycler_view=2131496945;
    /**
     * A tag key like this is passed to View.setTag(int, Object). That method needs an ID from
     * resources, because a key whose top byte is zero is rejected.
     */
    public static final int fragment_container_view_tag=2131496947;
    public static final int fragment_defense=2131496948;
    public static final int fragment_device_log_list_elv=2131496949;
    public static final int fragment_device_log_list_no_data_hint_ll=2131496950;
    public static final int fragment_dialog_layout=2131496951;
    public static final int fragment_edit_devices=2131496952;
    public static final int fragment_main_image_view_search=2131496954;
    public static final int fragment_main_tab_layout=2131496957;
    public static final int fragment_main_view_pager=2131496958;
    public static final int fragment_main_view_red_dot=2131496959;
    public static final int fragment_media=2131496961;
    public static final int fragment_preload_react_native_loading=2131496963;
    public static final int fragment_preload_react_native_root=2131496964;
    public static final int frameLayoutAdd=2131496965;
    public static final int frameLayoutContainer=2131496966;
    public static final int frameLayoutMore=2131496967;
    public static final int frameLayout_content=2131496968;
    public static final int frame_content_root=2131496969;
    public static final int frame_delete=2131496970;
    public static final int frame_layout=2131496971;
    public static final int frame_one=2131496972;
    public static final int frame_three=2131496973;
    public static final int frame_two=2131496974;
    public static final int fresco_image=2131496975;
    public static final int frost=2131496981;
    public static final int full_house_title=2131496983;
    public static final int full_pic_author_head=2131496985;
    public static final int full_video=2131496986;
    public static final int fullscreen=2131496987;
    public static final int fullscreen_header=2131496988;
    public static final int gallery_Layout=2131497000;
    public static final int gallery_Layout_landscape=2131497001;
    public static final int game_image_view=2131497002;
    public static final int game_layout=2131497003;
    public static final int gap_between_buttons=2131497004;
    public static final int get_info_tv=2131497011;
    public static final int get_started_layout=2131497012;
    public static final int get_verify_code_btn=2131497013;
    public static final int get_verify_code_btn_error=2131497014;
    public static final int get_verify_code_phoneno_error=2131497015;
    public static final int get_verify_view=2131497016;
    public static final int ghost_view=2131497017;
    public static final int ghost_view_holder=2131497018;
    public static final int gird_issue_sort=2131497027;
    /**
     * As a tag key, this value must not collide with any other key stored on the same view. Using
     * the generated resource ID keeps it distinct.
     */
    public static final int glide_custom_view_target_tag=2131497032;
    public static final int global_settings_title_application=2131497040;
    public static final int glv_title_view=2131497041;
    public static final int go_back=2131497042;
    public static final int go_defense=2131497043;
    public static final int go_download=2131497044;
    public static final int go_nodefense=2131497045;
    public static final int go_to_setting=2131497047;
    public static final int gone=2131497049;
    public static final int gray=2131497055;
    public static final int grid=2131497056;
    public static final int grid_faq_classify=2131497057;
    public static final int grid_faq_full_house_classify=2131497058;
    public static final int grid_my_device=2131497061;
    public static final int grid_share_member=2131497062;
    public static final int gridview=2131497064;
    public static final int group_device_bottom_bar=2131497066;
    public static final int group_device_buttons=2131497067;
    public static final int group_device_complete=2131497068;
    public static final int group_device_list_add_devices=2131497069;
    public static final int group_device_list_quick_select=2131497070;
    public static final int group_device_list_recyclerview=2131497071;
    public static final int group_device_list_remove_devices=2131497072;
    public static final int group_device_retry=2131497073;
    public static final int group_divider=2131497074;
    public static final int gtv_title_view=2131497079;
    public static final int guest_mode_switch_card=2131497081;
    public static final int guest_mode_switch_layout=2131497082;
    public static final int guideCancelBtn=2131497083;
    public static final int guideConnectView=2131497084;
    public static final int guideNextButton=2131497086;
    public static final int guidePipaProtocolUpgradeConfigView=2131497087;
    public static final int guideProtocolUpgradeConfigView=2131497088;
    public static final int guideStepBarOneView=2131497089;
    public static final int guide_agree_btn=2131497091;
    public static final int guide_app_bar=2131497093;
    public static final int guide_arrow=2131497094;
    public static final int guide_c_leftprice_tv=2131497095;
    public static final int guide_c_no_price_tv=2131497096;
    public static final int guide_c_picture_view=2131497097;
    public static final int guide_c_price_tv=2131497098;
    public static final int guide_c_product_detail=2131497099;
    public static final int guide_c_product_name=2131497100;
    public static final int guide_cancel_btn=2131497101;
    public static final int guide_complete_flower=2131497102;
    public static final int guide_complete_router=2131497103;
    public static final int guide_connect_animation_view=2131497104;
    /**
     * Unlike the constants above, these fields are neither final nor initialized. They hold 0
     * until some code assigns them at run time, and they are not inlined, so callers always read
     * the current value.
     */
    public static int fa_waiting_default_ll;
    /**
     * Until it is assigned, the value is 0. Android treats 0 as "no resource", so findViewById
     * with it returns null rather than a view.
     */
    public static int fa_waiting_hw_progress;
    /**
     * Because this field is mutable, any writer changes what every reader sees. It should be set
     * before the first layout lookup that uses it.
     */
    public static int fa_waiting_plugin_mobile_hint_btn_cancel;
    public static int fa_waiting_plugin_mobile_hint_btn_ok;
    public static int fa_waiting_plugin_mobile_hint_ll;
    public static int fa_waiting_progress_ll;
    /**
     * This is the last of the run-time assigned IDs. Like the others in this group, it reads as 0
     * before assignment.
     */
    public static int fa_waiting_progress_tv;

}
