package com.huawei.smarthome.homecommon;

/**
 * bool
 */
public final class R$bool {
    /**
     * abc_action_bar_embed_tabs
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    /**
     * abc_config_actionMenuItemAllCaps
     */
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    /**
     * emui_stroke_enable
     */
    public static final int emui_stroke_enable = 2131034114;

    /**
     * ga_autoActivityTracking
     */
    public static final int ga_autoActivityTracking = 2131034118;

    /**
     * ga_dryRun
     */
    public static final int ga_dryRun = 2131034119;

    /**
     * ga_optOut
     */
    public static final int ga_optOut = 2131034120;

    /**
     * ga_reportUncaughtExceptions
     */
    public static final int ga_reportUncaughtExceptions = 2131034121;

    /**
     * hwadvancedcardview_click_enable
     */
    public static final int hwadvancedcardview_click_enable = 2131034122;

    /**
     * hwbottomsheet_animation_enable
     */
    public static final int hwbottomsheet_animation_enable = 2131034123;

    /**
     * hwedittext_is_single_line
     */
    public static final int hwedittext_is_single_line = 2131034124;

    /**
     * hwprogressBar_glowing_enabled
     */
    public static final int hwprogressBar_glowing_enabled = 2131034125;

    /**
     * mtrl_btn_textappearance_all_caps
     */
    public static final int mtrl_btn_textappearance_all_caps = 2131034126;

    /**
     * The constructor is private, so this class is never instantiated. All ids here are
     * compile-time constants that callers embed, and there is a gap between 2131034114 and
     * 2131034118. Each id names a boolean resource, not the boolean value itself.
     */
    private R$bool() {
    }
}
