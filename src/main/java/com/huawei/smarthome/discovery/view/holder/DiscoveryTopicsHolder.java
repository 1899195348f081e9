/*
 * Holds the views of a topics list item: container, divider, rank image, rank text, icon, title
 * and description. All are found by id in the constructor and exposed both as public fields and as
 * getter and setter pairs. Setters replace only the stored reference, so later reads see the new
 * view while the layout keeps the original one.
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
public class DiscoveryTopicsHolder extends RecyclerView.ViewHolder {
    /**
     * This container uses the feed_item_container id, the same id DiscoveryFeedItemHolder and
     * DiscoveryAuthorFeedItemHolder search for, so each holder gets the container of whichever
     * layout it was built on.
     */
    public View container;

    public View divider;

    /**
     * The rank is kept both as an image and as text, giving the binder two separate views to fill
     * or hide.
     */
    public ImageView rankImage;

    public TextView rank;

    public TextView title;

    public TextView description;

    public ImageView icon;

    /**
     * The fields are assigned in a different order than they are declared, but each lookup stands
     * alone; an id absent from the inflated layout leaves its field null.
     */
    public DiscoveryTopicsHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.feed_item_container);
        rankImage = itemView.findViewById(R.id.item_list_topics_rank_image);
        rank = itemView.findViewById(R.id.item_list_topics_rank);
        icon = itemView.findViewById(R.id.item_list_topics_icon);
        title = itemView.findViewById(R.id.item_list_topics_title);
        description = itemView.findViewById(R.id.item_list_topics_description);
        divider = itemView.findViewById(R.id.item_list_topics_divider);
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

    public TextView getRank() {
        return rank;
    }

    public void setRank(TextView rank) {
        this.rank = rank;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getDescription() {
        return description;
    }

    public void setDescription(TextView description) {
        this.description = description;
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public View getDivider() {
        return divider;
    }

    /**
     * Setting a new divider reference does not detach the old divider view from the item.
     */
    public void setDivider(View divider) {
        this.divider = divider;
    }
}
