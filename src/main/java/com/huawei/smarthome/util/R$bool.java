package com.huawei.smarthome.util;

/**
 * Bool resource IDs, type byte 0x05, read through Resources.getBoolean.
 */
public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static final int emui_stroke_enable = 0x7f050002;

    public static final int hwprogressBar_glowing_enabled = 0x7f05000d;

    public static final int mtrl_btn_textappearance_all_caps = 0x7f05000e;

    private R$bool() {
    }
}
