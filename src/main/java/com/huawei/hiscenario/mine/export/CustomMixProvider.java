/*
 * Sizes MIX cards for the horizontal list on the My page using only the width and margin given to
 * the constructor.
 */
package com.huawei.hiscenario.mine.export;

import android.content.Context;

import com.huawei.hiscenario.mine.adapter.MixCardProvider;

/**
 * 「我的」页面 MIX类型 provider，适用于 「我的」页面 横向显示的 RecyclerView
 *
 */
public class CustomMixProvider extends MixCardProvider {
    private int cardWith;

    private int cardMargin;

    public CustomMixProvider(Context context, int cardWidth, int cardMargin) {
        super(context);
        cardWith = cardWidth;
        this.cardMargin = cardMargin;
    }

    @Override
    public int[] getCardSize() {
        // Width plus margin, then two thirds of the width; width 150 and margin 10 give {160,
        // 100}.
        return new int[] {cardWith + cardMargin, cardWith * 2 / 3};
    }

    @Override
    public int[] getCardLrMargin() {
        // Only the second entry carries the margin; the first is always 0.
        return new int[] {0, cardMargin};
    }
}
