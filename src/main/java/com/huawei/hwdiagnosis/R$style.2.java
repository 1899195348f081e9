package com.huawei.hwdiagnosis;

/**
 * Style resource IDs for this package, one constant per style, with names matching the resource
 * names. Each value must equal the entry in the compiled resource table. Android reads an ID as
 * 0xPPTTEEEE: package byte, type byte, entry index. For example, 2132018493 is 0x7F14053D: package
 * 0x7F, type 0x14, entry 0x053D. An edited value would resolve to some other style or fail to
 * resolve at runtime.
 */
public final class R$style {
    /**
     * These are compile-time constants, so javac copies the number into every class that reads
     * them. A changed value only takes effect in callers after they are recompiled.
     */
    public static final int Widget_Emui_HwRadioButton_Translucent = 2132018493;
    public static final int Widget_Emui_HwRatingBar = 2132018494;
    public static final int Widget_Emui_HwRatingBar_Dark = 2132018495;
    public static final int Widget_Emui_HwRatingBar_Indicator = 2132018496;
    public static final int Widget_Emui_HwRatingBar_Indicator_Dark = 2132018497;
    public static final int Widget_Emui_HwRatingBar_Indicator_Light = 2132018498;
    public static final int Widget_Emui_HwRatingBar_Indicator_Translucent = 2132018499;
    public static final int Widget_Emui_HwRatingBar_Light = 2132018500;
    public static final int Widget_Emui_HwRatingBar_Small = 2132018501;
    public static final int Widget_Emui_HwRatingBar_Small_Dark = 2132018502;
    public static final int Widget_Emui_HwRatingBar_Small_Light = 2132018503;
    public static final int Widget_Emui_HwRatingBar_Small_Translucent = 2132018504;
    public static final int Widget_Emui_HwRatingBar_Translucent = 2132018505;
    public static final int Widget_Emui_HwRecyclerView = 2132018506;
    public static final int Widget_Emui_HwRecyclerView_Dark = 2132018507;
    public static final int Widget_Emui_HwRecyclerView_Light = 2132018508;
    public static final int Widget_Emui_HwRecyclerView_Translucent = 2132018509;
    public static final int Widget_Emui_HwScrollbarDrawable = 2132018510;
    public static final int Widget_Emui_HwScrollbarView = 2132018511;
    public static final int Widget_Emui_HwScrollbarView_Arc = 2132018512;
    public static final int Widget_Emui_HwScrollbarView_Arc_Dark = 2132018513;
    public static final int Widget_Emui_HwScrollbarView_Arc_Light = 2132018514;
    public static final int Widget_Emui_HwScrollbarView_Dark = 2132018515;
    public static final int Widget_Emui_HwScrollbarView_Light = 2132018516;
    public static final int Widget_Emui_HwScrollbarView_Translucent = 2132018517;
    public static final int Widget_Emui_HwSearchView = 2132018518;
    public static final int Widget_Emui_HwSearchView_Dark = 2132018519;
    public static final int Widget_Emui_HwSearchView_Light = 2132018520;
    public static final int Widget_Emui_HwSearchView_Status = 2132018521;
    public static final int Widget_Emui_HwSearchView_Status_Dark = 2132018522;
    public static final int Widget_Emui_HwSearchView_Status_Light = 2132018523;
    public static final int Widget_Emui_HwSearchView_Status_Translucent = 2132018524;
    public static final int Widget_Emui_HwSearchView_Status_White = 2132018525;
    public static final int Widget_Emui_HwSearchView_Status_White_Dark = 2132018526;
    public static final int Widget_Emui_HwSearchView_Status_White_Translucent = 2132018527;
    public static final int Widget_Emui_HwSearchView_Translucent = 2132018528;
    public static final int Widget_Emui_HwSearchView_White = 2132018529;
    public static final int Widget_Emui_HwSearchView_White_Dark = 2132018530;
    public static final int Widget_Emui_HwSearchView_White_Translucent = 2132018531;
    /**
     * IDs here rise by one per line from the previous constant. Callers must still look styles up
     * by name, never by adding an offset to a neighbouring ID.
     */
    public static final int Widget_Emui_HwSeekBar = 2132018532;
    public static final int Widget_Emui_HwSeekBar_Dark = 2132018533;
    public static final int Widget_Emui_HwSeekBar_Light = 2132018534;
    public static final int Widget_Emui_HwSeekBar_Slider = 2132018535;
    /**
     * The lowercase "dark" and "light" suffixes here differ from the "Dark" and "Light" used
     * elsewhere. The constant must keep the exact case of the resource name or it no longer names
     * the same style.
     */
    public static final int Widget_Emui_HwSeekBar_Slider_dark = 2132018536;
    public static final int Widget_Emui_HwSeekBar_Slider_light = 2132018537;
    public static final int Widget_Emui_HwSeekBar_TouchMode = 2132018538;
    public static final int Widget_Emui_HwSeekBar_TouchMode_dark = 2132018539;
    public static final int Widget_Emui_HwSeekBar_TouchMode_light = 2132018540;
    public static final int Widget_Emui_HwSpinner = 2132018541;
    public static final int Widget_Emui_HwSpinner_Dark = 2132018542;
    public static final int Widget_Emui_HwSpinner_HwDropDownItem = 2132018543;
    public static final int Widget_Emui_HwSpinner_HwDropDownItem_Dark = 2132018544;
    public static final int Widget_Emui_HwSpinner_HwDropDownItem_Light = 2132018545;
    public static final int Widget_Emui_HwSpinner_HwDropDownItem_Translucent = 2132018546;
    public static final int Widget_Emui_HwSpinner_HwSpinnerItem = 2132018547;
    public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Dark = 2132018548;
    public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Light = 2132018549;
    public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Translucent = 2132018550;
    public static final int Widget_Emui_HwSpinner_Light = 2132018551;
    public static final int Widget_Emui_HwSpinner_TextAppearance_DropDownHint = 2132018552;
    public static final int Widget_Emui_HwSpinner_Translucent = 2132018553;
    public static final int Widget_Emui_HwSubTabBar = 2132018554;
    public static final int Widget_Emui_HwSubTabBar_Dark = 2132018555;
    public static final int Widget_Emui_HwSubTabBar_Headline = 2132018556;
    public static final int Widget_Emui_HwSubTabBar_Headline_Dark = 2132018557;
    public static final int Widget_Emui_HwSubTabBar_Headline_Light = 2132018558;
    public static final int Widget_Emui_HwSubTabBar_Headline_Translucent = 2132018559;
    public static final int Widget_Emui_HwSubTabBar_Light = 2132018560;
    public static final int Widget_Emui_HwSubTabBar_Translucent = 2132018561;
    public static final int Widget_Emui_HwSubTabContentView = 2132018562;
    public static final int Widget_Emui_HwSwipeRefreshLayout = 2132018563;
    public static final int Widget_Emui_HwSwipeRefreshLayout_Light = 2132018564;
    public static final int Widget_Emui_HwSwitch = 2132018565;
    public static final int Widget_Emui_HwSwitch_Dark = 2132018566;
    public static final int Widget_Emui_HwSwitch_Light = 2132018567;
    public static final int Widget_Emui_HwSwitch_Translucent = 2132018568;
    public static final int Widget_Emui_HwTextView = 2132018569;
    public static final int Widget_Emui_HwTextView_Dark = 2132018570;
    public static final int Widget_Emui_HwTextView_Light = 2132018571;
    public static final int Widget_Emui_HwTextView_TextAppearance = 2132018572;
    public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2132018573;
    public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2132018574;
    public static final int Widget_Emui_HwTextView_Translucent = 2132018575;
    public static final int Widget_Emui_HwTimePicker = 2132018576;
    public static final int Widget_Emui_HwTimePicker_Dark = 2132018577;
    public static final int Widget_Emui_HwTimePicker_Translucent = 2132018578;
    public static final int Widget_Emui_HwToggle = 2132018579;
    public static final int Widget_Emui_HwToggle_Dark = 2132018580;
    public static final int Widget_Emui_HwToggle_Light = 2132018581;
    public static final int Widget_Emui_HwToggle_Translucent = 2132018582;
    public static final int Widget_Emui_HwViewPager = 2132018583;
    public static final int Widget_Emui_HwViewPager_Dark = 2132018584;
    public static final int Widget_Emui_HwViewPager_Light = 2132018585;
    public static final int Widget_Emui_SubTabLayoutBar = 2132018586;
    public static final int Widget_Emui_TextAppearance_HwCounterTextLayout = 2132018587;
    public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Dark = 2132018588;
    public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Translucent = 2132018589;
    public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout = 2132018590;
    public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Dark = 2132018591;
    public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Translucent = 2132018592;
    public static final int Widget_Emui_TextAppearance_HwHelpTextLayout = 2132018593;
    public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Dark = 2132018594;
    public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Translucent = 2132018595;
    public static final int Widget_Fiji_HwButton = 2132018596;
    public static final int Widget_Fiji_HwButton_Emphasize = 2132018597;
    public static final int Widget_Fiji_HwButton_Emphasize_Light = 2132018598;
    public static final int Widget_Material3_ActionBar_Solid = 2132018599;
    public static final int Widget_Material3_ActionMode = 2132018600;
    public static final int Widget_Material3_AppBarLayout = 2132018601;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018602;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018603;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018604;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018605;
    public static final int Widget_Material3_Badge = 2132018606;
    public static final int Widget_Material3_BottomAppBar = 2132018607;
    public static final int Widget_Material3_BottomNavigationView = 2132018608;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018609;
    public static final int Widget_Material3_BottomSheet = 2132018610;
    public static final int Widget_Material3_BottomSheet_Modal = 2132018611;
    public static final int Widget_Material3_Button = 2132018612;
    public static final int Widget_Material3_Button_ElevatedButton = 2132018613;
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018614;
    public static final int Widget_Material3_Button_Icon = 2132018615;
    public static final int Widget_Material3_Button_IconButton = 2132018616;
    public static final int Widget_Material3_Button_OutlinedButton = 2132018617;
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018618;
    public static final int Widget_Material3_Button_TextButton = 2132018619;
    public static final int Widget_Material3_Button_TextButton_Dialog = 2132018620;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018621;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018622;
    public static final int Widget_Material3_Button_TextButton_Icon = 2132018623;
    public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018624;
    public static final int Widget_Material3_Button_TonalButton = 2132018625;
    public static final int Widget_Material3_Button_TonalButton_Icon = 2132018626;
    public static final int Widget_Material3_Button_UnelevatedButton = 2132018627;
    public static final int Widget_Material3_CardView_Elevated = 2132018628;
    public static final int Widget_Material3_CardView_Filled = 2132018629;
    public static final int Widget_Material3_CardView_Outlined = 2132018630;
    public static final int Widget_Material3_CheckedTextView = 2132018631;
    /**
     * Line order is not ID order. ChipGroup (…642) sits above the Chip_ entries (…632 to …641), so
     * position in this file says nothing about the numeric value.
     */
    public static final int Widget_Material3_ChipGroup = 2132018642;
    /**
     * The ten Chip_ styles take the contiguous range 2132018632 to 2132018641. ChipGroup follows
     * them numerically at 2132018642.
     */
    public static final int Widget_Material3_Chip_Assist = 2132018632;
    public static final int Widget_Material3_Chip_Assist_Elevated = 2132018633;
    public static final int Widget_Material3_Chip_Filter = 2132018634;
    public static final int Widget_Material3_Chip_Filter_Elevated = 2132018635;
    public static final int Widget_Material3_Chip_Input = 2132018636;
    public static final int Widget_Material3_Chip_Input_Elevated = 2132018637;
    public static final int Widget_Material3_Chip_Input_Icon = 2132018638;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018639;
    public static final int Widget_Material3_Chip_Suggestion = 2132018640;
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018641;
    /**
     * The run resumes at 2132018643, one past ChipGroup. No ID is skipped or reused across the
     * Chip block.
     */
    public static final int Widget_Material3_CircularProgressIndicator = 2132018643;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018644;
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018645;
    public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018646;
    public static final int Widget_Material3_CollapsingToolbar = 2132018647;
    public static final int Widget_Material3_CollapsingToolbar_Large = 2132018648;
    public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018649;
    public static final int Widget_Material3_CompoundButton_CheckBox = 2132018650;
    public static final int Widget_Material3_CompoundButton_RadioButton = 2132018651;
    public static final int Widget_Material3_CompoundButton_Switch = 2132018652;
    public static final int Widget_Material3_DrawerLayout = 2132018653;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018654;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018655;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018656;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018657;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018658;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018659;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018660;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018661;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018662;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018663;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018664;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018665;
    public static final int Widget_Material3_FloatingActionButton_Primary = 2132018666;
    public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018667;
    public static final int Widget_Material3_FloatingActionButton_Surface = 2132018668;
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018669;
    /**
     * "Light" comes before "ActionBar" in this name, unlike the Emui names, which end in "_Light".
     * Any lookup that builds names by appending a suffix will not find this style.
     */
    public static final int Widget_Material3_Light_ActionBar_Solid = 2132018670;
    public static final int Widget_Material3_LinearProgressIndicator = 2132018671;
    public static final int Widget_Material3_MaterialCalendar = 2132018672;
    public static final int Widget_Material3_MaterialCalendar_Day = 2132018673;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018674;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018675;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018676;
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018677;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018678;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018679;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018680;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018681;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018682;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018683;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018684;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018685;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018686;
    public static final int Widget_Material3_MaterialCalendar_Item = 2132018687;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018688;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018689;
    public static final int Widget_Material3_MaterialCalendar_Year = 2132018690;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018691;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018692;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018693;
    public static final int Widget_Material3_MaterialDivider = 2132018694;
    public static final int Widget_Material3_MaterialDivider_Heavy = 2132018695;
    public static final int Widget_Material3_MaterialTimePicker = 2132018696;
    public static final int Widget_Material3_MaterialTimePicker_Button = 2132018697;
    public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018698;
    public static final int Widget_Material3_MaterialTimePicker_Display = 2132018699;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018700;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018701;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018702;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018703;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018704;
    public static final int Widget_Material3_NavigationRailView = 2132018705;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018706;
    public static final int Widget_Material3_NavigationView = 2132018707;
    public static final int Widget_Material3_PopupMenu = 2132018708;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018709;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018710;
    public static final int Widget_Material3_PopupMenu_Overflow = 2132018711;
    public static final int Widget_Material3_Slider = 2132018712;
    public static final int Widget_Material3_Snackbar = 2132018713;
    public static final int Widget_Material3_Snackbar_FullWidth = 2132018714;
    public static final int Widget_Material3_Snackbar_TextView = 2132018715;
    public static final int Widget_Material3_TabLayout = 2132018716;
    public static final int Widget_Material3_TabLayout_OnSurface = 2132018717;
    public static final int Widget_Material3_TabLayout_Secondary = 2132018718;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018719;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018720;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018721;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018722;
    public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018723;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018724;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018725;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018726;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018727;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018728;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018729;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018730;
    public static final int Widget_Material3_Toolbar = 2132018731;
    public static final int Widget_Material3_Toolbar_OnSurface = 2132018732;
    public static final int Widget_Material3_Toolbar_Surface = 2132018733;
    public static final int Widget_Material3_Tooltip = 2132018734;
    /**
     * The MaterialComponents styles continue the same numbering straight after Material3_Tooltip
     * (…734). Both families share one ID space, so an ID alone does not tell which family a style
     * belongs to.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018735;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018736;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018737;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018738;
    public static final int Widget_MaterialComponents_ActionMode = 2132018739;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018740;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018741;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018742;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018743;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018744;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018745;
}
