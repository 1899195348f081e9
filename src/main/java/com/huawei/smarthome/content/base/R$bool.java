package com.huawei.smarthome.content.base;

/** 
 Class containing all bool ids for this package.
*/
public final class R$bool {
    /**
     * The bool type byte is 0x05, and the index skips from 0x02 to 0x06, so this type has no entry
     * at every index.
     */
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int emui_stroke_enable = 0x7f050002;
    public static final int ga_autoActivityTracking = 0x7f050006;
    public static final int ga_dryRun = 0x7f050007;
    public static final int ga_optOut = 0x7f050008;
    public static final int ga_reportUncaughtExceptions = 0x7f050009;
    public static final int hwadvancedcardview_click_enable = 0x7f05000a;
    public static final int hwbottomsheet_animation_enable = 0x7f05000b;
    public static final int hwedittext_is_single_line = 0x7f05000c;
    public static final int hwprogressBar_glowing_enabled = 0x7f05000d;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f05000e;

    /**
     * The private constructor leaves only the static fields as usable members.
     */
    private R$bool() {}
}
