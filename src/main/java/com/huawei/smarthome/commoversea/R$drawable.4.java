package com.huawei.smarthome.commoversea;

/**
 * Drawable resource IDs.
 */
public final class R$drawable {
    /**
     * Each ID follows Android's 0xPPTTEEEE layout: 0x7f is the package byte, 0x08 is the drawable
     * type byte shared by every entry here, and the low 16 bits are the entry index. For example,
     * 0x7f08060f is entry 0x060f. A value must match the packaged resource table, or a lookup
     * resolves to a different drawable or fails.
     */
    public static final int hiscenario_ic_light_mode_pulse_uni_frequency_unsel = 0x7f08060f;

    public static final int hiscenario_ic_light_music_not_found = 0x7f080610;

    public static final int hiscenario_ic_like = 0x7f080611;

    public static final int hiscenario_ic_like_selected = 0x7f080612;

    public static final int hiscenario_ic_locate = 0x7f080613;

    public static final int hiscenario_ic_location = 0x7f080614;

    public static final int hiscenario_ic_location_filled = 0x7f080615;

    public static final int hiscenario_ic_location_rv = 0x7f080616;

    public static final int hiscenario_ic_logo_sample = 0x7f080617;

    public static final int hiscenario_ic_menu = 0x7f080618;

    public static final int hiscenario_ic_more_black = 0x7f080619;

    public static final int hiscenario_ic_more_black_always = 0x7f08061a;

    public static final int hiscenario_ic_more_dark = 0x7f08061b;

    public static final int hiscenario_ic_more_list = 0x7f08061c;

    public static final int hiscenario_ic_more_white = 0x7f08061d;

    public static final int hiscenario_ic_more_white_always = 0x7f08061e;

    public static final int hiscenario_ic_no_record = 0x7f08061f;

    public static final int hiscenario_ic_one = 0x7f080620;

    public static final int hiscenario_ic_order = 0x7f080621;

    public static final int hiscenario_ic_pause = 0x7f080622;

    public static final int hiscenario_ic_play = 0x7f080623;

    public static final int hiscenario_ic_play_disable = 0x7f080624;

    public static final int hiscenario_ic_public_add_filled = 0x7f080625;

    public static final int hiscenario_ic_public_add_filled_group = 0x7f080626;

    public static final int hiscenario_ic_public_arrow_down = 0x7f080627;

    public static final int hiscenario_ic_public_arrow_right = 0x7f080628;

    public static final int hiscenario_ic_public_arrow_up = 0x7f080629;

    public static final int hiscenario_ic_public_delete = 0x7f08062a;

    public static final int hiscenario_ic_public_fail = 0x7f08062b;

    public static final int hiscenario_ic_public_reset = 0x7f08062c;

    public static final int hiscenario_ic_ranking = 0x7f08062d;

    public static final int hiscenario_ic_record_save = 0x7f08062e;

    public static final int hiscenario_ic_record_stop = 0x7f08062f;

    public static final int hiscenario_ic_right_blue = 0x7f080630;

    public static final int hiscenario_ic_right_grey = 0x7f080631;

    public static final int hiscenario_ic_save = 0x7f080632;

    public static final int hiscenario_ic_scene_data_sync_tips_content = 0x7f080633;

    public static final int hiscenario_ic_scroll = 0x7f080634;

    public static final int hiscenario_ic_search_disable = 0x7f080635;

    public static final int hiscenario_ic_search_normal = 0x7f080636;

    public static final int hiscenario_ic_share = 0x7f080637;

    public static final int hiscenario_ic_share_white = 0x7f080638;

    public static final int hiscenario_ic_shrink = 0x7f080639;

    public static final int hiscenario_ic_sleep = 0x7f08063a;

    public static final int hiscenario_ic_spinner_down = 0x7f08063b;

    public static final int hiscenario_ic_spinner_up = 0x7f08063c;

    public static final int hiscenario_ic_stop = 0x7f08063d;

    public static final int hiscenario_ic_stop_new = 0x7f08063e;

    public static final int hiscenario_ic_switch = 0x7f08063f;

    public static final int hiscenario_ic_thumbs_up13x13 = 0x7f080640;

    public static final int hiscenario_ic_thumbs_up13x13_white = 0x7f080641;

    public static final int hiscenario_ic_time = 0x7f080642;

    public static final int hiscenario_ic_todo_filled = 0x7f080643;

    public static final int hiscenario_ic_ugc_like = 0x7f080644;

    public static final int hiscenario_ic_weight = 0x7f080645;

    public static final int hiscenario_image_lamp_light_010 = 0x7f080646;

    public static final int hiscenario_image_lamp_light_010_press = 0x7f080647;

    public static final int hiscenario_image_lamp_lights_blue = 0x7f080648;

    public static final int hiscenario_image_lamp_lightsmall_010_press = 0x7f080649;

    public static final int hiscenario_img_multi_flow = 0x7f08064a;

    public static final int hiscenario_indicator_musiclight_selected = 0x7f08064b;

    public static final int hiscenario_indicator_musiclight_unselected = 0x7f08064c;

    public static final int hiscenario_iot_no_user = 0x7f08064d;

    public static final int hiscenario_item_detail_action_background_border = 0x7f08064e;

    public static final int hiscenario_item_detail_action_background_border_angle = 0x7f08064f;

    public static final int hiscenario_item_detail_action_background_border_bottom = 0x7f080650;

    public static final int hiscenario_item_detail_action_background_border_bottom_disabled = 0x7f080651;

    public static final int hiscenario_item_detail_action_background_border_top = 0x7f080652;

    public static final int hiscenario_item_detail_action_background_border_top_bottom = 0x7f080653;

    public static final int hiscenario_item_detail_process_divider = 0x7f080654;

    public static final int hiscenario_item_detail_scene_divider = 0x7f080655;

    public static final int hiscenario_item_order_checked = 0x7f080656;

    public static final int hiscenario_item_order_selected_right_16 = 0x7f080657;

    public static final int hiscenario_item_pressed = 0x7f080658;

    public static final int hiscenario_item_pressed_order = 0x7f080659;

    public static final int hiscenario_item_selected_actionorevent_indicator = 0x7f08065a;

    public static final int hiscenario_item_selected_indicator = 0x7f08065b;

    public static final int hiscenario_item_selected_indicator_right_16 = 0x7f08065c;

    public static final int hiscenario_item_selected_indicator_right_16_matex = 0x7f08065d;

    public static final int hiscenario_item_selected_indicator_right_16_normal = 0x7f08065e;

    public static final int hiscenario_item_selected_indicator_w_bg = 0x7f08065f;

    public static final int hiscenario_item_selected_indicator_with_bottom_radius_12_dp = 0x7f080660;

    public static final int hiscenario_item_selected_indicator_with_radius_12_dp = 0x7f080661;

    public static final int hiscenario_item_selected_indicator_with_top_radius_12_dp = 0x7f080662;

    public static final int hiscenario_item_selected_music_indicator = 0x7f080663;

    public static final int hiscenario_item_selected_scene_indicator = 0x7f080664;

    public static final int hiscenario_item_selected_trigger_indicator = 0x7f080665;

    public static final int hiscenario_item_shape_find_page_add_scene = 0x7f080666;

    public static final int hiscenario_layer_drawable_back_normal = 0x7f080667;

    public static final int hiscenario_layer_drawable_back_selected_indicator = 0x7f080668;

    public static final int hiscenario_layer_drawable_cancel_normal = 0x7f080669;

    public static final int hiscenario_layer_drawable_cancel_normal_notice_view = 0x7f08066a;

    public static final int hiscenario_layer_drawable_cancel_selected_indicator = 0x7f08066b;

    public static final int hiscenario_layer_drawable_confirm_disabled = 0x7f08066c;

    public static final int hiscenario_layer_drawable_confirm_normal = 0x7f08066d;

    public static final int hiscenario_layer_drawable_confirm_selected_indicator = 0x7f08066e;

    public static final int hiscenario_layer_drawable_more_normal = 0x7f08066f;

    public static final int hiscenario_layer_drawable_more_selected_indicator = 0x7f080670;

    public static final int hiscenario_layer_drawable_share = 0x7f080671;

    public static final int hiscenario_layer_drawable_share_indicator = 0x7f080672;

    public static final int hiscenario_layer_drawable_share_indicator_white = 0x7f080673;

    public static final int hiscenario_layer_drawable_share_normal = 0x7f080674;

    public static final int hiscenario_layer_drawable_share_normal_white = 0x7f080675;

    public static final int hiscenario_layer_drawable_share_white = 0x7f080676;

    public static final int hiscenario_line_recyclerview_divider = 0x7f080677;

    public static final int hiscenario_list_button_background = 0x7f080678;

    public static final int hiscenario_list_view_item_divider = 0x7f080679;

    public static final int hiscenario_loading_progress = 0x7f08067a;

    public static final int hiscenario_location_pin = 0x7f08067b;

    public static final int hiscenario_log_arrow_down = 0x7f08067c;

    public static final int hiscenario_log_arrow_up = 0x7f08067d;

    public static final int hiscenario_log_datepicker = 0x7f08067e;

    public static final int hiscenario_log_datepicker_selected = 0x7f08067f;

    public static final int hiscenario_logo_discovery_driving = 0x7f080680;

    public static final int hiscenario_logo_driving = 0x7f080681;

    public static final int hiscenario_manual_icon = 0x7f080682;

    public static final int hiscenario_mine_order_ic_public_shuffle = 0x7f080683;

    public static final int hiscenario_mine_order_ic_public_shuffle_blue = 0x7f080684;

    public static final int hiscenario_more_small_gray = 0x7f080685;

    public static final int hiscenario_music_mode_background_selected = 0x7f080686;

    public static final int hiscenario_music_mode_background_unselected = 0x7f080687;

    public static final int hiscenario_musiclight_img_loading = 0x7f080688;

    public static final int hiscenario_musiclight_radius = 0x7f080689;

    public static final int hiscenario_network_setting = 0x7f08068a;

    public static final int hiscenario_novice_tab = 0x7f08068b;

    public static final int hiscenario_ongoing = 0x7f08068c;

    public static final int hiscenario_picture_bg = 0x7f08068d;

    public static final int hiscenario_plugupdate_item = 0x7f08068e;

    public static final int hiscenario_pop_delete = 0x7f08068f;

    public static final int hiscenario_pop_delete_gray = 0x7f080690;

    public static final int hiscenario_pop_edit = 0x7f080691;

    public static final int hiscenario_pop_move = 0x7f080692;

    public static final int hiscenario_pop_select_scene_bg_drawable = 0x7f080693;

    public static final int hiscenario_pop_up_item_delete_point_drawable = 0x7f080694;

    public static final int hiscenario_popup_dark_left = 0x7f080695;

    public static final int hiscenario_popup_dark_right = 0x7f080696;

    public static final int hiscenario_popup_hint = 0x7f080697;

    public static final int hiscenario_popup_window_left_down = 0x7f080698;

    public static final int hiscenario_popup_window_left_up = 0x7f080699;

    public static final int hiscenario_popup_window_right_down = 0x7f08069a;

    public static final int hiscenario_popup_window_right_down_dark = 0x7f08069b;

    public static final int hiscenario_popup_window_right_up = 0x7f08069c;

    public static final int hiscenario_popup_window_right_up_dark = 0x7f08069d;

    public static final int hiscenario_post_like_click = 0x7f08069e;

    public static final int hiscenario_progress_drawable = 0x7f08069f;

    public static final int hiscenario_progressbar_refresh = 0x7f0806a0;

    public static final int hiscenario_public_arrow_down = 0x7f0806a1;

    public static final int hiscenario_public_arrow_up = 0x7f0806a2;

    public static final int hiscenario_public_sift = 0x7f0806a3;

    public static final int hiscenario_public_sift_selected = 0x7f0806a4;

    public static final int hiscenario_radiobutton_dialog = 0x7f0806a5;

    public static final int hiscenario_radiobutton_expand_dialog = 0x7f0806a6;

    public static final int hiscenario_rank_view_bg = 0x7f0806a7;

    public static final int hiscenario_rb_off = 0x7f0806a8;

    public static final int hiscenario_rb_on = 0x7f0806a9;

    public static final int hiscenario_rect_bg_theme_detail = 0x7f0806aa;

    public static final int hiscenario_recycler_switch_bg_off = 0x7f0806ab;

    public static final int hiscenario_recycler_switch_bg_on = 0x7f0806ac;

    public static final int hiscenario_recycler_view_bg_no_bottom = 0x7f0806ad;

    public static final int hiscenario_recyclerview_bg = 0x7f0806ae;

    public static final int hiscenario_recyclerview_bg_bottom_radius = 0x7f0806af;

    public static final int hiscenario_recyclerview_bg_no_radius = 0x7f0806b0;

    public static final int hiscenario_recyclerview_bg_top_radius = 0x7f0806b1;

    public static final int hiscenario_remmend_scene_add_banner_bg = 0x7f0806b2;

    public static final int hiscenario_ringtong_icon = 0x7f0806b3;

    public static final int hiscenario_round_corner = 0x7f0806b4;

    public static final int hiscenario_scenario_status_tip = 0x7f0806b5;

    public static final int hiscenario_scene_create_def_bg = 0x7f0806b6;

    public static final int hiscenario_scene_create_def_icon = 0x7f0806b7;

    public static final int hiscenario_scene_create_name_default_icon = 0x7f0806b8;

    public static final int hiscenario_scene_create_name_edit_default = 0x7f0806b9;

    public static final int hiscenario_scene_create_name_edit_hant = 0x7f0806ba;

    public static final int hiscenario_scene_create_name_edit_other = 0x7f0806bb;

    public static final int hiscenario_scene_data_sync_tips_background = 0x7f0806bc;

    public static final int hiscenario_scene_default = 0x7f0806bd;

    public static final int hiscenario_sceneario_mine_popwindow_recycleview_bg = 0x7f0806be;

    public static final int hiscenario_search = 0x7f0806bf;

    public static final int hiscenario_search_artboard = 0x7f0806c0;

    public static final int hiscenario_search_no_result = 0x7f0806c1;

    public static final int hiscenario_secen_name_icon_image_bule = 0x7f0806c2;

    public static final int hiscenario_secen_name_icon_image_red = 0x7f0806c3;

    public static final int hiscenario_seekbar_slider_track_bg = 0x7f0806c4;

    public static final int hiscenario_select_pre_install = 0x7f0806c5;

    public static final int hiscenario_select_scene_all = 0x7f0806c6;

    public static final int hiscenario_select_scene_all_room = 0x7f0806c7;

    public static final int hiscenario_select_scene_common = 0x7f0806c8;

    public static final int hiscenario_send_message = 0x7f0806c9;

    public static final int hiscenario_settings_right_arrow = 0x7f0806ca;

    public static final int hiscenario_shape_add_scene_bg = 0x7f0806cb;

    public static final int hiscenario_shape_add_scene_fail_bg = 0x7f0806cc;

    public static final int hiscenario_shape_button = 0x7f0806cd;

    public static final int hiscenario_shape_card_progress_bg = 0x7f0806ce;

    public static final int hiscenario_shape_data_sync_corners = 0x7f0806cf;

    public static final int hiscenario_shape_found_type_bg = 0x7f0806d0;

    public static final int hiscenario_shape_more_bg = 0x7f0806d1;

    public static final int hiscenario_shape_permission_description_item = 0x7f0806d2;

    public static final int hiscenario_shape_project_rlist_bg = 0x7f0806d3;

    public static final int hiscenario_shape_ranking = 0x7f0806d4;

    public static final int hiscenario_shape_ranking_bottom = 0x7f0806d5;

    public static final int hiscenario_shape_room_tab_bottom_bg = 0x7f0806d6;

    public static final int hiscenario_shape_see_project = 0x7f0806d7;

    public static final int hiscenario_shape_theme_bg = 0x7f0806d8;

    public static final int hiscenario_shape_toast = 0x7f0806d9;

    public static final int hiscenario_shape_ugc_grey_bg = 0x7f0806da;

    public static final int hiscenario_shape_ugc_white_bg = 0x7f0806db;

    public static final int hiscenario_shape_white = 0x7f0806dc;

    public static final int hiscenario_share_background = 0x7f0806dd;

    public static final int hiscenario_share_community = 0x7f0806de;

    public static final int hiscenario_share_copyurl = 0x7f0806df;

    public static final int hiscenario_share_moments = 0x7f0806e0;

    public static final int hiscenario_share_more = 0x7f0806e1;

    public static final int hiscenario_share_wechat = 0x7f0806e2;

    public static final int hiscenario_sharebtn_community = 0x7f0806e3;

    public static final int hiscenario_sharebtn_community_indicator = 0x7f0806e4;

    public static final int hiscenario_sharebtn_community_normal = 0x7f0806e5;

    public static final int hiscenario_sharebtn_copyurl = 0x7f0806e6;

    public static final int hiscenario_sharebtn_copyurl_indicator = 0x7f0806e7;

    public static final int hiscenario_sharebtn_copyurl_normal = 0x7f0806e8;

    public static final int hiscenario_sharebtn_moments = 0x7f0806e9;

    public static final int hiscenario_sharebtn_moments_indicator = 0x7f0806ea;

    public static final int hiscenario_sharebtn_moments_normal = 0x7f0806eb;

    public static final int hiscenario_sharebtn_more = 0x7f0806ec;

    public static final int hiscenario_sharebtn_more_indicator = 0x7f0806ed;

    public static final int hiscenario_sharebtn_more_normal = 0x7f0806ee;

    public static final int hiscenario_sharebtn_wechat = 0x7f0806ef;

    public static final int hiscenario_sharebtn_wechat_indicator = 0x7f0806f0;

    public static final int hiscenario_sharebtn_wechat_normal = 0x7f0806f1;

    /**
     * The six simulated_click frames use consecutive IDs, 0x7f0806f2 through 0x7f0806f7, in
     * numeric order. That adjacency holds only for the list as it stands, so refer to the frames
     * by name, not by offset.
     */
    public static final int hiscenario_simulated_click_01 = 0x7f0806f2;

    public static final int hiscenario_simulated_click_02 = 0x7f0806f3;

    public static final int hiscenario_simulated_click_03 = 0x7f0806f4;

    public static final int hiscenario_simulated_click_04 = 0x7f0806f5;

    public static final int hiscenario_simulated_click_05 = 0x7f0806f6;

    public static final int hiscenario_simulated_click_06 = 0x7f0806f7;

    public static final int hiscenario_state_list_drawable_back = 0x7f0806f8;

    public static final int hiscenario_state_list_drawable_cancel = 0x7f0806f9;

    public static final int hiscenario_state_list_drawable_confirm = 0x7f0806fa;

    public static final int hiscenario_state_list_drawable_more = 0x7f0806fb;

    public static final int hiscenario_state_list_drawable_reset = 0x7f0806fc;

    public static final int hiscenario_stop_all_space_theme = 0x7f0806fd;

    public static final int hiscenario_stop_scenario = 0x7f0806fe;

    public static final int hiscenario_stop_space_theme = 0x7f0806ff;

    public static final int hiscenario_subtab_text_custom = 0x7f080700;

    public static final int hiscenario_switch_off_bg = 0x7f080701;

    public static final int hiscenario_switch_on_bg = 0x7f080702;

    public static final int hiscenario_switch_thumb_with_border = 0x7f080703;

    public static final int hiscenario_system_capability_tips = 0x7f080704;

    public static final int hiscenario_text_view_underline = 0x7f080705;

    public static final int hiscenario_theme_author_bg = 0x7f080706;

    public static final int hiscenario_theme_card_bottom_mask = 0x7f080707;

    public static final int hiscenario_theme_detail_bg = 0x7f080708;

    public static final int hiscenario_tip_close = 0x7f080709;

    public static final int hiscenario_tips_left = 0x7f08070a;

    public static final int hiscenario_tips_left_down = 0x7f08070b;

    public static final int hiscenario_tips_middle = 0x7f08070c;

    public static final int hiscenario_tips_middle_down = 0x7f08070d;

    public static final int hiscenario_tips_right = 0x7f08070e;

    public static final int hiscenario_tips_right_down = 0x7f08070f;

    public static final int hiscenario_top_permission_desc_dialog_bg = 0x7f080710;

    public static final int hiscenario_ugc_user_agreement_notice = 0x7f080711;

    public static final int hiscenario_voice_control_bg_xiaoyi = 0x7f080712;

    public static final int hiscenario_voice_control_bg_xiaoyi_large = 0x7f080713;

    public static final int hiscenario_voice_control_bg_xiaoyi_pad = 0x7f080714;

    public static final int hiscenario_voice_control_bg_yoyo = 0x7f080715;

    public static final int hiscenario_voice_control_bg_yoyo_large = 0x7f080716;

    public static final int hiscenario_voice_control_bg_yoyo_pad = 0x7f080717;

    public static final int hiscenario_voice_control_item_bg = 0x7f080718;

    public static final int hiscenario_voice_control_item_error_bg = 0x7f080719;

    public static final int hiscenario_voice_skill_ico = 0x7f08071a;

    public static final int hiscenario_yoyo_voice_icon = 0x7f08071b;

    public static final int hisescenario_shape_lcd_ai_scene_bg = 0x7f08071c;

    public static final int history_card_background = 0x7f08071d;

    public static final int history_mbb_icon_b;

    public static final int history_mbb_icon_d = 0x7f08071f;

    /**
     * The IDs jump from 0x7f08071f to 0x7f080723, so the sequence is not contiguous. Never derive
     * one ID from another by adding an offset.
     */
    public static final int home_common_edit_text_bottom_line_error = 0x7f080723;

    public static final int home_common_edit_text_bottom_line_normal = 0x7f080724;

    /**
     * Another gap occurs here, from 0x7f080724 to 0x7f080726.
     */
    public static final int home_glassses = 0x7f080726;

    public static final int home_guide_backup_datasync_error = 0x7f080727;

    public static final int home_guide_backup_lock_icon = 0x7f080728;

    public static final int home_guide_bg_round_corner_gray = 0x7f080729;

    public static final int home_guide_bg_round_corner_light_blue = 0x7f08072a;

    public static final int home_guide_bg_round_corner_light_blue_deep = 0x7f08072b;

    public static final int home_guide_bg_round_corner_light_gray = 0x7f08072c;

    public static final int home_guide_bg_round_corner_orange = 0x7f08072d;

    public static final int home_guide_bg_round_corner_recommend = 0x7f08072e;

    public static final int home_guide_circle_detect_fail_no_conn_line = 0x7f08072f;

    public static final int home_guide_circle_detect_fail_no_network = 0x7f080730;

    public static final int home_guide_circle_hi_connect_animation = 0x7f080731;

    public static final int home_guide_circle_hi_connect_complete_animation = 0x7f080732;

    /**
     * The animation frames 01 to 11 sit at 0x7f080733 to 0x7f08073d, one entry apart. Anything
     * that plays them in order should list the names explicitly rather than count up from frame
     * 01.
     */
    public static final int home_guide_circle_hi_key_animation_01 = 0x7f080733;

    public static final int home_guide_circle_hi_key_animation_02 = 0x7f080734;

    public static final int home_guide_circle_hi_key_animation_03 = 0x7f080735;

    public static final int home_guide_circle_hi_key_animation_04 = 0x7f080736;

    public static final int home_guide_circle_hi_key_animation_05 = 0x7f080737;

    public static final int home_guide_circle_hi_key_animation_06 = 0x7f080738;

    public static final int home_guide_circle_hi_key_animation_07 = 0x7f080739;

    public static final int home_guide_circle_hi_key_animation_08 = 0x7f08073a;

    public static final int home_guide_circle_hi_key_animation_09 = 0x7f08073b;

    public static final int home_guide_circle_hi_key_animation_10 = 0x7f08073c;

    public static final int home_guide_circle_hi_key_animation_11 = 0x7f08073d;

    /**
     * The three complete-animation frames continue directly after frame 11, at 0x7f08073e to
     * 0x7f080740. Arithmetic from the key frames would step into this set without any error.
     */
    public static final int home_guide_circle_hi_key_complete_animation_01 = 0x7f08073e;

    public static final int home_guide_circle_hi_key_complete_animation_02 = 0x7f08073f;

    public static final int home_guide_circle_hi_key_complete_animation_03 = 0x7f080740;

    public static final int home_guide_circle_img_guide_unwired = 0x7f080741;

    public static final int home_guide_circle_img_guide_wired = 0x7f080742;

    /**
     * The modem_powered frames 01 to 15 occupy 0x7f080743 to 0x7f080751. Frame 15 is the last
     * entry in the class, so nothing follows it to bound an index.
     */
    public static final int home_guide_circle_modem_powered_01 = 0x7f080743;

    public static final int home_guide_circle_modem_powered_02 = 0x7f080744;

    public static final int home_guide_circle_modem_powered_03 = 0x7f080745;

    public static final int home_guide_circle_modem_powered_04 = 0x7f080746;

    public static final int home_guide_circle_modem_powered_05 = 0x7f080747;

    public static final int home_guide_circle_modem_powered_06 = 0x7f080748;

    public static final int home_guide_circle_modem_powered_07 = 0x7f080749;

    public static final int home_guide_circle_modem_powered_08 = 0x7f08074a;

    public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

    public static final int home_guide_circle_modem_powered_10 = 0x7f08074c;

    public static final int home_guide_circle_modem_powered_11 = 0x7f08074d;

    public static final int home_guide_circle_modem_powered_12 = 0x7f08074e;

    public static final int home_guide_circle_modem_powered_13 = 0x7f08074f;

    public static final int home_guide_circle_modem_powered_14 = 0x7f080750;

    public static final int home_guide_circle_modem_powered_15 = 0x7f080751;
}
