package com.huawei.smarthome.house.overview;

/**
 * Xml Resources definition.
 */
public final class R$integer {
    /**
     * Each value is an Android resource ID of the form 0xPPTTEEEE: package byte, type byte, entry
     * index. For example, 2131558400 is 0x7F0D0000, which means package 0x7F, type 0x0D and entry
     * 0. Every field in this class shares the 0x7F0D type prefix.
     */
    public static final int abc_config_activityDefaultDur = 2131558400;

    public static final int abc_config_activityShortDur = 2131558401;

    public static final int app_bar_elevation_anim_duration = 2131558402;

    public static final int bottom_sheet_slide_duration = 2131558403;

    public static final int cancel_button_image_alpha = 2131558404;

    public static final int config_tooltipAnimTime = 2131558405;

    public static final int design_snackbar_text_max_lines = 2131558406;

    public static final int design_tab_indicator_anim_duration_ms = 2131558407;

    /**
     * The IDs here need not be consecutive. This one is followed by 2131558411, so code must never
     * compute an ID by adding an offset to a neighbouring field. Always refer to the named field.
     */
    public static final int emui_device_type = 2131558408;

    public static final int hide_password_duration = 2131558411;

    public static final int hwanimations_hover_animation_duration = 2131558412;

    public static final int hwappbarpattern_split_menu_min_textsize = 2131558413;

    public static final int hwappbarpattern_split_menu_normal_textsize = 2131558414;

    public static final int hwappbarpattern_split_menu_textsize_step = 2131558415;

    public static final int hwappbarpattern_subtitle_min_textsize = 2131558416;

    public static final int hwappbarpattern_subtitle_normal_textsize = 2131558417;

    public static final int hwappbarpattern_title_min_textsize = 2131558418;

    public static final int hwappbarpattern_title_normal_textsize = 2131558419;

    public static final int hwappbarpattern_title_textsize_step = 2131558420;

    public static final int hwbottomnavigationview_blur_type_with_dark_mask = 2131558421;

    public static final int hwbottomnavigationview_blur_type_with_gray_mask = 2131558422;

    public static final int hwbottomnavigationview_icon_anim_duration = 2131558423;

    public static final int hwbottomnavigationview_item_land_textsize = 2131558424;

    public static final int hwbottomnavigationview_item_min_textsize = 2131558425;

    public static final int hwbottomnavigationview_space_thread = 2131558426;

    public static final int hwbottomnavigationview_text_stepgranularity = 2131558427;

    public static final int hwbutton_max_line_square = 2131558428;

    public static final int hwbutton_single_line = 2131558429;

    public static final int hwcheckbox_animation_duration = 2131558430;

    public static final int hwcheckbox_inner_animation_duration = 2131558431;

    public static final int hwprogressbar_background_ring_alpha = 2131558432;

    public static final int hwprogressbar_comet_range_degrees = 2131558433;

    public static final int hwprogressbar_comet_tail_count = 2131558434;

    public static final int hwprogressbar_duration = 2131558435;

    public static final int hwprogressbar_ring_alpha = 2131558436;

    public static final int hwradiobutton_animation_duration = 2131558437;

    public static final int hwradiobutton_touch_scale_duration = 2131558438;

    public static final int hwsubtab_bg_blur_type = 2131558439;

    public static final int hwswitch_animation_duration = 2131558440;

    public static final int hwswitch_inner_2_l_duration = 2131558441;

    public static final int hwswitch_inner_2_r_duration = 2131558442;

    public static final int m3_btn_anim_delay_ms = 2131558443;

    public static final int m3_btn_anim_duration_ms = 2131558444;

    public static final int m3_card_anim_delay_ms = 2131558445;

    public static final int m3_card_anim_duration_ms = 2131558446;

    public static final int m3_chip_anim_duration = 2131558447;

    public static final int m3_sys_motion_duration_100 = 2131558448;

    public static final int m3_sys_motion_duration_1000 = 2131558449;

    public static final int m3_sys_motion_duration_150 = 2131558450;

    public static final int m3_sys_motion_duration_200 = 2131558451;

    public static final int m3_sys_motion_duration_250 = 2131558452;

    public static final int m3_sys_motion_duration_300 = 2131558453;

    public static final int m3_sys_motion_duration_350 = 2131558454;

    public static final int m3_sys_motion_duration_400 = 2131558455;

    public static final int m3_sys_motion_duration_450 = 2131558456;

    public static final int m3_sys_motion_duration_50 = 2131558457;

    public static final int m3_sys_motion_duration_500 = 2131558458;

    public static final int m3_sys_motion_duration_550 = 2131558459;

    public static final int m3_sys_motion_duration_600 = 2131558460;

    public static final int m3_sys_motion_duration_700 = 2131558461;

    public static final int m3_sys_motion_duration_800 = 2131558462;

    public static final int m3_sys_motion_duration_900 = 2131558463;

    public static final int m3_sys_motion_path = 2131558464;

    public static final int material_motion_duration_long_1 = 2131558465;

    public static final int material_motion_duration_long_2 = 2131558466;

    public static final int material_motion_duration_medium_1 = 2131558467;

    public static final int material_motion_duration_medium_2 = 2131558468;

    public static final int material_motion_duration_short_1 = 2131558469;

    public static final int material_motion_duration_short_2 = 2131558470;

    public static final int material_motion_path = 2131558471;

    public static final int mtrl_badge_max_character_count = 2131558472;

    public static final int mtrl_btn_anim_delay_ms = 2131558473;

    public static final int mtrl_btn_anim_duration_ms = 2131558474;

    public static final int mtrl_calendar_header_orientation = 2131558475;

    public static final int mtrl_calendar_selection_text_lines = 2131558476;

    public static final int mtrl_calendar_year_selector_span = 2131558477;

    public static final int mtrl_card_anim_delay_ms = 2131558478;

    public static final int mtrl_card_anim_duration_ms = 2131558479;

    public static final int mtrl_chip_anim_duration = 2131558480;

    public static final int mtrl_tab_indicator_anim_duration_ms = 2131558481;

    /**
     * These three fields hold resource IDs, not the View visibility constants. Pass them to
     * getInteger before comparing a result with View.GONE, View.INVISIBLE or View.VISIBLE.
     */
    public static final int mtrl_view_gone = 2131558482;

    public static final int mtrl_view_invisible = 2131558483;

    public static final int mtrl_view_visible = 2131558484;

    public static final int perrier_hwradiobutton_animation_duration = 2131558485;

    public static final int perrier_hwradiobutton_touch_scale_duration = 2131558486;

    /**
     * The port number is read from this resource at run time. Changing the XML value changes the
     * port without touching this field.
     */
    public static final int react_native_dev_server_port = 2131558487;

    public static final int react_native_inspector_proxy_port = 2131558488;

    public static final int rotation = 2131558489;

    public static final int show_password_duration = 2131558490;

    public static final int status_bar_notification_info_maxnum = 2131558491;

    public static final int title_bg_color = 2131558492;

    /**
     * The private constructor keeps the class a pure holder of constants, so it is never
     * instantiated.
     */
    private R$integer() {
    }
}
