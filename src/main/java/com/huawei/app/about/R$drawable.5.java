package com.huawei.app.about;

/**
 * Drawable resource identifiers, each a constant integer that refers to one drawable resource.
 */
public final class R$drawable {

     public static final int order_num_digit_bg=0x7f0815c7;

     public static final int order_num_digits_bg=0x7f0815c8;

     public static final int others=0x7f0815c9;

     /**
      * over_new is followed by oversea_7100_white_02 at 0x7f0815cd. The value 0x7f0815cc belongs
      * to no constant here, so the value after over_new is not over_new + 1.
      */
     public static final int over=0x7f0815ca;

     public static final int over_new=0x7f0815cb;

     public static final int oversea_7100_white_02=0x7f0815cd;

     public static final int oversea_7100_white_03=0x7f0815ce;

     public static final int oversea_7100_white_wrong=0x7f0815cf;

     public static final int oversea_7200_black_03=0x7f0815d0;

     public static final int oversea_7200_black_wrong=0x7f0815d1;

     /**
      * The name is spelled "blcak" while its neighbours use "black". Any lookup by resource name
      * has to use this exact spelling, or it will not find this entry.
      */
     public static final int oversea_7200_blcak_02=0x7f0815d2;

     public static final int oversea_phoenix_x001=0x7f0815d3;

     public static final int oversea_xd20_white_02=0x7f0815d4;

     public static final int oversea_xd20_white_03=0x7f0815d5;

     public static final int oversea_xd20_white_wrong=0x7f0815d6;

     public static final int package_no_installation_device=0x7f0815d7;

     public static final int passenger_delete_icon=0x7f0815d8;

     public static final int passenger_head_icon=0x7f0815d9;

     public static final int passenger_nobody=0x7f0815da;

     public static final int password_excellent=0x7f0815db;

     public static final int password_good=0x7f0815dc;

     public static final int password_poor=0x7f0815dd;

     public static final int passwordcheckbox=0x7f0815de;

     public static final int perrier_add_subclass_device_loading=0x7f0815df;

     public static final int perrier_background_dialog=0x7f0815e0;

     public static final int perrier_btn_01_normal_big=0x7f0815e1;

     public static final int perrier_btn_01_pressed_big=0x7f0815e2;

     public static final int perrier_checkbox_light=0x7f0815e3;

     public static final int perrier_checkbox_off=0x7f0815e4;

     public static final int perrier_common_dialog_button_click_bg=0x7f0815e5;

     public static final int perrier_common_dialog_button_click_shape_rectangle_gray=0x7f0815e6;

     public static final int perrier_common_dialog_user_comfirm_bg=0x7f0815e7;

     public static final int perrier_devices_img_default=0x7f0815e8;

     public static final int perrier_hwbutton_big_bg_stroked=0x7f0815e9;

     public static final int perrier_hwradiobutton_checked_bg=0x7f0815ea;

     public static final int perrier_hwradiobutton_checked_disable_bg=0x7f0815eb;

     public static final int perrier_hwradiobutton_emui=0x7f0815ec;

     public static final int perrier_hwradiobutton_off2on=0x7f0815ed;

     public static final int perrier_hwradiobutton_on2off=0x7f0815ee;

     public static final int perrier_hwradiobutton_unchecked_bg=0x7f0815ef;

     public static final int perrier_hwradiobutton_unchecked_disable_bg=0x7f0815f0;

     public static final int perrier_progress_hub_bg=0x7f0815f1;

     public static final int perrier_selector_btn_big_bg=0x7f0815f2;

     public static final int perrier_selector_list_check=0x7f0815f3;

     public static final int perrier_selector_text_button_background=0x7f0815f4;

     public static final int perrier_seprator_list_view=0x7f0815f5;

     public static final int perrier_toast_new_bg=0x7f0815f6;

     public static final int person_arrow_right=0x7f0815f7;

     public static final int person_circle=0x7f0815f8;

     public static final int phoenix_mini_watemark=0x7f0815f9;

     public static final int phoenix_watermark=0x7f0815fa;

     public static final int phone_icon=0x7f0815fb;

     public static final int pic_01=0x7f0815fc;

     public static final int pic_default_backgroud=0x7f0815fd;

     public static final int picture_card_view=0x7f0815fe;

     public static final int picture_picker_check=0x7f0815ff;

     public static final int picture_picker_checkbox=0x7f081600;

     public static final int picture_picker_close=0x7f081601;

     public static final int picture_picker_no_check=0x7f081602;

     public static final int picture_qr_router=0x7f081603;

     public static final int picture_router_2_con=0x7f081604;

     public static final int picture_router_con=0x7f081605;

     public static final int picture_setting_album_checkbox=0x7f081606;

     public static final int picture_setting_album_checkbox_square=0x7f081607;

     public static final int placeholder=0x7f081608;

     public static final int play_icon_device_click=0x7f081609;

     public static final int play_icon_robot_click=0x7f08160a;

     public static final int play_list_click=0x7f08160b;

     public static final int play_song_icon_white=0x7f08160c;

     public static final int plugin_icon=0x7f08160d;

     public static final int pool_level=0x7f08160e;

     public static final int popup_menu_bg=0x7f08160f;

     public static final int popup_menu_bottom_bg=0x7f081610;

     public static final int popup_menu_middle_bg=0x7f081611;

     public static final int popup_menu_pressed_bg=0x7f081612;

     public static final int popup_menu_select_bottom=0x7f081613;

     public static final int popup_menu_select_middle=0x7f081614;

     public static final int popup_menu_select_top=0x7f081615;

     public static final int popup_menu_top_bg=0x7f081616;

     public static final int popup_window_bg=0x7f081617;

     public static final int post_deleted_image=0x7f081618;

     public static final int post_pager_delete=0x7f081619;

     public static final int pppoe_pager_image01=0x7f08161a;

     public static final int pppoe_pager_image01_not_wan_lan=0x7f08161b;

     public static final int pppoe_pager_image02=0x7f08161c;

     public static final int pppoe_pager_image02_not_wan_lan=0x7f08161d;

     public static final int pppoe_question_icon=0x7f08161e;

     public static final int prd_card_img_bg=0x7f08161f;

     public static final int prd_card_img_bg_h=0x7f081620;

     public static final int prd_plus_n_gb_8=0x7f081621;

     public static final int prd_soldout_bg_shape=0x7f081622;

     public static final int privacy_update_detail_btn=0x7f081623;

     public static final int progress_bar_ct=0x7f081624;

     public static final int progress_blue_horizontal=0x7f081625;

     public static final int progress_crowd_test_100=0x7f081626;

     public static final int progress_crowd_test_200=0x7f081627;

     public static final int progress_crowd_test_300=0x7f081628;

     public static final int progress_drawable=0x7f081629;

     public static final int progress_icon=0x7f08162a;

     public static final int progress_orange_horizontal=0x7f08162b;

     public static final int progressbar_preview=0x7f08162c;

     public static final int progressbutton_progress_background=0x7f08162d;

     public static final int progressbutton_progress_dynamic=0x7f08162e;

     public static final int progressbutton_progressbar_bg_shape=0x7f08162f;

     public static final int progressbutton_progressbar_pressed_bg_shape=0x7f081630;

     public static final int progressbutton_progressbar_progress_shape=0x7f081631;

     public static final int public_bottom_select_all=0x7f081632;

     public static final int public_bottom_unselect_all=0x7f081633;

     public static final int public_cancel=0x7f081634;

     public static final int public_ok=0x7f081635;

     public static final int public_progressbar_circle=0x7f081636;

     public static final int public_survey_item_bg_all_radius=0x7f081637;

     public static final int pupup_bg=0x7f081638;

     public static final int pupup_bg_mbb=0x7f081639;

     public static final int pwd_excellent=0x7f08163a;

     public static final int pwd_good=0x7f08163b;

     public static final int pwd_lv_1=0x7f08163c;

     public static final int pwd_lv_2=0x7f08163d;

     public static final int pwd_lv_3=0x7f08163e;

     public static final int pwd_lv_bg=0x7f08163f;

     public static final int pwd_poor=0x7f081640;

     public static final int qr_scan_entry=0x7f081641;

     public static final int qrcode=0x7f081642;

     public static final int question=0x7f081643;

     /**
      * quick_access_default is 0x7f081644 and the next constant is 0x7f081647. The two values in
      * between belong to no constant here.
      */
     public static final int quick_access_default=0x7f081644;

     public static final int radio_btn_location_selector=0x7f081647;

     public static final int radio_off=0x7f081648;

     public static final int radio_off_normal=0x7f081649;

     public static final int radio_on=0x7f08164a;

     public static final int radio_on_new_style=0x7f08164b;

     public static final int radiobutton_light=0x7f08164c;

     public static final int radiobutton_off=0x7f08164d;

     public static final int radius_card_background=0x7f08164e;

     public static final int random_task=0x7f08164f;

     public static final int rar=0x7f081650;

     public static final int rd_ic_type_image=0x7f081651;

     public static final int rd_ic_type_video=0x7f081652;

     /**
      * reading_lamp_01 through reading_lamp_16 form one unbroken run, 0x7f081653 to 0x7f081662.
      * For example, 0x7f081653 + 15 = 0x7f081662. Frame n could be found as reading_lamp_01 + (n -
      * 1) only while this run stays contiguous and is not reordered.
      */
     public static final int reading_lamp_01=0x7f081653;

     public static final int reading_lamp_02=0x7f081654;

     public static final int reading_lamp_03=0x7f081655;

     public static final int reading_lamp_04=0x7f081656;

     public static final int reading_lamp_05=0x7f081657;

     public static final int reading_lamp_06=0x7f081658;

     public static final int reading_lamp_07=0x7f081659;

     public static final int reading_lamp_08=0x7f08165a;

     public static final int reading_lamp_09=0x7f08165b;

     public static final int reading_lamp_10=0x7f08165c;

     public static final int reading_lamp_11=0x7f08165d;

     public static final int reading_lamp_12=0x7f08165e;

     public static final int reading_lamp_13=0x7f08165f;

     public static final int reading_lamp_14=0x7f081660;

     public static final int reading_lamp_15=0x7f081661;

     public static final int reading_lamp_16=0x7f081662;

     /**
      * reading_lamp_animation comes directly after the sixteenth frame. An offset loop over the
      * frames has to stop at 15 so that it does not land on this entry.
      */
     public static final int reading_lamp_animation=0x7f081663;

     public static final int reading_lamp_back_light=0x7f081664;

     public static final int reading_lamp_fold=0x7f081665;

     public static final int reading_lamp_logo=0x7f081666;

     public static final int reading_lamp_logo_bg=0x7f081667;

     public static final int reading_lamp_mode_computer=0x7f081668;

     public static final int reading_lamp_mode_favorite=0x7f081669;

     public static final int reading_lamp_mode_read=0x7f08166a;

     public static final int reading_lamp_mode_sunlight=0x7f08166b;

     public static final int reading_lamp_mode_write=0x7f08166c;

     public static final int reading_lamp_switch=0x7f08166d;

     public static final int reading_lamp_switch_off=0x7f08166e;

     public static final int reading_lamp_switch_on=0x7f08166f;

     public static final int reading_lamp_timer=0x7f081670;

     public static final int reb_cornor_20=0x7f081671;

     public static final int recommend_back=0x7f081672;

     public static final int recommend_card=0x7f081673;

     public static final int recommend_card_imag=0x7f081674;

     public static final int recommend_shopping_banner=0x7f081675;

     public static final int recommend_top_tips_bg=0x7f081676;

     public static final int rectangle_1=0x7f081677;

     public static final int rectangle_corner_bg=0x7f081678;

     public static final int rectangle_red_bg=0x7f081679;

     public static final int recycler_item_bg=0x7f08167a;

     public static final int recyclerview_divider_line;

     public static final int red_dot=0x7f08167c;

     public static final int red_line=0x7f08167d;

     public static final int redbox_top_border_background=0x7f08167e;

     public static final int register_background_cursor_drawable=0x7f08167f;

     public static final int register_success=0x7f081680;

     public static final int remove=0x7f081681;

     public static final int replace_device_dialog_bg=0x7f081682;

     public static final int replace_device_dialog_recycle_bg=0x7f081683;

     public static final int report_device_icon=0x7f081684;

     public static final int report_device_online_icon=0x7f081685;

     public static final int report_list_comfirm_bg=0x7f081686;

     public static final int report_matex_top_inset_bg=0x7f081687;

     public static final int report_pad_top_inset_bg=0x7f081688;

     public static final int report_scene_icon=0x7f081689;

     public static final int report_title=0x7f08168a;

     public static final int report_title_bg=0x7f08168b;

     public static final int report_top_inset=0x7f08168c;

     public static final int retry_card_view_backound=0x7f08168d;

     public static final int retry_card_view_onpress=0x7f08168e;

     public static final int retry_card_view_unpress=0x7f08168f;

     public static final int right_arrow_grey=0x7f081690;

     public static final int right_expend=0x7f081691;

     public static final int right_expend_top=0x7f081692;

     public static final int right_grey=0x7f081693;

     public static final int right_humidity_radius=0x7f081694;

     public static final int right_picture_shape=0x7f081695;

     public static final int right_temperature_radius=0x7f081696;

     public static final int ringtone_item_click_selector=0x7f081697;

     public static final int rolling_menu_bathroom=0x7f081698;

     public static final int rolling_menu_clean=0x7f081699;

     public static final int rolling_menu_energy=0x7f08169a;

     public static final int rolling_menu_environment=0x7f08169b;

     public static final int rolling_menu_film=0x7f08169c;

     public static final int rolling_menu_health=0x7f08169d;

     public static final int rolling_menu_indicated_normal=0x7f08169e;

     public static final int rolling_menu_indicated_selected=0x7f08169f;

     public static final int rolling_menu_kitchen=0x7f0816a0;

     public static final int rolling_menu_light=0x7f0816a1;

     public static final int rolling_menu_public=0x7f0816a2;

     public static final int rolling_menu_rim=0x7f0816a3;

     public static final int rolling_menu_routing=0x7f0816a4;

     /**
      * rolling_menu_safety is 0x7f0816a5 and the first room icon is 0x7f0816a9. The three values
      * in between belong to no constant here.
      */
     public static final int rolling_menu_safety=0x7f0816a5;

     /**
      * The four-room icons 01 to 10 are contiguous, 0x7f0816a9 to 0x7f0816b2, since 0xa9 + 9 =
      * 0xb2. The one-room set follows at once at 0x7f0816b3.
      */
     public static final int room_icon_four_room_01=0x7f0816a9;

     public static final int room_icon_four_room_02=0x7f0816aa;

     public static final int room_icon_four_room_03=0x7f0816ab;

     public static final int room_icon_four_room_04=0x7f0816ac;

     public static final int room_icon_four_room_05=0x7f0816ad;

     public static final int room_icon_four_room_06=0x7f0816ae;

     public static final int room_icon_four_room_07=0x7f0816af;

     public static final int room_icon_four_room_08=0x7f0816b0;

     public static final int room_icon_four_room_09=0x7f0816b1;

     public static final int room_icon_four_room_10=0x7f0816b2;

     /**
      * The one-room icons 01 to 10 run from 0x7f0816b3 to 0x7f0816bc, again ten consecutive
      * values.
      */
     public static final int room_icon_one_room_01=0x7f0816b3;

     public static final int room_icon_one_room_02=0x7f0816b4;

     public static final int room_icon_one_room_03=0x7f0816b5;

     public static final int room_icon_one_room_04=0x7f0816b6;

     public static final int room_icon_one_room_05=0x7f0816b7;

     public static final int room_icon_one_room_06=0x7f0816b8;

     public static final int room_icon_one_room_07=0x7f0816b9;

     public static final int room_icon_one_room_08=0x7f0816ba;

     public static final int room_icon_one_room_09=0x7f0816bb;

     public static final int room_icon_one_room_10=0x7f0816bc;

     /**
      * The three-room set has eleven icons, 0x7f0816bd to 0x7f0816c7, while the other room sets
      * have ten. Code that assumes ten icons per set will skip room_icon_three_room_11.
      */
     public static final int room_icon_three_room_01=0x7f0816bd;

     public static final int room_icon_three_room_02=0x7f0816be;

     public static final int room_icon_three_room_03=0x7f0816bf;

     public static final int room_icon_three_room_04=0x7f0816c0;

     public static final int room_icon_three_room_05=0x7f0816c1;

     public static final int room_icon_three_room_06=0x7f0816c2;

     public static final int room_icon_three_room_07=0x7f0816c3;

     public static final int room_icon_three_room_08=0x7f0816c4;

     public static final int room_icon_three_room_09=0x7f0816c5;

     public static final int room_icon_three_room_10=0x7f0816c6;

     /**
      * This is the only eleventh room icon. The two-room set starts directly after it at
      * 0x7f0816c8.
      */
     public static final int room_icon_three_room_11=0x7f0816c7;

     /**
      * The two-room icons 01 to 10 run from 0x7f0816c8 to 0x7f0816d1. The next constant,
      * round_corner_gray_character, is 0x7f0816d4, so this run ends with a gap.
      */
     public static final int room_icon_two_room_01=0x7f0816c8;

     public static final int room_icon_two_room_02=0x7f0816c9;

     public static final int room_icon_two_room_03=0x7f0816ca;

     public static final int room_icon_two_room_04=0x7f0816cb;

     public static final int room_icon_two_room_05=0x7f0816cc;

     public static final int room_icon_two_room_06=0x7f0816cd;

     public static final int room_icon_two_room_07=0x7f0816ce;

     public static final int room_icon_two_room_08=0x7f0816cf;

     public static final int room_icon_two_room_09=0x7f0816d0;

     public static final int room_icon_two_room_10=0x7f0816d1;

     /**
      * round_corner_gray_character is 0x7f0816d4 and router_back_btn_arr is 0x7f0816d6. 0x7f0816d5
      * belongs to no constant here.
      */
     public static final int round_corner_gray_character=0x7f0816d4;

     public static final int router_back_btn_arr=0x7f0816d6;

     public static final int router_btn_cancle_drawable=0x7f0816d7;

     public static final int router_button_blue_standard_selector=0x7f0816d8;

     public static final int router_button_gray_standard_selector=0x7f0816d9;

     public static final int router_button_transparent_standard_selector=0x7f0816da;

     public static final int router_cancel_btn=0x7f0816db;

     public static final int router_cancel_edit_icon=0x7f0816dc;

     public static final int router_checkbox_default_style=0x7f0816dd;

     public static final int router_checkbox_home_style=0x7f0816de;

     public static final int router_common=0x7f0816df;

     public static final int router_common_btn=0x7f0816e0;

     public static final int router_common_dialog_confirm_bg_new=0x7f0816e1;

     public static final int router_common_dialog_process_gray_lr=0x7f0816e2;

     public static final int router_common_dialog_process_gray_ud=0x7f0816e3;

     public static final int router_common_dialog_user_comfirm_bg_home=0x7f0816e4;

     public static final int router_common_radio_button=0x7f0816e5;

     public static final int router_draw_dash_bg=0x7f0816e6;

     public static final int router_edit_text_cursor_drawable=0x7f0816e7;

     public static final int router_firewall_button_selector=0x7f0816e8;

     public static final int router_game_img=0x7f0816e9;

     public static final int router_get_data_fail=0x7f0816ea;

     public static final int router_honor_cd20=0x7f0816eb;

     public static final int router_honor_cd21=0x7f0816ec;

     public static final int router_honor_cd30=0x7f0816ed;

     public static final int router_honor_h1=0x7f0816ee;

     public static final int router_honor_oversea_xd20=0x7f0816ef;

     public static final int router_honor_s1=0x7f0816f0;

     public static final int router_honor_ws831=0x7f0816f1;

     public static final int router_honor_ws851=0x7f0816f2;

     public static final int router_honor_x2=0x7f0816f3;

     public static final int router_honor_xd20=0x7f0816f4;

     /**
      * The router_huawei_ entries are in alphabetical order, not grouped by model family. Entries
      * that look related, such as ws7100 and ws7100_dark, are adjacent only because of their
      * spelling.
      */
     public static final int router_huawei_cd13_10=0x7f0816f5;

     public static final int router_huawei_cd35_10=0x7f0816f6;

     public static final int router_huawei_ct31=0x7f0816f7;

     public static final int router_huawei_k1g3_10=0x7f0816f8;

     public static final int router_huawei_oversea_ws5200=0x7f0816f9;

     /**
      * The _dark entries sit directly after their base names, for example 0x7f0816fa then
      * 0x7f0816fb. Any pairing by value depends on this alphabetical neighbourhood staying as it
      * is.
      */
     public static final int router_huawei_oversea_ws7100=0x7f0816fa;

     public static final int router_huawei_oversea_ws7100_dark=0x7f0816fb;

     public static final int router_huawei_oversea_ws7200=0x7f0816fc;

     public static final int router_huawei_oversea_ws7200_dark=0x7f0816fd;

     public static final int router_huawei_psdnax30_black=0x7f0816fe;

     public static final int router_huawei_pt8020=0x7f0816ff;

     public static final int router_huawei_pt8021_10=0x7f081700;

     public static final int router_huawei_pt9030_10=0x7f081701;

     public static final int router_huawei_q2=0x7f081702;

     public static final int router_huawei_tc3031=0x7f081703;

     public static final int router_huawei_tc5206_10=0x7f081704;

     public static final int router_huawei_tc7001_black=0x7f081705;

     public static final int router_huawei_tc7001_white=0x7f081706;

     public static final int router_huawei_ws318n=0x7f081707;

     public static final int router_huawei_ws331c=0x7f081708;

     public static final int router_huawei_ws5100=0x7f081709;

     public static final int router_huawei_ws5102=0x7f08170a;

     public static final int router_huawei_ws5102_18=0x7f08170b;

     public static final int router_huawei_ws5200=0x7f08170c;

     public static final int router_huawei_ws5200_12=0x7f08170d;

     public static final int router_huawei_ws5200_zqb=0x7f08170e;

     public static final int router_huawei_ws5281=0x7f08170f;

     public static final int router_huawei_ws5800=0x7f081710;

     public static final int router_huawei_ws6500_10=0x7f081711;

     public static final int router_huawei_ws6500_11=0x7f081712;

     public static final int router_huawei_ws6500_18=0x7f081713;

     public static final int router_huawei_ws7100=0x7f081714;

     public static final int router_huawei_ws7100_dark=0x7f081715;

     public static final int router_huawei_ws7200=0x7f081716;

     public static final int router_huawei_ws7200_dark=0x7f081717;

     public static final int router_huawei_ws7290_10=0x7f081718;

     public static final int router_huawei_ws8000_10=0x7f081719;

     public static final int router_huawei_ws832=0x7f08171a;

     public static final int router_huawei_ws833=0x7f08171b;

     public static final int router_huawei_ws8500_10=0x7f08171c;

     public static final int router_huawei_ws8501_10=0x7f08171d;

     public static final int router_huawei_ws852=0x7f08171e;

     public static final int router_huawei_wukun_be32=0x7f08171f;

     public static final int router_huawei_wukun_tc405_10=0x7f081720;

     public static final int router_huawei_yangjian_be30_10=0x7f081721;

     public static final int router_huawei_yangjian_be33_10=0x7f081722;

     public static final int router_more_wifimanage=0x7f081723;

     public static final int router_round_bg=0x7f081724;

     public static final int router_toast_shape=0x7f081725;

     public static final int rushbuy_cutdown_bg=0x7f081726;

     public static final int rushbuy_root_bg=0x7f081727;

     public static final int save_btn=0x7f081728;

     public static final int scan_drawable=0x7f081729;

     public static final int scan_light=0x7f08172a;

     public static final int scan_tail=0x7f08172b;

     /**
      * The scankit_ entries run unbroken from 0x7f08172c to 0x7f08173f, which is twenty values.
      */
     public static final int scankit_appbar_pressed_selected=0x7f08172c;

     public static final int scankit_appbar_pressed_shape=0x7f08172d;

     public static final int scankit_back=0x7f08172e;

     public static final int scankit_dialog_bg=0x7f08172f;

     public static final int scankit_divider_h=0x7f081730;

     public static final int scankit_flash_selected_selector2=0x7f081731;

     public static final int scankit_flash_selector=0x7f081732;

     public static final int scankit_flashlight_layer_off=0x7f081733;

     public static final int scankit_flashlight_layer_on=0x7f081734;

     public static final int scankit_flashlight_off=0x7f081735;

     public static final int scankit_flashlight_on=0x7f081736;

     public static final int scankit_hivision_light=0x7f081737;

     public static final int scankit_ic_back=0x7f081738;

     public static final int scankit_ic_back_mirroring=0x7f081739;

     public static final int scankit_ic_light_off=0x7f08173a;

     public static final int scankit_ic_light_on=0x7f08173b;

     public static final int scankit_ic_photo=0x7f08173c;

     public static final int scankit_photo=0x7f08173d;

     public static final int scankit_scan_light=0x7f08173e;

     public static final int scankit_scan_tail=0x7f08173f;

     public static final int scenario_default=0x7f081740;

     public static final int scenario_execute_btn_bg=0x7f081741;

     public static final int scenario_ic_all=0x7f081742;

     public static final int scene_card=0x7f081743;

     public static final int scene_filter=0x7f081744;

     public static final int score_address_selector_dialog_background=0x7f081745;

     public static final int score_appbar_back_mirror=0x7f081746;

     public static final int score_arrow_mirror=0x7f081747;

     public static final int score_back_mirror=0x7f081748;

     public static final int score_big_icon=0x7f081749;

     public static final int score_exchange_btn_claim_wide=0x7f08174a;

     public static final int score_exchange_confirm_order_address_edit=0x7f08174b;

     public static final int score_exchange_confirm_order_black_back=0x7f08174c;

     public static final int score_exchange_lottory=0x7f08174d;

     public static final int score_exchange_my_award_no_award_prize_empty=0x7f08174e;

     public static final int score_exchange_score=0x7f08174f;

     public static final int score_exchange_share_bg=0x7f081750;

     public static final int score_exchange_year_popup_window_bg=0x7f081751;

     public static final int score_exchange_year_spinner_bg=0x7f081752;

     public static final int score_exchange_year_spinner_click_bg=0x7f081753;

     public static final int score_exchange_year_text_selector=0x7f081754;

     public static final int score_foreground_exchange_confirm_bt=0x7f081755;

     /**
      * This is the last and largest value in the class, 0x7f081756. The first is
      * order_num_digit_bg at 0x7f0815c7.
      */
     public static final int score_foreground_to_exchange_big_bt=0x7f081756;
}
