/*
 * Holds the views of an author feed item, found once by id in the constructor. They are exposed
 * both as public fields and as getter and setter pairs; the setters only swap the stored reference
 * and leave the layout as it is.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 用于处理条目中的视图获取
 *
 */
public class DiscoveryAuthorFeedItemHolder extends RecyclerView.ViewHolder {
    /**
     * Public fields and their getters read the same reference, so a change through either route is
     * seen by the other.
     */
    public View container;
    public View left;
    public View right;
    public ImageView image;
    public HwTextView title;
    public HwTextView time;
    public HwTextView views;
    public ImageView play;

    /**
     * findViewById returns null for an id the inflated layout lacks, so any of these fields may be
     * null if the holder is built on a different layout.
     */
    public DiscoveryAuthorFeedItemHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.feed_item_container);
        left = itemView.findViewById(R.id.item_view_left);
        right = itemView.findViewById(R.id.item_view_right);
        image = itemView.findViewById(R.id.item_author_feed_image);
        title = itemView.findViewById(R.id.item_author_feed_title);
        time = itemView.findViewById(R.id.item_author_feed_time);
        views = itemView.findViewById(R.id.item_author_feed_views);
        play = itemView.findViewById(R.id.item_author_feed_play);
    }

    public View getContainer() {
        return container;
    }

    /**
     * Like every setter here, this changes only what later reads return; the view originally found
     * stays in the item layout.
     */
    public void setContainer(View container) {
        this.container = container;
    }

    public View getLeft() {
        return left;
    }

    public void setLeft(View left) {
        this.left = left;
    }

    public View getRight() {
        return right;
    }

    public void setRight(View right) {
        this.right = right;
    }

    public ImageView getImage() {
        return image;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }

    public HwTextView getTitle() {
        return title;
    }

    public void setTitle(HwTextView title) {
        this.title = title;
    }

    public HwTextView getTime() {
        return time;
    }

    public void setTime(HwTextView time) {
        this.time = time;
    }

    public HwTextView getViews() {
        return views;
    }

    public void setViews(HwTextView views) {
        this.views = views;
    }

    public ImageView getPlay() {
        return play;
    }

    public void setPlay(ImageView play) {
        this.play = play;
    }
}
