package com.huawei.smarthome.devicecontrol;

/**
 * Resource ids for boolean resources. They share the package byte with the arrays but use their
 * own type byte. That is why the values start at 2131034112 instead of following on from the array
 * ids.
 */
public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int emui_stroke_enable = 2131034114;
    public static final int enable_system_alarm_service_default = 2131034115;
    public static final int enable_system_foreground_service_default = 2131034116;
    public static final int enable_system_job_service_default = 2131034117;
    public static final int ga_autoActivityTracking = 2131034118;
    public static final int ga_dryRun = 2131034119;
    public static final int ga_optOut = 2131034120;
    public static final int ga_reportUncaughtExceptions = 2131034121;
    public static final int hwadvancedcardview_click_enable = 2131034122;
    public static final int hwbottomsheet_animation_enable = 2131034123;
    public static final int hwedittext_is_single_line = 2131034124;
    public static final int hwprogressBar_glowing_enabled = 2131034125;
    public static final int mtrl_btn_textappearance_all_caps = 2131034126;
    public static final int workmanager_test_configuration = 2131034127;

    /**
     * Not meant to be instantiated.
     */
    private R$bool() {
    }
}
