package com.huawei.smarthome.app.upgrade;

/**
 * R
 */
public final class R {
    private R() {
    }

    /**
     * mipmap
     */
    public static final class mipmap {
        public static final int dot = 0x7f110004;

        public static final int ic_add_16 = 0x7f110006;

        public static final int ic_emty = 0x7f110007;

        public static final int ic_new = 0x7f110008;

        public static final int ic_update_fiji = 0x7f110009;

        public static final int list_item_select = 0x7f11000a;

        public static final int notification_normal = 0x7f11000d;

        public static final int scankit_back_mirroring = 0x7f11000e;

        public static final int scankit_ic_photo = 0x7f11000f;

        public static final int selector_off = 0x7f110010;

        public static final int selector_on = 0x7f110011;

        public static final int status_download = 0x7f110014;

        public static final int status_update = 0x7f110015;

        public static final int switch_off = 0x7f110016;

        public static final int switch_on = 0x7f110017;

        private mipmap() {
        }
    }

    /**
     * integer
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x7f0d0000; // 2131558400

        public static final int abc_config_activityShortDur = 0x7f0d0001; // 2131558401

        public static final int app_bar_elevation_anim_duration = 0x7f0d0002; // 2131558402

        public static final int bottom_sheet_slide_duration = 0x7f0d0003; // 2131558403

        public static final int cancel_button_image_alpha = 0x7f0d0004; // 2131558404

        public static final int config_tooltipAnimTime = 0x7f0d0005; // 2131558405

        public static final int design_snackbar_text_max_lines = 0x7f0d0006; // 2131558406

        public static final int design_tab_indicator_anim_duration_ms = 0x7f0d0007; // 2131558407

        public static final int emui_device_type = 0x7f0d0008; // 2131558408

        public static final int hide_password_duration = 0x7f0d000b; // 2131558411

        public static final int hwanimations_hover_animation_duration = 0x7f0d000c; // 2131558412

        public static final int hwappbarpattern_split_menu_min_textsize = 0x7f0d000d; // 2131558413

        public static final int hwappbarpattern_split_menu_normal_textsize = 0x7f0d000e; // 2131558414

        public static final int hwappbarpattern_split_menu_textsize_step = 0x7f0d000f; // 2131558415

        public static final int hwappbarpattern_subtitle_min_textsize = 0x7f0d0010; // 2131558416

        public static final int hwappbarpattern_subtitle_normal_textsize = 0x7f0d0011; // 2131558417

        public static final int hwappbarpattern_title_min_textsize = 0x7f0d0012; // 2131558418

        public static final int hwappbarpattern_title_normal_textsize = 0x7f0d0013; // 2131558419

        public static final int hwappbarpattern_title_textsize_step = 0x7f0d0014; // 2131558420

        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 0x7f0d0015; // 2131558421

        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 0x7f0d0016; // 2131558422

        public static final int hwbottomnavigationview_icon_anim_duration = 0x7f0d0017; // 2131558423

        public static final int hwbottomnavigationview_item_land_textsize = 0x7f0d0018; // 2131558424

        public static final int hwbottomnavigationview_item_min_textsize = 0x7f0d0019; // 2131558425

        public static final int hwbottomnavigationview_space_thread = 0x7f0d001a; // 2131558426

        public static final int hwbottomnavigationview_text_stepgranularity = 0x7f0d001b; // 2131558427

        public static final int hwbutton_max_line_square = 0x7f0d001c; // 2131558428

        public static final int hwbutton_single_line = 0x7f0d001d; // 2131558429

        public static final int hwcheckbox_animation_duration = 0x7f0d001e; // 2131558430

        public static final int hwcheckbox_inner_animation_duration = 0x7f0d001f; // 2131558431

        public static final int hwprogressbar_background_ring_alpha = 0x7f0d0020; // 2131558432

        public static final int hwprogressbar_comet_range_degrees = 0x7f0d0021; // 2131558433

        public static final int hwprogressbar_comet_tail_count = 0x7f0d0022; // 2131558434

        public static final int hwprogressbar_duration = 0x7f0d0023; // 2131558435

        public static final int hwprogressbar_ring_alpha = 0x7f0d0024; // 2131558436

        public static final int hwradiobutton_animation_duration = 0x7f0d0025; // 2131558437

        public static final int hwradiobutton_touch_scale_duration = 0x7f0d0026; // 2131558438

        public static final int hwsubtab_bg_blur_type = 0x7f0d0027; // 2131558439

        public static final int hwswitch_animation_duration = 0x7f0d0028; // 2131558440

        public static final int hwswitch_inner_2_l_duration = 0x7f0d0029; // 2131558441

        public static final int hwswitch_inner_2_r_duration = 0x7f0d002a; // 2131558442

        public static final int m3_btn_anim_delay_ms = 0x7f0d002b; // 2131558443

        public static final int m3_btn_anim_duration_ms = 0x7f0d002c; // 2131558444

        public static final int m3_card_anim_delay_ms = 0x7f0d002d; // 2131558445

        public static final int m3_card_anim_duration_ms = 0x7f0d002e; // 2131558446

        public static final int m3_chip_anim_duration = 0x7f0d002f; // 2131558447

        public static final int m3_sys_motion_duration_100 = 0x7f0d0030; // 2131558448

        public static final int m3_sys_motion_duration_1000 = 0x7f0d0031; // 2131558449

        public static final int m3_sys_motion_duration_150 = 0x7f0d0032; // 2131558450

        public static final int m3_sys_motion_duration_200 = 0x7f0d0033; // 2131558451

        public static final int m3_sys_motion_duration_250 = 0x7f0d0034; // 2131558452

        public static final int m3_sys_motion_duration_300 = 0x7f0d0035; // 2131558453

        public static final int m3_sys_motion_duration_350 = 0x7f0d0036; // 2131558454

        public static final int m3_sys_motion_duration_400 = 0x7f0d0037; // 2131558455

        public static final int m3_sys_motion_duration_450 = 0x7f0d0038; // 2131558456

        public static final int m3_sys_motion_duration_50 = 0x7f0d0039; // 2131558457

        public static final int m3_sys_motion_duration_500 = 0x7f0d003a; // 2131558458

        public static final int m3_sys_motion_duration_550 = 0x7f0d003b; // 2131558459

        public static final int m3_sys_motion_duration_600 = 0x7f0d003c; // 2131558460

        public static final int m3_sys_motion_duration_700 = 0x7f0d003d; // 2131558461

        public static final int m3_sys_motion_duration_800 = 0x7f0d003e; // 2131558462

        public static final int m3_sys_motion_duration_900 = 0x7f0d003f; // 2131558463

        public static final int m3_sys_motion_path = 0x7f0d0040; // 2131558464

        public static final int material_motion_duration_long_1 = 0x7f0d0041; // 2131558465

        public static final int material_motion_duration_long_2 = 0x7f0d0042; // 2131558466

        public static final int material_motion_duration_medium_1 = 0x7f0d0043; // 2131558467

        public static final int material_motion_duration_medium_2 = 0x7f0d0044; // 2131558468

        public static final int material_motion_duration_short_1 = 0x7f0d0045; // 2131558469

        public static final int material_motion_duration_short_2 = 0x7f0d0046; // 2131558470

        public static final int material_motion_path = 0x7f0d0047; // 2131558471

        public static final int mtrl_badge_max_character_count = 0x7f0d0048; // 2131558472

        public static final int mtrl_btn_anim_delay_ms = 0x7f0d0049; // 2131558473

        public static final int mtrl_btn_anim_duration_ms = 0x7f0d004a; // 2131558474

        public static final int mtrl_calendar_header_orientation = 0x7f0d004b; // 2131558475

        public static final int mtrl_calendar_selection_text_lines = 0x7f0d004c; // 2131558476

        public static final int mtrl_calendar_year_selector_span = 0x7f0d004d; // 2131558477

        public static final int mtrl_card_anim_delay_ms = 0x7f0d004e; // 2131558478

        public static final int mtrl_card_anim_duration_ms = 0x7f0d004f; // 2131558479

        public static final int mtrl_chip_anim_duration = 0x7f0d0050; // 2131558480

        public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0d0051; // 2131558481

        public static final int mtrl_view_gone = 0x7f0d0052; // 2131558482

        public static final int mtrl_view_invisible = 0x7f0d0053; // 2131558483

        public static final int mtrl_view_visible = 0x7f0d0054; // 2131558484

        public static final int perrier_hwradiobutton_animation_duration = 0x7f0d0055; // 2131558485

        public static final int perrier_hwradiobutton_touch_scale_duration = 0x7f0d0056; // 2131558486

        public static final int react_native_dev_server_port = 0x7f0d0057; // 2131558487

        public static final int react_native_inspector_proxy_port = 0x7f0d0058; // 2131558488

        public static final int rotation = 0x7f0d0059; // 2131558489

        public static final int show_password_duration = 0x7f0d005a; // 2131558490

        public static final int status_bar_notification_info_maxnum = 0x7f0d005b; // 2131558491

        private integer() {
        }
    }

    /**
     * interpolator
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0e0000; // 2131623936

        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0e0001; // 2131623937

        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0e0002; // 2131623938

        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0e0003; // 2131623939

        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0e0004; // 2131623940

        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0e0005; // 2131623941

        public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0e0006; // 2131623942

        public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0e0007; // 2131623943

        public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0e0008; // 2131623944

        public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0e0009; // 2131623945

        public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0e000a; // 2131623946

        public static final int fast_out_slow_in = 0x7f0e000b; // 2131623947

        public static final int mtrl_fast_out_linear_in = 0x7f0e000c; // 2131623948

        public static final int mtrl_fast_out_slow_in = 0x7f0e000d; // 2131623949

        public static final int mtrl_linear = 0x7f0e000e; // 2131623950

        public static final int mtrl_linear_out_slow_in = 0x7f0e000f; // 2131623951

        private interpolator() {
        }
    }

    /**
     * plurals
     */
    public static final class plurals {
        public static final int IDS_main_login_error_chance_remain = 0x7f120003; // 2131886083

        public static final int IDS_main_login_error_max_many_time = 0x7f120004; // 2131886084

        public static final int IDS_main_login_error_max_many_time_part_one = 0x7f120005; // 2131886085

        public static final int IDS_main_login_error_max_many_time_part_two = 0x7f120006; // 2131886086

        public static final int IDS_mbb_message_selected_num = 0x7f120007; // 2131886087

        public static final int IDS_plugin_settings_day_numbers = 0x7f120008; // 2131886088

        public static final int IDS_plugin_settings_hour_numbers = 0x7f120009; // 2131886089

        public static final int IDS_plugin_settings_minute_numbers = 0x7f12000a; // 2131886090

        public static final int already_choose = 0x7f12000d; // 2131886093

        public static final int bridge_add_sub_finish_binding_tip = 0x7f120011; // 2131886097

        public static final int clock_duration_minutes = 0x7f120013; // 2131886099

        public static final int day_ago = 0x7f120018; // 2131886104

        public static final int device_guest_strategy_limit_text = 0x7f120019; // 2131886105

        public static final int device_item_num1 = 0x7f12001a; // 2131886106

        public static final int fiji_pair_device_count = 0x7f120036; // 2131886134

        public static final int frequent_opration_new = 0x7f12003b; // 2131886139

        public static final int frequent_opration_new_second = 0x7f12003c; // 2131886140

        public static final int health_service_user_permission_count_down = 0x7f120043; // 2131886147

        public static final int hiscenario_any_one_apps_with_number = 0x7f120044; // 2131886148

        public static final int hiscenario_apps_with_number = 0x7f120045; // 2131886149

        public static final int hiscenario_author_day_before = 0x7f120046; // 2131886150

        public static final int hiscenario_author_hour_before = 0x7f120047; // 2131886151

        public static final int hiscenario_author_min_before = 0x7f120048; // 2131886152

        public static final int hiscenario_car_multi_scenes_display = 0x7f120049; // 2131886153

        public static final int hiscenario_car_multi_scenes_speak = 0x7f12004a; // 2131886154

        public static final int hiscenario_count_range = 0x7f12004b; // 2131886155

        public static final int hiscenario_count_range_display = 0x7f12004c; // 2131886156

        public static final int hiscenario_day_range = 0x7f12004d; // 2131886157

        public static final int hiscenario_decimal_limit = 0x7f12004e; // 2131886158

        public static final int hiscenario_devices_with_number = 0x7f12004f; // 2131886159

        public static final int hiscenario_execute_lock_screen_content = 0x7f120050; // 2131886160

        public static final int hiscenario_hour_range = 0x7f120051; // 2131886161

        public static final int hiscenario_light_num = 0x7f120052; // 2131886162

        public static final int hiscenario_minute_range = 0x7f120053; // 2131886163

        public static final int hiscenario_minutes_later = 0x7f120054; // 2131886164

        public static final int hiscenario_minutes_seconds = 0x7f120055; // 2131886165

        public static final int hiscenario_minutes_seconds_later = 0x7f120056; // 2131886166

        public static final int hiscenario_move_space_room_scenario_number = 0x7f120057; // 2131886167

        public static final int hiscenario_multi_add_flow_max_value = 0x7f120058; // 2131886168

        public static final int hiscenario_multi_weather = 0x7f120059; // 2131886169

        public static final int hiscenario_number_of_selected_scenarios = 0x7f12005a; // 2131886170

        public static final int hiscenario_open_door_by_card = 0x7f12005b; // 2131886171

        public static final int hiscenario_open_door_by_face = 0x7f12005c; // 2131886172

        public static final int hiscenario_open_door_by_fingerprint = 0x7f12005d; // 2131886173

        public static final int hiscenario_open_door_by_password = 0x7f12005e; // 2131886174

        public static final int hiscenario_petal_car_type = 0x7f12005f; // 2131886175

        public static final int hiscenario_plugin_installing_device = 0x7f120060; // 2131886176

        public static final int hiscenario_readed = 0x7f120061; // 2131886177

        public static final int hiscenario_rooms_merge_tip = 0x7f120062; // 2131886178

        public static final int hiscenario_seconds = 0x7f120063; // 2131886179

        public static final int hiscenario_seconds_later = 0x7f120064; // 2131886180

        public static final int hiscenario_sun_hour_range = 0x7f120065; // 2131886181

        public static final int hiscenario_sun_minute_range = 0x7f120066; // 2131886182

        public static final int hiscenario_va_skill_dialog_title = 0x7f120067; // 2131886183

        public static final int hiscenario_view_count = 0x7f120068; // 2131886184

        public static final int hiscenario_voice_command_num = 0x7f120069; // 2131886185

        public static final int hiscene_format_multi_time_range = 0x7f12006a; // 2131886186

        public static final int hisenario_day_unit = 0x7f12006b; // 2131886187

        public static final int home_guide_backup_cipher_input_error_tip = 0x7f12006d; // 2131886189

        public static final int home_guide_backup_cipher_input_retry_count = 0x7f12006e; // 2131886190

        public static final int home_guide_backup_cipher_minute_later_retry = 0x7f12006f; // 2131886191

        public static final int hour_ago = 0x7f12007f; // 2131886207

        public static final int minutes = 0x7f12008f; // 2131886223

        public static final int month_ago = 0x7f120090; // 2131886224

        public static final int mtrl_badge_content_description = 0x7f120091; // 2131886225

        public static final int music_host_play_Task_text = 0x7f120092; // 2131886226

        public static final int page_progress = 0x7f120095; // 2131886229

        public static final int play_control_bottom_list_size = 0x7f120097; // 2131886231

        public static final int plurals_common_hour = 0x7f120098; // 2131886232

        public static final int plurals_common_minute = 0x7f120099; // 2131886233

        public static final int plurals_react_native_assessment_total_songs = 0x7f12009a; // 2131886234

        public static final int plurals_react_native_audioEducation_changeProgress = 0x7f12009b; // 2131886235

        public static final int plurals_react_native_audioEducation_courseLength = 0x7f12009c; // 2131886236

        public static final int plurals_react_native_audioEducation_courseNumber = 0x7f12009d; // 2131886237

        public static final int plurals_react_native_audioEducation_duration = 0x7f12009e; // 2131886238

        public static final int plurals_react_native_audioEducation_lessonNumber = 0x7f12009f; // 2131886239

        public static final int plurals_react_native_audioEducation_newSectionsNumbers = 0x7f1200a0; // 2131886240

        public static final int plurals_react_native_audioEducation_programNumber = 0x7f1200a1; // 2131886241

        public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 0x7f1200a2; // 2131886242

        public static final int plurals_react_native_audioEducation_sectionsNumber = 0x7f1200a3; // 2131886243

        public static final int plurals_react_native_audioEducation_totalNumber = 0x7f1200a4; // 2131886244

        public static final int plurals_react_native_audioPayment_customPurchaseDescription = 0x7f1200a5; // 2131886245

        public static final int plurals_react_native_audioPayment_startBuyDescription = 0x7f1200a6; // 2131886246

        public static final int plurals_react_native_audio_payment_behind = 0x7f1200a7; // 2131886247

        public static final int plurals_react_native_clock_ring_more_delete_tip = 0x7f1200a9; // 2131886249

        public static final int plurals_react_native_common_Common_haveVipSongsCount = 0x7f1200ab; // 2131886251

        public static final int plurals_react_native_member_center_expired_days = 0x7f1200ac; // 2131886252

        public static final int plurals_react_native_member_center_privilege = 0x7f1200ad; // 2131886253

        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 0x7f1200ae; // 2131886254

        public static final int plurals_react_native_musicCollection_cancelCellectTips = 0x7f1200af; // 2131886255

        public static final int plurals_react_native_musicCollection_deleteCellectTips = 0x7f1200b0; // 2131886256

        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 0x7f1200b1; // 2131886257

        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 0x7f1200b2; // 2131886258

        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 0x7f1200b3; // 2131886259

        public static final int plurals_react_native_radioMusic_total = 0x7f1200b6; // 2131886262

        public static final int plurals_react_native_radioMusic_totalNumber = 0x7f1200b7; // 2131886263

        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 0x7f1200b8; // 2131886264

        public static final int plurals_react_purchasesPrograms_charter = 0x7f1200b9; // 2131886265

        public static final int share_devices_dialog_title_tip1 = 0x7f1200d4; // 2131886292

        public static final int shared_select_device_items = 0x7f1200d5; // 2131886293

        public static final int smarthome_home_item_member_number = 0x7f1200dd; // 2131886301

        public static final int smarthome_home_title_member_number = 0x7f1200de; // 2131886302

        public static final int smarthome_smarthome_device_groupbean_status_normal = 0x7f1200e1; // 2131886305

        public static final int smarthome_smarthome_device_groupbean_status_offline = 0x7f1200e2; // 2131886306

        public static final int smarthome_use_category_size = 0x7f1200e3; // 2131886307

        public static final int star_progress = 0x7f1200e5; // 2131886309

        public static final int total_page = 0x7f1200e6; // 2131886310

        public static final int view_num = 0x7f1200ea; // 2131886314

        public static final int week_ago = 0x7f1200eb; // 2131886315

        public static final int jalnero_coverage_check_time = 0x7f1200ec; // 2131886316

        public static final int jalnero_search_result_total = 0x7f1200ed; // 2131886317

        public static final int jalnero_solution_detail_one = 0x7f1200ee; // 2131886318

        public static final int jalnero_solution_detail_two = 0x7f1200ef; // 2131886319

        public static final int year_ago = 0x7f1200f0; // 2131886320

        private plurals() {
        }
    }
}
