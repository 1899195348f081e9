package com.huawei.smarthome.commoversea;

/**
 * Holds drawable resource identifiers, each declared as a public static constant.
 */
public final class R$drawable {

    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. Here 0x7f is the package, 0x08 is the type shared by every constant in
     * this class, and 0x04cc is entry 1228.
     */
    public final static int guide_connect_failed_shape_bg=0x7f0804cc;

    /**
     * Entry indexes rise with the names in sorted order, so the neighbouring constant is one
     * higher: 0x7f0804cc + 1 = 0x7f0804cd. A value edited by hand would no longer match the
     * resource table packed with the app, and lookups would return a different drawable or fail.
     */
    public final static int guide_connect_shape_bg=0x7f0804cd;

    public final static int guide_delete_dark=0x7f0804ce;

    public final static int guide_delete_light=0x7f0804cf;

    public final static int guide_old_learn_bg=0x7f0804d0;

    public final static int handle_seekbar_normal=0x7f0804d1;

    public final static int harmony_style_dialog_button_click_bg=0x7f0804d2;

    public final static int has_receive_blue=0x7f0804d3;

    public final static int has_receive_red=0x7f0804d4;

    /**
     * The jump from 0x7f0804d4 to 0x7f0804d8 means entries 0x04d5 to 0x04d7 are not declared in
     * this class. Consecutive names do not always have consecutive values, so code must not step
     * from one ID to the next by arithmetic.
     */
    public final static int health_service_sleep_icon=0x7f0804d8;

    /**
     * The name is kept exactly as declared, because callers refer to it by this identifier and the
     * build matches it to a drawable file of the same name.
     */
    public final static int hi_ws851=0x7f0804d9;

    /**
     * Another skip: 0x7f0804d9 is followed by 0x7f0804dd, so three entry indexes between these two
     * constants have no field here.
     */
    public final static int hilink_device_online_air_cleaner=0x7f0804dd;

    public final static int hilink_device_online_air_condition=0x7f0804de;

    public final static int hilink_device_online_camera=0x7f0804df;

    public final static int hilink_device_online_computer=0x7f0804e0;

    public final static int hilink_device_online_controller=0x7f0804e1;

    public final static int hilink_device_online_curtain=0x7f0804e2;

    public final static int hilink_device_online_default_router=0x7f0804e3;

    public final static int hilink_device_online_game_player=0x7f0804e4;

    public final static int hilink_device_online_honor_cube=0x7f0804e5;

    public final static int hilink_device_online_honor_hera=0x7f0804e6;

    public final static int hilink_device_online_honor_router=0x7f0804e7;

    /**
     * The router variants are sorted alphabetically by suffix (four, one, three, two), not by
     * number. Their IDs follow that sort order, so 0x7f0804e8 for "four" comes before 0x7f0804e9
     * for "one".
     */
    public final static int hilink_device_online_huawei_router_four=0x7f0804e8;

    public final static int hilink_device_online_huawei_router_one=0x7f0804e9;

    public final static int hilink_device_online_huawei_router_three=0x7f0804ea;

    public final static int hilink_device_online_huawei_router_two=0x7f0804eb;

    public final static int hilink_device_online_lighting=0x7f0804ec;

    public final static int hilink_device_online_mutilsocket=0x7f0804ed;

    public final static int hilink_device_online_notebook=0x7f0804ee;

    public final static int hilink_device_online_pad=0x7f0804ef;

    public final static int hilink_device_online_phone=0x7f0804f0;

    public final static int hilink_device_online_player=0x7f0804f1;

    public final static int hilink_device_online_plc_modem=0x7f0804f2;

    public final static int hilink_device_online_repeater=0x7f0804f3;

    public final static int hilink_device_online_socket=0x7f0804f4;

    public final static int hilink_device_online_switch=0x7f0804f5;

    public final static int hilink_device_online_tv=0x7f0804f6;

    public final static int hilink_device_online_tv_box=0x7f0804f7;

    public final static int hilink_quality_ok=0x7f0804f8;

    public final static int hires_default=0x7f0804f9;

    public final static int hires_flag_corner=0x7f0804fa;

    public final static int hiscenario__multi_part_time_close=0x7f0804fb;

    public final static int hiscenario_actionadapter_check_off=0x7f0804fc;

    public final static int hiscenario_actionadapter_check_on=0x7f0804fd;

    /**
     * From here to the end the values run without gaps, 0x7f0804fe through 0x7f08060e. That is
     * 0x60e - 0x4fe + 1 = 273 entries, one per field.
     */
    public final static int hiscenario_activity_scenes_details_nestscroll_drawable=0x7f0804fe;

    /**
     * The entry index passes 0x04ff and carries into 0x0500 on the next line. The whole value
     * still fits in the low 16 bits, so the package and type bytes stay 0x7f08.
     */
    public final static int hiscenario_amap=0x7f0804ff;

    public final static int hiscenario_amap_logo=0x7f080500;

    public final static int hiscenario_app_logo=0x7f080501;

    public final static int hiscenario_author_divider=0x7f080502;

    public final static int hiscenario_auto_norecord=0x7f080503;

    public final static int hiscenario_background_card_list=0x7f080504;

    public final static int hiscenario_background_discovery_hotwords=0x7f080505;

    public final static int hiscenario_background_empty_device=0x7f080506;

    public final static int hiscenario_background_manul_icon=0x7f080507;

    public final static int hiscenario_background_placeholder=0x7f080508;

    public final static int hiscenario_background_pop_up_bottom=0x7f080509;

    public final static int hiscenario_background_pop_up_mid=0x7f08050a;

    public final static int hiscenario_background_pop_up_top=0x7f08050b;

    public final static int hiscenario_background_rectangle_selected=0x7f08050c;

    public final static int hiscenario_background_rectangle_title=0x7f08050d;

    public final static int hiscenario_background_rectangle_unselected=0x7f08050e;

    public final static int hiscenario_background_round_corner=0x7f08050f;

    public final static int hiscenario_background_text_tag=0x7f080510;

    public final static int hiscenario_background_up_corner=0x7f080511;

    public final static int hiscenario_banner_indicator_selected=0x7f080512;

    public final static int hiscenario_banner_indicator_unselected=0x7f080513;

    /**
     * Names ending in a hex-like suffix are plain identifiers. The suffix is part of the name, and
     * the value is still only a resource ID, not a color.
     */
    public final static int hiscenario_bg_33000000=0x7f080514;

    public final static int hiscenario_bg_3fa8be=0x7f080515;

    public final static int hiscenario_bg_418ddc=0x7f080516;

    public final static int hiscenario_bg_4a56b5=0x7f080517;

    public final static int hiscenario_bg_4fb4e3=0x7f080518;

    public final static int hiscenario_bg_52ab52=0x7f080519;

    public final static int hiscenario_bg_61cfbe=0x7f08051a;

    public final static int hiscenario_bg_6258b1=0x7f08051b;

    public final static int hiscenario_bg_detail_pop=0x7f08051c;

    public final static int hiscenario_bg_e55658=0x7f08051d;

    public final static int hiscenario_bg_e64566=0x7f08051e;

    public final static int hiscenario_bg_ed6f21=0x7f08051f;

    public final static int hiscenario_bg_f057a7=0x7f080520;

    public final static int hiscenario_bg_f7ce00=0x7f080521;

    public final static int hiscenario_bg_f88523=0x7f080522;

    public final static int hiscenario_bg_fa2a2d=0x7f080523;

    public final static int hiscenario_bg_family_group=0x7f080524;

    public final static int hiscenario_bg_network_error=0x7f080525;

    public final static int hiscenario_bg_yi_skill_edit=0x7f080526;

    public final static int hiscenario_bg_yi_skill_edit_err=0x7f080527;

    public final static int hiscenario_blankfragment_sorting=0x7f080528;

    public final static int hiscenario_bluetooth_device_empty=0x7f080529;

    public final static int hiscenario_bluetooth_err_closed=0x7f08052a;

    public final static int hiscenario_bottom_radius_drawable=0x7f08052b;

    public final static int hiscenario_bottom_sheet_dialog_shape=0x7f08052c;

    public final static int hiscenario_button_onclick=0x7f08052d;

    public final static int hiscenario_card_banner_sample=0x7f08052e;

    public final static int hiscenario_card_gradient_overlay=0x7f08052f;

    public final static int hiscenario_category_item_bg=0x7f080530;

    public final static int hiscenario_category_item_checked_bg=0x7f080531;

    public final static int hiscenario_category_sequence_down=0x7f080532;

    public final static int hiscenario_category_sequence_normal=0x7f080533;

    public final static int hiscenario_category_sequence_up=0x7f080534;

    public final static int hiscenario_checkbox_action_dialog=0x7f080535;

    public final static int hiscenario_checkbox_dialog=0x7f080536;

    public final static int hiscenario_condition_weather=0x7f080537;

    /**
     * Numbered names sort by their digit characters, so _1 comes before _2 and gets the lower ID.
     * A name such as _10 would sort between _1 and _2.
     */
    public final static int hiscenario_config_selected_1=0x7f080538;

    public final static int hiscenario_config_selected_2=0x7f080539;

    public final static int hiscenario_control_app=0x7f08053a;

    public final static int hiscenario_create=0x7f08053b;

    public final static int hiscenario_create_add_action_item_skill_icon=0x7f08053c;

    public final static int hiscenario_create_post=0x7f08053d;

    public final static int hiscenario_custom_switch_selector=0x7f08053e;

    public final static int hiscenario_data_sync_background=0x7f08053f;

    public final static int hiscenario_data_sync_tips_background=0x7f080540;

    public final static int hiscenario_data_sync_tips_background_matex=0x7f080541;

    public final static int hiscenario_data_sync_tips_background_pad=0x7f080542;

    public final static int hiscenario_default_person_image=0x7f080543;

    public final static int hiscenario_del_event_time=0x7f080544;

    public final static int hiscenario_detail_action_item_background_changing=0x7f080545;

    public final static int hiscenario_detail_action_process_image=0x7f080546;

    public final static int hiscenario_detail_author_background_attention=0x7f080547;

    public final static int hiscenario_detail_author_icon=0x7f080548;

    public final static int hiscenario_detail_author_item_background=0x7f080549;

    public final static int hiscenario_detail_author_shape_corner=0x7f08054a;

    public final static int hiscenario_detail_back_more_shape_corner=0x7f08054b;

    public final static int hiscenario_detail_buttom_author_new_image=0x7f08054c;

    public final static int hiscenario_detail_item_pop_indicator=0x7f08054d;

    public final static int hiscenario_detail_menu_background=0x7f08054e;

    public final static int hiscenario_detail_menu_bg=0x7f08054f;

    public final static int hiscenario_detail_menu_select=0x7f080550;

    public final static int hiscenario_detail_music_light_background=0x7f080551;

    public final static int hiscenario_detail_musiclight_background=0x7f080552;

    public final static int hiscenario_detail_musiclight_lightselected=0x7f080553;

    public final static int hiscenario_detail_toolbar_icon_back=0x7f080554;

    public final static int hiscenario_device_aar_bj_light=0x7f080555;

    public final static int hiscenario_device_aar_bj_light_btn=0x7f080556;

    public final static int hiscenario_device_aar_bj_light_white=0x7f080557;

    public final static int hiscenario_device_aar_brightness_bg=0x7f080558;

    public final static int hiscenario_device_item_choose_text=0x7f080559;

    public final static int hiscenario_device_radius_drawable=0x7f08055a;

    /**
     * Field names must stay identical to the drawable resource names, including spelling, because
     * renaming a field without renaming the resource breaks the link between them.
     */
    public final static int hiscenario_dialog_cancle_delete_shape_corner_dark_mode=0x7f08055b;

    public final static int hiscenario_dialog_cancle_delete_shape_corner_light_mode=0x7f08055c;

    public final static int hiscenario_dialog_confirm_shape_corner_light_mode_24=0x7f08055d;

    public final static int hiscenario_dialog_guide_excute_image=0x7f08055e;

    public final static int hiscenario_dialog_guide_see_detail_image=0x7f08055f;

    public final static int hiscenario_dialog_manual_icon_bg=0x7f080560;

    public final static int hiscenario_dialog_onclick_left_n_right_bottom_8dp=0x7f080561;

    public final static int hiscenario_dialog_onclick_left_n_right_top_8dp=0x7f080562;

    public final static int hiscenario_dialog_shape_corner_transparent_mode=0x7f080563;

    public final static int hiscenario_discover_divider=0x7f080564;

    public final static int hiscenario_discovery_card_darwable=0x7f080565;

    public final static int hiscenario_discovery_ic_like_new=0x7f080566;

    public final static int hiscenario_discovery_ic_sample=0x7f080567;

    public final static int hiscenario_discovery_ic_seen=0x7f080568;

    public final static int hiscenario_discovery_ic_seen_black=0x7f080569;

    public final static int hiscenario_discovery_mask=0x7f08056a;

    public final static int hiscenario_discovery_pic_mask=0x7f08056b;

    public final static int hiscenario_discovery_rank_mark_one=0x7f08056c;

    public final static int hiscenario_discovery_rank_mark_three=0x7f08056d;

    public final static int hiscenario_discovery_rank_mark_two=0x7f08056e;

    public final static int hiscenario_discovery_recommend_mask=0x7f08056f;

    public final static int hiscenario_discovery_second_rank_top_mask=0x7f080570;

    public final static int hiscenario_drag_background=0x7f080571;

    public final static int hiscenario_effect_condition_arrow=0x7f080572;

    public final static int hiscenario_effect_condition_arrow_down=0x7f080573;

    public final static int hiscenario_effect_condition_arrow_down_selected=0x7f080574;

    public final static int hiscenario_effect_condition_arrow_down_unselected=0x7f080575;

    public final static int hiscenario_effect_condition_arrow_up=0x7f080576;

    public final static int hiscenario_effect_condition_arrow_up_selected=0x7f080577;

    public final static int hiscenario_effect_condition_arrow_up_unselected=0x7f080578;

    public final static int hiscenario_effect_condition_info=0x7f080579;

    public final static int hiscenario_emphasize=0x7f08057a;

    public final static int hiscenario_emphasize_background=0x7f08057b;

    public final static int hiscenario_emphasize_background_disable=0x7f08057c;

    public final static int hiscenario_empty_application=0x7f08057d;

    public final static int hiscenario_enable_auto_execute=0x7f08057e;

    public final static int hiscenario_execute_scenario=0x7f08057f;

    public final static int hiscenario_execute_space_theme=0x7f080580;

    public final static int hiscenario_expandablelistview_selector=0x7f080581;

    public final static int hiscenario_filter_background_multi=0x7f080582;

    public final static int hiscenario_full_pic_mask=0x7f080583;

    public final static int hiscenario_general_black_ico_confirm=0x7f080584;

    public final static int hiscenario_general_black_ico_confirm_normal=0x7f080585;

    public final static int hiscenario_general_black_ico_confirm_selected=0x7f080586;

    public final static int hiscenario_general_black_ico_create=0x7f080587;

    public final static int hiscenario_general_black_ico_create_selected=0x7f080588;

    public final static int hiscenario_general_black_ico_more=0x7f080589;

    public final static int hiscenario_general_black_ico_more_normal=0x7f08058a;

    public final static int hiscenario_general_black_ico_more_selected=0x7f08058b;

    public final static int hiscenario_general_white_ico_back=0x7f08058c;

    public final static int hiscenario_general_white_ico_back_normal=0x7f08058d;

    public final static int hiscenario_general_white_ico_back_selected=0x7f08058e;

    public final static int hiscenario_general_white_ico_confirm=0x7f08058f;

    public final static int hiscenario_general_white_ico_confirm_normal=0x7f080590;

    public final static int hiscenario_general_white_ico_confirm_selected=0x7f080591;

    public final static int hiscenario_general_white_ico_more=0x7f080592;

    public final static int hiscenario_general_white_ico_more_normal=0x7f080593;

    public final static int hiscenario_general_white_ico_more_selected=0x7f080594;

    public final static int hiscenario_global_effective_condition_title_bg=0x7f080595;

    public final static int hiscenario_guide_list_item_drawable=0x7f080596;

    public final static int hiscenario_guide_tab_drawable=0x7f080597;

    public final static int hiscenario_harmony_os_divider_pressed=0x7f080598;

    public final static int hiscenario_health_authorize_hint_bg=0x7f080599;

    public final static int hiscenario_hwbutton_rank_emui_top=0x7f08059a;

    public final static int hiscenario_ic_about=0x7f08059b;

    public final static int hiscenario_ic_add=0x7f08059c;

    public final static int hiscenario_ic_add_pure=0x7f08059d;

    public final static int hiscenario_ic_back_black=0x7f08059e;

    /**
     * The _always variants sort directly after their base names, so each pair holds adjacent IDs.
     * Here 0x7f08059e is the base and 0x7f08059f is the variant.
     */
    public final static int hiscenario_ic_back_black_always=0x7f08059f;

    public final static int hiscenario_ic_back_white=0x7f0805a0;

    public final static int hiscenario_ic_back_white_always=0x7f0805a1;

    public final static int hiscenario_ic_bottom_play_bar_play_normal=0x7f0805a2;

    public final static int hiscenario_ic_bottom_play_bar_stop_normal=0x7f0805a3;

    public final static int hiscenario_ic_brightness=0x7f0805a4;

    public final static int hiscenario_ic_brightness_filled=0x7f0805a5;

    public final static int hiscenario_ic_cancel_black=0x7f0805a6;

    public final static int hiscenario_ic_cancel_black_always=0x7f0805a7;

    public final static int hiscenario_ic_cancel_white=0x7f0805a8;

    public final static int hiscenario_ic_cancel_white_always=0x7f0805a9;

    public final static int hiscenario_ic_check_box=0x7f0805aa;

    public final static int hiscenario_ic_check_box_changed=0x7f0805ab;

    public final static int hiscenario_ic_check_box_off=0x7f0805ac;

    public final static int hiscenario_ic_confirm_black=0x7f0805ad;

    public final static int hiscenario_ic_confirm_black_always=0x7f0805ae;

    public final static int hiscenario_ic_confirm_disable=0x7f0805af;

    public final static int hiscenario_ic_confirm_white=0x7f0805b0;

    public final static int hiscenario_ic_confirm_white_always=0x7f0805b1;

    public final static int hiscenario_ic_coolplay_like=0x7f0805b2;

    public final static int hiscenario_ic_coolplay_like_click=0x7f0805b3;

    public final static int hiscenario_ic_create_action_more=0x7f0805b4;

    public final static int hiscenario_ic_create_add=0x7f0805b5;

    public final static int hiscenario_ic_create_add_action_amusement=0x7f0805b6;

    public final static int hiscenario_ic_create_add_action_scene=0x7f0805b7;

    public final static int hiscenario_ic_create_add_action_system=0x7f0805b8;

    public final static int hiscenario_ic_create_add_trigger_click=0x7f0805b9;

    public final static int hiscenario_ic_create_add_trigger_device_event=0x7f0805ba;

    public final static int hiscenario_ic_create_add_trigger_location=0x7f0805bb;

    public final static int hiscenario_ic_create_add_trigger_system=0x7f0805bc;

    public final static int hiscenario_ic_create_add_trigger_time=0x7f0805bd;

    public final static int hiscenario_ic_create_add_trigger_voice_control=0x7f0805be;

    public final static int hiscenario_ic_create_add_unable=0x7f0805bf;

    public final static int hiscenario_ic_create_dark=0x7f0805c0;

    public final static int hiscenario_ic_create_item_device_search=0x7f0805c1;

    public final static int hiscenario_ic_delete_dark_mode=0x7f0805c2;

    public final static int hiscenario_ic_delete_light_mode=0x7f0805c3;

    public final static int hiscenario_ic_detail=0x7f0805c4;

    public final static int hiscenario_ic_device_default=0x7f0805c5;

    public final static int hiscenario_ic_dialog_full=0x7f0805c6;

    public final static int hiscenario_ic_dialog_half=0x7f0805c7;

    public final static int hiscenario_ic_discovery=0x7f0805c8;

    public final static int hiscenario_ic_discovery_filled=0x7f0805c9;

    public final static int hiscenario_ic_discovery_placeholder_full=0x7f0805ca;

    public final static int hiscenario_ic_discovery_placeholder_half=0x7f0805cb;

    public final static int hiscenario_ic_distance=0x7f0805cc;

    public final static int hiscenario_ic_document=0x7f0805cd;

    public final static int hiscenario_ic_empty_scene=0x7f0805ce;

    public final static int hiscenario_ic_error_network=0x7f0805cf;

    public final static int hiscenario_ic_execute=0x7f0805d0;

    public final static int hiscenario_ic_expand=0x7f0805d1;

    public final static int hiscenario_ic_favorite=0x7f0805d2;

    public final static int hiscenario_ic_favourites=0x7f0805d3;

    public final static int hiscenario_ic_filter=0x7f0805d4;

    public final static int hiscenario_ic_footage=0x7f0805d5;

    public final static int hiscenario_ic_hot_black=0x7f0805d6;

    public final static int hiscenario_ic_hot_spot13x13=0x7f0805d7;

    public final static int hiscenario_ic_hot_spot13x13_white=0x7f0805d8;

    public final static int hiscenario_ic_hot_white=0x7f0805d9;

    public final static int hiscenario_ic_image=0x7f0805da;

    public final static int hiscenario_ic_item_add=0x7f0805db;

    public final static int hiscenario_ic_item_choose_light=0x7f0805dc;

    public final static int hiscenario_ic_item_continue=0x7f0805dd;

    public final static int hiscenario_ic_item_continue_stop=0x7f0805de;

    public final static int hiscenario_ic_item_delete=0x7f0805df;

    public final static int hiscenario_ic_item_dimm_light=0x7f0805e0;

    public final static int hiscenario_ic_item_expand_close=0x7f0805e1;

    public final static int hiscenario_ic_item_expand_open=0x7f0805e2;

    public final static int hiscenario_ic_item_multi_light=0x7f0805e3;

    public final static int hiscenario_ic_item_pause=0x7f0805e4;

    public final static int hiscenario_ic_item_play=0x7f0805e5;

    public final static int hiscenario_ic_item_remove=0x7f0805e6;

    public final static int hiscenario_ic_item_slide_light=0x7f0805e7;

    public final static int hiscenario_ic_item_stop=0x7f0805e8;

    public final static int hiscenario_ic_label_dot=0x7f0805e9;

    public final static int hiscenario_ic_level_sort=0x7f0805ea;

    public final static int hiscenario_ic_light_missing_device=0x7f0805eb;

    /**
     * Each light-mode icon has a base, a _sel and an _unsel name, and they take three consecutive
     * IDs in that order. For aurora_colorful these are 0x7f0805ec, 0x7f0805ed and 0x7f0805ee.
     */
    public final static int hiscenario_ic_light_mode_aurora_colorful=0x7f0805ec;

    public final static int hiscenario_ic_light_mode_aurora_colorful_sel=0x7f0805ed;

    public final static int hiscenario_ic_light_mode_aurora_colorful_unsel=0x7f0805ee;

    public final static int hiscenario_ic_light_mode_aurora_particle=0x7f0805ef;

    public final static int hiscenario_ic_light_mode_aurora_particle_sel=0x7f0805f0;

    public final static int hiscenario_ic_light_mode_aurora_particle_unsel=0x7f0805f1;

    public final static int hiscenario_ic_light_mode_firework_linear=0x7f0805f2;

    public final static int hiscenario_ic_light_mode_firework_linear_sel=0x7f0805f3;

    public final static int hiscenario_ic_light_mode_firework_linear_unsel=0x7f0805f4;

    public final static int hiscenario_ic_light_mode_firework_particle=0x7f0805f5;

    public final static int hiscenario_ic_light_mode_firework_particle_sel=0x7f0805f6;

    public final static int hiscenario_ic_light_mode_firework_particle_unsel=0x7f0805f7;

    public final static int hiscenario_ic_light_mode_firework_stereoscopic=0x7f0805f8;

    public final static int hiscenario_ic_light_mode_firework_stereoscopic_sel=0x7f0805f9;

    public final static int hiscenario_ic_light_mode_firework_stereoscopic_unsel=0x7f0805fa;

    public final static int hiscenario_ic_light_mode_marquee_bidirection=0x7f0805fb;

    public final static int hiscenario_ic_light_mode_marquee_bidirection_sel=0x7f0805fc;

    public final static int hiscenario_ic_light_mode_marquee_bidirection_unsel=0x7f0805fd;

    public final static int hiscenario_ic_light_mode_marquee_laser=0x7f0805fe;

    public final static int hiscenario_ic_light_mode_marquee_laser_sel=0x7f0805ff;

    public final static int hiscenario_ic_light_mode_marquee_laser_unsel=0x7f080600;

    public final static int hiscenario_ic_light_mode_marquee_particle=0x7f080601;

    public final static int hiscenario_ic_light_mode_marquee_particle_sel=0x7f080602;

    public final static int hiscenario_ic_light_mode_marquee_particle_unsel=0x7f080603;

    public final static int hiscenario_ic_light_mode_marquee_unidirection=0x7f080604;

    public final static int hiscenario_ic_light_mode_marquee_unidirection_sel=0x7f080605;

    public final static int hiscenario_ic_light_mode_marquee_unidirection_unsel=0x7f080606;

    public final static int hiscenario_ic_light_mode_pulse_cross=0x7f080607;

    public final static int hiscenario_ic_light_mode_pulse_cross_sel=0x7f080608;

    public final static int hiscenario_ic_light_mode_pulse_cross_unsel=0x7f080609;

    public final static int hiscenario_ic_light_mode_pulse_overlap=0x7f08060a;

    public final static int hiscenario_ic_light_mode_pulse_overlap_sel=0x7f08060b;

    public final static int hiscenario_ic_light_mode_pulse_overlap_unsel=0x7f08060c;

    public final static int hiscenario_ic_light_mode_pulse_uni_frequency=0x7f08060d;

    /**
     * The last group ends on _sel, so no _unsel constant for pulse_uni_frequency exists in this
     * class.
     */
    public final static int hiscenario_ic_light_mode_pulse_uni_frequency_sel=0x7f08060e;

}
