package com.huawei.smarthome.common.rn;

/** bool */
public final class R$bool {
    /**
     * bool
     */
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    /**
     * bool
     */
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

    /**
     * bool
     */
    public static final int emui_stroke_enable = 0x7f050002;

    /**
     * bool
     */
    public static final int ga_autoActivityTracking = 0x7f050006;

    /**
     * bool
     */
    public static final int ga_dryRun = 0x7f050007;

    /**
     * bool
     */
    public static final int ga_optOut = 0x7f050008;

    /**
     * bool
     */
    public static final int ga_reportUncaughtExceptions = 0x7f050009;

    /**
     * bool
     */
    public static final int hwadvancedcardview_click_enable = 0x7f05000A;

    /**
     * bool
     */
    public static final int hwbottomsheet_animation_enable = 0x7f05000B;

    /**
     * bool
     */
    public static final int hwedittext_is_single_line = 0x7f05000C;

    /**
     * bool
     */
    public static final int hwprogressBar_glowing_enabled = 0x7f05000D;

    /**
     * bool
     */
    public static final int mtrl_btn_textappearance_all_caps = 0x7f05000E;

    /**
     * A private constructor on a final class, so R$bool only holds constants. Every ID uses type
     * byte 0x05. Entries skip from 0x7f050002 to 0x7f050006, so IDs are not derivable from their
     * neighbours.
     */
    private R$bool() {
    }
}
