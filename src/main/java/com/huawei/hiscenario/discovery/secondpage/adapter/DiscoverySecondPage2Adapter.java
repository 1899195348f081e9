/*
 * Drives a two-type list for the ranking page. Each RankViewBean reports a view type, and
 * getItemType routes it to the provider with the matching type: 0 for the top row of three cards,
 * 1 for the full ranked list. The list provider keeps the CustomRankView it last bound, so the two
 * update methods can later reach that view's own adapter. Until a list row has been bound, those
 * updates do nothing. The top provider fills the three cards of DiscoverySecondPageTopView from
 * the first three entries of the bean's list.
 */
package com.huawei.hiscenario.discovery.secondpage.adapter;

import androidx.annotation.NonNull;

import cafebabe.RankItemProvider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.RankCardView;
import com.huawei.hiscenario.bean.scene.RankViewBean;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.discovery.secondpage.view.DiscoverySecondPageTopView;
import com.huawei.hiscenario.discovery.view.rank.CustomRankView;

import java.util.List;
import java.util.Map;

public class DiscoverySecondPage2Adapter extends BaseProviderMultiAdapter<RankViewBean> {
    /**
     * Kept as a field so the update methods read the same provider instance whose rankView is set
     * during binding.
     */
    public RankListProvider rankProvider;

    public DiscoverySecondPage2Adapter() {
        if (rankProvider == null) {
            rankProvider = new RankListProvider();
        }
        addItemProvider(rankProvider);
        addItemProvider(new RankTopProvider());
    }

    @Override
    public final int getItemType(@NonNull List<? extends RankViewBean> list, int position) {
        // The bean's viewType must equal the getItemViewType of one of the two providers, 0 or 1.
        return list.get(position).getViewType();
    }

    /**
     * Appends a loaded page to the ranked list; nothing happens before the list is bound.
     */
    public void updateRankViewData(List<DiscoveryCardInfo> cards) {
        CustomRankView rankView = rankProvider.rankView;
        if (rankView != null && rankView.getMAdapter() != null) {
            rankView.getMAdapter().addData(cards);
        }
    }

    /**
     * Redraws the clicked card in the ranked list, if it is shown there.
     */
    public void updateRankViewAdapter(DiscoveryCardInfo card) {
        CustomRankView rankView = rankProvider.rankView;
        if (rankView == null || rankView.getMAdapter() == null) {
            return;
        }
        // indexOf compares with equals, so the card must equal an element of the inner adapter's
        // data. A result of -1 means it is not shown, and nothing is redrawn.
        int index = rankView.getMAdapter().getData().indexOf(card);
        if (index >= 0) {
            rankView.getMAdapter().notifyItemChanged(index);
        }
    }

    public static final class RankListProvider extends RankItemProvider {
        public CustomRankView rankView;

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            RankViewBean rankViewBean = (RankViewBean) item;
            // Each bind overwrites rankView, so it refers to the view of the most recently bound
            // list row.
            this.rankView = (CustomRankView) baseViewHolder.getView(R.id.custom_view);
            if (this.rankView.getMAdapter() != null) {
                // setNewData replaces the inner list, and later pages are appended through
                // updateRankViewData.
                this.rankView.getMAdapter().setNewData(rankViewBean.getList());
            }
        }

        @Override
        public final int getItemViewType() {
            // Must equal the viewType carried by beans meant for the ranked list.
            return 1;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.hiscenario_discovery_second_phone_rank_item;
        }
    }

    public static final class RankTopProvider extends RankItemProvider {
        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            RankViewBean rankViewBean = (RankViewBean) item;
            // Keys 0 to 2 follow the child order of DiscoverySecondPageTopView, so key 1 is the
            // middle card.
            Map<Integer, RankCardView> map = ((DiscoverySecondPageTopView) baseViewHolder.getView(R.id.top_view)).getMap();
            // A null bean, an empty list or fewer than three entries leave the top cards as they
            // were.
            if (rankViewBean == null || CollectionUtils.isEmpty(rankViewBean.getList()) || rankViewBean.getList().size() < 3) {
                return;
            }
            // The middle slot shows the first entry, flanked by the second and third.
            if (map.get(0) != null) {
                // The second argument is the entry's index in the list, so slot 0 receives index 1
                // here.
                map.get(0).bindCard(rankViewBean.getList().get(1), 1);
            }
            if (map.get(1) != null) {
                map.get(1).bindCard(rankViewBean.getList().get(0), 0);
            }
            if (map.get(2) != null) {
                map.get(2).bindCard(rankViewBean.getList().get(2), 2);
            }
        }

        @Override
        public final int getItemViewType() {
            // Must equal the viewType carried by beans meant for the top row.
            return 0;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.hiscenario_discovery_second_rank_top_item;
        }
    }
}
