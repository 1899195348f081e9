/*
 * Shows discovery cards of view type 5 using the cool-play card layout, with one data binding for
 * each item view. When a view holder is created, onViewHolderCreated attaches a binding to its
 * item view. Each later convert call does these steps in order: it registers the card container
 * for exposure tracking, sizes the container through the AutoScreenColumn held by the parent
 * class, and resizes the container and background image. It then hands the card to the binding,
 * flushes the binding, and marks the item as clickable for accessibility.
 */
package com.huawei.hiscenario;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardCoolPlayBinding;
import com.huawei.hiscenario.discovery.adapter.ScreenAdaptiveCardProvider;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public class CoolPlayCardAdapter<C extends IDiscoveryCard> extends ScreenAdaptiveCardProvider {
    /**
     * Builds the exposure bean from the card plus a fixed view name and page name. convert calls
     * this on every bind, so a recycled container is always given the card it now shows.
     */
    public void bindExposure(final View view, IDiscoveryCard card) {
        ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(card, "coolPlayView", "page_discover_scenario"));
    }

    @Override
    public final int getItemViewType() {
        // The same value is passed to resetItemLayoutSize in convert, so the layout sizing and the
        // reported view type stay in step.
        return 5;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_discovery_card_cool_play;
    }

    public CoolPlayCardAdapter(AutoScreenColumn autoScreenColumn) {
        super(autoScreenColumn);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        IDiscoveryCard card = (IDiscoveryCard) item;
        ExCardView exCardView = (ExCardView) baseViewHolder.getView(R.id.card_container);
        bindExposure(exCardView, card);
        this.mAutoScreenColumn.resetItemLayoutSize(exCardView, getItemViewType(), true);
        HwImageView hwImageView = (HwImageView) baseViewHolder.getView(R.id.background);
        resize(exCardView, 9, 16);
        resize(hwImageView, 9, 16);
        // getBinding returns null for a view that was never bound, so a holder that did not pass
        // through onViewHolderCreated simply skips the data step.
        HiscenarioDiscoveryCardCoolPlayBinding hiscenarioDiscoveryCardCoolPlayBinding = (HiscenarioDiscoveryCardCoolPlayBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (hiscenarioDiscoveryCardCoolPlayBinding != null) {
            hiscenarioDiscoveryCardCoolPlayBinding.setData(card);
            // Applies the new card's values at once instead of waiting for the next frame, so a
            // recycled item does not briefly show the previous card.
            hiscenarioDiscoveryCardCoolPlayBinding.executePendingBindings();
        }
        AccessibilityAdapter.setViewWithActionClick(baseViewHolder.itemView);
    }

    @Override
    public final void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Creates the binding once for each holder; convert only fetches it again with getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
