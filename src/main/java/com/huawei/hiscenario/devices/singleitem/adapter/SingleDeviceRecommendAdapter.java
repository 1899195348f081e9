/*
 * Drives a multi-type list of discovery cards in which each card's view id serves as its item
 * type, with one card provider registered. The provider works out how wide each card should be
 * from the screen column helper, using a separate formula for normal screens, for screens where
 * isScreenMateX is true, and for all other screens.
 */
package com.huawei.hiscenario.devices.singleitem.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.huawei.hiscenario.HalfPicCardAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

import java.util.ArrayList;
import java.util.List;

public class SingleDeviceRecommendAdapter<C extends IDiscoveryCard> extends BaseProviderMultiAdapter<C> {
    /**
     * Registers one provider built with the shared column helper, so card widths follow that
     * helper's current screen state.
     */
    public SingleDeviceRecommendAdapter(ArrayList<C> data, int num, AutoScreenColumn screenColumn) {
        super(data);
        addItemProvider(new SingleDeviceCardProvider<>(screenColumn));
    }

    @Override
    public final int getItemType(@NonNull List<? extends C> data, int position) {
        // The item type is read from the card itself, so the view id of every card in the list has
        // to match a registered provider.
        C item = data.get(position);
        return item.getViewId();
    }

    public static final class SingleDeviceCardProvider<C extends IDiscoveryCard> extends HalfPicCardAdapter<C> {
        public SingleDeviceCardProvider(AutoScreenColumn mAutoScreenColumn) {
            super(mAutoScreenColumn);
        }

        @Override
        public final int getCardWidth() {
            // The column helper decides the number of cards per row; on a normal screen this count
            // chooses between the single-card formula and the shared-row formula.
            int cardCount = mAutoScreenColumn.getColumnNum(3);
            if (mAutoScreenColumn.isScreenNormal()) {
                // In both formulas the side margins are taken from the width first. With one card
                // the result is the width less both margins and one gutter, e.g. 1080 - 2*24 - 12
                // = 1020. With two cards the remainder is split, e.g. (1080 - 48 - 2*12) / 2 =
                // 504.
                return (cardCount == 1)
                        ? mAutoScreenColumn.getWidthInPx() - 2 * mAutoScreenColumn.getBasicLRMargin() - mAutoScreenColumn.getCardGutter()
                        : (mAutoScreenColumn.getWidthInPx() - 2 * mAutoScreenColumn.getBasicLRMargin() - (mAutoScreenColumn.getCardGutter() * cardCount)) / cardCount;
            } else {
                // When isScreenMateX is true, the full width less both margins and four gutters is
                // split four ways, e.g. (2200 - 48 - 48) / 4 = 526. Any other screen gets two
                // basic intervals plus one gutter.
                return mAutoScreenColumn.isScreenMateX()
                        ? (mAutoScreenColumn.getFullWidth() - 2 * mAutoScreenColumn.getBasicLRMargin() - mAutoScreenColumn.getBasicGutter() * 4) / 4
                        : 2 * mAutoScreenColumn.getBasicInterval() + mAutoScreenColumn.getBasicGutter();
            }
        }
    }
}
