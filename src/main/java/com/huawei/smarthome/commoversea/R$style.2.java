package com.huawei.smarthome.commoversea;

// Generated resource identifiers for styles.
public final class R$style {
    /**
     * Every value here must match the ID assigned to the same style in the app's compiled resource
     * table. A changed number resolves to another style or to none, so regenerate this file rather
     * than edit it.
     */
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018763;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018764;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018765;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018766;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018767;
    /**
     * These fields are compile-time constants, so Java copies their values into each class that
     * reads them. If a value changes, every referencing class must be recompiled, or it keeps the
     * old ID.
     */
    public static final int Widget_MaterialComponents_CardView = 2132018768;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132018769;
    public static final int Widget_MaterialComponents_Chip_Action = 2132018770;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132018771;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132018772;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132018773;
    public static final int Widget_MaterialComponents_ChipGroup = 2132018774;
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018775;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018776;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018777;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018778;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018779;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018780;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018781;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018782;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018783;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018784;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132018785;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018786;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018787;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018788;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132018789;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018790;
    /**
     * Entries are sorted by name, not by value. DayOfWeekLabel is 2132018794 while Day_Invalid,
     * listed below it, is 2132018791. Code must not assume that IDs rise down the list or that
     * neighbours differ by one.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018794;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018795;
    /**
     * Underscore-separated nested styles such as Day_Invalid, Day_Selected and Day_Today hold
     * 2132018791 to 2132018793. That is a contiguous run, but it sits apart from the other Day
     * entries in this listing.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018791;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018792;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018793;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018796;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018797;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018798;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018799;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018800;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018801;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018802;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018803;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018804;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018805;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018806;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018807;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018808;
    /**
     * YearNavigationButton is 2132018811, above Year_Selected (2132018809) and Year_Today
     * (2132018810) that follow it. This is the same name-versus-value ordering as the calendar day
     * entries.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018811;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018809;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018810;
    public static final int Widget_MaterialComponents_MaterialDivider = 2132018812;
    public static final int Widget_MaterialComponents_NavigationRailView = 2132018813;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018814;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018815;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018816;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018817;
    public static final int Widget_MaterialComponents_NavigationView = 2132018818;
    public static final int Widget_MaterialComponents_PopupMenu = 2132018819;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018820;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018821;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018822;
    public static final int Widget_MaterialComponents_ProgressIndicator = 2132018823;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132018824;
    public static final int Widget_MaterialComponents_Slider = 2132018825;
    public static final int Widget_MaterialComponents_Snackbar = 2132018826;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018827;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018828;
    public static final int Widget_MaterialComponents_TabLayout = 2132018829;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018830;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018831;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018832;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018833;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018834;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018835;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018836;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018837;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018838;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018839;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018840;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018841;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018842;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018843;
    public static final int Widget_MaterialComponents_TextView = 2132018844;
    public static final int Widget_MaterialComponents_TimePicker = 2132018845;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2132018846;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018847;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2132018848;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018849;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018850;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018851;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018852;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018853;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018854;
    public static final int Widget_MaterialComponents_Toolbar = 2132018855;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018856;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018857;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018858;
    public static final int Widget_MaterialComponents_Tooltip = 2132018859;
    public static final int Widget_Support_CoordinatorLayout = 2132018860;
    /**
     * Widget_Support_CoordinatorLayout is 2132018860 and this entry is 2132018861, so numbering
     * simply continues from the library styles into the app's own styles with no break.
     */
    public static final int accessory_pad_theme = 2132018861;
    public static final int actionbar_def_style = 2132018862;
    public static final int activity_delay_dialog_theme = 2132018863;
    public static final int activity_dialog_theme = 2132018864;
    public static final int activity_style_white = 2132018865;
    public static final int aircleaner_tablayout_text_color = 2132018866;
    public static final int alertTitle_default = 2132018867;
    public static final int amu_Bubble_TextAppearance_Dark = 2132018868;
    public static final int amu_Bubble_TextAppearance_Light = 2132018869;
    public static final int amu_ClusterIcon_TextAppearance = 2132018870;
    public static final int anim_dialog = 2132018871;
    public static final int ark_theme = 2132018872;
    public static final int base_horizontal_divider = 2132018873;
    public static final int black_10sp_60alpha = 2132018874;
    public static final int black_11sp_65alpha = 2132018875;
    public static final int black_12sp = 2132018876;
    public static final int black_12sp_38alpha = 2132018877;
    public static final int black_12sp_60alpha = 2132018878;
    public static final int black_12sp_65alpha = 2132018879;
    public static final int black_12sp_85alpha = 2132018880;
    public static final int black_13sp_100alpha = 2132018881;
    public static final int black_13sp_50alpha = 2132018882;
    public static final int black_13sp_75alpha = 2132018883;
    public static final int black_13sp_80alpha = 2132018884;
    public static final int black_14sp = 2132018885;
    public static final int black_14sp_60alpha = 2132018886;
    public static final int black_14sp_65alpha = 2132018887;
    public static final int black_14sp_85alpha = 2132018888;
    public static final int black_15sp = 2132018889;
    public static final int black_15sp_100alpha = 2132018890;
    public static final int black_15sp_1a1a1a = 2132018891;
    public static final int black_16sp_90alpha = 2132018892;
    public static final int black_18sp_100alpha = 2132018893;
    public static final int black_20sp_90alpha = 2132018894;
    public static final int black_default = 2132018895;
    public static final int bottomDialogNotFloat = 2132018896;
    public static final int bottomSheetDialogAnim = 2132018897;
    public static final int bottomSheetStyleWrapper = 2132018898;
    public static final int card_switch_bg_style = 2132018899;
    public static final int check_update_horizontal_divider = 2132018900;
    public static final int commonErrorTip = 2132018901;
    public static final int content_date = 2132018902;
    public static final int content_icon = 2132018903;
    public static final int content_pic = 2132018904;
    public static final int content_text = 2132018905;
    public static final int content_title = 2132018906;
    public static final int content_user_icon = 2132018907;
    public static final int content_user_name = 2132018908;
    public static final int customPadding = 2132018909;
    public static final int customProgressBarStyle = 2132018910;
    /**
     * The value jumps from 2132018910 to 2132018913 here. The two IDs between are not declared in
     * this class, so a new field must not take either number by hand.
     */
    public static final int custom_pop_up_window = 2132018913;
    public static final int device_controll_page_theme = 2132018914;
    public static final int device_offline_help_try_following = 2132018915;
    public static final int device_offline_help_unusual_phenomenon = 2132018916;
    public static final int dialog_btn_default = 2132018917;
    public static final int dialog_city_recommend_text = 2132018918;
    public static final int dialog_indicator_text = 2132018919;
    public static final int dialog_text = 2132018920;
    public static final int dividing_line_style = 2132018921;
    public static final int emphasize = 2132018922;
    public static final int emui11_1_advanced_card_view = 2132018923;
    public static final int emui5_alertTitle_default = 2132018924;
    public static final int emui5_btn_can_disable = 2132018925;
    public static final int emui5_dialog_btn_default = 2132018926;
    public static final int emui8_alertTitle_default = 2132018927;
    public static final int emui_list_twoline_item_style_fix = 2132018928;
    public static final int emui_white_button_bg = 2132018929;
    public static final int exampleDialog = 2132018930;
    public static final int fiji_Click_Theme = 2132018931;
    public static final int font_medium = 2132018932;
    public static final int font_regular = 2132018933;
    public static final int guest_auth_horizontal_divider = 2132018934;
    public static final int hide_dialog_style = 2132018935;
    public static final int hiscenario_button = 2132018936;
    public static final int home_common_checkbox_password_base = 2132018937;
    public static final int home_common_content_child_title_black_first_level = 2132018938;
    public static final int home_common_content_title_black_big_size = 2132018939;
    public static final int home_common_content_title_black_center = 2132018940;
    public static final int home_common_custom_title = 2132018941;
    public static final int home_common_custom_title_black_back = 2132018942;
    public static final int home_common_custom_title_black_base = 2132018943;
    public static final int home_common_dialog_edit_text = 2132018944;
    public static final int home_common_edit_text_first_level = 2132018945;
    public static final int home_common_edit_text_gray_background_first_level = 2132018946;
    public static final int home_common_edit_text_gray_pwd_second_level = 2132018947;
    public static final int home_common_edit_text_password_first_level = 2132018948;
    public static final int home_common_edit_text_password_gray_background_first_level = 2132018949;
    public static final int home_common_edit_text_password_second_level = 2132018950;
    public static final int home_common_edit_text_second_level = 2132018951;
    public static final int home_common_edit_text_second_level_size_small = 2132018952;
    public static final int home_common_guide_black = 2132018953;
    public static final int home_common_line_black_horizontal = 2132018954;
    public static final int home_common_warning_item_text = 2132018955;
    public static final int home_common_warning_text_cipher_rule = 2132018956;
    public static final int home_common_warning_text_left = 2132018957;
    public static final int home_common_warning_tip_top = 2132018958;
    public static final int home_common_white_text_blue_background_button = 2132018959;
    public static final int home_emui5_dialog_btn_default = 2132018960;
    public static final int home_guide_backup_one_item_title_style = 2132018961;
    public static final int home_guide_backup_one_item_value_style = 2132018962;
    public static final int home_guide_edit_text_first_level = 2132018963;
    public static final int home_guide_edit_text_gray_background_first_level = 2132018964;
    public static final int home_guide_static_ip_field_title_style = 2132018965;
    public static final int home_guide_static_ip_field_value_style = 2132018966;
    /**
     * A gap from 2132018966 to 2132018969 skips two IDs. As elsewhere, only the generated table
     * decides what those numbers stand for.
     */
    public static final int horizontal_divider_margin_0 = 2132018969;
    public static final int horizontal_divider_margin_start_12 = 2132018970;
    public static final int horizontal_divider_margin_start_16 = 2132018971;
    public static final int horizontal_divider_margin_start_40 = 2132018972;
    public static final int horizontal_divider_margin_start_64 = 2132018973;
    public static final int hwcheckboxSelectAction = 2132018974;
    public static final int hwcheckboxSelectActionSquare = 2132018975;
    public static final int image_dark_alpha = 2132018976;
    public static final int item_horizontal_divider = 2132018977;
    public static final int layout_statistics_linearlayout = 2132018978;
    public static final int layout_statistics_scrollbar = 2132018979;
    public static final int line_below_navigation_bar = 2132018980;
    public static final int line_divider_horizontal = 2132018981;
    public static final int line_divider_horizontal_wide = 2132018982;
    public static final int line_horizontal_middle_8dp_gray = 2132018983;
    public static final int line_horizontal_middle_gray = 2132018984;
    public static final int line_match_content_white = 2132018985;
    public static final int line_vertical_middle_gray = 2132018986;
    public static final int line_vertical_middle_white = 2132018987;
    public static final int linearlayout_menu_left_textview = 2132018988;
    public static final int linearlayout_menu_list_sub_item = 2132018989;
    public static final int linearlayout_menu_switch_button = 2132018990;
    public static final int lite_control_dialog = 2132018991;
    public static final int lite_control_page = 2132018992;
    public static final int lite_dialog_style = 2132018993;
    public static final int lite_page_theme = 2132018994;
    public static final int loadingDialogStyle = 2132018995;
    public static final int mbb_dialog_two_btn_style_emui10 = 2132018996;
    public static final int mbb_menu_list_item_one_line_style_emui10 = 2132018997;
    public static final int mbb_menu_list_item_right_textview_emui10 = 2132018998;
    public static final int mbb_radio_button_style_emui10 = 2132018999;
    public static final int mbb_style_black_15dp_default = 2132019000;
    public static final int mbb_style_emui10_btn = 2132019001;
    public static final int mbb_style_settingsfont = 2132019002;
    public static final int mbb_style_single_text = 2132019003;
    public static final int mbb_style_statistics_left_text = 2132019004;
    public static final int mbb_style_text_primary = 2132019005;
    public static final int menu_left_textview_font = 2132019006;
    public static final int mine_collapsing_title_style = 2132019007;
    /**
     * A gap from 2132019007 to 2132019011 leaves three unlisted IDs between these neighbours.
     */
    public static final int mytablayout_textsize = 2132019011;
    public static final int newNormalDialog = 2132019012;
    public static final int new_blue_25sp_100alpha = 2132019013;
    public static final int new_blue_50sp_100alpha = 2132019014;
    public static final int normal_theme = 2132019015;
    public static final int notice_dialog = 2132019016;
    public static final int oversea_theme = 2132019017;
    public static final int pad_activity_delay_dialog_theme = 2132019018;
    public static final int pad_activity_dialog_theme = 2132019019;
    public static final int pad_theme = 2132019020;
    /**
     * This identifier is spelled "contorl", and resource lookup matches names exactly. Renaming
     * the field alone detaches it from the style it identifies.
     */
    public static final int pad_voice_contorl_guide_style = 2132019021;
    public static final int padding_item = 2132019022;
    public static final int permissionDialog = 2132019023;
    public static final int perrier_CustomDialog = 2132019024;
    public static final int perrier_Emui_RadioButton = 2132019025;
    public static final int perrier_Home_Custom_Dialog_Style = 2132019026;
    public static final int perrier_Widget_Emui_ProgressBar = 2132019027;
    public static final int popMenuStyle = 2132019028;
    public static final int popMenuText = 2132019029;
    public static final int rank_top_button_one = 2132019030;
    public static final int rank_top_button_three = 2132019031;
    public static final int rank_top_button_two = 2132019032;
    public static final int recommend_card_layout = 2132019033;
    public static final int recommend_item_layout = 2132019034;
    public static final int recommend_sub_title = 2132019035;
    public static final int recommend_title = 2132019036;
    public static final int red_14sp_96alpha = 2132019037;
    public static final int redboxButton = 2132019038;
    public static final int remoteButtonLayoutStyle = 2132019039;
    public static final int remoteDefaultMargin = 2132019040;
    public static final int remoteDefaultMarginAndMaxStartLogList = 2132019041;
    /**
     * The name is spelled "Pandding". Callers refer to it in that form, so a rename here must also
     * rename the style resource and every reference.
     */
    public static final int remoteDefaultPandding = 2132019042;
    public static final int remoteTextCaptionStyle = 2132019043;
    public static final int remoteTextPercentNumberStyle = 2132019044;
    public static final int remoteTextPercentNumberStyleThirdTip = 2132019045;
    public static final int remoteTextPrimaryStyle = 2132019046;
    public static final int remoteTextPrimaryStyleNormal = 2132019047;
    public static final int remoteTextPrimaryStyleWeiYu = 2132019048;
    public static final int remoteTextSecondaryStyle = 2132019049;
    public static final int remoteVerifyText = 2132019050;
    public static final int router_hand_add_text_style = 2132019051;
    public static final int router_middle_font = 2132019052;
    public static final int router_middle_font_blue = 2132019053;
    public static final int router_pic_style = 2132019054;
    public static final int setting_about_item_right_image = 2132019055;
    public static final int setting_about_item_text = 2132019056;
    public static final int setting_about_item_text0 = 2132019057;
    /**
     * The value skips 2132019058 between setting_about_item_text0 and this entry.
     */
    public static final int special_pad_theme = 2132019059;
    public static final int split_line_horizontal_middle_gray = 2132019060;
    public static final int stereoListTextStyle = 2132019061;
    public static final int stereoTextStyle = 2132019062;
    public static final int style_guide_cipher_checkbox = 2132019063;
    public static final int style_guide_cipher_item = 2132019064;
    public static final int style_guide_item_layout = 2132019065;
    public static final int style_guide_text_cipher_value = 2132019066;
    public static final int style_guide_text_wifi5_value = 2132019067;
    public static final int style_guide_text_wifi_line = 2132019068;
    public static final int style_guide_text_wifi_title = 2132019069;
    public static final int style_guide_text_wifi_value = 2132019070;
    public static final int text_describe_style = 2132019071;
    public static final int text_fd_title = 2132019072;
    public static final int text_funtional = 2132019073;
    public static final int text_primary_style = 2132019074;
    public static final int theme_small_dialog = 2132019075;
    public static final int titleStyleColorPrimary = 2132019076;
    public static final int titleStyleColorSecondary = 2132019077;
    public static final int titleStylePrimary = 2132019078;
    public static final int titleStyleSecondary = 2132019079;
    /**
     * The name is spelled "Permision", and the field name has to stay identical to the style
     * resource name.
     */
    public static final int topPermisionDialogTheme = 2132019080;
    public static final int translucent = 2132019081;
    public static final int transparentText = 2132019082;
    public static final int tvPercentSignStyleThirdTip = 2132019083;
    public static final int tv_reading_lamp_style = 2132019084;
    /**
     * The value skips 2132019085, which has no field in this class, and uses the same "contorl"
     * spelling as the pad variant.
     */
    public static final int voice_contorl_guide_style = 2132019086;
    public static final int white_13sp_100alpha = 2132019087;
    public static final int wifi_test_image_dark_alpha = 2132019088;
    public static final int jalnero_common_titlbar = 2132019089;
    public static final int jalnero_dialog_edit_text = 2132019090;
    public static final int jalnero_edit_text_style = 2132019091;
    public static final int jalnero_text_describe_style = 2132019092;
    public static final int jalnero_text_primary_style = 2132019093;
    public static final int jalnero_text_secondary_style = 2132019094;
    public static final int zoneSubColumnTitle = 2132019095;

    /**
     * The class only holds constants. The private constructor stops instances from being created,
     * and because the class is final it cannot be subclassed either.
     */
    private R$style() {
    }
}
