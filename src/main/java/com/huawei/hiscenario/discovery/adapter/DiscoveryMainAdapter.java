/*
 * Top-level discovery adapter that shows one row per parallel tab group of a LayoutInfo and picks
 * each row's holder from the tab type of the group's first TabInfo. All rows inflate the same
 * common layout and differ only in the holder that fills it. Each holder is given the layout id
 * and the CapabilityMarker when it is bound. removeItem edits the same list that the count and
 * binding read, so the RecyclerView is told about both the removed row and the shift of the rows
 * after it.
 */
package com.huawei.hiscenario.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.CapabilityMarker;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.holder.BannerViewHolder;
import com.huawei.hiscenario.discovery.holder.DiscoverBaseViewHolder;
import com.huawei.hiscenario.discovery.holder.EmptyViewHolder;
import com.huawei.hiscenario.discovery.holder.GoldenRegionHolder;
import com.huawei.hiscenario.discovery.holder.HorizontalViewHolder;
import com.huawei.hiscenario.discovery.holder.NoticeViewHolder;
import com.huawei.hiscenario.discovery.holder.NoviceViewHolder;
import com.huawei.hiscenario.discovery.holder.RankViewHolder;
import com.huawei.hiscenario.discovery.holder.SearchHotWordHolder;
import com.huawei.hiscenario.service.bean.discovery.LayoutInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;

import java.util.List;

public class DiscoveryMainAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Taken from the LayoutInfo at construction. When it is null the adapter shows no rows.
     */
    public final List<LayoutInfo.ParallelTabs> parallelTabs;

    public final CapabilityMarker listener;

    public final long layoutId;

    public DiscoveryMainAdapter(Context context, LayoutInfo realmLayout, CapabilityMarker listener) {
        this.context = context;
        parallelTabs = realmLayout.getParallelTabs();
        layoutId = realmLayout.getLayoutId();
        this.listener = listener;
    }

    public final void removeItem(int position) {
        // Skips a null or empty list and any position at or past the end.
        if (parallelTabs != null && parallelTabs.size() > 0 && parallelTabs.size() > position) {
            parallelTabs.remove(position);
            notifyItemRangeRemoved(position, 1);
            // The rows after the removed one move up, and holders get their tabPosition only
            // through bind, so those rows are rebound. For example, removing position 1 from five
            // rows leaves four and refreshes positions 1 to 3.
            notifyItemRangeChanged(position, parallelTabs.size() - position);
        }
    }

    @Override
    public final int getItemCount() {
        if (parallelTabs != null) {
            return parallelTabs.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // A group with no TabInfo gets type 0, which falls to EmptyViewHolder. Otherwise the first
        // tab's type id selects a case in onCreateViewHolder.
        if (CollectionUtils.isNotEmpty(parallelTabs.get(position).getTabInfoList())) {
            return parallelTabs.get(position).getTabInfoList().get(0).getTabType().getTabId();
        }
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.hiscenario_item_recycler_common, parent, false);
        switch (viewType) {
            case 1: return new BannerViewHolder(context, view);
            case 2: return new HorizontalViewHolder(context, view);
            case 3: return new RankViewHolder(context, view);
            case 4: return new NoticeViewHolder(context, view);
            case 5: return new SearchHotWordHolder(context, view);
            case 6: return new NoviceViewHolder(context, view);
            case 7: return new GoldenRegionHolder(context, view);
            default: return new EmptyViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscoverBaseViewHolder baseViewHolder = (DiscoverBaseViewHolder) holder;
        List<TabInfo> beans = parallelTabs.get(position).getTabInfoList();
        // The listener is set before bind so the click handlers wired during bind can reach it. An
        // empty tab list leaves the holder unbound.
        baseViewHolder.listener = listener;
        if (CollectionUtils.isNotEmpty(beans)) {
            baseViewHolder.bind(beans, position, layoutId);
        }
    }
}
