package com.huawei.smarthome.house.overview;

// Generated drawable resource identifiers; each is a constant integer value.
public final class R$drawable {
    /**
     * These values are compile-time constants, so javac copies them into every class that reads
     * them. Editing a value here does not reach already-compiled callers until they are rebuilt
     * too, and callers built against a different value will ask for the wrong drawable.
     */
    public static final int hwswitch_selector_hovered_translucent = 0x7f080da3;
    public static final int hwswitch_selector_inner_emui          = 0x7f080da4;
    public static final int hwswitch_selector_inner_emui_17       = 0x7f080da5;
    public static final int hwswitch_selector_inner_emui_dark     = 0x7f080da6;
    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f080da7;
    public static final int hwswitch_selector_inner_emui_translucent = 0x7f080da8;
    public static final int hwswitch_selector_track_emui         = 0x7f080da9;
    public static final int hwswitch_selector_track_emui_17      = 0x7f080daa;
    public static final int hwswitch_selector_track_emui_dark    = 0x7f080dab;
    public static final int hwswitch_selector_track_emui_dark_17 = 0x7f080dac;
    public static final int hwswitch_selector_track_emui_translucent = 0x7f080dad;
    public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f080dae;
    public static final int hwswitch_thumb                        = 0x7f080daf;
    public static final int hwswitch_thumb_dark                   = 0x7f080db0;
    public static final int hwswitch_thumb_disable_dark           = 0x7f080db1;
    public static final int hwswitch_thumb_disable_emui           = 0x7f080db2;
    public static final int hwswitch_thumb_disable_translucent    = 0x7f080db3;
    public static final int hwswitch_thumb_emui                   = 0x7f080db4;
    public static final int hwswitch_thumb_emui_disable           = 0x7f080db5;
    public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f080db6;
    public static final int hwswitch_thumb_translucent            = 0x7f080db7;
    public static final int hwswitch_track_off2on                 = 0x7f080db8;
    public static final int hwswitch_track_off2on_dark            = 0x7f080db9;
    public static final int hwswitch_track_off2on_translucent     = 0x7f080dba;
    public static final int hwswitch_track_on2off                 = 0x7f080dbb;
    public static final int hwswitch_track_on2off_dark            = 0x7f080dbc;
    public static final int hwswitch_track_on2off_translucent     = 0x7f080dbd;
    public static final int hwswitch_unchecked_bg                 = 0x7f080dbe;
    public static final int hwswitch_unchecked_bg_dark            = 0x7f080dbf;
    public static final int hwswitch_unchecked_bg_translucent     = 0x7f080dc0;
    public static final int hwswitch_unchecked_disable_emui       = 0x7f080dc1;
    public static final int hwswitch_unchecked_disable_emui_dark  = 0x7f080dc2;
    public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080dc3;
    public static final int hwtimepicker_alert_dialog_background  = 0x7f080dc4;
    public static final int hwtimepicker_alert_dialog_background_dark = 0x7f080dc5;
    public static final int hwtimepicker_alert_dialog_background_translucent = 0x7f080dc6;
    public static final int hwtimepicker_divider_center           = 0x7f080dc7;
    public static final int hwtimepicker_divider_center_dark      = 0x7f080dc8;
    public static final int hwtimepicker_divider_left             = 0x7f080dc9;
    public static final int hwtimepicker_divider_left_dark        = 0x7f080dca;
    public static final int hwtimepicker_divider_right            = 0x7f080dcb;
    public static final int hwtimepicker_divider_right_dark       = 0x7f080dcc;
    public static final int hwtimepicker_line_title               = 0x7f080dcd;
    public static final int hwtimepicker_line_title_dark          = 0x7f080dce;
    public static final int hwtimepicker_line_title_translucent   = 0x7f080dcf;
    public static final int hwtoggle_checked_bg                   = 0x7f080dd0;
    public static final int hwtoggle_checked_bg_dark              = 0x7f080dd1;
    public static final int hwtoggle_checked_bg_translucent       = 0x7f080dd2;
    public static final int hwtoggle_checked_disable_bg           = 0x7f080dd3;
    public static final int hwtoggle_checked_disable_bg_dark      = 0x7f080dd4;
    public static final int hwtoggle_checked_disable_bg_translucent = 0x7f080dd5;
    public static final int hwtoggle_focused_outer_stroke_dark    = 0x7f080dd6;
    public static final int hwtoggle_focused_outer_stroke_light   = 0x7f080dd7;
    public static final int hwtoggle_focused_outer_stroke_translucent = 0x7f080dd8;
    public static final int hwtoggle_normal_bg                    = 0x7f080dd9;
    public static final int hwtoggle_normal_bg_dark               = 0x7f080dda;
    public static final int hwtoggle_normal_bg_translucent        = 0x7f080ddb;
    public static final int hwtoggle_normal_disable_bg            = 0x7f080ddc;
    public static final int hwtoggle_normal_disable_bg_dark       = 0x7f080ddd;
    public static final int hwtoggle_normal_disable_bg_translucent = 0x7f080dde;
    public static final int hwtoggle_normal_pressed_bg            = 0x7f080ddf;
    public static final int hwtoggle_normal_pressed_bg_dark       = 0x7f080de0;
    public static final int hwtoggle_normal_pressed_bg_translucent = 0x7f080de1;
    public static final int hwtoggle_selector_bg                  = 0x7f080de2;
    public static final int hwtoggle_selector_bg_dark             = 0x7f080de3;
    public static final int hwtoggle_selector_bg_translucent      = 0x7f080de4;
    public static final int hwtoggle_selector_textcolor_dark      = 0x7f080de5;
    /**
     * The name is used as it stands. A reference with a different spelling will not compile
     * against this class.
     */
    public static final int hwtoggle_selector_textcolor_transulcent = 0x7f080de6;
    /**
     * The identifiers do not always step by one. Here the value jumps from 0x7f080de6 to
     * 0x7f080de8, so code must not compute one drawable's ID from a neighbour's ID by adding or
     * subtracting.
     */
    public static final int ic_01                                 = 0x7f080de8;
    public static final int ic_accelerate_icon                    = 0x7f080deb;
    public static final int ic_accelerate_icon_game               = 0x7f080dec;
    public static final int ic_accelerate_icon_meeting            = 0x7f080ded;
    public static final int ic_accelerate_icon_video              = 0x7f080dee;
    public static final int ic_add                                = 0x7f080def;
    /**
     * Another gap sits here: the value goes from 0x7f080def to 0x7f080df7, a step of 8. The
     * identifiers are only distinct and ascending, not contiguous.
     */
    public static final int ic_air                                = 0x7f080df7;
    public static final int ic_air_excellent                      = 0x7f080df8;
    public static final int ic_air_good                           = 0x7f080df9;
    public static final int ic_air_heavy_pollution                = 0x7f080dfa;
    public static final int ic_air_moderate_pollution             = 0x7f080dfb;
    public static final int ic_air_quality                        = 0x7f080dfc;
    public static final int ic_air_server_pollution               = 0x7f080dfd;
    public static final int ic_air_slight_pollution               = 0x7f080dfe;
    public static final int ic_aircondition_off                   = 0x7f080dff;
    public static final int ic_aircondition_on                    = 0x7f080e00;
    public static final int ic_album                              = 0x7f080e01;
    public static final int ic_amend                              = 0x7f080e04;
    public static final int ic_answer_image                       = 0x7f080e05;
    public static final int ic_app_bar_number                     = 0x7f080e06;
    public static final int ic_app_logo                           = 0x7f080e07;
    public static final int ic_appbar_back_white                  = 0x7f080e08;
    public static final int ic_arrow                              = 0x7f080e09;
    public static final int ic_arrow_down                         = 0x7f080e0d;
    public static final int ic_arrow_down_disable                 = 0x7f080e0e;
    public static final int ic_arrow_right_black                  = 0x7f080e15;
    public static final int ic_arrow_right_room_detail            = 0x7f080e19;
    public static final int ic_arrow_to_right                     = 0x7f080e1a;
    public static final int ic_audio_source                       = 0x7f080e1d;
    public static final int ic_autonavi_map                       = 0x7f080e1f;
    public static final int ic_back_black_normal                  = 0x7f080e22;
    public static final int ic_back_blue_nor                      = 0x7f080e23;
    public static final int ic_back_blue_pre                      = 0x7f080e24;
    public static final int ic_back_normal_arr                    = 0x7f080e26;
    public static final int ic_back_press_arr                     = 0x7f080e27;
    public static final int ic_back_skill                         = 0x7f080e28;
    public static final int ic_back_white                         = 0x7f080e2b;
    public static final int ic_back_white_normal                  = 0x7f080e2c;
    public static final int ic_back_white_press                   = 0x7f080e2d;
    public static final int ic_bage                               = 0x7f080e2e;
    public static final int ic_baidu_map                          = 0x7f080e2f;
    public static final int ic_banner                             = 0x7f080e30;
    public static final int ic_banner_normal_backgroud            = 0x7f080e31;
    public static final int ic_banner_warning                     = 0x7f080e32;
    public static final int ic_banner_warning_backgroud           = 0x7f080e33;
    public static final int ic_battery                            = 0x7f080e34;
    public static final int ic_btn_curtain_off                    = 0x7f080e55;
    public static final int ic_btn_guide_air_cleaner_dialog       = 0x7f080e56;
    public static final int ic_btn_off                            = 0x7f080e57;
    public static final int ic_btn_off_eco                        = 0x7f080e58;
    public static final int ic_btn_on                             = 0x7f080e5a;
    public static final int ic_btn_on_eco                         = 0x7f080e5b;
    public static final int ic_cancel                             = 0x7f080e5d;
    public static final int ic_cancel_normal                      = 0x7f080e5e;
    public static final int ic_cancel_pressed                     = 0x7f080e5f;
    public static final int ic_charging                           = 0x7f080e66;
    public static final int ic_checkbox_off                       = 0x7f080e67;
    public static final int ic_checkbox_off_bg                    = 0x7f080e68;
    public static final int ic_checkbox_on                        = 0x7f080e69;
    public static final int ic_checkbox_on_bg                     = 0x7f080e6a;
    public static final int ic_child_save_shortcut                = 0x7f080e6b;
    public static final int ic_circle_checkbox_off                = 0x7f080e6d;
    public static final int ic_circle_checkbox_on                 = 0x7f080e6e;
    public static final int ic_circle_choose                      = 0x7f080e6f;
    public static final int ic_clear                              = 0x7f080e74;
    public static final int ic_clock_black_24dp                   = 0x7f080e75;
    public static final int ic_close                              = 0x7f080e76;
    public static final int ic_close_16x16                        = 0x7f080e77;
    public static final int ic_cloth_curtain_off                  = 0x7f080e78;
    public static final int ic_cloth_curtain_on                   = 0x7f080e79;
    public static final int ic_cold                               = 0x7f080e7b;
    public static final int ic_comm_guide                         = 0x7f080e88;
    public static final int ic_common_about                       = 0x7f080e8a;
    public static final int ic_common_media_pause                 = 0x7f080e8b;
    public static final int ic_common_media_play                  = 0x7f080e8c;
    public static final int ic_content_free                       = 0x7f080e91;
    public static final int ic_content_sonyselect                 = 0x7f080e92;
    public static final int ic_content_vip_hiresplus_on           = 0x7f080e93;
    public static final int ic_content_viphires_on                = 0x7f080e94;
    public static final int ic_control_off                        = 0x7f080e95;
    public static final int ic_control_on                         = 0x7f080e96;
    public static final int ic_copy                               = 0x7f080e97;
    public static final int ic_corner_radius_head_image           = 0x7f080e98;
    public static final int ic_corners_radius_music_set           = 0x7f080e99;
    public static final int ic_corners_radius_music_set_card      = 0x7f080e9a;
    public static final int ic_corners_radius_vip_button          = 0x7f080e9b;
    public static final int ic_create_handle_scene                = 0x7f080e9d;
    public static final int ic_create_house                       = 0x7f080e9e;
    public static final int ic_curtain_close                      = 0x7f080ea0;
    public static final int ic_curtain_on                         = 0x7f080ea1;
    public static final int ic_cut                                = 0x7f080ea2;
    public static final int ic_cycle                              = 0x7f080ea3;
    public static final int ic_defense_fire                       = 0x7f080ea5;
    public static final int ic_defense_infrared_curtain           = 0x7f080ea6;
    public static final int ic_defense_off                        = 0x7f080ea7;
    public static final int ic_defense_on                         = 0x7f080ea8;
    public static final int ic_defense_sensing                    = 0x7f080ea9;
    public static final int ic_defense_smoke                      = 0x7f080eaa;
    public static final int ic_defense_urgent_button              = 0x7f080eab;
    public static final int ic_defense_water                      = 0x7f080eac;
    public static final int ic_del                                = 0x7f080ead;
    public static final int ic_delete_skill                       = 0x7f080eaf;
    public static final int ic_device_add_white                   = 0x7f080eb4;
    /**
     * The numeric suffixes are sorted as text, not as numbers. So _10, _100 and _20 come before
     * _5, and the identifiers follow that text order. Code that picks an icon by level needs an
     * explicit mapping, not arithmetic on these values.
     */
    public static final int ic_device_battery_10                  = 0x7f080eb5;
    public static final int ic_device_battery_100                 = 0x7f080eb6;
    public static final int ic_device_battery_20                  = 0x7f080eb7;
    public static final int ic_device_battery_30                  = 0x7f080eb8;
    public static final int ic_device_battery_40                  = 0x7f080eb9;
    public static final int ic_device_battery_5                   = 0x7f080eba;
    public static final int ic_device_battery_50                  = 0x7f080ebb;
    public static final int ic_device_battery_60                  = 0x7f080ebc;
    public static final int ic_device_battery_70                  = 0x7f080ebd;
    public static final int ic_device_battery_80                  = 0x7f080ebe;
    public static final int ic_device_battery_90                  = 0x7f080ebf;
    public static final int ic_device_battery_earphone_case       = 0x7f080ec0;
    public static final int ic_device_battery_earphone_left       = 0x7f080ec1;
    public static final int ic_device_battery_earphone_left_right = 0x7f080ec2;
    public static final int ic_device_battery_earphone_right      = 0x7f080ec3;
    public static final int ic_device_error                       = 0x7f080ec6;
    public static final int ic_donotdisturb                       = 0x7f080ee5;
    public static final int ic_donotdisturb_black                 = 0x7f080ee6;
    public static final int ic_down                               = 0x7f080ee7;
    public static final int ic_drawer                             = 0x7f080ee8;
    public static final int ic_dream_curtain_off                  = 0x7f080ee9;
    public static final int ic_dream_curtain_on                   = 0x7f080eea;
    public static final int ic_edit                               = 0x7f080eec;
    public static final int ic_edit_black                         = 0x7f080eed;
    public static final int ic_emergencycontact_add               = 0x7f080eee;
    public static final int ic_enter                              = 0x7f080ef3;
    public static final int ic_error                              = 0x7f080ef4;
    public static final int ic_expection                          = 0x7f080ef6;
    public static final int ic_family_group_share_logo            = 0x7f080ef9;
    public static final int ic_faq_auto_diagnose                  = 0x7f080efb;
    public static final int ic_faq_house_more_help                = 0x7f080efc;
    public static final int ic_faq_remote_diagnose                = 0x7f080eff;
    public static final int ic_feedback_history                   = 0x7f080f02;
    public static final int ic_fiji_battery                       = 0x7f080f06;
    /**
     * The same text-order rule applies to this series. _15 sits between _100 and _20, and _5 sits
     * after _40, so the constant values do not rise with the level in the name.
     */
    public static final int ic_fiji_battery_10                    = 0x7f080f07;
    public static final int ic_fiji_battery_100                   = 0x7f080f08;
    public static final int ic_fiji_battery_15                    = 0x7f080f09;
    public static final int ic_fiji_battery_20                    = 0x7f080f0a;
    public static final int ic_fiji_battery_30                    = 0x7f080f0b;
    public static final int ic_fiji_battery_40                    = 0x7f080f0c;
    public static final int ic_fiji_battery_5                     = 0x7f080f0d;
    public static final int ic_fiji_battery_50                    = 0x7f080f0e;
    public static final int ic_fiji_battery_60                    = 0x7f080f0f;
    public static final int ic_fiji_battery_70                    = 0x7f080f10;
    public static final int ic_fiji_battery_80                    = 0x7f080f11;
    public static final int ic_fiji_battery_90                    = 0x7f080f12;
    public static final int ic_fiji_battery_95                    = 0x7f080f13;
    public static final int ic_fiji_hd_recording                  = 0x7f080f14;
    public static final int ic_fiji_hd_recording_off              = 0x7f080f15;
    public static final int ic_fiji_help                          = 0x7f080f16;
    public static final int ic_fiji_new_device                    = 0x7f080f17;
    public static final int ic_fiji_search                        = 0x7f080f18;
    public static final int ic_fiji_shortcuts                     = 0x7f080f19;
    public static final int ic_fiji_smart_greetings               = 0x7f080f1a;
    public static final int ic_fiji_smart_greetings_off           = 0x7f080f1b;
    public static final int ic_fiji_sound                         = 0x7f080f1c;
    public static final int ic_fiji_sound_off                     = 0x7f080f1d;
    public static final int ic_fiji_update                        = 0x7f080f1e;
    public static final int ic_fiji_wear_detection                = 0x7f080f1f;
    public static final int ic_fiji_wear_detection_off            = 0x7f080f20;
    public static final int ic_filter                             = 0x7f080f21;
    public static final int ic_gas_abnormal                       = 0x7f080f27;
    public static final int ic_gas_light                          = 0x7f080f28;
    public static final int ic_gas_offline                        = 0x7f080f29;
    public static final int ic_gps_line                           = 0x7f080f2c;
    public static final int ic_gps_location                       = 0x7f080f2d;
    public static final int ic_gps_red                            = 0x7f080f2e;
    public static final int ic_group_wechat_invite                = 0x7f080f30;
    public static final int ic_guide_finish                       = 0x7f080f31;
    public static final int ic_guide_offline                      = 0x7f080f32;
    public static final int ic_heat_map_wifi_white_middle_icon    = 0x7f080f34;
    public static final int ic_heat_map_wifi_white_strong_icon    = 0x7f080f35;
    public static final int ic_heat_map_wifi_white_weak_icon      = 0x7f080f36;
    public static final int ic_heating_nor                        = 0x7f080f37;
    public static final int ic_heating_sel                        = 0x7f080f38;
    public static final int ic_help                               = 0x7f080f39;
    public static final int ic_hi_res_placeholder                 = 0x7f080f3a;
    public static final int ic_himix                              = 0x7f080f3c;
    public static final int ic_hires                              = 0x7f080f3d;
    public static final int ic_home_settings                      = 0x7f080f43;
    public static final int ic_home_update                        = 0x7f080f44;
    public static final int ic_home_warn                          = 0x7f080f45;
    public static final int ic_house_curtain_off                  = 0x7f080f46;
    public static final int ic_house_curtain_on                   = 0x7f080f47;
    public static final int ic_house_water_normal                 = 0x7f080f48;
    public static final int ic_house_water_warning                = 0x7f080f49;
    public static final int ic_huawei_lirbray_update              = 0x7f080f4a;
    public static final int ic_huawei_wifi_extender_reset         = 0x7f080f4b;
    public static final int ic_humidity                           = 0x7f080f4c;
    public static final int ic_humidity_selected                  = 0x7f080f4d;
    public static final int ic_humidity_unselected                = 0x7f080f4e;
    /**
     * These "humiduty" entries are separate constants with their own values, distinct from the
     * "humidity" entries above. References must use the exact spelling.
     */
    public static final int ic_humiduty                           = 0x7f080f4f;
    public static final int ic_humiduty_black                     = 0x7f080f50;
    public static final int ic_index_instructions                 = 0x7f080f58;
    public static final int ic_index_problems                     = 0x7f080f59;
    public static final int ic_index_weekly_report_back           = 0x7f080f5a;
    public static final int ic_index_weekly_report_back_dark      = 0x7f080f5b;
    public static final int ic_index_weekly_report_share          = 0x7f080f5c;
    public static final int ic_index_weekly_report_share_dark     = 0x7f080f5d;
    public static final int ic_index_weekly_report_time           = 0x7f080f5e;
    public static final int ic_index_weekly_report_time_dark      = 0x7f080f5f;
    public static final int ic_input_close                        = 0x7f080f61;
    public static final int ic_input_display                      = 0x7f080f62;
    public static final int ic_intent_add                         = 0x7f080f63;
    public static final int ic_intent_delete                      = 0x7f080f64;
    public static final int ic_jianshao_skill                     = 0x7f080f67;
    public static final int ic_keyboard_black_24dp                = 0x7f080f68;
    public static final int ic_kugou                              = 0x7f080f69;
    public static final int ic_kugou_lirbray_update               = 0x7f080f6a;
    public static final int ic_label_dot                          = 0x7f080f6b;
    public static final int ic_launcher_background                = 0x7f080f6d;
    public static final int ic_left_image                         = 0x7f080f6f;
    public static final int ic_level_one_prompt                   = 0x7f080f70;
    public static final int ic_liebiaosousuo                      = 0x7f080f71;
    public static final int ic_light_off                          = 0x7f080f72;
    public static final int ic_light_on                           = 0x7f080f73;
    public static final int ic_light_on_new                       = 0x7f080f74;
    public static final int ic_list_arrow                         = 0x7f080f78;
    public static final int ic_list_wifi                          = 0x7f080f79;
    public static final int ic_listen                             = 0x7f080f7a;
    public static final int ic_listen_12_12                       = 0x7f080f7b;
    public static final int ic_load_error                         = 0x7f080f7c;
    public static final int ic_louver_curtain_off                 = 0x7f080f80;
    public static final int ic_louver_curtain_on                  = 0x7f080f81;
    public static final int ic_luyou_bg_hui                       = 0x7f080f82;
    public static final int ic_luyou_bg_small_blue                = 0x7f080f83;
    public static final int ic_m3_chip_check                      = 0x7f080f84;
    public static final int ic_m3_chip_checked_circle             = 0x7f080f85;
    public static final int ic_m3_chip_close                      = 0x7f080f86;
    public static final int ic_map_location                       = 0x7f080f89;
    public static final int ic_mark                               = 0x7f080f8a;
    public static final int ic_marker_arrow                       = 0x7f080f8b;
    public static final int ic_mask                               = 0x7f080f8d;
    public static final int ic_mbb_add_message                    = 0x7f080f8e;
    public static final int ic_mbb_bg_seekbar                     = 0x7f080f8f;
    public static final int ic_mbb_brand_online_device_usb        = 0x7f080f90;
    public static final int ic_mbb_button                         = 0x7f080f91;
    public static final int ic_mbb_button_light_off               = 0x7f080f92;
    public static final int ic_mbb_button_light_on                = 0x7f080f93;
    public static final int ic_mbb_checkbox_checked               = 0x7f080f94;
    public static final int ic_mbb_checkbox_disable               = 0x7f080f95;
    public static final int ic_mbb_checkbox_unchecked             = 0x7f080f96;
    public static final int ic_mbb_delete                         = 0x7f080f97;
    public static final int ic_mbb_dote_choose                    = 0x7f080f98;
    public static final int ic_mbb_dote_normal                    = 0x7f080f99;
    public static final int ic_mbb_drawable_guide_install_pole    = 0x7f080f9a;
    public static final int ic_mbb_drawable_guide_install_pole_four = 0x7f080f9b;
    public static final int ic_mbb_drawable_guide_install_pole_one = 0x7f080f9c;
    public static final int ic_mbb_drawable_guide_install_pole_three = 0x7f080f9d;
    public static final int ic_mbb_drawable_guide_install_pole_two = 0x7f080f9e;
    public static final int ic_mbb_drawable_guide_install_wall    = 0x7f080f9f;
    public static final int ic_mbb_drawable_guide_install_wall_eight = 0x7f080fa0;
    public static final int ic_mbb_drawable_guide_install_wall_five = 0x7f080fa1;
    public static final int ic_mbb_drawable_guide_install_wall_four = 0x7f080fa2;
    public static final int ic_mbb_drawable_guide_install_wall_one = 0x7f080fa3;
    public static final int ic_mbb_drawable_guide_install_wall_seven = 0x7f080fa4;
    public static final int ic_mbb_drawable_guide_install_wall_six = 0x7f080fa5;
    public static final int ic_mbb_drawable_guide_install_wall_three = 0x7f080fa6;
    public static final int ic_mbb_drawable_guide_install_wall_two = 0x7f080fa7;
    public static final int ic_mbb_drawable_h352_guide_install_pole = 0x7f080fa8;
    public static final int ic_mbb_drawable_h352_guide_install_pole_four = 0x7f080fa9;
    public static final int ic_mbb_drawable_h352_guide_install_pole_one = 0x7f080faa;
    public static final int ic_mbb_drawable_h352_guide_install_pole_three = 0x7f080fab;
    public static final int ic_mbb_drawable_h352_guide_install_pole_two = 0x7f080fac;
    /**
     * Alphabetical ordering places this entry, spelled "polo", after the "pole" entries. Its value
     * continues the sequence from 0x7f080fac to 0x7f080fad. Refer to it by exactly this name.
     */
    public static final int ic_mbb_drawable_h352_guide_install_polo_six = 0x7f080fad;
    public static final int ic_mbb_drawable_h352_guide_install_wall = 0x7f080fae;
    public static final int ic_mbb_drawable_h352_guide_install_wall_eight = 0x7f080faf;
    public static final int ic_mbb_drawable_h352_guide_install_wall_five = 0x7f080fb0;
    public static final int ic_mbb_drawable_h352_guide_install_wall_four = 0x7f080fb1;
    public static final int ic_mbb_drawable_h352_guide_install_wall_one = 0x7f080fb2;
    public static final int ic_mbb_drawable_h352_guide_install_wall_seven = 0x7f080fb3;
    public static final int ic_mbb_drawable_h352_guide_install_wall_six = 0x7f080fb4;
    public static final int ic_mbb_drawable_h352_guide_install_wall_three = 0x7f080fb5;
    public static final int ic_mbb_drawable_h352_guide_install_wall_two = 0x7f080fb6;
    public static final int ic_mbb_out_cpe_guide_one              = 0x7f080fb7;
    public static final int ic_mbb_out_cpe_guide_three            = 0x7f080fb8;
    public static final int ic_mbb_out_cpe_guide_two              = 0x7f080fb9;
    public static final int ic_mbb_out_cpe_h352_guide_one         = 0x7f080fba;
    public static final int ic_mbb_out_cpe_h352_guide_three       = 0x7f080fbb;
    public static final int ic_mbb_out_cpe_h352_guide_two         = 0x7f080fbc;
    public static final int ic_mbb_out_cpe_ru201_guide_one        = 0x7f080fbd;
    public static final int ic_mbb_pin_mismatch_hint              = 0x7f080fbe;
    public static final int ic_mbb_point_blue                     = 0x7f080fbf;
    public static final int ic_mbb_point_gray                     = 0x7f080fc0;
    public static final int ic_mbb_public_close_normal           = 0x7f080fc1;
    public static final int ic_mbb_public_ok                      = 0x7f080fc2;
}
