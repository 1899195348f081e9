/*
 * Shows ranking cards by passing the whole TabInfo list, with the bind's tab and card positions,
 * to a DynamicPhoneRankView, which is rebuilt only when the list or screen type changes. A click
 * on a ranked item opens card detail through the DiscoveryFragment listener.
 */
package com.huawei.hiscenario.discovery.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.discovery.view.rank.DynamicPhoneRankView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;

import java.util.List;
import java.util.Objects;

public class RankViewHolder extends DiscoverBaseViewHolder<List<TabInfo>> {
    public final LinearLayout container;

    public DynamicPhoneRankView rankView;
    public final Context context;
    public List<TabInfo> tabInfos;
    public ScreenType screenType;

    public RankViewHolder(Context context, View itemView) {
        super(itemView);
        container = (LinearLayout) FindBugs.cast(itemView);
        this.context = context;
    }

    @Override
    public final void bind(List<TabInfo> tabInfos, int tabPosition, long cardPosition) {
        updateRank(tabInfos, tabPosition, cardPosition);
    }

    public final void updateRank(List<TabInfo> tabInfos, int tabPosition, long cardPosition) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        if (Objects.equals(this.tabInfos, tabInfos) && autoScreenColumn.getScreenType().equals(screenType)) {
            return;
        }
        screenType = autoScreenColumn.getScreenType();
        container.removeAllViews();
        this.tabInfos = tabInfos;
        rankView = new DynamicPhoneRankView(context, tabInfos, tabPosition, cardPosition);
        // The view reports a card position and a tab index, and both are forwarded along with this
        // bind's tabPosition.
        rankView.setOnItemClickListener((adapter, view, cardPos, tabPos) -> onRankItemClick(tabPosition, tabInfos, adapter, view, cardPos, tabPos));
        container.addView(rankView);
    }

    /**
     * tabPos is the holder's bind position, while position is the tab index reported by the rank
     * view; only position picks the TabInfo, so it must lie within tabInfos.
     */
    private void onRankItemClick(int tabPos, List<TabInfo> tabInfos, BaseQuickAdapter adapter, IDiscoveryCard view,
                                 int cardPos, int position) {
        ((DiscoveryFragment) listener).openCardDetail(tabPos, position, cardPos, tabInfos.get(position));
    }
}
