/*
 * Provides the item view for one kind of discovery-page card, view type 2, in a multi-column card
 * list, and binds an IDiscoveryCard to a data-binding layout. The binding is created once per view
 * holder in onViewHolderCreated and fetched from the item view later in convert, so convert relies
 * on that earlier call. On each convert the card container is registered for exposure tracking and
 * resized through the parent provider's screen-column logic.
 */
package com.huawei.hiscenario;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardRecommendedBinding;
import com.huawei.hiscenario.discovery.adapter.ScreenAdaptiveCardProvider;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.AccessibilityAdapter;

/**
 *  发现页推荐卡片
 *
 */
public class DiscoveryRecommendedCardAdapter<C extends IDiscoveryCard> extends ScreenAdaptiveCardProvider {

    public DiscoveryRecommendedCardAdapter(AutoScreenColumn column) {
        super(column);
    }

    @Override
    public final void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches the generated binding to the item view so that DataBindingUtil.getBinding in
        // convert can find it later.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public final int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_discovery_card_recommended;
    }

    public void bindExposure(View view, IDiscoveryCard data) {
        // Not final, so a subclass can replace the exposure bean built from the card.
        ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(data,
            "halfBgColorView", "page_discover_scenario"));
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        IDiscoveryCard data = (IDiscoveryCard) item;
        ExCardView container = helper.getView(R.id.container);
        bindExposure(container, data);
        resize(container, 1, 1);
        // May be null if the item view was never bound. In that case the data is skipped, but the
        // accessibility click action below is still set.
        HiscenarioDiscoveryCardRecommendedBinding binding = (HiscenarioDiscoveryCardRecommendedBinding) DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setData(data);
            binding.executePendingBindings();
        }
        AccessibilityAdapter.setViewWithActionClick(helper.itemView);
    }
}
