package com.huawei.smarthome.content.base;

public final class R {

    private R() {
    }

    public static final class style {

        public static final int AddPopupAnimation = 0x7f140005;

        public static final int AddSceneDialog = 0x7f140006;

        public static final int AlertDialog_AppCompat = 0x7f140009;

        public static final int AlertDialog_AppCompat_Light = 0x7f14000a;

        public static final int AlertDialogTheme = 0x7f14000b;

        public static final int AndroidThemeColorAccentYellow = 0x7f14000c;

        public static final int AnimBottom = 0x7f14000d;

        public static final int AnimLeft = 0x7f14000e;

        public static final int AnimRight = 0x7f14000f;

        public static final int Animation_AppCompat_Dialog = 0x7f140010;

        public static final int Animation_AppCompat_DropDownUp = 0x7f140011;

        public static final int Animation_AppCompat_Tooltip = 0x7f140012;

        public static final int Animation_Catalyst_LogBox = 0x7f140013;

        public static final int Animation_Catalyst_RedBox = 0x7f140014;

        public static final int Animation_Design_BottomSheetDialog = 0x7f140015;

        public static final int Animation_Emui_HwAlphaIndexerListView_PopupWindow = 0x7f140016;

        public static final int Animation_Emui_HwSeekBar_TipsPopupWindow = 0x7f140017;

        public static final int Animation_Emui_HwTimePickerDialog = 0x7f140018;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f140019;

        public static final int AppTheme = 0x7f14001b;

        public static final int AppTheme_AppBarOverlay = 0x7f14001c;

        public static final int AppTheme_Dialog = 0x7f14001d;

        public static final int AppTheme_NoActionBar = 0x7f14001e;

        public static final int AppTheme_NoActionBar_ReactNative = 0x7f14001f;

        public static final int AppTheme_PopupOverlay = 0x7f140020;

        public static final int AudioShortcutStyle = 0x7f140021;

        public static final int BSP_BottomSheetDialogTheme = 0x7f140022;

        public static final int BSP_ModalStyle = 0x7f140023;

        public static final int BSP_SelectableButton = 0x7f140024;

        public static final int Base_AlertDialog_AppCompat = 0x7f140025;

        public static final int Base_AlertDialog_AppCompat_Light = 0x7f140026;

        public static final int Base_Animation_AppCompat_Dialog = 0x7f140027;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x7f140028;

        public static final int Base_Animation_AppCompat_Tooltip = 0x7f140029;

        public static final int Base_CardView = 0x7f14002a;

        public static final int Base_DialogWindowTitle_AppCompat = 0x7f14002b;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f14002c;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f14002d;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f14002e;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f14002f;

        public static final int Base_TextAppearance_AppCompat = 0x7f140030;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f140031;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f140032;

        public static final int Base_TextAppearance_AppCompat_Button = 0x7f140033;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x7f140034;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f140035;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f140036;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f140037;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f140038;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x7f140039;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f14003a;

        public static final int Base_TextAppearance_AppCompat_Large = 0x7f14003b;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f14003c;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f14003d;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f14003e;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x7f14003f;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f140040;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x7f140041;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f140042;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f140043;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f140044;

        public static final int Base_TextAppearance_AppCompat_Small = 0x7f140045;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f140046;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f140047;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f140048;

        public static final int Base_TextAppearance_AppCompat_Title = 0x7f140049;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f14004a;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f14004b;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f14004c;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f14004d;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f14004e;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f14004f;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f140050;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f140051;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f140052;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f140053;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f140054;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f140055;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f140056;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f140057;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f140058;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f140059;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f14005a;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f14005b;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f14005c;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f14005d;

        public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f14005e;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f14005f;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f140060;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f140061;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f140062;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f140063;

        public static final int Base_Theme_AppCompat = 0x7f140064;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x7f140065;

        public static final int Base_Theme_AppCompat_Dialog = 0x7f140066;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f14006a;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f140067;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f140068;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f140069;

        public static final int Base_Theme_AppCompat_Light = 0x7f14006b;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f14006c;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f14006d;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f140071;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f14006e;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f14006f;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f140070;

        public static final int Base_Theme_Material3_Dark = 0x7f140072;

        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7f140073;

        public static final int Base_Theme_Material3_Dark_Dialog = 0x7f140074;

        public static final int Base_Theme_Material3_Light = 0x7f140075;

        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x7f140076;

        public static final int Base_Theme_Material3_Light_Dialog = 0x7f140077;

        public static final int Base_Theme_MaterialComponents = 0x7f140078;

        public static final int Base_Theme_MaterialComponents_Bridge = 0x7f140079;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f14007a;

        public static final int Base_Theme_MaterialComponents_Dialog = 0x7f14007b;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f140080;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f14007c;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f14007d;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f14007e;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f14007f;

        public static final int Base_Theme_MaterialComponents_Light = 0x7f140081;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f140082;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f140083;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f140084;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f140085;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f14008a;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f140086;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f140087;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f140088;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f140089;

        public static final int Base_ThemeOverlay_AppCompat = 0x7f14008b;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f14008c;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f14008d;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f14008e;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f14008f;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f140090;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f140091;

        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7f140092;

        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7f140093;

        public static final int Base_ThemeOverlay_Material3_Dialog = 0x7f140094;

        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x7f140095;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f140096;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f140097;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f140098;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f140099;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f14009a;

        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1400aa;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1400ab;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f1400ac;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1400ad;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1400ae;

        public static final int Base_V14_Theme_Material3_Dark = 0x7f14009b;

        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7f14009c;

        public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x7f14009d;

        public static final int Base_V14_Theme_Material3_Light = 0x7f14009e;

        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7f14009f;

        public static final int Base_V14_Theme_Material3_Light_Dialog = 0x7f1400a0;

        public static final int Base_V14_Theme_MaterialComponents = 0x7f1400a1;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f1400a2;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f1400a3;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f1400a4;

        public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f1400a5;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f1400a6;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1400a7;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f1400a8;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1400a9;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1400b7;

        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1400b8;

        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1400b9;

        public static final int Base_V21_Theme_AppCompat = 0x7f1400af;

        public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f1400b0;

        public static final int Base_V21_Theme_AppCompat_Light = 0x7f1400b1;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1400b2;

        public static final int Base_V21_Theme_MaterialComponents = 0x7f1400b3;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1400b4;

        public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f1400b5;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1400b6;

        public static final int Base_V22_Theme_AppCompat = 0x7f1400ba;

        public static final int Base_V22_Theme_AppCompat_Light = 0x7f1400bb;

        public static final int Base_V23_Theme_AppCompat = 0x7f1400bc;

        public static final int Base_V23_Theme_AppCompat_Light = 0x7f1400bd;

        public static final int Base_V24_Theme_Material3_Dark = 0x7f1400be;

        public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x7f1400bf;

        public static final int Base_V24_Theme_Material3_Light = 0x7f1400c0;

        public static final int Base_V24_Theme_Material3_Light_Dialog = 0x7f1400c1;

        public static final int Base_V26_Theme_AppCompat = 0x7f1400c2;

        public static final int Base_V26_Theme_AppCompat_Light = 0x7f1400c3;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f1400c4;

        public static final int Base_V28_Theme_AppCompat = 0x7f1400c5;

        public static final int Base_V28_Theme_AppCompat_Light = 0x7f1400c6;

        public static final int Base_V7_Theme_AppCompat = 0x7f1400c7;

        public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1400c8;

        public static final int Base_V7_Theme_AppCompat_Light = 0x7f1400c9;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1400ca;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1400cb;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1400cc;

        public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1400cd;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1400ce;

        public static final int Base_Widget_AppCompat_ActionBar = 0x7f1400cf;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1400d0;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1400d1;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1400d2;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1400d3;

        public static final int Base_Widget_AppCompat_ActionButton = 0x7f1400d4;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1400d5;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1400d6;

        public static final int Base_Widget_AppCompat_ActionMode = 0x7f1400d7;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1400d8;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1400d9;

        public static final int Base_Widget_AppCompat_Button = 0x7f1400da;

        public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1400db;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1400dc;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1400dd;

        public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1400de;

        public static final int Base_Widget_AppCompat_Button_Small = 0x7f1400df;

        public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1400e0;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1400e1;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1400e2;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1400e3;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1400e4;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1400e5;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1400e6;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1400e7;

        public static final int Base_Widget_AppCompat_EditText = 0x7f1400e8;

        public static final int Base_Widget_AppCompat_ImageButton = 0x7f1400e9;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1400ea;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1400eb;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1400ec;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1400ed;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1400ee;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1400ef;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1400f0;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1400f1;

        public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1400f2;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1400f3;

        public static final int Base_Widget_AppCompat_ListView = 0x7f1400f4;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1400f5;

        public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1400f6;

        public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1400f7;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1400f8;

        public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1400f9;

        public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1400fa;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1400fb;

        public static final int Base_Widget_AppCompat_RatingBar = 0x7f1400fc;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1400fd;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1400fe;

        public static final int Base_Widget_AppCompat_SearchView = 0x7f1400ff;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f140100;

        public static final int Base_Widget_AppCompat_SeekBar = 0x7f140101;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f140102;

        public static final int Base_Widget_AppCompat_Spinner = 0x7f140103;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f140104;

        public static final int Base_Widget_AppCompat_TextView = 0x7f140105;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f140106;

        public static final int Base_Widget_AppCompat_Toolbar = 0x7f140107;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f140108;

        public static final int Base_Widget_Design_TabLayout = 0x7f140109;

        public static final int Base_Widget_Material3_ActionBar_Solid = 0x7f14010a;

        public static final int Base_Widget_Material3_ActionMode = 0x7f14010b;

        public static final int Base_Widget_Material3_CardView = 0x7f14010c;

        public static final int Base_Widget_Material3_Chip = 0x7f14010d;

        public static final int Base_Widget_Material3_CollapsingToolbar = 0x7f14010e;

        public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x7f14010f;

        public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x7f140110;

        public static final int Base_Widget_Material3_CompoundButton_Switch = 0x7f140111;

        public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x7f140112;

        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x7f140113;

        public static final int Base_Widget_Material3_FloatingActionButton = 0x7f140114;

        public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x7f140115;

        public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x7f140116;

        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7f140117;

        public static final int Base_Widget_Material3_Snackbar = 0x7f140118;

        public static final int Base_Widget_Material3_TabLayout = 0x7f140119;

        public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x7f14011a;

        public static final int Base_Widget_Material3_TabLayout_Secondary = 0x7f14011b;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f14011c;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f14011d;

        public static final int Base_Widget_MaterialComponents_Chip = 0x7f14011e;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f14011f;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f140120;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f140121;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f140122;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f140123;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f140124;

        public static final int Base_Widget_MaterialComponents_Slider = 0x7f140125;

        public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f140126;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f140127;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f140128;

        public static final int Base_Widget_MaterialComponents_TextView = 0x7f140129;

        public static final int Base_Translucent = 0x7f14012a;

        public static final int BottomFullDialogStyle = 0x7f14012b;

        public static final int BottomSheetDialog = 0x7f14012c;

        public static final int ButtonStyle = 0x7f14012d;

        public static final int CalendarDatePickerDialog = 0x7f14012e;

        public static final int CalendarDatePickerStyle = 0x7f14012f;

        public static final int CardView = 0x7f140130;

        public static final int CardView_Dark = 0x7f140131;

        public static final int CardView_Light = 0x7f140132;

        public static final int CollapseTitleText = 0x7f140135;

        public static final int CollapseTitleTextLittle = 0x7f140136;

        public static final int CollapseTitleTextSmall = 0x7f140137;

        public static final int CommonHwAdvancedCardViewStyle = 0x7f140138;

        public static final int CommonLineStyle = 0x7f140139;

        public static final int CommonLineViewStyle = 0x7f14013a;

        public static final int CreateFragmentEvent = 0x7f14013c;

        public static final int CustomBottomSheetDialogTheme = 0x7f14013d;

        public static final int CustomBottomSheetStyle = 0x7f14013e;

        public static final int CustomDialog = 0x7f14013f;

        public static final int CustomDialogAllTransparent = 0x7f140140;

        public static final int CustomDialogAnimation = 0x7f140141;

        public static final int CustomDialogDimDisable = 0x7f140142;

        public static final int CustomShareStyle = 0x7f140144;

        public static final int Custom_Dialog_Style = 0x7f140146;

        public static final int DeepLinkTheme = 0x7f140148;

        public static final int DialogAnimationFade = 0x7f14014a;

        public static final int DialogAnimationSlide = 0x7f14014b;

        public static final int DialogScaleAnimation = 0x7f14014d;

        public static final int DialogWindowTitle = 0x7f14014f;

        public static final int EditTextStyle_Alignment = 0x7f140154;

        public static final int EmptyTheme = 0x7f140155;

        public static final int ExpandTitleText = 0x7f140177;

        public static final int HomeGuideAlignParentBottomBtnBlue = 0x7f140178;

        public static final int HomeGuideAlignParentBottomBtnGray = 0x7f140179;

        public static final int InputStyle_home = 0x7f14017b;

        public static final int LogBottomDialogTheme = 0x7f14017d;

        public static final int LookUpColor = 0x7f14017e;

        public static final int Main_Theme = 0x7f14017f;

        public static final int Main_Theme_copy = 0x7f140180;

        public static final int MapDialogTheme = 0x7f140181;

        public static final int MaterialAlertDialog_Material3 = 0x7f140182;

        public static final int MaterialAlertDialog_Material3_Body_Text = 0x7f140183;

        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7f140184;

        public static final int MaterialAlertDialog_Material3_Title_Icon = 0x7f140185;

        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7f140186;

        public static final int MaterialAlertDialog_Material3_Title_Panel = 0x7f140187;

        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7f140188;

        public static final int MaterialAlertDialog_Material3_Title_Text = 0x7f140189;

        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7f14018a;

        public static final int MaterialAlertDialog_MaterialComponents = 0x7f14018b;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f14018c;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f14018d;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f14018e;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f14018f;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f140190;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f140191;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f140192;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f140193;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f140194;

        public static final int NoWindowPreviewStyle = 0x7f140198;

        public static final int OnlineCourseHelpDialog = 0x7f140199;

        public static final int PickerTimeDialog = 0x7f14019a;

        public static final int Platform_AppCompat = 0x7f14019b;

        public static final int Platform_AppCompat_Light = 0x7f14019c;

        public static final int Platform_MaterialComponents = 0x7f14019d;

        public static final int Platform_MaterialComponents_Dialog = 0x7f14019e;

        public static final int Platform_MaterialComponents_Light = 0x7f14019f;

        public static final int Platform_MaterialComponents_Light_Dialog = 0x7f1401a0;

        public static final int Platform_ThemeOverlay_AppCompat = 0x7f1401a1;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f1401a2;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f1401a3;

        public static final int Platform_V21_AppCompat = 0x7f1401a4;

        public static final int Platform_V21_AppCompat_Light = 0x7f1401a5;

        public static final int Platform_V25_AppCompat = 0x7f1401a6;

        public static final int Platform_V25_AppCompat_Light = 0x7f1401a7;

        public static final int Platform_Widget_AppCompat_Spinner = 0x7f1401a8;

        public static final int RadioGroupStyle = 0x7f1401aa;

        public static final int RouterButtonStyleBlueStandard = 0x7f1401ab;

        public static final int RouterButtonStyleBlueStandardForGuide = 0x7f1401ac;

        public static final int RouterButtonStyleGreySmall = 0x7f1401ad;

        public static final int RouterButtonStyleGreyStandard = 0x7f1401ae;

        public static final int RouterButtonStyleGreyStandardForGuide = 0x7f1401af;

        public static final int RouterButtonStyleTransparentStandard = 0x7f1401b0;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1401b1;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1401b2;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1401b3;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1401b4;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1401b5;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f1401b6;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f1401b7;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1401b8;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f1401b9;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1401ba;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1401bb;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1401bc;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1401bd;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f1401be;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f1401bf;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f1401c0;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f1401c1;

        public static final int Scankit_OnClick = 0x7f1401c2;

        public static final int SceneDetailTheme = 0x7f1401c3;

        public static final int SearchViewStatusWhiteStyle = 0x7f1401c8;

        public static final int SearchViewWhiteStyle = 0x7f1401c9;

        public static final int SettingsFont = 0x7f1401ca;

        public static final int SettingsFontRight = 0x7f1401cb;

        public static final int SettingsFontandPadding = 0x7f1401cc;

        public static final int ShapeAppearanceOverlay = 0x7f1401ea;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f1401eb;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7f1401ec;

        public static final int ShapeAppearanceOverlay_Cut = 0x7f1401ed;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f1401ee;

        public static final int ShapeAppearanceOverlay_Material3_Button = 0x7f1401ef;

        public static final int ShapeAppearanceOverlay_Material3_Chip = 0x7f1401f0;

        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7f1401f1;

        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7f1401f2;

        public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 0x7f1401f3;

        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7f1401f4;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f1401f5;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f1401f6;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f1401f7;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f1401f8;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1401f9;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f1401fa;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f1401fb;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f1401fc;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7f1401fd;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f1401fe;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7f1401cd;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 0x7f1401ce;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7f1401cf;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 0x7f1401d0;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7f1401d1;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7f1401d2;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 0x7f1401d3;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 0x7f1401d4;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7f1401d5;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7f1401d6;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7f1401d7;

        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7f1401d8;

        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7f1401d9;

        public static final int ShapeAppearance_Material3_Corner_Full = 0x7f1401da;

        public static final int ShapeAppearance_Material3_Corner_Large = 0x7f1401db;

        public static final int ShapeAppearance_Material3_Corner_Medium = 0x7f1401dc;

        public static final int ShapeAppearance_Material3_Corner_None = 0x7f1401dd;

        public static final int ShapeAppearance_Material3_Corner_Small = 0x7f1401de;

        public static final int ShapeAppearance_Material3_LargeComponent = 0x7f1401df;

        public static final int ShapeAppearance_Material3_MediumComponent = 0x7f1401e0;

        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7f1401e1;

        public static final int ShapeAppearance_Material3_SmallComponent = 0x7f1401e2;

        public static final int ShapeAppearance_Material3_Tooltip = 0x7f1401e3;

        public static final int ShapeAppearance_MaterialComponents = 0x7f1401e4;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f1401e5;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f1401e6;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f1401e7;

        public static final int ShapeAppearance_MaterialComponents_Test = 0x7f1401e8;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f1401e9;

        public static final int Share_ImageView_Style = 0x7f140201;

        public static final int Share_LinearLayout_Style = 0x7f140202;

        public static final int Share_TextView_Style = 0x7f140203;

        public static final int SpeakerAudioBuyStyle = 0x7f140205;

        public static final int SpeakerPlayListStyle = 0x7f140206;

        public static final int SpinnerDatePickerDialog = 0x7f140207;

        public static final int SpinnerDatePickerStyle = 0x7f140208;

        public static final int TestStyleWithLineHeight = 0x7f140210;

        public static final int TestStyleWithLineHeightAppearance = 0x7f140211;

        public static final int TestStyleWithThemeLineHeightAttribute = 0x7f140212;

        public static final int TestStyleWithoutLineHeight = 0x7f140213;

        public static final int TestThemeWithLineHeight = 0x7f140214;

        public static final int TestThemeWithLineHeightDisabled = 0x7f140215;

        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f14020b;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f14020c;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f14020d;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f14020e;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f14020f;

        public static final int TextAppearance_AppCompat = 0x7f140216;

        public static final int TextAppearance_AppCompat_Body1 = 0x7f140217;

        public static final int TextAppearance_AppCompat_Body2 = 0x7f140218;

        public static final int TextAppearance_AppCompat_Button = 0x7f140219;

        public static final int TextAppearance_AppCompat_Caption = 0x7f14021a;

        public static final int TextAppearance_AppCompat_Display1 = 0x7f14021b;

        public static final int TextAppearance_AppCompat_Display2 = 0x7f14021c;

        public static final int TextAppearance_AppCompat_Display3 = 0x7f14021d;

        public static final int TextAppearance_AppCompat_Display4 = 0x7f14021e;

        public static final int TextAppearance_AppCompat_Headline = 0x7f14021f;

        public static final int TextAppearance_AppCompat_Inverse = 0x7f140220;

        public static final int TextAppearance_AppCompat_Large = 0x7f140221;

        public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f140222;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f140223;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f140224;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f140225;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f140226;

        public static final int TextAppearance_AppCompat_Medium = 0x7f140227;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f140228;

        public static final int TextAppearance_AppCompat_Menu = 0x7f140229;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f14022a;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f14022b;

        public static final int TextAppearance_AppCompat_Small = 0x7f14022c;

        public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f14022d;

        public static final int TextAppearance_AppCompat_Subhead = 0x7f14022e;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f14022f;

        public static final int TextAppearance_AppCompat_Title = 0x7f140230;

        public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f140231;

        public static final int TextAppearance_AppCompat_Tooltip = 0x7f140232;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f140233;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f140234;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f140235;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f140236;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f140237;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f140238;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f140239;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f14023a;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f14023b;

        public static final int TextAppearance_AppCompat_Widget_Button = 0x7f14023c;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f14023d;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f14023e;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f14023f;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f140240;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f140241;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f140242;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f140243;

        public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f140244;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f140245;

        public static final int TextAppearance_Compat_Notification = 0x7f140246;

        public static final int TextAppearance_Compat_Notification_Info = 0x7f140247;

        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f140248;

        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f140249;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f14024a;

        public static final int TextAppearance_Compat_Notification_Media = 0x7f14024b;

        public static final int TextAppearance_Compat_Notification_Time = 0x7f14024c;

        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f14024d;

        public static final int TextAppearance_Compat_Notification_Title = 0x7f14024e;

        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f14024f;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f140250;

        public static final int TextAppearance_Design_Counter = 0x7f140251;

        public static final int TextAppearance_Design_Counter_Overflow = 0x7f140252;

        public static final int TextAppearance_Design_Error = 0x7f140253;

        public static final int TextAppearance_Design_HelperText = 0x7f140254;

        public static final int TextAppearance_Design_Hint = 0x7f140255;

        public static final int TextAppearance_Design_Placeholder = 0x7f140256;

        public static final int TextAppearance_Design_Prefix = 0x7f140257;

        public static final int TextAppearance_Design_Snackbar_Message = 0x7f140258;

        public static final int TextAppearance_Design_Suffix = 0x7f140259;

        public static final int TextAppearance_Design_Tab = 0x7f14025a;

        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x7f14025b;

        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x7f14025c;

        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x7f14025d;

        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x7f14025e;

        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x7f14025f;

        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x7f140260;

        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x7f140261;

        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x7f140262;

        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x7f140263;

        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x7f140264;

        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x7f140265;

        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x7f140266;

        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x7f140267;

        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x7f140268;

        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x7f140269;

        public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x7f14026a;

        public static final int TextAppearance_Material3_ActionBar_Title = 0x7f14026b;

        public static final int TextAppearance_Material3_BodyLarge = 0x7f14026c;

        public static final int TextAppearance_Material3_BodyMedium = 0x7f14026d;

        public static final int TextAppearance_Material3_BodySmall = 0x7f14026e;

        public static final int TextAppearance_Material3_DisplayLarge = 0x7f14026f;

        public static final int TextAppearance_Material3_DisplayMedium = 0x7f140270;

        public static final int TextAppearance_Material3_DisplaySmall = 0x7f140271;

        public static final int TextAppearance_Material3_HeadlineLarge = 0x7f140272;

        public static final int TextAppearance_Material3_HeadlineMedium = 0x7f140273;

        public static final int TextAppearance_Material3_HeadlineSmall = 0x7f140274;

        public static final int TextAppearance_Material3_LabelLarge = 0x7f140275;

        public static final int TextAppearance_Material3_LabelMedium = 0x7f140276;

        public static final int TextAppearance_Material3_LabelSmall = 0x7f140277;

        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7f140278;

        public static final int TextAppearance_Material3_TitleLarge = 0x7f140279;

        public static final int TextAppearance_Material3_TitleMedium = 0x7f14027a;

        public static final int TextAppearance_Material3_TitleSmall = 0x7f14027b;

        public static final int TextAppearance_MaterialComponents_Badge = 0x7f14027c;

        public static final int TextAppearance_MaterialComponents_Body1 = 0x7f14027d;

        public static final int TextAppearance_MaterialComponents_Body2 = 0x7f14027e;

        public static final int TextAppearance_MaterialComponents_Button = 0x7f14027f;

        public static final int TextAppearance_MaterialComponents_Caption = 0x7f140280;

        public static final int TextAppearance_MaterialComponents_Chip = 0x7f140281;

        public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f140282;

        public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f140283;

        public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f140284;

        public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f140285;

        public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f140286;

        public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f140287;

        public static final int TextAppearance_MaterialComponents_Overline = 0x7f140288;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f140289;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f14028a;

        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f14028b;

        public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f14028c;

        public static final int TextAppearance_Test_NoTextSize = 0x7f14028d;

        public static final int TextAppearance_Test_UsesDp = 0x7f14028e;

        public static final int TextAppearance_Test_UsesSP = 0x7f14028f;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f140290;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f140291;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f140292;

        public static final int TextViewStyle_TextDirection = 0x7f140293;

        public static final int Theme = 0x7f140294;

        public static final int ThemeDetail = 0x7f140339;

        public static final int ThemeDetailActivityStyle = 0x7f14033a;

        public static final int ThemeOverlayColorAccentRed = 0x7f14039e;

        public static final int ThemeOverlay_AppCompat = 0x7f14033b;

        public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f14033c;

        public static final int ThemeOverlay_AppCompat_Dark = 0x7f14033d;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f14033e;

        public static final int ThemeOverlay_AppCompat_DayNight = 0x7f14033f;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f140340;

        public static final int ThemeOverlay_AppCompat_Dialog = 0x7f140341;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f140342;

        public static final int ThemeOverlay_AppCompat_Light = 0x7f140343;

        public static final int ThemeOverlay_Design_TextInputEditText = 0x7f140344;

        public static final int ThemeOverlay_Material3 = 0x7f140345;

        public static final int ThemeOverlay_Material3_ActionBar = 0x7f140346;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x7f140347;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7f140348;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f140349;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7f14034a;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f14034b;

        public static final int ThemeOverlay_Material3_BottomAppBar = 0x7f14034c;

        public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x7f14034d;

        public static final int ThemeOverlay_Material3_Button = 0x7f14034e;

        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x7f14034f;

        public static final int ThemeOverlay_Material3_Button_TextButton = 0x7f140350;

        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7f140351;

        public static final int ThemeOverlay_Material3_Button_TonalButton = 0x7f140352;

        public static final int ThemeOverlay_Material3_Chip = 0x7f140353;

        public static final int ThemeOverlay_Material3_Chip_Assist = 0x7f140354;

        public static final int ThemeOverlay_Material3_Dark = 0x7f140355;

        public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x7f140356;

        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7f140357;

        public static final int ThemeOverlay_Material3_Dialog = 0x7f140358;

        public static final int ThemeOverlay_Material3_Dialog_Alert = 0x7f140359;

        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x7f14035a;

        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x7f14035b;

        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x7f14035c;

        public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x7f14035d;

        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7f14035e;

        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7f14035f;

        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7f140360;

        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7f140361;

        public static final int ThemeOverlay_Material3_HarmonizedColors = 0x7f140362;

        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x7f140363;

        public static final int ThemeOverlay_Material3_Light = 0x7f140364;

        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7f140365;

        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x7f140366;

        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7f140367;

        public static final int ThemeOverlay_Material3_MaterialCalendar = 0x7f140368;

        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7f140369;

        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7f14036a;

        public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x7f14036b;

        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f14036c;

        public static final int ThemeOverlay_Material3_NavigationView = 0x7f14036d;

        public static final int ThemeOverlay_Material3_Snackbar = 0x7f14036e;

        public static final int ThemeOverlay_Material3_TextInputEditText = 0x7f14036f;

        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7f140370;

        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7f140371;

        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7f140372;

        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f140373;

        public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x7f140374;

        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7f140375;

        public static final int ThemeOverlay_MaterialComponents = 0x7f140376;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f140377;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f140378;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f140379;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f14037a;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f14037b;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f14037c;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f14037d;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f14037e;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f14037f;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f140380;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f140381;

        public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f140382;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f140383;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f140384;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f140385;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f140386;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f140387;

        public static final int ThemeOverlay_MaterialComponents_Light = 0x7f140388;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f140389;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f14038a;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f14038b;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f14038c;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f14038d;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f14038e;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f14038f;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f140390;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f140391;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f140392;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f140393;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f140394;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f140395;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f140396;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f140397;

        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f140398;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f140399;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f14039a;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x7f14039b;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f14039c;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f14039d;

        public static final int Theme_AppCompat = 0x7f140295;

        public static final int Theme_AppCompat_CompactMenu = 0x7f140297;

        public static final int Theme_AppCompat_DayNight = 0x7f140298;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f140299;

        public static final int Theme_AppCompat_DayNight_Dialog = 0x7f14029a;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f14029d;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f14029b;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f14029c;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f14029e;

        public static final int Theme_AppCompat_Dialog = 0x7f14029f;

        public static final int Theme_AppCompat_DialogWhenLarge = 0x7f1402a2;

        public static final int Theme_AppCompat_Dialog_Alert = 0x7f1402a0;

        public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f1402a1;

        public static final int Theme_AppCompat_Empty = 0x7f1402a3;

        public static final int Theme_AppCompat_HwSearchView = 0x7f1402a4;

        public static final int Theme_AppCompat_Light = 0x7f1402a5;

        public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f1402a6;

        public static final int Theme_AppCompat_Light_Dialog = 0x7f1402a7;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f1402aa;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f1402a8;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1402a9;

        public static final int Theme_AppCompat_Light_NoActionBar = 0x7f1402ab;

        public static final int Theme_AppCompat_NoActionBar = 0x7f1402ac;

        public static final int Theme_AutofillInlineSuggestion = 0x7f1402b0;

        public static final int Theme_Catalyst = 0x7f1402b1;

        public static final int Theme_Catalyst_LogBox = 0x7f1402b2;

        public static final int Theme_Catalyst_RedBox = 0x7f1402b3;

        public static final int Theme_Design = 0x7f1402b4;

        public static final int Theme_Design_BottomSheetDialog = 0x7f1402b5;

        public static final int Theme_Design_Light = 0x7f1402b6;

        public static final int Theme_Design_Light_BottomSheetDialog = 0x7f1402b7;

        public static final int Theme_Design_Light_NoActionBar = 0x7f1402b8;

        public static final int Theme_Design_NoActionBar = 0x7f1402b9;

        public static final int Theme_Emui_HwAdvancedCardView = 0x7f1402bb;

        public static final int Theme_Emui_HwAdvancedNumberPicker = 0x7f1402bc;

        public static final int Theme_Emui_HwAdvancedNumberPicker_Dark = 0x7f1402bd;

        public static final int Theme_Emui_HwAdvancedNumberPicker_Translucent = 0x7f1402be;

        public static final int Theme_Emui_HwAlphaIndexerListView = 0x7f1402bf;

        public static final int Theme_Emui_HwBottomNavigationView = 0x7f1402c0;

        public static final int Theme_Emui_HwBubbleLayout = 0x7f1402c1;

        public static final int Theme_Emui_HwButton = 0x7f1402c2;

        public static final int Theme_Emui_HwChart = 0x7f1402c4;

        public static final int Theme_Emui_HwCheckBox = 0x7f1402c5;

        public static final int Theme_Emui_HwDatePicker = 0x7f1402c6;

        public static final int Theme_Emui_HwDatePicker_Dark = 0x7f1402c7;

        public static final int Theme_Emui_HwDatePicker_Translucent = 0x7f1402c8;

        public static final int Theme_Emui_HwDotsPageIndicator = 0x7f1402c9;

        public static final int Theme_Emui_HwEditText = 0x7f1402ca;

        public static final int Theme_Emui_HwEventBadge = 0x7f1402cb;

        public static final int Theme_Emui_HwFloatingActionButton = 0x7f1402cc;

        public static final int Theme_Emui_HwFloatingActionButton_Dark = 0x7f1402cd;

        public static final int Theme_Emui_HwFloatingActionButton_Light = 0x7f1402ce;

        public static final int Theme_Emui_HwFloatingActionButton_Translucent = 0x7f1402cf;

        public static final int Theme_Emui_HwHorizontalScrollView = 0x7f1402d0;

        public static final int Theme_Emui_HwImageButton = 0x7f1402d1;

        public static final int Theme_Emui_HwProgressBar = 0x7f1402d2;

        public static final int Theme_Emui_HwProgressButton = 0x7f1402d3;

        public static final int Theme_Emui_HwProgressIndicator = 0x7f1402d4;

        public static final int Theme_Emui_HwRadioButton = 0x7f1402d5;

        public static final int Theme_Emui_HwRatingBar = 0x7f1402d6;

        public static final int Theme_Emui_HwRecyclerView = 0x7f1402d7;

        public static final int Theme_Emui_HwScrollbarView = 0x7f1402d8;

        public static final int Theme_Emui_HwSearchView = 0x7f1402d9;

        public static final int Theme_Emui_HwSeekBar = 0x7f1402da;

        public static final int Theme_Emui_HwSpinner = 0x7f1402db;

        public static final int Theme_Emui_HwSpinner_Dark = 0x7f1402dc;

        public static final int Theme_Emui_HwSpinner_Translucent = 0x7f1402dd;

        public static final int Theme_Emui_HwSubTabWidget = 0x7f1402de;

        public static final int Theme_Emui_HwSwipeRefreshLayout = 0x7f1402df;

        public static final int Theme_Emui_HwSwitch = 0x7f1402e0;

        public static final int Theme_Emui_HwTextView = 0x7f1402e1;

        public static final int Theme_Emui_HwTimePicker = 0x7f1402e2;

        public static final int Theme_Emui_HwTimePickerDialog = 0x7f1402e5;

        public static final int Theme_Emui_HwTimePickerDialog_Dark = 0x7f1402e6;

        public static final int Theme_Emui_HwTimePickerDialog_Light = 0x7f1402e7;

        public static final int Theme_Emui_HwTimePickerDialog_Translucent = 0x7f1402e8;

        public static final int Theme_Emui_HwTimePicker_Dark = 0x7f1402e3;

        public static final int Theme_Emui_HwTimePicker_Translucent = 0x7f1402e4;

        public static final int Theme_Emui_HwToggle = 0x7f1402e9;

        public static final int Theme_Emui_HwViewPager = 0x7f1402ea;

        public static final int Theme_FullScreenDialog = 0x7f1402eb;

        public static final int Theme_FullScreenDialogAnimatedFade = 0x7f1402ec;

        public static final int Theme_FullScreenDialogAnimatedSlide = 0x7f1402ed;

        public static final int Theme_Material3_Dark = 0x7f1402ee;

        public static final int Theme_Material3_Dark_BottomSheetDialog = 0x7f1402ef;

        public static final int Theme_Material3_Dark_Dialog = 0x7f1402f0;

        public static final int Theme_Material3_Dark_DialogWhenLarge = 0x7f1402f3;

        public static final int Theme_Material3_Dark_Dialog_Alert = 0x7f1402f1;

        public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x7f1402f2;

        public static final int Theme_Material3_Dark_NoActionBar = 0x7f1402f4;

        public static final int Theme_Material3_DayNight = 0x7f1402f5;

        public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x7f1402f6;

        public static final int Theme_Material3_DayNight_Dialog = 0x7f1402f7;

        public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x7f1402fa;

        public static final int Theme_Material3_DayNight_Dialog_Alert = 0x7f1402f8;

        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x7f1402f9;

        public static final int Theme_Material3_DayNight_NoActionBar = 0x7f1402fb;

        public static final int Theme_Material3_DynamicColors_Dark = 0x7f1402fc;

        public static final int Theme_Material3_DynamicColors_DayNight = 0x7f1402fd;

        public static final int Theme_Material3_DynamicColors_Light = 0x7f1402fe;

        public static final int Theme_Material3_Light = 0x7f1402ff;

        public static final int Theme_Material3_Light_BottomSheetDialog = 0x7f140300;

        public static final int Theme_Material3_Light_Dialog = 0x7f140301;

        public static final int Theme_Material3_Light_DialogWhenLarge = 0x7f140304;

        public static final int Theme_Material3_Light_Dialog_Alert = 0x7f140302;

        public static final int Theme_Material3_Light_Dialog_MinWidth = 0x7f140303;

        public static final int Theme_Material3_Light_NoActionBar = 0x7f140305;

        public static final int Theme_MaterialComponents = 0x7f140306;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f140307;

        public static final int Theme_MaterialComponents_Bridge = 0x7f140308;

        public static final int Theme_MaterialComponents_CompactMenu = 0x7f140309;

        public static final int Theme_MaterialComponents_DayNight = 0x7f14030a;

        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f14030b;

        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f14030c;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f14030d;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f14030e;

        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f14030f;

        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f140317;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f140310;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f140311;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f140312;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f140313;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f140314;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f140315;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f140316;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f140318;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f140319;

        public static final int Theme_MaterialComponents_Dialog = 0x7f14031a;

        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f140322;

        public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f14031b;

        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f14031c;

        public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f14031d;

        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f14031e;

        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f14031f;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f140320;

        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f140321;

        public static final int Theme_MaterialComponents_Light = 0x7f140323;

        public static final int Theme_MaterialComponents_Light_BarSize = 0x7f140324;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f140325;

        public static final int Theme_MaterialComponents_Light_Bridge = 0x7f140326;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f140327;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f140328;

        public static final int Theme_MaterialComponents_Light_Dialog = 0x7f140329;

        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f140331;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f14032a;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f14032b;

        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f14032c;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f14032d;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f14032e;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f14032f;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f140330;

        public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7f140332;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f140333;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f140334;

        public static final int Theme_MaterialComponents_NoActionBar = 0x7f140335;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f140336;

        public static final int Theme_ReactNative_AppCompat_Light = 0x7f140337;

        public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 0x7f140338;

        public static final int Timer_Dialog_Style = 0x7f1403a1;

        public static final int ToolBarTitleText = 0x7f1403a2;

        public static final int Translucent = 0x7f1403a3;

        public static final int TranslucentNoSplashTheme = 0x7f1403a4;

        public static final int Transparent_Theme = 0x7f1403a6;

        public static final int UpgradeTipsBg = 0x7f1403a7;

        public static final int Usage_Guide_Dialog_Style = 0x7f1403a8;

        public static final int WaitDialogTheme = 0x7f1403a9;

        public static final int Widget_AppCompat_ActionBar = 0x7f1403aa;

        public static final int Widget_AppCompat_ActionBar_Solid = 0x7f1403ab;

        public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f1403ac;

        public static final int Widget_AppCompat_ActionBar_TabText = 0x7f1403ad;

        public static final int Widget_AppCompat_ActionBar_TabView = 0x7f1403ae;

        public static final int Widget_AppCompat_ActionButton = 0x7f1403af;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f1403b0;

        public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f1403b1;

        public static final int Widget_AppCompat_ActionMode = 0x7f1403b2;

        public static final int Widget_AppCompat_ActivityChooserView = 0x7f1403b3;

        public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f1403b4;

        public static final int Widget_AppCompat_Button = 0x7f1403b5;

        public static final int Widget_AppCompat_ButtonBar = 0x7f1403bb;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1403bc;

        public static final int Widget_AppCompat_Button_Borderless = 0x7f1403b6;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f1403b7;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1403b8;

        public static final int Widget_AppCompat_Button_Colored = 0x7f1403b9;

        public static final int Widget_AppCompat_Button_Small = 0x7f1403ba;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f1403bd;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f1403be;

        public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f1403bf;

        public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f1403c0;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f1403c1;

        public static final int Widget_AppCompat_EditText = 0x7f1403c2;

        public static final int Widget_AppCompat_ImageButton = 0x7f1403c3;

        public static final int Widget_AppCompat_Light_ActionBar = 0x7f1403c4;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f1403c5;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f1403c6;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1403c7;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f1403c8;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f1403c9;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1403ca;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f1403cb;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f1403cc;

        public static final int Widget_AppCompat_Light_ActionButton = 0x7f1403cd;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f1403ce;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f1403cf;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f1403d0;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f1403d1;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f1403d2;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f1403d3;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f1403d4;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f1403d5;

        public static final int Widget_AppCompat_Light_PopupMenu = 0x7f1403d6;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1403d7;

        public static final int Widget_AppCompat_Light_SearchView = 0x7f1403d8;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f1403d9;

        public static final int Widget_AppCompat_ListMenuView = 0x7f1403da;

        public static final int Widget_AppCompat_ListPopupWindow = 0x7f1403db;

        public static final int Widget_AppCompat_ListView = 0x7f1403dc;

        public static final int Widget_AppCompat_ListView_DropDown = 0x7f1403dd;

        public static final int Widget_AppCompat_ListView_Menu = 0x7f1403de;

        public static final int Widget_AppCompat_PopupMenu = 0x7f1403df;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f1403e0;

        public static final int Widget_AppCompat_PopupWindow = 0x7f1403e1;

        public static final int Widget_AppCompat_ProgressBar = 0x7f1403e2;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f1403e3;

        public static final int Widget_AppCompat_RatingBar = 0x7f1403e4;

        public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f1403e5;

        public static final int Widget_AppCompat_RatingBar_Small = 0x7f1403e6;

        public static final int Widget_AppCompat_SearchView = 0x7f1403e7;

        public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f1403e8;

        public static final int Widget_AppCompat_SeekBar = 0x7f1403e9;

        public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f1403ea;

        public static final int Widget_AppCompat_Spinner = 0x7f1403eb;

        public static final int Widget_AppCompat_Spinner_DropDown = 0x7f1403ec;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f1403ed;

        public static final int Widget_AppCompat_Spinner_Underlined = 0x7f1403ee;

        public static final int Widget_AppCompat_TextView = 0x7f1403ef;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f1403f0;

        public static final int Widget_AppCompat_Toolbar = 0x7f1403f1;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1403f2;

        public static final int Widget_Autofill = 0x7f1403f3;

        public static final int Widget_Autofill_InlineSuggestionChip = 0x7f1403f4;

        public static final int Widget_Autofill_InlineSuggestionEndIconStyle = 0x7f1403f5;

        public static final int Widget_Autofill_InlineSuggestionStartIconStyle = 0x7f1403f6;

        public static final int Widget_Autofill_InlineSuggestionSubtitle = 0x7f1403f7;

        public static final int Widget_Autofill_InlineSuggestionTitle = 0x7f1403f8;

        public static final int Widget_Compat_NotificationActionContainer = 0x7f1403f9;

        public static final int Widget_Compat_NotificationActionText = 0x7f1403fa;

        public static final int Widget_Design_AppBarLayout = 0x7f1403fb;

        public static final int Widget_Design_BottomNavigationView = 0x7f1403fc;

        public static final int Widget_Design_BottomSheet_Modal = 0x7f1403fd;

        public static final int Widget_Design_CollapsingToolbar = 0x7f1403fe;

        public static final int Widget_Design_FloatingActionButton = 0x7f1403ff;

        public static final int Widget_Design_NavigationView = 0x7f140400;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f140401;

        public static final int Widget_Design_Snackbar = 0x7f140402;

        public static final int Widget_Design_TabLayout = 0x7f140403;

        public static final int Widget_Design_TextInputEditText = 0x7f140404;

        public static final int Widget_Design_TextInputLayout = 0x7f140405;

        public static final int Widget_Emui = 0x7f140406;

        public static final int Widget_Emui_HwAdvancedCardView = 0x7f140407;

        public static final int Widget_Emui_HwAdvancedCardView_Dark = 0x7f140408;

        public static final int Widget_Emui_HwAdvancedCardView_Light = 0x7f140409;

        public static final int Widget_Emui_HwAdvancedCardView_Translucent = 0x7f14040a;

        public static final int Widget_Emui_HwAdvancedNumberPicker = 0x7f14040b;

        public static final int Widget_Emui_HwAdvancedNumberPicker_Dark = 0x7f14040c;

        public static final int Widget_Emui_HwAdvancedNumberPicker_Translucent = 0x7f14040d;

        public static final int Widget_Emui_HwAlphaIndexerListView = 0x7f14040e;

        public static final int Widget_Emui_HwAlphaIndexerListView_Dark = 0x7f14040f;

        public static final int Widget_Emui_HwAlphaIndexerListView_Light = 0x7f140410;

        public static final int Widget_Emui_HwAlphaIndexerListView_Translucent = 0x7f140411;

        public static final int Widget_Emui_HwAppbarPattern_Subtab = 0x7f140412;

        public static final int Widget_Emui_HwAppbarPattern_Subtab_Dark = 0x7f140413;

        public static final int Widget_Emui_HwAppbarPattern_Subtab_Light = 0x7f140414;

        public static final int Widget_Emui_HwAppbarPattern_Subtab_Translucent = 0x7f140415;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu = 0x7f140416;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Dark = 0x7f140417;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Light = 0x7f140418;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Translucent = 0x7f140419;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle = 0x7f14041a;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Dark = 0x7f14041b;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Light = 0x7f14041c;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Translucent = 0x7f14041d;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title = 0x7f14041e;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Dark = 0x7f14041f;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Light = 0x7f140420;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Translucent = 0x7f140421;

        public static final int Widget_Emui_HwBottomNavigationView = 0x7f140422;

        public static final int Widget_Emui_HwBottomNavigationView_Dark = 0x7f140423;

        public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub = 0x7f140424;

        public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub_Vertical = 0x7f140425;

        public static final int Widget_Emui_HwBottomNavigationView_Dark_Vertical = 0x7f140426;

        public static final int Widget_Emui_HwBottomNavigationView_Light = 0x7f140427;

        public static final int Widget_Emui_HwBottomNavigationView_Light_Sub = 0x7f140428;

        public static final int Widget_Emui_HwBottomNavigationView_Light_Sub_Vertical = 0x7f140429;

        public static final int Widget_Emui_HwBottomNavigationView_Light_Vertical = 0x7f14042a;

        public static final int Widget_Emui_HwBubbleLayout = 0x7f14042b;

        public static final int Widget_Emui_HwBubbleLayout_Dark = 0x7f14042c;

        public static final int Widget_Emui_HwBubbleLayout_Light = 0x7f14042d;

        public static final int Widget_Emui_HwBubbleLayout_Translucent = 0x7f14042e;

        public static final int Widget_Emui_HwButton = 0x7f14042f;

        public static final int Widget_Emui_HwButton_Borderless = 0x7f140430;

        public static final int Widget_Emui_HwButton_Borderless_Dark = 0x7f140431;

        public static final int Widget_Emui_HwButton_Borderless_Light = 0x7f140432;

        public static final int Widget_Emui_HwButton_Borderless_Small = 0x7f140433;

        public static final int Widget_Emui_HwButton_Borderless_Small_Dark = 0x7f140434;

        public static final int Widget_Emui_HwButton_Borderless_Small_Translucent = 0x7f140435;

        public static final int Widget_Emui_HwButton_Borderless_Translucent = 0x7f14043a;

        public static final int Widget_Emui_HwButton_Borderless_Warning = 0x7f14043b;

        public static final int Widget_Emui_HwButton_Borderless_Warning_Dark = 0x7f14043c;

        public static final int Widget_Emui_HwButton_Borderless_Warning_Light = 0x7f14043d;

        public static final int Widget_Emui_HwButton_Borderless_Warning_Translucent = 0x7f14043e;

        public static final int Widget_Emui_HwButton_Dark = 0x7f14043f;

        public static final int Widget_Emui_HwButton_Emphasize = 0x7f140440;

        public static final int Widget_Emui_HwButton_Emphasize_Dark = 0x7f140441;

        public static final int Widget_Emui_HwButton_Emphasize_Light = 0x7f140442;

        public static final int Widget_Emui_HwButton_Emphasize_Translucent = 0x7f140447;

        public static final int Widget_Emui_HwButton_Light = 0x7f140448;

        public static final int Widget_Emui_HwButton_Small = 0x7f140449;

        public static final int Widget_Emui_HwButton_Small_Dark = 0x7f14044a;

        public static final int Widget_Emui_HwButton_Small_Emphasize = 0x7f14044b;

        public static final int Widget_Emui_HwButton_Small_Emphasize_Dark = 0x7f14044c;

        public static final int Widget_Emui_HwButton_Small_Emphasize_Light = 0x7f14044d;

        public static final int Widget_Emui_HwButton_Small_Emphasize_Translucent = 0x7f140452;

        public static final int Widget_Emui_HwButton_Small_Light = 0x7f140453;

        public static final int Widget_Emui_HwButton_Small_Translucent = 0x7f140458;

        public static final int Widget_Emui_HwButton_Translucent = 0x7f140465;

        public static final int Widget_Emui_HwButton_Warning = 0x7f140466;

        public static final int Widget_Emui_HwButton_Warning_Dark = 0x7f140467;

        public static final int Widget_Emui_HwButton_Warning_Light = 0x7f140468;

        public static final int Widget_Emui_HwButton_Warning_Translucent = 0x7f14046d;

        public static final int Widget_Emui_HwChart = 0x7f140472;

        public static final int Widget_Emui_HwChart_Large_Dark = 0x7f140473;

        public static final int Widget_Emui_HwChart_Large_Light = 0x7f140474;

        public static final int Widget_Emui_HwChart_Middle_Dark = 0x7f140475;

        public static final int Widget_Emui_HwChart_Middle_Light = 0x7f140476;

        public static final int Widget_Emui_HwChart_Small_Dark = 0x7f140477;

        public static final int Widget_Emui_HwChart_Small_Light = 0x7f140478;

        public static final int Widget_Emui_HwCheckBox = 0x7f140479;

        public static final int Widget_Emui_HwCheckBox_Dark = 0x7f14047a;

        public static final int Widget_Emui_HwCheckBox_Large = 0x7f14047b;

        public static final int Widget_Emui_HwCheckBox_Large_Dark = 0x7f14047c;

        public static final int Widget_Emui_HwCheckBox_Large_Light = 0x7f14047d;

        public static final int Widget_Emui_HwCheckBox_Large_Translucent = 0x7f14047e;

        public static final int Widget_Emui_HwCheckBox_Normal = 0x7f14047f;

        public static final int Widget_Emui_HwCheckBox_Normal_Dark = 0x7f140480;

        public static final int Widget_Emui_HwCheckBox_Normal_Light = 0x7f140481;

        public static final int Widget_Emui_HwCheckBox_Normal_Translucent = 0x7f140482;

        public static final int Widget_Emui_HwCheckBox_Small = 0x7f140483;

        public static final int Widget_Emui_HwCheckBox_Small_Dark = 0x7f140484;

        public static final int Widget_Emui_HwCheckBox_Small_Light = 0x7f140485;

        public static final int Widget_Emui_HwCheckBox_Small_Translucent = 0x7f140486;

        public static final int Widget_Emui_HwCheckBox_Translucent = 0x7f14048a;

        public static final int Widget_Emui_HwClickEffectStyle = 0x7f14048b;

        public static final int Widget_Emui_HwClickEffectStyle_Dark = 0x7f14048c;

        public static final int Widget_Emui_HwClickEffectStyle_Light = 0x7f14048d;

        public static final int Widget_Emui_HwCounterTextLayout = 0x7f14048e;

        public static final int Widget_Emui_HwCounterTextLayout_Dark = 0x7f14048f;

        public static final int Widget_Emui_HwCounterTextLayout_Light = 0x7f140490;

        public static final int Widget_Emui_HwCounterTextLayout_Translucent = 0x7f140491;

        public static final int Widget_Emui_HwDatePicker = 0x7f140492;

        public static final int Widget_Emui_HwDatePickerDialogAnim = 0x7f140495;

        public static final int Widget_Emui_HwDatePickerDialogStyle = 0x7f140496;

        public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 0x7f140497;

        public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 0x7f140498;

        public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 0x7f140499;

        public static final int Widget_Emui_HwDatePicker_Dark = 0x7f140493;

        public static final int Widget_Emui_HwDatePicker_Translucent = 0x7f140494;

        public static final int Widget_Emui_HwDotsPageIndicator = 0x7f1404a7;

        public static final int Widget_Emui_HwDotsPageIndicator_Dark = 0x7f1404a8;

        public static final int Widget_Emui_HwDotsPageIndicator_Light = 0x7f1404a9;

        public static final int Widget_Emui_HwDotsPageIndicator_Translucent = 0x7f1404aa;

        public static final int Widget_Emui_HwEditText = 0x7f1404ab;

        public static final int Widget_Emui_HwEditText_Dark = 0x7f1404ac;

        public static final int Widget_Emui_HwEditText_Light = 0x7f1404ad;

        public static final int Widget_Emui_HwEditText_Linear = 0x7f1404ae;

        public static final int Widget_Emui_HwEditText_Linear_Dark = 0x7f1404af;

        public static final int Widget_Emui_HwEditText_Linear_Light = 0x7f1404b0;

        public static final int Widget_Emui_HwEditText_Linear_Translucent = 0x7f1404b1;

        public static final int Widget_Emui_HwEditText_Space = 0x7f1404b2;

        public static final int Widget_Emui_HwEditText_Space_Dark = 0x7f1404b3;

        public static final int Widget_Emui_HwEditText_Space_Light = 0x7f1404b4;

        public static final int Widget_Emui_HwEditText_Space_Translucent = 0x7f1404b5;

        public static final int Widget_Emui_HwEditText_Translucent = 0x7f1404b6;

        public static final int Widget_Emui_HwEditText_White = 0x7f1404b7;

        public static final int Widget_Emui_HwEditText_White_Dark = 0x7f1404b8;

        public static final int Widget_Emui_HwEditText_White_Translucent = 0x7f1404b9;

        public static final int Widget_Emui_HwErrorTipTextLayout = 0x7f1404ba;

        public static final int Widget_Emui_HwErrorTipTextLayout_Dark = 0x7f1404bb;

        public static final int Widget_Emui_HwErrorTipTextLayout_Light = 0x7f1404bc;

        public static final int Widget_Emui_HwErrorTipTextLayout_Translucent = 0x7f1404bd;

        public static final int Widget_Emui_HwEventBadge = 0x7f1404be;

        public static final int Widget_Emui_HwEventBadge_Light = 0x7f1404bf;

        public static final int Widget_Emui_HwFloatingActionButton = 0x7f1404c0;

        public static final int Widget_Emui_HwFloatingActionButton_ButtonStyle = 0x7f1404c1;

        public static final int Widget_Emui_HwFloatingActionButton_CustomShadowStyle = 0x7f1404c2;

        public static final int Widget_Emui_HwFloatingActionButton_MicroAnimationStyle = 0x7f1404c3;

        public static final int Widget_Emui_HwFloatingActionsMenu = 0x7f1404c4;

        public static final int Widget_Emui_HwFloatingActionsMenu_CenterHorizontal = 0x7f1404c5;

        public static final int Widget_Emui_HwFloatingActionsMenu_Label = 0x7f1404c6;

        public static final int Widget_Emui_HwHelpTextLayout = 0x7f1404c7;

        public static final int Widget_Emui_HwHelpTextLayout_Dark = 0x7f1404c8;

        public static final int Widget_Emui_HwHelpTextLayout_Light = 0x7f1404c9;

        public static final int Widget_Emui_HwHelpTextLayout_Translucent = 0x7f1404ca;

        public static final int Widget_Emui_HwHorizontalScrollView = 0x7f1404cb;

        public static final int Widget_Emui_HwHorizontalScrollView_Dark = 0x7f1404cc;

        public static final int Widget_Emui_HwHorizontalScrollView_Light = 0x7f1404cd;

        public static final int Widget_Emui_HwIconTextLayout = 0x7f1404ce;

        public static final int Widget_Emui_HwIconTextLayout_Dark = 0x7f1404cf;

        public static final int Widget_Emui_HwIconTextLayout_Light = 0x7f1404d0;

        public static final int Widget_Emui_HwIconTextLayout_Translucent = 0x7f1404d1;

        public static final int Widget_Emui_HwImageButton = 0x7f1404d2;

        public static final int Widget_Emui_HwImageButton_Capsule = 0x7f1404d3;

        public static final int Widget_Emui_HwImageButton_Capsule_Dark = 0x7f1404d4;

        public static final int Widget_Emui_HwImageButton_Capsule_Light = 0x7f1404d5;

        public static final int Widget_Emui_HwImageButton_Circle = 0x7f1404d6;

        public static final int Widget_Emui_HwImageButton_Circle_Connected = 0x7f1404d7;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Dark = 0x7f1404d8;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large = 0x7f1404d9;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Dark = 0x7f1404da;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Light = 0x7f1404db;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Light = 0x7f1404dc;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal = 0x7f1404dd;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Dark = 0x7f1404de;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Light = 0x7f1404df;

        public static final int Widget_Emui_HwImageButton_Circle_Default = 0x7f1404e0;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Dark = 0x7f1404e1;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Large = 0x7f1404e2;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Dark = 0x7f1404e3;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Light = 0x7f1404e4;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Light = 0x7f1404e5;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal = 0x7f1404e6;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Dark = 0x7f1404e7;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Light = 0x7f1404e8;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Small = 0x7f1404e9;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Dark = 0x7f1404ea;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Light = 0x7f1404eb;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize = 0x7f1404ec;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Dark = 0x7f1404ed;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large = 0x7f1404ee;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Dark = 0x7f1404ef;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Light = 0x7f1404f0;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Light = 0x7f1404f1;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal = 0x7f1404f2;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Dark = 0x7f1404f3;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Light = 0x7f1404f4;

        public static final int Widget_Emui_HwImageButton_Circle_Handup = 0x7f1404f5;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Dark = 0x7f1404f6;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large = 0x7f1404f7;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Dark = 0x7f1404f8;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Light = 0x7f1404f9;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Light = 0x7f1404fa;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal = 0x7f1404fb;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Dark = 0x7f1404fc;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Light = 0x7f1404fd;

        public static final int Widget_Emui_HwImageButton_Circle_Warning = 0x7f1404fe;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Dark = 0x7f1404ff;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Light = 0x7f140500;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal = 0x7f140501;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Dark = 0x7f140502;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Light = 0x7f140503;

        public static final int Widget_Emui_HwImageButton_Light = 0x7f140504;

        public static final int Widget_Emui_HwProgressBar = 0x7f140505;

        public static final int Widget_Emui_HwProgressBar_Dark = 0x7f140506;

        public static final int Widget_Emui_HwProgressBar_FilledRing = 0x7f140507;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Dark = 0x7f140508;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Large = 0x7f140509;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Dark = 0x7f14050a;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Light = 0x7f14050b;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Light = 0x7f14050c;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Small = 0x7f14050d;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Dark = 0x7f14050e;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Light = 0x7f14050f;

        public static final int Widget_Emui_HwProgressBar_Horizontal = 0x7f140510;

        public static final int Widget_Emui_HwProgressBar_Horizontal_Dark = 0x7f140511;

        public static final int Widget_Emui_HwProgressBar_Horizontal_Light = 0x7f140512;

        public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 0x7f140517;

        public static final int Widget_Emui_HwProgressBar_Large = 0x7f140518;

        public static final int Widget_Emui_HwProgressBar_Large_Dark = 0x7f140519;

        public static final int Widget_Emui_HwProgressBar_Large_Light = 0x7f14051a;

        public static final int Widget_Emui_HwProgressBar_Light = 0x7f14051e;

        public static final int Widget_Emui_HwProgressBar_Small = 0x7f14051f;

        public static final int Widget_Emui_HwProgressBar_Small_Dark = 0x7f140520;

        public static final int Widget_Emui_HwProgressBar_Small_Light = 0x7f140521;

        public static final int Widget_Emui_HwProgressBar_TickRing = 0x7f140525;

        public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 0x7f140526;

        public static final int Widget_Emui_HwProgressBar_TickRing_Light = 0x7f140527;

        public static final int Widget_Emui_HwProgressButton = 0x7f140528;

        public static final int Widget_Emui_HwProgressButtonBar = 0x7f14052d;

        public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 0x7f14052e;

        public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 0x7f14052f;

        public static final int Widget_Emui_HwProgressButton_Normal = 0x7f140529;

        public static final int Widget_Emui_HwProgressButton_Normal_Dark = 0x7f14052a;

        public static final int Widget_Emui_HwProgressButton_Normal_Light = 0x7f14052b;

        public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 0x7f14052c;

        public static final int Widget_Emui_HwProgressIndicator = 0x7f140530;

        public static final int Widget_Emui_HwProgressIndicator_Large_Dark = 0x7f140531;

        public static final int Widget_Emui_HwProgressIndicator_Large_Light = 0x7f140532;

        public static final int Widget_Emui_HwProgressIndicator_Middle_Dark = 0x7f140533;

        public static final int Widget_Emui_HwProgressIndicator_Middle_Light = 0x7f140534;

        public static final int Widget_Emui_HwProgressIndicator_Small_Dark = 0x7f140535;

        public static final int Widget_Emui_HwProgressIndicator_Small_Light = 0x7f140536;

        public static final int Widget_Emui_HwRadioButton = 0x7f140537;

        public static final int Widget_Emui_HwRadioButton_Dark = 0x7f140538;

        public static final int Widget_Emui_HwRadioButton_Light = 0x7f140539;

        public static final int Widget_Emui_HwRadioButton_Translucent = 0x7f14053d;

        public static final int Widget_Emui_HwRatingBar = 0x7f14053e;

        public static final int Widget_Emui_HwRatingBar_Dark = 0x7f14053f;

        public static final int Widget_Emui_HwRatingBar_Indicator = 0x7f140540;

        public static final int Widget_Emui_HwRatingBar_Indicator_Dark = 0x7f140541;

        public static final int Widget_Emui_HwRatingBar_Indicator_Light = 0x7f140542;

        public static final int Widget_Emui_HwRatingBar_Indicator_Translucent = 0x7f140543;

        public static final int Widget_Emui_HwRatingBar_Light = 0x7f140544;

        public static final int Widget_Emui_HwRatingBar_Small = 0x7f140545;

        public static final int Widget_Emui_HwRatingBar_Small_Dark = 0x7f140546;

        public static final int Widget_Emui_HwRatingBar_Small_Light = 0x7f140547;

        public static final int Widget_Emui_HwRatingBar_Small_Translucent = 0x7f140548;

        public static final int Widget_Emui_HwRatingBar_Translucent = 0x7f140549;

        public static final int Widget_Emui_HwRecyclerView = 0x7f14054a;

        public static final int Widget_Emui_HwRecyclerView_Dark = 0x7f14054b;

        public static final int Widget_Emui_HwRecyclerView_Light = 0x7f14054c;

        public static final int Widget_Emui_HwRecyclerView_Translucent = 0x7f14054d;

        public static final int Widget_Emui_HwScrollbarDrawable = 0x7f14054e;

        public static final int Widget_Emui_HwScrollbarView = 0x7f14054f;

        public static final int Widget_Emui_HwScrollbarView_Arc = 0x7f140550;

        public static final int Widget_Emui_HwScrollbarView_Arc_Dark = 0x7f140551;

        public static final int Widget_Emui_HwScrollbarView_Arc_Light = 0x7f140552;

        public static final int Widget_Emui_HwScrollbarView_Dark = 0x7f140553;

        public static final int Widget_Emui_HwScrollbarView_Light = 0x7f140554;

        public static final int Widget_Emui_HwScrollbarView_Translucent = 0x7f140555;

        public static final int Widget_Emui_HwSearchView = 0x7f140556;

        public static final int Widget_Emui_HwSearchView_Dark = 0x7f140557;

        public static final int Widget_Emui_HwSearchView_Light = 0x7f140558;

        public static final int Widget_Emui_HwSearchView_Status = 0x7f140559;

        public static final int Widget_Emui_HwSearchView_Status_Dark = 0x7f14055a;

        public static final int Widget_Emui_HwSearchView_Status_Light = 0x7f14055b;

        public static final int Widget_Emui_HwSearchView_Status_Translucent = 0x7f14055c;

        public static final int Widget_Emui_HwSearchView_Status_White = 0x7f14055d;

        public static final int Widget_Emui_HwSearchView_Status_White_Dark = 0x7f14055e;

        public static final int Widget_Emui_HwSearchView_Status_White_Translucent = 0x7f14055f;

        public static final int Widget_Emui_HwSearchView_Translucent = 0x7f140560;

        public static final int Widget_Emui_HwSearchView_White = 0x7f140561;

        public static final int Widget_Emui_HwSearchView_White_Dark = 0x7f140562;

        public static final int Widget_Emui_HwSearchView_White_Translucent = 0x7f140563;

        public static final int Widget_Emui_HwSeekBar = 0x7f140564;

        public static final int Widget_Emui_HwSeekBar_Dark = 0x7f140565;

        public static final int Widget_Emui_HwSeekBar_Light = 0x7f140566;

        public static final int Widget_Emui_HwSeekBar_Slider = 0x7f140567;

        public static final int Widget_Emui_HwSeekBar_Slider_dark = 0x7f140568;

        public static final int Widget_Emui_HwSeekBar_Slider_light = 0x7f140569;

        public static final int Widget_Emui_HwSeekBar_TouchMode = 0x7f14056a;

        public static final int Widget_Emui_HwSeekBar_TouchMode_dark = 0x7f14056b;

        public static final int Widget_Emui_HwSeekBar_TouchMode_light = 0x7f14056c;

        public static final int Widget_Emui_HwSpinner = 0x7f14056d;

        public static final int Widget_Emui_HwSpinner_Dark = 0x7f14056e;

        public static final int Widget_Emui_HwSpinner_HwDropDownItem = 0x7f14056f;

        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Dark = 0x7f140570;

        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Light = 0x7f140571;

        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Translucent = 0x7f140572;

        public static final int Widget_Emui_HwSpinner_HwSpinnerItem = 0x7f140573;

        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Dark = 0x7f140574;

        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Light = 0x7f140575;

        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Translucent = 0x7f140576;

        public static final int Widget_Emui_HwSpinner_Light = 0x7f140577;

        public static final int Widget_Emui_HwSpinner_TextAppearance_DropDownHint = 0x7f140578;

        public static final int Widget_Emui_HwSpinner_Translucent = 0x7f140579;

        public static final int Widget_Emui_HwSubTabBar = 0x7f14057a;

        public static final int Widget_Emui_HwSubTabBar_Dark = 0x7f14057b;

        public static final int Widget_Emui_HwSubTabBar_Headline = 0x7f14057c;

        public static final int Widget_Emui_HwSubTabBar_Headline_Dark = 0x7f14057d;

        public static final int Widget_Emui_HwSubTabBar_Headline_Light = 0x7f14057e;

        public static final int Widget_Emui_HwSubTabBar_Headline_Translucent = 0x7f14057f;

        public static final int Widget_Emui_HwSubTabBar_Light = 0x7f140580;

        public static final int Widget_Emui_HwSubTabBar_Translucent = 0x7f140581;

        public static final int Widget_Emui_HwSubTabContentView = 0x7f140582;

        public static final int Widget_Emui_HwSwipeRefreshLayout = 0x7f140583;

        public static final int Widget_Emui_HwSwipeRefreshLayout_Light = 0x7f140584;

        public static final int Widget_Emui_HwSwitch = 0x7f140585;

        public static final int Widget_Emui_HwSwitch_Dark = 0x7f140586;

        public static final int Widget_Emui_HwSwitch_Light = 0x7f140587;

        public static final int Widget_Emui_HwSwitch_Translucent = 0x7f140588;

        public static final int Widget_Emui_HwTextView = 0x7f140589;

        public static final int Widget_Emui_HwTextView_Dark = 0x7f14058a;

        public static final int Widget_Emui_HwTextView_Light = 0x7f14058b;

        public static final int Widget_Emui_HwTextView_TextAppearance = 0x7f14058c;

        public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 0x7f14058d;

        public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 0x7f14058e;

        public static final int Widget_Emui_HwTextView_Translucent = 0x7f14058f;

        public static final int Widget_Emui_HwTimePicker = 0x7f140590;

        public static final int Widget_Emui_HwTimePicker_Dark = 0x7f140591;

        public static final int Widget_Emui_HwTimePicker_Translucent = 0x7f140592;

        public static final int Widget_Emui_HwToggle = 0x7f140593;

        public static final int Widget_Emui_HwToggle_Dark = 0x7f140594;

        public static final int Widget_Emui_HwToggle_Light = 0x7f140595;

        public static final int Widget_Emui_HwToggle_Translucent = 0x7f140596;

        public static final int Widget_Emui_HwViewPager = 0x7f140597;

        public static final int Widget_Emui_HwViewPager_Dark = 0x7f140598;

        public static final int Widget_Emui_HwViewPager_Light = 0x7f140599;

        public static final int Widget_Emui_SubTabLayoutBar = 0x7f14059a;

        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout = 0x7f14059b;

        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Dark = 0x7f14059c;

        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Translucent = 0x7f14059d;

        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout = 0x7f14059e;

        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Dark = 0x7f14059f;

        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Translucent = 0x7f1405a0;

        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout = 0x7f1405a1;

        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Dark = 0x7f1405a2;

        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Translucent = 0x7f1405a3;

        public static final int Widget_Fiji_HwButton = 0x7f1405a4;

        public static final int Widget_Fiji_HwButton_Emphasize = 0x7f1405a5;

        public static final int Widget_Fiji_HwButton_Emphasize_Light = 0x7f1405a6;

        public static final int Widget_Material3_ActionBar_Solid = 0x7f1405a7;

        public static final int Widget_Material3_ActionMode = 0x7f1405a8;

        public static final int Widget_Material3_AppBarLayout = 0x7f1405a9;

        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x7f1405aa;

        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f1405ab;

        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x7f1405ac;

        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1405ad;

        public static final int Widget_Material3_Badge = 0x7f1405ae;

        public static final int Widget_Material3_BottomAppBar = 0x7f1405af;

        public static final int Widget_Material3_BottomNavigationView = 0x7f1405b0;

        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 0x7f1405b1;

        public static final int Widget_Material3_BottomSheet = 0x7f1405b2;

        public static final int Widget_Material3_BottomSheet_Modal = 0x7f1405b3;

        public static final int Widget_Material3_Button = 0x7f1405b4;

        public static final int Widget_Material3_Button_ElevatedButton = 0x7f1405b5;

        public static final int Widget_Material3_Button_ElevatedButton_Icon = 0x7f1405b6;

        public static final int Widget_Material3_Button_Icon = 0x7f1405b7;

        public static final int Widget_Material3_Button_IconButton = 0x7f1405b8;

        public static final int Widget_Material3_Button_OutlinedButton = 0x7f1405b9;

        public static final int Widget_Material3_Button_OutlinedButton_Icon = 0x7f1405ba;

        public static final int Widget_Material3_Button_TextButton = 0x7f1405bb;

        public static final int Widget_Material3_Button_TextButton_Dialog = 0x7f1405bc;

        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 0x7f1405bd;

        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 0x7f1405be;

        public static final int Widget_Material3_Button_TextButton_Icon = 0x7f1405bf;

        public static final int Widget_Material3_Button_TextButton_Snackbar = 0x7f1405c0;

        public static final int Widget_Material3_Button_TonalButton = 0x7f1405c1;

        public static final int Widget_Material3_Button_TonalButton_Icon = 0x7f1405c2;

        public static final int Widget_Material3_Button_UnelevatedButton = 0x7f1405c3;

        public static final int Widget_Material3_CardView_Elevated = 0x7f1405c4;

        public static final int Widget_Material3_CardView_Filled = 0x7f1405c5;

        public static final int Widget_Material3_CardView_Outlined = 0x7f1405c6;

        public static final int Widget_Material3_CheckedTextView = 0x7f1405c7;

        public static final int Widget_Material3_ChipGroup = 0x7f1405d2;

        public static final int Widget_Material3_Chip_Assist = 0x7f1405c8;

        public static final int Widget_Material3_Chip_Assist_Elevated = 0x7f1405c9;

        public static final int Widget_Material3_Chip_Filter = 0x7f1405ca;

        public static final int Widget_Material3_Chip_Filter_Elevated = 0x7f1405cb;

        public static final int Widget_Material3_Chip_Input = 0x7f1405cc;

        public static final int Widget_Material3_Chip_Input_Elevated = 0x7f1405cd;

        public static final int Widget_Material3_Chip_Input_Icon = 0x7f1405ce;

        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 0x7f1405cf;

        public static final int Widget_Material3_Chip_Suggestion = 0x7f1405d0;

        public static final int Widget_Material3_Chip_Suggestion_Elevated = 0x7f1405d1;

        public static final int Widget_Material3_CircularProgressIndicator = 0x7f1405d3;

        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 0x7f1405d4;

        public static final int Widget_Material3_CircularProgressIndicator_Medium = 0x7f1405d5;

        public static final int Widget_Material3_CircularProgressIndicator_Small = 0x7f1405d6;

        public static final int Widget_Material3_CollapsingToolbar = 0x7f1405d7;

        public static final int Widget_Material3_CollapsingToolbar_Large = 0x7f1405d8;

        public static final int Widget_Material3_CollapsingToolbar_Medium = 0x7f1405d9;

        public static final int Widget_Material3_CompoundButton_CheckBox = 0x7f1405da;

        public static final int Widget_Material3_CompoundButton_RadioButton = 0x7f1405db;

        public static final int Widget_Material3_CompoundButton_Switch = 0x7f1405dc;

        public static final int Widget_Material3_DrawerLayout = 0x7f1405dd;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 0x7f1405de;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 0x7f1405df;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 0x7f1405e0;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 0x7f1405e1;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 0x7f1405e2;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 0x7f1405e3;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 0x7f1405e4;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f1405e5;

        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 0x7f1405e6;

        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 0x7f1405e7;

        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 0x7f1405e8;

        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 0x7f1405e9;

        public static final int Widget_Material3_FloatingActionButton_Primary = 0x7f1405ea;

        public static final int Widget_Material3_FloatingActionButton_Secondary = 0x7f1405eb;

        public static final int Widget_Material3_FloatingActionButton_Surface = 0x7f1405ec;

        public static final int Widget_Material3_FloatingActionButton_Tertiary = 0x7f1405ed;

        public static final int Widget_Material3_Light_ActionBar_Solid = 0x7f1405ee;

        public static final int Widget_Material3_LinearProgressIndicator = 0x7f1405ef;

        public static final int Widget_Material3_MaterialCalendar = 0x7f1405f0;

        public static final int Widget_Material3_MaterialCalendar_Day = 0x7f1405f1;

        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 0x7f1405f5;

        public static final int Widget_Material3_MaterialCalendar_DayTextView = 0x7f1405f6;

        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 0x7f1405f2;

        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 0x7f1405f3;

        public static final int Widget_Material3_MaterialCalendar_Day_Today = 0x7f1405f4;

        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 0x7f1405f7;

        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 0x7f1405f8;

        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 0x7f1405f9;

        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 0x7f1405fa;

        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 0x7f1405fb;

        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1405fc;

        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 0x7f1405fd;

        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 0x7f1405fe;

        public static final int Widget_Material3_MaterialCalendar_Item = 0x7f1405ff;

        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 0x7f140600;

        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 0x7f140601;

        public static final int Widget_Material3_MaterialCalendar_Year = 0x7f140602;

        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 0x7f140605;

        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 0x7f140603;

        public static final int Widget_Material3_MaterialCalendar_Year_Today = 0x7f140604;

        public static final int Widget_Material3_MaterialDivider = 0x7f140606;

        public static final int Widget_Material3_MaterialDivider_Heavy = 0x7f140607;

        public static final int Widget_Material3_MaterialTimePicker = 0x7f140608;

        public static final int Widget_Material3_MaterialTimePicker_Button = 0x7f140609;

        public static final int Widget_Material3_MaterialTimePicker_Clock = 0x7f14060a;

        public static final int Widget_Material3_MaterialTimePicker_Display = 0x7f14060b;

        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7f14060c;

        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7f14060d;

        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f14060e;

        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7f14060f;

        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 0x7f140610;

        public static final int Widget_Material3_NavigationRailView = 0x7f140611;

        public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7f140612;

        public static final int Widget_Material3_NavigationView = 0x7f140613;

        public static final int Widget_Material3_PopupMenu = 0x7f140614;

        public static final int Widget_Material3_PopupMenu_ContextMenu = 0x7f140615;

        public static final int Widget_Material3_PopupMenu_ListPopupWindow = 0x7f140616;

        public static final int Widget_Material3_PopupMenu_Overflow = 0x7f140617;

        public static final int Widget_Material3_Slider = 0x7f140618;

        public static final int Widget_Material3_Snackbar = 0x7f140619;

        public static final int Widget_Material3_Snackbar_FullWidth = 0x7f14061a;

        public static final int Widget_Material3_Snackbar_TextView = 0x7f14061b;

        public static final int Widget_Material3_TabLayout = 0x7f14061c;

        public static final int Widget_Material3_TabLayout_OnSurface = 0x7f14061d;

        public static final int Widget_Material3_TabLayout_Secondary = 0x7f14061e;

        public static final int Widget_Material3_TextInputEditText_FilledBox = 0x7f14061f;

        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7f140620;

        public static final int Widget_Material3_TextInputEditText_OutlinedBox = 0x7f140621;

        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f140622;

        public static final int Widget_Material3_TextInputLayout_FilledBox = 0x7f140623;

        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7f140624;

        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f140625;

        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f140626;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox = 0x7f140627;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7f140628;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f140629;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f14062a;

        public static final int Widget_Material3_Toolbar = 0x7f14062b;

        public static final int Widget_Material3_Toolbar_OnSurface = 0x7f14062c;

        public static final int Widget_Material3_Toolbar_Surface = 0x7f14062d;

        public static final int Widget_Material3_Tooltip = 0x7f14062e;

        public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f14062f;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f140630;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f140631;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f140632;

        public static final int Widget_MaterialComponents_ActionMode = 0x7f140633;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f140634;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f140635;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f140636;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f140637;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f140638;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f140639;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f14063a;

        public static final int Widget_MaterialComponents_Badge = 0x7f14063b;

        public static final int Widget_MaterialComponents_BottomAppBar = 0x7f14063c;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f14063d;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f14063e;

        public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f14063f;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f140640;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f140641;

        public static final int Widget_MaterialComponents_BottomSheet = 0x7f140642;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f140643;

        public static final int Widget_MaterialComponents_Button = 0x7f140644;

        public static final int Widget_MaterialComponents_Button_Icon = 0x7f140645;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f140646;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f140647;

        public static final int Widget_MaterialComponents_Button_TextButton = 0x7f140648;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f140649;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f14064a;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f14064b;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f14064c;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f14064d;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f14064e;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f14064f;

        public static final int Widget_MaterialComponents_CardView = 0x7f140650;

        public static final int Widget_MaterialComponents_CheckedTextView = 0x7f140651;

        public static final int Widget_MaterialComponents_ChipGroup = 0x7f140656;

        public static final int Widget_MaterialComponents_Chip_Action = 0x7f140652;

        public static final int Widget_MaterialComponents_Chip_Choice = 0x7f140653;

        public static final int Widget_MaterialComponents_Chip_Entry = 0x7f140654;

        public static final int Widget_MaterialComponents_Chip_Filter = 0x7f140655;

        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f140657;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f140658;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f140659;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f14065a;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f14065b;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f14065c;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f14065d;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f14065e;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f14065f;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f140660;

        public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f140661;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f140662;

        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f140663;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f140664;

        public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f140665;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f140666;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f14066a;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f14066b;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f140667;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f140668;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f140669;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f14066c;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f14066d;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f14066e;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f14066f;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f140670;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f140671;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f140672;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f140673;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f140674;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f140675;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f140676;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f140677;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f140678;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f14067b;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f140679;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f14067a;

        public static final int Widget_MaterialComponents_MaterialDivider = 0x7f14067c;

        public static final int Widget_MaterialComponents_NavigationRailView = 0x7f14067d;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f14067e;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f14067f;

        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f140680;

        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f140681;

        public static final int Widget_MaterialComponents_NavigationView = 0x7f140682;

        public static final int Widget_MaterialComponents_PopupMenu = 0x7f140683;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f140684;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f140685;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f140686;

        public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f140687;

        public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f140688;

        public static final int Widget_MaterialComponents_Slider = 0x7f140689;

        public static final int Widget_MaterialComponents_Snackbar = 0x7f14068a;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f14068b;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f14068c;

        public static final int Widget_MaterialComponents_TabLayout = 0x7f14068d;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f14068e;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f14068f;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f140690;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f140691;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f140692;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f140693;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f140694;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f140695;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f140696;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f140697;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f140698;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f140699;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f14069a;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f14069b;

        public static final int Widget_MaterialComponents_TextView = 0x7f14069c;

        public static final int Widget_MaterialComponents_TimePicker = 0x7f14069d;

        public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f14069e;

        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f14069f;

        public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f1406a0;

        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f1406a1;

        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f1406a2;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f1406a3;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7f1406a4;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f1406a5;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f1406a6;

        public static final int Widget_MaterialComponents_Toolbar = 0x7f1406a7;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f1406a8;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f1406a9;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f1406aa;

        public static final int Widget_MaterialComponents_Tooltip = 0x7f1406ab;

        public static final int Widget_Support_CoordinatorLayout = 0x7f1406ac;

        public static final int accessory_pad_theme = 0x7f1406ad;

        public static final int activity_delay_dialog_theme = 0x7f1406af;

        public static final int activity_dialog_theme = 0x7f1406b0;

        public static final int activity_style_white = 0x7f1406b1;

        public static final int alertTitle_default = 0x7f1406b3;

        public static final int amu_Bubble_TextAppearance_Dark = 0x7f1406b4;

        public static final int amu_Bubble_TextAppearance_Light = 0x7f1406b5;

        public static final int amu_ClusterIcon_TextAppearance = 0x7f1406b6;

        public static final int anim_dialog = 0x7f1406b7;

        public static final int base_horizontal_divider = 0x7f1406b9;

        public static final int black_10sp_60alpha = 0x7f1406ba;

        public static final int black_11sp_65alpha = 0x7f1406bb;

        public static final int black_12sp = 0x7f1406bc;

        public static final int black_12sp_38alpha = 0x7f1406bd;

        public static final int black_12sp_60alpha = 0x7f1406be;

        public static final int black_12sp_65alpha = 0x7f1406bf;

        public static final int black_12sp_85alpha = 0x7f1406c0;

        public static final int black_13sp_100alpha = 0x7f1406c1;

        public static final int black_13sp_50alpha = 0x7f1406c2;

        public static final int black_13sp_75alpha = 0x7f1406c3;

        public static final int black_13sp_80alpha = 0x7f1406c4;

        public static final int black_14sp = 0x7f1406c5;

        public static final int black_14sp_60alpha = 0x7f1406c6;

        public static final int black_14sp_65alpha = 0x7f1406c7;

        public static final int black_14sp_85alpha = 0x7f1406c8;

        public static final int black_15sp = 0x7f1406c9;

        public static final int black_15sp_100alpha = 0x7f1406ca;

        public static final int black_15sp_1a1a1a = 0x7f1406cb;

        public static final int black_16sp_90alpha = 0x7f1406cc;

        public static final int black_18sp_100alpha = 0x7f1406cd;

        public static final int black_20sp_90alpha = 0x7f1406ce;

        public static final int black_default = 0x7f1406cf;

        public static final int bottomSheetDialogAnim = 0x7f1406d1;

        public static final int bottomSheetStyleWrapper = 0x7f1406d2;

        public static final int check_update_horizontal_divider = 0x7f1406d4;

        public static final int commonErrorTip = 0x7f1406d5;

        public static final int custom_pop_up_window = 0x7f1406e1;

        public static final int dialog_btn_default = 0x7f1406e5;

        public static final int dialog_city_recommend_text = 0x7f1406e6;

        public static final int dialog_indicator_text = 0x7f1406e7;

        public static final int dialog_text = 0x7f1406e8;

        public static final int dividing_line_style = 0x7f1406e9;

        public static final int emphasize = 0x7f1406ea;

        public static final int emui11_1_advanced_card_view = 0x7f1406eb;

        public static final int emui5_alertTitle_default = 0x7f1406ec;

        public static final int emui5_btn_can_disable = 0x7f1406ed;

        public static final int emui5_dialog_btn_default = 0x7f1406ee;

        public static final int emui8_alertTitle_default = 0x7f1406ef;

        public static final int emui_list_twoline_item_style_fix = 0x7f1406f0;

        public static final int emui_white_button_bg = 0x7f1406f1;

        public static final int exampleDialog = 0x7f1406f2;

        public static final int fiji_Click_Theme = 0x7f1406f3;

        public static final int guest_auth_horizontal_divider = 0x7f1406f6;

        public static final int hiscenario_button = 0x7f1406f8;

        public static final int home_common_checkbox_password_base = 0x7f1406f9;

        public static final int home_common_content_child_title_black_first_level = 0x7f1406fa;

        public static final int home_common_content_title_black_big_size = 0x7f1406fb;

        public static final int home_common_content_title_black_center = 0x7f1406fc;

        public static final int home_common_custom_title = 0x7f1406fd;

        public static final int home_common_custom_title_black_back = 0x7f1406fe;

        public static final int home_common_custom_title_black_base = 0x7f1406ff;

        public static final int home_common_dialog_edit_text = 0x7f140700;

        public static final int home_common_edit_text_first_level = 0x7f140701;

        public static final int home_common_edit_text_gray_background_first_level = 0x7f140702;

        public static final int home_common_edit_text_gray_pwd_second_level = 0x7f140703;

        public static final int home_common_edit_text_password_first_level = 0x7f140704;

        public static final int home_common_edit_text_password_gray_background_first_level = 0x7f140705;

        public static final int home_common_edit_text_password_second_level = 0x7f140706;

        public static final int home_common_edit_text_second_level = 0x7f140707;

        public static final int home_common_edit_text_second_level_size_small = 0x7f140708;

        public static final int home_common_guide_black = 0x7f140709;

        public static final int home_common_line_black_horizontal = 0x7f14070a;

        public static final int home_common_warning_item_text = 0x7f14070b;

        public static final int home_common_warning_text_cipher_rule = 0x7f14070c;

        public static final int home_common_warning_text_left = 0x7f14070d;

        public static final int home_common_warning_tip_top = 0x7f14070e;

        public static final int home_common_white_text_blue_background_button = 0x7f14070f;

        public static final int home_emui5_dialog_btn_default = 0x7f140710;

        public static final int home_guide_backup_one_item_title_style = 0x7f140711;

        public static final int home_guide_backup_one_item_value_style = 0x7f140712;

        public static final int home_guide_edit_text_first_level = 0x7f140713;

        public static final int home_guide_edit_text_gray_background_first_level = 0x7f140714;

        public static final int home_guide_static_ip_field_title_style = 0x7f140715;

        public static final int home_guide_static_ip_field_value_style = 0x7f140716;

        public static final int horizontal_divider_margin_0 = 0x7f140719;

        public static final int horizontal_divider_margin_start_12 = 0x7f14071a;

        public static final int horizontal_divider_margin_start_16 = 0x7f14071b;

        public static final int horizontal_divider_margin_start_40 = 0x7f14071c;

        public static final int horizontal_divider_margin_start_64 = 0x7f14071d;

        public static final int hwcheckboxSelectAction = 0x7f14071e;

        public static final int hwcheckboxSelectActionSquare = 0x7f14071f;

        public static final int image_dark_alpha = 0x7f140720;

        public static final int layout_statistics_linearlayout = 0x7f140722;

        public static final int layout_statistics_scrollbar = 0x7f140723;

        public static final int line_horizontal_middle_gray = 0x7f140728;

        public static final int linearlayout_menu_left_textview = 0x7f14072c;

        public static final int linearlayout_menu_list_sub_item = 0x7f14072d;

        public static final int linearlayout_menu_switch_button = 0x7f14072e;

        public static final int loadingDialogStyle = 0x7f140733;

        public static final int mbb_dialog_two_btn_style_emui10 = 0x7f140734;

        public static final int mbb_menu_list_item_one_line_style_emui10 = 0x7f140735;

        public static final int mbb_menu_list_item_right_textview_emui10 = 0x7f140736;

        public static final int mbb_radio_button_style_emui10 = 0x7f140737;

        public static final int mbb_style_black_15dp_default = 0x7f140738;

        public static final int mbb_style_emui10_btn = 0x7f140739;

        public static final int mbb_style_settingsfont = 0x7f14073a;

        public static final int mbb_style_single_text = 0x7f14073b;

        public static final int mbb_style_statistics_left_text = 0x7f14073c;

        public static final int mbb_style_text_primary = 0x7f14073d;

        public static final int menu_left_textview_font = 0x7f14073e;

        public static final int mytablayout_textsize = 0x7f140743;

        public static final int new_blue_25sp_100alpha = 0x7f140745;

        public static final int new_blue_50sp_100alpha = 0x7f140746;

        public static final int notice_dialog = 0x7f140748;

        public static final int permissionDialog = 0x7f14074f;

        public static final int perrier_CustomDialog = 0x7f140750;

        public static final int perrier_Emui_RadioButton = 0x7f140751;

        public static final int perrier_Home_Custom_Dialog_Style = 0x7f140752;

        public static final int perrier_Widget_Emui_ProgressBar = 0x7f140753;

        public static final int popMenuStyle = 0x7f140754;

        public static final int popMenuText = 0x7f140755;

        public static final int rank_top_button_one = 0x7f140756;

        public static final int rank_top_button_three = 0x7f140757;

        public static final int rank_top_button_two = 0x7f140758;

        public static final int recommend_card_layout = 0x7f140759;

        public static final int recommend_item_layout = 0x7f14075a;

        public static final int recommend_sub_title = 0x7f14075b;

        public static final int recommend_title = 0x7f14075c;

        public static final int red_14sp_96alpha = 0x7f14075d;

        public static final int redboxButton = 0x7f14075e;

        public static final int router_hand_add_text_style = 0x7f14076b;

        public static final int router_middle_font = 0x7f14076c;

        public static final int router_middle_font_blue = 0x7f14076d;

        public static final int router_pic_style = 0x7f14076e;

        public static final int setting_about_item_right_image = 0x7f14076f;

        public static final int setting_about_item_text = 0x7f140770;

        public static final int stereoListTextStyle = 0x7f140775;

        public static final int stereoTextStyle = 0x7f140776;

        public static final int style_guide_cipher_checkbox = 0x7f140777;

        public static final int style_guide_cipher_item = 0x7f140778;

        public static final int style_guide_item_layout = 0x7f140779;

        public static final int style_guide_text_cipher_value = 0x7f14077a;

        public static final int style_guide_text_wifi5_value = 0x7f14077b;

        public static final int style_guide_text_wifi_line = 0x7f14077c;

        public static final int style_guide_text_wifi_title = 0x7f14077d;

        public static final int style_guide_text_wifi_value = 0x7f14077e;

        public static final int text_describe_style = 0x7f14077f;

        public static final int text_primary_style = 0x7f140782;

        public static final int topPermisionDialogTheme = 0x7f140788;

        public static final int transparentText = 0x7f14078a;

        public static final int white_13sp_100alpha = 0x7f14078f;

        public static final int wifi_test_image_dark_alpha = 0x7f140790;

        public static final int jalnero_common_titlbar = 0x7f140791;

        public static final int jalnero_dialog_edit_text = 0x7f140792;

        public static final int jalnero_edit_text_style = 0x7f140793;

        public static final int jalnero_text_describe_style = 0x7f140794;

        public static final int jalnero_text_primary_style = 0x7f140795;

        public static final int jalnero_text_secondary_style = 0x7f140796;

        public static final int zoneSubColumnTitle = 0x7f140797;

        private style() {
        }
    }
}
