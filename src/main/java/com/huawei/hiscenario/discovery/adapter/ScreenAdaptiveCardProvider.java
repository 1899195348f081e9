/*
 * Base class for card providers that size each card from an AutoScreenColumn so the grid adapts to
 * the screen. getCardWidth picks a formula by screen kind (normal, MateX or other), by the
 * provider's item view type and, on landscape pads, by display density. resize writes that width,
 * and optionally a proportional height, into the root view's layout params.
 */
package com.huawei.hiscenario.discovery.adapter;

import android.view.View;
import android.view.ViewGroup;

import cafebabe.CardItemProvider;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;

/**
 * 多屏自适应布局的卡片Provider
 *
 */
public abstract class ScreenAdaptiveCardProvider<C> extends CardItemProvider<C> {
    protected AutoScreenColumn mAutoScreenColumn;

    public ScreenAdaptiveCardProvider(AutoScreenColumn autoScreenColumn) {
        mAutoScreenColumn = autoScreenColumn;
    }

    /**
     * 设置卡片宽度
     * 目前发现所有卡片的宽度策略，,类似compose的Grid的自适应布局策略
     * 也就是根据列数、卡片口、间隔，三个参数自适应布局
     *
     * @param view 卡片的整体根布局， 必须根布局修改宽度就可以把内部元素更改，否则需要刷新所有内部元素
     */
    public void resize(View view) {
        ViewGroup.LayoutParams rootViewLayoutParams = view.getLayoutParams();
        rootViewLayoutParams.width = getCardWidth();
    }

    public void resize(View view, int column, int weight) {
        ViewGroup.LayoutParams rootViewLayoutParams = view.getLayoutParams();
        rootViewLayoutParams.width = getCardWidth();
        // Height keeps the column:weight ratio to the width using integer math. For example, width
        // 504, column 9 and weight 16 give 4536 / 16 = 283. weight must not be 0.
        rootViewLayoutParams.height = rootViewLayoutParams.width * column / weight;
    }

    /**
     * 卡片宽度获取，根据不同的屏幕策略获取宽度
     *
     * @return 返回像素值
     */
    public int getCardWidth() {
        int columnNum = mAutoScreenColumn.getColumnNum(getItemViewType());
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        // True only for landscape pads whose scaledDensity lies strictly between 2.8 and 3.4.
        boolean isLargeDensityPad = DensityUtils.isPadLandscape(context) && density > 2.8f
            && density < 3.4f;
        if (mAutoScreenColumn.isScreenNormal()) {
            if (columnNum == 1) {
                return mAutoScreenColumn.getWidthInPx() - mAutoScreenColumn.getBasicLRMargin() * 2
                    - mAutoScreenColumn.getCardGutter();
            } else {
                // The width, minus both side margins and one gutter per column, is shared evenly.
                // For example, 1080 px with margin 24, gutter 12 and two columns gives (1080 - 48
                // - 24) / 2 = 504.
                return (mAutoScreenColumn.getWidthInPx() - mAutoScreenColumn.getBasicLRMargin() * 2
                    - mAutoScreenColumn.getCardGutter() * columnNum) / columnNum;
            }
        } else if (mAutoScreenColumn.isScreenMateX()) {
            int cardType = getItemViewType();
            // View types 1, 4, 5 and 8 take half of the full width after margins and gutters; all
            // other types take a quarter.
            if (cardType == 1 || cardType == 8 || cardType == 4 || cardType == 5) {
                return (mAutoScreenColumn.getFullWidth() - mAutoScreenColumn.getBasicLRMargin() * 2
                    - mAutoScreenColumn.getBasicGutter() * 2) / 2;
            } else {
                return (mAutoScreenColumn.getFullWidth() - mAutoScreenColumn.getBasicLRMargin() * 2
                    - mAutoScreenColumn.getBasicGutter() * 4) / 4;
            }
        } else if (getItemViewType() == 1 || getItemViewType() == 8 || getItemViewType() == 4
            || getItemViewType() == 5) {
            // Other screens build the width from whole basic intervals plus the gutters between
            // them. For example, interval 60 and gutter 12 give 4 * 60 + 3 * 12 = 276;
            // large-density pads use six intervals and five gutters instead.
            return isLargeDensityPad ? (mAutoScreenColumn.getBasicInterval() * 6) + (mAutoScreenColumn.getBasicGutter() * 5) :
                (mAutoScreenColumn.getBasicInterval() * 4) + (mAutoScreenColumn.getBasicGutter() * 3);
        } else {
            return isLargeDensityPad ? (mAutoScreenColumn.getFullWidth() - mAutoScreenColumn.getBasicLRMargin() * 2
                - mAutoScreenColumn.getBasicGutter() * 4) / 4 :
                mAutoScreenColumn.isLcdBigPad() ? mAutoScreenColumn.getBasicInterval() * 2
                    + mAutoScreenColumn.getBasicGutter() * 2 :
                    mAutoScreenColumn.getBasicInterval() * 2 + mAutoScreenColumn.getBasicGutter();
        }
    }
}
