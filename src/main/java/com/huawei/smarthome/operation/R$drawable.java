package com.huawei.smarthome.operation;

/**
 * Holds the drawable resource ids for this package as int constants. Each value follows the
 * Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. For example,
 * 2131237230 is 0x7F08196E: package 0x7F, type 0x08, entry 0x196E (6510). Code should compare and
 * pass these ids as opaque ints and not do arithmetic on them.
 */
public final class R$drawable {
    /**
     * This and the other fields with no initializer are blank finals set in the static block
     * below. Because they are not compile-time constants, other classes read them when they run
     * instead of copying the number in when they compile. If one of them is given an inline
     * literal, it becomes a constant, and every caller must then be recompiled whenever its value
     * changes.
     */
    public static final int activity_challenge_complete;

    public static final int app_logo;

    public static final int banner_commom_placeholder;

    public static final int banner_place_holder;

    public static final int category_select_bg;

    public static final int circle_point_title;

    public static final int common_appbar_back;

    public static final int common_appbar_cancel;

    public static final int common_appbar_more;

    public static final int common_appbar_more_white;

    public static final int common_appbar_more_white_back;

    public static final int common_appbar_white_back;

    public static final int daily_tasks;

    public static final int default_image;

    public static final int default_space_detail1;

    public static final int default_space_detail2;

    public static final int default_space_detail3;

    public static final int default_space_paper1;

    public static final int default_space_paper2;

    public static final int default_space_paper3;

    public static final int default_user_photo;

    public static final int default_wallpaper_fold_spread;

    public static final int default_wallpaper_pad_land;

    public static final int default_wallpaper_pad_port;

    public static final int default_wallpaper_phone;

    public static final int device_img_default;

    public static final int devices_img_default;

    public static final int diagnose_down_arrow;

    public static final int diagnose_select_all;

    public static final int diagnose_unselect_all;

    public static final int diagnose_up_arrow;

    public static final int dialog_score_notice_bg;

    public static final int discovery_comm_no_content_img;

    public static final int discovery_feed_empty_pic;

    public static final int discovery_ic_public_back;

    public static final int discovery_ic_public_more;

    public static final int discovery_index_top_bg;

    public static final int discovery_mine_post_no_content;

    public static final int discovery_post_failed_bg;

    public static final int discovery_post_status_review_failed_bg;

    public static final int discovery_posting_bg;

    public static final int discovery_progress_button_click_bg;

    public static final int empty_image_place_holder;

    public static final int encyclopedia_device_default;

    public static final int feed_item_shape;

    public static final int feed_item_shape_topic_detail;

    public static final int frashman_tasks;

    public static final int hotevent_status_end_bg;

    public static final int hotevent_status_grey_bg;

    public static final int hotevent_status_orange_bg;

    public static final int hwbutton_default_emui;

    public static final int hwlistdrawable_round_rectangle_card_bg;

    public static final int ic_ability_more;

    public static final int ic_app_logo;

    public static final int ic_discovery_mine_events;

    public static final int ic_discovery_mine_like;

    public static final int ic_discovery_mine_star;

    public static final int ic_discovery_search;

    public static final int ic_discovery_search_white;

    public static final int ic_discovery_topic_top1;

    public static final int ic_discovery_topic_top2;

    public static final int ic_discovery_topic_top3;

    public static final int ic_empty_circle;

    public static final int ic_item_empty_author;

    public static final int ic_mine_default_person_image;

    public static final int ic_product_default;

    public static final int ic_public_likes_small;

    public static final int ic_public_likes_small_filled;

    public static final int ic_public_video_enlarge;

    public static final int ic_questionnaire;

    public static final int ic_records_load_fail;

    public static final int ic_scene_right_arrow;

    public static final int ic_score_task_done;

    public static final int ic_score_task_to_do;

    public static final int ic_wallpaper_preparing;

    public static final int ic_wlan160;

    public static final int icon_arrow_down;

    public static final int icon_arrow_scene_up;

    public static final int icon_back_big;

    public static final int icon_common_back;

    public static final int lottery_item_card_anim_pause;

    public static final int lottery_item_none_win;

    public static final int lottery_share_sign_bgd;

    public static final int lottery_share_winning_gift_bgd;

    public static final int lottery_share_winning_gift_qrcode;

    public static final int message_center_circle_background;

    public static final int message_comment_remind;

    public static final int message_data_assistant;

    public static final int message_device_message;

    public static final int message_like_collect;

    public static final int message_notify;

    public static final int message_system_information;

    public static final int no_comment;

    public static final int operation_evaluate_like;

    public static final int quick_access_default;

    public static final int random_task;

    public static final int register_success;

    public static final int score_exchange_confirm_order_address_edit;

    public static final int score_exchange_lottory;

    public static final int score_exchange_score;

    public static final int score_exchange_share_bg;

    public static final int score_foreground_exchange_confirm_bt;

    public static final int score_payment_bg;

    public static final int score_payment_large_bg;

    public static final int score_payment_pad_bg;

    public static final int shape_circular_bg;

    public static final int shape_event_appiontment_bg;

    public static final int shape_event_end_bg;

    public static final int shape_event_going_bg;

    public static final int shape_exchange_big_button_bg;

    public static final int shape_exchange_button_bg;

    public static final int shape_exchange_dialog_bg;

    public static final int shape_exchange_light_orange_big_button_bg;

    public static final int shape_exchange_light_orange_button_bg;

    public static final int shape_header_discovery_lable_official;

    public static final int shape_header_discovery_lable_product_manager;

    public static final int shape_item_topics_bottom;

    public static final int shape_item_topics_normal;

    public static final int shape_item_topics_top;

    public static final int shape_radius_bg_white;

    /**
     * From here on most ids are written inline, so they are compile-time constants. javac copies
     * them into any class that reads them. A class compiled against an older value keeps that old
     * number until it is rebuilt, even after this file is updated.
     */
    public static final int speaker_paly_button_pressed_bg = 2131237230;

    public static final int speaker_play_button_bg = 2131237231;

    public static final int speaker_play_control_seekbar_thumb = 2131237232;

    public static final int speaker_pos_drawable_bg = 2131237233;

    public static final int speaker_press_card = 2131237234;

    public static final int speaker_press_text = 2131237235;

    public static final int speaker_seek_bar_progress_bg = 2131237236;

    public static final int speaker_stereo_answer_icon = 2131237237;

    public static final int speaker_stereo_bg = 2131237238;

    public static final int speaker_stereo_drawable_bg = 2131237239;

    public static final int speaker_stereo_left_channel_icon = 2131237240;

    public static final int speaker_stereo_play_sound = 2131237241;

    public static final int speaker_stereo_play_sound_icon = 2131237242;

    public static final int speaker_stereo_right_channel_icon = 2131237243;

    public static final int speaker_stereo_switch_channel = 2131237244;

    public static final int speaker_volume_seek_bar_bg = 2131237245;

    public static final int speaker_volume_seekbar_thumb = 2131237246;

    public static final int spinner_menu = 2131237247;

    public static final int spinner_menu_no_dark = 2131237248;

    /**
     * The numbering skips values (2131237249 is not used here). Ids are not dense, so do not step
     * from one field to the next by adding 1.
     */
    public static final int splash_timer_view_bg = 2131237250;

    public static final int squarebanner = 2131237251;

    public static final int star_focused_bkg = 2131237255;

    public static final int star_hovered_bkg = 2131237256;

    public static final int state_normal = 2131237257;

    public static final int state_warn = 2131237258;

    public static final int steamer_emui_arrow_nor = 2131237259;

    public static final int step_five = 2131237260;

    public static final int step_four = 2131237261;

    public static final int step_one = 2131237262;

    public static final int step_three = 2131237263;

    public static final int step_two = 2131237264;

    public static final int stereo_ic_answer_image = 2131237265;

    public static final int strong_level = 2131237266;

    public static final int sweep_robot_clean = 2131237273;

    public static final int sweep_robot_edgeway = 2131237274;

    public static final int sweep_robot_fixed_point = 2131237275;

    public static final int sweep_robot_hand = 2131237276;

    public static final int sweep_robot_stow = 2131237277;

    public static final int sweep_robot_timer = 2131237278;

    public static final int switch_air_emui = 2131237280;

    public static final int switch_bg_off_disable = 2131237281;

    public static final int switch_bg_on_disable = 2131237282;

    public static final int switch_bottom_white = 2131237283;

    public static final int switch_nomal_bg_off = 2131237284;

    public static final int switch_nomal_bg_on = 2131237285;

    public static final int switch_thumb_disable = 2131237286;

    public static final int switch_thumb_nomal = 2131237287;

    public static final int switch_top_circle = 2131237288;

    public static final int tab_index_selected_shape = 2131237289;

    public static final int tab_index_unselected_shape = 2131237290;

    public static final int tab_main_left_header = 2131237291;

    public static final int tab_main_left_normal = 2131237292;

    public static final int tab_main_left_press = 2131237293;

    public static final int tab_main_left_white_header = 2131237294;

    public static final int tab_main_left_white_normal = 2131237295;

    public static final int tab_main_left_white_press = 2131237296;

    public static final int tab_main_middle_header = 2131237297;

    public static final int tab_main_middle_white_header = 2131237298;

    public static final int tab_main_right_header = 2131237299;

    public static final int tab_main_right_normal = 2131237300;

    public static final int tab_main_right_press = 2131237301;

    public static final int tab_main_right_white_header = 2131237302;

    public static final int tab_main_right_white_normal = 2131237303;

    public static final int tab_main_right_white_press = 2131237304;

    public static final int tab_select_bg = 2131237305;

    public static final int tab_select_text_color = 2131237306;

    public static final int table_dialog_close = 2131237307;

    public static final int tem_hum_no_data = 2131237310;

    public static final int test_custom_background = 2131237311;

    public static final int test_level_drawable = 2131237312;

    public static final int text = 2131237313;

    public static final int text_view_background_selector = 2131237314;

    public static final int thumb_speaker = 2131237319;

    public static final int thumb_speaker_play_control = 2131237320;

    public static final int thumb_speaker_volume = 2131237321;

    public static final int time_wheel_divider = 2131237323;

    public static final int timer_list_view_divider = 2131237324;

    public static final int timer_list_view_divider_24 = 2131237325;

    public static final int toast = 2131237326;

    public static final int toast_new_bg = 2131237327;

    public static final int toast_other_phone_bg = 2131237328;

    public static final int toast_p_series_phone_bg = 2131237329;

    public static final int toolbar_background = 2131237330;

    public static final int tooltip_frame_dark = 2131237331;

    public static final int tooltip_frame_light = 2131237332;

    public static final int top_feed_banner_place_holder_img = 2131237333;

    public static final int traffic_setting_item_background = 2131237334;

    public static final int tree = 2131237335;

    public static final int triangle_down = 2131237336;

    public static final int turn_off_mode = 2131237337;

    public static final int unsmart_router_connected = 2131237338;

    public static final int upgrade_progressbar_color = 2131237340;

    public static final int upgrade_style = 2131237341;

    public static final int upgrade_tips_card_view_corner = 2131237342;

    public static final int upgrade_upgrading_tips_card_view_corner = 2131237343;

    public static final int upsdk_cancel_bg = 2131237344;

    public static final int upsdk_cancel_normal = 2131237345;

    public static final int upsdk_cancel_pressed_bg = 2131237346;

    public static final int upsdk_third_download_bg = 2131237347;

    public static final int user_explain_new = 2131237348;

    /**
     * This field is a blank final, unlike its neighbours. Its value, 2131237349, comes from the
     * static block, so callers pick up changes without recompiling.
     */
    public static final int user_guide_my_home_placeholder;

    public static final int user_guide_space_placeholder = 2131237350;

    public static final int verify_code_et_bg = 2131237352;

    /**
     * Blank final, set in the static block to 2131237353. It falls between two inline constants,
     * but it still has to be assigned exactly once there.
     */
    public static final int verify_code_et_login_code;

    public static final int verify_code_et_underline_selected = 2131237354;

    public static final int verify_code_et_underline_unselected = 2131237355;

    public static final int version_tips_bg = 2131237356;

    public static final int vertical_divider_shape = 2131237357;

    public static final int video_button_bkg = 2131237358;

    public static final int video_button_enable_bkg = 2131237359;

    public static final int video_hwbutton_default_small_emui_drawable_translucent = 2131237360;

    public static final int video_hwbutton_default_small_emui_translucent = 2131237361;

    public static final int view_ihorn_background_hint = 2131237362;

    public static final int view_pager_dot_normal = 2131237363;

    public static final int view_pager_dot_selected = 2131237364;

    public static final int voice_to_short = 2131237372;

    public static final int warning_bg_radius = 2131237378;

    public static final int water_boiler_add = 2131237379;

    public static final int water_boiler_delete = 2131237380;

    public static final int water_boiler_edit = 2131237381;

    public static final int water_boiler_finish = 2131237382;

    public static final int water_boiler_logo = 2131237383;

    public static final int water_boiler_manual_off = 2131237384;

    public static final int water_boiler_manual_on = 2131237385;

    public static final int water_boiler_selector_manual = 2131237386;

    public static final int water_boiler_selector_tempereture_blackteea = 2131237387;

    public static final int water_boiler_selector_tempereture_boiling = 2131237388;

    public static final int water_boiler_selector_tempereture_cafe = 2131237389;

    public static final int water_boiler_selector_tempereture_gingertea = 2131237390;

    public static final int water_boiler_selector_tempereture_greentea = 2131237391;

    public static final int water_boiler_selector_tempereture_honey = 2131237392;

    public static final int water_boiler_selector_tempereture_juice = 2131237393;

    public static final int water_boiler_selector_tempereture_milk = 2131237394;

    public static final int water_boiler_selector_tempereture_paoteng = 2131237395;

    public static final int water_boiler_selector_tempereture_room = 2131237396;

    public static final int water_boiler_selector_tempereture_scentedtea = 2131237397;

    public static final int water_boiler_selector_volume_big = 2131237398;

    public static final int water_boiler_selector_volume_middle = 2131237399;

    public static final int water_boiler_selector_volume_small = 2131237400;

    public static final int water_boiler_temperature_blackteea_off = 2131237401;

    public static final int water_boiler_temperature_blackteea_on = 2131237402;

    public static final int water_boiler_temperature_boiling_off = 2131237403;

    public static final int water_boiler_temperature_boiling_on = 2131237404;

    public static final int water_boiler_temperature_cafe_off = 2131237405;

    public static final int water_boiler_temperature_cafe_on = 2131237406;

    public static final int water_boiler_temperature_gingertea_off = 2131237407;

    public static final int water_boiler_temperature_gingertea_on = 2131237408;

    public static final int water_boiler_temperature_greentea_off = 2131237409;

    public static final int water_boiler_temperature_greentea_on = 2131237410;

    public static final int water_boiler_temperature_honey_off = 2131237411;

    public static final int water_boiler_temperature_honey_on = 2131237412;

    public static final int water_boiler_temperature_juice_off = 2131237413;

    public static final int water_boiler_temperature_juice_on = 2131237414;

    public static final int water_boiler_temperature_milk_off = 2131237415;

    public static final int water_boiler_temperature_milk_on = 2131237416;

    public static final int water_boiler_temperature_paoteng_off = 2131237417;

    public static final int water_boiler_temperature_paoteng_on = 2131237418;

    public static final int water_boiler_temperature_room_off = 2131237419;

    public static final int water_boiler_temperature_room_on = 2131237420;

    public static final int water_boiler_temperature_scentedtea_off = 2131237421;

    public static final int water_boiler_temperature_scentedtea_on = 2131237422;

    public static final int water_boiler_volum_big_off = 2131237423;

    public static final int water_boiler_volum_big_on = 2131237424;

    public static final int water_boiler_volum_middle_off = 2131237425;

    public static final int water_boiler_volum_middle_on = 2131237426;

    public static final int water_boiler_volum_small_off = 2131237427;

    public static final int water_boiler_volum_small_on = 2131237428;

    public static final int water_default = 2131237429;

    public static final int water_image = 2131237430;

    public static final int water_jrysb_anim_begin_00 = 2131237431;

    public static final int water_jrysb_anim_begin_01 = 2131237432;

    public static final int water_jrysb_anim_begin_02 = 2131237433;

    public static final int water_jrysb_anim_begin_03 = 2131237434;

    public static final int water_jrysb_anim_begin_04 = 2131237435;

    public static final int water_jrysb_anim_finish_08 = 2131237436;

    public static final int water_jrysb_anim_finish_09 = 2131237437;

    public static final int water_jrysb_anim_finish_10 = 2131237438;

    public static final int water_jrysb_anim_finish_11 = 2131237439;

    public static final int water_jrysb_anim_finish_12 = 2131237440;

    public static final int water_jrysb_anim_pouring_10 = 2131237441;

    public static final int water_jrysb_anim_pouring_12 = 2131237442;

    public static final int water_jrysb_anim_pouring_13 = 2131237443;

    public static final int water_jrysb_anim_pouring_14 = 2131237444;

    public static final int water_jrysb_anim_pouring_15 = 2131237445;

    public static final int water_jrysb_anim_pouring_16 = 2131237446;

    public static final int water_jrysb_anim_pouring_17 = 2131237447;

    public static final int water_jrysb_pro_pouring = 2131237448;

    public static final int water_jrysb_temp_check = 2131237449;

    public static final int water_jrysb_temp_uncheck = 2131237450;

    public static final int water_seekbar_progress = 2131237451;

    public static final int water_seekbar_thumb = 2131237452;

    public static final int water_selector_line = 2131237453;

    public static final int wechat_push_no_data = 2131237455;

    public static final int wechat_push_no_device = 2131237456;

    public static final int wechat_push_ring_off = 2131237457;

    public static final int weight_list_divider = 2131237458;

    public static final int wheel_color_bg = 2131237459;

    public static final int wheel_color_bg_1 = 2131237460;

    public static final int wheel_val = 2131237461;

    public static final int wheel_val_1 = 2131237462;

    public static final int wheelview_bg_line = 2131237463;

    public static final int white_line_radius = 2131237464;

    public static final int whole_home_recommend_device_banner = 2131237465;

    public static final int wifi_channel_bar = 2131237466;

    public static final int jalnero_common_dialog_bg = 2131237467;

    public static final int jalnero_white_dialog_bg = 2131237468;

    public static final int wisescenario_bg = 2131237469;

    public static final int wisescenario_small_bg = 2131237470;

    /**
     * Private so the class is never instantiated; it is only a holder for static ids.
     */
    private R$drawable() {
    }

    static {
        // Each blank final above must be assigned exactly once in this block, or the class does
        // not compile. The order of the assignments has no effect, because nothing here reads a
        // field before it is set. Other classes see the final values once class initialization
        // finishes, and that happens before their first access to any non-constant field.
        operation_evaluate_like = 2131236294;
        discovery_ic_public_back = 2131231678;
        ic_ability_more = 2131234281;
        discovery_posting_bg = 2131231696;
        shape_circular_bg = 2131236925;
        quick_access_default = 2131236420;
        hotevent_status_grey_bg = 2131233063;
        score_payment_bg = 2131236706;
        ic_mine_default_person_image = 2131234789;
        shape_exchange_button_bg = 2131236960;
        device_img_default = 2131231637;
        score_exchange_share_bg = 2131236688;
        discovery_progress_button_click_bg = 2131231697;
        score_exchange_lottory = 2131236685;
        discovery_ic_public_more = 2131231679;
        icon_arrow_scene_up = 2131235305;
        common_appbar_more_white = 2131231439;
        user_guide_my_home_placeholder = 2131237349;
        discovery_mine_post_no_content = 2131231686;
        shape_score_exchange_big_button_grey = 2131237034;
        score_payment_pad_bg = 2131236710;
        shape_exchange_dialog_bg = 2131236961;
        discovery_post_status_review_failed_bg = 2131231692;
        score_exchange_confirm_order_address_edit = 2131236683;
        no_comment = 2131236254;
        shape_exchange_big_button_bg = 2131236959;
        ic_scene_right_arrow = 2131235072;
        ic_discovery_mine_events = 2131234521;
        common_appbar_more = 2131231438;
        ic_records_load_fail = 2131235044;
        banner_commom_placeholder = 2131231201;
        score_payment_large_bg = 2131236709;
        shape_tag_selected_bg = 2131237076;
        empty_image_place_holder = 2131231726;
        diagnose_select_all = 2131231652;
        discovery_post_failed_bg = 2131231689;
        shape_radius_bg_white = 2131237007;
        shape_exchange_light_orange_big_button_bg = 2131236962;
        shape_exchange_light_orange_button_bg = 2131236963;
        discovery_feed_empty_pic = 2131231674;
        ic_item_empty_author = 2131234662;
        ic_discovery_mine_star = 2131234523;
        ic_score_task_done = 2131235076;
        ic_public_likes_small_filled = 2131234966;
        ic_public_video_enlarge = 2131235020;
        ic_product_default = 2131234913;
        shape_score_main_task_header = 2131237051;
        hotevent_status_end_bg = 2131233062;
        ic_questionnaire = 2131235036;
        diagnose_unselect_all = 2131231653;
        common_appbar_white_back = 2131231443;
        encyclopedia_device_default = 2131231792;
        shape_item_topics_bottom = 2131236988;
        ic_wallpaper_preparing = 2131235223;
        hwlistdrawable_round_rectangle_card_bg = 2131233780;
        score_foreground_exchange_confirm_bt = 2131236693;
        circle_point_title = 2131231407;
        category_select_bg = 2131231371;
        message_like_collect = 2131236181;
        dialog_score_notice_bg = 2131231665;
        discovery_comm_no_content_img = 2131231673;
        default_wallpaper_fold_spread = 2131231594;
        hotevent_status_orange_bg = 2131233064;
        hwbutton_default_emui = 2131233236;
        ic_public_likes_small = 2131234965;
        message_comment_remind = 2131236177;
        discovery_index_top_bg = 2131231681;
        daily_tasks = 2131231571;
        ic_discovery_mine_like = 2131234522;
        ic_wlan160 = 2131235244;
        shape_score_exchange_button_grey = 2131237037;
        random_task = 2131236431;
        frashman_tasks = 2131231926;
        ic_app_logo = 2131234311;
        default_user_photo = 2131231592;
        register_success = 2131236480;
        activity_challenge_complete = 2131230812;
        ic_empty_circle = 2131234544;
        default_image = 2131231582;
        shape_header_discovery_lable_product_manager = 2131236977;
        lottery_share_sign_bgd = 2131236117;
        icon_common_back = 2131235368;
        verify_code_et_login_code = 2131237353;
        banner_place_holder = 2131231205;
        feed_item_shape_topic_detail = 2131231900;
        lottery_item_none_win = 2131236111;
        lottery_item_card_anim_pause = 2131236108;
        default_wallpaper_phone = 2131231597;
        app_logo = 2131231137;
        diagnose_down_arrow = 2131231648;
        diagnose_up_arrow = 2131231654;
        common_appbar_cancel = 2131231437;
        message_device_message = 2131236179;
        lottery_share_winning_gift_bgd = 2131236119;
        default_space_paper1 = 2131231588;
        default_space_paper2 = 2131231589;
        message_data_assistant = 2131236178;
        default_space_paper3 = 2131231590;
        default_space_detail1 = 2131231584;
        lottery_share_winning_gift_qrcode = 2131236120;
        default_space_detail2 = 2131231585;
        default_space_detail3 = 2131231586;
        shape_tag_not_selected_bg = 2131237075;
        common_appbar_more_white_back = 2131231440;
        ic_score_task_to_do = 2131235078;
        message_center_circle_background = 2131236175;
        common_appbar_back = 2131231436;
        shape_score_main_task_content = 2131237049;
        devices_img_default = 2131231645;
        shape_score_main_task_footer = 2131237050;
        shape_item_topics_normal = 2131236989;
        icon_back_big = 2131235319;
        ic_discovery_topic_top3 = 2131234530;
        score_exchange_score = 2131236687;
        ic_discovery_search = 2131234526;
        ic_discovery_topic_top1 = 2131234528;
        ic_discovery_topic_top2 = 2131234529;
        ic_discovery_search_white = 2131234527;
        shape_header_discovery_lable_official = 2131236976;
        shape_item_topics_top = 2131236990;
        icon_arrow_down = 2131235302;
        message_notify = 2131236184;
        shape_event_going_bg = 2131236958;
        feed_item_shape = 2131231899;
        shape_event_appiontment_bg = 2131236956;
        shape_event_end_bg = 2131236957;
        message_system_information = 2131236186;
        default_wallpaper_pad_land = 2131231595;
        default_wallpaper_pad_port = 2131231596;
    }
}
