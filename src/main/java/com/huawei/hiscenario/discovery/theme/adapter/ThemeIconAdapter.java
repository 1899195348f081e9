/*
 * Binds discovery cards into rank-style rows, using the larger layout when AppUtils.isFontScaleL
 * returns true. Each row gets an accessibility description and two click targets that open the
 * item's article scenario. Each row is also registered with ExposureTracker under fixed event and
 * page ids.
 */
package com.huawei.hiscenario.discovery.theme.adapter;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.ArticleScenarioHelper;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemBiggerBinding;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemBinding;
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;

import java.util.ArrayList;

public class ThemeIconAdapter extends BaseQuickAdapter<DiscoveryCardInfo, BaseViewHolder> {
    public final Handler handler;

    public ThemeIconAdapter(ArrayList<DiscoveryCardInfo> data, Handler handler) {
        // The layout is chosen once, here. convert repeats the same check to pick the matching
        // binding class, so both depend on the same answer.
        super(AppUtils.isFontScaleL() ? R.layout.hiscenario_discovery_rank_item_bigger : R.layout.hiscenario_discovery_rank_item, data);
        this.handler = handler;
    }

    private void onButtonClicked(DiscoveryCardInfo item, int position, View view) {
        ArticleScenarioHelper.openArticleScenario(position, handler, this, item);
    }

    @Override
    public final void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Binds once per holder, so convert can fetch the existing binding with getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    private void onItemClicked(DiscoveryCardInfo item, int position, View view) {
        ArticleScenarioHelper.openArticleScenario(position, handler, this, item);
    }

    @Override
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public final void convert(BaseViewHolder viewHolder, DiscoveryCardInfo item) {
        ViewDataBinding binding;
        // The cast must match the layout the constructor picked. A null binding skips the data
        // step, but listeners and tracking are still set.
        if (AppUtils.isFontScaleL()) {
            binding = DataBindingUtil.getBinding(viewHolder.itemView);
            if (binding != null) {
                ((HiscenarioDiscoveryRankItemBiggerBinding) binding).setData(item);
                binding.executePendingBindings();
            }
        } else {
            binding = DataBindingUtil.getBinding(viewHolder.itemView);
            if (binding != null) {
                ((HiscenarioDiscoveryRankItemBinding) binding).setData(item);
                binding.executePendingBindings();
            }
        }
        int position = viewHolder.getAdapterPosition();
        // The description goes on container_of_press rather than the row root, so accessibility
        // services read it from that view.
        viewHolder.getView(R.id.container_of_press).setAccessibilityDelegate(new ContentDescriptionDelegate(item));
        // The whole row and its btn both open the same scenario with the same captured position.
        // The button's own listener handles taps that land on it.
        viewHolder.itemView.setOnClickListener(view -> onItemClicked(item, position, view));
        viewHolder.itemView.findViewById(R.id.btn).setOnClickListener(view -> onButtonClicked(item, position, view));

        // The cast requires container_of_press to be an ExRelativeLayout in both row layouts.
        // Registration runs again on every bind of the holder.
        ExRelativeLayout itemView = (ExRelativeLayout) viewHolder.getView(R.id.container_of_press);
        ExposureTracker.getInstace().initExposureView(itemView
            , ExposureHelper.createExposureBean(item, "exposure_theme_card_view_scenario",
                "page_discover_see_article_scenario"));

    }
}
