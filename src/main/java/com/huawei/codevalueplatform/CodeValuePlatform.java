package com.huawei.codevalueplatform;

/**
 * Entry point of the code-value platform; info logging stays off until the host turns it on.
 */
public final class CodeValuePlatform {
    private static volatile boolean sLogEnable;

    private CodeValuePlatform() {
    }

    public static void setLogEnable() {
        sLogEnable = true;
    }

    public static boolean isLogEnable() {
        return sLogEnable;
    }
}
