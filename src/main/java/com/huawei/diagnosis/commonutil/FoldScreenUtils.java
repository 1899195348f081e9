/*
 * Helpers for foldable-screen state and display size. Fold queries go through
 * HwFoldScreenManagerEx and treat a missing class or method as not foldable, so they return false
 * where that library is absent.
 */
package com.huawei.diagnosis.commonutil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import cafebabe.ApplicationHolder;
import cafebabe.DeviceUtils3;
import cafebabe.LogUtil7;

import com.huawei.android.fsm.HwFoldScreenManagerEx;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class FoldScreenUtils {

    /**
     * Detect item names, matching entries in Constants.detectItemNames.
     */
    public static final List<String> excludedItems = Arrays.asList("finger_touch", "front_camera");

    /**
     * Computed once at class load: 1136 / 2480 = 0.458..., which rounds half-up at two places to
     * 0.46.
     */
    public static final double screenRatio = roundDivide(1136.0d, 2480.0d, 2);

    public enum MarginsType {
        MAX_PADDING_START, MAX_PADDING_END, DEFAULT_PADDING_START, DEFAULT_PADDING_END;
    }


    public static double roundDivide(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be one positive integer or zero");
        }
        // new BigDecimal(double) keeps the exact binary value, so 0.1 is divided as its full
        // expansion before rounding to scale digits; a zero divisor throws ArithmeticException.
        BigDecimal dividendValue = new BigDecimal(dividend);
        BigDecimal divisorValue = new BigDecimal(divisor);
        // Rounding mode 4 is ROUND_HALF_UP
        BigDecimal result = dividendValue.divide(divisorValue, scale, 4);
        return result.doubleValue();
    }


    public static boolean isFoldScreenExpanded() {
        try {
            if (HwFoldScreenManagerEx.isFoldable()) {
                int displayMode = HwFoldScreenManagerEx.getDisplayMode();
                // Only display mode 1 counts as expanded.
                if (displayMode == 1) {
                    return true;
                }
            }
        } catch (NoClassDefFoundError | NoSuchMethodError e) {
            LogUtil7.error("FoldScreenUtils", "get screen state error");
        }
        return false;
    }

    public static DisplayMetrics getDisplayMetrics() {
        WindowManager windowManager = DeviceUtils3
                .safeCast(ApplicationHolder.getApplication().getSystemService(Context.WINDOW_SERVICE), WindowManager.class)
                .orElse(null);
        // Without a window manager, dm is returned with its default zero fields rather than null.
        DisplayMetrics dm = new DisplayMetrics();
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(dm);
        }
        return dm;
    }

    public static boolean isFoldable() {
        boolean foldable = false;
        try {
            foldable = HwFoldScreenManagerEx.isFoldable();
        } catch (NoClassDefFoundError | NoSuchMethodError e) {
            LogUtil7.error("FoldScreenUtils", "get screen state error");
        }
        return foldable;

    }
}
