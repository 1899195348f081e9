package com.huawei.smarthome.house.overview;

/**
 * Holds integer identifiers for views declared in layout resources. Code and layouts use them to
 * look up views, for example through findViewById. Each value must match the identifier the
 * resource table assigns to that name. Changing a number by hand breaks lookups, which then return
 * no view or the wrong one. The values rise with the names in alphabetical order but are not
 * contiguous, so code should never derive one identifier from another by arithmetic. Names that
 * differ only in case or separators, such as scrollView, scroll_view and scrollview, are distinct
 * identifiers and must not be merged.
 */
public final class R$id {

    // 2131501852
    public static final int right_slide_volume_control = 2131501852;
    // 2131501857
    public static final int right_text = 2131501857;
    // 2131501858
    public static final int right_text_layout = 2131501858;
    // 2131501859
    public static final int right_text_with_arrow = 2131501859;
    // 2131501861
    public static final int right_tv_view = 2131501861;
    // 2131501862
    public static final int right_view = 2131501862;
    // 2131501863
    public static final int ringtone_switch_arrow = 2131501863;
    // 2131501864
    public static final int ripple_view = 2131501864;
    // 2131501866
    public static final int rl_Icon_view = 2131501866;
    // 2131501867
    public static final int rl_Top = 2131501867;
    // 2131501877
    public static final int rl_banner = 2131501877;
    // 2131501878
    public static final int rl_base = 2131501878;
    // 2131501880
    public static final int rl_bottom = 2131501880;
    // 2131501881
    public static final int rl_bottom_big_font = 2131501881;
    // 2131501884
    public static final int rl_card_view = 2131501884;
    // 2131501885
    public static final int rl_card_view_device_select = 2131501885;
    // 2131501892
    public static final int rl_create_action_item = 2131501892;
    // 2131501893
    public static final int rl_create_add_action_item_device_container = 2131501893;
    // 2131501894
    public static final int rl_create_add_action_more = 2131501894;
    // 2131501895
    public static final int rl_create_add_condition_more = 2131501895;
    // 2131501896
    public static final int rl_create_add_tigger_more = 2131501896;
    // 2131501897
    public static final int rl_create_scene_icon = 2131501897;
    // 2131501898
    public static final int rl_create_trigger_item = 2131501898;
    // 2131501899
    public static final int rl_date_fusion = 2131501899;
    // 2131501900
    public static final int rl_delay_dialog_time = 2131501900;
    // 2131501902
    public static final int rl_device_info = 2131501902;
    // 2131501906
    public static final int rl_execute_the_task = 2131501906;
    // 2131501907
    public static final int rl_execution_log = 2131501907;
    // 2131501908
    public static final int rl_feedback_edit_count = 2131501908;
    // 2131501916
    public static final int rl_img = 2131501916;
    // 2131501919
    public static final int rl_item_layout = 2131501919;
    // 2131501921
    public static final int rl_language_setting = 2131501921;
    // 2131501927
    public static final int rl_my_scene = 2131501927;
    // 2131501929
    public static final int rl_new_msg = 2131501929;
    // 2131501931
    public static final int rl_nps_tips = 2131501931;
    // 2131501934
    public static final int rl_permission_description = 2131501934;
    // 2131501935
    public static final int rl_pop_select_scene_edit = 2131501935;
    // 2131501937
    public static final int rl_recent_hot = 2131501937;
    // 2131501938
    public static final int rl_recommend_add_scene_tips_view = 2131501938;
    // 2131501944
    public static final int rl_room_fold = 2131501944;
    // 2131501945
    public static final int rl_root_view = 2131501945;
    // 2131501946
    public static final int rl_router_location = 2131501946;
    // 2131501948
    public static final int rl_select_layout = 2131501948;
    // 2131501949
    public static final int rl_selected_layout = 2131501949;
    // 2131501951
    public static final int rl_setting_scan_code = 2131501951;
    // 2131501952
    public static final int rl_settings_title_application_item = 2131501952;
    // 2131501953
    public static final int rl_settings_title_device_item = 2131501953;
    // 2131501972
    public static final int rl_simulate_click = 2131501972;
    // 2131501975
    public static final int rl_state_info = 2131501975;
    // 2131501977
    public static final int rl_tip_layout = 2131501977;
    // 2131501978
    public static final int rl_tips_hint = 2131501978;
    // 2131501979
    public static final int rl_title_group = 2131501979;
    // 2131501983
    public static final int rl_view_light = 2131501983;
    // 2131501984
    public static final int rl_view_light_model = 2131501984;
    // 2131502000
    public static final int rlv_choose = 2131502000;
    // 2131502001
    public static final int rlv_recommend = 2131502001;
    // 2131502002
    public static final int rlv_search = 2131502002;
    // 2131502003
    public static final int rlyt_b1 = 2131502003;
    // 2131502004
    public static final int rn_frame_file = 2131502004;
    // 2131502005
    public static final int rn_frame_method = 2131502005;
    // 2131502006
    public static final int rn_redbox_dismiss_button = 2131502006;
    // 2131502007
    public static final int rn_redbox_line_separator = 2131502007;
    // 2131502008
    public static final int rn_redbox_loading_indicator = 2131502008;
    // 2131502009
    public static final int rn_redbox_reload_button = 2131502009;
    // 2131502010
    public static final int rn_redbox_report_button = 2131502010;
    // 2131502011
    public static final int rn_redbox_report_label = 2131502011;
    // 2131502012
    public static final int rn_redbox_stack = 2131502012;
    // 2131502013
    public static final int road_layout = 2131502013;
    // 2131502014
    public static final int road_switch = 2131502014;
    // 2131502015
    public static final int robot_main_fragment = 2131502015;
    // 2131502020
    public static final int roomName = 2131502020;
    // 2131502025
    public static final int room_container_layout = 2131502025;
    // 2131502026
    public static final int room_container_title = 2131502026;
    // 2131502028
    public static final int room_device_layout = 2131502028;
    // 2131502030
    public static final int room_devices_tv = 2131502030;
    // 2131502034
    public static final int room_layout = 2131502034;
    // 2131502035
    public static final int room_list = 2131502035;
    // 2131502036
    public static final int room_list_layout = 2131502036;
    // 2131502037
    public static final int room_list_sub_tab = 2131502037;
    // 2131502043
    public static final int room_more_edit_layout = 2131502043;
    // 2131502044
    public static final int room_name = 2131502044;
    // 2131502046
    public static final int room_preserving_recycler = 2131502046;
    // 2131502047
    public static final int room_recycle = 2131502047;
    // 2131502048
    public static final int room_recycler_devices = 2131502048;
    // 2131502057
    public static final int room_title = 2131502057;
    // 2131502058
    public static final int room_type_text = 2131502058;
    // 2131502060
    public static final int root = 2131502060;
    // 2131502064
    public static final int root_content = 2131502064;
    // 2131502065
    public static final int root_content_layout = 2131502065;
    // 2131502066
    public static final int root_description_one = 2131502066;
    // 2131502067
    public static final int root_description_two = 2131502067;
    // 2131502068
    public static final int root_layout = 2131502068;
    // 2131502069
    public static final int root_license_content = 2131502069;
    // 2131502073
    public static final int root_title = 2131502073;
    // 2131502074
    public static final int root_view = 2131502074;
    // 2131502076
    public static final int round = 2131502076;
    // 2131502077
    public static final int round_dot_container = 2131502077;
    // 2131502078
    public static final int rounded = 2131502078;
    // 2131502079
    public static final int routerImgView = 2131502079;
    // 2131502080
    public static final int routerInfoLayout = 2131502080;
    // 2131502081
    public static final int routerNameView = 2131502081;
    // 2131502082
    public static final int routerRoomNameView = 2131502082;
    // 2131502083
    public static final int routerUpgradeCheckbox = 2131502083;
    // 2131502084
    public static final int routerUpgradeDescView = 2131502084;
    // 2131502085
    public static final int routerUpgradeLayout = 2131502085;
    // 2131502086
    public static final int router_add_layout = 2131502086;
    // 2131502087
    public static final int router_backup_recovery_custom_title = 2131502087;
    // 2131502088
    public static final int router_backup_recylerview = 2131502088;
    // 2131502089
    public static final int router_beta_plan = 2131502089;
    // 2131502090
    public static final int router_connect_show = 2131502090;
    // 2131502091
    public static final int router_connect_wifi = 2131502091;
    // 2131502097
    public static final int router_guide_checkbox = 2131502097;
    // 2131502098
    public static final int router_guide_overseas_checkbox = 2131502098;
    // 2131502099
    public static final int router_guide_overseas_tv = 2131502099;
    // 2131502100
    public static final int router_guide_tv = 2131502100;
    // 2131502101
    public static final int router_ipv6_edit = 2131502101;
    // 2131502102
    public static final int router_ipv6_ll = 2131502102;
    // 2131502103
    public static final int router_ipv6_sub_title = 2131502103;
    // 2131502104
    public static final int router_power_mode_tip_view = 2131502104;
    // 2131502105
    public static final int router_power_mode_title_view = 2131502105;
    // 2131502106
    public static final int router_reconnect_wifi = 2131502106;
    // 2131502107
    public static final int router_recovery_edit_pwd = 2131502107;
    // 2131502108
    public static final int router_recovery_edit_pwd_checkbox = 2131502108;
    // 2131502109
    public static final int router_recovery_pwd_error = 2131502109;
    // 2131502110
    public static final int router_restore_setting = 2131502110;
    // 2131502111
    public static final int router_restore_tip_one = 2131502111;
    // 2131502113
    public static final int router_title_view = 2131502113;
    // 2131502115
    public static final int router_upgrade_layout = 2131502115;
    // 2131502116
    public static final int router_upgrade_overseas_layout = 2131502116;
    // 2131502117
    public static final int router_userbehavior_checkbox = 2131502117;
    // 2131502118
    public static final int router_userbehavior_layout = 2131502118;
    // 2131502119
    public static final int router_userbehavior_overseas_checkbox = 2131502119;
    // 2131502120
    public static final int router_userbehavior_overseas_layout = 2131502120;
    // 2131502121
    public static final int router_userbehavior_overseas_tv = 2131502121;
    // 2131502122
    public static final int router_userbehavior_overseas_tv_content = 2131502122;
    // 2131502123
    public static final int router_userbehavior_tv = 2131502123;
    // 2131502124
    public static final int router_userbehavior_tv_content = 2131502124;
    // 2131502125
    public static final int row_index_key = 2131502125;
    // 2131502126
    public static final int rssi_line = 2131502126;
    // 2131502127
    public static final int rtbHighScore = 2131502127;
    // 2131502177
    public static final int rv = 2131502177;
    // 2131502178
    public static final int rv_city_citylist = 2131502178;
    // 2131502179
    public static final int rv_device_list = 2131502179;
    // 2131502184
    public static final int rv_search_article = 2131502184;
    // 2131502185
    public static final int rv_search_autocomplete = 2131502185;
    // 2131502186
    public static final int rv_solution_heatmap = 2131502186;
    // 2131502187
    public static final int rv_solution_routerlist = 2131502187;
    // 2131502191
    public static final int rv_template_list = 2131502191;
    // 2131502194
    public static final int safeWebView = 2131502194;
    // 2131502195
    public static final int same_password_checkbox = 2131502195;
    // 2131502196
    public static final int satellite = 2131502196;
    // 2131502197
    public static final int saturation = 2131502197;
    // 2131502198
    public static final int save_local = 2131502198;
    // 2131502199
    public static final int save_non_transition_alpha = 2131502199;
    // 2131502200
    public static final int save_overlay_view = 2131502200;
    // 2131502201
    public static final int saving_mode_button = 2131502201;
    // 2131502202
    public static final int sawtooth = 2131502202;
    // 2131502203
    public static final int sb_city_letter = 2131502203;
    // 2131502206
    public static final int scale = 2131502206;
    // 2131502207
    public static final int scale_description = 2131502207;
    // 2131502208
    public static final int scanLayout = 2131502208;
    // 2131502209
    public static final int scan_button = 2131502209;
    // 2131502212
    public static final int scan_connect_tv = 2131502212;
    // 2131502216
    public static final int scan_layout = 2131502216;
    // 2131502217
    public static final int scan_light = 2131502217;
    // 2131502218
    public static final int scan_light_land = 2131502218;
    // 2131502219
    public static final int scan_light_root = 2131502219;
    // 2131502220
    public static final int scan_light_root_land = 2131502220;
    // 2131502221
    public static final int scan_light_text = 2131502221;
    // 2131502222
    public static final int scan_light_text_land = 2131502222;
    // 2131502223
    public static final int scan_mask = 2131502223;
    // 2131502224
    public static final int scan_parent_view = 2131502224;
    // 2131502227
    public static final int scan_result = 2131502227;
    // 2131502234
    public static final int scan_tip = 2131502234;
    // 2131502236
    public static final int scan_title = 2131502236;
    // 2131502237
    public static final int scan_title_landscape = 2131502237;
    // 2131502238
    public static final int scan_title_layout = 2131502238;
    // 2131502239
    public static final int scan_versiontip = 2131502239;
    // 2131502240
    public static final int scankit_back_img_in_land = 2131502240;
    // 2131502241
    public static final int scankit_decode = 2131502241;
    // 2131502242
    public static final int scankit_decode_failed = 2131502242;
    // 2131502243
    public static final int scankit_decode_succeeded = 2131502243;
    // 2131502244
    public static final int scankit_img_btn_in_land = 2131502244;
    // 2131502245
    public static final int scankit_launch_product_query = 2131502245;
    // 2131502246
    public static final int scankit_quit = 2131502246;
    // 2131502247
    public static final int scankit_restart_preview = 2131502247;
    // 2131502248
    public static final int scankit_return_scan_result = 2131502248;
    // 2131502249
    public static final int scankit_title_frame = 2131502249;
    // 2131502250
    public static final int scankit_title_scan_land = 2131502250;
    // 2131502251
    public static final int scankit_title_scan_land_level_two = 2131502251;
    // 2131502255
    public static final int scenarioViewPager = 2131502255;
    // 2131502256
    public static final int scenario_btn = 2131502256;
    // 2131502257
    public static final int scenario_count = 2131502257;
    // 2131502258
    public static final int scenario_detail_author_layout = 2131502258;
    // 2131502259
    public static final int scenario_fragment_shadow_container = 2131502259;
    // 2131502260
    public static final int scenario_horizontal_divider = 2131502260;
    // 2131502261
    public static final int scenario_image = 2131502261;
    // 2131502262
    public static final int scenario_image_rv = 2131502262;
    // 2131502263
    public static final int scenario_list_progress = 2131502263;
    // 2131502264
    public static final int scenario_recommend_layout = 2131502264;
    // 2131502265
    public static final int scenario_recommend_privacy_layout = 2131502265;
    // 2131502266
    public static final int scenario_status_tip = 2131502266;
    // 2131502267
    public static final int scenario_title = 2131502267;
    // 2131502269
    public static final int scene_and_recommend = 2131502269;
    // 2131502270
    public static final int scene_bg = 2131502270;
    // 2131502271
    public static final int scene_btn = 2131502271;
    // 2131502272
    public static final int scene_data_sync_tips_layout = 2131502272;
    // 2131502273
    public static final int scene_data_sync_tips_title_layout = 2131502273;
    // 2131502274
    public static final int scene_default_bg = 2131502274;
    // 2131502275
    public static final int scene_default_review = 2131502275;
    // 2131502276
    public static final int scene_divider = 2131502276;
    // 2131502277
    public static final int scene_filter = 2131502277;
    // 2131502283
    public static final int scene_inner_bg = 2131502283;
    // 2131502284
    public static final int scene_item = 2131502284;
    // 2131502285
    public static final int scene_item_arrow = 2131502285;
    // 2131502286
    public static final int scene_item_content = 2131502286;
    // 2131502287
    public static final int scene_item_line = 2131502287;
    // 2131502288
    public static final int scene_item_name = 2131502288;
    // 2131502289
    public static final int scene_item_right_img = 2131502289;
    // 2131502290
    public static final int scene_item_text = 2131502290;
    // 2131502291
    public static final int scene_list = 2131502291;
    // 2131502292
    public static final int scene_name_icon = 2131502292;
    // 2131502293
    public static final int scene_name_icon_bg = 2131502293;
    // 2131502299
    public static final int scene_recommend = 2131502299;
    // 2131502300
    public static final int scene_recommend_detail_tip = 2131502300;
    // 2131502301
    public static final int scene_recommend_switch = 2131502301;
    // 2131502302
    public static final int scene_recycle = 2131502302;
    // 2131502303
    public static final int scene_select_shadow = 2131502303;
    // 2131502308
    public static final int scene_state = 2131502308;
    // 2131502312
    public static final int scene_title = 2131502312;
    // 2131502313
    public static final int scene_toolbar = 2131502313;
    // 2131502314
    public static final int scene_trigger_content = 2131502314;
    // 2131502315
    public static final int scene_trigger_count = 2131502315;
    // 2131502318
    public static final int scene_used = 2131502318;
    // 2131502319
    public static final int schedule_turn_off_layout = 2131502319;
    // 2131502320
    public static final int schematic_diagram = 2131502320;
    // 2131502348
    public static final int score_rule_root = 2131502348;
    // 2131502369
    public static final int screen = 2131502369;
    // 2131502371
    public static final int scrollIndicatorDown = 2131502371;
    // 2131502372
    public static final int scrollIndicatorUp = 2131502372;
    // 2131502373
    public static final int scrollView = 2131502373;
    // 2131502374
    public static final int scroll_bar = 2131502374;
    // 2131502375
    public static final int scroll_content = 2131502375;
    // 2131502376
    public static final int scroll_layout = 2131502376;
    // 2131502377
    public static final int scroll_main_layout = 2131502377;
    // 2131502378
    public static final int scroll_root = 2131502378;
    // 2131502379
    public static final int scroll_root_view = 2131502379;
    // 2131502380
    public static final int scroll_view = 2131502380;
    // 2131502381
    public static final int scroll_view_layout = 2131502381;
    // 2131502383
    public static final int scrollable = 2131502383;
    // 2131502384
    public static final int scrollableView = 2131502384;
    // 2131502385
    public static final int scrollableViewSong = 2131502385;
    // 2131502387
    public static final int scrollview = 2131502387;
    // 2131502393
    public static final int search_advice_tv = 2131502393;
    // 2131502395
    public static final int search_badge = 2131502395;
    // 2131502396
    public static final int search_bar = 2131502396;
    // 2131502397
    public static final int search_btn = 2131502397;
    // 2131502398
    public static final int search_button = 2131502398;
    // 2131502399
    public static final int search_close_btn = 2131502399;
    // 2131502400
    public static final int search_common_view_root = 2131502400;
    // 2131502401
    public static final int search_edit_frame = 2131502401;
    // 2131502404
    public static final int search_go_btn = 2131502404;
    // 2131502411
    public static final int search_hotword_icon = 2131502411;
    // 2131502412
    public static final int search_house_import_loading_img = 2131502412;
    // 2131502413
    public static final int search_house_import_text = 2131502413;
    // 2131502414
    public static final int search_house_info_item = 2131502414;
    // 2131502416
    public static final int search_input_linearlayout = 2131502416;
    // 2131502421
    public static final int search_mag_icon = 2131502421;
    // 2131502422
    public static final int search_map = 2131502422;
    // 2131502423
    public static final int search_map_min = 2131502423;
    // 2131502427
    public static final int search_no_result = 2131502427;
    // 2131502428
    public static final int search_no_result_pic = 2131502428;
    // 2131502430
    public static final int search_plate = 2131502430;
    // 2131502434
    public static final int search_res_autofill = 2131502434;
    // 2131502435
    public static final int search_res_recyclerview = 2131502435;
    // 2131502436
    public static final int search_result_empty = 2131502436;
    // 2131502439
    public static final int search_result_recycler_view = 2131502439;
    // 2131502441
    public static final int search_room_show_dialog_cancel_btn = 2131502441;
    // 2131502442
    public static final int search_room_show_dialog_confirm_btn = 2131502442;
    // 2131502443
    public static final int search_room_show_dialog_house_address = 2131502443;
    // 2131502444
    public static final int search_room_show_dialog_house_area = 2131502444;
    // 2131502445
    public static final int search_room_show_dialog_house_image_view = 2131502445;
    // 2131502446
    public static final int search_room_show_dialog_house_type = 2131502446;
    // 2131502448
    public static final int search_src_text = 2131502448;
    // 2131502449
    public static final int search_tab_layout = 2131502449;
    // 2131502450
    public static final int search_tab_name = 2131502450;
    // 2131502451
    public static final int search_text_num = 2131502451;
    // 2131502454
    public static final int search_view = 2131502454;
    // 2131502456
    public static final int search_view_pager = 2131502456;
    // 2131502457
    public static final int search_voice_btn = 2131502457;
    // 2131502458
    public static final int second_btn = 2131502458;
    // 2131502459
    public static final int second_btn_animation = 2131502459;
    // 2131502460
    public static final int second_contact = 2131502460;
    // 2131502461
    public static final int second_contact_item = 2131502461;
    // 2131502462
    public static final int second_contact_layout = 2131502462;
    // 2131502463
    public static final int second_contact_titile = 2131502463;
    // 2131502464
    public static final int second_desc = 2131502464;
    // 2131502465
    public static final int second_filter_layout = 2131502465;
    // 2131502466
    public static final int second_filter_text = 2131502466;
    // 2131502467
    public static final int second_information = 2131502467;
    // 2131502468
    public static final int second_information_layout = 2131502468;
    // 2131502469
    public static final int second_information_text_first = 2131502469;
    // 2131502470
    public static final int second_information_text_second = 2131502470;
    // 2131502471
    public static final int second_item_name = 2131502471;
    // 2131502472
    public static final int second_item_summery = 2131502472;
    // 2131502476
    public static final int second_title = 2131502476;
    // 2131502477
    public static final int second_value = 2131502477;
    // 2131502487
    public static final int security_app_push = 2131502487;
    // 2131502488
    public static final int security_card_root = 2131502488;
    // 2131502489
    public static final int security_close_service_root = 2131502489;
    // 2131502490
    public static final int security_close_title = 2131502490;
    // 2131502491
    public static final int security_copyright = 2131502491;
    // 2131502492
    public static final int security_radio_group = 2131502492;
    // 2131502493
    public static final int security_service_statement = 2131502493;
    // 2131502494
    public static final int security_settings_alarm_view = 2131502494;
    // 2131502495
    public static final int security_settings_root = 2131502495;
    // 2131502496
    public static final int security_subsystem_pop_view = 2131502496;
    // 2131502497
    public static final int security_subsystem_service_pop_view = 2131502497;
    // 2131502498
    public static final int security_title = 2131502498;
    // 2131502499
    public static final int security_wechat_push_sum = 2131502499;
    // 2131502500
    public static final int see_more_btn = 2131502500;
    // 2131502501
    public static final int seekBarView = 2131502501;
    // 2131502502
    public static final int seek_bar = 2131502502;
    // 2131502503
    public static final int seek_bar_relative_layout_seek_bar = 2131502503;
    // 2131502504
    public static final int seek_bar_text_view = 2131502504;
    // 2131502506
    public static final int seekbar = 2131502506;
    // 2131502507
    public static final int selectEsim = 2131502507;
    // 2131502508
    public static final int selectEsimCheckBox = 2131502508;
    // 2131502509
    public static final int selectEsimLayout = 2131502509;
    // 2131502510
    public static final int selectNextBtn = 2131502510;
    // 2131502511
    public static final int selectSim = 2131502511;
    // 2131502512
    public static final int selectSimCheckBox = 2131502512;
    // 2131502513
    public static final int selectSimLayout = 2131502513;
    // 2131502514
    public static final int selectTitle = 2131502514;
    // 2131502518
    public static final int select_all_devices = 2131502518;
    // 2131502519
    public static final int select_all_devices_icon = 2131502519;
    // 2131502523
    public static final int select_app_list_view = 2131502523;
    // 2131502525
    public static final int select_button = 2131502525;
    // 2131502526
    public static final int select_chose_title = 2131502526;
    // 2131502527
    public static final int select_city_view_background = 2131502527;
    // 2131502530
    public static final int select_connect_type_menu = 2131502530;
    // 2131502531
    public static final int select_cradle_type = 2131502531;
    // 2131502532
    public static final int select_devices_sub_title = 2131502532;
    // 2131502533
    public static final int select_devices_sub_title_tip = 2131502533;
    // 2131502534
    public static final int select_dialog_listview = 2131502534;
    // 2131502535
    public static final int select_empty_city = 2131502535;
    // 2131502536
    public static final int select_empty_scene = 2131502536;
    // 2131502537
    public static final int select_house_img = 2131502537;
    // 2131502538
    public static final int select_item_map = 2131502538;
    // 2131502539
    public static final int select_layout = 2131502539;
    // 2131502540
    public static final int select_list_frame_layout = 2131502540;
    // 2131502541
    public static final int select_list_view_background = 2131502541;
    // 2131502544
    public static final int select_title = 2131502544;
    // 2131502545
    public static final int select_txt = 2131502545;
    // 2131502546
    public static final int select_type_button_cancle = 2131502546;
    // 2131502547
    public static final int select_view = 2131502547;
    // 2131502548
    public static final int selected = 2131502548;
    // 2131502552
    public static final int selected_ring_layout = 2131502552;
    // 2131502553
    public static final int selected_ring_name = 2131502553;
    // 2131502554
    public static final int selection_type = 2131502554;
    // 2131502556
    public static final int self_detection = 2131502556;
    // 2131502557
    public static final int self_message = 2131502557;
    // 2131502558
    public static final int send_wechat_friend = 2131502558;
    // 2131502559
    public static final int send_wechat_moments = 2131502559;
    // 2131502563
    public static final int service_des = 2131502563;
    // 2131502564
    public static final int service_des_view = 2131502564;
    // 2131502565
    public static final int service_icon = 2131502565;
    // 2131502574
    public static final int service_support_device = 2131502574;
    // 2131502575
    public static final int service_support_device_divider = 2131502575;
    // 2131502576
    public static final int service_title_des_tv = 2131502576;
    // 2131502577
    public static final int service_title_tv = 2131502577;
    // 2131502579
    public static final int service_upgrade = 2131502579;
    // 2131502580
    public static final int services = 2131502580;
    // 2131502584
    public static final int setNameTextView = 2131502584;
    // 2131502585
    public static final int setNetBtn = 2131502585;
    // 2131502586
    public static final int set_channel = 2131502586;
    // 2131502587
    public static final int set_info_tv = 2131502587;
    // 2131502588
    public static final int setp2_hint = 2131502588;
    // 2131502589
    public static final int setting_about = 2131502589;
    // 2131502590
    public static final int setting_about_info_rightImage = 2131502590;
    // 2131502592
    public static final int setting_about_software_item_tips = 2131502592;
    // 2131502595
    public static final int setting_app_update_line = 2131502595;
    // 2131502596
    public static final int setting_area_info_rightImage = 2131502596;
    // 2131502603
    public static final int setting_changeRL = 2131502603;
    // 2131502604
    public static final int setting_device_privacy_protection = 2131502604;
    // 2131502611
    public static final int setting_faq = 2131502611;
    // 2131502612
    public static final int setting_faq_info_rightImage = 2131502612;
    // 2131502615
    public static final int setting_item = 2131502615;
    // 2131502616
    public static final int setting_item_arrow = 2131502616;
    // 2131502617
    public static final int setting_item_line = 2131502617;
    // 2131502618
    public static final int setting_item_name = 2131502618;
    // 2131502619
    public static final int setting_item_right_img = 2131502619;
    // 2131502620
    public static final int setting_item_value = 2131502620;
    // 2131502621
    public static final int setting_language = 2131502621;
    // 2131502622
    public static final int setting_language_value = 2131502622;
    // 2131502626
    public static final int setting_pwd_lv = 2131502626;
    // 2131502627
    public static final int setting_pwd_lv_login = 2131502627;
    // 2131502633
    public static final int setting_software_upgrade = 2131502633;
    // 2131502634
    public static final int setting_software_upgrade_item_text = 2131502634;
    // 2131502639
    public static final int settings_about_divider = 2131502639;
    // 2131502640
    public static final int settings_about_music_system_notice = 2131502640;
    // 2131502650
    public static final int settings_item_container = 2131502650;
    // 2131502655
    public static final int settings_service_divider = 2131502655;
    // 2131502657
    public static final int setupExistNetLayout = 2131502657;
    // 2131502658
    public static final int setup_mode_select_next_btn = 2131502658;
    // 2131502659
    public static final int shade_ic_unfold = 2131502659;
    // 2131502660
    public static final int shade_unfold_more = 2131502660;
    // 2131502661
    public static final int shadow_image = 2131502661;
    // 2131502667
    public static final int share_app_label = 2131502667;
    // 2131502668
    public static final int share_card = 2131502668;
    // 2131502669
    public static final int share_chooser = 2131502669;
    // 2131502670
    public static final int share_content = 2131502670;
    // 2131502671
    public static final int share_content_scroll = 2131502671;
    // 2131502684
    public static final int share_footer = 2131502684;
    // 2131502686
    public static final int share_image = 2131502686;
    // 2131502688
    public static final int share_layout = 2131502688;
    // 2131502689
    public static final int share_lyout_content = 2131502689;
    // 2131502691
    public static final int share_number = 2131502691;
    // 2131502693
    public static final int share_preview = 2131502693;
    // 2131502694
    public static final int share_preview_card = 2131502694;
    // 2131502695
    public static final int share_preview_image = 2131502695;
    // 2131502696
    public static final int share_preview_scroll = 2131502696;
    // 2131502697
    public static final int share_preview_stub = 2131502697;
    // 2131502703
    public static final int share_scene = 2131502703;
    // 2131502704
    public static final int share_sheet = 2131502704;
    // 2131502705
    public static final int share_to_moments = 2131502705;
    // 2131502706
    public static final int share_to_wechat = 2131502706;
    // 2131502713
    public static final int sharedValueSet = 2131502713;
    // 2131502714
    public static final int sharedValueUnset = 2131502714;
    // 2131502718
    public static final int sheet_indicate = 2131502718;
    // 2131502719
    public static final int sheet_indicate_container = 2131502719;
    // 2131502751
    public static final int short_press_left = 2131502751;
    // 2131502752
    public static final int short_press_left_content = 2131502752;
    // 2131502753
    public static final int shortcut = 2131502753;
    // 2131502756
    public static final int shortcut_underline = 2131502756;
    // 2131502758
    public static final int showConfirmPw = 2131502758;
    // 2131502761
    public static final int showLoginPw = 2131502761;
    // 2131502762
    public static final int showPw = 2131502762;
    // 2131502764
    public static final int show_confirm_new_pin = 2131502764;
    // 2131502777
    public static final int show_new_pin = 2131502777;
    // 2131502779
    public static final int show_pin = 2131502779;
    // 2131502780
    public static final int show_puk = 2131502780;
}
