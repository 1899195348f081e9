package com.huawei.smarthome.common.ui;

// This file shows one section of the R.drawable class, which holds the drawable resource ids
// for the home guide, honor and huawei router images, and the hwadvancednumberpicker,
// hwappbarpattern, hwbottomnavigationview, hwbottomsheet, hwbutton and hwcheckbox drawables.
public final class R$drawable {
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte,
         * entry index. For example, 0x7f0808b4 splits into package 0x7f (the app's own package),
         * type 0x08 (drawable in this table) and entry 0x08b4, which is 2228. The build tool
         * assigns these numbers, so code should refer to the field name and never copy the number
         * into another place.
         */
        public static final int home_guide_square_modem_powered_14=0x7f0808b4;
        public static final int home_guide_square_modem_powered_15=0x7f0808b5;
        public static final int home_guide_square_modem_powered_16=0x7f0808b6;
        public static final int home_guide_square_modem_powered_17=0x7f0808b7;
        public static final int home_guide_square_modem_powered_18=0x7f0808b8;
        public static final int home_guide_square_modem_powered_19=0x7f0808b9;
        public static final int home_guide_square_modem_powered_20=0x7f0808ba;
        public static final int home_guide_square_modem_powered_21=0x7f0808bb;
        public static final int home_guide_square_modem_powered_22=0x7f0808bc;
        /**
         * This id sits directly after the last numbered frame (0x7f0808bc, then 0x7f0808bd). That
         * follows from names sorting in order: "animation" sorts after "22". The numbers are not
         * chosen by hand, so renaming or adding a drawable can move every id that sorts after it.
         */
        public static final int home_guide_square_modem_powered_animation=0x7f0808bd;
        /**
         * The numbered suffixes use two digits ("_01" to "_06"), so they sort and number in frame
         * order. A suffix written as "_1" or "_10" without padding would be placed in a different
         * order among these ids.
         */
        public static final int home_guide_square_off_line_animation_01=0x7f0808be;
        public static final int home_guide_square_off_line_animation_02=0x7f0808bf;
        public static final int home_guide_square_off_line_animation_03=0x7f0808c0;
        public static final int home_guide_square_off_line_animation_04=0x7f0808c1;
        public static final int home_guide_square_off_line_animation_05=0x7f0808c2;
        public static final int home_guide_square_off_line_animation_06=0x7f0808c3;
        /**
         * This group starts at suffix 2, and its spelling "route" differs from "router" in the
         * groups below. The fields must be referenced with the names exactly as written here,
         * because a corrected spelling would not compile.
         */
        public static final int home_guide_square_old_route_study_animation_2=0x7f0808c4;
        public static final int home_guide_square_old_route_study_animation_3=0x7f0808c5;
        public static final int home_guide_square_old_route_study_animation_4=0x7f0808c6;
        public static final int home_guide_square_old_router_study_connect_01=0x7f0808c7;
        public static final int home_guide_square_old_router_study_connect_02=0x7f0808c8;
        public static final int home_guide_square_old_router_study_connect_03=0x7f0808c9;
        public static final int home_guide_square_old_router_study_connect_04=0x7f0808ca;
        public static final int home_guide_square_old_router_study_connect_05=0x7f0808cb;
        public static final int home_guide_square_old_router_study_connect_06=0x7f0808cc;
        public static final int home_guide_square_old_router_study_connect_07=0x7f0808cd;
        public static final int home_guide_square_old_router_study_connect_08=0x7f0808ce;
        public static final int home_guide_square_old_router_study_connect_09=0x7f0808cf;
        public static final int home_guide_square_old_router_study_get_01=0x7f0808d0;
        public static final int home_guide_square_old_router_study_get_02=0x7f0808d1;
        public static final int home_guide_square_old_router_study_get_03=0x7f0808d2;
        public static final int home_guide_square_old_router_study_get_04=0x7f0808d3;
        public static final int home_guide_square_old_router_study_get_05=0x7f0808d4;
        public static final int home_guide_square_old_router_study_get_06=0x7f0808d5;
        public static final int home_guide_square_old_router_study_get_07=0x7f0808d6;
        public static final int home_guide_square_old_router_study_power_01=0x7f0808d7;
        public static final int home_guide_square_old_router_study_power_02=0x7f0808d8;
        public static final int home_guide_square_old_router_study_power_03=0x7f0808d9;
        public static final int home_guide_square_old_router_study_power_04=0x7f0808da;
        public static final int home_guide_square_old_router_study_power_05=0x7f0808db;
        public static final int home_guide_square_old_router_study_power_06=0x7f0808dc;
        public static final int home_guide_square_old_router_study_power_07=0x7f0808dd;
        /**
         * Fields are final compile-time constants, so Java copies the numbers into any class that
         * uses them. A module compiled against an older copy of this class keeps the old numbers
         * until it is rebuilt.
         */
        public static final int home_guide_square_search_line_connect_animation=0x7f0808de;
        public static final int home_guide_start_edit_bg=0x7f0808df;
        public static final int home_guide_start_edit_error_bg=0x7f0808e0;
        public static final int home_guide_step_bar_completed_step_round=0x7f0808e1;
        public static final int home_guide_step_bar_current_step_round=0x7f0808e2;
        public static final int home_guide_step_bar_progress_bar=0x7f0808e3;
        public static final int home_guide_step_bar_uncompleted_step_round=0x7f0808e4;
        /**
         * This id sorts between the step bar drawables and the numbered signal frames, which shows
         * the table is ordered by full name and not by screen or feature.
         */
        public static final int home_guide_wifi_list_search_no_wifi=0x7f0808e5;
        /**
         * The left and right signal sets each run from 01 to 05 with consecutive ids. Even so,
         * code should not compute a frame by adding to the first id. A drawable added between them
         * would shift the values.
         */
        public static final int home_guide_wifi_signal_left_01=0x7f0808e6;
        public static final int home_guide_wifi_signal_left_02=0x7f0808e7;
        public static final int home_guide_wifi_signal_left_03=0x7f0808e8;
        public static final int home_guide_wifi_signal_left_04=0x7f0808e9;
        public static final int home_guide_wifi_signal_left_05=0x7f0808ea;
        public static final int home_guide_wifi_signal_right_01=0x7f0808eb;
        public static final int home_guide_wifi_signal_right_02=0x7f0808ec;
        public static final int home_guide_wifi_signal_right_03=0x7f0808ed;
        public static final int home_guide_wifi_signal_right_04=0x7f0808ee;
        public static final int home_guide_wifi_signal_right_05=0x7f0808ef;
        /**
         * The jump from 0x7f0808ef to 0x7f0808f7 means those entry indexes belong to drawables not
         * listed in this section. Gaps like this are normal, so no value here should be inferred
         * from its neighbours.
         */
        public static final int home_list_item_bg=0x7f0808f7;
        public static final int home_list_round_rectangle_card_active_layer=0x7f0808fd;
        public static final int home_list_round_rectangle_card_bg=0x7f0808fe;
        public static final int home_list_round_rectangle_card_press_layer=0x7f080901;
        public static final int home_mbb_local_control_load_fail=0x7f080904;
        public static final int home_skill_shape_card_background=0x7f08090c;
        /**
         * Device image names carry model codes that are kept exactly as written. Lookups by name,
         * for example through Resources.getIdentifier, must match the spelling character for
         * character or the lookup returns 0.
         */
        public static final int honor_2s_cd28=0x7f08090e;
        public static final int honor_behind=0x7f08090f;
        /**
         * The "_02", "_03" and "_wrong" endings repeat for each router model below. Code that
         * picks one of these by model must keep the three names in step when a model is added.
         */
        public static final int honor_router_cd35_10_02=0x7f080910;
        public static final int honor_router_cd35_10_03=0x7f080911;
        public static final int honor_router_cd35_10_wrong=0x7f080912;
        public static final int honor_router_hunter_game=0x7f080913;
        public static final int honor_router_pro_ws831=0x7f080914;
        public static final int honor_router_pro_ws851_game=0x7f080915;
        public static final int honor_router_x1_plus=0x7f080916;
        public static final int honor_router_x1_s1=0x7f080917;
        public static final int honor_router_xd20_10_02=0x7f080918;
        public static final int honor_router_xd20_10_03=0x7f080919;
        public static final int honor_router_xd20_10_wrong=0x7f08091a;
        public static final int honor_x2_cd15=0x7f08091b;
        /**
         * The prefix changes here from honor to huawei with an id gap before it. The two brands
         * share one id space, so each id is unique across all drawables and not just within a
         * brand.
         */
        public static final int huawei_behind=0x7f080931;
        public static final int huawei_q1_router_son=0x7f080932;
        public static final int huawei_repeater_ws331c_80_zqb_suite=0x7f080933;
        public static final int huawei_router_a1_enjoy=0x7f080934;
        public static final int huawei_router_domestic_ws7100_02=0x7f080935;
        public static final int huawei_router_domestic_ws7100_03=0x7f080936;
        public static final int huawei_router_domestic_ws7100_wrong=0x7f080937;
        public static final int huawei_router_q1_ws833=0x7f080938;
        public static final int huawei_router_q2_and_pro_son=0x7f080939;
        public static final int huawei_router_q2_pro_ws5280_11=0x7f08093a;
        public static final int huawei_router_q2_ws5280_10=0x7f08093b;
        public static final int huawei_router_q2_ws5280_11_2=0x7f08093c;
        public static final int huawei_router_q2_ws5280_11_3=0x7f08093d;
        public static final int huawei_router_reset_common=0x7f08093e;
        public static final int huawei_router_tc5205_10_02=0x7f08093f;
        public static final int huawei_router_tc5205_10_03=0x7f080940;
        public static final int huawei_router_tc5205_10_wrong=0x7f080941;
        public static final int huawei_router_ws318_plus=0x7f080942;
        public static final int huawei_router_ws5102_18_02=0x7f080943;
        public static final int huawei_router_ws5102_18_03=0x7f080944;
        public static final int huawei_router_ws5102_18_wrong=0x7f080945;
        public static final int huawei_router_ws5200_oversea_02=0x7f080946;
        public static final int huawei_router_ws5200_oversea_03=0x7f080947;
        public static final int huawei_router_ws5200_oversea_wrong=0x7f080948;
        public static final int huawei_router_ws5281_02=0x7f080949;
        public static final int huawei_router_ws5281_03=0x7f08094a;
        public static final int huawei_router_ws5281_wrong=0x7f08094b;
        public static final int huawei_router_ws5800_02=0x7f08094c;
        public static final int huawei_router_ws5800_03=0x7f08094d;
        public static final int huawei_router_ws5800_wrong=0x7f08094e;
        public static final int huawei_router_ws6500_18_02=0x7f08094f;
        public static final int huawei_router_ws6500_18_03=0x7f080950;
        public static final int huawei_router_ws6500_18_wrong=0x7f080951;
        public static final int huawei_router_ws6506_icon_b=0x7f080952;
        public static final int huawei_router_ws7290_10_02=0x7f080953;
        public static final int huawei_router_ws7290_10_03=0x7f080954;
        public static final int huawei_router_ws7290_10_wrong=0x7f080955;
        public static final int huawei_router_ws8000_10_02=0x7f080956;
        public static final int huawei_router_ws8000_10_03=0x7f080957;
        public static final int huawei_router_ws8000_10_wrong=0x7f080958;
        public static final int huawei_ws6500_10_black=0x7f080959;
        /**
         * The hw component drawables come in plain, "_dark" and "_translucent" variants with
         * separate ids. Choosing a theme means picking a different field, since one id never
         * resolves to all three.
         */
        public static final int hwadvancednumberpicker_shape_focused=0x7f080960;
        public static final int hwadvancednumberpicker_shape_focused_dark=0x7f080961;
        public static final int hwadvancednumberpicker_shape_focused_translucent=0x7f080962;
        public static final int hwadvancednumberpicker_shape_hovered_or_pressed=0x7f080963;
        public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark=0x7f080964;
        public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent=0x7f080965;
        public static final int hwadvancednumberpicker_shape_pressed=0x7f080966;
        public static final int hwadvancednumberpicker_shape_pressed_dark=0x7f080967;
        public static final int hwadvancednumberpicker_shape_pressed_translucent=0x7f080968;
        public static final int hwadvancednumberpicker_state_middle_selector=0x7f080969;
        public static final int hwadvancednumberpicker_state_middle_selector_dark=0x7f08096a;
        public static final int hwadvancednumberpicker_state_middle_selector_translucent=0x7f08096b;
        /**
         * Each action icon here pairs a normal id with a "_disable" id. The disabled look is a
         * separate drawable, not a state inside the normal one.
         */
        public static final int hwappbarpattern_back=0x7f080978;
        public static final int hwappbarpattern_back_disable=0x7f080979;
        public static final int hwappbarpattern_cancel=0x7f08097a;
        public static final int hwappbarpattern_cancel_disable=0x7f08097b;
        public static final int hwappbarpattern_favorites=0x7f08097c;
        public static final int hwappbarpattern_focus_shape=0x7f08097d;
        public static final int hwappbarpattern_focus_shape_dark=0x7f08097e;
        public static final int hwappbarpattern_focus_shape_translucent=0x7f08097f;
        public static final int hwappbarpattern_hovered_or_pressed_shape=0x7f080980;
        public static final int hwappbarpattern_hovered_or_pressed_shape_dark=0x7f080981;
        public static final int hwappbarpattern_hovered_or_pressed_shape_translucent=0x7f080982;
        public static final int hwappbarpattern_ok=0x7f080983;
        public static final int hwappbarpattern_ok_disable=0x7f080984;
        public static final int hwappbarpattern_press_shape=0x7f080985;
        public static final int hwappbarpattern_press_shape_dark=0x7f080986;
        public static final int hwappbarpattern_press_shape_translucent=0x7f080987;
        public static final int hwappbarpattern_selector_back_icon_bg=0x7f080988;
        public static final int hwappbarpattern_selector_back_icon_bg_dark=0x7f080989;
        public static final int hwappbarpattern_selector_back_icon_bg_translucent=0x7f08098a;
        public static final int hwappbarpattern_selector_item_bg=0x7f08098b;
        public static final int hwappbarpattern_selector_item_bg_dark=0x7f08098c;
        public static final int hwappbarpattern_selector_item_bg_translucent=0x7f08098d;
        public static final int hwappbarpattern_selector_public_add=0x7f08098e;
        public static final int hwappbarpattern_selector_public_back=0x7f08098f;
        public static final int hwappbarpattern_selector_public_cancel=0x7f080990;
        public static final int hwappbarpattern_selector_public_collect=0x7f080991;
        public static final int hwappbarpattern_selector_public_more=0x7f080992;
        public static final int hwappbarpattern_selector_public_ok=0x7f080993;
        /**
         * The bottom navigation set has plain and "_dark" variants only, with no "_translucent"
         * one. Theme code that builds a translucent name for this prefix will not find a matching
         * field.
         */
        public static final int hwbottomnavigationview_divider_horizontal=0x7f080994;
        public static final int hwbottomnavigationview_divider_horizontal_dark=0x7f080995;
        public static final int hwbottomnavigationview_divider_vertical=0x7f080996;
        public static final int hwbottomnavigationview_divider_vertical_dark=0x7f080997;
        public static final int hwbottomnavigationview_item_background_focus=0x7f080998;
        public static final int hwbottomnavigationview_item_background_focus_dark=0x7f080999;
        public static final int hwbottomnavigationview_item_background_hovered_or_pressed=0x7f08099a;
        public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark=0x7f08099b;
        public static final int hwbottomnavigationview_item_background_press=0x7f08099c;
        public static final int hwbottomnavigationview_item_background_press_dark=0x7f08099d;
        public static final int hwbottomnavigationview_item_background_selector=0x7f08099e;
        public static final int hwbottomnavigationview_item_background_selector_dark=0x7f08099f;
        public static final int hwbottomnavigationview_popup_item_bg=0x7f0809a0;
        public static final int hwbottomsheet_background=0x7f0809a1;
        public static final int hwbottomsheet_close_button=0x7f0809a2;
        public static final int hwbottomsheet_close_button_dark=0x7f0809a3;
        /**
         * "dowm" is spelled this way in the resource name. It must be used as written, and it
         * sorts before "down", which is why this id comes first.
         */
        public static final int hwbottomsheet_dowm_middle_anim=0x7f0809a4;
        /**
         * The ids skip 0x7f0809a6 between this entry and the next one. No field here holds that
         * number.
         */
        public static final int hwbottomsheet_down_up_anim=0x7f0809a5;
        public static final int hwbottomsheet_indicate_background=0x7f0809a7;
        public static final int hwbottomsheet_indicate_background_focused=0x7f0809a8;
        public static final int hwbottomsheet_indicate_background_hovered=0x7f0809a9;
        public static final int hwbottomsheet_indicate_down=0x7f0809aa;
        public static final int hwbottomsheet_indicate_down_big_with_anim=0x7f0809ab;
        public static final int hwbottomsheet_indicate_down_scale_big=0x7f0809ac;
        public static final int hwbottomsheet_indicate_down_scale_normal=0x7f0809ad;
        public static final int hwbottomsheet_indicate_down_with_anim=0x7f0809ae;
        public static final int hwbottomsheet_indicate_middle=0x7f0809af;
        public static final int hwbottomsheet_indicate_middle_big_with_anim=0x7f0809b0;
        public static final int hwbottomsheet_indicate_middle_scale_big=0x7f0809b1;
        public static final int hwbottomsheet_indicate_middle_scale_normal=0x7f0809b2;
        public static final int hwbottomsheet_indicate_middle_with_anim=0x7f0809b3;
        public static final int hwbottomsheet_indicate_up=0x7f0809b4;
        public static final int hwbottomsheet_indicate_up_big_with_anim=0x7f0809b5;
        public static final int hwbottomsheet_indicate_up_scale_big=0x7f0809b6;
        public static final int hwbottomsheet_indicate_up_scale_normal=0x7f0809b7;
        public static final int hwbottomsheet_indicate_up_with_anim=0x7f0809b8;
        public static final int hwbottomsheet_middle_down_anim=0x7f0809b9;
        public static final int hwbottomsheet_middle_up_anim=0x7f0809ba;
        public static final int hwbottomsheet_up_down_anim=0x7f0809bb;
        public static final int hwbottomsheet_up_middle_anim=0x7f0809bc;
        /**
         * The borderless button ids cover normal and small sizes, each with focused,
         * hovered_or_pressed and pressed states and dark or translucent forms. The plain-theme
         * state forms have no theme suffix.
         */
        public static final int hwbutton_borderless=0x7f0809bd;
        public static final int hwbutton_borderless_dark_focused=0x7f0809be;
        public static final int hwbutton_borderless_dark_hovered_or_pressed=0x7f0809bf;
        public static final int hwbutton_borderless_dark_pressed=0x7f0809c0;
        public static final int hwbutton_borderless_focused=0x7f0809c1;
        public static final int hwbutton_borderless_hovered_or_pressed=0x7f0809c2;
        public static final int hwbutton_borderless_pressed=0x7f0809c3;
        public static final int hwbutton_borderless_small=0x7f0809c4;
        public static final int hwbutton_borderless_small_dark_focused=0x7f0809c5;
        public static final int hwbutton_borderless_small_dark_hovered_or_pressed=0x7f0809c6;
        public static final int hwbutton_borderless_small_dark_pressed=0x7f0809c7;
        public static final int hwbutton_borderless_small_focused=0x7f0809c8;
        public static final int hwbutton_borderless_small_hovered_or_pressed=0x7f0809c9;
        public static final int hwbutton_borderless_small_pressed=0x7f0809ca;
        public static final int hwbutton_borderless_small_translucent_focused=0x7f0809cb;
        public static final int hwbutton_borderless_small_translucent_hovered_or_pressed=0x7f0809cc;
        public static final int hwbutton_borderless_small_translucent_pressed=0x7f0809cd;
        public static final int hwbutton_borderless_translucent_focused=0x7f0809ce;
        public static final int hwbutton_borderless_translucent_hovered_or_pressed=0x7f0809cf;
        public static final int hwbutton_borderless_translucent_pressed=0x7f0809d0;
        public static final int hwbutton_custom_small_emui=0x7f0809d1;
        public static final int hwbutton_custom_small_emui_drawable=0x7f0809d2;
        public static final int hwbutton_custom_small_emui_pressed_layer=0x7f0809d3;
        public static final int hwbutton_default_emui=0x7f0809d4;
        public static final int hwbutton_default_emui_dark=0x7f0809d5;
        public static final int hwbutton_default_emui_disable_drawable=0x7f0809d6;
        public static final int hwbutton_default_emui_disable_drawable_dark=0x7f0809d7;
        public static final int hwbutton_default_emui_disable_drawable_translucent=0x7f0809d8;
        public static final int hwbutton_default_emui_drawable=0x7f0809d9;
        public static final int hwbutton_default_emui_drawable_dark=0x7f0809da;
        public static final int hwbutton_default_emui_drawable_translucent=0x7f0809db;
        public static final int hwbutton_default_emui_pressed_layer=0x7f0809dc;
        public static final int hwbutton_default_emui_pressed_layer_dark=0x7f0809dd;
        /**
         * The pressed_layer translucent id jumps from 0x7f0809dd to 0x7f0809e0, and the next field
         * jumps again to 0x7f0809e3. Neighbouring ids in this group are therefore not contiguous.
         */
        public static final int hwbutton_default_emui_pressed_layer_translucent=0x7f0809e0;
        public static final int hwbutton_default_emui_translucent=0x7f0809e3;
        public static final int hwbutton_default_small_emui=0x7f0809e4;
        public static final int hwbutton_default_small_emui_dark=0x7f0809e5;
        public static final int hwbutton_default_small_emui_disable_drawable=0x7f0809e6;
        public static final int hwbutton_default_small_emui_disable_drawable_dark=0x7f0809e7;
        public static final int hwbutton_default_small_emui_disable_drawable_translucent=0x7f0809e8;
        public static final int hwbutton_default_small_emui_drawable=0x7f0809e9;
        public static final int hwbutton_default_small_emui_drawable_dark=0x7f0809ea;
        public static final int hwbutton_default_small_emui_drawable_translucent=0x7f0809eb;
        public static final int hwbutton_default_small_emui_pressed_layer=0x7f0809ec;
        public static final int hwbutton_default_small_emui_pressed_layer_dark=0x7f0809ed;
        public static final int hwbutton_default_small_emui_pressed_layer_translucent=0x7f0809f0;
        public static final int hwbutton_default_small_emui_translucent=0x7f0809f3;
        public static final int hwbutton_emphasize_emui=0x7f0809f4;
        public static final int hwbutton_emphasize_emui_dark=0x7f0809f5;
        public static final int hwbutton_emphasize_emui_disable_drawable=0x7f0809f6;
        public static final int hwbutton_emphasize_emui_disable_drawable_dark=0x7f0809f7;
        public static final int hwbutton_emphasize_emui_disable_drawable_translucent=0x7f0809f8;
        public static final int hwbutton_emphasize_emui_drawable=0x7f0809f9;
        public static final int hwbutton_emphasize_emui_drawable_dark=0x7f0809fa;
        public static final int hwbutton_emphasize_emui_drawable_translucent=0x7f0809fb;
        public static final int hwbutton_emphasize_emui_pressed_layer=0x7f0809fc;
        public static final int hwbutton_emphasize_emui_pressed_layer_dark=0x7f0809fd;
        public static final int hwbutton_emphasize_emui_pressed_layer_translucent=0x7f0809fe;
        public static final int hwbutton_emphasize_emui_translucent=0x7f080a01;
        public static final int hwbutton_emphasize_small_emui=0x7f080a08;
        public static final int hwbutton_emphasize_small_emui_dark=0x7f080a09;
        public static final int hwbutton_emphasize_small_emui_disable_drawable=0x7f080a0a;
        public static final int hwbutton_emphasize_small_emui_disable_drawable_dark=0x7f080a0b;
        public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent=0x7f080a0c;
        public static final int hwbutton_emphasize_small_emui_drawable=0x7f080a0d;
        public static final int hwbutton_emphasize_small_emui_drawable_dark=0x7f080a0e;
        public static final int hwbutton_emphasize_small_emui_drawable_translucent=0x7f080a0f;
        public static final int hwbutton_emphasize_small_emui_pressed_layer=0x7f080a10;
        public static final int hwbutton_emphasize_small_emui_pressed_layer_dark=0x7f080a11;
        public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent=0x7f080a12;
        public static final int hwbutton_emphasize_small_emui_translucent=0x7f080a15;
        /**
         * The small focused stroke names put "_small" after the theme word ("_dark_small"), which
         * differs from the order used in the button names above it.
         */
        public static final int hwbutton_focused_outer_stroke=0x7f080a16;
        public static final int hwbutton_focused_outer_stroke_dark=0x7f080a17;
        public static final int hwbutton_focused_outer_stroke_dark_small=0x7f080a18;
        public static final int hwbutton_focused_outer_stroke_small=0x7f080a19;
        public static final int hwbutton_focused_outer_stroke_translucent=0x7f080a1a;
        public static final int hwbutton_focused_outer_stroke_translucent_small=0x7f080a1b;
        public static final int hwbutton_selector_borderless_emui=0x7f080a20;
        public static final int hwbutton_selector_borderless_emui_dark=0x7f080a21;
        public static final int hwbutton_selector_borderless_emui_small=0x7f080a22;
        public static final int hwbutton_selector_borderless_emui_small_dark=0x7f080a23;
        public static final int hwbutton_selector_borderless_emui_small_translucent=0x7f080a24;
        public static final int hwbutton_selector_borderless_emui_translucent=0x7f080a27;
        /**
         * Checkbox backgrounds come in large, normal and small sizes for each of the three themes,
         * giving nine ids per state.
         */
        public static final int hwcheckbox_focused_bg_large=0x7f080a38;
        public static final int hwcheckbox_focused_bg_large_dark=0x7f080a39;
        public static final int hwcheckbox_focused_bg_large_translucent=0x7f080a3a;
        public static final int hwcheckbox_focused_bg_normal=0x7f080a3b;
        public static final int hwcheckbox_focused_bg_normal_dark=0x7f080a3c;
        public static final int hwcheckbox_focused_bg_normal_translucent=0x7f080a3d;
        public static final int hwcheckbox_focused_bg_small=0x7f080a3e;
        public static final int hwcheckbox_focused_bg_small_dark=0x7f080a3f;
        public static final int hwcheckbox_focused_bg_small_translucent=0x7f080a40;
        public static final int hwcheckbox_hovered_bg_large=0x7f080a43;
        public static final int hwcheckbox_hovered_bg_large_dark=0x7f080a44;
        public static final int hwcheckbox_hovered_bg_large_translucent=0x7f080a45;
        public static final int hwcheckbox_hovered_bg_normal=0x7f080a46;
        public static final int hwcheckbox_hovered_bg_normal_dark=0x7f080a47;
        public static final int hwcheckbox_hovered_bg_normal_translucent=0x7f080a48;
        public static final int hwcheckbox_hovered_bg_small=0x7f080a49;
        public static final int hwcheckbox_hovered_bg_small_dark=0x7f080a4a;
        public static final int hwcheckbox_hovered_bg_small_translucent=0x7f080a4b;
        /**
         * The "off2on" names appear here in the large and normal sizes. Only some theme forms are
         * listed for normal, so code should not assume that every size and theme pairing has a
         * field.
         */
        public static final int hwcheckbox_off2on_large=0x7f080a4c;
        public static final int hwcheckbox_off2on_large_dark=0x7f080a4d;
        public static final int hwcheckbox_off2on_large_translucent=0x7f080a4e;
        public static final int hwcheckbox_off2on_normal=0x7f080a4f;
        public static final int hwcheckbox_off2on_normal_dark=0x7f080a50;
}
