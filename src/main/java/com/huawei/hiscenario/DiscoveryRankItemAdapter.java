/*
 * Binds rank-item cards (view type 6) on the discovery page. Each bind registers the press
 * container for exposure tracking under source rankView on page page_discover_scenario, sets its
 * background drawable, and pushes the item into the binding attached when the holder was created.
 */
package com.huawei.hiscenario;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemTwoBinding;
import com.huawei.hiscenario.discovery.adapter.ScreenAdaptiveCardProvider;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;

public class DiscoveryRankItemAdapter<C extends IDiscoveryCard> extends ScreenAdaptiveCardProvider<C> {
    public DiscoveryRankItemAdapter(AutoScreenColumn autoScreenColumn) {
        super(autoScreenColumn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_discovery_rank_item_two;
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        // The binding is attached once per holder so that convert can fetch it.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, C item) {
        RelativeLayout containerOfPress = holder.getView(R.id.container_of_press);
        ExposureTracker.getInstace().initExposureView(containerOfPress,
            ExposureHelper.createExposureBean(item, "rankView", "page_discover_scenario"));
        // Set on every bind, so a recycled row always gets this background.
        containerOfPress.setBackgroundResource(R.drawable.hiscenario_rank_view_bg);
        HiscenarioDiscoveryRankItemTwoBinding binding = (HiscenarioDiscoveryRankItemTwoBinding)DataBindingUtil.getBinding(holder.itemView);
        // A null binding leaves the row without data, but the exposure tracking and background
        // still apply.
        if(binding != null) {
            binding.setData(item);
            binding.executePendingBindings();
        }
    }
}
