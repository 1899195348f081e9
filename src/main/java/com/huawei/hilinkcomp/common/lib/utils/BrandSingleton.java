/*
 * Eagerly created singleton whose checks read the system build fields or delegate to
 * RefSystemProperties.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * Answers questions about the phone's system and brand.
 */
public final class BrandSingleton {
    private static final BrandSingleton INSTANCE = new BrandSingleton();

    private BrandSingleton() {
    }

    public static BrandSingleton getInstance() {
        return INSTANCE;
    }

    public boolean isVersionHarmony() {
        return RefSystemProperties.isVersionHarmony();
    }

    public boolean isHonorBrand() {
        // True when Build.MANUFACTURER equals the upper-case literal exactly, or when Build.BRAND
        // equals the lower-case literal ignoring case.
        return TextUtils.equals(Build.MANUFACTURER, "HONOR") || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
