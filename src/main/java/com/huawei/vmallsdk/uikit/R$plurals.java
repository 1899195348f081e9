package com.huawei.vmallsdk.uikit;

/**
 * Holds the ids of plural string resources. Resolve them with a quantity, for example via
 * getQuantityString, rather than as plain strings.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886225;
    public static final int my_success_info = 2131886227;
    public static final int remark_percent = 2131886266;
    public static final int remark_totoalcount = 2131886267;

    /**
     * The private constructor stops this constant holder from being instantiated.
     */
    private R$plurals() {
    }
}
