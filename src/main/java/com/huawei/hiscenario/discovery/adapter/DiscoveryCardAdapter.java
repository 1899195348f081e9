/*
 * Multi-type RecyclerView adapter that registers five card item providers, all built with the same
 * AutoScreenColumn, and lets each card choose its provider through the view id it reports.
 */
package com.huawei.hiscenario.discovery.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.huawei.hiscenario.CoolPlayCardAdapter;
import com.huawei.hiscenario.DiscoveryFullPicAdapter;
import com.huawei.hiscenario.DiscoveryListCardAdapter;
import com.huawei.hiscenario.DiscoveryRecommendedCardAdapter;
import com.huawei.hiscenario.HalfPicCardAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

import java.util.List;

/**
 * 多视图类型的卡片Adapter，目前包含以下卡片:
 * 1.列表卡片（顶部不带图）
 * 2.半图卡片（顶部带图）
 * 3.手机发现页精品推荐
 * 4.cool-play卡片
 * 5.发现顶部背景图
 */
public class DiscoveryCardAdapter<C extends IDiscoveryCard> extends BaseProviderMultiAdapter<C> {

    public DiscoveryCardAdapter(List<C> discoveryCards, AutoScreenColumn autoScreenColumn) {
        super(discoveryCards);
        // Every provider gets the same AutoScreenColumn, so all card types size themselves from
        // one set of screen measurements.
        addItemProvider(new DiscoveryListCardAdapter<>(autoScreenColumn));
        addItemProvider(new HalfPicCardAdapter<>(autoScreenColumn));
        addItemProvider(new DiscoveryRecommendedCardAdapter<>(autoScreenColumn));
        addItemProvider(new CoolPlayCardAdapter<>(autoScreenColumn));
        addItemProvider(new DiscoveryFullPicAdapter<>(autoScreenColumn));
    }

    @Override
    public final int getItemType(@NonNull List<? extends C> data, int position) {
        // The card's view id is used as the item type, which the base adapter matches against the
        // types of the registered providers.
        return data.get(position).getViewId();
    }
}
