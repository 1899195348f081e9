package com.huawei.zhixuan.sapplibrary;

/**
 * Resource IDs for integer values, all in type block 0x7f0d. Each constant is a compile-time int,
 * so any class that reads one has the number copied into it at build time. Changing a value here
 * without rebuilding those classes leaves them holding the old ID. Pass these to the platform's
 * integer-resource lookup rather than using them as the integer itself.
 */
public final class R$integer
{

    public static final int abc_config_activityDefaultDur = 0x7f0d0000;
    public static final int abc_config_activityShortDur = 0x7f0d0001;
    public static final int app_bar_elevation_anim_duration = 0x7f0d0002;
    public static final int bottom_sheet_slide_duration = 0x7f0d0003;
    public static final int cancel_button_image_alpha = 0x7f0d0004;
    public static final int config_tooltipAnimTime = 0x7f0d0005;
    public static final int design_snackbar_text_max_lines = 0x7f0d0006;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0d0007;
    public static final int emui_device_type = 0x7f0d0008;
    /**
     * The numbering jumps from 0x7f0d0008 to 0x7f0d000b, so 0x7f0d0009 and 0x7f0d000a belong to no
     * name in this class. Code that walks the IDs as a dense range would hit those two unnamed
     * slots.
     */
    public static final int hide_password_duration = 0x7f0d000b;
    public static final int hwanimations_hover_animation_duration = 0x7f0d000c;
    public static final int hwappbarpattern_split_menu_min_textsize = 0x7f0d000d;
    public static final int hwappbarpattern_split_menu_normal_textsize = 0x7f0d000e;
    public static final int hwappbarpattern_split_menu_textsize_step = 0x7f0d000f;
    public static final int hwappbarpattern_subtitle_min_textsize = 0x7f0d0010;
    public static final int hwappbarpattern_subtitle_normal_textsize = 0x7f0d0011;
    public static final int hwappbarpattern_title_min_textsize = 0x7f0d0012;
    public static final int hwappbarpattern_title_normal_textsize = 0x7f0d0013;
    public static final int hwappbarpattern_title_textsize_step = 0x7f0d0014;
    public static final int hwbottomnavigationview_blur_type_with_dark_mask = 0x7f0d0015;
    public static final int hwbottomnavigationview_blur_type_with_gray_mask = 0x7f0d0016;
    public static final int hwbottomnavigationview_icon_anim_duration = 0x7f0d0017;
    public static final int hwbottomnavigationview_item_land_textsize = 0x7f0d0018;
    public static final int hwbottomnavigationview_item_min_textsize = 0x7f0d0019;
    public static final int hwbottomnavigationview_space_thread = 0x7f0d001a;
    public static final int hwbottomnavigationview_text_stepgranularity = 0x7f0d001b;
    public static final int hwbutton_max_line_square = 0x7f0d001c;
    public static final int hwbutton_single_line = 0x7f0d001d;
    public static final int hwcheckbox_animation_duration = 0x7f0d001e;
    public static final int hwcheckbox_inner_animation_duration = 0x7f0d001f;
    public static final int hwprogressbar_background_ring_alpha = 0x7f0d0020;
    public static final int hwprogressbar_comet_range_degrees = 0x7f0d0021;
    public static final int hwprogressbar_comet_tail_count = 0x7f0d0022;
    public static final int hwprogressbar_duration = 0x7f0d0023;
    public static final int hwprogressbar_ring_alpha = 0x7f0d0024;
    public static final int hwradiobutton_animation_duration = 0x7f0d0025;
    public static final int hwradiobutton_touch_scale_duration = 0x7f0d0026;
    public static final int hwsubtab_bg_blur_type = 0x7f0d0027;
    public static final int hwswitch_animation_duration = 0x7f0d0028;
    public static final int hwswitch_inner_2_l_duration = 0x7f0d0029;
    public static final int hwswitch_inner_2_r_duration = 0x7f0d002a;
    public static final int m3_btn_anim_delay_ms = 0x7f0d002b;
    public static final int m3_btn_anim_duration_ms = 0x7f0d002c;
    public static final int m3_card_anim_delay_ms = 0x7f0d002d;
    public static final int m3_card_anim_duration_ms = 0x7f0d002e;
    public static final int m3_chip_anim_duration = 0x7f0d002f;
    /**
     * The number at the end of these names only orders them. Each constant holds a resource ID,
     * not a duration. For example m3_sys_motion_duration_100 is 0x7f0d0030, not 100, and the
     * actual value comes from looking the ID up. The IDs follow the text order of the names, so
     * _1000 sorts before _150.
     */
    public static final int m3_sys_motion_duration_100 = 0x7f0d0030;
    public static final int m3_sys_motion_duration_1000 = 0x7f0d0031;
    public static final int m3_sys_motion_duration_150 = 0x7f0d0032;
    public static final int m3_sys_motion_duration_200 = 0x7f0d0033;
    public static final int m3_sys_motion_duration_250 = 0x7f0d0034;
    public static final int m3_sys_motion_duration_300 = 0x7f0d0035;
    public static final int m3_sys_motion_duration_350 = 0x7f0d0036;
    public static final int m3_sys_motion_duration_400 = 0x7f0d0037;
    public static final int m3_sys_motion_duration_450 = 0x7f0d0038;
    public static final int m3_sys_motion_duration_50 = 0x7f0d0039;
    public static final int m3_sys_motion_duration_500 = 0x7f0d003a;
    public static final int m3_sys_motion_duration_550 = 0x7f0d003b;
    public static final int m3_sys_motion_duration_600 = 0x7f0d003c;
    public static final int m3_sys_motion_duration_700 = 0x7f0d003d;
    public static final int m3_sys_motion_duration_800 = 0x7f0d003e;
    public static final int m3_sys_motion_duration_900 = 0x7f0d003f;
    public static final int m3_sys_motion_path = 0x7f0d0040;
    public static final int material_motion_duration_long_1 = 0x7f0d0041;
    public static final int material_motion_duration_long_2 = 0x7f0d0042;
    public static final int material_motion_duration_medium_1 = 0x7f0d0043;
    public static final int material_motion_duration_medium_2 = 0x7f0d0044;
    public static final int material_motion_duration_short_1 = 0x7f0d0045;
    public static final int material_motion_duration_short_2 = 0x7f0d0046;
    public static final int material_motion_path = 0x7f0d0047;
    public static final int mtrl_badge_max_character_count = 0x7f0d0048;
    public static final int mtrl_btn_anim_delay_ms = 0x7f0d0049;
    public static final int mtrl_btn_anim_duration_ms = 0x7f0d004a;
    public static final int mtrl_calendar_header_orientation = 0x7f0d004b;
    public static final int mtrl_calendar_selection_text_lines = 0x7f0d004c;
    public static final int mtrl_calendar_year_selector_span = 0x7f0d004d;
    public static final int mtrl_card_anim_delay_ms = 0x7f0d004e;
    public static final int mtrl_card_anim_duration_ms = 0x7f0d004f;
    public static final int mtrl_chip_anim_duration = 0x7f0d0050;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0d0051;
    public static final int mtrl_view_gone = 0x7f0d0052;
    public static final int mtrl_view_invisible = 0x7f0d0053;
    public static final int mtrl_view_visible = 0x7f0d0054;
    public static final int perrier_hwradiobutton_animation_duration = 0x7f0d0055;
    public static final int perrier_hwradiobutton_touch_scale_duration = 0x7f0d0056;
    public static final int react_native_dev_server_port = 0x7f0d0057;
    public static final int react_native_inspector_proxy_port = 0x7f0d0058;
    /**
     * Names such as rotation and title_bg_color sit in the integer table with the same kind of ID
     * as the rest. The value behind each one is still read as an integer resource, whatever the
     * name suggests.
     */
    public static final int rotation = 0x7f0d0059;
    public static final int show_password_duration = 0x7f0d005a;
    public static final int status_bar_notification_info_maxnum = 0x7f0d005b;
    public static final int title_bg_color = 0x7f0d005c;

    /**
     * The private constructor keeps anyone from creating an instance; the class only holds
     * constants.
     */
    private R$integer()
    {
    }
}
