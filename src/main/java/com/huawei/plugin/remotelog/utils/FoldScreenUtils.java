/*
 * Reads fold-screen padding sizes from the current theme and applies them to views as start/end
 * margins or start/end padding. Work happens only on devices where
 * HwFoldScreenManagerEx.isFoldable() is true and BuildEx.VERSION.EMUI_SDK_INT is at least 21. Both
 * update methods first resolve the two requested sizes through getPaddingByMarginsType. If either
 * size comes back as 0, they return before any view is touched. The class holds no mutable state;
 * its only derived value is a ratio constant computed once when the class loads.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.android.os.BuildEx;

import java.math.BigDecimal;
import java.util.List;

public class FoldScreenUtils {
    private static final double DIVIDEND = 1136;

    private static final double DIVISOR = 2480;

    private static final int SCALE = 2;

    /**
     * Computed once by divideBigDecimal: 1136 / 2480 = 0.458..., which rounds half-up to two
     * decimal places as 0.46.
     */
    public static final double WIDTH_HEIGHT_RADIO_TAHITI = divideBigDecimal();

    /**
     * Also serves as the "not available" result of getPaddingByMarginsType, so a theme size that
     * really resolves to 0 px cannot be told apart from a failed lookup, and the update methods
     * skip it.
     */
    private static final int INVALID_MARGIN = 0;

    private static double divideBigDecimal() {
        BigDecimal dividend = new BigDecimal(DIVIDEND);
        BigDecimal divisor = new BigDecimal(DIVISOR);
        return dividend.divide(divisor, SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 根据属性类型从主题中获取折叠屏的边距值
     */
    private static int getPaddingByMarginsType(Context ctx, MarginsType type) {
        // A null context or an SDK level below 21 gives the sentinel without reading the theme.
        if (ctx == null || BuildEx.VERSION.EMUI_SDK_INT < 21) {
            return INVALID_MARGIN;
        }
        int resId;
        switch (type) {
            case MAX_PADDING_END:
                resId = com.huawei.hwdevicefoldattr.R.attr.maxPaddingEnd;
                break;
            case DEFAULT_PADDING_START:
                resId = com.huawei.hwdevicefoldattr.R.attr.defaultPaddingStart;
                break;
            case DEFAULT_PADDING_END:
                resId = com.huawei.hwdevicefoldattr.R.attr.defaultPaddingEnd;
                break;
            case MAX_PADDING_START:
            // Sharing the branch with MAX_PADDING_START means resId is assigned on every path
            // through the switch.
            default:
                resId = com.huawei.hwdevicefoldattr.R.attr.maxPaddingStart;
                break;
        }
        TypedValue typedValue = new TypedValue();
        // Passing true makes resolveAttribute follow references, so typedValue.resourceId names
        // the dimension resource itself; getDimensionPixelSize then converts it to whole pixels
        // for the current density.
        ctx.getTheme().resolveAttribute(resId, typedValue, true);
        return ctx.getResources().getDimensionPixelSize(typedValue.resourceId);
    }

    /**
     * 用于对折叠属性样式的定义
     */
    public enum MarginsType {
        MAX_PADDING_START,

        MAX_PADDING_END,

        DEFAULT_PADDING_START,

        DEFAULT_PADDING_END
    }

    /**
     * 用于判断屏幕是否支持横竖屏
     *
     * @return 横竖屏状态 true : 支持,false: 不支持
     */
    public static boolean isSupportLandscape() {
        // Landscape support is reported as foldability; no other check is made.
        return HwFoldScreenManagerEx.isFoldable();
    }

    /**
     * 用于设置布局的MarginStart和MarginEnd属性
     *
     * @param view         用于获取布局属性
     * @param marginsStart 用于设置MarginStart属性
     * @param marginsEnd   用于设置MarginEnd属性
     */
    private static void updateViewGroupMargins(ViewGroup view, int marginsStart, int marginsEnd) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Existing MarginLayoutParams are changed in place; any other kind is copied into new
        // MarginLayoutParams that keep the width and height, so the margins can be stored.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
        }
        marginLayoutParams.setMarginStart(marginsStart);
        marginLayoutParams.setMarginEnd(marginsEnd);
        // Reassigning the params is what makes the view pick up the new margins.
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 用于设置各个布局的MarginStart和MarginEnd属性
     *
     * @param context    布局上下文
     * @param viewGroups 布局集合
     * @param start      MarginStart属性类型
     * @param end        MarginEnd属性类型
     */
    public static void updateViewListMargins(Context context, List<ViewGroup> viewGroups,
                                             MarginsType start, MarginsType end) {
        if (context == null || viewGroups == null || viewGroups.isEmpty()) {
            return;
        }
        // The same SDK level is checked again inside getPaddingByMarginsType, but returning here
        // also skips the theme lookup on non-foldable devices.
        if (!HwFoldScreenManagerEx.isFoldable() || BuildEx.VERSION.EMUI_SDK_INT < 21) {
            return;
        }
        int marginsStart = getPaddingByMarginsType(context, start);
        int marginsEnd = getPaddingByMarginsType(context, end);
        // Both sizes must be non-zero: for example, a start of 24 px with an end of 0 leaves every
        // view unchanged.
        if (marginsStart == INVALID_MARGIN || marginsEnd == INVALID_MARGIN) {
            return;
        }
        // Null entries are skipped inside updateViewGroupMargins.
        for (ViewGroup view : viewGroups) {
            updateViewGroupMargins(view, marginsStart, marginsEnd);
        }
    }

    /**
     * 用于设置各个布局的PaddingStart和PaddingEnd属性
     *
     * @param context      布局上下文
     * @param viewGroups   布局集合
     * @param topPadding   PaddingStart属性类型
     * @param bottomPadding PaddingEnd属性类型
     */
    public static void updateViewListPadding(Context context, List<View> viewGroups,
                                             MarginsType topPadding, MarginsType bottomPadding) {
        if (context == null || viewGroups == null || viewGroups.isEmpty()) {
            return;
        }
        if (!HwFoldScreenManagerEx.isFoldable() || BuildEx.VERSION.EMUI_SDK_INT < 21) {
            return;
        }
        // Despite their names, topPadding and bottomPadding choose the start and end padding; each
        // view keeps its own top and bottom.
        int paddingStart = getPaddingByMarginsType(context, topPadding);
        int paddingEnd = getPaddingByMarginsType(context, bottomPadding);
        if (paddingStart == INVALID_MARGIN || paddingEnd == INVALID_MARGIN) {
            return;
        }
        for (View view : viewGroups) {
            // Relative padding puts start on the right in right-to-left layouts.
            view.setPaddingRelative(paddingStart, view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
        }
    }
}
