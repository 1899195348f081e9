/*
 * Holds the container, rank image and title views of a hot topics list item, found by id in the
 * constructor. They are exposed as public fields and as getter and setter pairs that share the
 * same references.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;

/**
 * 用于处理条目中的视图获取
 *
 */
public class DiscoveryHotTopicsHolder extends RecyclerView.ViewHolder {
    public View container;
    public ImageView rankImage;
    public TextView title;

    /**
     * Each lookup returns null if the item layout lacks that id, so all three fields depend on the
     * hot topics item layout being the one inflated.
     */
    public DiscoveryHotTopicsHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.item_list_topics_hot_container);
        rankImage = itemView.findViewById(R.id.item_list_topics_hot_rank_image);
        title = itemView.findViewById(R.id.item_list_topics_hot_title);
    }

    public View getContainer() {
        return container;
    }

    public void setContainer(View container) {
        this.container = container;
    }

    public ImageView getRankImage() {
        return rankImage;
    }

    public void setRankImage(ImageView rankImage) {
        this.rankImage = rankImage;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }
}
