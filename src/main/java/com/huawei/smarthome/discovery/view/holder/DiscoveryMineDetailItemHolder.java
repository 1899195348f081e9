/*
 * Holds the container, icon, title and arrow views of a detail list item, found once by id in the
 * constructor. They are exposed through public fields and matching getter and setter pairs; a
 * setter only swaps the stored reference and does not change the layout.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;

/**
 * 用于处理详情条目中的视图获取
 *
 */
public class DiscoveryMineDetailItemHolder extends RecyclerView.ViewHolder {
    public View container;
    public ImageView icon;
    public TextView title;
    public ImageView arrow;

    /**
     * The arrow is looked up before the title, but each lookup is independent, so the order has no
     * effect; any id missing from the inflated layout leaves its field null.
     */
    public DiscoveryMineDetailItemHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.item_list_mine_detail_container);
        icon = itemView.findViewById(R.id.item_list_mine_detail_icon);
        arrow = itemView.findViewById(R.id.item_list_mine_detail_arrow);
        title = itemView.findViewById(R.id.item_list_mine_detail_title);
    }

    public View getContainer() {
        return container;
    }

    public void setContainer(View container) {
        this.container = container;
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public ImageView getArrow() {
        return arrow;
    }

    /**
     * Replacing the arrow reference here does not remove or hide the arrow view already in the
     * item.
     */
    public void setArrow(ImageView arrow) {
        this.arrow = arrow;
    }
}
