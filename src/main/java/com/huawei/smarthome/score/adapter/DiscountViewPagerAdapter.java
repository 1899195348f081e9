/*
 * Drives a pager of award pages, one page per inner list in pages. Each page holds a nested
 * RecyclerView laid out as a vertical grid. The grid has 2 columns when LayoutSizeUtil reports at
 * most 8 columns for the activity, and 3 otherwise. Binding a page builds a fresh GiftListAdapter
 * from that page's awards. Every GiftListAdapter is given the same sharedPool instance.
 */
package com.huawei.smarthome.score.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CollectionUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.ObserverNotifier;

import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.MoreDiscountActivity;
import com.huawei.smarthome.score.view.TopDividerDecoration;

import java.util.List;

/**
 * 奖品页适配器
 *
 */
public class DiscountViewPagerAdapter extends RecyclerView.Adapter<DiscountViewPagerAdapter.ViewHolder> {
    public List<List<ScoreAwardTable>> pages;
    public MoreDiscountActivity activity;
    /**
     * Created once for this adapter and handed to every page's GiftListAdapter, so all pages share
     * it.
     */
    public ObserverNotifier sharedPool = new ObserverNotifier();


    public DiscountViewPagerAdapter(MoreDiscountActivity activity, List<List<ScoreAwardTable>> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.score_discount_view_pager_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (CollectionUtil.isListEmpty(this.pages)) {
            return;
        }

        if (position < 0 || position >= this.pages.size()) {
            return;
        }

        GridLayoutManager layoutManager;
        // For example, 8 reported columns gives a 2-column grid, and 12 gives 3.
        if (LayoutSizeUtil.getGridColumns(this.activity) <= 8) {
            layoutManager = new GridLayoutManager(this.activity, 2);
        } else {
            layoutManager = new GridLayoutManager(this.activity, 3);
        }
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        // A new layout manager and adapter on every bind let a recycled holder show the newly
        // bound page's awards.
        GiftListAdapter giftListAdapter = new GiftListAdapter(this.activity, this.pages.get(position), this.sharedPool);
        holder.recyclerView.setAdapter(giftListAdapter);

        // The decoration is kept on the view across rebinds, so this check stops each rebind from
        // stacking another divider.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new TopDividerDecoration(12, false));
        }
    }

    @Override
    public int getItemCount() {
        // Unlike onBindViewHolder, this does not check for null, so pages must be non-null here.
        return this.pages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rc_discount_view_pager_item);
        }
    }
}
