package com.huawei.smarthome.common.ark;

/**
 * Holds one public int constant per style name and nothing else. Every field is a compile-time
 * constant: `static final int` with a literal value. Java copies such values into any class
 * compiled against them, so a changed value here reaches a caller only when that caller is
 * recompiled. The same property lets these fields serve as `case` labels in a `switch`. Removing
 * `final` or computing a value at run time would break every such label. Fields are listed in name
 * order, with `_` sorting after capital letters. The values do not follow that order, so neither
 * order can be inferred from the other.
 */
public final class R$style {

    /**
     * No instance is ever needed, because every member is static. The private constructor,
     * together with `final` on the class, means the class can be neither instantiated nor
     * subclassed.
     */
    private R$style() {
    }

    /**
     * The values run from 2132017157 here to 2132019095 on the last field. There are 1749 fields
     * across that span of 1939 values, so at least 190 values in the span belong to no field of
     * this class. Code must not step from one ID to another by adding or subtracting.
     * AddSceneDialog is 2132017158, yet the next field, AlertDialogTheme, is 2132017163.
     */
    public static final int AddPopupAnimation = 2132017157;
    public static final int AddSceneDialog = 2132017158;
    /**
     * First case where field order and value order disagree. AlertDialogTheme (2132017163) is
     * listed before AlertDialog_AppCompat (2132017161) and AlertDialog_AppCompat_Light
     * (2132017162), yet holds the larger value. Values 2132017159 and 2132017160 go to no field
     * here.
     */
    public static final int AlertDialogTheme = 2132017163;
    public static final int AlertDialog_AppCompat = 2132017161;
    public static final int AlertDialog_AppCompat_Light = 2132017162;
    public static final int AndroidThemeColorAccentYellow = 2132017164;
    public static final int AnimBottom = 2132017165;
    public static final int AnimLeft = 2132017166;
    public static final int AnimRight = 2132017167;
    public static final int Animation_AppCompat_Dialog = 2132017168;
    public static final int Animation_AppCompat_DropDownUp = 2132017169;
    public static final int Animation_AppCompat_Tooltip = 2132017170;
    public static final int Animation_Catalyst_LogBox = 2132017171;
    public static final int Animation_Catalyst_RedBox = 2132017172;
    public static final int Animation_Design_BottomSheetDialog = 2132017173;
    public static final int Animation_Emui_HwAlphaIndexerListView_PopupWindow = 2132017174;
    public static final int Animation_Emui_HwSeekBar_TipsPopupWindow = 2132017175;
    public static final int Animation_Emui_HwTimePickerDialog = 2132017176;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017177;
    /**
     * AppTheme is 2132017179, while the field before it ends at 2132017177. Value 2132017178
     * belongs to no field here.
     */
    public static final int AppTheme = 2132017179;
    public static final int AppTheme_AppBarOverlay = 2132017180;
    public static final int AppTheme_Dialog = 2132017181;
    public static final int AppTheme_NoActionBar = 2132017182;
    public static final int AppTheme_NoActionBar_ReactNative = 2132017183;
    public static final int AppTheme_PopupOverlay = 2132017184;
    public static final int AudioShortcutStyle = 2132017185;
    public static final int BSP_BottomSheetDialogTheme = 2132017186;
    public static final int BSP_ModalStyle = 2132017187;
    /**
     * Upper-case letters sort before lower-case ones, so BSP_* (2132017186 to 2132017188) comes
     * before Base_* in both the field list and the values. Base_AlertDialog_AppCompat continues at
     * 2132017189.
     */
    public static final int BSP_SelectableButton = 2132017188;
    public static final int Base_AlertDialog_AppCompat = 2132017189;
    public static final int Base_AlertDialog_AppCompat_Light = 2132017190;
    public static final int Base_Animation_AppCompat_Dialog = 2132017191;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132017192;
    public static final int Base_Animation_AppCompat_Tooltip = 2132017193;
    public static final int Base_CardView = 2132017194;
    /**
     * Listed before Base_DialogWindowTitle_AppCompat but numbered one higher: 2132017196 against
     * 2132017195. The longer name wins in field order because 'B' sorts before '_'.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017196;
    public static final int Base_DialogWindowTitle_AppCompat = 2132017195;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017197;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017198;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017199;
    public static final int Base_TextAppearance_AppCompat = 2132017200;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132017201;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132017202;
    public static final int Base_TextAppearance_AppCompat_Button = 2132017203;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132017204;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132017205;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132017206;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132017207;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132017208;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132017209;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132017210;
    public static final int Base_TextAppearance_AppCompat_Large = 2132017211;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017212;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017213;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017214;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132017215;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017216;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132017217;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017218;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017219;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017220;
    public static final int Base_TextAppearance_AppCompat_Small = 2132017221;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017222;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132017223;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017224;
    public static final int Base_TextAppearance_AppCompat_Title = 2132017225;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017226;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017227;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017228;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017229;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017230;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017231;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017232;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017233;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017234;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017235;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017236;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017237;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017238;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017239;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017240;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017241;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017242;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017243;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017244;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017245;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132017246;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017247;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017248;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017249;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017250;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017251;
    /**
     * Listed before Base_Theme_* because 'O' sorts before '_' in field order. The values are the
     * other way round: Base_Theme_* runs from 2132017252 to 2132017290, and Base_ThemeOverlay_*
     * from 2132017291 to 2132017306.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132017291;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017292;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017293;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017294;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017295;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017296;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132017297;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017298;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017299;
    public static final int Base_ThemeOverlay_Material3_Dialog = 2132017300;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017301;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017302;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017303;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017304;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017305;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017306;
    public static final int Base_Theme_AppCompat = 2132017252;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132017253;
    public static final int Base_Theme_AppCompat_Dialog = 2132017254;
    /**
     * DialogWhenLarge (2132017258) is listed ahead of Dialog_Alert, Dialog_FixedSize and
     * Dialog_MinWidth (2132017255 to 2132017257), but numbered after them. The same pattern
     * repeats for the Light, MaterialComponents and DayNight dialog groups.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017258;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017255;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017256;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017257;
    public static final int Base_Theme_AppCompat_Light = 2132017259;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017260;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132017261;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017265;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017262;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017263;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017264;
    public static final int Base_Theme_Material3_Dark = 2132017266;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017267;
    public static final int Base_Theme_Material3_Dark_Dialog = 2132017268;
    public static final int Base_Theme_Material3_Light = 2132017269;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017270;
    public static final int Base_Theme_Material3_Light_Dialog = 2132017271;
    public static final int Base_Theme_MaterialComponents = 2132017272;
    public static final int Base_Theme_MaterialComponents_Bridge = 2132017273;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017274;
    public static final int Base_Theme_MaterialComponents_Dialog = 2132017275;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017280;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017276;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017277;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017278;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017279;
    public static final int Base_Theme_MaterialComponents_Light = 2132017281;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017282;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017283;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017284;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017285;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017290;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017286;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017287;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017288;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017289;
    /**
     * Sits among the B names in the field list, but its value, 2132017450, follows every
     * Base_Widget_* value, whose last is 2132017449. It is followed directly by
     * BottomFullDialogStyle at 2132017451. Its value cannot be placed by looking at its neighbours
     * in the list.
     */
    public static final int Base_Translucent = 2132017450;
    /**
     * Same split as the unversioned group. Base_V14_ThemeOverlay_* (2132017322 to 2132017326) is
     * listed first but is numbered after Base_V14_Theme_* (2132017307 to 2132017321).
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017322;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017323;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017324;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017325;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017326;
    public static final int Base_V14_Theme_Material3_Dark = 2132017307;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017308;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017309;
    public static final int Base_V14_Theme_Material3_Light = 2132017310;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017311;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017312;
    public static final int Base_V14_Theme_MaterialComponents = 2132017313;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017314;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017315;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017316;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132017317;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017318;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017319;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017320;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017321;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017335;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017336;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017337;
    public static final int Base_V21_Theme_AppCompat = 2132017327;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132017328;
    public static final int Base_V21_Theme_AppCompat_Light = 2132017329;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017330;
    public static final int Base_V21_Theme_MaterialComponents = 2132017331;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017332;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132017333;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017334;
    public static final int Base_V22_Theme_AppCompat = 2132017338;
    public static final int Base_V22_Theme_AppCompat_Light = 2132017339;
    public static final int Base_V23_Theme_AppCompat = 2132017340;
    public static final int Base_V23_Theme_AppCompat_Light = 2132017341;
    public static final int Base_V24_Theme_Material3_Dark = 2132017342;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017343;
    public static final int Base_V24_Theme_Material3_Light = 2132017344;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017345;
    public static final int Base_V26_Theme_AppCompat = 2132017346;
    public static final int Base_V26_Theme_AppCompat_Light = 2132017347;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017348;
    public static final int Base_V28_Theme_AppCompat = 2132017349;
    public static final int Base_V28_Theme_AppCompat_Light = 2132017350;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017355;
    /**
     * Names are compared character by character, not numerically, so V7 sorts after V28 ('7' is
     * greater than '2'). Base_V28_Theme_AppCompat_Light is 2132017350, and the Base_V7_* fields
     * run from 2132017351 to 2132017358. The order is V14, V21, V22, V23, V24, V26, V28, V7 in
     * both the field list and the values.
     */
    public static final int Base_V7_Theme_AppCompat = 2132017351;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132017352;
    public static final int Base_V7_Theme_AppCompat_Light = 2132017353;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017354;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017356;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132017357;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017358;
    public static final int Base_Widget_AppCompat_ActionBar = 2132017359;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017360;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017361;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017362;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017363;
    public static final int Base_Widget_AppCompat_ActionButton = 2132017364;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017365;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017366;
    public static final int Base_Widget_AppCompat_ActionMode = 2132017367;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017368;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017369;
    public static final int Base_Widget_AppCompat_Button = 2132017370;
    /**
     * ButtonBar (2132017376) is listed ahead of the Button_* variants (2132017371 to 2132017375)
     * but numbered after them. The same holds for Widget_AppCompat_ButtonBar at 2132018107 against
     * 2132018102 to 2132018106.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132017376;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017377;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132017371;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017372;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017373;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132017374;
    public static final int Base_Widget_AppCompat_Button_Small = 2132017375;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017378;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017379;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017380;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017381;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017382;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017383;
    public static final int Base_Widget_AppCompat_EditText = 2132017384;
    public static final int Base_Widget_AppCompat_ImageButton = 2132017385;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017386;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017387;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017388;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017389;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017390;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017391;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017392;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017393;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132017394;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017395;
    public static final int Base_Widget_AppCompat_ListView = 2132017396;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017397;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132017398;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132017399;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017400;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132017401;
    public static final int Base_Widget_AppCompat_ProgressBar = 2132017402;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017403;
    public static final int Base_Widget_AppCompat_RatingBar = 2132017404;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017405;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017406;
    public static final int Base_Widget_AppCompat_SearchView = 2132017407;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017408;
    public static final int Base_Widget_AppCompat_SeekBar = 2132017409;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017410;
    public static final int Base_Widget_AppCompat_Spinner = 2132017411;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017412;
    public static final int Base_Widget_AppCompat_TextView = 2132017413;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017414;
    public static final int Base_Widget_AppCompat_Toolbar = 2132017415;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017416;
    public static final int Base_Widget_Design_TabLayout = 2132017417;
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
    public static final int BottomFullDialogStyle = 2132017451;
    public static final int BottomSheetDialog = 2132017452;
    public static final int ButtonStyle = 2132017453;
    public static final int CalendarDatePickerDialog = 2132017454;
    public static final int CalendarDatePickerStyle = 2132017455;
    /**
     * CardView (2132017456) is distinct from Base_CardView (2132017194) and
     * Widget_MaterialComponents_CardView (2132018768). After CardView_Light (2132017458), values
     * jump to 2132017461 at CollapseTitleText.
     */
    public static final int CardView = 2132017456;
    public static final int CardView_Dark = 2132017457;
    public static final int CardView_Light = 2132017458;
    public static final int CollapseTitleText = 2132017461;
    public static final int CollapseTitleTextLittle = 2132017462;
    public static final int CollapseTitleTextSmall = 2132017463;
    public static final int CommonHwAdvancedCardViewStyle = 2132017464;
    public static final int CommonLineStyle = 2132017465;
    public static final int CommonLineViewStyle = 2132017466;
    public static final int CreateFragmentEvent = 2132017468;
    public static final int CustomBottomSheetDialogTheme = 2132017469;
    public static final int CustomBottomSheetStyle = 2132017470;
    /**
     * CustomDialog (2132017471) and Custom_Dialog_Style (2132017478) differ only by underscores
     * and a suffix but are distinct constants. Value 2132017477, between CustomShareStyle and
     * Custom_Dialog_Style, belongs to no field here.
     */
    public static final int CustomDialog = 2132017471;
    public static final int CustomDialogAllTransparent = 2132017472;
    public static final int CustomDialogAnimation = 2132017473;
    public static final int CustomDialogDimDisable = 2132017474;
    public static final int CustomDialog_button_bone = 2132017475;
    public static final int CustomShareStyle = 2132017476;
    public static final int Custom_Dialog_Style = 2132017478;
    public static final int DeepLinkTheme = 2132017480;
    public static final int DialogAnimationFade = 2132017482;
    public static final int DialogAnimationSlide = 2132017483;
    public static final int DialogScaleAnimation = 2132017485;
    public static final int DialogWindowTitle = 2132017487;
    public static final int EditTextStyle_Alignment = 2132017492;
    /**
     * EmptyTheme (2132017493) and Theme_AppCompat_Empty (2132017827) are unrelated values despite
     * the shared word.
     */
    public static final int EmptyTheme = 2132017493;
    /**
     * The next field, ExpandTitleText, is 2132017527. Values 2132017495 to 2132017526 go to no
     * field in this class.
     */
    public static final int EmuiDialog = 2132017494;
    public static final int ExpandTitleText = 2132017527;
    public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
    public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
    public static final int InputStyle_home = 2132017531;
    public static final int LogBottomDialogTheme = 2132017533;
    public static final int LookUpColor = 2132017534;
    /**
     * Main_Theme (2132017535) and Main_Theme_copy (2132017536) are separate values. Passing one
     * never selects the other.
     */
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
    /**
     * SceneDetailTheme is 2132017603 and this field is 2132017608. The four values between them
     * belong to no field here.
     */
    public static final int SearchViewStatusWhiteStyle = 2132017608;
    public static final int SearchViewWhiteStyle = 2132017609;
    public static final int SettingsFont = 2132017610;
    public static final int SettingsFontRight = 2132017611;
    public static final int SettingsFontandPadding = 2132017612;
    /**
     * All ShapeAppearanceOverlay* fields (2132017642 to 2132017662) are listed before
     * ShapeAppearance_* (2132017613 to 2132017641), yet numbered after them. Share_ImageView_Style
     * then continues at 2132017665.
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
    public static final int Share_ImageView_Style = 2132017665;
    public static final int Share_LinearLayout_Style = 2132017666;
    public static final int Share_TextView_Style = 2132017667;
    public static final int SpeakerAudioBuyStyle = 2132017669;
    public static final int SpeakerPlayListStyle = 2132017670;
    public static final int SpinnerDatePickerDialog = 2132017671;
    public static final int SpinnerDatePickerStyle = 2132017672;
    /**
     * TestStyle* and TestTheme* (2132017680 to 2132017685) are listed before Test_* (2132017675 to
     * 2132017679) but numbered after them.
     */
    public static final int TestStyleWithLineHeight = 2132017680;
    public static final int TestStyleWithLineHeightAppearance = 2132017681;
    public static final int TestStyleWithThemeLineHeightAttribute = 2132017682;
    public static final int TestStyleWithoutLineHeight = 2132017683;
    public static final int TestThemeWithLineHeight = 2132017684;
    public static final int TestThemeWithLineHeightDisabled = 2132017685;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;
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
    public static final int TextAppearance_AppCompat_Tooltip = 2132017714;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017715;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017716;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017717;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017718;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017719;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017720;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017721;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017722;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017723;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132017724;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017725;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017726;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017727;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017728;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017729;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017730;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017731;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132017732;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017733;
    public static final int TextAppearance_Compat_Notification = 2132017734;
    public static final int TextAppearance_Compat_Notification_Info = 2132017735;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132017736;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017737;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017738;
    public static final int TextAppearance_Compat_Notification_Media = 2132017739;
    public static final int TextAppearance_Compat_Notification_Time = 2132017740;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132017741;
    public static final int TextAppearance_Compat_Notification_Title = 2132017742;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132017743;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017744;
    public static final int TextAppearance_Design_Counter = 2132017745;
    public static final int TextAppearance_Design_Counter_Overflow = 2132017746;
    public static final int TextAppearance_Design_Error = 2132017747;
    public static final int TextAppearance_Design_HelperText = 2132017748;
    public static final int TextAppearance_Design_Hint = 2132017749;
    public static final int TextAppearance_Design_Placeholder = 2132017750;
    public static final int TextAppearance_Design_Prefix = 2132017751;
    public static final int TextAppearance_Design_Snackbar_Message = 2132017752;
    public static final int TextAppearance_Design_Suffix = 2132017753;
    public static final int TextAppearance_Design_Tab = 2132017754;
    /**
     * M3_Sys sorts before Material3 because '3' comes before 'a'. The
     * TextAppearance_M3_Sys_Typescale_* values (2132017755 to 2132017769) therefore precede
     * TextAppearance_Material3_* (from 2132017770).
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017755;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017756;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017757;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017758;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017759;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017760;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017761;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017762;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017763;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017764;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017765;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017766;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017767;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017768;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017769;
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017770;
    public static final int TextAppearance_Material3_ActionBar_Title = 2132017771;
    public static final int TextAppearance_Material3_BodyLarge = 2132017772;
    public static final int TextAppearance_Material3_BodyMedium = 2132017773;
    public static final int TextAppearance_Material3_BodySmall = 2132017774;
    public static final int TextAppearance_Material3_DisplayLarge = 2132017775;
    public static final int TextAppearance_Material3_DisplayMedium = 2132017776;
    public static final int TextAppearance_Material3_DisplaySmall = 2132017777;
    public static final int TextAppearance_Material3_HeadlineLarge = 2132017778;
    public static final int TextAppearance_Material3_HeadlineMedium = 2132017779;
    public static final int TextAppearance_Material3_HeadlineSmall = 2132017780;
    public static final int TextAppearance_Material3_LabelLarge = 2132017781;
    public static final int TextAppearance_Material3_LabelMedium = 2132017782;
    public static final int TextAppearance_Material3_LabelSmall = 2132017783;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017784;
    public static final int TextAppearance_Material3_TitleLarge = 2132017785;
    public static final int TextAppearance_Material3_TitleMedium = 2132017786;
    public static final int TextAppearance_Material3_TitleSmall = 2132017787;
    public static final int TextAppearance_MaterialComponents_Badge = 2132017788;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132017789;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132017790;
    public static final int TextAppearance_MaterialComponents_Button = 2132017791;
    public static final int TextAppearance_MaterialComponents_Caption = 2132017792;
    public static final int TextAppearance_MaterialComponents_Chip = 2132017793;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132017794;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132017795;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132017796;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132017797;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132017798;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132017799;
    public static final int TextAppearance_MaterialComponents_Overline = 2132017800;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017801;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017802;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132017803;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132017804;
    public static final int TextAppearance_Test_NoTextSize = 2132017805;
    public static final int TextAppearance_Test_UsesDp = 2132017806;
    public static final int TextAppearance_Test_UsesSP = 2132017807;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017808;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017809;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017810;
    public static final int TextViewStyle_TextDirection = 2132017811;
    /**
     * Field order and value order part ways around the name Theme. In the field list, ThemeDetail
     * (2132017977), ThemeDetailActivityStyle (2132017978) and ThemeOverlayColorAccentRed
     * (2132018078) come first. ThemeOverlay_* (2132017979 to 2132018077) follows, then Theme_*
     * (2132017813 to 2132017976). By value, the whole Theme_* run comes directly after Theme, and
     * ThemeOverlayColorAccentRed comes after every ThemeOverlay_* field.
     */
    public static final int Theme = 2132017812;
    public static final int ThemeDetail = 2132017977;
    public static final int ThemeDetailActivityStyle = 2132017978;
    public static final int ThemeOverlayColorAccentRed = 2132018078;
    public static final int ThemeOverlay_AppCompat = 2132017979;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132017980;
    public static final int ThemeOverlay_AppCompat_Dark = 2132017981;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017982;
    public static final int ThemeOverlay_AppCompat_DayNight = 2132017983;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017984;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132017985;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132017986;
    public static final int ThemeOverlay_AppCompat_Light = 2132017987;
    public static final int ThemeOverlay_Design_TextInputEditText = 2132017988;
    public static final int ThemeOverlay_Material3 = 2132017989;
    public static final int ThemeOverlay_Material3_ActionBar = 2132017990;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132017991;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132017992;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132017993;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132017994;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132017995;
    public static final int ThemeOverlay_Material3_BottomAppBar = 2132017996;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132017997;
    public static final int ThemeOverlay_Material3_Button = 2132017998;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132017999;
    public static final int ThemeOverlay_Material3_Button_TextButton = 2132018000;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018001;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 2132018002;
    public static final int ThemeOverlay_Material3_Chip = 2132018003;
    public static final int ThemeOverlay_Material3_Chip_Assist = 2132018004;
    public static final int ThemeOverlay_Material3_Dark = 2132018005;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132018006;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018007;
    public static final int ThemeOverlay_Material3_Dialog = 2132018008;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 2132018009;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018010;
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132018011;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018012;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132018013;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018014;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018015;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018016;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018017;
    public static final int ThemeOverlay_Material3_HarmonizedColors = 2132018018;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018019;
    public static final int ThemeOverlay_Material3_Light = 2132018020;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018021;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132018022;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018023;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 2132018024;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018025;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018026;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132018027;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018028;
    public static final int ThemeOverlay_Material3_NavigationView = 2132018029;
    public static final int ThemeOverlay_Material3_Snackbar = 2132018030;
    public static final int ThemeOverlay_Material3_TextInputEditText = 2132018031;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018032;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018033;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018034;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018035;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132018036;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018037;
    public static final int ThemeOverlay_MaterialComponents = 2132018038;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018039;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018040;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018041;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018042;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018043;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018044;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018045;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018046;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018047;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018048;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018049;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132018050;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018051;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018052;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018053;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018054;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018055;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132018056;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018057;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018058;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018059;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018060;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018061;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018062;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018063;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018064;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018065;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018066;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018067;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018068;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018069;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018070;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018071;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018072;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018073;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018074;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018075;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018076;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018077;
    /**
     * Theme_AppCompat is 2132017813 and Theme_AppCompat_CompactMenu is 2132017815. Value
     * 2132017814 has no field here.
     */
    public static final int Theme_AppCompat = 2132017813;
    public static final int Theme_AppCompat_CompactMenu = 2132017815;
    public static final int Theme_AppCompat_DayNight = 2132017816;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017817;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132017818;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017821;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017819;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017820;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017822;
    public static final int Theme_AppCompat_Dialog = 2132017823;
    /**
     * Same pattern as the Base group. Theme_AppCompat_DialogWhenLarge is 2132017826, above
     * Dialog_Alert (2132017824) and Dialog_MinWidth (2132017825), which are listed after it.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2132017826;
    public static final int Theme_AppCompat_Dialog_Alert = 2132017824;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132017825;
    public static final int Theme_AppCompat_Empty = 2132017827;
    public static final int Theme_AppCompat_HwSearchView = 2132017828;
    public static final int Theme_AppCompat_Light = 2132017829;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132017830;
    public static final int Theme_AppCompat_Light_Dialog = 2132017831;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017834;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017832;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017833;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132017835;
    public static final int Theme_AppCompat_NoActionBar = 2132017836;
    /**
     * Jumps from 2132017836 at Theme_AppCompat_NoActionBar to 2132017840. Values 2132017837 to
     * 2132017839 belong to no field here.
     */
    public static final int Theme_AutofillInlineSuggestion = 2132017840;
    public static final int Theme_Catalyst = 2132017841;
    public static final int Theme_Catalyst_LogBox = 2132017842;
    public static final int Theme_Catalyst_RedBox = 2132017843;
    public static final int Theme_Design = 2132017844;
    public static final int Theme_Design_BottomSheetDialog = 2132017845;
    public static final int Theme_Design_Light = 2132017846;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132017847;
    public static final int Theme_Design_Light_NoActionBar = 2132017848;
    public static final int Theme_Design_NoActionBar = 2132017849;
    public static final int Theme_Emui_HwAdvancedCardView = 2132017851;
    public static final int Theme_Emui_HwAdvancedNumberPicker = 2132017852;
    public static final int Theme_Emui_HwAdvancedNumberPicker_Dark = 2132017853;
    public static final int Theme_Emui_HwAdvancedNumberPicker_Translucent = 2132017854;
    public static final int Theme_Emui_HwAlphaIndexerListView = 2132017855;
    public static final int Theme_Emui_HwBottomNavigationView = 2132017856;
    public static final int Theme_Emui_HwBubbleLayout = 2132017857;
    public static final int Theme_Emui_HwButton = 2132017858;
    public static final int Theme_Emui_HwChart = 2132017860;
    public static final int Theme_Emui_HwCheckBox = 2132017861;
    public static final int Theme_Emui_HwDatePicker = 2132017862;
    public static final int Theme_Emui_HwDatePicker_Dark = 2132017863;
    public static final int Theme_Emui_HwDatePicker_Translucent = 2132017864;
    public static final int Theme_Emui_HwDotsPageIndicator = 2132017865;
    public static final int Theme_Emui_HwEditText = 2132017866;
    public static final int Theme_Emui_HwEventBadge = 2132017867;
    public static final int Theme_Emui_HwFloatingActionButton = 2132017868;
    public static final int Theme_Emui_HwFloatingActionButton_Dark = 2132017869;
    public static final int Theme_Emui_HwFloatingActionButton_Light = 2132017870;
    public static final int Theme_Emui_HwFloatingActionButton_Translucent = 2132017871;
    public static final int Theme_Emui_HwHorizontalScrollView = 2132017872;
    public static final int Theme_Emui_HwImageButton = 2132017873;
    public static final int Theme_Emui_HwProgressBar = 2132017874;
    public static final int Theme_Emui_HwProgressButton = 2132017875;
    public static final int Theme_Emui_HwProgressIndicator = 2132017876;
    public static final int Theme_Emui_HwRadioButton = 2132017877;
    public static final int Theme_Emui_HwRatingBar = 2132017878;
    public static final int Theme_Emui_HwRecyclerView = 2132017879;
    public static final int Theme_Emui_HwScrollbarView = 2132017880;
    public static final int Theme_Emui_HwSearchView = 2132017881;
    public static final int Theme_Emui_HwSeekBar = 2132017882;
    public static final int Theme_Emui_HwSpinner = 2132017883;
    public static final int Theme_Emui_HwSpinner_Dark = 2132017884;
    public static final int Theme_Emui_HwSpinner_Translucent = 2132017885;
    public static final int Theme_Emui_HwSubTabWidget = 2132017886;
    public static final int Theme_Emui_HwSwipeRefreshLayout = 2132017887;
    public static final int Theme_Emui_HwSwitch = 2132017888;
    public static final int Theme_Emui_HwTextView = 2132017889;
    /**
     * Theme_Emui_HwTimePicker is 2132017890. Its _Dark and _Translucent variants (2132017891 and
     * 2132017892), which appear further down the list, come next by value, before
     * HwTimePickerDialog and its variants (2132017893 to 2132017896).
     */
    public static final int Theme_Emui_HwTimePicker = 2132017890;
    public static final int Theme_Emui_HwTimePickerDialog = 2132017893;
    public static final int Theme_Emui_HwTimePickerDialog_Dark = 2132017894;
    public static final int Theme_Emui_HwTimePickerDialog_Light = 2132017895;
    public static final int Theme_Emui_HwTimePickerDialog_Translucent = 2132017896;
    public static final int Theme_Emui_HwTimePicker_Dark = 2132017891;
    public static final int Theme_Emui_HwTimePicker_Translucent = 2132017892;
    public static final int Theme_Emui_HwToggle = 2132017897;
    public static final int Theme_Emui_HwViewPager = 2132017898;
    public static final int Theme_FullScreenDialog = 2132017899;
    public static final int Theme_FullScreenDialogAnimatedFade = 2132017900;
    public static final int Theme_FullScreenDialogAnimatedSlide = 2132017901;
    public static final int Theme_Material3_Dark = 2132017902;
    public static final int Theme_Material3_Dark_BottomSheetDialog = 2132017903;
    public static final int Theme_Material3_Dark_Dialog = 2132017904;
    public static final int Theme_Material3_Dark_DialogWhenLarge = 2132017907;
    public static final int Theme_Material3_Dark_Dialog_Alert = 2132017905;
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132017906;
    public static final int Theme_Material3_Dark_NoActionBar = 2132017908;
    public static final int Theme_Material3_DayNight = 2132017909;
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132017910;
    public static final int Theme_Material3_DayNight_Dialog = 2132017911;
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132017914;
    public static final int Theme_Material3_DayNight_Dialog_Alert = 2132017912;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132017913;
    public static final int Theme_Material3_DayNight_NoActionBar = 2132017915;
    public static final int Theme_Material3_DynamicColors_Dark = 2132017916;
    public static final int Theme_Material3_DynamicColors_DayNight = 2132017917;
    public static final int Theme_Material3_DynamicColors_Light = 2132017918;
    public static final int Theme_Material3_Light = 2132017919;
    public static final int Theme_Material3_Light_BottomSheetDialog = 2132017920;
    public static final int Theme_Material3_Light_Dialog = 2132017921;
    public static final int Theme_Material3_Light_DialogWhenLarge = 2132017924;
    public static final int Theme_Material3_Light_Dialog_Alert = 2132017922;
    public static final int Theme_Material3_Light_Dialog_MinWidth = 2132017923;
    public static final int Theme_Material3_Light_NoActionBar = 2132017925;
    public static final int Theme_MaterialComponents = 2132017926;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132017927;
    public static final int Theme_MaterialComponents_Bridge = 2132017928;
    public static final int Theme_MaterialComponents_CompactMenu = 2132017929;
    public static final int Theme_MaterialComponents_DayNight = 2132017930;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017931;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132017932;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017933;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017934;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132017935;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017943;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017936;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017937;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017938;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017939;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017940;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017941;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017942;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017944;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017945;
    public static final int Theme_MaterialComponents_Dialog = 2132017946;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017954;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132017947;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017948;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017949;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017950;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017951;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017952;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017953;
    public static final int Theme_MaterialComponents_Light = 2132017955;
    public static final int Theme_MaterialComponents_Light_BarSize = 2132017956;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017957;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132017958;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017959;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017960;
    public static final int Theme_MaterialComponents_Light_Dialog = 2132017961;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017969;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017962;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017963;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017964;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017965;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017966;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017967;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017968;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2132017970;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132017971;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017972;
    public static final int Theme_MaterialComponents_NoActionBar = 2132017973;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132017974;
    public static final int Theme_ReactNative_AppCompat_Light = 2132017975;
    public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 2132017976;
    /**
     * Timer_Dialog_Style (2132018081) follows ThemeOverlayColorAccentRed (2132018078). Values
     * 2132018079 and 2132018080 belong to no field here.
     */
    public static final int Timer_Dialog_Style = 2132018081;
    public static final int ToolBarTitleText = 2132018082;
    /**
     * Translucent (2132018083), TranslucentNoSplashTheme (2132018084) and Translucent_Theme
     * (2132018085) sort the same way in field order and by value, since 'N' comes before '_'.
     */
    public static final int Translucent = 2132018083;
    public static final int TranslucentNoSplashTheme = 2132018084;
    public static final int Translucent_Theme = 2132018085;
    public static final int Transparent_Theme = 2132018086;
    public static final int UpgradeTipsBg = 2132018087;
    public static final int Usage_Guide_Dialog_Style = 2132018088;
    public static final int WaitDialogTheme = 2132018089;
    public static final int Widget_AppCompat_ActionBar = 2132018090;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132018091;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132018092;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132018093;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132018094;
    public static final int Widget_AppCompat_ActionButton = 2132018095;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018096;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132018097;
    public static final int Widget_AppCompat_ActionMode = 2132018098;
    public static final int Widget_AppCompat_ActivityChooserView = 2132018099;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132018100;
    public static final int Widget_AppCompat_Button = 2132018101;
    public static final int Widget_AppCompat_ButtonBar = 2132018107;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018108;
    public static final int Widget_AppCompat_Button_Borderless = 2132018102;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018103;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018104;
    public static final int Widget_AppCompat_Button_Colored = 2132018105;
    public static final int Widget_AppCompat_Button_Small = 2132018106;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018109;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018110;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132018111;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132018112;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018113;
    public static final int Widget_AppCompat_EditText = 2132018114;
    public static final int Widget_AppCompat_ImageButton = 2132018115;
    public static final int Widget_AppCompat_Light_ActionBar = 2132018116;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018117;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018118;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018119;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018120;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018121;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018122;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018123;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018124;
    public static final int Widget_AppCompat_Light_ActionButton = 2132018125;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018126;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018127;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018128;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018129;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018130;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018131;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018132;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018133;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132018134;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018135;
    public static final int Widget_AppCompat_Light_SearchView = 2132018136;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018137;
    public static final int Widget_AppCompat_ListMenuView = 2132018138;
    public static final int Widget_AppCompat_ListPopupWindow = 2132018139;
    public static final int Widget_AppCompat_ListView = 2132018140;
    public static final int Widget_AppCompat_ListView_DropDown = 2132018141;
    public static final int Widget_AppCompat_ListView_Menu = 2132018142;
    public static final int Widget_AppCompat_PopupMenu = 2132018143;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018144;
    public static final int Widget_AppCompat_PopupWindow = 2132018145;
    public static final int Widget_AppCompat_ProgressBar = 2132018146;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018147;
    public static final int Widget_AppCompat_RatingBar = 2132018148;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132018149;
    public static final int Widget_AppCompat_RatingBar_Small = 2132018150;
    public static final int Widget_AppCompat_SearchView = 2132018151;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132018152;
    public static final int Widget_AppCompat_SeekBar = 2132018153;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132018154;
    public static final int Widget_AppCompat_Spinner = 2132018155;
    public static final int Widget_AppCompat_Spinner_DropDown = 2132018156;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018157;
    public static final int Widget_AppCompat_Spinner_Underlined = 2132018158;
    public static final int Widget_AppCompat_TextView = 2132018159;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018160;
    public static final int Widget_AppCompat_Toolbar = 2132018161;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018162;
    public static final int Widget_Autofill = 2132018163;
    public static final int Widget_Autofill_InlineSuggestionChip = 2132018164;
    public static final int Widget_Autofill_InlineSuggestionEndIconStyle = 2132018165;
    public static final int Widget_Autofill_InlineSuggestionStartIconStyle = 2132018166;
    public static final int Widget_Autofill_InlineSuggestionSubtitle = 2132018167;
    public static final int Widget_Autofill_InlineSuggestionTitle = 2132018168;
    public static final int Widget_Compat_NotificationActionContainer = 2132018169;
    public static final int Widget_Compat_NotificationActionText = 2132018170;
    public static final int Widget_Design_AppBarLayout = 2132018171;
    public static final int Widget_Design_BottomNavigationView = 2132018172;
    public static final int Widget_Design_BottomSheet_Modal = 2132018173;
    public static final int Widget_Design_CollapsingToolbar = 2132018174;
    public static final int Widget_Design_FloatingActionButton = 2132018175;
    public static final int Widget_Design_NavigationView = 2132018176;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018177;
    public static final int Widget_Design_Snackbar = 2132018178;
    public static final int Widget_Design_TabLayout = 2132018179;
    public static final int Widget_Design_TextInputEditText = 2132018180;
    public static final int Widget_Design_TextInputLayout = 2132018181;
    public static final int Widget_Emui = 2132018182;
    public static final int Widget_Emui_HwAdvancedCardView = 2132018183;
    public static final int Widget_Emui_HwAdvancedCardView_Dark = 2132018184;
    public static final int Widget_Emui_HwAdvancedCardView_Light = 2132018185;
    public static final int Widget_Emui_HwAdvancedCardView_Translucent = 2132018186;
    public static final int Widget_Emui_HwAdvancedNumberPicker = 2132018187;
    public static final int Widget_Emui_HwAdvancedNumberPicker_Dark = 2132018188;
    public static final int Widget_Emui_HwAdvancedNumberPicker_Translucent = 2132018189;
    public static final int Widget_Emui_HwAlphaIndexerListView = 2132018190;
    public static final int Widget_Emui_HwAlphaIndexerListView_Dark = 2132018191;
    public static final int Widget_Emui_HwAlphaIndexerListView_Light = 2132018192;
    public static final int Widget_Emui_HwAlphaIndexerListView_Translucent = 2132018193;
    public static final int Widget_Emui_HwAppbarPattern_Subtab = 2132018194;
    public static final int Widget_Emui_HwAppbarPattern_Subtab_Dark = 2132018195;
    public static final int Widget_Emui_HwAppbarPattern_Subtab_Light = 2132018196;
    public static final int Widget_Emui_HwAppbarPattern_Subtab_Translucent = 2132018197;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu = 2132018198;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Dark = 2132018199;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Light = 2132018200;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Translucent = 2132018201;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle = 2132018202;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Dark = 2132018203;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Light = 2132018204;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Translucent = 2132018205;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title = 2132018206;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Dark = 2132018207;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Light = 2132018208;
    public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Translucent = 2132018209;
    public static final int Widget_Emui_HwBottomNavigationView = 2132018210;
    public static final int Widget_Emui_HwBottomNavigationView_Dark = 2132018211;
    public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub = 2132018212;
    public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub_Vertical = 2132018213;
    public static final int Widget_Emui_HwBottomNavigationView_Dark_Vertical = 2132018214;
    public static final int Widget_Emui_HwBottomNavigationView_Light = 2132018215;
    public static final int Widget_Emui_HwBottomNavigationView_Light_Sub = 2132018216;
    public static final int Widget_Emui_HwBottomNavigationView_Light_Sub_Vertical = 2132018217;
    public static final int Widget_Emui_HwBottomNavigationView_Light_Vertical = 2132018218;
    public static final int Widget_Emui_HwBubbleLayout = 2132018219;
    public static final int Widget_Emui_HwBubbleLayout_Dark = 2132018220;
    public static final int Widget_Emui_HwBubbleLayout_Light = 2132018221;
    public static final int Widget_Emui_HwBubbleLayout_Translucent = 2132018222;
    public static final int Widget_Emui_HwButton = 2132018223;
    public static final int Widget_Emui_HwButton_Borderless = 2132018224;
    public static final int Widget_Emui_HwButton_Borderless_Dark = 2132018225;
    public static final int Widget_Emui_HwButton_Borderless_Light = 2132018226;
    public static final int Widget_Emui_HwButton_Borderless_Small = 2132018227;
    public static final int Widget_Emui_HwButton_Borderless_Small_Dark = 2132018228;
    public static final int Widget_Emui_HwButton_Borderless_Small_Translucent = 2132018229;
    /**
     * The step from Borderless_Small_Translucent (2132018229) to Borderless_Translucent
     * (2132018234) skips four values. Similar gaps follow Emphasize_Light (2132018242) to
     * Emphasize_Translucent (2132018247), and Small_Translucent (2132018264) to
     * HwButton_Translucent (2132018277). Within the HwButton styles, one variant's ID cannot be
     * reached from another by a fixed offset.
     */
    public static final int Widget_Emui_HwButton_Borderless_Translucent = 2132018234;
    public static final int Widget_Emui_HwButton_Borderless_Warning = 2132018235;
    public static final int Widget_Emui_HwButton_Borderless_Warning_Dark = 2132018236;
    public static final int Widget_Emui_HwButton_Borderless_Warning_Light = 2132018237;
    public static final int Widget_Emui_HwButton_Borderless_Warning_Translucent = 2132018238;
    public static final int Widget_Emui_HwButton_Dark = 2132018239;
    public static final int Widget_Emui_HwButton_Emphasize = 2132018240;
    public static final int Widget_Emui_HwButton_Emphasize_Dark = 2132018241;
    public static final int Widget_Emui_HwButton_Emphasize_Light = 2132018242;
    public static final int Widget_Emui_HwButton_Emphasize_Translucent = 2132018247;
    public static final int Widget_Emui_HwButton_Light = 2132018248;
    public static final int Widget_Emui_HwButton_Small = 2132018249;
    public static final int Widget_Emui_HwButton_Small_Dark = 2132018250;
    public static final int Widget_Emui_HwButton_Small_Emphasize = 2132018251;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Dark = 2132018252;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Light = 2132018253;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Translucent = 2132018258;
    public static final int Widget_Emui_HwButton_Small_Light = 2132018259;
    public static final int Widget_Emui_HwButton_Small_Translucent = 2132018264;
    public static final int Widget_Emui_HwButton_Translucent = 2132018277;
    public static final int Widget_Emui_HwButton_Warning = 2132018278;
    public static final int Widget_Emui_HwButton_Warning_Dark = 2132018279;
    public static final int Widget_Emui_HwButton_Warning_Light = 2132018280;
    public static final int Widget_Emui_HwButton_Warning_Translucent = 2132018285;
    public static final int Widget_Emui_HwChart = 2132018290;
    public static final int Widget_Emui_HwChart_Large_Dark = 2132018291;
    public static final int Widget_Emui_HwChart_Large_Light = 2132018292;
    public static final int Widget_Emui_HwChart_Middle_Dark = 2132018293;
    public static final int Widget_Emui_HwChart_Middle_Light = 2132018294;
    public static final int Widget_Emui_HwChart_Small_Dark = 2132018295;
    public static final int Widget_Emui_HwChart_Small_Light = 2132018296;
    public static final int Widget_Emui_HwCheckBox = 2132018297;
    public static final int Widget_Emui_HwCheckBox_Dark = 2132018298;
    public static final int Widget_Emui_HwCheckBox_Large = 2132018299;
    public static final int Widget_Emui_HwCheckBox_Large_Dark = 2132018300;
    public static final int Widget_Emui_HwCheckBox_Large_Light = 2132018301;
    public static final int Widget_Emui_HwCheckBox_Large_Translucent = 2132018302;
    public static final int Widget_Emui_HwCheckBox_Normal = 2132018303;
    public static final int Widget_Emui_HwCheckBox_Normal_Dark = 2132018304;
    public static final int Widget_Emui_HwCheckBox_Normal_Light = 2132018305;
    public static final int Widget_Emui_HwCheckBox_Normal_Translucent = 2132018306;
    public static final int Widget_Emui_HwCheckBox_Small = 2132018307;
    public static final int Widget_Emui_HwCheckBox_Small_Dark = 2132018308;
    public static final int Widget_Emui_HwCheckBox_Small_Light = 2132018309;
    public static final int Widget_Emui_HwCheckBox_Small_Translucent = 2132018310;
    /**
     * Values jump from HwCheckBox_Small_Translucent (2132018310) to 2132018314.
     */
    public static final int Widget_Emui_HwCheckBox_Translucent = 2132018314;
    public static final int Widget_Emui_HwClickEffectStyle = 2132018315;
    public static final int Widget_Emui_HwClickEffectStyle_Dark = 2132018316;
    public static final int Widget_Emui_HwClickEffectStyle_Light = 2132018317;
    public static final int Widget_Emui_HwCounterTextLayout = 2132018318;
    public static final int Widget_Emui_HwCounterTextLayout_Dark = 2132018319;
    public static final int Widget_Emui_HwCounterTextLayout_Light = 2132018320;
    public static final int Widget_Emui_HwCounterTextLayout_Translucent = 2132018321;
    /**
     * HwDatePicker is 2132018322, and its _Dark and _Translucent variants (2132018323, 2132018324)
     * are listed after the DialogAnim and DialogStyle fields (2132018325 to 2132018329). The next
     * group, HwDotsPageIndicator, starts at 2132018343, leaving 2132018330 to 2132018342 with no
     * field here.
     */
    public static final int Widget_Emui_HwDatePicker = 2132018322;
    public static final int Widget_Emui_HwDatePickerDialogAnim = 2132018325;
    public static final int Widget_Emui_HwDatePickerDialogStyle = 2132018326;
    public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 2132018327;
    public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 2132018328;
    public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 2132018329;
    public static final int Widget_Emui_HwDatePicker_Dark = 2132018323;
    public static final int Widget_Emui_HwDatePicker_Translucent = 2132018324;
    public static final int Widget_Emui_HwDotsPageIndicator = 2132018343;
    public static final int Widget_Emui_HwDotsPageIndicator_Dark = 2132018344;
    public static final int Widget_Emui_HwDotsPageIndicator_Light = 2132018345;
    public static final int Widget_Emui_HwDotsPageIndicator_Translucent = 2132018346;
    public static final int Widget_Emui_HwEditText = 2132018347;
    public static final int Widget_Emui_HwEditText_Dark = 2132018348;
    public static final int Widget_Emui_HwEditText_Light = 2132018349;
    public static final int Widget_Emui_HwEditText_Linear = 2132018350;
    public static final int Widget_Emui_HwEditText_Linear_Dark = 2132018351;
    public static final int Widget_Emui_HwEditText_Linear_Light = 2132018352;
    public static final int Widget_Emui_HwEditText_Linear_Translucent = 2132018353;
    public static final int Widget_Emui_HwEditText_Space = 2132018354;
    public static final int Widget_Emui_HwEditText_Space_Dark = 2132018355;
    public static final int Widget_Emui_HwEditText_Space_Light = 2132018356;
    public static final int Widget_Emui_HwEditText_Space_Translucent = 2132018357;
    public static final int Widget_Emui_HwEditText_Translucent = 2132018358;
    /**
     * The White family offers Dark and Translucent variants only, while Linear and Space also have
     * Light (2132018352, 2132018356). A caller choosing a variant by suffix gets no White_Light
     * here.
     */
    public static final int Widget_Emui_HwEditText_White = 2132018359;
    public static final int Widget_Emui_HwEditText_White_Dark = 2132018360;
    public static final int Widget_Emui_HwEditText_White_Translucent = 2132018361;
    public static final int Widget_Emui_HwErrorTipTextLayout = 2132018362;
    public static final int Widget_Emui_HwErrorTipTextLayout_Dark = 2132018363;
    public static final int Widget_Emui_HwErrorTipTextLayout_Light = 2132018364;
    public static final int Widget_Emui_HwErrorTipTextLayout_Translucent = 2132018365;
    public static final int Widget_Emui_HwEventBadge = 2132018366;
    /**
     * HwEventBadge has a Light variant and no Dark one. HwSwipeRefreshLayout is in the same
     * position at 2132018563 and 2132018564.
     */
    public static final int Widget_Emui_HwEventBadge_Light = 2132018367;
    public static final int Widget_Emui_HwFloatingActionButton = 2132018368;
    public static final int Widget_Emui_HwFloatingActionButton_ButtonStyle = 2132018369;
    public static final int Widget_Emui_HwFloatingActionButton_CustomShadowStyle = 2132018370;
    public static final int Widget_Emui_HwFloatingActionButton_MicroAnimationStyle = 2132018371;
    public static final int Widget_Emui_HwFloatingActionsMenu = 2132018372;
    public static final int Widget_Emui_HwFloatingActionsMenu_CenterHorizontal = 2132018373;
    public static final int Widget_Emui_HwFloatingActionsMenu_Label = 2132018374;
    public static final int Widget_Emui_HwHelpTextLayout = 2132018375;
    public static final int Widget_Emui_HwHelpTextLayout_Dark = 2132018376;
    public static final int Widget_Emui_HwHelpTextLayout_Light = 2132018377;
    public static final int Widget_Emui_HwHelpTextLayout_Translucent = 2132018378;
    public static final int Widget_Emui_HwHorizontalScrollView = 2132018379;
    public static final int Widget_Emui_HwHorizontalScrollView_Dark = 2132018380;
    public static final int Widget_Emui_HwHorizontalScrollView_Light = 2132018381;
    public static final int Widget_Emui_HwIconTextLayout = 2132018382;
    public static final int Widget_Emui_HwIconTextLayout_Dark = 2132018383;
    public static final int Widget_Emui_HwIconTextLayout_Light = 2132018384;
    public static final int Widget_Emui_HwIconTextLayout_Translucent = 2132018385;
    public static final int Widget_Emui_HwImageButton = 2132018386;
    public static final int Widget_Emui_HwImageButton_Capsule = 2132018387;
    public static final int Widget_Emui_HwImageButton_Capsule_Dark = 2132018388;
    public static final int Widget_Emui_HwImageButton_Capsule_Light = 2132018389;
    public static final int Widget_Emui_HwImageButton_Circle = 2132018390;
    public static final int Widget_Emui_HwImageButton_Circle_Connected = 2132018391;
    public static final int Widget_Emui_HwImageButton_Circle_Connected_Dark = 2132018392;
    public static final int Widget_Emui_HwImageButton_Circle_Connected_Large = 2132018393;
    public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Dark = 2132018394;
    public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Light = 2132018395;
    public static final int Widget_Emui_HwImageButton_Circle_Connected_Light = 2132018396;
    public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal = 2132018397;
    public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Dark = 2132018398;
    public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Light = 2132018399;
    public static final int Widget_Emui_HwImageButton_Circle_Default = 2132018400;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Dark = 2132018401;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Large = 2132018402;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Dark = 2132018403;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Light = 2132018404;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Light = 2132018405;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Normal = 2132018406;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Dark = 2132018407;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Light = 2132018408;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Small = 2132018409;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Dark = 2132018410;
    public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Light = 2132018411;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize = 2132018412;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Dark = 2132018413;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large = 2132018414;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Dark = 2132018415;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Light = 2132018416;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Light = 2132018417;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal = 2132018418;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Dark = 2132018419;
    public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Light = 2132018420;
    public static final int Widget_Emui_HwImageButton_Circle_Handup = 2132018421;
    public static final int Widget_Emui_HwImageButton_Circle_Handup_Dark = 2132018422;
    public static final int Widget_Emui_HwImageButton_Circle_Handup_Large = 2132018423;
    public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Dark = 2132018424;
    public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Light = 2132018425;
    public static final int Widget_Emui_HwImageButton_Circle_Handup_Light = 2132018426;
    public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal = 2132018427;
    public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Dark = 2132018428;
    public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Light = 2132018429;
    public static final int Widget_Emui_HwImageButton_Circle_Warning = 2132018430;
    public static final int Widget_Emui_HwImageButton_Circle_Warning_Dark = 2132018431;
    public static final int Widget_Emui_HwImageButton_Circle_Warning_Light = 2132018432;
    public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal = 2132018433;
    public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Dark = 2132018434;
    public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Light = 2132018435;
    public static final int Widget_Emui_HwImageButton_Light = 2132018436;
    public static final int Widget_Emui_HwProgressBar = 2132018437;
    public static final int Widget_Emui_HwProgressBar_Dark = 2132018438;
    public static final int Widget_Emui_HwProgressBar_FilledRing = 2132018439;
    public static final int Widget_Emui_HwProgressBar_FilledRing_Dark = 2132018440;
    public static final int Widget_Emui_HwProgressBar_FilledRing_Large = 2132018441;
    public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Dark = 2132018442;
    public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Light = 2132018443;
    public static final int Widget_Emui_HwProgressBar_FilledRing_Light = 2132018444;
    public static final int Widget_Emui_HwProgressBar_FilledRing_Small = 2132018445;
    public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Dark = 2132018446;
    public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Light = 2132018447;
    public static final int Widget_Emui_HwProgressBar_Horizontal = 2132018448;
    public static final int Widget_Emui_HwProgressBar_Horizontal_Dark = 2132018449;
    public static final int Widget_Emui_HwProgressBar_Horizontal_Light = 2132018450;
    /**
     * Values jump from Horizontal_Light (2132018450) to Horizontal_Translucent (2132018455).
     * Later, Large_Light (2132018458) is followed by Light (2132018462), and Small_Light
     * (2132018465) by TickRing (2132018469).
     */
    public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 2132018455;
    public static final int Widget_Emui_HwProgressBar_Large = 2132018456;
    public static final int Widget_Emui_HwProgressBar_Large_Dark = 2132018457;
    public static final int Widget_Emui_HwProgressBar_Large_Light = 2132018458;
    public static final int Widget_Emui_HwProgressBar_Light = 2132018462;
    public static final int Widget_Emui_HwProgressBar_Small = 2132018463;
    public static final int Widget_Emui_HwProgressBar_Small_Dark = 2132018464;
    public static final int Widget_Emui_HwProgressBar_Small_Light = 2132018465;
    public static final int Widget_Emui_HwProgressBar_TickRing = 2132018469;
    public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 2132018470;
    public static final int Widget_Emui_HwProgressBar_TickRing_Light = 2132018471;
    public static final int Widget_Emui_HwProgressButton = 2132018472;
    /**
     * HwProgressButtonBar (2132018477) is listed before the HwProgressButton_Normal variants
     * (2132018473 to 2132018476) but numbered after them.
     */
    public static final int Widget_Emui_HwProgressButtonBar = 2132018477;
    public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 2132018478;
    public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 2132018479;
    public static final int Widget_Emui_HwProgressButton_Normal = 2132018473;
    public static final int Widget_Emui_HwProgressButton_Normal_Dark = 2132018474;
    public static final int Widget_Emui_HwProgressButton_Normal_Light = 2132018475;
    public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 2132018476;
    public static final int Widget_Emui_HwProgressIndicator = 2132018480;
    public static final int Widget_Emui_HwProgressIndicator_Large_Dark = 2132018481;
    public static final int Widget_Emui_HwProgressIndicator_Large_Light = 2132018482;
    public static final int Widget_Emui_HwProgressIndicator_Middle_Dark = 2132018483;
    public static final int Widget_Emui_HwProgressIndicator_Middle_Light = 2132018484;
    public static final int Widget_Emui_HwProgressIndicator_Small_Dark = 2132018485;
    public static final int Widget_Emui_HwProgressIndicator_Small_Light = 2132018486;
    public static final int Widget_Emui_HwRadioButton = 2132018487;
    public static final int Widget_Emui_HwRadioButton_Dark = 2132018488;
    public static final int Widget_Emui_HwRadioButton_Light = 2132018489;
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
    public static final int Widget_Emui_HwSeekBar = 2132018532;
    public static final int Widget_Emui_HwSeekBar_Dark = 2132018533;
    public static final int Widget_Emui_HwSeekBar_Light = 2132018534;
    public static final int Widget_Emui_HwSeekBar_Slider = 2132018535;
    /**
     * The suffixes on Slider_dark, Slider_light and TouchMode_dark are lower case, unlike _Dark
     * and _Light elsewhere in the HwSeekBar group, such as HwSeekBar_Dark at 2132018533. No field
     * named Widget_Emui_HwSeekBar_Slider_Dark exists, so a reference must use exactly this
     * spelling.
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
     * ChipGroup (2132018642) is listed before the Chip_* variants (2132018632 to 2132018641) but
     * numbered after them. Widget_MaterialComponents_ChipGroup follows the same pattern, at
     * 2132018774 against 2132018770 to 2132018773.
     */
    public static final int Widget_Material3_ChipGroup = 2132018642;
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
    public static final int Widget_Material3_Light_ActionBar_Solid = 2132018670;
    public static final int Widget_Material3_LinearProgressIndicator = 2132018671;
    public static final int Widget_Material3_MaterialCalendar = 2132018672;
    public static final int Widget_Material3_MaterialCalendar_Day = 2132018673;
    /**
     * DayOfWeekLabel (2132018677) and DayTextView (2132018678) are listed before Day_Invalid,
     * Day_Selected and Day_Today (2132018674 to 2132018676). YearNavigationButton (2132018693) is
     * likewise listed before Year_Selected and Year_Today (2132018691, 2132018692).
     */
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018677;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018678;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018674;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018675;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018676;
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
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018693;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018691;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018692;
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
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018746;
    public static final int Widget_MaterialComponents_Badge = 2132018747;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132018748;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018749;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018750;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132018751;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018752;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018753;
    public static final int Widget_MaterialComponents_BottomSheet = 2132018754;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018755;
    public static final int Widget_MaterialComponents_Button = 2132018756;
    public static final int Widget_MaterialComponents_Button_Icon = 2132018757;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018758;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018759;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132018760;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018761;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018762;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018763;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018764;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018765;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018766;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018767;
    public static final int Widget_MaterialComponents_CardView = 2132018768;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132018769;
    public static final int Widget_MaterialComponents_ChipGroup = 2132018774;
    public static final int Widget_MaterialComponents_Chip_Action = 2132018770;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132018771;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132018772;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132018773;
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
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018794;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018795;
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
    /**
     * Highest value among the capitalised names, 2132018860. The next value, 2132018861, starts
     * the lower-case block.
     */
    public static final int Widget_Support_CoordinatorLayout = 2132018860;
    /**
     * Every lower-case name sorts after every capitalised one. The lower-case block therefore
     * starts at 2132018861, one past Widget_Support_CoordinatorLayout (2132018860), and runs to
     * 2132019095. Value order and field order agree at this boundary.
     */
    public static final int accessory_pad_theme = 2132018861;
    public static final int activity_delay_dialog_theme = 2132018863;
    public static final int activity_dialog_theme = 2132018864;
    public static final int activity_style_white = 2132018865;
    public static final int alertTitle_default = 2132018867;
    public static final int amu_Bubble_TextAppearance_Dark = 2132018868;
    public static final int amu_Bubble_TextAppearance_Light = 2132018869;
    public static final int amu_ClusterIcon_TextAppearance = 2132018870;
    public static final int anim_dialog = 2132018871;
    public static final int ark_theme = 2132018872;
    public static final int base_horizontal_divider = 2132018873;
    public static final int black_10sp_60alpha = 2132018874;
    public static final int black_11sp_65alpha = 2132018875;
    /**
     * black_12sp (2132018876) and black_12sp_38alpha (2132018877) are separate constants. Nothing
     * in this class reads the digits inside a name, and a name's digits have no arithmetic link to
     * its value.
     */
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
    /**
     * Differs from BottomSheetDialog (2132017452) by case and by the Anim suffix. It is a separate
     * constant, and its value, 2132018897, lies in the lower-case block. The value 2132018896 has
     * no field here.
     */
    public static final int bottomSheetDialogAnim = 2132018897;
    public static final int bottomSheetStyleWrapper = 2132018898;
    public static final int check_update_horizontal_divider = 2132018900;
    public static final int commonErrorTip = 2132018901;
    /**
     * commonErrorTip is 2132018901 and this field is 2132018913. The values between them belong to
     * no field here.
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
    /**
     * Digits in these names compare as characters. emui11_1 (2132018923) sorts before emui5
     * (2132018924 to 2132018926), which sorts before emui8 (2132018927).
     */
    public static final int emui11_1_advanced_card_view = 2132018923;
    public static final int emui5_alertTitle_default = 2132018924;
    public static final int emui5_btn_can_disable = 2132018925;
    public static final int emui5_dialog_btn_default = 2132018926;
    public static final int emui8_alertTitle_default = 2132018927;
    public static final int emui_list_twoline_item_style_fix = 2132018928;
    public static final int emui_white_button_bg = 2132018929;
    public static final int exampleDialog = 2132018930;
    public static final int fiji_Click_Theme = 2132018931;
    public static final int guest_auth_horizontal_divider = 2132018934;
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
     * The suffixes sort as text. 0, then start_12, start_16, start_40 and start_64 take 2132018969
     * to 2132018973. The text order matches the numeric order only because every start_ suffix has
     * two digits. A one-digit or three-digit suffix would land out of numeric order.
     */
    public static final int horizontal_divider_margin_0 = 2132018969;
    public static final int horizontal_divider_margin_start_12 = 2132018970;
    public static final int horizontal_divider_margin_start_16 = 2132018971;
    public static final int horizontal_divider_margin_start_40 = 2132018972;
    public static final int horizontal_divider_margin_start_64 = 2132018973;
    /**
     * Case-sensitive like all field names. hwcheckboxSelectAction (2132018974) is unrelated to the
     * Widget_Emui_HwCheckBox* constants (2132018297 onward).
     */
    public static final int hwcheckboxSelectAction = 2132018974;
    public static final int hwcheckboxSelectActionSquare = 2132018975;
    public static final int image_dark_alpha = 2132018976;
    public static final int item_horizontal_divider = 2132018977;
    public static final int layout_statistics_linearlayout = 2132018978;
    public static final int layout_statistics_scrollbar = 2132018979;
    public static final int line_below_navigation_bar = 2132018980;
    public static final int line_divider_horizontal = 2132018981;
    public static final int line_divider_horizontal_wide = 2132018982;
    public static final int line_horizontal_middle_gray = 2132018984;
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
     * Follows mine_collapsing_title_style (2132019007) at 2132019011. Lower-case fields are no
     * more contiguous than capitalised ones.
     */
    public static final int mytablayout_textsize = 2132019011;
    public static final int new_blue_25sp_100alpha = 2132019013;
    public static final int new_blue_50sp_100alpha = 2132019014;
    public static final int normal_theme = 2132019015;
    public static final int notice_dialog = 2132019016;
    public static final int pad_theme = 2132019020;
    public static final int pad_voice_contorl_guide_style = 2132019021;
    public static final int padding_item = 2132019022;
    public static final int permissionDialog = 2132019023;
    public static final int perrier_CustomDialog = 2132019024;
    public static final int perrier_Emui_RadioButton = 2132019025;
    public static final int perrier_Home_Custom_Dialog_Style = 2132019026;
    public static final int perrier_Widget_Emui_ProgressBar = 2132019027;
    public static final int popMenuStyle = 2132019028;
    public static final int popMenuText = 2132019029;
    /**
     * Ordered as text, so one (2132019030), three (2132019031) and two (2132019032) do not follow
     * counting order. Code choosing among these three by rank must name each field rather than
     * offset from the first.
     */
    public static final int rank_top_button_one = 2132019030;
    public static final int rank_top_button_three = 2132019031;
    public static final int rank_top_button_two = 2132019032;
    public static final int recommend_card_layout = 2132019033;
    public static final int recommend_item_layout = 2132019034;
    public static final int recommend_sub_title = 2132019035;
    public static final int recommend_title = 2132019036;
    public static final int red_14sp_96alpha = 2132019037;
    /**
     * After redboxButton (2132019038), the next value is 2132019051, at
     * router_hand_add_text_style. Nothing in this class takes the values between them.
     */
    public static final int redboxButton = 2132019038;
    public static final int router_hand_add_text_style = 2132019051;
    public static final int router_middle_font = 2132019052;
    public static final int router_middle_font_blue = 2132019053;
    public static final int router_pic_style = 2132019054;
    public static final int setting_about_item_right_image = 2132019055;
    /**
     * text (2132019056) and text0 (2132019057) are separate constants. The trailing digit is part
     * of the name.
     */
    public static final int setting_about_item_text = 2132019056;
    public static final int setting_about_item_text0 = 2132019057;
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
    /**
     * text_describe_style is 2132019071 and text_primary_style is 2132019074. The two values
     * between them belong to no field here.
     */
    public static final int text_describe_style = 2132019071;
    public static final int text_primary_style = 2132019074;
    public static final int topPermisionDialogTheme = 2132019080;
    /**
     * Differs from Translucent (2132018083) only in the case of its first letter. Java field names
     * are case-sensitive, so the two are separate constants with different values. A slip in
     * capitalisation compiles and silently selects the other style. Base_Translucent (2132017450)
     * is a third, unrelated value.
     */
    public static final int translucent = 2132019081;
    public static final int transparentText = 2132019082;
    public static final int voice_contorl_guide_style = 2132019086;
    public static final int white_13sp_100alpha = 2132019087;
    public static final int wifi_test_image_dark_alpha = 2132019088;
    public static final int jalnero_common_titlbar = 2132019089;
    public static final int jalnero_dialog_edit_text = 2132019090;
    public static final int jalnero_edit_text_style = 2132019091;
    public static final int jalnero_text_describe_style = 2132019092;
    public static final int jalnero_text_primary_style = 2132019093;
    public static final int jalnero_text_secondary_style = 2132019094;
    /**
     * Highest value in the class, 2132019095. That is 15464552 below Integer.MAX_VALUE
     * (2147483647), so every field here holds a positive int.
     */
    public static final int zoneSubColumnTitle = 2132019095;
}
