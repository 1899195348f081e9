package com.huawei.zhixuan.sapplibrary;

/*
 * Drawable resource identifiers, mapping each drawable name to its numeric resource id.
 */
public final class R$drawable {
    /**
     * Each id packs three fields: the top byte is the package (0x7f), the next byte is the
     * resource type (0x08 for every entry here), and the low 16 bits are the entry index. For
     * example, 0x7f080346 is package 0x7f, type 0x08, entry 0x0346, which is 838. Any value added
     * to this class must keep the same 0x7f08 prefix, or lookups resolve to another type or
     * package.
     */
    public static final int custom_dialog_white_bg=0x7f080346;
    public static final int custom_progressbar_color=0x7f080347;
    public static final int custom_rectangle_r16=0x7f080348;
    public static final int custom_rectangle_r20=0x7f080349;
    public static final int custom_title_back_icon_emui_teen=0x7f08034a;
    public static final int custom_title_ic_back=0x7f08034b;
    public static final int custom_title_ic_back_white=0x7f08034c;
    /**
     * The indices skip numbers here and in many later places, for example 0x034c to 0x0354. Code
     * must not assume that neighbouring names have consecutive ids, or compute one id from another
     * by adding an offset.
     */
    public static final int dangkr_no_picture_small=0x7f080354;
    public static final int date_filter_arrow_left=0x7f08035b;
    public static final int date_filter_arrow_right=0x7f08035c;
    public static final int default_icon=0x7f08035d;
    public static final int default_room_type=0x7f08035f;
    public static final int default_space_paper=0x7f080363;
    public static final int default_tapped_icon=0x7f080367;
    public static final int default_user_photo=0x7f080368;
    public static final int default_vehicle_icon=0x7f080369;
    public static final int defaultcover=0x7f08036e;
    public static final int defense_card_one_data_bg=0x7f08036f;
    public static final int delete_device_warning_icon=0x7f080370;
    public static final int delete_red=0x7f080372;
    public static final int design_fab_background=0x7f080373;
    public static final int design_ic_visibility=0x7f080374;
    public static final int design_ic_visibility_off=0x7f080375;
    public static final int design_password_eye=0x7f080376;
    public static final int design_snackbar_background=0x7f080377;
    /**
     * The entries are sorted by name, and their ids rise in the same order. Keep that order when
     * inserting a name, so the name sequence and the id sequence still line up.
     */
    public static final int device_card_loading=0x7f080389;
    public static final int device_current_select_bg=0x7f08038b;
    public static final int device_empty=0x7f080392;
    public static final int device_img_default=0x7f080395;
    public static final int device_light_off=0x7f080397;
    public static final int device_light_on=0x7f080398;
    public static final int device_loading_img;
    public static final int device_offline_img=0x7f08039a;
    public static final int device_switch_chose_selector=0x7f08039c;
    public static final int devices_img_default=0x7f08039d;
    public static final int dialog_btn_negative=0x7f0803a7;
    public static final int dialog_btn_normal=0x7f0803a8;
    public static final int dialog_btn_positive=0x7f0803a9;
    public static final int dialog_btn_selector=0x7f0803aa;
    public static final int dialog_btn_single=0x7f0803ab;
    public static final int dialog_checkbox_toggle=0x7f0803ac;
    public static final int dialog_device_discovery_bg=0x7f0803ad;
    public static final int dialog_press_color=0x7f0803af;
    public static final int dialog_scrollbar_with_margin=0x7f0803b2;
    public static final int dialog_select_press=0x7f0803b3;
    public static final int discovery_no_login=0x7f0803c8;
    public static final int divider=0x7f0803dd;
    public static final int divider_line=0x7f0803de;
    public static final int divider_shape=0x7f0803df;
    public static final int domestic_7100_black_03=0x7f0803e2;
    public static final int domestic_7100_black_wrong=0x7f0803e3;
    public static final int domestic_7100_blcak_02=0x7f0803e4;
    public static final int down_tip=0x7f0803e5;
    /**
     * This name is the same as the resource type itself. It is still only an int field on this
     * class, so references must be written as R$drawable.drawable.
     */
    public static final int drawable=0x7f0803e7;
    public static final int drawable_qos=0x7f0803e8;
    public static final int edit_background_shape=0x7f0803e9;
    public static final int edit_text_color=0x7f0803ea;
    public static final int edit_text_cursor_drawable=0x7f0803eb;
    public static final int empty_card_manager_ico=0x7f0803ec;
    public static final int empty_warn=0x7f0803f0;
    public static final int emui11_1_card_view_bottom_corner=0x7f0803f1;
    public static final int emui11_1_card_view_color=0x7f0803f2;
    public static final int emui11_1_card_view_corner=0x7f0803f3;
    public static final int emui11_1_card_view_top_corner=0x7f0803f4;
    public static final int emui_horizontal_bolded_divider=0x7f0803f9;
    public static final int emui_horizontal_bolded_divider_dark=0x7f0803fa;
    public static final int emui_horizontal_bolded_divider_no_padding=0x7f0803fb;
    public static final int emui_horizontal_bolded_divider_no_padding_dark=0x7f0803fc;
    public static final int emui_horizontal_divider=0x7f0803fd;
    public static final int emui_horizontal_divider_dark=0x7f0803fe;
    public static final int emui_horizontal_divider_nopadding=0x7f0803ff;
    public static final int emui_horizontal_divider_nopadding_dark=0x7f080400;
    public static final int emui_icon_add_selector=0x7f080401;
    /**
     * The ids jump from index 0x0401 to 0x0432 at this point. Numbering is not dense, so the count
     * of fields says nothing about the highest id.
     */
    public static final int energy_saving_card_image=0x7f080432;
    public static final int entry_btn=0x7f080433;
    public static final int environment_card_background_excellent_filter=0x7f080434;
    public static final int environment_default=0x7f080435;
    public static final int environment_execute_btn_bg=0x7f080436;
    public static final int environment_illustration=0x7f080437;
    public static final int environment_no_monitor_device=0x7f080438;
    public static final int error_dialog_icon=0x7f080439;
    /**
     * The ids jump again, from 0x0439 to 0x048d. Avoid range checks such as "id between first and
     * last field" as a test for membership in this class.
     */
    public static final int fake_card_tips_bg=0x7f08048d;
    public static final int faq_detail=0x7f08048e;
    public static final int faq_ic_smile_gray=0x7f08048f;
    public static final int faq_router_guidance=0x7f080490;
    public static final int faq_sdk_arrow_right=0x7f080491;
    public static final int faq_sdk_ic_close=0x7f080492;
    public static final int faq_sdk_ic_empty_data=0x7f080493;
    public static final int faq_sdk_ic_no_pic_disable=0x7f080494;
    public static final int faq_sdk_ic_no_search_result=0x7f080495;
    public static final int faq_sdk_ic_no_wifi_disable=0x7f080496;
    public static final int faq_sdk_ic_search_gray=0x7f080497;
    public static final int faq_sdk_search_empty=0x7f080498;
    public static final int fault_image_home_bg=0x7f08049a;
    public static final int feedback_add_pic_icon=0x7f0804a2;
    public static final int feedback_cancel_toolbar=0x7f0804a4;
    public static final int feedback_delete_pic=0x7f0804a6;
    public static final int feedback_item_select_shape=0x7f0804a9;
    public static final int feedback_item_unselect_shape=0x7f0804aa;
    public static final int feedback_pushmsg_icon=0x7f0804ab;
    public static final int feedback_red_star_new=0x7f0804ac;
    public static final int feedback_search_cursor=0x7f0804ad;
    public static final int fiji_bg_nps_card=0x7f0804af;
    public static final int fiji_bg_shape_card=0x7f0804b0;
    public static final int fiji_divider_no_padding=0x7f0804b1;
    public static final int fiji_home_glassses=0x7f0804b2;
    public static final int fiji_touch_settings_slide=0x7f0804b3;
    public static final int fijiappbarpattern_selector_public_back=0x7f0804b4;
    public static final int get_data_fail=0x7f0804ba;
    public static final int gray_conner_text_back_ground=0x7f0804bc;
    public static final int gray_cornor_20=0x7f0804be;
    public static final int gray_line=0x7f0804bf;
    public static final int group_5=0x7f0804c0;
    public static final int guide_checkbox_style=0x7f0804c3;
    public static final int guide_close=0x7f0804c4;
    public static final int guide_complete_flower_type_four=0x7f0804c5;
    public static final int guide_complete_flower_type_one=0x7f0804c6;
    public static final int guide_complete_flower_type_three=0x7f0804c7;
    public static final int guide_complete_flower_type_two=0x7f0804c8;
    public static final int guide_config_ok=0x7f0804c9;
    public static final int guide_configure_earth=0x7f0804ca;
    public static final int guide_configure_gear=0x7f0804cb;
    public static final int guide_connect_failed_shape_bg=0x7f0804cc;
    public static final int guide_connect_shape_bg=0x7f0804cd;
    public static final int guide_delete_dark=0x7f0804ce;
    public static final int guide_delete_light=0x7f0804cf;
    public static final int guide_old_learn_bg=0x7f0804d0;
    public static final int harmony_style_dialog_button_click_bg=0x7f0804d2;
    public static final int has_receive_blue=0x7f0804d3;
    public static final int has_receive_red=0x7f0804d4;
    public static final int health_service_sleep_icon=0x7f0804d8;
    /**
     * Names that look like model codes are kept exactly as they are. The field name must match the
     * resource file name, or the build no longer generates it.
     */
    public static final int hi_ws851=0x7f0804d9;
    public static final int hilink_device_online_air_cleaner=0x7f0804dd;
    public static final int hilink_device_online_air_condition=0x7f0804de;
    public static final int hilink_device_online_camera=0x7f0804df;
    public static final int hilink_device_online_computer=0x7f0804e0;
    public static final int hilink_device_online_controller=0x7f0804e1;
    public static final int hilink_device_online_curtain=0x7f0804e2;
    public static final int hilink_device_online_default_router=0x7f0804e3;
    public static final int hilink_device_online_game_player=0x7f0804e4;
    public static final int hilink_device_online_honor_cube=0x7f0804e5;
    public static final int hilink_device_online_honor_hera=0x7f0804e6;
    public static final int hilink_device_online_honor_router=0x7f0804e7;
    /**
     * The four numbered router variants have consecutive ids, but they run one, four, three, two
     * in alphabetical order, not in numeric order. Code that picks a variant by number must map it
     * by name, not by id offset.
     */
    public static final int hilink_device_online_huawei_router_four=0x7f0804e8;
    public static final int hilink_device_online_huawei_router_one=0x7f0804e9;
    public static final int hilink_device_online_huawei_router_three=0x7f0804ea;
    public static final int hilink_device_online_huawei_router_two=0x7f0804eb;
    public static final int hilink_device_online_lighting=0x7f0804ec;
    public static final int hilink_device_online_mutilsocket=0x7f0804ed;
    public static final int hilink_device_online_notebook=0x7f0804ee;
    public static final int hilink_device_online_pad=0x7f0804ef;
    public static final int hilink_device_online_phone=0x7f0804f0;
    public static final int hilink_device_online_player=0x7f0804f1;
    public static final int hilink_device_online_plc_modem=0x7f0804f2;
    public static final int hilink_device_online_repeater=0x7f0804f3;
    public static final int hilink_device_online_socket=0x7f0804f4;
    public static final int hilink_device_online_switch=0x7f0804f5;
    public static final int hilink_device_online_tv=0x7f0804f6;
    public static final int hilink_device_online_tv_box=0x7f0804f7;
    public static final int hilink_quality_ok=0x7f0804f8;
    public static final int hires_default=0x7f0804f9;
    public static final int hires_flag_corner=0x7f0804fa;
    public static final int hiscenario__multi_part_time_close=0x7f0804fb;
    public static final int hiscenario_actionadapter_check_off=0x7f0804fc;
    public static final int hiscenario_actionadapter_check_on=0x7f0804fd;
    public static final int hiscenario_activity_scenes_details_nestscroll_drawable=0x7f0804fe;
    public static final int hiscenario_amap=0x7f0804ff;
    public static final int hiscenario_amap_logo=0x7f080500;
    public static final int hiscenario_app_logo=0x7f080501;
    public static final int hiscenario_author_divider=0x7f080502;
    public static final int hiscenario_auto_norecord=0x7f080503;
    public static final int hiscenario_background_card_list=0x7f080504;
    public static final int hiscenario_background_discovery_hotwords=0x7f080505;
    public static final int hiscenario_background_empty_device=0x7f080506;
    public static final int hiscenario_background_manul_icon=0x7f080507;
    public static final int hiscenario_background_placeholder=0x7f080508;
    public static final int hiscenario_background_pop_up_bottom=0x7f080509;
    public static final int hiscenario_background_pop_up_mid=0x7f08050a;
    public static final int hiscenario_background_pop_up_top=0x7f08050b;
    public static final int hiscenario_background_rectangle_selected=0x7f08050c;
    public static final int hiscenario_background_rectangle_title=0x7f08050d;
    public static final int hiscenario_background_rectangle_unselected=0x7f08050e;
    public static final int hiscenario_background_round_corner=0x7f08050f;
    public static final int hiscenario_background_text_tag=0x7f080510;
    public static final int hiscenario_background_up_corner=0x7f080511;
    public static final int hiscenario_banner_indicator_selected=0x7f080512;
    public static final int hiscenario_banner_indicator_unselected=0x7f080513;
    /**
     * The hex-looking suffixes in these names are just part of each name. The only value the code
     * can rely on is the int id, not any meaning read from the name.
     */
    public static final int hiscenario_bg_33000000=0x7f080514;
    public static final int hiscenario_bg_3fa8be=0x7f080515;
    public static final int hiscenario_bg_418ddc=0x7f080516;
    public static final int hiscenario_bg_4a56b5=0x7f080517;
    public static final int hiscenario_bg_4fb4e3=0x7f080518;
    public static final int hiscenario_bg_52ab52=0x7f080519;
    public static final int hiscenario_bg_61cfbe=0x7f08051a;
    public static final int hiscenario_bg_6258b1=0x7f08051b;
    public static final int hiscenario_bg_detail_pop=0x7f08051c;
    public static final int hiscenario_bg_e55658=0x7f08051d;
    public static final int hiscenario_bg_e64566=0x7f08051e;
    public static final int hiscenario_bg_ed6f21=0x7f08051f;
    public static final int hiscenario_bg_f057a7=0x7f080520;
    public static final int hiscenario_bg_f7ce00=0x7f080521;
    public static final int hiscenario_bg_f88523=0x7f080522;
    public static final int hiscenario_bg_fa2a2d=0x7f080523;
    public static final int hiscenario_bg_family_group=0x7f080524;
    public static final int hiscenario_bg_network_error=0x7f080525;
    public static final int hiscenario_bg_yi_skill_edit=0x7f080526;
    public static final int hiscenario_bg_yi_skill_edit_err=0x7f080527;
    public static final int hiscenario_blankfragment_sorting=0x7f080528;
    public static final int hiscenario_bluetooth_device_empty=0x7f080529;
    public static final int hiscenario_bluetooth_err_closed=0x7f08052a;
    public static final int hiscenario_bottom_radius_drawable=0x7f08052b;
    public static final int hiscenario_bottom_sheet_dialog_shape=0x7f08052c;
    public static final int hiscenario_button_onclick=0x7f08052d;
    public static final int hiscenario_card_banner_sample=0x7f08052e;
    public static final int hiscenario_card_gradient_overlay=0x7f08052f;
    public static final int hiscenario_category_item_bg=0x7f080530;
    public static final int hiscenario_category_item_checked_bg=0x7f080531;
    public static final int hiscenario_category_sequence_down=0x7f080532;
    public static final int hiscenario_category_sequence_normal=0x7f080533;
    public static final int hiscenario_category_sequence_up=0x7f080534;
    public static final int hiscenario_checkbox_action_dialog=0x7f080535;
    public static final int hiscenario_checkbox_dialog=0x7f080536;
    public static final int hiscenario_condition_weather=0x7f080537;
    /**
     * A numeric suffix on a name (_1, _2) does not mean the ids differ by that amount. It is only
     * a coincidence here that they are adjacent.
     */
    public static final int hiscenario_config_selected_1=0x7f080538;
    public static final int hiscenario_config_selected_2=0x7f080539;
    public static final int hiscenario_control_app=0x7f08053a;
    public static final int hiscenario_create=0x7f08053b;
    public static final int hiscenario_create_add_action_item_skill_icon=0x7f08053c;
    public static final int hiscenario_create_post=0x7f08053d;
    public static final int hiscenario_custom_switch_selector=0x7f08053e;
    public static final int hiscenario_data_sync_background=0x7f08053f;
    public static final int hiscenario_data_sync_tips_background=0x7f080540;
    public static final int hiscenario_data_sync_tips_background_matex=0x7f080541;
    public static final int hiscenario_data_sync_tips_background_pad=0x7f080542;
    public static final int hiscenario_default_person_image=0x7f080543;
    public static final int hiscenario_del_event_time=0x7f080544;
    public static final int hiscenario_detail_action_item_background_changing=0x7f080545;
    public static final int hiscenario_detail_action_process_image=0x7f080546;
    public static final int hiscenario_detail_author_background_attention=0x7f080547;
    public static final int hiscenario_detail_author_icon=0x7f080548;
    public static final int hiscenario_detail_author_item_background=0x7f080549;
    public static final int hiscenario_detail_author_shape_corner=0x7f08054a;
    public static final int hiscenario_detail_back_more_shape_corner=0x7f08054b;
    public static final int hiscenario_detail_buttom_author_new_image=0x7f08054c;
    public static final int hiscenario_detail_item_pop_indicator=0x7f08054d;
    public static final int hiscenario_detail_menu_background=0x7f08054e;
    public static final int hiscenario_detail_menu_bg=0x7f08054f;
    public static final int hiscenario_detail_menu_select=0x7f080550;
    public static final int hiscenario_detail_music_light_background=0x7f080551;
    public static final int hiscenario_detail_musiclight_background=0x7f080552;
    public static final int hiscenario_detail_musiclight_lightselected=0x7f080553;
    public static final int hiscenario_detail_toolbar_icon_back=0x7f080554;
    public static final int hiscenario_device_aar_bj_light=0x7f080555;
    public static final int hiscenario_device_aar_bj_light_btn=0x7f080556;
    public static final int hiscenario_device_aar_bj_light_white=0x7f080557;
    public static final int hiscenario_device_aar_brightness_bg=0x7f080558;
    public static final int hiscenario_device_item_choose_text=0x7f080559;
    public static final int hiscenario_device_radius_drawable=0x7f08055a;
    /**
     * Names with dark_mode and light_mode suffixes are separate ids. Choosing between them happens
     * in the calling code, not through a resource qualifier tied to one id.
     */
    public static final int hiscenario_dialog_cancle_delete_shape_corner_dark_mode=0x7f08055b;
    public static final int hiscenario_dialog_cancle_delete_shape_corner_light_mode=0x7f08055c;
    public static final int hiscenario_dialog_confirm_shape_corner_light_mode_24=0x7f08055d;
    public static final int hiscenario_dialog_guide_excute_image=0x7f08055e;
    public static final int hiscenario_dialog_guide_see_detail_image=0x7f08055f;
    public static final int hiscenario_dialog_manual_icon_bg=0x7f080560;
    public static final int hiscenario_dialog_onclick_left_n_right_bottom_8dp=0x7f080561;
    public static final int hiscenario_dialog_onclick_left_n_right_top_8dp=0x7f080562;
    public static final int hiscenario_dialog_shape_corner_transparent_mode=0x7f080563;
    public static final int hiscenario_discover_divider=0x7f080564;
    public static final int hiscenario_discovery_card_darwable=0x7f080565;
    public static final int hiscenario_discovery_ic_like_new=0x7f080566;
    public static final int hiscenario_discovery_ic_sample=0x7f080567;
    public static final int hiscenario_discovery_ic_seen=0x7f080568;
    public static final int hiscenario_discovery_ic_seen_black=0x7f080569;
    public static final int hiscenario_discovery_mask=0x7f08056a;
    public static final int hiscenario_discovery_pic_mask=0x7f08056b;
    public static final int hiscenario_discovery_rank_mark_one=0x7f08056c;
    public static final int hiscenario_discovery_rank_mark_three=0x7f08056d;
    public static final int hiscenario_discovery_rank_mark_two=0x7f08056e;
    public static final int hiscenario_discovery_recommend_mask=0x7f08056f;
    public static final int hiscenario_discovery_second_rank_top_mask=0x7f080570;
    public static final int hiscenario_drag_background=0x7f080571;
    public static final int hiscenario_effect_condition_arrow=0x7f080572;
    public static final int hiscenario_effect_condition_arrow_down=0x7f080573;
    public static final int hiscenario_effect_condition_arrow_down_selected=0x7f080574;
    public static final int hiscenario_effect_condition_arrow_down_unselected=0x7f080575;
    public static final int hiscenario_effect_condition_arrow_up=0x7f080576;
    public static final int hiscenario_effect_condition_arrow_up_selected=0x7f080577;
    public static final int hiscenario_effect_condition_arrow_up_unselected=0x7f080578;
    public static final int hiscenario_effect_condition_info=0x7f080579;
    public static final int hiscenario_emphasize=0x7f08057a;
    public static final int hiscenario_emphasize_background=0x7f08057b;
    public static final int hiscenario_emphasize_background_disable=0x7f08057c;
    public static final int hiscenario_empty_application=0x7f08057d;
    public static final int hiscenario_enable_auto_execute=0x7f08057e;
    public static final int hiscenario_execute_scenario=0x7f08057f;
    public static final int hiscenario_execute_space_theme=0x7f080580;
    public static final int hiscenario_expandablelistview_selector=0x7f080581;
    public static final int hiscenario_filter_background_multi=0x7f080582;
    public static final int hiscenario_full_pic_mask=0x7f080583;
    /**
     * Each icon family here has a base name plus _normal and _selected variants, each with its own
     * id. Referring to the base id does not pull in the variants; each one is looked up
     * separately.
     */
    public static final int hiscenario_general_black_ico_confirm=0x7f080584;
    public static final int hiscenario_general_black_ico_confirm_normal=0x7f080585;
    public static final int hiscenario_general_black_ico_confirm_selected=0x7f080586;
    public static final int hiscenario_general_black_ico_create=0x7f080587;
    public static final int hiscenario_general_black_ico_create_selected=0x7f080588;
    public static final int hiscenario_general_black_ico_more=0x7f080589;
    public static final int hiscenario_general_black_ico_more_normal=0x7f08058a;
    public static final int hiscenario_general_black_ico_more_selected=0x7f08058b;
    public static final int hiscenario_general_white_ico_back=0x7f08058c;
    public static final int hiscenario_general_white_ico_back_normal=0x7f08058d;
    public static final int hiscenario_general_white_ico_back_selected=0x7f08058e;
    public static final int hiscenario_general_white_ico_confirm=0x7f08058f;
    public static final int hiscenario_general_white_ico_confirm_normal=0x7f080590;
    public static final int hiscenario_general_white_ico_confirm_selected=0x7f080591;
    public static final int hiscenario_general_white_ico_more=0x7f080592;
    public static final int hiscenario_general_white_ico_more_normal=0x7f080593;
    public static final int hiscenario_general_white_ico_more_selected=0x7f080594;
    public static final int hiscenario_global_effective_condition_title_bg=0x7f080595;
    public static final int hiscenario_guide_list_item_drawable=0x7f080596;
    public static final int hiscenario_guide_tab_drawable=0x7f080597;
    public static final int hiscenario_harmony_os_divider_pressed=0x7f080598;
    public static final int hiscenario_health_authorize_hint_bg=0x7f080599;
    public static final int hiscenario_hwbutton_rank_emui_top=0x7f08059a;
    public static final int hiscenario_ic_about=0x7f08059b;
    public static final int hiscenario_ic_add=0x7f08059c;
    public static final int hiscenario_ic_add_pure=0x7f08059d;
    public static final int hiscenario_ic_back_black=0x7f08059e;
    /**
     * The _always variants have ids separate from their plain counterparts, for example 0x059e and
     * 0x059f. Swapping one for the other changes which drawable loads, even though the names
     * differ only by a suffix.
     */
    public static final int hiscenario_ic_back_black_always=0x7f08059f;
    public static final int hiscenario_ic_back_white=0x7f0805a0;
    public static final int hiscenario_ic_back_white_always=0x7f0805a1;
    public static final int hiscenario_ic_bottom_play_bar_play_normal=0x7f0805a2;
    public static final int hiscenario_ic_bottom_play_bar_stop_normal=0x7f0805a3;
    public static final int hiscenario_ic_brightness=0x7f0805a4;
    public static final int hiscenario_ic_brightness_filled=0x7f0805a5;
    public static final int hiscenario_ic_cancel_black=0x7f0805a6;
    public static final int hiscenario_ic_cancel_black_always=0x7f0805a7;
    public static final int hiscenario_ic_cancel_white=0x7f0805a8;
    public static final int hiscenario_ic_cancel_white_always=0x7f0805a9;
    public static final int hiscenario_ic_check_box=0x7f0805aa;
    public static final int hiscenario_ic_check_box_changed=0x7f0805ab;
    public static final int hiscenario_ic_check_box_off=0x7f0805ac;
    public static final int hiscenario_ic_confirm_black=0x7f0805ad;
    public static final int hiscenario_ic_confirm_black_always=0x7f0805ae;
    public static final int hiscenario_ic_confirm_disable=0x7f0805af;
    public static final int hiscenario_ic_confirm_white=0x7f0805b0;
    public static final int hiscenario_ic_confirm_white_always=0x7f0805b1;
    public static final int hiscenario_ic_coolplay_like=0x7f0805b2;
    public static final int hiscenario_ic_coolplay_like_click=0x7f0805b3;
    public static final int hiscenario_ic_create_action_more=0x7f0805b4;
    public static final int hiscenario_ic_create_add=0x7f0805b5;
    public static final int hiscenario_ic_create_add_action_amusement=0x7f0805b6;
    public static final int hiscenario_ic_create_add_action_scene=0x7f0805b7;
    public static final int hiscenario_ic_create_add_action_system=0x7f0805b8;
    public static final int hiscenario_ic_create_add_trigger_click=0x7f0805b9;
    public static final int hiscenario_ic_create_add_trigger_device_event=0x7f0805ba;
    public static final int hiscenario_ic_create_add_trigger_location=0x7f0805bb;
    public static final int hiscenario_ic_create_add_trigger_system=0x7f0805bc;
    public static final int hiscenario_ic_create_add_trigger_time=0x7f0805bd;
    public static final int hiscenario_ic_create_add_trigger_voice_control=0x7f0805be;
    public static final int hiscenario_ic_create_add_unable=0x7f0805bf;
    public static final int hiscenario_ic_create_dark=0x7f0805c0;
    public static final int hiscenario_ic_create_item_device_search=0x7f0805c1;
    public static final int hiscenario_ic_delete_dark_mode=0x7f0805c2;
    public static final int hiscenario_ic_delete_light_mode=0x7f0805c3;
    public static final int hiscenario_ic_detail=0x7f0805c4;
    /**
     * The highest index in this class is 0x05c5, which is 1477. Any new entry placed after it
     * alphabetically takes a higher index, and ids further on may shift when resources are added.
     */
    public static final int hiscenario_ic_device_default=0x7f0805c5;
}
