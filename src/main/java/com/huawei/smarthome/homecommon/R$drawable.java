package com.huawei.smarthome.homecommon;

// Drawable resource ID constants of the R resource holder.
public final class R$drawable {
    /**
     * Lowest entry in this class, at index 0x0008. Entries 0x0000 to 0x0007 do not appear here.
     */
    public static final int aar_network_error = 0x7f080008;

    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

    public static final int abc_action_bar_item_background_material = 0x7f08000a;

    public static final int abc_btn_borderless_material = 0x7f08000b;

    public static final int abc_btn_check_material = 0x7f08000c;

    public static final int abc_btn_check_material_anim = 0x7f08000d;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

    public static final int abc_btn_colored_material = 0x7f080010;

    public static final int abc_btn_default_mtrl_shape = 0x7f080011;

    public static final int abc_btn_radio_material = 0x7f080012;

    public static final int abc_btn_radio_material_anim = 0x7f080013;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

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
     * The index jumps from 0x0057 here to 0x0069 on the next field. Gaps like this mean the count
     * of fields says nothing about the highest index.
     */
    public static final int abc_vector_test = 0x7f080057;

    public static final int add_device_tip_radius_bg = 0x7f080069;

    public static final int add_room_background = 0x7f08006f;

    public static final int album_finish = 0x7f080195;

    public static final int albumset_checked = 0x7f080197;

    public static final int albumset_unchecked = 0x7f080198;

    public static final int amu_bubble_mask = 0x7f08019c;

    public static final int amu_bubble_shadow = 0x7f08019d;

    public static final int app_logo = 0x7f0801a1;

    /**
     * The app_update_loading fields are numbered in lexical order, not in frame order. The
     * three-digit names 001 to 009 take 0x7f0801a2 to 0x7f0801aa. Then app_update_loading01 takes
     * 0x7f0801ab, and 010 to 014 take 0x7f0801ac to 0x7f0801b0. A loop that steps through these
     * IDs by adding 1 would mix the two naming series; frames have to be picked by field name.
     */
    public static final int app_update_loading001 = 0x7f0801a2;

    public static final int app_update_loading002 = 0x7f0801a3;

    public static final int app_update_loading003 = 0x7f0801a4;

    public static final int app_update_loading004 = 0x7f0801a5;

    public static final int app_update_loading005 = 0x7f0801a6;

    public static final int app_update_loading006 = 0x7f0801a7;

    public static final int app_update_loading007 = 0x7f0801a8;

    public static final int app_update_loading008 = 0x7f0801a9;

    public static final int app_update_loading009 = 0x7f0801aa;

    /**
     * This two-digit name comes right after app_update_loading009 (0x7f0801aa) because "01" sorts
     * after "009". It starts the second series, which runs 01 to 09 and then 10 to 14, up to
     * 0x7f0801bd.
     */
    public static final int app_update_loading01 = 0x7f0801ab;

    public static final int app_update_loading010 = 0x7f0801ac;

    public static final int app_update_loading011 = 0x7f0801ad;

    public static final int app_update_loading012 = 0x7f0801ae;

    public static final int app_update_loading013 = 0x7f0801af;

    public static final int app_update_loading014 = 0x7f0801b0;

    public static final int app_update_loading02 = 0x7f0801b1;

    public static final int app_update_loading03 = 0x7f0801b2;

    public static final int app_update_loading04 = 0x7f0801b3;

    public static final int app_update_loading05 = 0x7f0801b4;

    public static final int app_update_loading06 = 0x7f0801b5;

    public static final int app_update_loading07 = 0x7f0801b6;

    public static final int app_update_loading08 = 0x7f0801b7;

    public static final int app_update_loading09 = 0x7f0801b8;

    /**
     * After app_update_loading09 at 0x7f0801b8, the two-digit series goes on with 10 to 14. It
     * ends at 0x7f0801bd, one below arrow_down.
     */
    public static final int app_update_loading10 = 0x7f0801b9;

    public static final int app_update_loading11 = 0x7f0801ba;

    public static final int app_update_loading12 = 0x7f0801bb;

    public static final int app_update_loading13 = 0x7f0801bc;

    public static final int app_update_loading14 = 0x7f0801bd;

    public static final int arrow_down = 0x7f0801be;

    public static final int audio_and_children_other_corner = 0x7f0801c1;

    public static final int audio_and_children_vip_corner = 0x7f0801c2;

    public static final int autofill_inline_suggestion_chip_background = 0x7f0801c5;

    public static final int avd_hide_password = 0x7f0801cc;

    public static final int avd_show_password = 0x7f0801cd;

    public static final int back_btn_arr = 0x7f0801d3;

    /**
     * This field has no initializer, so it is a blank final. The Java rules require it to be
     * assigned exactly once during class initialization. It is not a compile-time constant, so
     * callers read it at run time instead of inlining a number. It cannot be used where a constant
     * expression is required, such as a switch case label.
     */
    public static final int background_dialog;

    public static final int background_pressed_gray = 0x7f0801dd;

    public static final int background_search_item_gray = 0x7f0801de;

    public static final int background_white_radius = 0x7f0801df;

    public static final int banner_placeholder = 0x7f0801e7;

    public static final int beta_develop_version_text_background = 0x7f0801f3;

    public static final int beta_text_background = 0x7f0801f4;

    public static final int bg = 0x7f0801f5;

    public static final int bg_device_switch_list = 0x7f0801fd;

    public static final int bg_home_off_device = 0x7f080205;

    public static final int bg_noclass = 0x7f08020a;

    public static final int bg_router_number = 0x7f080210;

    public static final int bg_usage_guide = 0x7f08021b;

    public static final int black_circular = 0x7f08021f;

    public static final int black_point = 0x7f080220;

    public static final int blue_round_ipv6_setting_select_bg = 0x7f080226;

    public static final int bodyweight_icon_delete = 0x7f080229;

    public static final int bodyweight_icon_exchange = 0x7f08022a;

    public static final int brand_online_device_lan = 0x7f080230;

    public static final int bt_list_small_dis = 0x7f080233;

    public static final int btn_01_normal_big = 0x7f080235;

    public static final int btn_01_pressed_big = 0x7f080236;

    public static final int btn_appbar_save_press = 0x7f08023a;

    public static final int btn_checkbox_checked_mtrl = 0x7f08023b;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023c;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08023d;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023e;

    public static final int btn_default_normal_emui = 0x7f080240;

    public static final int btn_default_pressed_emui = 0x7f080241;

    public static final int btn_nav_back = 0x7f08024a;

    public static final int btn_progress_bar_fill = 0x7f080251;

    public static final int btn_radio_off_mtrl = 0x7f080252;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080253;

    public static final int btn_radio_on_mtrl = 0x7f080254;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080255;

    public static final int btn_small_normal = 0x7f08025c;

    public static final int btn_small_pressed = 0x7f08025d;

    public static final int button_corner = 0x7f080270;

    public static final int button_drawable_bg = 0x7f080271;

    public static final int button_home_page_big_bg = 0x7f080272;

    public static final int button_home_page_big_fore_bg = 0x7f080273;

    public static final int button_home_page_small_bg = 0x7f080274;

    public static final int button_home_page_small_fore_bg = 0x7f080275;

    public static final int button_pressed_layer = 0x7f080277;

    public static final int button_pressed_layer_pressed = 0x7f080278;

    public static final int button_pressed_overlay = 0x7f080279;

    public static final int button_shape_click = 0x7f08027b;

    public static final int button_shape_unclick = 0x7f08027c;

    public static final int button_text_color = 0x7f08027d;

    public static final int button_white = 0x7f08027e;

    public static final int card_view_black_color = 0x7f080287;

    public static final int cartoon_default_image = 0x7f080289;

    public static final int cfg_icon_back_up_error = 0x7f08028d;

    public static final int cfg_icon_back_up_right = 0x7f08028e;

    public static final int cfg_icon_back_up_status = 0x7f08028f;

    public static final int cfg_icon_back_up_status_line = 0x7f080290;

    public static final int cfg_icon_more_setting = 0x7f080291;

    public static final int cfg_icon_secure = 0x7f080292;

    public static final int cfg_icon_wan = 0x7f080293;

    public static final int cfg_icon_wifi = 0x7f080294;

    public static final int check_box_off = 0x7f080295;

    public static final int check_box_off_disable = 0x7f080296;

    public static final int check_box_on = 0x7f080297;

    public static final int check_default_tips = 0x7f080298;

    public static final int checkbox_circle_style = 0x7f080299;

    public static final int checkbox_default_style = 0x7f08029b;

    public static final int checkbox_drawable_bg = 0x7f08029c;

    public static final int checkbox_light = 0x7f08029d;

    public static final int checkbox_off = 0x7f08029f;

    public static final int checkbox_select = 0x7f0802a1;

    public static final int checkbox_unselect = 0x7f0802a2;

    public static final int circle_point = 0x7f0802a9;

    public static final int circle_red = 0x7f0802b0;

    public static final int classify_tag_nomal_corner = 0x7f0802b8;

    public static final int classify_tag_select_corner = 0x7f0802b9;

    public static final int clock_corners_radius_selector = 0x7f0802bb;

    public static final int clock_delete_selector = 0x7f0802bc;

    public static final int clock_dialog_bg = 0x7f0802bd;

    public static final int color_cursor = 0x7f0802c5;

    public static final int common_antenna_router = 0x7f0802cb;

    /**
     * A blank final like background_dialog. It is read at run time, is not a constant expression,
     * and is not valid as a switch case label.
     */
    public static final int common_appbar_back;

    public static final int common_appbar_cancel = 0x7f0802cd;

    /**
     * A blank final with no initializer. Its value comes from class initialization, not from a
     * literal in this class, and it is not a constant expression.
     */
    public static final int common_appbar_more;

    public static final int common_appbar_more_white = 0x7f0802cf;

    public static final int common_appbar_more_with_reddot = 0x7f0802d1;

    public static final int common_appbar_ok = 0x7f0802d2;

    public static final int common_btn = 0x7f0802d5;

    public static final int common_card_style = 0x7f0802d6;

    public static final int common_circle_router = 0x7f0802d7;

    public static final int common_default = 0x7f0802d8;

    /**
     * A blank final. Unlike the neighbouring common_dialog_button_click_new (0x7f0802da), it is
     * not inlined into callers. A switch over drawable IDs cannot list it as a case label.
     */
    public static final int common_dialog_button_click_bg;

    public static final int common_dialog_button_click_new = 0x7f0802da;

    public static final int common_dialog_button_click_shape_rectangle_gray = 0x7f0802db;

    public static final int common_dialog_confirm_round24 = 0x7f0802dc;

    public static final int common_dialog_process_lr = 0x7f0802dd;

    public static final int common_dialog_process_ud = 0x7f0802de;

    public static final int common_dialog_rectangle = 0x7f0802df;

    public static final int common_dialog_user_comfirm_bg = 0x7f0802e0;

    public static final int common_dialog_user_comfirm_white_bg = 0x7f0802e1;

    public static final int common_dialog_user_confirm_bg = 0x7f0802e2;

    public static final int common_harmony_card_background = 0x7f0802e3;

    public static final int common_harmony_gray_card_background = 0x7f0802e4;

    public static final int common_radio_button = 0x7f0802e5;

    public static final int common_rectangle_horizontal_router = 0x7f0802e6;

    public static final int common_rectangle_vertical_router = 0x7f0802e7;

    public static final int common_router_02 = 0x7f0802e8;

    public static final int common_router_03 = 0x7f0802e9;

    public static final int common_router_master = 0x7f0802ea;

    public static final int common_router_wrong = 0x7f0802eb;

    public static final int common_square_router = 0x7f0802ec;

    public static final int content_ic_placeholder = 0x7f0802f6;

    public static final int content_speaker_bg_audio_shortcut = 0x7f080313;

    public static final int content_speaker_ic_arrow_down = 0x7f080314;

    public static final int content_speaker_ic_devialet_bg = 0x7f080315;

    public static final int content_speaker_ic_hifi_bg = 0x7f080316;

    public static final int content_speaker_ic_hifi_site = 0x7f080317;

    public static final int content_speaker_ic_intelligence_bg = 0x7f080318;

    public static final int content_speaker_ic_radiobtn_off = 0x7f080319;

    public static final int content_speaker_ic_radiobtn_on = 0x7f08031a;

    public static final int content_speaker_ic_virtual_bg = 0x7f08031b;

    public static final int content_speaker_ic_vocal = 0x7f08031c;

    public static final int content_speaker_ic_vocal_bg = 0x7f08031d;

    public static final int content_speaker_icon_dynamic_bg = 0x7f08031e;

    public static final int content_speaker_oval_bg_gray_round20 = 0x7f08031f;

    public static final int content_speaker_pic_trial = 0x7f080320;

    public static final int content_speaker_selector_oval_btn_bg = 0x7f080321;

    public static final int content_speaker_shape_bg_ffffff_r16 = 0x7f080322;

    public static final int content_speaker_sound_atmosphere_bg = 0x7f080323;

    public static final int content_speaker_sound_effect_theater = 0x7f080324;

    public static final int coverage_card_bg = 0x7f08033a;

    public static final int coverage_excellent = 0x7f08033b;

    public static final int coverage_right_icon = 0x7f08033c;

    public static final int cs_arrow_right = 0x7f080340;

    public static final int cs_ic_back_black = 0x7f080341;

    public static final int cs_ic_back_blue = 0x7f080342;

    public static final int cs_ic_back_blue_press = 0x7f080343;

    public static final int cs_menu_account_center_press_emui5 = 0x7f080344;

    public static final int cursor_scene_name = 0x7f080345;

    /**
     * A blank final. It is not a constant expression, so its value is fixed only once this class
     * has been initialized.
     */
    public static final int custom_dialog_white_bg;

    public static final int custom_progressbar_color = 0x7f080347;

    public static final int custom_rectangle_r16 = 0x7f080348;

    public static final int custom_rectangle_r20 = 0x7f080349;

    public static final int date_filter_arrow_left = 0x7f08035b;

    public static final int date_filter_arrow_right = 0x7f08035c;

    public static final int default_room_type = 0x7f08035f;

    public static final int default_user_photo = 0x7f080368;

    public static final int defaultcover = 0x7f08036e;

    public static final int delete_device_warning_icon = 0x7f080370;

    public static final int design_fab_background = 0x7f080373;

    public static final int design_ic_visibility = 0x7f080374;

    public static final int design_ic_visibility_off = 0x7f080375;

    public static final int design_password_eye = 0x7f080376;

    public static final int design_snackbar_background = 0x7f080377;

    /**
     * A blank final. Its neighbour devices_img_default (0x7f08039d) is a separate constant with
     * its own value; the similar names do not tie the two values together.
     */
    public static final int device_img_default;

    public static final int device_loading_img = 0x7f080399;

    public static final int device_offline_img = 0x7f08039a;

    public static final int devices_img_default = 0x7f08039d;

    public static final int dialog_device_discovery_bg = 0x7f0803ad;

    public static final int dialog_scrollbar_with_margin = 0x7f0803b2;

    public static final int divider_line = 0x7f0803de;

    public static final int divider_shape = 0x7f0803df;

    public static final int domestic_7100_black_03 = 0x7f0803e2;

    public static final int domestic_7100_black_wrong = 0x7f0803e3;

    public static final int domestic_7100_blcak_02 = 0x7f0803e4;

    /**
     * A field whose name is the same as the resource type. It is still a plain entry ID (index
     * 0x03e7) and has no special meaning as a type marker.
     */
    public static final int drawable = 0x7f0803e7;

    public static final int drawable_qos = 0x7f0803e8;

    public static final int edit_background_shape = 0x7f0803e9;

    public static final int edit_text_cursor_drawable = 0x7f0803eb;

    public static final int empty_card_manager_ico = 0x7f0803ec;

    public static final int emui11_1_card_view_bottom_corner = 0x7f0803f1;

    /**
     * The index goes from 0x03f1 to 0x03f3 here, so no field in this class holds 0x7f0803f2.
     */
    public static final int emui11_1_card_view_corner = 0x7f0803f3;

    public static final int emui11_1_card_view_top_corner = 0x7f0803f4;

    public static final int emui_horizontal_bolded_divider = 0x7f0803f9;

    public static final int emui_horizontal_bolded_divider_dark = 0x7f0803fa;

    public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0803fb;

    public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0803fc;

    public static final int emui_horizontal_divider = 0x7f0803fd;

    public static final int emui_horizontal_divider_dark = 0x7f0803fe;

    public static final int emui_horizontal_divider_nopadding = 0x7f0803ff;

    public static final int emui_horizontal_divider_nopadding_dark = 0x7f080400;

    public static final int emui_icon_add_selector = 0x7f080401;

    public static final int entry_btn = 0x7f080433;

    public static final int faq_detail = 0x7f08048e;

    public static final int faq_ic_smile_gray = 0x7f08048f;

    public static final int faq_sdk_arrow_right = 0x7f080491;

    public static final int faq_sdk_ic_close = 0x7f080492;

    public static final int faq_sdk_ic_empty_data = 0x7f080493;

    public static final int faq_sdk_ic_no_pic_disable = 0x7f080494;

    public static final int faq_sdk_ic_no_search_result = 0x7f080495;

    public static final int faq_sdk_ic_no_wifi_disable = 0x7f080496;

    public static final int faq_sdk_ic_search_gray = 0x7f080497;

    public static final int faq_sdk_search_empty = 0x7f080498;

    public static final int feedback_cancel_toolbar = 0x7f0804a4;

    public static final int feedback_pushmsg_icon = 0x7f0804ab;

    public static final int get_data_fail = 0x7f0804ba;

    public static final int gray_conner_text_back_ground = 0x7f0804bc;

    /**
     * Entry names here can be terse, like group_5. Only the value identifies the resource; the
     * name carries no meaning that the code depends on.
     */
    public static final int group_5 = 0x7f0804c0;

    public static final int guide_checkbox_style = 0x7f0804c3;

    public static final int guide_close = 0x7f0804c4;

    public static final int guide_complete_flower_type_four = 0x7f0804c5;

    public static final int guide_complete_flower_type_one = 0x7f0804c6;

    public static final int guide_complete_flower_type_three = 0x7f0804c7;

    public static final int guide_complete_flower_type_two = 0x7f0804c8;

    public static final int guide_config_ok = 0x7f0804c9;

    public static final int guide_configure_earth = 0x7f0804ca;

    public static final int guide_configure_gear = 0x7f0804cb;

    public static final int guide_connect_failed_shape_bg = 0x7f0804cc;

    public static final int guide_connect_shape_bg = 0x7f0804cd;

    public static final int guide_delete_dark = 0x7f0804ce;

    public static final int guide_delete_light = 0x7f0804cf;

    public static final int guide_old_learn_bg = 0x7f0804d0;

    public static final int harmony_style_dialog_button_click_bg = 0x7f0804d2;

    public static final int hi_ws851 = 0x7f0804d9;

    public static final int hilink_device_online_air_cleaner = 0x7f0804dd;

    public static final int hilink_device_online_air_condition = 0x7f0804de;

    public static final int hilink_device_online_camera = 0x7f0804df;

    public static final int hilink_device_online_computer = 0x7f0804e0;

    public static final int hilink_device_online_controller = 0x7f0804e1;

    public static final int hilink_device_online_curtain = 0x7f0804e2;

    public static final int hilink_device_online_default_router = 0x7f0804e3;

    public static final int hilink_device_online_game_player = 0x7f0804e4;

    public static final int hilink_device_online_honor_cube = 0x7f0804e5;

    public static final int hilink_device_online_honor_hera = 0x7f0804e6;

    public static final int hilink_device_online_honor_router = 0x7f0804e7;

    public static final int hilink_device_online_huawei_router_four = 0x7f0804e8;

    public static final int hilink_device_online_huawei_router_one = 0x7f0804e9;

    public static final int hilink_device_online_huawei_router_three = 0x7f0804ea;

    public static final int hilink_device_online_huawei_router_two = 0x7f0804eb;

    public static final int hilink_device_online_lighting = 0x7f0804ec;

    /**
     * Highest entry in this class, at index 0x04ed. Fields are sorted by name, which is why the
     * IDs also rise from top to bottom.
     */
    public static final int hilink_device_online_mutilsocket = 0x7f0804ed;
}
