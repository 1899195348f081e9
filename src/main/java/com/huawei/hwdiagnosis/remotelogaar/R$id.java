package com.huawei.hwdiagnosis.remotelogaar;

/**
 * Holds one int constant per view or tag identifier name. Each field is static final and set from
 * a literal, so Java treats it as a compile-time constant and copies the value into any class that
 * reads it when that class is compiled. Changing a number here without recompiling those readers
 * leaves them using the old value, so edit the names and values together with everything that
 * refers to them rather than one field at a time. Code should compare against these fields by
 * name, never against the bare numbers, because nothing in this class ties a given number to a
 * given name beyond this listing. Every value is positive and well below the int maximum, so plain
 * int comparison and storage are enough.
 */
public final class R$id {
    /**
     * Fields are listed in text order of their names, and the values rise with that order. Some
     * neighbouring values skip a number, for example 2131492991 here and 2131492993 on the next
     * line, so code must not assume the values are contiguous or compute one id from another by
     * adding an offset.
     */
    public static final int accessibility_action_clickable_span = 2131492991;
    /**
     * The numbered custom actions follow text order, not numeric order. The suffix _10 sorts right
     * after _1, so _2 is 2131493005 and comes after _19 at 2131493004. A loop that builds the id
     * for action n as this value plus n therefore gets the wrong field. To find a given action,
     * pick the field by its name.
     */
    public static final int accessibility_custom_action_0 = 2131492993;
    public static final int accessibility_custom_action_1 = 2131492994;
    public static final int accessibility_custom_action_10 = 2131492995;
    public static final int accessibility_custom_action_11 = 2131492996;
    public static final int accessibility_custom_action_12 = 2131492997;
    public static final int accessibility_custom_action_13 = 2131492998;
    public static final int accessibility_custom_action_14 = 2131492999;
    public static final int accessibility_custom_action_15 = 2131493000;
    public static final int accessibility_custom_action_16 = 2131493001;
    public static final int accessibility_custom_action_17 = 2131493002;
    public static final int accessibility_custom_action_18 = 2131493003;
    public static final int accessibility_custom_action_19 = 2131493004;
    public static final int accessibility_custom_action_2 = 2131493005;
    public static final int accessibility_custom_action_20 = 2131493006;
    public static final int accessibility_custom_action_21 = 2131493007;
    public static final int accessibility_custom_action_22 = 2131493008;
    public static final int accessibility_custom_action_23 = 2131493009;
    public static final int accessibility_custom_action_24 = 2131493010;
    public static final int accessibility_custom_action_25 = 2131493011;
    public static final int accessibility_custom_action_26 = 2131493012;
    public static final int accessibility_custom_action_27 = 2131493013;
    public static final int accessibility_custom_action_28 = 2131493014;
    public static final int accessibility_custom_action_29 = 2131493015;
    public static final int accessibility_custom_action_3 = 2131493016;
    public static final int accessibility_custom_action_30 = 2131493017;
    public static final int accessibility_custom_action_31 = 2131493018;
    public static final int accessibility_custom_action_4 = 2131493019;
    public static final int accessibility_custom_action_5 = 2131493020;
    public static final int accessibility_custom_action_6 = 2131493021;
    public static final int accessibility_custom_action_7 = 2131493022;
    public static final int accessibility_custom_action_8 = 2131493023;
    public static final int accessibility_custom_action_9 = 2131493024;
    /**
     * Names that differ only by a suffix, such as action_bar and action_bar_container, are still
     * separate, unrelated ids. Renaming one does not affect the other.
     */
    public static final int action_bar = 2131493042;
    public static final int action_bar_activity_content = 2131493043;
    public static final int action_bar_container = 2131493044;
    public static final int action_bar_root = 2131493045;
    public static final int action_bar_spinner = 2131493046;
    public static final int action_bar_subtitle = 2131493047;
    public static final int action_bar_title = 2131493048;
    public static final int action_container = 2131493049;
    public static final int action_context_bar = 2131493050;
    public static final int action_divider = 2131493052;
    public static final int action_image = 2131493053;
    public static final int action_menu_divider = 2131493054;
    public static final int action_menu_presenter = 2131493055;
    public static final int action_mode_bar = 2131493056;
    public static final int action_mode_bar_stub = 2131493057;
    public static final int action_mode_close_button = 2131493058;
    public static final int action_text = 2131493060;
    public static final int actions = 2131493062;
    public static final int activity_chooser_view_content = 2131493079;
    public static final int add = 2131493155;
    public static final int add_attachment_one = 2131493161;
    public static final int add_attachment_three = 2131493162;
    public static final int add_attachment_two = 2131493163;
    /**
     * Name case is kept exactly as written. alertTitle, buttonPanel and similar names use camel
     * case while most others use underscores, and a lookup by name has to match that spelling
     * exactly.
     */
    public static final int alertTitle = 2131493407;
    public static final int always = 2131493453;
    public static final int async = 2131493526;
    public static final int blocking = 2131493854;
    public static final int bottom = 2131493899;
    public static final int bt_area = 2131493978;
    public static final int bt_fail = 2131493983;
    public static final int bt_ok = 2131493986;
    public static final int bt_succ = 2131493988;
    public static final int bubble = 2131494072;
    public static final int bubble_type = 2131494086;
    public static final int buttonPanel = 2131494095;
    public static final int button_first = 2131494111;
    public static final int button_second = 2131494128;
    public static final int button_single = 2131494130;
    public static final int button_type = 2131494135;
    public static final int card_button_type = 2131494179;
    public static final int card_padding_top = 2131494221;
    public static final int card_type = 2131494239;
    public static final int changeSizeFirst = 2131494494;
    public static final int checkbox = 2131494545;
    public static final int checked = 2131494553;
    public static final int choose_hint = 2131494575;
    public static final int chronometer = 2131494580;
    public static final int classic = 2131494600;
    /**
     * The cll_ ids for buttons, such as cll_bt_fail and cll_button_first, are distinct from the
     * plain bt_fail and button_first ids above. Lookups must use the exact field intended, since
     * these prefixed and unprefixed names point to different numbers.
     */
    public static final int cll_bt_fail = 2131494622;
    public static final int cll_bt_succ = 2131494623;
    public static final int cll_button = 2131494624;
    public static final int cll_button_first = 2131494625;
    public static final int cll_button_second = 2131494626;
    public static final int cll_button_single = 2131494627;
    public static final int cll_content_loading_area = 2131494628;
    public static final int cll_fail_tips_area = 2131494629;
    public static final int cll_feedback_loading_area = 2131494630;
    public static final int cll_indicator_area = 2131494631;
    public static final int cll_list_area = 2131494632;
    public static final int cll_log_loading_area = 2131494633;
    public static final int cll_one_button_area = 2131494634;
    public static final int cll_text_layout = 2131494635;
    public static final int cll_tips_area = 2131494636;
    public static final int cll_two_buttons_area = 2131494637;
    public static final int content = 2131494918;
    public static final int contentPanel = 2131494921;
    public static final int content_accept_list = 2131494923;
    public static final int content_title = 2131494949;
    public static final int content_type = 2131494951;
    public static final int crl_devices = 2131495068;
    public static final int crl_input_area = 2131495069;
    public static final int crl_no_device = 2131495070;
    public static final int custom = 2131495169;
    public static final int customPanel = 2131495171;
    public static final int dark = 2131495241;
    public static final int data_list_item_layout = 2131495248;
    public static final int dateAndsize = 2131495257;
    public static final int decor_content_parent = 2131495278;
    public static final int default_activity_button = 2131495281;
    public static final int device_card_view = 2131495417;
    public static final int dialog_button = 2131495940;
    public static final int dialog_content = 2131495949;
    /**
     * The spelling negtive is part of the name itself. Any code or lookup that refers to this id
     * has to use that same spelling.
     */
    public static final int dialog_negtive = 2131496002;
    public static final int dialog_positive = 2131496004;
    public static final int dialog_select_layout = 2131496011;
    public static final int disable_checked = 2131496039;
    public static final int disable_off = 2131496040;
    public static final int disable_on = 2131496041;
    public static final int disable_unchecked = 2131496043;
    public static final int divider = 2131496119;
    public static final int divider_line = 2131496123;
    public static final int dot = 2131496148;
    public static final int edit_query = 2131496235;
    public static final int end = 2131496328;
    public static final int et_feedback = 2131496412;
    public static final int expand_activities_button = 2131496532;
    public static final int expanded_menu = 2131496535;
    public static final int fast = 2131496639;
    public static final int feedback_click = 2131496708;
    public static final int filledRing = 2131496760;
    public static final int floating_large = 2131496861;
    public static final int floating_medium = 2131496862;
    public static final int floating_small = 2131496863;
    public static final int focused_checked = 2131496890;
    public static final int focused_unchecked = 2131496891;
    public static final int forever = 2131496932;
    public static final int fragment_container_view_tag = 2131496947;
    public static final int gone = 2131497049;
    public static final int group_divider = 2131497074;
    public static final int headline = 2131497236;
    public static final int hiv_toolbar_left_icon = 2131497374;
    public static final int hiv_toolbar_right_icon = 2131497375;
    public static final int home = 2131497408;
    public static final int hover_checked = 2131497765;
    public static final int hover_unchecked = 2131497766;
    public static final int htv_toolbar_title = 2131497780;
    public static final int hw_toolbar = 2131497936;
    public static final int hwappbarpattern_cancel_icon = 2131497942;
    public static final int hwappbarpattern_cancel_icon_container = 2131497943;
    public static final int hwappbarpattern_favorites_icon = 2131497944;
    public static final int hwappbarpattern_favorites_icon_container = 2131497945;
    public static final int hwappbarpattern_first_button = 2131497946;
    public static final int hwappbarpattern_first_button_container = 2131497947;
    public static final int hwappbarpattern_imagebutton1 = 2131497948;
    public static final int hwappbarpattern_imagebutton2 = 2131497949;
    public static final int hwappbarpattern_imagebutton3 = 2131497950;
    public static final int hwappbarpattern_imagebutton4 = 2131497951;
    /**
     * The spelling cancle is kept in the name here, while the field on line 155 spells it cancel.
     * The two are separate ids with different values, so one cannot stand in for the other.
     */
    public static final int hwappbarpattern_layout_cancle_icon = 2131497952;
    public static final int hwappbarpattern_layout_favorites_icon = 2131497953;
    public static final int hwappbarpattern_layout_first_button = 2131497954;
    public static final int hwappbarpattern_layout_item = 2131497955;
    public static final int hwappbarpattern_layout_logo_icon = 2131497956;
    public static final int hwappbarpattern_layout_menu_icon = 2131497957;
    public static final int hwappbarpattern_layout_navigation_icon = 2131497958;
    public static final int hwappbarpattern_layout_ok_icon = 2131497959;
    public static final int hwappbarpattern_layout_second_button = 2131497960;
    public static final int hwappbarpattern_layout_third_button = 2131497961;
    public static final int hwappbarpattern_layout_third_icon = 2131497962;
    public static final int hwappbarpattern_logo_icon = 2131497963;
    public static final int hwappbarpattern_logo_icon_container = 2131497964;
    public static final int hwappbarpattern_menu_icon = 2131497965;
    public static final int hwappbarpattern_menu_icon_container = 2131497966;
    public static final int hwappbarpattern_navigation_icon = 2131497967;
    public static final int hwappbarpattern_navigation_icon_container = 2131497968;
    public static final int hwappbarpattern_ok_icon = 2131497969;
    public static final int hwappbarpattern_ok_icon_container = 2131497970;
    public static final int hwappbarpattern_right_buttons_layout = 2131497971;
    public static final int hwappbarpattern_right_texts = 2131497972;
    public static final int hwappbarpattern_right_texts_layout = 2131497973;
    public static final int hwappbarpattern_second_button = 2131497974;
    public static final int hwappbarpattern_second_button_container = 2131497975;
    public static final int hwappbarpattern_spinner = 2131497976;
    public static final int hwappbarpattern_spinner_container = 2131497977;
    public static final int hwappbarpattern_subtab = 2131497978;
    public static final int hwappbarpattern_subtab_container = 2131497979;
    public static final int hwappbarpattern_subtitle = 2131497980;
    public static final int hwappbarpattern_third_button = 2131497981;
    public static final int hwappbarpattern_third_button_container = 2131497982;
    public static final int hwappbarpattern_third_icon = 2131497983;
    public static final int hwappbarpattern_third_icon_container = 2131497984;
    public static final int hwappbarpattern_title = 2131497985;
    public static final int hwappbarpattern_title_container = 2131497986;
    public static final int hwdialogpattern_button_common = 2131498019;
    public static final int hwdialogpattern_button_common1 = 2131498020;
    public static final int hwdialogpattern_button_emphasis = 2131498021;
    public static final int hwdialogpattern_button_layout = 2131498022;
    public static final int hwdialogpattern_cancel = 2131498023;
    public static final int hwdialogpattern_checkbox = 2131498024;
    public static final int hwdialogpattern_checkbox2 = 2131498025;
    public static final int hwdialogpattern_content = 2131498026;
    public static final int hwdialogpattern_content_second = 2131498027;
    public static final int hwdialogpattern_icon1 = 2131498028;
    public static final int hwdialogpattern_icon2 = 2131498029;
    public static final int hwdialogpattern_image = 2131498030;
    public static final int hwdialogpattern_input1 = 2131498031;
    public static final int hwdialogpattern_input2 = 2131498032;
    public static final int hwdialogpattern_message = 2131498033;
    public static final int hwdialogpattern_progress = 2131498034;
    public static final int hwdialogpattern_progress_percent = 2131498035;
    public static final int hwdialogpattern_progressbar = 2131498036;
    public static final int hwdialogpattern_radiobutton = 2131498037;
    public static final int hwdialogpattern_summary = 2131498038;
    public static final int hwdialogpattern_text = 2131498039;
    public static final int hwdialogpattern_textspacernobuttons = 2131498040;
    public static final int hwdialogpattern_textspacernotitle = 2131498041;
    public static final int hwdialogpattern_title = 2131498042;
    public static final int hwdialogpattern_widgetframe = 2131498043;
    public static final int hwedittext_edit = 2131498044;
    public static final int hwedittext_edit_code_instantiate = 2131498045;
    public static final int hwedittext_error_layout_linear = 2131498046;
    public static final int hwedittext_icon = 2131498047;
    public static final int hwedittext_text_assist = 2131498048;
    public static final int hwrecyclerview_visible_flag = 2131498141;
    public static final int hwsubheader_action_right = 2131498155;
    public static final int hwsubheader_action_right_container = 2131498156;
    public static final int hwsubheader_guide_horizontal = 2131498157;
    public static final int hwsubheader_header = 2131498158;
    public static final int hwsubheader_icon_left = 2131498159;
    public static final int hwsubheader_layout_background = 2131498160;
    public static final int hwsubheader_left_container = 2131498161;
    public static final int hwsubheader_more_arrow = 2131498162;
    public static final int hwsubheader_more_arrow_container = 2131498163;
    public static final int hwsubheader_more_container = 2131498164;
    public static final int hwsubheader_more_text = 2131498165;
    public static final int hwsubheader_progress_right = 2131498166;
    public static final int hwsubheader_recyclerview = 2131498167;
    public static final int hwsubheader_right_container = 2131498168;
    public static final int hwsubheader_right_icon1 = 2131498169;
    public static final int hwsubheader_right_icon2 = 2131498170;
    public static final int hwsubheader_right_icon3 = 2131498171;
    public static final int hwsubheader_right_icon_container = 2131498172;
    public static final int hwsubheader_space = 2131498173;
    public static final int hwsubheader_space_before = 2131498174;
    public static final int hwsubheader_spinner_left = 2131498175;
    public static final int hwsubheader_spinner_right = 2131498176;
    public static final int hwsubheader_title_description = 2131498178;
    public static final int hwsubheader_title_left = 2131498179;
    public static final int hwsubheader_title_left_container = 2131498180;
    public static final int hwsubheader_view_guide = 2131498181;
    public static final int hwsubtab_function_icon = 2131498183;
    public static final int hwsubtab_view_container = 2131498184;
    public static final int icon = 2131498216;
    public static final int icon_group = 2131498222;
    public static final int image = 2131498302;
    public static final int img_arrow = 2131498359;
    public static final int img_empty_tip = 2131498365;
    public static final int img_fail_tip = 2131498366;
    public static final int img_first_device = 2131498367;
    public static final int img_icon = 2131498368;
    public static final int img_indicate = 2131498369;
    public static final int img_no_device = 2131498374;
    public static final int img_this_device = 2131498388;
    public static final int indicator_view = 2131498428;
    public static final int info = 2131498429;
    public static final int invisible = 2131498479;
    public static final int italic = 2131498490;
    public static final int item_card = 2131498529;
    public static final int item_touch_helper_previous_elevation = 2131498802;
    public static final int iv_arrow = 2131498829;
    public static final int iv_log_icon = 2131498935;
    public static final int large = 2131499127;
    public static final int left = 2131499280;
    public static final int light = 2131499334;
    /**
     * line1 and line3 are adjacent values, 2131499382 and 2131499383, with no line2 field between
     * them. No id should be assumed for a name that is not listed.
     */
    public static final int line1 = 2131499382;
    public static final int line3 = 2131499383;
    public static final int linear = 2131499403;
    public static final int linearLayout_content = 2131499407;
    public static final int listMode = 2131499437;
    public static final int list_divider = 2131499444;
    public static final int list_frameLayout = 2131499446;
    public static final int list_item = 2131499447;
    public static final int list_view_area = 2131499482;
    public static final int ll_card_view = 2131499500;
    public static final int ll_content = 2131499514;
    public static final int ll_content_area = 2131499515;
    public static final int ll_devices = 2131499534;
    public static final int ll_fail = 2131499547;
    public static final int ll_feedback_input_area = 2131499549;
    public static final int ll_feedback_items = 2131499550;
    public static final int ll_feedback_tips_area = 2131499551;
    public static final int ll_feedback_tips_area_single = 2131499552;
    public static final int ll_first_device = 2131499553;
    public static final int ll_other_devices = 2131499600;
    public static final int ll_task_id = 2131499659;
    public static final int ll_toolbar_root = 2131499669;
    public static final int ll_wait = 2131499677;
    public static final int log_file_name = 2131499772;
    public static final int log_state = 2131499775;
    public static final int log_task_scrollView = 2131499776;
    public static final int logtask_view = 2131499808;
    /**
     * The capital L in lv_List is part of the name. This field is separate from the lowercase lv_
     * fields that follow it.
     */
    public static final int lv_List = 2131499901;
    public static final int lv_cards = 2131499903;
    public static final int lv_content = 2131499905;
    public static final int lv_devices = 2131499909;
    public static final int lv_fail = 2131499911;
    public static final int lv_log_content = 2131499913;
    public static final int lv_succ = 2131499915;
    public static final int lv_wait_list = 2131499917;
    public static final int medium = 2131500111;
    public static final int menu_delete = 2131500130;
    public static final int menu_select = 2131500133;
    public static final int message = 2131500137;
    public static final int middle = 2131500170;
    public static final int multiply = 2131500380;
    public static final int never = 2131500518;
    public static final int noRing = 2131500612;
    public static final int none = 2131500694;
    public static final int normal = 2131500696;
    public static final int notification_background = 2131500729;
    public static final int notification_main_column = 2131500730;
    public static final int notification_main_column_container = 2131500731;
    /**
     * off, off2on, on and on2off are four separate ids. A pair of names being related does not
     * make their values related, so no transition id can be derived from the on and off values.
     */
    public static final int off = 2131500787;
    public static final int off2on = 2131500788;
    public static final int on = 2131500828;
    public static final int on2off = 2131500829;
    public static final int packed = 2131500962;
    public static final int parent = 2131500986;
    public static final int parentPanel = 2131500987;
    public static final int pb_content_loading = 2131501029;
    public static final int pb_feedback_loading = 2131501030;
    public static final int pb_log_loading = 2131501033;
    public static final int percent = 2131501039;
    public static final int position = 2131501218;
    public static final int privacy = 2131501299;
    public static final int progress_circular = 2131501349;
    public static final int progress_hint_text = 2131501351;
    public static final int progress_horizontal = 2131501352;
    public static final int progress_indicator = 2131501354;
    public static final int radio = 2131501534;
    public static final int rd_history_feedback_log = 2131501575;
    public static final int remove_attachment_one = 2131501721;
    public static final int remove_attachment_three = 2131501722;
    public static final int remove_attachment_two = 2131501723;
    public static final int right = 2131501814;
    public static final int right_icon = 2131501839;
    public static final int right_side = 2131501848;
    public static final int screen = 2131502369;
    public static final int scrollIndicatorDown = 2131502371;
    public static final int scrollIndicatorUp = 2131502372;
    public static final int scrollView = 2131502373;
    public static final int search_badge = 2131502395;
    public static final int search_bar = 2131502396;
    public static final int search_button = 2131502398;
    public static final int search_close_btn = 2131502399;
    public static final int search_edit_frame = 2131502401;
    public static final int search_go_btn = 2131502404;
    public static final int search_mag_icon = 2131502421;
    public static final int search_plate = 2131502430;
    public static final int search_src_text = 2131502448;
    public static final int search_voice_btn = 2131502457;
    public static final int select_attachment_view = 2131502524;
    public static final int select_dialog_listview = 2131502534;
    public static final int shortcut = 2131502753;
    public static final int slow = 2131502888;
    public static final int small = 2131502889;
    public static final int smallest = 2131502897;
    public static final int space = 2131502995;
    public static final int space_area = 2131502999;
    public static final int spacer = 2131503008;
    public static final int split_action_bar = 2131503075;
    public static final int spread = 2131503077;
    public static final int spread_inside = 2131503078;
    public static final int src_atop = 2131503082;
    public static final int src_in = 2131503083;
    public static final int src_over = 2131503084;
    public static final int start = 2131503096;
    public static final int sub_tab = 2131503227;
    public static final int submenuarrow = 2131503234;
    public static final int submit_area = 2131503235;
    public static final int system_log_checkbox = 2131503405;
    public static final int tabMode = 2131503411;
    /**
     * The tag_ constants serve as keys for values attached to views, not as view ids. Each one has
     * to stay unique within this class, or two different tags would overwrite each other's stored
     * values.
     */
    public static final int tag_accessibility_actions = 2131503424;
    public static final int tag_accessibility_clickable_spans = 2131503425;
    public static final int tag_accessibility_heading = 2131503426;
    public static final int tag_accessibility_pane_title = 2131503427;
    public static final int tag_on_apply_window_listener = 2131503430;
    public static final int tag_on_receive_content_listener = 2131503431;
    public static final int tag_on_receive_content_mime_types = 2131503432;
    public static final int tag_screen_reader_focusable = 2131503433;
    public static final int tag_state_description = 2131503434;
    public static final int tag_transition_group = 2131503435;
    public static final int tag_unhandled_key_event_manager = 2131503436;
    public static final int tag_unhandled_key_listeners = 2131503437;
    public static final int tag_window_insets_animation_callback = 2131503439;
    /**
     * text and text2 are distinct ids even though their values differ by only two. Neither can be
     * worked out from the other.
     */
    public static final int text = 2131503490;
    public static final int text2 = 2131503492;
    public static final int textSpacerNoButtons = 2131503495;
    public static final int textSpacerNoTitle = 2131503496;
    public static final int tickRing = 2131503646;
    public static final int time = 2131503649;
    public static final int title = 2131503732;
    public static final int titleDividerNoCustom = 2131503733;
    public static final int title_content = 2131503741;
    public static final int title_template = 2131503761;
    public static final int toolbar_remote_log = 2131503778;
    public static final int top = 2131503780;
    public static final int topPanel = 2131503783;
    public static final int translucent = 2131503849;
    public static final int tv_cause = 2131503926;
    public static final int tv_data_name = 2131503981;
    public static final int tv_data_text = 2131503982;
    public static final int tv_device = 2131503991;
    public static final int tv_device_error_msg = 2131503993;
    public static final int tv_exit_feedback = 2131504039;
    public static final int tv_fail = 2131504040;
    public static final int tv_fail_tip = 2131504041;
    public static final int tv_feedback_log = 2131504048;
    public static final int tv_feedback_now = 2131504049;
    public static final int tv_feedback_size = 2131504050;
    public static final int tv_feedback_times = 2131504051;
    public static final int tv_feedback_tip_first = 2131504052;
    public static final int tv_feedback_tip_second = 2131504053;
    public static final int tv_feedback_tip_single = 2131504054;
    public static final int tv_feedback_tip_third = 2131504055;
    public static final int tv_file_name = 2131504056;
    public static final int tv_first_device = 2131504060;
    public static final int tv_hotline_tip = 2131504084;
    public static final int tv_indicator_first_tip = 2131504093;
    public static final int tv_indicator_second_tip = 2131504094;
    public static final int tv_indicator_third_tip = 2131504095;
    public static final int tv_input_error = 2131504096;
    public static final int tv_input_title = 2131504097;
    public static final int tv_percent = 2131504176;
    public static final int tv_percent_sign = 2131504177;
    public static final int tv_progressbar_tip = 2131504200;
    public static final int tv_status = 2131504354;
    public static final int tv_succ = 2131504359;
    public static final int tv_task_id = 2131504373;
    public static final int tv_task_id_str = 2131504374;
    public static final int tv_time = 2131504381;
    public static final int tv_tips_second = 2131504389;
    public static final int tv_tips_time = 2131504390;
    public static final int tv_wait_wlan = 2131504429;
    public static final int two_buttons_view = 2131504461;
    public static final int unchecked = 2131504541;
    public static final int uniform = 2131504547;
    public static final int up = 2131504556;
    public static final int v_divider = 2131504726;
    public static final int v_padding_bottom = 2131504729;
    public static final int v_padding_top = 2131504730;
    public static final int verify_edit_text = 2131504752;
    public static final int verticalOffset = 2131504757;
    public static final int view_bottom = 2131504774;
    public static final int view_pager = 2131504796;
    public static final int view_tree_lifecycle_owner = 2131504817;
    public static final int visible_removing_fragment_view_tag = 2131504829;
    public static final int white = 2131504996;
    public static final int wrap = 2131505196;
    public static final int wrapFirst = 2131505197;
    public static final int wrap_content = 2131505198;

    /**
     * The private constructor keeps callers from creating instances. The class exists only to hold
     * these static constants.
     */
    private R$id() {
    }
}
