package com.huawei.smarthome.laboratory;

/**
 * Holds one int constant per attribute name, all in the range 0x7f040000 to 0x7f040a54. Every
 * value shares the high half 0x7f04. Under Android's resource ID layout, the top byte is the
 * package and the next byte the resource type, so only the low 16 bits tell these entries apart.
 * Values rise in the same order as the names sorted by character code. That is why the thirteen
 * names that begin with a capital letter hold the lowest values. 2459 fields spread over 2645
 * possible values, so the sequence has holes.
 */
public final class R$attr {
    /**
     * Each field is a static final int with a constant initializer, so Java copies the value into
     * every class that reads it when that class is built. A changed value here reaches those
     * readers only after they are rebuilt. The same property lets these names serve as switch case
     * labels. In decimal this value is 2130968576, and no field here is zero or negative. The type
     * does not separate an ID from a color or pixel value: any int parameter accepts one of these
     * and gets the ID number itself.
     */
    public static final int AniBackColor = 0x7f040000;
    /**
     * This value sits next to AniBackColor, but the next value jumps to 0x7f040003. No entry can
     * be reached from another by adding a fixed offset.
     */
    public static final int AniForeColor = 0x7f040001;
    /**
     * Differs from autoSizeMinTextSize (0x7f04008c) only in the case of its first letter. It is
     * also distinct from hwAutoSizeMinTextSize (0x7f04037e) and perrier_hwAutoSizeMinTextSize
     * (0x7f04076f). Java names are case-sensitive, so picking the wrong one of the four still
     * compiles but yields a different ID.
     */
    public static final int AutoSizeMinTextSize = 0x7f040003;
    /**
     * Four separate IDs with near-identical names: this one at 0x7f040004, autoSizeStepGranularity
     * at 0x7f04008e, hwAutoSizeStepGranularity at 0x7f04037f and perrier_hwAutoSizeStepGranularity
     * at 0x7f040770.
     */
    public static final int AutoSizeStepGranularity = 0x7f040004;
    public static final int CircleSmaller = 0x7f040005;
    public static final int ControlItemValueTwo = 0x7f040008;
    /**
     * Not interchangeable with viewMaxHeight (0x7f040a2f), maxHeight (0x7f0406c2) or max_Height
     * (0x7f0406cb); each name carries its own value.
     */
    public static final int RoomViewMaxHeight = 0x7f04001b;
    /**
     * SharedValue and SharedValueId are adjacent (0x7f04001f, 0x7f040020) only because one name
     * extends the other. They remain separate IDs.
     */
    public static final int SharedValue = 0x7f04001f;
    public static final int SharedValueId = 0x7f040020;
    /**
     * No lowercase showMode exists in this class. The lowercase show-prefixed names begin at
     * 0x7f040884 with showAnimationBehavior.
     */
    public static final int ShowMode = 0x7f040021;
    /**
     * These two fall between ShowMode and TitleTextVisible because "Sm" sorts after "Sh". The
     * mixed case inside the names must be matched exactly wherever they are referenced.
     */
    public static final int SmartQosFlowLayout_item_Width = 0x7f040022;
    public static final int SmartQosFlowLayout_max_line = 0x7f040023;
    /**
     * Separate from titleVisible (0x7f0409cc) and titleEnabled (0x7f0409bb), despite the similar
     * wording.
     */
    public static final int TitleTextVisible = 0x7f04002e;
    /**
     * The thirteen accessory_ names occupy 0x7f04002f to 0x7f04003b without a break.
     * accessory_line_count is a different ID from lineCount (0x7f040643), and
     * accessory_progress_start_degree differs from startAngle (0x7f0408db).
     */
    public static final int accessory_drawBackgroundOutsideProgress = 0x7f04002f;
    public static final int accessory_line_count = 0x7f040030;
    public static final int accessory_line_width = 0x7f040031;
    public static final int accessory_progress_background_color = 0x7f040032;
    public static final int accessory_progress_end_color = 0x7f040033;
    public static final int accessory_progress_shader = 0x7f040034;
    public static final int accessory_progress_start_color = 0x7f040035;
    public static final int accessory_progress_start_degree = 0x7f040036;
    public static final int accessory_progress_stroke_cap = 0x7f040037;
    public static final int accessory_progress_stroke_width = 0x7f040038;
    public static final int accessory_progress_text_color = 0x7f040039;
    public static final int accessory_progress_text_size = 0x7f04003a;
    public static final int accessory_style_circle = 0x7f04003b;
    /**
     * From actionBarDivider to actionViewClass there are 36 names at consecutive values,
     * 0x7f04003c through 0x7f04005f.
     */
    public static final int actionBarDivider = 0x7f04003c;
    public static final int actionBarItemBackground = 0x7f04003d;
    public static final int actionBarPopupTheme = 0x7f04003e;
    public static final int actionBarSize = 0x7f04003f;
    public static final int actionBarSplitStyle = 0x7f040040;
    public static final int actionBarStyle = 0x7f040041;
    public static final int actionBarTabBarStyle = 0x7f040042;
    public static final int actionBarTabStyle = 0x7f040043;
    public static final int actionBarTabTextStyle = 0x7f040044;
    public static final int actionBarTheme = 0x7f040045;
    public static final int actionBarWidgetTheme = 0x7f040046;
    public static final int actionButtonStyle = 0x7f040047;
    public static final int actionDropDownStyle = 0x7f040048;
    public static final int actionLayout = 0x7f040049;
    public static final int actionMenuTextAppearance = 0x7f04004a;
    public static final int actionMenuTextColor = 0x7f04004b;
    public static final int actionModeBackground = 0x7f04004c;
    public static final int actionModeCloseButtonStyle = 0x7f04004d;
    public static final int actionModeCloseContentDescription = 0x7f04004e;
    public static final int actionModeCloseDrawable = 0x7f04004f;
    public static final int actionModeCopyDrawable = 0x7f040050;
    public static final int actionModeCutDrawable = 0x7f040051;
    public static final int actionModeFindDrawable = 0x7f040052;
    public static final int actionModePasteDrawable = 0x7f040053;
    public static final int actionModePopupWindowStyle = 0x7f040054;
    public static final int actionModeSelectAllDrawable = 0x7f040055;
    public static final int actionModeShareDrawable = 0x7f040056;
    public static final int actionModeSplitBackground = 0x7f040057;
    public static final int actionModeStyle = 0x7f040058;
    public static final int actionModeTheme = 0x7f040059;
    public static final int actionModeWebSearchDrawable = 0x7f04005a;
    public static final int actionOverflowButtonStyle = 0x7f04005b;
    public static final int actionOverflowMenuStyle = 0x7f04005c;
    public static final int actionProviderClass = 0x7f04005d;
    public static final int actionTextColorAlpha = 0x7f04005e;
    public static final int actionViewClass = 0x7f04005f;
    public static final int activityChooserViewStyle = 0x7f040060;
    /**
     * The three actualImage names are consecutive, 0x7f040061 to 0x7f040063. The next entry,
     * addBackground, jumps to 0x7f040066.
     */
    public static final int actualImageResource = 0x7f040061;
    public static final int actualImageScaleType = 0x7f040062;
    public static final int actualImageUri = 0x7f040063;
    public static final int addBackground = 0x7f040066;
    public static final int addIcon = 0x7f040067;
    public static final int addMethod = 0x7f040068;
    public static final int addRightSpace = 0x7f040069;
    public static final int addText = 0x7f04006a;
    public static final int additionalItemHeight = 0x7f04006b;
    public static final int alertDialogButtonGroupStyle = 0x7f04006c;
    public static final int alertDialogCenterButtons = 0x7f04006d;
    public static final int alertDialogStyle = 0x7f04006e;
    public static final int alertDialogTheme = 0x7f04006f;
    public static final int allowStacking = 0x7f040070;
    /**
     * A bare alpha at 0x7f040071. valueAlpha (0x7f040a1b), titleAlpha (0x7f0409b5) and hwBlurAlpha
     * (0x7f040390) are separate IDs.
     */
    public static final int alpha = 0x7f040071;
    public static final int alphabeticModifiers = 0x7f040072;
    public static final int altSrc = 0x7f040073;
    public static final int alternativeHint = 0x7f040074;
    public static final int alternativeTextArrayWithMeasureHint = 0x7f040075;
    public static final int alternativeTextArrayWithoutMeasureHint = 0x7f040076;
    public static final int ambientEnabled = 0x7f040077;
    /**
     * Many names mean a length of time, and each has its own ID: duration 0x7f04027a,
     * defaultDuration 0x7f040226, fadeDuration 0x7f0402c7, mvAnimDuration 0x7f040714,
     * scrollDuration 0x7f040848, upDuration 0x7f040a0b and hwProgressBarDuration 0x7f040497.
     */
    public static final int animDuration = 0x7f040078;
    public static final int animateCircleAngleTo = 0x7f040079;
    public static final int animateRelativeTo = 0x7f04007a;
    public static final int animationMode = 0x7f04007b;
    public static final int animationType = 0x7f04007c;
    public static final int apear = 0x7f04007e;
    public static final int appBarLayoutStyle = 0x7f04007f;
    public static final int applyMotionScene = 0x7f040080;
    public static final int arcMode = 0x7f040081;
    public static final int arrowHeadLength = 0x7f040082;
    public static final int arrowHeight = 0x7f040083;
    public static final int arrowShaftLength = 0x7f040084;
    public static final int arrowWidth = 0x7f040085;
    public static final int aspectRatio = 0x7f040087;
    public static final int attributeName = 0x7f040088;
    public static final int autoCompleteMode = 0x7f040089;
    public static final int autoCompleteTextViewStyle = 0x7f04008a;
    /**
     * The five autoSize names are consecutive, 0x7f04008b to 0x7f04008f. They do not neighbour the
     * capitalized AutoSize pair at 0x7f040003 and 0x7f040004.
     */
    public static final int autoSizeMaxTextSize = 0x7f04008b;
    public static final int autoSizeMinTextSize = 0x7f04008c;
    public static final int autoSizePresetSizes = 0x7f04008d;
    public static final int autoSizeStepGranularity = 0x7f04008e;
    public static final int autoSizeTextType = 0x7f04008f;
    public static final int autoTransition = 0x7f040090;
    /**
     * Three names mention automatic playback: auto_play here, lottie_autoPlay (0x7f040666) and
     * hwIsAutoPlay (0x7f040457). Each is its own ID.
     */
    public static final int auto_play = 0x7f040091;
    public static final int autofillInlineSuggestionChip = 0x7f040093;
    public static final int autofillInlineSuggestionEndIconStyle = 0x7f040094;
    public static final int autofillInlineSuggestionStartIconStyle = 0x7f040095;
    public static final int autofillInlineSuggestionSubtitle = 0x7f040096;
    public static final int autofillInlineSuggestionTitle = 0x7f040097;
    public static final int axis_color = 0x7f040098;
    public static final int axis_width = 0x7f040099;
    public static final int backBackground = 0x7f04009a;
    /**
     * backColor (0x7f04009b) and back_color (0x7f0400a4) are different IDs. So are AniBackColor,
     * customBackColor (0x7f040210) and progressBackColor (0x7f0407b0).
     */
    public static final int backColor = 0x7f04009b;
    /**
     * Differs from backgroundColor (0x7f0400a9) only in the case of the letter G. Both compile,
     * but they resolve to different values.
     */
    public static final int backGroundColor = 0x7f04009c;
    public static final int backIcon = 0x7f04009d;
    public static final int backLeftSpace = 0x7f04009e;
    public static final int backMethod = 0x7f04009f;
    public static final int backText = 0x7f0400a0;
    public static final int backViewIcon = 0x7f0400a1;
    public static final int backViewMethod = 0x7f0400a2;
    public static final int backVisible = 0x7f0400a3;
    public static final int back_color = 0x7f0400a4;
    public static final int back_content_descriptor = 0x7f0400a5;
    public static final int back_width = 0x7f0400a6;
    public static final int backgroudpic = 0x7f0400a7;
    /**
     * background (0x7f0400a8) and hwBackground (0x7f040385) are distinct, as are backgroundColor
     * and hwBackgroundColor (0x7f040386).
     */
    public static final int background = 0x7f0400a8;
    public static final int backgroundColor = 0x7f0400a9;
    public static final int backgroundImage = 0x7f0400aa;
    public static final int backgroundInsetBottom = 0x7f0400ab;
    public static final int backgroundInsetEnd = 0x7f0400ac;
    public static final int backgroundInsetStart = 0x7f0400ad;
    public static final int backgroundInsetTop = 0x7f0400ae;
    public static final int backgroundOverlayColorAlpha = 0x7f0400af;
    public static final int backgroundRes = 0x7f0400b0;
    public static final int backgroundSplit = 0x7f0400b1;
    public static final int backgroundStacked = 0x7f0400b2;
    public static final int backgroundTint = 0x7f0400b3;
    public static final int backgroundTintMode = 0x7f0400b4;
    public static final int badgeGravity = 0x7f0400b6;
    public static final int badgeRadius = 0x7f0400b7;
    public static final int badgeStyle = 0x7f0400b8;
    /**
     * badgeTextColor (0x7f0400b9) is not badge_textColor (0x7f0400c2). The underscore form belongs
     * to the badge_ run listed below it.
     */
    public static final int badgeTextColor = 0x7f0400b9;
    public static final int badgeWidePadding = 0x7f0400ba;
    public static final int badgeWithTextRadius = 0x7f0400bb;
    /**
     * The eight badge_ names are consecutive, 0x7f0400bc to 0x7f0400c3.
     */
    public static final int badge_background = 0x7f0400bc;
    public static final int badge_fontFamily = 0x7f0400bd;
    public static final int badge_height = 0x7f0400be;
    public static final int badge_margin_left = 0x7f0400bf;
    public static final int badge_padding = 0x7f0400c0;
    public static final int badge_text = 0x7f0400c1;
    public static final int badge_textColor = 0x7f0400c2;
    public static final int badge_textSize = 0x7f0400c3;
    public static final int barLength = 0x7f0400c4;
    public static final int barrierAllowsGoneWidgets = 0x7f0400cc;
    public static final int barrierDirection = 0x7f0400cd;
    public static final int barrierMargin = 0x7f0400ce;
    public static final int begin = 0x7f0400cf;
    /**
     * The eleven behavior_ names occupy 0x7f0400d0 to 0x7f0400da without a break.
     */
    public static final int behavior_autoHide = 0x7f0400d0;
    public static final int behavior_autoShrink = 0x7f0400d1;
    public static final int behavior_draggable = 0x7f0400d2;
    public static final int behavior_expandedOffset = 0x7f0400d3;
    public static final int behavior_fitToContents = 0x7f0400d4;
    public static final int behavior_halfExpandedRatio = 0x7f0400d5;
    public static final int behavior_hideable = 0x7f0400d6;
    public static final int behavior_overlapTop = 0x7f0400d7;
    public static final int behavior_peekHeight = 0x7f0400d8;
    public static final int behavior_saveFlags = 0x7f0400d9;
    public static final int behavior_skipCollapsed = 0x7f0400da;
    public static final int behindOffset = 0x7f0400db;
    public static final int behindScrollScale = 0x7f0400dc;
    public static final int behindWidth = 0x7f0400dd;
    public static final int bg = 0x7f0400de;
    public static final int big_layout = 0x7f0400df;
    public static final int blendSrc = 0x7f0400e0;
    public static final int blur_radius = 0x7f0400e2;
    public static final int borderRound = 0x7f0400e3;
    public static final int borderRoundPercent = 0x7f0400e4;
    /**
     * Three spellings of a border width, each with its own ID: borderWidth 0x7f0400e5,
     * border_width 0x7f0400e7, and the prefixed civ_border_width 0x7f040178, image_border_width
     * 0x7f04058c and roundingBorderWidth 0x7f040829.
     */
    public static final int borderWidth = 0x7f0400e5;
    /**
     * border_color is separate from civ_border_color (0x7f040176), image_border_color (0x7f04058a)
     * and roundingBorderColor (0x7f040827).
     */
    public static final int border_color = 0x7f0400e6;
    public static final int border_width = 0x7f0400e7;
    public static final int borderlessButtonStyle = 0x7f0400e8;
    public static final int bottomAppBarStyle = 0x7f0400e9;
    public static final int bottomDrawable = 0x7f0400ea;
    public static final int bottomInsetScrimEnabled = 0x7f0400eb;
    public static final int bottomLeftCornerRadius = 0x7f0400ec;
    public static final int bottomLineColor = 0x7f0400ed;
    public static final int bottomLineHeight = 0x7f0400ee;
    public static final int bottomLineVisible = 0x7f0400ef;
    public static final int bottomLineWidth = 0x7f0400f0;
    public static final int bottomNavigationStyle = 0x7f0400f1;
    /**
     * bottomRadius pairs by name with topRadius (0x7f0409de). The two sit far apart because IDs
     * follow name order rather than meaning.
     */
    public static final int bottomRadius = 0x7f0400f2;
    public static final int bottomRightCornerRadius = 0x7f0400f3;
    public static final int bottomSheetDialogTheme = 0x7f0400f4;
    public static final int bottomSheetStyle = 0x7f0400f5;
    public static final int bottom_clickable = 0x7f0400f6;
    public static final int boxBackgroundColor = 0x7f0400f7;
    public static final int boxBackgroundMode = 0x7f0400f8;
    public static final int boxCollapsedPaddingTop = 0x7f0400f9;
    public static final int boxCornerRadiusBottomEnd = 0x7f0400fa;
    public static final int boxCornerRadiusBottomStart = 0x7f0400fb;
    public static final int boxCornerRadiusTopEnd = 0x7f0400fc;
    public static final int boxCornerRadiusTopStart = 0x7f0400fd;
    public static final int boxStrokeColor = 0x7f0400fe;
    public static final int boxStrokeErrorColor = 0x7f0400ff;
    public static final int boxStrokeWidth = 0x7f040100;
    public static final int boxStrokeWidthFocused = 0x7f040101;
    public static final int brightness = 0x7f040102;
    public static final int btnHeight = 0x7f040103;
    public static final int btnmargin = 0x7f040104;
    public static final int btnpading = 0x7f040105;
    /**
     * The five buttonBar names are consecutive, 0x7f040107 to 0x7f04010b.
     */
    public static final int buttonBarButtonStyle = 0x7f040107;
    public static final int buttonBarNegativeButtonStyle = 0x7f040108;
    public static final int buttonBarNeutralButtonStyle = 0x7f040109;
    public static final int buttonBarPositiveButtonStyle = 0x7f04010a;
    public static final int buttonBarStyle = 0x7f04010b;
    public static final int buttonColor = 0x7f04010c;
    public static final int buttonCompat = 0x7f04010d;
    public static final int buttonGravity = 0x7f04010e;
    public static final int buttonIconDimen = 0x7f04010f;
    public static final int buttonPanelSideLayout = 0x7f040110;
    public static final int buttonSize = 0x7f040111;
    public static final int buttonStyle = 0x7f040112;
    public static final int buttonStyleSmall = 0x7f040113;
    public static final int buttonText = 0x7f040114;
    public static final int buttonTextColor = 0x7f040115;
    public static final int buttonTextSize = 0x7f040116;
    public static final int buttonTint = 0x7f040117;
    public static final int buttonTintMode = 0x7f040118;
    public static final int buttonType = 0x7f040119;
    /**
     * The seven camera names run 0x7f04011a to 0x7f040120. cameraTargetLat and cameraTargetLng are
     * spelled differently from the latLngBounds names, which end in Latitude and Longitude.
     */
    public static final int cameraBearing = 0x7f04011a;
    public static final int cameraMaxZoomPreference = 0x7f04011b;
    public static final int cameraMinZoomPreference = 0x7f04011c;
    public static final int cameraTargetLat = 0x7f04011d;
    public static final int cameraTargetLng = 0x7f04011e;
    public static final int cameraTilt = 0x7f04011f;
    public static final int cameraZoom = 0x7f040120;
    public static final int cancelBtnResId = 0x7f040121;
    public static final int cardBackgroundColor = 0x7f040122;
    public static final int cardCornerRadius = 0x7f040123;
    public static final int cardElevation = 0x7f040124;
    public static final int cardForegroundColor = 0x7f040125;
    public static final int cardMaxElevation = 0x7f040126;
    public static final int cardPreventCornerOverlap = 0x7f040127;
    public static final int cardUseCompatPadding = 0x7f040128;
    public static final int cardViewStyle = 0x7f040129;
    /**
     * The ten carousel_ names run 0x7f04012a to 0x7f040133. carousel_touchUpMode sorts before
     * carousel_touchUp_dampeningFactor because "M" precedes "_".
     */
    public static final int carousel_backwardTransition = 0x7f04012a;
    public static final int carousel_emptyViewsBehavior = 0x7f04012b;
    public static final int carousel_firstView = 0x7f04012c;
    public static final int carousel_forwardTransition = 0x7f04012d;
    public static final int carousel_infinite = 0x7f04012e;
    public static final int carousel_nextState = 0x7f04012f;
    public static final int carousel_previousState = 0x7f040130;
    public static final int carousel_touchUpMode = 0x7f040131;
    public static final int carousel_touchUp_dampeningFactor = 0x7f040132;
    public static final int carousel_touchUp_velocityThreshold = 0x7f040133;
    public static final int categoryText = 0x7f040134;
    public static final int cb_background = 0x7f040135;
    public static final int cb_height = 0x7f040136;
    public static final int cb_text = 0x7f040137;
    public static final int cb_width = 0x7f040138;
    public static final int centerIfNoTextEnabled = 0x7f040139;
    /**
     * center_radius (0x7f04013b) and color_center_radius (0x7f0401c5) use the same words in a
     * different order and hold different IDs.
     */
    public static final int center_color = 0x7f04013a;
    public static final int center_radius = 0x7f04013b;
    public static final int chainUseRtl = 0x7f04013c;
    public static final int chart_color = 0x7f04013d;
    public static final int checkMarkCompat = 0x7f04013e;
    public static final int checkMarkTint = 0x7f04013f;
    public static final int checkMarkTintMode = 0x7f040140;
    public static final int check_id = 0x7f040141;
    public static final int check_name = 0x7f040142;
    public static final int check_state = 0x7f040143;
    public static final int check_sub_name = 0x7f040144;
    /**
     * Spelled with a lowercase "box", unlike hwCheckBoxStyle (0x7f0403cb). The two are unrelated
     * values.
     */
    public static final int checkboxStyle = 0x7f040145;
    public static final int checkedButton = 0x7f040146;
    public static final int checkedChip = 0x7f040147;
    /**
     * In each of the checkedIcon, chipIcon and closeIcon groups, the Enabled and Visible names are
     * separate IDs. For example, checkedIconEnabled is 0x7f040149 and checkedIconVisible is
     * 0x7f04014e.
     */
    public static final int checkedIcon = 0x7f040148;
    public static final int checkedIconEnabled = 0x7f040149;
    public static final int checkedIconGravity = 0x7f04014a;
    public static final int checkedIconMargin = 0x7f04014b;
    public static final int checkedIconSize = 0x7f04014c;
    public static final int checkedIconTint = 0x7f04014d;
    public static final int checkedIconVisible = 0x7f04014e;
    public static final int checkedTextViewStyle = 0x7f04014f;
    public static final int childViewMarginBottom = 0x7f040150;
    public static final int childViewMarginEachOther = 0x7f040151;
    public static final int childViewMarginTop = 0x7f040152;
    public static final int chipBackgroundColor = 0x7f040153;
    public static final int chipCornerRadius = 0x7f040154;
    public static final int chipEndPadding = 0x7f040155;
    public static final int chipGroupStyle = 0x7f040156;
    public static final int chipIcon = 0x7f040157;
    public static final int chipIconEnabled = 0x7f040158;
    public static final int chipIconSize = 0x7f040159;
    public static final int chipIconTint = 0x7f04015a;
    public static final int chipIconVisible = 0x7f04015b;
    public static final int chipMinHeight = 0x7f04015c;
    public static final int chipMinTouchTargetSize = 0x7f04015d;
    public static final int chipSpacing = 0x7f04015e;
    public static final int chipSpacingHorizontal = 0x7f04015f;
    public static final int chipSpacingVertical = 0x7f040160;
    public static final int chipStandaloneStyle = 0x7f040161;
    public static final int chipStartPadding = 0x7f040162;
    public static final int chipStrokeColor = 0x7f040163;
    public static final int chipStrokeWidth = 0x7f040164;
    public static final int chipStyle = 0x7f040165;
    public static final int chipSurfaceColor = 0x7f040166;
    public static final int circleBackgroundColor = 0x7f040167;
    /**
     * circleColor (0x7f040168) and circle_color (0x7f04016c) differ only by the underscore and the
     * case of the C.
     */
    public static final int circleColor = 0x7f040168;
    public static final int circleProgressRadus = 0x7f040169;
    /**
     * circleRadius (0x7f04016a) and circle_radius (0x7f04016f) are different IDs.
     * circleProgressRadus (0x7f040169) and materialCircleRadius (0x7f0406b1) are further separate
     * names.
     */
    public static final int circleRadius = 0x7f04016a;
    public static final int circleWidth = 0x7f04016b;
    public static final int circle_color = 0x7f04016c;
    public static final int circle_positionX = 0x7f04016d;
    public static final int circle_positionY = 0x7f04016e;
    public static final int circle_radius = 0x7f04016f;
    public static final int circularProgressIndicatorStyle = 0x7f040170;
    /**
     * The five circularflow_ names are consecutive, 0x7f040171 to 0x7f040175.
     */
    public static final int circularflow_angles = 0x7f040171;
    public static final int circularflow_defaultAngle = 0x7f040172;
    public static final int circularflow_defaultRadius = 0x7f040173;
    public static final int circularflow_radiusInDP = 0x7f040174;
    public static final int circularflow_viewCenter = 0x7f040175;
    /**
     * The five civ_ names run 0x7f040176 to 0x7f04017a. They do not share values with
     * image_border_color or border_color.
     */
    public static final int civ_border_color = 0x7f040176;
    public static final int civ_border_overlay = 0x7f040177;
    public static final int civ_border_width = 0x7f040178;
    public static final int civ_circle_background_color = 0x7f040179;
    public static final int civ_fill_color = 0x7f04017a;
    public static final int clearsTag = 0x7f04017b;
    public static final int clickAction = 0x7f04017c;
    public static final int clickable = 0x7f04017d;
    public static final int clockFaceBackgroundColor = 0x7f04017e;
    public static final int clockHandColor = 0x7f04017f;
    public static final int clockIcon = 0x7f040180;
    public static final int clockNumberTextColor = 0x7f040181;
    public static final int closeIcon = 0x7f040182;
    public static final int closeIconEnabled = 0x7f040183;
    public static final int closeIconEndPadding = 0x7f040184;
    public static final int closeIconSize = 0x7f040185;
    public static final int closeIconStartPadding = 0x7f040186;
    public static final int closeIconTint = 0x7f040187;
    public static final int closeIconVisible = 0x7f040188;
    public static final int closeItemLayout = 0x7f040189;
    public static final int collapseContentDescription = 0x7f04018a;
    public static final int collapseDrawable = 0x7f04018b;
    public static final int collapseExpandGrarity = 0x7f04018c;
    public static final int collapseExpandTextColor = 0x7f04018d;
    public static final int collapseExpandTextSize = 0x7f04018e;
    public static final int collapseIcon = 0x7f04018f;
    public static final int collapsedSize = 0x7f040190;
    public static final int collapsedTitleGravity = 0x7f040191;
    public static final int collapsedTitleTextAppearance = 0x7f040192;
    public static final int collapsedTitleTextColor = 0x7f040193;
    public static final int collapsingToolbarLayoutLargeSize = 0x7f040194;
    public static final int collapsingToolbarLayoutLargeStyle = 0x7f040195;
    public static final int collapsingToolbarLayoutMediumSize = 0x7f040196;
    public static final int collapsingToolbarLayoutMediumStyle = 0x7f040197;
    public static final int collapsingToolbarLayoutStyle = 0x7f040198;
    public static final int color = 0x7f040199;
    /**
     * From colorAccent to colorTertiaryContainer there are 42 names at consecutive values,
     * 0x7f04019a to 0x7f0401c3. The color_ names with an underscore follow as a separate run.
     */
    public static final int colorAccent = 0x7f04019a;
    public static final int colorBackgroundFloating = 0x7f04019b;
    public static final int colorButtonNormal = 0x7f04019c;
    public static final int colorContainer = 0x7f04019d;
    public static final int colorControlActivated = 0x7f04019e;
    public static final int colorControlHighlight = 0x7f04019f;
    public static final int colorControlNormal = 0x7f0401a0;
    public static final int colorError = 0x7f0401a1;
    public static final int colorErrorContainer = 0x7f0401a2;
    public static final int colorOnBackground = 0x7f0401a3;
    public static final int colorOnContainer = 0x7f0401a4;
    public static final int colorOnError = 0x7f0401a5;
    public static final int colorOnErrorContainer = 0x7f0401a6;
    public static final int colorOnPrimary = 0x7f0401a7;
    public static final int colorOnPrimaryContainer = 0x7f0401a8;
    public static final int colorOnPrimarySurface = 0x7f0401a9;
    public static final int colorOnSecondary = 0x7f0401aa;
    public static final int colorOnSecondaryContainer = 0x7f0401ab;
    public static final int colorOnSurface = 0x7f0401ac;
    public static final int colorOnSurfaceInverse = 0x7f0401ad;
    public static final int colorOnSurfaceVariant = 0x7f0401ae;
    public static final int colorOnTertiary = 0x7f0401af;
    public static final int colorOnTertiaryContainer = 0x7f0401b0;
    public static final int colorOutline = 0x7f0401b1;
    public static final int colorPrimary = 0x7f0401b2;
    public static final int colorPrimaryContainer = 0x7f0401b3;
    public static final int colorPrimaryDark = 0x7f0401b4;
    public static final int colorPrimaryInverse = 0x7f0401b5;
    public static final int colorPrimarySurface = 0x7f0401b6;
    public static final int colorPrimaryVariant = 0x7f0401b7;
    /**
     * colorProgress (0x7f0401b8) is not progressColor (0x7f0407b6) or progress_color (0x7f0407b9).
     * Reversing the words gives a different ID.
     */
    public static final int colorProgress = 0x7f0401b8;
    public static final int colorProgressForChanged = 0x7f0401b9;
    public static final int colorSecondProgress = 0x7f0401ba;
    public static final int colorSecondary = 0x7f0401bb;
    public static final int colorSecondaryContainer = 0x7f0401bc;
    public static final int colorSecondaryVariant = 0x7f0401bd;
    public static final int colorSurface = 0x7f0401be;
    public static final int colorSurfaceInverse = 0x7f0401bf;
    public static final int colorSurfaceVariant = 0x7f0401c0;
    public static final int colorSwitchThumbNormal = 0x7f0401c1;
    public static final int colorTertiary = 0x7f0401c2;
    public static final int colorTertiaryContainer = 0x7f0401c3;
    /**
     * The nine color_ names run 0x7f0401c4 to 0x7f0401cc.
     */
    public static final int color_center_halo_radius = 0x7f0401c4;
    public static final int color_center_radius = 0x7f0401c5;
    public static final int color_pointer_halo_radius = 0x7f0401c6;
    public static final int color_pointer_radius = 0x7f0401c7;
    public static final int color_wheel_halo_radius = 0x7f0401c8;
    public static final int color_wheel_halo_thickness = 0x7f0401c9;
    public static final int color_wheel_padding_parent = 0x7f0401ca;
    public static final int color_wheel_radius = 0x7f0401cb;
    public static final int color_wheel_thickness = 0x7f0401cc;
    public static final int column = 0x7f0401cd;
    public static final int commitIcon = 0x7f0401ce;
    public static final int commonTitleBackImage = 0x7f0401cf;
    public static final int commonTitleText = 0x7f0401d0;
    public static final int commonTitleTextColor = 0x7f0401d1;
    public static final int commonTitleTextSize = 0x7f0401d2;
    public static final int common_ui_SwipeBackLayoutStyle = 0x7f0401d3;
    /**
     * completedStepTextColor and uncompletedStepTextColor (0x7f040a04) are far apart only because
     * "u" sorts near the end.
     */
    public static final int completedStepTextColor = 0x7f0401d4;
    public static final int confirmBtnResId = 0x7f0401d5;
    public static final int constraintRotate = 0x7f0401d6;
    public static final int constraintSet = 0x7f0401d7;
    public static final int constraintSetEnd = 0x7f0401d8;
    public static final int constraintSetStart = 0x7f0401d9;
    public static final int constraint_referenced_ids = 0x7f0401da;
    public static final int constraint_referenced_tags = 0x7f0401db;
    public static final int constraints = 0x7f0401dc;
    public static final int content = 0x7f0401dd;
    /**
     * contentDescription is spelled differently from back_content_descriptor (0x7f0400a5),
     * menu_content_descriptor (0x7f0406da) and secmenu_content_descriptor (0x7f04085a).
     */
    public static final int contentDescription = 0x7f0401de;
    public static final int contentInsetEnd = 0x7f0401df;
    public static final int contentInsetEndWithActions = 0x7f0401e0;
    public static final int contentInsetLeft = 0x7f0401e1;
    public static final int contentInsetRight = 0x7f0401e2;
    public static final int contentInsetStart = 0x7f0401e3;
    public static final int contentInsetStartWithNavigation = 0x7f0401e4;
    /**
     * The seven contentPadding names run 0x7f0401e5 to 0x7f0401eb. The Left and Right names are
     * separate IDs from the Start and End names.
     */
    public static final int contentPadding = 0x7f0401e5;
    public static final int contentPaddingBottom = 0x7f0401e6;
    public static final int contentPaddingEnd = 0x7f0401e7;
    public static final int contentPaddingLeft = 0x7f0401e8;
    public static final int contentPaddingRight = 0x7f0401e9;
    public static final int contentPaddingStart = 0x7f0401ea;
    public static final int contentPaddingTop = 0x7f0401eb;
    public static final int contentScrim = 0x7f0401ec;
    public static final int contentTextColor = 0x7f0401ed;
    public static final int contentTextSize = 0x7f0401ee;
    public static final int contentView = 0x7f0401ef;
    public static final int contrast = 0x7f0401f0;
    public static final int controlBackground = 0x7f0401f1;
    public static final int coordinatorLayoutStyle = 0x7f0401f3;
    public static final int corner = 0x7f0401f4;
    public static final int cornerFamily = 0x7f0401f5;
    public static final int cornerFamilyBottomLeft = 0x7f0401f6;
    public static final int cornerFamilyBottomRight = 0x7f0401f7;
    public static final int cornerFamilyTopLeft = 0x7f0401f8;
    public static final int cornerFamilyTopRight = 0x7f0401f9;
    /**
     * Several corner-radius names, all different values: cornerRadius 0x7f0401fa, corner_radius
     * 0x7f040200, corner 0x7f0401f4, roundedCornerRadius 0x7f040826, roundCornerSize 0x7f040819
     * and hwid_corner_radius 0x7f04056f.
     */
    public static final int cornerRadius = 0x7f0401fa;
    public static final int cornerSize = 0x7f0401fb;
    public static final int cornerSizeBottomLeft = 0x7f0401fc;
    public static final int cornerSizeBottomRight = 0x7f0401fd;
    public static final int cornerSizeTopLeft = 0x7f0401fe;
    public static final int cornerSizeTopRight = 0x7f0401ff;
    public static final int corner_radius = 0x7f040200;
    public static final int count = 0x7f040201;
    public static final int counterEnabled = 0x7f040202;
    public static final int counterMaxLength = 0x7f040203;
    public static final int counterOverflowTextAppearance = 0x7f040204;
    public static final int counterOverflowTextColor = 0x7f040205;
    public static final int counterTextAppearance = 0x7f040206;
    public static final int counterTextColor = 0x7f040207;
    public static final int crossfade = 0x7f040208;
    public static final int cumstomBackground = 0x7f040209;
    public static final int curTextSize = 0x7f04020a;
    public static final int currcent = 0x7f04020b;
    public static final int currentState = 0x7f04020c;
    public static final int currentStep = 0x7f04020d;
    public static final int current_value = 0x7f04020e;
    public static final int curveFit = 0x7f04020f;
    public static final int customBackColor = 0x7f040210;
    public static final int customBackVisible = 0x7f040211;
    public static final int customBoolean = 0x7f040212;
    public static final int customColorDrawableValue = 0x7f040213;
    public static final int customColorValue = 0x7f040214;
    public static final int customDimension = 0x7f040215;
    public static final int customFloatValue = 0x7f040216;
    public static final int customIntegerValue = 0x7f040217;
    public static final int customNavigationLayout = 0x7f040218;
    public static final int customPixelDimension = 0x7f040219;
    public static final int customReference = 0x7f04021a;
    public static final int customStringValue = 0x7f04021b;
    /**
     * customTitleColor (0x7f04021c) and customTitleTextColor (0x7f04021f) are separate. So are
     * customTitleSize and titleSize.
     */
    public static final int customTitleColor = 0x7f04021c;
    public static final int customTitleSize = 0x7f04021d;
    public static final int customTitleText = 0x7f04021e;
    public static final int customTitleTextColor = 0x7f04021f;
    public static final int cutoutMode = 0x7f040220;
    public static final int dark = 0x7f040221;
    public static final int dayInvalidStyle = 0x7f040222;
    public static final int daySelectedStyle = 0x7f040223;
    public static final int dayStyle = 0x7f040224;
    public static final int dayTodayStyle = 0x7f040225;
    public static final int defaultDuration = 0x7f040226;
    public static final int defaultQueryHint = 0x7f040227;
    public static final int defaultState = 0x7f040228;
    public static final int default_layout = 0x7f04022a;
    public static final int default_panel = 0x7f04022b;
    public static final int deltaPolarAngle = 0x7f04022c;
    public static final int deltaPolarRadius = 0x7f04022d;
    public static final int depth = 0x7f04022e;
    public static final int deriveConstraintsFrom = 0x7f04022f;
    /**
     * des_color (0x7f040230) is a separate ID from descriptionTextColor (0x7f040232).
     */
    public static final int des_color = 0x7f040230;
    public static final int descriptionText = 0x7f040231;
    public static final int descriptionTextColor = 0x7f040232;
    public static final int descriptionTextSize = 0x7f040233;
    public static final int detailValue = 0x7f040234;
    public static final int detailame = 0x7f040235;
    public static final int deviceBackground = 0x7f040236;
    public static final int deviceSupportText = 0x7f040237;
    public static final int dialogCornerRadius = 0x7f040238;
    public static final int dialogPreferredPadding = 0x7f040239;
    public static final int dialogTheme = 0x7f04023a;
    public static final int disableFocusOffColor = 0x7f04023b;
    public static final int disableFocusOnColor = 0x7f04023c;
    public static final int disableOffBgColor = 0x7f04023d;
    public static final int disableOnBgColor = 0x7f04023e;
    public static final int displayOptions = 0x7f04023f;
    public static final int divider = 0x7f040240;
    public static final int dividerColor = 0x7f040241;
    /**
     * dividerHeight (0x7f040242) and divider_height (0x7f040250) are different IDs with
     * near-identical names.
     */
    public static final int dividerHeight = 0x7f040242;
    public static final int dividerHorizontal = 0x7f040243;
    public static final int dividerInsetEnd = 0x7f040244;
    public static final int dividerInsetStart = 0x7f040245;
    public static final int dividerMarginLeft = 0x7f040248;
    public static final int dividerMarginRight = 0x7f040249;
    public static final int dividerPadding = 0x7f04024a;
    public static final int dividerThickness = 0x7f04024b;
    public static final int dividerVertical = 0x7f04024c;
    public static final int dividerWidth = 0x7f04024d;
    public static final int divider_draw_bottom = 0x7f04024e;
    public static final int divider_draw_top = 0x7f04024f;
    public static final int divider_height = 0x7f040250;
    public static final int divider_solid_color = 0x7f040251;
    /**
     * The seven doc_ names run 0x7f040252 to 0x7f040258.
     */
    public static final int doc_margin = 0x7f040252;
    public static final int doc_normalColor = 0x7f040253;
    public static final int doc_normalSize = 0x7f040254;
    public static final int doc_normalStrokeWidth = 0x7f040255;
    public static final int doc_normalStyle = 0x7f040256;
    public static final int doc_selectedColor = 0x7f040257;
    public static final int doc_selectedSize = 0x7f040258;
    /**
     * dotCount (0x7f040259) and pDotCount (0x7f040746) are distinct. The same holds for
     * dotInterval (0x7f04025a) against pDotInterval (0x7f040747).
     */
    public static final int dotCount = 0x7f040259;
    public static final int dotInterval = 0x7f04025a;
    public static final int doubleLineInnerPadding = 0x7f04025b;
    /**
     * The six download_ names run 0x7f04025c to 0x7f040261. They share no values with the four
     * play_ names at 0x7f04077a onward.
     */
    public static final int download_bg_line_color = 0x7f04025c;
    public static final int download_bg_line_width = 0x7f04025d;
    public static final int download_line_color = 0x7f04025e;
    public static final int download_line_width = 0x7f04025f;
    public static final int download_text_color = 0x7f040260;
    public static final int download_text_size = 0x7f040261;
    public static final int dragDirection = 0x7f040262;
    public static final int dragScale = 0x7f040263;
    public static final int dragThreshold = 0x7f040264;
    public static final int drawPath = 0x7f040265;
    public static final int drawableBottomCompat = 0x7f040266;
    public static final int drawableEndCompat = 0x7f040267;
    public static final int drawableGrarity = 0x7f040268;
    public static final int drawableLeftCompat = 0x7f040269;
    public static final int drawableResId = 0x7f04026a;
    public static final int drawableRightCompat = 0x7f04026b;
    public static final int drawableSize = 0x7f04026c;
    public static final int drawableStartCompat = 0x7f04026d;
    public static final int drawableTint = 0x7f04026e;
    public static final int drawableTintMode = 0x7f04026f;
    public static final int drawableTopCompat = 0x7f040270;
    /**
     * The four values follow name order, not position: drawable_end 0x7f040271, drawable_middle
     * 0x7f040272, drawable_start 0x7f040273, drawable_third 0x7f040274. Start does not precede end
     * here.
     */
    public static final int drawable_end = 0x7f040271;
    public static final int drawable_middle = 0x7f040272;
    public static final int drawable_start = 0x7f040273;
    public static final int drawable_third = 0x7f040274;
    public static final int drawerArrowStyle = 0x7f040275;
    public static final int drawerLayoutCornerSize = 0x7f040276;
    public static final int drawerLayoutStyle = 0x7f040277;
    public static final int dropDownListViewStyle = 0x7f040278;
    public static final int dropdownListPreferredItemHeight = 0x7f040279;
    public static final int duration = 0x7f04027a;
    public static final int dynamicColorThemeOverlay = 0x7f04027b;
    public static final int edge_flag = 0x7f04027c;
    public static final int edge_size = 0x7f04027d;
    public static final int editTextBackground = 0x7f04027e;
    public static final int editTextColor = 0x7f04027f;
    public static final int editTextStyle = 0x7f040280;
    public static final int elevation = 0x7f040281;
    public static final int elevationOverlayAccentColor = 0x7f040282;
    public static final int elevationOverlayColor = 0x7f040283;
    public static final int elevationOverlayEnabled = 0x7f040284;
    public static final int emojiCompatEnabled = 0x7f040285;
    public static final int emptyItemHint = 0x7f040286;
    public static final int enableAudioFocus = 0x7f040287;
    public static final int enableEdgeToEdge = 0x7f040288;
    public static final int enableWave = 0x7f040289;
    public static final int endIconCheckable = 0x7f04028a;
    public static final int endIconContentDescription = 0x7f04028b;
    public static final int endIconDrawable = 0x7f04028c;
    public static final int endIconMode = 0x7f04028d;
    public static final int endIconTint = 0x7f04028e;
    public static final int endIconTintMode = 0x7f04028f;
    public static final int enforceMaterialTheme = 0x7f040290;
    public static final int enforceTextAppearance = 0x7f040291;
    public static final int ensureMinTouchTargetSize = 0x7f040292;
    /**
     * The ten epv names are consecutive, 0x7f040294 to 0x7f04029d.
     */
    public static final int epvMaxShowNum = 0x7f040294;
    public static final int epvMiddleTextBold = 0x7f040295;
    public static final int epvMiddleTextColor = 0x7f040296;
    public static final int epvMiddleTextSize = 0x7f040297;
    public static final int epvRecycleMode = 0x7f040298;
    public static final int epvTextColor = 0x7f040299;
    public static final int epvTextMaxScale = 0x7f04029a;
    public static final int epvTextMinAlpha = 0x7f04029b;
    public static final int epvTextPadding = 0x7f04029c;
    public static final int epvTextSize = 0x7f04029d;
    public static final int errorContentDescription = 0x7f04029e;
    public static final int errorEnabled = 0x7f04029f;
    public static final int errorIconDrawable = 0x7f0402a0;
    public static final int errorIconTint = 0x7f0402a1;
    public static final int errorIconTintMode = 0x7f0402a2;
    public static final int errorTextAppearance = 0x7f0402a3;
    public static final int errorTextColor = 0x7f0402a4;
    public static final int event_bubble_background_color = 0x7f0402a5;
    public static final int excellentColor = 0x7f0402a6;
    public static final int expandActivityOverflowButtonDrawable = 0x7f0402a7;
    public static final int expandDrawable = 0x7f0402a8;
    public static final int expand_margin_bottom = 0x7f0402a9;
    public static final int expand_text_line_spacing = 0x7f0402aa;
    public static final int expand_text_size = 0x7f0402ab;
    public static final int expanded = 0x7f0402ac;
    public static final int expandedHintEnabled = 0x7f0402ad;
    public static final int expandedTitleGravity = 0x7f0402ae;
    public static final int expandedTitleMargin = 0x7f0402af;
    public static final int expandedTitleMarginBottom = 0x7f0402b0;
    public static final int expandedTitleMarginEnd = 0x7f0402b1;
    public static final int expandedTitleMarginStart = 0x7f0402b2;
    public static final int expandedTitleMarginTop = 0x7f0402b3;
    public static final int expandedTitleTextAppearance = 0x7f0402b4;
    public static final int expandedTitleTextColor = 0x7f0402b5;
    public static final int extendMotionSpec = 0x7f0402b6;
    public static final int extendedFloatingActionButtonPrimaryStyle = 0x7f0402b7;
    public static final int extendedFloatingActionButtonSecondaryStyle = 0x7f0402b8;
    public static final int extendedFloatingActionButtonStyle = 0x7f0402b9;
    public static final int extendedFloatingActionButtonSurfaceStyle = 0x7f0402ba;
    public static final int extendedFloatingActionButtonTertiaryStyle = 0x7f0402bb;
    public static final int extraMultilineHeightEnabled = 0x7f0402bd;
    public static final int fabAlignmentMode = 0x7f0402be;
    public static final int fabAnimationMode = 0x7f0402bf;
    public static final int fabCradleMargin = 0x7f0402c0;
    public static final int fabCradleRoundedCornerRadius = 0x7f0402c1;
    public static final int fabCradleVerticalOffset = 0x7f0402c2;
    public static final int fabCustomSize = 0x7f0402c3;
    public static final int fabSize = 0x7f0402c4;
    public static final int fadeDegree = 0x7f0402c5;
    public static final int fadeDelay = 0x7f0402c6;
    public static final int fadeDuration = 0x7f0402c7;
    public static final int fadeEnabled = 0x7f0402c8;
    public static final int fadeLength = 0x7f0402c9;
    public static final int fades = 0x7f0402ca;
    public static final int failureImage = 0x7f0402cb;
    public static final int failureImageScaleType = 0x7f0402cc;
    /**
     * faqsdkNoticeViewType comes before faqsdkheadOverScroll (0x7f0402ce) and the faqsdknotice
     * names because "N" sorts before "h" and "n".
     */
    public static final int faqsdkNoticeViewType = 0x7f0402cd;
    public static final int faqsdkheadOverScroll = 0x7f0402ce;
    public static final int faqsdknoticeAutoFitCenterYInLandScape = 0x7f0402cf;
    public static final int faqsdknoticeContentMarginTop = 0x7f0402d0;
    public static final int faqsdknoticeErrorText = 0x7f0402d1;
    public static final int faqsdknoticeImage = 0x7f0402d2;
    public static final int faqsdknoticeImageSize = 0x7f0402d3;
    public static final int faqsdknoticeLoadingText = 0x7f0402d4;
    public static final int faqsdknoticeTextColor = 0x7f0402d5;
    public static final int faqsdknoticeTextMarginTop = 0x7f0402d6;
    public static final int faqsdknoticeTextSize = 0x7f0402d7;
    public static final int faqsdknoticeViewBackground = 0x7f0402d8;
    public static final int fastScrollEnabled = 0x7f0402d9;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0402da;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0402db;
    public static final int fastScrollVerticalThumbDrawable = 0x7f0402dc;
    public static final int fastScrollVerticalTrackDrawable = 0x7f0402dd;
    /**
     * The five ordinal radius names are not in ordinal order: fifth 0x7f0402de, first 0x7f0402e8,
     * fourth 0x7f04031a, second 0x7f04085c, third 0x7f04099b. Alphabetical order decides their
     * values.
     */
    public static final int fifth_circle_radius = 0x7f0402de;
    public static final int fiji_fCloseIcon = 0x7f0402df;
    public static final int fiji_fIcon = 0x7f0402e0;
    public static final int fiji_fText = 0x7f0402e1;
    public static final int fiji_isShowUpdate = 0x7f0402e2;
    /**
     * fill_color (0x7f0402e3) and filledColor (0x7f0402e4) are adjacent but different. hwFillColor
     * (0x7f040414) and perrier_fillColor (0x7f04076c) are further separate IDs.
     */
    public static final int fill_color = 0x7f0402e3;
    public static final int filledColor = 0x7f0402e4;
    public static final int finish = 0x7f0402e5;
    public static final int firstBaselineToTopHeight = 0x7f0402e6;
    public static final int firstTitle = 0x7f0402e7;
    public static final int first_circle_radius = 0x7f0402e8;
    public static final int floatingActionButtonLargePrimaryStyle = 0x7f0402e9;
    public static final int floatingActionButtonLargeSecondaryStyle = 0x7f0402ea;
    public static final int floatingActionButtonLargeStyle = 0x7f0402eb;
    public static final int floatingActionButtonLargeSurfaceStyle = 0x7f0402ec;
    public static final int floatingActionButtonLargeTertiaryStyle = 0x7f0402ed;
    public static final int floatingActionButtonPrimaryStyle = 0x7f0402ee;
    public static final int floatingActionButtonSecondaryStyle = 0x7f0402ef;
    public static final int floatingActionButtonStyle = 0x7f0402f0;
    public static final int floatingActionButtonSurfaceStyle = 0x7f0402f1;
    public static final int floatingActionButtonTertiaryStyle = 0x7f0402f2;
    /**
     * The nineteen flow_ names run 0x7f0402f3 to 0x7f040305 without a break.
     */
    public static final int flow_firstHorizontalBias = 0x7f0402f3;
    public static final int flow_firstHorizontalStyle = 0x7f0402f4;
    public static final int flow_firstVerticalBias = 0x7f0402f5;
    public static final int flow_firstVerticalStyle = 0x7f0402f6;
    public static final int flow_horizontalAlign = 0x7f0402f7;
    public static final int flow_horizontalBias = 0x7f0402f8;
    public static final int flow_horizontalGap = 0x7f0402f9;
    public static final int flow_horizontalStyle = 0x7f0402fa;
    public static final int flow_lastHorizontalBias = 0x7f0402fb;
    public static final int flow_lastHorizontalStyle = 0x7f0402fc;
    public static final int flow_lastVerticalBias = 0x7f0402fd;
    public static final int flow_lastVerticalStyle = 0x7f0402fe;
    public static final int flow_maxElementsWrap = 0x7f0402ff;
    public static final int flow_padding = 0x7f040300;
    public static final int flow_verticalAlign = 0x7f040301;
    public static final int flow_verticalBias = 0x7f040302;
    public static final int flow_verticalGap = 0x7f040303;
    public static final int flow_verticalStyle = 0x7f040304;
    public static final int flow_wrapMode = 0x7f040305;
    /**
     * focusDotColor (0x7f040306) is not pFocusDotColor (0x7f040749).
     */
    public static final int focusDotColor = 0x7f040306;
    public static final int focusDotIndex = 0x7f040307;
    public static final int focusDotRadius = 0x7f040308;
    public static final int font = 0x7f040309;
    /**
     * fontFamily (0x7f04030a) and fontFamily1 (0x7f04030b) are neighbours but separate.
     * badge_fontFamily (0x7f0400bd) is a third ID.
     */
    public static final int fontFamily = 0x7f04030a;
    public static final int fontFamily1 = 0x7f04030b;
    public static final int fontProviderAuthority = 0x7f04030c;
    public static final int fontProviderCerts = 0x7f04030d;
    public static final int fontProviderFetchStrategy = 0x7f04030e;
    public static final int fontProviderFetchTimeout = 0x7f04030f;
    public static final int fontProviderPackage = 0x7f040310;
    public static final int fontProviderQuery = 0x7f040311;
    public static final int fontProviderSystemFontFamily = 0x7f040312;
    public static final int fontSize = 0x7f040313;
    /**
     * fontStyle (0x7f040314) and font_style (0x7f040317) differ only by the underscore and case.
     */
    public static final int fontStyle = 0x7f040314;
    public static final int fontVariationSettings = 0x7f040315;
    public static final int fontWeight = 0x7f040316;
    public static final int font_style = 0x7f040317;
    public static final int forceApplySystemWindowInsetTop = 0x7f040318;
    public static final int foregroundInsidePadding = 0x7f040319;
    public static final int fourth_circle_radius = 0x7f04031a;
    public static final int framePosition = 0x7f04031b;
    /**
     * front_color1 to front_color3 are consecutive, 0x7f04031c to 0x7f04031e. Adding one to
     * front_color3 gives front_width, not a fourth color.
     */
    public static final int front_color1 = 0x7f04031c;
    public static final int front_color2 = 0x7f04031d;
    public static final int front_color3 = 0x7f04031e;
    public static final int front_width = 0x7f04031f;
    public static final int funcDrawable = 0x7f040320;
    public static final int funcVisible = 0x7f040321;
    /**
     * The six gallery_ names run 0x7f040322 to 0x7f040327.
     */
    public static final int gallery_padding_bottom = 0x7f040322;
    public static final int gallery_padding_left = 0x7f040323;
    public static final int gallery_padding_right = 0x7f040324;
    public static final int gallery_padding_top = 0x7f040325;
    public static final int gallery_scale_rate = 0x7f040326;
    public static final int gallery_view_pager_margin = 0x7f040327;
    public static final int gapBetweenBars = 0x7f040328;
    public static final int gestureInsetBottomIgnored = 0x7f040329;
    public static final int gif = 0x7f04032a;
    public static final int gifViewStyle = 0x7f04032b;
    public static final int gloableBackground = 0x7f04032c;
    public static final int goIcon = 0x7f04032d;
    public static final int goodColor = 0x7f04032e;
    /**
     * Name order splits these pairs. The order is End 0x7f04032f, EndForChanged 0x7f040330, Start
     * 0x7f040331, StartForChanged 0x7f040332, so Start and End are not adjacent.
     */
    public static final int gradientColorEnd = 0x7f04032f;
    public static final int gradientColorEndForChanged = 0x7f040330;
    public static final int gradientColorStart = 0x7f040331;
    public static final int gradientColorStartForChanged = 0x7f040332;
    public static final int guidelineUseRtl = 0x7f040333;
    public static final int haloColor = 0x7f040334;
    public static final int haloRadius = 0x7f040335;
    public static final int headerColor = 0x7f040336;
    public static final int headerLayout = 0x7f040337;
    public static final int headerTextColor = 0x7f040338;
    public static final int headerTextSize = 0x7f040339;
    public static final int headerView = 0x7f04033a;
    public static final int height = 0x7f04033b;
    public static final int helperText = 0x7f04033c;
    public static final int helperTextEnabled = 0x7f04033d;
    public static final int helperTextTextAppearance = 0x7f04033e;
    public static final int helperTextTextColor = 0x7f04033f;
    /**
     * The six hi_ names run 0x7f040340 to 0x7f040345. hi_shadowColor is separate from
     * hwShadowColor (0x7f040502) and shadowColor (0x7f040870).
     */
    public static final int hi_round_corner = 0x7f040340;
    public static final int hi_shadowColor = 0x7f040341;
    public static final int hi_shadowRadius = 0x7f040342;
    public static final int hi_shadowRoundRadius = 0x7f040343;
    public static final int hi_shadowShape = 0x7f040344;
    public static final int hi_shadowSide = 0x7f040345;
    public static final int hideAnimationBehavior = 0x7f040346;
    public static final int hideMotionSpec = 0x7f040347;
    public static final int hideOnContentScroll = 0x7f040348;
    public static final int hideOnScroll = 0x7f040349;
    public static final int hintAnimationEnabled = 0x7f04034d;
    public static final int hintEnabled = 0x7f04034e;
    public static final int hintText = 0x7f04034f;
    public static final int hintTextAppearance = 0x7f040350;
    public static final int hintTextColor = 0x7f040351;
    /**
     * The 25 hiscenario names run 0x7f040352 to 0x7f04036a. hiscenarioMax and hiscenarioMin are
     * unrelated to max (0x7f0406ba) and minValue (0x7f0406e4).
     */
    public static final int hiscenarioBlurRadius = 0x7f040352;
    public static final int hiscenarioCancelDrawable = 0x7f040353;
    public static final int hiscenarioCardRangeViewName = 0x7f040354;
    public static final int hiscenarioCardSeekBarViewName = 0x7f040355;
    public static final int hiscenarioCells = 0x7f040356;
    public static final int hiscenarioConfirmDrawable = 0x7f040357;
    public static final int hiscenarioConfirmViewHide = 0x7f040358;
    public static final int hiscenarioCornersRadius = 0x7f040359;
    public static final int hiscenarioDownsampleFactor = 0x7f04035a;
    public static final int hiscenarioEnableBlurBgRadius = 0x7f04035b;
    public static final int hiscenarioEnableOverlayColor = 0x7f04035c;
    public static final int hiscenarioLeftRightIcoColor = 0x7f04035d;
    public static final int hiscenarioLineColorEdge = 0x7f04035e;
    public static final int hiscenarioLineColorSelected = 0x7f04035f;
    public static final int hiscenarioMax = 0x7f040360;
    public static final int hiscenarioMin = 0x7f040361;
    public static final int hiscenarioMode = 0x7f040362;
    public static final int hiscenarioOverlayColor = 0x7f040363;
    public static final int hiscenarioReserve = 0x7f040364;
    public static final int hiscenarioSaturation = 0x7f040365;
    public static final int hiscenarioSeekBarResId = 0x7f040366;
    public static final int hiscenarioShareDrawable = 0x7f040367;
    public static final int hiscenarioShareViewHide = 0x7f040368;
    public static final int hiscenarioTitleText = 0x7f040369;
    public static final int hiscenarioTitleViewHide = 0x7f04036a;
    public static final int homeAsUpIndicator = 0x7f04036b;
    public static final int homeLayout = 0x7f04036c;
    public static final int horizonalProgressHeight = 0x7f04036d;
    public static final int horizontalOffset = 0x7f04036e;
    public static final int horizontalOffsetWithText = 0x7f04036f;
    public static final int hornCount = 0x7f040370;
    public static final int hornsRadius = 0x7f040371;
    public static final int hornsType = 0x7f040372;
    public static final int hoveredFocusedTranslationZ = 0x7f040373;
    /**
     * The hw-prefixed names span 0x7f040374 to 0x7f040567, but not contiguously. For example,
     * hwChartEndColor9 at 0x7f0403c2 is followed by hwChartStyle at 0x7f0403c9.
     */
    public static final int hwAdvancedCardViewClickAnimationEnable = 0x7f040374;
    public static final int hwAdvancedCardViewStyle = 0x7f040375;
    public static final int hwAdvancedNumberPickerStyle = 0x7f040376;
    public static final int hwAlertDialogDividerBackgroundColor = 0x7f040377;
    public static final int hwAlphaIndexerListViewStyle = 0x7f040378;
    public static final int hwAnchorPoint = 0x7f040379;
    public static final int hwArrowDirection = 0x7f04037a;
    public static final int hwArrowPosition = 0x7f04037b;
    public static final int hwArrowPositionCenter = 0x7f04037c;
    public static final int hwArrowStartLocation = 0x7f04037d;
    public static final int hwAutoSizeMinTextSize = 0x7f04037e;
    public static final int hwAutoSizeStepGranularity = 0x7f04037f;
    public static final int hwAutoSizeTextType = 0x7f040380;
    public static final int hwAutoTopEnabled = 0x7f040381;
    /**
     * hwAuxiliaryEnable (0x7f040382) and hwAuxiliaryEnabled (0x7f040383) differ by one trailing
     * letter and are two IDs.
     */
    public static final int hwAuxiliaryEnable = 0x7f040382;
    public static final int hwAuxiliaryEnabled = 0x7f040383;
    public static final int hwBackIcon = 0x7f040384;
    public static final int hwBackground = 0x7f040385;
    public static final int hwBackgroundColor = 0x7f040386;
    public static final int hwBarAutoWidth = 0x7f040387;
    public static final int hwBarWidth = 0x7f040388;
    public static final int hwBarcodeIcon = 0x7f040389;
    public static final int hwBgColor = 0x7f04038a;
    public static final int hwBgEndColor = 0x7f04038b;
    public static final int hwBgFocusEnable = 0x7f04038c;
    public static final int hwBgFocusSelectedDotColor = 0x7f04038d;
    public static final int hwBgFocusUnSelectedDotColor = 0x7f04038e;
    public static final int hwBgStartColor = 0x7f04038f;
    public static final int hwBlurAlpha = 0x7f040390;
    /**
     * hwBlurEffectEnable (0x7f040391) and hwBlurEnable (0x7f040392) are neighbours but separate
     * values.
     */
    public static final int hwBlurEffectEnable = 0x7f040391;
    public static final int hwBlurEnable = 0x7f040392;
    public static final int hwBlurOffsetX = 0x7f040393;
    public static final int hwBlurOffsetY = 0x7f040394;
    public static final int hwBlurRadius = 0x7f040395;
    public static final int hwBlurWidth = 0x7f040396;
    public static final int hwBottomNavBlurOverlayColor = 0x7f040397;
    public static final int hwBottomNavBlurType = 0x7f040398;
    public static final int hwBottomNavDivider = 0x7f040399;
    public static final int hwBottomNavItemLayout = 0x7f04039a;
    public static final int hwBottomNavMenu = 0x7f04039b;
    public static final int hwBottomNavigationViewStyle = 0x7f04039c;
    public static final int hwBubbleColor = 0x7f04039d;
    public static final int hwBubbleIconBackground = 0x7f04039e;
    public static final int hwBubbleIsSpaciousStyle = 0x7f04039f;
    public static final int hwBubbleLayoutStyle = 0x7f0403a0;
    public static final int hwBubbleRadius = 0x7f0403a1;
    public static final int hwBubbleTipBg = 0x7f0403a2;
    public static final int hwButtonDrawableCenterEnabled = 0x7f0403a3;
    public static final int hwButtonStyle = 0x7f0403a4;
    public static final int hwButtonStyleType = 0x7f0403a5;
    public static final int hwButtonWaitIconColor = 0x7f0403a6;
    public static final int hwButtonWaitIconPadding = 0x7f0403a7;
    public static final int hwButtonWaitIconSize = 0x7f0403a8;
    public static final int hwButtonWaitTextColor = 0x7f0403a9;
    public static final int hwButtonfocusedPathWidth = 0x7f0403aa;
    public static final int hwCancelButton = 0x7f0403ab;
    public static final int hwCarType = 0x7f0403ac;
    public static final int hwCardViewStyle = 0x7f0403ad;
    public static final int hwChartAnimationEnable = 0x7f0403ae;
    public static final int hwChartBeginAngle = 0x7f0403af;
    /**
     * The nine begin colors are consecutive, 0x7f0403b0 to 0x7f0403b8. End color N sits at begin
     * color N plus 10, not plus 9. Plus 9 lands on hwChartEndAngle at 0x7f0403b9.
     */
    public static final int hwChartBeginColor1 = 0x7f0403b0;
    public static final int hwChartBeginColor2 = 0x7f0403b1;
    public static final int hwChartBeginColor3 = 0x7f0403b2;
    public static final int hwChartBeginColor4 = 0x7f0403b3;
    public static final int hwChartBeginColor5 = 0x7f0403b4;
    public static final int hwChartBeginColor6 = 0x7f0403b5;
    public static final int hwChartBeginColor7 = 0x7f0403b6;
    public static final int hwChartBeginColor8 = 0x7f0403b7;
    public static final int hwChartBeginColor9 = 0x7f0403b8;
    public static final int hwChartEndAngle = 0x7f0403b9;
    public static final int hwChartEndColor1 = 0x7f0403ba;
    public static final int hwChartEndColor2 = 0x7f0403bb;
    public static final int hwChartEndColor3 = 0x7f0403bc;
    public static final int hwChartEndColor4 = 0x7f0403bd;
    public static final int hwChartEndColor5 = 0x7f0403be;
    public static final int hwChartEndColor6 = 0x7f0403bf;
    public static final int hwChartEndColor7 = 0x7f0403c0;
    public static final int hwChartEndColor8 = 0x7f0403c1;
    public static final int hwChartEndColor9 = 0x7f0403c2;
    public static final int hwChartStyle = 0x7f0403c9;
    public static final int hwCheckBoxStyle = 0x7f0403cb;
    public static final int hwClickAnimationEnabled = 0x7f0403cd;
    public static final int hwClickEffect = 0x7f0403ce;
    public static final int hwClickEffectAlpha = 0x7f0403cf;
    public static final int hwClickEffectColor = 0x7f0403d0;
    public static final int hwClickEffectCornerRadius = 0x7f0403d1;
    public static final int hwClickEffectForceDoScaleAnim = 0x7f0403d2;
    public static final int hwClickEffectMaxRecScale = 0x7f0403d3;
    public static final int hwClickEffectMinRecScale = 0x7f0403d4;
    public static final int hwClickEffectStyle = 0x7f0403d5;
    public static final int hwClipToOutline = 0x7f0403d6;
    public static final int hwColumnEnabled = 0x7f0403d7;
    public static final int hwColumnType = 0x7f0403d8;
    public static final int hwCounterTextAppearance = 0x7f0403d9;
    public static final int hwCounterTextErrorColor = 0x7f0403da;
    public static final int hwCounterTextStyle = 0x7f0403db;
    /**
     * hwCutoutMode (0x7f0403dc) and cutoutMode (0x7f040220) are separate IDs.
     */
    public static final int hwCutoutMode = 0x7f0403dc;
    public static final int hwDatePickerStyle = 0x7f0403dd;
    public static final int hwDialogBackground = 0x7f0403de;
    public static final int hwDisableChildrenWhenDisabled = 0x7f0403df;
    public static final int hwDisabledAlpha = 0x7f0403e0;
    public static final int hwDotGap = 0x7f0403e1;
    public static final int hwDotScaleGap = 0x7f0403e2;
    public static final int hwDotsPageIndicatorStyle = 0x7f0403e3;
    public static final int hwDragContentView = 0x7f0403e4;
    public static final int hwDragView = 0x7f0403e5;
    public static final int hwDrawableBitmapSize = 0x7f0403e6;
    public static final int hwDropDownDivider = 0x7f0403e7;
    public static final int hwDropDownHorizontalOffset = 0x7f0403e8;
    public static final int hwDropDownSelector = 0x7f0403e9;
    public static final int hwDropDownVerticalOffset = 0x7f0403ea;
    public static final int hwDropDownWidth = 0x7f0403eb;
    public static final int hwDynamicWidthEnabled = 0x7f0403ec;
    public static final int hwEditTextBg = 0x7f0403ed;
    public static final int hwEditTextBgWhite = 0x7f0403ee;
    public static final int hwEditTextStyle = 0x7f0403f1;
    public static final int hwErrorEnabled = 0x7f0403f3;
    public static final int hwErrorLinearEditBg = 0x7f0403f4;
    public static final int hwErrorResBg = 0x7f0403f5;
    public static final int hwErrorResBgWhite = 0x7f0403f6;
    public static final int hwErrorTextAppearance = 0x7f0403f7;
    public static final int hwErrorTextStyle = 0x7f0403f8;
    /**
     * The nine hwEventBadge names run 0x7f0403f9 to 0x7f040401. They share nothing with the badge_
     * or badge names near 0x7f0400b6.
     */
    public static final int hwEventBadgeBackgroundColor = 0x7f0403f9;
    public static final int hwEventBadgeDotSize = 0x7f0403fa;
    public static final int hwEventBadgeHeight = 0x7f0403fb;
    public static final int hwEventBadgeMode = 0x7f0403fc;
    public static final int hwEventBadgeStyle = 0x7f0403fd;
    public static final int hwEventBadgeTextColor = 0x7f0403fe;
    public static final int hwEventBadgeTextMargin = 0x7f0403ff;
    public static final int hwEventBadgeTextRadius = 0x7f040400;
    public static final int hwEventBadgeTextSize = 0x7f040401;
    public static final int hwFabBackgroundTint = 0x7f040402;
    public static final int hwFabBgColor = 0x7f040403;
    public static final int hwFabDisabledShadowEndColor = 0x7f040404;
    public static final int hwFabDisabledShadowStartColor = 0x7f040405;
    public static final int hwFabElevation = 0x7f040406;
    public static final int hwFabExpandPosition = 0x7f040407;
    public static final int hwFabIcon = 0x7f040408;
    public static final int hwFabIconColor = 0x7f040409;
    public static final int hwFabIconEndColor = 0x7f04040a;
    public static final int hwFabIconStartColor = 0x7f04040b;
    public static final int hwFabLabelStyle = 0x7f04040c;
    public static final int hwFabPressedColor = 0x7f04040d;
    public static final int hwFabPressedTranslationZ = 0x7f04040e;
    public static final int hwFabRippleColor = 0x7f04040f;
    public static final int hwFabShadow = 0x7f040410;
    public static final int hwFabShadowEndColor = 0x7f040411;
    public static final int hwFabShadowStartColor = 0x7f040412;
    public static final int hwFabTitleString = 0x7f040413;
    public static final int hwFillColor = 0x7f040414;
    public static final int hwFlickerColor = 0x7f040415;
    public static final int hwFlickerEnable = 0x7f040416;
    public static final int hwFloatingActionButtonStyle = 0x7f040417;
    public static final int hwFloatingActionsMenuStyle = 0x7f040418;
    public static final int hwFocusBoxColor = 0x7f040419;
    public static final int hwFocusBoxWidth = 0x7f04041a;
    public static final int hwFocusGradientFocusedElevation = 0x7f04041b;
    public static final int hwFocusGradientFocusedMaxScale = 0x7f04041c;
    public static final int hwFocusGradientLinearLayoutStyle = 0x7f04041d;
    public static final int hwFocusGradientNormalElevation = 0x7f04041e;
    public static final int hwFocusHorizontal = 0x7f04041f;
    public static final int hwFocusStrokeWidth = 0x7f040420;
    public static final int hwFocusVertical = 0x7f040421;
    public static final int hwFocusedCornerRadius = 0x7f040422;
    public static final int hwFocusedDrawable = 0x7f040423;
    public static final int hwFocusedElevationEnabled = 0x7f040424;
    public static final int hwFocusedGradientAnimEnabled = 0x7f040425;
    public static final int hwFocusedItemClickAnimEnabled = 0x7f040426;
    public static final int hwFocusedPathColor = 0x7f040427;
    public static final int hwFocusedPathPadding = 0x7f040428;
    public static final int hwFocusedPathWidth = 0x7f040429;
    public static final int hwFocusedScaleAnimEnabled = 0x7f04042a;
    public static final int hwFocusedThumbDrawable = 0x7f04042b;
    public static final int hwForceClipRoundCorner = 0x7f04042c;
    public static final int hwForceShowIndicateEnable = 0x7f04042d;
    /**
     * hwFromXDelta (0x7f04042e) is not perrier_fromXDelta (0x7f04076d). Likewise hwToXDelta
     * (0x7f040550) is not perrier_toXDelta (0x7f040771).
     */
    public static final int hwFromXDelta = 0x7f04042e;
    public static final int hwFromYDelta = 0x7f04042f;
    public static final int hwHasAnimation = 0x7f040430;
    public static final int hwHeightGap = 0x7f040431;
    public static final int hwHelp = 0x7f040432;
    public static final int hwHelpTextAppearance = 0x7f040433;
    public static final int hwHelpTextStyle = 0x7f040434;
    public static final int hwHint = 0x7f040435;
    public static final int hwHintTextColor = 0x7f040436;
    public static final int hwHorizontalPadding = 0x7f040437;
    public static final int hwHorizontalScrollViewStyle = 0x7f040438;
    public static final int hwHotZoneHeight = 0x7f040439;
    public static final int hwHotZoneMarginStartAndEnd = 0x7f04043a;
    public static final int hwHotZoneNumMargin = 0x7f04043b;
    public static final int hwHoveredBgDrawable = 0x7f04043c;
    public static final int hwHoveredColor = 0x7f04043d;
    public static final int hwHoveredDrawable = 0x7f04043e;
    public static final int hwHoveredDrawableColor = 0x7f04043f;
    public static final int hwHoveredZoomScale = 0x7f040440;
    /**
     * hwIcon (0x7f040441) and icon (0x7f040570) are separate IDs.
     */
    public static final int hwIcon = 0x7f040441;
    public static final int hwIconActiveColor = 0x7f040442;
    public static final int hwIconBounds = 0x7f040443;
    public static final int hwIconDefaultColor = 0x7f040444;
    public static final int hwIconFocusActiveColor = 0x7f040445;
    public static final int hwIconFocusColor = 0x7f040446;
    public static final int hwIconTextStyle = 0x7f040447;
    public static final int hwImageButtonStyle = 0x7f040448;
    public static final int hwImageButtonWaitingIconColor = 0x7f040449;
    public static final int hwInactiveAlphaColor = 0x7f04044a;
    /**
     * Name order interleaves this run. hwIndicateEnable and hwIndicateSafeInsetsEnabled fall
     * between the drawable names, so the drawables are not one consecutive block.
     */
    public static final int hwIndicateDownDrawable = 0x7f04044b;
    public static final int hwIndicateDownToMiddleDrawable = 0x7f04044c;
    public static final int hwIndicateEnable = 0x7f04044d;
    public static final int hwIndicateMiddleDrawable = 0x7f04044e;
    public static final int hwIndicateMiddleToDownDrawable = 0x7f04044f;
    public static final int hwIndicateMiddleToUpDrawable = 0x7f040450;
    public static final int hwIndicateSafeInsetsEnabled = 0x7f040451;
    public static final int hwIndicateUpDrawable = 0x7f040452;
    public static final int hwIndicateUpToMiddleDrawable = 0x7f040453;
    public static final int hwInitialState = 0x7f040454;
    public static final int hwInteractSelector = 0x7f040455;
    public static final int hwIsAdjustCornersWithScale = 0x7f040456;
    public static final int hwIsAutoPlay = 0x7f040457;
    public static final int hwIsBottomNavSpaciousStyle = 0x7f040458;
    public static final int hwIsOperable = 0x7f040459;
    public static final int hwIsPassword = 0x7f04045a;
    public static final int hwIsShowAsDot = 0x7f04045b;
    /**
     * Three similar names, three values: hwIsShowText 0x7f04045c, hwShowText 0x7f040507, showText
     * 0x7f04088e.
     */
    public static final int hwIsShowText = 0x7f04045c;
    public static final int hwIsSpaciousStyle = 0x7f04045d;
    public static final int hwItemIconBounds = 0x7f04045e;
    public static final int hwLabelShadowColor = 0x7f04045f;
    public static final int hwLabelShadowEnabled = 0x7f040460;
    public static final int hwLabelShadowSize = 0x7f040461;
    public static final int hwLayoutPadding = 0x7f040462;
    public static final int hwLayoutType = 0x7f040463;
    public static final int hwLinearEditBg = 0x7f040464;
    public static final int hwLinearIconBackground = 0x7f040465;
    public static final int hwListShadowColor = 0x7f040466;
    public static final int hwListShadowEnabled = 0x7f040467;
    public static final int hwListShadowSize = 0x7f040468;
    public static final int hwLowFrameLoading = 0x7f040469;
    public static final int hwLowFrameLoadingDuration = 0x7f04046a;
    public static final int hwMarginStartAndEnd = 0x7f04046b;
    public static final int hwMasterTextColor = 0x7f04046c;
    public static final int hwMasterTextSize = 0x7f04046d;
    public static final int hwMaxLength = 0x7f04046e;
    /**
     * Each hw size limit has a plain counterpart with its own value. hwMaxWidth is 0x7f04046f
     * against maxWidth 0x7f0406ca. hwMinHeight is 0x7f040471 against minHeight 0x7f0406dd.
     * hwMinWidth is 0x7f040476 against minWidth 0x7f0406e5.
     */
    public static final int hwMaxWidth = 0x7f04046f;
    public static final int hwMessageBgColor = 0x7f040470;
    public static final int hwMinHeight = 0x7f040471;
    /**
     * hwMinTextSize (0x7f040472) and minTextSize (0x7f0406e2) are separate IDs.
     */
    public static final int hwMinTextSize = 0x7f040472;
    public static final int hwMinThumbHeight = 0x7f040473;
    public static final int hwMinThumbLength = 0x7f040474;
    public static final int hwMinThumbWidth = 0x7f040475;
    public static final int hwMinWidth = 0x7f040476;
    public static final int hwMinbarView = 0x7f040477;
    public static final int hwNumFocusTextColor = 0x7f040478;
    public static final int hwNumTextColor = 0x7f040479;
    public static final int hwNumberPickerSelectionDivider = 0x7f04047a;
    public static final int hwNumberPickerSelectionDividerDistance = 0x7f04047b;
    public static final int hwNumberPickerSelectionDividerHeight = 0x7f04047c;
    public static final int hwOutLineDrawable = 0x7f04047d;
    public static final int hwOverScrollMinThumbLength = 0x7f04047e;
    public static final int hwPageTurningScrollEnabled = 0x7f04047f;
    /**
     * hwPageTurningThresholdRatioHorizontal (0x7f040480) differs from
     * hwViewPagerPageTurningThresholdRatioHorizontal (0x7f040563). The Vertical pair splits the
     * same way.
     */
    public static final int hwPageTurningThresholdRatioHorizontal = 0x7f040480;
    public static final int hwPageTurningThresholdRatioVertical = 0x7f040481;
    public static final int hwParallaxStyle = 0x7f040482;
    public static final int hwPopupBackground = 0x7f040483;
    public static final int hwPopupBgDrawable = 0x7f040484;
    public static final int hwPopupPosition = 0x7f040485;
    public static final int hwPopupPromptView = 0x7f040486;
    public static final int hwPopupTextColor = 0x7f040487;
    public static final int hwPopupTheme = 0x7f040488;
    public static final int hwPortMinHeight = 0x7f040489;
    public static final int hwPressedColor = 0x7f04048a;
    public static final int hwPrimaryTextColor = 0x7f04048b;
    public static final int hwPrimaryTextSize = 0x7f04048c;
    /**
     * The hwProgressBar values skip. hwProgressBarDuration 0x7f040497 is followed by
     * hwProgressBarGlowingEnabled 0x7f04049a and then hwProgressBarOrbitRadius 0x7f04049d.
     */
    public static final int hwProgressAnimatorDamping = 0x7f04048d;
    public static final int hwProgressAnimatorStiffness = 0x7f04048e;
    public static final int hwProgressBarBackgroundRingAlpha = 0x7f04048f;
    public static final int hwProgressBarBackgroundRingBlurRadius = 0x7f040490;
    public static final int hwProgressBarBackgroundRingStrokeWidth = 0x7f040491;
    public static final int hwProgressBarCometRadius = 0x7f040492;
    public static final int hwProgressBarCometTailAlphaTransferFactor = 0x7f040493;
    public static final int hwProgressBarCometTailCount = 0x7f040494;
    public static final int hwProgressBarCometTailRangeDegrees = 0x7f040495;
    public static final int hwProgressBarDimensionScaleBaseline = 0x7f040496;
    public static final int hwProgressBarDuration = 0x7f040497;
    public static final int hwProgressBarGlowingEnabled = 0x7f04049a;
    public static final int hwProgressBarOrbitRadius = 0x7f04049d;
    public static final int hwProgressBarRingAlpha = 0x7f04049e;
    public static final int hwProgressBarRingBlurRadius = 0x7f04049f;
    public static final int hwProgressBarRingRadius = 0x7f0404a0;
    public static final int hwProgressBarRingStrokeWidth = 0x7f0404a1;
    public static final int hwProgressBarRingTrackColor = 0x7f0404a2;
    public static final int hwProgressBarRingType = 0x7f0404a3;
    public static final int hwProgressBarRingWidth = 0x7f0404a4;
    public static final int hwProgressBarStyle = 0x7f0404a6;
    public static final int hwProgressBarTickWidth = 0x7f0404a8;
    public static final int hwProgressButtonBackground = 0x7f0404a9;
    public static final int hwProgressButtonBackgroundTint = 0x7f0404aa;
    public static final int hwProgressButtonBarButtonColor = 0x7f0404ab;
    public static final int hwProgressButtonBarMenuIconColor = 0x7f0404ac;
    public static final int hwProgressButtonBarMenuStyle = 0x7f0404ad;
    public static final int hwProgressButtonBarMenuTextColor = 0x7f0404ae;
    public static final int hwProgressButtonBarStyle = 0x7f0404af;
    public static final int hwProgressButtonCornerRadius = 0x7f0404b0;
    public static final int hwProgressButtonDynamicTextColor = 0x7f0404b1;
    public static final int hwProgressButtonIsHighlight = 0x7f0404b2;
    public static final int hwProgressButtonProgressBarBackground = 0x7f0404b3;
    public static final int hwProgressButtonStaticTextColor = 0x7f0404b4;
    public static final int hwProgressButtonStrokeColor = 0x7f0404b5;
    public static final int hwProgressButtonStyle = 0x7f0404b6;
    /**
     * hwProgressIndicatorBeginColor is 0x7f0404b7 but the matching EndColor is 0x7f0404b9, two
     * apart.
     */
    public static final int hwProgressIndicatorBeginColor = 0x7f0404b7;
    public static final int hwProgressIndicatorEndColor = 0x7f0404b9;
    public static final int hwProgressIndicatorSmoothProgressEnable = 0x7f0404bb;
    public static final int hwProgressIndicatorStyle = 0x7f0404bc;
    public static final int hwProgressIndicatorWaitingBeginColor = 0x7f0404bd;
    public static final int hwProgressIndicatorWaitingEnable = 0x7f0404be;
    public static final int hwProgressIndicatorWaitingEndColor = 0x7f0404bf;
    public static final int hwPrompt = 0x7f0404c0;
    /**
     * hwRadioButtonStyle (0x7f0404c3) is not radioButtonStyle (0x7f0407da). Other hw/plain style
     * pairs, such as hwSeekBarStyle and seekBarStyle, split the same way.
     */
    public static final int hwRadioButtonStyle = 0x7f0404c3;
    public static final int hwRatingBarFocusedBgColor = 0x7f0404c5;
    public static final int hwRatingBarStyle = 0x7f0404c6;
    public static final int hwRecyclerViewFooterDecoration = 0x7f0404c7;
    public static final int hwRecyclerViewHeaderDecoration = 0x7f0404c8;
    public static final int hwRecyclerViewItemDecoration = 0x7f0404c9;
    public static final int hwRecyclerViewStyle = 0x7f0404ca;
    public static final int hwScaleAnimatorDamping = 0x7f0404cb;
    public static final int hwScaleAnimatorStiffness = 0x7f0404cc;
    public static final int hwScaleLineDrawable = 0x7f0404cd;
    public static final int hwScrollThumb = 0x7f0404ce;
    public static final int hwScrollThumbTint = 0x7f0404cf;
    public static final int hwScrollTopEnable = 0x7f0404d0;
    public static final int hwScrollTrack = 0x7f0404d1;
    public static final int hwScrollTrackTint = 0x7f0404d2;
    public static final int hwScrollableView = 0x7f0404d3;
    public static final int hwScrollbarActivatedWidth = 0x7f0404d4;
    public static final int hwScrollbarColor = 0x7f0404d5;
    public static final int hwScrollbarEndMargin = 0x7f0404d6;
    public static final int hwScrollbarInterpolator = 0x7f0404d7;
    public static final int hwScrollbarNormalWidth = 0x7f0404d8;
    public static final int hwScrollbarToActivatedDuration = 0x7f0404d9;
    public static final int hwScrollbarToUnactivatedDuration = 0x7f0404da;
    public static final int hwScrollbarViewStyle = 0x7f0404db;
    public static final int hwSearchButtonTextColor = 0x7f0404dc;
    public static final int hwSearchFocusedPathWidth = 0x7f0404dd;
    public static final int hwSearchIcon = 0x7f0404de;
    public static final int hwSearchIconHeight = 0x7f0404df;
    public static final int hwSearchIconHeightOffset = 0x7f0404e0;
    public static final int hwSearchIconWidth = 0x7f0404e1;
    public static final int hwSearchIconWidthOffset = 0x7f0404e2;
    public static final int hwSearchPlatePaddingEnd = 0x7f0404e3;
    public static final int hwSearchViewStyle = 0x7f0404e4;
    public static final int hwSecondaryTextColor = 0x7f0404e5;
    public static final int hwSecondaryTextSize = 0x7f0404e6;
    public static final int hwSeekBarActivatedHeight = 0x7f0404e7;
    public static final int hwSeekBarIsSliderMode = 0x7f0404e9;
    public static final int hwSeekBarIsSpacious = 0x7f0404ea;
    public static final int hwSeekBarIsTouchMode = 0x7f0404eb;
    public static final int hwSeekBarNormalHeight = 0x7f0404ed;
    public static final int hwSeekBarOrientation = 0x7f0404ee;
    public static final int hwSeekBarStyle = 0x7f0404f2;
    public static final int hwSeekBarThumbActivatedOffset = 0x7f0404f3;
    public static final int hwSeekBarThumbNormalOffset = 0x7f0404f4;
    public static final int hwSelectedAlphaColor = 0x7f0404f5;
    public static final int hwSelectedDotColor = 0x7f0404f6;
    public static final int hwSelectedDrawable = 0x7f0404f7;
    public static final int hwSelectedLength = 0x7f0404f8;
    public static final int hwSelectedScaleLength = 0x7f0404f9;
    public static final int hwSelectionDividerRectCenter = 0x7f0404fa;
    public static final int hwSelectionDividerRectLeft = 0x7f0404fb;
    public static final int hwSelectionDividerRectRight = 0x7f0404fc;
    public static final int hwSelectorFocusedBottom = 0x7f0404fd;
    public static final int hwSelectorFocusedMiddle = 0x7f0404fe;
    public static final int hwSelectorFocusedSingle = 0x7f0404ff;
    public static final int hwSelectorFocusedTop = 0x7f040500;
    public static final int hwSensitivityMode = 0x7f040501;
    public static final int hwShadowColor = 0x7f040502;
    public static final int hwShadowEnabled = 0x7f040503;
    public static final int hwShadowSize = 0x7f040504;
    public static final int hwShapeMode = 0x7f040505;
    public static final int hwSheetHeight = 0x7f040506;
    public static final int hwShowText = 0x7f040507;
    public static final int hwSingleTipBg = 0x7f040508;
    public static final int hwSizeMode = 0x7f040509;
    public static final int hwSlaveTextSize = 0x7f04050a;
    public static final int hwSlaverTextColor = 0x7f04050b;
    public static final int hwSolidColor = 0x7f04050c;
    public static final int hwSpaceEditBg = 0x7f04050d;
    public static final int hwSpinnerStyle = 0x7f04050e;
    public static final int hwStartAngle = 0x7f04050f;
    public static final int hwStateDrawable = 0x7f040510;
    public static final int hwStepTextColor = 0x7f040511;
    public static final int hwStepTextSize = 0x7f040512;
    public static final int hwStick = 0x7f040513;
    public static final int hwSubTabAnimationEnabled = 0x7f040514;
    public static final int hwSubTabAppearance = 0x7f040515;
    public static final int hwSubTabBarStyle = 0x7f040516;
    public static final int hwSubTabBlurColor = 0x7f040517;
    public static final int hwSubTabBlurType = 0x7f040518;
    public static final int hwSubTabFadingEdgeColor = 0x7f04051a;
    public static final int hwSubTabFadingMargin = 0x7f04051b;
    public static final int hwSubTabFunctionViewBg = 0x7f04051c;
    public static final int hwSubTabHeight = 0x7f04051d;
    public static final int hwSubTabIconMarginBottom = 0x7f04051e;
    public static final int hwSubTabIndicatorColor = 0x7f04051f;
    public static final int hwSubTabIndicatorHeight = 0x7f040520;
    public static final int hwSubTabIndicatorPadding = 0x7f040521;
    public static final int hwSubTabItemActivedTextSize = 0x7f040522;
    public static final int hwSubTabItemBg = 0x7f040523;
    public static final int hwSubTabItemMargin = 0x7f040524;
    public static final int hwSubTabItemMinWidth = 0x7f040525;
    public static final int hwSubTabItemPadding = 0x7f040526;
    public static final int hwSubTabItemPaddingSecondary = 0x7f040527;
    public static final int hwSubTabItemTextColor = 0x7f040528;
    public static final int hwSubTabItemTextSize = 0x7f040529;
    public static final int hwSubTabTextPaddingBottom = 0x7f04052c;
    public static final int hwSubTabThreshPercent = 0x7f04052d;
    public static final int hwSubTitleTextSize = 0x7f04052f;
    public static final int hwSupportCompactMode = 0x7f040530;
    public static final int hwSweepAngle = 0x7f040531;
    public static final int hwSwipeRefreshCanRefreshText = 0x7f040532;
    public static final int hwSwipeRefreshLayoutStyle = 0x7f040533;
    public static final int hwSwipeRefreshProgressBarColor = 0x7f040534;
    public static final int hwSwipeRefreshPullDownText = 0x7f040535;
    public static final int hwSwipeRefreshRefreshingText = 0x7f040536;
    public static final int hwSwipeRefreshTextColor = 0x7f040537;
    public static final int hwSwitchStyle = 0x7f04053a;
    /**
     * hwText (0x7f04053c) and text (0x7f040940) differ, as do hwTextColor (0x7f04053d) and
     * textColor (0x7f04096f).
     */
    public static final int hwText = 0x7f04053c;
    public static final int hwTextColor = 0x7f04053d;
    public static final int hwTextCursorColor = 0x7f04053e;
    public static final int hwTextFont = 0x7f04053f;
    public static final int hwTextMargin = 0x7f040540;
    public static final int hwTextPadding = 0x7f040541;
    public static final int hwTextPrimaryColor = 0x7f040542;
    public static final int hwTextViewStyle = 0x7f040543;
    /**
     * hwTheme (0x7f040544) and theme (0x7f040998) are separate IDs.
     */
    public static final int hwTheme = 0x7f040544;
    public static final int hwThumbTouchHotWidth = 0x7f040545;
    public static final int hwThumbType = 0x7f040546;
    public static final int hwThumbWidth = 0x7f040547;
    public static final int hwTimePickerStyle = 0x7f040549;
    public static final int hwTintEnable = 0x7f04054b;
    public static final int hwTipTextColor = 0x7f04054c;
    public static final int hwTipTextSize = 0x7f04054d;
    public static final int hwTitleActiveColor = 0x7f04054e;
    public static final int hwTitleDefaultColor = 0x7f04054f;
    public static final int hwToXDelta = 0x7f040550;
    public static final int hwToYDelta = 0x7f040551;
    public static final int hwToggleDrawableCenterEnabled = 0x7f040552;
    public static final int hwToggleStrokeColor = 0x7f040553;
    public static final int hwToggleStyle = 0x7f040554;
    public static final int hwTotalHeight = 0x7f040555;
    public static final int hwTouchAnimatorDamping = 0x7f040556;
    public static final int hwTouchAnimatorStiffness = 0x7f040557;
    public static final int hwTrackWidth = 0x7f040558;
    public static final int hwUnSelectedDiameter = 0x7f040559;
    public static final int hwUnSelectedScaleDiameter = 0x7f04055a;
    public static final int hwUnSelectedSecondScaleDiameter = 0x7f04055b;
    public static final int hwUnfocusedMasterColor = 0x7f04055c;
    public static final int hwUnfocusedPrimaryColor = 0x7f04055d;
    public static final int hwUnselectedDotColor = 0x7f04055e;
    public static final int hwVerticalAddedPadding = 0x7f04055f;
    public static final int hwVerticalPadding = 0x7f040560;
    public static final int hwVibrateDelayTime = 0x7f040561;
    public static final int hwViewPagerPageTurningEnabled = 0x7f040562;
    public static final int hwViewPagerPageTurningThresholdRatioHorizontal = 0x7f040563;
    public static final int hwViewPagerPageTurningThresholdRatioVertical = 0x7f040564;
    public static final int hwViewPagerStyle = 0x7f040565;
    public static final int hwViewPagerSupportLoop = 0x7f040566;
    public static final int hwWidgetStyle = 0x7f040567;
    /**
     * The three hwid_ names sort after hwWidgetStyle because lowercase "i" comes after "W". So
     * they sit at 0x7f04056d to 0x7f04056f, not among the other hw names.
     */
    public static final int hwid_button_theme = 0x7f04056d;
    public static final int hwid_color_policy = 0x7f04056e;
    public static final int hwid_corner_radius = 0x7f04056f;
    public static final int icon = 0x7f040570;
    public static final int iconEndPadding = 0x7f040571;
    public static final int iconGravity = 0x7f040572;
    public static final int iconImage = 0x7f040573;
    public static final int iconPadding = 0x7f040574;
    public static final int iconSize = 0x7f040575;
    public static final int iconSrc = 0x7f040576;
    public static final int iconStartPadding = 0x7f040577;
    public static final int iconTint = 0x7f040578;
    public static final int iconTintMode = 0x7f040579;
    public static final int iconifiedByDefault = 0x7f04057a;
    /**
     * ifTagNotSet (0x7f04057b) and ifTagSet (0x7f04057c) are neighbours. setsTag (0x7f04086c) and
     * clearsTag (0x7f04017b) are elsewhere.
     */
    public static final int ifTagNotSet = 0x7f04057b;
    public static final int ifTagSet = 0x7f04057c;
    public static final int image = 0x7f04057d;
    public static final int imageButtonStyle = 0x7f04057e;
    public static final int imageHeight = 0x7f04057f;
    public static final int imageMarginLeft = 0x7f040580;
    public static final int imageMarginRight = 0x7f040581;
    public static final int imagePanX = 0x7f040582;
    public static final int imagePanY = 0x7f040583;
    public static final int imageRadius = 0x7f040584;
    public static final int imageRotate = 0x7f040585;
    public static final int imageSrc = 0x7f040586;
    public static final int imageTintColor = 0x7f040587;
    public static final int imageWidth = 0x7f040588;
    public static final int imageZoom = 0x7f040589;
    public static final int image_border_color = 0x7f04058a;
    public static final int image_border_overlay = 0x7f04058b;
    public static final int image_border_width = 0x7f04058c;
    public static final int indeterminateAnimationType = 0x7f04058d;
    public static final int indeterminateProgressStyle = 0x7f04058e;
    public static final int indicator = 0x7f04058f;
    public static final int indicatorColor = 0x7f040590;
    public static final int indicatorDirectionCircular = 0x7f040591;
    public static final int indicatorDirectionLinear = 0x7f040592;
    public static final int indicatorInset = 0x7f040593;
    public static final int indicatorSize = 0x7f040594;
    public static final int initialActivityCount = 0x7f040595;
    public static final int innerPadding = 0x7f040596;
    public static final int insetForeground = 0x7f040597;
    public static final int interval = 0x7f040599;
    public static final int isAddTitleRightMargin = 0x7f04059a;
    public static final int isAutofillInlineSuggestionTheme = 0x7f04059b;
    public static final int isChecked = 0x7f04059c;
    public static final int isEnable = 0x7f04059d;
    public static final int isHeaderParallax = 0x7f04059e;
    public static final int isLightTheme = 0x7f04059f;
    public static final int isMaterial3Theme = 0x7f0405a0;
    public static final int isMaterialTheme = 0x7f0405a1;
    public static final int isNewVersion = 0x7f0405a3;
    public static final int isScroll = 0x7f0405a5;
    public static final int isShowBottomLine = 0x7f0405a6;
    public static final int isShowCircle = 0x7f0405a7;
    public static final int isShowLeftIcon = 0x7f0405a8;
    public static final int isShowMore = 0x7f0405a9;
    public static final int isShowSubTitle = 0x7f0405aa;
    public static final int isShowTab = 0x7f0405ab;
    public static final int isShowTopLine = 0x7f0405ac;
    /**
     * isShow_dividing (0x7f0405ad) is separate from showDivider (0x7f04088a) and showDividers
     * (0x7f04088b).
     */
    public static final int isShow_dividing = 0x7f0405ad;
    public static final int isSquare = 0x7f0405ae;
    /**
     * The five is_need_ names sort after isSquare, because "_" follows "S" in character order.
     * They occupy 0x7f0405af to 0x7f0405b3.
     */
    public static final int is_need_bottom_title = 0x7f0405af;
    public static final int is_need_content = 0x7f0405b0;
    public static final int is_need_dial = 0x7f0405b1;
    public static final int is_need_title = 0x7f0405b2;
    public static final int is_need_unit = 0x7f0405b3;
    public static final int itemActiveIndicatorStyle = 0x7f0405b4;
    public static final int itemBackground = 0x7f0405b5;
    public static final int itemFillColor = 0x7f0405b7;
    /**
     * itemHorizontalPadding (0x7f0405b8) and itemPaddingHorizontal (0x7f0405c2) use the same words
     * in a different order. itemVerticalPadding (0x7f0405d8) and itemPaddingVertical (0x7f0405c4)
     * do the same.
     */
    public static final int itemHorizontalPadding = 0x7f0405b8;
    public static final int itemHorizontalTranslationEnabled = 0x7f0405b9;
    public static final int itemIconPadding = 0x7f0405ba;
    public static final int itemIconSize = 0x7f0405bb;
    public static final int itemIconTint = 0x7f0405bc;
    public static final int itemMaxLines = 0x7f0405bd;
    public static final int itemMinHeight = 0x7f0405be;
    public static final int itemName = 0x7f0405bf;
    public static final int itemPadding = 0x7f0405c0;
    public static final int itemPaddingBottom = 0x7f0405c1;
    public static final int itemPaddingHorizontal = 0x7f0405c2;
    public static final int itemPaddingTop = 0x7f0405c3;
    public static final int itemPaddingVertical = 0x7f0405c4;
    public static final int itemRippleColor = 0x7f0405c5;
    public static final int itemShapeAppearance = 0x7f0405c6;
    public static final int itemShapeAppearanceOverlay = 0x7f0405c7;
    public static final int itemShapeFillColor = 0x7f0405c8;
    public static final int itemShapeInsetBottom = 0x7f0405c9;
    public static final int itemShapeInsetEnd = 0x7f0405ca;
    public static final int itemShapeInsetStart = 0x7f0405cb;
    public static final int itemShapeInsetTop = 0x7f0405cc;
    public static final int itemSpacing = 0x7f0405cd;
    public static final int itemStrokeColor = 0x7f0405ce;
    public static final int itemStrokeWidth = 0x7f0405cf;
    public static final int itemTextAppearance = 0x7f0405d0;
    public static final int itemTextAppearanceActive = 0x7f0405d1;
    public static final int itemTextAppearanceInactive = 0x7f0405d2;
    public static final int itemTextColor = 0x7f0405d3;
    /**
     * itemValue is distinct from ControlItemValueTwo (0x7f040008), itemValueColorTwo (0x7f0405d6)
     * and itemValueSizeTwo (0x7f0405d7).
     */
    public static final int itemValue = 0x7f0405d5;
    public static final int itemValueColorTwo = 0x7f0405d6;
    public static final int itemValueSizeTwo = 0x7f0405d7;
    public static final int itemVerticalPadding = 0x7f0405d8;
    public static final int keyPositionType = 0x7f0405da;
    public static final int keyboardIcon = 0x7f0405db;
    public static final int keylines = 0x7f0405dc;
    /**
     * lStar sorts after keylines and before labelBackground because "S" precedes lowercase "a".
     */
    public static final int lStar = 0x7f0405dd;
    public static final int labelBackground = 0x7f0405de;
    public static final int labelBehavior = 0x7f0405df;
    public static final int labelStyle = 0x7f0405e0;
    public static final int labelTextColor = 0x7f0405e1;
    public static final int labelTextPaddingBottom = 0x7f0405e2;
    public static final int labelTextPaddingLeft = 0x7f0405e3;
    public static final int labelTextPaddingRight = 0x7f0405e4;
    public static final int labelTextPaddingTop = 0x7f0405e5;
    public static final int labelTextSize = 0x7f0405e6;
    public static final int labelVisibilityMode = 0x7f0405e7;
    public static final int lampDrawableResId = 0x7f0405e8;
    public static final int largeRadius = 0x7f0405e9;
    public static final int lastBaselineToBottomHeight = 0x7f0405ea;
    public static final int lastItemDecorated = 0x7f0405eb;
    /**
     * The four latLngBounds names are consecutive, 0x7f0405ec to 0x7f0405ef, in the order
     * NorthEast then SouthWest.
     */
    public static final int latLngBoundsNorthEastLatitude = 0x7f0405ec;
    public static final int latLngBoundsNorthEastLongitude = 0x7f0405ed;
    public static final int latLngBoundsSouthWestLatitude = 0x7f0405ee;
    public static final int latLngBoundsSouthWestLongitude = 0x7f0405ef;
    public static final int layout = 0x7f0405f0;
    public static final int layoutDescription = 0x7f0405f1;
    public static final int layoutDuringTransition = 0x7f0405f2;
    public static final int layoutManager = 0x7f0405f3;
    /**
     * From layout_anchor to layout_wrapBehaviorInParent there are 69 names at consecutive values,
     * 0x7f0405f4 to 0x7f040638. The Left/Right constraint names and the Start/End ones are
     * separate IDs.
     */
    public static final int layout_anchor = 0x7f0405f4;
    public static final int layout_anchorGravity = 0x7f0405f5;
    public static final int layout_behavior = 0x7f0405f6;
    public static final int layout_collapseMode = 0x7f0405f7;
    public static final int layout_collapseParallaxMultiplier = 0x7f0405f8;
    public static final int layout_constrainedHeight = 0x7f0405f9;
    public static final int layout_constrainedWidth = 0x7f0405fa;
    public static final int layout_constraintBaseline_creator = 0x7f0405fb;
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0405fc;
    public static final int layout_constraintBaseline_toBottomOf = 0x7f0405fd;
    public static final int layout_constraintBaseline_toTopOf = 0x7f0405fe;
    public static final int layout_constraintBottom_creator = 0x7f0405ff;
    public static final int layout_constraintBottom_toBottomOf = 0x7f040600;
    public static final int layout_constraintBottom_toTopOf = 0x7f040601;
    public static final int layout_constraintCircle = 0x7f040602;
    public static final int layout_constraintCircleAngle = 0x7f040603;
    public static final int layout_constraintCircleRadius = 0x7f040604;
    public static final int layout_constraintDimensionRatio = 0x7f040605;
    public static final int layout_constraintEnd_toEndOf = 0x7f040606;
    public static final int layout_constraintEnd_toStartOf = 0x7f040607;
    public static final int layout_constraintGuide_begin = 0x7f040608;
    public static final int layout_constraintGuide_end = 0x7f040609;
    public static final int layout_constraintGuide_percent = 0x7f04060a;
    public static final int layout_constraintHeight = 0x7f04060b;
    public static final int layout_constraintHeight_default = 0x7f04060c;
    public static final int layout_constraintHeight_max = 0x7f04060d;
    public static final int layout_constraintHeight_min = 0x7f04060e;
    public static final int layout_constraintHeight_percent = 0x7f04060f;
    public static final int layout_constraintHorizontal_bias = 0x7f040610;
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040611;
    public static final int layout_constraintHorizontal_weight = 0x7f040612;
    public static final int layout_constraintLeft_creator = 0x7f040613;
    public static final int layout_constraintLeft_toLeftOf = 0x7f040614;
    public static final int layout_constraintLeft_toRightOf = 0x7f040615;
    public static final int layout_constraintRight_creator = 0x7f040616;
    public static final int layout_constraintRight_toLeftOf = 0x7f040617;
    public static final int layout_constraintRight_toRightOf = 0x7f040618;
    public static final int layout_constraintStart_toEndOf = 0x7f040619;
    public static final int layout_constraintStart_toStartOf = 0x7f04061a;
    public static final int layout_constraintTag = 0x7f04061b;
    public static final int layout_constraintTop_creator = 0x7f04061c;
    public static final int layout_constraintTop_toBottomOf = 0x7f04061d;
    public static final int layout_constraintTop_toTopOf = 0x7f04061e;
    public static final int layout_constraintVertical_bias = 0x7f04061f;
    public static final int layout_constraintVertical_chainStyle = 0x7f040620;
    public static final int layout_constraintVertical_weight = 0x7f040621;
    public static final int layout_constraintWidth = 0x7f040622;
    public static final int layout_constraintWidth_default = 0x7f040623;
    public static final int layout_constraintWidth_max = 0x7f040624;
    public static final int layout_constraintWidth_min = 0x7f040625;
    public static final int layout_constraintWidth_percent = 0x7f040626;
    public static final int layout_dodgeInsetEdges = 0x7f040627;
    public static final int layout_editor_absoluteX = 0x7f040628;
    public static final int layout_editor_absoluteY = 0x7f040629;
    public static final int layout_goneMarginBaseline = 0x7f04062a;
    public static final int layout_goneMarginBottom = 0x7f04062b;
    public static final int layout_goneMarginEnd = 0x7f04062c;
    public static final int layout_goneMarginLeft = 0x7f04062d;
    public static final int layout_goneMarginRight = 0x7f04062e;
    public static final int layout_goneMarginStart = 0x7f04062f;
    public static final int layout_goneMarginTop = 0x7f040630;
    public static final int layout_insetEdge = 0x7f040631;
    public static final int layout_keyline = 0x7f040632;
    public static final int layout_marginBaseline = 0x7f040633;
    public static final int layout_optimizationLevel = 0x7f040634;
    public static final int layout_scrollEffect = 0x7f040635;
    public static final int layout_scrollFlags = 0x7f040636;
    public static final int layout_scrollInterpolator = 0x7f040637;
    public static final int layout_wrapBehaviorInParent = 0x7f040638;
    public static final int leftIcon = 0x7f040639;
    public static final int left_title = 0x7f04063c;
    public static final int level = 0x7f04063e;
    public static final int liftOnScroll = 0x7f04063f;
    public static final int liftOnScrollTargetViewId = 0x7f040640;
    public static final int lightDrawableResId = 0x7f040641;
    public static final int limitBoundsTo = 0x7f040642;
    /**
     * lineCount (0x7f040643) is not accessory_line_count (0x7f040030).
     */
    public static final int lineCount = 0x7f040643;
    public static final int lineHeight = 0x7f040644;
    public static final int lineMargin = 0x7f040645;
    public static final int linePaintStrokeWidth = 0x7f040646;
    public static final int lineSpacing = 0x7f040648;
    public static final int lineThumbDrawable = 0x7f040649;
    public static final int lineThumbRadius = 0x7f04064a;
    public static final int lineVisibility = 0x7f04064b;
    public static final int lineWidth = 0x7f04064c;
    public static final int linearProgressIndicatorStyle = 0x7f04064d;
    public static final int listChoiceBackgroundIndicator = 0x7f04064e;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f04064f;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f040650;
    public static final int listDividerAlertDialog = 0x7f040651;
    public static final int listItemLayout = 0x7f040652;
    public static final int listLayout = 0x7f040653;
    public static final int listMenuViewStyle = 0x7f040654;
    public static final int listPopupWindowStyle = 0x7f040655;
    public static final int listPreferredItemHeight = 0x7f040656;
    public static final int listPreferredItemHeightLarge = 0x7f040657;
    public static final int listPreferredItemHeightSmall = 0x7f040658;
    public static final int listPreferredItemPaddingEnd = 0x7f040659;
    public static final int listPreferredItemPaddingLeft = 0x7f04065a;
    public static final int listPreferredItemPaddingRight = 0x7f04065b;
    public static final int listPreferredItemPaddingStart = 0x7f04065c;
    public static final int liteMode = 0x7f04065d;
    public static final int loadingColor = 0x7f04065e;
    public static final int logo = 0x7f04065f;
    public static final int logoAdjustViewBounds = 0x7f040660;
    public static final int logoDescription = 0x7f040661;
    public static final int logoScaleType = 0x7f040662;
    public static final int looping = 0x7f040663;
    public static final int lottieAnimationViewStyle = 0x7f040664;
    /**
     * The 22 lottie_ names run 0x7f040665 to 0x7f04067a. The next entry, mapStyle, jumps to
     * 0x7f040688.
     */
    public static final int lottie_asyncUpdates = 0x7f040665;
    public static final int lottie_autoPlay = 0x7f040666;
    public static final int lottie_cacheComposition = 0x7f040667;
    public static final int lottie_clipTextToBoundingBox = 0x7f040668;
    public static final int lottie_clipToCompositionBounds = 0x7f040669;
    public static final int lottie_colorFilter = 0x7f04066a;
    public static final int lottie_defaultFontFileExtension = 0x7f04066b;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f04066c;
    public static final int lottie_fallbackRes = 0x7f04066d;
    public static final int lottie_fileName = 0x7f04066e;
    public static final int lottie_ignoreDisabledSystemAnimations = 0x7f04066f;
    public static final int lottie_imageAssetsFolder = 0x7f040670;
    public static final int lottie_loop = 0x7f040671;
    public static final int lottie_progress = 0x7f040672;
    public static final int lottie_rawRes = 0x7f040673;
    public static final int lottie_renderMode = 0x7f040674;
    public static final int lottie_repeatCount = 0x7f040675;
    public static final int lottie_repeatMode = 0x7f040676;
    public static final int lottie_scale = 0x7f040677;
    public static final int lottie_speed = 0x7f040678;
    public static final int lottie_url = 0x7f040679;
    public static final int lottie_useCompositionFrameRate = 0x7f04067a;
    public static final int mapStyle = 0x7f040688;
    public static final int mapType = 0x7f040689;
    public static final int margin = 0x7f04068a;
    public static final int marginEndOfHint = 0x7f04068b;
    public static final int marginHorizontal = 0x7f04068c;
    public static final int marginLeft = 0x7f04068d;
    public static final int marginLeftSystemWindowInsets = 0x7f04068e;
    public static final int marginRightSystemWindowInsets = 0x7f04068f;
    public static final int marginStartOfHint = 0x7f040690;
    public static final int marginTopAndBottom = 0x7f040691;
    public static final int marginTopSystemWindowInsets = 0x7f040692;
    public static final int markColor = 0x7f040693;
    public static final int markRadius = 0x7f040694;
    public static final int materialAlertDialogBodyTextStyle = 0x7f040695;
    public static final int materialAlertDialogButtonSpacerVisibility = 0x7f040696;
    public static final int materialAlertDialogTheme = 0x7f040697;
    public static final int materialAlertDialogTitleIconStyle = 0x7f040698;
    public static final int materialAlertDialogTitlePanelStyle = 0x7f040699;
    public static final int materialAlertDialogTitleTextStyle = 0x7f04069a;
    public static final int materialButtonOutlinedStyle = 0x7f04069b;
    public static final int materialButtonStyle = 0x7f04069c;
    public static final int materialButtonToggleGroupStyle = 0x7f04069d;
    public static final int materialCalendarDay = 0x7f04069e;
    public static final int materialCalendarDayOfWeekLabel = 0x7f04069f;
    public static final int materialCalendarFullscreenTheme = 0x7f0406a0;
    public static final int materialCalendarHeaderCancelButton = 0x7f0406a1;
    public static final int materialCalendarHeaderConfirmButton = 0x7f0406a2;
    public static final int materialCalendarHeaderDivider = 0x7f0406a3;
    public static final int materialCalendarHeaderLayout = 0x7f0406a4;
    public static final int materialCalendarHeaderSelection = 0x7f0406a5;
    public static final int materialCalendarHeaderTitle = 0x7f0406a6;
    public static final int materialCalendarHeaderToggleButton = 0x7f0406a7;
    public static final int materialCalendarMonth = 0x7f0406a8;
    public static final int materialCalendarMonthNavigationButton = 0x7f0406a9;
    public static final int materialCalendarStyle = 0x7f0406aa;
    public static final int materialCalendarTheme = 0x7f0406ab;
    public static final int materialCalendarYearNavigationButton = 0x7f0406ac;
    public static final int materialCardViewElevatedStyle = 0x7f0406ad;
    public static final int materialCardViewFilledStyle = 0x7f0406ae;
    public static final int materialCardViewOutlinedStyle = 0x7f0406af;
    public static final int materialCardViewStyle = 0x7f0406b0;
    public static final int materialCircleRadius = 0x7f0406b1;
    public static final int materialClockStyle = 0x7f0406b2;
    public static final int materialDisplayDividerStyle = 0x7f0406b3;
    public static final int materialDividerHeavyStyle = 0x7f0406b4;
    public static final int materialDividerStyle = 0x7f0406b5;
    public static final int materialThemeOverlay = 0x7f0406b6;
    public static final int materialTimePickerStyle = 0x7f0406b7;
    public static final int materialTimePickerTheme = 0x7f0406b8;
    public static final int materialTimePickerTitleStyle = 0x7f0406b9;
    /**
     * A bare max (0x7f0406ba) differs from srp_max (0x7f0408c8), hiscenarioMax (0x7f040360),
     * maxProgress (0x7f0406c6), maxValue (0x7f0406c8) and max_value (0x7f0406cd).
     */
    public static final int max = 0x7f0406ba;
    public static final int maxAcceleration = 0x7f0406bb;
    public static final int maxActionInlineWidth = 0x7f0406bc;
    public static final int maxButtonHeight = 0x7f0406bd;
    public static final int maxCharacterCount = 0x7f0406be;
    /**
     * maxCollapsedLine (0x7f0406bf) and maxCollapsedLines (0x7f0406c0) differ only by the trailing
     * s.
     */
    public static final int maxCollapsedLine = 0x7f0406bf;
    public static final int maxCollapsedLines = 0x7f0406c0;
    /**
     * maxHeight (0x7f0406c2) and max_Height (0x7f0406cb) are different IDs.
     */
    public static final int maxHeight = 0x7f0406c2;
    public static final int maxImageSize = 0x7f0406c3;
    /**
     * maxLine (0x7f0406c4) and maxLines (0x7f0406c5) are adjacent but distinct.
     * SmartQosFlowLayout_max_line (0x7f040023) is a third value.
     */
    public static final int maxLine = 0x7f0406c4;
    public static final int maxLines = 0x7f0406c5;
    public static final int maxProgress = 0x7f0406c6;
    public static final int maxSelect = 0x7f0406c7;
    /**
     * maxValue (0x7f0406c8) and max_value (0x7f0406cd) are different IDs.
     */
    public static final int maxValue = 0x7f0406c8;
    public static final int maxVelocity = 0x7f0406c9;
    public static final int maxWidth = 0x7f0406ca;
    public static final int max_Height = 0x7f0406cb;
    public static final int max_circle_color = 0x7f0406cc;
    public static final int max_value = 0x7f0406cd;
    public static final int measureWithLargestChild = 0x7f0406ce;
    public static final int menu = 0x7f0406cf;
    public static final int menuBackground = 0x7f0406d0;
    public static final int menuGravity = 0x7f0406d1;
    public static final int menuIcon = 0x7f0406d2;
    public static final int menuMethod = 0x7f0406d3;
    public static final int menuRightSpace = 0x7f0406d4;
    public static final int menuText = 0x7f0406d5;
    public static final int menuViewIcon = 0x7f0406d6;
    public static final int menuViewMethod = 0x7f0406d7;
    public static final int menuViewVisible = 0x7f0406d8;
    public static final int menuVisible = 0x7f0406d9;
    public static final int menu_content_descriptor = 0x7f0406da;
    public static final int menutextSize = 0x7f0406db;
    public static final int methodName = 0x7f0406dc;
    public static final int minHeight = 0x7f0406dd;
    public static final int minHideDelay = 0x7f0406de;
    public static final int minLine = 0x7f0406df;
    public static final int minProgress = 0x7f0406e0;
    public static final int minSeparation = 0x7f0406e1;
    public static final int minTextSize = 0x7f0406e2;
    public static final int minTouchTargetSize = 0x7f0406e3;
    public static final int minValue = 0x7f0406e4;
    public static final int minWidth = 0x7f0406e5;
    public static final int min_circle_radio = 0x7f0406e6;
    /**
     * The six mock_ names run 0x7f0406e7 to 0x7f0406ec.
     */
    public static final int mock_diagonalsColor = 0x7f0406e7;
    public static final int mock_label = 0x7f0406e8;
    public static final int mock_labelBackgroundColor = 0x7f0406e9;
    public static final int mock_labelColor = 0x7f0406ea;
    public static final int mock_showDiagonals = 0x7f0406eb;
    public static final int mock_showLabel = 0x7f0406ec;
    public static final int mode = 0x7f0406ed;
    public static final int module_bg_color = 0x7f0406ee;
    public static final int module_icon = 0x7f0406ef;
    public static final int module_installed = 0x7f0406f0;
    public static final int module_name = 0x7f0406f1;
    public static final int more = 0x7f0406f2;
    public static final int moreInnerPadding = 0x7f0406f3;
    public static final int moreTitle = 0x7f0406f4;
    public static final int motionDebug = 0x7f0406f5;
    /**
     * Name order puts Long before Medium before Short, so these six values (0x7f0406f6 to
     * 0x7f0406fb) do not rise with the length they name.
     */
    public static final int motionDurationLong1 = 0x7f0406f6;
    public static final int motionDurationLong2 = 0x7f0406f7;
    public static final int motionDurationMedium1 = 0x7f0406f8;
    public static final int motionDurationMedium2 = 0x7f0406f9;
    public static final int motionDurationShort1 = 0x7f0406fa;
    public static final int motionDurationShort2 = 0x7f0406fb;
    public static final int motionEasingAccelerated = 0x7f0406fc;
    public static final int motionEasingDecelerated = 0x7f0406fd;
    public static final int motionEasingEmphasized = 0x7f0406fe;
    public static final int motionEasingLinear = 0x7f0406ff;
    public static final int motionEasingStandard = 0x7f040700;
    public static final int motionEffect_alpha = 0x7f040701;
    public static final int motionEffect_end = 0x7f040702;
    public static final int motionEffect_move = 0x7f040703;
    public static final int motionEffect_start = 0x7f040704;
    public static final int motionEffect_strict = 0x7f040705;
    public static final int motionEffect_translationX = 0x7f040706;
    public static final int motionEffect_translationY = 0x7f040707;
    public static final int motionEffect_viewTransition = 0x7f040708;
    public static final int motionInterpolator = 0x7f040709;
    public static final int motionPath = 0x7f04070a;
    public static final int motionPathRotate = 0x7f04070b;
    public static final int motionProgress = 0x7f04070c;
    public static final int motionStagger = 0x7f04070d;
    public static final int motionTarget = 0x7f04070e;
    public static final int motion_postLayoutCollision = 0x7f04070f;
    public static final int motion_triggerOnCollision = 0x7f040710;
    public static final int moveWhenScrollAtTop = 0x7f040711;
    public static final int multiChoiceItemLayout = 0x7f040712;
    public static final int mutate_background = 0x7f040713;
    /**
     * The four mv names run 0x7f040714 to 0x7f040717.
     */
    public static final int mvAnimDuration = 0x7f040714;
    public static final int mvInterval = 0x7f040715;
    public static final int mvTextColor = 0x7f040716;
    public static final int mvTextSize = 0x7f040717;
    public static final int name = 0x7f040718;
    public static final int nameColor = 0x7f040719;
    public static final int nameSize = 0x7f04071a;
    public static final int navBackground = 0x7f04071b;
    public static final int naviStyle = 0x7f04071c;
    public static final int navigationContentDescription = 0x7f04071d;
    public static final int navigationIcon = 0x7f04071e;
    public static final int navigationIconTint = 0x7f04071f;
    public static final int navigationMode = 0x7f040720;
    public static final int navigationRailStyle = 0x7f040721;
    public static final int navigationViewStyle = 0x7f040722;
    public static final int needLargePic = 0x7f040723;
    public static final int nestedScrollFlags = 0x7f040724;
    public static final int nestedScrollViewStyle = 0x7f040725;
    public static final int nestedScrollable = 0x7f040726;
    public static final int normalColor = 0x7f040727;
    public static final int normalDotColor = 0x7f040728;
    public static final int normalDotRadius = 0x7f040729;
    public static final int normalItemsTextSize = 0x7f04072a;
    /**
     * numbSize (0x7f04072f) and numberSize (0x7f040732) are separate IDs.
     */
    public static final int numbSize = 0x7f04072f;
    public static final int number = 0x7f040730;
    public static final int numberColor = 0x7f040731;
    public static final int numberSize = 0x7f040732;
    public static final int numericModifiers = 0x7f040733;
    public static final int onCross = 0x7f040734;
    public static final int onHide = 0x7f040735;
    public static final int onNegativeCross = 0x7f040736;
    public static final int onPositiveCross = 0x7f040737;
    public static final int onShow = 0x7f040738;
    public static final int onStateTransition = 0x7f040739;
    public static final int onTouchUp = 0x7f04073a;
    public static final int operate_image_selected = 0x7f04073b;
    public static final int operate_image_unselected = 0x7f04073c;
    public static final int operate_state = 0x7f04073d;
    public static final int operate_title = 0x7f04073e;
    public static final int orientation = 0x7f04073f;
    public static final int orientation_vmall = 0x7f040740;
    public static final int oval = 0x7f040741;
    public static final int oval_wave_color = 0x7f040742;
    public static final int overlapAnchor = 0x7f040743;
    public static final int overlay = 0x7f040744;
    public static final int overlayImage = 0x7f040745;
    /**
     * The pDot names sort after overlayImage and before padding because capital "D" precedes
     * lowercase "a".
     */
    public static final int pDotCount = 0x7f040746;
    public static final int pDotInterval = 0x7f040747;
    public static final int pDotRadius = 0x7f040748;
    public static final int pFocusDotColor = 0x7f040749;
    public static final int pNormalDotColor = 0x7f04074a;
    public static final int pRefreshInterval = 0x7f04074b;
    /**
     * paddingLeft and paddingRight are separate from paddingStart and paddingEnd. Each
     * SystemWindowInsets variant is a further ID.
     */
    public static final int padding = 0x7f04074c;
    public static final int paddingBottom = 0x7f04074d;
    public static final int paddingBottomNoButtons = 0x7f04074e;
    public static final int paddingBottomSystemWindowInsets = 0x7f04074f;
    public static final int paddingEnd = 0x7f040750;
    public static final int paddingLeft = 0x7f040751;
    public static final int paddingLeftSystemWindowInsets = 0x7f040752;
    public static final int paddingRight = 0x7f040753;
    public static final int paddingRightSystemWindowInsets = 0x7f040754;
    public static final int paddingStart = 0x7f040755;
    public static final int paddingTop = 0x7f040756;
    public static final int paddingTopNoTitle = 0x7f040757;
    public static final int paddingTopSystemWindowInsets = 0x7f040758;
    public static final int paintSize = 0x7f040759;
    public static final int panelBackground = 0x7f04075a;
    public static final int panelMenuListTheme = 0x7f04075b;
    public static final int panelMenuListWidth = 0x7f04075c;
    public static final int passwordToggleContentDescription = 0x7f04075d;
    public static final int passwordToggleDrawable = 0x7f04075e;
    public static final int passwordToggleEnabled = 0x7f04075f;
    public static final int passwordToggleTint = 0x7f040760;
    public static final int passwordToggleTintMode = 0x7f040761;
    public static final int pathMotionArc = 0x7f040762;
    public static final int path_percent = 0x7f040763;
    public static final int paused = 0x7f040764;
    public static final int percent = 0x7f040765;
    public static final int percentColor = 0x7f040766;
    public static final int percentHeight = 0x7f040767;
    public static final int percentWidth = 0x7f040768;
    public static final int percentX = 0x7f040769;
    public static final int percentY = 0x7f04076a;
    public static final int perpendicularPath_percent = 0x7f04076b;
    /**
     * The seven perrier_ names run 0x7f04076c to 0x7f040772.
     */
    public static final int perrier_fillColor = 0x7f04076c;
    public static final int perrier_fromXDelta = 0x7f04076d;
    public static final int perrier_fromYDelta = 0x7f04076e;
    public static final int perrier_hwAutoSizeMinTextSize = 0x7f04076f;
    public static final int perrier_hwAutoSizeStepGranularity = 0x7f040770;
    public static final int perrier_toXDelta = 0x7f040771;
    public static final int perrier_toYDelta = 0x7f040772;
    public static final int pivotAnchor = 0x7f040773;
    public static final int placeholderImage = 0x7f040774;
    public static final int placeholderImageScaleType = 0x7f040775;
    public static final int placeholderText = 0x7f040776;
    public static final int placeholderTextAppearance = 0x7f040777;
    public static final int placeholderTextColor = 0x7f040778;
    public static final int placeholder_emptyVisibility = 0x7f040779;
    public static final int play_bg_line_color = 0x7f04077a;
    public static final int play_bg_line_width = 0x7f04077b;
    public static final int play_line_color = 0x7f04077c;
    public static final int play_line_width = 0x7f04077d;
    public static final int playbackState_color = 0x7f04077e;
    public static final int playbackState_innerPadding = 0x7f04077f;
    public static final int playbackState_state = 0x7f040780;
    public static final int playbackState_style = 0x7f040781;
    public static final int playbackState_trackWidth = 0x7f040782;
    public static final int polarRelativeTo = 0x7f040786;
    public static final int polyHornCount = 0x7f040787;
    public static final int polyHornSize = 0x7f040788;
    public static final int polyline_color = 0x7f040789;
    public static final int poorColor = 0x7f04078a;
    public static final int popupMenuBackground = 0x7f04078b;
    public static final int popupMenuStyle = 0x7f04078c;
    public static final int popupTheme = 0x7f04078d;
    public static final int popupWindowStyle = 0x7f04078e;
    public static final int prefixText = 0x7f04078f;
    public static final int prefixTextAppearance = 0x7f040790;
    public static final int prefixTextColor = 0x7f040791;
    public static final int preserveIconSpacing = 0x7f040792;
    public static final int press_alpha = 0x7f040793;
    public static final int press_color = 0x7f040794;
    public static final int pressedStateOverlayImage = 0x7f040795;
    public static final int pressedTranslationZ = 0x7f040796;
    public static final int previewId = 0x7f040797;
    /**
     * The 23 prl_ names run 0x7f040798 to 0x7f0407ae without a break.
     */
    public static final int prl_autoLoadingEnable = 0x7f040798;
    public static final int prl_downOverScrollMaxTriggerOffset = 0x7f040799;
    public static final int prl_dragDampingRatio = 0x7f04079a;
    public static final int prl_footerFront = 0x7f04079b;
    public static final int prl_footerShowGravity = 0x7f04079c;
    public static final int prl_footerViewId = 0x7f04079d;
    public static final int prl_headerFront = 0x7f04079e;
    public static final int prl_headerShowGravity = 0x7f04079f;
    public static final int prl_headerViewId = 0x7f0407a0;
    public static final int prl_loadMoreEnable = 0x7f0407a1;
    public static final int prl_loadTriggerDistance = 0x7f0407a2;
    public static final int prl_overScrollAdjustValue = 0x7f0407a3;
    public static final int prl_overScrollDampingRatio = 0x7f0407a4;
    public static final int prl_overScrollMinDuring = 0x7f0407a5;
    public static final int prl_pullDownMaxDistance = 0x7f0407a6;
    public static final int prl_pullUpMaxDistance = 0x7f0407a7;
    public static final int prl_refreshAnimationDuring = 0x7f0407a8;
    public static final int prl_refreshEnable = 0x7f0407a9;
    public static final int prl_refreshTriggerDistance = 0x7f0407aa;
    public static final int prl_resetAnimationDuring = 0x7f0407ab;
    public static final int prl_targetId = 0x7f0407ac;
    public static final int prl_topOverScrollMaxTriggerOffset = 0x7f0407ad;
    public static final int prl_twinkEnable = 0x7f0407ae;
    public static final int progress = 0x7f0407af;
    public static final int progressBackColor = 0x7f0407b0;
    public static final int progressBarAutoRotateInterval = 0x7f0407b1;
    public static final int progressBarImage = 0x7f0407b2;
    public static final int progressBarImageScaleType = 0x7f0407b3;
    public static final int progressBarPadding = 0x7f0407b4;
    public static final int progressBarStyle = 0x7f0407b5;
    /**
     * Five progress color names, five values: progressColor 0x7f0407b6, progress_color 0x7f0407b9,
     * colorProgress 0x7f0401b8, roundProgressColor 0x7f04081b and srp_progressColor 0x7f0408c9.
     */
    public static final int progressColor = 0x7f0407b6;
    public static final int progressMargin = 0x7f0407b7;
    public static final int progressTime = 0x7f0407b8;
    public static final int progress_color = 0x7f0407b9;
    public static final int progress_per_color = 0x7f0407ba;
    /**
     * The ptr names start at 0x7f0407c0, six past progress_per_color at 0x7f0407ba.
     */
    public static final int ptrAdapterViewBackground = 0x7f0407c0;
    public static final int ptrAnimationStyle = 0x7f0407c1;
    public static final int ptrDrawable = 0x7f0407c2;
    public static final int ptrDrawableBottom = 0x7f0407c3;
    public static final int ptrDrawableEnd = 0x7f0407c4;
    public static final int ptrDrawableStart = 0x7f0407c5;
    public static final int ptrDrawableTop = 0x7f0407c6;
    public static final int ptrHeaderBackground = 0x7f0407c7;
    public static final int ptrHeaderSubTextColor = 0x7f0407c8;
    public static final int ptrHeaderTextAppearance = 0x7f0407c9;
    public static final int ptrHeaderTextColor = 0x7f0407ca;
    public static final int ptrListViewExtrasEnabled = 0x7f0407cb;
    public static final int ptrMode = 0x7f0407cc;
    public static final int ptrOverScroll = 0x7f0407cd;
    public static final int ptrRefreshableViewBackground = 0x7f0407ce;
    public static final int ptrRotateDrawableWhilePulling = 0x7f0407cf;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0407d0;
    public static final int ptrShowIndicator = 0x7f0407d1;
    public static final int ptrSubHeaderTextAppearance = 0x7f0407d2;
    public static final int quantizeMotionInterpolator = 0x7f0407d3;
    public static final int quantizeMotionPhase = 0x7f0407d4;
    public static final int quantizeMotionSteps = 0x7f0407d5;
    public static final int queryBackground = 0x7f0407d6;
    public static final int queryHint = 0x7f0407d7;
    public static final int queryPatterns = 0x7f0407d8;
    public static final int radio = 0x7f0407d9;
    public static final int radioButtonStyle = 0x7f0407da;
    public static final int radius = 0x7f0407db;
    public static final int radius_gravity = 0x7f0407dc;
    public static final int rangeFillColor = 0x7f0407dd;
    public static final int rankDescriptionViewBackground = 0x7f0407de;
    public static final int rankText = 0x7f0407df;
    public static final int rankTextColor = 0x7f0407e0;
    public static final int rankTextSize = 0x7f0407e1;
    public static final int ratingBarStyle = 0x7f0407e2;
    public static final int ratingBarStyleIndicator = 0x7f0407e3;
    public static final int ratingBarStyleSmall = 0x7f0407e4;
    public static final int reactiveGuide_animateChange = 0x7f0407e9;
    public static final int reactiveGuide_applyToAllConstraintSets = 0x7f0407ea;
    public static final int reactiveGuide_applyToConstraintSet = 0x7f0407eb;
    public static final int reactiveGuide_valueId = 0x7f0407ec;
    /**
     * The four rect corner names follow name order: LeftBottom, LeftTop, RightBottom, RightTop.
     * That is not a clockwise order.
     */
    public static final int rectLeftBottom = 0x7f0407f0;
    public static final int rectLeftTop = 0x7f0407f1;
    public static final int rectRightBottom = 0x7f0407f2;
    public static final int rectRightTop = 0x7f0407f3;
    public static final int rectViewColor = 0x7f0407f4;
    public static final int rectViewLeftCornerRadius = 0x7f0407f5;
    public static final int rectViewRightCornerRadius = 0x7f0407f6;
    public static final int recyclerViewStyle = 0x7f0407f7;
    public static final int region_heightLessThan = 0x7f0407f8;
    public static final int region_heightMoreThan = 0x7f0407f9;
    public static final int region_widthLessThan = 0x7f0407fa;
    public static final int region_widthMoreThan = 0x7f0407fb;
    public static final int renderView = 0x7f0407fc;
    public static final int respondChangeInMainThread = 0x7f0407ff;
    public static final int respondChangeOnDetached = 0x7f040800;
    public static final int retryImage = 0x7f040801;
    public static final int retryImageScaleType = 0x7f040802;
    public static final int reverseLayout = 0x7f040803;
    public static final int ring_normal_color = 0x7f040808;
    public static final int ring_width = 0x7f040809;
    public static final int rippleColor = 0x7f04080a;
    public static final int road4k = 0x7f04080b;
    public static final int rotate = 0x7f04080c;
    public static final int rotationCenterId = 0x7f04080d;
    public static final int round = 0x7f04080e;
    /**
     * roundColor (0x7f040818) and srp_roundColor (0x7f0408cb) differ, as do roundWidth
     * (0x7f040824) and srp_roundWidth (0x7f0408cc). roundBottomLeft/Right and roundBottomStart/End
     * are separate IDs.
     */
    public static final int roundAreaCircleRadius = 0x7f04080f;
    public static final int roundAreaTextColor = 0x7f040810;
    public static final int roundAreaTextSize = 0x7f040811;
    public static final int roundAsCircle = 0x7f040812;
    public static final int roundBackground = 0x7f040813;
    public static final int roundBottomEnd = 0x7f040814;
    public static final int roundBottomLeft = 0x7f040815;
    public static final int roundBottomRight = 0x7f040816;
    public static final int roundBottomStart = 0x7f040817;
    public static final int roundColor = 0x7f040818;
    public static final int roundCornerSize = 0x7f040819;
    public static final int roundPercent = 0x7f04081a;
    public static final int roundProgressColor = 0x7f04081b;
    public static final int roundRadius = 0x7f04081c;
    public static final int roundTextColor = 0x7f04081d;
    public static final int roundTextSize = 0x7f04081e;
    public static final int roundTopEnd = 0x7f04081f;
    public static final int roundTopLeft = 0x7f040820;
    public static final int roundTopRight = 0x7f040821;
    public static final int roundTopStart = 0x7f040822;
    public static final int roundType = 0x7f040823;
    public static final int roundWidth = 0x7f040824;
    public static final int roundWithOverlayColor = 0x7f040825;
    public static final int roundedCornerRadius = 0x7f040826;
    public static final int roundingBorderColor = 0x7f040827;
    public static final int roundingBorderPadding = 0x7f040828;
    public static final int roundingBorderWidth = 0x7f040829;
    public static final int router_top_icon_resource = 0x7f04082a;
    public static final int rowHeight = 0x7f04082b;
    public static final int samllnumbSize = 0x7f04082c;
    public static final int saturation = 0x7f04082d;
    public static final int scaleFromTextSize = 0x7f04082e;
    public static final int scaleNum = 0x7f04082f;
    /**
     * The nineteen scankit_ names run 0x7f040830 to 0x7f040842.
     */
    public static final int scankit_cornerColor = 0x7f040830;
    public static final int scankit_frameColor = 0x7f040831;
    public static final int scankit_frameHeight = 0x7f040832;
    public static final int scankit_frameWidth = 0x7f040833;
    public static final int scankit_gridColumn = 0x7f040834;
    public static final int scankit_gridHeight = 0x7f040835;
    public static final int scankit_labelText = 0x7f040836;
    public static final int scankit_labelTextColor = 0x7f040837;
    public static final int scankit_labelTextLocation = 0x7f040838;
    public static final int scankit_labelTextPadding = 0x7f040839;
    public static final int scankit_labelTextSize = 0x7f04083a;
    public static final int scankit_laserColor = 0x7f04083b;
    public static final int scankit_laserStyle = 0x7f04083c;
    public static final int scankit_line_anim = 0x7f04083d;
    public static final int scankit_maskColor = 0x7f04083e;
    public static final int scankit_resultPointColor = 0x7f04083f;
    public static final int scankit_showResultPoint = 0x7f040840;
    public static final int scankit_titleColor = 0x7f040841;
    public static final int scankit_titleSize = 0x7f040842;
    public static final int scanpic = 0x7f040843;
    public static final int screenScaleType = 0x7f040844;
    public static final int scrimAnimationDuration = 0x7f040845;
    public static final int scrimBackground = 0x7f040846;
    public static final int scrimVisibleHeightTrigger = 0x7f040847;
    public static final int scrollDuration = 0x7f040848;
    public static final int scroll_horizontal_left = 0x7f040849;
    public static final int scroll_horizontal_right = 0x7f04084a;
    public static final int scroll_innerView_id = 0x7f04084b;
    public static final int scroll_vertical_down = 0x7f04084c;
    public static final int scroll_vertical_up = 0x7f04084d;
    public static final int searchHintIcon = 0x7f040853;
    public static final int searchIcon = 0x7f040854;
    public static final int searchViewStyle = 0x7f040855;
    public static final int secMenuBackground = 0x7f040856;
    public static final int secMenuIcon = 0x7f040857;
    public static final int secMenuMethod = 0x7f040858;
    public static final int secMenuVisible = 0x7f040859;
    public static final int secmenu_content_descriptor = 0x7f04085a;
    /**
     * secondTitle (0x7f04085b) pairs by name with firstTitle (0x7f0402e7), but their values are
     * unrelated.
     */
    public static final int secondTitle = 0x7f04085b;
    public static final int second_circle_radius = 0x7f04085c;
    public static final int seekBarStyle = 0x7f04085d;
    public static final int selectEnable = 0x7f04085e;
    public static final int selectType = 0x7f040862;
    public static final int selectableItemBackground = 0x7f040863;
    public static final int selectableItemBackgroundBorderless = 0x7f040864;
    public static final int selected = 0x7f040865;
    public static final int selectedColor = 0x7f040866;
    public static final int selectedItemTextSize = 0x7f040867;
    public static final int selectionRequired = 0x7f040868;
    public static final int selectorDrawable = 0x7f040869;
    public static final int selectorEnabled = 0x7f04086a;
    public static final int selectorSize = 0x7f04086b;
    public static final int setsTag = 0x7f04086c;
    public static final int settingVisible = 0x7f04086d;
    public static final int shadowBottomHeight = 0x7f04086e;
    public static final int shadowCardColor = 0x7f04086f;
    public static final int shadowColor = 0x7f040870;
    public static final int shadowDrawable = 0x7f040871;
    public static final int shadowLeftHeight = 0x7f040872;
    public static final int shadowOffsetX = 0x7f040873;
    public static final int shadowOffsetY = 0x7f040874;
    public static final int shadowRadius = 0x7f040875;
    public static final int shadowRightHeight = 0x7f040876;
    public static final int shadowRound = 0x7f040877;
    public static final int shadowTopHeight = 0x7f040878;
    public static final int shadowWidth = 0x7f040879;
    /**
     * shadow_bottom (0x7f04087a) is separate from shadowBottomHeight (0x7f04086e). The left and
     * right pairs split the same way.
     */
    public static final int shadow_bottom = 0x7f04087a;
    public static final int shadow_left = 0x7f04087b;
    public static final int shadow_right = 0x7f04087c;
    public static final int shapeAppearance = 0x7f04087d;
    public static final int shapeAppearanceLargeComponent = 0x7f04087e;
    public static final int shapeAppearanceMediumComponent = 0x7f04087f;
    public static final int shapeAppearanceOverlay = 0x7f040880;
    public static final int shapeAppearanceSmallComponent = 0x7f040881;
    public static final int shape_type = 0x7f040882;
    public static final int shortcutMatchRequired = 0x7f040883;
    public static final int showAnimationBehavior = 0x7f040884;
    public static final int showArrow = 0x7f040885;
    public static final int showAsAction = 0x7f040886;
    public static final int showCount = 0x7f040887;
    public static final int showDelay = 0x7f040888;
    public static final int showDelete = 0x7f040889;
    /**
     * showDivider (0x7f04088a) and showDividers (0x7f04088b) differ only by the trailing s.
     */
    public static final int showDivider = 0x7f04088a;
    public static final int showDividers = 0x7f04088b;
    public static final int showMotionSpec = 0x7f04088c;
    public static final int showPaths = 0x7f04088d;
    public static final int showText = 0x7f04088e;
    public static final int showTitle = 0x7f04088f;
    public static final int shrinkMotionSpec = 0x7f040899;
    public static final int simpleItemLayout = 0x7f04089b;
    public static final int simpleItems = 0x7f04089c;
    public static final int singleChoiceItemLayout = 0x7f04089d;
    public static final int singleLine = 0x7f04089e;
    public static final int singleSelection = 0x7f04089f;
    public static final int size = 0x7f0408a0;
    public static final int sizePercent = 0x7f0408a1;
    public static final int sizeRatio = 0x7f0408a2;
    public static final int sliderStyle = 0x7f0408a3;
    public static final int small = 0x7f0408a4;
    public static final int smallRadius = 0x7f0408a5;
    public static final int snackbarButtonStyle = 0x7f0408a6;
    public static final int snackbarStyle = 0x7f0408a7;
    public static final int snackbarTextViewStyle = 0x7f0408a8;
    public static final int socketInfoName = 0x7f0408a9;
    public static final int socketInfoUnit = 0x7f0408aa;
    public static final int socketInfoValue = 0x7f0408ab;
    public static final int spanCount = 0x7f0408ad;
    public static final int spinBars = 0x7f0408ae;
    public static final int spinnerDropDownItemStyle = 0x7f0408af;
    public static final int spinnerStyle = 0x7f0408b0;
    public static final int splitTrack = 0x7f0408b1;
    public static final int spreadCenterColor = 0x7f0408b2;
    public static final int spreadDelayMilliseconds = 0x7f0408b3;
    public static final int spreadDistance = 0x7f0408b4;
    public static final int spreadMaxRadius = 0x7f0408b5;
    public static final int spreadRadius = 0x7f0408b6;
    public static final int spreadSpreadColor = 0x7f0408b7;
    public static final int springBoundary = 0x7f0408b8;
    public static final int springDamping = 0x7f0408b9;
    public static final int springMass = 0x7f0408ba;
    public static final int springStiffness = 0x7f0408bb;
    public static final int springStopThreshold = 0x7f0408bc;
    public static final int spring_lenght_max = 0x7f0408bd;
    public static final int spring_lenght_min = 0x7f0408be;
    /**
     * The eight sprite_ names run 0x7f0408bf to 0x7f0408c6.
     */
    public static final int sprite_frame_height = 0x7f0408bf;
    public static final int sprite_frame_width = 0x7f0408c0;
    public static final int sprite_orientation = 0x7f0408c1;
    public static final int sprite_pay = 0x7f0408c2;
    public static final int sprite_pic_name = 0x7f0408c3;
    public static final int sprite_pic_url = 0x7f0408c4;
    public static final int sprite_placeholder_src = 0x7f0408c5;
    public static final int sprite_repeat = 0x7f0408c6;
    public static final int srcCompat = 0x7f0408c7;
    /**
     * The seven srp_ names run 0x7f0408c8 to 0x7f0408ce.
     */
    public static final int srp_max = 0x7f0408c8;
    public static final int srp_progressColor = 0x7f0408c9;
    public static final int srp_progressWidth = 0x7f0408ca;
    public static final int srp_roundColor = 0x7f0408cb;
    public static final int srp_roundWidth = 0x7f0408cc;
    public static final int srp_startAngle = 0x7f0408cd;
    public static final int srp_style_value = 0x7f0408ce;
    public static final int stackFromEnd = 0x7f0408cf;
    public static final int staggered = 0x7f0408d0;
    /**
     * The ten star names run 0x7f0408d1 to 0x7f0408da.
     */
    public static final int starColor = 0x7f0408d1;
    public static final int starCount = 0x7f0408d2;
    public static final int starEmpty = 0x7f0408d3;
    public static final int starFill = 0x7f0408d4;
    public static final int starHalf = 0x7f0408d5;
    public static final int starImageSize = 0x7f0408d6;
    public static final int starPadding = 0x7f0408d7;
    public static final int starSize = 0x7f0408d8;
    public static final int starSrc = 0x7f0408d9;
    public static final int starStep = 0x7f0408da;
    /**
     * startAngle (0x7f0408db) is separate from srp_startAngle (0x7f0408cd), hwStartAngle
     * (0x7f04050f) and accessory_progress_start_degree (0x7f040036).
     */
    public static final int startAngle = 0x7f0408db;
    public static final int startIconCheckable = 0x7f0408dc;
    public static final int startIconContentDescription = 0x7f0408dd;
    public static final int startIconDrawable = 0x7f0408de;
    public static final int startIconTint = 0x7f0408df;
    public static final int startIconTintMode = 0x7f0408e0;
    /**
     * The six state_ names run 0x7f0408e1 to 0x7f0408e6.
     */
    public static final int state_above_anchor = 0x7f0408e1;
    public static final int state_collapsed = 0x7f0408e2;
    public static final int state_collapsible = 0x7f0408e3;
    public static final int state_dragged = 0x7f0408e4;
    public static final int state_liftable = 0x7f0408e5;
    public static final int state_lifted = 0x7f0408e6;
    public static final int statusBarBackground = 0x7f0408e7;
    public static final int statusBarForeground = 0x7f0408e8;
    public static final int statusBarScrim = 0x7f0408e9;
    public static final int stepBarTextSize = 0x7f0408ea;
    public static final int stepSize = 0x7f0408eb;
    /**
     * string_bottom_title, string_title and string_unit are separate from is_need_bottom_title,
     * is_need_title and is_need_unit.
     */
    public static final int string_bottom_title = 0x7f0408ec;
    public static final int string_title = 0x7f0408ed;
    public static final int string_unit = 0x7f0408ee;
    public static final int strokeColor = 0x7f0408ef;
    public static final int strokeWidth = 0x7f0408f0;
    public static final int style = 0x7f0408f1;
    public static final int styleEnable = 0x7f0408f2;
    public static final int styleId = 0x7f0408f3;
    public static final int stylePath = 0x7f0408f4;
    public static final int subMenuArrow = 0x7f0408f5;
    /**
     * subTitle (0x7f0408f6) and subtitle (0x7f0408fd) differ only in the case of one letter. Both
     * compile, so the wrong one fails silently. subTitleText (0x7f0408f7) is a third ID.
     */
    public static final int subTitle = 0x7f0408f6;
    public static final int subTitleText = 0x7f0408f7;
    public static final int subheaderColor = 0x7f0408f8;
    public static final int subheaderInsetEnd = 0x7f0408f9;
    public static final int subheaderInsetStart = 0x7f0408fa;
    public static final int subheaderTextAppearance = 0x7f0408fb;
    public static final int submitBackground = 0x7f0408fc;
    public static final int subtitle = 0x7f0408fd;
    public static final int subtitleCentered = 0x7f0408fe;
    public static final int subtitleTextAppearance = 0x7f0408ff;
    public static final int subtitleTextColor = 0x7f040900;
    public static final int subtitleTextStyle = 0x7f040901;
    public static final int suffixText = 0x7f040902;
    public static final int suffixTextAppearance = 0x7f040903;
    public static final int suffixTextColor = 0x7f040904;
    public static final int suggestionRowLayout = 0x7f040905;
    public static final int swipeActionLeft = 0x7f040907;
    public static final int swipeActionRight = 0x7f040908;
    public static final int swipeAnimationTime = 0x7f040909;
    public static final int swipeBackView = 0x7f04090a;
    public static final int swipeCloseAllItemsWhenMoveList = 0x7f04090b;
    public static final int swipeDrawableChecked = 0x7f04090c;
    public static final int swipeDrawableUnchecked = 0x7f04090d;
    public static final int swipeFrontView = 0x7f04090f;
    public static final int swipeMode = 0x7f040910;
    public static final int swipeOffsetLeft = 0x7f040911;
    public static final int swipeOffsetRight = 0x7f040912;
    public static final int swipeOpenOnLongPress = 0x7f040913;
    public static final int switchFocusOffColor = 0x7f040914;
    public static final int switchFocusOnColor = 0x7f040915;
    public static final int switchHeight = 0x7f040916;
    public static final int switchMinWidth = 0x7f040917;
    public static final int switchOffBgColor = 0x7f040918;
    public static final int switchOnBgColor = 0x7f040919;
    public static final int switchPadding = 0x7f04091a;
    public static final int switchStyle = 0x7f04091b;
    public static final int switchTextAppearance = 0x7f04091c;
    public static final int switchWidth = 0x7f04091d;
    public static final int tabBackground = 0x7f04091e;
    public static final int tabContentStart = 0x7f04091f;
    public static final int tabGravity = 0x7f040920;
    public static final int tabIconTint = 0x7f040921;
    public static final int tabIconTintMode = 0x7f040922;
    public static final int tabIndicator = 0x7f040923;
    public static final int tabIndicatorAnimationDuration = 0x7f040924;
    public static final int tabIndicatorAnimationMode = 0x7f040925;
    public static final int tabIndicatorColor = 0x7f040926;
    public static final int tabIndicatorFullWidth = 0x7f040927;
    public static final int tabIndicatorGravity = 0x7f040928;
    public static final int tabIndicatorHeight = 0x7f040929;
    public static final int tabInlineLabel = 0x7f04092a;
    public static final int tabMaxWidth = 0x7f04092b;
    public static final int tabMinWidth = 0x7f04092c;
    public static final int tabMode = 0x7f04092d;
    public static final int tabPadding = 0x7f04092e;
    public static final int tabPaddingBottom = 0x7f04092f;
    public static final int tabPaddingEnd = 0x7f040930;
    public static final int tabPaddingStart = 0x7f040931;
    public static final int tabPaddingTop = 0x7f040932;
    public static final int tabRippleColor = 0x7f040933;
    public static final int tabSecondaryStyle = 0x7f040934;
    public static final int tabSelectedTextColor = 0x7f040935;
    public static final int tabStyle = 0x7f040936;
    public static final int tabTextAppearance = 0x7f040937;
    public static final int tabTextColor = 0x7f040938;
    public static final int tabUnboundedRipple = 0x7f040939;
    public static final int targetId = 0x7f04093a;
    public static final int target_color = 0x7f04093b;
    public static final int telltales_tailColor = 0x7f04093c;
    public static final int telltales_tailScale = 0x7f04093d;
    public static final int telltales_velocityMode = 0x7f04093e;
    public static final int terrain = 0x7f04093f;
    /**
     * text1 sorts after text and before textAllCaps, because the digit "1" precedes capital "A".
     */
    public static final int text = 0x7f040940;
    public static final int text1 = 0x7f040941;
    public static final int textAllCaps = 0x7f040942;
    /**
     * From textAppearanceBody1 to textAppearanceTitleSmall there are 37 names at consecutive
     * values, 0x7f040943 to 0x7f040967.
     */
    public static final int textAppearanceBody1 = 0x7f040943;
    public static final int textAppearanceBody2 = 0x7f040944;
    public static final int textAppearanceBodyLarge = 0x7f040945;
    public static final int textAppearanceBodyMedium = 0x7f040946;
    public static final int textAppearanceBodySmall = 0x7f040947;
    public static final int textAppearanceButton = 0x7f040948;
    public static final int textAppearanceCaption = 0x7f040949;
    public static final int textAppearanceDisplayLarge = 0x7f04094a;
    public static final int textAppearanceDisplayMedium = 0x7f04094b;
    public static final int textAppearanceDisplaySmall = 0x7f04094c;
    public static final int textAppearanceHeadline1 = 0x7f04094d;
    public static final int textAppearanceHeadline2 = 0x7f04094e;
    public static final int textAppearanceHeadline3 = 0x7f04094f;
    public static final int textAppearanceHeadline4 = 0x7f040950;
    public static final int textAppearanceHeadline5 = 0x7f040951;
    public static final int textAppearanceHeadline6 = 0x7f040952;
    public static final int textAppearanceHeadlineLarge = 0x7f040953;
    public static final int textAppearanceHeadlineMedium = 0x7f040954;
    public static final int textAppearanceHeadlineSmall = 0x7f040955;
    public static final int textAppearanceLabelLarge = 0x7f040956;
    public static final int textAppearanceLabelMedium = 0x7f040957;
    public static final int textAppearanceLabelSmall = 0x7f040958;
    public static final int textAppearanceLargePopupMenu = 0x7f040959;
    public static final int textAppearanceLineHeightEnabled = 0x7f04095a;
    public static final int textAppearanceListItem = 0x7f04095b;
    public static final int textAppearanceListItemSecondary = 0x7f04095c;
    public static final int textAppearanceListItemSmall = 0x7f04095d;
    public static final int textAppearanceOverline = 0x7f04095e;
    public static final int textAppearancePopupMenuHeader = 0x7f04095f;
    public static final int textAppearanceSearchResultSubtitle = 0x7f040960;
    public static final int textAppearanceSearchResultTitle = 0x7f040961;
    public static final int textAppearanceSmallPopupMenu = 0x7f040962;
    public static final int textAppearanceSubtitle1 = 0x7f040963;
    public static final int textAppearanceSubtitle2 = 0x7f040964;
    public static final int textAppearanceTitleLarge = 0x7f040965;
    public static final int textAppearanceTitleMedium = 0x7f040966;
    public static final int textAppearanceTitleSmall = 0x7f040967;
    public static final int textArray = 0x7f040968;
    public static final int textBackground = 0x7f040969;
    public static final int textBackgroundPanX = 0x7f04096a;
    public static final int textBackgroundPanY = 0x7f04096b;
    public static final int textBackgroundRotate = 0x7f04096c;
    public static final int textBackgroundZoom = 0x7f04096d;
    public static final int textCollapse = 0x7f04096e;
    /**
     * Four text color names, four values: textColor 0x7f04096f, textColor1 0x7f040970, text_color
     * 0x7f040992, hwTextColor 0x7f04053d.
     */
    public static final int textColor = 0x7f04096f;
    public static final int textColor1 = 0x7f040970;
    public static final int textColorAlertDialogListItem = 0x7f040971;
    public static final int textColorHint = 0x7f040972;
    public static final int textColorNormal = 0x7f040973;
    public static final int textColorSearchUrl = 0x7f040974;
    public static final int textColorSeekbar = 0x7f040975;
    public static final int textColorSelected = 0x7f040976;
    public static final int textEndPadding = 0x7f040977;
    public static final int textExpand = 0x7f040978;
    public static final int textFillColor = 0x7f040979;
    public static final int textInputFilledDenseStyle = 0x7f04097a;
    public static final int textInputFilledExposedDropdownMenuStyle = 0x7f04097b;
    public static final int textInputFilledStyle = 0x7f04097c;
    public static final int textInputLayoutFocusedRectEnabled = 0x7f04097d;
    public static final int textInputOutlinedDenseStyle = 0x7f04097e;
    public static final int textInputOutlinedExposedDropdownMenuStyle = 0x7f04097f;
    public static final int textInputOutlinedStyle = 0x7f040980;
    public static final int textInputStyle = 0x7f040981;
    public static final int textIsDisplayable = 0x7f040982;
    public static final int textLocale = 0x7f040983;
    public static final int textOrientation = 0x7f040984;
    public static final int textOutlineColor = 0x7f040985;
    public static final int textOutlineThickness = 0x7f040986;
    public static final int textPanX = 0x7f040987;
    public static final int textPanY = 0x7f040988;
    public static final int textProgressSize = 0x7f040989;
    /**
     * textSize (0x7f04098a), textSize1 (0x7f04098b) and text_size (0x7f040993) are three IDs.
     */
    public static final int textSize = 0x7f04098a;
    public static final int textSize1 = 0x7f04098b;
    public static final int textSizeHint = 0x7f04098c;
    public static final int textSizeNormal = 0x7f04098d;
    public static final int textSizeSeekbar = 0x7f04098e;
    public static final int textSizeSelected = 0x7f04098f;
    public static final int textStartPadding = 0x7f040990;
    public static final int textUnit = 0x7f040991;
    public static final int text_color = 0x7f040992;
    public static final int text_size = 0x7f040993;
    public static final int textureBlurFactor = 0x7f040994;
    public static final int textureEffect = 0x7f040995;
    public static final int textureHeight = 0x7f040996;
    public static final int textureWidth = 0x7f040997;
    public static final int theme = 0x7f040998;
    public static final int themeLineHeight = 0x7f040999;
    public static final int thickness = 0x7f04099a;
    public static final int third_circle_radius = 0x7f04099b;
    public static final int thumbColor = 0x7f04099d;
    public static final int thumbDrawable = 0x7f04099e;
    public static final int thumbElevation = 0x7f04099f;
    public static final int thumbRadius = 0x7f0409a0;
    public static final int thumbStrokeColor = 0x7f0409a1;
    public static final int thumbStrokeWidth = 0x7f0409a2;
    public static final int thumbTextPadding = 0x7f0409a3;
    public static final int thumbTint = 0x7f0409a4;
    public static final int thumbTintMode = 0x7f0409a5;
    public static final int tickColor = 0x7f0409a6;
    public static final int tickColorActive = 0x7f0409a7;
    public static final int tickColorInactive = 0x7f0409a8;
    public static final int tickMark = 0x7f0409a9;
    public static final int tickMarkTint = 0x7f0409aa;
    public static final int tickMarkTintMode = 0x7f0409ab;
    public static final int tickVisible = 0x7f0409ac;
    public static final int timeFormat = 0x7f0409ad;
    public static final int times = 0x7f0409af;
    public static final int timesColor = 0x7f0409b0;
    public static final int timesSize = 0x7f0409b1;
    public static final int tint = 0x7f0409b2;
    public static final int tintMode = 0x7f0409b3;
    /**
     * The title names come in underscore and camel-case forms with separate values. titleColor is
     * 0x7f0409ba against title_color 0x7f0409ce, and titleText is 0x7f0409c6 against title_text
     * 0x7f0409cf.
     */
    public static final int title = 0x7f0409b4;
    public static final int titleAlpha = 0x7f0409b5;
    public static final int titleBarStyle = 0x7f0409b6;
    public static final int titleBar_background = 0x7f0409b7;
    public static final int titleCentered = 0x7f0409b8;
    public static final int titleCollapseMode = 0x7f0409b9;
    public static final int titleColor = 0x7f0409ba;
    public static final int titleEnabled = 0x7f0409bb;
    public static final int titleHeight = 0x7f0409bc;
    public static final int titleMargin = 0x7f0409bd;
    public static final int titleMarginBottom = 0x7f0409be;
    public static final int titleMarginEnd = 0x7f0409bf;
    public static final int titleMarginStart = 0x7f0409c0;
    public static final int titleMarginTop = 0x7f0409c1;
    public static final int titleMargins = 0x7f0409c2;
    public static final int titleName = 0x7f0409c3;
    public static final int titlePositionInterpolator = 0x7f0409c4;
    /**
     * titleSize (0x7f0409c5) and titleTextSize (0x7f0409c9) are separate IDs.
     */
    public static final int titleSize = 0x7f0409c5;
    public static final int titleText = 0x7f0409c6;
    public static final int titleTextAppearance = 0x7f0409c7;
    public static final int titleTextColor = 0x7f0409c8;
    public static final int titleTextSize = 0x7f0409c9;
    public static final int titleTextStyle = 0x7f0409ca;
    public static final int titleViewText = 0x7f0409cb;
    public static final int titleVisible = 0x7f0409cc;
    public static final int titleWidth = 0x7f0409cd;
    public static final int title_color = 0x7f0409ce;
    public static final int title_text = 0x7f0409cf;
    public static final int toolbarId = 0x7f0409d0;
    public static final int toolbarNavigationButtonStyle = 0x7f0409d1;
    public static final int toolbarStyle = 0x7f0409d2;
    public static final int toolbarSurfaceStyle = 0x7f0409d3;
    public static final int tooltipForegroundColor = 0x7f0409d4;
    public static final int tooltipFrameBackground = 0x7f0409d5;
    public static final int tooltipStyle = 0x7f0409d6;
    public static final int tooltipText = 0x7f0409d7;
    public static final int topDrawable = 0x7f0409d8;
    public static final int topInsetScrimEnabled = 0x7f0409d9;
    public static final int topLeftCornerRadius = 0x7f0409da;
    public static final int topLineColor = 0x7f0409db;
    public static final int topLineHeight = 0x7f0409dc;
    public static final int topLineWidth = 0x7f0409dd;
    public static final int topRadius = 0x7f0409de;
    public static final int topRightCornerRadius = 0x7f0409df;
    public static final int total_engle = 0x7f0409e0;
    public static final int touchAnchorId = 0x7f0409e1;
    public static final int touchAnchorSide = 0x7f0409e2;
    public static final int touchModeAbove = 0x7f0409e3;
    public static final int touchModeBehind = 0x7f0409e4;
    public static final int touchRegionId = 0x7f0409e5;
    public static final int track = 0x7f0409e7;
    public static final int trackColor = 0x7f0409e8;
    public static final int trackColorActive = 0x7f0409e9;
    public static final int trackColorInactive = 0x7f0409ea;
    public static final int trackCornerRadius = 0x7f0409eb;
    public static final int trackHeight = 0x7f0409ec;
    public static final int trackThickness = 0x7f0409ed;
    public static final int trackTint = 0x7f0409ee;
    public static final int trackTintMode = 0x7f0409ef;
    public static final int transformPivotTarget = 0x7f0409f0;
    public static final int transitionDisable = 0x7f0409f1;
    public static final int transitionEasing = 0x7f0409f2;
    public static final int transitionFlags = 0x7f0409f3;
    public static final int transitionPathRotate = 0x7f0409f4;
    public static final int transitionShapeAppearance = 0x7f0409f5;
    public static final int triangle_direction = 0x7f0409f6;
    public static final int triggerId = 0x7f0409f7;
    public static final int triggerReceiver = 0x7f0409f8;
    public static final int triggerSlack = 0x7f0409f9;
    public static final int ttcIndex = 0x7f0409fa;
    public static final int ttf_name = 0x7f0409fb;
    /**
     * The eight ui names run 0x7f0409fc to 0x7f040a03.
     */
    public static final int uiCompass = 0x7f0409fc;
    public static final int uiMapToolbar = 0x7f0409fd;
    public static final int uiRotateGestures = 0x7f0409fe;
    public static final int uiScrollGestures = 0x7f0409ff;
    public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f040a00;
    public static final int uiTiltGestures = 0x7f040a01;
    public static final int uiZoomControls = 0x7f040a02;
    public static final int uiZoomGestures = 0x7f040a03;
    public static final int uncompletedStepTextColor = 0x7f040a04;
    public static final int underLineDrawFrom = 0x7f040a05;
    public static final int unitColumnWidth = 0x7f040a06;
    public static final int unitTextSize = 0x7f040a09;
    public static final int upDuration = 0x7f040a0b;
    /**
     * The eight upv_ names run 0x7f040a0c to 0x7f040a13.
     */
    public static final int upv_automeasure = 0x7f040a0c;
    public static final int upv_autoscroll = 0x7f040a0d;
    public static final int upv_disablescroll = 0x7f040a0e;
    public static final int upv_infiniteloop = 0x7f040a0f;
    public static final int upv_itemratio = 0x7f040a10;
    public static final int upv_multiscreen = 0x7f040a11;
    public static final int upv_ratio = 0x7f040a12;
    public static final int upv_scrollmode = 0x7f040a13;
    public static final int useCompatPadding = 0x7f040a14;
    public static final int useMaterialThemeColors = 0x7f040a15;
    public static final int useViewLifecycle = 0x7f040a16;
    /**
     * use_type falls between useViewLifecycle and userStyle because "_" sorts after "V" and before
     * "r".
     */
    public static final int use_type = 0x7f040a19;
    public static final int userStyle = 0x7f040a1a;
    public static final int valueAlpha = 0x7f040a1b;
    public static final int valueColor = 0x7f040a1c;
    public static final int valueSize = 0x7f040a1d;
    public static final int valueText = 0x7f040a1e;
    public static final int values = 0x7f040a1f;
    public static final int verticalOffset = 0x7f040a29;
    public static final int verticalOffsetWithText = 0x7f040a2a;
    public static final int viewAbove = 0x7f040a2b;
    public static final int viewAspectRatio = 0x7f040a2c;
    public static final int viewBehind = 0x7f040a2d;
    public static final int viewInflaterClass = 0x7f040a2e;
    public static final int viewMaxHeight = 0x7f040a2f;
    public static final int viewTransitionMode = 0x7f040a30;
    public static final int viewTransitionOnCross = 0x7f040a31;
    public static final int viewTransitionOnNegativeCross = 0x7f040a32;
    public static final int viewTransitionOnPositiveCross = 0x7f040a33;
    public static final int visibilityMode = 0x7f040a34;
    public static final int voiceIcon = 0x7f040a35;
    public static final int warmth = 0x7f040a36;
    /**
     * waterColor1 and waterColor2 are adjacent, 0x7f040a37 and 0x7f040a38.
     */
    public static final int waterColor1 = 0x7f040a37;
    public static final int waterColor2 = 0x7f040a38;
    public static final int waveCircleMaxRadius = 0x7f040a39;
    public static final int waveDecay = 0x7f040a3a;
    public static final int waveOffset = 0x7f040a3b;
    public static final int wavePeriod = 0x7f040a3c;
    public static final int wavePhase = 0x7f040a3d;
    public static final int waveShape = 0x7f040a3e;
    public static final int waveVariesBy = 0x7f040a3f;
    /**
     * waveWidth (0x7f040a40) and wave_width (0x7f040a43) differ only by the underscore and case.
     */
    public static final int waveWidth = 0x7f040a40;
    public static final int wave_color = 0x7f040a41;
    public static final int wave_coreImageRadius = 0x7f040a42;
    public static final int wave_width = 0x7f040a43;
    /**
     * The ten window names run 0x7f040a44 to 0x7f040a4d.
     */
    public static final int windowActionBar = 0x7f040a44;
    public static final int windowActionBarOverlay = 0x7f040a45;
    public static final int windowActionModeOverlay = 0x7f040a46;
    public static final int windowFixedHeightMajor = 0x7f040a47;
    public static final int windowFixedHeightMinor = 0x7f040a48;
    public static final int windowFixedWidthMajor = 0x7f040a49;
    public static final int windowFixedWidthMinor = 0x7f040a4a;
    public static final int windowMinWidthMajor = 0x7f040a4b;
    public static final int windowMinWidthMinor = 0x7f040a4c;
    public static final int windowNoTitle = 0x7f040a4d;
    public static final int wordMargin = 0x7f040a4e;
    public static final int wrapSelectorWheel = 0x7f040a4f;
    public static final int yearSelectedStyle = 0x7f040a50;
    public static final int yearStyle = 0x7f040a51;
    public static final int yearTodayStyle = 0x7f040a52;
    public static final int zOrderOnTop = 0x7f040a53;
    /**
     * The highest value in the class, 0x7f040a54, is 2130971220 in decimal. That is 2644 above the
     * lowest.
     */
    public static final int zoomView = 0x7f040a54;

    /**
     * The private constructor and the final modifier together mean the class is never instantiated
     * or extended. It exists only to carry the constants above.
     */
    private R$attr() {
    }
}
