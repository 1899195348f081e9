package com.huawei.smarthome.commoversea;

/**
 * Drawable resource identifier constants.
 */
public final class R$drawable {
	/**
	 * Each value packs three fields in the standard Android resource ID layout: the top byte is
	 * the package (0x7f), the next byte is the resource type (0x08, shared by every constant
	 * here), and the low 16 bits are the entry index. For example, 0x7f080008 splits into package
	 * 0x7f, type 0x08 and entry 0x0008. The build tool assigns these values, so code should refer
	 * to the constant names and never hard-code the numbers. Adding or removing a drawable can
	 * shift every later value.
	 */
	public static final int aar_network_error = 0x7f080008;
	/**
	 * Several names in this run use the abc_ prefix. They sit in the same type space as the app's
	 * own drawables, so a name clash with another resource of this type would resolve to a single
	 * ID.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
	public static final int abc_action_bar_item_background_material = 0x7f08000a;
	public static final int abc_btn_borderless_material = 0x7f08000b;
	public static final int abc_btn_check_material = 0x7f08000c;
	public static final int abc_btn_check_material_anim = 0x7f08000d;
	/**
	 * The _000 and _015 suffixes only distinguish separate drawable names. Nothing in this class
	 * ties them to a count or a duration.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
	public static final int abc_btn_colored_material = 0x7f080010;
	public static final int abc_btn_default_mtrl_shape = 0x7f080011;
	public static final int abc_btn_radio_material = 0x7f080012;
	public static final int abc_btn_radio_material_anim = 0x7f080013;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
	/**
	 * The suffix is part of the resource file name, for example 00001 and 00012. It is not a value
	 * this class interprets.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
	public static final int abc_cab_background_internal_bg = 0x7f080018;
	public static final int abc_cab_background_top_material = 0x7f080019;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
	public static final int abc_control_background_material = 0x7f08001b;
	public static final int abc_dialog_material_background = 0x7f08001c;
	public static final int abc_edit_text_material = 0x7f08001d;
	public static final int abc_ic_ab_back_material = 0x7f08001e;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
	public static final int abc_ic_clear_material = 0x7f080020;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
	public static final int abc_ic_go_search_api_material = 0x7f080022;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
	public static final int abc_ic_menu_overflow_material = 0x7f080025;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
	public static final int abc_ic_search_api_material = 0x7f080029;
	public static final int abc_ic_voice_search_api_material = 0x7f08002a;
	public static final int abc_item_background_holo_dark = 0x7f08002b;
	public static final int abc_item_background_holo_light = 0x7f08002c;
	public static final int abc_list_divider_material = 0x7f08002d;
	public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
	public static final int abc_list_focused_holo = 0x7f08002f;
	public static final int abc_list_longpressed_holo = 0x7f080030;
	public static final int abc_list_pressed_holo_dark = 0x7f080031;
	public static final int abc_list_pressed_holo_light = 0x7f080032;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
	public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
	public static final int abc_list_selector_holo_dark = 0x7f080037;
	public static final int abc_list_selector_holo_light = 0x7f080038;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
	public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
	public static final int abc_ratingbar_indicator_material = 0x7f08003b;
	public static final int abc_ratingbar_material = 0x7f08003c;
	public static final int abc_ratingbar_small_material = 0x7f08003d;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
	public static final int abc_seekbar_thumb_material = 0x7f080043;
	public static final int abc_seekbar_tick_mark_material = 0x7f080044;
	public static final int abc_seekbar_track_material = 0x7f080045;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
	public static final int abc_spinner_textfield_background_material = 0x7f080047;
	public static final int abc_star_black_48dp = 0x7f080048;
	public static final int abc_star_half_black_48dp = 0x7f080049;
	public static final int abc_switch_thumb_material = 0x7f08004a;
	public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
	public static final int abc_tab_indicator_material = 0x7f08004c;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
	public static final int abc_text_cursor_material = 0x7f08004e;
	public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
	public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
	public static final int abc_textfield_search_material = 0x7f080056;
	/**
	 * This is declared like every other entry. The class holds no logic that treats it
	 * differently.
	 */
	public static final int abc_vector_test = 0x7f080057;
	public static final int ability_search_bg = 0x7f080058;
	public static final int about_setting_background = 0x7f080059;
	public static final int activate_enhanced_svc = 0x7f08005b;
	public static final int activity_challenge_complete = 0x7f08005c;
	public static final int activity_not_start_blue = 0x7f08005d;
	public static final int activity_not_start_red = 0x7f08005e;
	public static final int activity_vertical_gradient_discovery = 0x7f08005f;
	public static final int add_address_dialog_user_comfirm_bg = 0x7f080060;
	public static final int add_device_bg = 0x7f080061;
	public static final int add_device_edit_text_cursor_drawable = 0x7f080062;
	public static final int add_device_ic_blue_dot = 0x7f080063;
	public static final int add_device_loc_custom_locaton_cancle = 0x7f080064;
	public static final int add_device_ready = 0x7f080065;
	public static final int add_device_room_item_click = 0x7f080066;
	public static final int add_device_room_item_not_click = 0x7f080067;
	public static final int add_device_selected_bg = 0x7f080068;
	public static final int add_device_tip_radius_bg = 0x7f080069;
	public static final int add_device_url_textview = 0x7f08006b;
	public static final int add_device_wlan_item_bg = 0x7f08006c;
	public static final int add_menu_bg = 0x7f08006e;
	public static final int add_room_background = 0x7f08006f;
	public static final int add_subclass_device_pin_edit_bg = 0x7f080070;
	public static final int add_subclass_device_pin_edit_enter_bg = 0x7f080071;
	public static final int adddevice_loading_link_phone = 0x7f080072;
	public static final int adddevice_loading_link_wifi = 0x7f080073;
	public static final int agreenment_secure_icon = 0x7f080074;
	public static final int ai_scene = 0x7f080075;
	public static final int air_cleaner_black_more = 0x7f080076;
	public static final int air_inner_shader = 0x7f080077;
	/**
	 * The numbered run from aircleaner_anion_001 to _024 currently has consecutive IDs, 0x7f080078
	 * to 0x7f08008f. Deriving a frame as base + (n - 1) happens to work today, since _005 is 0x78
	 * + 4 = 0x7c. That ordering is not guaranteed once the set of drawables changes, so look up
	 * each frame by its own constant.
	 */
	public static final int aircleaner_anion_001 = 0x7f080078;
	public static final int aircleaner_anion_002 = 0x7f080079;
	public static final int aircleaner_anion_003 = 0x7f08007a;
	public static final int aircleaner_anion_004 = 0x7f08007b;
	public static final int aircleaner_anion_005 = 0x7f08007c;
	public static final int aircleaner_anion_006 = 0x7f08007d;
	public static final int aircleaner_anion_007 = 0x7f08007e;
	public static final int aircleaner_anion_008 = 0x7f08007f;
	public static final int aircleaner_anion_009 = 0x7f080080;
	public static final int aircleaner_anion_010 = 0x7f080081;
	public static final int aircleaner_anion_011 = 0x7f080082;
	public static final int aircleaner_anion_012 = 0x7f080083;
	public static final int aircleaner_anion_013 = 0x7f080084;
	public static final int aircleaner_anion_014 = 0x7f080085;
	public static final int aircleaner_anion_015 = 0x7f080086;
	public static final int aircleaner_anion_016 = 0x7f080087;
	public static final int aircleaner_anion_017 = 0x7f080088;
	public static final int aircleaner_anion_018 = 0x7f080089;
	public static final int aircleaner_anion_019 = 0x7f08008a;
	public static final int aircleaner_anion_020 = 0x7f08008b;
	public static final int aircleaner_anion_021 = 0x7f08008c;
	public static final int aircleaner_anion_022 = 0x7f08008d;
	public static final int aircleaner_anion_023 = 0x7f08008e;
	public static final int aircleaner_anion_024 = 0x7f08008f;
	/**
	 * This name sits right after its numbered frames, but the class does not link the two. Any tie
	 * between a frame set and this drawable lives in the resource files, not in these IDs.
	 */
	public static final int aircleaner_anion_animation = 0x7f080090;
	public static final int aircleaner_arrow_down = 0x7f080091;
	public static final int aircleaner_arrow_up = 0x7f080092;
	public static final int aircleaner_arrowright = 0x7f080093;
	/**
	 * The aircleaner_auto_ frames run from _001 to _012 and occupy 0x7f080094 to 0x7f08009f, which
	 * is 12 entries. The same rule applies: don't compute a frame's ID from its neighbours.
	 */
	public static final int aircleaner_auto_001 = 0x7f080094;
	public static final int aircleaner_auto_002 = 0x7f080095;
	public static final int aircleaner_auto_003 = 0x7f080096;
	public static final int aircleaner_auto_004 = 0x7f080097;
	public static final int aircleaner_auto_005 = 0x7f080098;
	public static final int aircleaner_auto_006 = 0x7f080099;
	public static final int aircleaner_auto_007 = 0x7f08009a;
	public static final int aircleaner_auto_008 = 0x7f08009b;
	public static final int aircleaner_auto_009 = 0x7f08009c;
	public static final int aircleaner_auto_010 = 0x7f08009d;
	public static final int aircleaner_auto_011 = 0x7f08009e;
	public static final int aircleaner_auto_012 = 0x7f08009f;
	public static final int aircleaner_auto_animation = 0x7f0800a0;
	public static final int aircleaner_bad = 0x7f0800a1;
	public static final int aircleaner_bubble_down = 0x7f0800a2;
	public static final int aircleaner_bubble_up = 0x7f0800a3;
	public static final int aircleaner_button_action_selector = 0x7f0800a4;
	public static final int aircleaner_button_normal_selector = 0x7f0800a5;
	public static final int aircleaner_card_background = 0x7f0800a6;
	public static final int aircleaner_card_selector = 0x7f0800a7;
	/**
	 * The childlock frames count 18, from 0x7f0800a8 to 0x7f0800b9. That range is 0xb9 - 0xa8 + 1
	 * = 18 entries, which matches the _001 to _018 names.
	 */
	public static final int aircleaner_childlock_001 = 0x7f0800a8;
	public static final int aircleaner_childlock_002 = 0x7f0800a9;
	public static final int aircleaner_childlock_003 = 0x7f0800aa;
	public static final int aircleaner_childlock_004 = 0x7f0800ab;
	public static final int aircleaner_childlock_005 = 0x7f0800ac;
	public static final int aircleaner_childlock_006 = 0x7f0800ad;
	public static final int aircleaner_childlock_007 = 0x7f0800ae;
	public static final int aircleaner_childlock_008 = 0x7f0800af;
	public static final int aircleaner_childlock_009 = 0x7f0800b0;
	public static final int aircleaner_childlock_010 = 0x7f0800b1;
	public static final int aircleaner_childlock_011 = 0x7f0800b2;
	public static final int aircleaner_childlock_012 = 0x7f0800b3;
	public static final int aircleaner_childlock_013 = 0x7f0800b4;
	public static final int aircleaner_childlock_014 = 0x7f0800b5;
	public static final int aircleaner_childlock_015 = 0x7f0800b6;
	public static final int aircleaner_childlock_016 = 0x7f0800b7;
	public static final int aircleaner_childlock_017 = 0x7f0800b8;
	public static final int aircleaner_childlock_018 = 0x7f0800b9;
	public static final int aircleaner_childlock_animation = 0x7f0800ba;
	public static final int aircleaner_circle_background = 0x7f0800bb;
	public static final int aircleaner_circle_background_selected = 0x7f0800bc;
	public static final int aircleaner_clear_moldy = 0x7f0800bd;
	public static final int aircleaner_excellent = 0x7f0800be;
	/**
	 * The extinguishing frames count 12, from 0x7f0800bf to 0x7f0800ca.
	 */
	public static final int aircleaner_extinguishing_001 = 0x7f0800bf;
	public static final int aircleaner_extinguishing_002 = 0x7f0800c0;
	public static final int aircleaner_extinguishing_003 = 0x7f0800c1;
	public static final int aircleaner_extinguishing_004 = 0x7f0800c2;
	public static final int aircleaner_extinguishing_005 = 0x7f0800c3;
	public static final int aircleaner_extinguishing_006 = 0x7f0800c4;
	public static final int aircleaner_extinguishing_007 = 0x7f0800c5;
	public static final int aircleaner_extinguishing_008 = 0x7f0800c6;
	public static final int aircleaner_extinguishing_009 = 0x7f0800c7;
	public static final int aircleaner_extinguishing_010 = 0x7f0800c8;
	public static final int aircleaner_extinguishing_011 = 0x7f0800c9;
	public static final int aircleaner_extinguishing_012 = 0x7f0800ca;
	public static final int aircleaner_extinguishing_animation = 0x7f0800cb;
	public static final int aircleaner_function_background = 0x7f0800cc;
	public static final int aircleaner_good = 0x7f0800cd;
	/**
	 * These _off names are separate drawables from the numbered frame runs. Each one has a single
	 * ID of its own.
	 */
	public static final int aircleaner_ic_anion_off = 0x7f0800ce;
	public static final int aircleaner_ic_auto_off = 0x7f0800cf;
	public static final int aircleaner_ic_back = 0x7f0800d0;
	public static final int aircleaner_ic_childlock_off = 0x7f0800d1;
	public static final int aircleaner_ic_error = 0x7f0800d2;
	public static final int aircleaner_ic_extinguishing_screen_off = 0x7f0800d3;
	public static final int aircleaner_ic_killbacteria_off = 0x7f0800d4;
	public static final int aircleaner_ic_sleep_off = 0x7f0800d5;
	public static final int aircleaner_ic_smart_switch_off = 0x7f0800d6;
	public static final int aircleaner_ic_timing_off = 0x7f0800d7;
	public static final int aircleaner_ic_volume_off = 0x7f0800d8;
	public static final int aircleaner_ic_wind_quiet_off = 0x7f0800d9;
	/**
	 * The killbacteria frames count 18, from 0x7f0800da to 0x7f0800eb.
	 */
	public static final int aircleaner_killbacteria_001 = 0x7f0800da;
	public static final int aircleaner_killbacteria_002 = 0x7f0800db;
	public static final int aircleaner_killbacteria_003 = 0x7f0800dc;
	public static final int aircleaner_killbacteria_004 = 0x7f0800dd;
	public static final int aircleaner_killbacteria_005 = 0x7f0800de;
	public static final int aircleaner_killbacteria_006 = 0x7f0800df;
	public static final int aircleaner_killbacteria_007 = 0x7f0800e0;
	public static final int aircleaner_killbacteria_008 = 0x7f0800e1;
	public static final int aircleaner_killbacteria_009 = 0x7f0800e2;
	public static final int aircleaner_killbacteria_010 = 0x7f0800e3;
	public static final int aircleaner_killbacteria_011 = 0x7f0800e4;
	public static final int aircleaner_killbacteria_012 = 0x7f0800e5;
	public static final int aircleaner_killbacteria_013 = 0x7f0800e6;
	public static final int aircleaner_killbacteria_014 = 0x7f0800e7;
	public static final int aircleaner_killbacteria_015 = 0x7f0800e8;
	public static final int aircleaner_killbacteria_016 = 0x7f0800e9;
	public static final int aircleaner_killbacteria_017 = 0x7f0800ea;
	public static final int aircleaner_killbacteria_018 = 0x7f0800eb;
	public static final int aircleaner_killbacteria_animation = 0x7f0800ec;
	public static final int aircleaner_loading_data = 0x7f0800ed;
	public static final int aircleaner_logo = 0x7f0800ee;
	public static final int aircleaner_no_history_data = 0x7f0800ef;
	public static final int aircleaner_no_network = 0x7f0800f0;
	public static final int aircleaner_offline = 0x7f0800f1;
	public static final int aircleaner_popup_window_background = 0x7f0800f2;
	public static final int aircleaner_power_off = 0x7f0800f3;
	public static final int aircleaner_power_on = 0x7f0800f4;
	public static final int aircleaner_remove_formaldehyde = 0x7f0800f5;
	public static final int aircleaner_remove_smoke_dust = 0x7f0800f6;
	public static final int aircleaner_scavenging_fumes = 0x7f0800f7;
	/**
	 * The sleep frames are the longest run here at 36 entries, from 0x7f0800f8 to 0x7f08011b. The
	 * entry index crosses from 0xff to 0x100 inside this run. That is fine because the entry field
	 * is 16 bits wide, so the type byte stays 0x08.
	 */
	public static final int aircleaner_sleep_001 = 0x7f0800f8;
	public static final int aircleaner_sleep_002 = 0x7f0800f9;
	public static final int aircleaner_sleep_003 = 0x7f0800fa;
	public static final int aircleaner_sleep_004 = 0x7f0800fb;
	public static final int aircleaner_sleep_005 = 0x7f0800fc;
	public static final int aircleaner_sleep_006 = 0x7f0800fd;
	public static final int aircleaner_sleep_007 = 0x7f0800fe;
	public static final int aircleaner_sleep_008 = 0x7f0800ff;
	public static final int aircleaner_sleep_009 = 0x7f080100;
	public static final int aircleaner_sleep_010 = 0x7f080101;
	public static final int aircleaner_sleep_011 = 0x7f080102;
	public static final int aircleaner_sleep_012 = 0x7f080103;
	public static final int aircleaner_sleep_013 = 0x7f080104;
	public static final int aircleaner_sleep_014 = 0x7f080105;
	public static final int aircleaner_sleep_015 = 0x7f080106;
	public static final int aircleaner_sleep_016 = 0x7f080107;
	public static final int aircleaner_sleep_017 = 0x7f080108;
	public static final int aircleaner_sleep_018 = 0x7f080109;
	public static final int aircleaner_sleep_019 = 0x7f08010a;
	public static final int aircleaner_sleep_020 = 0x7f08010b;
	public static final int aircleaner_sleep_021 = 0x7f08010c;
	public static final int aircleaner_sleep_022 = 0x7f08010d;
	public static final int aircleaner_sleep_023 = 0x7f08010e;
	public static final int aircleaner_sleep_024 = 0x7f08010f;
	public static final int aircleaner_sleep_025 = 0x7f080110;
	public static final int aircleaner_sleep_026 = 0x7f080111;
	public static final int aircleaner_sleep_027 = 0x7f080112;
	public static final int aircleaner_sleep_028 = 0x7f080113;
	public static final int aircleaner_sleep_029 = 0x7f080114;
	public static final int aircleaner_sleep_030 = 0x7f080115;
	public static final int aircleaner_sleep_031 = 0x7f080116;
	public static final int aircleaner_sleep_032 = 0x7f080117;
	public static final int aircleaner_sleep_033 = 0x7f080118;
	public static final int aircleaner_sleep_034 = 0x7f080119;
	public static final int aircleaner_sleep_035 = 0x7f08011a;
	public static final int aircleaner_sleep_036 = 0x7f08011b;
	public static final int aircleaner_sleep_animation = 0x7f08011c;
	/**
	 * The smart_switch frames count 18, from 0x7f08011d to 0x7f08012e.
	 */
	public static final int aircleaner_smart_switch_001 = 0x7f08011d;
	public static final int aircleaner_smart_switch_002 = 0x7f08011e;
	public static final int aircleaner_smart_switch_003 = 0x7f08011f;
	public static final int aircleaner_smart_switch_004 = 0x7f080120;
	public static final int aircleaner_smart_switch_005 = 0x7f080121;
	public static final int aircleaner_smart_switch_006 = 0x7f080122;
	public static final int aircleaner_smart_switch_007 = 0x7f080123;
	public static final int aircleaner_smart_switch_008 = 0x7f080124;
	public static final int aircleaner_smart_switch_009 = 0x7f080125;
	public static final int aircleaner_smart_switch_010 = 0x7f080126;
	public static final int aircleaner_smart_switch_011 = 0x7f080127;
	public static final int aircleaner_smart_switch_012 = 0x7f080128;
	public static final int aircleaner_smart_switch_013 = 0x7f080129;
	public static final int aircleaner_smart_switch_014 = 0x7f08012a;
	public static final int aircleaner_smart_switch_015 = 0x7f08012b;
	public static final int aircleaner_smart_switch_016 = 0x7f08012c;
	public static final int aircleaner_smart_switch_017 = 0x7f08012d;
	public static final int aircleaner_smart_switch_018 = 0x7f08012e;
	public static final int aircleaner_smart_switch_animation = 0x7f08012f;
	public static final int aircleaner_switch_off = 0x7f080130;
	public static final int aircleaner_switch_on = 0x7f080131;
	public static final int aircleaner_text_color_selector = 0x7f080132;
	/**
	 * The timing frames count 6, from 0x7f080133 to 0x7f080138.
	 */
	public static final int aircleaner_timing_001 = 0x7f080133;
	public static final int aircleaner_timing_002 = 0x7f080134;
	public static final int aircleaner_timing_003 = 0x7f080135;
	public static final int aircleaner_timing_004 = 0x7f080136;
	public static final int aircleaner_timing_005 = 0x7f080137;
	public static final int aircleaner_timing_006 = 0x7f080138;
	public static final int aircleaner_timing_animation = 0x7f080139;
	public static final int aircleaner_triangle = 0x7f08013a;
	/**
	 * The volume frames count 12, from 0x7f08013b to 0x7f080146.
	 */
	public static final int aircleaner_volume_001 = 0x7f08013b;
	public static final int aircleaner_volume_002 = 0x7f08013c;
	public static final int aircleaner_volume_003 = 0x7f08013d;
	public static final int aircleaner_volume_004 = 0x7f08013e;
	public static final int aircleaner_volume_005 = 0x7f08013f;
	public static final int aircleaner_volume_006 = 0x7f080140;
	public static final int aircleaner_volume_007 = 0x7f080141;
	public static final int aircleaner_volume_008 = 0x7f080142;
	public static final int aircleaner_volume_009 = 0x7f080143;
	public static final int aircleaner_volume_010 = 0x7f080144;
	public static final int aircleaner_volume_011 = 0x7f080145;
	public static final int aircleaner_volume_012 = 0x7f080146;
	public static final int aircleaner_volume_animation = 0x7f080147;
	/**
	 * The wind_fast frames count 15, from 0x7f080148 to 0x7f080156.
	 */
	public static final int aircleaner_wind_fast_001 = 0x7f080148;
	public static final int aircleaner_wind_fast_002 = 0x7f080149;
	public static final int aircleaner_wind_fast_003 = 0x7f08014a;
	public static final int aircleaner_wind_fast_004 = 0x7f08014b;
	public static final int aircleaner_wind_fast_005 = 0x7f08014c;
	public static final int aircleaner_wind_fast_006 = 0x7f08014d;
	public static final int aircleaner_wind_fast_007 = 0x7f08014e;
	public static final int aircleaner_wind_fast_008 = 0x7f08014f;
	public static final int aircleaner_wind_fast_009 = 0x7f080150;
	public static final int aircleaner_wind_fast_010 = 0x7f080151;
	public static final int aircleaner_wind_fast_011 = 0x7f080152;
	public static final int aircleaner_wind_fast_012 = 0x7f080153;
	public static final int aircleaner_wind_fast_013 = 0x7f080154;
	public static final int aircleaner_wind_fast_014 = 0x7f080155;
	public static final int aircleaner_wind_fast_015 = 0x7f080156;
	public static final int aircleaner_wind_fast_animation = 0x7f080157;
	/**
	 * The wind_quiet frames count 16, from 0x7f080158 to 0x7f080167. Unlike the other numbered
	 * runs in this class, no aircleaner_wind_quiet_animation constant follows them.
	 */
	public static final int aircleaner_wind_quiet_001 = 0x7f080158;
	public static final int aircleaner_wind_quiet_002 = 0x7f080159;
	public static final int aircleaner_wind_quiet_003 = 0x7f08015a;
	public static final int aircleaner_wind_quiet_004 = 0x7f08015b;
	public static final int aircleaner_wind_quiet_005 = 0x7f08015c;
	public static final int aircleaner_wind_quiet_006 = 0x7f08015d;
	public static final int aircleaner_wind_quiet_007 = 0x7f08015e;
	public static final int aircleaner_wind_quiet_008 = 0x7f08015f;
	public static final int aircleaner_wind_quiet_009 = 0x7f080160;
	public static final int aircleaner_wind_quiet_010 = 0x7f080161;
	public static final int aircleaner_wind_quiet_011 = 0x7f080162;
	public static final int aircleaner_wind_quiet_012 = 0x7f080163;
	public static final int aircleaner_wind_quiet_013 = 0x7f080164;
	public static final int aircleaner_wind_quiet_014 = 0x7f080165;
	public static final int aircleaner_wind_quiet_015 = 0x7f080166;
	public static final int aircleaner_wind_quiet_016 = 0x7f080167;
}
