package com.huawei.hwdiagnosis;

/*
 * Style resource ID constants for the Emui widgets.
 */
public final class R$style {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For 0x7f140448 that is package 0x7f (the app's own package), type 0x14
     * (shared by every constant here), and entry 0x0448 = 1096. The values must match the compiled
     * resource table exactly. Because they are static final ints, javac copies them into any class
     * that reads them. A changed value therefore reaches callers only after those callers are
     * recompiled.
     */
    public static final int Widget_Emui_HwButton_Light = 0x7f140448;
    public static final int Widget_Emui_HwButton_Small = 0x7f140449;
    public static final int Widget_Emui_HwButton_Small_Dark = 0x7f14044a;
    public static final int Widget_Emui_HwButton_Small_Emphasize = 0x7f14044b;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Dark = 0x7f14044c;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Light = 0x7f14044d;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Spacious = 0x7f14044e;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Spacious_Dark = 0x7f14044f;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Spacious_Light = 0x7f140450;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Spacious_Translucent = 0x7f140451;
    public static final int Widget_Emui_HwButton_Small_Emphasize_Translucent = 0x7f140452;
    public static final int Widget_Emui_HwButton_Small_Light = 0x7f140453;
    public static final int Widget_Emui_HwButton_Small_Spacious = 0x7f140454;
    public static final int Widget_Emui_HwButton_Small_Spacious_Dark = 0x7f140455;
    public static final int Widget_Emui_HwButton_Small_Spacious_Light = 0x7f140456;
    public static final int Widget_Emui_HwButton_Small_Spacious_Translucent = 0x7f140457;
    public static final int Widget_Emui_HwButton_Small_Translucent = 0x7f140458;
    public static final int Widget_Emui_HwButton_Spacious = 0x7f140459;
    public static final int Widget_Emui_HwButton_Spacious_Dark = 0x7f14045a;
    public static final int Widget_Emui_HwButton_Spacious_Light = 0x7f14045b;
    public static final int Widget_Emui_HwButton_Spacious_Translucent = 0x7f14045c;
    public static final int Widget_Emui_HwButton_Square_Spacious = 0x7f14045d;
    public static final int Widget_Emui_HwButton_Square_Spacious_Dark = 0x7f14045e;
    public static final int Widget_Emui_HwButton_Square_Spacious_Light = 0x7f14045f;
    public static final int Widget_Emui_HwButton_Square_Spacious_Translucent = 0x7f140460;
    public static final int Widget_Emui_HwButton_Square_Triangle_Spacious = 0x7f140461;
    public static final int Widget_Emui_HwButton_Square_Triangle_Spacious_Dark = 0x7f140462;
    public static final int Widget_Emui_HwButton_Square_Triangle_Spacious_Light = 0x7f140463;
    public static final int Widget_Emui_HwButton_Square_Triangle_Spacious_Translucent = 0x7f140464;
    public static final int Widget_Emui_HwButton_Translucent = 0x7f140465;
    public static final int Widget_Emui_HwButton_Warning = 0x7f140466;
    public static final int Widget_Emui_HwButton_Warning_Dark = 0x7f140467;
    public static final int Widget_Emui_HwButton_Warning_Light = 0x7f140468;
    public static final int Widget_Emui_HwButton_Warning_Spacious = 0x7f140469;
    public static final int Widget_Emui_HwButton_Warning_Spacious_Dark = 0x7f14046a;
    public static final int Widget_Emui_HwButton_Warning_Spacious_Light = 0x7f14046b;
    public static final int Widget_Emui_HwButton_Warning_Spacious_Translucent = 0x7f14046c;
    public static final int Widget_Emui_HwButton_Warning_Translucent = 0x7f14046d;
    /**
     * The entries are not one unbroken run. This one jumps from 0x7f14046d to 0x7f140472. Never
     * work out a style ID by adding an offset to a neighbouring constant. Always refer to the
     * named field.
     */
    public static final int Widget_Emui_HwChart = 0x7f140472;
    /**
     * HwChart follows the same size-by-theme pattern as HwProgressIndicator. The only untheme'd
     * entry is the base style.
     */
    public static final int Widget_Emui_HwChart_Large_Dark = 0x7f140473;
    public static final int Widget_Emui_HwChart_Large_Light = 0x7f140474;
    public static final int Widget_Emui_HwChart_Middle_Dark = 0x7f140475;
    public static final int Widget_Emui_HwChart_Middle_Light = 0x7f140476;
    public static final int Widget_Emui_HwChart_Small_Dark = 0x7f140477;
    public static final int Widget_Emui_HwChart_Small_Light = 0x7f140478;
    /**
     * Many widget families share one shape: a base style plus Dark, Light and sometimes
     * Translucent variants, each with its own ID. A lookup that picks a variant by theme must
     * cover each suffix that exists for that widget. Not every family defines all of them;
     * HwEventBadge, for example, has only a base and a Light entry.
     */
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
    public static final int Widget_Emui_HwCheckBox_Spacious = 0x7f140487;
    public static final int Widget_Emui_HwCheckBox_Spacious_Dark = 0x7f140488;
    public static final int Widget_Emui_HwCheckBox_Spacious_Light = 0x7f140489;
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
    /**
     * This field's number is lower than the DialogAnim and DialogStyle fields listed above it. IDs
     * follow the resource names as the build tool sorts them, not the Java field order here. A
     * name with a dot, such as HwDatePicker.Dark, becomes an underscore in Java, so the listing
     * order and the number order can differ. Reordering these lines in source has no effect on the
     * values.
     */
    public static final int Widget_Emui_HwDatePicker_Dark = 0x7f140493;
    public static final int Widget_Emui_HwDatePicker_Translucent = 0x7f140494;
    public static final int Widget_Emui_HwDialogPattern = 0x7f14049a;
    public static final int Widget_Emui_HwDialogPattern_DialogBody1 = 0x7f14049b;
    public static final int Widget_Emui_HwDialogPattern_DialogBody1_Light = 0x7f14049c;
    public static final int Widget_Emui_HwDialogPattern_DialogBody2 = 0x7f14049d;
    public static final int Widget_Emui_HwDialogPattern_DialogBody2_Light = 0x7f14049e;
    public static final int Widget_Emui_HwDialogPattern_DialogSubTitle = 0x7f14049f;
    public static final int Widget_Emui_HwDialogPattern_DialogSubTitle2 = 0x7f1404a1;
    public static final int Widget_Emui_HwDialogPattern_DialogSubTitle2_Light = 0x7f1404a2;
    /**
     * The same name-ordering effect applies here. SubTitle_Light holds 0x7f1404a0, just after
     * SubTitle, even though it is listed after the SubTitle2 pair.
     */
    public static final int Widget_Emui_HwDialogPattern_DialogSubTitle_Light = 0x7f1404a0;
    public static final int Widget_Emui_HwDialogPattern_DialogWindowTitle = 0x7f1404a3;
    public static final int Widget_Emui_HwDialogPattern_DialogWindowTitle_Light = 0x7f1404a4;
    public static final int Widget_Emui_HwDialogPattern_DialogWindowTitle_Spacious = 0x7f1404a5;
    public static final int Widget_Emui_HwDialogPattern_Light = 0x7f1404a6;
    /**
     * Base styles without a suffix, like this one, get their own ID that is separate from the
     * Dark, Light and Translucent variants. Do not substitute the base ID where a specific theme
     * variant is required.
     */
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
    /**
     * Image button styles nest shape, role and size in the name, for example
     * Circle_Emphasize_Large_Dark. Each combination is a separate ID. A missing combination cannot
     * be synthesised from the parts.
     */
    public static final int Widget_Emui_HwImageButton_Capsule = 0x7f1404d3;
    public static final int Widget_Emui_HwImageButton_Capsule_Dark = 0x7f1404d4;
    public static final int Widget_Emui_HwImageButton_Capsule_Light = 0x7f1404d5;
    public static final int Widget_Emui_HwImageButton_Circle = 0x7f1404d6;
    public static final int Widget_Emui_HwImageButton_Circle_Connected = 0x7f1404d7;
    /**
     * Several Circle roles define Large and Normal sizes, and Default also defines Small. Warning
     * defines only Normal. Check that the exact field exists before referencing a size and role
     * pair.
     */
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
    /**
     * The FilledRing, Horizontal, Large, Small, Spacious and TickRing groups are siblings under
     * HwProgressBar. Their IDs are consecutive within each group but are not grouped by theme
     * suffix.
     */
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
    public static final int Widget_Emui_HwProgressBar_Horizontal_Spacious = 0x7f140513;
    public static final int Widget_Emui_HwProgressBar_Horizontal_Spacious_Dark = 0x7f140514;
    public static final int Widget_Emui_HwProgressBar_Horizontal_Spacious_Light = 0x7f140515;
    public static final int Widget_Emui_HwProgressBar_Horizontal_Spacious_Translucent = 0x7f140516;
    public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 0x7f140517;
    public static final int Widget_Emui_HwProgressBar_Large = 0x7f140518;
    public static final int Widget_Emui_HwProgressBar_Large_Dark = 0x7f140519;
    public static final int Widget_Emui_HwProgressBar_Large_Light = 0x7f14051a;
    public static final int Widget_Emui_HwProgressBar_Large_Spacious = 0x7f14051b;
    public static final int Widget_Emui_HwProgressBar_Large_Spacious_Dark = 0x7f14051c;
    public static final int Widget_Emui_HwProgressBar_Large_Spacious_Light = 0x7f14051d;
    public static final int Widget_Emui_HwProgressBar_Light = 0x7f14051e;
    public static final int Widget_Emui_HwProgressBar_Small = 0x7f14051f;
    public static final int Widget_Emui_HwProgressBar_Small_Dark = 0x7f140520;
    public static final int Widget_Emui_HwProgressBar_Small_Light = 0x7f140521;
    public static final int Widget_Emui_HwProgressBar_Spacious = 0x7f140522;
    public static final int Widget_Emui_HwProgressBar_Spacious_Dark = 0x7f140523;
    public static final int Widget_Emui_HwProgressBar_Spacious_Light = 0x7f140524;
    public static final int Widget_Emui_HwProgressBar_TickRing = 0x7f140525;
    public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 0x7f140526;
    public static final int Widget_Emui_HwProgressBar_TickRing_Light = 0x7f140527;
    public static final int Widget_Emui_HwProgressButton = 0x7f140528;
    /**
     * The ProgressButtonBar group (0x7f14052d onward) comes numerically after the
     * ProgressButton_Normal variants (0x7f140529 to 0x7f14052c) listed below it. Any code that
     * iterates or range-checks these IDs must use the numbers, not the line order.
     */
    public static final int Widget_Emui_HwProgressButtonBar = 0x7f14052d;
    public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 0x7f14052e;
    public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 0x7f14052f;
    /**
     * These Normal variants sit between the ProgressButton base style (0x7f140528) and the
     * ProgressButtonBar styles (0x7f14052d).
     */
    public static final int Widget_Emui_HwProgressButton_Normal = 0x7f140529;
    public static final int Widget_Emui_HwProgressButton_Normal_Dark = 0x7f14052a;
    public static final int Widget_Emui_HwProgressButton_Normal_Light = 0x7f14052b;
    public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 0x7f14052c;
    /**
     * HwProgressIndicator pairs size with theme (Large, Middle, Small × Dark, Light). There is no
     * plain Large field without a theme suffix for these.
     */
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
    public static final int Widget_Emui_HwRadioButton_Spacious = 0x7f14053a;
    public static final int Widget_Emui_HwRadioButton_Spacious_Dark = 0x7f14053b;
    public static final int Widget_Emui_HwRadioButton_Spacious_Light = 0x7f14053c;
}
