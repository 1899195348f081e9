package com.huawei.smarthome.homecommon;

/**
 * integer
 *
 */
public final class R$integer {
    /**
     * abc_config_activityDefaultDur
     */
    public static final int abc_config_activityDefaultDur = 2131558400;

    /**
     * abc_config_activityShortDur
     */
    public static final int abc_config_activityShortDur = 2131558401;

    /**
     * app_bar_elevation_anim_duration
     */
    public static final int app_bar_elevation_anim_duration = 2131558402;

    /**
     * bottom_sheet_slide_duration
     */
    public static final int bottom_sheet_slide_duration = 2131558403;

    /**
     * cancel_button_image_alpha
     */
    public static final int cancel_button_image_alpha = 2131558404;

    /**
     * config_tooltipAnimTime
     */
    public static final int config_tooltipAnimTime = 2131558405;

    /**
     * design_snackbar_text_max_lines
     */
    public static final int design_snackbar_text_max_lines = 2131558406;

    /**
     * design_tab_indicator_anim_duration_ms
     */
    public static final int design_tab_indicator_anim_duration_ms = 2131558407;

    /**
     * emui_device_type
     */
    public static final int emui_device_type = 2131558408;

    /**
     * hide_password_duration
     */
    public static final int hide_password_duration = 2131558411;

    /**
     * hwanimations_hover_animation_duration
     */
    public static final int hwanimations_hover_animation_duration = 2131558412;

    /**
     * hwappbarpattern_split_menu_min_textsize
     */
    public static final int hwappbarpattern_split_menu_min_textsize = 2131558413;

    /**
     * hwappbarpattern_split_menu_normal_textsize
     */
    public static final int hwappbarpattern_split_menu_normal_textsize = 2131558414;

    /**
     * hwappbarpattern_split_menu_textsize_step
     */
    public static final int hwappbarpattern_split_menu_textsize_step = 2131558415;

    /**
     * hwappbarpattern_subtitle_min_textsize
     */
    public static final int hwappbarpattern_subtitle_min_textsize = 2131558416;

    /**
     * hwappbarpattern_subtitle_normal_textsize
     */
    public static final int hwappbarpattern_subtitle_normal_textsize = 2131558417;

    /**
     * hwappbarpattern_title_min_textsize
     */
    public static final int hwappbarpattern_title_min_textsize = 2131558418;

    /**
     * hwappbarpattern_title_normal_textsize
     */
    public static final int hwappbarpattern_title_normal_textsize = 2131558419;

    /**
     * hwappbarpattern_title_textsize_step
     */
    public static final int hwappbarpattern_title_textsize_step = 2131558420;

    /**
     * hwbottomnavigationview_blur_type_with_dark_mask
     */
    public static final int hwbottomnavigationview_blur_type_with_dark_mask = 2131558421;

    /**
     * hwbottomnavigationview_blur_type_with_gray_mask
     */
    public static final int hwbottomnavigationview_blur_type_with_gray_mask = 2131558422;

    /**
     * hwbottomnavigationview_icon_anim_duration
     */
    public static final int hwbottomnavigationview_icon_anim_duration = 2131558423;

    /**
     * hwbottomnavigationview_item_land_textsize
     */
    public static final int hwbottomnavigationview_item_land_textsize = 2131558424;

    /**
     * hwbottomnavigationview_item_min_textsize
     */
    public static final int hwbottomnavigationview_item_min_textsize = 2131558425;

    /**
     * hwbottomnavigationview_space_thread
     */
    public static final int hwbottomnavigationview_space_thread = 2131558426;

    /**
     * hwbottomnavigationview_text_stepgranularity
     */
    public static final int hwbottomnavigationview_text_stepgranularity = 2131558427;

    /**
     * hwbutton_max_line_square
     */
    public static final int hwbutton_max_line_square = 2131558428;

    /**
     * hwbutton_single_line
     */
    public static final int hwbutton_single_line = 2131558429;

    /**
     * hwcheckbox_animation_duration
     */
    public static final int hwcheckbox_animation_duration = 2131558430;

    /**
     * hwcheckbox_inner_animation_duration
     */
    public static final int hwcheckbox_inner_animation_duration = 2131558431;

    /**
     * hwprogressbar_background_ring_alpha
     */
    public static final int hwprogressbar_background_ring_alpha = 2131558432;

    /**
     * hwprogressbar_comet_range_degrees
     */
    public static final int hwprogressbar_comet_range_degrees = 2131558433;

    /**
     * hwprogressbar_comet_tail_count
     */
    public static final int hwprogressbar_comet_tail_count = 2131558434;

    /**
     * hwprogressbar_duration
     */
    public static final int hwprogressbar_duration = 2131558435;

    /**
     * hwprogressbar_ring_alpha
     */
    public static final int hwprogressbar_ring_alpha = 2131558436;

    /**
     * hwradiobutton_animation_duration
     */
    public static final int hwradiobutton_animation_duration = 2131558437;

    /**
     * hwradiobutton_touch_scale_duration
     */
    public static final int hwradiobutton_touch_scale_duration = 2131558438;

    /**
     * hwsubtab_bg_blur_type
     */
    public static final int hwsubtab_bg_blur_type = 2131558439;

    /**
     * hwswitch_animation_duration
     */
    public static final int hwswitch_animation_duration = 2131558440;

    /**
     * hwswitch_inner_2_l_duration
     */
    public static final int hwswitch_inner_2_l_duration = 2131558441;

    /**
     * hwswitch_inner_2_r_duration
     */
    public static final int hwswitch_inner_2_r_duration = 2131558442;

    /**
     * m3_btn_anim_delay_ms
     */
    public static final int m3_btn_anim_delay_ms = 2131558443;

    /**
     * m3_btn_anim_duration_ms
     */
    public static final int m3_btn_anim_duration_ms = 2131558444;

    /**
     * m3_card_anim_delay_ms
     */
    public static final int m3_card_anim_delay_ms = 2131558445;

    /**
     * m3_card_anim_duration_ms
     */
    public static final int m3_card_anim_duration_ms = 2131558446;

    /**
     * m3_chip_anim_duration
     */
    public static final int m3_chip_anim_duration = 2131558447;

    /**
     * m3_sys_motion_duration_100
     */
    public static final int m3_sys_motion_duration_100 = 2131558448;

    /**
     * m3_sys_motion_duration_1000
     */
    public static final int m3_sys_motion_duration_1000 = 2131558449;

    /**
     * m3_sys_motion_duration_150
     */
    public static final int m3_sys_motion_duration_150 = 2131558450;

    /**
     * m3_sys_motion_duration_200
     */
    public static final int m3_sys_motion_duration_200 = 2131558451;

    /**
     * m3_sys_motion_duration_250
     */
    public static final int m3_sys_motion_duration_250 = 2131558452;

    /**
     * m3_sys_motion_duration_300
     */
    public static final int m3_sys_motion_duration_300 = 2131558453;

    /**
     * m3_sys_motion_duration_350
     */
    public static final int m3_sys_motion_duration_350 = 2131558454;

    /**
     * m3_sys_motion_duration_400
     */
    public static final int m3_sys_motion_duration_400 = 2131558455;

    /**
     * m3_sys_motion_duration_450
     */
    public static final int m3_sys_motion_duration_450 = 2131558456;

    /**
     * m3_sys_motion_duration_50
     */
    public static final int m3_sys_motion_duration_50 = 2131558457;

    /**
     * m3_sys_motion_duration_500
     */
    public static final int m3_sys_motion_duration_500 = 2131558458;

    /**
     * m3_sys_motion_duration_550
     */
    public static final int m3_sys_motion_duration_550 = 2131558459;

    /**
     * m3_sys_motion_duration_600
     */
    public static final int m3_sys_motion_duration_600 = 2131558460;

    /**
     * m3_sys_motion_duration_700
     */
    public static final int m3_sys_motion_duration_700 = 2131558461;

    /**
     * m3_sys_motion_duration_800
     */
    public static final int m3_sys_motion_duration_800 = 2131558462;

    /**
     * m3_sys_motion_duration_900
     */
    public static final int m3_sys_motion_duration_900 = 2131558463;

    /**
     * m3_sys_motion_path
     */
    public static final int m3_sys_motion_path = 2131558464;

    /**
     * material_motion_duration_long_1
     */
    public static final int material_motion_duration_long_1 = 2131558465;

    /**
     * material_motion_duration_long_2
     */
    public static final int material_motion_duration_long_2 = 2131558466;

    /**
     * material_motion_duration_medium_1
     */
    public static final int material_motion_duration_medium_1 = 2131558467;

    /**
     * material_motion_duration_medium_2
     */
    public static final int material_motion_duration_medium_2 = 2131558468;

    /**
     * material_motion_duration_short_1
     */
    public static final int material_motion_duration_short_1 = 2131558469;

    /**
     * material_motion_duration_short_2
     */
    public static final int material_motion_duration_short_2 = 2131558470;

    /**
     * material_motion_path
     */
    public static final int material_motion_path = 2131558471;

    /**
     * mtrl_badge_max_character_count
     */
    public static final int mtrl_badge_max_character_count = 2131558472;

    /**
     * mtrl_btn_anim_delay_ms
     */
    public static final int mtrl_btn_anim_delay_ms = 2131558473;

    /**
     * mtrl_btn_anim_duration_ms
     */
    public static final int mtrl_btn_anim_duration_ms = 2131558474;

    /**
     * mtrl_calendar_header_orientation
     */
    public static final int mtrl_calendar_header_orientation = 2131558475;

    /**
     * mtrl_calendar_selection_text_lines
     */
    public static final int mtrl_calendar_selection_text_lines = 2131558476;

    /**
     * mtrl_calendar_year_selector_span
     */
    public static final int mtrl_calendar_year_selector_span = 2131558477;

    /**
     * mtrl_card_anim_delay_ms
     */
    public static final int mtrl_card_anim_delay_ms = 2131558478;

    /**
     * mtrl_card_anim_duration_ms
     */
    public static final int mtrl_card_anim_duration_ms = 2131558479;

    /**
     * mtrl_chip_anim_duration
     */
    public static final int mtrl_chip_anim_duration = 2131558480;

    /**
     * mtrl_tab_indicator_anim_duration_ms
     */
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131558481;

    /**
     * mtrl_view_gone
     */
    public static final int mtrl_view_gone = 2131558482;

    /**
     * mtrl_view_invisible
     */
    public static final int mtrl_view_invisible = 2131558483;

    /**
     * mtrl_view_visible
     */
    public static final int mtrl_view_visible = 2131558484;

    /**
     * react_native_dev_server_port
     */
    public static final int react_native_dev_server_port = 2131558487;

    /**
     * react_native_inspector_proxy_port
     */
    public static final int react_native_inspector_proxy_port = 2131558488;

    /**
     * rotation
     */
    public static final int rotation = 2131558489;

    /**
     * show_password_duration
     */
    public static final int show_password_duration = 2131558490;

    /**
     * status_bar_notification_info_maxnum
     */
    public static final int status_bar_notification_info_maxnum = 2131558491;

    /**
     * The constructor is private, so this class is never instantiated. Each field is the id of an
     * integer resource, not the integer itself. For example, react_native_dev_server_port holds
     * 2131558487, which is not a port number, and the 100 in m3_sys_motion_duration_100 is part of
     * the name, not the field's value. Resolve an id through the app resources to get the
     * configured number. All of these ids are compile-time constants, so callers must be
     * recompiled to see a changed value.
     */
    private R$integer() {
    }
}
