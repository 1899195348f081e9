/*
 * Provides the rank-list item on the discovery second page, choosing a larger layout and its
 * matching binding class when the font scale is large. Each bind registers the press container for
 * exposure tracking and sets its background. It then pushes the item into whichever binding the
 * current layout produced and marks the item view clickable for accessibility. The layout choice
 * and the binding cast both read AppUtils.isFontScaleL.
 */
package com.huawei.hiscenario;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemBiggerBinding;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemBinding;
import com.huawei.hiscenario.discovery.adapter.ScreenAdaptiveCardProvider;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.AccessibilityAdapter;

/**
 * The provider is extended as a raw type, so convert receives Object and casts each item to
 * IDiscoveryCard.
 */
public class RankCardAdapter<C extends IDiscoveryCard> extends ScreenAdaptiveCardProvider {
    public RankCardAdapter(AutoScreenColumn autoScreenColumn) {
        super(autoScreenColumn);
    }

    @Override
    public final int getItemViewType() {
        return 6;
    }

    @Override
    public final int getLayoutId() {
        // The font scale is read when the layout is requested, so the inflated layout follows the
        // setting at that moment.
        return AppUtils.isFontScaleL() ? R.layout.hiscenario_discovery_rank_item_bigger
                : R.layout.hiscenario_discovery_rank_item;
    }

    @Override
    public final void convert(@NonNull final BaseViewHolder holder, final Object o) {
        ViewDataBinding binding;
        IDiscoveryCard item = (IDiscoveryCard) o;
        RelativeLayout containerOfPress = holder.getView(R.id.container_of_press);
        ExposureTracker.getInstace().initExposureView(containerOfPress,
            ExposureHelper.createExposureBean(item, "rankView", "page_discover_second_page"));
        containerOfPress.setBackgroundResource(R.drawable.hiscenario_rank_view_bg);
        // The binding class is picked by the same font-scale test as getLayoutId, so that it
        // matches the layout that was inflated.
        if (AppUtils.isFontScaleL()) {
            binding = (HiscenarioDiscoveryRankItemBiggerBinding)DataBindingUtil.getBinding(holder.itemView);
            if (binding != null) {
                ((HiscenarioDiscoveryRankItemBiggerBinding)binding).setData(item);
                binding.executePendingBindings();
            }
        } else {
            binding = (HiscenarioDiscoveryRankItemBinding)DataBindingUtil.getBinding(holder.itemView);
            if (binding != null) {
                ((HiscenarioDiscoveryRankItemBinding)binding).setData(item);
                binding.executePendingBindings();
            }
        }
        AccessibilityAdapter.setViewWithActionClick(holder.itemView);
    }

    @Override
    public final void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Binding here is what lets getBinding in convert find a binding; without it, every bind
        // would skip setData.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
