package com.huawei.smarthome.laboratory;

/**
 * Each field holds the integer id of one view declared in a layout, and code looks the view up by
 * that id. Every value here is a static final int, so the language copies it into each class that
 * reads it when that class is compiled. If a value changes and a reader is not recompiled, the
 * reader keeps the old number and its lookup silently finds a different view or none. Values must
 * also stay unique across the ids an app uses, because a lookup by a shared number stops at the
 * first view that carries it. The class is final and holds only constants, so it is never extended
 * and is only read.
 */
public final class R$id {
    /**
     * The first run of the file goes up in steps of one from 2131498204 to 2131498263. Within that
     * run the small gaps, for example 2131498225 to 2131498227, are real absences and are not
     * typing errors to be filled in.
     */
    public static final int ib_cancel=2131498204;
    public static final int ib_confirm=2131498205;
    public static final int ib_menu=2131498206;
    public static final int ib_more=2131498207;
    /**
     * The numbering has gaps. ib_next is 2131498208 and ic_clear_edit is 2131498211, so 2131498209
     * and 2131498210 appear in no field of this class. A missing number does not make it free to
     * reuse, and ids must not be computed by adding an offset to a neighbouring field.
     */
    public static final int ib_next=2131498208;
    public static final int ic_clear_edit=2131498211;
    public static final int ic_connect_error=2131498212;
    /**
     * A short name such as this one is just as binding as the long ones. Each field is reached
     * only by its exact name, and its number is fixed by the value written here.
     */
    public static final int icon=2131498216;
    public static final int icon1=2131498217;
    public static final int iconImage=2131498218;
    public static final int iconRelative=2131498219;
    public static final int icon_enter_iv=2131498220;
    public static final int icon_gallery=2131498221;
    public static final int icon_group=2131498222;
    public static final int icon_imageview=2131498223;
    public static final int icon_item_right=2131498224;
    public static final int icon_item_type=2131498225;
    public static final int icon_layout=2131498227;
    public static final int icon_list_content=2131498228;
    public static final int icon_multi_home_iv=2131498229;
    public static final int icon_no_wifi=2131498231;
    public static final int icon_phone=2131498232;
    public static final int icon_ray_ray=2131498234;
    public static final int icon_router=2131498235;
    public static final int icon_up=2131498236;
    public static final int icon_video=2131498237;
    public static final int icon_wifi=2131498239;
    public static final int id_add_img=2131498240;
    public static final int id_best_signal_sim_card_error_tip=2131498241;
    public static final int id_campus_url=2131498242;
    public static final int id_care_status=2131498243;
    public static final int id_device_status_icon=2131498244;
    public static final int id_device_status_info=2131498245;
    public static final int id_device_status_info_layout=2131498246;
    public static final int id_double_mode_setting_title=2131498247;
    public static final int id_double_net_mode_double_layout=2131498248;
    public static final int id_double_net_mode_setting_next_button=2131498249;
    public static final int id_double_net_mode_single_layout=2131498250;
    public static final int id_double_net_single_check_box=2131498251;
    public static final int id_double_net_smart_check_box=2131498252;
    public static final int id_guide_install_mode_page_title=2131498253;
    public static final int id_guide_pole_image_view=2131498254;
    public static final int id_guide_start_connect_button=2131498255;
    public static final int id_guide_wall_mode_image_view=2131498256;
    public static final int id_home_name=2131498257;
    public static final int id_home_status_info=2131498258;
    public static final int id_linearlayout_way_one=2131498259;
    public static final int id_login_forgot_password_textview=2131498260;
    public static final int id_mbb_best_continue_check_button=2131498261;
    public static final int id_mbb_best_jump_check_button=2131498262;
    public static final int id_mbb_best_next_step=2131498263;
    /**
     * The values are not in numeric order. This line drops from 2131498263 on the line above to
     * 2131497816, a step back of 447, and the rest of the file runs upward from there until it
     * ends at 2131498203. Code must not assume that a later field has a larger value or that a
     * range check between two fields covers the names listed between them.
     */
    public static final int hw_open_source_licenses_name=2131497816;
    public static final int hw_other_device_common_title=2131497817;
    public static final int hw_other_device_content=2131497818;
    /**
     * There is a larger gap here. hw_other_device_content above is 2131497818 and this field is
     * 2131497836, so seventeen numbers in between appear in no field of this class. The same holds
     * at the other jumps in the file, such as 2131497850 to 2131497870 and 2131498018 to
     * 2131498044.
     */
    public static final int hw_other_device_detail_info_bssid=2131497836;
    public static final int hw_other_device_detail_info_factory=2131497837;
    public static final int hw_other_device_detail_info_intensity=2131497838;
    public static final int hw_other_device_detail_info_ip=2131497839;
    public static final int hw_other_device_detail_info_mac=2131497840;
    public static final int hw_other_device_detail_info_rssi=2131497842;
    public static final int hw_other_device_detail_info_serial_number=2131497843;
    public static final int hw_other_device_detail_info_ssid=2131497844;
    public static final int hw_other_device_detail_info_type=2131497845;
    public static final int hw_other_device_solid_version_info_firmware=2131497847;
    public static final int hw_other_device_solid_version_info_hardware=2131497848;
    public static final int hw_other_device_solid_version_info_harmony=2131497849;
    public static final int hw_other_device_solid_version_info_software=2131497850;
    public static final int hw_otherdevice_battery_helper=2131497870;
    public static final int hw_otherdevice_experience=2131497872;
    public static final int hw_otherdevice_related_scene=2131497873;
    /**
     * The mixed case in this name is part of the identifier. Layouts and code refer to the field
     * by this exact spelling, so it must stay as it is. The same applies to every irregular name
     * in the file.
     */
    public static final int hw_otherdevice_setting_Q2V2_device=2131497874;
    public static final int hw_otherdevice_setting_delete_device=2131497875;
    public static final int hw_otherdevice_setting_device_create_shortcut=2131497876;
    public static final int hw_otherdevice_setting_device_disclaimer=2131497880;
    public static final int hw_otherdevice_setting_device_disclaimer_line=2131497881;
    public static final int hw_otherdevice_setting_device_error=2131497884;
    public static final int hw_otherdevice_setting_device_guest_mode=2131497885;
    public static final int hw_otherdevice_setting_device_info=2131497886;
    public static final int hw_otherdevice_setting_device_legal=2131497887;
    public static final int hw_otherdevice_setting_device_location=2131497888;
    public static final int hw_otherdevice_setting_device_name=2131497889;
    public static final int hw_otherdevice_setting_device_netinfo=2131497891;
    public static final int hw_otherdevice_setting_device_replace=2131497892;
    public static final int hw_otherdevice_setting_device_update=2131497897;
    public static final int hw_otherdevice_setting_device_voice_control=2131497898;
    public static final int hw_otherdevice_setting_expand_before_delete_device_container=2131497899;
    public static final int hw_otherdevice_setting_expand_container=2131497900;
    public static final int hw_otherdevice_setting_expand_first_item_container=2131497901;
    public static final int hw_otherdevice_setting_instruction_manual=2131497903;
    public static final int hw_otherdevice_setting_logout=2131497904;
    public static final int hw_otherdevice_setting_more_setting=2131497905;
    public static final int hw_otherdevice_setting_solid_version=2131497906;
    public static final int hw_otherdevice_setting_title=2131497907;
    public static final int hw_otherdevice_setting_update_manager=2131497908;
    public static final int hw_otherdevice_setting_web_login=2131497909;
    public static final int hw_otherdevice_title_back=2131497911;
    public static final int hw_otherdevice_title_back_image=2131497912;
    public static final int hw_otherdevice_title_content=2131497913;
    /**
     * The spelling "expericence" is part of the identifier. It must be kept as written, or
     * references to this field stop resolving.
     */
    public static final int hw_otherdevice_title_expericence_name=2131497914;
    public static final int hw_otherdevice_title_name=2131497915;
    public static final int hw_otherdevice_title_nps_tip=2131497916;
    public static final int hw_otherdevice_title_red_point=2131497917;
    public static final int hw_otherdevice_title_setting=2131497918;
    public static final int hw_otherdevice_title_status=2131497919;
    public static final int hw_otherdevice_title_tip=2131497920;
    public static final int hw_otherdevice_title_tip_icon1=2131497921;
    public static final int hw_otherdevice_title_tip_icon2=2131497922;
    public static final int hw_otherdevice_title_tip_ll=2131497923;
    /**
     * The trailing "a" in this name is part of the identifier and is kept. Any code or layout that
     * refers to the field uses this exact spelling.
     */
    public static final int hw_progress_bara=2131497925;
    public static final int hw_react_device_personal_information_list=2131497926;
    public static final int hw_react_device_setting_open_code_allow=2131497927;
    public static final int hw_react_device_setting_safe_information=2131497928;
    public static final int hw_react_device_third_sdk=2131497929;
    public static final int hw_reboot_router=2131497930;
    public static final int hw_refresh_progressbar=2131497931;
    public static final int hw_router_common_question=2131497932;
    public static final int hw_search_view=2131497933;
    public static final int hw_time_picker=2131497935;
    public static final int hw_voice_control_title=2131497937;
    public static final int hwadvancednumberpicker_decrement=2131497938;
    public static final int hwadvancednumberpicker_increment=2131497939;
    public static final int hwadvancednumberpicker_input=2131497940;
    public static final int hwadvancednumberpicker_textview=2131497941;
    public static final int hwappbarpattern_cancel_icon=2131497942;
    public static final int hwappbarpattern_cancel_icon_container=2131497943;
    public static final int hwappbarpattern_favorites_icon=2131497944;
    public static final int hwappbarpattern_favorites_icon_container=2131497945;
    public static final int hwappbarpattern_first_button=2131497946;
    public static final int hwappbarpattern_first_button_container=2131497947;
    public static final int hwappbarpattern_imagebutton1=2131497948;
    public static final int hwappbarpattern_imagebutton2=2131497949;
    public static final int hwappbarpattern_imagebutton3=2131497950;
    public static final int hwappbarpattern_imagebutton4=2131497951;
    /**
     * This name spells "cancle" while the field at the line above uses "cancel". They are two
     * separate fields with different values, 2131497952 and 2131497943. Renaming either one breaks
     * every reference written against the current spelling.
     */
    public static final int hwappbarpattern_layout_cancle_icon=2131497952;
    public static final int hwappbarpattern_layout_favorites_icon=2131497953;
    public static final int hwappbarpattern_layout_first_button=2131497954;
    public static final int hwappbarpattern_layout_item=2131497955;
    public static final int hwappbarpattern_layout_logo_icon=2131497956;
    public static final int hwappbarpattern_layout_menu_icon=2131497957;
    public static final int hwappbarpattern_layout_navigation_icon=2131497958;
    public static final int hwappbarpattern_layout_ok_icon=2131497959;
    public static final int hwappbarpattern_layout_second_button=2131497960;
    public static final int hwappbarpattern_layout_third_button=2131497961;
    public static final int hwappbarpattern_layout_third_icon=2131497962;
    public static final int hwappbarpattern_logo_icon=2131497963;
    public static final int hwappbarpattern_logo_icon_container=2131497964;
    public static final int hwappbarpattern_menu_icon=2131497965;
    public static final int hwappbarpattern_menu_icon_container=2131497966;
    public static final int hwappbarpattern_navigation_icon=2131497967;
    public static final int hwappbarpattern_navigation_icon_container=2131497968;
    public static final int hwappbarpattern_ok_icon=2131497969;
    public static final int hwappbarpattern_ok_icon_container=2131497970;
    public static final int hwappbarpattern_right_buttons_layout=2131497971;
    public static final int hwappbarpattern_right_texts=2131497972;
    public static final int hwappbarpattern_right_texts_layout=2131497973;
    public static final int hwappbarpattern_second_button=2131497974;
    public static final int hwappbarpattern_second_button_container=2131497975;
    public static final int hwappbarpattern_spinner=2131497976;
    public static final int hwappbarpattern_spinner_container=2131497977;
    public static final int hwappbarpattern_subtab=2131497978;
    public static final int hwappbarpattern_subtab_container=2131497979;
    public static final int hwappbarpattern_subtitle=2131497980;
    public static final int hwappbarpattern_third_button=2131497981;
    public static final int hwappbarpattern_third_button_container=2131497982;
    public static final int hwappbarpattern_third_icon=2131497983;
    public static final int hwappbarpattern_third_icon_container=2131497984;
    public static final int hwappbarpattern_title=2131497985;
    public static final int hwappbarpattern_title_container=2131497986;
    public static final int hwcardview_action_expand=2131497987;
    public static final int hwcardview_action_info=2131497988;
    public static final int hwcardview_action_more=2131497989;
    public static final int hwcardview_btn_negative=2131497990;
    public static final int hwcardview_btn_neutral=2131497991;
    public static final int hwcardview_btn_positive=2131497992;
    public static final int hwcardview_card=2131497993;
    public static final int hwcardview_content_stub=2131497994;
    public static final int hwcardview_footer_stub=2131497995;
    public static final int hwcardview_header_stub=2131497996;
    public static final int hwcardview_icon=2131497997;
    public static final int hwcardview_layout=2131497998;
    public static final int hwcardview_text=2131497999;
    public static final int hwcardview_title=2131498000;
    public static final int hwdatepicker_checkbox=2131498001;
    public static final int hwdatepicker_day=2131498002;
    public static final int hwdatepicker_dialog_button_layout=2131498003;
    public static final int hwdatepicker_dialog_content_layout=2131498004;
    public static final int hwdatepicker_dialog_date_picker=2131498005;
    public static final int hwdatepicker_dialog_layout=2131498006;
    public static final int hwdatepicker_dialog_negative_btn=2131498007;
    public static final int hwdatepicker_dialog_positive_btn=2131498008;
    public static final int hwdatepicker_dialog_split_line=2131498009;
    public static final int hwdatepicker_dialog_title=2131498010;
    public static final int hwdatepicker_dialog_title_layout=2131498011;
    public static final int hwdatepicker_lunar=2131498012;
    public static final int hwdatepicker_lunar_or_western=2131498013;
    public static final int hwdatepicker_month=2131498014;
    public static final int hwdatepicker_pickers=2131498015;
    /**
     * The capital "L" in "Layout" differs from the lowercase "layout" used by the neighbouring
     * fields. The field name is case-sensitive in Java, so it must be referenced with this exact
     * case.
     */
    public static final int hwdatepicker_pickers_Layout=2131498016;
    public static final int hwdatepicker_switch_button=2131498017;
    public static final int hwdatepicker_year=2131498018;
    public static final int hwedittext_edit=2131498044;
    public static final int hwedittext_edit_code_instantiate=2131498045;
    public static final int hwedittext_error_layout_linear=2131498046;
    public static final int hwedittext_icon=2131498047;
    public static final int hwedittext_text_assist=2131498048;
    public static final int hwfab_expand_menu_button=2131498049;
    public static final int hwfab_label=2131498050;
    /**
     * The capital "P" in "Progressbar" and the capital "V" in "webView" at line 217 are part of
     * these identifiers. References must match the case exactly.
     */
    public static final int hwid_auth_Progressbar=2131498051;
    public static final int hwid_auth_close_imageview=2131498052;
    public static final int hwid_auth_loading=2131498053;
    public static final int hwid_auth_title_text=2131498054;
    public static final int hwid_auth_top_view=2131498055;
    public static final int hwid_auth_webView=2131498056;
    public static final int hwid_button_theme_full_title=2131498057;
    public static final int hwid_button_theme_no_title=2131498058;
    public static final int hwid_color_policy_black=2131498059;
    public static final int hwid_color_policy_gray=2131498060;
    public static final int hwid_color_policy_red=2131498061;
    public static final int hwid_color_policy_white=2131498062;
    public static final int hwid_color_policy_white_with_border=2131498063;
    public static final int hwid_corner_radius_large=2131498064;
    public static final int hwid_corner_radius_medium=2131498065;
    public static final int hwid_corner_radius_small=2131498066;
    /**
     * This name reads "hwlispattern", not the "hwlistpattern" prefix used by the fields after it.
     * It is a separate identifier and must be referenced exactly as written.
     */
    public static final int hwlispattern_micro_animation=2131498067;
    public static final int hwlistpattern_arrow=2131498068;
    public static final int hwlistpattern_button=2131498069;
    public static final int hwlistpattern_checkbox=2131498070;
    public static final int hwlistpattern_child_text=2131498071;
    public static final int hwlistpattern_group_icon=2131498072;
    public static final int hwlistpattern_group_text=2131498073;
    public static final int hwlistpattern_guide_horizontal=2131498074;
    public static final int hwlistpattern_icon=2131498075;
    public static final int hwlistpattern_icon1=2131498076;
    public static final int hwlistpattern_icon2=2131498077;
    public static final int hwlistpattern_icon3=2131498078;
    public static final int hwlistpattern_icon4=2131498079;
    public static final int hwlistpattern_icon_24=2131498080;
    public static final int hwlistpattern_icon_48=2131498081;
    public static final int hwlistpattern_icon_left=2131498082;
    public static final int hwlistpattern_icon_right=2131498083;
    public static final int hwlistpattern_icon_shape=2131498084;
    public static final int hwlistpattern_label_text=2131498085;
    public static final int hwlistpattern_label_text1=2131498086;
    public static final int hwlistpattern_label_text2=2131498087;
    public static final int hwlistpattern_label_text3=2131498088;
    public static final int hwlistpattern_layout_linear=2131498089;
    public static final int hwlistpattern_linear_layout=2131498090;
    public static final int hwlistpattern_ll=2131498091;
    public static final int hwlistpattern_long_text=2131498092;
    public static final int hwlistpattern_msg=2131498093;
    public static final int hwlistpattern_preference_layout=2131498094;
    public static final int hwlistpattern_progressbar=2131498095;
    public static final int hwlistpattern_progressbar_icon=2131498096;
    public static final int hwlistpattern_progressbar_layout=2131498097;
    public static final int hwlistpattern_progressbar_subtitle=2131498098;
    public static final int hwlistpattern_progressbar_title=2131498099;
    public static final int hwlistpattern_radiobutton=2131498100;
    public static final int hwlistpattern_right_area=2131498101;
    public static final int hwlistpattern_right_icon1=2131498102;
    public static final int hwlistpattern_right_icon2=2131498103;
    public static final int hwlistpattern_seekbar=2131498104;
    public static final int hwlistpattern_seekbar_icon_left=2131498105;
    public static final int hwlistpattern_seekbar_icon_right=2131498106;
    public static final int hwlistpattern_seekbar_subtitle=2131498107;
    public static final int hwlistpattern_seekbar_title=2131498108;
    public static final int hwlistpattern_spinner=2131498109;
    public static final int hwlistpattern_summary=2131498110;
    public static final int hwlistpattern_summary1=2131498111;
    public static final int hwlistpattern_summary2=2131498112;
    public static final int hwlistpattern_summary3=2131498113;
    public static final int hwlistpattern_summary_layout=2131498114;
    public static final int hwlistpattern_summary_tag=2131498115;
    public static final int hwlistpattern_summary_tag1=2131498116;
    public static final int hwlistpattern_summary_tag2=2131498117;
    public static final int hwlistpattern_switch=2131498118;
    public static final int hwlistpattern_text=2131498119;
    public static final int hwlistpattern_text1=2131498120;
    public static final int hwlistpattern_text2=2131498121;
    public static final int hwlistpattern_text3=2131498122;
    public static final int hwlistpattern_text_right=2131498123;
    public static final int hwlistpattern_time_left=2131498124;
    public static final int hwlistpattern_title=2131498125;
    public static final int hwlistpattern_title1=2131498126;
    public static final int hwlistpattern_title2=2131498127;
    public static final int hwlistpattern_title3=2131498128;
    public static final int hwprogressbutton_bar_apply_button=2131498129;
    public static final int hwprogressbutton_bar_button_layout=2131498130;
    public static final int hwprogressbutton_bar_end_container=2131498131;
    public static final int hwprogressbutton_bar_end_text_view=2131498132;
    public static final int hwprogressbutton_bar_progressbutton=2131498133;
    public static final int hwprogressbutton_bar_start_container=2131498134;
    public static final int hwprogressbutton_bar_start_text_view=2131498135;
    public static final int hwprogressbutton_bar_update_button=2131498136;
    public static final int hwprogressbutton_percentage_text_view=2131498137;
    public static final int hwprogressbutton_progress_bar=2131498138;
    /**
     * The next field has the same stem and a different suffix and value, 2131498140. Two ids that
     * look alike are still distinct numbers, and a lookup with the wrong one returns a different
     * view or none.
     */
    public static final int hwrecyclerView=2131498139;
    public static final int hwrecyclerView_use=2131498140;
    /**
     * The lowercase "v" in "hwrecyclerview" differs from "hwrecyclerView" at the lines above. Java
     * treats these as different names, so the exact case must be used.
     */
    public static final int hwrecyclerview_visible_flag=2131498141;
    public static final int hwsearchview_back_button=2131498142;
    public static final int hwsearchview_barcode_button=2131498143;
    public static final int hwsearchview_intelligent_button=2131498144;
    public static final int hwsearchview_search_bar=2131498145;
    public static final int hwsearchview_search_list_divider=2131498146;
    public static final int hwsearchview_search_plate_container=2131498147;
    public static final int hwsearchview_search_src_icon=2131498148;
    public static final int hwsearchview_search_text_button=2131498149;
    public static final int hwsearchview_spinner=2131498150;
    public static final int hwsearchview_start_title=2131498151;
    public static final int hwsearchview_voice_button=2131498152;
    public static final int hwseekbar=2131498153;
    public static final int hwseekbar_rl=2131498154;
    public static final int hwsubheader_action_right=2131498155;
    public static final int hwsubheader_action_right_container=2131498156;
    public static final int hwsubheader_guide_horizontal=2131498157;
    public static final int hwsubheader_header=2131498158;
    public static final int hwsubheader_icon_left=2131498159;
    public static final int hwsubheader_layout_background=2131498160;
    public static final int hwsubheader_left_container=2131498161;
    public static final int hwsubheader_more_arrow=2131498162;
    public static final int hwsubheader_more_arrow_container=2131498163;
    public static final int hwsubheader_more_container=2131498164;
    public static final int hwsubheader_more_text=2131498165;
    public static final int hwsubheader_progress_right=2131498166;
    public static final int hwsubheader_recyclerview=2131498167;
    public static final int hwsubheader_right_container=2131498168;
    public static final int hwsubheader_right_icon1=2131498169;
    public static final int hwsubheader_right_icon2=2131498170;
    public static final int hwsubheader_right_icon3=2131498171;
    public static final int hwsubheader_right_icon_container=2131498172;
    public static final int hwsubheader_space=2131498173;
    public static final int hwsubheader_space_before=2131498174;
    public static final int hwsubheader_spinner_left=2131498175;
    public static final int hwsubheader_spinner_right=2131498176;
    public static final int hwsubheader_title=2131498177;
    public static final int hwsubheader_title_description=2131498178;
    public static final int hwsubheader_title_left=2131498179;
    public static final int hwsubheader_title_left_container=2131498180;
    public static final int hwsubheader_view_guide=2131498181;
    public static final int hwsubtab=2131498182;
    public static final int hwsubtab_function_icon=2131498183;
    public static final int hwsubtab_view_container=2131498184;
    public static final int hwswiperefreshlayout_headview=2131498185;
    public static final int hwswiperefreshlayout_layout=2131498186;
    public static final int hwswiperefreshlayout_progressbar=2131498187;
    public static final int hwswiperefreshlayout_textview=2131498188;
    public static final int hwswitch=2131498189;
    public static final int hwtimepicker=2131498190;
    public static final int hwtimepicker_ampm=2131498191;
    public static final int hwtimepicker_button_layout=2131498192;
    public static final int hwtimepicker_dialog_content_layout=2131498193;
    public static final int hwtimepicker_dialog_split_line=2131498194;
    public static final int hwtimepicker_hour=2131498195;
    public static final int hwtimepicker_layout=2131498196;
    public static final int hwtimepicker_ll=2131498197;
    public static final int hwtimepicker_minute=2131498198;
    public static final int hwtimepicker_negative_btn=2131498199;
    public static final int hwtimepicker_positive_btn=2131498200;
    public static final int hwtimepicker_title=2131498201;
    public static final int hwtimepicker_title_layout=2131498202;
    /**
     * This value is 2131498203, exactly one below ib_cancel at 2131498204, the first field of the
     * class. The two ends of the file are therefore adjacent numbers even though they appear in
     * opposite places. Reordering fields in the source changes nothing at runtime. Only the
     * numbers matter.
     */
    public static final int hybrid=2131498203;
}
