/*
 * Holds the card, background image and title of one quick-access entry, each found by id in the
 * constructor. The getters and setters only read or replace these references; filling them with
 * data is left to the code that binds the holder.
 */
package com.huawei.smarthome.discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.view.RadiusCardView;
import com.huawei.smarthome.operation.R;

/**
 * 快捷入口ViewHolder
 */
public class DiscoveryQuickAccessEntryHolder extends RecyclerView.ViewHolder {
    // 快捷入口卡片
    public RadiusCardView background;

    // 快捷入口卡片背景
    public ImageView cardBg;

    // 快捷入口标题
    public TextView title;

    /**
     * 构造
     *
     * @param itemView 界面View
     */
    public DiscoveryQuickAccessEntryHolder(View itemView) {
        // A lookup yields null if its id is missing from the inflated layout, and the matching
        // getter then returns null.
        super(itemView);
        background = itemView.findViewById(R.id.quick_access_entry_card);
        title = itemView.findViewById(R.id.quick_access_entry_title);
        cardBg = itemView.findViewById(R.id.quick_access_entry_card_bg);
    }

    public RadiusCardView getBackground() {
        return background;
    }

    public ImageView getCardBg() {
        return cardBg;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Replaces only the held reference; the card inside itemView is not removed or changed.
     */
    public void setBackground(RadiusCardView background) {
        this.background = background;
    }

    public void setCardBg(ImageView cardBg) {
        this.cardBg = cardBg;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }
}
