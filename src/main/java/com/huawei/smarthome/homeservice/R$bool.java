package com.huawei.smarthome.homeservice;

/**
 * Identifiers of boolean resources, read with Resources.getBoolean. The value can vary by
 * configuration qualifier, so read it from the current Resources.
 */
public final class R$bool {
    /**
     * 2131034112 is 0x7F050000, which means package 0x7F, type 0x05 and entry 0.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int emui_stroke_enable = 2131034114;
    public static final int ga_autoActivityTracking = 2131034118;
    public static final int ga_dryRun = 2131034119;
    public static final int ga_optOut = 2131034120;
    public static final int ga_reportUncaughtExceptions = 2131034121;
    public static final int hwadvancedcardview_click_enable = 2131034122;
    public static final int hwbottomsheet_animation_enable = 2131034123;
    public static final int hwedittext_is_single_line = 2131034124;
    public static final int hwprogressBar_glowing_enabled = 2131034125;
    public static final int mtrl_btn_textappearance_all_caps = 2131034126;

    private R$bool() {
    }
}
