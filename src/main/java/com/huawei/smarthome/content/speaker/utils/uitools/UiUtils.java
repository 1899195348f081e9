/*
 * Static view helpers: conversion from dp to pixels with the system display density, a side margin
 * chosen from screen-width breakpoints, a screen height lookup, a grayscale layer filter, setters
 * for translation and visibility, and clipping to an oval or rounded-corner outline. Every method
 * that takes a view returns without effect when the view is null.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * ui相关工具类
 */
public class UiUtils {
    private static final String TAG = "UiUtils";

    /**
     * 小于600dp
     */
    public static final int FOUR_GRID_SCREEN_WIDTH = 360;

    /**
     * 大于600dp，小于840dp
     */
    public static final int EIGHT_GRID_SCREEN_WIDTH = 600;

    /**
     * 大于840dp
     */
    public static final int TWELVE_GRID_SCREEN_WIDTH = 840;

    /**
     * 小屏手机边距
     */
    public static final int PHONE_MARGIN_MARGIN_DP = 12;

    /**
     * 大屏边距
     */
    public static final int BIG_PHONE_MARGIN_DP = 24;

    /**
     * 平板或matex折叠屏展开，边距
     */
    public static final int PAD_PORT_OR_MATEX_MARGIN_DP = 32;

    /**
     * pad横屏边距
     */
    public static final int PAD_LAND_PADDING_MARGIN_DP = 48;

    /**
     * Returned by screenHeight for a null context; no real pixel height is negative.
     */
    private static final int ILLEGAL_ARGUMENT_VALUE = -1;

    /**
     * Saturation Value
     */
    private static final float SATURATION = 0.0F;

    /**
     * private constructor
     */
    private UiUtils() {}

    /**
     * dp转px
     *
     * @param dp dp值
     * @return         px值
     */
    public static int dpToPx(float dp) {
        // Uses the system resources' density and truncates the product, so 12dp at density 2.75
        // gives 33px and 1.5dp gives 4px.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * 设置FragmentRootView 左右margin值
     *
     * @param context Activity
     *
     * @return 左右margin值 单位：px
     */
    public static int getRootViewLeftRightPadding(Context context) {
        int leftRightMargin;
        int screenWidth = DensityUtils.getScreenWidth(context);
        // Breakpoints are checked widest first, so a width of 700 picks 32dp; the 24dp margin
        // needs a width of at least 360 and a pad, and everything else gets 12dp.
        if (screenWidth >= UiUtils.TWELVE_GRID_SCREEN_WIDTH) {
            leftRightMargin = UiUtils.PAD_LAND_PADDING_MARGIN_DP;
        } else if (screenWidth >= UiUtils.EIGHT_GRID_SCREEN_WIDTH) {
            leftRightMargin = UiUtils.PAD_PORT_OR_MATEX_MARGIN_DP;
        } else if (screenWidth >= UiUtils.FOUR_GRID_SCREEN_WIDTH && DensityUtils.isPad()) {
            leftRightMargin = UiUtils.BIG_PHONE_MARGIN_DP;
        } else {
            leftRightMargin = UiUtils.PHONE_MARGIN_MARGIN_DP;
        }

        return UiUtils.dpToPx(leftRightMargin);
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int screenHeight(Context context) {
        if (context == null) {
            // -1 signals a null context instead of throwing.
            return ILLEGAL_ARGUMENT_VALUE;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * View设置灰色模式
     *
     * @param view View
     */
    public static void setViewMourningMode(View view) {
        if (view == null) {
            Log.warn(TAG, "setViewMourningMode view is null");
            return;
        }
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // 设置饱和度为0，即变为灰度图
        colorMatrix.setSaturation(SATURATION);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        // 给View设置画笔
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * 设置View在X轴的偏移量
     *
     * @param view View
     * @param offsetX 在X轴的偏移量
     */
    public static void setViewTranslationX(View view, float offsetX) {
        if (view != null) {
            view.setTranslationX(offsetX);
        }
    }

    /**
     * 设置View的可见性
     *
     * @param view View
     * @param visible 可见标识
     */
    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            // false maps to GONE, so a hidden view also gives up its layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * View设置圆形内容裁切
     *
     * @param view View
     */
    public static void viewOvalContent(View view) {
        if (view == null) {
            return;
        }
        // Clipping to the outline must be enabled, or the provider's shape only affects shadows
        // and not the drawn content.
        view.setClipToOutline(true);
        view.setOutlineProvider(new OvalViewOutlineProvider());
    }

    /**
     * View设置圆角内容裁切
     *
     * @param view View
     * @param radius 圆角半径
     */
    public static void viewRoundContent(View view, int radius) {
        if (view == null) {
            return;
        }
        view.setClipToOutline(true);
        view.setOutlineProvider(new RoundCornerOutlineProvider(radius));
    }
}
