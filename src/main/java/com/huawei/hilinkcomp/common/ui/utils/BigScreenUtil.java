/*
 * Sizes and positions a dialog's window for large or split screens. adjustBigScreenDialog hands
 * the dialog's window to setParameter. setParameter centers the window when the screen is spread
 * or a pad is in landscape, and bottom-aligns it otherwise. It then sets the width from the
 * display metrics and the height to wrap content.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;

/**
 * 大屏布局适配类
 */
public class BigScreenUtil {
    /**
     * 分屏展示比例值，用于控制操作窗口大小
     */
    public static final double SCREEN_WIDTH_HALF = 0.5;

    /**
     * 设备英寸
     */
    private static final int PAD_SIZE = 6;
    private static final int POW_VALUE = 2;
    /**
     * This is the baseline dpi at density 1.0, so this value times DisplayMetrics.density gives
     * the screen's dpi.
     */
    private static final int PHONE_DENTISTY_UNIT = 160;

    private static final int DEFAULT_DP_VALUE = 0;

    private BigScreenUtil() {

    }

    /**
     * Description 适配大屏窗口展示
     *
     * @param dialog 窗口
     * @param context 上下文
     */
    public static void adjustBigScreenDialog(Dialog dialog, Context context) {
        // A null dialog or context leaves the dialog unchanged.
        if (dialog == null || context == null) {
            return;
        }

        // 按屏幕状态设置窗口位置和宽度
        Window window = dialog.getWindow();
        setParameter(context, window);
    }

    /**
     * 判断屏幕是否处于分屏状态
     *
     * @param context 上下文
     * @return true 是分屏状态，false 非分屏状态
     */
    public static boolean isScreenSpreaded(Context context) {
        return DensityUtils.isScreenSpread(context);
    }

    private static void setParameter(Context context, Window window) {
        if (isScreenSpreaded(context) || DensityUtils.isPadLandscapeMode(context)) {
            // 如果处于分屏状态，则展示在中间
            window.setGravity(Gravity.CENTER);
        } else {
            window.setGravity(Gravity.BOTTOM);
        }

        // 获取屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);

        // 获取屏幕尺寸
        double diagonalPixels = Math.sqrt(Math.pow(dm.widthPixels, POW_VALUE) +
                Math.pow(dm.heightPixels, POW_VALUE));
        // Dividing by the dpi gives the diagonal in inches. For example, 1600x2560 at density 2.0
        // gives about 3019 px / 320 ≈ 9.4, which is above PAD_SIZE, so the width halves to 800.
        // 1080x2340 at density 3.0 gives about 5.4 and keeps the full-width value.
        double screenCentimes = diagonalPixels / (PHONE_DENTISTY_UNIT * dm.density);

        // 设置窗口展示宽度
        int dialogWidth = dm.widthPixels - DimenUtils.dipToPx(context, DEFAULT_DP_VALUE);

        // 如果屏幕大小为pad
        if (screenCentimes > PAD_SIZE) {
            // Either this size check or the spread check below is enough on its own to set half
            // width.
            dialogWidth = (int) (dm.widthPixels * SCREEN_WIDTH_HALF);
        }

        // 如果处于分屏状态
        if (isScreenSpreaded(context) || DensityUtils.isPadLandscapeMode(context)) {
            // 设置窗口展示宽度为屏幕一半
            dialogWidth = (int) (dm.widthPixels * SCREEN_WIDTH_HALF);
        }

        // 获取dialog的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dialogWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
