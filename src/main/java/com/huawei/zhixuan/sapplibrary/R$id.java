package com.huawei.zhixuan.sapplibrary;

/**
 * Each constant is an Android resource identifier for a view id, in the packed form 0xPPTTEEEE:
 * package byte, type byte, then a 16-bit entry index. The layouts look views up by these exact
 * values, so a constant must not be edited by hand or given the value of another entry. Two fields
 * sharing a value would make a lookup return the wrong view.
 */
public final class R$id {
  /**
   * Example of the split: 0x7f0c04f5 has package 0x7f, the application package, type 0x0c, and
   * entry 0x04f5. Every initialized field here shares the 0x7f0c prefix, so only the low 16 bits
   * tell the ids apart.
   */
  public static final int button_text = 0x7f0c04f5;

  public static final int button_top_tips = 0x7f0c04f6;

  public static final int button_type = 0x7f0c04f7;

  public static final int button_up_min = 0x7f0c04f8;

  public static final int buttons = 0x7f0c04f9;

  public static final int c_above_layout = 0x7f0c04fa;

  public static final int c_leftprice_tv;

  public static final int c_no_good_tv;

  public static final int c_no_price_tv;

  public static final int c_picture_view;

  public static final int c_price_tv;

  public static final int c_product_detail;

  public static final int c_product_name;

  /**
   * The initialized values rise in step with the alphabetical order of the names. Ids are plain
   * ints, so code must compare them only for equality and never rely on their order or spacing, as
   * both can shift when resources are added or removed.
   */
  public static final int callMeasure = 0x7f0c0506;

  public static final int call_info_view = 0x7f0c0507;

  public static final int campus_network_webview = 0x7f0c0508;

  public static final int campus_progress = 0x7f0c0509;

  public static final int campus_url_layout = 0x7f0c050a;

  /**
   * Ids are not always contiguous: cancel is 0x7f0c050c right after campus_url_layout at
   * 0x7f0c050a. Code must not work out one id from another by adding an offset.
   */
  public static final int cancel = 0x7f0c050c;

  public static final int cancel_action = 0x7f0c050d;

  public static final int cancel_add_contact = 0x7f0c050e;

  public static final int cancel_bg = 0x7f0c0510;

  public static final int cancel_btn = 0x7f0c0511;

  public static final int cancel_button = 0x7f0c0512;

  public static final int cancel_imageview = 0x7f0c0513;

  public static final int cancel_layout = 0x7f0c0514;

  public static final int cancel_speed_test_btn = 0x7f0c0515;

  public static final int cancel_text = 0x7f0c0516;

  public static final int cancel_view = 0x7f0c0517;

  public static final int cardView = 0x7f0c0519;

  public static final int card_all_close_btn = 0x7f0c051a;

  public static final int card_all_close_txt = 0x7f0c051b;

  public static final int card_all_control = 0x7f0c051c;

  public static final int card_all_open_btn = 0x7f0c051d;

  public static final int card_all_open_txt = 0x7f0c051e;

  public static final int card_background = 0x7f0c051f;

  public static final int card_below = 0x7f0c0520;

  public static final int card_button_type = 0x7f0c0523;

  public static final int card_container = 0x7f0c0524;

  public static final int card_container_btn_more = 0x7f0c0525;

  public static final int card_container_img = 0x7f0c0526;

  public static final int card_container_layout = 0x7f0c0527;

  public static final int card_container_recycler = 0x7f0c0528;

  public static final int card_container_tv = 0x7f0c0529;

  public static final int card_divider = 0x7f0c052d;

  public static final int card_first = 0x7f0c052f;

  /**
   * A lookup with one of these ids finds a view only in a layout that declares it. In any other
   * layout, findViewById returns null, so callers must handle that case.
   */
  public static final int card_house_security_camera_layout = 0x7f0c0535;

  public static final int card_house_security_nocamera_layout = 0x7f0c0536;

  public static final int card_layout = 0x7f0c0539;

  public static final int card_left_context = 0x7f0c053a;

  public static final int card_left_layout = 0x7f0c053b;

  public static final int card_left_message = 0x7f0c053c;

  public static final int card_list_container = 0x7f0c053d;

  public static final int card_list_content = 0x7f0c053e;

  public static final int card_list_item = 0x7f0c053f;

  public static final int card_list_last_item_view = 0x7f0c0540;

  public static final int card_lower_layout = 0x7f0c0541;

  public static final int card_middle_context = 0x7f0c0543;

  public static final int card_middle_lower_context = 0x7f0c0544;

  public static final int card_middle_lower_layout = 0x7f0c0545;

  public static final int card_middle_lower_message = 0x7f0c0546;

  public static final int card_middle_lower_message_layout = 0x7f0c0547;

  public static final int card_middle_message = 0x7f0c0548;

  public static final int card_middle_message_layout = 0x7f0c0549;

  public static final int card_middle_message_text = 0x7f0c054a;

  public static final int card_middle_message_text_layout = 0x7f0c054b;

  public static final int card_middle_message_text_unit = 0x7f0c054c;

  public static final int card_parent = 0x7f0c054e;

  public static final int card_recyclerview = 0x7f0c054f;

  public static final int card_right_context = 0x7f0c0550;

  public static final int card_right_layout = 0x7f0c0551;

  public static final int card_right_message = 0x7f0c0552;

  public static final int card_room_name = 0x7f0c0553;

  public static final int card_second = 0x7f0c0555;

  public static final int card_simple_one = 0x7f0c0557;

  public static final int card_simple_two = 0x7f0c0558;

  public static final int card_solution_view = 0x7f0c055a;

  public static final int card_third = 0x7f0c055c;

  public static final int card_title = 0x7f0c055e;

  public static final int card_type = 0x7f0c055f;

  public static final int card_view = 0x7f0c0560;

  /**
   * cardview (0x7f0c0564) and card_view (0x7f0c0560) are separate ids that differ only by an
   * underscore. Binding to the wrong one looks up a different view.
   */
  public static final int cardview = 0x7f0c0564;

  public static final int cardview_root_view;

  public static final int care_taker_info = 0x7f0c0567;

  public static final int care_taker_name = 0x7f0c0568;

  public static final int care_taker_pic = 0x7f0c0569;

  public static final int care_taker_room = 0x7f0c056a;

  public static final int care_taker_sleep_status = 0x7f0c056b;

  public static final int care_taker_sleep_time = 0x7f0c056c;

  public static final int carryVelocity = 0x7f0c056d;

  public static final int catalyst_redbox_title = 0x7f0c056e;

  public static final int category = 0x7f0c056f;

  public static final int category_fl_picture;

  public static final int category_hw_card_view;

  public static final int category_image = 0x7f0c057f;

  public static final int category_img_label = 0x7f0c0580;

  public static final int category_item = 0x7f0c0581;

  public static final int category_list = 0x7f0c0583;

  public static final int category_obj = 0x7f0c0586;

  public static final int category_prd_appbar;

  public static final int category_result;

  public static final int category_root_view;

  public static final int category_search_bar;

  public static final int category_title = 0x7f0c0590;

  public static final int category_vp_content;

  public static final int cbx_nps_item = 0x7f0c05a3;

  public static final int center = 0x7f0c05a4;

  public static final int centerCrop = 0x7f0c05a5;

  public static final int centerInside = 0x7f0c05a6;

  public static final int center_content = 0x7f0c05a8;

  public static final int center_follow = 0x7f0c05a9;

  public static final int center_layout = 0x7f0c05ab;

  public static final int center_line = 0x7f0c05ac;

  public static final int center_main_layout = 0x7f0c05ad;

  public static final int centre_crowd_funding_goods;

  public static final int cfg_5g_game_wifi_pwd_level = 0x7f0c05b0;

  public static final int cfg_5g_wifi_pwd_level = 0x7f0c05b1;

  public static final int cfg_back_up_content_scrollview = 0x7f0c05b2;

  public static final int cfg_back_up_find_wifi_2g_pwd_title = 0x7f0c05b3;

  public static final int cfg_back_up_find_wifi_2g_ssid_title = 0x7f0c05b4;

  public static final int cfg_back_up_more_setting_dialog_btn_line = 0x7f0c05b5;

  public static final int cfg_back_up_more_setting_dialog_cancel_btn = 0x7f0c05b6;

  public static final int cfg_back_up_more_setting_dialog_cancel_btn_layout = 0x7f0c05b7;

  public static final int cfg_back_up_more_setting_dialog_confirm_btn = 0x7f0c05b8;

  public static final int cfg_back_up_more_setting_dialog_title = 0x7f0c05b9;

  public static final int cfg_back_up_more_setting_icon_rl = 0x7f0c05ba;

  public static final int cfg_back_up_more_setting_ipv6_layout = 0x7f0c05bb;

  public static final int cfg_back_up_more_setting_ipv6_slip_button = 0x7f0c05bc;

  public static final int cfg_back_up_more_setting_loading_icon = 0x7f0c05bd;

  public static final int cfg_back_up_more_setting_main_icon = 0x7f0c05be;

  public static final int cfg_back_up_more_setting_modify_button = 0x7f0c05bf;

  public static final int cfg_back_up_more_setting_status_success_icon = 0x7f0c05c0;

  public static final int cfg_back_up_more_setting_text_desc_one_describe = 0x7f0c05c1;

  public static final int cfg_back_up_more_setting_text_desc_one_ll = 0x7f0c05c2;

  public static final int cfg_back_up_more_setting_text_desc_two_describe = 0x7f0c05c3;

  public static final int cfg_back_up_more_setting_text_desc_two_ll = 0x7f0c05c4;

  public static final int cfg_back_up_more_setting_text_title = 0x7f0c05c5;

  public static final int cfg_back_up_more_setting_wifi_signal_layout = 0x7f0c05c6;

  public static final int cfg_back_up_more_setting_wifi_signal_standard_layout = 0x7f0c05c7;

  public static final int cfg_back_up_more_setting_wifi_signal_through_wall_layout = 0x7f0c05c8;

  public static final int cfg_back_up_next = 0x7f0c05c9;

  public static final int cfg_back_up_next_ll = 0x7f0c05ca;

  public static final int cfg_back_up_secure_icon_rl = 0x7f0c05cb;

  public static final int cfg_back_up_secure_loading_icon = 0x7f0c05cc;

  public static final int cfg_back_up_secure_main_icon = 0x7f0c05cd;

  public static final int cfg_back_up_secure_modify_button = 0x7f0c05ce;

  public static final int cfg_back_up_secure_show_loginPw = 0x7f0c05cf;

  public static final int cfg_back_up_secure_status_success_icon = 0x7f0c05d0;

  public static final int cfg_back_up_secure_text_desc_one_describe = 0x7f0c05d1;

  public static final int cfg_back_up_secure_text_desc_one_ll = 0x7f0c05d2;

  public static final int cfg_back_up_secure_text_desc_two_describe = 0x7f0c05d3;

  public static final int cfg_back_up_secure_text_desc_two_ll = 0x7f0c05d4;

  public static final int cfg_back_up_secure_text_title = 0x7f0c05d5;

  public static final int cfg_back_up_showPw_2g = 0x7f0c05d6;

  public static final int cfg_back_up_showPw_5g = 0x7f0c05d7;

  public static final int cfg_back_up_showPw_5g_game = 0x7f0c05d8;

  public static final int cfg_back_up_title = 0x7f0c05d9;

  public static final int cfg_back_up_wan_icon_rl = 0x7f0c05da;

  public static final int cfg_back_up_wan_loading_icon = 0x7f0c05db;

  public static final int cfg_back_up_wan_main_icon = 0x7f0c05dc;

  public static final int cfg_back_up_wan_modify_button = 0x7f0c05dd;

  public static final int cfg_back_up_wan_status_success_icon = 0x7f0c05de;

  public static final int cfg_back_up_wan_text_desc_one_describe = 0x7f0c05df;

  public static final int cfg_back_up_wan_text_desc_one_ll = 0x7f0c05e0;

  public static final int cfg_back_up_wan_text_desc_two_describe = 0x7f0c05e1;

  public static final int cfg_back_up_wan_text_desc_two_ll = 0x7f0c05e2;

  public static final int cfg_back_up_wan_text_desc_two_title = 0x7f0c05e3;

  public static final int cfg_back_up_wan_text_other_ll = 0x7f0c05e4;

  public static final int cfg_back_up_wan_text_other_title = 0x7f0c05e5;

  public static final int cfg_back_up_wan_text_other_value = 0x7f0c05e6;

  public static final int cfg_back_up_wan_text_title = 0x7f0c05e7;

  public static final int cfg_back_up_wifi5_layout = 0x7f0c05e8;

  public static final int cfg_back_up_wifi5_ssid_5g_ll = 0x7f0c05e9;

  public static final int cfg_back_up_wifi5_ssid_5g_title = 0x7f0c05ea;

  public static final int cfg_back_up_wifi5_ssid_5g_value = 0x7f0c05eb;

  public static final int cfg_back_up_wifi5_ssid_ll = 0x7f0c05ec;

  public static final int cfg_back_up_wifi5_ssid_title = 0x7f0c05ed;

  public static final int cfg_back_up_wifi5_ssid_value = 0x7f0c05ee;

  public static final int cfg_back_up_wifi6_checkbox = 0x7f0c05ef;

  public static final int cfg_back_up_wifi6_info = 0x7f0c05f0;

  public static final int cfg_back_up_wifi6_pwd_des = 0x7f0c05f1;

  public static final int cfg_back_up_wifi6_ssid = 0x7f0c05f2;

  public static final int cfg_back_up_wifi6_ssid_5g = 0x7f0c05f3;

  public static final int cfg_back_up_wifi_icon_rl = 0x7f0c05f4;

  public static final int cfg_back_up_wifi_info_2g_pwd_layout = 0x7f0c05f5;

  public static final int cfg_back_up_wifi_info_2g_ssid_layout = 0x7f0c05f6;

  public static final int cfg_back_up_wifi_info_modify_5g_game_layout = 0x7f0c05f7;

  public static final int cfg_back_up_wifi_info_modify_5g_layout = 0x7f0c05f8;

  public static final int cfg_back_up_wifi_info_modify_dialog_cancel_btn = 0x7f0c05f9;

  public static final int cfg_back_up_wifi_info_modify_dialog_confirm_btn = 0x7f0c05fa;

  public static final int cfg_back_up_wifi_loading_icon = 0x7f0c05fb;

  public static final int cfg_back_up_wifi_main_icon = 0x7f0c05fc;

  public static final int cfg_back_up_wifi_modify_button = 0x7f0c05fd;

  public static final int cfg_back_up_wifi_pwd_5g_game_ll = 0x7f0c05fe;

  public static final int cfg_back_up_wifi_pwd_5g_game_text_title = 0x7f0c05ff;

  public static final int cfg_back_up_wifi_pwd_5g_game_text_value = 0x7f0c0600;

  public static final int cfg_back_up_wifi_ssid_5g_game_ll = 0x7f0c0601;

  public static final int cfg_back_up_wifi_ssid_5g_game_text_title = 0x7f0c0602;

  public static final int cfg_back_up_wifi_ssid_5g_game_text_value = 0x7f0c0603;

  public static final int cfg_back_up_wifi_status_success_icon = 0x7f0c0604;

  public static final int cfg_back_up_wifi_text_desc_four_describe = 0x7f0c0605;

  public static final int cfg_back_up_wifi_text_desc_four_ll = 0x7f0c0606;

  public static final int cfg_back_up_wifi_text_desc_four_title = 0x7f0c0607;

  public static final int cfg_back_up_wifi_text_desc_one_describe = 0x7f0c0608;

  public static final int cfg_back_up_wifi_text_desc_one_ll = 0x7f0c0609;

  public static final int cfg_back_up_wifi_text_desc_one_title = 0x7f0c060a;

  public static final int cfg_back_up_wifi_text_desc_three_describe = 0x7f0c060b;

  public static final int cfg_back_up_wifi_text_desc_three_ll = 0x7f0c060c;

  public static final int cfg_back_up_wifi_text_desc_three_title = 0x7f0c060d;

  public static final int cfg_back_up_wifi_text_desc_two_describe = 0x7f0c060e;

  public static final int cfg_back_up_wifi_text_desc_two_ll = 0x7f0c060f;

  public static final int cfg_back_up_wifi_text_desc_two_title = 0x7f0c0610;

  public static final int cfg_back_up_wifi_text_title = 0x7f0c0611;

  public static final int cfg_backup_24wifi_name_layout = 0x7f0c0612;

  public static final int cfg_backup_24wifi_pwd_layout = 0x7f0c0613;

  public static final int cfg_backup_5game_wifi_name_layout = 0x7f0c0614;

  public static final int cfg_backup_5game_wifi_pwd_layout = 0x7f0c0615;

  public static final int cfg_backup_5wifi_name_layout = 0x7f0c0616;

  public static final int cfg_backup_5wifi_pwd_layout = 0x7f0c0617;

  public static final int cfg_backup_ppoe_layout = 0x7f0c0618;

  public static final int cfg_backup_wan_type_layout = 0x7f0c0619;

  public static final int cfg_diagnose_find_account = 0x7f0c061a;

  public static final int cfg_diagnose_find_im = 0x7f0c061b;

  public static final int cfg_diagnose_find_ll = 0x7f0c061c;

  public static final int cfg_diagnose_find_name = 0x7f0c061d;

  public static final int cfg_diagnose_find_next_new = 0x7f0c061e;

  public static final int cfg_diagnose_find_next_new_ll = 0x7f0c061f;

  public static final int cfg_diagnose_find_pwd = 0x7f0c0620;

  public static final int cfg_diagnose_find_time = 0x7f0c0621;

  public static final int cfg_diagnose_find_title = 0x7f0c0622;

  public static final int cfg_diagnose_find_wan = 0x7f0c0623;

  public static final int cfg_diagnose_find_wan_name = 0x7f0c0624;

  public static final int cfg_diagnose_find_wifi_2g_pwd = 0x7f0c0625;

  public static final int cfg_diagnose_find_wifi_2g_ssid = 0x7f0c0626;

  public static final int cfg_diagnose_find_wifi_5g_game_pwd = 0x7f0c0627;

  public static final int cfg_diagnose_find_wifi_5g_game_pwd_title = 0x7f0c0628;

  public static final int cfg_diagnose_find_wifi_5g_game_ssid = 0x7f0c0629;

  public static final int cfg_diagnose_find_wifi_5g_game_ssid_title = 0x7f0c062a;

  public static final int cfg_diagnose_find_wifi_5g_pwd = 0x7f0c062b;

  public static final int cfg_diagnose_find_wifi_5g_pwd_title = 0x7f0c062c;

  public static final int cfg_diagnose_find_wifi_5g_ssid = 0x7f0c062d;

  public static final int cfg_diagnose_find_wifi_5g_ssid_title = 0x7f0c062e;

  public static final int cfg_diagnose_network_title = 0x7f0c062f;

  public static final int cfg_diagnose_room_name_view = 0x7f0c0630;

  public static final int cfg_login_modify_dialog_cancel_btn = 0x7f0c0631;

  public static final int cfg_login_modify_dialog_confirm_btn = 0x7f0c0632;

  /**
   * The dialog's password field, its error tip, strength level and show-password toggle each have
   * their own id, 0x7f0c0633 through 0x7f0c0636. Code that updates one of them must use its exact
   * constant, not a neighbouring value.
   */
  public static final int cfg_login_modify_dialog_password_edit_text = 0x7f0c0633;

  public static final int cfg_login_modify_dialog_password_error_tip = 0x7f0c0634;

  public static final int cfg_login_modify_dialog_pwd_level = 0x7f0c0635;

  public static final int cfg_login_modify_dialog_showPw = 0x7f0c0636;

  public static final int cfg_login_modify_dialog_title = 0x7f0c0637;

  public static final int cfg_password = 0x7f0c0638;

  public static final int cfg_password_5g = 0x7f0c0639;

  public static final int cfg_pwd_title_tip_5g = 0x7f0c063a;

  public static final int cfg_recovery_save_btn = 0x7f0c063b;

  public static final int cfg_showPw = 0x7f0c063c;

  public static final int cfg_showPw_5g = 0x7f0c063d;

  public static final int cfg_wan_dhcp_obtain = 0x7f0c063e;

  public static final int cfg_wan_error = 0x7f0c063f;

  public static final int cfg_wan_forget_account = 0x7f0c0640;

  public static final int cfg_wan_forget_pwd_tips = 0x7f0c0641;

  public static final int cfg_wan_next_old_router = 0x7f0c0642;

  public static final int cfg_wan_pppoe_account = 0x7f0c0643;

  public static final int cfg_wan_pppoe_account_que = 0x7f0c0644;

  public static final int cfg_wan_pppoe_account_value = 0x7f0c0645;

  public static final int cfg_wan_pppoe_connect = 0x7f0c0646;

  public static final int cfg_wan_pppoe_pwd_value = 0x7f0c0647;

  public static final int cfg_wan_pppoe_pwd_value_checkbox = 0x7f0c0648;

  public static final int cfg_wan_static_obtain = 0x7f0c0649;

  public static final int cfg_wifi_name = 0x7f0c064a;

  public static final int cfg_wifi_name_5g = 0x7f0c064b;

  public static final int cfg_wifi_name_title_tx = 0x7f0c064c;

  public static final int cfg_wifi_name_title_tx_5g = 0x7f0c064d;

  public static final int cfg_wifi_password5g_error_tip = 0x7f0c064e;

  public static final int cfg_wifi_password_error_tip = 0x7f0c064f;

  public static final int cfg_wifi_pwd_game_5g_edit = 0x7f0c0650;

  public static final int cfg_wifi_pwd_game_5g_edit_checkbox = 0x7f0c0651;

  public static final int cfg_wifi_pwd_game_5g_error = 0x7f0c0652;

  public static final int cfg_wifi_pwd_game_title_5g = 0x7f0c0653;

  public static final int cfg_wifi_pwd_level = 0x7f0c0654;

  public static final int cfg_wifi_pwd_title = 0x7f0c0655;

  public static final int cfg_wifi_ssid_error_tip = 0x7f0c0656;

  public static final int cfg_wifi_ssid_error_tip_5g = 0x7f0c0657;

  public static final int cfg_wifi_ssid_game_5g_edit = 0x7f0c0658;

  public static final int cfg_wifi_ssid_game_5g_error = 0x7f0c0659;

  public static final int cfg_wifi_ssid_game_title_5g = 0x7f0c065a;

  public static final int chain = 0x7f0c065b;

  public static final int chain2 = 0x7f0c065c;

  public static final int changeSizeFirst = 0x7f0c065e;

  public static final int change_contact = 0x7f0c065f;

  public static final int change_contact_btn = 0x7f0c0660;

  public static final int charging_icon = 0x7f0c0663;

  public static final int chart = 0x7f0c0664;

  public static final int chart_marker_arrow = 0x7f0c0666;

  public static final int chart_marker_tv_value_lowest = 0x7f0c0667;

  public static final int chart_marker_tv_value_normal = 0x7f0c0668;

  public static final int checkBox = 0x7f0c066e;

  public static final int checkConnectImage = 0x7f0c066f;

  public static final int checkConnectNote = 0x7f0c0670;

  public static final int checkConnectWifiNote = 0x7f0c0671;

  public static final int checkFrequency = 0x7f0c0672;

  public static final int checkIntensity = 0x7f0c0673;

  public static final int checkIntensityMark = 0x7f0c0674;

  public static final int checkJamming = 0x7f0c0675;

  public static final int checkJammingLayout = 0x7f0c0676;

  public static final int checkNote = 0x7f0c0677;

  public static final int checkNoteLayout = 0x7f0c0678;

  public static final int checkPosition = 0x7f0c0679;

  public static final int checkPositionLayout = 0x7f0c067a;

  public static final int checkReasonView = 0x7f0c067b;

  public static final int checkRecyclerView = 0x7f0c067c;

  public static final int checkResultTime = 0x7f0c067d;

  public static final int checkSpeed = 0x7f0c067e;

  public static final int checkSpeedMark = 0x7f0c067f;

  public static final int checkSpeedUnit = 0x7f0c0680;

  /**
   * check_box, checkBox and checkbox all exist with different values, 0x7f0c0681, 0x7f0c066e and
   * 0x7f0c0691. Java names are case-sensitive, so each refers to a different view id.
   */
  public static final int check_box = 0x7f0c0681;

  public static final int check_box_scene_selected = 0x7f0c0682;

  public static final int check_image = 0x7f0c0683;

  public static final int check_info_layout = 0x7f0c0684;

  public static final int check_layout = 0x7f0c0685;

  public static final int check_name = 0x7f0c0686;

  public static final int check_network = 0x7f0c0687;

  public static final int check_network_ll = 0x7f0c0688;

  public static final int check_ota_info = 0x7f0c0689;

  public static final int check_retry_btn = 0x7f0c068b;

  public static final int check_start = 0x7f0c068c;

  public static final int check_sub_name = 0x7f0c068e;

  public static final int check_try = 0x7f0c068f;

  public static final int checkbox = 0x7f0c0691;

  public static final int checkbox_item = 0x7f0c0692;

  public static final int checkbox_layout = 0x7f0c0693;

  public static final int checkbox_root = 0x7f0c0694;

  public static final int checkbox_textView = 0x7f0c0695;

  public static final int checkbox_tips = 0x7f0c0696;

  public static final int checkbox_txt = 0x7f0c0697;

  public static final int checkbox_user_experience = 0x7f0c0698;

  public static final int checked = 0x7f0c0699;

  public static final int checking_layout = 0x7f0c069a;

  public static final int checking_time = 0x7f0c069f;

  public static final int checking_tip_view = 0x7f0c06a0;

  public static final int child_mode_layout = 0x7f0c06a1;

  public static final int children_mode_radio = 0x7f0c06a3;

  public static final int children_mode_sub_title = 0x7f0c06a4;

  public static final int children_mode_title = 0x7f0c06a5;

  public static final int chip = 0x7f0c06a6;

  public static final int chip1 = 0x7f0c06a7;

  public static final int chip2 = 0x7f0c06a8;

  public static final int chip3 = 0x7f0c06a9;

  public static final int chip_group = 0x7f0c06aa;

  public static final int choice = 0x7f0c06ab;

  public static final int choose_one_title = 0x7f0c06b0;

  public static final int choose_radio = 0x7f0c06b1;

  public static final int choose_room_complete = 0x7f0c06b2;

  public static final int choose_room_complete_layout = 0x7f0c06b3;

  public static final int chronometer = 0x7f0c06b4;

  /**
   * The cipher* ids run in sequence from 0x7f0c06b5 to 0x7f0c06bb. Even so, each must be
   * referenced by name, because regenerating the resources can renumber them.
   */
  public static final int cipherEditView = 0x7f0c06b5;

  public static final int cipherErrorTipView = 0x7f0c06b6;

  public static final int cipherEyeCheckBox = 0x7f0c06b7;

  public static final int cipherLevelViewStub = 0x7f0c06b8;

  public static final int cipherPromptTextView = 0x7f0c06b9;

  public static final int cipherViewEyeCheckBox = 0x7f0c06ba;

  public static final int cipherViewTextView = 0x7f0c06bb;

  public static final int circle = 0x7f0c06bc;

  public static final int circle_center = 0x7f0c06bd;

  public static final int circle_check_view = 0x7f0c06be;

  public static final int circle_current_version = 0x7f0c06bf;

  public static final int circle_scale = 0x7f0c06c0;

  public static final int cl_error = 0x7f0c06c1;

  public static final int cl_exception_view = 0x7f0c06c2;

  public static final int cl_reply_ctl = 0x7f0c06c3;

  public static final int cl_sort1 = 0x7f0c06c5;

  public static final int classic = 0x7f0c06c8;

  public static final int classifyRecyclerView = 0x7f0c06c9;

}
