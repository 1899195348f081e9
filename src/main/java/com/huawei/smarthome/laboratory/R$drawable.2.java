package com.huawei.smarthome.laboratory;

/**
 * Holds the numeric IDs of drawable resources for this package as compile-time int constants. Each
 * value must match the entry in the packaged resource table. Editing a number here without
 * rebuilding the resources makes lookups resolve to a different drawable or fail at runtime.
 * Because these are static final ints, callers compiled against this class inline the values, so
 * every user must be recompiled when an ID changes.
 */
public final class R$drawable {

    /**
     * Every ID has the form 0x7F08xxxx: the top byte 0x7F is the package and the next byte 0x08 is
     * the drawable type. Only the low 16 bits tell entries apart. For example, 0x7F080D27 leaves
     * entry 0x0D27 = 3367.
     */
    public static final int hwseekbar_selector_tip_bubble_emui = 0x7F080D27;
    /**
     * In each light/dark pair shown here, the dark entry is exactly one below the light one
     * (0x0D26 against 0x0D27). The names sort the same way, so renaming either file can shift both
     * numbers.
     */
    public static final int hwseekbar_selector_tip_bubble_dark_emui = 0x7F080D26;
    public static final int hwseekbar_selector_tip_single_emui = 0x7F080D29;
    public static final int hwseekbar_selector_tip_single_dark_emui = 0x7F080D28;
    /**
     * The spelling "foused" must stay as it is. The field name has to equal the resource file
     * name, and a corrected spelling would no longer match any resource.
     */
    public static final int hwseekbar_slider_bg_foused_emui = 0x7F080D2B;
    public static final int hwseekbar_slider_bg_foused_dark_emui = 0x7F080D2A;
    public static final int hwseekbar_slider_focused_dark_emui = 0x7F080D2C;
    public static final int hwseekbar_default_oval_focused_emui = 0x7F080D15;
    public static final int hwseekbar_default_oval_focused_dark_emui = 0x7F080D14;
    /**
     * The spelling "defualt" is kept for the same reason: the identifier is tied to the resource
     * name, not chosen freely.
     */
    public static final int hwseekbar_defualt_secondary_progress_emui = 0x7F080D21;
    public static final int hwseekbar_defualt_secondary_progress_dark_emui = 0x7F080D20;
    public static final int hwseekbar_oval_hover_emui = 0x7F080D23;
    public static final int hwseekbar_oval_hover_dark_emui = 0x7F080D22;

    /**
     * Within this group the entry numbers follow name order: circle_acetate is 0x0D11, circle_dark
     * is 0x0D12 and circle_emui is 0x0D13. Adding a drawable whose name sorts between existing
     * ones can therefore renumber its neighbours.
     */
    public static final int hwseekbar_circle_emui = 0x7F080D13;
    public static final int hwseekbar_circle_dark_emui = 0x7F080D12;
    public static final int hwseekbar_circle_acetate_emui = 0x7F080D11;
    public static final int hwseekbar_selector_thumb_emui = 0x7F080D25;
    public static final int hwseekbar_selector_thumb_dark_emui = 0x7F080D24;
    public static final int hwseekbar_default_thumb_normal_emui = 0x7F080D19;
    public static final int hwseekbar_default_thumb_normal_dark_emui = 0x7F080D18;
    public static final int hwseekbar_default_thumb_pressed_emui = 0x7F080D1B;
    public static final int hwseekbar_default_thumb_pressed_dark_emui = 0x7F080D1A;
    public static final int hwseekbar_default_thumb_disable_emui = 0x7F080D17;
    public static final int hwseekbar_default_thumb_disable_dark_emui = 0x7F080D16;
    public static final int hwseekbar_default_track_bg_emui = 0x7F080D1D;
    public static final int hwseekbar_default_track_bg_dark_emui = 0x7F080D1C;
    public static final int hwseekbar_default_track_progress_emui = 0x7F080D1F;
    public static final int hwseekbar_default_track_progress_dark_emui = 0x7F080D1E;

    /**
     * From here on the IDs are written in decimal, but they belong to the same range as the hex
     * values above. For example, 2131233946 - 0x7F080000 (2131230720) = 3226 = 0x0C9A, giving
     * 0x7F080C9A. Comparing IDs across the two notations needs this conversion.
     */
    public static final int hwsearchview_cancel_normal = 2131233946;
    public static final int hwsearchview_cancel_pressed = 2131233947;
    public static final int hwsearchview_cancel_pressed_dark = 2131233948;
    public static final int hwsearchview_cancel_pressed_translucent = 2131233949;
    public static final int hwsearchview_cancel_pressed_white = 2131233950;
    /**
     * The numbers here are not in declaration order. hovered_or_pressed (…942) comes before
     * pressed (…947) because IDs follow name order, not the order of the fields in this file.
     * Reordering these lines changes nothing at runtime.
     */
    public static final int hwsearchview_cancel_hovered_or_pressed = 2131233942;
    public static final int hwsearchview_cancel_hovered_or_pressed_dark = 2131233943;
    public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 2131233944;
    public static final int hwsearchview_cancel_hovered_or_pressed_white = 2131233945;
    public static final int hwsearchview_cancel_focused = 2131233939;
    public static final int hwsearchview_cancel_focused_dark = 2131233940;
    public static final int hwsearchview_cancel_focused_translucent = 2131233941;
    public static final int hwsearchview_ic_hivoice = 2131233951;
    public static final int hwsearchview_ic_hivoice_translucent = 2131233954;
    public static final int hwsearchview_ic_hivoice_dark = 2131233952;
    public static final int hwsearchview_ic_hivoice_dark_translucent = 2131233953;
    public static final int hwsearchview_ic_public_input_code = 2131233961;
    public static final int hwsearchview_ic_public_voice = 2131233971;
    public static final int hwsearchview_ic_public_voice_dark = 2131233972;
    public static final int hwsearchview_ic_public_voice_translucent = 2131233973;
    public static final int hwsearchview_ic_public_scan = 2131233965;
    public static final int hwsearchview_ic_public_scan_dark = 2131233966;
    public static final int hwsearchview_ic_public_scan_translucent = 2131233967;
    public static final int hwsearchview_ic_scan = 2131233974;
    public static final int hwsearchview_ic_scan_dark = 2131233975;
    /**
     * The spelling "transluccent" differs from the "translucent" used by its siblings. The field
     * still has to keep this exact name to match its resource.
     */
    public static final int hwsearchview_ic_scan_transluccent = 2131233976;
    public static final int hwsearchview_ic_public_back = 2131233955;
    public static final int hwsearchview_ic_public_back_dark = 2131233956;
    public static final int hwsearchview_ic_public_back_translucent = 2131233957;
    public static final int hwsearchview_ic_public_search = 2131233968;
    public static final int hwsearchview_ic_public_search_dark = 2131233969;
    public static final int hwsearchview_ic_public_search_translucent = 2131233970;
    public static final int hwsearchview_ic_public_input_search = 2131233962;
    public static final int hwsearchview_ic_public_input_search_dark = 2131233963;
    public static final int hwsearchview_ic_public_input_search_translucent = 2131233964;
    public static final int hwsearchview_ic_public_cancel = 2131233958;
    public static final int hwsearchview_ic_public_cancel_dark = 2131233959;
    public static final int hwsearchview_ic_public_cancel_translucent = 2131233960;
    public static final int hwsearchview_shape_activated = 2131234013;
    public static final int hwsearchview_shape_normal = 2131234038;
    public static final int hwsearchview_shape_normal_dark = 2131234039;
    public static final int hwsearchview_shape_normal_translucent = 2131234040;
    public static final int hwsearchview_shape_hovered_or_pressed = 2131234032;
    public static final int hwsearchview_shape_hovered_or_pressed_dark = 2131234033;
    public static final int hwsearchview_shape_hovered_or_pressed_translucent = 2131234034;
    public static final int hwsearchview_shape_enabled = 2131234023;
    public static final int hwsearchview_shape_enabled_dark = 2131234024;
    public static final int hwsearchview_shape_enabled_translucent = 2131234025;
    public static final int hwsearchview_shape_focused_white = 2131234031;
    public static final int hwsearchview_shape_normal_white = 2131234041;
    public static final int hwsearchview_shape_normal_white_dark = 2131234042;
    public static final int hwsearchview_shape_normal_white_translucent = 2131234043;
    public static final int hwsearchview_shape_focused = 2131234028;
    public static final int hwsearchview_shape_focused_dark = 2131234029;
    public static final int hwsearchview_shape_focused_translucent = 2131234030;
    public static final int hwsearchview_shape_pressed = 2131234044;
    public static final int hwsearchview_shape_pressed_dark = 2131234045;
    public static final int hwsearchview_shape_pressed_translucent = 2131234046;
    public static final int hwsearchview_shape_hovered_or_pressed_white = 2131234035;
    public static final int hwsearchview_shape_pressed_white = 2131234047;
    public static final int hwsearchview_selector_search_button = 2131234010;
    public static final int hwsearchview_selector_search_button_dark = 2131234011;
    public static final int hwsearchview_selector_search_button_translucent = 2131234012;
    public static final int hwsearchview_shape_search_button_focused = 2131234050;
    public static final int hwsearchview_shape_search_button_focused_dark = 2131234051;
    public static final int hwsearchview_shape_search_button_focused_translucent = 2131234052;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed = 2131234053;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 2131234054;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 2131234055;
    public static final int hwsearchview_shape_search_button_pressed = 2131234056;
    public static final int hwsearchview_shape_search_button_pressed_dark = 2131234057;
    public static final int hwsearchview_shape_search_button_pressed_translucent = 2131234058;
    public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 2131234036;
    public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 2131234037;
    public static final int hwsearchview_shape_pressed_white_dark = 2131234048;
    public static final int hwsearchview_shape_pressed_white_translucent = 2131234049;
    public static final int hwsearchview_shape_button_focused = 2131234014;
    public static final int hwsearchview_shape_button_focused_dark = 2131234015;
    public static final int hwsearchview_shape_button_focused_translucent = 2131234016;
    public static final int hwsearchview_shape_button_hovered_or_pressed = 2131234017;
    public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 2131234018;
    public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 2131234019;
    public static final int hwsearchview_shape_button_pressed = 2131234020;
    public static final int hwsearchview_shape_button_pressed_dark = 2131234021;
    public static final int hwsearchview_shape_button_pressed_translucent = 2131234022;
    public static final int hwsearchview_shape_enabled_white_dark = 2131234026;
    public static final int hwsearchview_shape_enabled_white_translucent = 2131234027;
    public static final int hwsearchview_search_bg = 2131233977;
    public static final int hwsearchview_search_bg_white = 2131233983;
    public static final int hwsearchview_search_bg_actived = 2131233978;
    public static final int hwsearchview_search_bg_dark = 2131233981;
    public static final int hwsearchview_search_bg_translucent = 2131233982;
    public static final int hwsearchview_search_bg_actived_dark = 2131233979;
    public static final int hwsearchview_search_bg_actived_translucent = 2131233980;
    public static final int hwsearchview_selector_search_bg = 2131234004;
    public static final int hwsearchview_selector_search_bg_dark = 2131234005;
    public static final int hwsearchview_selector_search_bg_translucent = 2131234006;
    public static final int hwsearchview_text_search_cursor_emui = 2131234062;
    public static final int hwsearchview_text_search_cursor_emui_dark = 2131234063;
    public static final int hwsearchview_text_search_cursor_emui_translucent = 2131234064;
    public static final int hwsearchview_text_button = 2131234059;
    public static final int hwsearchview_text_button_dark = 2131234060;
    public static final int hwsearchview_text_button_translucent = 2131234061;
    public static final int hwsearchview_selector_button_clicked = 2131233984;
    public static final int hwsearchview_selector_button_clicked_dark = 2131233985;
    public static final int hwsearchview_selector_button_clicked_translucent = 2131233986;
    public static final int hwsearchview_selector_cancel_bg = 2131233987;
    public static final int hwsearchview_selector_cancel_bg_dark = 2131233988;
    public static final int hwsearchview_selector_cancel_bg_translucent = 2131233989;
    public static final int hwsearchview_selector_cancel_bg_white = 2131233990;
    public static final int hwsearchview_selector_cancel_white = 2131233991;
    public static final int hwsearchview_selector_ic_back_bg_translucent = 2131233992;
    public static final int hwsearchview_selector_ic_barcode_bg = 2131233993;
    public static final int hwsearchview_selector_ic_intelligent_bg = 2131233994;
    public static final int hwsearchview_selector_ic_public_back = 2131233995;
    public static final int hwsearchview_selector_ic_public_back_dark = 2131233996;
    public static final int hwsearchview_selector_ic_public_back_translucent = 2131233997;
    public static final int hwsearchview_selector_ic_public_input_search = 2131233998;
    public static final int hwsearchview_selector_ic_public_input_search_dark = 2131233999;
    public static final int hwsearchview_selector_ic_public_input_search_translucent = 2131234000;
    public static final int hwsearchview_selector_ic_public_search = 2131234001;
    public static final int hwsearchview_selector_ic_public_search_dark = 2131234002;
    public static final int hwsearchview_selector_ic_public_search_translucent = 2131234003;
    public static final int hwsearchview_selector_search_bg_white = 2131234007;
    public static final int hwsearchview_selector_search_bg_white_dark = 2131234008;
    public static final int hwsearchview_selector_search_bg_white_translucent = 2131234009;
    /**
     * A group with a single entry. The value still has to fall within the same drawable range as
     * every other field here.
     */
    public static final int hwscrollbarview_selector_thumb = 2131233938;
    public static final int hwratingbar_emui = 2131233931;
    public static final int hwratingbar_small_emui = 2131233937;
    public static final int hwratingbar_full_emui = 2131233932;
    public static final int hwratingbar_btn_rating_star_off_normal_emui = 2131233929;
    public static final int hwratingbar_btn_rating_star_on_normal_emui = 2131233930;
    public static final int hwratingbar_rate_star_big_off_emui = 2131233933;
    public static final int hwratingbar_rate_star_big_on_emui = 2131233934;
    public static final int hwratingbar_rate_star_small_off_emui = 2131233935;
    public static final int hwratingbar_rate_star_small_on_emui = 2131233936;
    /**
     * Radio button states come in base, dark and translucent families, each holding on/off,
     * focused, hover and disable variants. Callers that choose a drawable by theme depend on every
     * family having the matching member.
     */
    public static final int hwradiobutton_on = 2131233888;
    public static final int hwradiobutton_on_focused = 2131233901;
    public static final int hwradiobutton_on_hover = 2131233904;
    public static final int hwradiobutton_on_disable_focused = 2131233897;
    public static final int hwradiobutton_on_disable = 2131233895;
    public static final int hwradiobutton_off = 2131233868;
    public static final int hwradiobutton_off_focused = 2131233881;
    public static final int hwradiobutton_off_hover = 2131233884;
    public static final int hwradiobutton_off_disable_focused = 2131233877;
    public static final int hwradiobutton_off_disable = 2131233875;
    /**
     * The off2on and on2off entries sit next to their base state because of name order. Their IDs
     * (…869 and …889) are not adjacent to each other.
     */
    public static final int hwradiobutton_off2on = 2131233869;
    public static final int hwradiobutton_on2off = 2131233889;
    public static final int hwradiobutton_selector_emui = 2131233908;
    public static final int hwradiobutton_focused_bg = 2131233860;
    public static final int hwradiobutton_checked_bg_focused = 2131233845;
    public static final int hwradiobutton_unchecked_bg_focused = 2131233914;
    public static final int hwradiobutton_hovered_bg = 2131233865;
    public static final int hwradiobutton_checked_bg_hover = 2131233846;
    public static final int hwradiobutton_unchecked_bg_hover = 2131233915;
    public static final int hwradiobutton_checked_bg = 2131233844;
    public static final int hwradiobutton_unchecked_bg = 2131233913;
    public static final int hwradiobutton_checked_disable_bg = 2131233852;
    public static final int hwradiobutton_unchecked_disable_bg = 2131233921;
    public static final int hwradiobutton_on_focused_dark = 2131233902;
    public static final int hwradiobutton_on_hover_dark = 2131233905;
    public static final int hwradiobutton_on_disable_dark = 2131233896;
    public static final int hwradiobutton_on_disable_focused_dark = 2131233898;
    public static final int hwradiobutton_on_dark = 2131233894;
    public static final int hwradiobutton_off_focused_dark = 2131233882;
    public static final int hwradiobutton_off_hover_dark = 2131233885;
    public static final int hwradiobutton_off_disable_focused_dark = 2131233878;
    public static final int hwradiobutton_off_disable_dark = 2131233876;
    public static final int hwradiobutton_off_dark = 2131233874;
    public static final int hwradiobutton_off2on_dark = 2131233870;
    public static final int hwradiobutton_on2off_dark = 2131233890;
    public static final int hwradiobutton_selector_emui_dark = 2131233909;
    public static final int hwradiobutton_focused_bg_dark = 2131233861;
    public static final int hwradiobutton_checked_dark_bg_focused = 2131233850;
    public static final int hwradiobutton_checked_dark_bg = 2131233849;
    public static final int hwradiobutton_unchecked_dark_bg = 2131233918;
    public static final int hwradiobutton_unchecked_dark_bg_focused = 2131233919;
    public static final int hwradiobutton_checked_dark_bg_hover = 2131233851;
    public static final int hwradiobutton_hovered_bg_dark = 2131233866;
    public static final int hwradiobutton_unchecked_dark_bg_hover = 2131233920;
    public static final int hwradiobutton_checked_disable_dark_bg = 2131233855;
    public static final int hwradiobutton_unchecked_disable_dark_bg = 2131233924;
    public static final int hwradiobutton_on_disable_focused_translucent = 2131233899;
    public static final int hwradiobutton_on_disable_translucent = 2131233900;
    public static final int hwradiobutton_off_disable_focused_translucent = 2131233879;
    public static final int hwradiobutton_off_focused_translucent = 2131233883;
    public static final int hwradiobutton_off_hover_translucent = 2131233886;
    public static final int hwradiobutton_off_disable_translucent = 2131233880;
    public static final int hwradiobutton_on_focused_translucent = 2131233903;
    public static final int hwradiobutton_on_hover_translucent = 2131233906;
    public static final int hwradiobutton_on_translucent = 2131233907;
    public static final int hwradiobutton_off_translucent = 2131233887;
    public static final int hwradiobutton_off2on_translucent = 2131233873;
    public static final int hwradiobutton_on2off_translucent = 2131233893;
    public static final int hwradiobutton_selector_emui_translucent = 2131233912;
    public static final int hwradiobutton_focused_bg_translucent = 2131233864;
    public static final int hwradiobutton_checked_translucent_bg_focused = 2131233858;
    public static final int hwradiobutton_checked_translucent_bg = 2131233857;
    public static final int hwradiobutton_unchecked_translucent_bg = 2131233926;
    public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131233927;
    public static final int hwradiobutton_checked_translucent_bg_hover = 2131233859;
    public static final int hwradiobutton_hovered_bg_translucent = 2131233867;
    public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131233928;
    public static final int hwradiobutton_checked_disable_translucent_bg = 2131233856;
    public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131233925;
    public static final int hwprogressbutton_bg_focus_shape = 2131233821;
    public static final int hwprogressbutton_bg_focus_shape_dark = 2131233822;
    public static final int hwprogressbutton_bg_focus_shape_translucent = 2131233823;
    public static final int hwprogressbutton_bgcolor = 2131233824;
    public static final int hwprogressbutton_btn_disable_bg = 2131233825;
    public static final int hwprogressbutton_btn_normal_bg = 2131233826;
    public static final int hwprogressbutton_btn_pressed = 2131233827;
    public static final int hwprogressbutton_item_shape = 2131233828;
    public static final int hwprogressbutton_progressbar_bg_dark_shape = 2131233829;
    public static final int hwprogressbutton_progressbar_bg_normal_shape = 2131233830;
    public static final int hwprogressbutton_progressbar_bg_translucent_shape = 2131233831;
    public static final int hwprogressbutton_progressbar_dark_layer = 2131233832;
    public static final int hwprogressbutton_progressbar_normal_layer = 2131233833;
    public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 2131233834;
    public static final int hwprogressbutton_progressbar_pressed_bg_shape = 2131233835;
    public static final int hwprogressbutton_progressbar_progress_dark_shape = 2131233836;
    public static final int hwprogressbutton_progressbar_progress_normal_shape = 2131233837;
    public static final int hwprogressbutton_progressbar_progress_translucent_shape = 2131233838;
    public static final int hwprogressbutton_progressbar_transparent_layer = 2131233839;
    public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131233840;
    public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131233841;
    public static final int hwprogressbutton_selector_item_bg = 2131233842;
    public static final int hwprogressbutton_widget_layer = 2131233843;
    public static final int hwprogressbar_bg_common_emui = 2131233794;
    public static final int hwprogressbar_bg_emui = 2131233796;
    public static final int hwprogressbar_bg_emui_dark = 2131233797;
    public static final int hwprogressbar_bg_emui_translucent = 2131233799;
    public static final int hwprogressbar_horizontal_emui = 2131233801;
    public static final int hwprogressbar_horizontal_emui_dark = 2131233802;
    public static final int hwprogressbar_horizontal_emui_translucent = 2131233805;
    public static final int hwprogressbar_primary_common_emui = 2131233807;
    public static final int hwprogressbar_primary_emui = 2131233809;
    public static final int hwprogressbar_primary_emui_dark = 2131233810;
    public static final int hwprogressbar_primary_emui_translucent = 2131233812;
    public static final int hwprogressbar_secondary_common_emui = 2131233814;
    public static final int hwprogressbar_secondary_emui = 2131233816;
    public static final int hwprogressbar_secondary_emui_dark = 2131233817;
    public static final int hwprogressbar_secondary_emui_translucent = 2131233819;
    public static final int hwnotes_ic_public_notes = 2131233793;
    public static final int hwlistpattern_arrow_down_img = 2131233790;
    public static final int hwlistpattern_arrow_right_img = 2131233792;
    public static final int hwlistdrawable_round_rectangle_bg = 2131233777;
    /**
     * The spelling "buttom" is part of the resource name and must be kept for the lookup to match.
     */
    public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 2131233778;
    public static final int hwlistdrawable_round_rectangle_card_bg_family_care = 2131233781;
    public static final int hwlistdrawable_round_rectangle_card_bg = 2131233780;
    public static final int hwlistdrawable_round_rectangle_card_padding_bg = 2131233784;
    public static final int hwlistdrawable_round_rectangle_active_layer = 2131233776;
    public static final int hwlistdrawable_round_rectangle_press_layer = 2131233788;
    public static final int hwlistdrawable_round_rectangle_focus_layer = 2131233786;
    public static final int hwlistdrawable_round_rectangle_hover_layer = 2131233787;
    public static final int hwlistdrawable_round_rectangle_card_active_layer = 2131233779;
    public static final int hwlistdrawable_round_rectangle_card_focus_layer = 2131233782;
    public static final int hwlistdrawable_round_rectangle_card_hover_layer = 2131233783;
    public static final int hwlistdrawable_round_rectangle_card_press_layer = 2131233785;
    public static final int hwlistpattern_arrow_down = 2131233789;
    public static final int hwlistpattern_arrow_right = 2131233791;
    /**
     * This name has an extra underscore ("hwlist_pattern") compared with the hwlistpattern_
     * entries above it. That is why its ID (…775) sorts before all of them, even though it is
     * declared last.
     */
    public static final int hwlist_pattern_arrow_right_mirror = 2131233775;
}
