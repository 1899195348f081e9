package com.huawei.smarthome.devicecontrol;

/**
 * Colour resource ids.
 */
public final class R$color {


    /**
     * Each value is an Android resource id: the top byte 0x7f marks an app package, the next byte
     * 0x06 is the colour type, and the low 16 bits are the entry index. For example, 0x7f060286
     * has entry 0x0286. Code should refer to these fields by name, never by the hex literal,
     * because the build tools can reassign the numbers whenever resources change.
     */
    public static final int common_ui_setting_item_background_color_pressed=0x7f060286;
public static final int connect_soft_ap_line_color=0x7f060287;
public static final int connect_soft_ap_wifi_info_color=0x7f060288;
/**
 * Ids are not contiguous. Here 0x7f060288 is followed by 0x7f06028d, so no id can be derived by
 * adding an offset to a neighbouring field.
 */
public static final int container_bg=0x7f06028d;
public static final int content_speaker_audio_shortcut_bg=0x7f06028e;
public static final int content_speaker_sound_effect_bg=0x7f06028f;
public static final int content_speaker_timer_pick=0x7f060290;
public static final int content_speaker_timer_shadow=0x7f060291;
public static final int control_exe_done=0x7f060294;
public static final int control_exe_fail_color=0x7f060295;
public static final int control_exe_success_color=0x7f060296;
public static final int control_normal_color=0x7f060297;
public static final int corner_other_background_color=0x7f06029a;
public static final int corner_vip_background_color=0x7f06029b;
public static final int corner_vip_text_color=0x7f06029c;
public static final int current_speaker_status=0x7f0602ac;
public static final int curtain_push_title_background;
public static final int curtain_title_background;
public static final int custom_background_color=0x7f0602af;
public static final int custom_dialog_btn_blue=0x7f0602b0;
public static final int custom_dialog_ok_text=0x7f0602b1;
public static final int custom_dialog_text_color=0x7f0602b2;
public static final int custom_switch_on=0x7f0602b4;
public static final int custom_text_color=0x7f0602b5;
public static final int custom_title_color;
public static final int custom_title_emui_teen_text_color=0x7f0602b7;
public static final int delete=0x7f0602ba;
public static final int delete_click=0x7f0602bb;
public static final int design_bottom_navigation_shadow_color=0x7f0602bc;
public static final int design_box_stroke_color=0x7f0602bd;
public static final int design_dark_default_color_background=0x7f0602be;
public static final int design_dark_default_color_error=0x7f0602bf;
public static final int design_dark_default_color_on_background=0x7f0602c0;
public static final int design_dark_default_color_on_error=0x7f0602c1;
public static final int design_dark_default_color_on_primary=0x7f0602c2;
public static final int design_dark_default_color_on_secondary=0x7f0602c3;
public static final int design_dark_default_color_on_surface=0x7f0602c4;
public static final int design_dark_default_color_primary=0x7f0602c5;
public static final int design_dark_default_color_primary_dark=0x7f0602c6;
public static final int design_dark_default_color_primary_variant=0x7f0602c7;
public static final int design_dark_default_color_secondary=0x7f0602c8;
public static final int design_dark_default_color_secondary_variant=0x7f0602c9;
public static final int design_dark_default_color_surface=0x7f0602ca;
/**
 * The design_dark_default_color_* ids and the design_default_color_* ids are separate entries. A
 * dark variant cannot be found from a light id by arithmetic; it has to be named explicitly.
 */
public static final int design_default_color_background=0x7f0602cb;
public static final int design_default_color_error=0x7f0602cc;
public static final int design_default_color_on_background=0x7f0602cd;
public static final int design_default_color_on_error=0x7f0602ce;
public static final int design_default_color_on_primary=0x7f0602cf;
public static final int design_default_color_on_secondary=0x7f0602d0;
public static final int design_default_color_on_surface=0x7f0602d1;
public static final int design_default_color_primary=0x7f0602d2;
public static final int design_default_color_primary_dark=0x7f0602d3;
public static final int design_default_color_primary_variant=0x7f0602d4;
public static final int design_default_color_secondary=0x7f0602d5;
public static final int design_default_color_secondary_variant=0x7f0602d6;
public static final int design_default_color_surface=0x7f0602d7;
public static final int design_error=0x7f0602d8;
public static final int design_fab_shadow_end_color=0x7f0602d9;
public static final int design_fab_shadow_mid_color=0x7f0602da;
public static final int design_fab_shadow_start_color=0x7f0602db;
public static final int design_fab_stroke_end_inner_color=0x7f0602dc;
public static final int design_fab_stroke_end_outer_color=0x7f0602dd;
public static final int design_fab_stroke_top_inner_color=0x7f0602de;
public static final int design_fab_stroke_top_outer_color=0x7f0602df;
public static final int design_icon_tint=0x7f0602e0;
public static final int design_snackbar_background_color=0x7f0602e1;
public static final int device_aar_status_off_color=0x7f0602e2;
public static final int device_bg_emui=0x7f0602e3;
public static final int device_control_background_no_dark;
public static final int device_control_bg=0x7f0602e7;
public static final int device_control_lamp_text_open_color;
public static final int device_discovery_dialog_background_color=0x7f0602e9;
public static final int device_offline_title=0x7f0602ea;
public static final int device_setting_divider=0x7f0602eb;
public static final int device_setting_primary_color=0x7f0602ec;
public static final int device_setting_secondary_color=0x7f0602ed;
public static final int device_upgrade_warning_background=0x7f0602ee;
public static final int diagnose_card_blue_bg_color=0x7f0602ef;
/**
 * Entries are in lexical name order, not numeric suffix order. _0 is 0x7f0602f1, _1 is 0x7f0602f2,
 * _10 is 0x7f0602f3 and _2 is 0x7f0602fd. A heat map lookup must not compute an id from the step
 * index, for example base + 2; it needs an explicit table of these fields.
 */
public static final int diagnose_green_heat_map_color_0=0x7f0602f1;
public static final int diagnose_green_heat_map_color_1=0x7f0602f2;
public static final int diagnose_green_heat_map_color_10=0x7f0602f3;
public static final int diagnose_green_heat_map_color_11=0x7f0602f4;
public static final int diagnose_green_heat_map_color_12=0x7f0602f5;
public static final int diagnose_green_heat_map_color_13=0x7f0602f6;
public static final int diagnose_green_heat_map_color_14=0x7f0602f7;
public static final int diagnose_green_heat_map_color_15=0x7f0602f8;
public static final int diagnose_green_heat_map_color_16=0x7f0602f9;
public static final int diagnose_green_heat_map_color_17=0x7f0602fa;
public static final int diagnose_green_heat_map_color_18=0x7f0602fb;
public static final int diagnose_green_heat_map_color_19=0x7f0602fc;
/**
 * Suffix _2 sits after _19 because names are sorted as strings. That leaves it eleven entries past
 * _1, not one.
 */
public static final int diagnose_green_heat_map_color_2=0x7f0602fd;
public static final int diagnose_green_heat_map_color_20=0x7f0602fe;
public static final int diagnose_green_heat_map_color_21=0x7f0602ff;
public static final int diagnose_green_heat_map_color_22=0x7f060300;
public static final int diagnose_green_heat_map_color_23=0x7f060301;
public static final int diagnose_green_heat_map_color_24=0x7f060302;
public static final int diagnose_green_heat_map_color_25=0x7f060303;
public static final int diagnose_green_heat_map_color_26=0x7f060304;
public static final int diagnose_green_heat_map_color_27=0x7f060305;
public static final int diagnose_green_heat_map_color_28=0x7f060306;
public static final int diagnose_green_heat_map_color_29=0x7f060307;
public static final int diagnose_green_heat_map_color_3=0x7f060308;
public static final int diagnose_green_heat_map_color_30=0x7f060309;
public static final int diagnose_green_heat_map_color_31=0x7f06030a;
public static final int diagnose_green_heat_map_color_32=0x7f06030b;
public static final int diagnose_green_heat_map_color_33=0x7f06030c;
public static final int diagnose_green_heat_map_color_34=0x7f06030d;
public static final int diagnose_green_heat_map_color_35=0x7f06030e;
public static final int diagnose_green_heat_map_color_36=0x7f06030f;
public static final int diagnose_green_heat_map_color_37=0x7f060310;
public static final int diagnose_green_heat_map_color_38=0x7f060311;
public static final int diagnose_green_heat_map_color_39=0x7f060312;
public static final int diagnose_green_heat_map_color_4=0x7f060313;
public static final int diagnose_green_heat_map_color_40=0x7f060314;
public static final int diagnose_green_heat_map_color_41=0x7f060315;
public static final int diagnose_green_heat_map_color_42=0x7f060316;
public static final int diagnose_green_heat_map_color_43=0x7f060317;
public static final int diagnose_green_heat_map_color_44=0x7f060318;
public static final int diagnose_green_heat_map_color_45=0x7f060319;
public static final int diagnose_green_heat_map_color_46=0x7f06031a;
public static final int diagnose_green_heat_map_color_47=0x7f06031b;
public static final int diagnose_green_heat_map_color_48=0x7f06031c;
public static final int diagnose_green_heat_map_color_49=0x7f06031d;
public static final int diagnose_green_heat_map_color_5=0x7f06031e;
public static final int diagnose_green_heat_map_color_50=0x7f06031f;
public static final int diagnose_green_heat_map_color_51=0x7f060320;
public static final int diagnose_green_heat_map_color_52=0x7f060321;
public static final int diagnose_green_heat_map_color_53=0x7f060322;
public static final int diagnose_green_heat_map_color_54=0x7f060323;
public static final int diagnose_green_heat_map_color_55=0x7f060324;
public static final int diagnose_green_heat_map_color_56=0x7f060325;
public static final int diagnose_green_heat_map_color_57=0x7f060326;
public static final int diagnose_green_heat_map_color_58=0x7f060327;
public static final int diagnose_green_heat_map_color_59=0x7f060328;
public static final int diagnose_green_heat_map_color_6=0x7f060329;
public static final int diagnose_green_heat_map_color_60=0x7f06032a;
public static final int diagnose_green_heat_map_color_61=0x7f06032b;
public static final int diagnose_green_heat_map_color_62=0x7f06032c;
public static final int diagnose_green_heat_map_color_63=0x7f06032d;
public static final int diagnose_green_heat_map_color_64=0x7f06032e;
public static final int diagnose_green_heat_map_color_65=0x7f06032f;
public static final int diagnose_green_heat_map_color_66=0x7f060330;
public static final int diagnose_green_heat_map_color_67=0x7f060331;
public static final int diagnose_green_heat_map_color_68=0x7f060332;
public static final int diagnose_green_heat_map_color_69=0x7f060333;
public static final int diagnose_green_heat_map_color_7=0x7f060334;
public static final int diagnose_green_heat_map_color_70=0x7f060335;
public static final int diagnose_green_heat_map_color_71=0x7f060336;
public static final int diagnose_green_heat_map_color_72=0x7f060337;
public static final int diagnose_green_heat_map_color_73=0x7f060338;
public static final int diagnose_green_heat_map_color_74=0x7f060339;
public static final int diagnose_green_heat_map_color_75=0x7f06033a;
public static final int diagnose_green_heat_map_color_76=0x7f06033b;
public static final int diagnose_green_heat_map_color_77=0x7f06033c;
public static final int diagnose_green_heat_map_color_78=0x7f06033d;
public static final int diagnose_green_heat_map_color_79=0x7f06033e;
public static final int diagnose_green_heat_map_color_8=0x7f06033f;
public static final int diagnose_green_heat_map_color_80=0x7f060340;
public static final int diagnose_green_heat_map_color_81=0x7f060341;
public static final int diagnose_green_heat_map_color_82=0x7f060342;
public static final int diagnose_green_heat_map_color_83=0x7f060343;
public static final int diagnose_green_heat_map_color_84=0x7f060344;
public static final int diagnose_green_heat_map_color_85=0x7f060345;
public static final int diagnose_green_heat_map_color_86=0x7f060346;
public static final int diagnose_green_heat_map_color_87=0x7f060347;
public static final int diagnose_green_heat_map_color_88=0x7f060348;
public static final int diagnose_green_heat_map_color_89=0x7f060349;
public static final int diagnose_green_heat_map_color_9=0x7f06034a;
public static final int diagnose_green_heat_map_color_90=0x7f06034b;
public static final int diagnose_green_heat_map_color_91=0x7f06034c;
public static final int diagnose_green_heat_map_color_92=0x7f06034d;
public static final int diagnose_green_heat_map_color_93=0x7f06034e;
public static final int diagnose_green_heat_map_color_94=0x7f06034f;
public static final int diagnose_green_heat_map_color_95=0x7f060350;
public static final int diagnose_green_heat_map_color_96=0x7f060351;
public static final int diagnose_green_heat_map_color_97=0x7f060352;
public static final int diagnose_green_heat_map_color_98=0x7f060353;
/**
 * The suffixes run from 0 to 99, which gives 100 distinct ids. Any index used to choose one of
 * them has to stay within that range.
 */
public static final int diagnose_green_heat_map_color_99=0x7f060354;
public static final int diagnose_house_mask_color=0x7f060355;
/**
 * These three signal level ids are ordered by name (middle, strength, weaker), not by signal
 * level. Code that maps a level onto them has to choose each one by name.
 */
public static final int diagnose_signal_level_color_middle=0x7f060356;
public static final int diagnose_signal_level_color_strength=0x7f060357;
public static final int diagnose_signal_level_color_weaker=0x7f060358;
public static final int dialog_add_device_button=0x7f06035a;
public static final int dialog_add_device_line=0x7f06035b;
public static final int dialog_add_device_message=0x7f06035c;
public static final int dialog_add_device_message_gray=0x7f06035d;
public static final int dialog_add_device_message_with_title=0x7f06035e;
public static final int dialog_add_device_title_bold=0x7f06035f;
public static final int dialog_area_cancel_button_color=0x7f060360;
public static final int dialog_background=0x7f060361;
public static final int dialog_background_color=0x7f060362;
public static final int dialog_bg_color=0x7f060363;
public static final int dialog_btn_text_blue=0x7f060364;
public static final int dialog_confirm_button=0x7f060365;
public static final int dialog_container_bg=0x7f060366;
public static final int dialog_edit_input_bg_color=0x7f060367;
public static final int dialog_list_back=0x7f060368;
public static final int dialog_radio_group_divider_horizontal=0x7f060369;
public static final int dialog_speaker_content_bg=0x7f06036a;
public static final int dialog_text_color=0x7f06036b;
public static final int dim_foreground_disabled_material_dark=0x7f06036c;
public static final int dim_foreground_disabled_material_light=0x7f06036d;
public static final int dim_foreground_material_dark=0x7f06036e;
public static final int dim_foreground_material_light=0x7f06036f;
public static final int divide_line_gray=0x7f0603a8;
public static final int divider_line_color;
public static final int diviver_color=0x7f0603ab;
public static final int double_line_chart_line_color=0x7f0603af;
public static final int edit_dialog_bottom_line_color=0x7f0603b0;
public static final int edit_dialog_bottom_line_focus_color=0x7f0603b1;
public static final int edit_dialog_line_black=0x7f0603b2;
public static final int editor_cursor_dark=0x7f0603b4;
public static final int editor_cursor_dark_emphasize=0x7f0603b5;
public static final int editor_cursor_light=0x7f0603b6;
public static final int empty_desc_color=0x7f0603b7;
public static final int empty_ifttt_text=0x7f0603b8;
/**
 * Many emui_* names come in groups of a base name with _dark and _translucent suffixes. Each
 * member of a group has its own unrelated id, and choosing between them is up to the caller.
 */
public static final int emui_50_black=0x7f0603ba;
public static final int emui_accent=0x7f0603bb;
public static final int emui_accent_dark=0x7f0603bd;
public static final int emui_accent_inverse=0x7f0603be;
public static final int emui_accent_inverse_dark=0x7f0603bf;
public static final int emui_accent_inverse_translucent=0x7f0603c0;
public static final int emui_accent_pressed=0x7f0603c1;
public static final int emui_accent_pressed_dark=0x7f0603c2;
public static final int emui_accent_pressed_translucent=0x7f0603c3;
public static final int emui_accent_translucent=0x7f0603c4;
public static final int emui_activated=0x7f0603c5;
public static final int emui_activated_dark=0x7f0603c6;
public static final int emui_activated_end=0x7f0603c7;
public static final int emui_activated_end_dark=0x7f0603c8;
public static final int emui_activated_end_translucent=0x7f0603c9;
public static final int emui_activated_start=0x7f0603ca;
public static final int emui_activated_start_dark=0x7f0603cb;
public static final int emui_activated_start_translucent=0x7f0603cc;
public static final int emui_activated_translucent=0x7f0603cd;
public static final int emui_agreement_text_bg=0x7f0603ce;
public static final int emui_appbar_bg=0x7f0603cf;
public static final int emui_appbar_bg_blur=0x7f0603d0;
public static final int emui_appbar_bg_blur_dark=0x7f0603d1;
public static final int emui_appbar_bg_blur_translucent=0x7f0603d2;
public static final int emui_appbar_bg_dark=0x7f0603d3;
public static final int emui_appbar_bg_translucent=0x7f0603d4;
public static final int emui_appbar_icon=0x7f0603d5;
public static final int emui_appbar_icon_dark=0x7f0603d6;
public static final int emui_appbar_icon_pressed=0x7f0603d7;
public static final int emui_appbar_icon_pressed_dark=0x7f0603d8;
public static final int emui_appbar_icon_pressed_translucent=0x7f0603d9;
public static final int emui_appbar_icon_translucent=0x7f0603da;
public static final int emui_appbar_subbg=0x7f0603db;
public static final int emui_appbar_subbg_dark=0x7f0603dc;
public static final int emui_appbar_subbg_translucent=0x7f0603dd;
public static final int emui_appbar_subtitle=0x7f0603de;
public static final int emui_appbar_subtitle_dark=0x7f0603df;
public static final int emui_appbar_subtitle_translucent=0x7f0603e0;
public static final int emui_appbar_title=0x7f0603e1;
public static final int emui_appbar_title_dark=0x7f0603e2;
public static final int emui_appbar_title_off=0x7f0603e3;
public static final int emui_appbar_title_off_dark=0x7f0603e4;
public static final int emui_appbar_title_off_translucent=0x7f0603e5;
public static final int emui_appbar_title_translucent=0x7f0603e6;
public static final int emui_badge_red=0x7f0603e7;
public static final int emui_badge_red_dark=0x7f0603e8;
public static final int emui_badge_red_translucent=0x7f0603e9;
public static final int emui_black=0x7f0603ea;
public static final int emui_blue=0x7f0603eb;
public static final int emui_border_bg=0x7f0603ec;
public static final int emui_bottombar_bg=0x7f0603ed;
public static final int emui_bottombar_bg_blur=0x7f0603ee;
public static final int emui_bottombar_bg_blur_dark=0x7f0603ef;
public static final int emui_bottombar_bg_blur_translucent=0x7f0603f0;
public static final int emui_bottombar_bg_dark=0x7f0603f1;
public static final int emui_bottombar_bg_translucent=0x7f0603f2;
public static final int emui_bottombar_icon_off=0x7f0603f3;
/**
 * The auxcolor_01 and auxcolor_02 groups each hold three ids (base, _dark, _translucent). Adding a
 * variant to one group does not add it to the other.
 */
public static final int emui_bottombar_icon_off_auxcolor_01=0x7f0603f4;
public static final int emui_bottombar_icon_off_auxcolor_01_dark=0x7f0603f5;
public static final int emui_bottombar_icon_off_auxcolor_01_translucent=0x7f0603f6;
public static final int emui_bottombar_icon_off_auxcolor_02=0x7f0603f7;
public static final int emui_bottombar_icon_off_auxcolor_02_dark=0x7f0603f8;
public static final int emui_bottombar_icon_off_auxcolor_02_translucent=0x7f0603f9;
public static final int emui_bottombar_icon_off_dark=0x7f0603fa;
public static final int emui_bottombar_icon_off_translucent=0x7f0603fb;
public static final int emui_bottombar_icon_on=0x7f0603fc;
public static final int emui_bottombar_icon_on_auxcolor_01=0x7f0603fd;
public static final int emui_bottombar_icon_on_auxcolor_01_dark=0x7f0603fe;
public static final int emui_bottombar_icon_on_auxcolor_01_translucent=0x7f0603ff;
public static final int emui_bottombar_icon_on_auxcolor_02=0x7f060400;
public static final int emui_bottombar_icon_on_auxcolor_02_dark=0x7f060401;
public static final int emui_bottombar_icon_on_auxcolor_02_translucent=0x7f060402;
public static final int emui_bottombar_icon_on_dark=0x7f060403;
public static final int emui_bottombar_icon_on_translucent=0x7f060404;
public static final int emui_bottombar_subbg=0x7f060405;
public static final int emui_bottombar_subbg_blur=0x7f060406;
public static final int emui_bottombar_subbg_blur_dark=0x7f060407;
public static final int emui_bottombar_subbg_blur_translucent=0x7f060408;
public static final int emui_bottombar_subbg_dark=0x7f060409;
public static final int emui_bottombar_subbg_translucent=0x7f06040a;
public static final int emui_bottombar_text_off=0x7f06040b;
public static final int emui_bottombar_text_off_dark=0x7f06040c;
public static final int emui_bottombar_text_off_translucent=0x7f06040d;
public static final int emui_bottombar_text_on=0x7f06040e;
public static final int emui_bottombar_text_on_dark=0x7f06040f;
public static final int emui_bottombar_text_on_translucent=0x7f060410;
public static final int emui_bottomsheet_bg=0x7f060411;
public static final int emui_bottomsheet_bg_dark=0x7f060412;
public static final int emui_bottomsheet_bg_translucent=0x7f060413;
public static final int emui_button_custom=0x7f060414;
public static final int emui_button_default=0x7f060415;
public static final int emui_button_default_dark=0x7f060416;
public static final int emui_button_default_disabled=0x7f060417;
public static final int emui_button_default_disabled_dark=0x7f060418;
public static final int emui_button_default_disabled_translucent=0x7f060419;
public static final int emui_button_default_translucent=0x7f06041a;
/**
 * Id 0x7f06041b falls between emui_button_default_translucent and emui_card_bg but has no field
 * here. Do not assume the numbers are consecutive across a name boundary.
 */
public static final int emui_card_bg=0x7f06041c;
public static final int emui_card_bg_dark=0x7f06041d;
public static final int emui_card_bg_translucent=0x7f06041e;
/**
 * The panel background skips from 0x7f06041f to 0x7f060421 for its dark variant. That confirms a
 * variant's id cannot be computed from the base id.
 */
public static final int emui_card_panel_bg=0x7f06041f;
public static final int emui_card_panel_bg_dark=0x7f060421;
public static final int emui_card_panel_bg_translucent=0x7f060422;
public static final int emui_center_color=0x7f060423;
public static final int emui_center_color_dark=0x7f060424;
public static final int emui_center_color_translucent=0x7f060425;
public static final int emui_clickeffic_default_color=0x7f060426;
public static final int emui_clickeffic_default_color_dark=0x7f060427;
public static final int emui_clickeffic_default_color_translucent=0x7f060428;
/**
 * Numbered emui_color_* names also sort lexically, so emui_color_10 and emui_color_11 come before
 * emui_color_1_dark. Look each variant up by its full name.
 */
public static final int emui_color_1=0x7f060429;
public static final int emui_color_10=0x7f06042a;
public static final int emui_color_10_dark=0x7f06042b;
public static final int emui_color_10_translucent=0x7f06042c;
public static final int emui_color_11=0x7f06042d;
public static final int emui_color_11_dark=0x7f06042e;
public static final int emui_color_11_translucent=0x7f06042f;
public static final int emui_color_1_dark=0x7f060430;
public static final int emui_color_1_translucent=0x7f060431;

}
