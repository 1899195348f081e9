package com.huawei.smarthome.operation;

/**
 * Generated style resource id constants.
 */
public final class R$style {
    /**
     * Every field here is a compile-time constant, so Java copies its value into each class that
     * reads it. A changed value only reaches callers once they are recompiled. Keep any new value
     * in step with the resource table the app is packaged with, or lookups resolve to the wrong
     * style.
     */
    public static final int Base_Widget_Material3_ActionBar_Solid = 2132017418;

    public static final int Base_Widget_Material3_ActionMode = 2132017419;

    public static final int Base_Widget_Material3_CardView = 2132017420;

    public static final int Base_Widget_Material3_Chip = 2132017421;

    public static final int Base_Widget_Material3_CollapsingToolbar = 2132017422;

    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017423;

    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017424;

    public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017425;

    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017426;

    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017427;

    public static final int Base_Widget_Material3_FloatingActionButton = 2132017428;

    public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017429;

    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017430;

    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017431;

    public static final int Base_Widget_Material3_Snackbar = 2132017432;

    public static final int Base_Widget_Material3_TabLayout = 2132017433;

    public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017434;

    public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017435;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017436;

    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017437;

    public static final int Base_Widget_MaterialComponents_Chip = 2132017438;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017439;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017440;

    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017441;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017442;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017443;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017444;

    public static final int Base_Widget_MaterialComponents_Slider = 2132017445;

    public static final int Base_Widget_MaterialComponents_Snackbar = 2132017446;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017447;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017448;

    public static final int Base_Widget_MaterialComponents_TextView = 2132017449;

    /**
     * The values are not contiguous. The previous field holds 2132017449 and this one 2132017451,
     * so nothing here uses 2132017450. Never derive an id by adding or subtracting from a
     * neighbouring field; use the named constant.
     */
    public static final int BottomFullDialogStyle = 2132017451;

    public static final int BottomSheetDialog = 2132017452;

    public static final int ButtonStyle = 2132017453;

    public static final int CalendarDatePickerDialog = 2132017454;

    public static final int CalendarDatePickerStyle = 2132017455;

    public static final int CardView = 2132017456;

    public static final int CardView_Dark = 2132017457;

    public static final int CardView_Light = 2132017458;

    /**
     * A second gap: 2132017458 is followed by 2132017461. Any range check or array indexed by
     * these ids must tolerate holes.
     */
    public static final int CollapseTitleText = 2132017461;

    public static final int CollapseTitleTextLittle = 2132017462;

    public static final int CollapseTitleTextSmall = 2132017463;

    public static final int CommonHwAdvancedCardViewStyle = 2132017464;

    public static final int CommonLineStyle = 2132017465;

    public static final int CommonLineViewStyle = 2132017466;

    public static final int CreateFragmentEvent = 2132017468;

    public static final int CustomBottomSheetDialogTheme = 2132017469;

    public static final int CustomBottomSheetStyle = 2132017470;

    public static final int CustomDialog;

    public static final int CustomDialogAllTransparent = 2132017472;

    public static final int CustomDialogAnimation = 2132017473;

    public static final int CustomDialogDimDisable = 2132017474;

    public static final int CustomDialog_button_bone = 2132017475;

    public static final int CustomShareStyle = 2132017476;

    public static final int CustomTheme = 2132017477;

    public static final int Custom_Dialog_Style;

    public static final int DeepLinkTheme = 2132017480;

    public static final int DialogAnimationFade = 2132017482;

    public static final int DialogAnimationSlide = 2132017483;

    public static final int DialogBottomAnim = 2132017484;

    public static final int DialogScaleAnimation = 2132017485;

    public static final int DialogTheme = 2132017486;

    public static final int DialogWindowTitle = 2132017487;

    public static final int DiscoveryMineEventTab = 2132017488;

    public static final int DiscoveryVideo_ProgressBar = 2132017489;

    public static final int DiscoveryVideo_ProgressBar_Horizontal = 2132017490;

    public static final int DiscoveryVideo_SeekBar = 2132017491;

    public static final int EditTextStyle_Alignment = 2132017492;

    public static final int EmptyTheme = 2132017493;

    public static final int EmuiDialog = 2132017494;

    public static final int ExoMediaButton = 2132017495;

    public static final int ExoMediaButton_FastForward = 2132017496;

    public static final int ExoMediaButton_Next = 2132017497;

    public static final int ExoMediaButton_Pause = 2132017498;

    public static final int ExoMediaButton_Play = 2132017499;

    public static final int ExoMediaButton_Previous = 2132017500;

    public static final int ExoMediaButton_Rewind = 2132017501;

    public static final int ExoMediaButton_VR = 2132017502;

    public static final int ExoStyledControls = 2132017503;

    public static final int ExoStyledControls_Button = 2132017504;

    public static final int ExoStyledControls_Button_Bottom = 2132017505;

    public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2132017506;

    public static final int ExoStyledControls_Button_Bottom_CC = 2132017507;

    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2132017508;

    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2132017509;

    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2132017510;

    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017511;

    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2132017512;

    public static final int ExoStyledControls_Button_Bottom_Settings = 2132017513;

    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2132017514;

    public static final int ExoStyledControls_Button_Bottom_VR = 2132017515;

    public static final int ExoStyledControls_Button_Center = 2132017516;

    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2132017517;

    public static final int ExoStyledControls_Button_Center_Next = 2132017518;

    public static final int ExoStyledControls_Button_Center_PlayPause = 2132017519;

    public static final int ExoStyledControls_Button_Center_Previous = 2132017520;

    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2132017521;

    public static final int ExoStyledControls_TimeBar = 2132017522;

    public static final int ExoStyledControls_TimeText = 2132017523;

    public static final int ExoStyledControls_TimeText_Duration = 2132017524;

    public static final int ExoStyledControls_TimeText_Position = 2132017525;

    public static final int ExoStyledControls_TimeText_Separator = 2132017526;

    public static final int ExpandTitleText = 2132017527;

    public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;

    public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;

    public static final int InitProgressBar = 2132017530;

    public static final int InputStyle_home = 2132017531;

    public static final int LogBottomDialogTheme = 2132017533;

    public static final int LookUpColor = 2132017534;

    public static final int Main_Theme = 2132017535;

    public static final int Main_Theme_copy = 2132017536;

    public static final int MapDialogTheme = 2132017537;

    public static final int MaterialAlertDialog_Material3 = 2132017538;

    public static final int MaterialAlertDialog_Material3_Body_Text = 2132017539;

    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017540;

    public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017541;

    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017542;

    public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017543;

    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017544;

    public static final int MaterialAlertDialog_Material3_Title_Text = 2132017545;

    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017546;

    public static final int MaterialAlertDialog_MaterialComponents = 2132017547;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017548;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017549;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017550;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017551;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017552;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017553;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017554;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017555;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017556;

    public static final int NoWindowBackgroundTheme = 2132017559;

    public static final int NoWindowPreviewStyle = 2132017560;

    public static final int OnlineCourseHelpDialog = 2132017561;

    public static final int PickerTimeDialog = 2132017562;

    public static final int Platform_AppCompat = 2132017563;

    public static final int Platform_AppCompat_Light = 2132017564;

    public static final int Platform_MaterialComponents = 2132017565;

    public static final int Platform_MaterialComponents_Dialog = 2132017566;

    public static final int Platform_MaterialComponents_Light = 2132017567;

    public static final int Platform_MaterialComponents_Light_Dialog = 2132017568;

    public static final int Platform_ThemeOverlay_AppCompat = 2132017569;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017570;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017571;

    public static final int Platform_V21_AppCompat = 2132017572;

    public static final int Platform_V21_AppCompat_Light = 2132017573;

    public static final int Platform_V25_AppCompat = 2132017574;

    public static final int Platform_V25_AppCompat_Light = 2132017575;

    public static final int Platform_Widget_AppCompat_Spinner = 2132017576;

    public static final int RadioGroupStyle = 2132017578;

    public static final int RouterButtonStyleBlueStandard = 2132017579;

    public static final int RouterButtonStyleBlueStandardForGuide = 2132017580;

    public static final int RouterButtonStyleGreySmall = 2132017581;

    public static final int RouterButtonStyleGreyStandard = 2132017582;

    public static final int RouterButtonStyleGreyStandardForGuide = 2132017583;

    public static final int RouterButtonStyleTransparentStandard = 2132017584;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017585;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017586;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017587;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017588;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017589;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017590;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017591;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017592;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017593;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017594;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017595;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017596;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017597;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017598;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017599;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017600;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017601;

    public static final int Scankit_OnClick = 2132017602;

    public static final int SceneDetailTheme = 2132017603;

    public static final int ScoreExchangeAwardBarEndImageView = 2132017604;

    public static final int ScoreExchangeAwardBarStartTextView = 2132017605;

    public static final int ScoreExchangeAwardHwRecyclerView = 2132017606;

    public static final int ScoreExchangeProgressBar = 2132017607;

    public static final int SearchViewStatusWhiteStyle = 2132017608;

    public static final int SearchViewWhiteStyle = 2132017609;

    public static final int SettingsFont = 2132017610;

    public static final int SettingsFontRight = 2132017611;

    public static final int SettingsFontandPadding = 2132017612;

    /**
     * Fields are listed in plain character order, not by value. "ShapeAppearanceOverlay" sorts
     * before "ShapeAppearance_M3..." because 'O' comes before '_'. So 2132017642 appears here,
     * above the smaller 2132017613 further down. Don't assume a field's position tells you whether
     * its id is larger or smaller.
     */
    public static final int ShapeAppearanceOverlay = 2132017642;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017643;

    public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017644;

    public static final int ShapeAppearanceOverlay_Cut = 2132017645;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017646;

    public static final int ShapeAppearanceOverlay_Material3_Button = 2132017647;

    public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017648;

    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017649;

    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017650;

    public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2132017651;

    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017652;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017653;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017654;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017655;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017656;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017657;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017658;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017659;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017660;

    public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017661;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017662;

    /**
     * This block, 2132017613 through 2132017641, sits numerically between SettingsFontandPadding
     * (2132017612) and ShapeAppearanceOverlay (2132017642). Only the name ordering puts it after
     * the overlay block.
     */
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017613;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2132017614;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017615;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2132017616;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017617;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017618;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2132017619;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2132017620;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017621;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017622;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017623;

    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017624;

    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017625;

    public static final int ShapeAppearance_Material3_Corner_Full = 2132017626;

    public static final int ShapeAppearance_Material3_Corner_Large = 2132017627;

    public static final int ShapeAppearance_Material3_Corner_Medium = 2132017628;

    public static final int ShapeAppearance_Material3_Corner_None = 2132017629;

    public static final int ShapeAppearance_Material3_Corner_Small = 2132017630;

    public static final int ShapeAppearance_Material3_LargeComponent = 2132017631;

    public static final int ShapeAppearance_Material3_MediumComponent = 2132017632;

    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017633;

    public static final int ShapeAppearance_Material3_SmallComponent = 2132017634;

    public static final int ShapeAppearance_Material3_Tooltip = 2132017635;

    public static final int ShapeAppearance_MaterialComponents = 2132017636;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017637;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017638;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017639;

    public static final int ShapeAppearance_MaterialComponents_Test = 2132017640;

    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017641;

    public static final int ShapeRoundedStyle = 2132017663;

    public static final int Share_ImageView_Style = 2132017665;

    public static final int Share_LinearLayout_Style = 2132017666;

    public static final int Share_TextView_Style = 2132017667;

    public static final int SpeakerAudioBuyStyle = 2132017669;

    public static final int SpeakerPlayListStyle = 2132017670;

    public static final int SpinnerDatePickerDialog = 2132017671;

    public static final int SpinnerDatePickerStyle = 2132017672;

    /**
     * The same name-versus-value split recurs here. The "TestStyle..." and "TestTheme..." fields
     * (2132017680–2132017685) come before the "Test_..." fields (2132017675–2132017679) because
     * 'S' and 'T' sort before '_'.
     */
    public static final int TestStyleWithLineHeight = 2132017680;

    public static final int TestStyleWithLineHeightAppearance = 2132017681;

    public static final int TestStyleWithThemeLineHeightAttribute = 2132017682;

    public static final int TestStyleWithoutLineHeight = 2132017683;

    public static final int TestThemeWithLineHeight = 2132017684;

    public static final int TestThemeWithLineHeightDisabled = 2132017685;

    /**
     * These five ids run consecutively from 2132017675 to 2132017679. The gap from 2132017672 up
     * to 2132017675 has no field in this class.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;

    /**
     * The TextAppearance_AppCompat run that follows is consecutive, from 2132017686 to 2132017713.
     * Even so, treat each id as independent, since runs elsewhere in this class break without
     * warning.
     */
    public static final int TextAppearance_AppCompat = 2132017686;

    public static final int TextAppearance_AppCompat_Body1 = 2132017687;

    public static final int TextAppearance_AppCompat_Body2 = 2132017688;

    public static final int TextAppearance_AppCompat_Button = 2132017689;

    public static final int TextAppearance_AppCompat_Caption = 2132017690;

    public static final int TextAppearance_AppCompat_Display1 = 2132017691;

    public static final int TextAppearance_AppCompat_Display2 = 2132017692;

    public static final int TextAppearance_AppCompat_Display3 = 2132017693;

    public static final int TextAppearance_AppCompat_Display4 = 2132017694;

    public static final int TextAppearance_AppCompat_Headline = 2132017695;

    public static final int TextAppearance_AppCompat_Inverse = 2132017696;

    public static final int TextAppearance_AppCompat_Large = 2132017697;

    public static final int TextAppearance_AppCompat_Large_Inverse = 2132017698;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017699;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017700;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017701;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017702;

    public static final int TextAppearance_AppCompat_Medium = 2132017703;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017704;

    public static final int TextAppearance_AppCompat_Menu = 2132017705;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017706;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017707;

    public static final int TextAppearance_AppCompat_Small = 2132017708;

    public static final int TextAppearance_AppCompat_Small_Inverse = 2132017709;

    public static final int TextAppearance_AppCompat_Subhead = 2132017710;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017711;

    public static final int TextAppearance_AppCompat_Title = 2132017712;

    public static final int TextAppearance_AppCompat_Title_Inverse = 2132017713;
}
