/*
 * Wraps the loading row of a feed list; it looks up no child views and adds no state beyond the
 * base RecyclerView holder.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表加载条目
 *
 */
public class DiscoveryFeedLoadingHolder extends RecyclerView.ViewHolder {
    public DiscoveryFeedLoadingHolder(@NonNull View itemView) {
        super(itemView);
    }
}
