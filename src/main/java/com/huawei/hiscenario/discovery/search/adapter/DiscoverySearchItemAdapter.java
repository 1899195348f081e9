/*
 * Lays out discovery search results as half-picture cards: the adapter registers one card provider
 * and reports item type 3 for every position, so all items go to that provider. The provider binds
 * each card through data binding, registers it for exposure tracking, and sizes it from a column
 * width that it computes from the screen width, the side margins and, on some landscape pads, the
 * navigation bar.
 */
package com.huawei.hiscenario.discovery.search.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.HalfPicCardAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardHalfPicBinding;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScreenUtils;

import java.util.List;

public class DiscoverySearchItemAdapter extends BaseProviderMultiAdapter<DiscoveryCardInfo> {
    /**
     * Used in getCardWidth as the amount subtracted for the navigation bar when the bar is hidden.
     */
    public static final int DEFAULT_VALUE = 0;
    public DiscoverySearchItemAdapter(AutoScreenColumn autoScreenColumn) {
        addItemProvider(new HalfPicCardProvider(autoScreenColumn));
    }

    @Override
    public final int getItemType(@NonNull List<? extends DiscoveryCardInfo> data, int position) {
        // The data and the position are ignored, so no item can be given a different type.
        return 3;
    }

    /**
     * Background image style
     */
    public static final class HalfPicCardProvider extends HalfPicCardAdapter {

        public HalfPicCardProvider(AutoScreenColumn autoScreenColumn) {
            super(autoScreenColumn);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, IDiscoveryCard card) {
            // The card must be a DiscoveryCardInfo; any other IDiscoveryCard implementation throws
            // ClassCastException here.
            DiscoveryCardInfo discoveryCardInfo = (DiscoveryCardInfo) card;
            // getBinding returns null when the item view was not inflated through data binding,
            // which is why binding is skipped below in that case.
            HiscenarioDiscoveryCardHalfPicBinding halfPicBinding = DataBindingUtil.getBinding(holder.itemView);
            ExCardView cardView = holder.getView(R.id.container);
            cardView.setLogicVisible(false);
            // Tags the card as a half background picture view on the search scenario page, so its
            // exposure is reported under those names.
            ExposureTracker.getInstace().initExposureView(cardView,
                ExposureHelper.createExposureBean(discoveryCardInfo, "halfBgPicView", "page_discovery_search_scenario"));
            resize(cardView, 211, 157);

            if (halfPicBinding != null) {
                halfPicBinding.setData(discoveryCardInfo);
                // Applies the new data at once rather than on the next frame, so a recycled holder
                // does not briefly show the previous card.
                halfPicBinding.executePendingBindings();
            }
            AccessibilityAdapter.setViewWithActionClick(holder.itemView);
        }

        /**
         * Column width is the usable screen width divided by the span, with integer division. For
         * example, width 2000, margin 24 and span 5 give (2000 - 48) / 5 = 390. When the landscape
         * pad branch applies with an 80 px navigation bar, the result is (2000 - 48 - 80) / 5 =
         * 374.
         */
        @Override
        public final int getCardWidth() {
            // Pads always use five columns; other screens use what getColumnNum returns for the
            // argument 3.
            int span = mAutoScreenColumn.isScreenPad() ? 5 : mAutoScreenColumn.getColumnNum(3);
            // Total width
            final int totalWidth = DensityUtils.getActualScreenWidthPixel(mAutoScreenColumn.getContext());
            // Screen margin
            int lrMargin = mAutoScreenColumn.isScreenNormal()
                    ? mAutoScreenColumn.getBasicLRMargin()
                    : (mAutoScreenColumn.isScreenPad()
                            ? mAutoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12.0F)
                            : mAutoScreenColumn.getBasicLRMargin());
            // The navigation bar width is subtracted only on a magic landscape pad whose grid
            // model is not "pad_port", and only while the bar is shown.
            if (DensityUtils.isPadLandscapeMagic(mAutoScreenColumn.getContext())
                    && !"pad_port".equals(DensityUtils.getGridModel(mAutoScreenColumn.getContext()))) {
                return (totalWidth - 2 * lrMargin - (NavigationUtils.getInstance().isNavigationHide() ? DEFAULT_VALUE
                    : ScreenUtils.getInstance().getNavigationBarHeight())) / span;
            } else {
                return (totalWidth - 2 * lrMargin) / span;
            }
        }
    }

}
