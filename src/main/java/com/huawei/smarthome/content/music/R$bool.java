package com.huawei.smarthome.content.music;

/**
 * class For R
 */
public final class R$bool {
    /**
     * The type index is 0x05, so 2131034112 is 0x7F050000, entry 0.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int emui_stroke_enable = 2131034114;

    /**
     * Entries 3 to 5 have no field, and ga_autoActivityTracking is entry 6.
     */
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
