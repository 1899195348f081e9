/*
 * Renders a full-picture discovery card, list view type 8, in a screen-adaptive list. Each
 * holder's root view gets a data binding when the holder is created. convert registers the card
 * for exposure tracking, then sizes the card container and background through the column helper
 * and resize. Finally it pushes the card data into the binding and marks the item as clickable for
 * accessibility.
 */
package com.huawei.hiscenario;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryFullPicLayoutBinding;
import com.huawei.hiscenario.discovery.adapter.ScreenAdaptiveCardProvider;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 * class of discovery full pic adapter.
 */
@SuppressWarnings("unchecked")
public class DiscoveryFullPicAdapter<C extends IDiscoveryCard> extends ScreenAdaptiveCardProvider {

    public DiscoveryFullPicAdapter(AutoScreenColumn column) {
        super(column);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Binding here is what lets convert fetch it with getBinding. Without it the binding is
        // null and convert skips setting the data.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // Unchecked cast: each item given to this provider is taken to be of type C.
        C data = (C) o;
        ExCardView cardView = baseViewHolder.getView(R.id.card_container);
        cardView.setLogicVisible(true);
        trackCardExposure(cardView, data);
        mAutoScreenColumn.resetItemLayoutSize(cardView, 8, true);
        HwImageView target = baseViewHolder.getView(R.id.background);
        resize(cardView, 4, 9);
        resize(target, 4, 9);

        HiscenarioDiscoveryFullPicLayoutBinding binding = (HiscenarioDiscoveryFullPicLayoutBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setData(data);
            // executePendingBindings applies the new data at once instead of on the next frame, so
            // a recycled holder does not briefly show its old card.
            binding.executePendingBindings();
        }
        AccessibilityAdapter.setViewWithActionClick(baseViewHolder.itemView);
    }

    public void trackCardExposure(View view, IDiscoveryCard data) {
        // The exposure record is tagged "flatView" on the "page_discover_scenario" page.
        ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(data, "flatView", "page_discover_scenario"));
    }

    @Override
    public int getItemViewType() {
        // The same value 8 is passed to resetItemLayoutSize in convert.
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_discovery_full_pic_layout;
    }
}
