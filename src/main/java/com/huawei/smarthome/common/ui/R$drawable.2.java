package com.huawei.smarthome.common.ui;

/**
 * Every field here is a static final int set to a constant, so javac copies the number into each
 * class that reads it. After any value changes, every class that uses these names must be
 * recompiled, or it keeps the old number.
 */
public final class R$drawable {
    // hwcheckbox
    public static final int hwcheckbox_off2on_normal_translucent = 2131233361;
    public static final int hwcheckbox_off2on_small = 2131233362;
    public static final int hwcheckbox_off2on_small_dark = 2131233363;
    public static final int hwcheckbox_off2on_small_translucent = 2131233364;

    /**
     * The order of the fields does not follow their numbers: this field is 2131233406, while the
     * dark variant on the next line is 2131233367. Code must look these up by name and never by
     * position or by counting from a neighbour.
     */
    public static final int hwcheckbox_off_large = 2131233406;
    /**
     * The dark, small and disabled off-state names are not in one consistent order of parts
     * ("off_dark_large" here, "off_disabled_focused_large_dark" further down). Copy the exact name
     * rather than building it from a pattern.
     */
    public static final int hwcheckbox_off_dark_large = 2131233367;
    public static final int hwcheckbox_off_large_translucent = 2131233407;
    public static final int hwcheckbox_off_normal = 2131233408;
    public static final int hwcheckbox_off_dark_normal = 2131233368;
    public static final int hwcheckbox_off_normal_translucent = 2131233409;
    public static final int hwcheckbox_off_small = 2131233410;
    public static final int hwcheckbox_off_dark_small = 2131233369;
    public static final int hwcheckbox_off_small_translucent = 2131233411;
    public static final int hwcheckbox_off_disable_dark_large = 2131233370;
    public static final int hwcheckbox_off_disable_dark_normal = 2131233371;
    public static final int hwcheckbox_off_disable_dark_small = 2131233372;
    public static final int hwcheckbox_off_disable_large = 2131233373;
    public static final int hwcheckbox_off_disable_large_translucent = 2131233374;
    public static final int hwcheckbox_off_disable_normal = 2131233375;
    public static final int hwcheckbox_off_disable_normal_translucent = 2131233376;
    public static final int hwcheckbox_off_disable_small = 2131233377;
    public static final int hwcheckbox_off_disable_small_translucent = 2131233378;
    public static final int hwcheckbox_off_disabled_focused_large = 2131233379;
    public static final int hwcheckbox_off_disabled_focused_large_dark = 2131233380;
    public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131233381;
    public static final int hwcheckbox_off_disabled_focused_normal = 2131233382;
    public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131233383;
    public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131233384;
    public static final int hwcheckbox_off_disabled_focused_small = 2131233385;
    public static final int hwcheckbox_off_disabled_focused_small_dark = 2131233386;
    public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131233387;
    public static final int hwcheckbox_off_focused_large = 2131233388;
    public static final int hwcheckbox_off_focused_large_dark = 2131233389;
    public static final int hwcheckbox_off_focused_large_translucent = 2131233390;
    public static final int hwcheckbox_off_focused_normal = 2131233391;
    public static final int hwcheckbox_off_focused_normal_dark = 2131233392;
    public static final int hwcheckbox_off_focused_normal_translucent = 2131233393;
    public static final int hwcheckbox_off_focused_small = 2131233394;
    public static final int hwcheckbox_off_focused_small_dark = 2131233395;
    public static final int hwcheckbox_off_focused_small_translucent = 2131233396;
    public static final int hwcheckbox_off_hover_large = 2131233397;
    public static final int hwcheckbox_off_hover_large_dark = 2131233398;
    public static final int hwcheckbox_off_hover_large_translucent = 2131233399;
    public static final int hwcheckbox_off_hover_normal = 2131233400;
    public static final int hwcheckbox_off_hover_normal_dark = 2131233401;
    public static final int hwcheckbox_off_hover_normal_translucent = 2131233402;
    public static final int hwcheckbox_off_hover_small = 2131233403;
    public static final int hwcheckbox_off_hover_small_dark = 2131233404;
    public static final int hwcheckbox_off_hover_small_translucent = 2131233405;

    /**
     * The on2off numbers follow each other without a gap from 2131233412 to 2131233420. That holds
     * only within this group, so it gives no licence for arithmetic on the IDs.
     */
    public static final int hwcheckbox_on2off_large = 2131233412;
    public static final int hwcheckbox_on2off_large_dark = 2131233413;
    public static final int hwcheckbox_on2off_large_translucent = 2131233414;
    public static final int hwcheckbox_on2off_normal = 2131233415;
    public static final int hwcheckbox_on2off_normal_dark = 2131233416;
    public static final int hwcheckbox_on2off_normal_translucent = 2131233417;
    public static final int hwcheckbox_on2off_small = 2131233418;
    public static final int hwcheckbox_on2off_small_dark = 2131233419;
    public static final int hwcheckbox_on2off_small_translucent = 2131233420;

    /**
     * As with the off states, the plain, large and translucent on-state IDs (2131233462 to
     * 2131233467) sit after the hover variants. They are not next to the dark variants at
     * 2131233423 to 2131233425.
     */
    public static final int hwcheckbox_on_large = 2131233462;
    public static final int hwcheckbox_on_dark_large = 2131233423;
    public static final int hwcheckbox_on_large_translucent = 2131233463;
    public static final int hwcheckbox_on_normal = 2131233464;
    public static final int hwcheckbox_on_dark_normal = 2131233424;
    public static final int hwcheckbox_on_normal_translucent = 2131233465;
    public static final int hwcheckbox_on_small = 2131233466;
    public static final int hwcheckbox_on_dark_small = 2131233425;
    public static final int hwcheckbox_on_small_translucent = 2131233467;
    public static final int hwcheckbox_on_disable_dark_large = 2131233426;
    public static final int hwcheckbox_on_disable_dark_normal = 2131233427;
    public static final int hwcheckbox_on_disable_dark_small = 2131233428;
    public static final int hwcheckbox_on_disable_large = 2131233429;
    public static final int hwcheckbox_on_disable_large_translucent = 2131233430;
    public static final int hwcheckbox_on_disable_normal = 2131233431;
    public static final int hwcheckbox_on_disable_normal_translucent = 2131233432;
    public static final int hwcheckbox_on_disable_small = 2131233433;
    public static final int hwcheckbox_on_disable_small_translucent = 2131233434;
    public static final int hwcheckbox_on_disabled_focused_large = 2131233435;
    public static final int hwcheckbox_on_disabled_focused_large_dark = 2131233436;
    public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131233437;
    public static final int hwcheckbox_on_disabled_focused_normal = 2131233438;
    public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131233439;
    public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131233440;
    public static final int hwcheckbox_on_disabled_focused_small = 2131233441;
    public static final int hwcheckbox_on_disabled_focused_small_dark = 2131233442;
    public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131233443;
    public static final int hwcheckbox_on_focused_large = 2131233444;
    public static final int hwcheckbox_on_focused_large_dark = 2131233445;
    public static final int hwcheckbox_on_focused_large_translucent = 2131233446;
    public static final int hwcheckbox_on_focused_normal = 2131233447;
    public static final int hwcheckbox_on_focused_normal_dark = 2131233448;
    public static final int hwcheckbox_on_focused_normal_translucent = 2131233449;
    public static final int hwcheckbox_on_focused_small = 2131233450;
    public static final int hwcheckbox_on_focused_small_dark = 2131233451;
    public static final int hwcheckbox_on_focused_small_translucent = 2131233452;
    public static final int hwcheckbox_on_hover_large = 2131233453;
    public static final int hwcheckbox_on_hover_large_dark = 2131233454;
    public static final int hwcheckbox_on_hover_large_translucent = 2131233455;
    public static final int hwcheckbox_on_hover_normal = 2131233456;
    public static final int hwcheckbox_on_hover_normal_dark = 2131233457;
    public static final int hwcheckbox_on_hover_normal_translucent = 2131233458;
    public static final int hwcheckbox_on_hover_small = 2131233459;
    public static final int hwcheckbox_on_hover_small_dark = 2131233460;
    public static final int hwcheckbox_on_hover_small_translucent = 2131233461;
    // check box
    public static final int hwcheckbox_selector_emui_large = 2131233468;
    public static final int hwcheckbox_selector_emui_large_dark = 2131233469;
    public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131233470;
    public static final int hwcheckbox_selector_emui_large_translucent = 2131233471;
    public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131233472;
    public static final int hwcheckbox_selector_emui_large_v21 = 2131233473;

    public static final int hwcheckbox_selector_emui_normal = 2131233474;
    /**
     * The numbers jump from 2131233474 to 2131233477 here. The gap means IDs in this class are not
     * dense, so adding 1 to one ID does not give the next name.
     */
    public static final int hwcheckbox_selector_emui_normal_dark = 2131233477;
    public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131233478;
    public static final int hwcheckbox_selector_emui_normal_translucent = 2131233479;
    public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131233480;
    public static final int hwcheckbox_selector_emui_normal_v21 = 2131233481;

    public static final int hwcheckbox_selector_emui_small = 2131233482;
    public static final int hwcheckbox_selector_emui_small_dark = 2131233483;
    public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131233484;
    public static final int hwcheckbox_selector_emui_small_translucent = 2131233485;
    public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131233486;
    public static final int hwcheckbox_selector_emui_small_v21 = 2131233487;

    /**
     * The vector disable block starts at 2131233490, and the non-disabled vector block starts at
     * 2131233501. Neither run starts where the other ends.
     */
    public static final int hwcheckbox_vector_off_disable_large = 2131233490;
    public static final int hwcheckbox_vector_off_disable_large_dark = 2131233491;
    public static final int hwcheckbox_vector_off_disable_large_translucent = 2131233492;
    public static final int hwcheckbox_vector_off_disable_normal = 2131233493;
    public static final int hwcheckbox_vector_off_disable_normal_dark = 2131233494;
    public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131233495;
    public static final int hwcheckbox_vector_off_disable_small = 2131233496;
    public static final int hwcheckbox_vector_off_disable_small_dark = 2131233497;
    public static final int hwcheckbox_vector_off_disable_small_translucent = 2131233498;
    public static final int hwcheckbox_vector_off_large = 2131233501;
    public static final int hwcheckbox_vector_off_large_dark = 2131233502;
    public static final int hwcheckbox_vector_off_large_translucent = 2131233503;
    public static final int hwcheckbox_vector_off_normal = 2131233504;
    public static final int hwcheckbox_vector_off_normal_dark = 2131233505;
    public static final int hwcheckbox_vector_off_normal_translucent = 2131233506;
    public static final int hwcheckbox_vector_off_small = 2131233507;
    public static final int hwcheckbox_vector_off_small_dark = 2131233508;
    public static final int hwcheckbox_vector_off_small_translucent = 2131233509;
    public static final int hwcheckbox_vector_on_disable_large = 2131233512;
    public static final int hwcheckbox_vector_on_disable_large_dark = 2131233513;
    public static final int hwcheckbox_vector_on_disable_large_translucent = 2131233514;
    public static final int hwcheckbox_vector_on_disable_normal = 2131233515;
    public static final int hwcheckbox_vector_on_disable_normal_dark = 2131233516;
    public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131233517;
    public static final int hwcheckbox_vector_on_disable_small = 2131233518;
    public static final int hwcheckbox_vector_on_disable_small_dark = 2131233519;
    public static final int hwcheckbox_vector_on_disable_small_translucent = 2131233520;
    public static final int hwcheckbox_vector_on_large = 2131233523;
    public static final int hwcheckbox_vector_on_large_dark = 2131233524;
    public static final int hwcheckbox_vector_on_large_translucent = 2131233525;
    public static final int hwcheckbox_vector_on_normal = 2131233526;
    public static final int hwcheckbox_vector_on_normal_dark = 2131233527;
    public static final int hwcheckbox_vector_on_normal_translucent = 2131233528;
    public static final int hwcheckbox_vector_on_small = 2131233529;
    public static final int hwcheckbox_vector_on_small_dark = 2131233530;
    public static final int hwcheckbox_vector_on_small_translucent = 2131233531;
    // edit text
    public static final int hwedittext_bg_error = 2131233549;
    public static final int hwedittext_bg_error_dark = 2131233550;
    public static final int hwedittext_bg_error_translucent = 2131233551;
    public static final int hwedittext_bg_error_white = 2131233552;
    public static final int hwedittext_bg_error_white_dark = 2131233553;
    public static final int hwedittext_bg_error_white_translucent = 2131233554;
    public static final int hwedittext_bubble = 2131233555;
    public static final int hwedittext_bubble_dark = 2131233556;
    public static final int hwedittext_bubble_error = 2131233557;
    public static final int hwedittext_bubble_error_dark = 2131233558;
    public static final int hwedittext_bubble_error_translucent = 2131233559;
    public static final int hwedittext_bubble_error_white = 2131233560;
    public static final int hwedittext_bubble_error_white_dark = 2131233561;
    public static final int hwedittext_bubble_error_white_translucent = 2131233562;
    public static final int hwedittext_bubble_translucent = 2131233563;
    public static final int hwedittext_bubble_white = 2131233564;
    public static final int hwedittext_bubble_white_dark = 2131233565;
    public static final int hwedittext_bubble_white_translucent = 2131233566;
    public static final int hwedittext_cursor = 2131233567;
    public static final int hwedittext_default_bubble_emui = 2131233568;
    public static final int hwedittext_default_bubble_emui_dark = 2131233569;
    public static final int hwedittext_default_bubble_emui_translucent = 2131233570;
    public static final int hwedittext_default_bubble_emui_white = 2131233571;
    public static final int hwedittext_default_bubble_emui_white_dark = 2131233572;
    public static final int hwedittext_default_bubble_emui_white_translucent = 2131233573;
    public static final int hwedittext_default_bubble_focus_emui = 2131233574;
    public static final int hwedittext_default_bubble_focus_emui_dark = 2131233575;
    public static final int hwedittext_default_bubble_focus_emui_translucent = 2131233576;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 2131233577;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 2131233578;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 2131233579;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 2131233580;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 2131233581;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 2131233582;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 2131233583;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 2131233584;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 2131233585;
    public static final int hwedittext_default_bubble_press_emui = 2131233586;
    public static final int hwedittext_default_bubble_press_emui_dark = 2131233587;
    public static final int hwedittext_default_bubble_press_emui_translucent = 2131233588;
    public static final int hwedittext_default_bubble_press_white_error_emui = 2131233589;
    public static final int hwedittext_default_bubble_press_white_error_emui_dark = 2131233590;
    public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 2131233591;
    public static final int hwedittext_default_linear_actived_bottom_line_emui = 2131233592;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 2131233593;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 2131233594;
    public static final int hwedittext_default_linear_actived_emui = 2131233595;
    public static final int hwedittext_default_linear_actived_emui_dark = 2131233596;
    public static final int hwedittext_default_linear_actived_emui_translucent = 2131233597;
    public static final int hwedittext_default_linear_bottom_line_emui = 2131233598;
    public static final int hwedittext_default_linear_bottom_line_emui_dark = 2131233599;
    public static final int hwedittext_default_linear_bottom_line_emui_translucent = 2131233600;
    public static final int hwedittext_default_linear_emui = 2131233601;
    public static final int hwedittext_default_linear_emui_dark = 2131233602;
    public static final int hwedittext_default_linear_emui_translucent = 2131233603;
    public static final int hwedittext_default_linear_error_bottom_line_emui = 2131233604;
    public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 2131233605;
    public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 2131233606;
    public static final int hwedittext_default_linear_error_emui = 2131233607;
    public static final int hwedittext_default_linear_error_emui_dark = 2131233608;
    public static final int hwedittext_default_linear_error_emui_translucent = 2131233609;
    public static final int hwedittext_default_linear_focus_emui = 2131233610;
    public static final int hwedittext_default_linear_focus_emui_dark = 2131233611;
    public static final int hwedittext_default_linear_focus_emui_translucent = 2131233612;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui = 2131233613;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 2131233614;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 2131233615;
    public static final int hwedittext_default_linear_icon_focus_emui = 2131233616;
    public static final int hwedittext_default_linear_icon_focus_emui_dark = 2131233617;
    public static final int hwedittext_default_linear_icon_focus_emui_translucent = 2131233618;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 2131233619;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 2131233620;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 2131233621;
    public static final int hwedittext_default_linear_icon_press_emui = 2131233622;
    public static final int hwedittext_default_linear_icon_press_emui_dark = 2131233623;
    public static final int hwedittext_default_linear_icon_press_emui_translucent = 2131233624;
    public static final int hwedittext_default_linear_press_emui = 2131233625;
    public static final int hwedittext_default_linear_press_emui_dark = 2131233626;
    public static final int hwedittext_default_linear_press_emui_translucent = 2131233627;
    /**
     * The password visibility icons come in on and off pairs, each with a dark and a translucent
     * form. A toggle between them has to stay within the same theme suffix.
     */
    public static final int hwedittext_ic_visibility_off_password = 2131233628;
    public static final int hwedittext_ic_visibility_off_password_dark = 2131233629;
    public static final int hwedittext_ic_visibility_off_password_translucent = 2131233630;
    public static final int hwedittext_ic_visibility_password = 2131233631;
    public static final int hwedittext_ic_visibility_password_dark = 2131233632;
    public static final int hwedittext_ic_visibility_password_translucent = 2131233633;
    public static final int hwedittext_icon_res_hot_bubble = 2131233634;
    public static final int hwedittext_icon_res_hot_bubble_dark = 2131233635;
    public static final int hwedittext_icon_res_hot_bubble_translucent = 2131233636;
    public static final int hwedittext_icon_res_hot_linear = 2131233637;
    public static final int hwedittext_icon_res_hot_linear_dark = 2131233638;
    public static final int hwedittext_icon_res_hot_linear_translucent = 2131233639;
    public static final int hwedittext_linear = 2131233640;
    public static final int hwedittext_linear_dark = 2131233641;
    public static final int hwedittext_linear_error = 2131233642;
    public static final int hwedittext_linear_error_dark = 2131233643;
    public static final int hwedittext_linear_error_translucent = 2131233644;
    public static final int hwedittext_linear_translucent = 2131233645;
    public static final int hwedittext_space = 2131233646;
    public static final int hwedittext_space_dark = 2131233647;
    public static final int hwedittext_space_translucent = 2131233648;
    // hwfab
    public static final int hwfab_background = 2131233649;
    public static final int hwfab_icon_add = 2131233650;
    public static final int hwfab_icon_add_gradient = 2131233651;
    // hwid
    public static final int hwid_auth_button_background = 2131233749;
    public static final int hwid_auth_button_normal = 2131233750;
    public static final int hwid_auth_button_round_black = 2131233751;
    public static final int hwid_auth_button_round_normal = 2131233752;
    public static final int hwid_auth_button_round_white = 2131233753;
    public static final int hwid_auth_button_white = 2131233754;
    // hwimagebutton
    public static final int hwimagebutton_capsule_default_emui = 2131233760;
    public static final int hwimagebutton_capsule_default_emui_dark = 2131233761;
    public static final int hwimagebutton_capsule_pressed_layer = 2131233762;
    public static final int hwimagebutton_capsule_pressed_layer_dark = 2131233763;
    public static final int hwimagebutton_circle_connected_emui = 2131233764;
    public static final int hwimagebutton_circle_connected_emui_dark = 2131233765;
    public static final int hwimagebutton_circle_default_emui = 2131233766;
    public static final int hwimagebutton_circle_default_emui_dark = 2131233767;
    public static final int hwimagebutton_circle_handup_emui = 2131233768;
    public static final int hwimagebutton_circle_handup_emui_dark = 2131233769;
    public static final int hwimagebutton_circle_pressed_layer = 2131233770;
    public static final int hwimagebutton_circle_pressed_layer_dark = 2131233771;
    // hwlist
    public static final int hwlist_pattern_arrow_right = 2131233772;
    /**
     * The mirror arrow is 2131233775, three above hwlist_pattern_arrow_right at 2131233772. The
     * two are separate names and are not derived from each other.
     */
    public static final int hwlist_pattern_arrow_right_mirror = 2131233775;
    public static final int hwlistdrawable_round_rectangle_active_layer = 2131233776;
    public static final int hwlistdrawable_round_rectangle_bg = 2131233777;
    public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 2131233778;
    public static final int hwlistdrawable_round_rectangle_card_active_layer = 2131233779;
    public static final int hwlistdrawable_round_rectangle_card_bg;
    public static final int hwlistdrawable_round_rectangle_card_focus_layer = 2131233782;
    public static final int hwlistdrawable_round_rectangle_card_hover_layer = 2131233783;
    public static final int hwlistdrawable_round_rectangle_card_padding_bg = 2131233784;
    public static final int hwlistdrawable_round_rectangle_card_press_layer = 2131233785;
    public static final int hwlistdrawable_round_rectangle_focus_layer = 2131233786;
    public static final int hwlistdrawable_round_rectangle_hover_layer = 2131233787;
    public static final int hwlistdrawable_round_rectangle_press_layer = 2131233788;
    // hwlist Drawable
    public static final int hwlistpattern_arrow_down = 2131233789;
    public static final int hwlistpattern_arrow_down_img = 2131233790;
    public static final int hwlistpattern_arrow_right = 2131233791;
    public static final int hwlistpattern_arrow_right_img = 2131233792;
    // hwprogress
    public static final int hwprogressbar_bg_common_emui = 2131233794;
    public static final int hwprogressbar_bg_emui = 2131233796;
    public static final int hwprogressbar_bg_emui_dark = 2131233797;
    public static final int hwprogressbar_bg_emui_translucent = 2131233799;
    public static final int hwprogressbar_horizontal_emui = 2131233801;
}
